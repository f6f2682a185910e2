package app.callback;

import com.tornevo.core.model.TestQuestionSolutionModel;

import java.util.List;

public interface SavedQuestionsReportView extends BaseView {

    void getSavedQuestions(List<TestQuestionSolutionModel> allTestQuestionModelList);
     * The saved questions arrive as a list. The error and close calls take no arguments.
    void errorGeneratingReport();
    void close();
}
