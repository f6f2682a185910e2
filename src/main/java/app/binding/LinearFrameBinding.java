package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Holds a LinearLayout root and a FrameLayout. Both are final and set once.
 */
public final class LinearFrameBinding {
    public final LinearLayout root;
    public final FrameLayout frame;

    public LinearFrameBinding(LinearLayout linearLayout, FrameLayout fragmentContainer) {
        this.root = linearLayout;
        this.frame = fragmentContainer;
    }
}
