/*
 * Declares setters for questions and for the current question with its index, a saved-response
 * callback carrying a QuizSolutionModel, and a position to highlight.
 */
package app.callback;

import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizSolutionModel;

import java.util.List;

public interface QuizQuestionsView extends BaseView {
    void setQuizQuestions(List<? extends QuizQuestionsModel> list);

    void responseSaved(QuizSolutionModel model);

    void highlight(int position);
    void setCurrentQuestion(QuizQuestionsModel model, int currentQuestion);
}
