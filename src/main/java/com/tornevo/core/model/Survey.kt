package com.tornevo.core.model

import java.io.Serializable

/**
 * A survey read from the database: its id and its questions keyed by their node key.
 */
data class Survey(
    val survey_id: Int,
    val questions: Map<String, Question>
) : Serializable
