package com.tornevo.core.model

import java.io.Serializable

/**
 * Analysis of one attempt: the user's figures against the topper and the average, the marks
 * distribution and the rank predictor curve. Numbers arrive as text.
 */
data class TestAnalysisModel(
    val compare: Compare,
    val marksDistData: MarksDistData,
    val rankPredictor: List<RankPredictor>,
    val showRank: String?,
    val showSolutions: String?
) : Serializable {
    data class Compare(
        val topper: CompareItem,
        val average: CompareItem
    ) : Serializable

    data class CompareItem(
        val accuracy: String,
        val correct: String,
        val wrong: String,
        val score: String,
        val timeTaken: String,
        val totalCorrect: String,
        val totalWrong: String,
        val totalScore: String,
        val totalTime: String
    ) : Serializable

    data class MarksDistData(
        val data: List<DataX>
    ) : Serializable
}
