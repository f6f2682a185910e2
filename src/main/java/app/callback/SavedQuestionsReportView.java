package app.callback;

import java.util.List;

public interface SavedQuestionsReportView extends BaseView {

    /**
     * Questions arrive as a raw List. The error and close calls take no arguments.
     */
    void getSavedQuestions(List allTestQuestionModelList);
    void errorGeneratingReport();
    void close();
}
