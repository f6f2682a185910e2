/*
 * Pairs a FrameLayout with the nested binding of a toolbar.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class FrameBarBinding {
    public final FrameLayout frame;
    public final ToolbarBinding toolbar;

    /**
     * The root LinearLayout is accepted but not stored, so this binding exposes no root view.
     */
    public FrameBarBinding(LinearLayout linearLayout, FrameLayout frameLayout, ToolbarBinding toolbarBinding) {
        this.frame = frameLayout;
        this.toolbar = toolbarBinding;
    }
}
