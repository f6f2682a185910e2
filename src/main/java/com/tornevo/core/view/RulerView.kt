/*
 * Shows a horizontally scrolling ruler whose mark nearest the center becomes the selected value,
 * with that value shown in a title above it. A caller sets the range with setMarks, calls
 * initialize to attach a RulerAdapter built from those fields, and may then pick a value with
 * setScaleValue. Sizes and child positions exist only after layout, so each step that needs them
 * is posted: add padding, scroll to a target index, then nudge that item onto the center with
 * scrollBy. Scroll events feed updateSelectedValue, which keeps currentValue as the centered
 * adapter index and tells the listener when it changes.
 */
package com.tornevo.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.tornevo.core.adapter.RulerAdapter
import com.classcast.studymantra.R
import androidx.core.math.MathUtils
import app.binding.TitledListBinding
import kotlin.math.abs

class RulerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: TitledListBinding

    private val layoutManager: LinearLayoutManager

    private var adapter: RulerAdapter? = null

    /**
     * initialize and setMarks copy this range into the adapter; code outside the class can read it
     * but changes it only through setMarks.
     */
    var minMark = 0
        private set
    var maxMark = 50
        private set
    /**
     * Number of marks handed to the adapter; positions run from 0 to itemCount - 1.
     */
    private var itemCount = 50

    /**
     * Holds the adapter position currently centered, not a mark value; scaleValue converts it
     * through valueAt.
     */
    private var currentValue = 0

    /**
     * A non-empty value pins the title text, because updateSelectedValue writes its own number
     * into the title only while this is empty.
     */
    var displayedValue: String = ""
        set(value) {
            field = value
            binding.title.text = value
        }

    fun setDisplayedValue(value: Int) {
        displayedValue = value.toString()
    }

    private var listener: OnValueChangedListener? = null

    init {
        // With attachToRoot true, inflate returns this view itself, so the lookups below search
        // the inflated children and the cast to LinearLayout holds.
        val view = LayoutInflater.from(context).inflate(R.layout.ruler_view, this, true)
        view.apply {
            val recycler: RecyclerView? = ViewBindings.findChildViewById(view, R.id.ruler)
            val title: TextView? = ViewBindings.findChildViewById(view, R.id.selectedValue)

            // Fails fast, naming whichever of the two ids is absent and checking the ruler first.
            if (recycler == null || title == null) {
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(
                            if (recycler == null) R.id.ruler else R.id.selectedValue
                        )
                    )
                )
            }

            binding = TitledListBinding(this as LinearLayout, title, recycler)
        }

        // ✅ Initialize LayoutManager
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        binding.recycler.layoutManager = layoutManager
    }

    /**
     * The adapter copies the current fields, so setMarks values should be final before the first
     * call; calling this again builds a fresh adapter and adds another scroll listener.
     */
    fun initialize() {
        adapter = RulerAdapter().apply {
            this.itemCount = this@RulerView.itemCount
            this.minMark = this@RulerView.minMark
            this.maxMark = this@RulerView.maxMark
        }
        binding.recycler.adapter = adapter

        // Pad by half the width once laid out so the first and last marks can reach the center
        binding.recycler.post(object : Runnable {
            override fun run() {
                initializeAction(this@RulerView)
            }
        })

        // ✅ Track scroll
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateSelectedValue()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Re-check once scrolling has stopped
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                    updateSelectedValue()
            }
        })
    }

    /**
     * Stores the new range even before initialize. Once an adapter exists, it updates and
     * refreshes only the fields that differ, then recenters on the middle mark after that refresh
     * is laid out.
     */
    fun setMarks(minMark: Int, maxMark: Int, itemCount: Int = 50) {
        this.minMark = minMark
        this.maxMark = maxMark
        this.itemCount = itemCount

        adapter?.let {
            if (it.minMark != minMark || it.maxMark != maxMark) {
                it.minMark = minMark
                it.maxMark = maxMark
                it.notifyDataSetChanged()
            }
        }

        adapter?.let {
            if (it.itemCount != itemCount) {
                it.itemCount = itemCount
                it.notifyDataSetChanged()
            }
        }

        // ✅ Recenter ruler when new marks set
        post(object : Runnable {
            override fun run() {
                setMarksAction(this@RulerView)
            }
        })
    }

    /**
     * Maps a value to an adapter position by its share of the range. With minMark 0, maxMark 50
     * and itemCount 50, value 25 gives 0.5 * 49 = 24.5, truncated to 24; a zero range or a missing
     * adapter gives position 0.
     */
    fun setScaleValue(scaleValue: Int) {
        val clampedValue = MathUtils.clamp(scaleValue, minMark, maxMark)
        val snapValue = adapter?.let {
            val range = it.maxMark - it.minMark
            if (range == 0) return@let 0
            val percent: Float = (clampedValue - it.minMark).toFloat() / range
            MathUtils.clamp((percent * (it.itemCount - 1)).toInt(), 0, it.itemCount - 1)
        } ?: 0
        if (snapValue == currentValue)
            return

        // Set before scrolling, so when the posted realignment calls updateSelectedValue on this
        // same position, the listener is not notified of the programmatic change.
        currentValue = snapValue

        // ✅ Scroll layout manager, then realign visually after layout pass
        layoutManager.scrollToPosition(snapValue)
        post(object : Runnable {
            override fun run() {
                setScaleValueAction(this@RulerView, snapValue)
            }
        })
    }

    /**
     * Falls back to minMark until initialize has created an adapter.
     */
    val scaleValue: Int
        get() = adapter?.valueAt(currentValue) ?: minMark

    fun setOnValueChangedListener(listener: OnValueChangedListener?) {
        this.listener = listener
    }

    /** ✅ Scrolls to the middle mark and aligns it with the center of the ruler. */
    private fun centerRuler() {
        // Targets the middle position, so 50 items gives index 25; nothing happens before an
        // adapter is attached.
        val adapter = binding.recycler.adapter ?: return
        val targetIndex = adapter.itemCount / 2
        layoutManager.scrollToPosition(targetIndex)
        binding.recycler.post(object : Runnable {
            override fun run() {
                centerRulerAction(this@RulerView, targetIndex)
            }
        })
    }

    /** ✅ Picks the mark closest to the center and updates the displayed value. */
    fun updateSelectedValue() {
        val adapter = binding.recycler.adapter as? RulerAdapter
        val centerX = binding.recycler.width / 2

        // Find all visible items
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        // Nothing is laid out yet, so the selection stays as it is.
        if (first == RecyclerView.NO_POSITION) return

        // Find the child whose center is closest to centerX
        var closestIndex = first
        var minDistance = Int.MAX_VALUE
        // Compares each visible child's horizontal center with the ruler's center; on a tie, the
        // first child found wins.
        for (i in first..last) {
            val child = layoutManager.findViewByPosition(i) ?: continue
            val childCenterX: Int = child.left + child.width / 2
            val distance = abs(childCenterX - centerX)
            if (distance < minDistance) {
                minDistance = distance
                closestIndex = i
            }
        }

        val clampedIndex = MathUtils.clamp(
            closestIndex, 0, adapter?.itemCount?.minus(1) ?: 1
        )
        val newScaleValue = adapter?.valueAt(clampedIndex) ?: minMark

        if (displayedValue.isEmpty())
            binding.title.text = newScaleValue.toString()

        // The listener fires only when the centered position changes, so repeated scroll callbacks
        // over one mark report it once.
        if (clampedIndex != currentValue) {
            currentValue = clampedIndex
            listener?.onValueChanged(newScaleValue)
        }
    }

    private companion object {

        private fun initializeAction(rulerView: RulerView) {
            // Half the ruler width on each side lets position 0 and the last position scroll as
            // far as the center, and clipToPadding false keeps drawing marks inside that padding.
            // This runs posted because the width is 0 before layout.
            val recyclerHalf = rulerView.binding.recycler.width / 2
            rulerView.binding.recycler.setPadding(recyclerHalf, 0, recyclerHalf, 0)
            rulerView.binding.recycler.clipToPadding = false

            // Centering waits one more pass so that it measures children with the new padding
            // already applied.
            rulerView.binding.recycler.post(object : Runnable {
                override fun run() {
                    initializeCenteringAction(rulerView)
                }
            })
        }

        /** Centers the ruler once the padding has been applied. */
        private fun initializeCenteringAction(rulerView: RulerView) {
            rulerView.centerRuler()
            // ✅ Set initial displayed value after centering
            rulerView.updateSelectedValue()
        }

        /** Recenters the ruler after new marks were set. */
        private fun setMarksAction(rulerView: RulerView) {
            rulerView.centerRuler()
            rulerView.updateSelectedValue()
        }

        /** Aligns the item at [centerPosition] with the center and refreshes the selected value. */
        private fun setScaleValueAction(rulerView: RulerView, centerPosition: Int) {
            val child: View? = rulerView.layoutManager.findViewByPosition(centerPosition)
            // If the item has not been laid out, no nudge happens, but the selection is still
            // refreshed below.
            if (child != null) {
                val recyclerCenterX: Int = rulerView.binding.recycler.width / 2
                val childCenterX: Int = child.left + child.width / 2
                // Positive when the item sits right of center. With width 1000 the center is 500;
                // a child at left 620 with width 40 has center 640, so dx is 140 and the content
                // scrolls 140 pixels left.
                val dx: Int = childCenterX - recyclerCenterX
                rulerView.binding.recycler.scrollBy(dx, 0)
            }

            rulerView.updateSelectedValue()
        }

        /** Aligns the item at [centerPosition] with the center of the ruler. */
        private fun centerRulerAction(rulerView: RulerView, centerPosition: Int) {
            // Does the same alignment as setScaleValueAction without refreshing afterwards; a
            // non-zero shift triggers onScrolled, which updates the selection.
            val child1: View? = rulerView.layoutManager.findViewByPosition(centerPosition)
            if (child1 != null) {
                val recyclerCenterX: Int = rulerView.binding.recycler.width / 2
                val childCenterX1: Int = child1.left + child1.width / 2
                val dx1: Int = childCenterX1 - recyclerCenterX
                rulerView.binding.recycler.scrollBy(dx1, 0)
            }
        }
    }
}
