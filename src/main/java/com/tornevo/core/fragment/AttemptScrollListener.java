package com.tornevo.core.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The OMR attempt list: once its last row is fully shown and no page is loading, the next attempts
 * are added.
 */
public final class AttemptScrollListener extends RecyclerView.OnScrollListener {
    private final TestOmrResultFragment fragment;

    public AttemptScrollListener(TestOmrResultFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (fragment.isLoading) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (layoutManager != null && adapter != null
                && layoutManager.findLastCompletelyVisibleItemPosition() == adapter.getItemCount() - 1) {
            fragment.addData();
        }
    }
}
