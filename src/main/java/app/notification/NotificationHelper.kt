package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.preference.PreferenceManager
import android.text.Html
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.config.AppConfig
import com.tornevo.core.activity.AdminUserChatActivity
import com.tornevo.core.activity.DoubtActivity
import com.tornevo.core.activity.DoubtCommentActivity
import com.tornevo.core.activity.EBookActivity
import com.tornevo.core.activity.FeedActivity
import com.tornevo.core.activity.FolderCourseChatActivity
import com.tornevo.core.activity.FolderCourseExploreActivity
import com.tornevo.core.activity.FolderNewCourseDetailActivity
import com.tornevo.core.activity.LiveTestTileActivity
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.activity.NewTestSubjectiveActivity
import com.tornevo.core.activity.NotificationImageTarget
import com.tornevo.core.activity.PDFNotesDynamicActivity
import com.tornevo.core.activity.SliderCourseActivity
import com.tornevo.core.activity.SliderTestSeriesActivity
import com.tornevo.core.activity.SplashActivity
import com.tornevo.core.activity.StoreActivity
import com.tornevo.core.activity.TestPassNewUIActivity
import com.tornevo.core.activity.TestSeriesActivity
import com.tornevo.core.activity.TestSubjectiveActivity
import com.tornevo.core.activity.TimeTableVideoActivity
import com.tornevo.core.activity.VideoRedirectActivity
import com.tornevo.core.activity.WebViewActivity
import com.tornevo.core.activity.YoutubePlayer2Activity
import com.tornevo.core.firebase.MyFirebaseMessagingService
import com.tornevo.core.model.DoubtListDataModel
import com.tornevo.core.model.TileType
import com.tornevo.core.receiver.DismissNotificationReceiver
import com.tornevo.core.utils.AppUtils.getString
import com.tornevo.core.utils.AppUtils.isEmpty
import com.tornevo.core.utils.AppUtils.isNullOrEmpty
import com.tornevo.core.utils.AppUtils.isTestPassActive
import com.tornevo.core.utils.AppUtils.isYoutubeUrl
import com.tornevo.core.utils.LoginManager
import com.bumptech.glide.Glide
import com.classcast.studymantra.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import logging.DebugLog
import model.NotificationItem
import helpers.PreferenceUtils

class NotificationHelper(val service: MyFirebaseMessagingService) {

    val session: LoginManager = LoginManager.getInstance(service)
    val prefs: SharedPreferences =
        service.getSharedPreferences("study_mantra", Context.MODE_PRIVATE)

    /**
     * The caller's list is changed in place, and the whole list is then stored under
     * NOTIFICATION_LIST with no duplicate check.
     */
    fun saveNotification(notificationItem: NotificationItem, notificationList: MutableList<NotificationItem>) {
        notificationList.add(notificationItem)
        PreferenceUtils.putList(notificationList, prefs.edit(), "NOTIFICATION_LIST")

        // BROADCAST items are also kept in their own list, deduplicated through equals. A missing
        // or empty stored list starts a fresh one.
        if (!isNullOrEmpty(notificationItem.type) && notificationItem.type == "BROADCAST") {
            val type = object : TypeToken<MutableList<NotificationItem>>() {}.type
            var broadcastNotificationList = Gson().fromJson<MutableList<NotificationItem>>(
                prefs.getString("BROADCAST_NOTIFICATION_LIST", null), type
            )
            if (isEmpty(broadcastNotificationList)) {
                broadcastNotificationList = ArrayList()
            }
            if (!broadcastNotificationList.contains(notificationItem)) {
                broadcastNotificationList.add(notificationItem)
            }
            PreferenceUtils.putList(
                broadcastNotificationList,
                prefs.edit(),
                "BROADCAST_NOTIFICATION_LIST"
            )
        }
    }

    fun showNotification(notificationItem: NotificationItem) {
        notificationItem.toString()
        DebugLog.log()

        val id = notificationItem.id
        // The unread counter counts only notifications with a nonzero id and a title. It lives in
        // default shared preferences, not in the "study_mantra" file held in prefs.
        if(id != 0 && !isNullOrEmpty(notificationItem.title)) {
            var unreadNotificationCount = PreferenceManager.getDefaultSharedPreferences(session.context)
                .getInt("unreadNotification", 0)
            unreadNotificationCount += 1
            PreferenceManager.getDefaultSharedPreferences(session.context).edit()
                .putInt("unreadNotification", unreadNotificationCount).apply()
        }

        val mNotificationManager =
            service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        DebugLog.log()
        // Fallback target when no branch below applies: not logged in, a missing or unmatched
        // itemType, case 0 with a nonzero itemId, case 8 with no tileType, or case 4 with an
        // external URL that is empty. Branches that assign a new Intent drop these flags with it.
        var intent = Intent(service, SplashActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Routing by itemType happens only when the session is logged in; otherwise the tap
        // always opens SplashActivity.
        if (session.isLoggedIn()) {
            DebugLog.log()

            if (!isNullOrEmpty(notificationItem.itemType)) {
                // itemType is stored as text and read as an integer. Values with no branch keep
                // the fallback intent.
                when (notificationItem.itemType?.toInt()) {
                    0 -> {
                        if (Integer.parseInt(notificationItem.itemId) == 0) {
                            intent = Intent(service, MainActivity::class.java)
                            intent.putExtra(
                                "type",
                                notificationItem.itemType
                            )
                            intent.putExtra(
                                "id",
                                notificationItem.itemId
                            )
                            intent.putExtra("is_notification", true)
                        }
                    }

                    1 -> {
                        intent = Intent(service, SliderCourseActivity::class.java)
                        intent.putExtra("type", notificationItem.itemType)
                        intent.putExtra("id", notificationItem.itemId)
                        intent.putExtra("url", notificationItem.url)
                        intent.putExtra("is_notification", true)
                    }

                    2 -> {
                        intent = Intent(service, SliderTestSeriesActivity::class.java)
                        intent.putExtra("type", notificationItem.itemType)
                        intent.putExtra("id", notificationItem.itemId)
                        intent.putExtra("is_notification", true)
                    }

                    3 -> {
                        intent = Intent(service, YoutubePlayer2Activity::class.java)
                        intent.putExtra("title", notificationItem.heading)
                        intent.putExtra("url", notificationItem.url)
                        intent.putExtra("is_notification", true)
                        intent.putExtra("is_slider", true)
                    }
                    4 -> {
                        if (isYoutubeUrl(notificationItem.url)) {
                            val launchIntent = service.packageManager
                                .getLaunchIntentForPackage(getString(R.string.youtube_package))
                            // A YouTube URL opens as a plain VIEW intent only when the YouTube app
                            // is installed; otherwise it takes the same WebView-or-external path
                            // as any other URL.
                            intent = if (launchIntent != null) {
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(notificationItem.url)
                                )
                            } else {
                                if (!AppConfig.isOpenNotificationWebUrlExternal()) {
                                    intent = Intent(service, WebViewActivity::class.java)
                                    intent.putExtra(
                                        "url", notificationItem.url
                                    )
                                    intent.putExtra("is_notification", true)
                                    intent
                                } else {
                                    if (!isNullOrEmpty(notificationItem.url)) {
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse(notificationItem.url)
                                        )
                                    } else {
                                        intent
                                    }
                                }
                            }
                        } else {
                            if (!AppConfig.isOpenNotificationWebUrlExternal()) {
                                intent = Intent(service, WebViewActivity::class.java)
                                intent.putExtra(
                                    "url", notificationItem.url
                                )
                                intent.putExtra("is_notification", true)
                            } else {
                                if (!isNullOrEmpty(notificationItem.url)) {
                                    intent = Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(notificationItem.url)
                                    )
                                }
                            }
                        }
                    }
                    7 -> {
                        intent = if(AppConfig.isNewUiInFolderCourses()){
                            Intent(service, FolderCourseExploreActivity::class.java)
                        } else {
                            Intent(service, FolderNewCourseDetailActivity::class.java)
                        }
                        intent.putExtra("type", notificationItem.itemType)
                        intent.putExtra("id", notificationItem.itemId)
                        intent.putExtra("is_notification", true)
                    }
                    8 -> {
                        if (notificationItem.tileType != null) {
                            intent = TileType.getTileActivity(
                                service,
                                notificationItem.tileType
                            )
                        }
                    }
                    10 -> {
                        intent = Intent(service, TimeTableVideoActivity::class.java)
                        intent.putExtra("is_notification", true)
                    }
                    11 -> {
                        intent = Intent(service, StoreActivity::class.java)
                        intent.putExtra("is_notification", true)
                        intent.putExtra("id", notificationItem.itemId)
                    }
                    12 -> {
                        intent = Intent(service, PDFNotesDynamicActivity::class.java)
                        intent.putExtra("is_notification", true)
                    }
                    13 -> {
                        intent = Intent(service, DoubtActivity::class.java)
                        intent.putExtra("is_notification", true)
                        intent.putExtra("courseId", notificationItem.courseId)
                        // Only the exact string "1" counts as a folder course.
                        intent.putExtra("isFolder", notificationItem.isFolder=="1")
                    }
                    15 -> {
                        intent = Intent(service, AdminUserChatActivity::class.java)
                        intent.putExtra("is_notification", true)
                    }
                    16 -> {
                        intent = Intent(service, FolderCourseChatActivity::class.java)
                        intent.putExtra("roomId", notificationItem.roomId)
                        intent.putExtra("courseId", notificationItem.courseId)
                        intent.putExtra("isFolder", notificationItem.isFolder == "1")
                    }
                    17 -> {
                        intent = if (AppConfig.isSubjectiveTestTitleNewUi()) {
                            Intent(service, NewTestSubjectiveActivity::class.java)
                                .apply {
                                    putExtra("key", "marks")
                                    putExtra("resultGenerated", true)
                                }
                        } else {
                            Intent(service, TestSubjectiveActivity::class.java)
                        }
                        intent.putExtra("is_notification", true)
                        intent.putExtra("id", notificationItem.itemId)
                    }
                    18 -> {
                        intent = Intent(service, FeedActivity::class.java)
                        intent.putExtra("is_notification", true)
                        intent.putExtra("id", notificationItem.itemId)
                    }
                    25 -> {
                        // This flag is set as soon as the notification is built, whether or not it
                        // is ever tapped.
                        prefs.edit().putBoolean("TEST_PASS_FLOW_ON", true).apply()
                        intent = if (isTestPassActive()) {
                            Intent(service, TestSeriesActivity::class.java)
                        } else {
                            Intent(service, TestPassNewUIActivity::class.java).apply {
                                putExtra("title", "TestPass")
                            }
                        }
                    }
                    26 -> {
                        intent = Intent(service, EBookActivity::class.java).apply {
                            putExtra("title", "EBook")
                        }
                    }
                    27, 28 -> {
                        intent = Intent(service, VideoRedirectActivity::class.java)
                        intent.putExtra("is_notification", true)
                        intent.putExtra("itemId", notificationItem.itemId)
                        intent.putExtra("courseId", notificationItem.courseId)
                        // Unlike types 13 and 16, the raw isFolder string is passed here, not a
                        // boolean.
                        intent.putExtra("isFolderwise", notificationItem.isFolder)
                        intent.putExtra("ytFlag", notificationItem.ytFlag)
                    }
                    29 -> {
                        intent = Intent(service, LiveTestTileActivity::class.java)
                    }
                    30 -> {
                        intent = Intent(service, DoubtCommentActivity::class.java)
                        intent.putExtra("is_notification", true)
                        val doubt = DoubtListDataModel(
                            notificationItem.courseId,
                            notificationItem.datetime,
                            notificationItem.doubt,
                            notificationItem.exam_id,
                            notificationItem.attachment.toString(),
                            notificationItem.imageUrl,
                            "",
                            "",
                            "",
                            notificationItem.datetime,
                            session.getUserId(),
                            session.getUserName(),
                            ""
                        )
                        // The doubt reaches DoubtCommentActivity through prefs rather than extras,
                        // and is written when the notification is built, so a later type 30
                        // notification overwrites it before the first is tapped.
                        prefs.edit().putString("SELECTED_DOUBT", Gson().toJson(doubt)).apply()
                    }
                }
            }
        }

        // This channel id must match the one created below for Oreo and later.
        val notificationBuilder = NotificationCompat.Builder(service, "study_mantra")

        val isAtLeastOreo = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

        notificationBuilder
            .setSmallIcon(R.drawable.ic_stat_name)

        val color = ContextCompat.getColor(service, R.color.app_color)
        notificationBuilder.setColor(color)

        // With an empty message nothing is posted, but the unread counter and the prefs written
        // for types 25 and 30 have already changed.
        if (!isNullOrEmpty(notificationItem.message)) {
            @Suppress("DEPRECATION")
            val message = Html.fromHtml(notificationItem.message)

            @Suppress("DEPRECATION")
            val title = Html.fromHtml(notificationItem.title)

            notificationBuilder.setContentTitle(title)
            notificationBuilder.setContentText(message)
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)

            notificationBuilder.setStyle(NotificationCompat.BigTextStyle())
            val notificationSoundUri =
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            notificationBuilder.setSound(notificationSoundUri)

            notificationBuilder.setAutoCancel(true)
            notificationBuilder.setOngoing(notificationItem.isOngoing)

            val timeoutAfter = notificationItem.timeoutAfter
            // Zero means no timeout. Any other value is passed through as milliseconds.
            if (timeoutAfter != 0L)
                notificationBuilder.setTimeoutAfter(timeoutAfter)

            if (notificationItem.isOngoing) {
                val dismissIntent = Intent(service, DismissNotificationReceiver::class.java).apply {
                    putExtra("id", id)
                }
                // FLAG_UPDATE_CURRENT replaces the extras of an existing broadcast with the same
                // id, so the receiver always gets the current id.
                val dismissPendingIntent = PendingIntent.getBroadcast(service, id, dismissIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                val dismissNotificationAction = NotificationCompat.Action(0, "Dismiss", dismissPendingIntent)
                notificationBuilder.addAction(dismissNotificationAction)
            }

            // The id doubles as the request code, and PendingIntent matching ignores extras, so an
            // earlier unexpired PendingIntent with the same id and equal target intent is returned
            // with its old extras.
            val pendingIntent: PendingIntent =
                PendingIntent.getActivity(service, id, intent, PendingIntent.FLAG_IMMUTABLE)

            if(notificationItem.showBuyNow){
                // Buy Now fires the same PendingIntent as tapping the body.
                val action = NotificationCompat.Action(R.drawable.buy_now, AppConfig.getBuyNowText(), pendingIntent)
                notificationBuilder.addAction(action)
            }

            notificationBuilder.setContentIntent(pendingIntent)

            if (!isNullOrEmpty(notificationItem.phone)) {
                val callIntent = Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:${notificationItem.phone}")
                }
                // This shares the request code with the content intent but has a different action
                // and data, so it is a separate PendingIntent.
                val callPendingIntent =
                    PendingIntent.getActivity(service, id, callIntent, PendingIntent.FLAG_IMMUTABLE)
                val action = NotificationCompat.Action(R.drawable.ic_phone, "Call", callPendingIntent)
                notificationBuilder.addAction(action)
            }

            if (isAtLeastOreo) {
                val channelName = "study_mantra"
                val importance = NotificationManager.IMPORTANCE_HIGH
                val notificationChannel =
                    NotificationChannel("study_mantra", channelName, importance)
                notificationChannel.setShowBadge(true)
                val notificationCount = PreferenceManager.getDefaultSharedPreferences(session.context).getInt("unreadNotification", 0)
                // The badge number is set only on Oreo and later, and it reads the counter after
                // this notification's increment.
                notificationBuilder.setNumber(notificationCount)
                // Creating a channel that already exists does not change its importance, so
                // IMPORTANCE_HIGH takes effect only the first time the channel is created.
                mNotificationManager.createNotificationChannel(notificationChannel)
                notificationBuilder.setChannelId("study_mantra")
            }

            // With an image, posting is left to NotificationImageTarget, which gets the builder
            // and manager. Without one, the notification is posted here.
            if (!isNullOrEmpty(notificationItem.imageUrl)) {
                Glide.with(service).asBitmap()
                    .load(notificationItem.imageUrl).into(
                        NotificationImageTarget(notificationBuilder, this, notificationItem, mNotificationManager)
                    )
            } else {
                val builtNotification = notificationBuilder.build()
                // Posting under an id already showing replaces that notification instead of adding
                // another.
                mNotificationManager.notify(id, builtNotification)
            }
        }
    }

    /**
     * Replaces every "{name}" with the session name, or removes it when no name is stored. For
     * example, "Hi {name}, {name}!" with the name "A" gives "Hi A, A!". Null or empty input comes
     * back unchanged.
     */
    fun fillUserName(string: String?): String? {
        var message = string
        if (!isNullOrEmpty(string)) {
            if (message!!.contains("{name}")) {
                if (!isNullOrEmpty(session.getName())) {
                    message = message.replace("{name}", session.getName())
                } else {
                    message = message.replace("{name}", "")
                }
            }
        }
        return message
    }


}
