package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.classcast.studymantra.R;

import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizQuestionsResponse;
import com.tornevo.core.model.RankModel;
import com.tornevo.core.model.ReportQuizQuestionBodyModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.callback.QuizLeaderboardView;
import app.callback.QuizQuestionsView;
import app.callback.QuizTitleView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Daily quizzes: their titles and exams, the questions, the submitted answers and the ranks. */
public class QuizMainViewModel extends CustomViewModel {

    private final MutableLiveData<List<QuizQuestionsModel>> quizQuestions = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    private final MutableLiveData<String> error = new MutableLiveData<>();

    public QuizMainViewModel(Application application) {
        super(application);
    }

    /** The questions of the quiz last fetched by {@link #getQuizQuestions(int, int)}. */
    public LiveData<List<QuizQuestionsModel>> getQuizQuestions() {
        return quizQuestions;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    /** Why the last fetch failed. */
    public LiveData<String> getError() {
        return error;
    }

    /** Fetches a quiz's questions into {@link #getQuizQuestions()}. */
    public void getQuizQuestions(int start, int quizId) {
        if (!isOnline()) {
            error.setValue(getApplication().getString(R.string.no_internet_));
            return;
        }
        loading.setValue(true);
        api.getQuizQuestions(start, quizId).enqueue(new Callback<QuizQuestionsResponse>() {
            @Override
            public void onResponse(Call<QuizQuestionsResponse> call,
                                   Response<QuizQuestionsResponse> response) {
                loading.setValue(false);
                if (response.isSuccessful() && response.body() != null) {
                    quizQuestions.setValue(listOrEmpty(response.body().getData()));
                } else {
                    error.setValue(getApplication().getString(R.string.server_not_responding));
                }
            }

            @Override
            public void onFailure(Call<QuizQuestionsResponse> call, Throwable t) {
                loading.setValue(false);
                error.setValue(getApplication().getString(R.string.server_not_responding));
            }
        });
    }

    /** Marks the option chosen for a question of the fetched quiz. */
    public void updateSelectedOption(String questionId, String option) {
        List<QuizQuestionsModel> questions = quizQuestions.getValue();
        if (questions == null) {
            return;
        }
        for (QuizQuestionsModel question : questions) {
            if (Objects.equals(question.getId(), questionId)) {
                question.setSelectedOption(option);
            }
        }
        quizQuestions.setValue(questions);
    }

    /** Reports a quiz question, with the reason picked and a comment. */
    public void reportQuiz(int questionId, int quizId, String report, String comment) {
        request(api.reportQuizQuestion(new ReportQuizQuestionBodyModel(questionId, quizId, loginManager.getUserId(),
                report, comment)), null, response -> { });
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
