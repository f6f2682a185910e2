package app.callback;

import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.UserRankItem;

public interface TestResultView extends BaseView {
    void moveToResult(TestOmrModel model);

    void errorGeneratingReport();

    void setUserRankDetails(UserRankItem model);

    void close();

    /**
     * Unlike MoveToTestView, moveToTest here takes no TestTitleModel argument.
     */
    void moveToTest(boolean isRecreatedTest);

    void setUi();
}
