/*
 * Holds an inner linear layout, a nested toolbar binding and a recycler from a relative-layout
 * screen; the relative root passed in is not stored.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RelativeListBinding {
    public final LinearLayout container;
    public final ToolbarBinding footer;
    public final RecyclerView recycler;
    public RelativeListBinding(RelativeLayout root, LinearLayout container, ToolbarBinding footer, RecyclerView recycler) { this.container = container; this.footer = footer; this.recycler = recycler; }
}
