/*
 * Holds one more frame layout and nested toolbar binding pair; the constructor takes the root but
 * drops it.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class FrameFooterThirdBinding {
    public final FrameLayout frame;
    public final ToolbarBinding footer;
    public FrameFooterThirdBinding(LinearLayout root, FrameLayout frame, ToolbarBinding footer) { this.frame = frame; this.footer = footer; }
}
