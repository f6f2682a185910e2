/*
 * Holds a recycler, a message text, an empty-state binding and the swipe-refresh layout for a
 * pull-to-refresh list; the root argument is not stored, so the refresh layout is reached through
 * swipeRefresh.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeListBinding2 {
    public final RecyclerView recycler;
    public final TextView message;
    public final v9.EmptyStateBinding emptyState;
    public final SwipeRefreshLayout swipeRefresh;
    public SwipeListBinding2(LinearLayout root, RecyclerView recycler, TextView message, v9.EmptyStateBinding emptyState, SwipeRefreshLayout swipeRefresh) { this.recycler = recycler; this.message = message; this.emptyState = emptyState; this.swipeRefresh = swipeRefresh; }
}
