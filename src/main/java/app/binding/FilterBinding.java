package app.binding;

import android.view.View;

/** Binding for the filter part that a test detail screen includes; callers use only its root. */
public final class FilterBinding {
    public final View root;

    public FilterBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public static FilterBinding bind(View rootView) {
        return new FilterBinding(rootView);
    }
}
