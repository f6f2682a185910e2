package com.tornevo.core.activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Pages BookMarkTestActivity's saved questions: once the last visible row comes within threshold
 * rows of the end, the next page loads, unless one is loading or the last page came.
 */
public final class PaginationScrollListener extends RecyclerView.OnScrollListener {
    private final BookMarkTestActivity activity;
    private final int threshold;

    public PaginationScrollListener(BookMarkTestActivity activity, int threshold) {
        this.activity = activity;
        this.threshold = threshold;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (dy <= 0 || layoutManager == null || activity.isLoading || activity.isLastPage) {
            return;
        }
        if (layoutManager.findLastVisibleItemPosition() + threshold >= layoutManager.getItemCount()) {
            activity.loadMore();
        }
    }
}
