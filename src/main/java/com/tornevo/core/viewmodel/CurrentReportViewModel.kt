/*
 * Holds the state of a paged feed for the UI: a StateFlow with the loaded items and loading flags,
 * and a SharedFlow of one-off messages. getFeed loads page 1 and replaces the list, while loadMore
 * appends the next page. Both track the page number and whether more data remains in that same
 * state. Requests go through Retrofit enqueue, and each callback writes its result back with
 * update.
 */
package com.tornevo.core.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.tornevo.core.model.CurrentAffairBytesResponseModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Manages the current affairs byte feed (endpoint: /get/current_affairs_byte),
 * loaded page by page.
 */
class CurrentReportViewModel(application: Application) : CustomViewModel(application) {

    // ── State ─────────────────────────────────────────────────────────────────
    private val _uiState = MutableStateFlow(FeedUiState())
    val uiState: StateFlow<FeedUiState> = _uiState.asStateFlow()

    /**
     * Has no replay, so a message emitted while nothing collects is dropped rather than shown
     * later.
     */
    private val _uiEvent = MutableSharedFlow<FeedEvent>()
    val uiEvent: SharedFlow<FeedEvent> = _uiEvent.asSharedFlow()

    // ── Public API ────────────────────────────────────────────────────────────

    /**
     * Fetches the first page of current affairs bytes.
     */
    fun getFeed() {
        _uiState.update { it.copy(isLoading = true) }

        api.getCurrentAffairsByte(
            1,
            "en"
        ).enqueue(object : Callback<CurrentAffairBytesResponseModel?> {

            override fun onResponse(
                call: Call<CurrentAffairBytesResponseModel?>,
                response: Response<CurrentAffairBytesResponseModel?>
            ) {
                // A missing body counts as an empty page, which also sets hasMoreData to false, so
                // loadMore will not request page 2.
                val feed = response.body()?.data ?: emptyList()
                _uiState.update {
                    it.copy(
                        feedData     = feed,
                        isLoading    = false,
                        currentPage  = 1,
                        hasMoreData  = feed.isNotEmpty()
                    )
                }
            }

            override fun onFailure(
                call: Call<CurrentAffairBytesResponseModel?>,
                t: Throwable
            ) {
                _uiState.update { it.copy(isLoading = false) }
                // emit suspends, so the callback launches it in viewModelScope.
                viewModelScope.launch {
                    _uiEvent.emit(FeedEvent.ShowMessage("Failed"))
                }
            }
        })
    }

    /**
     * Loads the next page of current affairs bytes.
     * Appended to the existing [FeedUiState.feedData] list.
     * Does nothing while a page is loading or when no more data is available.
     */
    fun loadMore() {
        val current = _uiState.value
        // The flag is checked here and set just below, so a second call made while a page is in
        // flight returns early.
        if (current.isLoadingMore || !current.hasMoreData) return

        _uiState.update { it.copy(isLoadingMore = true) }

        // Computed from the snapshot, so after page 3 this asks for page 4. currentPage advances
        // only on success, so a failed page is requested again next time.
        val nextPage = current.currentPage + 1

        api.getCurrentAffairsByte(
            nextPage,
            "en"
        ).enqueue(object : Callback<CurrentAffairBytesResponseModel?> {

            override fun onResponse(
                call: Call<CurrentAffairBytesResponseModel?>,
                response: Response<CurrentAffairBytesResponseModel?>
            ) {
                if (!response.isSuccessful) {
                    // Sends HTTP errors down the same path as network failures, so isLoadingMore
                    // is cleared and a message is emitted.
                    onFailure(call, Throwable("HTTP ${response.code()}"))
                    return
                }
                val newItems = response.body()?.data ?: emptyList()
                // Appends rather than replaces; an empty page stops paging until getFeed sets
                // hasMoreData again.
                _uiState.update {
                    it.copy(
                        feedData      = it.feedData + newItems,
                        isLoadingMore = false,
                        currentPage   = nextPage,
                        hasMoreData   = newItems.isNotEmpty()
                    )
                }
            }

            override fun onFailure(
                call: Call<CurrentAffairBytesResponseModel?>,
                t: Throwable
            ) {
                _uiState.update { it.copy(isLoadingMore = false) }
                viewModelScope.launch {
                    _uiEvent.emit(FeedEvent.ShowMessage("Failed"))
                }
            }
        })
    }
}
