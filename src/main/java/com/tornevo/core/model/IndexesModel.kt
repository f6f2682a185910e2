package com.tornevo.core.model

/**
 * A market index tab: its id, label and icon.
 */
data class IndexesModel(
    val id: String,
    val title: String,
    val icon: Int
)
