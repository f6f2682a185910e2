package com.tornevo.core.model.createTest

/**
 * The sections a test can be made from, each with the most questions it can give.
 */
data class CTSectionResponseModel(
    val status: Int,
    val message: String?,
    val data: List<Data>?
) {
    data class Data(
        val id: String,
        val maxQuestions: String?,
        val name: String?
    )
}
