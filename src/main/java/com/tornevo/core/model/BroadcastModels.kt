package com.tornevo.core.model

import com.stfalcon.chatkit.commons.models.IUser
import com.stfalcon.chatkit.commons.models.MessageContentType
import java.util.Date

/**
 * A broadcast message as stored in the database. postedAt is the server timestamp placeholder
 * when sent and the time in milliseconds when read back. The defaults let the database mapper
 * build an empty message before filling it.
 */
data class BroadcastModel(
    var userId: String? = null,
    var userName: String? = null,
    var userComment: String? = null,
    var image: String? = null,
    var isBlocked: String? = null,
    var timeZone: String? = null,
    var postedAt: Any? = null,
    var userFlag: String? = null,
    var type: String? = null,
    var url: String? = null
)

/**
 * The author of a chat message.
 */
data class ChatUser(
    private val id: String?,
    private val name: String?,
    private val avatar: String?
) : IUser {
    override fun getId(): String? = id
    override fun getName(): String? = name
    override fun getAvatar(): String? = avatar
}

/**
 * A broadcast message as the chat list shows it; createdAt is in milliseconds.
 */
data class BroadcastAdapterModel(
    private val id: String?,
    val userName: String?,
    val comment: String?,
    val userFlag: String?,
    val createdAt: Long,
    val author: ChatUser,
    val image: String?,
    val type: String?,
    val url: String?
) : MessageContentType.Image {
    override fun getId(): String? = id
    override fun getText(): String? = comment
    override fun getUser(): ChatUser = author
    override fun getCreatedAt(): Date = Date(createdAt)
    override fun getImageUrl(): String? = image
}
