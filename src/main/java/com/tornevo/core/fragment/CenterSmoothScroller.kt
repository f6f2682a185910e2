package com.tornevo.core.fragment

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * The market tickers' smooth scroller, slower than the default one so the ticker drifts.
 * [kind] 0 (the finance home's ticker) brings the target item to the middle of the list;
 * kind 1 (the market screen's ticker, as [TickerSmoothScroller]) brings it in at the end.
 */
class CenterSmoothScroller(context: Context, private val kind: Int) : LinearSmoothScroller(context) {

    override fun calculateDtToFit(
        viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int
    ): Int {
        if (kind != 0) return super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, SNAP_TO_END)
        return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
    }

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
        (if (kind == 0) 200f else 600f) / displayMetrics.densityDpi
}

/** The market screen's ticker scroller: [CenterSmoothScroller] of kind 1. */
typealias TickerSmoothScroller = CenterSmoothScroller
