/*
 * Holds a nested scroll view, a content layout, a swipe refresh layout and a recycler list passed
 * in by the caller, plus the root layout.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListBinding2 {
    public final NestedScrollView scrollView;
    public final LinearLayout contentLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recycler;

    // The screens read these views under these names too.
    public final RelativeLayout root;

    /**
     * root is the first argument but is assigned last; each field is set once from its own
     * parameter, so the order has no effect.
     */
    public RefreshListBinding2(RelativeLayout root, NestedScrollView scrollView, LinearLayout contentLayout, SwipeRefreshLayout refreshLayout, RecyclerView recycler) {

        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.refreshLayout = refreshLayout;
        this.recycler = recycler;
        this.root = root;
    }

}
