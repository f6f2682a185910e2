/*
 * Shows a results screen for either a scored test paper or a quiz solution. Which mode runs
 * depends on which constructor built the fragment. onViewCreated binds the views, resolves the UI
 * type and calls SetPager. For a test, SetPager first runs PrepareTestData, which scores every
 * question, fills per-section answer maps and the shared overview totals, and then builds filtered
 * child lists. For a quiz it runs ProcessSolutionResponse, which sorts questions into attempt
 * buckets. At most one child fragment is placed in the pager, chosen by selectedTab. A
 * shared-preference flag chooses which solution language the full-solution screen and the language
 * toggle use.
 */
package com.tornevo.core.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.callback.FullSolutionClickListener;
import app.config.AppConfig;
import app.config.TestUiTypeResolver;
import com.google.common.base.Optional;
import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.activity.StringEqualsPredicate;
import com.tornevo.core.adapter.JobsPagerAdapter;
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
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.viewmodel.TestViewModel;
import com.classcast.studymantra.R;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Implements FullSolutionClickListener through OnFullSolutionClick, which opens the full solution
 * screen for one question in the language currently chosen in preferences.
 */
public class ResultFullScreenFragment extends CustomFragment implements FullSolutionClickListener {

    public static final String TAG = "ResultFragment";
    /**
     * Child pages built by SetPager; correct, incorrect, unattempted and combined are created in
     * both modes, while topScorers is created only in test mode when the top-scorers flag is on.
     */
    Fragment correct,combined,incorrect,unattempted,topScorers,overview;
    TestTitleModel testTitleModel;
    /**
     * Primary and secondary-language solutions, copied from the test constructor; in quiz mode
     * both stay null.
     */
    private ArrayList<TestQuestionSolutionModel> solutionsList,solutionsList2;
    /**
     * Counted by PrepareTestData and compared with totalQuestions to decide whether the header is
     * shown.
     */
    private int totalTranslatedQuestions;
    private final AppConfig configHelper = AppConfig.INSTANCE;
    /**
     * These flags are read from AppConfig once, when the fragment object is constructed, not on
     * each view creation.
     */
    private final boolean topScorersEnabled = AppConfig.isTopScorersEnabled();
    private final boolean combinedInResult = AppConfig.isCombinedInResult();
    private final boolean getTestResultCombinedQuestions = AppConfig.isTestResultCombinedQuestions();
    private ImageView changeLanguage;
    private SharedPreferences sharedpreferences;
    private SharedPreferences.Editor editor;
    /**
     * Passed unchanged to every QuizAttemptFragment in quiz mode.
     */
    private int fragmentHolder;
    /**
     * Quiz-mode buckets keyed by attempt type; a question with an answer goes into combined and
     * into one of correct or wrong, and one without an answer goes into combined and unattempted.
     */
    private final LinkedHashMap<AttemptType, List<QuizQuestionsModel>> attemptResponses = new LinkedHashMap<>();
    private QuizSolutionModel solutionResponseModel;
    /**
     * Running totals and per-section summaries written by PrepareTestData; the same instance is
     * handed to TestTopScorersFragment, which is built after PrepareTestData has filled it.
     */
    private final OverviewEntity entity = new OverviewEntity();
    /**
     * Per-section answer lists keyed by section title; the Secondary maps hold the translated
     * question at the same position, so their lists run in step with the primary ones.
     */
    private final LinkedHashMap<String, List<TestQuestionModel>> correctAnswers = new LinkedHashMap<>();
    private final LinkedHashMap<String, List<TestQuestionModel>> wrongAnswer = new LinkedHashMap<>();
    private final LinkedHashMap<String, List<TestQuestionModel>> unattemptedAnswer = new LinkedHashMap<>();
    private final LinkedHashMap<String, List<TestQuestionModel>> correctAnswersSecondary = new LinkedHashMap<>();
    private final LinkedHashMap<String, List<TestQuestionModel>> wrongAnswerSecondary = new LinkedHashMap<>();
    private final LinkedHashMap<String, List<TestQuestionModel>> unattemptedAnswerSecondary = new LinkedHashMap<>();
    /**
     * Each entry carries its question and its AttemptType, so filterToList can later split one
     * flat list into correct, wrong and unattempted.
     */
    private final LinkedHashMap<String,List<TestQuestionCombinedModel>> combinedAnswers = new LinkedHashMap<>();
    private final LinkedHashMap<String,List<TestQuestionCombinedModel>> combinedAnswersSecondary = new LinkedHashMap<>();
    private final LinkedHashMap<String, Integer> totalQuestion = new LinkedHashMap<>();
    /**
     * 1 is correct, 2 incorrect, 3 unattempted, 4 all and 0 the no-data state; any other value
     * takes the default branch in SetPager and in the language toggle.
     */
    int selectedTab = 0;
    private TextView result_title;
    private TabLayout tabLayout;
    private ViewPager pager;
    private ProgressBar circularProgressIndicator;
    private FrameLayout headerLayout;
    private TestSeriesViewModel testSeriesViewModel;
    private TestViewModel testViewModel;
    /**
     * Created in onViewCreated before SetPager, because PrepareTestData reads uiType to apply the
     * opt-out rules.
     */
    private TestUiTypeResolver uiHelper;
    private int totalQuestions = 0;
    private LinearLayout noDataFound;

    /**
     * Static, so a value set by the quiz constructor stays for later instances, including
     * test-mode ones, which never assign it; onViewCreated appends it to the title when it is not
     * null.
     */
    public static String quizName;

    /**
     * A non-null value selects test mode in SetPager and countForTab.
     */
    private TestPaperModel testPaperModel;

    /**
     * Public no-argument constructor the Fragment framework uses to recreate the fragment; it sets
     * none of the inputs the other constructors supply.
     */
    public ResultFullScreenFragment() {
    }

    /**
     * Test mode: both solution lists are copied into new ArrayLists, so later changes to the
     * caller's lists do not reach this fragment, but the element objects are shared; a null list
     * or a null selectedTab throws here.
     */
    public ResultFullScreenFragment(Integer selectedTab, TestPaperModel testPaperModel, List<TestQuestionSolutionModel> solutionModels, List<TestQuestionSolutionModel> solutionModels2) {
        this.testPaperModel = testPaperModel;
        this.selectedTab = selectedTab;
        this.solutionsList = new ArrayList<>(solutionModels);
        this.solutionsList2 = new ArrayList<>(solutionModels2);
    }

    /**
     * Quiz mode: stores the solution model and seeds the four attempt buckets used by
     * ProcessSolutionResponse.
     */
    public ResultFullScreenFragment(int tab, final String quizName, final QuizSolutionModel solutionResponseModel, int fragmentHolder) {
        ResultFullScreenFragment.quizName = quizName;
        this.selectedTab = tab;
        this.solutionResponseModel = solutionResponseModel;
        // Only these four buckets are seeded; ProcessSolutionResponse adds to them without null
        // checks.
        this.attemptResponses.put(AttemptType.combined, new ArrayList<>());
        this.attemptResponses.put(AttemptType.unattempted, new ArrayList<>());
        this.attemptResponses.put(AttemptType.correct, new ArrayList<>());
        this.attemptResponses.put(AttemptType.wrong, new ArrayList<>());
        this.fragmentHolder = fragmentHolder;
    }


    /**
     * Buckets are not cleared here, so each call adds the questions again. Example: answer "3"
     * with selected "3" goes to correct, while selected "03" parses as non-zero but fails the
     * exact string match and goes to wrong.
     */
    private void ProcessSolutionResponse() {
        try {
            if (this.solutionResponseModel != null) {
                for (QuizQuestionsModel questionsModel : this.solutionResponseModel.getQuestions()){
                    // A selected option that parses to 0 means no option was chosen; a null or
                    // non-numeric value throws NumberFormatException.
                    if (Integer.parseInt(questionsModel.getSelectedOption()) == 0) {
                        this.attemptResponses.get(AttemptType.unattempted).add(questionsModel);
                        this.attemptResponses.get(AttemptType.combined).add(questionsModel);
                        continue;
                    }
                    this.attemptResponses.get(AttemptType.combined).add(questionsModel);

                    // The match is an exact string comparison, so spacing or leading zeros make an
                    // answer count as wrong.
                    if (questionsModel.getAnswer().equals(questionsModel.getSelectedOption())) {
                        this.attemptResponses.get(AttemptType.correct).add(questionsModel);
                    } else {
                        this.attemptResponses.get(AttemptType.wrong).add(questionsModel);
                    }
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }


    /**
     * Must run after the views, testViewModel and uiHelper are set, because both data paths and
     * the tab choice touch them.
     */
    private void SetPager() {
        if (testPaperModel != null) {
            // Fills combinedAnswers and combinedAnswersSecondary, which every filterToList call
            // below reads.
            PrepareTestData();
            correct = new NewTestResultFragment().newInstance(filterToList(combinedAnswers, AttemptType.correct), filterToList(combinedAnswersSecondary, AttemptType.correct), solutionsList, solutionsList2, true, false, false);
            incorrect = new NewTestResultFragment().newInstance(filterToList(combinedAnswers,AttemptType.wrong), filterToList(combinedAnswersSecondary,AttemptType.wrong), solutionsList, solutionsList2,true, false, false);
            unattempted = new NewTestResultFragment().newInstance(filterToList(combinedAnswers,AttemptType.unattempted), filterToList(combinedAnswersSecondary,AttemptType.unattempted), solutionsList, solutionsList2,true, false, false);
            combined = new NewTestResultFragment().newInstance(filterToList(combinedAnswers, AttemptType.combined), filterToList(combinedAnswersSecondary,AttemptType.combined), solutionsList, solutionsList2,true, false, false);

            if (topScorersEnabled) {
                // Receives the shared overview entity after PrepareTestData has filled it.
                topScorers = new TestTopScorersFragment(testPaperModel.getId(), entity);
            }
        } else {
            // Quiz path: the four pages each get the live bucket list from attemptResponses.
            ProcessSolutionResponse();
            correct = new QuizAttemptFragment(AttemptType.correct, attemptResponses.get(AttemptType.correct), fragmentHolder);
            incorrect = new QuizAttemptFragment(AttemptType.wrong, attemptResponses.get(AttemptType.wrong), fragmentHolder);
            unattempted = new QuizAttemptFragment(AttemptType.unattempted, attemptResponses.get(AttemptType.unattempted), fragmentHolder);
            combined = new QuizAttemptFragment(AttemptType.combined, attemptResponses.get(AttemptType.combined), fragmentHolder);
        }


        // Fall back to the "no data" state when the requested tab has no questions
        switch (this.selectedTab) {
            case 1:
                if (countForTab(AttemptType.correct) == 0) {
                    selectedTab = 0;
                }
                break;
            case 2:
                if (countForTab(AttemptType.wrong) == 0) {
                    selectedTab = 0;
                }
                break;
            case 3:
                if (countForTab(AttemptType.unattempted) == 0) {
                    selectedTab = 0;
                }
                break;
            case 4:
                if (countForTab(AttemptType.combined) == 0) {
                    selectedTab = 0;
                }
                break;
        }

        // Uses the child fragment manager, so the pages belong to this fragment's lifecycle.
        JobsPagerAdapter adapter = new JobsPagerAdapter(getChildFragmentManager());
        // Tabs stay hidden because at most one page is ever added.
        tabLayout.setVisibility(View.GONE);

        // Example: selectedTab 2 with no wrong answers was reset to 0 above, so no page is added,
        // the header hides and the no-data layout shows.
        switch (this.selectedTab) {
            case 1:
                adapter.addFragment(correct, getActivity().getResources().getString(R.string.correct_));
                break;
            case 2:
                adapter.addFragment(incorrect, getActivity().getResources().getString(R.string.incorrect_));
                break;
            case 3:
                adapter.addFragment(unattempted, getActivity().getResources().getString(R.string.unattempted_));
                break;
            case 4:
                adapter.addFragment(combined, getActivity().getResources().getString(R.string.all));
                break;
            // The adapter stays empty here; the pager still gets it below.
            case 0:
                headerLayout.setVisibility(View.GONE);
                noDataFound.setVisibility(View.VISIBLE);
                break;
            // Values other than 0 to 4 show the combined page when the combined-questions flag is
            // on, otherwise the correct page, with no empty check.
            default:
                if (getTestResultCombinedQuestions) {
                    adapter.addFragment(combined, getActivity().getResources().getString(R.string.all));
                } else {
                    adapter.addFragment(correct, getActivity().getResources().getString(R.string.correct_));
                }
                break;
        }
        pager.setAdapter(adapter);
        // The progress bar is hidden in every branch once the adapter is set.
        circularProgressIndicator.setVisibility(View.GONE);
    }




    /**
     * Test mode counts through filterToList on the primary map, which includes all sections; quiz
     * mode uses the bucket size.
     */
    private int countForTab(AttemptType type) {
        return testPaperModel != null ? filterToList(combinedAnswers, type).size() : attemptResponses.get(type).size();
    }

    /**
     * Flattens the map in section insertion order into models tagged with their section title,
     * then keeps one type. Example: A holds [correct, wrong] and B holds [unattempted]; wrong
     * gives [A-wrong], and combined or any other type gives all three in the order A, A, B.
     */
    private List<NewTestQuestionCombinedModel> filterToList(LinkedHashMap<String,List<TestQuestionCombinedModel>> combinedAnswers,AttemptType type) {
        ArrayList<NewTestQuestionCombinedModel> newAnswers = new ArrayList<>();

        for (String key : combinedAnswers.keySet()){
            // Sections whose list is null add nothing.
            if (combinedAnswers.get(key) != null) {
                for (TestQuestionCombinedModel questionCombinedModel : Objects.requireNonNull(combinedAnswers.get(key))) {
                    newAnswers.add(
                            new NewTestQuestionCombinedModel(key,questionCombinedModel.getQuestionModel(), questionCombinedModel.getType())
                    );
                }

            }
        }

        if (type  == AttemptType.correct){
            return newAnswers.stream()
                    .filter(newTestQuestionCombinedModel -> newTestQuestionCombinedModel.getType() == AttemptType.correct)
                    .collect(Collectors.toList());
        } else if (type  == AttemptType.unattempted){
            return newAnswers.stream()
                    .filter(newTestQuestionCombinedModel -> newTestQuestionCombinedModel.getType() == AttemptType.unattempted)
                    .collect(Collectors.toList());
        } else if (type  == AttemptType.wrong){
            return newAnswers.stream()
                    .filter(newTestQuestionCombinedModel -> newTestQuestionCombinedModel.getType() == AttemptType.wrong)
                    .collect(Collectors.toList());
        }

        // Reached for combined or any other type, returning the full unfiltered list.
        return newAnswers;
    }

    /**
     * Rejects an option if its text or image is null, or if both are empty. Example: text "5" with
     * image "" is kept, while text "5" with a null image is dropped.
     */
    private TestOptionModel getOptionValue(int optionNumber, String option, String optionImage, String optionVal, String fontFamily) {
        if ((option == null || optionImage == null) || (option.equals("") && optionImage.equals("")))
            return null;


        return new TestOptionModel(optionNumber, option, optionImage, false, optionVal, fontFamily);
    }

    /**
     * Looks up the first solution whose id equals the question's questionId. With no match the
     * model comes back untouched. With a match, the solution's fields are written into the same
     * object in place, so the section's own question list sees the changes, and the same instance
     * is returned.
     */
    private TestQuestionModel getQuestionTextFromSolutionList(TestQuestionModel testQuestionModel, ArrayList<TestQuestionSolutionModel> solutionsList2) {
        Optional solutionMatch = Optional.absent();
        for (TestQuestionSolutionModel questionSolutionModel : solutionsList2) {
            if (matchesQuestionId(testQuestionModel, questionSolutionModel)) {
                solutionMatch = Optional.of(java.util.Objects.requireNonNull(questionSolutionModel));
                break;
            }
        }
        TestQuestionSolutionModel testQuestionSolutionModel = (TestQuestionSolutionModel) solutionMatch.orNull();

        if (testQuestionSolutionModel == null)
            return testQuestionModel;

        testQuestionModel.setQuestion(testQuestionSolutionModel.getQuestion());
        testQuestionModel.setAnswer(testQuestionSolutionModel.getAnswer());
        testQuestionModel.setQuestionType(testQuestionSolutionModel.getQuestionType());
        testQuestionModel.setImageLink1(testQuestionSolutionModel.getImageLink1());
        testQuestionModel.setImageLink2(testQuestionSolutionModel.getImageLink2());
        testQuestionModel.setImageLink3(testQuestionSolutionModel.getImageLink3());

        testQuestionModel.setDifficultyLevel(testQuestionSolutionModel.getDifficultyLevel());
        testQuestionModel.setTopic(testQuestionSolutionModel.getTopic());
        testQuestionModel.setExam(testQuestionSolutionModel.getExam());
        testQuestionModel.setSubject(testQuestionSolutionModel.getSubject());
        testQuestionModel.setConcept(testQuestionSolutionModel.getConcept());
        testQuestionModel.setReportCount(testQuestionSolutionModel.getReportCount());
        testQuestionModel.setPositiveMarks(testQuestionSolutionModel.getPositiveMarks());
        testQuestionModel.setNegativeMarks(testQuestionSolutionModel.getNegativeMarks());
        testQuestionModel.setQuestionHeading( testQuestionSolutionModel.getQuestionHeading());
        testQuestionModel.setDirective( testQuestionSolutionModel.getDirective());

        // Options rebuilt from the solution's ten option slots.
        ArrayList<TestOptionModel> testOptionModels = getTestOptionList(testQuestionSolutionModel);

        ArrayList<TestOptionModel> newOptions = new ArrayList<>();

        // Keeps the question's option order and objects, taking text and image from the solution
        // option with the same number. Options without a match keep their old text, and solution
        // options with no counterpart are ignored.
        for (TestOptionModel testOptionModel : testQuestionModel.getTestOptionModelArrayList()){
            Optional optionMatch = Optional.absent();
            for (TestOptionModel testOptionModel1 : testOptionModels) {
                if (isSameOptionNumber(testOptionModel, testOptionModel1)) {
                    optionMatch = Optional.of(java.util.Objects.requireNonNull(testOptionModel1));
                    break;
                }
            }
            TestOptionModel optionModel = (TestOptionModel) optionMatch.orNull();

            if (optionModel != null) {
                testOptionModel.setOption(optionModel.getOption());
                testOptionModel.setOptionImage(optionModel.getOptionImage());
            }

            // Selection state stays on the original option objects, which scoring in
            // PrepareTestData depends on.
            newOptions.add(testOptionModel);
        }

        testQuestionModel.setTestOptionModelArrayList(newOptions);

        return testQuestionModel;
    }

    /**
     * Option numbers stay tied to their slot even when a slot is skipped. Example: if slot 3 is
     * rejected, the list holds numbers 1, 2 and 4.
     */
    private ArrayList<TestOptionModel> getTestOptionList(TestQuestionSolutionModel model) {
        ArrayList<TestOptionModel> testOptionModels = new ArrayList<>();


        TestOptionModel testOptionModel = getOptionValue(0x1, model.getOption1(), model.getOptionImage1(), model.getOption1Text(), model.getOption1Font());
        if(testOptionModel!=null)
            testOptionModels.add(testOptionModel);

        TestOptionModel testOptionModel2 = getOptionValue(0x2, model.getOption2(), model.getOptionImage2(), model.getOption2Text(), model.getOption2Font());
        if(testOptionModel2!=null)
            testOptionModels.add(testOptionModel2);

        TestOptionModel testOptionModel3 = getOptionValue(0x3, model.getOption3(), model.getOptionImage3(), model.getOption3Text(), model.getOption3Font());
        if(testOptionModel3!=null)
            testOptionModels.add(testOptionModel3);

        TestOptionModel testOptionModel4 = getOptionValue(0x4, model.getOption4(), model.getOptionImage4(), model.getOption4Text(), model.getOption4Font());
        if(testOptionModel4!=null)
            testOptionModels.add(testOptionModel4);

        TestOptionModel testOptionModel5 = getOptionValue(0x5, model.getOption5(), model.getOptionImage5(), model.getOption5Text(), model.getOption5Font());
        if(testOptionModel5!=null)
            testOptionModels.add(testOptionModel5);

        TestOptionModel testOptionModel6 = getOptionValue(0x6, model.getOption6(), model.getOptionImage6(), model.getOption6Text(), model.getOption6Font());
        if(testOptionModel6!=null)
            testOptionModels.add(testOptionModel6);

        TestOptionModel testOptionModel7 = getOptionValue(0x7, model.getOption7(), model.getOptionImage7(), model.getOption7Text(), model.getOption7Font());
        if(testOptionModel7!=null)
            testOptionModels.add(testOptionModel7);

        TestOptionModel testOptionModel8 = getOptionValue(0x8, model.getOption8(), model.getOptionImage8(), model.getOption8Text(), model.getOption8Font());
        if(testOptionModel8!=null)
            testOptionModels.add(testOptionModel8);

        TestOptionModel testOptionModel9 = getOptionValue(0x9, model.getOption9(), model.getOptionImage9(), model.getOption9Text(), model.getOption9Font());
        if(testOptionModel9!=null)
            testOptionModels.add(testOptionModel9);

        TestOptionModel testOptionModel10 = getOptionValue(0xa, model.getOption10(), model.getOptionImage10(), model.getOption10Text(), model.getOption10Font());
        if(testOptionModel10!=null)
            testOptionModels.add(testOptionModel10);
        return testOptionModels;
    }

    /**
     * Compares the solution's id to the question's questionId with equals.
     */
    private static boolean matchesQuestionId(TestQuestionModel testQuestionModel, TestQuestionSolutionModel questionSolutionModel) {
        return questionSolutionModel.getId().equals(testQuestionModel.getQuestionId());
    }

    /**
     * Options are matched by number only, not by text.
     */
    private static boolean isSameOptionNumber(TestOptionModel testOptionModel, TestOptionModel testOptionModel1) {
        return testOptionModel1.getOptionNumber() == testOptionModel.getOptionNumber();
    }

    /**
     * The preference decides which list is searched. The same list is passed as the first solution
     * list and the other as the second, so the full-solution screen starts in the chosen language.
     * The found solution may be null when no id matches.
     */
    @Override
    public void OnFullSolutionClick(TestQuestionModel testQuestionModel, List<TestQuestionModel> testQuestionModels, int positon) {
        Optional solutionMatch = Optional.absent();
        for (TestQuestionSolutionModel questionSolutionModel : getChangeSolutionLanguage() ? solutionsList2 : solutionsList) {
            if (matchesQuestionId(testQuestionModel, questionSolutionModel)) {
                solutionMatch = Optional.of(java.util.Objects.requireNonNull(questionSolutionModel));
                break;
            }
        }
        TestQuestionSolutionModel solutionModel2 = (TestQuestionSolutionModel) solutionMatch.orNull();

        Fragment fullscreen = new TestFullSolutionFragment(testQuestionModel, solutionModel2, testQuestionModels, testQuestionModels, positon, getChangeSolutionLanguage() ? solutionsList2 : solutionsList, getChangeSolutionLanguage() ? solutionsList : solutionsList2, false);
        // Replaces the content of test_fragment_container with the full-solution fragment under
        // the tag FullSolutionFragment.
        FragmentUtils.replaceFragment(getContext(), R.id.test_fragment_container, fullscreen, "FullSolutionFragment" );

    }

    /**
     * Scores every question of every section and fills the answer maps, the overview entity and
     * the header visibility. It needs testViewModel, uiHelper, context, headerLayout and both
     * solution lists to be set first.
     */
    public void PrepareTestData() {
        // The question totals, time counters, correct, incorrect and unattempted counts, the score
        // and the section list are reset here. The answer maps get new lists per section below.
        totalQuestions = 0;
        entity.correct = 0;
        entity.incorrect = 0;
        entity.unattempted = 0;
        entity.score = 0;
        entity.sectionOverviewEntityArrayList.clear();
        totalTranslatedQuestions = 0;
        entity.totalTimeConsumed = 0;
        entity.correctAnswerTimeConsumed = 0;
        entity.wrongAnswerTimeConsumed = 0;
        entity.unAttemptedAnswerTimeConsumed = 0;

        // Cuts the total marks at the first dot. Example: "100.50" becomes 100 and "75" stays 75;
        // an empty or non-numeric value throws NumberFormatException.
        String totalMarks = testPaperModel.getMarks();
        if (testPaperModel.getMarks().contains("."))
            totalMarks = testPaperModel.getMarks().substring(0, testPaperModel.getMarks().indexOf('.'));
        entity.total = Integer.parseInt(totalMarks);

        // With no sections nothing is scored, the totals stay at zero and the header is hidden
        // below because totalQuestions is 0.
        if (!AppUtils.isEmpty(testPaperModel.getTestSectionModelArrayList())) {
            for (TestSectionModel testSectionModel : testPaperModel.getTestSectionModelArrayList()) {

                // put replaces any earlier list under the same key, so a later section with a
                // duplicate title starts that title's lists afresh.
                correctAnswers.put(testSectionModel.getSectionTitle(), new ArrayList<>());
                wrongAnswer.put(testSectionModel.getSectionTitle(), new ArrayList<>());
                unattemptedAnswer.put(testSectionModel.getSectionTitle(), new ArrayList<>());
                combinedAnswers.put(testSectionModel.getSectionTitle(), new ArrayList<>());
                correctAnswersSecondary.put(testSectionModel.getSectionTitle(), new ArrayList<>());
                wrongAnswerSecondary.put(testSectionModel.getSectionTitle(), new ArrayList<>());
                unattemptedAnswerSecondary.put(testSectionModel.getSectionTitle(), new ArrayList<>());
                combinedAnswersSecondary.put(testSectionModel.getSectionTitle(), new ArrayList<>());
                totalQuestion.put(testSectionModel.getSectionTitle(), testSectionModel.getTestQuestionModelArrayList().size());

                SectionOverviewEntity sectionOverviewEntity = new SectionOverviewEntity();
                sectionOverviewEntity.sectionName = testSectionModel.getSectionTitle();
                sectionOverviewEntity.sectionId = testSectionModel.getSectionId();
                sectionOverviewEntity.cutOffScore = testSectionModel.getCutoffScore();

                totalQuestions += testSectionModel.getTestQuestionModelArrayList().size();
                totalTranslatedQuestions += testSectionModel.getTranslationQuestionModelArrayList().size();

                // Marks for this section only, accumulated question by question.
                double obtainedMarks = 0;

                for (int i = 0; i < testSectionModel.getTestQuestionModelArrayList().size(); i++) {

                    // The section's own question object is merged with its primary-language
                    // solution.
                    TestQuestionModel testQuestionModel = getQuestionTextFromSolutionList(testSectionModel.getTestQuestionModelArrayList().get(i), solutionsList);

                    TestQuestionModel testQuestionModel2 = null;

                    // A translated twin is built only when the section has translations, secondary
                    // solutions exist and a translation sits at the same index. Otherwise
                    // testQuestionModel2 stays null and is still added to the secondary maps
                    // whenever secondary solutions exist.
                    if (!testSectionModel.getTranslationQuestionModelArrayList().isEmpty() && solutionsList2.size() > 0) {
                        if (testSectionModel.getTranslationQuestionModelArrayList().size() > i)
                            testQuestionModel2 = getQuestionTextFromSolutionList(testSectionModel.getTranslationQuestionModelArrayList().get(i), solutionsList2);
                    }


                    // Correct option numbers are comma separated. Example: "1,3" gives ["1","3"].
                    String[] ansArray = testQuestionModel.getAnswer().split(",");

                    // The section total truncates each question's positive marks. Example: "2.5"
                    // adds 2.
                    sectionOverviewEntity.total += (int) Double.parseDouble(testQuestionModel.getPositiveMarks());

                    // One-based positions of the selected options, compared below against the
                    // answer numbers.
                    ArrayList<Integer> mySelected = new ArrayList();


                    // Single typed-answer question: "[[a/b]]" lists accepted answers, "((min,max))" gives a numeric range
                    if ((testQuestionModel.getTestOptionModelArrayList().size() == 0x1) && !AppUtils.isEmpty(testQuestionModel.getTestOptionModelArrayList().get(0x0).getOptionVal()) && !testQuestionModel.getTestOptionModelArrayList().get(0x0).getOptionVal().trim().equals(testQuestionModel.getTestOptionModelArrayList().get(0x0).getOption())) {
                        // Set to 1 when the typed value is accepted. This block runs only for a
                        // single option whose typed value is not empty and differs, after
                        // trimming, from the option text.
                        int good = 0x0;


                        // Match is exact and case-sensitive against each slash-separated entry.
                        // Example: "[[4/four]]" with typed "four" is accepted, and the shown text
                        // becomes "Any of the following :" plus "4/four"; "[[7]]" just shows "7".
                        if (testQuestionModel.getTestOptionModelArrayList().get(0x0).getOption().startsWith("[[") && testQuestionModel.getTestOptionModelArrayList().get(0x0).getOption().endsWith("]]")) {
                            String array[] = testQuestionModel.getTestOptionModelArrayList().get(0x0).getOption().substring(0x2, testQuestionModel.getTestOptionModelArrayList().get(0x0).getOption().length() - 0x2).split("/");

                            for (int i2 = 0x0; i2 < array.length; i2++) {
                                if (testQuestionModel.getTestOptionModelArrayList().get(0x0).getOptionVal().equals(array[i2])) {
                                    good = 0x1;
                                }
                            }


                            testQuestionModel.getTestOptionModelArrayList().get(0x0).setOption(((array.length > 1) ? "Any of the following :\n\n" : "") + testQuestionModel.getTestOptionModelArrayList().get(0x0).getOption().substring(0x2, testQuestionModel.getTestOptionModelArrayList().get(0x0).getOption().length() - 0x2));
                        }


                        // Bounds are inclusive and compared as doubles. Example: "((2.5,3))" with
                        // typed "2.8" is accepted and the shown text becomes "2.8"; typed "4"
                        // shows "Answer should lie between :" plus "2.5,3". Text rewritten by the
                        // block above no longer starts with "((", so at most one of the two blocks
                        // changes it.
                        if (testQuestionModel.getTestOptionModelArrayList().get(0x0).getOption().startsWith("((") && testQuestionModel.getTestOptionModelArrayList().get(0x0).getOption().endsWith("))")) {
                            String array[] = testQuestionModel.getTestOptionModelArrayList().get(0x0).getOption().substring(0x2, testQuestionModel.getTestOptionModelArrayList().get(0x0).getOption().length() - 0x2).split(",");


                            if (AppUtils.isNumeric(testQuestionModel.getTestOptionModelArrayList().get(0x0).getOptionVal()) && ((Double.parseDouble(testQuestionModel.getTestOptionModelArrayList().get(0x0).getOptionVal()) >= Double.parseDouble(array[0x0])) && (Double.parseDouble(testQuestionModel.getTestOptionModelArrayList().get(0x0).getOptionVal()) <= Double.parseDouble(array[0x1]))))
                                good = 0x1;


                            testQuestionModel.getTestOptionModelArrayList().get(0x0).setOption((good == 0x1) ? (testQuestionModel.getTestOptionModelArrayList().get(0x0).getOptionVal()) : ("Answer should lie between :\n\n" + testQuestionModel.getTestOptionModelArrayList().get(0x0).getOption().substring(0x2, testQuestionModel.getTestOptionModelArrayList().get(0x0).getOption().length() - 0x2)));
                        }


                        // Wrong typed answer: show the user's value as an extra selected option
                        if (good == 0x0) {
                            // The added option is numbered 2 and selected, and the original is
                            // deselected, so the loop below sees only position 2 as chosen and
                            // scores the question against that. Text matching neither pattern also
                            // lands here.
                            TestOptionModel testOptionModel = new TestOptionModel(0x2, "<p>" + testQuestionModel.getTestOptionModelArrayList().get(0x0).getOptionVal().trim() + "</p>", "", true, testQuestionModel.getTestOptionModelArrayList().get(0x0).getTextviewoption().trim(), testQuestionModel.getTestOptionModelArrayList().get(0x0).getFontfamily().trim());
                            testQuestionModel.getTestOptionModelArrayList().get(0x0).setSelected(false);
                            testQuestionModel.getTestOptionModelArrayList().add(testOptionModel);
                        }
                    }


                    // wrong marks that some option was selected; for GPSC and RSSMSB the opt-out
                    // option clears it, but a later real selection sets it back, so the last
                    // selected option decides.
                    boolean iDontWant = false;
                    boolean wrong = false;
                    for (int i2 = 0; i2 < testQuestionModel.getTestOptionModelArrayList().size(); i2++) {
                        if (testQuestionModel.getTestOptionModelArrayList().get(i2).isSelected()) {


                            if (TestUiTypes.GPSC == uiHelper.uiType || TestUiTypes.RSSMSB == uiHelper.uiType) {
                                if (testQuestionModel.getTestOptionModelArrayList().get(i2).getOption().equalsIgnoreCase(context.getResources().getString(R.string.ui5_6_i_dont_want_to_attempt))) {
                                    iDontWant = true;
                                    wrong = false;
                                    testQuestionModel.getTestOptionModelArrayList().get(i2).setSelected(true);
                                    mySelected.add(i2 + 1);
                                } else {
                                    wrong = true;
                                    mySelected.add(i2 + 1);
                                }

                            } else {
                                wrong = true;
                                mySelected.add(i2 + 1);
                            }

                        }
                    }

                    // Exact-match scoring needs the same count and every answer number among the
                    // selections. Example: answer "1,3" with selections [3,1] is correct, while
                    // [1] fails on count.
                    boolean current = false;

                    if (mySelected.size() == ansArray.length) {
                        current = true;
                        for (String str : ansArray) {
                            // An empty token becomes -1, which never matches because positions
                            // start at 1; a non-numeric token throws.
                            int opt = !AppUtils.isEmpty(str) ? Integer.parseInt(str) : -1;
                            if (!mySelected.contains(opt)) {
                                current = false;
                            }
                        }
                    }

                    int positiveCount = 0;

                    // Partial marking replaces the exact check: the question counts as correct
                    // when every selected position is a right answer, and positiveCount counts
                    // them. Example: answer "1,3" with [1] is correct with count 1, while [1,2] is
                    // not.
                    if ("1".equals(testViewModel.getSelectedTestTitle().getPartialMarking()) && mySelected.size() > 0x0) {
                        current = true;
                        for (int i2 = 0; i2 < mySelected.size(); i2++) {
                            int selected = mySelected.get(i2);

                            if (java.util.Arrays.stream(ansArray).noneMatch(new StringEqualsPredicate(String.valueOf(selected), 0x1))) {
                                current = false;
                            } else {
                                positiveCount++;
                            }
                        }
                    }

                    // A non-correct question with any selection counts as incorrect and loses its
                    // negative marks; with no selection, or only the opt-out option, it counts as
                    // unattempted.
                    if (!current) {
                        if (wrong) {
                            obtainedMarks -= FragmentUtils.parseDouble(testQuestionModel.getNegativeMarks());
                            entity.incorrect++;
                            sectionOverviewEntity.incorrect++;

                            entity.wrongAnswerTimeConsumed += testQuestionModel.getTimeConsumed();
                            sectionOverviewEntity.wrongAnswerTimeConsumed += testQuestionModel.getTimeConsumed();
                            wrongAnswer.get(testSectionModel.getSectionTitle()).add(testQuestionModel);
                            combinedAnswers.get(testSectionModel.getSectionTitle()).add(new TestQuestionCombinedModel(testQuestionModel, AttemptType.wrong));
                            // Secondary lists are filled only when secondary solutions exist, and
                            // they may receive a null twin.
                            if (solutionsList2.size() > 0x0) {
                                wrongAnswerSecondary.get(testSectionModel.getSectionTitle()).add(testQuestionModel2);
                                combinedAnswersSecondary.get(testSectionModel.getSectionTitle()).add(new TestQuestionCombinedModel(testQuestionModel2, AttemptType.wrong));
                            }

                        } else {
                            entity.unattempted++;
                            sectionOverviewEntity.unattempted++;

                            entity.unAttemptedAnswerTimeConsumed += testQuestionModel.getTimeConsumed();
                            sectionOverviewEntity.unAttemptedAnswerTimeConsumed += testQuestionModel.getTimeConsumed();

                            unattemptedAnswer.get(testSectionModel.getSectionTitle()).add(testQuestionModel);
                            combinedAnswers.get(testSectionModel.getSectionTitle()).add(new TestQuestionCombinedModel(testQuestionModel, AttemptType.unattempted));
                            if (solutionsList2.size() > 0x0) {
                                unattemptedAnswerSecondary.get(testSectionModel.getSectionTitle()).add(testQuestionModel2);
                                combinedAnswersSecondary.get(testSectionModel.getSectionTitle()).add(new TestQuestionCombinedModel(testQuestionModel2, AttemptType.unattempted));

                            }

                            // For GPSC only, choosing the opt-out option counts as unattempted yet
                            // still deducts the negative marks.
                            if (TestUiTypes.GPSC == uiHelper.uiType) {
                                if (iDontWant) {
                                    obtainedMarks -= FragmentUtils.parseDouble(testQuestionModel.getNegativeMarks());
                                }
                            }


                        }
                    } else {

                        // Partial marking with a scheme other than "1" scales the marks by the
                        // share of right picks. Scheme "1" gives one mark per right pick and full
                        // marks only for all of them. Example: 4 marks, answer "1,3", pick [1]
                        // gives 2.0, or 1 under scheme "1".
                        if ("1".equals(testViewModel.getSelectedTestTitle().getPartialMarking())) {
                            if (!"1".equals(testViewModel.getSelectedTestTitle().getPartialScoringScheme())) {
                                obtainedMarks += (Double.parseDouble(testQuestionModel.getPositiveMarks()) * ((float) positiveCount / ansArray.length));
                            } else {
                                if (positiveCount != ansArray.length) {
                                    obtainedMarks += positiveCount;
                                } else {
                                    obtainedMarks += Double.parseDouble(testQuestionModel.getPositiveMarks());
                                }
                            }
                        } else {
                            // Without partial marking a correct question earns its full positive
                            // marks.
                            obtainedMarks += Double.parseDouble(testQuestionModel.getPositiveMarks());
                        }

                        entity.correctAnswerTimeConsumed += testQuestionModel.getTimeConsumed();
                        entity.correct++;
                        sectionOverviewEntity.correctAnswerTimeConsumed += testQuestionModel.getTimeConsumed();
                        sectionOverviewEntity.correct++;
                        correctAnswers.get(testSectionModel.getSectionTitle()).add(testQuestionModel);
                        combinedAnswers.get(testSectionModel.getSectionTitle()).add(new TestQuestionCombinedModel(testQuestionModel, AttemptType.correct));
                        if (solutionsList2.size() > 0x0) {
                            correctAnswersSecondary.get(testSectionModel.getSectionTitle()).add(testQuestionModel2);
                            combinedAnswersSecondary.get(testSectionModel.getSectionTitle()).add(new TestQuestionCombinedModel(testQuestionModel2, AttemptType.correct));
                        }
                    }

                    // Rounding after each question keeps the running section total at two
                    // decimals.
                    obtainedMarks = AppUtils.roundToTwoDecimals(obtainedMarks);

                    entity.totalTimeConsumed += testQuestionModel.getTimeConsumed();
                    sectionOverviewEntity.totalTimeConsumed += testQuestionModel.getTimeConsumed();

                    // Overwritten every question, so after the loop it holds the section's final
                    // total.
                    sectionOverviewEntity.score = String.valueOf(obtainedMarks);
                }

                // The section total joins the paper score, which is rounded again after each
                // section.
                if (!AppUtils.isEmpty(sectionOverviewEntity.score))
                    entity.score += Double.parseDouble(sectionOverviewEntity.score);

                entity.score = AppUtils.roundToTwoDecimals(entity.score);
                entity.sectionOverviewEntityArrayList.add(sectionOverviewEntity);
            }
        }

        // The header shows only when every question has a translated counterpart. Example: 20
        // questions with 20 translations show it, and 20 with 18 hide it.
        if ((totalQuestions == totalTranslatedQuestions) && totalQuestions > 0) {
            headerLayout.setVisibility(View.VISIBLE);
        } else {
            headerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the language flag the toggle writes; it needs the preferences obtained in
     * onCreateView.
     */
    public boolean getChangeSolutionLanguage() {
        return sharedpreferences.getBoolean("CHANGE_SOLUTION_LANGUAGE", false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_result, container, false);
        // Preferences and their editor are obtained here, before onViewCreated installs the toggle
        // listener that uses them.
        sharedpreferences = AppUtils.getSharedPreferences(getActivity());
        editor = sharedpreferences.edit();
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        changeLanguage = view.findViewById(R.id.change_language);

        // ViewModelProvider(this) scopes both view models to this fragment instance.
        this.testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        this.testViewModel = new ViewModelProvider(this).get(TestViewModel.class);

        result_title = view.findViewById(R.id.result_heading);
        pager = view.findViewById(R.id.result_pager);
        tabLayout = view.findViewById(R.id.result_tabs);
        headerLayout = view.findViewById(R.id.fl_header);
        noDataFound = view.findViewById(R.id.ll_no_data);
        // The tabs are linked to the pager even though SetPager keeps them hidden.
        tabLayout.setupWithViewPager(pager);
        circularProgressIndicator = view.findViewById(R.id.progress_bar);
        String title = getActivity().getResources().getString(R.string.results_);
        if (quizName == null)
            result_title.setText(title);
        else
            result_title.setText(title + " : " + quizName);
        testTitleModel = testViewModel.getSelectedTestTitle();

        uiHelper = new TestUiTypeResolver();
        // The UI type is resolved before SetPager, because PrepareTestData reads it.
        uiHelper.updateUiType(testViewModel.getSelectedTestTitle());

        // Starts visible; PrepareTestData or the no-data case in SetPager may hide it again.
        headerLayout.setVisibility(View.VISIBLE);
        tabLayout.setVisibility(View.GONE);
        SetPager();

        // Flips the stored language flag, then refreshes the child for the current tab using the
        // same tab-to-page choice as SetPager; tab 0 falls to the default branch.
        changeLanguage.setOnClickListener(v -> {
            ActivityUtils.showToast(context, R.string.solution_language_switch, context, Toast.LENGTH_SHORT);
            boolean changeSolLanguage = sharedpreferences.getBoolean("CHANGE_SOLUTION_LANGUAGE", false);
            editor.putBoolean("CHANGE_SOLUTION_LANGUAGE", !changeSolLanguage);
            // commit writes synchronously, so the new flag is in place before the child refresh
            // and any later OnFullSolutionClick read.
            editor.commit();

            switch (selectedTab) {
                case 1:
                    if (correct != null) {
                        ((NewTestResultFragment) correct).notifyAdapter();
                    }
                    break;
                case 2:
                    if (incorrect != null) {
                        ((NewTestResultFragment) incorrect).notifyAdapter();
                    }
                    break;
                case 3:
                    if (unattempted != null) {
                        ((NewTestResultFragment) unattempted).notifyAdapter();
                    }
                    break;
                case 4:
                    if (combined != null) {
                        ((NewTestResultFragment) combined).notifyAdapter();
                    }
                    break;
                default:
                    if (getTestResultCombinedQuestions) {
                        if (combined != null) {
                            ((NewTestResultFragment) combined).notifyAdapter();
                        }
                    } else {
                        if (correct != null) {
                            ((NewTestResultFragment) correct).notifyAdapter();
                        }
                    }
                    break;

            }
        });
    }

}
