package app.binding;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Constructor takes emptyState before recycler, unlike EmptyListBinding2, which takes recycler
 * first.
 */
public final class RelativeEmptyListBinding {
    public final ui.EmptyStateBinding emptyState;
    public final RecyclerView recycler;
    public RelativeEmptyListBinding(RelativeLayout root, ui.EmptyStateBinding emptyState, RecyclerView recycler) { this.emptyState = emptyState; this.recycler = recycler; }
}
