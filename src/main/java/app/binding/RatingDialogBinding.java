/*
 * Inflates the rating dialog layout and wraps its root together with its rating bar, submit button
 * and title, failing fast if any of the three is absent. inflate is the entry point that finds the
 * views; the constructor only stores references already found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

public final class RatingDialogBinding {
    public final LinearLayout rootView;

    public final RatingBar ratingBar;
    public final Button submitButton;
    public final TextView titleView;

    public RatingDialogBinding(LinearLayout rootView, RatingBar ratingBar,
            Button submitButton, TextView titleView) {
        this.rootView = rootView;

        this.ratingBar = ratingBar;
        this.submitButton = submitButton;
        this.titleView = titleView;
    }

    public static RatingDialogBinding inflate(LayoutInflater layoutInflater) {
            // A null parent with attachToRoot false returns a detached root, which the caller must
            // add to a window or container itself.
            View view = layoutInflater.inflate(R.layout.rating_dialog_layout, null, false);
            // Tracks which required child is being looked up, for the error message
            int missingId = R.id.rating;
            RatingBar ratingBar = ViewBindings.findChildViewById(view, R.id.rating);
            if (ratingBar != null) {
                // missingId moves ahead before each lookup, so a failure names the first absent
                // view. For example, if the rating bar is found but there is no submit button, the
                // message names R.id.submit and the title is never searched.
                missingId = R.id.submit;
                Button submitButton = ViewBindings.findChildViewById(view, R.id.submit);
                if (submitButton != null) {
                    missingId = R.id.title;
                    TextView titleView = ViewBindings.findChildViewById(view, R.id.title);
                    if (titleView != null) {
                        // The cast assumes the layout's root is a LinearLayout; any other root
                        // type throws ClassCastException.
                        return new RatingDialogBinding(
                            (LinearLayout) view,
                            ratingBar,
                            submitButton,
                            titleView
                        );
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
}
