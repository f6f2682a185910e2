/*
 * Shows the result summary of a finished OMR test: accuracy, score out of maximum, time taken,
 * counts of correct, incorrect and unattempted answers, and optionally rank and percentile.
 * newInstance stores the test and result models in fields and in the arguments Bundle.
 * onCreateView builds the view binding. onViewCreated restores the models if needed, obtains the
 * view model and fills in the fixed figures. onResume then asks the view model for the user's
 * rank, which arrives through setUserRankDetails and fills the rank, percentile and score views.
 * Click handlers open the question PDF, the solution PDF or solution screen (directly or through a
 * choice dialog), or the top scorers list, all reading the shared model fields.
 */
package com.tornevo.core.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import app.binding.FragmentOmrResultOverviewBinding;
import app.callback.TestResultView;
import app.config.AppConfig;
import com.tornevo.core.activity.OmrTopScorerActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.TestOmrSolutionActivity;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestOmrResultOverviewModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.UserRankItem;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.TestOmrViewModel;
import com.classcast.studymantra.R;
import kotlin.text.StringsKt;
import logging.DebugLog;

import java.util.Locale;

/**
 * Acts as the TestResultView callback passed to the view model in onResume; of the callback
 * methods only setUserRankDetails does any work here.
 */
public final class TestOmrResultOverviewFragment extends CustomFragment implements TestResultView {

    private final AppConfig configHelper;

    /**
     * The test being reported, which supplies its id, its time and remaining time, and its
     * question count; it is set by newInstance or restored from the arguments in onViewCreated.
     */
    private TestOmrModel currentTestOmrModel;

    private TestOmrViewModel testOmrViewModel;

    /**
     * Scores for the attempt, read when the summary is filled and again when the rank request is
     * built and when solution screens are opened.
     */
    private TestOmrResultOverviewModel resultModel;

    /**
     * Assigned in onCreateView and then used by onViewCreated and setUserRankDetails, so both
     * depend on onCreateView having returned normally.
     */
    private FragmentOmrResultOverviewBinding binding;

    /**
     * Decides only whether the top scorer button is made visible; its click listener is attached
     * either way.
     */
    private boolean showOmrTopScorers;

    public TestOmrResultOverviewFragment() {
        this.configHelper = AppConfig.INSTANCE;
        // Short-circuit order matters: getConfiguration is reached only after
        // isConfigurationUpdated is true, and the flag is true only for the exact value "1", so
        // "0", empty or null all leave the button hidden.
        this.showOmrTopScorers = AppConfig.isConfigurationUpdated()
                && !AppUtils.isNullOrEmpty(AppConfig.getConfiguration().getBasic().getSHOW_OMR_TEST_TOP_SCORERS())
                && "1".equals(AppConfig.getConfiguration().getBasic().getSHOW_OMR_TEST_TOP_SCORERS());
    }

    /**
     * Part of the CustomFragment contract; all setup here happens in onCreateView and
     * onViewCreated instead.
     */
    @Override
    public void setUi() {

    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // Inflated with no parent and not attached, since the fragment manager attaches the
        // returned root; the root is later cast to LinearLayout, so the layout's top element must
        // be one.
        View view = layoutInflater.inflate(R.layout.fragment_omr_result_overview_layout, null, false);
        // Each required child is looked up in turn; the first one that is missing gets reported below
        int missingId = R.id.accuracy;
        TextView accuracy = ViewBindings.findChildViewById(view, R.id.accuracy);
        if (accuracy != null) {
            missingId = R.id.accuracy_percentage;
            ProgressBar accuracyPercentage = ViewBindings.findChildViewById(view, R.id.accuracy_percentage);
            if (accuracyPercentage != null) {
                missingId = R.id.correct_answers;
                TextView correctAnswers = ViewBindings.findChildViewById(view, R.id.correct_answers);
                if (correctAnswers != null) {
                    missingId = R.id.incorrect_answers;
                    TextView incorrectAnswers = ViewBindings.findChildViewById(view, R.id.incorrect_answers);
                    if (incorrectAnswers != null) {
                        missingId = R.id.out_of;
                        TextView outOf = ViewBindings.findChildViewById(view, R.id.out_of);
                        if (outOf != null) {
                            missingId = R.id.percentile;
                            TextView percentile = ViewBindings.findChildViewById(view, R.id.percentile);
                            if (percentile != null) {
                                missingId = R.id.percentile_layout;
                                LinearLayout percentileLayout = ViewBindings.findChildViewById(view, R.id.percentile_layout);
                                if (percentileLayout != null) {
                                    missingId = R.id.question_pdf;
                                    Button questionPdf = ViewBindings.findChildViewById(view, R.id.question_pdf);
                                    if (questionPdf != null) {
                                        missingId = R.id.rank_number;
                                        TextView rankNumber = ViewBindings.findChildViewById(view, R.id.rank_number);
                                        if (rankNumber != null) {
                                            missingId = R.id.rank_parent;
                                            LinearLayout rankParent = ViewBindings.findChildViewById(view, R.id.rank_parent);
                                            if (rankParent != null) {
                                                missingId = R.id.score;
                                                TextView score = ViewBindings.findChildViewById(view, R.id.score);
                                                if (score != null) {
                                                    missingId = R.id.share;
                                                    // The share view only has to exist; it is not passed
                                                    // to the binding and gets no handler here.
                                                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.share) != null) {
                                                        missingId = R.id.show_question_solution_pdf;
                                                        LinearLayout showQuestionSolutionPdf = ViewBindings.findChildViewById(view, R.id.show_question_solution_pdf);
                                                        if (showQuestionSolutionPdf != null) {
                                                            missingId = R.id.solution_pdf;
                                                            Button solutionPdf = ViewBindings.findChildViewById(view, R.id.solution_pdf);
                                                            if (solutionPdf != null) {
                                                                missingId = R.id.time_taken;
                                                                TextView timeTaken = ViewBindings.findChildViewById(view, R.id.time_taken);
                                                                if (timeTaken != null) {
                                                                    missingId = R.id.top_scorer;
                                                                    Button topScorer = ViewBindings.findChildViewById(view, R.id.top_scorer);
                                                                    if (topScorer != null) {
                                                                        missingId = R.id.total_questions;
                                                                        TextView totalQuestions = ViewBindings.findChildViewById(view, R.id.total_questions);
                                                                        if (totalQuestions != null) {
                                                                            missingId = R.id.unattempted_answers;
                                                                            TextView unattemptedAnswers = ViewBindings.findChildViewById(view, R.id.unattempted_answers);
                                                                            if (unattemptedAnswers != null) {
                                                                                // Reached only when all sixteen lookups succeeded,
                                                                                // so every binding field is non-null from here on.
                                                                                LinearLayout root = (LinearLayout) view;
                                                                                binding = new FragmentOmrResultOverviewBinding(root,
                                                                                        accuracy, accuracyPercentage, correctAnswers,
                                                                                        incorrectAnswers, outOf, percentile,
                                                                                        percentileLayout, questionPdf, rankNumber,
                                                                                        rankParent, score, showQuestionSolutionPdf,
                                                                                        solutionPdf, timeTaken, topScorer,
                                                                                        totalQuestions, unattemptedAnswers);
                                                                                return root;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full "package:type/name" form of the first id that was not
        // found, so the exception names the exact view missing from the layout.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Relies on onViewCreated having already set testOmrViewModel and both models (from
        // newInstance or the arguments). The score goes to the request as its decimal string form. This fragment
        // receives the result through setUserRankDetails.
        this.testOmrViewModel.fetchUserRankDetail(currentTestOmrModel.getId(), String.valueOf(resultModel.getScore()), this);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After newInstance the fields are already set and the arguments are skipped; a fragment
        // the system recreates has null fields, and both models are read back from the Bundle
        // using the keys newInstance wrote.
        if (resultModel == null && getArguments() != null) {
            currentTestOmrModel = (TestOmrModel) getArguments().getSerializable("currentTestOmrModel");
            resultModel = (TestOmrResultOverviewModel) getArguments().getSerializable("resultModel");
        }
        // Scoped to this fragment, so the same view model instance comes back if the fragment's
        // view is rebuilt, and the selected PDF model read below lives there.
        this.testOmrViewModel = new ViewModelProvider(this).get(TestOmrViewModel.class);
        String timeTaken = "";

        if (currentTestOmrModel != null && !AppUtils.isNullOrEmpty(currentTestOmrModel.getTime()) && !AppUtils.isNullOrEmpty(currentTestOmrModel.getTimeRemaining())) {
            // The test time is in minutes and the remaining time in seconds, so the result is
            // seconds actually spent. For time "30" and remaining "600": 1800 − 600 = 1200
            // seconds. Non-numeric text would make parseLong throw.
            long totalSeconds = (Long.parseLong(currentTestOmrModel.getTime()) * 60) - Long.parseLong(currentTestOmrModel.getTimeRemaining());
            long hours = totalSeconds / 3600;
            // minutes is the total number of minutes, not the remainder after hours; only the
            // hours format below applies % 60. For 3725 seconds: hours 1, minutes 62, seconds 5,
            // shown as "01 Hours : 02 Minutes : 05 Seconds".
            long minutes = totalSeconds / 60;
            long seconds = totalSeconds % 60;

            // With zero seconds taken, timeTaken stays empty, and the time row is hidden further down.
            if (hours == 0 && minutes == 0 && seconds == 0) {
                timeTaken = "";
            } else {
                if (hours == 0) {
                    // With no full hour, minutes is already below 60. For 1200 seconds this gives
                    // "20 Minutes : 00 Seconds", and 45 seconds gives "00 Minutes : 45 Seconds".
                    timeTaken = String.format(Locale.getDefault(),"%02d Minutes : %02d Seconds",minutes,seconds);
                } else if (minutes == 0) {
                    timeTaken = String.format(Locale.getDefault(),"%02d Seconds", seconds);
                } else {
                    timeTaken = String.format(Locale.getDefault(),"%02d Hours : %02d Minutes : %02d Seconds",hours,minutes % 60, seconds);
                }
            }
        }

        // The rounded value is used only for the text label; the progress bar below takes
        // getAccuracy directly.
        long openWithScore = Math.round(resultModel.getAccuracy());
        binding.accuracy.setText(String.format("%d%% Accuracy", openWithScore));
        // A maximum of 100 lets the accuracy percentage be passed straight to setProgress, so 75
        // fills three quarters of the bar.
        binding.accuracyPercentage.setMax(100);
        binding.outOf.setText("Out of " + resultModel.getMaxScore());
        // An empty string means either that no time data was available or that zero seconds were
        // spent; in both cases the row is hidden rather than showing a blank label.
        if (AppUtils.isNullOrEmpty(timeTaken)) {
            binding.timeTaken.setVisibility(View.GONE);
        } else {
            binding.timeTaken.setVisibility(View.VISIBLE);
            binding.timeTaken.setText("Time Taken - " + timeTaken);
        }
        binding.accuracyPercentage.setProgress(resultModel.getAccuracy());
        binding.totalQuestions.setText(currentTestOmrModel.getQuestions());
        binding.correctAnswers.setText(String.valueOf(resultModel.getCorrect()));
        binding.incorrectAnswers.setText(String.valueOf(resultModel.getIncorrect()));
        binding.unattemptedAnswers.setText(String.valueOf(resultModel.getUnattempted()));
        // The selected PDF in the view model decides whether PDF options appear; both listeners
        // capture this same instance, so later clicks use the model as it was here.
        TestPdfModel selectedTestPdfModel = testOmrViewModel.getSelectedTestPdfModel();
        if (selectedTestPdfModel != null && !AppUtils.isNullOrEmpty(selectedTestPdfModel.getSolutionPdf())) {
            binding.showQuestionSolutionPdf.setVisibility(View.VISIBLE);
            // Which screen this opens depends on the OMR_SOLUTION_WITH_PDF setting; see
            // onSolutionPdfClicked.
            binding.solutionPdf.setOnClickListener(v -> TestOmrResultOverviewFragment.this.onSolutionPdfClicked(selectedTestPdfModel, v));
            binding.questionPdf.setOnClickListener(v -> TestOmrResultOverviewFragment.this.openTestPdfViewer(selectedTestPdfModel, v));
        } else {
            // Without a solution PDF the solution button is hidden and neither button gets a click
            // listener.
            binding.solutionPdf.setVisibility(View.GONE);
        }
        // The button is only ever switched on here; when the flag is false its visibility is
        // whatever the layout declares.
        if (showOmrTopScorers) {
            binding.topScorer.setVisibility(View.VISIBLE);
        }
        binding.topScorer.setOnClickListener(v -> TestOmrResultOverviewFragment.this.openTopScorers(v));
    }


    /**
     * Reads the flag computed in the constructor, or the last value given to the setter.
     */
    public final boolean getShowOmrTopScorers() {
        return this.showOmrTopScorers;
    }

    /**
     * Changes the flag only; the button's visibility is applied once in onViewCreated, so a later
     * change does not affect a view that already exists.
     */
    public final void setShowOmrTopScorers(boolean showOmrTopScorers) {
        this.showOmrTopScorers = showOmrTopScorers;
    }

    /**
     * Both models go into fields and into the arguments Bundle, from which onViewCreated reads them
     * back in a fragment the system recreates. onResume and the click handlers read the fields.
     */
    public final TestOmrResultOverviewFragment newInstance(TestOmrModel testOmrModel, TestOmrResultOverviewModel testOmrResultOverviewModel) {
        final TestOmrResultOverviewFragment testOmrResultOverviewFragment = new TestOmrResultOverviewFragment();
        testOmrResultOverviewFragment.currentTestOmrModel = testOmrModel;
        testOmrResultOverviewFragment.resultModel = testOmrResultOverviewModel;
        Bundle arguments = new Bundle();
        arguments.putSerializable("currentTestOmrModel", testOmrModel);
        arguments.putSerializable("resultModel", testOmrResultOverviewModel);
        // Arguments must be set before the fragment is added, since the system keeps this Bundle
        // and hands it to a recreated fragment.
        testOmrResultOverviewFragment.setArguments(arguments);
        return testOmrResultOverviewFragment;
    }

    /**
     * The PDF URL is read from the view model at click time, while the title and save flag come
     * from the model captured in onViewCreated; if the view model has no selection the viewer
     * receives a null URL.
     */
    private void openTestPdfViewer(TestPdfModel testPdfModel, View view) {
        Intent intent = new Intent(this.context, PdfViewerActivity.class);
        TestPdfModel selectedTestPdfModel = this.testOmrViewModel.getSelectedTestPdfModel();
        intent.putExtra("url", selectedTestPdfModel != null ? selectedTestPdfModel.getPdfUrl() : null);
        intent.putExtra("title", testPdfModel.getTitle());
        intent.putExtra("save_flag", testPdfModel.getSaveFlag());
        context.startActivity(intent);
    }

    /**
     * With OMR_SOLUTION_WITH_PDF set to "1" the user goes to the in-app solution screen (choosing
     * between two PDFs when both exist). Otherwise the first solution PDF opens in the plain PDF
     * viewer.
     */
    private void onSolutionPdfClicked(TestPdfModel testPdfModel, View view) {
        if (AppConfig.isConfigurationUpdated() && (!AppUtils.isNullOrEmpty(AppConfig.getConfiguration().getBasic().getOMR_SOLUTION_WITH_PDF()) && "1".equals(AppConfig.getConfiguration().getBasic().getOMR_SOLUTION_WITH_PDF()))) {
            // Wraps the PDF model as the view model's current test before any solution screen
            // opens.
            this.testOmrViewModel.setTestOMRModel(new TestOmrModel(testPdfModel));

            String solutionPdf = testPdfModel.getSolutionPdf();
            String solutionPdf2 = testPdfModel.getSolutionPdf2();

            // A whitespace-only URL counts as absent, just like null or empty.
            boolean isUrl1EmptyOrNull = solutionPdf == null || StringsKt.isBlank(solutionPdf);
            boolean isUrl2EmptyOrNull = solutionPdf2 == null || StringsKt.isBlank(solutionPdf2);

            if (!isUrl1EmptyOrNull && !isUrl2EmptyOrNull) {
                // Both PDFs exist - show dialog to choose
                openDialogForBothSolutions();
            } else if (!isUrl1EmptyOrNull) {
                // Only solution_pdf exists
                openSolutionActivity(false);
            } else if (!isUrl2EmptyOrNull) {
                // Only solution_pdf2 exists
                openSolutionActivity(true);
            } else {
                // Neither exists
                Toast.makeText(this.context, R.string.error_no_pdf_available, Toast.LENGTH_SHORT).show();
            }
        } else {
            // This path skips the blank checks, so an empty first solution URL still reaches the
            // viewer.
            Intent intent = new Intent(this.context, PdfViewerActivity.class);
            intent.putExtra("url", testPdfModel.getSolutionPdf());
            intent.putExtra("title", testPdfModel.getTitle());
            intent.putExtra("save_flag", testPdfModel.getSaveFlag());
            this.context.startActivity(intent);
        }
    }

    /** The close control of this screen's dialogs: the dialog closes. */
    public static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Offers the first and second solution PDFs as two buttons plus a close icon, and is used only
     * when both URLs exist.
     */
    private void openDialogForBothSolutions() {
        final Dialog openDialogForBothSolutions = new Dialog(requireActivity());
        openDialogForBothSolutions.setContentView(R.layout.open_pdf_options);

        Window window = openDialogForBothSolutions.getWindow();
        if (window != null) {
            // A transparent window background leaves only the layout's own drawn shape visible
            // instead of the default dialog frame.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

        // These three ids must exist in open_pdf_options, or setting the listeners below throws.
        final Button pdf1Btn = openDialogForBothSolutions.findViewById(R.id.pdf1_btn);
        final Button pdf2Btn = openDialogForBothSolutions.findViewById(R.id.pdf2_btn);
        final ImageView close_icon = openDialogForBothSolutions.findViewById(R.id.close);

        pdf1Btn.setOnClickListener(view -> {
            // Dismissing first keeps the dialog from still showing when the user returns from the
            // solution screen.
            openDialogForBothSolutions.dismiss();
            openSolutionActivity(false);
        });

        pdf2Btn.setOnClickListener(view -> {
            openDialogForBothSolutions.dismiss();
            openSolutionActivity(true);
        });

        close_icon.setOnClickListener(view -> openDialogForBothSolutions.dismiss());

        openDialogForBothSolutions.show();
    }

    /**
     * isSolution2 selects which PDF the solution screen uses: false for the first, true for the
     * second. Both models go along so the screen can show the attempt.
     */
    private void openSolutionActivity(boolean isSolution2) {
        Intent intent = new Intent(this.context, TestOmrSolutionActivity.class);
        intent.putExtra("resultModel", this.resultModel);
        intent.putExtra("isSolution2", isSolution2);
        intent.putExtra("currentTestOmrModel", this.currentTestOmrModel);
        this.context.startActivity(intent);
    }

    /**
     * Passes only the test id; the top scorer screen gets everything else itself.
     */
    private void openTopScorers(View view) {
        Intent intent = new Intent(getContext(), OmrTopScorerActivity.class);
        intent.putExtra("id", currentTestOmrModel.getId());
        startActivity(intent);
    }


    /**
     * Part of TestResultView; this summary screen does nothing with it.
     */
    @Override
    public void moveToResult(TestOmrModel model) {

    }

    /**
     * Part of TestResultView with no action here, so a failed report leaves the screen unchanged.
     */
    @Override
    public void errorGeneratingReport() {

    }

    /**
     * Called with the result of the request made in onResume; it fills in the rank, percentile and
     * score, so these stay at their layout defaults until it runs.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void setUserRankDetails(UserRankItem userRankItem) {


        // The rank row appears only when the selected PDF's show_rank is exactly "1"; any other
        // value, or no selection, hides it.
        if (testOmrViewModel.getSelectedTestPdfModel() != null && !AppUtils.isNullOrEmpty(testOmrViewModel.getSelectedTestPdfModel().getShow_rank()) && ("1".equals(testOmrViewModel.getSelectedTestPdfModel().getShow_rank()))) {
            binding.rankParent.setVisibility(View.VISIBLE);
            if (!AppUtils.isNullOrEmpty(testOmrViewModel.getSelectedTestPdfModel().getShowTotalStudents()) && ("1".equals(testOmrViewModel.getSelectedTestPdfModel().getShowTotalStudents()))) {
                // With total students enabled, rank 5 of 120 shows as "5/ 120"; otherwise only "5"
                // is shown.
                binding.rankNumber.setText(userRankItem.getRank() + "/ " + userRankItem.getTotal());
            } else {
                binding.rankNumber.setText(String.valueOf(userRankItem.getRank()));
            }
        } else {
            binding.rankParent.setVisibility(View.GONE);
        }

        // A missing or empty percentile hides its whole row rather than showing an empty value.
        if (!AppUtils.isNullOrEmpty(userRankItem.getPercentile())) {
            binding.percentile.setText(String.valueOf(userRankItem.getPercentile()));
            binding.percentileLayout.setVisibility(View.VISIBLE);
        } else {
            binding.percentileLayout.setVisibility(View.GONE);
        }

        userRankItem.getRank();
        DebugLog.log();
        // The score is set only in this callback, not in onViewCreated, so it appears together
        // with the rank data.
        binding.score.setText(String.valueOf(resultModel.getScore()));


    }

    /**
     * Part of TestResultView; closing is not handled by this fragment.
     */
    @Override
    public void close() {

    }

    /**
     * Part of TestResultView; moving to a test is not handled here, and the flag is ignored.
     */
    @Override
    public void moveToTest(boolean z) {

    }
}
