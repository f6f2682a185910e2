package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

/** Binding for layout fragment_help. */
public final class FragmentHelpBinding {
    public final LinearLayout root;
    public final EditText email;
    public final EditText phone;
    public final ImageView image;
    public final ImageView newImage;
    public final Spinner issueSpinner;
    public final EditText name;
    public final EditText problem;
    public final View whatsappSupport;
    public final View telegramSupport;
    public final View appTutorial;
    public final View call;
    public final View submitIssue;
    public final ImageView uploadImage;

    public FragmentHelpBinding(LinearLayout root, EditText email, EditText phone, ImageView image, ImageView newImage, Spinner issueSpinner, EditText name, EditText problem, View whatsappSupport, View telegramSupport, View appTutorial, View call, View submitIssue, ImageView uploadImage) {
        this.root = root;
        this.email = email;
        this.phone = phone;
        this.image = image;
        this.newImage = newImage;
        this.issueSpinner = issueSpinner;
        this.name = name;
        this.problem = problem;
        this.whatsappSupport = whatsappSupport;
        this.telegramSupport = telegramSupport;
        this.appTutorial = appTutorial;
        this.call = call;
        this.submitIssue = submitIssue;
        this.uploadImage = uploadImage;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentHelpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHelpBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.email;
            EditText email = ViewBindings.findChildViewById(rootView, id);
            if (email == null) {
                break missingId;
            }
            id = R.id.phone;
            EditText phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.new_image;
            ImageView newImage = ViewBindings.findChildViewById(rootView, id);
            if (newImage == null) {
                break missingId;
            }
            id = R.id.issue_spinner;
            Spinner issueSpinner = ViewBindings.findChildViewById(rootView, id);
            if (issueSpinner == null) {
                break missingId;
            }
            id = R.id.name;
            EditText name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.problem;
            EditText problem = ViewBindings.findChildViewById(rootView, id);
            if (problem == null) {
                break missingId;
            }
            id = R.id.whatsapp_support;
            View whatsappSupport = ViewBindings.findChildViewById(rootView, id);
            if (whatsappSupport == null) {
                break missingId;
            }
            id = R.id.telegram_support;
            View telegramSupport = ViewBindings.findChildViewById(rootView, id);
            if (telegramSupport == null) {
                break missingId;
            }
            id = R.id.app_tutorial;
            View appTutorial = ViewBindings.findChildViewById(rootView, id);
            if (appTutorial == null) {
                break missingId;
            }
            id = R.id.call;
            View call = ViewBindings.findChildViewById(rootView, id);
            if (call == null) {
                break missingId;
            }
            id = R.id.submit_issue;
            View submitIssue = ViewBindings.findChildViewById(rootView, id);
            if (submitIssue == null) {
                break missingId;
            }
            id = R.id.upload_image;
            ImageView uploadImage = ViewBindings.findChildViewById(rootView, id);
            if (uploadImage == null) {
                break missingId;
            }
            return new FragmentHelpBinding((LinearLayout) rootView, email, phone, image, newImage, issueSpinner, name, problem, whatsappSupport, telegramSupport, appTutorial, call, submitIssue, uploadImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
