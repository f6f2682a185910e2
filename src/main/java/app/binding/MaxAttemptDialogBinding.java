/*
 * Inflates the dialog_max_test_attempt layout and exposes its root and its single required child,
 * the view_result TextView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

public final class MaxAttemptDialogBinding {
    public final RelativeLayout root;
    public final TextView viewResult;

    public MaxAttemptDialogBinding(RelativeLayout relativeLayout, TextView textView) {
        this.root = relativeLayout;
        this.viewResult = textView;
    }

    /**
     * Inflates with no parent, so the root comes back detached for the caller to place. If
     * view_result is missing, the NullPointerException names R.id.view_result. The root must be a
     * RelativeLayout, or the cast throws ClassCastException.
     */
    public static MaxAttemptDialogBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.dialog_max_test_attempt, (ViewGroup) null, false);
        int i = R.id.view_result;
        TextView textView = ViewBindings.findChildViewById(inflate, R.id.view_result);
        if (textView != null) {
            return new MaxAttemptDialogBinding((RelativeLayout) inflate, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
