package com.tornevo.core.fragment

import android.view.View
import app.binding.ChartSummary
import app.callback.EmptyListView
import app.callback.RankAnalysisView
import com.tornevo.core.activity.ActivityUtils
import com.tornevo.core.model.CompareTopperModel
import com.tornevo.core.model.DataX
import com.tornevo.core.model.OverviewEntity
import com.tornevo.core.model.TestAnalysisModel
import com.tornevo.core.model.convertTimeToSeconds
import com.tornevo.core.utils.AppUtils
import com.classcast.studymantra.R
import com.jjoe64.graphview.series.DataPoint
import com.jjoe64.graphview.series.LineGraphSeries
import helpers.PreferenceUtils
import com.github.mikephil.charting.listener.OnChartValueSelectedListener as Refreshable
import logging.DebugLog
import kotlin.math.roundToInt

class TestOverViewUpdatedUIFragment : CustomFragment(), RankAnalysisView, Refreshable, EmptyListView {
    /**
     * The user's own attempt. When null, only the average and topper bars and fields are filled,
     * and the user's bars are left untouched.
     */
    private var entity: OverviewEntity? = null

    /**
     * Fills the test analysis panel for a test that is not a test pass: the marks
     * distribution graph, the rank picker and the comparison progress bars.
     */
    private fun setTestAnalysisForNonTestPass(model: TestAnalysisModel) {
        // Nothing is drawn when no analysis layout binding is available.
        val data: ChartSummary = this.getTestAnalysisLayoutBinding() ?: return
        val rankLayout = data.rankPredictorLayout
        val layout = data.rankPredictorTitle
        val marksDistConstraints = data.marksDistributionTitle
        val marksDistLayout = data.marksDistributionLayout
        val marksDistAverage = data.averageScoreProgress
        val performanceAverage = data.averageAccuracyProgress
        val timeAverage = data.averageCorrectProgress
        val correctAverage = data.averageWrongProgress
        val marksDistVisitor = data.averageTimeProgress
        val performanceVisitor = data.topperScoreProgress
        val timeVisitor = data.topperAccuracyProgress
        val correctVisitor = data.topperCorrectProgress
        val topperWrong = data.topperWrongProgress
        val topperTime = data.topperTimeProgress
        val timeUser = data.yourScoreProgress
        val correctUser = data.yourAccuracyProgress
        val performanceUser = data.yourCorrectProgress
        val skillUser = data.yourWrongProgress
        val timeSelf = data.yourTimeProgress
        val lineGraph = data.marksGraph
        val rulerPicker = data.rankPicker
        data.container.setVisibility(View.VISIBLE)
        model.toString()
        DebugLog.log()
        data.marksGraph.setTitle("Marks Distribution")
        data.marksGraph.setTitleColor(data.marksGraph.getResources().getColor(R.color.figma_combined))
        data.marksGraph.setTitleTextSize(12f)
        // The graph is only drawn when all ten mark ranges are present
        if (model.marksDistData.data.size == 10) {
            marksDistConstraints.setVisibility(View.VISIBLE)
            marksDistLayout.setVisibility(View.VISIBLE)
            // Each of the ten entries becomes one point, in index order: its upper mark bound and
            // its student count.
            val marksDist1 =
                DataPoint( (ActivityUtils.getMarksDistEntry(model, 0) as DataX).toMarks.toDouble(),
                    (ActivityUtils.getMarksDistEntry(model, 0) as DataX).count.toDouble()
                )
            val marksDist2 =
                DataPoint( (ActivityUtils.getMarksDistEntry(model, 1) as DataX).toMarks.toDouble(),
                    (ActivityUtils.getMarksDistEntry(model, 1) as DataX).count.toDouble()
                )
            val marksDist3 =
                DataPoint( (ActivityUtils.getMarksDistEntry(model, 2) as DataX).toMarks.toDouble(),
                    (ActivityUtils.getMarksDistEntry(model, 2) as DataX).count.toDouble()
                )
            val marksDist4 =
                DataPoint( (ActivityUtils.getMarksDistEntry(model, 3) as DataX).toMarks.toDouble(),
                    (ActivityUtils.getMarksDistEntry(model, 3) as DataX).count.toDouble()
                )
            val marksDist5 =
                DataPoint( (ActivityUtils.getMarksDistEntry(model, 4) as DataX).toMarks.toDouble(),
                    (ActivityUtils.getMarksDistEntry(model, 4) as DataX).count.toDouble()
                )
            val marksDist6 =
                DataPoint( (ActivityUtils.getMarksDistEntry(model, 5) as DataX).toMarks.toDouble(),
                    (ActivityUtils.getMarksDistEntry(model, 5) as DataX).count.toDouble()
                )
            val marksDist7 =
                DataPoint( (ActivityUtils.getMarksDistEntry(model, 6) as DataX).toMarks.toDouble(),
                    (ActivityUtils.getMarksDistEntry(model, 6) as DataX).count.toDouble()
                )
            val marksDist8 =
                DataPoint( (ActivityUtils.getMarksDistEntry(model, 7) as DataX).toMarks.toDouble(),
                    (ActivityUtils.getMarksDistEntry(model, 7) as DataX).count.toDouble()
                )
            val marksDist9 =
                DataPoint( (ActivityUtils.getMarksDistEntry(model, 8) as DataX).toMarks.toDouble(),
                    (ActivityUtils.getMarksDistEntry(model, 8) as DataX).count.toDouble()
                )
            val marksDist10 =
                DataPoint( (ActivityUtils.getMarksDistEntry(model, 9) as DataX).toMarks.toDouble(),
                    (ActivityUtils.getMarksDistEntry(model, 9) as DataX).count.toDouble()
                )
            val datapoints: Array<DataPoint> = arrayOf<DataPoint>(marksDist1, marksDist2, marksDist3, marksDist4, marksDist5, marksDist6, marksDist7, marksDist8, marksDist9, marksDist10)
            val series = LineGraphSeries(datapoints)
            data.marksGraph.addSeries(series)
            series.setDrawDataPoints(true)
        } else {
            marksDistLayout.setVisibility(View.GONE)
            marksDistConstraints.setVisibility(View.GONE)
        }
        lineGraph.gridLabelRenderer.verticalAxisTitle = "No. Of Students"
        lineGraph.gridLabelRenderer.horizontalAxisTitle = "Marks"
        val viewport = data.marksGraph.getViewport()
        viewport.setScalable(true)
        viewport.setScrollable(true)
        viewport.setXAxisBoundsManual(true)
        data.marksGraph.getViewport().setScrollable(true)
        data.marksGraph.getViewport().setXAxisBoundsManual(true)
        data.marksGraph.getViewport().setMinX(0.0)
        // The x axis runs from 0 to getMaxXRange of the same entries, and the y axis from 0 to
        // getMax of them. Both limits are set even when the graph is hidden.
        data.marksGraph.getViewport().setMaxX(getMaxXRange(model.marksDistData.data).toDouble())
        data.marksGraph.getViewport().setYAxisBoundsManual(true)
        data.marksGraph.getViewport().setMinY(0.0)
        data.marksGraph.getViewport().setMaxY(getMax(model.marksDistData.data).toDouble())
        data.marksGraph.getViewport().setScrollable(true)
        if (model.rankPredictor.isEmpty()) {
            rankLayout.setVisibility(View.GONE)
            layout.setVisibility(View.GONE)
        } else {
            rankLayout.setVisibility(View.VISIBLE)
            layout.setVisibility(View.VISIBLE)
            // The picker starts at 50, and the rank text is computed for 50 as well, so the text
            // matches the first pick.
            rulerPicker.setMinMaxValue(0, getRankMaxvlue(model.rankPredictor).roundToInt())
            rulerPicker.selectValue(50)
            PreferenceUtils.setPrefixedText("Rank  ", getRankAccordingToValue(model.rankPredictor, 50), data.rankText)
        }
        // The listener is attached even when the rank predictor is empty and the picker is hidden.
        rulerPicker.setValuePickerListener(RulerChangeListener(data, this, model, 3))
        val updateComparisonText = CompareTopperModel()
        if (this.entity != null) {
            // Accuracy is correct answers over attempted answers, so 18 correct and 6 incorrect
            // give 75.0. With no correct answers it is 0.0 and the division is never made.
            val accuracyValue = if (entity!!.correct > 0) (entity!!.correct * 100.0) / (entity!!.correct + entity!!.incorrect) else 0.0
            // This one truncated value feeds setAllDataSetOnce, the comparison model and the
            // accuracy bar, so all three show the same figure.
            val truncatedAccuracy = AppUtils.truncateDecimals(accuracyValue)
            this.setAllDataSetOnce(data, this.entity, truncatedAccuracy, model)
            updateComparisonText.yourScore = entity!!.score.toFloat()
            updateComparisonText.scoreMax = entity!!.total
            updateComparisonText.yourAttempted = entity!!.correct + entity!!.incorrect
            updateComparisonText.attemptedMax = entity!!.total
            updateComparisonText.yourAccuracy = truncatedAccuracy.toFloat()
            updateComparisonText.yourTime = entity!!.totalTimeConsumed
            updateComparisonText.maxTime = convertTimeToSeconds(model.compare.topper.totalTime)
            // Score as a percentage of total marks. For example, 45 of 60 gives 75, shown on the
            // your-score bar.
            timeUser.progress = ((entity!!.score.toDouble() / entity!!.total) * 100).toFloat()
            timeUser.max = 100f
            timeUser.labelSpace = 0f
            correctUser.progress = truncatedAccuracy.toFloat()
            correctUser.max = 100f
            correctUser.labelSpace = 0f
            // The user's correct count as a share of the topper's totalCorrect. For example, 12 of
            // 40 gives 30.
            performanceUser.progress = ((entity!!.correct.toString().toFloat() / model.compare.topper.totalCorrect.toFloat()) * 100)
            performanceUser.max = 100f
            performanceUser.labelSpace = 0f
            skillUser.progress = ((entity!!.incorrect.toString().toFloat() / model.compare.topper.totalWrong.toFloat() ) * 100)
            skillUser.max = 100f
            skillUser.labelSpace = 0f
            // Time consumed over getsec of the topper's totalTime. For example, 900 of 1800 gives
            // 50.
            timeSelf.progress = ( (entity!!.totalTimeConsumed.toString().toFloat() / getsec(model.compare.topper.totalTime).toFloat() ) * 100)
            timeSelf.max = 100f
            timeSelf.labelSpace = 0f
        }
        updateComparisonText.avgScore = model.compare.average.score.toFloat()
        // Attempted is correct plus wrong, each converted with toInt before adding.
        updateComparisonText.avgAttempted =
            model.compare.average.correct.toInt() + model.compare.average.wrong.toInt()
        // Accuracy arrives as text such as "72.5%". The percent sign is stripped before parsing,
        // and any other non-numeric text makes toFloat throw NumberFormatException.
        updateComparisonText.avgAccuracy = model.compare.average.accuracy.replace("%", "").toFloat()
        updateComparisonText.avgTime = convertTimeToSeconds(model.compare.average.timeTaken)
        updateComparisonText.topperScore = model.compare.topper.score.toFloat()
        updateComparisonText.topperAttempted = model.compare.topper.correct.toInt() + model.compare.topper.wrong.toInt()
        updateComparisonText.topperAccuracy = model.compare.topper.accuracy.replace("%", "").toFloat()
        updateComparisonText.topperTime = convertTimeToSeconds(model.compare.topper.timeTaken)
        // Average score as a percentage of the average totalScore. For example, 30 of 120 gives
        // 25.
        val avgMarksPercentage = ((model.compare.average.score.toFloat() / model.compare.average.totalScore.toFloat()) * 100)
        marksDistAverage.progress = avgMarksPercentage
        marksDistAverage.max = 100f
        marksDistAverage.labelSpace = 0f
        performanceAverage.progress = model.compare.average.accuracy.replace("%", "").toFloat()
        performanceAverage.max = 100f
        performanceAverage.labelSpace = 0f
        timeAverage.progress = ( (model.compare.average.correct.toFloat() / model.compare.average.totalCorrect.toFloat()) * 100)
        timeAverage.max = 100f
        timeAverage.labelSpace = 0f
        correctAverage.progress = ((model.compare.average.wrong.toFloat() /model.compare.average.totalWrong.toFloat() ) * 100)
        correctAverage.max = 100f
        correctAverage.labelSpace = 0f
        // Seconds of the average timeTaken over seconds of the average totalTime, both from
        // getsec, as a percentage.
        marksDistVisitor.progress = (((getsec(model.compare.average.timeTaken).toString().toFloat() / getsec(model.compare.average.totalTime).toFloat()) * 100))
        marksDistVisitor.max = 100f
        marksDistVisitor.labelSpace = 0f
        performanceVisitor.progress = ((model.compare.topper.score.toFloat() / model.compare.topper.totalScore.toFloat() ) * 100)
        performanceVisitor.max = 100f
        performanceVisitor.labelSpace = 0f
        timeVisitor.progress = (model.compare.topper.accuracy.replace("%", "").toFloat())
        timeVisitor.max = 100f
        timeVisitor.labelSpace = 0f
        correctVisitor.progress = (((model.compare.topper.correct.toFloat() / model.compare.topper.totalCorrect.toFloat() ) * 100))
        correctVisitor.max = 100f
        correctVisitor.labelSpace = 0f
        topperWrong.progress = (((model.compare.topper.wrong.toFloat() / model.compare.topper.totalWrong.toFloat() ) * 100))
        topperWrong.max = 100f
        topperWrong.labelSpace = 0f
        // Same ratio for the topper: getsec of timeTaken over getsec of totalTime.
        topperTime.progress = ((getsec(model.compare.topper.timeTaken).toString().toFloat() / getsec(model.compare.topper.totalTime).toFloat() ) * 100)
        topperTime.max = 100f
        topperTime.labelSpace = 0f
    }
}
