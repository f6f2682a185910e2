package com.tornevo.core.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh of six list screens; kind names the owner, whose reload it starts.
 */
public final class RefreshListener2 implements SwipeRefreshLayout.OnRefreshListener {
    private final Object owner;
    private final int kind;

    public RefreshListener2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        switch (kind) {
            case 2:
                MockTestPDFFragment.triggerRefresh((MockTestPDFFragment) owner);
                return;
            case 6:
                NewBlogFragment.reloadBlogs((NewBlogFragment) owner);
                return;
            case 25:
                ((TimeTableVideoFragment) owner).refresh();
                return;
            case 3:
                MonthlyFragment.triggerRefresh((MonthlyFragment) owner);
                return;
            case 23:
                TestTermsDialogFragmentSSC.reloadWebViewContent((TestTermsDialogFragmentSSC) owner);
                return;
            case 15:
                RecentClassesFragment.refresh((RecentClassesFragment) owner);
                return;
            default:
                throw new IllegalStateException("Unknown refresh listener kind " + kind);
        }
    }
}
