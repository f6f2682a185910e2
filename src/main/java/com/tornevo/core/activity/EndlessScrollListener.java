package com.tornevo.core.activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.adapter.ExamSpecialAdapter;

/**
 * Pages an exam-special video list (1 current-affairs videos, 2 previous specials): once the last
 * row shows while scrolling down, the adapter asks its host for the next page (the adapter skips
 * this while a page loads or after the last one).
 */
public final class EndlessScrollListener extends RecyclerView.OnScrollListener {
    private final ExamSpecialAdapter adapter;
    private final LinearLayoutManager layoutManager;

    public EndlessScrollListener(ExamSpecialAdapter adapter, LinearLayoutManager layoutManager, int kind) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
            adapter.loadMore();
        }
    }
}
