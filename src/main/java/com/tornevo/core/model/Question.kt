package com.tornevo.core.model

import java.io.Serializable

/**
 * One survey question as stored in the database; the mapper needs the no-argument constructor.
 */
data class Question(
    var question_id: Int = 0,
    var question: String? = null,
    var option_1: String? = null,
    var option_2: String? = null,
    var option_3: String? = null,
    var option_4: String? = null
) : Serializable
