/*
 * Holds an empty-state binding and a recycler from a relative-layout screen; the constructor takes
 * the empty state first and does not keep the root.
 */
package app.binding;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RelativeEmptyListBinding {
    public final v9.EmptyStateBinding emptyState;
    public final RecyclerView recycler;
    public RelativeEmptyListBinding(RelativeLayout root, v9.EmptyStateBinding emptyState, RecyclerView recycler) { this.emptyState = emptyState; this.recycler = recycler; }
}
