/*
 * Holds an inner linear layout, a title text and a nested toolbar binding; the root layout passed
 * in is not stored.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class TitledContainerBinding {
    public final LinearLayout container;
    public final TextView title;
    public final ToolbarBinding footer;
    public TitledContainerBinding(LinearLayout root, LinearLayout container, TextView title, ToolbarBinding footer) { this.container = container; this.title = title; this.footer = footer; }
}
