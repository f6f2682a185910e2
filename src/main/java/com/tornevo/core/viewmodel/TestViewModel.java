package com.tornevo.core.viewmodel;

import android.app.Application;

import com.google.gson.Gson;
import com.tornevo.core.model.AllTestAttempts;
import com.tornevo.core.model.QuestionResponseModel;
import com.tornevo.core.model.RankModel;
import com.tornevo.core.model.ReportQuestionRequestModel;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.model.TestSectionModel;
import com.tornevo.core.model.TestSectionServerModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TopScorerItem;
import com.tornevo.core.model.TopScorersResponseModel;
import com.tornevo.core.model.UpdateTestAttemptRequestModel;
import com.tornevo.core.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;

import app.callback.BaseView;
import app.callback.EmptyListView;
import app.callback.RankAnalysisView;
import app.callback.TestQuestionView;
import app.callback.TestReportView;
import app.callback.TestStatsView;
import app.callback.TimerView;
import retrofit2.Call;

/**
 * The selected test's attempt and result pages. The attempt: the paper (sections, their questions
 * with answers, states and time) fetched for the selected test and kept on this device, which
 * section and question are current, and the section timers; ending it on the server. The
 * results: the user's rank, the analysis, the top scorers, the questions' stats, and questions
 * reported.
 */
public class TestViewModel extends TestSeriesViewModel {

    public TestViewModel(Application application) {
        super(application);
    }

    /** The user's rank in the selected test for the score made. */
    public void getTestRank(RankAnalysisView listener, double score) {
        TestTitleModel test = getSelectedTestTitle();
        if (test == null) {
            return;
        }
        request(api.getTestRankV2(parseId(test.getId()), loginManager.getUserId(), score, test.getTestSeriesId()),
                listener, response -> {
                    List<RankModel> ranks = listOrEmpty(response.getData());
                    if (!ranks.isEmpty()) {
                        listener.setRank(ranks.get(0));
                    }
                });
    }

    /** Fetches where the selected test's analysis is, then the analysis itself. */
    public void testAnalysisUrl(RankAnalysisView listener) {
        TestTitleModel test = getSelectedTestTitle();
        if (test == null) {
            return;
        }
        Map<String, String> query = new HashMap<>();
        query.put("test_id", test.getId());
        query.put("user_id", loginManager.getUserId());
        request(api.getTestAnalysisUrl(query), listener, response -> {
            String url = response.getUrl();
            if (url != null) {
                request(api.getTestAnalysisByUrl(url, AppUtils.getBaseUrl()), listener, listener::setTestAnalysis);
            }
        });
    }

    public void fetchTopScorers(String testId, EmptyListView listener) {
        showTopScorers(api.getTopTestScorers(testId), listener);
    }

    /** The top scorers of a subjective test. */
    public void fetchTopSubjectiveScorers(String testId, EmptyListView listener) {
        showTopScorers(api.getTopSubjectiveScorers(testId), listener);
    }

    /** The top scorers of an OMR test. */
    public void fetchTopOmrScorers(String testId, EmptyListView listener) {
        showTopScorers(api.getTopOmrTestScorers(testId), listener);
    }

    private void showTopScorers(Call<TopScorersResponseModel> call, EmptyListView listener) {
        request(call, listener, response -> {
            List<TopScorerItem> scorers = listOrEmpty(response.getData());
            if (scorers.isEmpty()) {
                listener.setEmptyList();
            } else {
                listener.setList(scorers);
            }
        });
    }

    public void testTestStats(TestStatsView listener, String testId) {
        request(api.getTestStats(testId), listener, listener::setTestStatsList);
    }

    /** Reports a question of the selected test, with the reason picked and a comment. */
    public void reportQuestion(String questionId, String report, String comment) {
        TestTitleModel test = getSelectedTestTitle();
        ReportQuestionRequestModel body = new ReportQuestionRequestModel(questionId,
                test == null ? null : test.getId(), loginManager.getUserId(), report, comment);
        request(api.reportQuestion(body), null, response -> { });
    }

    // ---- the attempt: the paper, the current section and question ----

    /** The attempt being taken: its sections with their questions, answers, states and time. */
    private TestPaperModel testPaper;
    /** The sections as the server lists them, in tab order. */
    private List<TestSectionServerModel> sectionList = new ArrayList<>();
    private final Map<String, Integer> currentQuestionNumbers = new HashMap<>();
    private String currentTestSectionId;
    private int currentSectionPosition;
    /** Time given per section ("30+45"): sections are taken in order, each with its own clock. */
    private boolean sectionWiseTimer;
    /** Time given per section ("30,45"): sections may be visited in any order until their time is used. */
    private boolean sectionWiseUnrestrictedTimer;
    /** The question shown last, and one the screen asked to show next instead of the following one. */
    private TestQuestionModel currentQuestion;
    private TestQuestionModel nextQuestionModel;
    /** The screen the questions are shown on, told when a response is cleared. */
    private TestQuestionView questionView;

    /**
     * Starts an attempt of the selected test: its sections, then each section's questions (and
     * their second-language copy). When every section is in, the paper is kept and the screen
     * told (onSuccess); setTranslateVisibility says whether a second language is there.
     */
    public void fetchTestSection(TimerView listener) {
        TestTitleModel test = getSelectedTestTitle();
        if (test == null) {
            return;
        }
        request(api.getTestSections(parseId(test.getId())), listener, response -> {
            List<TestSectionServerModel> sections = listOrEmpty(response.getData());
            if (sections.isEmpty()) {
                handleError(listener, 404);
                return;
            }
            fetchSectionQuestions(listener, test, sections, 0, new ArrayList<>());
        });
    }

    private void fetchSectionQuestions(TimerView listener, TestTitleModel test, List<TestSectionServerModel> sections,
                                       int index, List<TestSectionModel> built) {
        if (index == sections.size()) {
            boolean translated = false;
            for (TestSectionModel section : built) {
                translated |= !section.getTranslationQuestionModelArrayList().isEmpty();
            }
            startPaper(new TestPaperModel(test, built), sections);
            saveTestPaper(testPaper);
            listener.setTranslateVisibility(translated);
            listener.onSuccess();
            return;
        }
        TestSectionServerModel section = sections.get(index);
        fetchQuestions(listener, section.getQuestionUrl(), questions ->
                fetchQuestions(listener, section.getSecondaryQuestionUrl(), translations -> {
                    built.add(new TestSectionModel(section.getSectionId(), section.getSectionTitle(),
                            toQuestions(questions, section), toQuestions(translations, section), section.getCutoffScore()));
                    fetchSectionQuestions(listener, test, sections, index + 1, built);
                }));
    }

    /** The questions kept at url; none when there is no url. */
    private void fetchQuestions(BaseView listener, String url, Consumer<List<QuestionResponseModel>> onFetched) {
        if (AppUtils.isNullOrEmpty(url)) {
            onFetched.accept(new ArrayList<>());
            return;
        }
        request(api.getQuestionsFromUrl(url, AppUtils.getBaseUrl()), listener, onFetched);
    }

    /** The server's questions of a section as attempt questions, numbered from 1, none answered. */
    private static ArrayList<TestQuestionModel> toQuestions(List<? extends TestQuestionSolutionModel> questions,
                                                            TestSectionServerModel section) {
        ArrayList<TestQuestionModel> list = new ArrayList<>();
        for (TestQuestionSolutionModel q : questions) {
            TestQuestionModel model = new TestQuestionModel();
            model.setQuestionId(q.getId());
            model.setQuestionNumber(list.size() + 1);
            model.setSectionId(section.getSectionId());
            model.setSectionTitle(section.getSectionTitle());
            model.setQuestion(orEmpty(q.getQuestion()));
            model.setQuestionHeading(q.getQuestionHeading());
            model.setDirective(q.getDirective());
            model.setQuestionType(q.getQuestionType());
            model.setAnswer(q.getAnswer());
            model.setImageLink1(orEmpty(q.getImageLink1()));
            model.setImageLink2(orEmpty(q.getImageLink2()));
            model.setImageLink3(orEmpty(q.getImageLink3()));
            model.setPositiveMarks(q.getPositiveMarks());
            model.setNegativeMarks(q.getNegativeMarks());
            model.setDifficultyLevel(q.getDifficultyLevel());
            model.setTopic(q.getTopic());
            model.setSubject(q.getSubject());
            model.setExam(q.getExam());
            model.setConcept(q.getConcept());
            model.setReportCount(q.getReportCount());
            String[][] options = {
                    {q.getOption1(), q.getOptionImage1(), q.getOption1Text(), q.getOption1Font()},
                    {q.getOption2(), q.getOptionImage2(), q.getOption2Text(), q.getOption2Font()},
                    {q.getOption3(), q.getOptionImage3(), q.getOption3Text(), q.getOption3Font()},
                    {q.getOption4(), q.getOptionImage4(), q.getOption4Text(), q.getOption4Font()},
                    {q.getOption5(), q.getOptionImage5(), q.getOption5Text(), q.getOption5Font()},
                    {q.getOption6(), q.getOptionImage6(), q.getOption6Text(), q.getOption6Font()},
                    {q.getOption7(), q.getOptionImage7(), q.getOption7Text(), q.getOption7Font()},
                    {q.getOption8(), q.getOptionImage8(), q.getOption8Text(), q.getOption8Font()},
                    {q.getOption9(), q.getOptionImage9(), q.getOption9Text(), q.getOption9Font()},
                    {q.getOption10(), q.getOptionImage10(), q.getOption10Text(), q.getOption10Font()}};
            ArrayList<TestOptionModel> optionList = new ArrayList<>();
            for (String[] option : options) {
                if (!AppUtils.isNullOrEmpty(option[0]) || !AppUtils.isNullOrEmpty(option[1])) {
                    TestOptionModel optionModel = new TestOptionModel(optionList.size() + 1, "", option[1], false,
                            option[2], option[3]);
                    optionModel.setOption(orEmpty(option[0]));
                    optionList.add(optionModel);
                }
            }
            model.setTestOptionModelArrayList(optionList);
            list.add(model);
        }
        return list;
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    /** Makes paper the attempt being taken, at the first question of its first section. */
    private void startPaper(TestPaperModel paper, List<TestSectionServerModel> sections) {
        testPaper = paper;
        sectionList = new ArrayList<>(sections);
        currentQuestionNumbers.clear();
        currentSectionPosition = 0;
        currentTestSectionId = sections.isEmpty() ? null : sections.get(0).getSectionId();
        currentQuestion = null;
        nextQuestionModel = null;
    }

    /**
     * Goes on with the attempt of the selected test kept on this device, with the time it had
     * left; without one a new attempt starts.
     */
    public void fetchTestSectionResume(TimerView listener) {
        TestPaperModel paper = getTestAttemptPresent(getSelectedTestTitle());
        if (paper == null || paper.isCompleted() || paper.getTestSectionModelArrayList() == null) {
            fetchTestSection(listener);
            return;
        }
        List<TestSectionServerModel> sections = new ArrayList<>();
        boolean translated = false;
        for (TestSectionModel section : paper.getTestSectionModelArrayList()) {
            sections.add(new TestSectionServerModel(section.getSectionId(), section.getSectionTitle()));
            translated |= section.getTranslationQuestionModelArrayList() != null
                    && !section.getTranslationQuestionModelArrayList().isEmpty();
        }
        startPaper(paper, sections);
        listener.setTranslateVisibility(translated);
        listener.onSuccess();
        if (paper.getRemainingTime() > 0) {
            listener.setTimer(String.valueOf(paper.getRemainingTime()));
        }
    }

    /**
     * A test made by the user from the sections picked and the questions drawn for them: the
     * questions are laid out by their section and the attempt starts.
     */
    public void setSelectionOnCreateTest(List<TestSectionServerModel> sections, List<QuestionResponseModel> questions,
                                         TimerView listener) {
        List<TestSectionModel> built = new ArrayList<>();
        for (TestSectionServerModel section : listOrEmpty(sections)) {
            List<QuestionResponseModel> ofSection = new ArrayList<>();
            for (QuestionResponseModel question : listOrEmpty(questions)) {
                if (Objects.equals(question.getSubject(), section.getSectionId())
                        || Objects.equals(question.getTopic(), section.getSectionId())) {
                    ofSection.add(question);
                }
            }
            if (sections.size() == 1 && ofSection.isEmpty()) {
                ofSection.addAll(listOrEmpty(questions));
            }
            built.add(new TestSectionModel(section.getSectionId(), section.getSectionTitle(),
                    toQuestions(ofSection, section), new ArrayList<>(), section.getCutoffScore()));
        }
        startPaper(new TestPaperModel(getSelectedTestTitle(), built), listOrEmpty(sections));
        listener.setTranslateVisibility(false);
        listener.onSuccess();
    }

    /** The question of a created test with its key and text from the drawn question of the same id. */
    public TestQuestionModel getQuestionTextFromSolutionListforCreateTest(TestQuestionModel question,
                                                                          List<QuestionResponseModel> solutions) {
        for (QuestionResponseModel solution : listOrEmpty(solutions)) {
            if (Objects.equals(solution.getId(), question.getQuestionId())) {
                question.setAnswer(solution.getAnswer());
                question.setQuestion(solution.getQuestion());
                break;
            }
        }
        return question;
    }

    public TestPaperModel getTestPaper() {
        return testPaper;
    }

    /** The attempt in hand; else the one kept on this device for the selected test. */
    public TestPaperModel getTestPaperCache() {
        return testPaper != null ? testPaper : getTestAttemptPresent(getSelectedTestTitle());
    }

    /** Keeps the paper as the attempt, finished or not. */
    public void saveCurrentTestPaper(TestPaperModel paper, boolean completed) {
        paper.setCompleted(completed);
        testPaper = paper;
        saveTestPaper(paper);
    }

    /** Keeps the attempt on this device with the time it has left. */
    public void updateTestAttempt(TestQuestionView listener) {
        if (testPaper == null) {
            return;
        }
        syncState(currentQuestion);
        testPaper.setRemainingTime(listener.getRemainingTime());
        saveTestPaper(testPaper);
    }

    public List<TestSectionServerModel> getSectionList() {
        return sectionList;
    }

    /** The sections, with the question shown counted answered once an option of it is picked. */
    public List<TestSectionModel> getTestSections() {
        syncState(currentQuestion);
        return testPaper == null ? null : testPaper.getTestSectionModelArrayList();
    }

    /**
     * Options are picked on the question's own option models, so a question with a choice of
     * options counts answered (2) while one is picked and unanswered (1) otherwise; one marked for
     * review (3) or answered in a box keeps its state.
     */
    private static void syncState(TestQuestionModel question) {
        if (question == null || question.getState() == 0 || question.getState() == 3
                || question.getTestOptionModelArrayList().size() < 2) {
            return;
        }
        boolean picked = false;
        for (TestOptionModel option : question.getTestOptionModelArrayList()) {
            picked |= option.isSelected();
        }
        question.setState(picked ? 2 : 1);
    }

    // ---- sections and their timers ----

    public boolean isSectionWisePaper() {
        return sectionWiseTimer;
    }

    public void setSectionWiseTimer(boolean sectionWise) {
        this.sectionWiseTimer = sectionWise;
    }

    public boolean isSectionWiseUnrestrictedPaper() {
        return sectionWiseUnrestrictedTimer;
    }

    public void setSectionWiseUnrestrictedTimer(boolean unrestricted) {
        this.sectionWiseUnrestrictedTimer = unrestricted;
    }

    public int getCurrentSectionPosition() {
        return currentSectionPosition;
    }

    public void setCurrentSectionPosition(int position) {
        this.currentSectionPosition = position;
    }

    public void setCurrentSectionPositionById(String sectionId) {
        int position = sectionPosition(sectionId);
        if (position >= 0) {
            currentSectionPosition = position;
        }
    }

    public boolean isCurrentSectionPosition(String sectionId) {
        return sectionPosition(sectionId) == currentSectionPosition;
    }

    public boolean isLastSection() {
        return currentSectionPosition >= sectionList.size() - 1;
    }

    public String getCurrentTestSectionId() {
        return currentTestSectionId;
    }

    public void setCurrentTestSectionId(String sectionId) {
        this.currentTestSectionId = sectionId;
    }

    /** Remembers the question the user is at in a section. */
    public void setCurrentQuestionNumber(String sectionId, int questionNumber) {
        currentQuestionNumbers.put(sectionId, questionNumber);
    }

    /** The minutes of the section at position in a "30+45" time; the last section's for a trailing "+". */
    public String getTimerValue(int position, String time) {
        return sectionTime(position, time, "\\+");
    }

    /** The minutes of the section at position in a "30,45" time. */
    public String getUnrestrictedTimerValue(int position, String time) {
        return sectionTime(position, time, ",");
    }

    private static String sectionTime(int position, String time, String separator) {
        String[] parts = time.split(separator);
        return parts[Math.max(0, Math.min(position, parts.length - 1))].trim();
    }

    /** Seconds spent on the questions of the current section. */
    public int getSectionConsumedTime() {
        return sectionConsumedTime(currentSection());
    }

    private static int sectionConsumedTime(TestSectionModel section) {
        int seconds = 0;
        if (section != null) {
            for (TestQuestionModel question : section.getTestQuestionModelArrayList()) {
                seconds += question.getTimeConsumed();
            }
        }
        return seconds;
    }

    /** Whether a section of a "30,45" paper has used all its minutes. */
    public boolean getCompletedStatusBySectionId(String sectionId) {
        int position = sectionPosition(sectionId);
        if (position < 0 || testPaper == null) {
            return false;
        }
        int minutes;
        try {
            minutes = Integer.parseInt(getUnrestrictedTimerValue(position, testPaper.getTime()));
        } catch (NumberFormatException e) {
            return false;
        }
        return sectionConsumedTime(testPaper.getTestSectionModelArrayList().get(position)) >= minutes * 60;
    }

    /** The first section after position whose time is not used up; else the one after position. */
    public int getNextAvailableSectionPosition(int position) {
        for (int i = position + 1; i < sectionList.size(); i++) {
            if (!getCompletedStatusBySectionId(sectionList.get(i).getSectionId())) {
                return i;
            }
        }
        return Math.min(position + 1, sectionList.size() - 1);
    }

    /** The last section before position whose time is not used up; else the one before position. */
    public int getPreviousAvailableSectionPosition(int position) {
        for (int i = position - 1; i >= 0; i--) {
            if (!getCompletedStatusBySectionId(sectionList.get(i).getSectionId())) {
                return i;
            }
        }
        return Math.max(position - 1, 0);
    }

    private int sectionPosition(String sectionId) {
        for (int i = 0; i < sectionList.size(); i++) {
            if (Objects.equals(sectionList.get(i).getSectionId(), sectionId)) {
                return i;
            }
        }
        return -1;
    }

    private TestSectionModel currentSection() {
        return section(currentTestSectionId);
    }

    private TestSectionModel section(String sectionId) {
        if (testPaper != null && testPaper.getTestSectionModelArrayList() != null) {
            for (TestSectionModel section : testPaper.getTestSectionModelArrayList()) {
                if (Objects.equals(section.getSectionId(), sectionId)) {
                    return section;
                }
            }
        }
        return null;
    }

    // ---- the questions ----

    /** Question number (from 1) of the current section, or null. */
    private TestQuestionModel questionOfCurrentSection(int questionNumber) {
        TestSectionModel section = currentSection();
        if (section == null || questionNumber < 1 || questionNumber > section.getTestQuestionModelArrayList().size()) {
            return null;
        }
        return section.getTestQuestionModelArrayList().get(questionNumber - 1);
    }

    /** Shows a question: a question seen for the first time counts as seen and unanswered. */
    private void show(TestQuestionView listener, TestQuestionModel question) {
        syncState(currentQuestion);
        questionView = listener;
        currentQuestion = question;
        if (question.getState() == 0) {
            question.setState(1);
        }
        currentQuestionNumbers.put(question.getSectionId(), question.getQuestionNumber());
        listener.setView(question);
    }

    /** Shows question number of a section, which becomes the current one. */
    public void getQuestion(String sectionId, int questionNumber, TestQuestionView listener) {
        currentTestSectionId = sectionId;
        TestQuestionModel question = questionOfCurrentSection(questionNumber);
        if (question != null) {
            show(listener, question);
        }
    }

    /** Shows the question of the current section with that id. */
    public void getQuestionById(String questionId, TestQuestionView listener) {
        TestSectionModel section = currentSection();
        if (section == null) {
            return;
        }
        for (TestQuestionModel question : section.getTestQuestionModelArrayList()) {
            if (Objects.equals(question.getQuestionId(), questionId)) {
                show(listener, question);
                return;
            }
        }
    }

    /** Shows the question the user was at in the current section (the first when none). */
    public void getCurrentQuestion(TestQuestionView listener) {
        Integer number = currentQuestionNumbers.get(currentTestSectionId);
        TestQuestionModel question = questionOfCurrentSection(number == null ? 1 : number);
        if (question == null) {
            throw new IllegalStateException("No question in section " + currentTestSectionId);
        }
        show(listener, question);
    }

    /** Shows the last question of the current section. */
    public void getSectionLastQuestion(TestQuestionView listener) {
        TestSectionModel section = currentSection();
        if (section != null && !section.getTestQuestionModelArrayList().isEmpty()) {
            show(listener, section.getTestQuestionModelArrayList().get(section.getTestQuestionModelArrayList().size() - 1));
        }
    }

    /** A question to show on the next move instead of the following one; null for the following one. */
    public void setNextQuestionModel(TestQuestionModel question) {
        this.nextQuestionModel = question;
    }

    /**
     * Shows the question after the current one. At the end of a section: a paper with timed
     * sections offers the section's submit, any other paper goes on to the next section; at the
     * end of the paper the test's submit is offered. Where nothing new is shown, the question's
     * clock runs on.
     */
    public void getNextQuestion(TestQuestionView listener) {
        if (nextQuestionModel != null) {
            TestQuestionModel next = nextQuestionModel;
            nextQuestionModel = null;
            show(listener, next);
            return;
        }
        int number = currentQuestion == null ? 0 : currentQuestion.getQuestionNumber();
        TestQuestionModel next = questionOfCurrentSection(number + 1);
        if (next != null) {
            show(listener, next);
        } else if (sectionWiseTimer) {
            listener.setCenterSectionSubmitVisibility(true);
            listener.restartQuestionTimer();
        } else if (sectionPosition(currentTestSectionId) < sectionList.size() - 1) {
            listener.moveToNextSection();
        } else {
            listener.setCenterTestSubmitVisibility(true);
            listener.restartQuestionTimer();
        }
    }

    /** Shows the question before question; before the first one of a section, the previous section. */
    public void setPreviousQuestionModel(TestQuestionModel question, TestQuestionView listener) {
        TestQuestionModel previous = questionOfCurrentSection(question.getQuestionNumber() - 1);
        if (previous != null) {
            show(listener, previous);
        } else if (!sectionWiseTimer) {
            listener.moveToPreviousSection();
        }
    }

    /** The question shown, as sent. */
    public TestQuestionModel getOriginalQuestions() {
        return currentQuestion;
    }

    /** The question shown, in the second language (as sent when there is no copy). */
    public TestQuestionModel getTranslatedQuestions() {
        return currentQuestion == null ? null : getTranslatedQuestions(currentQuestion.getQuestionNumber());
    }

    /** Question number of the current section in the second language, with the answers given so far. */
    public TestQuestionModel getTranslatedQuestions(int questionNumber) {
        TestQuestionModel original = questionOfCurrentSection(questionNumber);
        TestSectionModel section = currentSection();
        if (section == null || section.getTranslationQuestionModelArrayList() == null
                || questionNumber > section.getTranslationQuestionModelArrayList().size()) {
            return original;
        }
        TestQuestionModel translated = section.getTranslationQuestionModelArrayList().get(questionNumber - 1);
        if (original != null) {
            translated.setState(original.getState());
            translated.setTimeConsumed(original.getTimeConsumed());
            List<TestOptionModel> options = original.getTestOptionModelArrayList();
            List<TestOptionModel> copies = translated.getTestOptionModelArrayList();
            for (int i = 0; i < options.size() && i < copies.size(); i++) {
                copies.get(i).setSelected(options.get(i).isSelected());
                copies.get(i).setOptionVal(options.get(i).getOptionVal());
            }
        }
        return translated;
    }

    /** Sets the state of question number of the current section (see TestQuestionModel.setState). */
    public void updateQuestionState(int questionNumber, int state) {
        TestQuestionModel question = questionOfCurrentSection(questionNumber);
        if (question != null) {
            question.setState(state);
        }
    }

    /**
     * Picks (or drops) option position of question number: a question whose key names several
     * options keeps the others, any other question only this one. Answered while any is picked.
     */
    public void updateOptionState(int questionNumber, int position, boolean isCheck) {
        TestQuestionModel question = questionOfCurrentSection(questionNumber);
        if (question == null || position < 0 || position >= question.getTestOptionModelArrayList().size()) {
            return;
        }
        boolean multiple = question.getAnswer() != null && question.getAnswer().contains(",");
        boolean anySelected = false;
        for (int i = 0; i < question.getTestOptionModelArrayList().size(); i++) {
            TestOptionModel option = question.getTestOptionModelArrayList().get(i);
            if (i == position) {
                option.setSelected(isCheck);
            } else if (!multiple && isCheck) {
                option.setSelected(false);
            }
            anySelected |= option.isSelected();
        }
        if (question.getState() != 3 || !anySelected) {
            question.setState(anySelected ? 2 : 1);
        }
    }

    /** The value typed for question number, answered in a box. */
    public void updateOptionStateForEditText(int questionNumber, String value) {
        TestQuestionModel question = questionOfCurrentSection(questionNumber);
        if (question != null && !question.getTestOptionModelArrayList().isEmpty()) {
            question.getTestOptionModelArrayList().get(0).setOptionVal(value);
        }
    }

    /** Drops the answer of the question at index (from 0) of the current section and redraws it. */
    public void clearResponse(int index) {
        TestQuestionModel question = questionOfCurrentSection(index + 1);
        if (question == null) {
            return;
        }
        for (TestOptionModel option : question.getTestOptionModelArrayList()) {
            option.setSelected(false);
            option.setOptionVal("");
        }
        question.setState(1);
        if (questionView != null) {
            questionView.clearResponseView(question);
        }
    }

    /** Whether count questions of the current section are answered already. */
    public boolean checkMaxQuestionCount(int count) {
        TestSectionModel section = currentSection();
        int answered = 0;
        if (section != null) {
            for (TestQuestionModel question : section.getTestQuestionModelArrayList()) {
                if (question.getState() == 2) {
                    answered++;
                }
            }
        }
        return answered >= count;
    }

    /** Adds the seconds spent on question number of the current section, as counted by the screen. */
    public void updateQuestionTimeConsumed(TestQuestionView listener, int questionNumber, int seconds) {
        TestQuestionModel question = questionOfCurrentSection(questionNumber);
        if (question != null) {
            question.setTimeConsumed(seconds);
        }
    }

    /** Reports question number of the current section with the issue the user typed. */
    public void reportQuestions(BaseView listener, int questionNumber, String issue) {
        TestQuestionModel question = questionOfCurrentSection(questionNumber);
        if (question != null) {
            reportQuestion(question.getQuestionId(), issue, issue);
        }
    }

    // ---- ending the attempt ----

    /** Sends the finished attempt to the server and keeps it finished; then runs onEnded. */
    private void endAttempt(BaseView listener, int remainingTime, Runnable onEnded) {
        TestTitleModel test = getSelectedTestTitle();
        if (testPaper == null || test == null) {
            return;
        }
        testPaper.setRemainingTime(remainingTime);
        saveCurrentTestPaper(testPaper, true);
        Map<String, String> query = new HashMap<>();
        query.put("test_id", test.getId());
        query.put("user_id", loginManager.getUserId());
        UpdateTestAttemptRequestModel body = new UpdateTestAttemptRequestModel(loginManager.getUserId(), test.getId(),
                test.getTestSeriesId(), new Gson().toJson(testPaper), remainingTime);
        listener.showPleaseWaitDialog();
        request(api.endTestAttempt(body, query), listener, response -> {
            listener.dismissPleaseWaitDialog();
            if (response.getStatus() == 200) {
                onEnded.run();
            } else {
                listener.setLayoutForNoResult(response.getMessage());
            }
        });
    }

    /** Ends the attempt on the server and tells the user it has ended. */
    public void endTestAttemptByApi(TestQuestionView listener) {
        endAttempt(listener, listener.getRemainingTime(), listener::showEndDialog);
    }

    /**
     * Ends the attempt on the server, then fetches where its solutions are and hands the paper
     * with its solutions (and their second-language copy) to the result.
     */
    public <V extends TestReportView & TestQuestionView> void fetchTestQuestionsSolution(V listener) {
        endAttempt(listener, listener.getRemainingTime(), () -> {
            TestTitleModel test = getSelectedTestTitle();
            Map<String, String> query = new HashMap<>();
            query.put("test_id", test.getId());
            query.put("user_id", loginManager.getUserId());
            request(api.getTestAttemptWithUrls(query), listener, response -> {
                keepAllAttempts(this, response.getData());
                AllTestAttempts urls = parseFirst(response.getData(), AllTestAttempts.class);
                if (urls == null || AppUtils.isNullOrEmpty(urls.getSolutionUrl())) {
                    listener.errorGeneratingReport();
                    return;
                }
                TestResultViewModel.fetchSolutions(this, listener, testPaper, urls);
            });
        });
    }

    /** Where the attempts of the selected test that the attempts request last listed are kept. */
    static final String KEY_ALL_TEST_ATTEMPTS = "ALL_TEST_ATTEMPTS";

    /** The attempts of the selected test the attempts request last listed; empty when none. */
    public List<AllTestAttempts> getAllAttempts() {
        return listOrEmpty(readCached(KEY_ALL_TEST_ATTEMPTS, new com.google.gson.reflect.TypeToken<ArrayList<AllTestAttempts>>() { }.getType()));
    }

    /** Keeps the attempts an attempts reply lists (its data as an array) for the result's attempt picker. */
    static void keepAllAttempts(CustomViewModel viewModel, com.google.gson.JsonElement data) {
        viewModel.writeCached(KEY_ALL_TEST_ATTEMPTS, parseList(data, new com.google.gson.reflect.TypeToken<ArrayList<AllTestAttempts>>() { }.getType()));
    }
}
