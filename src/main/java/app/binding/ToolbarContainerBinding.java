/*
 * Pairs a toolbar binding with a FrameLayout container, both passed in by the caller; no lookups
 * or null checks happen here.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

/// Toolbar with a container layout.
public final class ToolbarContainerBinding {

    public final FrameLayout container;
    public final ToolbarBinding toolbar;

    public ToolbarContainerBinding(LinearLayout root, FrameLayout container,
                                    ToolbarBinding toolbar) {
        this.container = container;
        this.toolbar = toolbar;
    }
}
