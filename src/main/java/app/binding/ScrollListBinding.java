/*
 * Holds a recycler, a linear layout and a title from a nested-scroll screen, with two of them also
 * reachable under a second name; the scroll root is not kept.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollListBinding {
    public final RecyclerView recycler;
    public final LinearLayout container;
    public final TextView title;
    // The screens read these views under these names too.
    public final RecyclerView list;
    public final LinearLayout noItemsLayout;
    /**
     * container and noItemsLayout both hold the fourth argument.
     */
    public ScrollListBinding(NestedScrollView root, RecyclerView recycler, LinearLayout action, TextView title) { this.recycler = recycler; this.container = action; this.title = title; this.list = recycler; this.noItemsLayout = action; }
}
