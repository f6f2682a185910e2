package com.tornevo.core.fragment;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/** Pull-to-refresh and tab titles of BlogWithCategoriesFragment. */
public final class RefreshAndTabListener implements SwipeRefreshLayout.OnRefreshListener, TabLayoutMediator.TabConfigurationStrategy {
    private final BlogWithCategoriesFragment fragment;

    public RefreshAndTabListener(BlogWithCategoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        BlogWithCategoriesFragment.handleRefresh(fragment);
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        BlogWithCategoriesFragment.bindTab(fragment, tab, position);
    }
}
