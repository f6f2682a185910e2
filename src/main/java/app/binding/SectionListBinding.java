/*
 * Holds a toolbar binding, a title text and a RecyclerView handed in by the caller. No views are
 * looked up, and the constructor takes them in the order title, list, toolbar.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/// Toolbar, title text and a RecyclerView.
public final class SectionListBinding {

    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final ToolbarBinding toolbar;

    public SectionListBinding(LinearLayout root, TextView titleText,
                               RecyclerView recyclerView, ToolbarBinding toolbar) {
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
}
