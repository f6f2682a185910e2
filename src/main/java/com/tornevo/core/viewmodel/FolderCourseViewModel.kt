package com.tornevo.core.viewmodel

import android.app.Application
import app.callback.FeaturedFolderView
import app.callback.FolderCourseView
import app.callback.FolderFreeCoursesView
import com.google.gson.reflect.TypeToken
import com.tornevo.core.model.CourseModel
import java.lang.reflect.Type

/**
 * Folder courses. The selected course (SELECTED_FOLDER_COURSE) and the lists fetched are kept in
 * the app preferences for the screens opened next.
 */
class FolderCourseViewModel(application: Application) : CustomViewModel(application) {

    var selectedCourse: CourseModel?
        get() = readCached(KEY_SELECTED_FOLDER_COURSE, CourseModel::class.java)
        set(value) = writeCached(KEY_SELECTED_FOLDER_COURSE, value)

    /** The folder courses last fetched. */
    fun getCachedFolderCourses(): List<CourseModel> = readCached(KEY_FOLDER_COURSES, listType) ?: ArrayList()

    val featuredFolderCourses: List<CourseModel>
        get() = readCached(KEY_FEATURED_FOLDER_COURSES, listType) ?: ArrayList()

    fun getFeaturedFolderCourses(listener: FeaturedFolderView) {
        request(api.getFeaturedCoursesV2(), listener) {
            val courses = it.data ?: ArrayList()
            writeCached(KEY_FEATURED_FOLDER_COURSES, courses)
            listener.setFeaturedFolderCourses(courses)
        }
    }

    /** A page of the free folder courses. */
    fun getFolderFreeCourse(start: Int, listener: FolderFreeCoursesView) {
        request(api.getCourseListNewV2(start.toString(), "-1"), listener) {
            val courses = it.data ?: ArrayList()
            if (start == 0) writeCached(KEY_FOLDER_COURSES, courses)
            listener.setFolderFreeCourses(courses.filter { course -> course.isPaid == "0" })
        }
    }

    /** The full record of one folder course. */
    fun getFolderCourseById(listener: FolderCourseView, courseId: String) {
        request(api.getCourseNewById(mapOf("id" to courseId, "userid" to loginManager.userId)), listener) {
            it.data?.firstOrNull()?.let { course -> listener.setFolderCourse(course) }
        }
    }

    companion object {
        const val KEY_SELECTED_FOLDER_COURSE = "SELECTED_FOLDER_COURSE"
        const val KEY_FOLDER_COURSES = "FOLDER_COURSES"
        const val KEY_FEATURED_FOLDER_COURSES = "FEATURED_FOLDER_COURSES"
        private val listType: Type = object : TypeToken<ArrayList<CourseModel>>() {}.type
    }
}
