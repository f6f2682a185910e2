package com.tornevo.core.viewmodel

import android.app.Application
import app.callback.RecordedUpcomingView

class RecordedUpcomingViewModel(application: Application) : CustomViewModel(application) {

    fun getRecordedUpcomingClasses(listener: RecordedUpcomingView, courseId: String) {
        listener.loadingData(true)
        request(api.getRecordedUpcomingCourseClasses("0", courseId), listener) {
            listener.loadingData(false)
            val data = it.data
            listener.noData(data == null)
            if (data != null) listener.setData(data)
        }
    }
}
