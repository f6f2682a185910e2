package com.tornevo.core.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.QuizQuestionResponseModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizSolutionModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * A quiz being taken: the question shown, the answers given (option 1 to 5, "0" for a skip),
 * whether the quiz is submitted, and after the server's solution the questions sorted into
 * correct, wrong and unattempted.
 */
public class QuizLiveViewModel extends ViewModel {

    /** Where the quiz's questions start. */
    public int startIndex;
    /** The index of the question shown; -1 before the first. */
    public int currentQuestion = -1;
    /** The solved questions by how they were answered, once the solution came back. */
    public HashMap<AttemptType, List<QuizQuestionsModel>> attemptResponses = new HashMap<>();

    private final List<QuizQuestionResponseModel> answers = new ArrayList<>();
    private final MutableLiveData<QuizQuestionsModel> question = new MutableLiveData<>();
    private final MutableLiveData<Boolean> quizComplete = new MutableLiveData<>(false);

    /** Starts a quiz afresh. */
    public void init() {
        startIndex = 0;
        currentQuestion = -1;
        answers.clear();
        attemptResponses = new HashMap<>();
        quizComplete.setValue(false);
    }

    public LiveData<QuizQuestionsModel> getCurrentQuestion() {
        return question;
    }

    public LiveData<Boolean> isQuizComplete() {
        return quizComplete;
    }

    public List<QuizQuestionResponseModel> getAnswers() {
        return answers;
    }

    /** Shows the question after the current one; past the last, the quiz is submitted. */
    public void loadNextQuestion(List<QuizQuestionsModel> questions) {
        if (currentQuestion + 1 < questions.size()) {
            currentQuestion++;
            question.setValue(questions.get(currentQuestion));
        } else {
            submitQuiz();
        }
    }

    public void setCurrentQuestion(QuizQuestionsModel model, int position) {
        currentQuestion = position;
        question.setValue(model);
    }

    /** Answers the question shown with option (0: skipped); moveNext goes on to the next one. */
    public void submitResponse(int option, List<QuizQuestionsModel> questions, boolean moveNext) {
        QuizQuestionsModel shown = question.getValue();
        if (shown != null) {
            submitResponseCustom(shown.getId(), option, questions, moveNext);
        }
    }

    /** Answers the question of the given id with option; moveNext goes on to the next one. */
    public void submitResponseCustom(String questionId, int option, List<QuizQuestionsModel> questions, boolean moveNext) {
        removeAnswer(questionId);
        answers.add(new QuizQuestionResponseModel(questionId, String.valueOf(option)));
        if (moveNext) {
            loadNextQuestion(questions);
        }
    }

    public void removeAttempt(QuizQuestionsModel model) {
        if (model != null) {
            removeAnswer(model.getId());
        }
    }

    public void submitQuiz() {
        quizComplete.setValue(true);
    }

    /** The answers as the server takes them: a JSON list of {qid, option}. */
    public String getResponseJson() {
        return new Gson().toJson(answers);
    }

    /** Sorts the solution's questions by the answers given, each marked with its chosen option. */
    public void processSolutionResponse(QuizSolutionModel solution) {
        HashMap<AttemptType, List<QuizQuestionsModel>> sorted = new HashMap<>();
        for (AttemptType type : AttemptType.values()) {
            sorted.put(type, new ArrayList<>());
        }
        List<QuizQuestionsModel> questions = solution == null || solution.getQuestions() == null
                ? new ArrayList<>() : solution.getQuestions();
        for (QuizQuestionsModel model : questions) {
            String option = answerOf(model.getId());
            AttemptType type;
            if (option == null || "0".equals(option)) {
                type = AttemptType.unattempted;
            } else {
                model.setSelectedOption(option);
                type = Objects.equals(option, model.getAnswer()) ? AttemptType.correct : AttemptType.wrong;
            }
            sorted.get(type).add(model);
            sorted.get(AttemptType.combined).add(model);
        }
        attemptResponses = sorted;
    }

    private String answerOf(String questionId) {
        for (QuizQuestionResponseModel answer : answers) {
            if (Objects.equals(answer.getQid(), questionId)) {
                return answer.getOption();
            }
        }
        return null;
    }

    private void removeAnswer(String questionId) {
        for (Iterator<QuizQuestionResponseModel> it = answers.iterator(); it.hasNext(); ) {
            if (Objects.equals(it.next().getQid(), questionId)) {
                it.remove();
            }
        }
    }
}
