/*
 * Stores a frame layout with its nested toolbar binding for another linear-layout screen, leaving
 * the root argument unkept.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class FrameFooterSecondaryBinding {
    public final FrameLayout frame;
    public final ToolbarBinding footer;
    public FrameFooterSecondaryBinding(LinearLayout root, FrameLayout frame, ToolbarBinding footer) { this.frame = frame; this.footer = footer; }
}
