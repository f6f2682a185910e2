package com.tornevo.core.model.createTest

import com.tornevo.core.model.QuestionResponseModel

data class CTGenerateQuesResponseModel(
    val status: Int,
    val message: String?,
    val data: Data?
) {
    /**
     * The generated test: the questions drawn for the picked sections and the time allowed.
     */
    data class Data(
        val questions: List<QuestionResponseModel>?,
        val time: String?
    )
}
