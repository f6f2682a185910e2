package com.tornevo.core.viewmodel

import android.app.Application
import app.callback.LinkedCourseView

class LinkedCourseViewModel(application: Application) : CustomViewModel(application) {

    fun getLinkedCourses(listener: LinkedCourseView) {
        request(api.getLinkedCourseList("0"), listener) { listener.setLinkedCourse(it.data) }
    }
}
