package com.tornevo.core.viewmodel;

import android.app.Application;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.adapter.TestPdfAdapterListener;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestOmrResultAttemptModel;
import com.tornevo.core.model.TestOmrTestStatus;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.UserRankItem;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.callback.BaseView;
import app.callback.TestResultView;

/**
 * OMR tests (a test PDF answered on an OMR sheet): the selected test PDF and sheet, how the test
 * is opened (start, resume, ended), the sheets kept on this device, the attempt check, a
 * reattempt, the sheet's submission and the user's rank.
 */
public class TestOmrViewModel extends CustomViewModel {

    public static final String KEY_SELECTED_TEST_OMR = "SELECTED_TEST_OMR";
    public static final String KEY_TEST_OMR_STATUS = "TEST_OMR_STATUS";
    /** The OMR sheets kept on this device. */
    public static final String KEY_TEST_OMR_LIST = "TEST_OMR_LIST";

    private static final Type OMR_LIST = new TypeToken<ArrayList<TestOmrModel>>() { }.getType();
    private static final Type ATTEMPT_LIST = new TypeToken<ArrayList<TestOmrResultAttemptModel>>() { }.getType();

    /** The user's attempts of the selected test PDF that getTestOmrWithUrl last fetched. */
    private List<TestOmrResultAttemptModel> attempts = new ArrayList<>();

    public TestOmrViewModel(Application application) {
        super(application);
    }

    public TestPdfModel getSelectedTestPdfModel() {
        return readCached(TestSeriesViewModel.KEY_SELECTED_TEST_PDF, TestPdfModel.class);
    }

    public void setSelectedTestPdfModel(TestPdfModel model) {
        writeCached(TestSeriesViewModel.KEY_SELECTED_TEST_PDF, model);
    }

    public void setTestOMRModel(TestOmrModel model) {
        writeCached(KEY_SELECTED_TEST_OMR, model);
    }

    /** The sheet of the OMR test being taken. */
    public TestOmrModel getTestOMRModel() {
        return readCached(KEY_SELECTED_TEST_OMR, TestOmrModel.class);
    }

    public TestOmrTestStatus getTestStatus() {
        String status = sharedpreferences.getString(KEY_TEST_OMR_STATUS, null);
        return status == null ? TestOmrTestStatus.START : TestOmrTestStatus.valueOf(status);
    }

    public void setTestStatus(TestOmrTestStatus status) {
        sharedpreferences.edit().putString(KEY_TEST_OMR_STATUS, status.name()).apply();
    }

    /** The sheet of a test PDF kept on this device, or null. */
    public TestOmrModel getTestOmrFromList(TestPdfModel model) {
        for (TestOmrModel omr : omrList()) {
            if (model != null && Objects.equals(omr.getId(), model.getId())) {
                return omr;
            }
        }
        return null;
    }

    public boolean isTestOmrPresentInList(TestPdfModel model) {
        return getTestOmrFromList(model) != null;
    }

    /**
     * Asks the server whether the user may attempt the test once more. If so, a submitted sheet
     * is attempted again and any other opens; if not, the screen is told to show the limit when
     * showMaxTestDialog asks for it.
     */
    public void checkAttempts(TestPdfModel model, boolean showMaxTestDialog, TestPdfAdapterListener listener) {
        Map<String, String> query = new HashMap<>();
        query.put("test_id", model.getId());
        query.put("user_id", loginManager.getUserId());
        request(api.checkTestAttempts(query), null, response -> {
            if (response.canAttempt()) {
                TestOmrModel omr = getTestOmrFromList(model);
                listener.reattemptStatus(model, omr != null && omr.getCompleted(), false);
            } else {
                listener.reattemptStatus(model, false, showMaxTestDialog);
            }
        });
    }

    /** Starts a new attempt: the server is told, the kept sheet goes, and the test starts. */
    public void reattemptTestOmr(TestPdfModel model, TestPdfAdapterListener listener) {
        JsonObject body = new JsonObject();
        body.addProperty("user_id", loginManager.getUserId());
        body.addProperty("test_id", model.getId());
        request(api.reattemptOmrTest(body), null, response -> {
            if (response.getStatus() == 200) {
                List<TestOmrModel> list = omrList();
                list.removeIf(omr -> Objects.equals(omr.getId(), model.getId()));
                writeCached(KEY_TEST_OMR_LIST, list);
                setTestStatus(TestOmrTestStatus.START);
                listener.startOmrTest(model);
            }
        });
    }

    /**
     * Submits the sheet: the options marked, by question number, go to the server with the test
     * and the user; once it has taken them the test has ended and onEnded runs.
     */
    public void endTestOmr(TestOmrModel omr, Map<String, String> answers, BaseView listener, Runnable onEnded) {
        JsonObject body = new JsonObject();
        body.addProperty("user_id", loginManager.getUserId());
        body.addProperty("test_id", omr.getId());
        JsonObject marked = new JsonObject();
        for (Map.Entry<String, String> answer : answers.entrySet()) {
            marked.addProperty(answer.getKey(), answer.getValue());
        }
        body.add("answers", marked);
        request(api.endOmrTestAttempt(body), listener, response -> {
            setTestStatus(TestOmrTestStatus.ENDED);
            onEnded.run();
        });
    }

    /** The user's rank in an OMR test for the marks made. */
    public void fetchUserRankDetail(String testId, String marks, TestResultView listener) {
        request(api.getOmrTestRank(loginManager.getUserId(), testId, marks), listener, response -> {
            UserRankItem rank = parseFirst(response.getData(), UserRankItem.class);
            if (rank != null) {
                listener.setUserRankDetails(rank);
            }
        });
    }

    private List<TestOmrModel> omrList() {
        return listOrEmpty(readCached(KEY_TEST_OMR_LIST, OMR_LIST));
    }

    /**
     * Asks the server for the user's submitted sheet of the selected test PDF: one found becomes
     * the selected sheet and the screen opens its result; none opens the test.
     */
    public void getTestOmrWithUrl(TestResultView listener, boolean showLoader) {
        TestPdfModel model = getSelectedTestPdfModel();
        Map<String, String> query = new HashMap<>();
        query.put("test_id", model == null ? null : model.getId());
        query.put("user_id", loginManager.getUserId());
        if (showLoader) {
            listener.showPleaseWaitDialog();
        }
        request(api.getOmrTestAttemptWithUrls(query), listener, response -> {
            listener.dismissPleaseWaitDialog();
            TestOmrModel omr = parseFirst(response.getData(), TestOmrModel.class);
            attempts = parseList(response.getData(), ATTEMPT_LIST);
            if (omr != null) {
                setTestOMRModel(omr);
            }
            listener.moveToTest(omr != null);
        });
    }

    public List<TestOmrResultAttemptModel> getTestOmrAttempts() {
        return attempts;
    }
}
