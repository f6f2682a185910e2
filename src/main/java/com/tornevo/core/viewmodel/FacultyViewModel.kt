package com.tornevo.core.viewmodel

import android.app.Application
import app.callback.FacultyView
import app.callback.InstructorsListView

class FacultyViewModel(application: Application) : CustomViewModel(application) {

    /** The instructors of a course; folder courses are asked for as such. */
    fun getFaculties(courseId: String, isFolderCourse: Boolean, listener: FacultyView, isTestSeries: Boolean) {
        request(api.getInstructors(itemQuery(courseId, isFolderCourse, isTestSeries)), listener) {
            listener.setFaculty(it.data)
        }
    }

    /** A page of all the teachers. */
    fun getTeacherList(listener: InstructorsListView, start: Int) {
        request(api.getTeacherList(start.toString()), listener) {
            listener.setInstructors(it.data)
        }
    }
}
