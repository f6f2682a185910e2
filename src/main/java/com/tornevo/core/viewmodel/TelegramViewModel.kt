package com.tornevo.core.viewmodel

import android.app.Application
import app.callback.TelegramListView
import com.tornevo.core.utils.AppUtils

class TelegramViewModel(application: Application) : CustomViewModel(application) {

    /** The Telegram links of a course (or of all, for "-1") and item type. */
    fun fetch(listener: TelegramListView, courseId: String, itemType: String) {
        request(api.getTelegramLink(courseId, itemType), listener) {
            if (AppUtils.isEmpty(it.data)) listener.setNoDataLayout() else listener.setTelegramList(it.data)
        }
    }
}
