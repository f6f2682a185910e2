package com.tornevo.core.model.pdfWaterMark

data class PdfWatermarkResponseModel(
    val status: Int,
    val message: String?,
    val data: Data?
) {
    /**
     * The watermark style configured for the domain.
     */
    class Data
}
