package com.tornevo.core.utils

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.dates.CalendarUtils
import com.classcast.studymantra.R
import com.stfalcon.chatkit.messages.MessageHolders
import com.tornevo.core.model.BroadcastAdapterModel

/** An incoming broadcast picture: the sender's name, the picture through the list's image loader and the time. */
class BroadcastCustomIncomingImageViewHolder(itemView: View, payload: Any?) :
    MessageHolders.IncomingImageMessageViewHolder<BroadcastAdapterModel>(itemView, payload) {

    override fun onBind(message: BroadcastAdapterModel) {
        itemView.findViewById<TextView>(R.id.messageUser)?.text = message.userName
        val image = itemView.findViewById<ImageView>(R.id.image)
        if (image != null) imageLoader?.loadImage(image, message.imageUrl, payload)
        itemView.findViewById<TextView>(R.id.time)?.text = CalendarUtils.format(message.getCreatedAt(), "hh:mm a")
    }
}
