package com.tornevo.core.model

enum class AttemptType {
    correct,
    wrong,
    unattempted,
    combined
}
