/*
 * Shows a chat-style list of broadcast messages, with the message input hidden, so the screen is
 * read-only unless that input is shown again. onViewCreated builds the view models and an author
 * from the logged-in user. It then configures ChatKit's custom incoming layouts, an adapter keyed
 * on the user id and date headers. Finally it asks the broadcast view model to listen for messages
 * and fetch a count, passing itself for the count. The BroadcastView methods consume the results:
 * setBroadcastMessages rebuilds the adapter contents and setBroadcastCount stores the count in
 * shared preferences. Sending goes through postMessage, reached from onSubmit for text or
 * uploadedSuccessfully for an uploaded image. It sends a BroadcastModel to the view model and also
 * adds a local adapter model straight away.
 */
package com.tornevo.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.binding.ChatBinding2
import app.callback.BroadcastView
import app.callback.UploadView
import app.dates.CalendarUtils
import app.server.ServerTime
import com.tornevo.core.model.BroadcastAdapterModel
import com.tornevo.core.model.BroadcastModel
import com.tornevo.core.model.ChatUser
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.BroadcastCustomIncomingImageViewHolder
import com.tornevo.core.utils.BroadcastCustomIncomingMessageViewHolder
import com.tornevo.core.utils.FragmentUtils
import com.tornevo.core.viewmodel.BroadcastViewModel
import com.tornevo.core.viewmodel.VideoRecordViewModel
import com.bumptech.glide.Glide
import com.classcast.studymantra.R
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.messages.MessageInput
import com.stfalcon.chatkit.messages.MessagesListAdapter
import java.util.Calendar

class BroadcastFragment : CustomFragment(), MessageInput.InputListener, MessageInput.TypingListener,
    UploadView, BroadcastView {

    private lateinit var binding: ChatBinding2
    private lateinit var chatAdapter: MessagesListAdapter<BroadcastAdapterModel>

    private lateinit var author: ChatUser

    private lateinit var broadcastViewModel: BroadcastViewModel

    private lateinit var videoRecordViewModel: VideoRecordViewModel

    private lateinit var id: String
    private lateinit var name: String


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = ChatBinding2.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        broadcastViewModel = ViewModelProvider(this)[BroadcastViewModel::class.java]
        videoRecordViewModel = ViewModelProvider(this)[VideoRecordViewModel::class.java]

        id = loginManager.userId
        name = loginManager.name

        // The author has an empty avatar string.
        author = ChatUser(id, name, "")

        val holdersConfig = MessageHolders().setIncomingTextLayout(R.layout.item_custom_incoming_message)
            .setIncomingImageLayout(R.layout.item_custom_incoming_image_message)
            .setIncomingTextHolder(BroadcastCustomIncomingMessageViewHolder::class.java,)
            .setIncomingImageHolder(BroadcastCustomIncomingImageViewHolder::class.java,)

        // Passing the current user's id lets ChatKit tell own messages from others'. The image
        // loader skips empty URLs and ignores the payload.
        chatAdapter = MessagesListAdapter<BroadcastAdapterModel>(id, holdersConfig) { imageView, url, payload ->
            if (!AppUtils.isEmpty(url)) Glide.with(this@BroadcastFragment).load(url).into(imageView)
        }
        // Headers read "Today" for the current day and "Yesterday" for the one before. Older days
        // use the pattern "d MMMM yyyy": day without a leading zero, full month name, four-digit
        // year.
        chatAdapter.setDateHeadersFormatter {
            when {
                CalendarUtils.isSameDay(
                    it, Calendar.getInstance().time
                ) -> return@setDateHeadersFormatter "Today"

                CalendarUtils.isYesterday(it) -> return@setDateHeadersFormatter "Yesterday"

                else -> return@setDateHeadersFormatter CalendarUtils.format(
                    it, "d MMMM yyyy"
                )
            }
        }

        binding.messagesList.setAdapter(chatAdapter)

        binding.input.setInputListener(this)
        binding.input.setTypingListener(this)

        broadcastViewModel.listenToBroadcast()
        broadcastViewModel.getBroadcastCount(this)

        // Hiding the input means onSubmit is not reached from the screen while it stays hidden.
        binding.input.visibility = View.GONE
    }

    override fun onSubmit(input: CharSequence?): Boolean {
        // The text comes from the edit text, not the input parameter, and is trimmed. A
        // whitespace-only entry counts as empty, and false tells MessageInput nothing was
        // accepted.
        val comment = binding.input.inputEditText.text.toString().trim()

        return if (AppUtils.isEmpty(comment)) {
            false
        } else {
            postMessage(comment, "")
            true
        }
    }

    private fun postMessage(comment: String, image: String) {
        // The blocked state is sent as the string "1" or "0".
        val isBlocked = if (videoRecordViewModel.isUserBlocked()) "1" else "0"
        // Two times go out: a locally formatted timestamp, and ServerTime.TIMESTAMP in the
        // posted-at slot.
        val timeZone = FragmentUtils.formatTimestamp(System.currentTimeMillis())

        // An empty image string is sent as null, so text messages carry no image value.
        broadcastViewModel.sendMessage(
            BroadcastModel(id, name, comment, image.ifEmpty { null }, isBlocked, timeZone, ServerTime.TIMESTAMP, "0")
        )

        // The local copy uses the device clock, flag "0", and empty type and URL. It can therefore
        // differ from the stored message until the list is rebuilt.
        val adapterModel = BroadcastAdapterModel(
            id, name, comment, "0", System.currentTimeMillis(), author, image, "", ""
        )

        chatAdapter.t(adapterModel)
    }

    override fun onStartTyping() {
        // No Implementation needed
    }

    override fun onStopTyping() {
        // No Implementation needed
    }

    override fun uploadedSuccessfully(id: String) {
        // An uploaded image goes out as a message with an empty comment, using the upload id as
        // its image.
        postMessage("", id)
    }

    override fun setBroadcastMessages(broadcastMessages: List<BroadcastModel>) {
        // An empty or missing result leaves the messages already shown untouched.
        if (!AppUtils.isEmpty(broadcastMessages)) {
            chatAdapter.u()
            val langList: ArrayList<BroadcastAdapterModel> = ArrayList()

            for (i in broadcastMessages.indices) {
                // postedAt is cast to Long, so any other runtime type throws ClassCastException
                // here.
                val adapterModel = BroadcastAdapterModel(
                    broadcastMessages[i].userId,
                    broadcastMessages[i].userName,
                    broadcastMessages[i].userComment,
                    broadcastMessages[i].userFlag,
                    broadcastMessages[i].postedAt as Long,
                    ChatUser(broadcastMessages[i].userId, broadcastMessages[i].userName, ""),
                    broadcastMessages[i].image,
                    broadcastMessages[i].type,
                    broadcastMessages[i].url
                )
                langList.add(adapterModel)
            }

            chatAdapter.s(langList)
        }
    }

    override fun setBroadcastCount(count: Long) {
        // The count is written under "BROADCAST_COUNT" with apply, so the write to disk happens
        // asynchronously.
        sharedPreferences.edit().putLong("BROADCAST_COUNT", count).apply()
    }
}
