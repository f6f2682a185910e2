package binding;

import android.widget.LinearLayout;

/** Binding for the OMR test instructions screen. */
public final class TestOmrBinding {
    public final LinearLayout rootView;
    public final LinearLayout root;

    public TestOmrBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.root = rootView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
