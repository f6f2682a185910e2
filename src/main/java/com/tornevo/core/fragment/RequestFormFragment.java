/*
 * Inflates the request form, checks that every expected child view exists and builds
 * RequestFormBinding by hand, then wires the submit button to validation. Valid input goes to
 * RequestFormViewModel.postRequest with this fragment as the PostedResultView, and its
 * postedSuccessfully callback shows the message, empties the fields and leaves the screen.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import app.callback.PostedResultView;

import databinding.RequestFormBinding;

import com.tornevo.core.model.RequestFormPostModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.RequestFormViewModel;
import com.classcast.studymantra.R;

import de.hdodenhof.circleimageview.CircleImageView;

import ui.EditTextUtils;

/**
 * Form that posts an exam, subject, topic and comment request for the course in the "courseid"
 * argument. After a successful post it clears the fields and pops the screen off the back stack.
 */
public class RequestFormFragment extends CustomFragment implements PostedResultView {
    private RequestFormBinding binding;
    private RequestFormViewModel viewModel;
    private LoginManager loginManager;

    private String courseID;
    public static final String TAG = "RequestFormFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.request_form_fragment, container, false);
        // id is reassigned inside each clause just before that view's lookup. When a lookup
        // returns null the chain stops with id still naming that view, so the error names it, for
        // example requestFromTopic if the topic field is missing.
        int id = 0;
        // The != 0 tests only record the id, since generated resource ids are non-zero. new_image
        // and upload_image must exist even though the binding does not keep them.
        if (((id = R.id.image) != 0 &&
                (ImageView) ViewBindings.findChildViewById(view, R.id.image) != null) &&
                ((id = R.id.new_image) != 0 &&
                        (CircleImageView) ViewBindings.findChildViewById(view, R.id.new_image) != null) &&
                ((id = R.id.requestFromComment) != 0 &&
                        (EditText) ViewBindings.findChildViewById(view, R.id.requestFromComment) != null) &&
                ((id = R.id.requestFromExam) != 0 &&
                        (EditText) ViewBindings.findChildViewById(view, R.id.requestFromExam) != null) &&
                ((id = R.id.requestFromSubject) != 0 &&
                        (EditText) ViewBindings.findChildViewById(view, R.id.requestFromSubject) != null) &&
                ((id = R.id.requestFromTopic) != 0 &&
                        (EditText) ViewBindings.findChildViewById(view, R.id.requestFromTopic) != null) &&
                ((id = R.id.submitRequest) != 0 &&
                        (LinearLayout) ViewBindings.findChildViewById(view, R.id.submitRequest) != null) &&
                ((id = R.id.upload_image) != 0 &&
                        (LinearLayout) ViewBindings.findChildViewById(view, R.id.upload_image) != null)) {
            // The layout root must be a ScrollView, or this cast throws ClassCastException.
            binding = new RequestFormBinding((ScrollView) view,
                    (ImageView) ViewBindings.findChildViewById(view, R.id.image),
                    (EditText) ViewBindings.findChildViewById(view, R.id.requestFromComment),
                    (EditText) ViewBindings.findChildViewById(view, R.id.requestFromExam),
                    (EditText) ViewBindings.findChildViewById(view, R.id.requestFromSubject),
                    (EditText) ViewBindings.findChildViewById(view, R.id.requestFromTopic),
                    (LinearLayout) ViewBindings.findChildViewById(view, R.id.submitRequest));
            return (ScrollView) view;
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() must be non-null; a missing "courseid" key leaves courseID null and it is
        // posted as such.
        courseID = getArguments().getString("courseid");
        loginManager = LoginManager.getInstance(requireContext());
        viewModel = new ViewModelProvider(this).get(RequestFormViewModel.class);
        binding.submitRequest.setOnClickListener(v -> validateInputs());
    }

    private void validateInputs() {
        // Fields are checked in the order exam, subject, topic, comment. Only the first missing
        // one is reported, and nothing is posted until all four have text.
        if (EditTextUtils.isTextNull(binding.examField) || EditTextUtils.getTextLength(binding.examField) == 0) {
            setToast("Exam Field is Missing");
        } else if (EditTextUtils.isTextNull(binding.subjectField) || EditTextUtils.getTextLength(binding.subjectField) == 0) {
            setToast("Subject Field is Missing");
        } else if (EditTextUtils.isTextNull(binding.topicField) || EditTextUtils.getTextLength(binding.topicField) == 0) {
            setToast("Topic Field is Missing");
        } else if (EditTextUtils.isTextNull(binding.commentField) || EditTextUtils.getTextLength(binding.commentField) == 0) {
            setToast("Comment Field is Missing");
        } else {
            // The keyboard is hidden before posting, so it is out of the way of the result toast.
            AppUtils.hideKeyboard(getActivity());
            // The model constructor takes course, exam, comment, subject, topic and user id, in
            // that order, which differs from the on-screen order of the fields.
            viewModel.postRequest(this, new RequestFormPostModel(courseID, binding.examField.getText().toString(),
                    binding.commentField.getText().toString(),
                    binding.subjectField.getText().toString(),
                    binding.topicField.getText().toString(),
                    loginManager.getUserId()
            ));
        }
    }

    @Override
    public void postedSuccessfully(String message) {
        setToast(message);
        // Fields are cleared before the screen is popped off the back stack.
        clearFields();
        getFragmentManager().popBackStack();
    }

    private void setToast(String message) {
        // Long-duration toast shown against the fragment's current context; all validation
        // messages and the posted message go through here.
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    private void clearFields() {
        binding.examField.getText().clear();
        binding.topicField.getText().clear();
        binding.subjectField.getText().clear();
        binding.commentField.getText().clear();
    }
}
