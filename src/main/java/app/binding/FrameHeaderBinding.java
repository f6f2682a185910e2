/*
 * Holds a FrameLayout root, a header TextView and the toolbar binding of an included bar, each
 * stored once by the constructor from values its caller supplies.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class FrameHeaderBinding {
    public final FrameLayout frameLayout;

    public final TextView headerText;

    public final ToolbarBinding toolbarBinding;

    public FrameHeaderBinding(FrameLayout frameLayout, LinearLayout rootLayout,
            TextView headerText, ToolbarBinding toolbarBinding) {
        this.frameLayout = frameLayout;
        this.headerText = headerText;
        this.toolbarBinding = toolbarBinding;
    }
}
