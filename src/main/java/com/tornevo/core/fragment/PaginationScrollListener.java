package com.tornevo.core.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when a list scrolled down shows its last row, unless a page is loading
 * or the last page has arrived. The list must use a LinearLayoutManager.
 */
public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {
    protected final Fragment fragment;

    public PaginationScrollListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy <= 0 || isLoading() || isLastPage()) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int visible = layoutManager.getChildCount();
        int total = layoutManager.getItemCount();
        int first = layoutManager.findFirstVisibleItemPosition();
        if (first >= 0 && visible + first >= total) {
            loadMoreItems();
        }
    }

    protected abstract boolean isLoading();

    protected abstract boolean isLastPage();

    public abstract void loadMoreItems();
}
