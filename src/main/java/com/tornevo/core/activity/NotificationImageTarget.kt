package com.tornevo.core.activity

import android.app.NotificationManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.app.NotificationCompat
import app.notification.NotificationHelper
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import model.NotificationItem

/**
 * Posts a notification that carries a picture once Glide has loaded it: the picture becomes the
 * large icon and the expanded image. When the picture cannot be loaded the notification is posted
 * with its text alone.
 */
class NotificationImageTarget(
    val builder: NotificationCompat.Builder,
    val helper: NotificationHelper,
    val notificationItem: NotificationItem,
    val notificationManager: NotificationManager
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        builder.setLargeIcon(resource)
        builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(resource))
        notificationManager.notify(notificationItem.id, builder.build())
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        notificationManager.notify(notificationItem.id, builder.build())
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
