package app.callback;

import com.tornevo.core.model.TestQuestionSolutionModel;
import java.util.List;

public interface SavedQuestionsReportView extends BaseView {

    void getSavedQuestions(List<TestQuestionSolutionModel> allTestQuestionModelList);
    void errorGeneratingReport();
    void close();
}
