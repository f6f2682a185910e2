/*
 * Schedules exact alarms that fire CourseExpiryNotificationReceiver before each course's expiry
 * date. It keeps two JSON lists in SharedPreferences: the scheduled notification models, and
 * request-code strings that let those alarms be cancelled later. rescheduleExpiryNotifications
 * first schedules courses that have no record yet, or whose record has a different
 * folderWiseCourse. It then cancels and rebuilds the alarms of recorded courses whose expiry date
 * has changed. Each scheduled course gets three alarms through scheduleAlarm, which saves a unique
 * request code before it sets each alarm.
 */
package app.config

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.text.format.DateFormat
import android.util.ArrayMap
import com.tornevo.core.model.CourseExpiryNotificationModel
import com.tornevo.core.model.CourseModel
import com.tornevo.core.receiver.CourseExpiryNotificationReceiver
import com.tornevo.core.utils.AppUtils
import com.google.gson.Gson
import logging.DebugLog
import helpers.PreferenceUtils
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

/**
 * The Application context is used for the preferences, the system services and every receiver
 * Intent.
 */
class CourseExpiryScheduler constructor(private val context: Application) {

    /**
     * One preferences file holds both saved lists, the notification records and the request codes.
     */
    private val prefs: SharedPreferences =
        context.getSharedPreferences("study_mantra", Context.MODE_PRIVATE)
    /**
     * Values under this key are strings of the form courseId_folderId_requestCode, written by
     * scheduleAlarm and read back when alarms are cancelled.
     */
    private val requestCodesKey = "COURSE_EXPIRY_REQUEST_CODES"
    /**
     * The time of day for the main alarm; it is joined to the expiry date and parsed at a fixed
     * +05:30 offset.
     */
    private val notifyTime = "12:00:00"

    /**
     * The "[]" default gives an empty list when nothing is saved yet. Gson builds a new list on
     * each call, so edits to it persist only when the list is written back.
     */
    fun getScheduledRequestCodes(): MutableList<String> {
        val type: Type = object : com.google.gson.reflect.TypeToken<MutableList<String?>?>() {}.getType()
        val gson: Gson = Gson()
        return gson.fromJson<MutableList<String>>(prefs.getString(requestCodesKey, "[]"), type)
    }

    /**
     * Parses the saved records again on every access, so each caller gets its own copy, and
     * changes count only after PreferenceUtils.saveList stores that copy.
     */
    val scheduledExpiries: MutableList<CourseExpiryNotificationModel> get() {
        val type: Type = object : com.google.gson.reflect.TypeToken<MutableList<CourseExpiryNotificationModel?>?>() {}.getType()
        val gson: Gson = Gson()
        return gson.fromJson<MutableList<CourseExpiryNotificationModel>>(prefs.getString("SCHEDULED_COURSE_EXPIRIES", "[]"), type)
    }

    /**
     * Does nothing when AppUtils.isEmpty reports the input empty. Eligible courses pass through
     * two stages: the first schedules courses never recorded under their current folder, and the
     * second rebuilds alarms for recorded courses whose expiry date has moved.
     */
    fun rescheduleExpiryNotifications(myCourses: List<CourseModel>) {
        if (!AppUtils.isEmpty(myCourses)) {
            DebugLog.log()
            // To generate new set of COE Notifications
            val newCourses: MutableList<CourseModel> = ArrayList()
            for (c in myCourses) {
                // Skip courses without an expiry date and those with special price values
                if (!AppUtils.isBlank(c.expiryDate) && c.expiryDate != "0000-00-00" && c.price != "-1" && c.price != "0" && c.price != "-3") {
                    newCourses.add(c)
                }
            }
            // Collects the courses that need alarms for the first time in this call.
            val coursesFinal: MutableList<CourseModel> = ArrayList()
            val oldCourses: MutableList<CourseExpiryNotificationModel> = scheduledExpiries
            if (!AppUtils.isEmpty(oldCourses)) {
                // Maps id to folderWiseCourse; each course has three records, and a later record
                // with the same id overwrites the earlier one.
                val oldCoursesMap: ArrayMap<String?, String?> = ArrayMap<String?, String?>()
                for (ccc in oldCourses) {
                    oldCoursesMap.put(ccc.courseModel.id, ccc.courseModel.folderWiseCourse)
                }
                // For example, with a stored record of id 7 in folder A, a new course 7/A is
                // skipped, while 7/B and any id not stored are added.
                for (cc in newCourses) {
                    if (oldCoursesMap.containsKey(cc.id)) {
                        if (oldCoursesMap.get(cc.id) != cc.folderWiseCourse) {
                            coursesFinal.add(cc)
                        }
                    } else {
                        coursesFinal.add(cc)
                    }
                }
            } else {
                for (cc in newCourses) {
                    coursesFinal.add(cc)
                }
            }
            coursesFinal.size.toString()
            DebugLog.log()
            if (!AppUtils.isEmpty(coursesFinal)) {
                val notifyAt: MutableList<CourseExpiryNotificationModel> = ArrayList<CourseExpiryNotificationModel>()
                for (course in coursesFinal) {
                    // The main alarm time is the expiry date at 12:00:00 +05:30 in epoch millis;
                    // the XXX pattern accepts the "+05:30" suffix.
                    val courseExpiryDay: Long = AppUtils.toMillis(
                        course.expiryDate + " " + notifyTime + " +05:30",
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss XXX")
                    )
                    // The last second of the expiry day at the same offset, stored with every
                    // notification for that course.
                    val endOfDay: Long = AppUtils.toMillis(
                        course.expiryDate + " 23:59:59 +05:30",
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss XXX")
                    )
                    notifyAt.add(
                        CourseExpiryNotificationModel(
                            course,
                            courseExpiryDay,
                            endOfDay
                        )
                    )
                    // Adds two more records at the same wall-clock time, one and two days before
                    // the main alarm.
                    for (time in getPreviousDayTimes(courseExpiryDay)) {
                        notifyAt.add(CourseExpiryNotificationModel(course, time, endOfDay))
                    }
                }
                // Alarms are set first, and scheduleAlarm stores their request codes; then the new
                // records are appended to a freshly read list, so earlier records are kept.
                if (!AppUtils.isEmpty(notifyAt)) {
                    for (coe in notifyAt) {
                        scheduleAlarm(coe)
                    }
                    val historyCM = scheduledExpiries
                    historyCM.addAll(notifyAt)
                    PreferenceUtils.saveList(
                        historyCM,
                        prefs.edit(),
                        "SCHEDULED_COURSE_EXPIRIES"
                    )
                }
            }

            // For individual courses Changes
            val scheduledCoursesTemp: MutableList<CourseExpiryNotificationModel> =
                scheduledExpiries
            // Runs on the list as saved just above, so records added in the first stage carry the
            // current date and are skipped here. Only a course whose stored folder matches and
            // whose stored date differs is rebuilt.
            if (!AppUtils.isEmpty(scheduledCoursesTemp)) {
                DebugLog.log()
                // The value joins folder and expiry date with a comma so the split below can
                // compare both against the incoming course.
                val indexWiseCourses: ArrayMap<String?, String?> = ArrayMap<String?, String?>()
                for (ccc in scheduledCoursesTemp) {
                    indexWiseCourses.put(
                        ccc.courseModel.id,
                        ccc.courseModel.folderWiseCourse + "," + ccc.courseModel.expiryDate
                    )
                }
                for (cc in newCourses) {
                    val k: String? = indexWiseCourses.get(cc.id)
                    if (k != null) {
                        val kk: List<String> = k.split(",")
                        if (kk[0] == cc.folderWiseCourse) {
                            if (kk[1] != cc.expiryDate) {
                                cc.courseName.toString() + " " + kk[1] + " " + cc.expiryDate
                                DebugLog.log()
                                val courseId: String = cc.id
                                val folderId: String = cc.folderWiseCourse
                                val receiver = Intent(
                                    context,
                                    CourseExpiryNotificationReceiver::class.java
                                )
                                val alarmManager =
                                    context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                                // Cancelling and dropping old records happens only when some
                                // request codes are saved. Otherwise the new alarms are still set
                                // below, and the old records stay in the list.
                                val rc = getScheduledRequestCodes()
                                if (!AppUtils.isEmpty(rc)) {
                                    val rcIds = ArrayList<Int>()
                                    // Gathers every request code saved for this course and folder,
                                    // which normally means the three alarms of its previous date.
                                    var rc_ = rc.iterator()
                                    while (rc_.hasNext()) {
                                        val i = rc_.next()
                                        // Stored codes have the form courseId_folderId_requestCode
                                        if (i.contains("_")) {
                                            val ssss: List<String> = i.split("_")
                                            val ss = ssss[0]
                                            val fff = ssss[1]
                                            // The third part can be negative, because
                                            // scheduleAlarm cuts the current time in millis to an
                                            // Int; toInt accepts the leading minus sign.
                                            val rcc: Int = ssss[2].toInt()
                                            if (ss == courseId && fff == folderId) {
                                                rcIds.add(rcc)
                                            }
                                        }
                                    }
                                    rcIds.toString()
                                    DebugLog.log()
                                    for (rc2 in rcIds) {
                                        DebugLog.log()
                                        rc.remove(courseId + "_" + folderId + "_" + rc2)
                                        // AlarmManager.cancel matches a PendingIntent by request
                                        // code and Intent identity, and extras are ignored. So
                                        // this plain receiver Intent finds the alarm that was set
                                        // with the "course" extra.
                                        val pi = PendingIntent.getBroadcast(
                                            context,
                                            rc2,
                                            receiver,
                                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                        )
                                        alarmManager.cancel(pi)
                                    }
                                    // Stores the code list minus the cancelled codes before any
                                    // new codes are added by scheduleAlarm.
                                    prefs.edit().putString(
                                        requestCodesKey,
                                        Gson().toJson(rc)
                                    ).apply()
                                    // Removes every record for this course and folder, whatever
                                    // its date, so only the rebuilt set remains.
                                    val scheduledCourses2 = scheduledExpiries
                                    scheduledCourses2.removeIf { p1 ->
                                        p1.courseModel.id == courseId && p1.courseModel.folderWiseCourse == folderId
                                    }
                                    DebugLog.log()
                                    PreferenceUtils.saveList(
                                        scheduledCourses2,
                                        prefs.edit(),
                                        "SCHEDULED_COURSE_EXPIRIES"
                                    )
                                }
                                // Rebuilds the three alarms in the same way as the first stage,
                                // but for this one course with its new date.
                                val notifyAt: MutableList<CourseExpiryNotificationModel> = ArrayList<CourseExpiryNotificationModel>()
                                val courseExpiryDay: Long = AppUtils.toMillis(
                                    cc.expiryDate + " " + notifyTime + " +05:30",
                                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss XXX")
                                )
                                val endOfDay: Long = AppUtils.toMillis(
                                    cc.expiryDate + " 23:59:59 +05:30",
                                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss XXX")
                                )
                                notifyAt.add(
                                    CourseExpiryNotificationModel(
                                        cc,
                                        courseExpiryDay,
                                        endOfDay
                                    )
                                )
                                for (time in getPreviousDayTimes(courseExpiryDay)) {
                                    notifyAt.add(CourseExpiryNotificationModel(cc, time, endOfDay))
                                }
                                if (!AppUtils.isEmpty(notifyAt)) {
                                    for (cccc in notifyAt) {
                                        scheduleAlarm(cccc)
                                    }
                                    val historyCM = scheduledExpiries
                                    historyCM.addAll(notifyAt)
                                    PreferenceUtils.saveList(
                                        historyCM,
                                        prefs.edit(),
                                        "SCHEDULED_COURSE_EXPIRIES"
                                    )

                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Works only on API 26 and above; on older versions nothing is scheduled and no request code
     * is saved.
     */
    fun scheduleAlarm(notification: CourseExpiryNotificationModel) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //Create Notification Channel
            val channelId = "99" //A String which will be used to call it when required
            val channelName =
                "Course-Expiry-Notification" //A Name set by developer and will be visible to users of app
            val importance: Int = NotificationManager.IMPORTANCE_HIGH
            // Creating a channel with an ID that already exists does not add a second channel, so
            // calling this for each alarm is harmless.
            val channel = NotificationChannel(channelId, channelName, importance)
            val manager: NotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
            val intent = Intent(context, CourseExpiryNotificationReceiver::class.java)
            intent.putExtra("course", notification)
            // Stored as courseId_folderId_requestCode. The request code starts from the current
            // time in milliseconds cut to an Int, so it can be negative, and is moved past codes
            // already stored.
            val scheduledRequestCode: MutableList<String> = getScheduledRequestCodes()
            var newRequestCode = System.currentTimeMillis().toInt()
            // Moves the code past any saved code that ends with the same number. For example, if
            // "5_A_1000" is saved and the candidate is 1000, the candidate becomes 1001.
            while (scheduledRequestCode.any { it.substringAfterLast("_") == newRequestCode.toString() }) {
                newRequestCode++
            }
            val codeForIdentification = (notification.courseModel.id + "_" +
                    notification.courseModel.folderWiseCourse + "_" +
                    newRequestCode)
            scheduledRequestCode.add(codeForIdentification)
            // The code is saved before the alarm is set, so it stays recorded even if setting the
            // alarm throws below.
            PreferenceUtils.saveList(
                scheduledRequestCode,
                prefs.edit(),
                requestCodesKey
            )
            // Takes the third underscore-separated part of the identification string back as the
            // numeric request code.
            val cfiParts =
                codeForIdentification.split("_")
            val requestCode = cfiParts[2]
            // FLAG_UPDATE_CURRENT replaces the extras of a matching PendingIntent. FLAG_IMMUTABLE
            // meets the mutability flag that API 31 and above require.
            val pi = PendingIntent.getBroadcast(
                context,
                requestCode.toInt(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            try {
                // RTC_WAKEUP uses wall-clock time and wakes the device, and the allow-while-idle
                // variant still fires in Doze. A time already past is delivered at once.
                am.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    notification.notifyWhen,
                    pi
                )
                notification.courseModel.courseName.toString() + " " + DateFormat.format(
                    "dd/MM/yyyy hh:mm:ss",
                    notification.notifyWhen
                ).toString()
                DebugLog.log()
            } catch (e: Exception) {
            }
        }
    }

    companion object {
        // Times one and two days before the given expiry time
        @JvmStatic
        fun getPreviousDayTimes(expiryTime: Long): ArrayList<Long> {
            val timeList: ArrayList<Long> = ArrayList<Long>()
            // Uses the default time zone, so DAY_OF_MONTH steps keep the wall-clock time across
            // month ends and DST changes, and are not fixed 24-hour steps.
            val calendar: Calendar = Calendar.getInstance()
            calendar.setTimeInMillis(expiryTime)

            var daysToSubtract: Int = 1
            while (daysToSubtract <= 2) {
                calendar.add(Calendar.DAY_OF_MONTH, -1)
                val time: Long = calendar.getTimeInMillis()
                timeList.add(time)
                daysToSubtract++
            }
            return timeList
        }
    }
}
