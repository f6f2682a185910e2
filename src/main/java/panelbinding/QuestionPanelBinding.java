package panelbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

/** Binding for layout question_panel. */
public final class QuestionPanelBinding {
    public final LinearLayout root;
    public final RelativeLayout listLayout;
    public final RelativeLayout dashLayout;
    public final TextView timeText;
    public final TextView titleText;
    public final TextView questionsText;
    public final TextView marksText;
    public final TextView dashText;
    public final TextView instructionsText;
    public final Button confirmButton;

    public QuestionPanelBinding(LinearLayout root, RelativeLayout listLayout, RelativeLayout dashLayout, TextView timeText, TextView titleText, TextView questionsText, TextView marksText, TextView dashText, TextView instructionsText, Button confirmButton) {
        this.root = root;
        this.listLayout = listLayout;
        this.dashLayout = dashLayout;
        this.timeText = timeText;
        this.titleText = titleText;
        this.questionsText = questionsText;
        this.marksText = marksText;
        this.dashText = dashText;
        this.instructionsText = instructionsText;
        this.confirmButton = confirmButton;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static QuestionPanelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QuestionPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.question_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static QuestionPanelBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.list_layout;
            RelativeLayout listLayout = ViewBindings.findChildViewById(rootView, id);
            if (listLayout == null) {
                break missingId;
            }
            id = R.id.dash_layout;
            RelativeLayout dashLayout = ViewBindings.findChildViewById(rootView, id);
            if (dashLayout == null) {
                break missingId;
            }
            id = R.id.time_text;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.questions_text;
            TextView questionsText = ViewBindings.findChildViewById(rootView, id);
            if (questionsText == null) {
                break missingId;
            }
            id = R.id.marks_text;
            TextView marksText = ViewBindings.findChildViewById(rootView, id);
            if (marksText == null) {
                break missingId;
            }
            id = R.id.dash_text;
            TextView dashText = ViewBindings.findChildViewById(rootView, id);
            if (dashText == null) {
                break missingId;
            }
            id = R.id.instructions_text;
            TextView instructionsText = ViewBindings.findChildViewById(rootView, id);
            if (instructionsText == null) {
                break missingId;
            }
            id = R.id.confirm_button;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            return new QuestionPanelBinding((LinearLayout) rootView, listLayout, dashLayout, timeText, titleText, questionsText, marksText, dashText, instructionsText, confirmButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
