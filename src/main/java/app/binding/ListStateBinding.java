/*
 * Pairs a RecyclerView with the nested binding of an empty-state panel.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import v9.EmptyStateBinding;

public final class ListStateBinding {
    public final EmptyStateBinding emptyState;
    public final RecyclerView recycler;

    /**
     * The LinearLayout root argument is not stored, so only the list and the empty-state binding
     * are kept.
     */
    public ListStateBinding(LinearLayout linearLayout, RecyclerView recyclerView, EmptyStateBinding emptyStateBinding) {
        this.emptyState = emptyStateBinding;
        this.recycler = recyclerView;
    }
}
