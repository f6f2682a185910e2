package com.tornevo.core.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Pull-to-refresh of the test terms: they load again. */
public final class FragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final TestTermsFragment fragment;

    public FragmentRefreshListener(TestTermsFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        TestTermsFragment.reload(fragment);
    }
}
