package com.tornevo.core.model

import java.io.Serializable

/**
 * A completed payment to record: who bought which item, the payment id and the price paid.
 */
data class PurchaseModel(
    val userId: Int,
    val itemId: Int,
    val paymentId: String?,
    val itemType: Int,
    val price: String?
) : Serializable
