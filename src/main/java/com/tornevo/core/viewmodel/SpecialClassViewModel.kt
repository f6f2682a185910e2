package com.tornevo.core.viewmodel

import android.app.Application
import app.callback.BaseView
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

    // loadingData(true) shows the list; a failed or offline load turns it off, which shows the
    // screen's no-network layout.
    override fun handleError(listener: BaseView?, code: Int) {
        (listener as? LiveRecordedView)?.loadingData(false)
        super.handleError(listener, code)
    }

    fun setSelectedRecordVideo(model: AllRecordModel) {
        AppUtils.saveRecordJson(getApplication(), Gson().toJson(model))
    }

    private fun courseQuery(courseId: String): Map<String, String> =
        mapOf("courseid" to courseId, "userid" to loginManager.userId, "start" to "0")
}
