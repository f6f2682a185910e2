package com.tornevo.core.viewmodel

import android.app.Application
import app.callback.BroadcastView
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.tornevo.core.model.BroadcastModel

/**
 * The broadcast channel kept in the realtime database under "broadcast": one child per message.
 * The screen that asked for the count (getBroadcastCount) also gets the messages as they change.
 */
class BroadcastViewModel(application: Application) : CustomViewModel(application) {

    private val broadcastRef: DatabaseReference = FirebaseDatabase.getInstance().reference.child(BROADCAST)
    private var view: BroadcastView? = null
    private var messages: List<BroadcastModel>? = null
    private var listener: ValueEventListener? = null

    /** Starts hearing the messages; each change reaches the screen in time order. */
    fun listenToBroadcast() {
        if (listener != null) return
        listener = broadcastRef.c(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                val list = snapshot.children.mapNotNull { toMessage(it) }
                messages = list
                view?.setBroadcastMessages(list)
            }

            override fun onCancelled(error: DatabaseError) {}
        })
    }

    /** Reports how many messages the channel holds, and sends this screen the messages heard. */
    fun getBroadcastCount(view: BroadcastView) {
        this.view = view
        messages?.let { view.setBroadcastMessages(it) }
        broadcastRef.get().addOnSuccessListener { snapshot ->
            view.setBroadcastCount(snapshot.children.count().toLong())
        }
    }

    /** Posts a message to the channel under a new key. */
    fun sendMessage(message: BroadcastModel) {
        broadcastRef.push().setValue(message)
    }

    override fun onCleared() {
        listener?.let { broadcastRef.removeEventListener(it) }
        listener = null
        view = null
        super.onCleared()
    }

    private fun toMessage(child: DataSnapshot): BroadcastModel? {
        val message = child.getValue(BroadcastModel::class.java) ?: return null
        // The time is read as the whole number of milliseconds it is stored as.
        message.postedAt = (child.child("postedAt").value as? Number)?.toLong() ?: 0L
        return message
    }

    companion object {
        const val BROADCAST = "broadcast"
    }
}
