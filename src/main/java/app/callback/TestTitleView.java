/*
 * Declares callbacks for test series: setters for titles, PDFs, subjective tests, live titles and
 * the series itself, lookups of stored papers and subjective attempts, and navigation into tests.
 * setView is overloaded for TestSeriesModel and QuizTestSeriesDataModel, so a bare null argument
 * needs a cast to pick one. Attempt counting is split into a request and its success and failure
 * callbacks.
 */
package app.callback;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveAttemptModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;

import java.util.List;

public interface TestTitleView extends BaseView {
    /**
     * The test titles of a series, with its test PDFs and subjective tests.
     */
    void setTestTitle(List<TestTitleModel> testTitleModelList, List<TestPdfModel> testPdfModelList, List<TestSubjectiveModel> testSubjectiveModelList);

    /**
     * This lookup and the presence check below share a TestTitleModel argument; one returns a
     * TestPaperModel, the other a boolean.
     */
    TestPaperModel getTestPaperPresent(TestTitleModel model);

    boolean isTestPaperPresent(TestTitleModel model);

    /**
     * The same lookup and presence pair for subjective tests, returning a
     * TestSubjectiveAttemptModel.
     */
    TestSubjectiveAttemptModel getTestSubjectivePresent(TestSubjectiveModel model);

    boolean isTestSubjectivePresent(TestSubjectiveModel model);

    void selectTestTitle(TestTitleModel model);

    void setTestMode(int mode);

    void moveToTestSubjective(TestSubjectiveModel data);

    void setLayoutForNoConnection();

    void setTestTitleForLive(List<TestTitleModel> list);

    void setView(TestSeriesModel model);
    void setView(QuizTestSeriesDataModel model);

    /**
     * Differs from moveToTestSubjective only by also passing a title string.
     */
    void moveToTestSubjectiveNewUi(TestSubjectiveModel data, String title);

    /**
     * The success callback and the count request carry isWatchedAd, while failure passes only the
     * model.
     */
    void testAttemptCountSuccess(TestTitleModel model, boolean isWatchedAd);

    void testAttemptCountFailure(TestTitleModel model);

    void getTestAttemptsCount(TestTitleModel model, boolean isWatchedAd);

    void loadingData(boolean loading);

    /**
     * Carries an availability flag together with a link string.
     */
    void isAdmitCardAvailable(boolean isAvailable, String link);

    /** Records a lead for the series from the button named leadType. */
    void insertLead(String leadType);

    void reattemptTest(TestTitleModel model);
}
