package com.tornevo.core.firebase

import app.notification.NotificationHelper
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tornevo.core.utils.LoginManager
import model.NotificationItem

/**
 * Receives the app's push messages. The message's data carries a [NotificationItem] under its
 * field names; each one is added to the stored notification list (NOTIFICATION_LIST) and shown
 * through [NotificationHelper]. The device's token is kept as the session's device token.
 */
class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        LoginManager.getInstance(this).saveDeviceToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val helper = NotificationHelper(this)
        val gson = Gson()
        val item = gson.fromJson(gson.toJson(remoteMessage.data), NotificationItem::class.java)
        // A message sent with a notification part and no data title shows that part's texts.
        remoteMessage.notification?.let { notification ->
            if (item.title == null) item.title = notification.title
            if (item.message == null) item.message = notification.body
            if (item.imageUrl == null && notification.imageUrl != null) item.imageUrl = notification.imageUrl.toString()
        }
        item.title = helper.fillUserName(item.title)
        item.message = helper.fillUserName(item.message)

        val type = object : TypeToken<MutableList<NotificationItem>>() {}.type
        val notificationList: MutableList<NotificationItem> =
            gson.fromJson(helper.prefs.getString("NOTIFICATION_LIST", null), type) ?: ArrayList()
        helper.saveNotification(item, notificationList)
        helper.showNotification(item)
    }
}
