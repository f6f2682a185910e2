package layout;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

/** Binding for the block that holds the plain-text question of a test: one TextView. */
public final class TextViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout root;
    public final View textView;

    public TextViewBinding(FrameLayout rootView, View textView) {
        this.rootView = rootView;
        this.root = rootView;
        this.textView = textView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static TextViewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.text_view;
            View textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            return new TextViewBinding((FrameLayout) rootView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
