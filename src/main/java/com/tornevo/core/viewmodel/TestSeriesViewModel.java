package com.tornevo.core.viewmodel;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.ReattemptTestModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSeriesResponseModel;
import com.tornevo.core.model.TestSubjectiveAttemptModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TestTitlesV2ResponseModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.callback.BaseView;
import app.callback.DataListView;
import app.callback.MoveToTestView;
import app.callback.TestPaperAttemptsView;
import app.callback.TestSeriesSubjectView;
import app.callback.TestSeriesView;
import app.callback.TestTitleView;
import retrofit2.Call;

/**
 * Test series. What the user picked (series, test, subjective test, PDF, mode) and the lists last
 * fetched are kept in the app preferences, so the test screens opened next read the same state.
 */
public class TestSeriesViewModel extends CustomViewModel {

    public static final String KEY_SELECTED_TEST_SERIES = "SELECTED_TEST_SERIES";
    public static final String KEY_SELECTED_TEST_TITLE = "SELECTED_TEST_TITLE";
    public static final String KEY_SELECTED_TEST_SUBJECTIVE = "SELECTED_TEST_SUBJECTIVE";
    public static final String KEY_SELECTED_TEST_PDF = "SELECTED_TEST_PDF";
    public static final String KEY_SELECTED_QUIZ_TEST_SERIES = "SELECTED_QUIZ_TEST_SERIES";
    public static final String KEY_OFFLINE_TEST_SERIES = "OFFLINE_TEST_SERIES";
    public static final String KEY_HIDE_SOLUTION = "HIDE_SOLUTION";
    public static final String KEY_MY_TEST_SERIES = "IS_MY_TEST_SERIES";
    public static final String KEY_TEST_MODE = "TEST_MODE";
    public static final String KEY_ALL_TEST_SERIES = "ALL_TEST_SERIES";
    public static final String KEY_LIVE_TEST_SERIES = "LIVE_TEST_SERIES";
    public static final String KEY_MY_TEST_SERIES_LIST = "MY_TEST_SERIES";
    public static final String KEY_FREE_TEST_SERIES = "FREE_TEST_SERIES";
    /** The user's attempts kept on this device, by test id. */
    public static final String KEY_TEST_ATTEMPTS = "TEST_ATTEMPTS";
    public static final String KEY_TEST_TITLES = "TEST_TITLES";
    public static final String KEY_TEST_PDFS = "TEST_PDFS";
    public static final String KEY_TEST_SUBJECTIVES = "TEST_SUBJECTIVES";
    /** The subjective tests attempted on this device. */
    public static final String KEY_TEST_SUBJECTIVE_ATTEMPTS = "TEST_SUBJECTIVE_ATTEMPTS";

    private static final Type LIST_TYPE = new TypeToken<ArrayList<TestSeriesModel>>() { }.getType();
    private static final Type SUBJECTIVE_ATTEMPTS_TYPE =
            new TypeToken<ArrayList<TestSubjectiveAttemptModel>>() { }.getType();
    private static final Type TITLES_TYPE = new TypeToken<ArrayList<TestTitleModel>>() { }.getType();
    private static final Type ATTEMPTS_TYPE = new TypeToken<HashMap<String, TestPaperModel>>() { }.getType();

    public TestSeriesViewModel(Application application) {
        super(application);
    }

    // ---- what the user picked ----

    public TestSeriesModel getSelectedTestSeries() {
        return readCached(KEY_SELECTED_TEST_SERIES, TestSeriesModel.class);
    }

    public void setSelectedTestSeries(TestSeriesModel model) {
        writeCached(KEY_SELECTED_TEST_SERIES, model);
    }

    /** Hands the selected test series to the screen. */
    public void getSelectedTestSeries(TestTitleView listener) {
        TestSeriesModel model = getSelectedTestSeries();
        if (model != null) {
            listener.setView(model);
        }
    }

    /** A course's test series becomes the selected test series (its id and title carry over). */
    public void setSelectedCourseTestSeries(com.tornevo.core.model.CourseTestSeriesDataModel model) {
        setSelectedTestSeries(new com.google.gson.Gson().fromJson(new com.google.gson.Gson().toJson(model), TestSeriesModel.class));
    }

    public TestTitleModel getSelectedTestTitle() {
        return readCached(KEY_SELECTED_TEST_TITLE, TestTitleModel.class);
    }

    public void setSelectedTestTitle(TestTitleModel model) {
        writeCached(KEY_SELECTED_TEST_TITLE, model);
    }

    /** The subjective tests of the series last loaded. */
    public List<TestSubjectiveModel> getTestSubjective() {
        return listOrEmpty(readCached(KEY_TEST_SUBJECTIVES, new TypeToken<ArrayList<TestSubjectiveModel>>() { }.getType()));
    }

    public void setSelectedTestSubjective(TestSubjectiveModel model) {
        writeCached(KEY_SELECTED_TEST_SUBJECTIVE, model);
    }

    /** The test PDFs of the series last loaded. */
    public List<TestPdfModel> getTestPDF() {
        return listOrEmpty(readCached(KEY_TEST_PDFS, new TypeToken<ArrayList<TestPdfModel>>() { }.getType()));
    }

    public void setSelectedTestPdfModel(TestPdfModel model) {
        writeCached(KEY_SELECTED_TEST_PDF, model);
    }

    public TestSeriesModel getOfflineTestSeries() {
        return readCached(KEY_OFFLINE_TEST_SERIES, TestSeriesModel.class);
    }

    public void setOfflineTestSeries(TestSeriesModel model) {
        writeCached(KEY_OFFLINE_TEST_SERIES, model);
    }

    public void setSelectedQuizTestSeries(QuizTestSeriesDataModel model) {
        writeCached(KEY_SELECTED_QUIZ_TEST_SERIES, model);
    }

    /** Whether solutions are hidden for the selected series. */
    public boolean getHideSolution() {
        return sharedpreferences.getBoolean(KEY_HIDE_SOLUTION, false);
    }

    public void setHideSolution(boolean hide) {
        sharedpreferences.edit().putBoolean(KEY_HIDE_SOLUTION, hide).apply();
    }

    /** Whether the selected series was opened from the user's own test series. */
    public void setMyTestSeries(boolean isMyTestSeries) {
        sharedpreferences.edit().putBoolean(KEY_MY_TEST_SERIES, isMyTestSeries).apply();
    }

    /** How the selected test is taken; 1 is the attempt mode the screens check for. */
    public int getTestMode() {
        return sharedpreferences.getInt(KEY_TEST_MODE, 0);
    }

    public void setTestMode(int mode) {
        sharedpreferences.edit().putInt(KEY_TEST_MODE, mode).apply();
    }

    // ---- the tests of a series and the user's attempts ----

    /** The tests of a series: its test titles, test PDFs and subjective tests. */
    public void fetchTestTitle(TestTitleView listener, TestSeriesModel testSeries, boolean showLoader, int subjectId,
                               String search) {
        fetchTestTitles(listener, testSeries.getId(), subjectId, search, showLoader);
    }

    /** The tests of a quiz test series, by its id; subjectId "-1" is every subject. */
    public void fetchQuizTestTitles(TestTitleView listener, String testSeriesId, String subjectId, String search) {
        fetchTestTitles(listener, testSeriesId, parseId(subjectId), search, false);
    }

    private void fetchTestTitles(TestTitleView listener, String testSeriesId, int subjectId, String search,
                                 boolean showLoader) {
        if (!isOnline()) {
            listener.setLayoutForNoConnection();
            return;
        }
        if (showLoader) {
            listener.loadingData(true);
        }
        String query = search == null || search.isEmpty() ? null : search;
        request(api.getTestTitlesV2(0, parseId(testSeriesId), parseId(loginManager.getUserId()), subjectId, query),
                listener, response -> {
                    listener.loadingData(false);
                    TestTitlesV2ResponseModel.Data data = response.getData();
                    writeCached(KEY_TEST_TITLES, data == null ? null : data.getTestTitles());
                    writeCached(KEY_TEST_PDFS, data == null ? null : data.getTestPdfs());
                    writeCached(KEY_TEST_SUBJECTIVES, data == null ? null : data.getTestSubjectives());
                    listener.setTestTitle(listOrEmpty(data == null ? null : data.getTestTitles()),
                            listOrEmpty(data == null ? null : data.getTestPdfs()),
                            listOrEmpty(data == null ? null : data.getTestSubjectives()));
                });
    }

    /** The attempt of a test kept on this device, or null. */
    public TestPaperModel getTestAttemptPresent(TestTitleModel model) {
        return model == null ? null : getTestAttempts().get(model.getId());
    }

    public boolean isTestAttemptPresent(TestTitleModel model) {
        return getTestAttemptPresent(model) != null;
    }

    /** Keeps an attempt of a test on this device, under the test's id. */
    public void saveTestPaper(TestPaperModel paper) {
        Map<String, TestPaperModel> attempts = getTestAttempts();
        attempts.put(paper.getId(), paper);
        writeCached(KEY_TEST_ATTEMPTS, attempts);
    }

    public void removeTestAttempt(String testId) {
        Map<String, TestPaperModel> attempts = getTestAttempts();
        attempts.remove(testId);
        writeCached(KEY_TEST_ATTEMPTS, attempts);
    }

    protected Map<String, TestPaperModel> getTestAttempts() {
        Map<String, TestPaperModel> attempts = readCached(KEY_TEST_ATTEMPTS, ATTEMPTS_TYPE);
        return attempts == null ? new HashMap<>() : attempts;
    }

    /**
     * Asks the server whether the user may attempt the test once more: yes goes to
     * testAttemptCountSuccess (with isReattempt passed on), no to testAttemptCountFailure.
     */
    public void getTestAttemptsCount(TestTitleView listener, TestTitleModel model, boolean isReattempt) {
        listener.loadingData(true);
        request(api.checkTestSeriesAttempts(parseId(model.getId()), loginManager.getUserId()), listener, response -> {
            listener.loadingData(false);
            if (response.canAttempt()) {
                listener.testAttemptCountSuccess(model, isReattempt);
            } else {
                listener.testAttemptCountFailure(model);
            }
        });
    }

    /** Starts a new attempt of a test: the server is told, the kept attempt goes, the test opens. */
    public void reattemptTest(TestTitleModel model, TestTitleView listener) {
        listener.loadingData(true);
        request(api.reattemptTest(new ReattemptTestModel(loginManager.getUserId(), model.getId())), listener, response -> {
            listener.loadingData(false);
            if (response.getStatus() == 200) {
                removeTestAttempt(model.getId());
                listener.setTestMode(1);
                listener.selectTestTitle(model);
            } else {
                listener.setLayoutForNoResult(response.getMessage());
            }
        });
    }

    /** Fetches the user's finished attempt of a test and opens its result. */
    public void getTestAttempt(TestTitleView listener, TestTitleModel model) {
        fetchTestAttempt(listener, model, () -> {
            listener.setTestMode(3);
            listener.selectTestTitle(model);
        });
    }

    /** Fetches the user's attempt of a test and keeps it, marked completed, then runs onFetched. */
    protected void fetchTestAttempt(BaseView listener, TestTitleModel model, Runnable onFetched) {
        Map<String, String> query = new HashMap<>();
        query.put("test_id", model.getId());
        query.put("user_id", loginManager.getUserId());
        listener.showPleaseWaitDialog();
        request(api.getTestAttemptWithUrls(query), listener, response -> {
            listener.dismissPleaseWaitDialog();
            TestPaperModel paper = parseFirst(response.getData(), TestPaperModel.class);
            if (paper == null) {
                handleError(listener, 404);
                return;
            }
            paper.setCompleted(true);
            saveTestPaper(paper);
            setSelectedTestTitle(model);
            onFetched.run();
        });
    }

    /** The subjective tests attempted on this device. */
    public List<TestSubjectiveAttemptModel> getTestSubjectiveAttemptList() {
        return listOrEmpty(readCached(KEY_TEST_SUBJECTIVE_ATTEMPTS, SUBJECTIVE_ATTEMPTS_TYPE));
    }

    /** The attempt of a subjective test made on this device, or null. */
    public TestSubjectiveAttemptModel getTestSubjectiveAttemptPresent(TestSubjectiveModel model) {
        for (TestSubjectiveAttemptModel attempt : getTestSubjectiveAttemptList()) {
            if (model != null && Objects.equals(attempt.getId(), model.getId())) {
                return attempt;
            }
        }
        return null;
    }

    public boolean isTestSubjectivePresent(TestSubjectiveModel model) {
        return getTestSubjectiveAttemptPresent(model) != null;
    }

    /**
     * Before a test starts: a finished attempt the server holds opens as its result
     * (moveToTest true); without one the test starts (false).
     */
    public void fetchTestAttemptWithUrl(MoveToTestView listener, TestTitleModel model) {
        Map<String, String> query = new HashMap<>();
        query.put("test_id", model.getId());
        query.put("user_id", loginManager.getUserId());
        listener.showPleaseWaitDialog();
        request(api.getTestAttemptWithUrls(query), listener, response -> {
            listener.dismissPleaseWaitDialog();
            TestPaperModel paper = parseFirst(response.getData(), TestPaperModel.class);
            if (paper != null) {
                paper.setCompleted(true);
                saveTestPaper(paper);
            }
            listener.moveToTest(paper != null, model);
        });
    }

    /** Hands the selected quiz test series to the screen. */
    public void getSelectedQuizTestSeries(TestTitleView listener) {
        QuizTestSeriesDataModel model = readCached(KEY_SELECTED_QUIZ_TEST_SERIES, QuizTestSeriesDataModel.class);
        if (model != null) {
            listener.setView(model);
        }
    }

    public void fetchQuizTestSeries(TestSeriesView listener) {
        if (!isOnline()) {
            listener.setLayoutForNoConnection();
            return;
        }
        request(api.getQuizTestSeries(0, null), listener, response -> listener.setQuizTestSeries(listOrEmpty(response.getData())));
    }

    /** The subjects of a test series. */
    public void fetchTestSeriesSubject(TestSeriesSubjectView listener, String testSeriesId) {
        request(api.getTestSeriesSubjects(testSeriesId), listener,
                response -> listener.setTestSeriesSubject(listOrEmpty(response.getData())));
    }

    /** The test series of a course; an empty answer shows the no-data layout. */
    public void fetchTestSeriesByCourseID(DataListView listener, String courseId, boolean isFolderCourse) {
        request(api.getTestSeriesByCourse(0, loginManager.getUserId(), courseId, isFolderCourse ? "1" : "0"), listener,
                response -> {
                    List<CourseTestSeriesDataModel> list = listOrEmpty(response.getData());
                    if (list.isEmpty()) {
                        listener.setNoDataLayout();
                    } else {
                        listener.setData(list);
                    }
                });
    }

    /** The test titles last fetched. */
    public List<TestTitleModel> getTestTitles() {
        return listOrEmpty(readCached(KEY_TEST_TITLES, TITLES_TYPE));
    }

    // ---- the attempts screen, which lists the kept attempts by their papers ----

    public TestPaperModel getTestTitleAttemptPresent(TestPaperModel paper) {
        return paper == null ? null : getTestAttempts().get(paper.getId());
    }

    public boolean isTestTitleAttemptPresent(TestPaperModel paper) {
        return getTestTitleAttemptPresent(paper) != null;
    }

    /** As getTestAttemptsCount, for the test of a kept paper. */
    public void getTestTitleAttemptsCount(TestPaperAttemptsView listener, TestPaperModel paper, boolean isReattempt) {
        request(api.checkTestSeriesAttempts(parseId(paper.getId()), loginManager.getUserId()), listener, response -> {
            if (response.canAttempt()) {
                listener.testAttemptCountSuccess(paper, isReattempt);
            } else {
                listener.testAttemptCountFailure(paper);
            }
        });
    }

    /** Starts a new attempt of a kept paper's test: the server is told, the paper goes, the test opens. */
    public void reattemptTestTitleAttempt(TestPaperModel paper, TestPaperAttemptsView listener) {
        request(api.reattemptTest(new ReattemptTestModel(loginManager.getUserId(), paper.getId())), listener, response -> {
            if (response.getStatus() == 200) {
                removeTestAttempt(paper.getId());
                listener.setTestMode(1);
                listener.selectTestTitle(paper);
            } else {
                listener.setLayoutForNoResult(response.getMessage());
            }
        });
    }

    /** Fetches a test title by id and hands it over with the reattempt flag. */
    public void fetchTestTitleByTitleId(TestPaperAttemptsView listener, String testTitleId, boolean isReattempt) {
        Map<String, String> query = new HashMap<>();
        query.put("id", testTitleId);
        query.put("userid", loginManager.getUserId());
        request(api.getTestTitleById(query), listener, response -> {
            TestTitleModel test = parseFirst(response.getData(), TestTitleModel.class);
            if (test == null) {
                handleError(listener, 404);
            } else {
                listener.setTestTitleModel(test, isReattempt);
            }
        });
    }

    /** Marks the selected subjective test completed once its result is out. */
    public void setSubjectiveToCompleted(TestSubjectiveModel model) {
        TestSubjectiveModel selected = readCached(KEY_SELECTED_TEST_SUBJECTIVE, TestSubjectiveModel.class);
        if (model != null && selected != null && Objects.equals(selected.getId(), model.getId())) {
            selected.setCompleted("1");
            setSelectedTestSubjective(selected);
        }
    }

    /** A numeric id, or -1 when it is not a number. */
    protected static int parseId(String id) {
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    // ---- lists ----

    public List<TestSeriesModel> getAllTestSeries() {
        return readList(KEY_ALL_TEST_SERIES);
    }

    /** A page of all test series; a non-empty search keeps only the titles holding it. */
    public void fetchAllTestSeries(TestSeriesView listener, int start, String search) {
        fetchList(listener, api.getTestSeries(start), KEY_ALL_TEST_SERIES, search);
    }

    public List<TestSeriesModel> getLiveTestSeries() {
        return readList(KEY_LIVE_TEST_SERIES);
    }

    public boolean isLiveTestSeriesPresent() {
        return !getLiveTestSeries().isEmpty();
    }

    public void fetchLiveTestSeries(TestSeriesView listener) {
        fetchList(listener, api.getTestSeriesLive(0), KEY_LIVE_TEST_SERIES, "");
    }

    public List<TestSeriesModel> getMyTestSeries() {
        return readList(KEY_MY_TEST_SERIES_LIST);
    }

    public boolean isMyTestSeriesPresent() {
        return !getMyTestSeries().isEmpty();
    }

    public void fetchMyTestSeries(TestSeriesView listener) {
        int userId;
        try {
            userId = Integer.parseInt(loginManager.getUserId());
        } catch (NumberFormatException e) {
            userId = 0;
        }
        fetchList(listener, api.getPurchasedTestSeries(userId), KEY_MY_TEST_SERIES_LIST, "");
    }

    public List<TestSeriesModel> getFreeTestSeries() {
        return readList(KEY_FREE_TEST_SERIES);
    }

    public void fetchFreeTestSeries(TestSeriesView listener) {
        fetchList(listener, api.getFreeTestSeries(0), KEY_FREE_TEST_SERIES, "");
    }

    private void fetchList(TestSeriesView listener, Call<TestSeriesResponseModel> call, String key, String search) {
        if (!isOnline()) {
            listener.setLayoutForNoConnection();
            return;
        }
        request(call, listener, response -> {
            List<TestSeriesModel> list = new ArrayList<>();
            if (response.getData() != null) {
                for (TestSeriesModel model : response.getData()) {
                    String title = model.getTitle();
                    if (search == null || search.isEmpty()
                            || (title != null && title.toLowerCase().contains(search.toLowerCase()))) {
                        list.add(model);
                    }
                }
            }
            writeCached(key, list);
            listener.setTestSeries(list);
        });
    }

    private List<TestSeriesModel> readList(String key) {
        List<TestSeriesModel> list = readCached(key, LIST_TYPE);
        return list == null ? new ArrayList<>() : list;
    }

    /** The live tests, handed to the screen's live list. */
    public void fetchLiveTestTitle(TestTitleView listener, boolean showLoader) {
        if (!isOnline()) {
            listener.setLayoutForNoConnection();
            return;
        }
        if (showLoader) {
            listener.loadingData(true);
        }
        request(api.getLiveTest(0), listener, response -> {
            listener.loadingData(false);
            listener.setTestTitleForLive(listOrEmpty(response.getData()));
        });
    }

    /**
     * Sends the offline test form, each of its filled fields as a form field with the user's id;
     * an accepted form is told to the screen, a refused one shows the server's message.
     */
    public void postOfflineTestData(com.tornevo.core.model.OfflineTestFormModel form, app.callback.OfflineTestFormView listener) {
        Map<String, String> fields = new HashMap<>();
        for (Map.Entry<String, com.google.gson.JsonElement> field : new com.google.gson.Gson().toJsonTree(form).getAsJsonObject().entrySet()) {
            if (field.getValue().isJsonPrimitive()) {
                fields.put(field.getKey(), field.getValue().getAsString());
            }
        }
        fields.put("userid", loginManager.getUserId());
        request(api.postOfflineTest(fields), listener, response -> {
            if (response.getStatus() == 200) {
                listener.postedSuccessfully();
            } else {
                listener.setLayoutForNoResult(response.getMessage());
            }
        });
    }

    /** The quiz series categories (exams), handed to the quiz series screen. */
    public void getQuizSeriesCategories(app.callback.QuizSeriesView listener) {
        request(api.getQuizSeriesCategoriesByUrl(com.tornevo.core.utils.AppUtils.getBaseUrl() + "get/quiz_series_categories"), listener,
                response -> listener.setQuizSeriesCategories(listOrEmpty(response.getData())));
    }

    /** The quiz test series of one category (exam id). */
    public void getQuizTestSeries(String examId, app.callback.QuizSeriesView listener) {
        request(api.getQuizTestSeries(0, examId), listener, response -> listener.setQuizTestSeries(listOrEmpty(response.getData())));
    }

    /** The live subjective tests, handed to the screen as its subjective list. */
    public void fetchSubjectiveLiveTestTitle(TestTitleView listener, boolean showLoader) {
        if (!isOnline()) {
            listener.setLayoutForNoConnection();
            return;
        }
        if (showLoader) {
            listener.loadingData(true);
        }
        request(api.getLiveSubjectiveTests(0), listener, response -> {
            listener.loadingData(false);
            List<TestSubjectiveModel> tests = parseList(response.get("data"), new TypeToken<List<TestSubjectiveModel>>() { }.getType());
            listener.setTestTitle(new ArrayList<>(), new ArrayList<>(), tests);
        });
    }
    /** The test series exam categories last fetched (kept in the preferences); empty when none. */
    public List<com.tornevo.core.model.testSeriesModels.TestSeriesCategoriesResponse.TestSeriesCategoriesData> getCachedTestSeriesCategories() {
        List<com.tornevo.core.model.testSeriesModels.TestSeriesCategoriesResponse.TestSeriesCategoriesData> list = readCached("TEST_SERIES_CATEGORIES",
                new TypeToken<ArrayList<com.tornevo.core.model.testSeriesModels.TestSeriesCategoriesResponse.TestSeriesCategoriesData>>() { }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /** The test series exam categories, kept for the next opening and handed to the screen. */
    public void getTestSeriesCategories(app.callback.TestSeriesExamView listener) {
        request(api.getTestSeriesCategoriesByUrl(com.tornevo.core.utils.AppUtils.getBaseUrl() + "get/test_series_categories"), listener, response -> {
            List<com.tornevo.core.model.testSeriesModels.TestSeriesCategoriesResponse.TestSeriesCategoriesData> list = listOrEmpty(response.getData());
            writeCached("TEST_SERIES_CATEGORIES", list);
            listener.setTestSeriesCategories(list);
        });
    }
}
