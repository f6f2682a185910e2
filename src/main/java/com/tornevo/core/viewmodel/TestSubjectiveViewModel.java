package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestSubjectivePostRequestModel;
import com.tornevo.core.model.TestSubjectiveResultModel;

import app.callback.TestSubjectiveView;

/**
 * Subjective tests: the selected test (as the test series screens picked it), the user's attempt
 * and result, and the answer sent in.
 */
public class TestSubjectiveViewModel extends CustomViewModel {

    public static final String KEY_TEST_SUBJECTIVE_RESULT = "TEST_SUBJECTIVE_RESULT";

    public TestSubjectiveViewModel(Application application) {
        super(application);
    }

    public TestSubjectiveModel getSelectedTestSubjective() {
        return readCached(TestSeriesViewModel.KEY_SELECTED_TEST_SUBJECTIVE, TestSubjectiveModel.class);
    }

    /** The user's attempt of the selected test, as last fetched; null when not attempted. */
    public TestSubjectiveResultModel getTestSubjectiveResult() {
        return readCached(KEY_TEST_SUBJECTIVE_RESULT, TestSubjectiveResultModel.class);
    }

    /** Fetches the user's attempt of the selected test, then shows the test. */
    public void getTestSubjectiveAttempt(TestSubjectiveView listener) {
        TestSubjectiveModel test = getSelectedTestSubjective();
        if (test == null) {
            return;
        }
        request(api.getSubjectiveTestAttempt(loginManager.getUserId(), test.getId()), listener, response -> {
            writeCached(KEY_TEST_SUBJECTIVE_RESULT, parseFirst(response.getData(), TestSubjectiveResultModel.class));
            listener.setView(test);
        });
    }

    /** Fetches a subjective test by id, selects it, and fetches the user's attempt of it. */
    public void getTestSubjectiveAttemptById(TestSubjectiveView listener, String testId) {
        request(api.getSubjectiveTestById(testId), listener, response -> {
            TestSubjectiveModel test = parseFirst(response.getData(), TestSubjectiveModel.class);
            if (test == null) {
                handleError(listener, 404);
                return;
            }
            writeCached(TestSeriesViewModel.KEY_SELECTED_TEST_SUBJECTIVE, test);
            getTestSubjectiveAttempt(listener);
        });
    }

    /**
     * Sends the answer to the selected test: the uploaded file's address (empty for a typed
     * answer), the remarks and the typed response; then the attempt is fetched again.
     */
    public void uploadTestSubjective(TestSubjectiveView listener, String fileLink, String remarks, String responseText) {
        TestSubjectiveModel test = getSelectedTestSubjective();
        if (test == null) {
            listener.dismissPleaseWaitDialog();
            return;
        }
        TestSubjectivePostRequestModel body = new TestSubjectivePostRequestModel(loginManager.getUserId(),
                test.getId(), fileLink, remarks, responseText);
        request(api.postSubjectiveTest(body), listener, response -> {
            listener.dismissPleaseWaitDialog();
            if (response.getStatus() == 200) {
                getTestSubjectiveAttempt(listener);
                listener.refresh();
            } else {
                listener.setLayoutForNoResult(response.getMessage());
            }
        });
    }
}
