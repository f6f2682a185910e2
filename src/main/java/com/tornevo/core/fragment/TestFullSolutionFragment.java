/*
 * Shows a finished test's questions one at a time, each with its solution, options and correct
 * answers, and lets the user step through them with previous and next buttons, an optional strip
 * of question numbers, and a toggle between two parallel question lists. onCreateView checks the
 * layout and builds the binding. onViewCreated wires the listeners, sets up the web and math
 * views, and renders the starting question by calling setQuestion and then setSolution. Callbacks
 * share the fragment's state: currentPosition, questionsModel, solutionModel, the two active lists
 * and statsMap. Stats and saved-question results arrive later through the callback methods, which
 * re-render or restyle the current question.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.FullSolutionBinding;
import app.callback.ResultCallbackView;
import app.callback.SavedQuestionsReportView;
import app.callback.TestStatsView;
import app.config.AppConfig;
import app.config.TypefaceHelper;

import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.adapter.QuestionNumberAdapter;
import com.tornevo.core.adapter.OptionsAdapter;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.highScorerModel.HighScorerModel;
import com.tornevo.core.model.testStats.TestStatsResponse;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.FragmentUtils;
import com.tornevo.core.viewmodel.TestResultViewModel;
import com.tornevo.core.viewmodel.TestViewModel;
import com.bumptech.glide.Glide;
import com.classcast.studymantra.R;
import com.google.android.material.button.MaterialButton;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import layout.TextViewBinding;
import logging.DebugLog;

/**
 * The fragment passes itself as the listener to testTestStats, getSavedQuestions and
 * toggleSaveQuestion. It receives their results through setTestStatsList, getSavedQuestions and
 * onSuccess/onFailure.
 */
public class TestFullSolutionFragment extends CustomFragment implements TestStatsView, ResultCallbackView, SavedQuestionsReportView {
    private TestViewModel testViewModel;
    private TestResultViewModel testResultViewModel;
    private FullSolutionBinding binding;
    private Activity activity;
    private TypefaceHelper testTextView;
    private OptionsAdapter optionsAdapter;
    /**
     * The question on screen. It stays null when the no-argument constructor is used, and
     * onViewCreated then renders no question.
     */
    private TestQuestionModel questionsModel;
    /**
     * The solution paired with questionsModel. setSolution reads it without a null check, so it is
     * kept non-null by the constructor and by the navigation methods' empty-model fallback.
     */
    private TestQuestionSolutionModel solutionModel;
    /**
     * The primary-language questions. oppositeCurrentQuestionList holds the other language, and
     * presentQuestionList points at whichever of the two is shown.
     */
    private List<TestQuestionModel> currentQuestionList = new ArrayList<>();
    private List<TestQuestionModel> presentQuestionList = new ArrayList<>();
    private List<TestQuestionModel> oppositeCurrentQuestionList = new ArrayList<>();
    /**
     * Solutions matching currentQuestionList. The opposite list pairs with
     * oppositeCurrentQuestionList, and currentSolutionModelArrayList points at whichever one is
     * active.
     */
    private ArrayList<TestQuestionSolutionModel> solutionModelArrayList = new ArrayList<>();
    private ArrayList<TestQuestionSolutionModel> oppositeSolutionModelArrayList = new ArrayList<>();
    private ArrayList<TestQuestionSolutionModel> currentSolutionModelArrayList = new ArrayList<>();
    /**
     * Index into presentQuestionList. The language switch keeps it, so it must be valid in both
     * lists.
     */
    private int currentPosition = 0;
    /**
     * Label of the issue last picked in the report dialog. The static submitReport reads it
     * through the fragment reference.
     */
    private String reports = "";
    private final AppConfig configHelper = AppConfig.INSTANCE;
    /**
     * These configuration flags are read once per instance, during construction, so configuration
     * changes made later do not affect an open fragment.
     */
    private final boolean webviewWideViewport = configHelper.isWebviewWideViewport();
    private final boolean showReportInFullSolution;
    private final boolean getCustomFontInTestSeries;
    private final boolean zoomSupportInWebView;
    private final boolean displayCorrectPercentageInSolution;
    private boolean enableTestInBookmark = configHelper.isTestBookmarkEnabled();
    private boolean displayTimeConsumedInSolution = configHelper.isDisplayTimeConsumedInSolution();
    /**
     * The saved questions last received from getSavedQuestions. checkBookmarkStatus matches their
     * ids against the current question.
     */
    private List<TestQuestionSolutionModel> testQuestionsSolutionModel = new ArrayList<>();
    private final boolean displayQuesSelectionInSolution = configHelper.isDisplayQuesSelectionInSolution();
    private final boolean enableTestStats = configHelper.isTestStatsEnabled();
    private QuestionNumberAdapter numberAdapter;
    /**
     * Per-question statistics keyed by question id, filled by setTestStatsList. While it is null,
     * setQuestion skips the correct-percentage block.
     */
    private Map<String, TestStatsResponse.QuestionStat> statsMap;
    private Map<String, Integer> adjustedAvgTimeMap = new HashMap<>();
    /**
     * Chooses which of the two layouts onCreateView inflates.
     */
    private boolean isTestPass = false;
    public TestFullSolutionFragment() {
        // The report icon is shown while the configuration has not been updated yet. After an
        // update it is shown only when the flag is exactly the string "1", so a value of "0" or
        // null hides it.
        showReportInFullSolution = !configHelper.isConfigurationUpdated() || "1".equals(configHelper.getConfiguration().getTest().getSHOW_REPORT_IN_FULL_SOLUTION());
        getCustomFontInTestSeries = configHelper.isCustomFontInTestSeries();
        zoomSupportInWebView = configHelper.isZoomSupportInWebview();
        displayCorrectPercentageInSolution = configHelper.isDisplayCorrectPercentageInSolution();
    }

    /**
     * The lists are stored as given, not copied, so later changes by the caller show up here. A
     * null solution is replaced by an empty model so that setSolution can read it.
     */
    public TestFullSolutionFragment(TestQuestionModel questionsModel,
                                    TestQuestionSolutionModel solutionModel,
                                    List<TestQuestionModel> questionList,
                                    List<TestQuestionModel> oppositeQuestionList,
                                    int currentPosition,
                                    ArrayList<TestQuestionSolutionModel> solutionModelArrayList,
                                    ArrayList<TestQuestionSolutionModel> oppositeSolutionModelArrayList,
                                    boolean isTestPass) {
        this.questionsModel = questionsModel;
        if (solutionModel == null) {
            this.solutionModel = new TestQuestionSolutionModel();
        } else {
            this.solutionModel = solutionModel;
        }
        this.currentQuestionList = questionList;
        this.oppositeCurrentQuestionList = oppositeQuestionList;
        this.currentPosition = currentPosition;
        this.solutionModelArrayList = solutionModelArrayList;
        this.oppositeSolutionModelArrayList = oppositeSolutionModelArrayList;
        this.isTestPass = isTestPass;
        showReportInFullSolution = !configHelper.isConfigurationUpdated() || "1".equals(configHelper.getConfiguration().getTest().getSHOW_REPORT_IN_FULL_SOLUTION());
        getCustomFontInTestSeries = configHelper.isCustomFontInTestSeries();
        zoomSupportInWebView = configHelper.isZoomSupportInWebview();
        displayCorrectPercentageInSolution = configHelper.isDisplayCorrectPercentageInSolution();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view;
        // Both layouts must contain every view checked below, and their root must be a
        // RelativeLayout.
        if (isTestPass) {
            view = inflater.inflate(R.layout.fragment_test_pass_full_solution, container, false);
        } else {
            view = inflater.inflate(R.layout.fragment_test_full_solution, container, false);
        }
        // Every required child view must be present; the first missing one is reported by its resource name
        int id;
        bind: {
            id = R.id.bottom_layout;
            // bottom_layout and full_solution are only checked for presence. They are not kept in
            // the binding.
            if ((FrameLayout) ViewBindings.findChildViewById(view, id) == null) break bind;
            id = R.id.btn_bookmark;
            MaterialButton btnBookmark = ViewBindings.findChildViewById(view, id);
            if (btnBookmark == null) break bind;
            id = R.id.change_language;
            ImageView changeLanguage = ViewBindings.findChildViewById(view, id);
            if (changeLanguage == null) break bind;
            id = R.id.full_solution;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break bind;
            id = R.id.next;
            TextView next = ViewBindings.findChildViewById(view, id);
            if (next == null) break bind;
            id = R.id.previous;
            TextView previous = ViewBindings.findChildViewById(view, id);
            if (previous == null) break bind;
            id = R.id.question_image;
            ImageView questionImage = ViewBindings.findChildViewById(view, id);
            if (questionImage == null) break bind;
            id = R.id.question_image2;
            ImageView questionImage2 = ViewBindings.findChildViewById(view, id);
            if (questionImage2 == null) break bind;
            id = R.id.question_image3;
            ImageView questionImage3 = ViewBindings.findChildViewById(view, id);
            if (questionImage3 == null) break bind;
            id = R.id.question_number;
            TextView questionNumber = ViewBindings.findChildViewById(view, id);
            if (questionNumber == null) break bind;
            id = R.id.question_text;
            AdvancedWebView questionTextView = ViewBindings.findChildViewById(view, id);
            if (questionTextView == null) break bind;
            id = R.id.question_text_maths;
            MathView questionTextMaths = ViewBindings.findChildViewById(view, id);
            if (questionTextMaths == null) break bind;
            id = R.id.rv_question_number;
            RecyclerView rvQuestionNumber = ViewBindings.findChildViewById(view, id);
            if (rvQuestionNumber == null) break bind;
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(view, id);
            if (scrollView == null) break bind;
            id = R.id.solution_header;
            TextView solutionHeader = ViewBindings.findChildViewById(view, id);
            if (solutionHeader == null) break bind;
            id = R.id.solutionImage1;
            ImageView solutionImage1 = ViewBindings.findChildViewById(view, id);
            if (solutionImage1 == null) break bind;
            id = R.id.solutionImage2;
            ImageView solutionImage2 = ViewBindings.findChildViewById(view, id);
            if (solutionImage2 == null) break bind;
            id = R.id.solution_text;
            AdvancedWebView solutionText = ViewBindings.findChildViewById(view, id);
            if (solutionText == null) break bind;
            id = R.id.solution_text_maths;
            MathView solutionTextMaths = ViewBindings.findChildViewById(view, id);
            if (solutionTextMaths == null) break bind;
            id = R.id.test_option_list;
            RecyclerView testOptionList = ViewBindings.findChildViewById(view, id);
            if (testOptionList == null) break bind;
            id = R.id.test_report;
            ImageView testReport = ViewBindings.findChildViewById(view, id);
            if (testReport == null) break bind;
            id = R.id.test_textview;
            View testTextviewView = ViewBindings.findChildViewById(view, id);
            if (testTextviewView == null) break bind;
            // The test_textview child is a nested layout, so it gets its own binding, whose
            // textView is used later for plain-text questions.
            TextViewBinding testTextview = TextViewBinding.bind(testTextviewView);
            id = R.id.tv_question;
            TextView tvQuestion = ViewBindings.findChildViewById(view, id);
            if (tvQuestion == null) break bind;
            id = R.id.tv_time_consumed;
            TextView tvTimeConsumed = ViewBindings.findChildViewById(view, id);
            if (tvTimeConsumed == null) break bind;
            id = R.id.view_video_solution;
            TextView viewVideoSolution = ViewBindings.findChildViewById(view, id);
            if (viewVideoSolution == null) break bind;
            // The cast throws ClassCastException if either layout's root is not a RelativeLayout.
            RelativeLayout root = (RelativeLayout) view;
            binding = new FullSolutionBinding(root, btnBookmark, changeLanguage, next, previous, questionImage,
                    questionImage2, questionImage3, questionNumber, questionTextView, questionTextMaths,
                    rvQuestionNumber, scrollView, solutionHeader, solutionImage1, solutionImage2,
                    solutionText, solutionTextMaths, testOptionList, testReport, testTextview,
                    tvQuestion, tvTimeConsumed, viewVideoSolution);
            return root;
        }
        // Reached only by a break, and id then holds the first view that was not found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        // ViewModelProvider(this) scopes both view models to this fragment, so they are recreated
        // along with it rather than shared with the activity.
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        testResultViewModel = new ViewModelProvider(this).get(TestResultViewModel.class);

        binding.previous.setOnClickListener(v -> moveToPreviousQuestion());
        binding.next.setOnClickListener(v -> moveToNextQuestion());

        testTextView = new TypefaceHelper();

        optionsAdapter = new OptionsAdapter(getContext());
        binding.testOptionList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.testOptionList.setAdapter(optionsAdapter);

        if (sharedPreferences != null) {
            // The language flag is reset to false on every opening, so the screen always starts
            // with the primary lists, which matches the two assignments that follow.
            sharedPreferences.edit().putBoolean("CHANGE_SOLUTION_LANGUAGE", false).commit();
        }
        presentQuestionList = currentQuestionList;
        currentSolutionModelArrayList = solutionModelArrayList;

        // The toggle appears only when both question lists have the same size, so currentPosition
        // stays in range after a switch. For example, lists of 20 and 0 questions hide it.
        if (presentQuestionList.size() == oppositeCurrentQuestionList.size()) {
            binding.changeLanguage.setVisibility(View.VISIBLE);
        } else {
            binding.changeLanguage.setVisibility(View.GONE);
        }

        // The stored flag records whether the opposite language is showing. If it was false, the
        // opposite lists are chosen and the flag becomes true, and the next click reverses this.
        // refreshQuestion keeps currentPosition.
        binding.changeLanguage.setOnClickListener(v -> {
            ActivityUtils.showToast(context, R.string.solution_language_switch, context, Toast.LENGTH_SHORT);
            boolean changeSolutionLanguage = sharedPreferences.getBoolean("CHANGE_SOLUTION_LANGUAGE", false);
            sharedPreferences.edit().putBoolean("CHANGE_SOLUTION_LANGUAGE", !changeSolutionLanguage).commit();
            if (!changeSolutionLanguage) {
                presentQuestionList = oppositeCurrentQuestionList;
                currentSolutionModelArrayList = oppositeSolutionModelArrayList;
            } else {
                presentQuestionList = currentQuestionList;
                currentSolutionModelArrayList = solutionModelArrayList;
            }
            refreshQuestion();
        });

        // The field solutionModel is read when the button is clicked, so the video always matches
        // the solution on screen. YouTube links open the YouTube player with the extracted video
        // id, and any other link goes to the ExoPlayer activity.
        binding.viewVideoSolution.setOnClickListener(view14 -> {
            if (solutionModel == null) return;
            if (!AppUtils.isEmpty(solutionModel.getSolutionVideo())) {
                if (AppUtils.isYoutubeUrl(solutionModel.getSolutionVideo())) {
                    Intent intent = new Intent(context, YoutubePlayer2Activity.class);
                    intent.putExtra("videoId", AppUtils.getYoutubeVideoId(solutionModel.getSolutionVideo()));
                    intent.putExtra("title", "");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(context, CustomExoPlayerActivity.class);
                    intent.putExtra("model", new CustomExoPlayerBundle(solutionModel.getSolutionVideo(), ""));
                    startActivity(intent);
                }
            }
        });

        // Automatic line breaking is turned on for all three MathJax output modes so that long
        // formulas wrap instead of overflowing. The same configuration is applied to the
        // question's math view below.
        binding.solutionTextMaths.config(
                "MathJax.Hub.Config({\n" +
                        "  CommonHTML: { linebreaks: { automatic: true } },\n" +
                        "  \"HTML-CSS\": { linebreaks: { automatic: true } },\n" +
                        "         SVG: { linebreaks: { automatic: true } }\n" +
                        "});"
        );

        binding.questionTextMaths.config(
                "MathJax.Hub.Config({\n" +
                        "  CommonHTML: { linebreaks: { automatic: true } },\n" +
                        "  \"HTML-CSS\": { linebreaks: { automatic: true } },\n" +
                        "         SVG: { linebreaks: { automatic: true } }\n" +
                        "});"
        );

        // The question and solution web views receive identical settings: JavaScript and DOM
        // storage on, a plain WebViewClient so that links stay inside the view, high render
        // priority, cache-first loading and a hardware layer.
        binding.questionText.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/104.0.5112.69 Mobile Safari/537.36");
        binding.questionText.getSettings().setUseWideViewPort(webviewWideViewport);
        WebSettings webSettings = binding.questionText.getSettings();
        webSettings.setJavaScriptEnabled(true);
        binding.questionText.setWebViewClient(new WebViewClient());
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Cached content is used when present, even if stale.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setDomStorageEnabled(true);
        binding.questionText.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        WebSettings solutionSettings = binding.solutionText.getSettings();
        solutionSettings.setJavaScriptEnabled(true);
        binding.solutionText.setWebViewClient(new WebViewClient());
        solutionSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        solutionSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        solutionSettings.setDomStorageEnabled(true);
        binding.solutionText.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        binding.solutionText.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/104.0.5112.69 Mobile Safari/537.36");
        binding.solutionText.getSettings().setUseWideViewPort(webviewWideViewport);

        // While the solution web view scrolls sideways, the outer NestedScrollView is told not to
        // intercept touches, so wide content can pan horizontally. Any scroll change without
        // horizontal movement gives touch handling back to the parent.
        binding.solutionText.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollX != oldScrollX) {
                binding.scrollView.requestDisallowInterceptTouchEvent(true);
            } else {
                binding.scrollView.requestDisallowInterceptTouchEvent(false);
            }
        });

        binding.testReport.setVisibility(showReportInFullSolution ? View.VISIBLE : View.GONE);
        // Nothing is rendered without a starting question. The average-time cache is built before
        // setSolution because setSolution reads getAdjustedAvgTimeForQuestion.
        if (questionsModel != null) {
            setQuestion();
            if (displayTimeConsumedInSolution) {
                HighScorerModel highScorerModel = testResultViewModel.getSavedHighScorerAttemptJson();
                testResultViewModel.buildAdjustedAvgTimeCache(highScorerModel);
            }
            setSolution();
        }

        // The result arrives later in setTestStatsList, which re-renders the current question with
        // per-option percentages.
        if (displayCorrectPercentageInSolution) {
            TestTitleModel testTitle = testViewModel.getSelectedTestTitle();
            if (testTitle != null) {
                String testId = testTitle.getId();
                testViewModel.testTestStats(this, testId);
                DebugLog.debug();
            }
        }

        // Saved questions are fetched only when bookmarks are enabled, and the reply goes to
        // getSavedQuestions.
        if (enableTestInBookmark) {
            binding.btnBookmark.setVisibility(View.VISIBLE);
            testResultViewModel.getSavedQuestions(this, -1);
        } else {
            binding.btnBookmark.setVisibility(View.GONE);
        }

        // The button starts as "Save" with an outlined icon until the saved list arrives and
        // checkBookmarkStatus corrects it.
        binding.btnBookmark.setIcon(ContextCompat.getDrawable(requireActivity(), R.drawable.bookmark_outlined));
        binding.btnBookmark.setText("Save");
        // A click toggles the saved state of the question on screen. The reply reaches onSuccess,
        // which fetches the saved list again so that the label updates.
        binding.btnBookmark.setOnClickListener(view12 -> {
            if (questionsModel == null) return;
            String questionId = questionsModel.getQuestionId();
            String testSeriesId = testViewModel.getSelectedTestTitle().getTestSeriesId();
            String testId = testViewModel.getSelectedTestTitle().getId();
            DebugLog.debug();
            testResultViewModel.toggleSaveQuestion(questionId, testSeriesId, testId, this);
        });

        if (displayQuesSelectionInSolution) {
            // The clicked index picks both the question and the solution by position. This differs
            // from the id lookup in the move methods, so currentSolutionModelArrayList must be in
            // the same order as presentQuestionList. The whole strip is redrawn to move the
            // highlight.
            numberAdapter = new QuestionNumberAdapter(presentQuestionList, idx -> {
                currentPosition = idx;
                questionsModel = presentQuestionList.get(idx);
                solutionModel = currentSolutionModelArrayList.get(idx);
                setQuestion();
                setSolution();
                numberAdapter.selectedPos = idx;
                numberAdapter.notifyDataSetChanged();
            });
            binding.rvQuestionNumber.setAdapter(numberAdapter);
            // The highlight starts on the position the fragment was opened with.
            numberAdapter.selectedPos = currentPosition;
            numberAdapter.notifyDataSetChanged();
            binding.rvQuestionNumber.setVisibility(View.VISIBLE);
        }

        if (enableTestStats) {
            TestTitleModel testTitle = testViewModel.getSelectedTestTitle();
            if (testTitle != null) {
                String testId = testTitle.getId();
                testViewModel.testTestStats(this, testId);
                DebugLog.debug();
            }
        }
    }

    private void setSolution() {
        // clearViews, called from setQuestion, hides both solution images and empties their
        // drawables. setQuestion must therefore run before this method, or images from the
        // previous solution would stay visible.
        if (!AppUtils.isEmpty(solutionModel.getSolution_image_1())) {
            binding.solutionImage1.setVisibility(View.VISIBLE);
            Glide.with(this).load(solutionModel.getSolution_image_1()).into(binding.solutionImage1);
        }
        if (!AppUtils.isEmpty(solutionModel.getSolution_image_2())) {
            binding.solutionImage2.setVisibility(View.VISIBLE);
            Glide.with(this).load(solutionModel.getSolution_image_2()).into(binding.solutionImage2);
        }

        if(zoomSupportInWebView){
            binding.solutionText.getSettings().setSupportZoom(true);
            binding.solutionText.getSettings().setBuiltInZoomControls(true);
        }

        // In Java, && binds tighter than ||, so the dollar-sign test is grouped with the last
        // isEmpty check. The math view is used whenever either of the first two markers is
        // present. Otherwise the solution is loaded as wrapped HTML into the web view.
        if (solutionModel.getSolutionText().contains("</math>") || solutionModel.getSolutionText().contains("math-tex") || solutionModel.getSolutionText().contains("$") && !AppUtils.isEmpty("")) {
            binding.solutionText.setVisibility(View.GONE);
            binding.solutionTextMaths.setVisibility(View.VISIBLE);
            binding.solutionTextMaths.setText(AppUtils.formatMathText(solutionModel.getSolutionText()));
            // Returning true consumes the long press, so the view's default long-press handling
            // does not run.
            binding.solutionTextMaths.setOnLongClickListener(view83 -> true);
        } else {
            binding.solutionText.setVisibility(View.VISIBLE);
            binding.solutionTextMaths.setVisibility(View.GONE);
            binding.solutionText.loadHtml(AppUtils.wrapHtml(solutionModel.getSolutionText()));
            binding.solutionText.setOnLongClickListener(view82 -> true);
        }

        if (AppUtils.isEmpty(solutionModel.getSolutionVideo())) {
            binding.viewVideoSolution.setVisibility(View.GONE);
        } else {
            binding.viewVideoSolution.setVisibility(View.VISIBLE);
        }

        // A heading that is empty or exactly "0" is hidden. For example, "Solution" is shown as
        // is, while "0" hides the header.
        if (AppUtils.isEmpty(solutionModel.getSolutionHeading()) || solutionModel.getSolutionHeading().equals("0")) {
            binding.solutionHeader.setVisibility(View.GONE);
        } else {
            binding.solutionHeader.setVisibility(View.VISIBLE);
            binding.solutionHeader.setText(solutionModel.getSolutionHeading());
        }

        if (enableTestInBookmark) {
            checkBookmarkStatus();
        }
        if (displayTimeConsumedInSolution) {
            try {
                // The time comes from the question and the average from the view model's cache,
                // which defaults to "0" when no entry exists. For example, 42 seconds with no
                // cached average displays "Time taken: 42 secs   Avg: 0 secs". Any exception hides
                // the line.
                String timeSpent = !AppUtils.isEmpty(String.valueOf(questionsModel.getTimeConsumed())) ? String.valueOf(questionsModel.getTimeConsumed()) : "0";
                Integer avgT = testResultViewModel.getAdjustedAvgTimeForQuestion(questionsModel.getQuestionId());
                String avgTime = avgT != null ? String.valueOf(avgT.intValue()) : "0";
                binding.tvTimeConsumed.setVisibility(View.VISIBLE);
                binding.tvTimeConsumed.setText("Time taken: " + timeSpent + " secs" + "   Avg: " + avgTime + " secs");
            } catch (Exception e) {
                DebugLog.debug();
                binding.tvTimeConsumed.setVisibility(View.GONE);
            }
        } else {
            binding.tvTimeConsumed.setVisibility(View.GONE);
        }
    }

    /**
     * Shows "Saved" if any saved entry's id equals the current question id, otherwise "Save". With
     * an empty saved list it shows "Save" too. Any exception falls back to "Save".
     */
    public void checkBookmarkStatus() {
        try {
            // A match returns right away with "Saved". Entries that do not match leave "Save" set,
            // and the lines after the loop also set "Save", which covers an empty list.
            for (TestQuestionSolutionModel model : testQuestionsSolutionModel) {
                if (questionsModel.getQuestionId().equals(model.getId())) {
                    DebugLog.debug();
                    binding.btnBookmark.setIcon(ContextCompat.getDrawable(requireActivity(), R.drawable.bookmark_filled));
                    binding.btnBookmark.setText("Saved");
                    return;
                }else{
                    DebugLog.debug();
                    binding.btnBookmark.setIcon(ContextCompat.getDrawable(requireActivity(), R.drawable.bookmark_outlined));
                    binding.btnBookmark.setText("Save");
                }
            }
            binding.btnBookmark.setIcon(ContextCompat.getDrawable(requireActivity(), R.drawable.bookmark_outlined));
            binding.btnBookmark.setText("Save");
        } catch (Exception e) {
            DebugLog.info();
            binding.btnBookmark.setIcon(ContextCompat.getDrawable(requireActivity(), R.drawable.bookmark_outlined));
            binding.btnBookmark.setText("Save");
        }
    }

    @Override
    public void getSavedQuestions(List<TestQuestionSolutionModel> questionSolutionModelList) {
        try {
            // Throws while no question is shown, so the saved list is then left unchanged
            questionsModel.getQuestionId();
            DebugLog.info();
            // The reference is replaced rather than merged, so the newest reply fully decides
            // which questions show as saved.
            testQuestionsSolutionModel = questionSolutionModelList;
            checkBookmarkStatus();
        } catch (Exception e) {
            DebugLog.info();
        }
    }

    private void setQuestion() {
        // Clearing first empties the options and hides the images left over from the previous
        // question before the new ones are loaded.
        clearViews();
        // The previous button is hidden on the first index and the next button on the last. With 5
        // questions, position 4 hides next. With an empty list, size minus one is -1, which never
        // matches, so next stays visible.
        if (currentPosition == 0) {
            binding.previous.setVisibility(View.GONE);
        } else {
            binding.previous.setVisibility(View.VISIBLE);
        }

        if (currentPosition == presentQuestionList.size() - 1) {
            binding.next.setVisibility(View.GONE);
        } else {
            binding.next.setVisibility(View.VISIBLE);
        }

        binding.questionNumber.setText(String.format("Question %d", questionsModel.getQuestionNumber()));

        if (!AppUtils.isEmpty(questionsModel.getImageLink1())) {
            binding.questionImage.setVisibility(View.VISIBLE);
            Glide.with(this).load(questionsModel.getImageLink1()).into(binding.questionImage);
        }

        if (!AppUtils.isEmpty(questionsModel.getImageLink2())) {
            binding.questionImage2.setVisibility(View.VISIBLE);
            Glide.with(this).load(questionsModel.getImageLink2()).into(binding.questionImage2);
        }

        if (!AppUtils.isEmpty(questionsModel.getImageLink3())) {
            binding.questionImage3.setVisibility(View.VISIBLE);
            Glide.with(this).load(questionsModel.getImageLink3()).into(binding.questionImage3);
        }

        // The answer holds comma-separated option numbers counted from 1, as the i + 1 comparison
        // in the stats block shows. For example, "1,3" yields [1, 3]. Empty or non-numeric entries
        // are skipped one at a time.
        String[] partsArrAnswer = questionsModel.getAnswer().split(",");
        ArrayList<Integer> correctOptions = new ArrayList<>();

        for (String value : partsArrAnswer) {
            try {
                if (!AppUtils.isEmpty(value)) {
                    correctOptions.add(Integer.parseInt(value));
                }
            } catch (Exception e) {
                DebugLog.debug();
            }
        }

        optionsAdapter.options = questionsModel.getTestOptionModelArrayList();
        optionsAdapter.correctOptions = correctOptions;
        optionsAdapter.notifyDataSetChanged();

        // Heading, directive and question are joined with a <br/> between each non-empty part. For
        // example, heading "H", no directive and question "Q" produce "H<br/>Q".
        String questionText = "";

        if (!AppUtils.isEmpty(questionsModel.getQuestionHeading())) {
            questionText = questionsModel.getQuestionHeading();
        }
        if (!AppUtils.isEmpty(questionsModel.getDirective())) {
            if (!AppUtils.isEmpty(questionText)) {
                questionText = questionText + "<br/>";
            }
            questionText = questionText + questionsModel.getDirective();
        }
        if (!AppUtils.isEmpty(questionsModel.getQuestion())) {
            if (!AppUtils.isEmpty(questionText)) {
                questionText = questionText + "<br/>";
            }
            questionText = questionText + questionsModel.getQuestion();
        }
        DebugLog.debug();
        if (questionsModel != null && questionText != null) {
            // Math markers are checked only in getQuestion, but the math view then shows the whole
            // combined text, heading and directive included.
            if (questionsModel.getQuestion().contains("</math>") || questionsModel.getQuestion().contains("math-tex") || (questionsModel.getQuestion().contains("$") && !AppUtils.isEmpty(""))) {
                binding.questionText.setVisibility(View.GONE);
                binding.questionTextMaths.setVisibility(View.VISIBLE);
                binding.questionTextMaths.setText(AppUtils.formatMathText(questionText));
                binding.questionTextMaths.setOnLongClickListener(view18 -> true);
            } else if (!AppUtils.isEmpty(questionsModel.getQuestionText())) {
                String fontText = questionsModel.getQuestionText();
                boolean hasCustomFont = false;
                // Custom fonts are considered only when the configuration enables them and the
                // text is non-empty. Each entry of the fonts_type array is searched for as a
                // substring.
                if (getCustomFontInTestSeries && fontText != null && fontText.length() != 0) {
                    // A custom font applies when the text names one of the configured font types
                    for (String fontType : activity.getResources().getStringArray(R.array.fonts_type)) {
                        if (fontText.contains(fontType)) {
                            hasCustomFont = true;
                            break;
                        }
                    }
                }

                if (hasCustomFont) {
                    FragmentUtils.applyFontToText(questionsModel.getQuestionText(), binding.tvQuestion, activity);
                    binding.tvQuestion.setTextSize(22);
                    // (?s) lets the dot match newlines, and the lazy quantifiers remove each style
                    // block on its own. For example, "<style>p{}</style>Hi" becomes "Hi" before it
                    // is converted from HTML.
                    String regex = "(?s)<style.*?>.*?</style>";
                    String result = questionsModel.getQuestionText().replaceAll(regex, "");
                    binding.tvQuestion.setText(Html.fromHtml(result));
                    binding.tvQuestion.setVisibility(View.VISIBLE);
                } else {
                    // Without a custom-font match, an optional question font is applied to the
                    // nested text view, which then shows the HTML-converted text.
                    if (!AppUtils.isEmpty(questionsModel.getQuestionFont())) {
                        testTextView.applyFont(questionsModel.getQuestionFont(), (TextView) binding.testTextview.textView, getContext());
                    }
                    ((TextView) binding.testTextview.textView).setText(Html.fromHtml(questionsModel.getQuestionText()));
                    binding.tvQuestion.setVisibility(View.GONE);
                    ((TextView) binding.testTextview.textView).setVisibility(View.VISIBLE);
                }

                ((TextView) binding.testTextview.textView).setOnLongClickListener(view16 -> true);

                // Only the native text views remain for this branch, so both web-based question
                // views are hidden.
                binding.questionTextMaths.setVisibility(View.GONE);
                binding.questionText.setVisibility(View.GONE);
            } else {
                boolean hasCustomFont = false;
                // The same font detection as above, but here it is run on the combined text, which
                // is then shown either in tvQuestion or as wrapped HTML in the web view.
                if (getCustomFontInTestSeries && questionText.length() != 0) {
                    for (String fontType : activity.getResources().getStringArray(R.array.fonts_type)) {
                        if (questionText.contains(fontType)) {
                            hasCustomFont = true;
                            break;
                        }
                    }
                }

                if (hasCustomFont) {
                    FragmentUtils.applyFontToText(questionText, binding.tvQuestion, activity);
                    binding.tvQuestion.setTextSize(22);
                    String regex = "(?s)<style.*?>.*?</style>";
                    String result = questionText.replaceAll(regex, "");
                    binding.tvQuestion.setText(Html.fromHtml(result));
                    ((TextView) binding.testTextview.textView).setVisibility(View.GONE);
                    binding.questionText.setVisibility(View.GONE);
                    binding.tvQuestion.setOnLongClickListener(view17 -> true);
                    binding.tvQuestion.setVisibility(View.VISIBLE);
                } else {
                    ((TextView) binding.testTextview.textView).setVisibility(View.GONE);
                    String loadHTMLData = AppUtils.wrapHtml(questionText);
                    binding.questionText.loadHtml(loadHTMLData);
                    binding.questionText.setVisibility(View.VISIBLE);
                    binding.questionText.setOnLongClickListener(view14 -> true);
                    binding.tvQuestion.setVisibility(View.GONE);
                }

                binding.questionTextMaths.setVisibility(View.GONE);
            }
        }

        // Zoom is only ever switched on here, never off, so it stays enabled once the flag has
        // applied it.
        if(zoomSupportInWebView){
            binding.questionText.getSettings().setSupportZoom(true);
            binding.questionText.getSettings().setBuiltInZoomControls(true);
            binding.questionTextMaths.getSettings().setSupportZoom(true);
            binding.questionTextMaths.getSettings().setBuiltInZoomControls(true);
        }

        // The listener is reset on every render. Each click builds a new dialog that reports
        // whatever solution is current when the submit button is pressed.
        binding.testReport.setOnClickListener(view1 -> {
            Drawable warningIcon = ContextCompat.getDrawable(activity, R.drawable.ic_warning);
            Dialog dialog = new Dialog(activity);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.report_dialog);

            Button submit = dialog.findViewById(R.id.test_report_submit_btn);
            TextView reportOne = dialog.findViewById(R.id.test_report_wrong_ques);
            TextView reportTwo = dialog.findViewById(R.id.test_report_format);
            TextView reportThree = dialog.findViewById(R.id.test_report_other);
            TextView reportFour = dialog.findViewById(R.id.test_report_image);
            EditText writeComment = dialog.findViewById(R.id.report_info);

            reportFour.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, warningIcon, null);
            reportOne.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, warningIcon, null);
            reportTwo.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, warningIcon, null);
            reportThree.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, warningIcon, null);

            // A single-element array gives the lambdas below a mutable flag, because captured
            // locals must be effectively final.
            final Boolean[] isReportSelected = {false};

            // Each issue row highlights itself, whitens the other three, reveals the comment box
            // and stores its own label in reports. The last row picked wins.
            reportOne.setOnClickListener(v -> {
                reportOne.setBackgroundResource(R.drawable.report_selected_drawable);
                reportTwo.setBackgroundColor(Color.WHITE);
                reportThree.setBackgroundColor(Color.WHITE);
                writeComment.setVisibility(View.VISIBLE);

                reportFour.setBackgroundColor(Color.WHITE);
                reports = reportOne.getText().toString();
                isReportSelected[0] = true;
            });
            reportTwo.setOnClickListener(v -> {
                reportOne.setBackgroundColor(Color.WHITE);
                reportTwo.setBackgroundResource(R.drawable.report_selected_drawable);
                reportThree.setBackgroundColor(Color.WHITE);
                reportFour.setBackgroundColor(Color.WHITE);
                reports = reportTwo.getText().toString();
                writeComment.setVisibility(View.VISIBLE);
                isReportSelected[0] = true;
            });
            reportThree.setOnClickListener(v -> {
                reportOne.setBackgroundColor(Color.WHITE);
                reportTwo.setBackgroundColor(Color.WHITE);
                reportThree.setBackgroundResource(R.drawable.report_selected_drawable);
                reports = reportThree.getText().toString();

                writeComment.setVisibility(View.VISIBLE);
                reportFour.setBackgroundColor(Color.WHITE);
                isReportSelected[0] = true;
            });
            reportFour.setOnClickListener(v -> {
                reportOne.setBackgroundColor(Color.WHITE);
                reportTwo.setBackgroundColor(Color.WHITE);
                reportThree.setBackgroundColor(Color.WHITE);
                reportFour.setBackgroundResource(R.drawable.report_selected_drawable);
                reports = reportFour.getText().toString();

                writeComment.setVisibility(View.VISIBLE);
                isReportSelected[0] = true;
            });

            // The static handler receives the fragment, the flag and the dialog, and it dismisses
            // the dialog only after a successful submission.
            submit.setOnClickListener(view15 -> submitReport(this, isReportSelected, writeComment, dialog, view15));
            dialog.show();
        });

        // This block runs only once stats have arrived and the question has an id. It clears and
        // rebuilds the list that the adapter already holds, so both stay the same object.
        if ((enableTestStats || displayCorrectPercentageInSolution) && statsMap != null && questionsModel != null && questionsModel.getQuestionId() != null) {
            String questionId = questionsModel.getQuestionId();
            ArrayList<TestOptionModel> options = questionsModel.getTestOptionModelArrayList();
            correctOptions.clear();
            String[] arrAnswers = questionsModel.getAnswer().split(",");
            for (String s : arrAnswers) {
                if (!AppUtils.isEmpty(s)) {
                    try {
                        correctOptions.add(Integer.parseInt(s));
                    } catch (Exception e) {
                        DebugLog.debug();
                    }
                }
            }
            // If the stats lack this question, the value stays -1, so every option gets -1. For
            // example, answer "2", a stat of 64 and four options give option 2 the value 64 and
            // the others -1.
            int myCorrectPercent = -1;
            if (statsMap.containsKey(questionId)) {
                TestStatsResponse.QuestionStat stat = statsMap.get(questionId);
                myCorrectPercent = stat.getCorrectPercentage();
            }
            for (int i = 0; i < options.size(); i++) {
                TestOptionModel opt = options.get(i);
                if (correctOptions.contains(i + 1)) {
                    // The percentage is written into the question's own option models, so it
                    // remains on them when the question is shown again.
                    opt.setCorrectPercentage(myCorrectPercent);
                } else {
                    opt.setCorrectPercentage(-1);
                }
            }
            optionsAdapter.options = options;
            optionsAdapter.correctOptions = correctOptions;
            optionsAdapter.notifyDataSetChanged();
        }
    }

    public void moveToPreviousQuestion() {
        // The index is read before currentPosition changes. At position 0, get(-1) throws, the
        // exception is caught and printed, and position and view stay as they were.
        try {
            binding.scrollView.scrollTo(0, 0);
            questionsModel = presentQuestionList.get(currentPosition - 1);
            currentPosition -= 1;
            setQuestion();
            // The solution is matched by id, not by index. The first match wins, and a missing
            // solution falls back to an empty model so that setSolution can still run.
            Optional<TestQuestionSolutionModel> qs = currentSolutionModelArrayList.stream()
                    .filter(item -> item.getId().equals(questionsModel.getQuestionId()))
                    .findFirst();
            solutionModel = qs.orElse(new TestQuestionSolutionModel());
            setSolution();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This mirrors moveToPreviousQuestion. On the last index, get throws before the increment, so
     * nothing changes.
     */
    public void moveToNextQuestion() {
        try {
            binding.scrollView.scrollTo(0, 0);
            questionsModel = presentQuestionList.get(currentPosition + 1);
            currentPosition += 1;
            setQuestion();
            Optional<TestQuestionSolutionModel> qs = currentSolutionModelArrayList.stream()
                    .filter(item -> item.getId().equals(questionsModel.getQuestionId()))
                    .findFirst();
            solutionModel = qs.orElse(new TestQuestionSolutionModel());
            setSolution();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This re-renders the same position from whichever lists are now active, which is how the
     * language switch takes effect. The saved list is fetched again so the bookmark label reflects
     * the new question object.
     */
    public void refreshQuestion() {
        try {
            binding.scrollView.scrollTo(0, 0);
            questionsModel = presentQuestionList.get(currentPosition);
            setQuestion();
            Optional<TestQuestionSolutionModel> qs = currentSolutionModelArrayList.stream()
                    .filter(item -> item.getId().equals(questionsModel.getQuestionId()))
                    .findFirst();
            solutionModel = qs.orElse(new TestQuestionSolutionModel());
            setSolution();
            if(enableTestInBookmark){
                testResultViewModel.getSavedQuestions(this, -1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void clearViews() {
        // The images are hidden and their drawables are also set to null, so a slow image load for
        // the previous question does not briefly show under the new one.
        binding.questionImage.setVisibility(View.GONE);
        binding.questionImage2.setVisibility(View.GONE);
        binding.questionImage3.setVisibility(View.GONE);
        binding.solutionImage1.setVisibility(View.GONE);
        binding.solutionImage2.setVisibility(View.GONE);

        binding.questionImage.setImageDrawable(null);
        binding.questionImage2.setImageDrawable(null);
        binding.questionImage3.setImageDrawable(null);
        binding.solutionImage1.setImageDrawable(null);
        binding.solutionImage2.setImageDrawable(null);

        // Fresh empty lists are assigned rather than cleared ones, so the lists handed to the
        // adapter for the previous question are not modified.
        optionsAdapter.options = new ArrayList<>();
        optionsAdapter.correctOptions = new ArrayList<>();
        optionsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resetting the flag here and in onViewCreated means a stale true never carries into the
        // next solution screen.
        if (sharedPreferences != null) {
            sharedPreferences.edit().putBoolean("CHANGE_SOLUTION_LANGUAGE", false).commit();
        }
    }

    public void showDialog() {

    }

    public void dismissDialog() {

    }

    @Override
    public void onSuccess(String message, int reportType, boolean isFooter) {
        DebugLog.info();
        testResultViewModel.getSavedQuestions(this, -1);
    }

    @Override
    public void errorGeneratingReport() {

    }

    @Override
    public void close() {

    }

    @Override
    public void onFailure(String message) {
        DebugLog.debug();
        DebugLog.info();
    }

    @Override
    public void setTestStatsList(TestStatsResponse statsResponse) {
        if(statsResponse != null && statsResponse.getData() != null){
            statsMap = statsResponse.getData();
            if(!AppUtils.isEmpty(solutionModelArrayList)) {
                setQuestion();
                setSolution();
            }
        }
    }

    /** The report dialog's submit (MultiPurposeClickListener case 12): with an issue picked, the shown solution's question is reported. */
    public static void submitReport(TestFullSolutionFragment fragment, Boolean[] isReportSelected, EditText writeComment, Dialog dialog, View view) {
        if (isReportSelected[0]) {
            // The report uses the solution model's id and the label stored in reports, and the
            // comment is sent as typed, even if it is empty.
            fragment.testViewModel.reportQuestion(fragment.solutionModel.getId(), fragment.reports, writeComment.getText().toString());
            Toast.makeText(fragment.activity, "Report Submitted Successfully", Toast.LENGTH_LONG).show();
            dialog.dismiss();
        } else {
            Toast.makeText(fragment.activity, "Select an issue", Toast.LENGTH_LONG).show();
        }
    }
}
