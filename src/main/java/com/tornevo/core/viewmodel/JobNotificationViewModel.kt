package com.tornevo.core.viewmodel

import android.app.Application
import app.callback.JobNotificationsView

class JobNotificationViewModel(application: Application) : CustomViewModel(application) {

    fun getJobNotification(category: Int, start: Int, listener: JobNotificationsView) {
        request(api.getJobNotifications(start, category), listener) { listener.setJobNotifications(it.data) }
    }
}
