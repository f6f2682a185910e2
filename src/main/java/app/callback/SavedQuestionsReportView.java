package app.callback;

import com.tornevo.core.model.TestQuestionSolutionModel;

import java.util.List;

public interface SavedQuestionsReportView extends BaseView {

    /**
     * The saved questions arrive as a list. The error and close calls take no arguments.
     */
    void getSavedQuestions(List<TestQuestionSolutionModel> allTestQuestionModelList);
    void errorGeneratingReport();
    void close();
}
