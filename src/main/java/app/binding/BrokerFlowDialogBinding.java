/*
 * Inflates the broker dialog layout and gathers its views into final fields, with most views also
 * exposed under a second name. inflate first requires the broker link button, then looks up the
 * other nine children in a fixed order. It tracks the id of the lookup under way, so a failed
 * lookup reports which view was missing. The constructor finds the link button itself under the
 * given container, so a binding built directly from views also sets that field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

public final class BrokerFlowDialogBinding {
    public final LinearLayout container;
    public final EditText brokerId;
    public final Spinner brokerNameSpinner;
    public final ImageView close;
    public final LinearLayout fieldsLayout;
    public final Button no;
    public final TextView question;
    public final LinearLayout questionLayout;
    public final Button submit;
    public final Button yes;
    // The same views under the names the course screens read them by, and the broker link button.
    public final LinearLayout rootView;
    public final LinearLayout brokerDetailsLayout;
    public final EditText brokerIdInput;
    public final Spinner brokerSpinner;
    public final ImageView closeButton;
    public final TextView questionText;
    public final Button submitButton;
    public final Button yesButton;
    public final Button brokerLinkButton;
    public BrokerFlowDialogBinding(LinearLayout container, EditText brokerId, Spinner brokerNameSpinner, ImageView close, LinearLayout fieldsLayout, Button no, TextView question, LinearLayout questionLayout, Button submit, Button yes) {
        this.container = container; this.brokerId = brokerId; this.brokerNameSpinner = brokerNameSpinner; this.close = close; this.fieldsLayout = fieldsLayout; this.no = no; this.question = question; this.questionLayout = questionLayout; this.submit = submit; this.yes = yes;
        // The aliases hold the same objects as the primary fields; no and questionLayout get no
        // second name.
        this.rootView = container; this.brokerDetailsLayout = fieldsLayout; this.brokerIdInput = brokerId; this.brokerSpinner = brokerNameSpinner; this.closeButton = close; this.questionText = question; this.submitButton = submit; this.yesButton = yes;
        // This is looked up here rather than passed in. If container has no such child, the field
        // is null, since only inflate checks for it.
        this.brokerLinkButton = ViewBindings.findChildViewById(container, R.id.broker_link_button);
    }
    public static BrokerFlowDialogBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent, so no parent layout params are applied and the
        // caller must attach the root itself.
        View view = inflater.inflate(R.layout.broker_flow_dialog_layout, null, false);
        // The link button is checked before any other child, so a layout missing both it and
        // another view reports the link button.
        if (ViewBindings.findChildViewById(view, R.id.broker_link_button) == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.broker_link_button)));
        // childId holds the id of the lookup under way; when a lookup returns null, the nesting
        // falls through to the throw with that id. For example, if close is missing, childId is
        // R.id.close at the throw.
        int childId = R.id.broker_id;
        EditText brokerId = ViewBindings.findChildViewById(view, R.id.broker_id);
        // The root is cast to LinearLayout, so a layout with a different root type fails with
        // ClassCastException.
        if (brokerId != null) { childId = R.id.broker_name_spinner; Spinner brokerNameSpinner = ViewBindings.findChildViewById(view, R.id.broker_name_spinner); if (brokerNameSpinner != null) { childId = R.id.close; ImageView close = ViewBindings.findChildViewById(view, R.id.close); if (close != null) { childId = R.id.fields_layout; LinearLayout fieldsLayout = ViewBindings.findChildViewById(view, R.id.fields_layout); if (fieldsLayout != null) { childId = R.id.no; Button no = ViewBindings.findChildViewById(view, R.id.no); if (no != null) { childId = R.id.question; TextView question = ViewBindings.findChildViewById(view, R.id.question); if (question != null) { childId = R.id.question_layout; LinearLayout questionLayout = ViewBindings.findChildViewById(view, R.id.question_layout); if (questionLayout != null) { childId = R.id.submit; Button submit = ViewBindings.findChildViewById(view, R.id.submit); if (submit != null) { childId = R.id.yes; Button yes = ViewBindings.findChildViewById(view, R.id.yes); if (yes != null) { return new BrokerFlowDialogBinding((LinearLayout) view, brokerId, brokerNameSpinner, close, fieldsLayout, no, question, questionLayout, submit, yes); } } } } } } } } }
        // This is reached only when a lookup returned null; getResourceName turns childId into the
        // resource name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(childId)));
    }
}
