package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

/** Binding for layout fragment_quiz_vertical: the quiz questions list with its timer, progress, error text and submit button. */
public final class FragmentQuizVerticalBinding {
    public final LinearLayout rootView;
    public final LinearLayout root;
    public final TextView time;
    public final ProgressBar progressBar;
    public final TextView errorText;
    public final RecyclerView recyclerView;
    public final Button submitButton;

    public FragmentQuizVerticalBinding(LinearLayout rootView, TextView time, ProgressBar progressBar, TextView errorText, RecyclerView recyclerView, Button submitButton) {
        this.rootView = rootView;
        this.root = rootView;
        this.time = time;
        this.progressBar = progressBar;
        this.errorText = errorText;
        this.recyclerView = recyclerView;
        this.submitButton = submitButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentQuizVerticalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_quiz_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentQuizVerticalBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.error_text;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.submit_button;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            return new FragmentQuizVerticalBinding((LinearLayout) rootView, time, progressBar, errorText, recyclerView, submitButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
