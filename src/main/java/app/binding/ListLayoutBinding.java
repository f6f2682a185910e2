package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder with two LinearLayouts: root is the outer argument and layout the second. Swapping them
 * still compiles.
 */
public final class ListLayoutBinding {
    public final LinearLayout layout;
    public final RecyclerView recycler;
    public final LinearLayout root;
    public final ToolbarBinding toolbar;

    public ListLayoutBinding(LinearLayout linearLayout, LinearLayout linearLayout2, RecyclerView recyclerView, ToolbarBinding toolbarBinding) {
        this.root = linearLayout;
        this.layout = linearLayout2;
        this.recycler = recyclerView;
        this.toolbar = toolbarBinding;
    }
}
