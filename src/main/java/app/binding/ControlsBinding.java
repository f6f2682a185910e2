package app.binding;

import android.view.View;
import android.widget.LinearLayout;

/** Binding for the player's control bar, an included LinearLayout block. */
public final class ControlsBinding {
    public final LinearLayout rootView;
    public final LinearLayout root;

    public ControlsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.root = rootView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ControlsBinding bind(View rootView) {
        return new ControlsBinding((LinearLayout) rootView);
    }
}
