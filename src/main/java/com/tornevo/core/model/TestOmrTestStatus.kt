package com.tornevo.core.model

enum class TestOmrTestStatus {
    START,
    RESUME,
    ENDED
}
