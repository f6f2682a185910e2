/*
 * Lets a user pick a PDF answer script for a subjective test, upload it with remarks, and later
 * open the response PDF from the result. onCreateView binds the views, obtains the view models,
 * captures the selected test and calls refresh, which hands this fragment to
 * getTestSubjectiveAttempt as its TestSubjectiveView. setView(TestSubjectiveModel) then shows the
 * upload panel or the submitted panel, based on the view model's current result. A pick goes
 * through upload and onActivityResult into fileUri. Submit sends that file through uploadByApi,
 * and uploadedSuccessfully forwards the returned link with the remarks to uploadTestSubjective.
 * The pick and submit steps are both refused once isTestEnded reports true.
 */
package com.tornevo.core.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import app.callback.TestSubjectiveView;
import app.callback.UploadView;
import databinding.TestSubjectiveUploadNewBinding;
import logging.DebugLog;

import com.tornevo.core.activity.DialogButtonClickListener;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.ImageHelperViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;
import com.classcast.studymantra.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class TestSubjectiveUploadNewFragment extends CustomFragment implements UploadView, TestSubjectiveView {

    public static final FragmentCompanion Companion = new FragmentCompanion();
    /**
     * Bundle key read in onCreate; a missing key or missing arguments yields false.
     */
    private static final String ARG_RESULT_GENERATED = "arg_result_generated";

    private boolean resultGenerated;
    private TestSubjectiveViewModel testSubjectiveVm;
    private ImageHelperViewModel imageHelperVm;
    private TestSeriesViewModel testSeriesViewModel;

    /**
     * Content URI from the last successful pick; null until then, and submitUploadClick refuses to
     * upload while it is null.
     */
    private Uri fileUri;
    /**
     * Taken once from the view model in onCreateView, so later changes to the view model's
     * selection are not seen by the click handlers.
     */
    private TestSubjectiveModel selectedTest;

    public static final int PICK_PDF_CODE = 100;

    private TestSubjectiveUploadNewBinding _binding;
    /**
     * Intrinsics.checkNotNull throws NullPointerException when _binding is null, so any call
     * before onCreateView finishes or after onDestroyView fails here.
     */
    private TestSubjectiveUploadNewBinding getBinding() {
        TestSubjectiveUploadNewBinding testSubjectiveUploadNewBinding = this._binding;
        Intrinsics.checkNotNull(testSubjectiveUploadNewBinding);
        return testSubjectiveUploadNewBinding;
    }

    /**
     * Asks for any openable document of type application/pdf through a chooser; the chosen file
     * comes back to onActivityResult under PICK_PDF_CODE.
     */
    private void upload() {
        final Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("application/pdf");
        intent.addCategory("android.intent.category.OPENABLE");
        startActivityForResult(Intent.createChooser(intent, "Select Answer Script"), PICK_PDF_CODE);
    }

    @Override
    @Deprecated
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DebugLog.log();
        // A cancelled pick leaves any earlier fileUri and shown name untouched.
        if (requestCode == PICK_PDF_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // fileUri is replaced even when no display name can be resolved, so submit uses
                // the new file while the label may still show an older name.
                this.fileUri = data.getData();
                // With no host activity the resolver passed is null, and the result then depends
                // on AppUtils.getFileName.
                String fileName = AppUtils.getFileName(getActivity() != null ? getActivity().getContentResolver() : null, this.fileUri);

                if (!AppUtils.isNullOrEmpty(fileName)) {
                    getBinding().fileName.setText(fileName);
                }
            }
        }
    }

    /**
     * A non-null result means an answer was already submitted: the submitted panel replaces the
     * upload panel, and re-upload is offered unless showResult says the result is out.
     */
    private void setView(TestSubjectiveResultModel result) {
        TestSubjectiveUploadNewBinding binding = getBinding();
        if (result != null) {
            getBinding().reUpload.setVisibility(showResult() ? View.GONE : View.VISIBLE);

            binding.submittedLayout.setVisibility(View.VISIBLE);
            binding.uploadLayout.setVisibility(View.GONE);

            // The listener captures this exact result object, so each call to setView rebinds the
            // view-paper button to the latest result.
            binding.viewPaper.setOnClickListener(new DialogButtonClickListener(25, this, result));
        }
        else{
            binding.uploadLayout.setVisibility(View.VISIBLE);
            binding.submittedLayout.setVisibility(View.GONE);
        }
    }

    /**
     * True only when a result exists and its status string is exactly "1"; a null status compares
     * false because the literal is the receiver of equals.
     */
    public boolean showResult(){
        return (testSubjectiveVm.getTestSubjectiveResult() != null
                && "1".equals(
                testSubjectiveVm.getTestSubjectiveResult().getResultStatus()));
    }

    /**
     * Reached after the upload started in submitUploadClick, since the fragment was passed to
     * uploadByApi as its UploadView; sends the link, the current remarks text and an empty string
     * as the last argument.
     */
    @Override
    public void uploadedSuccessfully(final String link) {
        testSubjectiveVm.uploadTestSubjective(this, link, getBinding().remarks.getText().toString(), "");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        this.resultGenerated = arguments != null ? arguments.getBoolean(ARG_RESULT_GENERATED) : false;
    }

    /**
     * Each lookup first records its id in missingId, so if a view is absent the exception names
     * that view. For example, a layout without remarks fails with the resource name of
     * R.id.remarks.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_subjective_upload_new, container, false);
        int missingId = R.id.file_name;
        TextView fileName = ViewBindings.findChildViewById(view, R.id.file_name);
        if (fileName != null) {
            missingId = R.id.label;
            TextView label = ViewBindings.findChildViewById(view, R.id.label);
            if (label != null) {
                missingId = R.id.re_upload;
                TextView reUpload = ViewBindings.findChildViewById(view, R.id.re_upload);
                if (reUpload != null) {
                    missingId = R.id.remarks;
                    EditText remarks = ViewBindings.findChildViewById(view, R.id.remarks);
                    if (remarks != null) {
                        missingId = R.id.submit;
                        TextView submit = ViewBindings.findChildViewById(view, R.id.submit);
                        if (submit != null) {
                            missingId = R.id.submitted_layout;
                            LinearLayout submittedLayout = ViewBindings.findChildViewById(view, R.id.submitted_layout);
                            if (submittedLayout != null) {
                                missingId = R.id.upload_file;
                                TextView uploadFile = ViewBindings.findChildViewById(view, R.id.upload_file);
                                if (uploadFile != null) {
                                    missingId = R.id.upload_layout;
                                    LinearLayout uploadLayout = ViewBindings.findChildViewById(view, R.id.upload_layout);
                                    if (uploadLayout != null) {
                                        missingId = R.id.view_paper;
                                        TextView viewPaper = ViewBindings.findChildViewById(view, R.id.view_paper);
                                        if (viewPaper != null) {
                                            this._binding = new TestSubjectiveUploadNewBinding((LinearLayout) view, fileName,
                                                    label, reUpload, remarks, submit, submittedLayout, uploadFile,
                                                    uploadLayout, viewPaper);

                                            // The view models must exist before refresh and
                                            // showResult below, since both read testSubjectiveVm.
                                            testSubjectiveVm = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
                                            imageHelperVm = new ViewModelProvider(this).get(ImageHelperViewModel.class);
                                            testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);

                                            selectedTest = testSubjectiveVm.getSelectedTestSubjective();
                                            refresh();

                                            // The same visibility rule as in setView is applied
                                            // here, because the result may already be in the view
                                            // model before refresh reports back.
                                            final View nextToLabel = getBinding().reUpload;
                                            nextToLabel.setVisibility(showResult() ? View.GONE : View.VISIBLE);
                                            nextToLabel.setOnClickListener(new UploadClickListener(this, 0));
                                            getBinding().uploadFile.setOnClickListener(new UploadClickListener(this, 1));
                                            getBinding().submit.setOnClickListener(new UploadClickListener(this, 2));
                                            return getBinding().rootView;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Dropping the binding releases the view hierarchy; from here getBinding throws until the view
     * is created again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this._binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void refresh() {
        testSubjectiveVm.getTestSubjectiveAttempt(this);
    }

    // Entry points used by the click listener classes.
    public static void handleSubmitUploadClick(TestSubjectiveUploadNewFragment fragment, View view) {
        submitUploadClick(fragment, view);
    }

    public static void handleReuploadClick(TestSubjectiveUploadNewFragment fragment, View view) {
        reuploadClick(fragment, view);
    }

    public static void handleViewPaperClick(TestSubjectiveUploadNewFragment fragment, TestSubjectiveResultModel result, View view) {
        viewPaperClick(fragment, result, view);
    }

    public static void handleUploadClick(TestSubjectiveUploadNewFragment fragment, View view) {
        uploadClick(fragment, view);
    }

    /**
     * Only switches panels and relabels them; fileUri and the remarks text are kept, so a file
     * picked earlier can still be submitted.
     */
    private static void reuploadClick(TestSubjectiveUploadNewFragment fragment, View view){
        fragment.getBinding().label.setText("Re-upload answer sheet");
        fragment.getBinding().submittedLayout.setVisibility(View.GONE);
        fragment.getBinding().uploadLayout.setVisibility(View.VISIBLE);
    }
    /**
     * A missing test gives a toast here, whereas submitUploadClick returns silently in the same
     * case.
     */
    private static void uploadClick(TestSubjectiveUploadNewFragment fragment, View view){
        if(fragment.selectedTest != null){
            if(fragment.isTestEnded(fragment.selectedTest)){
                Toast.makeText(fragment.context, fragment.getString(R.string.test_has_ended), Toast.LENGTH_SHORT).show();
                return;
            }
            fragment.upload();
        }
        else{
            Toast.makeText(fragment.context, "Test data is not available", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The checks run in order: missing test, then test window, then missing file. Only when all
     * three pass does the upload start.
     */
    private static void submitUploadClick(TestSubjectiveUploadNewFragment fragment, View view){
        TestSubjectiveModel item = fragment.selectedTest;
        if(item == null) return;
        if(fragment.isTestEnded(item)){
            Toast.makeText(fragment.context, fragment.getString(R.string.test_has_ended), Toast.LENGTH_SHORT).show();
            return;
        }
        final Uri fileUri = fragment.fileUri;
        if(fileUri == null){
            Toast.makeText(fragment.context, fragment.getString(R.string.please_select_the_file_to_upload), Toast.LENGTH_SHORT).show();
            return;
        }
        // The file extension and the folder tag travel with the URI; the fragment is passed as the
        // callback target.
        fragment.imageHelperVm.uploadByApi(fragment, ".pdf", fileUri, null, "subjective_test");
    }

    /**
     * result must be non-null. The title comes from the view model's current selection rather than
     * selectedTest.
     */
    public static void viewPaperClick(TestSubjectiveUploadNewFragment fragment, TestSubjectiveResultModel result, View view){
        Intent intent = new Intent(fragment.context, PdfViewerActivity.class);
        intent.putExtra("url", result.getResponsePdfLink());
        intent.putExtra("title", fragment.testSubjectiveVm.getSelectedTestSubjective().getTitle());
        intent.putExtra("save_flag", "1");
        fragment.startActivity(intent);
    }

    /**
     * The item argument is ignored; the panels follow whatever result the view model holds at this
     * moment.
     */
    @Override
    public void setView(TestSubjectiveModel item) {
        setView(testSubjectiveVm.getTestSubjectiveResult());
    }

    /**
     * Returns true only when now lies before start or after end, start is strictly earlier than
     * end, and isDateTimeMatching accepts the raw end string against its uppercased, normalized
     * form. Example: start 10:00, end 11:00, now 11:30 gives true if the strings match; equal
     * start and end always give false.
     */
    @SuppressLint("SimpleDateFormat")
    public boolean isTestEnded(TestSubjectiveModel item){
        long millis=System.currentTimeMillis();
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Both bounds are parsed with the pattern yyyy-MM-dd HH:mm:ss in the device's default time
        // zone.
        java.sql.Timestamp timestamp1 = new java.sql.Timestamp(AppUtils.toMillis(item.getDateTime(), sf));
        java.sql.Timestamp timestamp2 = new java.sql.Timestamp(AppUtils.toMillis(item.getEndDateTime(), sf));
        java.sql.Timestamp timestamp3 = new java.sql.Timestamp(millis);

        if(timestamp3.getTime() < timestamp1.getTime() || timestamp3.getTime() > timestamp2.getTime()){
            // current time lies outside the test window
            if (timestamp1.getTime() != timestamp2.getTime() && (timestamp3.getTime() < timestamp1.getTime() || timestamp1.getTime() <= timestamp2.getTime())) {
                // Locale.ROOT keeps the uppercasing independent of the device language.
                String endDateTime=item.getEndDateTime().toUpperCase(Locale.ROOT);

                endDateTime=AppUtils.normalizeDateTime(endDateTime);

                if (AppUtils.isDateTimeMatching(item.getEndDateTime(), endDateTime) && timestamp1.getTime() <= timestamp2.getTime()){
                   //test ended
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void setTabPosition(int position) {

    }
}
