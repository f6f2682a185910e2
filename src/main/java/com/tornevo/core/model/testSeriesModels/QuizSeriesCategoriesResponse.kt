/*
 * Gson response wrapper that carries a list of quiz series category entries along with a message
 * and an integer status.
 */
package com.tornevo.core.model.testSeriesModels

import com.google.gson.annotations.SerializedName

data class QuizSeriesCategoriesResponse(
    val data: List<QuizSeriesCategoriesData>,
    val message: String,
    val status: Int
) {
    /**
     * One category entry. Fields without SerializedName, such as sortingparam and examslugify,
     * must match their JSON keys exactly, and every value, flags included, is typed as String.
     */
    data class QuizSeriesCategoriesData(
        val id: String,
        @SerializedName("old_id")
        val oldId: String,
        @SerializedName("exam_name")
        val examName: String,
        @SerializedName("exam_category")
        val examCategory: String,
        @SerializedName("exam_logo")
        val examLogo: String,
        @SerializedName("app_category")
        val appCategory: String,
        val sortingparam: String,
        val enable: String,
        val deleted: String,
        @SerializedName("gif_display")
        val gifDisplay: String,
        val examslugify: String
    )
}
