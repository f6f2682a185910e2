package com.tornevo.core.model.createTest

data class CTGenerateQuesResponseModel(
    val status: Int,
    val message: String?,
    val data: Data?
) {
    /**
     * The generated test as sent back; nothing reads into it here.
     */
    class Data
}
