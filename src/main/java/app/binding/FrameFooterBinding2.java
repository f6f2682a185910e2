/*
 * Holds a frame layout and a nested toolbar binding for a linear-layout screen; the root argument
 * is not stored.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class FrameFooterBinding2 {
    public final FrameLayout frame;
    public final ToolbarBinding footer;
    public FrameFooterBinding2(LinearLayout root, FrameLayout frame, ToolbarBinding footer) { this.frame = frame; this.footer = footer; }
}
