package com.tornevo.core.fragment

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.EmptyListView
import app.callback.RankAnalysisView
import com.tornevo.core.activity.ActivityUtils
import com.tornevo.core.adapter.CompareTopperAdapter
import com.tornevo.core.model.CompareTopperModel
import com.tornevo.core.model.OverviewEntity
import com.tornevo.core.model.TestAnalysisModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.model.convertTimeToSeconds
import com.tornevo.core.utils.AppUtils
import com.classcast.studymantra.R
import com.jjoe64.graphview.series.DataPoint
import com.jjoe64.graphview.series.LineGraphSeries
import kotlin.math.roundToInt
import com.github.mikephil.charting.listener.OnChartValueSelectedListener as Refreshable
import logging.DebugLog

class TestOverViewUpdatedUIFragment : CustomFragment(), RankAnalysisView, Refreshable, EmptyListView {
    private var selectedTab: Int = 1
    private var entity: OverviewEntity? = null

    /**
     * Fills the test-pass analysis, including the marks graph, the rank ruler and three rows of
     * five progress views (score, accuracy, correct, wrong, time). It does nothing if the
     * test-pass binding is unavailable.
     */
    private fun setTestAnalysisForTestPass(model: TestAnalysisModel) {
        val passBinding = getTestPassAnalysisBinding() ?: return

        val marksGraph = passBinding.marksGraph

        // Topper's Progress Views
        val topperProgressView1 = passBinding.topperProgressView1
        val topperProgressView2 = passBinding.topperProgressView2
        val topperProgressView3 = passBinding.topperProgressView3
        val topperProgressView4 = passBinding.topperProgressView4
        val topperProgressView5 = passBinding.topperProgressView5

        // Average's Progress Views
        val averageProgressView1 = passBinding.youProgressView1
        val averageProgressView2 = passBinding.youProgressView2
        val averageProgressView3 = passBinding.youProgressView3
        val averageProgressView4 = passBinding.youProgressView4
        val averageProgressView5 = passBinding.youProgressView5

        // Your Progress Views
        val yourProgressView1 = passBinding.yourProgressView1
        val yourProgressView2 = passBinding.yourProgressView2
        val yourProgressView3 = passBinding.yourProgressView3
        val yourProgressView4 = passBinding.yourProgressView4
        val yourProgressView5 = passBinding.yourProgressView5

        passBinding.profileSection.visibility = View.VISIBLE

        model.toString()
        DebugLog.debug()
        marksGraph.setTitle("Marks Distribution")
        marksGraph.setTitleColor(R.color.figma_combined)
        marksGraph.setTitleTextSize(12f)

        // The graph is only drawn when all ten mark buckets are present
        if (model.marksDistData.data.size == 10) {
            passBinding.marksDistributionTitle.visibility = View.VISIBLE
            passBinding.marksGraphContainer.visibility = View.VISIBLE

            // Each point uses the bucket's upper mark as x and its student count as y. For
            // example, a bucket ending at 40 marks with 12 students becomes (40.0, 12.0).
            val point1 = DataPoint(model.marksDistData.data[0].toMarks.toDouble(), model.marksDistData.data[0].count.toDouble())
            val point2 = DataPoint(model.marksDistData.data[1].toMarks.toDouble(), model.marksDistData.data[1].count.toDouble())
            val point3 = DataPoint(model.marksDistData.data[2].toMarks.toDouble(), model.marksDistData.data[2].count.toDouble())
            val point4 = DataPoint(model.marksDistData.data[3].toMarks.toDouble(), model.marksDistData.data[3].count.toDouble())
            val point5 = DataPoint(model.marksDistData.data[4].toMarks.toDouble(), model.marksDistData.data[4].count.toDouble())
            val point6 = DataPoint(model.marksDistData.data[5].toMarks.toDouble(), model.marksDistData.data[5].count.toDouble())
            val point7 = DataPoint(model.marksDistData.data[6].toMarks.toDouble(), model.marksDistData.data[6].count.toDouble())
            val point8 = DataPoint(model.marksDistData.data[7].toMarks.toDouble(), model.marksDistData.data[7].count.toDouble())
            val point9 = DataPoint(model.marksDistData.data[8].toMarks.toDouble(), model.marksDistData.data[8].count.toDouble())
            val point10 = DataPoint(model.marksDistData.data[9].toMarks.toDouble(), model.marksDistData.data[9].count.toDouble())

            val series = LineGraphSeries(arrayOf(point1, point2, point3, point4, point5, point6, point7, point8, point9, point10))
            marksGraph.addSeries(series)

            series.setDrawDataPoints(true)

        } else {
            passBinding.marksGraphContainer.visibility = View.GONE
            passBinding.marksDistributionTitle.visibility = View.GONE
        }

        marksGraph.gridLabelRenderer.verticalAxisTitle = "No. Of Students"
        marksGraph.gridLabelRenderer.horizontalAxisTitle = "Marks"

        // Viewport flags and bounds: x from 0 to the highest bucket, y from 0 to the highest count
        val viewport = marksGraph.viewport
        viewport.setScalable(true)
        viewport.setScrollable(true)
        viewport.setXAxisBoundsManual(true)
        marksGraph.viewport.setScrollable(true)
        val viewport1 = marksGraph.viewport
        viewport1.setXAxisBoundsManual(true)
        marksGraph.viewport.setMinX(0.0)

        marksGraph.viewport.setMaxX(model.marksDistData.data.maxXRange.toDouble())
        marksGraph.viewport.setYAxisBoundsManual(true)
        marksGraph.viewport.setMinY(0.0)
        marksGraph.viewport.setMaxY(model.marksDistData.data.max.toDouble())
        marksGraph.viewport.setScrollable(true)
        // If anything in the ruler setup throws, the error is only logged. The compare section
        // below is still filled.
        try {
            val rulerView = passBinding.seekBar

            if (model.rankPredictor.isEmpty()) {
                passBinding.seekBarOne.visibility = View.GONE
            } else {
                passBinding.seekBarOne.visibility = View.VISIBLE
                // The ruler runs from 0 to the predictor's maximum rounded to the nearest whole
                // number. It first shows the rank for a value of 50.
                rulerView.setMarks(0, model.rankPredictor.getRankMaxvlue().roundToInt())
                rulerView.initialize()
                rulerView.setDisplayedValue(model.rankPredictor.getRankAccordingToValue(50))
            }
            // The listener is attached even when the predictor is empty and the bar is hidden.
            rulerView.setOnValueChangedListener { value ->
                rulerView.setDisplayedValue(model.rankPredictor.getRankAccordingToValue(value))
            }
        } catch (e: Exception) {
            DebugLog.error()
        }


        val compareTopperModel = CompareTopperModel()

        // Accuracy stays 0.0 unless there is at least one correct answer. This also keeps the
        // division from running with zero attempts. For example, 18 correct and 6 incorrect give
        // 75.0.
        var actualAccuracy = 0.0
        // When entity is null, the "your" fields of compareTopperModel and the "your" progress
        // views keep their defaults. Average and topper values are still filled.
        entity?.let {
            if (it.correct > 0) {
                actualAccuracy = ((it.correct * 100.0) / (it.correct + it.incorrect))
            }
            val accuracy = AppUtils.roundToTwoDecimals(actualAccuracy)
            setAllDataSetOnceTestPass(passBinding, it, accuracy, model)

            // Populate CompareTopperModel
            compareTopperModel.yourScore = it.score.toFloat()
            compareTopperModel.scoreMax = it.total
            compareTopperModel.yourAttempted = it.correct + it.incorrect
            compareTopperModel.attemptedMax = it.total
            compareTopperModel.yourAccuracy = accuracy.toFloat()
            compareTopperModel.yourTime = it.totalTimeConsumed
            // The time maximum comes from the topper's total time, converted to seconds.
            compareTopperModel.maxTime = convertTimeToSeconds(model.compare.topper.totalTime)

            // Populate Your progress views
            yourProgressView1.apply {
                progress = (it.score / it.total * 100).toFloat()
                max = 100f
                labelSpace = 0f
            }
            yourProgressView2.apply {
                progress = accuracy.toFloat()
                max = 100f
                labelSpace = 0f
            }
            yourProgressView3.apply {
                // Your correct and wrong counts are scaled against the topper's totals, not the
                // test's totals. For example, 12 correct against a totalCorrect of 20 gives 60.
                progress = (it.correct.toString().toFloat() / model.compare.topper.totalCorrect.toFloat()) * 100f
                max = 100f
                labelSpace = 0f
            }
            yourProgressView4.apply {
                progress = (it.incorrect.toString().toFloat() / model.compare.topper.totalWrong.toFloat()) * 100f
                max = 100f
                labelSpace = 0f
            }
            yourProgressView5.apply {
                progress = (it.totalTimeConsumed.toString().toFloat() / model.compare.topper.totalTime.getsec()) * 100f
                max = 100f
                labelSpace = 0f
            }
        }

        // Populate Average values
        compareTopperModel.avgScore = model.compare.average.score.toFloat()
        compareTopperModel.avgAttempted = (model.compare.average.correct.toInt() + model.compare.average.wrong.toInt())
        // Accuracy arrives as text with a percent sign, so "82.5%" becomes 82.5. Any other
        // non-numeric text makes toFloat throw.
        compareTopperModel.avgAccuracy = model.compare.average.accuracy.replace("%", "").toFloat()
        compareTopperModel.avgTime = convertTimeToSeconds(model.compare.average.timeTaken)

        // Populate Topper values
        compareTopperModel.topperScore = model.compare.topper.score.toFloat()
        compareTopperModel.topperAttempted = (model.compare.topper.correct.toInt() + model.compare.topper.wrong.toInt())
        compareTopperModel.topperAccuracy = model.compare.topper.accuracy.replace("%", "").toFloat()
        compareTopperModel.topperTime = convertTimeToSeconds(model.compare.topper.timeTaken)

        // Populate Average progress views
        averageProgressView1.apply {
            progress = (model.compare.average.score.toFloat() / model.compare.average.totalScore.toFloat()) * 100f
            max = 100f
            labelSpace = 0f
        }
        averageProgressView2.apply {
            // Accuracy is already a percentage, so it is used as the progress value without
            // scaling.
            progress = model.compare.average.accuracy.replace("%", "").toFloat()
            max = 100f
            labelSpace = 0f
        }
        averageProgressView3.apply {
            progress = (model.compare.average.correct.toFloat() / model.compare.average.totalCorrect.toFloat()) * 100f
            max = 100f
            labelSpace = 0f
        }
        averageProgressView4.apply {
            progress = (model.compare.average.wrong.toFloat() / model.compare.average.totalWrong.toFloat()) * 100f
            max = 100f
            labelSpace = 0f
        }
        averageProgressView5.apply {
            // Both times are compared in seconds. For example, 900 s out of 1800 s gives 50.
            progress = (model.compare.average.timeTaken.getsec().toString().toFloat() / model.compare.average.totalTime.getsec()) * 100f
            max = 100f
            labelSpace = 0f
        }

        // Populate Topper progress views
        topperProgressView1.apply {
            progress = (model.compare.topper.score.toFloat() / model.compare.topper.totalScore.toFloat()) * 100f
            max = 100f
            labelSpace = 0f
        }
        topperProgressView2.apply {
            progress = model.compare.topper.accuracy.replace("%", "").toFloat()
            max = 100f
            labelSpace = 0f
        }
        topperProgressView3.apply {
            progress = (model.compare.topper.correct.toFloat() / model.compare.topper.totalCorrect.toFloat()) * 100f
            max = 100f
            labelSpace = 0f
        }
        topperProgressView4.apply {
            progress = (model.compare.topper.wrong.toFloat() / model.compare.topper.totalWrong.toFloat()) * 100f
            max = 100f
            labelSpace = 0f
        }
        topperProgressView5.apply {
            progress = (model.compare.topper.timeTaken.getsec().toString().toFloat() / model.compare.topper.totalTime.getsec()) * 100f
            max = 100f
            labelSpace = 0f
        }

        // Show the compare section and set up the CompareTopper RecyclerView
        passBinding.compareTopperSection.visibility = View.VISIBLE
        passBinding.recyclerviewcompare.layoutManager = LinearLayoutManager(requireContext())
        // The adapter is created only after every field of compareTopperModel has been set.
        passBinding.recyclerviewcompare.adapter = CompareTopperAdapter(compareTopperModel, 0)

    }

    // In the test pass flow, the part from "/" on is drawn smaller and grey
    private fun setTestPassUi(view: TextView) {
        if (isTestPassFlow()) {
            val text = view.text
            // The span starts at the first "/" and runs to the end of the text. For "45/60", only
            // "/60" is drawn at _10sdp in grey.
            if (text.contains("/", false)) {
                val string = SpannableString(text)
                string.setSpan(
                    AbsoluteSizeSpan(view.resources.getDimensionPixelSize(R.dimen._10sdp)),
                    text.indexOf("/"), text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                string.setSpan(
                    ForegroundColorSpan(Color.parseColor("#888888")),
                    text.indexOf("/"), text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Text without a "/" is left untouched, and so is any text outside the test pass
                // flow.
                view.text = string
            }
        }
    }

    private fun openTelegramLink(model: TestTitleModel, view: View) {
        val telegramLink = model.telegramLink
        AppUtils.openLink(context, telegramLink)
    }

    private fun toggleSolutionLanguage(view: View) {
        val context = context
        ActivityUtils.showToast(context, R.string.solution_language_switch, context, 0)
        // Each call flips the stored flag. apply() writes it in the background, so a read right
        // after this still sees the new value through the same preferences.
        val changeLanguage = sharedPreferences.getBoolean("CHANGE_SOLUTION_LANGUAGE", false)
        sharedPreferences.edit().putBoolean("CHANGE_SOLUTION_LANGUAGE", !changeLanguage).apply()
        // Only a NewTestResultFragment in the container is told to refresh. Any other fragment
        // there is ignored.
        val fragment = parentFragmentManager.findFragmentById(R.id.frameLayoutContainer)
        if (fragment is NewTestResultFragment) {
            fragment.notifyAdapter()
        }
    }

    private fun selectFirstCardTab(view: View) {
        // Tabs are numbered 1 to 4, and 1 is the default selection.
        selectedTab = 1
        setSelectedCardTab(1)
    }

    private fun selectSecondCardTab(view: View) {
        selectedTab = 2
        setSelectedCardTab(2)
    }

    private fun selectThirdCardTab(view: View) {
        selectedTab = 3
        setSelectedCardTab(3)
    }

    private fun selectFourthCardTab(view: View) {
        selectedTab = 4
        setSelectedCardTab(4)
    }

    private fun shareTestScore(model: TestTitleModel, view: View) {
        val title = model.title
        val resources = requireActivity().resources
        val hi = resources.getString(R.string.hi)
        val shareIntro = requireActivity().resources.getString(R.string.quiz_share_l)
        // This throws if entity has not been set before sharing.
        val score = entity!!.score
        val total = entity!!.total
        val shareScore = requireActivity().resources.getString(R.string.quiz_share_score)
        val shareEnd = requireActivity().resources.getString(R.string.test_share_end, "Brightpath Academy")
        val downloadThe = requireActivity().resources.getString(R.string.download_the)
        val appName = requireActivity().resources.getString(R.string.app_name)
        val app = requireActivity().resources.getString(R.string.app)
        val packageName = requireActivity().packageName
        // The score is shared as "score/total", followed by the test title in quotes and a store
        // link built from this app's package name.
        val text = "$hi$shareIntro $score/$total $shareScore \"$title\" $shareEnd $downloadThe $appName $app" +
            "\n                https://play.google.com/store/apps/details?id=$packageName"
        AppUtils.shareText(activity, text)
    }

}
