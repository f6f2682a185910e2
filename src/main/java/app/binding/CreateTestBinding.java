package app.binding;

import android.widget.EditText;
import android.widget.LinearLayout;

/** Binding for the create-test questions screen: the test name field. */
public final class CreateTestBinding {
    public final LinearLayout rootView;
    public final LinearLayout root;
    public final EditText testName;

    public CreateTestBinding(LinearLayout rootView, EditText testName) {
        this.rootView = rootView;
        this.root = rootView;
        this.testName = testName;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
