package com.tornevo.core.viewmodel

import android.app.Application
import app.callback.LiveRecordedView
import com.google.gson.Gson
import com.tornevo.core.model.AllRecordModel
import com.tornevo.core.utils.AppUtils

/** The live, upcoming and recorded classes of the special-class course. */
class SpecialClassViewModel(application: Application) : CustomViewModel(application) {

    fun getSpecialClassVideos(courseId: String, listener: LiveRecordedView) {
        listener.loadingData(true)
        request(api.getLiveUpcomingCourseClasses(courseQuery(courseId)), listener) {
            listener.getSpecialClasses(it.data)
        }
    }

    fun getHorizontalSpecialClassVideos(courseId: String, listener: LiveRecordedView) {
        listener.loadingData(true)
        request(api.getLiveUpcomingRecordedClasses(courseQuery(courseId)), listener) {
            listener.getSpecialRecordedClasses(it.data)
        }
    }

    fun setSelectedRecordVideo(model: AllRecordModel) {
        AppUtils.saveRecordJson(getApplication(), Gson().toJson(model))
    }

    private fun courseQuery(courseId: String): Map<String, String> =
        mapOf("courseid" to courseId, "userid" to loginManager.userId, "start" to "0")
}
