/*
 * Shows the answer screen for one subjective test, letting the student submit a PDF or typed text
 * and later view the submitted response. onCreateView gets the selected test and any existing
 * result from TestSubjectiveViewModel and chooses between the upload form and the submitted view.
 * A PDF is chosen with the system picker, and its Uri is kept until submit. ImageHelperViewModel
 * then uploads the file and calls back uploadedSuccessfully, which passes the response on to
 * uploadTestSubjective. Text answers skip the file upload and call uploadTestSubjective directly.
 * Both the pick and the submit buttons first check the test's time window with isTestEnded.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.binding.TestSubjectiveUploadBinding;
import app.callback.TestSubjectiveView;
import app.callback.UploadView;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.ImageHelperViewModel;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;
import com.classcast.studymantra.R;

import helpers.PreferenceUtils;
import logging.DebugLog;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TestSubjectiveUploadFragment extends CustomFragment implements UploadView {
    private TestSubjectiveActivity activity;
    private TestSubjectiveUploadBinding binding;
    public static final int PICK_PDF_CODE = 100;
    private ImageHelperViewModel imageHelperViewModel;
    /**
     * Stays null until the picker returns a file, and onSubmitClick will not upload a PDF while it
     * is null.
     */
    private Uri fileUri = null;
    private TestSubjectiveViewModel testSubjectiveViewModel;
    private TestSubjectiveModel selectedTestSubjective;
    private TestSubjectiveView testSubjectiveListener;
    /**
     * When true, the re-upload button is hidden; the value survives recreation through
     * KEY_RESULT_GENERATED.
     */
    private boolean resultGenerated = false ;
    private String responseType ="PDF";
    /**
     * Trimmed editor text captured when the pick button is pressed, sent along with the uploaded
     * PDF in uploadedSuccessfully.
     */
    private String responseText = "";
    private static final String KEY_RESULT_GENERATED = "result_generated";

    public TestSubjectiveUploadFragment() {

    }
    /**
     * After the framework recreates the fragment it uses the no-argument constructor, so both
     * values set here are lost; onCreateView restores them from saved state and from the parent
     * fragment or activity. isResultGenerated is unboxed, so it must not be null.
     */
    public TestSubjectiveUploadFragment(TestSubjectiveView listener, Boolean isResultGenerated) {
        testSubjectiveListener = listener;
        resultGenerated = isResultGenerated;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = TestSubjectiveUploadBinding.inflate(inflater, null, false);
        testSubjectiveViewModel = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
        imageHelperViewModel = new ViewModelProvider(this).get(ImageHelperViewModel.class);
        activity = (TestSubjectiveActivity) getActivity();
        // A saved value overrides whatever the constructor set.
        if (savedInstanceState != null) {
            resultGenerated = savedInstanceState.getBoolean(KEY_RESULT_GENERATED, resultGenerated);
        }
        // A listener from the constructor wins; otherwise the parent fragment is tried before the
        // host activity.
        if (testSubjectiveListener == null) {
            if (getParentFragment() instanceof TestSubjectiveView) {
                testSubjectiveListener = (TestSubjectiveView) getParentFragment();
            } else if (getActivity() instanceof TestSubjectiveView) {
                testSubjectiveListener = (TestSubjectiveView) getActivity();
            }
        }
        this.setView(testSubjectiveViewModel.getTestSubjectiveResult());

        selectedTestSubjective = testSubjectiveViewModel.getSelectedTestSubjective();
        binding.reUpload.setVisibility(resultGenerated == true?View.GONE : View.VISIBLE);
        binding.uploadFile.setOnClickListener(this::submitResponse);
        binding.submit.setOnClickListener(this::onSubmitClick);
        binding.reUpload.setOnClickListener(this::onReUploadClick);

        // The selected test and its response type must be non-null here. Only the exact value
        // "TEXT" shows the text editor, and any other value shows the PDF section.
        responseType = selectedTestSubjective.getResponseType();
        if (responseType.equals("TEXT")){
            binding.responseTypePdfParent.setVisibility(View.GONE);
            binding.responseTypeTextParent.setVisibility(View.VISIBLE);
        }else {
            binding.responseTypePdfParent.setVisibility(View.VISIBLE);
            binding.responseTypeTextParent.setVisibility(View.GONE);

        }

        return binding.getRoot();

    }
    @Override
    public void onResume() {
        super.onResume();
        if (testSubjectiveListener != null) {
            // Reports tab index 1 to the listener on every resume.
            testSubjectiveListener.setTabPosition(1);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_RESULT_GENERATED, resultGenerated);
    }
    /**
     * A null result means nothing has been submitted yet, so the upload form is shown. Otherwise
     * the submitted view is shown, with the view button bound to this result.
     */
    public void setView(TestSubjectiveResultModel testSubjectiveResult) {
        if (testSubjectiveResult == null) {
            binding.submittedLayout.setVisibility(View.GONE);
            binding.uploadLayout.setVisibility(View.VISIBLE);
            return;
        }
        binding.submittedLayout.setVisibility(View.VISIBLE);
        binding.uploadLayout.setVisibility(View.GONE);
        binding.viewPaper.setOnClickListener(view1 -> viewResponse(testSubjectiveResult,view1));
    }

    /**
     * The chooser result comes back in onActivityResult under PICK_PDF_CODE.
     */
    public void upload() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("application/pdf");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(Intent.createChooser(intent,"Select Answer Script"), PICK_PDF_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DebugLog.log();
        // Other request codes and cancelled picks are ignored, leaving any earlier fileUri in
        // place.
        if (requestCode == PICK_PDF_CODE && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            fileUri = data.getData();
            // Despite the variable name, this holds the name from AppUtils.getFileName. An empty
            // or null name leaves the previous label unchanged.
            String mimeType = AppUtils.getFileName(getContext().getContentResolver(), fileUri);
            if(!AppUtils.isNullOrEmpty(mimeType)) {
                binding.fileName.setText(mimeType);
            }
        }
    }

    @Override
    public void uploadedSuccessfully(String response) {
        testSubjectiveViewModel.uploadTestSubjective(testSubjectiveListener, response,binding.remarks.getText().toString(),responseText);
    }

    private void onSubmitClick(View v) {
        if (selectedTestSubjective==null){
            return;
        }

        if (isTestEnded(selectedTestSubjective)) {
            Toast.makeText(activity, activity.getString(R.string.test_has_ended), Toast.LENGTH_SHORT).show();
            return;
        }

        // A null response type is handled like "PDF".
        if (responseType == null || "PDF".equals(responseType)) {
            if (fileUri == null) {
                Toast.makeText(activity, activity.getString(R.string.please_select_the_file_to_upload), Toast.LENGTH_SHORT).show();
            } else {
                activity.showPleaseWaitDialog();
                // Passing this fragment means a successful upload continues in
                // uploadedSuccessfully.
                imageHelperViewModel.uploadByApi(this, ".pdf", fileUri, null, "subjective_test");
            }
        } else if ("TEXT".equals(responseType)) {
            binding.responseText.requestFocus();
            // This local variable hides the field, so the text sent is read at submit time. An
            // empty string stands in for the file response.
            String responseText = PreferenceUtils.getText(binding.responseText);
            if (responseText.isEmpty()) {
                Toast.makeText(activity, "Please enter your response", Toast.LENGTH_SHORT).show();
                return;
            }
            else {
                activity.showPleaseWaitDialog();
                testSubjectiveViewModel.uploadTestSubjective(testSubjectiveListener, "", binding.remarks.getText().toString(),responseText);
            }
        } else{
            Toast.makeText(activity, "Unsupported response type", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Switches back to the upload form. For text answers the editor is filled from
     * responseTextUpdated, which holds text only while the response is shown (viewResponse clears
     * it on hide), so it may be empty.
     */
    private void onReUploadClick(View view) {
        binding.label.setText("Re-upload answer sheet");
        binding.submittedLayout.setVisibility(View.GONE);
        binding.uploadLayout.setVisibility(View.VISIBLE);
        if (responseType.equals("TEXT")){
            binding.responseText.setText(binding.responseTextUpdated.getText().toString().trim());
        }
    }

    // Opens the PDF picker once the test is known to be still open.
    private void submitResponse(View view) {
        TestSubjectiveModel setSelectedTestSubjective = selectedTestSubjective;
        if (setSelectedTestSubjective == null) {
            Toast.makeText(activity, "Test data is not available", Toast.LENGTH_SHORT).show();
            return;
        }
        if (isTestEnded(setSelectedTestSubjective)) {
            Toast.makeText(activity,activity.getResources().getString(R.string.test_has_ended) , Toast.LENGTH_SHORT).show();
            return;
        }
        // Saved before the picker opens, because uploadedSuccessfully later sends this field
        // together with the file.
        responseText = binding.responseText.getText().toString().trim();
        upload();

    }
    private void viewResponse(TestSubjectiveResultModel testSubjectiveResultModel, View view) {
        // PDF answers open the viewer on the stored link. Text answers toggle an inline panel
        // instead.
        if (responseType.equals("PDF")) {
            Intent intent = new Intent(activity, PdfViewerActivity.class);
            intent.putExtra("url", testSubjectiveResultModel.getResponsePdfLink());
            intent.putExtra("title", testSubjectiveViewModel.getSelectedTestSubjective().getTitle());
            intent.putExtra("save_flag", "1");
            activity.startActivity(intent);
        }else {
            // The button's own label tracks the toggle state: "view" shows the text and relabels
            // the button "hide", and the other branch reverses both.
            if (binding.viewPaper.getText().toString().trim().equals(getResources().getString(R.string.view_))){
                binding.responseTypeTextView.setVisibility(View.VISIBLE);
                binding.viewPaper.setText(getResources().getString(R.string.hide_));
                // Lets long answers scroll inside the text view.
                binding.responseTextUpdated.setMovementMethod(new ScrollingMovementMethod());
                binding.responseTextUpdated.setText(testSubjectiveResultModel.getResponseText());
            }else {
                binding.responseTypeTextView.setVisibility(View.GONE);
                binding.viewPaper.setText(getResources().getString(R.string.view_));
                binding.responseTextUpdated.setText("");
            }
        }
    }

    // Compares the current time with the test's start and end date-times.
    public boolean isTestEnded(TestSubjectiveModel testSubjectiveModel) {
        long currentTime = System.currentTimeMillis();
        long startTime;
        long endTime;
        // Uses the device's default locale; AppUtils.toMillis parses both test times with this
        // pattern.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        startTime = AppUtils.toMillis(testSubjectiveModel.getDateTime(), format);
        endTime = AppUtils.toMillis(testSubjectiveModel.getEndDateTime(), format);

        // The test counts as open if now is inside start..end, if start equals end, or if start is
        // after end and now has reached start. For example, with start 10:00 and end 12:00, a time
        // of 11:00 returns false.
        if (!(currentTime >= startTime && currentTime <= endTime || startTime == endTime || (currentTime >= startTime && startTime > endTime))) {
            // Reached only when none of the open cases holds; the upper-cased end time is
            // normalized before the check below.
            String endTimeStamp = AppUtils.normalizeDateTime((testSubjectiveModel.getEndDateTime()).toUpperCase(Locale.ROOT));

            if (AppUtils.isDateTimeOver(testSubjectiveModel.getEndDateTime(), endTimeStamp)) {
                // Inside this branch, start > end can only mean now is before start, so that case
                // returns false. For start 10:00, end 12:00 and now 13:00, it returns true
                // whenever isDateTimeOver reports the end as passed.
                return startTime <= endTime;
            }
            return false;
        } else {
            return false;
        }
    }

}
