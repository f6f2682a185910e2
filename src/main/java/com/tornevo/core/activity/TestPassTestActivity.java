/*
 * Runs one timed test or quiz attempt on a single screen. It loads the paper through TestViewModel
 * and shows one question at a time, with either an option list or a typed-answer box. It keeps a
 * whole-test countdown and a per-question count-up clock. Navigation buttons, section tabs, the
 * question navigator and the translate toggle all call into the view model, which calls back into
 * setView, setTimer, setSections and the other callback methods here. The shared state is the
 * current question, millisLeft and timeConsumed, and updateTime is called before leaving a
 * question so its seconds are kept. Submitting either scores a created test locally or hands off
 * to the view model, and moveToResultFragment then opens TestResultActivity.
 */
package com.tornevo.core.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.callback.ResultCallbackView;
import app.callback.SavedQuestionsReportView;
import app.callback.TestQuestionView;
import app.callback.TestReportView;
import app.callback.TimerView;

import com.tornevo.core.adapter.AppCategoryAdapter;
import com.tornevo.core.adapter.SubmitDetailsAdapter;
import com.tornevo.core.adapter.TestOptionAdapter;
import com.tornevo.core.fragment.SymbolsDialogFragment;
import com.tornevo.core.fragment.TestPassTermsFragment;
import com.tornevo.core.fragment.TestTermsDialogFragmentSSC;
import com.tornevo.core.model.QuestionResponseModel;
import com.tornevo.core.model.SectionOverviewEntity;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.model.TestSectionModel;
import com.tornevo.core.model.TestSectionServerModel;
import com.tornevo.core.model.TestSubmitDetailsModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TestUiTypes;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.FragmentUtils;
import com.tornevo.core.viewmodel.TestResultViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.viewmodel.TestViewModel;
import com.bumptech.glide.Glide;
import com.classcast.studymantra.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.config.AppConfig;
import app.config.TestUiTypeResolver;
import app.config.TypefaceHelper;

import app.api.AppCoordinator;

import databinding.TestPassBinding;
import app.binding.TestSubmitBinding;
import app.binding.TestSubmitLayoutBinding;
import app.binding.TestSubmitNewBinding;

import androidx.core.content.ContextCompat;

import config.AppRefreshFlags;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import logging.DebugLog;

import panelbinding.QuestionPanelBinding;

import helpers.PreferenceUtils;

import kotlin.text.StringsKt;

import viewbinding.PauseDialogBinding;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Implements the question, timer, report, result and saved-question callback interfaces, which is
 * why this activity, or its alias testActivity, is passed as the callback in most view-model calls
 * below.
 */
public class TestPassTestActivity extends CustomAppCompatActivity implements TestQuestionView, TimerView, TestReportView, ResultCallbackView, SavedQuestionsReportView {
    private TestSubmitBinding fullTestSubmitLayout;
    private TestPassBinding binding;
    private TestQuestionModel testQuestionModel;
    private List<TestSubmitDetailsModel> submitDetailsModelList;

    private TestSubmitNewBinding testSubmitLayoutNewUpdatedUiBinding;

    /**
     * Remaining milliseconds on the main countdown. Each tick overwrites it, and startTimer uses
     * it as the next timer's length, so a new timer resumes where the last one stopped. setView
     * uses it as the per-question counter's length, and getRemainingTime reports it in whole
     * seconds.
     */
    private long millisLeft = 0;

    private int viewType = 0;
    /**
     * Seconds spent on the current question. setView seeds it from the model, each question-timer
     * tick adds one, and updateTime writes it back to the view model.
     */
    private int timeConsumed = 0;
    /**
     * Holds the last model rendered by setQuestionsAndOption, which is the translated copy while
     * isTranslated is on, unlike testQuestionModel.
     */
    private TestQuestionModel currentQuestionModel;

    private static final String TAG = "TestActivity";
    private FrameLayout frameLayout;
    private TabLayout tabLayout;

    private List<TestSectionModel> testSectionModels;
    private List<TestSectionServerModel> sectionServerModels;
    private TestSectionPagerAdapter tabPagerAdapter;
    private FloatingActionButton menuBtn;
    private MathView questionMath;
    private AdvancedWebView question;
    private TextView testQuestionTextview;
    private Button symbols, instructions;
    private TestViewModel testViewModel;
    private TestResultViewModel testResultViewModel;
    private View previous, translate;
    /* SSC Code */
    private LinearLayout sscBtns;
    private Button submitBtnSsc;
    private TextView reportBtnSsc;
    private LinearLayout showMoreQuestion;
    /* SSC Code End */
    private TextView testTitle, submitBtn, posMarks, negMarks, markedForReview, submitSection, questionNo, sectionName;
    private ProgressDialog progressDialog;
    private RelativeLayout layout;
    private LinearLayout lastMinutesLayout;
    private RelativeLayout navLayout;
    private RecyclerView navRecyclerView;
    private NestedScrollView nestedScrollView;
    private Dialog calculator_dialog;
    private ProgressDialog pDialog;
    String reports = "";
    private ImageView image1, image2, image3, closeNav, timerImage;
    private TextView quesTimer, lastMinutes;
    private View clearResponse, markAndNext, saveAndNext, shade, timer, calculatorIcon;
    private EditText etAnswer;
    private CountDownTimer countDownTimer, questionTimer;
    /**
     * isTimerRunning becomes true only inside onTick, so it stays false until the first tick is
     * delivered after startTimer. It turns false on pause or finish. Several handlers check it to
     * resume a paused test on any interaction.
     */
    private boolean isTimerRunning, isFromQuiz;
    private RecyclerView testOptionsList;
    private TestOptionAdapter testSeriesOptionAdapter;
    private View pause;
    private ImageView report;
    private ImageView navImage;
    private TextWatcher textWatcher;
    private TestPaperModel testPaperModel;
    private long timerLength;
    private TestSeriesViewModel testSeriesViewModel;
    private TestPassTestActivity testActivity;
    private boolean isDeepLink;
    private boolean isPartEnabled = true;
    /**
     * Each distinct part title is mapped to the index of the first section that uses it;
     * setSections fills this map and the list below.
     */
    private HashMap<String, Integer> partMap = new HashMap<>();
    private ArrayList<String> partList = new ArrayList<>();

    private AppConfig configHelper = AppConfig.INSTANCE;
    private boolean isMathsViewEnabled = AppConfig.isMathsViewEnabled();
    /**
     * Each of these "1"-string switches is read once, when the activity instance is constructed.
     * If the configuration has not been updated by then, they default to false, except
     * generateSectionResult, which defaults to true.
     */
    private boolean isTestReadMoreQuestion = AppConfig.isConfigurationUpdated() ?
            "1".equals(AppConfig.getConfiguration().getTest().getTEST_READ_MORE_QUESTION()) : false;
    private boolean isHideTestDuration = AppConfig.isConfigurationUpdated() ?
            "1".equals(AppConfig.getConfiguration().getTest().getHIDE_TEST_DURATION()) : false;
    private boolean isWebviewWideViewport = AppConfig.isWebviewWideViewport();
    private boolean showTestSubmitInBottom = AppConfig.isConfigurationUpdated() ?
            "1".equals(AppConfig.getConfiguration().getTest().getSHOW_SUBMIT_IN_BOTTOM()) : false;
    private boolean showTestLanguageSelector = AppConfig.isConfigurationUpdated() ?
            "1".equals(AppConfig.getConfiguration().getTest().getSHOW_TEST_LANGUAGE_SELECTOR()) : false;
    private boolean showExtraSummary = AppConfig.isConfigurationUpdated() ?
            "1".equals(AppConfig.getConfiguration().getTest().getSHOW_EXTRA_SUMMARY()) : false;
    private boolean testTermsDialogConfig = AppConfig.isConfigurationUpdated() ?
            "1".equals(AppConfig.getConfiguration().getTest().getTEST_TERMS_DIALOG()) : false;
    private boolean generateSectionResult = AppConfig.isConfigurationUpdated() ?
            "1".equals(AppConfig.getConfiguration().getTest().getGENERATE_SECTION_RESULT()) : true;
    private final boolean getCustomFontInTestSeries = AppConfig.isCustomFontInTestSeries();
    private final boolean zoomSupportInWebView=AppConfig.isZoomSupportInWebview();
    private boolean latentUiChanges = AppConfig.isLatentUiChanges();
    private boolean compulsoryReportInfo = AppConfig.isCompulsoryReportInfo();
    private boolean showTestExitPopup = AppConfig.isConfigurationUpdated() ?
            "1".equals(AppConfig.getConfiguration().getTest().getSHOW_TEST_EXIT_POPUP()) : false;
    private boolean enableMinutesTimerInGateUI = AppConfig.isMinuteTimerInGateUiEnabled();
    private boolean directTestSubmitOnAppSwitch = AppConfig.isDirectTestSubmitOnAppSwitch();
    private boolean enableTestInBookmark = AppConfig.isTestBookmarkEnabled();
    private boolean checkDisqualificationInUi6 = AppConfig.isDisqualificationCheckInUi6();
    private boolean enableSSCTestInterfaceChangeDialog = AppConfig.isSscTestInterfaceChangeOptionEnabled();
    private boolean showDialogOnPauseOfTest = AppConfig.isShowDialogOnPause();
    /**
     * Set once any question's time has been stored; confirmUi2Submit adds an extra updateTime
     * before submitting only while this is still false.
     */
    private boolean isTimeUpdated = false;
    /**
     * Set at the start of submitTest so that onStop does not submit again when the app is left
     * after submission.
     */
    private boolean isTestSubmitted = false;
    private TestSubmitLayoutBinding fullTestUi2SubmitLayout;
    Dialog testExitDialog;
    private Dialog testTermsDialog;

    private boolean isTranslated = false;
    private boolean toastEnabled = true;
    private TestUiTypeResolver uiHelper;
    private TypefaceHelper testTextView;
    /* create test code from selected section */
    private List<TestSectionServerModel> craeteTestSectionServerModelList = new ArrayList<>();
    private List<QuestionResponseModel> createTestQuestionList = new ArrayList<>();
    private List<TestQuestionSolutionModel> testQuestionsSolutionModel = new ArrayList<>();
    /**
     * Time string for the created test's title; the intent's totalTime extra replaces it in
     * create-test mode.
     */
    String totalTestTime = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pDialog = new ProgressDialog(this);
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        testResultViewModel = new ViewModelProvider(this).get(TestResultViewModel.class);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);

        // The mode test is true for every mode, so FLAG_SECURE, which blocks screenshots and
        // display on non-secure screens, follows AppRefreshFlags.secureWindow alone.
        if (AppRefreshFlags.secureWindow && (testViewModel.getTestMode() != 3 || testViewModel.getTestMode() == 3)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        binding = TestPassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // White bars need dark icons. The light navigation-bar flag exists only from API 26, so on
        // those versions the flags are applied a second time with it included.
        Window window=getWindow();
        window.setStatusBarColor(Color.WHITE);
        int flags= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.getDecorView().setSystemUiVisibility(flags);
        window.setNavigationBarColor(Color.WHITE);
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.O) {
            flags|=View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            window.getDecorView().setSystemUiVisibility(flags);
        }

        // Alias used wherever a lambda or callback needs the activity as a context or view-model
        // callback.
        testActivity = this;

        // initViews assigns pause, submitBtn, layout, testOptionsList and the other view fields,
        // so it must run before any of them is used below.
        initViews();
        frameLayout = binding.frameContainer;
        markedForReview = binding.labelOne;

        try {
            // Any exception while reading the extra is treated as not coming from a deep link.
            isDeepLink = getIntent().getBooleanExtra("isdeeplink", false);
        } catch (Exception e) {
            isDeepLink = false;
        }


        isFromQuiz = getIntent().getBooleanExtra("isQuizTestSeries", false);
        progressDialog = new ProgressDialog(testActivity);
        // Pins the loading dialog to the top of the screen, offset by 100 pixels, before it is
        // first shown.
        Window win = progressDialog.getWindow(); // Window Manager
        if (win != null) {
            WindowManager.LayoutParams params = win.getAttributes();
            params.gravity = Gravity.TOP; // top
            params.y = 100; // top margin
            win.setAttributes(params);
        }
        if (isFromQuiz) {
            progressDialog.setMessage("Loading Quiz...");
        } else {
            progressDialog.setMessage("Loading Test...");
        }
        pause.setOnClickListener(v -> startStop());
        if (isFromQuiz) {
            submitBtn.setText(getResources().getString(R.string.submit_quiz));
        } else {
            submitBtn.setText(getResources().getString(R.string.submit_test));
        }

        // Create-test mode is on only when ENABLE_CREATE_TEST holds the exact string "true". In
        // that mode reporting is hidden, the chosen sections and questions are read back from
        // preference JSON, and the time comes from the intent.
        if (sharedpreferences.getString("ENABLE_CREATE_TEST", "").equals("true")) {
            report.setVisibility(View.GONE);
            /* get test section list from the create test selection screen */
            if (getIntent() != null) {
                Type type = new TypeToken<List<TestSectionServerModel>>() {
                }.getType();
                craeteTestSectionServerModelList = new Gson().fromJson(sharedpreferences.getString("selectedSection", ""), type);
                Type questionListType = new TypeToken<List<QuestionResponseModel>>() {
                }.getType();
                createTestQuestionList = new Gson().fromJson(sharedpreferences.getString("questionList", ""), questionListType);
                totalTestTime = getIntent().getStringExtra("totalTime");
            }
        }
        // With no network none of the loaders start and the whole test UI stays hidden. Otherwise
        // mode 3 loads an earlier attempt's result, mode 2 calls fetchTestSectionResume with the
        // main layout showing, and any other mode starts with the created test or the terms
        // screen.
        if (AppUtils.isNetworkAvailable(testActivity)) {
            if (testViewModel.getTestMode() == 3) {
                DebugLog.log();
                observeResult();
            } else if (testViewModel.getTestMode() == 2) {
                DebugLog.log();
                progressDialog.show();
                layout.setVisibility(View.VISIBLE);
                frameLayout.setVisibility(View.GONE);
                testViewModel.fetchTestSectionResume(testActivity);
            } else {
                DebugLog.log();
                if (sharedpreferences.getString("ENABLE_CREATE_TEST", "").equals("true")) {
                    testOptionsList.setLayoutManager(new LinearLayoutManager(testOptionsList.getContext()));
                    testSeriesOptionAdapter = new TestOptionAdapter(this, uiHelper, true);
                    testOptionsList.setAdapter(testSeriesOptionAdapter);
                    testOptionsList.setItemAnimator(null);
                    DebugLog.log();
                    // A created test has no server title, so one is built here with a fixed id and
                    // its result and solution flags set to "1". It is registered before the view
                    // model receives the chosen sections and questions, so later reads of the
                    // selected title find it.
                    TestTitleModel testTitleModel = new TestTitleModel();
                    testTitleModel.setId("12345678");
                    testTitleModel.setTitle("Create Test");
                    testTitleModel.setFreeFlag("1");
                    testTitleModel.setShowResult("1");
                    testTitleModel.setTime(totalTestTime);
                    testTitleModel.setShowSolutions("1");
                    testTitleModel.setShowSolutionsVideo("1");
                    testSeriesViewModel.setSelectedTestTitle(testTitleModel);

                    testViewModel.setSelectionOnCreateTest(craeteTestSectionServerModelList, createTestQuestionList, this);
                } else {
                    showTestTerms();
                }
            }
        } else {
            frameLayout.setVisibility(View.GONE);
            shade.setVisibility(View.GONE);
            navLayout.setVisibility(View.GONE);
            layout.setVisibility(View.GONE);
        }

        // Outside create-test mode the option list is wired here whatever the network state; in
        // create-test mode it is wired only in the online branch above.
        if (!sharedpreferences.getString("ENABLE_CREATE_TEST", "").equals("true")) {
            testOptionsList.setLayoutManager(new LinearLayoutManager(testOptionsList.getContext()));
            testSeriesOptionAdapter = new TestOptionAdapter(this, uiHelper, true);
            testOptionsList.setAdapter(testSeriesOptionAdapter);
            testOptionsList.setItemAnimator(null);
        }
        if (isHideTestDuration) {
            hideDuration();
        }
        // The view model is scoped to the activity and survives configuration changes, so any
        // queued next question is cleared before the first load.
        testViewModel.setNextQuestionModel(null);
        // The question WebView sends a fixed mobile Chrome user agent and runs JavaScript with DOM
        // storage. LOAD_CACHE_ELSE_NETWORK serves cached copies even when they are stale. Setting
        // a plain WebViewClient keeps link loads inside the view instead of handing them to a
        // browser.
        question.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/104.0.5112.69 Mobile Safari/537.36");
        question.getSettings().setUseWideViewPort(isWebviewWideViewport);
        WebSettings webSettings = question.getSettings();
        webSettings.setJavaScriptEnabled(true);
        question.setWebViewClient(new WebViewClient());
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setDomStorageEnabled(true);
        question.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        onClick();
        // Only the exact string "1" in the title's calculator flag shows the calculator button.
        if ("1".equals(testViewModel.getSelectedTestTitle().getEnable_calculator())) {
            calculatorIcon.setVisibility(View.VISIBLE);
        } else {
            calculatorIcon.setVisibility(View.GONE);
        }
        if (calculatorIcon != null) {
            calculatorIcon.setOnClickListener(v -> openCalculatorWeb());
        }
    }

    /**
     * Resolves every view reference from the binding; some are looked up with findViewById inside
     * the included navigator and content roots. The UI type starts as DEFAULT. The main layout,
     * shade and navigator start hidden until data arrives.
     */
    private void initViews() {
        uiHelper = new TestUiTypeResolver();
        uiHelper.setUiType(TestUiTypes.DEFAULT);
        testTextView = new TypefaceHelper();
        closeNav = (ImageView) binding.itemBinding.close;
        translate = binding.tagLayout;
        shade = binding.itemBinding.shade;
        navLayout = binding.itemBinding.root;
        submitBtn = navLayout.findViewById(R.id.submit);
        submitSection = navLayout.findViewById(R.id.submit_section);
        AppConfig.isTestResultNewUpdatedUi();
        navRecyclerView = ((RelativeLayout) binding.itemBinding.root).findViewById(R.id.test_nav_recyclerView);
        previous = binding.bodyLayout;
        calculatorIcon = (LinearLayout) binding.itemBinding.calculator;
        ((TextView) binding.itemBinding.name).setText(loginManager.getName());
        saveAndNext = binding.footerLayout;
        markAndNext = binding.labelOne;
        clearResponse = binding.titleText;
        pause = binding.labelThree;
        timer = binding.bottomLayout;
        testTitle = binding.headerText;
        navImage = binding.iconFour;
        tabLayout = binding.tabSection;
        layout = binding.mainLayout;
        question = binding.webView;
        questionMath = binding.mathView;
        image1 = binding.iconOne;
        image2 = binding.iconTwo;
        image3 = binding.iconThree;
        testOptionsList = binding.listView;
        testQuestionTextview = ((RelativeLayout) binding.contentBinding.root).findViewById(R.id.test_question_textview);
        showMoreQuestion = binding.tabContainer;
        etAnswer = binding.searchInput;
        nestedScrollView = binding.nestedScroll;
        quesTimer = binding.labelFive;
        posMarks = binding.subtitleText;
        negMarks = binding.priceText;
        questionNo = binding.labelFour;

        // When submit is configured to sit in the bottom bar, the navigator's own submit button is
        // hidden.
        submitBtn.setVisibility(showTestSubmitInBottom ? View.GONE : View.VISIBLE);

        report = binding.iconView;

        layout.setVisibility(View.GONE);
        setPauseIc();
        shade.setVisibility(View.GONE);
        navLayout.setVisibility(View.GONE);
        // Pinch zoom is turned on for both the MathView and the question WebView only when the
        // zoom config is set.
        if(zoomSupportInWebView){
            questionMath.getSettings().setSupportZoom(true);
            questionMath.getSettings().setBuiltInZoomControls(true);
            question.getSettings().setSupportZoom(true);
            question.getSettings().setBuiltInZoomControls(true);
        }
    }

    private void performSubmitClick(View view) {
        submitBtn.performClick();
    }

    /**
     * Builds the exit confirmation once and reuses it: while testExitDialog is cached it is only
     * shown again. cancelSubmitPopup nulls it, so the next back press builds a fresh dialog.
     * Without a network only a toast appears. A BadTokenException, thrown when the window token is
     * gone, is caught and logged.
     */
    private void showPopupSubmitTest() {
        try {
            if (AppUtils.isNetworkAvailable(this)) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                View view = inflater.inflate(R.layout.test_exist, null, false);
                Button btnYes, btnNo;

                if (testExitDialog == null) {
                    testExitDialog = new Dialog(this);
                    testExitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    testExitDialog.setCanceledOnTouchOutside(false);
                    testExitDialog.setCancelable(false);
                    testExitDialog.setContentView(view);
                    if (!isFinishing()) {
                        testExitDialog.show();
                    }
                    btnYes = (Button) view.findViewById(R.id.btn_cancel);
                    btnNo = (Button) view.findViewById(R.id.btn_submit);
                    btnYes.setOnClickListener(v -> cancelSubmitPopup());
                    btnNo.setOnClickListener(v -> confirmExitTest());
                } else {
                    testExitDialog.show();
                }
            } else {
                Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
            }
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    private void cancelSubmitPopup() {
        testExitDialog.dismiss();
        testExitDialog = null;
    }

    /**
     * Requires a network, then takes the same steps as onBackPressed without the popup. A deep
     * link restarts at the splash screen. An open navigator is only closed, and the test
     * continues. Otherwise the countdown stops, the attempt is saved, and then a fragment is
     * popped or the screen finishes.
     */
    private void confirmExitTest() {
        testExitDialog.dismiss();
        if (AppUtils.isNetworkAvailable(this)) {
            if (isDeepLink) {
                finishAffinity();
                startActivity(new Intent(this, SplashActivity.class));
                return;
            }
            if (navLayout.getVisibility() == View.VISIBLE) {
                navLayout.setVisibility(View.GONE);
                shade.setVisibility(View.GONE);
            } else {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    testViewModel.updateTestAttempt(testActivity);
                }
                if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    getSupportFragmentManager().popBackStack();
                } else {
                    finish();
                }
            }
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * With the exit popup enabled, a back press only opens the popup and confirmExitTest does the
     * rest. Otherwise the checks below run in order and stop at the first that applies.
     */
    @Override
    public void onBackPressed() {
        if (showTestExitPopup) {
            showPopupSubmitTest();
            return;
        }
        // finishAffinity closes this task's activities before the splash screen starts, so
        // pressing back from the splash screen does not return to the test.
        if (isDeepLink) {
            finishAffinity();
            startActivity(new Intent(this, SplashActivity.class));
            return;
        }
        if (navLayout.getVisibility() == View.VISIBLE) {
            navLayout.setVisibility(View.GONE);
            shade.setVisibility(View.GONE);
            return;
        }
        // The countdown is cancelled before updateTestAttempt so it cannot fire submitTest after
        // the screen has started to close.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            testViewModel.updateTestAttempt(testActivity);
        }
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return;
        }
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow follows the same path as the hardware back key.
        if (item.getItemId() == android.R.id.home) onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * When the SSC interface option is enabled and the title's UI type was changed, sets it back
     * to SSC, clears the modified flag and stores the title again. onStop and onDestroy both call
     * it, so the change does not stay on the shared selected title after this screen.
     */
    private void checkAndRemoveSSCCase() {
        if (enableSSCTestInterfaceChangeDialog && getCurrentTestTitle().isUiTypeModified()) {
            TestTitleModel titleModel = testViewModel.getSelectedTestTitle();
            titleModel.setUiType(TestUiTypes.SSC.toString());
            titleModel.setUiTypeModified(false);
            testSeriesViewModel.setSelectedTestTitle(titleModel);
        }
    }

    /**
     * Any character from the Devanagari block U+0900 to U+097F labels the text Hindi. Null, empty
     * or any other text is labelled English. The label only sets the language text under the
     * question.
     */
    private String detectLanguageFromHtml(String html) {
        if (AppUtils.isNullOrEmpty(html)) return "English";
        Pattern hindiPattern = Pattern.compile("[\\u0900-\\u097F]");
        if (hindiPattern.matcher(html).find()) return "Hindi";
        return "English";
    }

    /**
     * With the terms-dialog config on, shows a summary dialog whose confirm button dismisses it
     * and starts loading the sections. Otherwise TestPassTermsFragment is placed in the fragment
     * container, and loading starts later through killFragment.
     */
    private void showTestTerms() {
        if (testTermsDialogConfig) {
            testTermsDialog = new Dialog(this);
            QuestionPanelBinding dialogTestTermsBinding = QuestionPanelBinding.inflate(getLayoutInflater());

            RelativeLayout llInstructions = dialogTestTermsBinding.listLayout;
            RelativeLayout llDashText = dialogTestTermsBinding.dashLayout;
            TextView time = dialogTestTermsBinding.timeText;
            testTermsDialog.setContentView(dialogTestTermsBinding.root);
            testTermsDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            testTermsDialog.getWindow().setLayout(getResources().getDimensionPixelSize(R.dimen.terms_dialog_width), ViewGroup.LayoutParams.WRAP_CONTENT);
            testTermsDialog.setCanceledOnTouchOutside(false);
            TestTitleModel model = testViewModel.getSelectedTestTitle();
            List<String> instruction = new ArrayList<>();
            dialogTestTermsBinding.titleText.setText(model.getTitle());
            dialogTestTermsBinding.questionsText.setText(model.getQuestions());
            dialogTestTermsBinding.marksText.setText(model.getMarks());
            // Section times are summed for display: "20+30" and "20,30" both show 50 mins, and
            // "45" shows 45 mins. Each part must parse as an integer, or NumberFormatException
            // escapes this method.
            if (model.getTime().contains("+")) {
                String[] timeArr = model.getTime().split("\\+");
                int totalTime = 0;
                for (String s : timeArr) {
                    totalTime += Integer.parseInt(s);
                }
                time.setText(totalTime + " " + getResources().getString(R.string.mins));
            } else if (model.getTime().contains(",")) {
                String[] timeArr = model.getTime().split(",");
                int totalTime = 0;
                for (String s : timeArr) {
                    totalTime += Integer.parseInt(s);
                }
                time.setText(totalTime + " " + getResources().getString(R.string.mins));
            } else {
                time.setText(model.getTime() + " " + getResources().getString(R.string.mins));
            }

            if (!AppUtils.isNullOrEmpty("")) {
                dialogTestTermsBinding.dashText.setText("- ");
                llDashText.setVisibility(View.VISIBLE);
            } else {
                llDashText.setVisibility(View.GONE);
            }
            if (!AppUtils.isEmpty(instruction)) {
                dialogTestTermsBinding.instructionsText.setText(instruction.stream().collect(Collectors.joining(", ")));
                llInstructions.setVisibility(View.VISIBLE);
            } else {
                llInstructions.setVisibility(View.GONE);
            }
            dialogTestTermsBinding.confirmButton.setOnClickListener(v -> acceptTestTerms());

            if (!testTermsDialog.isShowing()) {
                testTermsDialog.show();
            }
        } else {
            addFragment(new TestPassTermsFragment());
        }
    }

    /**
     * Sections load only after the terms are accepted; setOfflineTestResume closes the progress
     * dialog shown here.
     */
    private void acceptTestTerms() {
        testTermsDialog.dismiss();
        progressDialog.show();
        testViewModel.fetchTestSection(this);
    }

    /**
     * The report dialog is dismissed whenever the screen leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        dismissDialog();
    }

    @Override
    public void onStop() {
        super.onStop();
        dismissDialog();
        // Inside this block the flag is always true, so leaving the app cancels the clock and
        // submits the test. The block is skipped once the test has been submitted, and the only
        // other exception is when getSupportFragmentManager().getBackStackEntryCount() is positive.
        if (directTestSubmitOnAppSwitch && !isTestSubmitted) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                if (!directTestSubmitOnAppSwitch) {
                    testViewModel.updateTestAttempt(testActivity);
                }
            }
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                getSupportFragmentManager().popBackStack();
            } else {
                if (directTestSubmitOnAppSwitch) {
                    submitTest();
                } else {
                    finish();
                }
            }
        }
        // Runs on every stop, whether or not the test was submitted.
        checkAndRemoveSSCCase();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissDialog();
        // Both timers are cancelled because CountDownTimer callbacks keep arriving after the
        // activity is destroyed, and the main timer's onFinish would otherwise call submitTest.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (questionTimer != null) {
            questionTimer.cancel();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        checkAndRemoveSSCCase();
    }


    /**
     * Marking also resumes a paused test and stores this question's seconds. The question counter
     * is cancelled and not restarted here, so time stops accumulating until the next setView or
     * resume. The toast says Marked for Review only for state 3.
     */
    private void mark(int state) {
        if (!isTimerRunning) {
            if (isFromQuiz) {
                Toast.makeText(testActivity, "Quiz Resumed", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(testActivity, "Test Resumed", Toast.LENGTH_LONG).show();
            }
            startTimer();
            setPauseIc();
        }
        if (questionTimer != null) {
            questionTimer.cancel();
        }
        updateTime();
        testViewModel.updateQuestionState(testQuestionModel.getQuestionNumber(), state);
        String msg = "";
        if (state == 3) msg = "Marked for Review";
        else msg = "Unmarked for Review";
        Toast.makeText(testActivity, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Toggles the main clock. Resuming restarts the question counter from its full length, but the
     * shown time continues from timeConsumed because each tick increments that field. Pausing
     * cancels both timers. The pause dialog and the Resume label appear only when both the
     * pause-dialog and new-result-UI configs are on.
     */
    private void startStop() {
        if (!isTimerRunning) {
            startTimer();
            if (questionTimer != null) {
                questionTimer.cancel();
                questionTimer.start();
            }
            setPauseIc();
            // The label is changed only if pause is a TextView; a failed cast is logged and
            // ignored.
            try {
                TextView tv = (TextView) pause;
                tv.setText("Pause");
            } catch (Exception e) {
                DebugLog.logError();
            }
        } else {
            countDownTimer.cancel();
            if (questionTimer != null) {
                questionTimer.cancel();
            }

            isTimerRunning = false;
            if (showDialogOnPauseOfTest && AppConfig.isTestResultNewUpdatedUi()) {
                showPauseDialog();
                try {
                    TextView tv = (TextView) pause;
                    tv.setText("Resume");
                } catch (Exception e) {
                    DebugLog.logError();
                }
            }
        }
    }

    /**
     * Cancelling first leaves a single countdown writing to millisLeft. The new timer runs for the
     * current millisLeft, so with millisLeft at 0 it finishes at once and submits. Reaching zero
     * always leads to submitTest.
     */
    private void startTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(millisLeft, 1000) {
            public void onTick(long millisUntilFinished) {
                isTimerRunning = true;
                millisLeft = millisUntilFinished;
                updateUI();
            }

            public void onFinish() {
                isTimerRunning = false;
                submitTest();
            }
        }.start();
    }

    /**
     * Splits millisLeft into two-digit fields. For example, 3,725,000 ms gives 3725000 / 3600000 =
     * 1 hour, 62 % 60 = 2 minutes and 3725 % 60 = 5 seconds, shown as 01, 02, 05.
     */
    private void updateUI() {
        long hours, minutes, seconds;
        hours = millisLeft / 3600000;
        minutes = millisLeft / 60000 % 60;
        seconds = millisLeft / 1000 % 60;
        binding.hintText.setText(String.format("%02d", hours));
        binding.labelTwo.setText(String.format("%02d", minutes));
        binding.footerText.setText(String.format("%02d", seconds));
        if (lastMinutes != null) {
            setLastMinutes(lastMinutes, hours, minutes);
        }
    }

    /**
     * Shows the warning only when no hours are left and the minute field is between 1 and 20. So
     * 00:20:xx and 00:01:xx show it, while 00:21:xx and 00:00:xx hide it.
     */
    private void setLastMinutes(@NonNull TextView lastMinutes, long hours, long minutes) {
        if (hours == 0 && minutes > 0 && minutes <= 20) {
            if (lastMinutesLayout != null) lastMinutesLayout.setVisibility(View.VISIBLE);
            lastMinutes.setText(String.format(Locale.getDefault(), "%02d", minutes));
        } else {
            if (lastMinutesLayout != null) lastMinutesLayout.setVisibility(View.GONE);
        }

    }

    private void setPauseIc() {
    }

    /**
     * Joins the heading, directive and question text with <br/> separators, skipping empty parts.
     * For example, heading H, no directive and question Q give "H<br/>Q". It then picks MathView
     * for math markup, the TextView when plain questionText exists, or the WebView for the joined
     * HTML. Afterwards it sizes the WebView for read-more.
     */
    private void setQuestion(@NonNull TestQuestionModel testQuestionModel) {
        String questionHeading = "";
        if (!AppUtils.isNullOrEmpty(testQuestionModel.getQuestionHeading())) {
            questionHeading = testQuestionModel.getQuestionHeading();
        }
        if (!AppUtils.isNullOrEmpty(testQuestionModel.getDirective())) {
            if (!AppUtils.isNullOrEmpty(questionHeading)) questionHeading = String.join("", questionHeading, "<br/>");
            questionHeading = questionHeading + testQuestionModel.getDirective();

        }
        if (!AppUtils.isNullOrEmpty(testQuestionModel.getQuestion())) {
            if (!AppUtils.isNullOrEmpty(questionHeading)) questionHeading = String.join("", questionHeading, "<br/>");
            questionHeading = questionHeading + testQuestionModel.getQuestion();
        }
        if (questionHeading != null) {
            // Because && binds tighter than ||, "math-tex" in the question selects MathView even
            // when isMathsViewEnabled is false, while "</math>" also needs the flag. This branch
            // renders only getQuestion(), so the heading and directive are not shown with it.
            if (isMathsViewEnabled && testQuestionModel.getQuestion().contains("</math>") || testQuestionModel.getQuestion().contains("math-tex") || isMathsViewEnabled && testQuestionModel.getQuestion().contains("$") && !AppUtils.isNullOrEmpty("")) {
                questionMath.setVisibility(View.VISIBLE);
                question.setVisibility(View.GONE);
                questionMath.setText(AppUtils.formatMathText(testQuestionModel.getQuestion()));
                // Returning true from these long-click listeners consumes the gesture, so the
                // views' default long-press handling, such as text selection, never starts.
                questionMath.setOnLongClickListener(TestPassTestActivity::returnTrueOnLongClickOne);
            } else {
                if (!AppUtils.isNullOrEmpty(testQuestionModel.getQuestionText())){
                    boolean hasfontTypeTag = false;
                    // The first entry of R.array.fonts_type found in the text switches to the
                    // custom-font path at 22sp. The match is case-sensitive because ignoreCase is
                    // false. <style> blocks are removed with the (?s) flag so styles spanning
                    // several lines are stripped before Html.fromHtml.
                    if (getCustomFontInTestSeries) {
                        String text = testQuestionModel.getQuestionText();
                        if (text != null && text.length() != 0) {
                            String[] fonts = getResources().getStringArray(R.array.fonts_type);
                            for (final String font : fonts) {
                                if (StringsKt.contains(text, font, false)) {
                                    hasfontTypeTag = true;
                                    FragmentUtils.applyFontToText(testQuestionModel.getQuestionText(), testQuestionTextview, this);
                                    testQuestionTextview.setTextSize(22);
                                    String htmlContent = testQuestionModel.getQuestionText().replaceAll("(?s)<style.*?>.*?</style>", "");
                                    testQuestionTextview.setText(Html.fromHtml(htmlContent));
                                    break;
                                }
                            }
                        }
                    }
                    // When no listed font tag matched, the model's own font name, if any, is
                    // applied before the HTML is rendered.
                    if (!hasfontTypeTag) {
                        if (!AppUtils.isNullOrEmpty(testQuestionModel.getQuestionFont())) {
                            testTextView.applyFont(testQuestionModel.getQuestionFont(), testQuestionTextview, this);
                        }
                        testQuestionTextview.setText(Html.fromHtml(testQuestionModel.getQuestionText()));
                    }
                    testQuestionTextview.setOnLongClickListener(TestPassTestActivity::returnTrueOnLongClickTwo);
                    questionMath.setVisibility(View.GONE);
                    question.setVisibility(View.GONE);
                    testQuestionTextview.setVisibility(View.VISIBLE);
                }
                else {
                    // Without questionText, the joined heading goes through the same font check.
                    // If no font matches, it is wrapped by AppUtils.wrapHtml and loaded into the
                    // WebView, and the TextView is hidden.
                    boolean hasfontTypeTag = false;
                    if (getCustomFontInTestSeries && questionHeading.length() != 0) {
                        String[] fonts = getResources().getStringArray(R.array.fonts_type);
                        for (final String font : fonts) {
                            if (StringsKt.contains(questionHeading, font, false)) {
                                hasfontTypeTag = true;
                                FragmentUtils.applyFontToText(questionHeading, testQuestionTextview, this);
                                testQuestionTextview.setTextSize(22);
                                String htmlContent = questionHeading.replaceAll("(?s)<style.*?>.*?</style>", "");
                                testQuestionTextview.setText(Html.fromHtml(htmlContent));
                                testQuestionTextview.setVisibility(View.VISIBLE);
                                testQuestionTextview.setOnLongClickListener(TestPassTestActivity::returnTrueOnLongClickThree);
                                question.setVisibility(View.GONE);
                                break;
                            }
                        }
                    }

                    if (!hasfontTypeTag) {
                        question.loadHtml(AppUtils.wrapHtml(questionHeading));
                        question.setOnLongClickListener(TestPassTestActivity::returnTrueOnLongClickFour);
                        testQuestionTextview.setVisibility(View.GONE);
                        question.setVisibility(View.VISIBLE);
                    }

                    questionMath.setVisibility(View.GONE);
                }
            }
        }

        // With read-more on, a question whose rendered text is 650 characters or longer gets the
        // fixed test_question_height and a show-more control, which expandQuestion later undoes.
        // These params apply only to the WebView. Every branch sets the same margins so switching
        // questions never leaves an old height behind.
        if (isTestReadMoreQuestion) {
            if (!AppUtils.isNullOrEmpty(questionHeading) && getPlainTextLength(questionHeading) >= 650) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.test_question_height));
                params.setMargins(getResources().getDimensionPixelSize(R.dimen.dp5), getResources().getDimensionPixelSize(R.dimen.dp5), getResources().getDimensionPixelSize(R.dimen.dp5), getResources().getDimensionPixelSize(R.dimen.dp5));
                question.setLayoutParams(params);
                question.requestLayout();
                showMoreQuestion.setVisibility(View.VISIBLE);
            } else {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(getResources().getDimensionPixelSize(R.dimen.dp5), getResources().getDimensionPixelSize(R.dimen.dp5), getResources().getDimensionPixelSize(R.dimen.dp5), getResources().getDimensionPixelSize(R.dimen.dp5));
                question.setLayoutParams(params);
                question.requestLayout();
                showMoreQuestion.setVisibility(View.GONE);
            }
        } else {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(getResources().getDimensionPixelSize(R.dimen.dp5), getResources().getDimensionPixelSize(R.dimen.dp5), getResources().getDimensionPixelSize(R.dimen.dp5), getResources().getDimensionPixelSize(R.dimen.dp5));
            question.setLayoutParams(params);
            question.requestLayout();
            showMoreQuestion.setVisibility(View.GONE);
        }

    }

    /**
     * Counts the characters left after Html.fromHtml, so tags and entities do not count:
     * "<b>Hi</b>&amp;" gives 3. From API 24 the mode argument is passed because the one-argument
     * overload is deprecated there.
     */
    @SuppressLint("ObsoleteSdkInt")
    public static int getPlainTextLength(String html) {
        int length = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            length = Html.fromHtml(html,Html.FROM_HTML_MODE_LEGACY).length();
        } else {
            length = Html.fromHtml(html).length();
        }
        return length;
    }


    /**
     * Bound with a 1000 ms debounce. The question counter is stopped and its seconds saved before
     * the next question is requested, because setView replaces timeConsumed with the next
     * question's value. A paused test is resumed, and the attempt is saved after the request.
     */
    private void saveNext() {
        if (questionTimer != null) {
            questionTimer.cancel();
        }
        if (!isTimerRunning) {
            if (isFromQuiz) {
                Toast.makeText(testActivity, "Quiz Resumed", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(testActivity, "Test Resumed", Toast.LENGTH_LONG).show();
            }

            startTimer();
            setPauseIc();
        }
        if (testQuestionModel != null) {
            updateTime();
        }
        testViewModel.getNextQuestion(testActivity);
        testViewModel.updateTestAttempt(testActivity);
    }

    private void onClick() {
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int attemptStatus;
                // Typing sets state 2 and an empty box sets state 1. The trimmed value is stored
                // either way, so clearing the box also clears the stored answer.
                if (s.length() == 0) {
                    attemptStatus = 1;
                } else {
                    attemptStatus = 2;
                }
                if (testQuestionModel != null) {
                    testViewModel.updateQuestionState(testQuestionModel.getQuestionNumber(), attemptStatus);
                    String opt = etAnswer.getText().toString().trim();
                    testViewModel.updateOptionStateForEditText(testQuestionModel.getQuestionNumber(), opt);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        // The navigator's submit button always opens the section summary dialog; the SSC submit
        // button, when present, simply clicks it.
        submitBtn.setOnClickListener(v -> showTestPassSubmitDialog());
        if (submitBtnSsc != null) {
            submitBtnSsc.setOnClickListener(this::performSubmitClick);
        }
        submitSection.setOnClickListener(v -> moveToNextSection());
        FragmentUtils.setDebouncedClickListener(saveAndNext, 1000, (v -> saveNext()));
        markAndNext.setOnClickListener(v -> mark(3));
        // Stepping back clears any queued next question and resumes a paused test before the
        // previous question is requested. In a section-wise paper the section-submit button is
        // hidden when the view model reports the last section and the current position sits just
        // before the next available one.
        previous.setOnClickListener(v -> {
            if (questionTimer != null) {
                questionTimer.cancel();
            }
            testViewModel.setNextQuestionModel(null);
            if (!isTimerRunning) {
                startStop();
            }
            if (this.testQuestionModel.getQuestionNumber() > 0) {
                if (this.testQuestionModel.getQuestionNumber() - 1 >= 0) {
                    this.testViewModel.setPreviousQuestionModel(this.testQuestionModel, testActivity);
                }
                if (testViewModel.isSectionWisePaper() && testViewModel.isLastSection() && testViewModel.getCurrentSectionPosition() == (testViewModel.getNextAvailableSectionPosition(tabLayout.getSelectedTabPosition()) - 1)) {
                    submitSection.setVisibility(View.GONE);
                }
            }
        });
        // clearResponse takes a zero-based index, so question 1 clears index 0.
        clearResponse.setOnClickListener(v -> testViewModel.clearResponse(testQuestionModel.getQuestionNumber() - 1));

        navImage.setOnClickListener(v -> {
            navLayout.setVisibility(View.VISIBLE);
            shade.setVisibility(View.VISIBLE);
        });

        shade.setOnClickListener(view -> {
            navLayout.setVisibility(View.GONE);
            shade.setVisibility(View.GONE);
        });

        showMoreQuestion.setOnClickListener(this::expandQuestion);
        // Each tap flips between the original and translated copies of the current question.
        // isTranslated also decides which copy setView and clearResponseView show later.
        translate.setOnClickListener(view -> {
            if (isTranslated) {
                setQuestionsAndOption(testViewModel.getOriginalQuestions());
                isTranslated = !isTranslated;
            } else {
                setQuestionsAndOption(testViewModel.getTranslatedQuestions());
                isTranslated = !isTranslated;
            }
        });
    }

    /**
     * Undoes the read-more cap by returning the WebView to WRAP_CONTENT with the usual margins,
     * and hides the control.
     */
    private void expandQuestion(View view) {
        ViewGroup.MarginLayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(getResources().getDimensionPixelSize(R.dimen.dp5), getResources().getDimensionPixelSize(R.dimen.dp5), getResources().getDimensionPixelSize(R.dimen.dp5), getResources().getDimensionPixelSize(R.dimen.dp5));
        question.setLayoutParams(params);
        question.requestLayout();
        showMoreQuestion.setVisibility(View.GONE);
    }

    /**
     * Replaces whatever is in the fragment container without adding to the back stack.
     * commitAllowingStateLoss avoids the IllegalStateException a plain commit throws after state
     * is saved, at the cost of the change being dropped if the activity is later restored.
     */
    private void addFragment(Fragment fragment) {
        frameLayout.setVisibility(View.VISIBLE);
        FragmentManager manager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.test_fragment_container, fragment, null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Pushes timeConsumed for the current question to the view model. Callers cancel the question
     * counter first so the stored value is final. With no question loaded it only logs.
     */
    private void updateTime() {
        if (testQuestionModel != null) {
            isTimeUpdated = true;
            testViewModel.updateQuestionTimeConsumed(testActivity, testQuestionModel.getQuestionNumber(), timeConsumed);
        } else {
            DebugLog.log();
        }
    }

    /**
     * Loads the bundled scientific_calculator.html into a JavaScript-enabled WebView inside a
     * transparent dialog that touches outside can cancel. CalculatorJsBridge is exposed to the
     * page as AndroidInterface. The close button and a tap on the outer layout both dismiss it. If
     * building the dialog throws, the icon's listener is replaced with a toast, so later taps do
     * not retry.
     */
    private void openCalculatorWeb() {
        try {
            calculator_dialog = new Dialog(testActivity, R.style.MyDialogCalculator);
            if (calculator_dialog.getWindow() != null) {
                // requestFeature must run before setContentView, which is why the window is
                // configured first.
                calculator_dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                calculator_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                calculator_dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                calculator_dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
            }
            calculator_dialog.setContentView(R.layout.dialog_calculator_web);
            calculator_dialog.setCancelable(true);
            calculator_dialog.setCanceledOnTouchOutside(true);
            WebView webview = calculator_dialog.findViewById(R.id.calcwebView);
            LinearLayout calcpagerl = calculator_dialog.findViewById(R.id.calcpagerl);
            ImageButton btn_close = calculator_dialog.findViewById(R.id.btn_close);
            webview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
            webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webview.getSettings().setJavaScriptEnabled(true);
            webview.getSettings().setBuiltInZoomControls(true);
            webview.getSettings().setDisplayZoomControls(false);
            webview.addJavascriptInterface(new CalculatorJsBridge(this), "AndroidInterface");
            webview.loadUrl("file:///android_asset/scientific_calculator.html");
            webview.setBackgroundColor(0x00000000);
            if (calculator_dialog != null) {
                if (!calculator_dialog.isShowing()) {
                    calculator_dialog.show();
                }
            }
            btn_close.setOnClickListener(v -> calculator_dialog.dismiss());
            calcpagerl.setOnClickListener(v -> calculator_dialog.dismiss());
            calculator_dialog.setOnDismissListener(dialog -> dismissCalculatorDialog());
        } catch (Exception e) {
            calculatorIcon.setOnClickListener(v -> Toast.makeText(TestPassTestActivity.this, "Calculator not supported", Toast.LENGTH_SHORT).show());
            e.printStackTrace();
        }
    }

    private void dismissCalculatorDialog() {
        if (calculator_dialog != null && calculator_dialog.isShowing()) {
            calculator_dialog.dismiss();
            calculator_dialog.cancel();
            calculator_dialog = null;
        }
    }

    /**
     * The TabLayout's first child is the strip holding one view per tab. A touch listener that
     * returns true swallows every touch, so users cannot switch tabs, while select() from code
     * still works. The int overload locks a single tab by index.
     */
    public void disableTabClicks() {
        DebugLog.log();
        // Disable Tab Click Here
        LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            View tab = linearLayout.getChildAt(i);
            tab.setOnTouchListener((v, event) -> true);
        }
    }

    public void disableTabClicks(int i) {
        DebugLog.log();
        LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
        View tab = linearLayout.getChildAt(i);
        tab.setOnTouchListener((v, event) -> true);
    }

    private void hideDuration() {
        timer.setVisibility(View.GONE);
    }

    private void hideNavigation() {
        previous.setVisibility(View.GONE);
        markAndNext.setVisibility(View.GONE);
    }

    /**
     * Returns the index of the first section whose id matches, or 0 when none does, which looks
     * the same as a match on the first section.
     */
    private int getSectionPositionById(String sectionId, List<TestSectionModel> sections) {
        for (int i = 0; i < sections.size(); i++) {
            if (sections.get(i).getSectionId().equals(sectionId)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Closes the navigator, then updates the view model. A strict section-wise paper advances the
     * section position and restarts the countdown with the next section's minutes, unless the time
     * string ends with "+". An unrestricted one only advances. Finally the next tab is selected
     * and its current question loaded, or a last-question toast is shown on the final tab.
     */
    @Override
    public void moveToNextSection() {
        DebugLog.log();
        if (navLayout.getVisibility() == View.VISIBLE) {
            navLayout.setVisibility(View.GONE);
            shade.setVisibility(View.GONE);
        }
        if ((testViewModel.isSectionWisePaper() && testViewModel.isLastSection())) {
            Toast.makeText(testActivity, getResources().getString(R.string.last_question), Toast.LENGTH_LONG).show();
        } else if (testViewModel.isSectionWisePaper() && !testViewModel.isSectionWiseUnrestrictedPaper()) {
            Toast.makeText(testActivity, getResources().getString(R.string.section_alert_2), Toast.LENGTH_SHORT).show();
            testViewModel.setCurrentSectionPosition(testViewModel.getCurrentSectionPosition() + 1);
            if (!testViewModel.getTestPaperCache().getTime().endsWith("+")) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // The section's minutes come back as a string; 25 gives millisLeft = 25 * 60 *
                // 1000 = 1,500,000.
                timerLength = Integer.valueOf(testViewModel.getTimerValue(testViewModel.getCurrentSectionPosition(), testViewModel.getTestPaperCache().getTime()));
                DebugLog.log();
                millisLeft = timerLength * 60 * 1000;
                startTimer();
            }
            if (testViewModel.isLastSection()) {
                submitSection.setVisibility(View.GONE);
            }
        } else if (testViewModel.isSectionWisePaper() && testViewModel.isSectionWiseUnrestrictedPaper()) {
            testViewModel.setCurrentSectionPosition(testViewModel.getCurrentSectionPosition() + 1);
            if (testViewModel.isLastSection()) {
                submitSection.setVisibility(View.GONE);
            }
        }
        if (testSectionModels == null || AppUtils.isEmpty(testSectionModels)) {
            DebugLog.log();
            return;
        }
        if (tabLayout.getSelectedTabPosition() < (testSectionModels.size() - 1)) {
            if (testViewModel.isSectionWiseUnrestrictedPaper()) {
                tabLayout.getTabAt(testViewModel.getNextAvailableSectionPosition(tabLayout.getSelectedTabPosition())).select();
            } else {
                tabLayout.getTabAt(tabLayout.getSelectedTabPosition() + 1).select();
            }
            if (questionTimer != null) {
                questionTimer.cancel();
            }
            // Any exception while switching, such as a tab index past testSectionModels, closes
            // the screen with the no-questions toast.
            try {
                updateTime();
                testViewModel.setCurrentTestSectionId(testSectionModels.get(tabLayout.getSelectedTabPosition()).getSectionId());
                testViewModel.getCurrentQuestion(testActivity);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "There are no questions to attempt", Toast.LENGTH_LONG).show();
                finish();
            }
            testViewModel.updateTestAttempt(testActivity);
        } else {
            Toast.makeText(testActivity, getResources().getString(R.string.last_question), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Mirrors the forward move but opens the previous section's last question. On the first tab it
     * does nothing. Unrestricted papers skip to the previous available section instead of the
     * adjacent one.
     */
    @Override
    public void moveToPreviousSection() {
        DebugLog.log();
        if (tabLayout.getSelectedTabPosition() > 0) {
            if (testViewModel.isSectionWiseUnrestrictedPaper()) {
                tabLayout.getTabAt(testViewModel.getPreviousAvailableSectionPosition(tabLayout.getSelectedTabPosition())).select();
            } else {
                tabLayout.getTabAt(tabLayout.getSelectedTabPosition() - 1).select();
            }
            if (questionTimer != null) {
                questionTimer.cancel();
            }
            updateTime();
            testViewModel.setCurrentTestSectionId(testSectionModels.get(tabLayout.getSelectedTabPosition()).getSectionId());
            testViewModel.getSectionLastQuestion(testActivity);
            testViewModel.updateTestAttempt(testActivity);
        }
    }

    public TestTitleModel getCurrentTestTitle() {
        return testViewModel.getSelectedTestTitle();
    }

    public TestQuestionModel getOriginalTestQuestion() {
        return testViewModel.getOriginalQuestions();
    }

    public void checkBookmarkStatus() {
    }

    /**
     * Guards against dismissing a dialog after the activity is destroyed.
     */
    public void dismissDialog() {
        if (!isDestroyed()) if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    /**
     * The message and cancel flag are set on the shared pDialog each time; dismissDialog and the
     * lifecycle methods close it.
     */
    public void showDialog() {
        pDialog.show();
        pDialog.setMessage("Generating Report - Please Wait");
        pDialog.setCancelable(false);
    }

    /**
     * Result mode hides the question layout and shows the fragment container while the attempt is
     * fetched with the report dialog up. errorGeneratingReport closes that dialog on failure.
     */
    public void observeResult() {
        showDialog();
        layout.setVisibility(View.GONE);
        frameLayout.setVisibility(View.VISIBLE);
        testResultViewModel.fetchTestAttemptWithUrl(testActivity, false);
    }

    /**
     * Starts the same section load as acceptTestTerms, but without a terms dialog to dismiss.
     */
    public void killFragment() {
        progressDialog.show();
        testViewModel.fetchTestSection(this);
    }

    /**
     * Needs setView to have created questionTimer. start() restarts the counter's full length,
     * while timeConsumed keeps its value.
     */
    @Override
    public void restartQuestionTimer() {
        questionTimer.start();
    }

    /**
     * Renders one question model, which may be the translated copy: the question body, the
     * language label, up to three images, the number, the marks and the answer input. The option
     * list is hidden during the update and shown again only for multi-option questions.
     */
    public void setQuestionsAndOption(TestQuestionModel updatedModel) {
        if (updatedModel != null) {
            testOptionsList.setVisibility(View.GONE);
            setQuestion(updatedModel);

            String detectedLang = detectLanguageFromHtml(updatedModel.getQuestion());
            binding.bottomText.setText(detectedLang);
            ArrayList<TestOptionModel> optionList = new ArrayList<>();
            ArrayList<TestOptionModel> translatedOptions = new ArrayList<>();
            // An image slot is shown only when its link is non-empty and not "0"; Glide loads it
            // with automatic disk caching.
            if (!updatedModel.getImageLink1().isEmpty() && !updatedModel.getImageLink1().equals("0")) {
                Glide.with(testActivity).load(updatedModel.getImageLink1()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(image1);
                image1.setVisibility(View.VISIBLE);
            } else {
                image1.setVisibility(View.GONE);
            }
            if (!updatedModel.getImageLink2().isEmpty() && !updatedModel.getImageLink2().equals("0")) {
                Glide.with(testActivity).load(updatedModel.getImageLink2()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(image2);
                image2.setVisibility(View.VISIBLE);
            } else {
                image2.setVisibility(View.GONE);
            }
            if (!updatedModel.getImageLink3().isEmpty() && !updatedModel.getImageLink3().equals("0")) {
                Glide.with(testActivity).load(updatedModel.getImageLink3()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(image3);
                image3.setVisibility(View.VISIBLE);
            } else {
                image3.setVisibility(View.GONE);
            }
            questionNo.setText(String.valueOf(updatedModel.getQuestionNumber()));
            // String.format uses the default locale, so "2" shows as +2.00 here but may use a
            // comma elsewhere. A mark string that is not a number throws NumberFormatException.
            posMarks.setText(String.format("+%.2f", Float.parseFloat(updatedModel.getPositiveMarks())));
            negMarks.setText(String.format("-%.2f", Float.parseFloat(updatedModel.getNegativeMarks())));
            optionList.addAll(updatedModel.getTestOptionModelArrayList());
            if (isTranslated) {
                translatedOptions.addAll(updatedModel.getTestOptionModelArrayList());
            }
            // The watcher is removed before the box is cleared, so the clearing itself does not
            // reach the watcher.
            etAnswer.removeTextChangedListener(textWatcher);
            etAnswer.setText("");
            // A single option means a typed answer. The watcher is attached before the stored
            // value is restored, so the restore itself runs onTextChanged and writes state 2 and
            // the same trimmed value back to the view model.
            if (optionList.size() == 1) {
                etAnswer.setVisibility(View.VISIBLE);
                testOptionsList.setVisibility(View.GONE);
                etAnswer.addTextChangedListener(textWatcher);
                if (!AppUtils.isNullOrEmpty(updatedModel.getTestOptionModelArrayList().get(0).getOptionVal())) {
                    etAnswer.setText(updatedModel.getTestOptionModelArrayList().get(0).getOptionVal());
                    etAnswer.setSelection(etAnswer.getText().length());
                }
            } else {
                // Multiple options are written straight into the adapter's fields and redrawn in
                // full. The translated list is set only while isTranslated, and then holds this
                // model's options, which are already the translated ones.
                etAnswer.setVisibility(View.GONE);
                testSeriesOptionAdapter.optionList = optionList;
                testSeriesOptionAdapter.translatedOptionList = isTranslated ? translatedOptions : null;
                testSeriesOptionAdapter.questionModel = updatedModel;
                int size = optionList.size();
                testSeriesOptionAdapter.notifyDataSetChanged();
                testOptionsList.setVisibility(View.VISIBLE);
            }
            currentQuestionModel = updatedModel;
        }
    }

    /**
     * Called with each newly loaded question. timeConsumed is read from the model before the new
     * counter starts, and the old counter is cancelled so two counters never add to the same
     * field. The section's current question is stored at the selected tab index, which relies on
     * setSections adding tabs in sectionServerModels order.
     */
    @Override
    public void setView(TestQuestionModel testQuestionModel) {
        nestedScrollView.scrollTo(0, 0);
        this.testQuestionModel = testQuestionModel;
        timeConsumed = testQuestionModel.getTimeConsumed();
        if (isTranslated) {
            setQuestionsAndOption(testViewModel.getTranslatedQuestions(testQuestionModel.getQuestionNumber()));
        } else {
            setQuestionsAndOption(this.testQuestionModel);
        }
        if (questionTimer != null) {
            questionTimer.cancel();
        }

        if (this.testQuestionModel != null) {
            if (this.testQuestionModel.getState() == 3) {
                markedForReview.setText("Marked for Review");
            } else {
                markedForReview.setText("Mark for Review");
            }
        }

        // Back is hidden on question 1 of the first tab, and in section-wise papers on question 1
        // of every section.
        if (tabLayout.getSelectedTabPosition() == 0 && this.testQuestionModel.getQuestionNumber() == 1) {
            previous.setVisibility(View.GONE);
        } else {
            previous.setVisibility(View.VISIBLE);
        }
        if (testViewModel.isSectionWisePaper() && this.testQuestionModel.getQuestionNumber() == 1) {
            previous.setVisibility(View.GONE);
        }
        sectionServerModels.get(tabLayout.getSelectedTabPosition()).setCurrentQuestion(this.testQuestionModel.getQuestionNumber());
        testViewModel.setCurrentTestSectionId(sectionServerModels.get(tabLayout.getSelectedTabPosition()).getSectionId());
        testViewModel.setCurrentQuestionNumber(sectionServerModels.get(tabLayout.getSelectedTabPosition()).getSectionId(), sectionServerModels.get(tabLayout.getSelectedTabPosition()).getCurrentQuestion());
        Drawable errorIcon = ContextCompat.getDrawable(this, R.drawable.ic_warning);
        // A new report dialog is built on each tap. The Report callback reads the
        // testQuestionModel field when pressed, so the question reported is the one showing at
        // that moment.
        report.setOnClickListener(v -> {
            EditText reportInput = new EditText(testActivity);
            AlertDialog.Builder reportDialog = new AlertDialog.Builder(testActivity);
            reportDialog.setIcon(errorIcon);
            reportDialog.setTitle("Enter Your Issue Here..");
            reportDialog.setView(reportInput);
            reportDialog.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());
            reportDialog.setPositiveButton("Report", (dialog, which) -> {
                reports = reportInput.getText().toString();
                testViewModel.reportQuestions(testActivity, this.testQuestionModel.getQuestionNumber(), reports);
            });
            reportDialog.create().show();
        });
        // Single-element arrays give the anonymous timer mutable minute and second holders; 125
        // seconds shows as 02:05.
        final int[] minutes = new int[1];
        final int[] seconds = new int[1];
        minutes[0] = timeConsumed / 60;
        seconds[0] = timeConsumed % 60;
        quesTimer.setText(String.format(Locale.getDefault(), "%02d:%02d", minutes[0], seconds[0]));
        // counts the time spent on the current question upwards
        questionTimer = new CountDownTimer(millisLeft, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeConsumed++;
                minutes[0] = timeConsumed / 60;
                seconds[0] = timeConsumed % 60;
                quesTimer.setText(String.format(Locale.getDefault(), "%02d:%02d", minutes[0], seconds[0]));
            }

            @Override
            public void onFinish() {
            }
        }.start();
        markAndNext.setEnabled(true);
        saveAndNext.setEnabled(true);
        setCenterSectionSubmitVisibility(false);
        setCenterTestSubmitVisibility(showTestSubmitInBottom);
        // Unrestricted section papers restart the countdown on every question from that section's
        // remaining time, with consumed time treated as seconds. A 30-minute section with 400 s
        // used gives (1800 - 400) * 1000 = 1,400,000 ms.
        if (testViewModel.isSectionWisePaper() && testViewModel.isSectionWiseUnrestrictedPaper()) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            testViewModel.setCurrentSectionPositionById(testViewModel.getCurrentTestSectionId());
            timerLength = Integer.valueOf(testViewModel.getUnrestrictedTimerValue(testViewModel.getCurrentSectionPosition(), testViewModel.getTestPaperCache().getTime()));


            millisLeft = ((timerLength * 60) - testViewModel.getSectionConsumedTime()) * 1000;


            if (testViewModel.isLastSection()) {
                submitSection.setVisibility(View.GONE);
            }
            startTimer();
        }
        // When answering is mandatory, the previous and mark buttons are hidden so the user can
        // only save and move on.
        if ("1".equals(testViewModel.getSelectedTestTitle().getAttemptMandatory())) {
            hideNavigation();
        }
        if (sectionName != null) {
            sectionName.setText(testViewModel.getTestSections().get(tabLayout.getSelectedTabPosition()).getSectionTitle());
        }
        if (enableTestInBookmark) {
            checkBookmarkStatus();
        }
    }

    /**
     * timer is the remaining seconds. It is multiplied as an int, so it must stay at or below
     * 2,147,483 for the product to fit before widening. "1800" gives 1,800,000 ms, a 30:00 clock.
     */
    @Override
    public void setTimer(String timer) {
        DebugLog.log();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        millisLeft = Integer.parseInt(timer) * 1000;
        startTimer();
    }

    /**
     * The getQuestionId call fails when no question is loaded yet. The exception is caught and
     * logged, and the solutions are then not stored.
     */
    @Override
    public void getSavedQuestions(List<TestQuestionSolutionModel> solution) {
        try {
            testQuestionModel.getQuestionId();
            DebugLog.logDebug();
            this.testQuestionsSolutionModel = solution;
            checkBookmarkStatus();
        } catch (Exception e) {
            DebugLog.logDebug();
        }
    }

    /**
     * Choosing an option resumes a paused test before the change is stored in the view model by
     * question number and option index.
     */
    public void updateOptionState(TestQuestionModel question, int opt, boolean isCheck) {
        if (!isTimerRunning) {
            startStop();
        }
        testViewModel.updateOptionState(question.getQuestionNumber(), opt, isCheck);
    }


    /**
     * Truncates to whole seconds: 59,999 ms reports 59.
     */
    @Override
    public int getRemainingTime() {
        DebugLog.log();
        return (int) (millisLeft / 1000);
    }

    @Override
    public void setLayoutForNoConnection() {
        frameLayout.setVisibility(View.GONE);
        shade.setVisibility(View.GONE);
        navLayout.setVisibility(View.GONE);
        layout.setVisibility(View.GONE);
    }

    /**
     * Navigator taps are refused in two cases: another section of a strict section-wise paper,
     * which also shows the centre section-submit prompt, and a completed section of an
     * unrestricted paper. Otherwise the matching tab is selected, the current question's time is
     * saved, and the chosen question is loaded by id.
     */
    public void navClick(String sectionId, String id, int questionNo) {
        if (testViewModel.isSectionWisePaper() && !testViewModel.isSectionWiseUnrestrictedPaper() && !testViewModel.isCurrentSectionPosition(sectionId)) {
            Toast.makeText(testActivity, getResources().getString(R.string.section_alert_1), Toast.LENGTH_SHORT).show();
            setCenterSectionSubmitVisibility(true);
        } else if (testViewModel.isSectionWisePaper() && testViewModel.isSectionWiseUnrestrictedPaper() && testViewModel.getCompletedStatusBySectionId(sectionId)) {
            Toast.makeText(testActivity, getResources().getString(R.string.section_alert_3), Toast.LENGTH_SHORT).show();
        } else {
            if (navLayout.getVisibility() == View.VISIBLE) {
                navLayout.setVisibility(View.GONE);
                shade.setVisibility(View.GONE);
            }
            if (sectionServerModels != null) {
                for (int i = 0; i < sectionServerModels.size(); i++) {
                    if (sectionServerModels.get(i).getSectionId().equals(sectionId)) {
                        tabLayout.getTabAt(i).select();
                    }
                }
            }
            if (questionTimer != null) {
                questionTimer.cancel();
            }
            testViewModel.setNextQuestionModel(null);
            updateTime();
            testViewModel.setCurrentTestSectionId(sectionId);
            testViewModel.setCurrentQuestionNumber(sectionId, questionNo);
            testViewModel.getQuestionById(id, this);
        }
    }

    /**
     * testPaperModel is set in setOfflineTestResume, so this needs the paper to have loaded.
     */
    public String getTestTitle() {
        return testPaperModel.getTitle();
    }

    /**
     * For a new attempt in mode 1 with the selector configured, the timer is hidden while the
     * language dialog is open. The dialog's dismiss listener shows it again unless durations are
     * hidden by config.
     */
    @Override
    public void setTranslateVisibility(boolean isTranslate) {
        if (isTranslate) {
            if (showTestLanguageSelector && testViewModel.getTestMode() == 1) {
                timer.setVisibility(View.GONE);
                showLanguageDialog();
            }
            translate.setVisibility(View.VISIBLE);
        } else {
            translate.setVisibility(View.GONE);
        }
    }

    /**
     * Adds one title-cased tab per section in list order, which setView and navClick rely on when
     * they index sectionServerModels by tab position. Part titles are collected until a section
     * without one appears. Parts A, A, B give partMap {A=0, B=2} and partList [A, B]. An empty
     * part title clears partMap and stops collection, but partList keeps what it already holds.
     */
    public void setSections(@NonNull List<TestSectionServerModel> sectionServerModels) {
        DebugLog.log();
        for (int i = 0; i < sectionServerModels.size(); i++) {
            TabLayout sectionTabs = tabLayout;
            TabLayout.Tab tab = sectionTabs.newTab();
            tab.setText(AppUtils.toTitleCase(sectionServerModels.get(i).getSectionTitle()));
            sectionTabs.addTab(tab);
            if (isPartEnabled) {
                if (AppUtils.isNullOrEmpty(sectionServerModels.get(i).getPartTitle())) {
                    isPartEnabled = false;
                    partMap.clear();
                } else {
                    if (!partMap.containsKey(sectionServerModels.get(i).getPartTitle())) {
                        partMap.put(sectionServerModels.get(i).getPartTitle(), i);
                    }
                    if (!partList.contains(sectionServerModels.get(i).getPartTitle())) {
                        partList.add(sectionServerModels.get(i).getPartTitle());
                    }
                }
            }
        }


        FragmentManager supportFragmentManager = getSupportFragmentManager();
        int tabCount = tabLayout.getTabCount();
        TestSectionPagerAdapter pagerAdapter = new TestSectionPagerAdapter(supportFragmentManager, 0);
        pagerAdapter.tabCount = tabCount;
        tabPagerAdapter = pagerAdapter;
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Strict section-wise papers lock tab touches and select the view model's current section.
        // Unrestricted ones select it but leave the tabs tappable.
        if (testViewModel.isSectionWisePaper() && !testViewModel.isSectionWiseUnrestrictedPaper()) {
            disableTabClicks();
            tabLayout.getTabAt(testViewModel.getCurrentSectionPosition()).select();
            if (testViewModel.isLastSection()) {
                submitSection.setVisibility(View.GONE);
            }
        } else if (testViewModel.isSectionWisePaper() && testViewModel.isSectionWiseUnrestrictedPaper()) {
            tabLayout.getTabAt(testViewModel.getCurrentSectionPosition()).select();
            if (testViewModel.isLastSection()) {
                submitSection.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs once the paper is loaded. Except in mode 2 the terms fragment is popped on a later turn
     * of the main loop, after this method returns. The clock length is chosen from the time
     * format. Then the tabs are built and question 1 of the first section is requested.
     * testSectionModels is copied last for the section-navigation checks.
     */
    private void setOfflineTestResume() {
        if (testViewModel.getTestMode() != 2 && getSupportFragmentManager() != null) {
            new Handler().post(() -> getSupportFragmentManager().popBackStack());
        }
        frameLayout.setVisibility(View.GONE);
        progressDialog.dismiss();
        testPaperModel = testViewModel.getTestPaper();
        if (testPaperModel != null) {
            testTitle.setText(testPaperModel.getTitle());

            // A "+" in the time string selects per-section timing and a "," selects the
            // unrestricted variant. In both cases the first section's minutes start the clock and
            // section submit is shown.
            if (testPaperModel.getTime().contains("+")) {

                testViewModel.setSectionWiseTimer(true);
                testViewModel.setSectionWiseUnrestrictedTimer(false);

                timerLength = Integer.valueOf(testViewModel.getTimerValue(0, testPaperModel.getTime()));
                submitSection.setVisibility(View.VISIBLE);
            } else if (testPaperModel.getTime().contains(",")) {
                testViewModel.setSectionWiseTimer(true);
                testViewModel.setSectionWiseUnrestrictedTimer(true);
                timerLength = Integer.valueOf(testViewModel.getUnrestrictedTimerValue(0, testPaperModel.getTime()));
                submitSection.setVisibility(View.VISIBLE);
            } else {
                testViewModel.setSectionWiseTimer(false);
                testViewModel.setSectionWiseUnrestrictedTimer(false);
                // A single total is clipped to the time left before the test's end date: 60
                // minutes with 45 left until the end gives 45. When the end is already past
                // (minutes at 0 or below), the full 60 is used. A non-numeric time closes the
                // screen with a toast and starts no clock.
                long endTime = AppUtils.toMillis(testViewModel.getSelectedTestTitle().getEndDateTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z"));
                long timeDiff = endTime - System.currentTimeMillis();
                long minutes = TimeUnit.MILLISECONDS.toMinutes(timeDiff);
                long time = 0;
                try {
                    time = Long.parseLong(testPaperModel.getTime());
                } catch (Exception e) {
                    finish();
                    Toast.makeText(this, "Time is invalid", Toast.LENGTH_LONG).show();
                    return;
                }
                if (minutes > 0) {
                    if (time <= minutes) {
                        timerLength = Integer.valueOf(testPaperModel.getTime());
                    } else {
                        timerLength = minutes;
                    }
                } else {
                    timerLength = Integer.valueOf(testPaperModel.getTime());
                }
                DebugLog.log();
                submitSection.setVisibility(View.GONE);
            }
            millisLeft = timerLength * 60 * 1000;
            startTimer();
        }
        layout.setVisibility(View.VISIBLE);

        sectionServerModels = new ArrayList<>();
        sectionServerModels = testViewModel.getSectionList();
        setSections(sectionServerModels);

        // The first section's question 1 is requested, and the current section is set to match, so
        // later navigation starts from there.
        if (sectionServerModels.size() > 0) {
            testViewModel.getQuestion(sectionServerModels.get(0).getSectionId(), 1, this);
            testViewModel.setCurrentTestSectionId(sectionServerModels.get(0).getSectionId());
        }

        testSectionModels = new ArrayList<>();
        if (testViewModel.getTestSections() != null) {
            testSectionModels.addAll(testViewModel.getTestSections());
        }
    }

    /**
     * Marks the attempt submitted and saves it, closes the navigator and stops the clock. A
     * created test is scored here from the cached paper. Any other test hands off to the view
     * model, which either fetches solutions or ends the attempt through the API, depending on
     * generateSectionResult.
     */
    private void submitTest() {
        DebugLog.log();
        isTestSubmitted = true;
        testViewModel.updateTestAttempt(testActivity);
        if (navLayout.getVisibility() == View.VISIBLE) {
            navLayout.setVisibility(View.GONE);
            shade.setVisibility(View.GONE);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        if (sharedpreferences.getString("ENABLE_CREATE_TEST", "").equals("true")) {

            double marks = 0;
            List<SectionOverviewEntity> sectionOverviewEntityArrayList = new ArrayList<>();
            TestPaperModel testPaperCache = testViewModel.getTestPaperCache();
            if (!AppUtils.isEmpty(testPaperCache.getTestSectionModelArrayList())) {
                for (TestSectionModel testSectionModel : testPaperCache.getTestSectionModelArrayList()) {
                    SectionOverviewEntity sectionOverviewEntity = new SectionOverviewEntity();
                    sectionOverviewEntity.sectionName = testSectionModel.getSectionTitle();
                    sectionOverviewEntity.sectionId = testSectionModel.getSectionId();
                    double correctAnswersMarks = 0;
                    for (int j = 0; j < testSectionModel.getTestQuestionModelArrayList().size(); j++) {
                        TestQuestionModel currentQuestionModel = testSectionModel.getTestQuestionModelArrayList().get(j);
                        currentQuestionModel = testViewModel.getQuestionTextFromSolutionListforCreateTest(currentQuestionModel, createTestQuestionList);
                        // The answer key is a comma-separated list of 1-based option numbers, for
                        // example "1,3".
                        String[] parts = currentQuestionModel.getAnswer().split(",");
                        // The section total truncates each mark to an int while marks keeps
                        // fractions, so a 2.5-mark question adds 2 to total and 2.5 to marks.
                        sectionOverviewEntity.total += (int) Double.parseDouble(currentQuestionModel.getPositiveMarks());
                        marks = marks + Double.parseDouble(currentQuestionModel.getPositiveMarks());
                        // Check NumberAnswer for Question
                        ArrayList<Integer> selected = new ArrayList<>();
                        // A single option whose typed value differs from the option text is
                        // checked as a typed answer. A value equal to the option text skips these
                        // checks.
                        if (currentQuestionModel.getTestOptionModelArrayList().size() == 1 && !AppUtils.isNullOrEmpty(currentQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal()) && !currentQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal().trim().equals((currentQuestionModel.getTestOptionModelArrayList().get(0).getOption()))) {
                            boolean flag = false;
                            // "[[5/5.0]]" accepts any listed value: typed "5.0" sets flag, and the
                            // shown option becomes "Any of the following :" followed by 5/5.0.
                            if (currentQuestionModel.getTestOptionModelArrayList().get(0).getOption().startsWith("[[") && currentQuestionModel.getTestOptionModelArrayList().get(0).getOption().endsWith("]]")) {
                                String[] options = currentQuestionModel.getTestOptionModelArrayList().get(0).getOption().substring(2, currentQuestionModel.getTestOptionModelArrayList().get(0).getOption().length() - 2).split("/");
                                for (int i = 0; i < options.length; i++) {
                                    if (currentQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal().equals(options[i])) {
                                        flag = true;
                                        break;
                                    }
                                }
                                currentQuestionModel.getTestOptionModelArrayList().get(0).setOption((options.length > 1 ? "Any of the following :\n\n" : "") + currentQuestionModel.getTestOptionModelArrayList().get(0).getOption().substring(2, currentQuestionModel.getTestOptionModelArrayList().get(0).getOption().length() - 2));
                            }

                            // "((2,3.5))" accepts a number within the bounds: typed 3 sets flag
                            // and the option becomes "3". Typed "abc" fails the number pattern,
                            // and the option shows the range instead.
                            if (currentQuestionModel.getTestOptionModelArrayList().get(0).getOption().startsWith("((") && currentQuestionModel.getTestOptionModelArrayList().get(0).getOption().endsWith("))")) {
                                String[] options = currentQuestionModel.getTestOptionModelArrayList().get(0).getOption().substring(2, currentQuestionModel.getTestOptionModelArrayList().get(0).getOption().length() - 2).split(",");
                                if (currentQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal().matches("^(?:(?:\\-{1})?\\d+(?:\\.{1}\\d+)?)$") && Double.parseDouble(currentQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal()) >= Double.parseDouble(options[0])
                                        && Double.parseDouble(currentQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal()) <= Double.parseDouble(options[1])) {
                                    flag = true;
                                }
                                currentQuestionModel.getTestOptionModelArrayList().get(0).setOption(flag ? currentQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal() : "Answer should lie between :\n\n" + currentQuestionModel.getTestOptionModelArrayList().get(0).getOption().substring(2, currentQuestionModel.getTestOptionModelArrayList().get(0).getOption().length() - 2));
                            }

                            // A typed answer that matched nothing is moved into an appended option
                            // and option 1 is deselected, so option 1 does not count as chosen
                            // below.
                            if (!flag) {
                                TestOptionModel optionModel = new TestOptionModel(2, ("<p>" + currentQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal().trim() + "</p>"), "", true, AppUtils.isNullOrEmpty(currentQuestionModel.getTestOptionModelArrayList().get(0).getTextviewoption()) ? "" : currentQuestionModel.getTestOptionModelArrayList().get(0).getTextviewoption().trim(), AppUtils.isNullOrEmpty(currentQuestionModel.getTestOptionModelArrayList().get(0).getFontfamily()) ? "" : currentQuestionModel.getTestOptionModelArrayList().get(0).getFontfamily().trim());
                                currentQuestionModel.getTestOptionModelArrayList().get(0).setSelected(false);
                                currentQuestionModel.getTestOptionModelArrayList().add(optionModel);
                            }
                        }


                        // Collects the 1-based numbers of the selected options; any selection at
                        // all counts as attempted.
                        boolean attempted = false;
                        for (int i = 0; i < currentQuestionModel.getTestOptionModelArrayList().size(); i++) {
                            if (currentQuestionModel.getTestOptionModelArrayList().get(i).isSelected()) {
                                selected.add(i + 1);
                                attempted = true;
                            }
                        }

                        boolean answerCorrect = false;
                        // Exact marking needs the same count and every key number chosen: key
                        // "1,3" with [1,3] is correct, while [1] or [1,2] is not. An empty key
                        // part becomes -1, which never matches.
                        if (selected.size() == parts.length) {
                            answerCorrect = true;
                            for (String s : parts) {
                                if (!selected.contains(!AppUtils.isNullOrEmpty(s) ? Integer.parseInt(s) : -1)) {
                                    answerCorrect = false;
                                }
                            }
                        }

                        int positiveMarkCounter = 0;
                        // With partial marking and any selection, the exact result is replaced.
                        // The answer is correct only if every chosen number is in the key, and
                        // positiveMarkCounter counts those matches. Key "1,2,4" with [1,5] is
                        // wrong because 5 is not in the key.
                        if ("1".equals(testViewModel.getSelectedTestTitle().getPartialMarking()) && selected.size() > 0) {
                            answerCorrect = true;
                            for (int js : selected) {
                                if (Arrays.stream(parts).noneMatch(String.valueOf(js)::equals)) {
                                    answerCorrect = false;
                                } else {
                                    positiveMarkCounter = positiveMarkCounter + 1;
                                }
                            }
                        }
                        if (answerCorrect) {
                            if ("1".equals(testViewModel.getSelectedTestTitle().getPartialMarking())) {
                                // Key "1,2,4", chosen [1,2], 4 marks: the default scheme gives 4 *
                                // 2/3 = 2.67 after rounding. Scheme "1" gives 2, one per right
                                // option. A full match gives 4 in either scheme.
                                if (!"1".equals(testViewModel.getSelectedTestTitle().getPartialScoringScheme())) {
                                    correctAnswersMarks = Double.parseDouble(currentQuestionModel.getPositiveMarks()) * ((float) positiveMarkCounter / parts.length) + correctAnswersMarks;
                                } else if (positiveMarkCounter != parts.length) {
                                    correctAnswersMarks = correctAnswersMarks + positiveMarkCounter;
                                } else {
                                    correctAnswersMarks = correctAnswersMarks + Double.parseDouble(currentQuestionModel.getPositiveMarks());
                                }
                            } else {
                                correctAnswersMarks = correctAnswersMarks + Double.parseDouble(currentQuestionModel.getPositiveMarks());
                            }


                            sectionOverviewEntity.correctAnswerTimeConsumed = sectionOverviewEntity.correctAnswerTimeConsumed + currentQuestionModel.getTimeConsumed();
                            sectionOverviewEntity.correct = sectionOverviewEntity.correct + 1;
                        } else if (attempted) {
                            correctAnswersMarks = correctAnswersMarks - Double.parseDouble(currentQuestionModel.getNegativeMarks());
                            sectionOverviewEntity.incorrect = sectionOverviewEntity.incorrect + 1;
                            sectionOverviewEntity.wrongAnswerTimeConsumed = sectionOverviewEntity.wrongAnswerTimeConsumed + currentQuestionModel.getTimeConsumed();
                        } else {
                            sectionOverviewEntity.unattempted = sectionOverviewEntity.unattempted + 1;
                            sectionOverviewEntity.unAttemptedAnswerTimeConsumed = sectionOverviewEntity.unAttemptedAnswerTimeConsumed + currentQuestionModel.getTimeConsumed();
                        }
                        // The running section score is rounded to two decimals after every
                        // question, and score is rewritten each time, so it ends as the section's
                        // final score.
                        correctAnswersMarks = AppUtils.roundToTwoDecimals(correctAnswersMarks);
                        sectionOverviewEntity.totalTimeConsumed = sectionOverviewEntity.totalTimeConsumed + currentQuestionModel.getTimeConsumed();
                        sectionOverviewEntity.score = String.valueOf(correctAnswersMarks);
                    }
                    sectionOverviewEntityArrayList.add(sectionOverviewEntity);
                }
            }
            // marks holds the sum of every question's positive marks, the paper's maximum rather
            // than the user's score; the scores live in the section overviews.
            testPaperCache.setMarks(String.valueOf(marks));
            testPaperCache.setSectionOverviewEntityArrayList(sectionOverviewEntityArrayList);
            testViewModel.saveCurrentTestPaper(testPaperCache, true);
            Intent intent = new Intent(this, TestResultActivity.class);
            intent.putExtra("isTestPass", true);
            // The same created question list is stored under both solutions and secondarySolutions
            // before TestResultActivity starts.
            sharedpreferences.edit().putString("testPaperModel", new Gson().toJson(testPaperCache)).apply();
            sharedpreferences.edit().putString("solutions", new Gson().toJson(createTestQuestionList)).apply();
            sharedpreferences.edit().putString("secondarySolutions", new Gson().toJson(createTestQuestionList)).apply();
            startActivity(intent);
            finish();
        } else {
            if (generateSectionResult) {
                testViewModel.fetchTestQuestionsSolution(testActivity);
            } else {
                testViewModel.endTestAttemptByApi(testActivity);
            }
        }

    }

    /**
     * Both dialogs below are shown with the same fragment tag.
     */
    public void openSymbols(View view) {
        SymbolsDialogFragment symbolsDialogFragment = SymbolsDialogFragment.newInstance();
        symbolsDialogFragment.show(getSupportFragmentManager(), "TestTermsDialogSSC");
    }


    public void openInstruction(View view) {
        TestTermsDialogFragmentSSC TestTermsDialogSSC = TestTermsDialogFragmentSSC.newInstance(true);
        TestTermsDialogSSC.show(getSupportFragmentManager(), "TestTermsDialogSSC");
    }

    /**
     * Skips everything once the activity is finishing or destroyed. The button label depends on
     * the title's show-result flag, but either way a tap only dismisses the dialog.
     */
    @Override
    public void showEndDialog() {
        if (!isFinishing() && !isDestroyed()) {
            dismissPleaseWaitDialog();
            Dialog dialog = new Dialog(testActivity);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.end_test_pass_dialog);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
            TextView endText = dialog.findViewById(R.id.endTestText);
            if (isFromQuiz) {
                endText.setText(getResources().getString(R.string.quiz_end_text));
            } else {

                endText.setText(getResources().getString(R.string.test_end_text));
            }
            Button bt = dialog.findViewById(R.id.test_view_result_btn);
            if ("1".equals(testViewModel.getSelectedTestTitle().getShowResult())) {
                bt.setText(getResources().getString(R.string.view_result));
            } else {
                bt.setText(getResources().getString(R.string.dismiss));
            }
            bt.setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        }
    }

    @Override
    public void setCenterSectionSubmitVisibility(boolean isVisible) {

    }

    @Override
    public void setCenterTestSubmitVisibility(boolean isVisible) {

    }

    /**
     * Redraws the question after a cleared response, choosing the translated copy by number while
     * isTranslated is on.
     */
    @Override
    public void clearResponseView(TestQuestionModel question) {
        if (isTranslated) {
            setQuestionsAndOption(testViewModel.getTranslatedQuestions(question.getQuestionNumber()));
        } else {
            setQuestionsAndOption(question);
        }

    }


    @Override
    public void close() {
        DebugLog.log();
    }

    /**
     * A null paper only shows an error toast. Otherwise the paper and both solution lists are
     * written to shared preferences before TestResultActivity starts. The screen finishes in both
     * cases.
     */
    @Override
    public void moveToResultFragment(TestPaperModel testPaper, List<TestQuestionSolutionModel> solution, List<TestQuestionSolutionModel> secondarySolution) {
        if (testPaper == null) {
            Toast.makeText(testActivity, "Error Generating Result", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(this, TestResultActivity.class);
            intent.putExtra("isTestPass", true);
            sharedpreferences.edit().putString("testPaperModel", new Gson().toJson(testPaper)).apply();
            PreferenceUtils.putList(solution, sharedpreferences.edit(), "solutions");
            sharedpreferences.edit().putString("secondarySolutions", new Gson().toJson(secondarySolution)).apply();
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void errorGeneratingReport() {
        dismissDialog();
        close();
    }

    private static boolean returnTrueOnLongClickOne(View v) {
        return true;
    }

    private static boolean returnTrueOnLongClickTwo(View v) {
        return true;
    }

    private static boolean returnTrueOnLongClickThree(View v) {
        return true;
    }

    private static boolean returnTrueOnLongClickFour(View v) {
        return true;
    }

    /**
     * A successful report is followed by a request for the saved questions, which arrive in
     * getSavedQuestions.
     */
    @Override
    public void onSuccess(String message, int statusCode, boolean success) {
        DebugLog.logDebug();
        testResultViewModel.getSavedQuestions(this, 1);
    }

    /**
     * The view model's success callback is where a loaded paper becomes a running test.
     */
    @Override
    public void onSuccess() {
        setOfflineTestResume();
    }

    @Override
    public void onFailure(String message) {
        DebugLog.log();
        DebugLog.logDebug();
    }

    /**
     * Position 0 is English and any other position turns on translation. The spinner's listener
     * also fires for the initial selection, so isTranslated is reset to false when the dialog
     * opens. The question is redrawn only when the button is pressed.
     */
    private void showLanguageDialog() {
        List<String> languageList = new ArrayList<>();
        languageList.add("English");
        languageList.add(getString(R.string.Second_land));
        AppCoordinator languageDialogBinding = AppCoordinator.inflateLanguageDialog(getLayoutInflater());
        Dialog dialog = new Dialog(this);
        dialog.setContentView((LinearLayout) languageDialogBinding.primary);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Spinner languageSpinner = (Spinner) languageDialogBinding.owner;
        languageSpinner.setAdapter(AppUtils.createSpinnerAdapter(this, languageList, android.R.layout.simple_spinner_item, android.R.layout.simple_spinner_dropdown_item));
        languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                isTranslated = position != 0;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        languageSpinner.setSelection(0);
        ((Button) languageDialogBinding.store).setOnClickListener(v -> applyLanguageSelection(dialog, v));
        dialog.setOnDismissListener(dialogInterface -> {
            if (!isHideTestDuration) {
                timer.setVisibility(View.VISIBLE);
            }
        });

        dialog.show();
    }

    private void applyLanguageSelection(Dialog dialog, View view) {
        if (isTranslated) {
            setQuestionsAndOption(testViewModel.getTranslatedQuestions());
        } else {
            setQuestionsAndOption(testViewModel.getOriginalQuestions());
        }
        dialog.dismiss();
    }

    /**
     * Shown at the top of the screen and not closed by outside touches, but the back key can still
     * cancel it, which leaves the test paused.
     */
    private void showPauseDialog() {
        AlertDialog.Builder dialogue = new AlertDialog.Builder(testActivity);
        PauseDialogBinding dialogPauseBinding = PauseDialogBinding.inflate(getLayoutInflater());
        TextView test_resume = (TextView) dialogPauseBinding.close;
        dialogue.setView(dialogPauseBinding.root);
        final AlertDialog dialog = dialogue.create();
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams param = window.getAttributes();
            param.gravity = Gravity.TOP;
            window.setAttributes(param);
        }
        ((LinearLayout) dialogPauseBinding.name).setVisibility(View.GONE);
        dialogPauseBinding.markedCount.setVisibility(View.VISIBLE);
        ((TextView) dialogPauseBinding.calculator).setVisibility(View.GONE);
        test_resume.setText("Resume Test");
        test_resume.setOnClickListener(v -> confirmResumeTest(dialog, v));

        dialog.show();
    }

    /**
     * Resumes and dismisses only while paused; if the clock is already running, the dialog stays
     * open.
     */
    private void confirmResumeTest(AlertDialog dialog, View view) {
        if (!isTimerRunning) {
            startStop();
            dialog.dismiss();
        }
    }

    /**
     * Returns -1 when more than 10 percent of all questions are in state 1, otherwise 1. For
     * example, 6 of 50 is 12 percent and gives -1, while 5 of 50 is exactly 10 and gives 1. A null
     * view model, no sections or no questions all give 1, and null or empty sections are skipped.
     */
    public int checkDisqualification(TestViewModel viewModel) {
        if (viewModel == null) return 1;

        List<TestSectionModel> sections = viewModel.getTestSections();
        if (sections == null || sections.isEmpty()) {
            return 1; // If no sections are available, consider it qualified
        }

        int totalQuestions = 0;
        int stateOneCount = 0;
        for (TestSectionModel section : sections) {
            if (section == null) continue;

            ArrayList<TestQuestionModel> questions = section.getTestQuestionModelArrayList();
            if (questions == null || questions.isEmpty()) continue;

            totalQuestions += questions.size();
            stateOneCount += getCount(questions, 1);
        }

        if (totalQuestions == 0) {
            return 1; // If no questions are available, consider it qualified
        }

        double percentage = (stateOneCount * 100.0) / totalQuestions;
        return percentage > 10 ? -1 : 1;
    }

    public boolean checkMaxQuestionCount(int count) {
        return testViewModel.checkMaxQuestionCount(count);
    }

    /**
     * Counts questions whose state equals the given value; the submit summaries call it with 2, 3
     * and 1 for each section.
     */
    private int getCount(ArrayList<TestQuestionModel> testQuestionModel, int state) {
        int count = 0;
        for (TestQuestionModel testQuestion : testQuestionModel) {
            if (testQuestion.getState() == state) {
                count = count + 1;
            }
        }
        return count;
    }

    /**
     * Bottom sheet with per-section stats, opened fully expanded. Its yes button submits, and the
     * no and close buttons only dismiss.
     */
    private void showSubmitDialogUI2() {
        AppCategoryAdapter appCategoryAdapter = new AppCategoryAdapter(testSectionModels, 5);
        com.google.android.material.bottomsheet.BottomSheetDialog viewBottomSheet = new com.google.android.material.bottomsheet.BottomSheetDialog(this);
        fullTestUi2SubmitLayout = TestSubmitLayoutBinding.inflate(getLayoutInflater());
        viewBottomSheet.setContentView(fullTestUi2SubmitLayout.root);
        viewBottomSheet.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        viewBottomSheet.show();
        PreferenceUtils.setupRecyclerView(fullTestUi2SubmitLayout.recyclerView);
        fullTestUi2SubmitLayout.recyclerView.setAdapter(appCategoryAdapter);
        fullTestUi2SubmitLayout.yesText.setOnClickListener(v -> confirmUi2Submit(viewBottomSheet, v));
        fullTestUi2SubmitLayout.noText.setOnClickListener(v -> dismissUi2SubmitDialog(viewBottomSheet, v));
        fullTestUi2SubmitLayout.closeText.setOnClickListener(v -> dismissUi2CancelDialog(viewBottomSheet, v));
    }

    /**
     * Stores the current question's seconds first if no time has been stored yet; submission
     * follows in both branches.
     */
    private void confirmUi2Submit(com.google.android.material.bottomsheet.BottomSheetDialog dialog, View view) {
        dialog.dismiss();
        if (!isTimeUpdated) {
            updateTime();
            submitTest();
        } else {
            submitTest();
        }
    }

    private static void dismissUi2SubmitDialog(com.google.android.material.bottomsheet.BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    private static void dismissUi2CancelDialog(com.google.android.material.bottomsheet.BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Builds the per-section summary, with the disqualification notice shown when the UI6 check is
     * enabled and fails. With isSection set, the sheet turns into a non-cancellable pause screen
     * whose only button resumes the test.
     */
    private void showSubmitDialogNewUpdatedUi(boolean isSection) {
        submitDetailsModelList = new ArrayList<>();
        if (testViewModel.getTestSections() != null) {
            for (TestSectionModel i : testViewModel.getTestSections()) {
                submitDetailsModelList.add(new TestSubmitDetailsModel(i.getSectionTitle(), i.getTestQuestionModelArrayList().size(), getCount(i.getTestQuestionModelArrayList(), 2), getCount(i.getTestQuestionModelArrayList(), 3), getCount(i.getTestQuestionModelArrayList(), 1)));
            }
        }
        com.google.android.material.bottomsheet.BottomSheetDialog viewBottomSheet = new com.google.android.material.bottomsheet.BottomSheetDialog(this);
        testSubmitLayoutNewUpdatedUiBinding = TestSubmitNewBinding.inflate(getLayoutInflater());
        viewBottomSheet.setContentView(testSubmitLayoutNewUpdatedUiBinding.root);
        viewBottomSheet.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        viewBottomSheet.show();
        SubmitDetailsAdapter submitDetailsAdapter = new SubmitDetailsAdapter(2);
        testSubmitLayoutNewUpdatedUiBinding.headingText.setText("" + testViewModel.getSelectedTestTitle().getTitle());
        PreferenceUtils.setupRecyclerView(testSubmitLayoutNewUpdatedUiBinding.recyclerView);
        testSubmitLayoutNewUpdatedUiBinding.recyclerView.setAdapter(submitDetailsAdapter);
        submitDetailsAdapter.differ.submitList(submitDetailsModelList, null);
        if (checkDisqualificationInUi6 && checkDisqualification(testViewModel) == -1) {
            testSubmitLayoutNewUpdatedUiBinding.disqualifiedText.setVisibility(View.VISIBLE);
        } else {
            testSubmitLayoutNewUpdatedUiBinding.disqualifiedText.setVisibility(View.GONE);
        }
        testSubmitLayoutNewUpdatedUiBinding.messageText.setText(testActivity.getResources().getString(R.string.are_you_sure_you_want_to_submit_the_test));
        testSubmitLayoutNewUpdatedUiBinding.yesButton.setOnClickListener(v -> confirmNewUiSubmit(viewBottomSheet, v));
        testSubmitLayoutNewUpdatedUiBinding.noButton.setOnClickListener(v -> dismissNewUiSubmitDialog(viewBottomSheet, v));
        testSubmitLayoutNewUpdatedUiBinding.closeIcon.setOnClickListener(v -> dismissNewUiCancelDialog(viewBottomSheet, v));
        if (isSection) {
            testSubmitLayoutNewUpdatedUiBinding.messageText.setVisibility(View.GONE);
            testSubmitLayoutNewUpdatedUiBinding.noButton.setVisibility(View.GONE);
            testSubmitLayoutNewUpdatedUiBinding.yesButton.setText("Resume Test");
            testSubmitLayoutNewUpdatedUiBinding.yesButton.setOnClickListener(v -> resumeFromNewUiSubmit(viewBottomSheet, v));
            viewBottomSheet.setCancelable(false);
        }
    }

    private void resumeFromNewUiSubmit(com.google.android.material.bottomsheet.BottomSheetDialog dialog, View view) {
        dialog.dismiss();
        if (!isTimerRunning) {
            startStop();
        }
    }

    private static void dismissNewUiSubmitDialog(com.google.android.material.bottomsheet.BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    private static void dismissNewUiCancelDialog(com.google.android.material.bottomsheet.BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    private void confirmNewUiSubmit(com.google.android.material.bottomsheet.BottomSheetDialog dialog, View view) {
        dialog.dismiss();
        submitTest();
    }

    /**
     * Simple yes or no confirmation, worded for a quiz or a test; yes submits straight away.
     */
    private void showSubmitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(testActivity);
        if (isFromQuiz) {
            builder.setMessage("Are you sure you want to submit the Quiz?");
        } else {
            builder.setMessage("Are you sure you want to submit the Test?");
        }
        builder.setPositiveButton("Yes", (dialog, which) -> submitTest());
        builder.setNegativeButton("No", (dialog, which) -> dialog.dismiss());
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Submits before dismissing the dialog; submitTest may already have started the result screen.
     */
    private void confirmTestPassSubmit(AlertDialog dialog, View view) {
        submitTest();
        dialog.dismiss();
    }

    private static void dismissTestPassDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Opened by the navigator's submit button. It lists per-section counts for states 2, 3 and 1
     * in a top-aligned dialog. The view bound as unattempted confirms the submission and the one
     * bound as attemptCount cancels.
     */
    private void showTestPassSubmitDialog() {
        submitDetailsModelList = new ArrayList<>();
        if (testViewModel.getTestSections() != null) {
            for (TestSectionModel i : testViewModel.getTestSections()) {
                submitDetailsModelList.add(new TestSubmitDetailsModel(i.getSectionTitle(), i.getTestQuestionModelArrayList().size(), getCount(i.getTestQuestionModelArrayList(), 2), getCount(i.getTestQuestionModelArrayList(), 3), getCount(i.getTestQuestionModelArrayList(), 1)));
            }
        }

        AlertDialog.Builder dialogue = new AlertDialog.Builder(testActivity);
        PauseDialogBinding dialogPauseBinding = PauseDialogBinding.inflate(getLayoutInflater());
        RecyclerView recyclerView = (RecyclerView) dialogPauseBinding.shade;
        dialogue.setView(dialogPauseBinding.root);
        final AlertDialog dialog = dialogue.create();
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams param = window.getAttributes();
            param.gravity = Gravity.TOP;
            window.setAttributes(param);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(new AppCategoryAdapter(submitDetailsModelList, 4));
        dialogPauseBinding.unattempted.setOnClickListener(v -> confirmTestPassSubmit(dialog, v));
        dialogPauseBinding.attemptCount.setOnClickListener(v -> dismissTestPassDialog(dialog, v));

        dialog.show();
    }

    /**
     * Fully expanded bottom-sheet version of the same summary. Only its yes button submits, while
     * the no and close buttons just dismiss.
     */
    private void showSubmitFullDialog() {
        submitDetailsModelList = new ArrayList<>();
        if (testViewModel.getTestSections() != null) {
            for (TestSectionModel i : testViewModel.getTestSections()) {
                submitDetailsModelList.add(new TestSubmitDetailsModel(i.getSectionTitle(), i.getTestQuestionModelArrayList().size(), getCount(i.getTestQuestionModelArrayList(), 2), getCount(i.getTestQuestionModelArrayList(), 3), getCount(i.getTestQuestionModelArrayList(), 1)));
            }
        }
        com.google.android.material.bottomsheet.BottomSheetDialog viewBottomSheet = new com.google.android.material.bottomsheet.BottomSheetDialog(this);
        fullTestSubmitLayout = TestSubmitBinding.inflate(getLayoutInflater());
        viewBottomSheet.setContentView(fullTestSubmitLayout.root);
        viewBottomSheet.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        viewBottomSheet.show();
        SubmitDetailsAdapter submitDetailsAdapter = new SubmitDetailsAdapter(1);
        PreferenceUtils.setupRecyclerView(fullTestSubmitLayout.recyclerView);
        fullTestSubmitLayout.recyclerView.setAdapter(submitDetailsAdapter);
        submitDetailsAdapter.differ.submitList(submitDetailsModelList, null);
        fullTestSubmitLayout.yesText.setOnClickListener(v -> confirmFullSubmit(viewBottomSheet, v));
        fullTestSubmitLayout.noText.setOnClickListener(v -> dismissFullSubmitCancel(viewBottomSheet, v));
        fullTestSubmitLayout.closeIcon.setOnClickListener(v -> dismissFullSubmitDialog(viewBottomSheet, v));
    }

    private void confirmFullSubmit(com.google.android.material.bottomsheet.BottomSheetDialog dialog, View view) {
        dialog.dismiss();
        submitTest();
    }

    private static void dismissFullSubmitCancel(com.google.android.material.bottomsheet.BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    private static void dismissFullSubmitDialog(com.google.android.material.bottomsheet.BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }
}
