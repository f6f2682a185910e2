/*
 * Keeps a frame layout and the nested toolbar binding of a compact screen; the root passed in is
 * discarded.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class FrameFooterCompactBinding {
    public final FrameLayout frame;
    public final ToolbarBinding footer;
    public FrameFooterCompactBinding(LinearLayout root, FrameLayout frame, ToolbarBinding footer) { this.frame = frame; this.footer = footer; }
}
