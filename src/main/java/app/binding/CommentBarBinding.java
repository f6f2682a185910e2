package app.binding;

import android.view.View;
import android.widget.LinearLayout;

/** Binding for the comment bar under the player, an included LinearLayout block. */
public final class CommentBarBinding {
    public final LinearLayout rootView;
    public final LinearLayout root;

    public CommentBarBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.root = rootView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static CommentBarBinding bind(View rootView) {
        return new CommentBarBinding((LinearLayout) rootView);
    }
}
