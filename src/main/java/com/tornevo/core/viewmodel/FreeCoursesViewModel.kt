package com.tornevo.core.viewmodel

import android.app.Application
import app.callback.StudyDataView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tornevo.core.model.FreeClassModel
import com.tornevo.core.model.YoutubeClassExamListModel

/** Free classes: the exams they are grouped by, and the live, upcoming and study videos of one. */
class FreeCoursesViewModel(application: Application) : CustomViewModel(application) {

    private var freeCourses: List<YoutubeClassExamListModel> = ArrayList()

    /** The exams last fetched. */
    fun getCachedFreeCourses(): List<YoutubeClassExamListModel> = freeCourses

    fun getFreeCourses(listener: StudyDataView) {
        request(api.getFreeExamsList(), listener) {
            freeCourses = it.data ?: ArrayList()
            if (freeCourses.isEmpty()) listener.noData() else listener.setFreeCourses(freeCourses)
        }
    }

    /** The classes of an exam of one type ("1" for live). */
    fun getLive(examId: String, type: String, listener: StudyDataView) {
        request(api.getYoutubeClassesByExamAndType(mapOf("exam_id" to examId, "type" to type)), listener) {
            listener.setLiveAndUpcomingData(it.data ?: ArrayList<FreeClassModel>())
        }
    }

    fun getLiveAndUpcomingVideos(examId: String, listener: StudyDataView) {
        request(api.getLiveUpcomingFreeClasses(mapOf("exam_id" to examId)), listener) {
            val data = it.data
            val classes: List<FreeClassModel> = if (data == null || !data.isJsonArray) ArrayList()
            else Gson().fromJson(data, object : TypeToken<ArrayList<FreeClassModel>>() {}.type)
            listener.setLiveAndUpcomingData(classes)
        }
    }

    fun getYoutubeClassStudy(examId: String, listener: StudyDataView) {
        request(api.getYoutubeClassStudy(mapOf("exam_id" to examId)), listener) {
            val data = it.data
            if (data.isNullOrEmpty()) listener.noData() else listener.setStudyData(data)
        }
    }
}
