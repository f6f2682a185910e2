package com.tornevo.core.viewmodel

import android.app.Application
import app.callback.TestSeriesView
import com.google.gson.reflect.TypeToken
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.TestPdfModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.TestSubjectiveModel
import com.tornevo.core.model.TestTitleModel
import java.lang.reflect.Type

/**
 * Test series. What the user picked (series, test, subjective test, PDF, mode) and the lists last
 * fetched are kept in the app preferences, so the test screens opened next read the same state.
 */
class TestSeriesViewModel(application: Application) : CustomViewModel(application) {

    // ---- what the user picked ----

    var selectedTestSeries: TestSeriesModel?
        get() = read(KEY_SELECTED_TEST_SERIES, TestSeriesModel::class.java)
        set(value) = write(KEY_SELECTED_TEST_SERIES, value)

    /** Hands the selected test series to the screen. */
    fun getSelectedTestSeries(listener: TestSeriesView) {
        selectedTestSeries?.let { listener.setSelectedTestSeries(it) }
    }

    var selectedTestTitle: TestTitleModel?
        get() = read(KEY_SELECTED_TEST_TITLE, TestTitleModel::class.java)
        set(value) = write(KEY_SELECTED_TEST_TITLE, value)

    var testSubjective: TestSubjectiveModel?
        get() = read(KEY_SELECTED_TEST_SUBJECTIVE, TestSubjectiveModel::class.java)
        set(value) = write(KEY_SELECTED_TEST_SUBJECTIVE, value)

    fun setSelectedTestSubjective(model: TestSubjectiveModel?) {
        testSubjective = model
    }

    var testPDF: TestPdfModel?
        get() = read(KEY_SELECTED_TEST_PDF, TestPdfModel::class.java)
        set(value) = write(KEY_SELECTED_TEST_PDF, value)

    fun setSelectedTestPdfModel(model: TestPdfModel?) {
        testPDF = model
    }

    var offlineTestSeries: TestSeriesModel?
        get() = read(KEY_OFFLINE_TEST_SERIES, TestSeriesModel::class.java)
        set(value) = write(KEY_OFFLINE_TEST_SERIES, value)

    fun setSelectedQuizTestSeries(model: QuizTestSeriesDataModel?) {
        write(KEY_SELECTED_QUIZ_TEST_SERIES, model)
    }

    fun setSelectedCourseTestSeries(model: TestSeriesModel?) {
        selectedTestSeries = model
    }

    /** Whether solutions are hidden for the selected series. */
    var hideSolution: Boolean
        get() = sharedpreferences.getBoolean(KEY_HIDE_SOLUTION, false)
        set(value) = sharedpreferences.edit().putBoolean(KEY_HIDE_SOLUTION, value).apply()

    /** Whether the selected series was opened from the user's own test series. */
    fun setMyTestSeries(isMyTestSeries: Boolean) {
        sharedpreferences.edit().putBoolean(KEY_MY_TEST_SERIES, isMyTestSeries).apply()
    }

    /** How the selected test is taken; 1 is the attempt mode the screens check for. */
    var testMode: Int
        get() = sharedpreferences.getInt(KEY_TEST_MODE, 0)
        set(value) = sharedpreferences.edit().putInt(KEY_TEST_MODE, value).apply()

    // ---- lists ----

    fun getAllTestSeries(): List<TestSeriesModel> = readList(KEY_ALL_TEST_SERIES)

    /** A page of all test series; a non-empty search keeps only the titles holding it. */
    fun fetchAllTestSeries(listener: TestSeriesView, start: Int, search: String) {
        fetchList(listener, api.getTestSeries(start), KEY_ALL_TEST_SERIES) { list ->
            if (search.isEmpty()) list else list.filter { it.title?.contains(search, true) == true }
        }
    }

    fun getLiveTestSeries(): List<TestSeriesModel> = readList(KEY_LIVE_TEST_SERIES)

    fun isLiveTestSeriesPresent(): Boolean = getLiveTestSeries().isNotEmpty()

    fun fetchLiveTestSeries(listener: TestSeriesView) {
        fetchList(listener, api.getTestSeriesLive(0), KEY_LIVE_TEST_SERIES) { it }
    }

    fun getMyTestSeries(): List<TestSeriesModel> = readList(KEY_MY_TEST_SERIES_LIST)

    fun isMyTestSeriesPresent(): Boolean = getMyTestSeries().isNotEmpty()

    fun fetchMyTestSeries(listener: TestSeriesView) {
        fetchList(listener, api.getPurchasedTestSeries(loginManager.userId.toIntOrNull() ?: 0), KEY_MY_TEST_SERIES_LIST) { it }
    }

    fun getFreeTestSeries(): List<TestSeriesModel> = readList(KEY_FREE_TEST_SERIES)

    fun fetchFreeTestSeries(listener: TestSeriesView) {
        fetchList(listener, api.getFreeTestSeries(0), KEY_FREE_TEST_SERIES) { it }
    }

    private fun fetchList(
        listener: TestSeriesView,
        call: retrofit2.Call<com.tornevo.core.model.TestSeriesResponseModel>,
        key: String,
        select: (List<TestSeriesModel>) -> List<TestSeriesModel>
    ) {
        if (!isOnline()) {
            listener.setLayoutForNoConnection()
            return
        }
        request(call, listener) {
            val list = select(it.data ?: ArrayList())
            writeCached(key, list)
            listener.setTestSeries(list)
        }
    }

    private fun <T> read(key: String, type: Class<T>): T? = readCached(key, type)

    private fun write(key: String, value: Any?) = writeCached(key, value)

    private fun readList(key: String): List<TestSeriesModel> = readCached(key, listType) ?: ArrayList()

    companion object {
        const val KEY_SELECTED_TEST_SERIES = "SELECTED_TEST_SERIES"
        const val KEY_SELECTED_TEST_TITLE = "SELECTED_TEST_TITLE"
        const val KEY_SELECTED_TEST_SUBJECTIVE = "SELECTED_TEST_SUBJECTIVE"
        const val KEY_SELECTED_TEST_PDF = "SELECTED_TEST_PDF"
        const val KEY_SELECTED_QUIZ_TEST_SERIES = "SELECTED_QUIZ_TEST_SERIES"
        const val KEY_OFFLINE_TEST_SERIES = "OFFLINE_TEST_SERIES"
        const val KEY_HIDE_SOLUTION = "HIDE_SOLUTION"
        const val KEY_MY_TEST_SERIES = "IS_MY_TEST_SERIES"
        const val KEY_TEST_MODE = "TEST_MODE"
        const val KEY_ALL_TEST_SERIES = "ALL_TEST_SERIES"
        const val KEY_LIVE_TEST_SERIES = "LIVE_TEST_SERIES"
        const val KEY_MY_TEST_SERIES_LIST = "MY_TEST_SERIES"
        const val KEY_FREE_TEST_SERIES = "FREE_TEST_SERIES"
        private val listType: Type = object : TypeToken<ArrayList<TestSeriesModel>>() {}.type
    }
}
