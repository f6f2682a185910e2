/*
 * Response envelope holding an integer status, a message and the list of upgrade offers.
 */
package com.tornevo.core.model

data class UpgradeResponse(
    val status: Int,
    val message: String,
    val data: List<UpgradeData>
)
