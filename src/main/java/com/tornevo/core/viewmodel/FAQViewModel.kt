package com.tornevo.core.viewmodel

import android.app.Application
import app.callback.FaqView

class FAQViewModel(application: Application) : CustomViewModel(application) {

    /** The FAQs of a course; folder courses are asked for as such. */
    fun getFAQs(courseId: String, isFolderCourse: Boolean, listener: FaqView, isTestSeries: Boolean) {
        request(api.getFaqs(itemQuery(courseId, isFolderCourse, isTestSeries)), listener) {
            listener.setFAQs(it.data)
        }
    }
}
