/*
 * Declares lookup and selection of TestPaperModel items, a test title setter with a recreated
 * flag, an int test mode, and an attempt-count request with success and failure callbacks. The
 * request and the success callback both carry isWatchedAd, while the failure callback passes only
 * the model.
 */
package app.callback;

import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;

public interface TestPaperAttemptsView extends BaseView {
    /**
     * Paired with isTestPaperPresent on the same argument: this returns a TestPaperModel, while
     * the other answers with a boolean.
     */
    TestPaperModel getTestPaperPresent(TestPaperModel list);

    boolean isTestPaperPresent(TestPaperModel list);

    void selectTestTitle(TestPaperModel list);

    void setTestTitleModel(TestTitleModel list, boolean isRecreated);

    void setTestMode(int mode);

    void testAttemptCountSuccess(TestPaperModel model, boolean isWatchedAd);

    void testAttemptCountFailure(TestPaperModel model);

    void getTestAttemptsCount(TestPaperModel model, boolean isWatchedAd);

}
