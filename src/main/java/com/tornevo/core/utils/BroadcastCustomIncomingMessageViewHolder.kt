package com.tornevo.core.utils

import android.view.View
import android.widget.TextView
import app.dates.CalendarUtils
import com.classcast.studymantra.R
import com.stfalcon.chatkit.messages.MessageHolders
import com.tornevo.core.model.BroadcastAdapterModel

/** An incoming broadcast text: the sender's name, the text and the time it was posted. */
class BroadcastCustomIncomingMessageViewHolder(itemView: View, payload: Any?) :
    MessageHolders.IncomingTextMessageViewHolder<BroadcastAdapterModel>(itemView, payload) {

    override fun onBind(message: BroadcastAdapterModel) {
        itemView.findViewById<TextView>(R.id.messageUser)?.text = message.userName
        itemView.findViewById<TextView>(R.id.message)?.text = message.comment
        itemView.findViewById<TextView>(R.id.time)?.text = CalendarUtils.format(message.getCreatedAt(), "hh:mm a")
    }
}
