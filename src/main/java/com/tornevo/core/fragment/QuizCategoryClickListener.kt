package com.tornevo.core.fragment

import com.tornevo.core.model.testSeriesModels.QuizSeriesCategoriesResponse

/** Tap on a quiz series category: loads that category's quiz series into the series list. */
class QuizCategoryClickListener(private val fragment: QuizSeriesCategoriesFragment) :
    (QuizSeriesCategoriesResponse.QuizSeriesCategoriesData) -> Unit {
    override fun invoke(category: QuizSeriesCategoriesResponse.QuizSeriesCategoriesData) {
        // A blank id sends no request and leaves the series list as it was.
        if (category.id.isNotEmpty()) {
            fragment.testSeriesViewModel.getQuizTestSeries(category.id, fragment)
        }
    }
}
