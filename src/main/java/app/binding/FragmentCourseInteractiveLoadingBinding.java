package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/** Binding for layout fragment_course_interactive_loading. */
public final class FragmentCourseInteractiveLoadingBinding {
    public final LinearLayout root;
    public final CircularProgressBar progressBar;
    public final View cancel;

    public FragmentCourseInteractiveLoadingBinding(LinearLayout root, CircularProgressBar progressBar, View cancel) {
        this.root = root;
        this.progressBar = progressBar;
        this.cancel = cancel;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentCourseInteractiveLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCourseInteractiveLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_course_interactive_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCourseInteractiveLoadingBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.progress_bar;
            CircularProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.cancel;
            View cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }
            return new FragmentCourseInteractiveLoadingBinding((LinearLayout) rootView, progressBar, cancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
