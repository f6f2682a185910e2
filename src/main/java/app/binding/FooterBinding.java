package app.binding;

import android.view.View;
import android.widget.LinearLayout;

/** Binding for the footer block under the player, an included LinearLayout block. */
public final class FooterBinding {
    public final LinearLayout rootView;
    public final LinearLayout root;

    public FooterBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.root = rootView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FooterBinding bind(View rootView) {
        return new FooterBinding((LinearLayout) rootView);
    }
}
