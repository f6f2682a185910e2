/*
 * Keeps the frame container passed in by the caller as its only field.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class FrameOnlyBinding {
    public final FrameLayout frame;

    public FrameOnlyBinding(LinearLayout rootView, FrameLayout fragmentContainer) {
        this.frame = fragmentContainer;
    }
}
