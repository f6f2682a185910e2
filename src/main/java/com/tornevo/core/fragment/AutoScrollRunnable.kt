package com.tornevo.core.fragment

import android.os.Handler
import androidx.recyclerview.widget.RecyclerView
import com.classcast.studymantra.R

/**
 * The market screen's ticker auto-scroll: [position] holds the item the ticker last scrolled to;
 * each run scrolls on to the next one (back to the first after the last) and posts itself again on
 * [handler]. It stops once the fragment's view is gone, or once a later one (each data refresh
 * starts one) has taken the ticker over.
 */
class AutoScrollRunnable(
    private val fragment: MarketFragmentFinance,
    private val position: kotlin.jvm.internal.Ref.IntRef,
    private val handler: Handler
) : Runnable {

    private var started = false

    override fun run() {
        val ticker = fragment.view?.findViewById<RecyclerView>(R.id.tickerRecyclerView) ?: return
        if (!started) {
            started = true
            ticker.setTag(R.id.tickerRecyclerView, this)
        } else if (ticker.getTag(R.id.tickerRecyclerView) !== this) {
            return
        }
        val count = ticker.adapter?.itemCount ?: 0
        if (count > 0) {
            position.element++
            if (position.element < count) {
                ticker.smoothScrollToPosition(position.element)
            } else {
                position.element = 0
                ticker.scrollToPosition(0)
            }
        }
        handler.postDelayed(this, DELAY_MS)
    }

    private companion object {
        const val DELAY_MS = 1500L
    }
}
