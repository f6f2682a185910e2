package com.tornevo.core.viewmodel

import android.app.Application
import model.NotificationItem
import com.google.gson.reflect.TypeToken

/** The notifications received, as the notification helper stored them (NOTIFICATION_LIST). */
class NotificationViewModel(application: Application) : CustomViewModel(application) {

    fun getNotificationEntityList(): ArrayList<NotificationItem> =
        readCached(KEY_NOTIFICATION_LIST, object : TypeToken<ArrayList<NotificationItem>>() {}.type) ?: ArrayList()

    companion object {
        const val KEY_NOTIFICATION_LIST = "NOTIFICATION_LIST"
    }
}
