/*
 * One upgrade offer with an integer price, but previous purchase price and discount held as
 * strings.
 */
package com.tornevo.core.model

data class UpgradeData(
    val title: String,
    val price: Int,
    val previousCourseId: String,
    val previousPurchasePrice: String,
    val discountPercent: String
)
