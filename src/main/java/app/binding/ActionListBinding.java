/*
 * Holds the views of a list screen with a title, a recycler, an action button and a nested toolbar
 * binding.
 */
package app.binding;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ActionListBinding {
    public final RecyclerView recycler;
    public final Button action;
    public final ToolbarBinding footer;
    public final TextView title;
    /**
     * The root layout argument is not stored, so callers reach views only through these fields.
     */
    public ActionListBinding(RelativeLayout root, RecyclerView recycler, Button action, ToolbarBinding footer, TextView title) { this.recycler = recycler; this.action = action; this.footer = footer; this.title = title; }
}
