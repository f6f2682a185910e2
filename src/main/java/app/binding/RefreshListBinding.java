/*
 * Holds a relative root, an inner linear layout, a pull-to-refresh wrapper and its list, as passed
 * in. getRoot returns the relative root, not the field named root, which is the inner linear
 * layout.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListBinding {
    public final RelativeLayout rootView;
    public final LinearLayout root;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView list;

    public RefreshListBinding(RelativeLayout rootView, LinearLayout layout, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView) {
        this.root = layout;
        this.refreshLayout = swipeRefreshLayout;
        this.list = recyclerView;
        this.rootView = rootView;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
