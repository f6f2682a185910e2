/*
 * Wraps a toolbar binding in a final field that the constructor sets once from its caller.
 */
package app.binding;

import android.widget.LinearLayout;

public final class ContentBinding {
    public final ToolbarBinding toolbarBinding;

    public ContentBinding(LinearLayout rootLayout, ToolbarBinding toolbarBinding) {
        this.toolbarBinding = toolbarBinding;
    }
}
