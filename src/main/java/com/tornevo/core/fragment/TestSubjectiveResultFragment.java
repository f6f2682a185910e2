/*
 * Shows the outcome of a subjective test: marks, attempt and result dates, up to five section
 * scores, remarks and rank, plus buttons for result and solution PDFs, a solution video, top
 * scorers and dialing a number. onCreateView inflates the layout and checks each required child
 * view. It then builds the binding, gets the view model and host activity, and passes the view
 * model's result to setView. setView decides every row's visibility and wires the click handlers.
 * Those handlers start other activities with extras taken from the result model, the test model
 * given to the constructor, or the view model's selected test.
 */
package com.tornevo.core.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SubjectiveTopScorerActivity;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;
import com.classcast.studymantra.R;

import app.binding.TestSubjectiveResultBinding;
import app.callback.TestSubjectiveView;
import app.config.AppConfig;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public class TestSubjectiveResultFragment extends CustomFragment {

    /**
     * Set in onCreateView by casting the host, so the fragment must be hosted by
     * TestSubjectiveActivity; the PDF, video and dial-error paths use it as their context.
     */
    private TestSubjectiveActivity activity;
    /**
     * Receives the tab position on every resume; only the two-argument constructor sets it, and
     * onResume uses it without a null check.
     */
    private TestSubjectiveView testSubjectiveListener;
    private TestSubjectiveViewModel testSubjectiveViewModel;
    /**
     * Supplies the solution video link, the video title and the id sent to the top scorers screen;
     * setView and the click handlers expect it to be non-null.
     */
    private TestSubjectiveModel testSubjectiveModel;
    private final AppConfig configHelper = AppConfig.INSTANCE;
    private TestSubjectiveResultBinding binding;
    /**
     * Read once, when the fragment instance is created, so a configuration change after that does
     * not affect the top scorers button.
     */
    boolean showSubjectiveTopScorers = AppConfig.isShowSubjectiveTestTopScorers();

    public TestSubjectiveResultFragment(TestSubjectiveView testSubjectiveListener, TestSubjectiveModel testSubjectiveModel) {
        this.testSubjectiveListener = testSubjectiveListener;
        this.testSubjectiveModel = testSubjectiveModel;
    }

    /**
     * Leaves the listener and test model null.
     */
    public TestSubjectiveResultFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_test_subjective_result, container, false);
        // Every child view is required; the first missing one is reported by its resource name.
        int missingId = R.id.attempted_on;
        // Each step stores the id in missingId before searching, so a break leaves the id of the
        // first view that was not found. The block returns from inside when every view exists, so
        // the code after it runs only for a missing view.
        lookup:
        {
            TextView attemptedOn = ViewBindings.findChildViewById(root, missingId);
            if (attemptedOn == null) break lookup;
            missingId = R.id.call_number;
            LinearLayout callNumber = ViewBindings.findChildViewById(root, missingId);
            if (callNumber == null) break lookup;
            missingId = R.id.calling_number;
            TextView callingNumber = ViewBindings.findChildViewById(root, missingId);
            if (callingNumber == null) break lookup;
            missingId = R.id.marks_obtained;
            TextView marksObtained = ViewBindings.findChildViewById(root, missingId);
            if (marksObtained == null) break lookup;
            missingId = R.id.rank;
            TextView rank = ViewBindings.findChildViewById(root, missingId);
            if (rank == null) break lookup;
            missingId = R.id.rank_layout;
            LinearLayout rankLayout = ViewBindings.findChildViewById(root, missingId);
            if (rankLayout == null) break lookup;
            missingId = R.id.remarks;
            TextView remarks = ViewBindings.findChildViewById(root, missingId);
            if (remarks == null) break lookup;
            missingId = R.id.remarks_layout;
            LinearLayout remarksLayout = ViewBindings.findChildViewById(root, missingId);
            if (remarksLayout == null) break lookup;
            missingId = R.id.result_date;
            TextView resultDate = ViewBindings.findChildViewById(root, missingId);
            if (resultDate == null) break lookup;
            missingId = R.id.result_date_layout;
            LinearLayout resultDateLayout = ViewBindings.findChildViewById(root, missingId);
            if (resultDateLayout == null) break lookup;
            missingId = R.id.section_layout_1;
            LinearLayout sectionLayout1 = ViewBindings.findChildViewById(root, missingId);
            if (sectionLayout1 == null) break lookup;
            missingId = R.id.section_layout_2;
            LinearLayout sectionLayout2 = ViewBindings.findChildViewById(root, missingId);
            if (sectionLayout2 == null) break lookup;
            missingId = R.id.section_layout_3;
            LinearLayout sectionLayout3 = ViewBindings.findChildViewById(root, missingId);
            if (sectionLayout3 == null) break lookup;
            missingId = R.id.section_layout_4;
            LinearLayout sectionLayout4 = ViewBindings.findChildViewById(root, missingId);
            if (sectionLayout4 == null) break lookup;
            missingId = R.id.section_layout_5;
            LinearLayout sectionLayout5 = ViewBindings.findChildViewById(root, missingId);
            if (sectionLayout5 == null) break lookup;
            missingId = R.id.section_marks_1;
            TextView sectionMarks1 = ViewBindings.findChildViewById(root, missingId);
            if (sectionMarks1 == null) break lookup;
            missingId = R.id.section_marks_2;
            TextView sectionMarks2 = ViewBindings.findChildViewById(root, missingId);
            if (sectionMarks2 == null) break lookup;
            missingId = R.id.section_marks_3;
            TextView sectionMarks3 = ViewBindings.findChildViewById(root, missingId);
            if (sectionMarks3 == null) break lookup;
            missingId = R.id.section_marks_4;
            TextView sectionMarks4 = ViewBindings.findChildViewById(root, missingId);
            if (sectionMarks4 == null) break lookup;
            missingId = R.id.section_marks_5;
            TextView sectionMarks5 = ViewBindings.findChildViewById(root, missingId);
            if (sectionMarks5 == null) break lookup;
            missingId = R.id.section_name_1;
            TextView sectionName1 = ViewBindings.findChildViewById(root, missingId);
            if (sectionName1 == null) break lookup;
            missingId = R.id.section_name_2;
            TextView sectionName2 = ViewBindings.findChildViewById(root, missingId);
            if (sectionName2 == null) break lookup;
            missingId = R.id.section_name_3;
            TextView sectionName3 = ViewBindings.findChildViewById(root, missingId);
            if (sectionName3 == null) break lookup;
            missingId = R.id.section_name_4;
            TextView sectionName4 = ViewBindings.findChildViewById(root, missingId);
            if (sectionName4 == null) break lookup;
            missingId = R.id.section_name_5;
            TextView sectionName5 = ViewBindings.findChildViewById(root, missingId);
            if (sectionName5 == null) break lookup;
            missingId = R.id.top_scorers;
            TextView topScorers = ViewBindings.findChildViewById(root, missingId);
            if (topScorers == null) break lookup;
            missingId = R.id.view_result;
            TextView viewResult = ViewBindings.findChildViewById(root, missingId);
            if (viewResult == null) break lookup;
            missingId = R.id.view_solution;
            TextView viewSolution = ViewBindings.findChildViewById(root, missingId);
            if (viewSolution == null) break lookup;
            missingId = R.id.view_solution_2;
            TextView viewSolution2 = ViewBindings.findChildViewById(root, missingId);
            if (viewSolution2 == null) break lookup;
            missingId = R.id.view_solution_video;
            TextView viewSolutionVideo = ViewBindings.findChildViewById(root, missingId);
            if (viewSolutionVideo == null) break lookup;

            // The cast requires the inflated layout's root to be a LinearLayout; any other root
            // type throws ClassCastException here.
            binding = new TestSubjectiveResultBinding((LinearLayout) root, attemptedOn,
                    callNumber, callingNumber, marksObtained, rank, rankLayout,
                    remarks, remarksLayout, resultDate, resultDateLayout, sectionLayout1,
                    sectionLayout2, sectionLayout3, sectionLayout4, sectionLayout5,
                    sectionMarks1, sectionMarks2, sectionMarks3, sectionMarks4, sectionMarks5,
                    sectionName1, sectionName2, sectionName3, sectionName4, sectionName5,
                    topScorers, viewResult, viewSolution, viewSolution2, viewSolutionVideo);
            // The provider is scoped to this fragment. setView dereferences the returned result
            // immediately, so getTestSubjectiveResult must not return null at this point.
            testSubjectiveViewModel = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
            activity = (TestSubjectiveActivity) getActivity();
            setView(testSubjectiveViewModel.getTestSubjectiveResult());
            return binding.root;
        }
        // getResourceName returns the full package:type/entry form, which makes the exception name
        // the exact view.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports tab position 2 every time the fragment resumes, including when it returns from
        // the PDF, video or dialer screens it starts.
        testSubjectiveListener.setTabPosition(2);
    }

    @SuppressLint("SetTextI18n")
    public void setView(TestSubjectiveResultModel model) {
        // Both formats use the device's default locale, so the month abbreviation from the second
        // pattern follows the device language. The first pattern must match the stored timestamp
        // text exactly, or parse throws.
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        DateFormat simpleDateFormat2 = new SimpleDateFormat("dd MMM yyyy");

        String resultDate = "";
        String attemptDate = "";
        try {
            // An all-zero timestamp counts as absent, the same as null or empty. Each date is
            // parsed in its own try, so a date that fails to parse stays empty without affecting
            // the other.
            attemptDate = AppUtils.isNullOrEmpty(model.getAttemptDatetime()) || model.getAttemptDatetime().equals("0000-00-00 00:00:00") ? "" : simpleDateFormat2.format(simpleDateFormat.parse(model.getAttemptDatetime()));
        } catch (ParseException e) {
            // On failure attemptDate keeps its initial empty string, so the attempted-on text is
            // hidden below.
            e.printStackTrace();
        }
        try {
            resultDate = AppUtils.isNullOrEmpty(model.getResultDatetime()) || model.getResultDatetime().equals("0000-00-00 00:00:00") ? "" : simpleDateFormat2.format(simpleDateFormat.parse(model.getResultDatetime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Marks are shown as given, with no empty check, unlike every other field in this method.
        binding.marksObtained.setText(model.getMarksObtained());
        // Only the two text views are hidden here; the result date's surrounding row is controlled
        // separately by the configuration flag further down.
        binding.attemptedOn.setVisibility(AppUtils.isNullOrEmpty(attemptDate) ? View.GONE : View.VISIBLE);
        binding.resultDate.setVisibility(AppUtils.isNullOrEmpty(resultDate) ? View.GONE : View.VISIBLE);
        binding.attemptedOn.setText(attemptDate);
        binding.resultDate.setText(resultDate);
        // A section row is shown only when both its name and its marks are non-empty. If either is
        // missing, the whole row is hidden and its text views keep whatever they held before.
        if (AppUtils.isNullOrEmpty(model.getSection1Name()) || AppUtils.isNullOrEmpty(model.getSection1Marks())) {
            binding.sectionLayout1.setVisibility(View.GONE);
        } else {
            binding.sectionLayout1.setVisibility(View.VISIBLE);
            binding.sectionName1.setText(model.getSection1Name());
            binding.sectionMarks1.setText(model.getSection1Marks());
        }
        if (AppUtils.isNullOrEmpty(model.getSection2Name()) || AppUtils.isNullOrEmpty(model.getSection2Marks())) {
            binding.sectionLayout2.setVisibility(View.GONE);
        } else {
            binding.sectionLayout2.setVisibility(View.VISIBLE);
            binding.sectionName2.setText(model.getSection2Name());
            binding.sectionMarks2.setText(model.getSection2Marks());
        }
        if (AppUtils.isNullOrEmpty(model.getSection3Name()) || AppUtils.isNullOrEmpty(model.getSection3Marks())) {
            binding.sectionLayout3.setVisibility(View.GONE);
        } else {
            binding.sectionLayout3.setVisibility(View.VISIBLE);
            binding.sectionName3.setText(model.getSection3Name());
            binding.sectionMarks3.setText(model.getSection3Marks());
        }
        if (AppUtils.isNullOrEmpty(model.getSection4Name()) || AppUtils.isNullOrEmpty(model.getSection4Marks())) {
            binding.sectionLayout4.setVisibility(View.GONE);
        } else {
            binding.sectionLayout4.setVisibility(View.VISIBLE);
            binding.sectionName4.setText(model.getSection4Name());
            binding.sectionMarks4.setText(model.getSection4Marks());
        }
        if (AppUtils.isNullOrEmpty(model.getSection5Name()) || AppUtils.isNullOrEmpty(model.getSection5Marks())) {
            binding.sectionLayout5.setVisibility(View.GONE);
        } else {
            binding.sectionLayout5.setVisibility(View.VISIBLE);
            binding.sectionName5.setText(model.getSection5Name());
            binding.sectionMarks5.setText(model.getSection5Marks());
        }

        // Each document button appears only when its link is non-empty. The lambda captures this
        // call's model, so a click opens the link of the result that was passed in, not one read
        // again from the view model.
        if (AppUtils.isNullOrEmpty(model.getResultPdfLink())) {
            binding.viewResult.setVisibility(View.GONE);
        } else {
            binding.viewResult.setVisibility(View.VISIBLE);
            binding.viewResult.setOnClickListener(v -> openResultPdf(model, v));
        }

        if (AppUtils.isNullOrEmpty(model.getSolutionPdfLink())) {
            binding.viewSolution.setVisibility(View.GONE);
        } else {
            binding.viewSolution.setVisibility(View.VISIBLE);
            binding.viewSolution.setOnClickListener(v -> openSolutionPdf(model, v));
        }

        if (AppUtils.isNullOrEmpty(model.getSolutionPdfLink2())) {
            binding.viewSolution2.setVisibility(View.GONE);
        } else {
            binding.viewSolution2.setVisibility(View.VISIBLE);
            binding.viewSolution2.setOnClickListener(v -> openSolutionPdf2(model, v));
        }

        // The video link comes from the constructor's test model, not from the result model used
        // for the other buttons.
        if (AppUtils.isNullOrEmpty(testSubjectiveModel.getSolutionsVideo())) {
            binding.viewSolutionVideo.setVisibility(View.GONE);
        } else {
            binding.viewSolutionVideo.setVisibility(View.VISIBLE);
            binding.viewSolutionVideo.setOnClickListener(this::playSolutionVideo);
        }

        // The flag is true only when a configuration has been loaded and its value is exactly "1".
        // Putting the literal first keeps a null value from throwing. When true, the whole row is
        // hidden, regardless of the visibility given to the date text above.
        boolean hideResultDate = AppConfig.isConfigurationUpdated() ? "1".equals(AppConfig.getConfiguration().getTest().getHIDE_TEST_SUBJECTIVE_RESULT_DATE()) : false;
        if (hideResultDate) {
            binding.resultDateLayout.setVisibility(View.GONE);
        } else {
            binding.resultDateLayout.setVisibility(View.VISIBLE);
        }

        // Remarks get the same rule as the links: an empty remark hides the whole row.
        if (AppUtils.isNullOrEmpty(model.getRemark())) {
            binding.remarksLayout.setVisibility(View.GONE);
        } else {
            binding.remarksLayout.setVisibility(View.VISIBLE);
            binding.remarks.setText(model.getRemark());
        }

        // The total is appended only when present: rank "3" with total "40" shows "3/40", and with
        // an empty total just "3".
        if (AppUtils.isNullOrEmpty(model.getRank())) {
            binding.rankLayout.setVisibility(View.GONE);
        } else {
            binding.rankLayout.setVisibility(View.VISIBLE);
            if (AppUtils.isNullOrEmpty(model.getTotal())) {
                binding.rank.setText(model.getRank());
            } else {
                binding.rank.setText(model.getRank() + "/" + model.getTotal());
            }
        }

        // Only the visible case is set, so when the flag is false the button keeps the visibility
        // declared in the layout. Its click listener below is attached either way.
        if (showSubjectiveTopScorers) {
            binding.topScorers.setVisibility(View.VISIBLE);
        }
        binding.topScorers.setOnClickListener(this::openTopScorers);
        // The number is read from the calling-number text when the view is clicked; setView never
        // writes that text.
        binding.callNumberLayout.setOnClickListener(this::dialCallNumber);

    }

    /**
     * Sends the result PDF link, the title of the view model's selected test and a save flag of
     * "1". The view model's selected test must be non-null when clicked. The clicked view is not
     * used.
     */
    private void openResultPdf(TestSubjectiveResultModel testSubjectiveResultModel, View v) {
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        intent.putExtra("url", testSubjectiveResultModel.getResultPdfLink());
        intent.putExtra("title", testSubjectiveViewModel.getSelectedTestSubjective().getTitle());
        intent.putExtra("save_flag", "1");
        activity.startActivity(intent);
    }

    /**
     * Same extras as openResultPdf, but with the first solution link.
     */
    private void openSolutionPdf(TestSubjectiveResultModel testSubjectiveResultModel, View v) {
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        intent.putExtra("url", testSubjectiveResultModel.getSolutionPdfLink());
        intent.putExtra("title", testSubjectiveViewModel.getSelectedTestSubjective().getTitle());
        intent.putExtra("save_flag", "1");
        activity.startActivity(intent);
    }

    /**
     * Same extras as openResultPdf, but with the second solution link.
     */
    private void openSolutionPdf2(TestSubjectiveResultModel testSubjectiveResultModel, View v) {
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        intent.putExtra("url", testSubjectiveResultModel.getSolutionPdfLink2());
        intent.putExtra("title", testSubjectiveViewModel.getSelectedTestSubjective().getTitle());
        intent.putExtra("save_flag", "1");
        activity.startActivity(intent);
    }

    /**
     * Builds the intent with the inherited context field but starts it through the host activity.
     * The player receives one bundle holding the test's video link and title.
     */
    private void playSolutionVideo(View v) {
        Intent intent = new Intent(context, CustomExoPlayerActivity.class);
        intent.putExtra("model", new CustomExoPlayerBundle(testSubjectiveModel.getSolutionsVideo(), testSubjectiveModel.getTitle()));
        activity.startActivity(intent);
    }

    /**
     * Uses the fragment's own startActivity and passes the test model's id, so the top scorers
     * screen is keyed by the test rather than by this result.
     */
    private void openTopScorers(View v) {
        Intent intent = new Intent(getContext(), SubjectiveTopScorerActivity.class);
        intent.putExtra("id", testSubjectiveModel.getId());
        startActivity(intent);
    }

    private void dialCallNumber(View v) {
        // Trimming first means text made only of spaces counts as empty and shows the toast
        // instead of opening the dialer.
        if (!AppUtils.isNullOrEmpty(binding.callingNumber.getText().toString().trim())) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // ACTION_DIAL with a tel: URI opens the dialer with the trimmed number filled in; the
            // user still has to place the call.
            intent.setData(Uri.parse("tel:" + binding.callingNumber.getText().toString().trim()));
            startActivity(intent);
        } else {
            Toast.makeText(activity, "Invalid Phone Number", Toast.LENGTH_SHORT).show();
        }

    }
}
