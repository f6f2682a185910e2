package com.tornevo.core.viewmodel;

import android.app.Application;

import com.classcast.studymantra.R;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.model.bookMarkTest.ToggleSaveQuestionReq;
import com.tornevo.core.utils.AppUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

import app.callback.ResultCallbackView;
import app.callback.SavedQuestionsReportView;

/** A test's result screens: the questions the user saved, and saving or unsaving one. */
public class TestResultViewModel extends CustomViewModel {

    private static final Type QUESTION_LIST = new TypeToken<ArrayList<TestQuestionSolutionModel>>() { }.getType();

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
}
