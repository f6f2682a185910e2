package com.tornevo.core.model.testStats

/**
 * Per-question statistics of a test, keyed by question id.
 */
data class TestStatsResponse(
    val status: Int,
    val message: String?,
    val data: Map<String, QuestionStat>?
) {
    data class QuestionStat(
        val correctPercentage: Int
    )
}
