package app.config

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import androidx.core.app.NotificationCompat
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.MarketingNotification
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.RandomNotificationModel
import com.tornevo.core.receiver.MarketingNotificationReceiver
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.LoginManager
import com.classcast.studymantra.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import logging.DebugLog
import helpers.PreferenceUtils
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.Random
import java.util.concurrent.TimeUnit

/**
 * Keeps the pending marketing notifications as one JSON list in shared preferences under
 * "MARKETING_NOTIFICATIONS". Each method that changes it reads the list fresh through
 * marketingNotifications, edits it, and writes the whole list back, so no list is cached between
 * calls.
 */
class NotificationScheduler(val context: Context) {
    val preferences: SharedPreferences = AppUtils.getSharedPreferences(context)

    val marketingNotifications: MutableList<MarketingNotification>?
        get() {
            // Each read deserializes the stored JSON again and returns a new list, so changes to
            // the result last only if a caller saves it back; when the key is absent the string is
            // null and Gson returns null.
            val listType = object : TypeToken<List<MarketingNotification?>?>() {}.type
            return Gson().fromJson(
                preferences.getString("MARKETING_NOTIFICATIONS", null),
                listType
            )
        }

    fun showRegisterNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // When the configuration has not been updated the sign-up notification is shown by
            // default; otherwise it is shown only when SIGNUP_NOTIFICATIONS is exactly "1". Below
            // API 26 nothing is shown at all.
            if ((if (AppConfig.isConfigurationUpdated()) ("1" == AppConfig.getConfiguration().basic.SIGNUP_NOTIFICATIONS) else true)) {
                // The channel is created on every call; the channel id "2" must match the id
                // passed to the builder below.
                val channel = NotificationChannel(
                    "2",
                    "RegisterNotification",
                    NotificationManager.IMPORTANCE_HIGH
                )
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(channel)

                val notificationBuilder = NotificationCompat.Builder(context, "2")
                    .setSmallIcon(R.drawable.ic_cust_alert)
                    .setContentTitle(
                        AppUtils.getFormattedString(
                            R.string.register_notification_title,
                            LoginManager.instance.getName()
                        )
                    )
                    .setContentText(AppUtils.getFormattedString(R.string.register_notification_body, "Learning Hub"))
                    .build()
                // The id is the current time truncated to Int, so each call posts a separate
                // notification instead of replacing the previous one.
                notificationManager.notify(System.currentTimeMillis().toInt(), notificationBuilder)
            }
        }
    }

    /**
     * Removes every entry whose id equals itemId. When nothing is left, the key is deleted rather
     * than saved as an empty list, so the getter returns null again; a null or empty stored list
     * leaves preferences untouched.
     */
    fun removeMarketingNotification(itemId: String?) {
        val list = marketingNotifications
        if (!AppUtils.isEmpty(list)) {
            list!!.removeIf { it: MarketingNotification -> it.id == itemId }
            if (AppUtils.isEmpty(list)) PreferenceUtils.removeKey(preferences, "MARKETING_NOTIFICATIONS")
            else PreferenceUtils.saveList(list, preferences.edit(), "MARKETING_NOTIFICATIONS")
        }
    }

    fun saveMarketingNotification(notification: MarketingNotification) {
        val list = marketingNotifications
        val notifications: MutableList<MarketingNotification>
        if (!AppUtils.isEmpty(list)) {
            // Any entry with the same id is replaced, and the new one goes to the end: stored [A,
            // B, C] plus a new B gives [A, C, B].
            val notification2 = list!!.filter { it: MarketingNotification -> it.id != notification.id }
            notifications = notification2.toMutableList()
            notifications.add(notification)
        } else {
            notifications = ArrayList()
            notifications.add(notification)
        }

        preferences.edit().putString("MARKETING_NOTIFICATIONS", Gson().toJson(notifications))
            .apply()
    }

    fun scheduleRandomNotification(notification: RandomNotificationModel) {
        // The model is saved before the API check, so it is stored even on versions where no alarm
        // gets set.
        preferences.edit().putString("RANDOM_NOTIFICATION", Gson().toJson(notification))
            .apply()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "1",
                "Notifications", NotificationManager.IMPORTANCE_HIGH
            )
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)


            val alarmIntent = Intent(context, MarketingNotificationReceiver::class.java)
            alarmIntent.putExtra("random_notification", notification)

            // A time-based request code keeps this PendingIntent from matching an earlier one, so
            // an alarm set by a previous call is not replaced.
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                System.currentTimeMillis().toInt(),
                alarmIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            try {
                // On API 31 and above the alarm is set only when exact alarms are allowed;
                // otherwise the call ends with no alarm and no error. Any exception from
                // AlarmManager is swallowed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (alarmManager.canScheduleExactAlarms())
                        // RTC_WAKEUP means notifyWhen is read as wall-clock epoch milliseconds.
                        alarmManager.setExactAndAllowWhileIdle(
                            AlarmManager.RTC_WAKEUP,
                            notification.notifyWhen,
                            pendingIntent
                        )
                } else {
                    alarmManager.setExactAndAllowWhileIdle(
                        AlarmManager.RTC_WAKEUP,
                        notification.notifyWhen,
                        pendingIntent
                    )
                }
                DebugLog.debug()
            } catch (e: Exception) {
                //ignore
            }
        }
    }

    fun scheduleMarketingNotifications() {
        val list = marketingNotifications
        if (AppUtils.isEmpty(list)) return

        val notificationEnabled =
            if (AppConfig.isConfigurationUpdated()) ("1" == AppConfig.getConfiguration().basic.MARKETING_NOTIFICATIONS) else false
        if (!notificationEnabled) return

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "1",
                "Notifications", NotificationManager.IMPORTANCE_HIGH
            )
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
            DebugLog.info()
            // The loop index is added to the request code so that items scheduled within the same
            // millisecond still get distinct PendingIntents.
            for ((index, notification) in list!!.withIndex()) {
                val item = notification
                // Only items not yet notified, and whose noOfNotifications differs from the
                // frequency cap, are scheduled. The cap is MARKETING_NOTIFICATIONS_FREQUENCY, or
                // 30 before configuration arrives. With cap 30, an item at 30 is skipped here and
                // dropped by the second loop.
                if (!item!!.isNotified && item.noOfNotifications != (if (AppConfig.isConfigurationUpdated()) AppConfig.getConfiguration().basic.MARKETING_NOTIFICATIONS_FREQUENCY.toString() else "30")
                        .toInt()
                ) {
                    val alarmIntent = Intent(
                        context,
                        MarketingNotificationReceiver::class.java
                    )
                    alarmIntent.putExtra("notification", item)

                    val pendingIntent = PendingIntent.getBroadcast(
                        context,
                        (System.currentTimeMillis() + index).toInt(),
                        alarmIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )

                    val alarmManager =
                        context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            if (alarmManager.canScheduleExactAlarms())
                                alarmManager.setExactAndAllowWhileIdle(
                                    AlarmManager.RTC_WAKEUP,
                                    item.notifyWhen,
                                    pendingIntent
                                )
                        } else {
                            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,item.notifyWhen,pendingIntent)
                        }
                        // An item is marked notified only on the paths that actually set an alarm.
                        // If setExactAndAllowWhileIdle throws, this line is skipped and the item
                        // stays unnotified, so a later call tries it again.
                        item.isNotified = Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()
                        DebugLog.debug()
                    } catch (e: Exception) {

                    }
                }
            }
            // The updated isNotified flags must be saved before the second loop.
            // removeMarketingNotification reads the list back from preferences, and apply()
            // updates the in-memory values at once, so saving afterwards would overwrite those
            // removals.
            preferences.edit().putString("MARKETING_NOTIFICATIONS", Gson().toJson(list))
                .apply()
            // Unnotified items that have reached the frequency cap are deleted from storage one by
            // one by id.
            for (item in list) {
                if (!item!!.isNotified && item.noOfNotifications == (if (AppConfig.isConfigurationUpdated()) AppConfig.getConfiguration().basic.MARKETING_NOTIFICATIONS_FREQUENCY.toString() else "30").toInt()) {
                    removeMarketingNotification(item.id)
                }
            }
        }
    }

    /**
     * Syncs stored notifications with a fresh course list. Course entries match only courses whose
     * folderWiseCourse is "0" or null, and FolderCourse entries match only "1". Entries of any
     * other type are kept unchanged. When no notifications are stored, an empty list is saved, not
     * removed.
     */
    fun refreshMarketingNotifications(newCourses: List<CourseModel>) {
        val notifications = marketingNotifications
        val removable = ArrayList<MarketingNotification?>()
        val list = ArrayList<MarketingNotification?>()
        if (!AppUtils.isEmpty(notifications)) {
            for (notification in notifications!!) {
                if (notification.type == PurchaseType.Course) {
                    val newCourse = newCourses
                        .firstOrNull { it: CourseModel ->
                            it.id == notification.id && (it.folderWiseCourse == "0" || it.folderWiseCourse == null)
                        }
                    // When no course matches, getPrice() is never called and the null-safe equals
                    // returns false for both "-1" and "0", so the entry is kept. A matched course
                    // priced "-1" or "0" marks the entry for removal.
                    if (!newCourse?.getPrice().equals("-1", ignoreCase = false)) {
                        if (newCourse?.getPrice().equals(
                                "0",
                                ignoreCase = false
                            )
                        ) removable.add(notification)
                    } else removable.add(notification)


                    // The displayed fields are refreshed from the matched course even for entries
                    // marked for removal; those entries are dropped right after anyway.
                    if (newCourse != null) {
                        notification.mrp = newCourse.mrp
                        notification.price = newCourse.price
                        notification.image = newCourse.courseThumbnail
                        notification.title = newCourse.courseName
                    }
                } else if (notification.type == PurchaseType.FolderCourse) {
                    val newCourse = newCourses
                        .firstOrNull { it: CourseModel -> it.id == notification.id && it.folderWiseCourse == "1" }
                    if (!newCourse?.getPrice().equals("-1", ignoreCase = false)) {
                        if (newCourse?.getPrice().equals(
                                "0",
                                ignoreCase = false
                            )
                        ) removable.add(notification)
                    } else removable.add(notification)


                    if (newCourse != null) {
                        notification.mrp = newCourse.mrp
                        notification.price = newCourse.price
                        notification.image = newCourse.courseThumbnail
                        notification.title = newCourse.courseName
                    }
                }
                list.add(notification)
            }

            // The same instances were added to both lists, so each marked entry is found and
            // removed.
            if (!AppUtils.isEmpty(removable)) list.removeAll(removable)
        }
        preferences.edit().putString("MARKETING_NOTIFICATIONS", Gson().toJson(list))
            .apply()
    }

    companion object {
        @JvmStatic
        fun toNotificationMillis(notificationTime: String): Long {
            // Formatting and parsing use the device's default time zone, so the result is local
            // time today.
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
            val cal = Calendar.getInstance()
            cal.timeInMillis = System.currentTimeMillis()
            // Only the date part of today is kept, e.g. "2000-01-31" from "2000-01-31 14:07", and
            // then it is joined with the notification time.
            val s = format.format(cal.time).split(" ")[0]
            // An empty time defaults to 18:00. Otherwise the first two characters are the hour and
            // the rest the minutes: "0930" becomes "<today> 09:30". A string shorter than two
            // characters makes substring throw.
            val parsedTime: String = if (AppUtils.isEmpty(notificationTime)) {
                s + " " + "18:00"
            } else {
                val notificationHour =
                    notificationTime.substring(0, 2)
                val notificationMinute =
                    notificationTime.substring(2)
                "$s $notificationHour:$notificationMinute"
            }

            // The result is always today's date, even if that time has already passed; nothing
            // moves it to the next day.
            return format.parse(parsedTime)!!.time
        }

        @JvmStatic
        fun addMarketingDelay(time: Long): Long {
            // A time of 0 means "from now". Otherwise the delay is added to the given time. With
            // the default 300 minutes (18,000,000 ms), 1,000,000 becomes 19,000,000.
            return if (time == 0L) {
                System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(if (AppConfig.isConfigurationUpdated()) AppConfig.getConfiguration().basic.MARKETING_NOTIFICATIONS_DELAY_IN_MINS.toLong() else 300L)
            } else {
                time + TimeUnit.MINUTES.toMillis(if (AppConfig.isConfigurationUpdated()) AppConfig.getConfiguration().basic.MARKETING_NOTIFICATIONS_DELAY_IN_MINS.toLong() else 300L)
            }
        }

        // Picks a random free course for a random notification; null when no course is free
        @JvmStatic
        fun pickRandomFreeCourse(courses: List<CourseModel>): RandomNotificationModel? {
            val freeCourses = ArrayList<CourseModel>()
            val random = Random()
            // A course counts as free only when getIsPaid() returns exactly "0".
            for (course in courses) if (course.getIsPaid() == "0") freeCourses.add(course)
            if (AppUtils.isEmpty(freeCourses)) return null
            // nextInt(size) gives an index from 0 to size − 1, so every free course has an equal
            // chance. The empty check above keeps size from being 0, which would throw.
            val nextInt = random.nextInt(freeCourses.size)
            val element = freeCourses[nextInt]
            return RandomNotificationModel(
                element.courseName,
                element.id,
                element.courseThumbnail,
                if (element.folderWiseCourse == "1") PurchaseType.FolderCourse else PurchaseType.Course,
                0
            )
        }
    }
}
