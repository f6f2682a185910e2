/*
 * Shows graded results for either a sectioned test paper or a quiz as tabbed child fragments in a
 * ViewPager. For a test paper, onViewCreated sets up the view models and UI type and then calls
 * SetPager. SetPager runs PrepareTestData, which scores every question against the solution lists
 * and fills the per-section maps and the shared OverviewEntity; filterToList then flattens those
 * maps by attempt type for the overview and answer tabs. For a quiz, ProcessSolutionResponse sorts
 * the quiz questions into the attemptResponses buckets instead. A shared-preferences flag picks
 * which solution language the child fragments and the full-solution screen use, and the static
 * quizName sets the heading.
 */
package com.tornevo.core.fragment;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.activity.TestResultActivity;
import com.tornevo.core.adapter.JobsPagerAdapter;
import com.tornevo.core.model.AllTestAttempts;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.NewTestQuestionCombinedModel;
import com.tornevo.core.model.OverviewEntity;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizSolutionModel;
import com.tornevo.core.model.SectionOverviewEntity;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionCombinedModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.model.TestSectionModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TestUiTypes;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.FragmentUtils;
import com.tornevo.core.viewmodel.TestResultViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.viewmodel.TestViewModel;
import com.classcast.studymantra.R;
import com.google.android.material.tabs.TabLayout;

import app.callback.AttemptSelectView;
import app.callback.FullSolutionClickListener;
import app.callback.TestReportView;
import app.config.AppConfig;
import app.config.TestUiTypeResolver;

import logging.DebugLog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Child fragments call back into this class for full-solution clicks, report events and attempt
 * selection, so navigation goes through this fragment to the host activity.
 */
public class ResultFragment extends CustomFragment implements FullSolutionClickListener, TestReportView, AttemptSelectView {

    private FrameLayout headerLayout;
    private ProgressBar circularProgressIndicator;
    /**
     * Quiz buckets keyed by attempt type. Only the quiz constructor adds the three keys, and
     * ProcessSolutionResponse calls get() on them without a null check.
     */
    private final LinkedHashMap<AttemptType, List<QuizQuestionsModel>> attemptResponses = new LinkedHashMap<>();

    // For new Test Result Screen
    private TabLayout tabLayout;
    private ViewPager pager;

    /**
     * One totals object, reset and refilled by PrepareTestData. The same instance is handed to the
     * overview and top-scorer fragments, so they show whatever PrepareTestData last wrote.
     */
    private final OverviewEntity entity = new OverviewEntity();
    /**
     * Per-section question lists keyed by section title, in section order. Sections that share a
     * title share one key, so a later section's put replaces the lists of the earlier one.
     */
    private final LinkedHashMap<String, List<TestQuestionModel>> correctAnswers = new LinkedHashMap<>();
    private final LinkedHashMap<String, List<TestQuestionModel>> wrongAnswer = new LinkedHashMap<>();
    private final LinkedHashMap<String, List<TestQuestionModel>> unattemptedAnswer = new LinkedHashMap<>();
    /**
     * Secondary maps hold the translated question at the same index as its primary counterpart.
     * They are filled only when solutionsList2 is non-empty.
     */
    private final LinkedHashMap<String, List<TestQuestionModel>> correctAnswersSecondary = new LinkedHashMap<>();
    private final LinkedHashMap<String, List<TestQuestionModel>> wrongAnswerSecondary = new LinkedHashMap<>();
    private final LinkedHashMap<String, List<TestQuestionModel>> unattemptedAnswerSecondary = new LinkedHashMap<>();
    /**
     * Each question is stored here with its AttemptType in original order. filterToList reads from
     * this map to build every tab's list.
     */
    private final LinkedHashMap<String, List<TestQuestionCombinedModel>> combinedAnswers = new LinkedHashMap<>();
    private final LinkedHashMap<String, List<TestQuestionCombinedModel>> combinedAnswersSecondary = new LinkedHashMap<>();
    private final LinkedHashMap<String, Integer> totalQuestion = new LinkedHashMap<>();
    /**
     * This field is static, so it is shared by all instances. The last quiz constructor call sets
     * the title, and the test-paper constructor clears it.
     */
    public static String quizName;
    /**
     * Set in onCreateView and used for the CHANGE_SOLUTION_LANGUAGE flag, whose default false
     * means the primary solution list.
     */
    private SharedPreferences sharedpreferences;
    private SharedPreferences.Editor editor;
    private ImageView changeLanguage;
    /**
     * solutionsList is the primary-language solution set and solutionsList2 the translated one. An
     * empty solutionsList2 leaves every secondary map empty.
     */
    private ArrayList<TestQuestionSolutionModel> solutionsList, solutionsList2;
    /**
     * Quiz result read by ProcessSolutionResponse. It stays null when the test-paper constructor
     * is used.
     */
    private QuizSolutionModel solutionResponseModel;

    private final AppConfig configHelper = AppConfig.INSTANCE;

    /**
     * Config flags are read once, when the fragment is constructed, and are not re-read later.
     */
    private final boolean topScorersEnabled = AppConfig.INSTANCE.isTopScorersEnabled();

    /**
     * Created only on the test-paper path, and only when top scorers are enabled.
     */
    Fragment topScorers = null;

    private final boolean enableMultiAttemptsResultInTest = AppConfig.INSTANCE.isMultiAttemptsTestResultEnabled();

    // Fragments for viewPager on result page
    Fragment overview;
    /**
     * SetPager builds these as NewTestResultFragment on the test-paper path and as
     * QuizAttemptFragment on the quiz path.
     */
    Fragment correct;
    Fragment incorrect;
    Fragment unattempted;
    Fragment combined;
    private TestViewModel testViewModel;
    private TestSeriesViewModel testSeriesViewModel;
    /**
     * PrepareTestData compares these two counts to decide whether the language switch is shown.
     */
    private int totalQuestions = 0;
    private int totalTranslatedQuestions = 0;
    /**
     * Passed unchanged to each QuizAttemptFragment.
     */
    private int fragmentHolder;

    private TestPaperModel testPaperModel;
    /**
     * Passed through unchanged to the overview, answer and full-solution fragments.
     */
    private boolean isTestPass = false;

    private final boolean combinedInResult = AppConfig.INSTANCE.isCombinedInResult();

    /**
     * Its uiType steers grading in PrepareTestData, so it must be resolved before SetPager runs.
     */
    private TestUiTypeResolver uiHelper;

    TestTitleModel testTitleModel;

    private TestResultViewModel testResultViewModel;
    private TextView result_title;

    public static final String TAG = ResultFragment.class.getSimpleName();

    /**
     * Leaves the test paper, the solution lists and the quiz result unset.
     */
    public ResultFragment() {

    }

    /**
     * The list copy constructors dereference both lists, so neither may be null. bool is unboxed,
     * so it must not be null either.
     */
    public ResultFragment(TestPaperModel model, List<TestQuestionSolutionModel> list, List<TestQuestionSolutionModel> list2, Boolean bool) {
        // Clears the static title so the heading shows only the results label.
        quizName = null;
        this.testPaperModel = model;
        this.solutionsList = new ArrayList<>(list);
        this.solutionsList2 = new ArrayList<>(list2);
        this.isTestPass = bool;
    }

    /**
     * Seeds the three buckets in the order unattempted, correct, wrong. Later get() calls can then
     * add to them directly.
     */
    public ResultFragment(int i, String name, QuizSolutionModel quizSolutionModel, int fragmentHolder){
        quizName = name;
        this.solutionResponseModel = quizSolutionModel;
        attemptResponses.put(AttemptType.unattempted,  new ArrayList<>());
        attemptResponses.put(AttemptType.correct,  new ArrayList<>());
        attemptResponses.put(AttemptType.wrong,  new ArrayList<>());
        this.fragmentHolder = fragmentHolder;
    }

    /**
     * Sorts each quiz question by its selected option. A selection that parses to 0 means
     * unattempted. Otherwise the answer and the selected option are compared as strings, for
     * example answer "2" with selected "2" is correct and selected "3" is wrong. A non-numeric
     * selection throws inside the loop, which ends classification there; questions already sorted
     * stay in their buckets.
     */
    private void ProcessSolutionResponse(){
        try {
            if(this.solutionResponseModel != null) {
                for (QuizQuestionsModel questionsModel : solutionResponseModel.getQuestions()) {
                    if (Integer.parseInt(questionsModel.getSelectedOption()) == 0) {
                        attemptResponses.get(AttemptType.unattempted).add(questionsModel);
                    } else {
                        // String equality is used here, so "02" and "2" do not match even though
                        // both parse to 2.
                        if (questionsModel.getAnswer().equals(questionsModel.getSelectedOption())) {
                            attemptResponses.get(AttemptType.correct).add(questionsModel);
                        } else {
                            attemptResponses.get(AttemptType.wrong).add(questionsModel);
                        }
                    }
                }
            }
        }catch (NumberFormatException exception){
            exception.printStackTrace();
        }
    }

    /**
     * Builds the child fragments and the pager adapter. It reads testViewModel,
     * testSeriesViewModel, uiHelper and the bound views, so it may only run after onViewCreated
     * has assigned them.
     */
    private void SetPager() {
        if(this.testPaperModel != null) {
            // Must run before filterToList, which copies whatever the maps hold at that moment.
            PrepareTestData();
            if(AppConfig.INSTANCE.isTestResultNewUpdatedUi()) {
                boolean isSolutionsAllowed = false;
                try {
                    // Solutions count as allowed only when showSolutions is exactly "1". Any
                    // exception while reading the title leaves the flag false.
                    TestTitleModel testTitle = testViewModel.getSelectedTestTitle();
                    isSolutionsAllowed = (testTitle.getShowSolutions() != null && testTitle.getShowSolutions().equals("1"));
                } catch (Exception ignored) {
                    ignored.toString();
                    DebugLog.log();
                }

                // Gets primary and translated lists for each attempt type. Passing
                // AttemptType.combined makes filterToList return every question unfiltered.
                overview = new TestOverViewUpdatedUIFragment().newInstance(this.entity,
                        filterToList(combinedAnswers, AttemptType.correct),
                        filterToList(combinedAnswersSecondary, AttemptType.correct),
                        filterToList(combinedAnswers, AttemptType.wrong),
                        filterToList(combinedAnswersSecondary, AttemptType.wrong),
                        filterToList(combinedAnswers, AttemptType.unattempted),
                        filterToList(combinedAnswersSecondary, AttemptType.unattempted),
                        solutionsList,
                        solutionsList2,
                        totalQuestions,
                        totalTranslatedQuestions,
                        testPaperModel.getId(),
                        isSolutionsAllowed,
                        filterToList(this.combinedAnswers, AttemptType.combined),
                        filterToList(this.combinedAnswersSecondary, AttemptType.combined),
                        this.isTestPass);
                // Attempt selection is registered only when multi-attempt results are enabled, so
                // onAttemptSelected fires only in that case.
                if(enableMultiAttemptsResultInTest && overview instanceof TestOverViewUpdatedUIFragment){
                    ((TestOverViewUpdatedUIFragment)overview).setOnAttemptSelectedListener(this);
                }
            }else{
                // The older overview receives only the totals object and no question lists.
                overview = new TestOverViewFragment(this.entity);
            }

            // Each answer tab gets its own freshly filtered lists. The two false flags are the
            // same for all four tabs.
            correct = new NewTestResultFragment().newInstance(
                    filterToList(this.combinedAnswers, AttemptType.correct),
                    filterToList(this.combinedAnswersSecondary, AttemptType.correct),
                    this.solutionsList,
                    this.solutionsList2, false, false,
                    this.isTestPass);

            incorrect = new NewTestResultFragment().newInstance(
                    filterToList(this.combinedAnswers, AttemptType.wrong),
                    filterToList(this.combinedAnswersSecondary, AttemptType.wrong),
                    this.solutionsList,
                    this.solutionsList2, false, false,
                    this.isTestPass);

            unattempted = new NewTestResultFragment().newInstance(
                    filterToList(this.combinedAnswers, AttemptType.unattempted),
                    filterToList(this.combinedAnswersSecondary, AttemptType.unattempted),
                    this.solutionsList,
                    this.solutionsList2, false, false,
                    this.isTestPass);

            // The combined tab receives every question, each still tagged with its attempt type.
            combined = new NewTestResultFragment().newInstance(
                    filterToList(this.combinedAnswers, AttemptType.combined),
                    filterToList(this.combinedAnswersSecondary, AttemptType.combined),
                    this.solutionsList,
                    this.solutionsList2, false, false,
                    this.isTestPass);

            if(this.topScorersEnabled){
                this.topScorers = new TestTopScorersFragment(this.testPaperModel.getId(), this.entity);
            }

        }else{
            // Quiz path: questions are classified first, then one QuizAttemptFragment is built per
            // bucket. No combined or top-scorer fragment is built here.
            ProcessSolutionResponse();
            correct = new QuizAttemptFragment(AttemptType.correct, this.attemptResponses.get(AttemptType.correct), this.fragmentHolder);
            incorrect = new QuizAttemptFragment(AttemptType.wrong, this.attemptResponses.get(AttemptType.wrong), this.fragmentHolder);
            unattempted = new QuizAttemptFragment(AttemptType.unattempted,  this.attemptResponses.get(AttemptType.unattempted), this.fragmentHolder);
        }

        // Starts at 1 for the overview tab and becomes the offscreen page limit, so every tab
        // stays loaded. With solutions shown, combined enabled and top scorers enabled, it is 1 +
        // 3 + 1 + 1 = 6.
        int fragmentCount = 1;
        JobsPagerAdapter adapter = new JobsPagerAdapter(getChildFragmentManager());
        // The overview is always the first page.
        adapter.addFragment(overview, getActivity().getResources().getString(R.string.overview));
        // Only the older UI adds answer tabs here. In the new UI the pager holds the overview
        // alone.
        if(!AppConfig.INSTANCE.isTestResultNewUpdatedUi()) {
            if (!this.testSeriesViewModel.getHideSolution()) {
                // Tabs appear only for a test paper with at least one section. Otherwise the tab
                // strip is hidden.
                if (this.testPaperModel != null && !AppUtils.isEmpty(this.testPaperModel.getTestSectionModelArrayList())) {
                    tabLayout.setVisibility(View.VISIBLE);
                    try {
                        TestTitleModel testTitle = this.testViewModel.getSelectedTestTitle();
                        // The same "1" rule as the new UI decides whether the three answer tabs,
                        // and optionally the combined tab, are added.
                        if (testTitle.getShowSolutions() != null && testTitle.getShowSolutions().equals("1")) {
                            adapter.addFragment(this.correct, getActivity().getResources().getString(R.string.correct_));
                            adapter.addFragment(this.incorrect, getActivity().getResources().getString(R.string.incorrect_));
                            adapter.addFragment(this.unattempted, getActivity().getResources().getString(R.string.unattempted_));
                            fragmentCount += 3;
                            if (this.combinedInResult) {
                                adapter.addFragment(this.combined, getActivity().getResources().getString(R.string.solutions));
                                fragmentCount += 1;
                            }
                        }

                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                    // Top scorers are added whenever the tab strip is shown, even when solutions
                    // are not.
                    if (this.topScorersEnabled) {
                        adapter.addFragment(this.topScorers, getString(R.string.top_scorers));
                        fragmentCount++;
                    }
                    // The page limit is set only on this branch; other paths keep the ViewPager
                    // default.
                    pager.setOffscreenPageLimit(fragmentCount);
                } else {
                    tabLayout.setVisibility(View.GONE);
                }
            } else {
                tabLayout.setVisibility(View.GONE);
            }
        }

        // The adapter is attached only after every page is added. tabLayout was linked to the
        // pager in onViewCreated, so the tabs take the adapter's titles.
        this.pager.setAdapter(adapter);
        // All grading runs synchronously above, so the spinner is hidden as soon as the pager has
        // its adapter.
        circularProgressIndicator.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot false, because the fragment manager attaches
        // the returned view itself.
        View v = inflater.inflate(R.layout.fragment_result, container, false);
        // SharedPreferences
        sharedpreferences = AppUtils.getSharedPreferences(getActivity());
        // One editor is kept and reused by every language toggle.
        editor = sharedpreferences.edit();
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.changeLanguage = view.findViewById(R.id.change_language);
        // ViewModelProvider(this) scopes these view models to this fragment rather than the
        // activity.
        this.testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        this.testResultViewModel = new ViewModelProvider(this).get(TestResultViewModel.class);
        this.testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        this.result_title = view.findViewById(R.id.result_heading);
        this.pager = view.findViewById(R.id.result_pager);
        this.tabLayout = view.findViewById(R.id.result_tabs);
        this.headerLayout = view.findViewById(R.id.fl_header);
        // Links the tab strip to the pager, so tabs follow whatever adapter is set later.
        tabLayout.setupWithViewPager(pager);
        circularProgressIndicator = view.findViewById(R.id.progress_bar);
        // Appends " : " and the quiz title when one is set, for example the results label followed
        // by " : Algebra". Otherwise only the label is shown.
        result_title.setText(getActivity().getResources().getString(R.string.results_) + (quizName == null ? "" : " : " + quizName));

        this.testTitleModel = this.testViewModel.getSelectedTestTitle();
        this.uiHelper = new TestUiTypeResolver();
        // The UI type is derived from the selected test title and must be known before grading.
        this.uiHelper.updateUiType(this.testTitleModel);
        SetPager();
        // The listener is attached after SetPager. PrepareTestData has already decided whether the
        // button is visible.
        changeLanguage.setOnClickListener(this::onLanguageSwitchClick);

        // In the new UI the header and tab strip are hidden, overriding any visibility SetPager
        // set.
        if(AppConfig.INSTANCE.isTestResultNewUpdatedUi()) {
            if (AppConfig.INSTANCE.isTestResultNewUpdatedUi()) {
                DebugLog.log();
                this.headerLayout.setVisibility(View.GONE);
                this.tabLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Flattens the map in insertion order, which is section order, into models tagged with their
     * section title, then keeps only the requested type. For example, section A holding a correct
     * q1 and a wrong q2, plus section B holding a correct q3, gives [A q1, B q3] for correct. Any
     * other type, including combined, returns everything. Null section lists are skipped.
     */
    private List<NewTestQuestionCombinedModel> filterToList(LinkedHashMap<String, List<TestQuestionCombinedModel>> map, AttemptType type) {
        List<NewTestQuestionCombinedModel> tmpList = new ArrayList<>();
        for (String string : map.keySet()) {
            if(map.get(string) != null) {
                for(TestQuestionCombinedModel combinedModel : Objects.requireNonNull(map.get(string))) {
                    tmpList.add(new NewTestQuestionCombinedModel(string, combinedModel.getQuestionModel(), combinedModel.getType()));
                }
            }
        }
        if (type == AttemptType.correct) return tmpList.stream().filter(item -> item.getType() == AttemptType.correct).collect(Collectors.toList());
        else if (type == AttemptType.unattempted) return tmpList.stream().filter(item -> item.getType() == AttemptType.unattempted).collect(Collectors.toList());
        else if (type == AttemptType.wrong) return tmpList.stream().filter(item -> item.getType() == AttemptType.wrong).collect(Collectors.toList());
        else return tmpList;
    }

    /**
     * Returns an unselected option only when both value and image are non-null and at least one is
     * non-empty. A value "" with an image "x.png" is kept; a null value drops the option even if
     * an image is set.
     */
    private TestOptionModel getOptionValue(int n, String optionVal, String optionImg, String option, String fontFamily) {
        if (optionVal != null && optionImg != null && (!optionVal.equals("") || !optionImg.equals(""))) {
            return new TestOptionModel(n, optionVal, optionImg, false, option, fontFamily);
        }
        return null;
    }

    /**
     * Finds the solution whose id equals the question id and copies its content fields onto the
     * question passed in. The caller's object is changed and returned. When no solution matches,
     * the question comes back unchanged.
     */
    private TestQuestionModel getQuestionTextFromSolutionList(TestQuestionModel questionModel, ArrayList<TestQuestionSolutionModel> list) {
        TestQuestionSolutionModel questionSolution = list.stream().filter(solutionModel -> solutionModel.getId().equals(questionModel.getQuestionId())).findAny().orElse(null);
        if (questionSolution == null) {
            return questionModel;
        }
        // The answer copied here is what grading later splits on commas.
        questionModel.setQuestion(questionSolution.getQuestion());
        questionModel.setAnswer(questionSolution.getAnswer());
        questionModel.setQuestionType(questionSolution.getQuestionType());
        questionModel.setImageLink1(questionSolution.getImageLink1());
        questionModel.setImageLink2(questionSolution.getImageLink2());
        questionModel.setImageLink3(questionSolution.getImageLink3());
        questionModel.setDifficultyLevel(questionSolution.getDifficultyLevel());
        questionModel.setTopic(questionSolution.getTopic());
        questionModel.setExam(questionSolution.getExam());
        questionModel.setSubject(questionSolution.getSubject());
        questionModel.setConcept(questionSolution.getConcept());
        questionModel.setReportCount(questionSolution.getReportCount());
        questionModel.setPositiveMarks(questionSolution.getPositiveMarks());
        questionModel.setNegativeMarks(questionSolution.getNegativeMarks());
        questionModel.setQuestionHeading(questionSolution.getQuestionHeading());
        questionModel.setDirective(questionSolution.getDirective());

        // Existing options are updated by option number, not position. Options with no matching
        // number keep their text, and order and selection state are preserved.
        List<TestOptionModel> optionList = getTestOptionList(questionSolution);
        ArrayList<TestOptionModel> arrayList = new ArrayList<>();
        for (TestOptionModel optionModel : questionModel.getTestOptionModelArrayList()) {
            TestOptionModel option1 = optionList.stream().filter(testOptionModel -> testOptionModel.getOptionNumber() == optionModel.getOptionNumber()).findAny().orElse(null);
            if (option1 != null) {
                optionModel.setOption(option1.getOption());
                optionModel.setOptionImage(option1.getOptionImage());

            }
            arrayList.add(optionModel);
        }
        // The new list holds the same option objects, so text set above is visible through any
        // other reference to them.
        questionModel.setTestOptionModelArrayList(arrayList);
        return questionModel;
    }

    /**
     * Checks slots 1 to 10 in order and skips empty ones, keeping slot numbers. Filled slots 1, 2
     * and 4 yield options numbered 1, 2 and 4, which is why matching is done by number.
     */
    private ArrayList<TestOptionModel> getTestOptionList(TestQuestionSolutionModel modelSolution) {
        TestOptionModel option1Model;
        ArrayList<TestOptionModel> optionList = new ArrayList<>();
        if ((option1Model = getOptionValue(1, modelSolution.getOption1(),
                modelSolution.getOptionImage1(),
                modelSolution.getOption1Text(),
                modelSolution.getOption1Font())) != null) {
            optionList.add(option1Model);
        }
        TestOptionModel option2Model;
        if ((option2Model = getOptionValue(2, modelSolution.getOption2(),
                modelSolution.getOptionImage2(),
                modelSolution.getOption2Text(),
                modelSolution.getOption2Font())) != null) {
            optionList.add(option2Model);
        }

        TestOptionModel option3Model;
        if ((option3Model = getOptionValue(3, modelSolution.getOption3(),
                modelSolution.getOptionImage3(),
                modelSolution.getOption3Text(),
                modelSolution.getOption3Font())) != null) {
            optionList.add(option3Model);
        }
        TestOptionModel option4Model;
        if ((option4Model = getOptionValue(4, modelSolution.getOption4(),
                modelSolution.getOptionImage4(),
                modelSolution.getOption4Text(),
                modelSolution.getOption4Font())) != null) {
            optionList.add(option4Model);
        }

        TestOptionModel option5Model;
        if ((option5Model = getOptionValue(5, modelSolution.getOption5(),
                modelSolution.getOptionImage5(),
                modelSolution.getOption5Text(),
                modelSolution.getOption5Font())) != null) {
            optionList.add(option5Model);
        }

        TestOptionModel option6Model;
        if ((option6Model = getOptionValue(6, modelSolution.getOption6(),
                modelSolution.getOptionImage6(),
                modelSolution.getOption6Text(),
                modelSolution.getOption6Font())) != null) {
            optionList.add(option6Model);
        }

        TestOptionModel option7Model;
        if ((option7Model = getOptionValue(7, modelSolution.getOption7(),
                modelSolution.getOptionImage7(),
                modelSolution.getOption7Text(),
                modelSolution.getOption7Font())) != null) {
            optionList.add(option7Model);
        }

        TestOptionModel option8Model;
        if ((option8Model = getOptionValue(8, modelSolution.getOption8(),
                modelSolution.getOptionImage8(),
                modelSolution.getOption8Text(),
                modelSolution.getOption8Font())) != null) {
            optionList.add(option8Model);
        }

        TestOptionModel option9Model;
        if ((option9Model = getOptionValue(9, modelSolution.getOption9(),
                modelSolution.getOptionImage9(),
                modelSolution.getOption9Text(),
                modelSolution.getOption9Font())) != null) {
            optionList.add(option9Model);
        }
        TestOptionModel option10Model;
        if ((option10Model = getOptionValue(10, modelSolution.getOption10(),
                modelSolution.getOptionImage10(),
                modelSolution.getOption10Text(),
                modelSolution.getOption10Font())) != null) {
            optionList.add(option10Model);
        }
        return optionList;
    }

    @Override
    public void OnFullSolutionClick(TestQuestionModel questionModel, List<TestQuestionModel> allQuestion, int position) {
        ArrayList<TestQuestionSolutionModel> allSolutions = getChangeSolutionLanguage() ? solutionsList2 : solutionsList;
        TestQuestionSolutionModel questionSolution = allSolutions.stream().filter(solutionModel -> solutionModel.getId().equals(questionModel.getQuestionId())).findAny().orElse(null);
        FragmentUtils.replaceFragment(getContext(), R.id.test_fragment_container, new TestFullSolutionFragment(questionModel, questionSolution, allQuestion, allQuestion, position, getChangeSolutionLanguage() ? solutionsList2 : solutionsList, getChangeSolutionLanguage() ? solutionsList : solutionsList2, isTestPass), "FullSolutionFragment");
    }

    /**
     * Resets the totals, then grades every question section by section. Each result is added to
     * the matching map and to the section and overall tallies. Question objects are changed in
     * place: content from the solutions, option text for fill-in-blank, and added options.
     */
    public void PrepareTestData() {
        totalQuestions = 0;
        totalTranslatedQuestions = 0;
        entity.totalTimeConsumed = 0;
        entity.correctAnswerTimeConsumed = 0;
        entity.wrongAnswerTimeConsumed = 0;
        entity.unAttemptedAnswerTimeConsumed = 0;
        entity.correct = 0;
        entity.incorrect = 0;
        entity.unattempted = 0;
        entity.score = 0;
        entity.sectionOverviewEntityArrayList.clear();
        // Marks are cut at the first dot, so "100.50" becomes "100". Null, blank or unparseable
        // marks give a total of 0.
        String marks = testPaperModel.getMarks() != null && testPaperModel.getMarks().contains(".") ? testPaperModel.getMarks().substring(0, testPaperModel.getMarks().indexOf('.')) : testPaperModel.getMarks();
        int totalMarks;
        if (marks != null && !marks.trim().isEmpty()) {
            try {
                totalMarks = Integer.parseInt(marks.trim());
            } catch (Exception e) {
                totalMarks = 0;
            }
        } else {
            totalMarks = 0;
        }
        entity.total = totalMarks;
        if (!AppUtils.isEmpty(testPaperModel.getTestSectionModelArrayList())) {
            for (TestSectionModel model : testPaperModel.getTestSectionModelArrayList()) {
                // Each section title gets fresh lists on every run, so a rerun replaces rather
                // than appends for titles that are still present.
                correctAnswers.put(model.getSectionTitle(), new ArrayList<>());
                wrongAnswer.put(model.getSectionTitle(), new ArrayList<>());
                unattemptedAnswer.put(model.getSectionTitle(), new ArrayList<>());
                combinedAnswers.put(model.getSectionTitle(), new ArrayList<>());
                correctAnswersSecondary.put(model.getSectionTitle(), new ArrayList<>());
                wrongAnswerSecondary.put(model.getSectionTitle(), new ArrayList<>());
                unattemptedAnswerSecondary.put(model.getSectionTitle(), new ArrayList<>());
                combinedAnswersSecondary.put(model.getSectionTitle(), new ArrayList<>());
                totalQuestion.put(model.getSectionTitle(), model.getTestQuestionModelArrayList().size());
                SectionOverviewEntity sectionOverviewEntity = new SectionOverviewEntity();
                // Section time is matched by position: the count of entries added so far picks the
                // nth overview entry. Sections beyond the overview list leave that field at its
                // default.
                if (!AppUtils.isEmpty(testPaperModel.getTestSectionModelArrayList()) && !AppUtils.isEmpty(testPaperModel.getSectionOverviewEntityArrayList())
                        && testPaperModel.getSectionOverviewEntityArrayList().size() > entity.sectionOverviewEntityArrayList.size()) {
                    sectionOverviewEntity.totalTimeConsumedWithSectionLackTime = testPaperModel.getSectionOverviewEntityArrayList().get(entity.sectionOverviewEntityArrayList.size()).getTotalTimeConsumed();
                }
                sectionOverviewEntity.sectionName = model.getSectionTitle();
                sectionOverviewEntity.sectionId = model.getSectionId();
                sectionOverviewEntity.cutOffScore = model.getCutoffScore();
                totalQuestions += model.getTestQuestionModelArrayList().size();
                totalTranslatedQuestions += model.getTranslationQuestionModelArrayList().size();
                double sectionScore = 0;
                for (int i = 0; i < model.getTestQuestionModelArrayList().size(); i++) {
                    // The question is updated in place from the primary solutions before grading
                    // reads its answer and marks.
                    TestQuestionModel questionModel = getQuestionTextFromSolutionList(model.getTestQuestionModelArrayList().get(i), solutionsList);
                    TestQuestionModel questionModelTranslated = null;
                    // A translated question is taken only at the same index, and only when
                    // translations and secondary solutions both exist. When solutionsList2 is
                    // non-empty but a section has fewer translations, null is what gets added to
                    // the secondary lists for the missing indexes.
                    if (!model.getTranslationQuestionModelArrayList().isEmpty() && solutionsList2.size() > 0) {
                        if (model.getTranslationQuestionModelArrayList().size() > i) {
                            questionModelTranslated = getQuestionTextFromSolutionList(model.getTranslationQuestionModelArrayList().get(i), solutionsList2);
                        }
                    }
                    // A comma-separated answer list, for example "1,3" gives ["1","3"]. The parts
                    // are compared as option positions below.
                    String[] answers = questionModel.getAnswer().split(",");
                    // Positive marks are truncated when added to the section maximum, so "2.5"
                    // adds 2.
                    sectionOverviewEntity.total += (int) FragmentUtils.parseDouble(questionModel.getPositiveMarks());
                    boolean eachSelectionOptionisCorrect = false;
                    boolean isQuestionAttempted = false;
                    boolean dontWantToAttemptInUi6 = false;
                    ArrayList<Integer> selectedOptionsList = new ArrayList<>();
                    // Fill in blank question: a single option holding the typed answer
                    if (questionModel.getTestOptionModelArrayList().size() == 1 && !AppUtils.isEmpty(questionModel.getTestOptionModelArrayList().get(0).getOptionVal()) && !questionModel.getTestOptionModelArrayList().get(0).getOptionVal().trim().equals(questionModel.getTestOptionModelArrayList().get(0).getOption())) {
                        boolean isAnyMatched = false;
                        // "[[a/b]]" lists the accepted answers, matched exactly and
                        // case-sensitively against the untrimmed typed value, so typing "four"
                        // matches "[[4/four]]". The option text then loses its brackets, with a
                        // prefix added when more than one answer is listed.
                        if (questionModel.getTestOptionModelArrayList().get(0).getOption().startsWith("[[") && questionModel.getTestOptionModelArrayList().get(0).getOption().endsWith("]]")) {
                            String[] answerStrings = questionModel.getTestOptionModelArrayList().get(0).getOption().substring(2, questionModel.getTestOptionModelArrayList().get(0).getOption().length() - 2).split("/");
                            for (int j = 0; j < answerStrings.length; j++) {
                                if (questionModel.getTestOptionModelArrayList().get(0).getOptionVal().equals(answerStrings[j])) {
                                    isAnyMatched = true;
                                }
                            }
                            questionModel.getTestOptionModelArrayList().get(0).setOption(((answerStrings.length > 1) ? "Any of the following :\n\n" : "") + questionModel.getTestOptionModelArrayList().get(0).getOption().substring(2, questionModel.getTestOptionModelArrayList().get(0).getOption().length() - 2));

                        }
                        // "((lo,hi))" is an inclusive numeric range. For "((2.5,3.5))", typing "3"
                        // matches and the option shows "3". It needs two comma parts, and
                        // non-numeric bounds throw from Double.parseDouble.
                        if (questionModel.getTestOptionModelArrayList().get(0).getOption().startsWith("((") && questionModel.getTestOptionModelArrayList().get(0).getOption().endsWith("))")) {
                            String[] answerStrings = questionModel.getTestOptionModelArrayList().get(0).getOption().substring(2, questionModel.getTestOptionModelArrayList().get(0).getOption().length() - 2).split(",");
                            if (AppUtils.isNumeric(questionModel.getTestOptionModelArrayList().get(0).getOptionVal())
                                    && Double.parseDouble(questionModel.getTestOptionModelArrayList().get(0).getOptionVal()) >= Double.parseDouble(answerStrings[0])
                                    && Double.parseDouble(questionModel.getTestOptionModelArrayList().get(0).getOptionVal()) <= Double.parseDouble(answerStrings[1])) {
                                isAnyMatched = true;
                            }
                            questionModel.getTestOptionModelArrayList().get(0).setOption(isAnyMatched ? questionModel.getTestOptionModelArrayList().get(0).getOptionVal() : "Answer should lie between :\n\n" + questionModel.getTestOptionModelArrayList().get(0).getOption().substring(2, questionModel.getTestOptionModelArrayList().get(0).getOption().length() - 2));
                        }
                        // With no match, the first option is unselected and a selected option
                        // numbered 2, holding the typed answer, is appended. The selection loop
                        // then records position 2 instead of 1.
                        if (!isAnyMatched) {
                            TestOptionModel testOptionModel = new TestOptionModel(2, "<p>" + questionModel.getTestOptionModelArrayList().get(0).getOptionVal().trim() + "</p>", "", true, questionModel.getTestOptionModelArrayList().get(0).getTextviewoption().trim(), questionModel.getTestOptionModelArrayList().get(0).getFontfamily().trim());
                            questionModel.getTestOptionModelArrayList().get(0).setSelected(false);
                            questionModel.getTestOptionModelArrayList().add(testOptionModel);
                        }
                    }
                    // Selected positions are recorded one-based as k + 1, to line up with the
                    // answer numbers.
                    for (int k = 0; k < questionModel.getTestOptionModelArrayList().size(); k++) {
                        if (questionModel.getTestOptionModelArrayList().get(k).isSelected()) {
                            // For GPSC and RSSMSB, picking the "don't want to attempt" option
                            // still records its position but marks the question not attempted.
                            // isQuestionAttempted is overwritten by each later selected option, so
                            // the last selected option decides.
                            if (TestUiTypes.GPSC == this.uiHelper.uiType || TestUiTypes.RSSMSB == this.uiHelper.uiType) {
                                if (questionModel.getTestOptionModelArrayList().get(k).getOption().equalsIgnoreCase(context.getResources().getString(R.string.ui5_6_i_dont_want_to_attempt))) {
                                    questionModel.getTestOptionModelArrayList().get(k).setSelected(true);
                                    selectedOptionsList.add(k + 1);
                                    dontWantToAttemptInUi6 = true;
                                    isQuestionAttempted = false;
                                } else {
                                    isQuestionAttempted = true;
                                    selectedOptionsList.add(k + 1);
                                }
                            } else {
                                selectedOptionsList.add(k + 1);
                                isQuestionAttempted = true;
                            }
                        }
                    }
                    // An exact match needs as many selections as answers, with every answer number
                    // among them. Answers "1,3" with selection [3,1] pass, while [1] fails on
                    // count. Blank or non-numeric answer parts become -1 and never match.
                    if (selectedOptionsList.size() == answers.length) {
                        eachSelectionOptionisCorrect = true;
                        for (String answer : answers) {
                            int answerNumber;
                            if (answer != null && !answer.trim().isEmpty()) {
                                try {
                                    answerNumber = Integer.parseInt(answer.trim());
                                } catch (Exception e) {
                                    answerNumber = -1;
                                }
                            } else {
                                answerNumber = -1;
                            }
                            if (!selectedOptionsList.contains(answerNumber)) {
                                eachSelectionOptionisCorrect = false;
                            }
                        }
                    }
                    // Partial marks
                    int countOfQuestionIfEachSelectedOptionIsAnAnwser = 0;
                    // Partial marking replaces the exact-match result whenever something is
                    // selected. The question counts as correct if every selection is an answer,
                    // and matches are counted. With answers ["1","3"], [1] gives true with count
                    // 1, and [1,2] gives false with count 1. Answers are compared as strings, so a
                    // part " 3" from "1, 3" never matches.
                    if ("1".equals(testViewModel.getSelectedTestTitle().getPartialMarking())) {
                        if (selectedOptionsList.size() > 0) {
                            eachSelectionOptionisCorrect = true;
                            for (Integer select : selectedOptionsList) {
                                if (Arrays.stream(answers).noneMatch(String.valueOf(select)::equals)) {
                                    eachSelectionOptionisCorrect = false;
                                } else {
                                    countOfQuestionIfEachSelectedOptionIsAnAnwser++;
                                }
                            }
                        }
                    }
                    // A question that is not correct is wrong when attempted and unattempted
                    // otherwise.
                    if (!eachSelectionOptionisCorrect) {
                        if (isQuestionAttempted) {
                            // Negative marks are subtracted from the section score as parsed
                            // doubles.
                            sectionScore -= FragmentUtils.parseDouble(questionModel.getNegativeMarks());
                            entity.incorrect += 1;
                            sectionOverviewEntity.incorrect += 1;
                            entity.wrongAnswerTimeConsumed += questionModel.getTimeConsumed();
                            sectionOverviewEntity.wrongAnswerTimeConsumed += questionModel.getTimeConsumed();
                            wrongAnswer.get(model.getSectionTitle()).add(questionModel);
                            combinedAnswers.get(model.getSectionTitle()).add(new TestQuestionCombinedModel(questionModel, AttemptType.wrong));
                            // Translated entries are added only when secondary solutions exist,
                            // which keeps the secondary lists parallel to the primary ones.
                            if (solutionsList2.size() > 0) {
                                wrongAnswerSecondary.get(model.getSectionTitle()).add(questionModelTranslated);
                                combinedAnswersSecondary.get(model.getSectionTitle()).add(new TestQuestionCombinedModel(questionModelTranslated, AttemptType.wrong));
                            }
                        } else {
                            entity.unattempted += 1;
                            sectionOverviewEntity.unattempted += 1;
                            entity.unAttemptedAnswerTimeConsumed += questionModel.getTimeConsumed();
                            sectionOverviewEntity.unAttemptedAnswerTimeConsumed += questionModel.getTimeConsumed();
                            unattemptedAnswer.get(model.getSectionTitle()).add(questionModel);
                            combinedAnswers.get(model.getSectionTitle()).add(new TestQuestionCombinedModel(questionModel, AttemptType.unattempted));
                            if (solutionsList2.size() > 0) {
                                unattemptedAnswerSecondary.get(model.getSectionTitle()).add(questionModelTranslated);
                                combinedAnswersSecondary.get(model.getSectionTitle()).add(new TestQuestionCombinedModel(questionModelTranslated, AttemptType.unattempted));
                            }
                            // For GPSC Tests
                            if (TestUiTypes.GPSC == this.uiHelper.uiType) {
                                // GPSC deducts negative marks even for unattempted questions
                                // unless the opt-out option was chosen. With negative marks of
                                // 0.33, leaving a question blank gives -0.33, and opting out gives
                                // 0.
                                sectionScore = sectionScore - ((dontWantToAttemptInUi6) ? 0 : FragmentUtils.parseDouble(questionModel.getNegativeMarks()));
                            } else if (TestUiTypes.RSSMSB == this.uiHelper.uiType) {
                                // RSSMSB deducts only when the disqualification check is enabled,
                                // using the same opt-out rule. Other UI types deduct nothing here.
                                if (!AppConfig.INSTANCE.isDisqualificationCheckInUi6()) {
                                    sectionScore = sectionScore - 0;
                                } else {
                                    sectionScore = sectionScore - ((dontWantToAttemptInUi6) ? 0 : FragmentUtils.parseDouble(questionModel.getNegativeMarks()));
                                }
                            }
                        }
                    } else {
                        if ("1".equals(testViewModel.getSelectedTestTitle().getPartialMarking())) {
                            if ("1".equals(testViewModel.getSelectedTestTitle().getPartialScoringScheme())) {
                                // Scheme 1: full marks when all answers are selected, otherwise one mark per correct selection
                                if (countOfQuestionIfEachSelectedOptionIsAnAnwser == answers.length) {
                                    // Scheme 1: with positive marks of 4 and answers "1,3",
                                    // selecting both adds 4. Selecting only 1 adds 1, not a share
                                    // of 4.
                                    sectionScore += FragmentUtils.parseDouble(questionModel.getPositiveMarks());
                                } else {
                                    sectionScore += countOfQuestionIfEachSelectedOptionIsAnAnwser;
                                }
                            } else {
                                // Scheme 2: Give partial marks proportionally for each correct answer
                                double partialMarks = (float) countOfQuestionIfEachSelectedOptionIsAnAnwser / answers.length;
                                // The cast to float forces floating division, so 1 of 2 answers
                                // gives 0.5 rather than 0. With positive marks of 4 that adds 2.
                                sectionScore += partialMarks * FragmentUtils.parseDouble(questionModel.getPositiveMarks());
                            }
                        } else {
                            // Add full marks when the partial marking strategy is not selected
                            sectionScore += FragmentUtils.parseDouble(questionModel.getPositiveMarks());
                        }
                        // Questions given partial credit still count as correct in the tallies and
                        // lists.
                        entity.correctAnswerTimeConsumed += questionModel.getTimeConsumed();
                        entity.correct += 1;
                        sectionOverviewEntity.correctAnswerTimeConsumed += questionModel.getTimeConsumed();
                        sectionOverviewEntity.correct += 1;
                        correctAnswers.get(model.getSectionTitle()).add(questionModel);
                        combinedAnswers.get(model.getSectionTitle()).add(new TestQuestionCombinedModel(questionModel, AttemptType.correct));
                        if (solutionsList2.size() > 0) {
                            correctAnswersSecondary.get(model.getSectionTitle()).add(questionModelTranslated);
                            combinedAnswersSecondary.get(model.getSectionTitle()).add(new TestQuestionCombinedModel(questionModelTranslated, AttemptType.correct));
                        }
                    }
                    // Time is added for every question, whatever its outcome.
                    entity.totalTimeConsumed += questionModel.getTimeConsumed();
                    sectionOverviewEntity.totalTimeConsumed += questionModel.getTimeConsumed();
                    // Rewritten after each question, so the section keeps its score after the last
                    // one.
                    sectionOverviewEntity.score = String.valueOf(sectionScore);
                }

                // The overall score sums the unrounded section scores. A section with no questions
                // falls back to "0.00".
                if (!AppUtils.isEmpty(sectionOverviewEntity.score)) entity.score += FragmentUtils.parseDouble(sectionOverviewEntity.score);
                if(AppUtils.isEmpty(sectionOverviewEntity.score)) sectionOverviewEntity.score = "0.00";
                float roundedSectionScore = (float) FragmentUtils.parseDouble(sectionOverviewEntity.score);
                // Rounds through the float's decimal string, so 7.666666 becomes 7.6666665 and
                // then "7.67". This avoids the long binary expansion that new BigDecimal(float)
                // would give.
                sectionOverviewEntity.score = new BigDecimal(Float.toString(roundedSectionScore)).setScale(2, RoundingMode.HALF_UP).toString();
                entity.sectionOverviewEntityArrayList.add(sectionOverviewEntity);
            }
        }
        float totalScore = (float) entity.score;
        // The total is rounded the same way: 12.345 becomes float "12.345" and then 12.35 with
        // HALF_UP.
        entity.score = new BigDecimal(Float.toString(totalScore)).setScale(2, RoundingMode.HALF_UP).doubleValue();
        // The switch is shown only when every question has a translation and there is at least one
        // question. Counts of 20 and 20 show it; 20 and 18, or 0 and 0, hide it.
        if (totalQuestions == totalTranslatedQuestions && totalQuestions > 0) {
            changeLanguage.setVisibility(View.VISIBLE);
        } else {
            changeLanguage.setVisibility(View.GONE);
        }
    }

    /**
     * Flips the stored language flag, then has each answer tab refresh so it reads the new value.
     * The combined tab is refreshed only when it is part of the result.
     */
    private void onLanguageSwitchClick(View v) {
        ActivityUtils.showToast(context, R.string.solution_language_switch, context, Toast.LENGTH_SHORT);
        boolean swap = sharedpreferences.getBoolean("CHANGE_SOLUTION_LANGUAGE", false);
        editor.putBoolean("CHANGE_SOLUTION_LANGUAGE", !swap);
        editor.commit();
        if (correct != null) ((NewTestResultFragment) correct).notifyAdapter();
        if (incorrect != null) ((NewTestResultFragment) incorrect).notifyAdapter();
        if (unattempted != null) ((NewTestResultFragment) unattempted).notifyAdapter();
        if (combined != null && combinedInResult) ((NewTestResultFragment) combined).notifyAdapter();
    }

    /**
     * Read on every full-solution click, so a toggle applies to the next one.
     */
    public boolean getChangeSolutionLanguage() {
        return sharedpreferences.getBoolean("CHANGE_SOLUTION_LANGUAGE", false);
    }

    public void showDialog() {

    }

    public void dismissDialog() {

    }

    /**
     * These report callbacks are accepted and have no effect in this fragment.
     */
    @Override
    public void close() {

    }

    @Override
    public void errorGeneratingReport() {

    }

    @Override
    public void moveToResultFragment(TestPaperModel testModel, List<TestQuestionSolutionModel> solutions, List<TestQuestionSolutionModel> solutions2) {
        ((TestResultActivity) requireActivity()).moveToResultFragment(testModel, solutions, solutions2);
    }

    @Override
    public void onAttemptSelected(AllTestAttempts allTestAttempt) {
        // Asks the result view model to load the chosen attempt from its answer URL, passing this
        // fragment, which implements the report callbacks above.
        this.testResultViewModel.fetchTestPaperForMultiAttempts(this, allTestAttempt.getAnswerUrl());
    }

    public void loadAsPerAttemptNumber(){

    }
}
