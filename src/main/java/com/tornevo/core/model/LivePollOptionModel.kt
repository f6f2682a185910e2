package com.tornevo.core.model

/**
 * One option of a live poll, with the answers already chosen (null when none).
 */
data class LivePollOptionModel(
    val option: Any?,
    val selectedAnswers: List<*>?
)
