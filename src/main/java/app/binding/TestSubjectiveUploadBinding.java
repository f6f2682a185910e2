package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.classcast.studymantra.R;

/** Binding for layout test_subjective_upload. */
public final class TestSubjectiveUploadBinding {
    public final LinearLayout root;
    public final EditText viewPaper;
    public final EditText responseText;
    public final EditText responseTextUpdated;
    public final LinearLayout submittedLayout;
    public final LinearLayout uploadLayout;
    public final View reUpload;
    public final View responseTypePdfParent;
    public final TextView responseTypeTextParent;
    public final EditText remarks;
    public final TextView responseTypeTextView;
    public final View uploadFile;
    public final View submit;
    public final TextView fileName;
    public final TextView label;

    public TestSubjectiveUploadBinding(LinearLayout root, EditText viewPaper, EditText responseText, EditText responseTextUpdated, LinearLayout submittedLayout, LinearLayout uploadLayout, View reUpload, View responseTypePdfParent, TextView responseTypeTextParent, EditText remarks, TextView responseTypeTextView, View uploadFile, View submit, TextView fileName, TextView label) {
        this.root = root;
        this.viewPaper = viewPaper;
        this.responseText = responseText;
        this.responseTextUpdated = responseTextUpdated;
        this.submittedLayout = submittedLayout;
        this.uploadLayout = uploadLayout;
        this.reUpload = reUpload;
        this.responseTypePdfParent = responseTypePdfParent;
        this.responseTypeTextParent = responseTypeTextParent;
        this.remarks = remarks;
        this.responseTypeTextView = responseTypeTextView;
        this.uploadFile = uploadFile;
        this.submit = submit;
        this.fileName = fileName;
        this.label = label;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static TestSubjectiveUploadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.test_subjective_upload, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TestSubjectiveUploadBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.view_paper;
            EditText viewPaper = ViewBindings.findChildViewById(rootView, id);
            if (viewPaper == null) {
                break missingId;
            }
            id = R.id.response_text;
            EditText responseText = ViewBindings.findChildViewById(rootView, id);
            if (responseText == null) {
                break missingId;
            }
            id = R.id.response_text_updated;
            EditText responseTextUpdated = ViewBindings.findChildViewById(rootView, id);
            if (responseTextUpdated == null) {
                break missingId;
            }
            id = R.id.submitted_layout;
            LinearLayout submittedLayout = ViewBindings.findChildViewById(rootView, id);
            if (submittedLayout == null) {
                break missingId;
            }
            id = R.id.upload_layout;
            LinearLayout uploadLayout = ViewBindings.findChildViewById(rootView, id);
            if (uploadLayout == null) {
                break missingId;
            }
            id = R.id.re_upload;
            View reUpload = ViewBindings.findChildViewById(rootView, id);
            if (reUpload == null) {
                break missingId;
            }
            id = R.id.response_type_pdf_parent;
            View responseTypePdfParent = ViewBindings.findChildViewById(rootView, id);
            if (responseTypePdfParent == null) {
                break missingId;
            }
            id = R.id.response_type_text_parent;
            TextView responseTypeTextParent = ViewBindings.findChildViewById(rootView, id);
            if (responseTypeTextParent == null) {
                break missingId;
            }
            id = R.id.remarks;
            EditText remarks = ViewBindings.findChildViewById(rootView, id);
            if (remarks == null) {
                break missingId;
            }
            id = R.id.response_type_text_view;
            TextView responseTypeTextView = ViewBindings.findChildViewById(rootView, id);
            if (responseTypeTextView == null) {
                break missingId;
            }
            id = R.id.upload_file;
            View uploadFile = ViewBindings.findChildViewById(rootView, id);
            if (uploadFile == null) {
                break missingId;
            }
            id = R.id.submit;
            View submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }
            id = R.id.file_name;
            TextView fileName = ViewBindings.findChildViewById(rootView, id);
            if (fileName == null) {
                break missingId;
            }
            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }
            return new TestSubjectiveUploadBinding((LinearLayout) rootView, viewPaper, responseText, responseTextUpdated, submittedLayout, uploadLayout, reUpload, responseTypePdfParent, responseTypeTextParent, remarks, responseTypeTextView, uploadFile, submit, fileName, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
