package com.tornevo.core.viewmodel

import android.app.Application
import app.callback.LiveVideosView
import com.tornevo.core.model.NavigationLiveClassDataModel
import com.tornevo.core.utils.AppUtils

/**
 * Live classes, fetched a page at a time and kept here: those of the user's exams, and those of
 * each dance class. A start of 0 begins the list again.
 */
class NavigationLiveClassViewModel(application: Application) : CustomViewModel(application) {

    private val liveClasses = ArrayList<NavigationLiveClassDataModel>()
    private val danceClasses = HashMap<String, ArrayList<NavigationLiveClassDataModel>>()

    fun getLiveClassesList(): List<NavigationLiveClassDataModel> = liveClasses

    val isLiveClassPresent: Boolean
        get() = liveClasses.isNotEmpty()

    fun getDanceClassesList(className: String): List<NavigationLiveClassDataModel> =
        danceClasses[className] ?: ArrayList()

    fun isDanceClassPresent(className: String): Boolean = getDanceClassesList(className).isNotEmpty()

    fun fetchNavigationLiveClasses(listener: LiveVideosView, start: Int) {
        val exams = AppUtils.listToString(loginManager.selectedCategoryIds)
        fetchPage(listener, start, exams, liveClasses)
    }

    fun fetchDanceLiveClasses(listener: LiveVideosView, start: Int, className: String) {
        fetchPage(listener, start, className, danceClasses.getOrPut(className) { ArrayList() })
    }

    private fun fetchPage(listener: LiveVideosView, start: Int, exam: String, list: ArrayList<NavigationLiveClassDataModel>) {
        if (!isOnline()) {
            listener.setLayoutForNoConnection()
            return
        }
        if (start == 0) listener.loadingData(true)
        request(api.getLiveClass(start, exam), listener) {
            listener.loadingData(false)
            if (start == 0) list.clear()
            it.data?.let { page -> list.addAll(page) }
            listener.setLiveVideos(list)
        }
    }
}
