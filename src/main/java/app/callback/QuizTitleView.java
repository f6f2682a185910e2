package app.callback;

import com.tornevo.core.model.QuizTitleModel;

import java.util.List;

public interface QuizTitleView extends BaseView {
    void setQuizTitles(List<QuizTitleModel> list);

    /**
     * Lead insertion and the current-quiz call each receive a single QuizTitleModel.
     */
    void insertLead(QuizTitleModel model);

    void setLatestQuiz(List data);

    void setQuizExams(List<String> data);

    void setCurrentQuizModel(QuizTitleModel model);

}
