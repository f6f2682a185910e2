package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

/** Binding for layout pause_dialog. */
public final class PauseDialogBinding {
    public final CardView root;
    public final View close;
    public final View name;
    public final LinearLayout markedCount;
    public final View calculator;
    public final View shade;
    public final TextView unattempted;
    public final TextView attemptCount;

    public PauseDialogBinding(CardView root, View close, View name, LinearLayout markedCount, View calculator, View shade, TextView unattempted, TextView attemptCount) {
        this.root = root;
        this.close = close;
        this.name = name;
        this.markedCount = markedCount;
        this.calculator = calculator;
        this.shade = shade;
        this.unattempted = unattempted;
        this.attemptCount = attemptCount;
    }

    public CardView getRoot() {
        return root;
    }

    public static PauseDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PauseDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pause_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PauseDialogBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.close;
            View close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }
            id = R.id.name;
            View name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.marked_count;
            LinearLayout markedCount = ViewBindings.findChildViewById(rootView, id);
            if (markedCount == null) {
                break missingId;
            }
            id = R.id.calculator;
            View calculator = ViewBindings.findChildViewById(rootView, id);
            if (calculator == null) {
                break missingId;
            }
            id = R.id.shade;
            View shade = ViewBindings.findChildViewById(rootView, id);
            if (shade == null) {
                break missingId;
            }
            id = R.id.unattempted;
            TextView unattempted = ViewBindings.findChildViewById(rootView, id);
            if (unattempted == null) {
                break missingId;
            }
            id = R.id.attempt_count;
            TextView attemptCount = ViewBindings.findChildViewById(rootView, id);
            if (attemptCount == null) {
                break missingId;
            }
            return new PauseDialogBinding((CardView) rootView, close, name, markedCount, calculator, shade, unattempted, attemptCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
