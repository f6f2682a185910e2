/*
 * Keeps only the toolbar binding the caller passes; it performs no lookups.
 */
package app.binding;

import android.widget.LinearLayout;

/// Binding holding only a toolbar.
public final class ToolbarHostBinding {

    public final ToolbarBinding toolbar;

    public ToolbarHostBinding(LinearLayout root, ToolbarBinding toolbar) {
        this.toolbar = toolbar;
    }
}
