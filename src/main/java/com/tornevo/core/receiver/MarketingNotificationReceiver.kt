package com.tornevo.core.receiver

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.config.NotificationScheduler
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tornevo.core.model.MarketingNotification
import com.tornevo.core.model.RandomNotificationModel
import com.tornevo.core.utils.AppUtils

/**
 * Fires at the alarms NotificationScheduler sets: a marketing notification for an item
 * ("notification" extra), which is then counted as sent, or a random free-course notification
 * ("random_notification" extra). A tap opens the app.
 */
class MarketingNotificationReceiver : BroadcastReceiver() {

    @Suppress("DEPRECATION")
    override fun onReceive(context: Context, intent: Intent) {
        val marketing = intent.getSerializableExtra("notification") as? MarketingNotification
        val random = intent.getSerializableExtra("random_notification") as? RandomNotificationModel
        when {
            marketing != null -> {
                show(context, marketing.notifyWhen, marketing.title, priceText(marketing.mrp, marketing.price))
                countSent(context, marketing)
            }
            random != null -> show(context, random.notifyWhen, random.title, priceText(random.mrp, random.price))
        }
    }

    /**
     * Counts the notification as sent in the list NotificationScheduler keeps, so it schedules the
     * item's next one, the configured delay from now (and stops at the configured frequency).
     */
    private fun countSent(context: Context, sent: MarketingNotification) {
        val preferences = AppUtils.getSharedPreferences(context)
        val type = object : TypeToken<ArrayList<MarketingNotification>>() {}.type
        val list: ArrayList<MarketingNotification> =
            Gson().fromJson(preferences.getString(KEY_MARKETING_NOTIFICATIONS, null), type) ?: return
        list.filter { it.id == sent.id }.forEach {
            it.noOfNotifications += 1
            it.isNotified = false
            it.notifyWhen = NotificationScheduler.addMarketingDelay(0L)
        }
        preferences.edit().putString(KEY_MARKETING_NOTIFICATIONS, Gson().toJson(list)).apply()
    }

    private fun priceText(mrp: String?, price: String?): String = when {
        price.isNullOrEmpty() -> "Check it out now"
        !mrp.isNullOrEmpty() && mrp != price -> "Now at \u20b9$price (MRP \u20b9$mrp)"
        else -> "Now at \u20b9$price"
    }

    private fun show(context: Context, id: Long, title: String?, text: String) {
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val contentIntent = launch?.let {
            PendingIntent.getActivity(context, id.toInt(), it,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(title)
            .setContentText(text)
            .setAutoCancel(true)
            .setContentIntent(contentIntent)
            .build()
        try {
            NotificationManagerCompat.from(context).notify(id.toInt(), notification)
        } catch (e: SecurityException) {
            // The user has not allowed notifications.
        }
    }

    companion object {
        /** The channel NotificationScheduler creates. */
        const val CHANNEL_ID = "1"
        const val KEY_MARKETING_NOTIFICATIONS = "MARKETING_NOTIFICATIONS"
    }
}
