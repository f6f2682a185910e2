package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Final view references set once; the constructor stores each argument as given, without null
 * checks.
 */
public final class ListStateBinding2 {
    public final LinearLayout container;
    public final RecyclerView recycler;
    public final v9.EmptyStateBinding emptyState;
    public ListStateBinding2(LinearLayout container, RecyclerView recycler, v9.EmptyStateBinding emptyState) { this.container = container; this.recycler = recycler; this.emptyState = emptyState; }
}
