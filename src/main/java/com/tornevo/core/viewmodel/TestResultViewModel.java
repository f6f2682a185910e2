package com.tornevo.core.viewmodel;

import android.app.Application;

import com.classcast.studymantra.R;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.AllTestAttempts;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestSectionModel;
import com.tornevo.core.model.bookMarkTest.ToggleSaveQuestionReq;
import com.tornevo.core.model.highScorerModel.HighScorerModel;
import com.tornevo.core.utils.AppUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.callback.ResultCallbackView;
import app.callback.SavedQuestionsReportView;
import app.callback.TestReportView;

/**
 * A test's result screens: the user's finished attempt of the selected test with its solutions,
 * the questions the user saved, and saving or unsaving one.
 */
public class TestResultViewModel extends CustomViewModel {

    /** The high scorers' answered papers of the selected test, kept as JSON. */
    public static final String KEY_HIGH_SCORER_ATTEMPT = "HIGH_SCORER_ATTEMPT";
    private static final Type QUESTION_LIST = new TypeToken<ArrayList<TestQuestionSolutionModel>>() { }.getType();

    /** The high scorers' average seconds per question id. */
    private final Map<String, Integer> adjustedAvgTimes = new HashMap<>();

    public TestResultViewModel(Application application) {
        super(application);
    }

    /** The saved questions from offset start (-1: all of them). */
    public void getSavedQuestions(SavedQuestionsReportView listener, int start) {
        request(api.getSavedQuestions(AppUtils.getBaseUrl(), start), listener,
                response -> listener.getSavedQuestions(parseList(response.getData(), QUESTION_LIST)));
    }

    public void toggleSaveQuestion(String questionId, String testSeriesId, String testId, ResultCallbackView listener) {
        if (!isOnline()) {
            listener.onFailure(getApplication().getString(R.string.no_internet_));
            return;
        }
        ToggleSaveQuestionReq body = new ToggleSaveQuestionReq(questionId, testSeriesId, testId);
        request(api.toggleSaveQuestion(AppUtils.getBaseUrl(), body), null, response -> {
            if (response.getStatus() == 200) {
                listener.onSuccess(response.getMessage(), 0, false);
            } else {
                listener.onFailure(response.getMessage());
            }
        });
    }

    /**
     * The user's finished attempt of the selected test: where it is kept, the answered paper and
     * its solutions, handed to the result (errorGeneratingReport when there is none).
     */
    public void fetchTestAttemptWithUrl(TestReportView listener, boolean showLoader) {
        fetchAttempt(listener, showLoader, null);
    }

    /** Another attempt of the selected test: the paper answered at answerUrl, with the test's solutions. */
    public void fetchTestPaperForMultiAttempts(TestReportView listener, String answerUrl) {
        fetchAttempt(listener, true, answerUrl);
    }

    /** As fetchTestAttemptWithUrl; answerUrl, when given, names the answered paper instead of the last attempt's. */
    private void fetchAttempt(TestReportView listener, boolean showLoader, String answerUrl) {
        TestTitleModel test = readCached(TestSeriesViewModel.KEY_SELECTED_TEST_TITLE, TestTitleModel.class);
        if (test == null) {
            listener.errorGeneratingReport();
            return;
        }
        Map<String, String> query = new HashMap<>();
        query.put("test_id", test.getId());
        query.put("user_id", loginManager.getUserId());
        if (showLoader) {
            listener.showPleaseWaitDialog();
        }
        request(api.getTestAttemptWithUrls(query), listener, response -> {
            TestViewModel.keepAllAttempts(this, response.getData());
            AllTestAttempts urls = parseFirst(response.getData(), AllTestAttempts.class);
            String paperUrl = answerUrl != null ? answerUrl : urls == null ? null : urls.getAnswerUrl();
            if (urls == null || AppUtils.isNullOrEmpty(paperUrl) || AppUtils.isNullOrEmpty(urls.getSolutionUrl())) {
                listener.errorGeneratingReport();
                return;
            }
            request(api.getTestPaperStringUrl(paperUrl, AppUtils.getBaseUrl()), listener, paper -> {
                paper.setCompleted(true);
                fetchSolutions(this, listener, paper, urls);
            });
        });
    }

    /** The solutions kept at an attempt's urls (and their second-language copy), handed with paper to the result. */
    static void fetchSolutions(CustomViewModel viewModel, TestReportView listener, TestPaperModel paper, AllTestAttempts urls) {
        viewModel.request(viewModel.api.getTestQuestionSolutions(urls.getSolutionUrl(), AppUtils.getBaseUrl()), listener,
                solutions -> {
                    if (AppUtils.isNullOrEmpty(urls.getSecondarySolutionUrl())) {
                        listener.moveToResultFragment(paper, solutions, new ArrayList<>());
                        return;
                    }
                    viewModel.request(viewModel.api.getTestQuestionSolutions(urls.getSecondarySolutionUrl(),
                            AppUtils.getBaseUrl()), listener,
                            secondary -> listener.moveToResultFragment(paper, solutions, secondary));
                });
    }

    public HighScorerModel getSavedHighScorerAttemptJson() {
        return readCached(KEY_HIGH_SCORER_ATTEMPT, HighScorerModel.class);
    }

    /** Averages, per question, the seconds the high scorers spent on it (none without their papers). */
    public void buildAdjustedAvgTimeCache(HighScorerModel highScorers) {
        adjustedAvgTimes.clear();
        if (highScorers == null || highScorers.getData() == null) {
            return;
        }
        Map<String, int[]> totals = new HashMap<>();
        for (TestPaperModel paper : highScorers.getData()) {
            if (paper.getTestSectionModelArrayList() == null) {
                continue;
            }
            for (TestSectionModel section : paper.getTestSectionModelArrayList()) {
                for (TestQuestionModel question : section.getTestQuestionModelArrayList()) {
                    int[] total = totals.computeIfAbsent(question.getQuestionId(), id -> new int[2]);
                    total[0] += question.getTimeConsumed();
                    total[1]++;
                }
            }
        }
        totals.forEach((id, total) -> adjustedAvgTimes.put(id, total[0] / total[1]));
    }

    /** The high scorers' average seconds on a question, or null when unknown. */
    public Integer getAdjustedAvgTimeForQuestion(String questionId) {
        return adjustedAvgTimes.get(questionId);
    }
}
