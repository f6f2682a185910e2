/*
 * Holds a RecyclerView and a ToolbarBinding named footer from a layout with a LinearLayout root;
 * only footer is marked @NonNull, and the constructor takes the list first.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerFooterBinding {
    public final RecyclerView recyclerView;

    @NonNull
    public final ToolbarBinding footer;

    public RecyclerFooterBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull ToolbarBinding footer) {
        this.recyclerView = recyclerView;
        this.footer = footer;
    }

}
