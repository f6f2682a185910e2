package app.question;

import android.view.View;
import android.widget.LinearLayout;

/** Binding for a solution row of a test question: the save (bookmark) button. */
public final class QuestionPanelBinding {
    public final LinearLayout rootView;
    public final LinearLayout root;
    public final View saveButton;

    public QuestionPanelBinding(LinearLayout rootView, View saveButton) {
        this.rootView = rootView;
        this.root = rootView;
        this.saveButton = saveButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
