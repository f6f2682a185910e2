package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;

import java.util.HashMap;
import java.util.Map;

import app.callback.QuizTestTitleView;

/**
 * The quizzes and tests linked to a video or a course's content: fetched by id, opened on a
 * click (a finished one shows its result, an unfinished one opens when the attempt limit
 * allows), with the attempts kept on this device as for test series.
 */
public class VideoQuizViewModel extends TestSeriesViewModel {

    public VideoQuizViewModel(Application application) {
        super(application);
    }

    public void fetchQuizByTitleId(QuizTestTitleView listener, String quizTitleId) {
        listener.fetchingData(true);
        request(api.getQuizTitleById(quizTitleId, loginManager.getUserId()), listener, response -> {
            listener.fetchingData(false);
            QuizTitleModel quiz = parseFirst(response.getData(), QuizTitleModel.class);
            if (quiz == null) {
                handleError(listener, 404);
            } else {
                listener.setQuizTitleModel(quiz);
            }
        });
    }

    public void fetchTestByTitleId(QuizTestTitleView listener, String testTitleId, boolean isFreeTrial) {
        Map<String, String> query = new HashMap<>();
        query.put("id", testTitleId);
        query.put("userid", loginManager.getUserId());
        listener.fetchingData(true);
        request(api.getTestTitleById(query), listener, response -> {
            listener.fetchingData(false);
            TestTitleModel test = parseFirst(response.getData(), TestTitleModel.class);
            if (test == null) {
                handleError(listener, 404);
            } else {
                listener.setTestTitleModel(test, isFreeTrial);
            }
        });
    }

    /**
     * A click on a test: a paid test of an item not bought stays shut; a finished attempt opens
     * its result; else the test opens when the user may attempt it once more, or the screen shows
     * the attempt limit.
     */
    public void setTestTitleClick(QuizTestTitleView listener, TestTitleModel model, String isPurchased,
                                  boolean isFreeTrial) {
        if (!"1".equals(model.getFreeFlag()) && !"1".equals(isPurchased)) {
            return;
        }
        setSelectedTestTitle(model);
        TestPaperModel attempt = getTestAttemptPresent(model);
        if (attempt != null && attempt.isCompleted()) {
            setTestMode(3);
            listener.selectTestTitle(model, isFreeTrial);
            return;
        }
        listener.fetchingData(true);
        request(api.checkTestSeriesAttempts(parseId(model.getId()), loginManager.getUserId()), listener, response -> {
            listener.fetchingData(false);
            if (response.canAttempt()) {
                setTestMode(1);
                listener.selectTestTitle(model, isFreeTrial);
            } else {
                listener.showMaxTestAttemptDialog(model, isFreeTrial);
            }
        });
    }

    public boolean isTestPaperPresent(String testId) {
        return getTestPaperPresent(testId) != null;
    }

    public TestPaperModel getTestPaperPresent(String testId) {
        return getTestAttempts().get(testId);
    }

    /** Fetches the user's finished attempt of a test and opens its result. */
    public void getTestAttempt(QuizTestTitleView listener, TestTitleModel model, boolean isFreeTrial) {
        fetchTestAttempt(listener, model, () -> {
            setTestMode(3);
            listener.selectTestTitle(model, isFreeTrial);
        });
    }
}
