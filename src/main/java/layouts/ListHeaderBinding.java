package layouts;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

/** Binding for the header row of a list: a LinearLayout holding the title. */
public final class ListHeaderBinding {
    public final LinearLayout rootView;
    public final LinearLayout root;
    public final View titleView;

    public ListHeaderBinding(LinearLayout rootView, View titleView) {
        this.rootView = rootView;
        this.root = rootView;
        this.titleView = titleView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ListHeaderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.title_view;
            View titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            return new ListHeaderBinding((LinearLayout) rootView, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
