package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class FragmentTestPassHomeBinding {
    public final LinearLayout root;
    public final FrameLayout fragmentContainer;

    public FragmentTestPassHomeBinding(LinearLayout root, FrameLayout fragmentContainer) {
        this.root = root;
        this.fragmentContainer = fragmentContainer;
    }
}
