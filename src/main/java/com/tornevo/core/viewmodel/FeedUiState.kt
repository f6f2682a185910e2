/*
 * Paged feed state: items, separate first-load and load-more flags, page starting at 1, and a
 * more-data flag.
 */
package com.tornevo.core.viewmodel

import com.tornevo.core.model.CurrentAffairBytesModel

data class FeedUiState(
    val feedData: List<CurrentAffairBytesModel> = emptyList(),
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val currentPage: Int = 1,
    val hasMoreData: Boolean = true
)
