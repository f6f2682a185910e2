/*
 * Holds an EmptyStateBinding and a RecyclerView passed in by the caller. It does no view lookups
 * of its own, so the caller must supply both.
 */
package app.binding;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import v9.EmptyStateBinding;

/// Empty-state view + RecyclerView.
public final class EmptyListBinding {

    public final EmptyStateBinding emptyState;
    public final RecyclerView recyclerView;

    public EmptyListBinding(RelativeLayout root,
                             EmptyStateBinding emptyState,
                             RecyclerView recyclerView) {
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
    }
}
