package com.tornevo.core.model.testSeriesModels

import com.google.gson.annotations.SerializedName

/**
 * Exam categories of the test series, in the shape of the quiz series categories.
 */
data class TestSeriesCategoriesResponse(
    val data: List<TestSeriesCategoriesData>,
    val message: String,
    val status: Int
) {
    data class TestSeriesCategoriesData(
        val id: String,
        @SerializedName("exam_name")
        val examName: String,
        @SerializedName("exam_logo")
        val examLogo: String
    )
}
