package com.tornevo.core.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.config.AppConfig
import app.callback.AttemptSelectView
import app.callback.EmptyListView
import app.callback.RankAnalysisView
import com.tornevo.core.activity.ActivityUtils
import com.tornevo.core.model.AllTestAttempts
import com.tornevo.core.model.OverviewEntity
import com.tornevo.core.model.TestAnalysisModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.FragmentUtils
import com.classcast.studymantra.R
import com.github.mikephil.charting.charts.PieChart
import helpers.PreferenceUtils
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.BaseDataSet
import logging.DebugLog
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.Utils
import app.binding.ChartSummary
import app.binding.OverviewTestPassLayoutBinding
import app.binding.StatsBinding
import app.binding.TestDetailBinding
import java.util.ArrayList

// Test result overview; every view getter picks the regular or the test pass layout.
class TestOverViewUpdatedUIFragment : CustomFragment, RankAnalysisView, OnChartValueSelectedListener,
    EmptyListView {

    private var binding: StatsBinding? = null
    private var entity: OverviewEntity? = null
    private lateinit var HALF_PIE_COLORS: IntArray
    /**
     * Decides which binding every view getter reads. A getter returns null when the chosen binding
     * is unset, even if the other one is set.
     */
    private var isTestPassFlow1: Boolean = false
    private var listener: AttemptSelectView? = null
    private var testPassBinding: TestDetailBinding? = null

    private fun getUnAttemptCountView() = if (isTestPassFlow()) {
        testPassBinding?.infoText
    } else {
        binding?.footerText9
    }

    private fun getTvTabUnattemptedView() = if (isTestPassFlow()) {
        testPassBinding?.tvTabUnattempted
    } else {
        binding?.footerText5
    }

    private fun getYourScoreView() = if (isTestPassFlow()) {
        testPassBinding?.footerText
    } else {
        binding?.footerNote
    }

    private fun getUnattemptTimeView() = if (isTestPassFlow()) {
        testPassBinding?.hintText
    } else {
        binding?.footerText10
    }

    private fun getViewSolutionYtVideoView() = (if (isTestPassFlow()) {
        testPassBinding?.cancelButton
    } else {
        binding?.actionButton4
    })

    private fun getViewSolutionView() = if (isTestPassFlow()) {
        testPassBinding?.primaryButton
    } else {
        binding?.actionButton1
    }

    private fun getViewSolutionPdfView() = (if (isTestPassFlow()) {
        testPassBinding?.secondaryButton
    } else {
        binding?.actionButton2
    })

    private fun getViewSolutionPdf2View() = (if (isTestPassFlow()) {
        testPassBinding?.tertiaryButton
    } else {
        binding?.actionButton3
    })

    constructor()

    private fun isTestPassFlow() = isTestPassFlow1

    private fun getChart1View(): PieChart? = (if (isTestPassFlow()) {
        testPassBinding?.chart1
    } else {
        binding?.chart1
    })

    // Shares of the total time spent on correct, incorrect and unattempted answers;
    // a share of 50% or more takes the main tile.
    private fun setDataHeatMap() {
        val listCalorie = ArrayList<PieEntry>()
        var correctA = 0f
        var incorrectA = 0f
        var unattemptedA = 0f
        // Shares are left at 0 when no time went to correct answers, even if wrong or unattempted
        // time is non-zero, so the all-zero branch then shows a single unattempted tile.
        if (entity!!.correctAnswerTimeConsumed != 0) {
            // Division runs before toFloat, so an integral type truncates: 37 of 120 seconds gives
            // 3700 / 120 = 30, not 30.8.
            correctA =
                ((entity!!.correctAnswerTimeConsumed * 100) / entity!!.totalTimeConsumed).toFloat()
            incorrectA =
                ((entity!!.wrongAnswerTimeConsumed * 100) / entity!!.totalTimeConsumed).toFloat()
            unattemptedA =
                ((entity!!.unAttemptedAnswerTimeConsumed * 100) / entity!!.totalTimeConsumed).toFloat()
        }
        DebugLog.flush()
        val correctColor = ContextCompat.getColor(
            requireContext(), R.color.figma_correct
        )
        val incorrectColor = ContextCompat.getColor(
            requireContext(), R.color.figma_incorrect
        )
        val unattemptedColor = ContextCompat.getColor(
            requireContext(), R.color.figma_unattempted
        )
        // Nothing is drawn while binding is null, even in the test pass flow where getChart1View
        // reads testPassBinding.
        binding?.let { bind ->
            val layoutIsEmpty = bind.pieChartLayout
            val layoutText = bind.heatMapLayout
            val pie1 = bind.heatMapEndCard
            val pie2 = bind.heatMapStartCard
            val detailLayout = bind.heatMapBottomLayout
            val textCorrect = bind.heatMapMainText
            val textUnattempted = bind.heatMapSecondText
            val textIncorrect = bind.heatMapThirdText
            val card1 = pie2.layoutParams as LinearLayout.LayoutParams
            val card2 = pie1.layoutParams as LinearLayout.LayoutParams
            // A share of 50 or more wins the main tile only if the others are below 50. A 50/50/0
            // split matches none of the first three branches and reaches the equal-weight
            // fallback.
            if (correctA >= 50 && incorrectA < 50 && unattemptedA < 50) {
                textCorrect.text = AppUtils.getString(R.string.correct_2)
                textCorrect.setBackgroundColor(correctColor)
                textUnattempted.text = AppUtils.getString(R.string.unattempted_2)
                textUnattempted.setBackgroundColor(unattemptedColor)
                textIncorrect.text = AppUtils.getString(R.string.incorrect_2)
                textIncorrect.setBackgroundColor(incorrectColor)
                // Across the three majority branches, the start card gets weight 1 and the end
                // card weight 3 (a 25%/75% row) when the share in heatMapThirdText exceeds the one
                // in heatMapSecondText. Otherwise it is 3:1, including on a tie.
                if (incorrectA > unattemptedA) {
                    card1.weight = 1F
                    // Weight is assigned back through layoutParams so the view requests a new
                    // layout; changing the weight field alone would not.
                    pie2.layoutParams = card1
                    card2.weight = 3F
                    pie1.layoutParams = card2
                } else {
                    card1.weight = 3F
                    pie2.layoutParams = card1
                    card2.weight = 1F
                    pie1.layoutParams = card2
                }
            } else if (incorrectA >= 50 && correctA < 50 && unattemptedA < 50) {
                textCorrect.text = AppUtils.getString(R.string.incorrect_2)
                textCorrect.setBackgroundColor(incorrectColor)
                textUnattempted.text = AppUtils.getString(R.string.unattempted_2)
                textUnattempted.setBackgroundColor(unattemptedColor)
                textIncorrect.text = AppUtils.getString(R.string.correct_2)
                textIncorrect.setBackgroundColor(correctColor)
                if (correctA > unattemptedA) {
                    card1.weight = 1F
                    pie2.layoutParams = card1
                    card2.weight = 3F
                    pie1.layoutParams = card2
                } else {
                    card1.weight = 3F
                    pie2.layoutParams = card1
                    card2.weight = 1F
                    pie1.layoutParams = card2
                }
            } else if (unattemptedA >= 50 && correctA < 50 && incorrectA < 50) {
                textCorrect.text = AppUtils.getString(R.string.unattempted_2)
                textCorrect.setBackgroundColor(unattemptedColor)
                textUnattempted.text = AppUtils.getString(R.string.correct_2)
                textUnattempted.setBackgroundColor(correctColor)
                textIncorrect.text = AppUtils.getString(R.string.incorrect_2)
                textIncorrect.setBackgroundColor(incorrectColor)
                // The comparison is reversed here because the second text now shows correct and
                // the third incorrect, which keeps the same third-beats-second rule.
                if (correctA < incorrectA) {
                    card1.weight = 1F
                    pie2.layoutParams = card1
                    card2.weight = 3F
                    pie1.layoutParams = card2
                } else {
                    card1.weight = 3F
                    pie2.layoutParams = card1
                    card2.weight = 1F
                    pie1.layoutParams = card2
                }
            } else if (correctA == 0f && incorrectA == 0f && unattemptedA == 0f) {
                // Only the main tile is filled in the single-category branches; the second and
                // third texts keep their previous content.
                detailLayout.visibility = View.GONE
                textCorrect.text = AppUtils.getString(R.string.unattempted_2)
                textCorrect.setBackgroundColor(unattemptedColor)
            } else if (correctA != 0f && incorrectA == 0f && unattemptedA == 0f) {
                detailLayout.visibility = View.GONE
                textCorrect.text = AppUtils.getString(R.string.correct_2)
                textCorrect.setBackgroundColor(correctColor)
            } else if (correctA == 0f && incorrectA != 0f && unattemptedA == 0f) {
                detailLayout.visibility = View.GONE
                textCorrect.text = AppUtils.getString(R.string.incorrect_2)
                textCorrect.setBackgroundColor(incorrectColor)
            } else if (correctA == 0f && incorrectA == 0f && unattemptedA != 0f) {
                detailLayout.visibility = View.GONE
                textCorrect.text = AppUtils.getString(R.string.unattempted_2)
                textCorrect.setBackgroundColor(unattemptedColor)
            } else {
                textCorrect.text = AppUtils.getString(R.string.correct_2)
                textCorrect.setBackgroundColor(correctColor)
                textUnattempted.text = AppUtils.getString(R.string.unattempted_2)
                textUnattempted.setBackgroundColor(unattemptedColor)
                textIncorrect.text = AppUtils.getString(R.string.incorrect_2)
                textIncorrect.setBackgroundColor(incorrectColor)
                card1.weight = 2F
                pie2.layoutParams = card1
                card2.weight = 2F
                pie1.layoutParams = card2
            }
            // The new UI shows the text tiles only; the pie chart is fed only in the older layout.
            if (AppConfig.isTestResultNewUpdatedUi()) {
                layoutText.visibility = View.VISIBLE
                layoutIsEmpty.visibility = View.GONE
            } else {
                layoutText.visibility = View.GONE
                layoutIsEmpty.visibility = View.VISIBLE
                listCalorie.add(PieEntry("Correct", correctA))
                listCalorie.add(PieEntry("Incorrect", incorrectA))
                listCalorie.add(PieEntry("Unattempted", unattemptedA))
                val dataSet = PieDataSet(listCalorie)
                dataSet.applyDefaults()
                dataSet.sliceSpace = Utils.convertDpToPixel(5F)
                // HALF_PIE_COLORS is lateinit and read only on this path, so it must be assigned
                // before the older layout is drawn.
                dataSet.setColors(*HALF_PIE_COLORS)
                val dataCalorie = PieData(dataSet)
                dataCalorie.setValueFormatter(IndexValueFormatter(4))
                // Zero text size together with drawValues = false keeps slice values from being
                // drawn.
                dataCalorie.setValueTextSize(0F)
                dataCalorie.setValueTextColor(Color.WHITE)
                for (set in dataCalorie.dataSets) {
                    (set as BaseDataSet).drawValues = false
                }
                getChart1View()?.setData(dataCalorie)
                getChart1View()?.invalidate()
            }
        }
    }

    /**
     * Mirrors setAllDataSetOnceTestPass field for field for a different binding type, so changes
     * must be made in both.
     */
    @SuppressLint("SetTextI18n")
    private fun setAllDataSetOnce(layout: ChartSummary, entity: OverviewEntity, finalScore: Double, test: TestAnalysisModel) {
        layout.scoreText.setText(entity.score.toString() + "/" + entity.total.toString())
        layout.percentText.setText(finalScore.toString() + "%")
        // Throws if compare or topper is null. The user's count is shown against the topper's
        // totalCorrect, not the test's question count.
        layout.correctText.setText(entity.correct.toString() + "/" + test.compare!!.topper!!.totalCorrect.toString())
        layout.incorrectText.setText(entity.incorrect.toString() + "/" + test.compare.topper!!.totalWrong)
        // totalTimeConsumed / 60 truncates, so 150 gives 2. A null topper totalTime shows 0
        // through getmin.
        layout.timeText.setText((entity.totalTimeConsumed / 60).toString() + "/" + getmin(test.compare.topper?.totalTime) + " min")
        // Also throws if average is null; every later average and topper field relies on these
        // same non-null checks.
        layout.averageScoreText.setText(test.compare.average!!.score.toFloat().toString() + "/" + test.compare.average.totalScore.toFloat().toString())
        layout.averageAccuracyText.setText(test.compare.average.accuracy)
        PreferenceUtils.setFractionText(test.compare.average.correct, "/", test.compare.average.totalCorrect, layout.averageCorrectText)
        PreferenceUtils.setFractionText(test.compare.average.wrong, "/", test.compare.average.totalWrong, layout.averageWrongText)
        layout.averageTimeText.setText(
            ActivityUtils
                .joinTimes("/", getmin(test.compare.average.timeTaken), getmin(test.compare.average.totalTime))
                .append(" min").toString()
        )
        layout.topperScoreText.setText(test.compare.topper!!.score.toFloat().toString() + "/" + test.compare.topper.totalScore.toFloat().toString())
        layout.topperAccuracyText.setText(test.compare.topper.accuracy)
        PreferenceUtils.setFractionText(test.compare.topper.correct, "/", test.compare.topper.totalCorrect, layout.topperCorrectText)
        PreferenceUtils.setFractionText(test.compare.topper.wrong, "/", test.compare.topper.totalWrong, layout.topperWrongText)
        layout.topperTimeText.setText(ActivityUtils.joinTimes("/", getmin(test.compare.topper.timeTaken), getmin(test.compare.topper.totalTime)).append(" min").toString())
    }

    /**
     * Same layout rules as setAllDataSetOnce, for the test pass binding.
     */
    @SuppressLint("SetTextI18n")
    private fun setAllDataSetOnceTestPass(layout: OverviewTestPassLayoutBinding, entity: OverviewEntity, finalScore: Double, test: TestAnalysisModel) {
        layout.scoreText.setText(entity.score.toString() + "/" + entity.total.toString())
        layout.percentText.setText(finalScore.toString() + "%")
        layout.correctText.setText(entity.correct.toString() + "/" + test.compare!!.topper!!.totalCorrect.toString())
        layout.incorrectText.setText(entity.incorrect.toString() + "/" + test.compare.topper!!.totalWrong)
        layout.timeText.setText((entity.totalTimeConsumed / 60).toString() + "/" + getmin(test.compare.topper?.totalTime) + " min")
        layout.averageScoreText.setText(test.compare.average!!.score.toFloat().toString() + "/" + test.compare.average.totalScore.toFloat().toString())
        layout.averageAccuracyText.setText(test.compare.average.accuracy)
        PreferenceUtils.setFractionText(test.compare.average.correct, "/", test.compare.average.totalCorrect, layout.averageCorrectText)
        PreferenceUtils.setFractionText(test.compare.average.wrong, "/", test.compare.average.totalWrong, layout.averageWrongText)
        layout.averageTimeText.setText(ActivityUtils.joinTimes("/", getmin(test.compare.average.timeTaken), getmin(test.compare.average.totalTime)).append(" min").toString())
        layout.topperScoreText.setText(test.compare.topper!!.score.toFloat().toString() + "/" + test.compare.topper.totalScore.toFloat().toString())
        layout.topperAccuracyText.setText(test.compare.topper.accuracy)
        PreferenceUtils.setFractionText(test.compare.topper.correct, "/", test.compare.topper.totalCorrect, layout.topperCorrectText)
        PreferenceUtils.setFractionText(test.compare.topper.wrong, "/", test.compare.topper.totalWrong, layout.topperWrongText)
        layout.topperTimeText.setText(ActivityUtils.joinTimes("/", getmin(test.compare.topper.timeTaken), getmin(test.compare.topper.totalTime)).append(" min").toString())
    }

    private fun loadFragment(fragment: Fragment) {

        var fm : FragmentManager = parentFragmentManager
        var ft : FragmentTransaction = fm.beginTransaction()
        // Whatever occupies the container is removed first, so only one fragment is shown there.
        // Because of the back stack entry, Back undoes the removal as well as the add.
        val fra = fm.findFragmentById(R.id.frameLayoutContainer)
        if (fra != null)
            ft.remove(fra)

        ft.add(R.id.frameLayoutContainer, fragment, null)
        ft.addToBackStack(null);
        ft.setReorderingAllowed(false)
        // commit is asynchronous; the new fragment is not attached when this method returns.
        ft.commit()

    }

    /**
     * Parses the string as a number and drops the fraction toward zero: " 7.9 " gives 7 and "-3.2"
     * gives -3. Null, blank or non-numeric input gives 0; "NaN" also gives 0, and "Infinity" gives
     * Long.MAX_VALUE.
     */
    fun getmin(time: String?): Long {
        return if (time == null) {
            0
        } else {
            val t = time.trim()
            if (t.equals("", ignoreCase = true)) {
                0
            } else {
                if (t.toDoubleOrNull() != null) t.toDouble().toLong() else 0
            }
        }
    }

    private fun openVideoActivity(link: String) {
        FragmentUtils.openVideo(context, link)
    }

    fun handleUserSelection(item: AllTestAttempts?) {
        // Does nothing while no listener is set.
        listener?.onAttemptSelected(item)
    }

}
