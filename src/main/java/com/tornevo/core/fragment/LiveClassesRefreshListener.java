package com.tornevo.core.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh of the live class tabs (0 all classes, 1 banking, 2 UPSC): the hosting list
 * fetches the live classes again and hands every tab its part.
 */
public final class LiveClassesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final FragmentLiveClassesList host;
    private final int tab;

    public LiveClassesRefreshListener(FragmentLiveClassesList host, int tab) {
        this.host = host;
        this.tab = tab;
    }

    @Override
    public void onRefresh() {
        host.fetchData();
    }
}
