package com.tornevo.core.model.createTest

/**
 * Body of a create-test request: how many questions to draw from each section, the test series
 * they come from and the new test's name.
 */
data class CTGenerateQuesRequestModel(
    val questions: List<TestSection>,
    val testSeriesIds: String,
    val name: String
) {
    data class TestSection(
        val count: String,
        val sectionId: String
    )
}
