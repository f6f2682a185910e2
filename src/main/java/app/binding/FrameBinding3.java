/*
 * Keeps a frame layout and a nested toolbar binding passed in by the caller; the root argument is
 * accepted but not stored.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public final class FrameBinding3 {

    public final FrameLayout frame;

    public final ToolbarBinding toolbar;

    public FrameBinding3(RelativeLayout root, FrameLayout frame, ToolbarBinding toolbar) {

        this.frame = frame;

        this.toolbar = toolbar;
    }
}
