package app.dispatch;

import android.view.View;
import android.widget.LinearLayout;

/** Binding for the bookmark row of a saved question: the save button. */
public final class BookmarkButtonBinding {
    public final LinearLayout rootView;
    public final LinearLayout root;
    public final View saveButton;

    public BookmarkButtonBinding(LinearLayout rootView, View saveButton) {
        this.rootView = rootView;
        this.root = rootView;
        this.saveButton = saveButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
