/*
 * Holds a recycler, an empty-state binding and the root layout of a list screen.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyListBinding2 {
    public final v9.EmptyStateBinding emptyState;
    public final RecyclerView recycler;
    public final LinearLayout root;
    /**
     * Unlike several bindings here, this one stores its root, which getRoot returns unchanged.
     */
    public EmptyListBinding2(LinearLayout root, RecyclerView recycler, v9.EmptyStateBinding emptyState) { this.emptyState = emptyState; this.recycler = recycler; this.root = root; }

    public LinearLayout getRoot() { return root; }
}
