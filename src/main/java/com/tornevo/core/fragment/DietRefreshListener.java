package com.tornevo.core.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Pull-to-refresh of the diet list: loads it again. */
public final class DietRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final DietFragment fragment;

    public DietRefreshListener(DietFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        DietFragment.reload(fragment);
    }
}
