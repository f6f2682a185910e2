package com.tornevo.core.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.classcast.studymantra.R

/**
 * The finance home's ticker auto-scroll: each run moves the ticker one item on (centred by the
 * ticker's CenterSmoothScroller), back to the first after the last, and posts itself again on the
 * fragment's handler. It stops once the fragment's view is gone, or once a later autoScroll call
 * has put a new task in the fragment's runnable.
 */
class AutoScrollTask(private val fragment: FinanceMainHomeFragment) : Runnable {

    override fun run() {
        if (fragment.runnable !== this) return
        val ticker = fragment.view?.findViewById<RecyclerView>(R.id.tickerRecyclerView) ?: return
        val layoutManager = ticker.layoutManager as? LinearLayoutManager
        val count = ticker.adapter?.itemCount ?: 0
        if (layoutManager != null && count > 0) {
            val next = layoutManager.findLastVisibleItemPosition() + 1
            if (next in 1 until count) ticker.smoothScrollToPosition(next) else ticker.scrollToPosition(0)
        }
        fragment.getHandler()?.postDelayed(this, DELAY_MS)
    }

    private companion object {
        const val DELAY_MS = 2000L
    }
}
