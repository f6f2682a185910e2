package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.Context;

import com.tornevo.core.model.RankModel;

import java.util.ArrayList;
import java.util.HashMap;

import app.callback.QuizLeaderboardView;
import app.callback.QuizQuestionsView;
import app.callback.QuizTitleView;

/** Daily quizzes: their titles and exams, the questions, the submitted answers and the ranks. */
public class QuizMainViewModel extends CustomViewModel {

    public QuizMainViewModel(Application application) {
        super(application);
    }

    /** The latest quizzes of every exam. */
    public void getLatestQuiz(int start, QuizTitleView listener) {
        request(api.getQuizTitles(start, loginManager.getUserId(), ""), listener,
                response -> listener.setLatestQuiz(response.getData() == null ? new ArrayList<>() : response.getData()));
    }

    public void getQuizTitles(int start, String exam, QuizTitleView listener) {
        request(api.getQuizTitles(start, loginManager.getUserId(), exam), listener,
                response -> listener.setQuizTitles(response.getData() == null ? new ArrayList<>() : response.getData()));
    }

    /** The exams that have quizzes. */
    public void getQuizExams(QuizTitleView listener) {
        request(api.getQuizUniqueExams(), listener,
                response -> listener.setQuizExams(response.getData() == null ? new ArrayList<>() : response.getData()));
    }

    public void getQuizQuestions(int start, int quizId, QuizQuestionsView listener) {
        request(api.getQuizQuestions(start, quizId), listener,
                response -> listener.setQuizQuestions(response.getData() == null ? new ArrayList<>() : response.getData()));
    }

    /** Sends the answers (as JSON) and hands back the solution the server returns. */
    public void saveResponseByApi(Context context, int quizId, String answersJson, QuizQuestionsView listener) {
        request(api.postQuizAttempt(new HashMap<>(), loginManager.getUserId(), String.valueOf(quizId), answersJson),
                listener, response -> {
                    if (response.getData() != null && !response.getData().isEmpty()) {
                        listener.responseSaved(response.getData().get(0));
                    }
                });
    }

    /** The user's rank among all who took the quiz. */
    public void getQuizRank(int quizId, String userId, int marks, int maxMarks, QuizLeaderboardView listener) {
        listener.loading(true);
        request(api.getQuizRank(quizId, userId, marks, maxMarks), listener, response -> {
            listener.loading(false);
            if (response.getData() != null && !response.getData().isEmpty()) {
                RankModel rank = response.getData().get(0);
                listener.setRank(parseInt(rank.getRank()), parseInt(rank.getTotal()));
            }
        });
    }

    public void fetchQuizTopScorers(QuizLeaderboardView listener, int quizId) {
        request(api.getTopQuizScorers(quizId), listener,
                response -> listener.setQuizTopScorers(response.getData() == null ? new ArrayList<>() : response.getData()));
    }

    public void getPopups(QuizLeaderboardView listener) {
        request(api.getPopupSliders(0, loginManager.getUserId()), listener,
                response -> listener.setPopups(response.getData() == null ? new ArrayList<>() : new ArrayList<>(response.getData())));
    }

    private static int parseInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
