/*
 * Holds a frame container and an included toolbar's binding, both stored as the caller gives them.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class FrameWithToolbarAltBinding {
    public final FrameLayout frame;
    public final ToolbarBinding toolbarBinding;

    public FrameWithToolbarAltBinding(LinearLayout rootView, FrameLayout frameLayout, ToolbarBinding toolbarBinding) {
        this.frame = frameLayout;
        this.toolbarBinding = toolbarBinding;
    }
}
