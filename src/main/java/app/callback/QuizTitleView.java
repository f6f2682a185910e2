/*
 * Declares setters for quiz titles, the latest quizzes, quiz exams and the current quiz, plus
 * insertLead for one QuizTitleModel, and each list setter accepts subtypes.
 */
package app.callback;

import com.tornevo.core.model.QuizExam;
import com.tornevo.core.model.QuizTitleModel;

import java.util.List;

public interface QuizTitleView extends BaseView {
    void setQuizTitles(List<? extends QuizTitleModel> list);

    void insertLead(QuizTitleModel model);

    void setLatestQuiz(List<? extends QuizTitleModel> data);

    void setQuizExams(List<? extends QuizExam> data);

    void setCurrentQuizModel(QuizTitleModel model);

}
