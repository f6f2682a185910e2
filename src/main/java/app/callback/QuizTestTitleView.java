/*
 * Declares setters for quiz and test title models, a selection callback and a max-attempt dialog
 * callback that each carry a free-trial flag, and a loading flag.
 */
package app.callback;

import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestTitleModel;

public interface QuizTestTitleView extends BaseView {
    void setQuizTitleModel(QuizTitleModel list);

    void setTestTitleModel(TestTitleModel list, boolean isFreeTrial);

    void selectTestTitle(TestTitleModel model, boolean isFreeTrial);

    void fetchingData(boolean loading);

    void showMaxTestAttemptDialog(TestTitleModel model, boolean isFreeTrial);
}
