package com.tornevo.core.receiver

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.tornevo.core.model.CourseExpiryNotificationModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Fires at the alarms CourseExpiryScheduler sets before a course expires ("course" extra) and
 * tells the user when the course ends. A tap opens the app.
 */
class CourseExpiryNotificationReceiver : BroadcastReceiver() {

    @Suppress("DEPRECATION")
    override fun onReceive(context: Context, intent: Intent) {
        val model = intent.getSerializableExtra("course") as? CourseExpiryNotificationModel ?: return
        val expiry = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(Date(model.endOfDay))
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val contentIntent = launch?.let {
            PendingIntent.getActivity(context, model.notifyWhen.toInt(), it,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(model.courseModel.courseName)
            .setContentText("Your course expires on $expiry")
            .setAutoCancel(true)
            .setContentIntent(contentIntent)
            .build()
        try {
            NotificationManagerCompat.from(context).notify(model.notifyWhen.toInt(), notification)
        } catch (e: SecurityException) {
            // The user has not allowed notifications.
        }
    }

    companion object {
        /** The channel CourseExpiryScheduler creates. */
        const val CHANNEL_ID = "99"
    }
}
