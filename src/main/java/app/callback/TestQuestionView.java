/*
 * Adds to BaseView test screen calls: show a question, toggle test and section submit buttons,
 * move between sections, read remaining time, restart the question timer, clear a response, end.
 */
package app.callback;

import com.tornevo.core.model.TestQuestionModel;

public interface TestQuestionView extends BaseView {
    void showEndDialog();

    void setView(TestQuestionModel testQuestionModel);

    void setCenterTestSubmitVisibility(boolean value);

    void setCenterSectionSubmitVisibility(boolean value);

    void moveToPreviousSection();

    void moveToNextSection();

    int getRemainingTime();

    void restartQuestionTimer();

    void clearResponseView(TestQuestionModel question);
}
