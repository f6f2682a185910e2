/*
 * Wraps an optional upgrade offer for display; isStatic defaults to false.
 */
package com.tornevo.core.model

data class UpgradePlanUIModel(
    val upgradeData: UpgradeData?,
    val isStatic: Boolean = false
)
