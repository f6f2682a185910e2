package com.tornevo.core.viewmodel

import android.app.Application
import app.callback.CourseView
import app.callback.FeaturedNormalView
import com.google.gson.reflect.TypeToken
import com.tornevo.core.model.CourseCategoryItem
import com.tornevo.core.model.CourseModel
import java.lang.reflect.Type

/**
 * Courses. The lists fetched are kept in the app preferences, so every screen's instance of this
 * view model reads the same courses, categories and selected course.
 */
class CourseViewModel(application: Application) : CustomViewModel(application) {

    // ---- the selected course ----

    fun setSelectedCourse(course: CourseModel?) {
        writeCached(KEY_SELECTED_COURSE, course)
    }

    val selectedCourseModel: CourseModel?
        get() = readCached(KEY_SELECTED_COURSE, CourseModel::class.java)

    /** Hands the selected course to the screen. */
    fun getSelectedCourse(listener: CourseView) {
        selectedCourseModel?.let { listener.setSelectedCourse(it) }
    }

    // ---- all courses and their categories ----

    fun getAllCourse(): List<CourseModel> = readList(KEY_ALL_COURSES, courseListType)

    fun fetchAllCourses(listener: CourseView) {
        if (!isOnline()) {
            listener.setLayoutForNoConnection()
            return
        }
        request(api.getCourseList(mapOf("userid" to loginManager.userId)), listener) {
            val courses = it.data ?: ArrayList()
            writeCached(KEY_ALL_COURSES, courses)
            listener.setCourses(courses)
        }
    }

    /** The courses of one exam category, from those last fetched. */
    fun getCategoryCourses(examCategory: String?): List<CourseModel> =
        getAllCourse().filter { it.examCategory == examCategory }

    /** Fetches the course categories into the cache the screens read. */
    fun fetchCategories() {
        if (!isOnline()) return
        request(api.getCourseCategories(), null) { writeCached(KEY_COURSE_CATEGORIES, it.data ?: ArrayList<CourseCategoryItem>()) }
    }

    fun getCourseCategoriesFromCache(): List<CourseCategoryItem> =
        readList(KEY_COURSE_CATEGORIES, object : TypeToken<ArrayList<CourseCategoryItem>>() {}.type)

    // ---- subscription and featured courses ----

    fun getSubscriptionCourses(): List<CourseModel> = readList(KEY_SUBSCRIPTION_COURSES, courseListType)

    fun fetchSubscriptionCourses(listener: CourseView, isFolderCourse: Boolean) {
        if (!isOnline()) {
            listener.setLayoutForNoConnection()
            return
        }
        request(api.getCourseListSubscription(if (isFolderCourse) "1" else "0"), listener) {
            val courses = it.data ?: ArrayList()
            writeCached(KEY_SUBSCRIPTION_COURSES, courses)
            listener.setCourseSubs(courses)
        }
    }

    /** The subscription courses of one exam category. */
    fun getSubcriptionCategoryCourses(examCategory: String?): List<CourseModel> =
        getSubscriptionCourses().filter { it.examCategory == examCategory }

    val featuredNormalCourses: List<CourseModel>
        get() = readList(KEY_FEATURED_COURSES, courseListType)

    fun getFeaturedNormalCourses(listener: FeaturedNormalView) {
        request(api.getFeaturedCourses("0"), listener) {
            val courses = it.data ?: ArrayList()
            writeCached(KEY_FEATURED_COURSES, courses)
            listener.setFeaturedNormalCourses(courses)
        }
    }

    // ---- the user's courses ----

    fun getMyCourse(): List<CourseModel> = readList(KEY_MY_COURSES, courseListType)

    val isMyCoursePresent: Boolean
        get() = getMyCourse().isNotEmpty()

    fun fetchMyCourses(listener: CourseView) {
        if (!isOnline()) {
            listener.setLayoutForNoConnection()
            return
        }
        request(api.getMyCourses(loginManager.userId), listener) {
            val courses = it.data ?: ArrayList()
            writeCached(KEY_MY_COURSES, courses)
            listener.setCourses(courses)
        }
    }

    private fun <T> readList(key: String, type: Type): List<T> = readCached(key, type) ?: ArrayList()

    companion object {
        const val KEY_SELECTED_COURSE = "SELECTED_COURSE"
        const val KEY_ALL_COURSES = "ALL_COURSES"
        const val KEY_COURSE_CATEGORIES = "COURSE_CATEGORIES"
        const val KEY_SUBSCRIPTION_COURSES = "SUBSCRIPTION_COURSES"
        const val KEY_FEATURED_COURSES = "FEATURED_COURSES"
        const val KEY_MY_COURSES = "MY_COURSES"
        private val courseListType: Type = object : TypeToken<ArrayList<CourseModel>>() {}.type
    }
}
