/*
 * Holds a recycler, its empty-state binding and a title text for a list screen with a header; the
 * root layout argument is not kept.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ListWithHeaderBinding {
    public final RecyclerView recycler;
    public final v9.EmptyStateBinding emptyState;
    public final TextView title;
    public ListWithHeaderBinding(LinearLayout root, RecyclerView recycler, v9.EmptyStateBinding emptyState, TextView title) { this.recycler = recycler; this.emptyState = emptyState; this.title = title; }
}
