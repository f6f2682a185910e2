/*
 * Inflates the survey bottom sheet and binds its close icon, submit button and question list.
 * inflate creates the view detached, optionally adds it to the parent, and passes it to bind. bind
 * looks up each required child in turn and throws, naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

public final class IconActionListBinding {
    public final LinearLayout container;
    public final ImageView icon;
    public final Button action;
    public final RecyclerView recycler;
    public IconActionListBinding(LinearLayout container, ImageView icon, Button action, RecyclerView recycler) { this.container = container; this.icon = icon; this.action = action; this.recycler = recycler; }

    /** Inflates fragment_survey_bottom_sheet: the close icon, the question list and the submit button. */
    public static IconActionListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is always inflated with attach set to false, so bind runs on the layout root
        // itself. Attaching is done by hand below, so parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.fragment_survey_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IconActionListBinding bind(View rootView) {
        int id;
        // This is a labeled block: each failed lookup breaks out with id still set to the view it
        // wanted, and the code after the block turns that id into the exception message. For
        // example, a missing submit button leaves id as R.id.survey_submit.
        missingId: {
            id = R.id.survey_close;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.survey_submit;
            Button action = ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }
            id = R.id.survey_questions;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }
            // The cast assumes the layout root is a LinearLayout.
            return new IconActionListBinding((LinearLayout) rootView, icon, action, recycler);
        }
        // This is reached only through a break, so id names the missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
