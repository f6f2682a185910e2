package com.tornevo.core.model

import java.io.Serializable

/**
 * A reminder that a course expires: when to notify, and the end of the expiry day.
 */
data class CourseExpiryNotificationModel(
    val courseModel: CourseModel,
    val notifyWhen: Long,
    val endOfDay: Long
) : Serializable

/**
 * A notification that advertises an item at a chosen time.
 */
data class RandomNotificationModel(
    var title: String?,
    var id: String?,
    var image: String?,
    var type: PurchaseType?,
    var notifyWhen: Long,
    var mrp: String? = null,
    var price: String? = null
) : Serializable

/**
 * A scheduled marketing notification for an item: when it fires, how many times it has been
 * sent and whether the current one is scheduled. Its texts are refreshed from the item's latest
 * data.
 */
data class MarketingNotification(
    var id: String? = null,
    var type: PurchaseType? = null,
    var expiryOn: Long = 0L,
    var notifyWhen: Long = 0L,
    var noOfNotifications: Int = 0,
    var isNotified: Boolean = false,
    var title: String? = null,
    var image: String? = null,
    var mrp: String? = null,
    var price: String? = null
) : Serializable
