package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import v9.EmptyStateBinding;

/// Toolbar + EmptyState + SwipeRefresh RecyclerView.
public final class RefreshableListBinding {

    public final EmptyStateBinding emptyState;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final ToolbarBinding toolbar;

    /**
     * Views are stored as passed, with no null checks. toolbar and emptyState are nested bindings,
     * so their views are reached through those objects.
     */
    public RefreshableListBinding(LinearLayout root,
                                   ToolbarBinding toolbar,
                                   EmptyStateBinding emptyState,
                                   RecyclerView recyclerView,
                                   SwipeRefreshLayout swipeRefresh) {
        this.toolbar = toolbar;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
