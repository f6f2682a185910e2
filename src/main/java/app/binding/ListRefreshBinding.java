/*
 * Holds a title, a container layout, a list and its pull-to-refresh wrapper, all handed in by the
 * caller; containerLayout becomes container and swipeRefreshLayout becomes refreshLayout.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ListRefreshBinding {
    public final TextView title;
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    public ListRefreshBinding(RelativeLayout rootView, TextView title, LinearLayout containerLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        this.title = title;
        this.container = containerLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
    }
}
