package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

/** Binding for the middle step of the test instructions: a LinearLayout with the button that moves on. */
public final class BodyBinding {
    public final LinearLayout rootView;
    public final LinearLayout root;
    public final View clearView;

    public BodyBinding(LinearLayout rootView, View clearView) {
        this.rootView = rootView;
        this.root = rootView;
        this.clearView = clearView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static BodyBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.clear_view;
            View clearView = ViewBindings.findChildViewById(rootView, id);
            if (clearView == null) {
                break missingId;
            }
            return new BodyBinding((LinearLayout) rootView, clearView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
