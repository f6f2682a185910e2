package com.tornevo.core.fragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.callback.EmptyListView
import app.callback.RankAnalysisView
import com.tornevo.core.model.NewTestQuestionCombinedModel
import com.tornevo.core.model.OverviewEntity
import com.tornevo.core.model.TestQuestionSolutionModel
import com.classcast.studymantra.R
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.MPPointF
import app.binding.StatsBinding

// Tab-selection and chart-setup logic of the overview screen.
// It draws the donut pie chart, fills it with the correct, incorrect and unattempted counts,
// and switches the tab colours and the result list for the chosen tab.
// Members used here but declared elsewhere in the class:
//   private fun getCvTabAllView(): MaterialCardView?
//   private fun getCvTabCorrectView(): MaterialCardView?
//   private fun getCvTabIncorrectView(): MaterialCardView?
//   private fun getCvTabUnattemptedView(): MaterialCardView?
//   private fun getFrameLayoutContainerView(): FrameLayout?
//   private fun getLlNoDataView(): LinearLayout?
//   private fun getSeeMoreView(): LinearLayout?
//   private fun getTvTabAllView(): TextView?
//   private fun getTvTabCorrectView(): TextView?
//   private fun getTvTabIncorrectView(): TextView?
//   private fun getTvTabUnattemptedView(): TextView?
//   private fun loadFragment(newTestResultFragment: Fragment)
class TestOverViewUpdatedUIFragment : CustomFragment(), RankAnalysisView, OnChartValueSelectedListener, EmptyListView {

    private lateinit var incorrectSecondaryAttempts: List<NewTestQuestionCombinedModel>
    private lateinit var correctSecondaryAttempts: List<NewTestQuestionCombinedModel>
    private lateinit var combinedSecondaryAttempts: List<NewTestQuestionCombinedModel>
    private lateinit var unattemptedSecondaryAttempts: List<NewTestQuestionCombinedModel>

    private lateinit var incorrectAttempts: List<NewTestQuestionCombinedModel>
    private lateinit var correctAttempts: List<NewTestQuestionCombinedModel>
    private lateinit var combinedAttempts: List<NewTestQuestionCombinedModel>
    private lateinit var unattemptedAttempts: List<NewTestQuestionCombinedModel>

    private lateinit var correctSecondarySolutions: ArrayList<TestQuestionSolutionModel>
    private lateinit var correctSolutions: ArrayList<TestQuestionSolutionModel>


    private var binding: StatsBinding? = null
    private var entity: OverviewEntity? = null
    private lateinit var HALF_PIE_COLORS : IntArray
    private var isTestPassFlow1 = false


    private fun setMpDonutChart() {
        binding?.apply {
            val chart = secondPieChart

            chart.apply {
                // With percent values on, each slice shows its share of the total. For example,
                // correct 6, incorrect 3 and unattempted 1 give 60%, 30% and 10%. The value text
                // is made transparent further down, so these numbers are computed but never
                // visible.
                setUsePercentValues(true)
                description.isEnabled = false
                setExtraOffsets(5f, 10f, 5f, 5f)
                dragDecelerationFrictionCoef = 0.95f

                isDrawHoleEnabled = true
                setHoleColor(Color.WHITE)
                setTransparentCircleColor(Color.WHITE)
                // A fully opaque white transparent circle just outside the hole draws a solid
                // white band. Here it spans 58% to 61% of the chart radius.
                setTransparentCircleAlpha(255)
                holeRadius = 58f
                transparentCircleRadius = 61f
                setDrawCenterText(true)
                rotationAngle = 0f
                isRotationEnabled = true
                isHighlightPerTapEnabled = true
                // Taps are still delivered to this fragment's OnChartValueSelectedListener methods
                // even though selectionShift is 0 in the data set.
                setOnChartValueSelectedListener(this@TestOverViewUpdatedUIFragment)
                // The easing object is passed as given.
                animateY(1400, Easing.EaseInOutQuad)
                // The legend is off, so the "Questions" label on the data set never appears on
                // screen.
                legend.isEnabled = false
                setEntryLabelColor(Color.WHITE)
                setEntryLabelTextSize(12f)
                setMpPieChartData()
            }
        }
    }

    private fun setMpPieChartData() {
        val entries = mutableListOf<PieEntry>()

        // The slices are added in the order correct, incorrect, unattempted, and setColors assigns
        // HALF_PIE_COLORS to them in that same order. Reordering these lines changes which colour
        // each count gets. The non-null assertions throw if entity is still null when the chart is
        // built.
        entries.add(PieEntry(entity!!.correct.toFloat()))
        entries.add(PieEntry(entity!!.incorrect.toFloat()))
        entries.add(PieEntry(entity!!.unattempted.toFloat()))


        val dataSet = PieDataSet(entries, "Questions").apply {
            setDrawIcons(false)
            sliceSpace = 0f
            iconsOffset = MPPointF(0f, 40f)
            // HALF_PIE_COLORS is lateinit and must be assigned before this runs, or the access
            // throws.
            setColors(*HALF_PIE_COLORS)
            // A zero shift keeps a tapped slice flush with the ring instead of pushing it outward.
            selectionShift = 0f
        }

        val data = PieData(dataSet)
        // The entries carry no labels, and value text is transparent, so the ring shows only
        // coloured slices.
        data.setValueTextColor(Color.TRANSPARENT)

        binding?.secondPieChart?.apply {
            this.data = data
            // Clearing highlights stops a slice selected against the previous data from staying
            // marked after the data is replaced.
            highlightValues(null)
            invalidate()
        }
    }


    /**
     * Tab 1 is correct, 2 is incorrect, 3 is unattempted and 4 is all. Any other value only shows
     * a toast and leaves colours and content unchanged. All attempt lists read here are lateinit
     * and must be assigned before the first call, or the access throws.
     */
    private fun setSelectedCardTab(tab: Int) {
        // Text Colors
        val clrAll = ContextCompat.getColor(requireContext(), R.color.figma_all)
        val clrCorrect = ContextCompat.getColor(requireContext(), R.color.figma_correct)
        val clrIncorrect = ContextCompat.getColor(requireContext(), R.color.figma_incorrect)
        val clrUnattempted = ContextCompat.getColor(requireContext(), R.color.figma_unattempted)
        val clrInactiveTab = ContextCompat.getColor(requireContext(), R.color.figma_tab_inactive)

        // TabCard Colors
        val clrAllBg = ContextCompat.getColor(requireContext(), R.color.figma_all_bg)
        val clrCorrectBg = ContextCompat.getColor(requireContext(), R.color.figma_correct_bg)
        val clrIncorrectBg = ContextCompat.getColor(requireContext(), R.color.figma_incorrect_bg)
        val clrUnattemptedBg = ContextCompat.getColor(requireContext(), R.color.figma_unattempted_bg)
        val clrInactiveTabBg = ContextCompat.getColor(requireContext(), R.color.figma_tab_inactive_bg)

        // Each branch sets the background and text colour of all four tabs, so exactly one tab
        // looks active whatever the previous selection was. The view getters are nullable, so a
        // missing view is skipped without error.
        when (tab) {
            1 -> {
                getCvTabCorrectView()?.setCardBackgroundColor(ColorStateList.valueOf(clrCorrectBg))
                getCvTabIncorrectView()?.setCardBackgroundColor(ColorStateList.valueOf(clrInactiveTabBg))
                getCvTabUnattemptedView()?.setCardBackgroundColor(ColorStateList.valueOf(clrInactiveTabBg))
                getCvTabAllView()?.setCardBackgroundColor(ColorStateList.valueOf(clrInactiveTabBg))

                getTvTabAllView()?.setTextColor(clrInactiveTab)
                getTvTabCorrectView()?.setTextColor(clrCorrect)
                getTvTabIncorrectView()?.setTextColor(clrInactiveTab)
                getTvTabUnattemptedView()?.setTextColor(clrInactiveTab)

                if(correctAttempts.isNotEmpty()) {
                    getLlNoDataView()?.isVisible = false

                    // "See more" appears only from 10 items upward. For example, 9 correct answers
                    // hide it and 10 show it.
                    if (correctAttempts.size >= 10) {
                        getSeeMoreView()?.isVisible = true
                    } else {
                        getSeeMoreView()?.isVisible = false
                    }

                    getFrameLayoutContainerView()?.isVisible = true
                    loadFragment(
                        NewTestResultFragment().newInstance(
                            correctAttempts,
                            correctSecondaryAttempts,
                            correctSolutions,
                            correctSecondarySolutions,
                            false,
                            true
                        )
                    )
                }else {
                    // When the list is empty, no new fragment is loaded. The container is hidden
                    // and the no-data view is shown instead.
                    getLlNoDataView()?.isVisible = true
                    getSeeMoreView()?.isVisible = false
                    getFrameLayoutContainerView()?.isVisible = false
                }
            }
            2 -> {
                getCvTabCorrectView()?.setCardBackgroundColor(ColorStateList.valueOf(clrInactiveTabBg))
                getCvTabIncorrectView()?.setCardBackgroundColor(ColorStateList.valueOf(clrIncorrectBg))
                getCvTabUnattemptedView()?.setCardBackgroundColor(ColorStateList.valueOf(clrInactiveTabBg))
                getCvTabAllView()?.setCardBackgroundColor(ColorStateList.valueOf(clrInactiveTabBg))

                getTvTabAllView()?.setTextColor(clrInactiveTab)
                getTvTabCorrectView()?.setTextColor(clrInactiveTab)
                getTvTabIncorrectView()?.setTextColor(clrIncorrect)
                getTvTabUnattemptedView()?.setTextColor(clrInactiveTab)

                if(incorrectAttempts.isNotEmpty()) {
                    getLlNoDataView()?.isVisible = false

                    if (incorrectAttempts.size >= 10) {
                        getSeeMoreView()?.isVisible = true
                    } else {
                        getSeeMoreView()?.isVisible = false
                    }

                    getFrameLayoutContainerView()?.isVisible = true
                    loadFragment(
                        NewTestResultFragment().newInstance(
                            incorrectAttempts,
                            incorrectSecondaryAttempts,
                            correctSolutions,
                            correctSecondarySolutions,
                            false,
                            true
                        )
                    )
                }else {
                    getLlNoDataView()?.isVisible = true
                    getSeeMoreView()?.isVisible = false
                    getFrameLayoutContainerView()?.isVisible = false
                }
            }
            3 -> {
                getCvTabCorrectView()?.setCardBackgroundColor(ColorStateList.valueOf(clrInactiveTabBg))
                getCvTabIncorrectView()?.setCardBackgroundColor(ColorStateList.valueOf(clrInactiveTabBg))
                getCvTabUnattemptedView()?.setCardBackgroundColor(ColorStateList.valueOf(clrUnattemptedBg))
                getCvTabAllView()?.setCardBackgroundColor(ColorStateList.valueOf(clrInactiveTabBg))

                getTvTabAllView()?.setTextColor(clrInactiveTab)
                getTvTabCorrectView()?.setTextColor(clrInactiveTab)
                getTvTabIncorrectView()?.setTextColor(clrInactiveTab)
                getTvTabUnattemptedView()?.setTextColor(clrUnattempted)

                if(unattemptedAttempts.isNotEmpty()) {
                    getLlNoDataView()?.isVisible = false
                    getFrameLayoutContainerView()?.isVisible = true

                    if (unattemptedAttempts.size >= 10) {
                        getSeeMoreView()?.isVisible = true
                    } else {
                        getSeeMoreView()?.isVisible = false
                    }

                    // Only this tab passes isTestPassFlow1 to the result fragment. The other tabs
                    // use the six-argument call.
                    loadFragment(
                        NewTestResultFragment().newInstance(
                            unattemptedAttempts,
                            unattemptedSecondaryAttempts,
                            correctSolutions,
                            correctSecondarySolutions,
                            false,
                            true,
                            isTestPassFlow1
                        )
                    )
                }else {
                    getLlNoDataView()?.isVisible = true
                    getSeeMoreView()?.isVisible = false
                    getFrameLayoutContainerView()?.isVisible = false
                }
            }

            4 -> {
                getCvTabAllView()?.setCardBackgroundColor(ColorStateList.valueOf(clrAllBg))
                getCvTabCorrectView()?.setCardBackgroundColor(ColorStateList.valueOf(clrInactiveTabBg))
                getCvTabIncorrectView()?.setCardBackgroundColor(ColorStateList.valueOf(clrInactiveTabBg))
                getCvTabUnattemptedView()?.setCardBackgroundColor(ColorStateList.valueOf(clrInactiveTabBg))

                getTvTabAllView()?.setTextColor(clrAll)
                getTvTabCorrectView()?.setTextColor(clrInactiveTab)
                getTvTabIncorrectView()?.setTextColor(clrInactiveTab)
                getTvTabUnattemptedView()?.setTextColor(clrInactiveTab)

                if(combinedAttempts.isNotEmpty()) {
                    getLlNoDataView()?.isVisible = false

                    if (combinedAttempts.size >= 10) {
                        getSeeMoreView()?.isVisible = true
                    } else {
                        getSeeMoreView()?.isVisible = false
                    }

                    getFrameLayoutContainerView()?.isVisible = true
                    loadFragment(
                        NewTestResultFragment().newInstance(
                            combinedAttempts,
                            combinedSecondaryAttempts,
                            correctSolutions,
                            correctSecondarySolutions,
                            false,
                            true
                        )
                    )
                }else {
                    getLlNoDataView()?.isVisible = true
                    getSeeMoreView()?.isVisible = false
                    getFrameLayoutContainerView()?.isVisible = false
                }
            }

            else -> Toast.makeText(requireContext(), "Undefined !", Toast.LENGTH_SHORT).show()
        }
    }


}
