package app.live;

import android.view.View;
import android.widget.LinearLayout;

/** Binding for a live class row of a course chat: its join button. */
public final class LiveItemBinding {
    public final LinearLayout rootView;
    public final LinearLayout root;
    public final View button;

    public LiveItemBinding(LinearLayout rootView, View button) {
        this.rootView = rootView;
        this.root = rootView;
        this.button = button;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
