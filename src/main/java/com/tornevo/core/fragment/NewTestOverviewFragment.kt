/*
 * Shows a finished test's result summary and, when it arrives, a comparison with the average and
 * the topper inside TestResultActivity. onViewCreated reads the OverviewEntity stored by
 * newInstance, fills the headline figures through setUI, then asks TestViewModel for the rank and
 * the analysis, passing this fragment as the RankAnalysisView callback. The callbacks setRank and
 * setTestAnalysis fill the rank labels and the analysis card. Both setUI and setTestAnalysis read
 * the entity field, so it must be assigned before either runs. Times in the analysis model are
 * "HH:mm:ss" strings, which getmin and getsec turn into whole minutes or seconds.
 */
package com.tornevo.core.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import com.kevalpatel2106.rulerpicker.RulerValuePickerListener
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentNewTestOverviewBinding
import app.callback.RankAnalysisView
import app.config.AppConfig
import com.tornevo.core.activity.CustomExoPlayerActivity
import com.tornevo.core.activity.TestResultActivity
import com.tornevo.core.adapter.SectionResultAdapter
import com.tornevo.core.model.CustomExoPlayerBundle
import com.tornevo.core.model.DataX
import com.tornevo.core.model.OverviewEntity
import com.tornevo.core.model.RankModel
import com.tornevo.core.model.RankPredictor
import com.tornevo.core.model.TestAnalysisModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.viewmodel.TestViewModel
import com.classcast.studymantra.R
import com.jjoe64.graphview.series.DataPoint
import com.jjoe64.graphview.series.LineGraphSeries
import logging.DebugLog
import androidx.core.content.ContextCompat as DrawableLoader
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * Implements RankAnalysisView so that TestViewModel can hand the rank and the analysis back to
 * this fragment through setRank and setTestAnalysis.
 */
class NewTestOverviewFragment : CustomFragment(), RankAnalysisView {
    /**
     * Assigned in onCreateView, and read by every method that touches the views.
     */
    private lateinit var binding: FragmentNewTestOverviewBinding
    /**
     * Cast from the host activity in onViewCreated; used for its wait dialog, for colour lookups
     * and for starting the video activity.
     */
    private lateinit var testActivity: TestResultActivity
    /**
     * Read from the fragment arguments in onViewCreated before setUI runs.
     */
    private lateinit var entity: OverviewEntity
    private lateinit var testViewModel: TestViewModel
    private val configHelper: AppConfig = AppConfig.INSTANCE
    private lateinit var sectionResultAdapter: SectionResultAdapter
    /**
     * Read once when the fragment object is built, and checked in onViewCreated to hide the share
     * button.
     */
    private val showTestResultShare: Boolean = AppConfig.isShowTestResultShare()

    /**
     * Splits a count of seconds into hours, minutes and seconds and drops only the leading zero
     * units: 3725 gives "1 hr 2 min 5 sec", 125 gives "2 min 5 sec", 45 gives "45 sec", and 3605
     * keeps the middle zero as "1 hr 0 min 5 sec".
     */
    private fun getTimeString(seconds: Long): String {
        val hr: Long = seconds / 3600
        val rem: Long = seconds % 3600
        val mn: Long = rem / 60
        val sec: Long = rem % 60
        if (hr > 0) {
            return "$hr hr $mn min $sec sec"
        }
        if (mn > 0) {
            return "$mn min $sec sec"
        }
        return "$sec sec"
    }

    /**
     * Same split as getTimeString but with one-letter units, so 3725 gives "1h 2m 5s" and 45 gives
     * "45s"; setUI uses it for both time labels.
     */
    private fun getTimeStringTrimmed(seconds: Long): String {
        val hr: Long = seconds / 3600
        val rem: Long = seconds % 3600
        val mn: Long = rem / 60
        val sec: Long = rem % 60
        if (hr > 0) {
            return "${hr}h ${mn}m ${sec}s"
        }
        if (mn > 0) {
            return "${mn}m ${sec}s"
        }
        return "${sec}s"
    }

    @SuppressLint("SetTextI18n")
    private fun setAllDataSetOnce(binding: FragmentNewTestOverviewBinding, entity: OverviewEntity, accuracy: Double, testAnalysisModel: TestAnalysisModel) {
        binding.testAnalysisLayout.uScoreTxt.text = "${entity.score}/${entity.total}"
        binding.testAnalysisLayout.uAccTxt.text = "$accuracy%"
        // The user's correct and wrong counts are shown against the topper's totalCorrect and
        // totalWrong as denominators.
        binding.testAnalysisLayout.uCorrectTxt.text = "${entity.correct}/${testAnalysisModel.compare.topper.totalCorrect}"
        binding.testAnalysisLayout.uWrongTxt.text = "${entity.incorrect}/${testAnalysisModel.compare.topper.totalWrong}"
        // The user's time is in seconds and is divided by 60, while the topper's total time comes
        // from getmin as whole minutes.
        binding.testAnalysisLayout.uTimeTxt.text = "${entity.totalTimeConsumed / 60}/${getmin(testAnalysisModel.compare.topper.totalTime)} min"
        // toFloat makes the cell read with a decimal, such as "45.0/100.0".
        binding.testAnalysisLayout.avgScoreTxt.text = "${testAnalysisModel.compare.average.score.toFloat()}/${testAnalysisModel.compare.average.totalScore.toFloat()}"
        binding.testAnalysisLayout.avgAccTxt.text = testAnalysisModel.compare.average.accuracy
        binding.testAnalysisLayout.avgCorrectTxt.text = "${testAnalysisModel.compare.average.correct}/${testAnalysisModel.compare.average.totalCorrect}"
        binding.testAnalysisLayout.avgWrongTxt.text = "${testAnalysisModel.compare.average.wrong}/${testAnalysisModel.compare.average.totalWrong}"
        binding.testAnalysisLayout.avgTimeTxt.text = "${getmin(testAnalysisModel.compare.average.timeTaken)}/${getmin(testAnalysisModel.compare.average.totalTime)}" + " min"
        binding.testAnalysisLayout.topperScoreTxt.text = "${testAnalysisModel.compare.topper.score.toFloat()}/${testAnalysisModel.compare.topper.totalScore.toFloat()}"
        binding.testAnalysisLayout.topperAccTxt.text = testAnalysisModel.compare.topper.accuracy
        binding.testAnalysisLayout.topperCorrectTxt.text = "${testAnalysisModel.compare.topper.correct}/${testAnalysisModel.compare.topper.totalCorrect}"
        binding.testAnalysisLayout.topperWrongTxt.text = "${testAnalysisModel.compare.topper.wrong}/${testAnalysisModel.compare.topper.totalWrong}"
        binding.testAnalysisLayout.topperTimeTxt.text = "${getmin(testAnalysisModel.compare.topper.timeTaken)}/${getmin(testAnalysisModel.compare.topper.totalTime)}" + " min"
    }

    /**
     * Returns s in bold followed by txt at 10 dp (the true flag makes the size
     * density-independent), so setStyle("18", "/25") shows a bold 18 and a small "/25".
     */
    private fun setStyle(s: String, txt: String): SpannableStringBuilder {
        val span: SpannableStringBuilder = SpannableStringBuilder()
        val bss: StyleSpan = StyleSpan(Typeface.BOLD)
        span.append(s)
        // The bold span is set before txt is appended, and its exclusive end keeps the appended
        // text out of the bold span.
        span.setSpan(bss, 0, span.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        span.append(txt)
        // indexOf returns the first match; callers pass a number as s and a txt that starts with
        // "/", so the match is the appended text.
        val startFrom: Int = span.indexOf(txt)
        val smallerSize: Int = 10
        val ss2: AbsoluteSizeSpan = AbsoluteSizeSpan(smallerSize, true)
        span.setSpan(ss2, startFrom, startFrom + txt.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }

    /**
     * Fills the headline figures from entity alone, so it needs no analysis data and can run at
     * once in onViewCreated.
     */
    private fun setUI() {
        testActivity.dismissPleaseWaitDialog()
        val correct: Int = entity.correct
        // Accuracy counts only answered questions, and the correct > 0 guard avoids 0/0 when
        // nothing was answered. With 8 correct, 2 incorrect and 5 unattempted it gives 80.0, while
        // totalQuestions below is 15.
        val accuracy2: Double = AppUtils.roundToTwoDecimals(if (correct > 0) (correct * 100.0) / (correct + entity.incorrect) else 0.0)
        // totalQuestions is the denominator in the right, wrong and
        // right-count labels.
        val totalQuestions: Int = correct + entity.incorrect + entity.unattempted
        binding.right.text = setStyle(correct.toString(), "/$totalQuestions")
        binding.score.text = setStyle(entity.score.toString(), "/" + entity.total)
        binding.time.text = getTimeStringTrimmed(entity.totalTimeConsumed.toLong())
        binding.accuracy.text = "$accuracy2%"
        // Starts the rank lookup for this score; the result comes back through setRank.
        testViewModel.getTestRank(this, entity.score)
        // setColor paints the "/15" part of "8/15" red.
        binding.totalRight.text = setColor("${entity.correct}/$totalQuestions", "/$totalQuestions")
        binding.totalWrong.text = setColor("${entity.incorrect}/$totalQuestions", "/$totalQuestions")
        binding.totalScore.text = "${entity.score}"
        binding.totalTime.text = "${getTimeStringTrimmed(entity.totalTimeConsumed.toLong())}"
        binding.totalAccuracy.text = "$accuracy2%"
        // An empty section list hides the list. Otherwise a new adapter is built with the current
        // dark mode flag and attached with a vertical layout.
        if (AppUtils.isEmpty(entity.sectionOverviewEntityArrayList)) {
            binding.sectionsRecycler.visibility = View.GONE
        } else {
            binding.sectionsRecycler.visibility = View.VISIBLE
            sectionResultAdapter = SectionResultAdapter(entity.sectionOverviewEntityArrayList, AppUtils.isDarkModeEnabled())
            binding.sectionsRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            binding.sectionsRecycler.adapter = sectionResultAdapter
        }
        // The listener is set even when onViewCreated has hidden the button, because setUI runs
        // after that check.
        binding.share.setOnClickListener { shareTestResult(it) }
    }

    /**
     * Builds a plain share message from string resources, the score over the total, the selected
     * test title in quotes and a store address that ends with this app's package name, then hands
     * it to AppUtils.shareText.
     */
    private fun shareTestResult(v: View?) {
        val title: String = testViewModel.selectedTestTitle.getTitle()
        val sb: StringBuilder = StringBuilder()
        sb.append(AppUtils.getString(R.string.hi)).apply {
            append("\n\n")
            append(AppUtils.getString(R.string.quiz_share_l))
            append(" ")
            append(entity.score)
            append("/")
            append(entity.total)
            append(" ")
            append(AppUtils.getString(R.string.quiz_share_score))
            append(" \"")
            append(title)
            append("\" ")
            // Fills the test_share_end resource with a fixed name argument.
            append(AppUtils.getFormattedString(R.string.test_share_end, "Exam Nest"))
            append("\n\n")
            append(AppUtils.getString(R.string.download_the))
            append(" ")
            append(AppUtils.getString(R.string.app_name))
            append(" ")
            append(AppUtils.getString(R.string.app))
            append("\n\n")
            append("https://play.google.com/store/apps/details?id=")
            // requireActivity throws if the fragment is not attached when the share button is
            // pressed.
            append(requireActivity().packageName)
        }
        AppUtils.shareText(activity, sb.toString())
    }

    /**
     * Returns the largest count in the list, starting from 0.0, so an empty list gives 0.0; counts
     * 3, 7, 2 give 7.0. setTestAnalysis uses it as the top of the graph's Y axis.
     */
    fun getMax(list: List<DataX>): Double {
        var max: Double = 0.0
        val x: Int = list.size
        for (i in 0 until x) {
            if (list[i].count.toDouble() > max) {
                max = list[i].count.toDouble()
            }
        }
        return max
    }

    /**
     * Returns the largest toMarks value, starting from 0.0, and setTestAnalysis uses it as the
     * right end of the graph's X axis.
     */
    fun getMaxXRange(list: List<DataX>): Double {
        var max: Double = 0.0
        val x: Int = list.size
        for (i in 0 until x) {
            if (list[i].toMarks.toDouble() > max) {
                max = list[i].toMarks.toDouble()
            }
        }
        return max
    }

    /**
     * Maps a marks value to a rank. It expects entries ordered by ascending marks at a fixed step,
     * taken as the gap between the first two entries. Marks 0, 10, 20, 30 with ranks 500, 300,
     * 100, 10: 15 fails at entry 0 (end 10) and matches entry 1 (end 20), giving 300; 30 equals
     * the last marks and gives 10; 35 gives 0.
     */
    fun getRankAccordingToValue(list: List<RankPredictor>, min: Int): Int {
        val select: Float = min.toFloat()
        // Reads the last entry first, so the list must be non-empty; setTestAnalysis only makes
        // the first call when rankPredictor has entries.
        if (select == list.get(list.size - 1).marks.toFloat()) {
            return list.get(list.size - 1).rank
        }
        if (select > list.get(list.size - 1).marks.toFloat()) {
            return 0
        }
        val x: Int = list.size
        for (i in 0 until x) {
            if (list[i].marks.toFloat() <= select) {
                val start: Float = list[i].marks.toFloat()
                // Reads list[1], so a value below the last entry's marks needs at least two
                // entries.
                val end: Float = start + (list.get(1).marks.toFloat() - list.get(0).marks.toFloat())
                if (end > select) {
                    return list[i].rank
                }
            }
        }
        return 0
    }

    /**
     * Finds the highest marks in the predictor list to size the ruler picker.
     */
    fun getRankMaxvlue(list: List<RankPredictor>): Float? {
        var max: Float = 0f
        val x: Int = list.size
        for (i in 0 until x) {
            if (list[i].marks.toFloat() > max) {
                max = list[i].marks.toFloat()
            }
        }
        // The range is at least 100, and otherwise one past the highest marks: a maximum of 80
        // gives 100, and 150 gives 151.
        return if ((max < 100)) 100f else max + 1
    }

    /**
     * Turns an "HH:mm:ss" duration into whole minutes: "01:30:45" parses to 5,445,000 ms, which
     * gives 90.
     */
    fun getmin(dateString: String?): Long {
        val simpleDateFormat: SimpleDateFormat = SimpleDateFormat("HH:mm:ss")
        // Parsing in UTC makes the parsed time equal the duration in milliseconds since the epoch;
        // a local zone would shift it by the zone offset.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"))
        val date: Date? = try {
            simpleDateFormat.parse(dateString)
        } catch (e: ParseException) {
            // A string that does not match the pattern stops the caller with an unchecked
            // exception instead of returning a value.
            throw RuntimeException(e)
        }
        val milliseconds: Long = date!!.time
        val minutes: Long = milliseconds / (60 * 1000)
        return minutes
    }

    /**
     * Same parse as getmin but returns whole seconds, so "01:30:45" gives 5445; the progress bars
     * use it to compare times.
     */
    fun getsec(dateString: String?): Long {
        val simpleDateFormat: SimpleDateFormat = SimpleDateFormat("HH:mm:ss")
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"))
        val date: Date? = try {
            simpleDateFormat.parse(dateString)
        } catch (e: ParseException) {
            throw RuntimeException(e)
        }
        val milliseconds: Long = date!!.getTime()
        val seconds: Long = milliseconds / (1000)
        return seconds
    }

    /**
     * Builds a new fragment whose arguments hold the entity as a Serializable under "entity", the
     * key onViewCreated reads back. It is an instance method, so an existing instance is needed to
     * call it.
     */
    fun newInstance(entity: OverviewEntity): NewTestOverviewFragment {
        val args: Bundle = Bundle()
        args.putSerializable("entity", entity)
        val fragment: NewTestOverviewFragment = NewTestOverviewFragment()
        fragment.arguments = args
        return fragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated without a parent and not attached; the fragment manager adds the
        // returned root.
        val rootView: View = inflater.inflate(R.layout.fragment_new_test_overview, null, false)
        binding = FragmentNewTestOverviewBinding.bind(rootView)
        return binding.root
    }

    /**
     * The order matters here: the activity, the view model and entity must be set before setUI,
     * and the analysis request comes last because its callback reads the same fields.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This cast throws if the fragment is hosted by any activity other than
        // TestResultActivity.
        testActivity = activity as TestResultActivity
        // The view model is scoped to this fragment, and its selectedTestTitle drives the
        // solutions button, sharing and the rank label.
        testViewModel = ViewModelProvider(this).get(TestViewModel::class.java)
        if (!showTestResultShare) binding.share.visibility = View.GONE
        entity = requireArguments().get("entity") as OverviewEntity
        entity.toString()
        DebugLog.log()
        setUI()
        binding.viewSolutions.visibility = if (showSolution(testViewModel.selectedTestTitle)) View.VISIBLE else View.GONE
        binding.viewSolutions.setOnClickListener { openSolutionsVideo(it) }
        // Requests the analysis data; the result arrives in setTestAnalysis.
        testViewModel.testAnalysisUrl(this)
    }

    /**
     * True only when the title's flag is the string "1" and a solutions video is set.
     */
    private fun showSolution(model: TestTitleModel): Boolean =
        "1" == model.showSolutionsVideo && !AppUtils.isEmpty(model.testSolutionsVideo)

    /**
     * Opens the player activity with the solutions video and the test title packed in a
     * CustomExoPlayerBundle under "model".
     */
    private fun openSolutionsVideo(v: View?) {
        val intent: Intent = Intent(testActivity, CustomExoPlayerActivity::class.java)
        val video: String = testViewModel.selectedTestTitle.testSolutionsVideo
        intent.putExtra("model", CustomExoPlayerBundle(video, testViewModel.selectedTestTitle.title))
        testActivity.startActivity(intent)
    }

    /**
     * Colours the first occurrence of path red inside wholeString: "8/15" with "/15" gives start 1
     * and colours "/15". path must occur in wholeString, since an index of -1 would make setSpan
     * throw.
     */
    fun setColor(wholeString: String, path: String): SpannableString {
        val spannable: SpannableString = SpannableString(wholeString)
        val start: Int = wholeString.indexOf(path)
        spannable.setSpan(ForegroundColorSpan(DrawableLoader.getColor(testActivity, R.color.red)), start, start + path.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /**
     * Shows "rank / total" when showTotalStudents is empty or "1", and the rank alone for any
     * other value; the percentile string is shown as given.
     */
    override fun setRank(rankModel: RankModel) {
        if (!AppUtils.isEmpty(testViewModel.selectedTestTitle.showTotalStudents)) {
            if (testViewModel.selectedTestTitle.showTotalStudents == "1") {
                binding.rank.text = "${rankModel.rank} / ${rankModel.total}"
            } else {
                binding.rank.text = "${rankModel.rank}"
            }
        } else {
            binding.rank.text = "${rankModel.rank} / ${rankModel.total}"
        }
        binding.percentile.text = rankModel.percentile
    }

    /**
     * Makes the analysis card visible and fills the graph, the rank predictor, the text table and
     * the progress bars from the analysis model.
     */
    override fun setTestAnalysis(testAnalysisModel: TestAnalysisModel) {
        binding.testAnalysisLayout.rootLayout.visibility = View.VISIBLE
        testAnalysisModel.toString()
        DebugLog.log()
        binding.testAnalysisLayout.lineGraphView.setTitle("Marks Distribution")
        binding.testAnalysisLayout.lineGraphView.setTitleColor(DrawableLoader.getColor(testActivity, R.color.blue_theme_color))
        val mTextSize: Float = 12f
        binding.testAnalysisLayout.lineGraphView.setTitleTextSize(mTextSize)
        // The graph is drawn only when there are exactly ten buckets; each point uses toMarks as x
        // and count as y. Otherwise the graph card is hidden.
        if (testAnalysisModel.marksDistData.data.size == 10) {
            binding.testAnalysisLayout.marksDistributionCard.visibility = View.VISIBLE
            binding.testAnalysisLayout.marks.visibility = View.VISIBLE
            val list: Array<DataPoint> = arrayOf(
                    DataPoint(testAnalysisModel.marksDistData.data[0].toMarks.toDouble(), testAnalysisModel.marksDistData.data[0].count.toDouble()),
                    DataPoint(testAnalysisModel.marksDistData.data[1].toMarks.toDouble(), testAnalysisModel.marksDistData.data[1].count.toDouble()),
                    DataPoint(testAnalysisModel.marksDistData.data[2].toMarks.toDouble(), testAnalysisModel.marksDistData.data[2].count.toDouble()),
                    DataPoint(testAnalysisModel.marksDistData.data[3].toMarks.toDouble(), testAnalysisModel.marksDistData.data[3].count.toDouble()),
                    DataPoint(testAnalysisModel.marksDistData.data[4].toMarks.toDouble(), testAnalysisModel.marksDistData.data[4].count.toDouble()),
                    DataPoint(testAnalysisModel.marksDistData.data[5].toMarks.toDouble(), testAnalysisModel.marksDistData.data[5].count.toDouble()),
                    DataPoint(testAnalysisModel.marksDistData.data[6].toMarks.toDouble(), testAnalysisModel.marksDistData.data[6].count.toDouble()),
                    DataPoint(testAnalysisModel.marksDistData.data[7].toMarks.toDouble(), testAnalysisModel.marksDistData.data[7].count.toDouble()),
                    DataPoint(testAnalysisModel.marksDistData.data[8].toMarks.toDouble(), testAnalysisModel.marksDistData.data[8].count.toDouble()),
                    DataPoint(testAnalysisModel.marksDistData.data[9].toMarks.toDouble(), testAnalysisModel.marksDistData.data[9].count.toDouble())
                )
            val series: LineGraphSeries<DataPoint?> = LineGraphSeries<DataPoint?>(list)
            binding.testAnalysisLayout.lineGraphView.addSeries(series)
            series.isDrawDataPoints = true
        } else {
            binding.testAnalysisLayout.marks.visibility = View.GONE
            binding.testAnalysisLayout.marksDistributionCard.visibility = View.GONE
        }
        binding.testAnalysisLayout.lineGraphView.getViewport().setScalable(true)
        binding.testAnalysisLayout.lineGraphView.getViewport().setScrollable(true)
        // The axis bounds are fixed from 0 to the highest marks and from 0 to the highest count,
        // whether or not a series was added.
        binding.testAnalysisLayout.lineGraphView.getViewport().setXAxisBoundsManual(true)
        binding.testAnalysisLayout.lineGraphView.getViewport().setMinX(0.0)
        binding.testAnalysisLayout.lineGraphView.getViewport().setMaxX(getMaxXRange(testAnalysisModel.marksDistData.data))
        binding.testAnalysisLayout.lineGraphView.getViewport().setYAxisBoundsManual(true)
        binding.testAnalysisLayout.lineGraphView.getViewport().setMinY(0.0)
        binding.testAnalysisLayout.lineGraphView.getViewport().setMaxY(getMax(testAnalysisModel.marksDistData.data))
        binding.testAnalysisLayout.lineGraphView.getViewport().setScrollable(true)
        // With no predictor entries both rank cards are hidden and no initial rank is worked out.
        if (testAnalysisModel.rankPredictor.size == 0) {
            binding.testAnalysisLayout.rankPredictorCard.visibility = View.GONE
            binding.testAnalysisLayout.rankPredictor.visibility = View.GONE
        } else {
            binding.testAnalysisLayout.rankPredictorCard.visibility = View.VISIBLE
            binding.testAnalysisLayout.rankPredictor.visibility = View.VISIBLE
            val max: Float? = getRankMaxvlue(testAnalysisModel.rankPredictor)
            if (max != null) {
                // Rounds the range end for the integer picker, so 151f becomes 151.
                val max_round: Int = Math.round(max)
                binding.testAnalysisLayout.rankPredictorView.setMinMaxValue(0, max_round)
            }
            // Starts the picker at 50 marks and shows the rank for it; with the example list in
            // getRankAccordingToValue this reads "Rank  300".
            val select: Int = 50
            binding.testAnalysisLayout.rankPredictorView.selectValue(select)
            binding.testAnalysisLayout.rankValue.text = "Rank  " + getRankAccordingToValue(testAnalysisModel.rankPredictor, select)
        }
        // The rank label follows the marks the picker points at.
        binding.testAnalysisLayout.rankPredictorView.setValuePickerListener(object : RulerValuePickerListener {
            // Runs getRankAccordingToValue on the same predictor list for each picked value.
            override fun onValueChange(selectedValue: Int) {
                binding.testAnalysisLayout.rankValue.text = "Rank  " + getRankAccordingToValue(testAnalysisModel.rankPredictor, selectedValue)
            }

            // Delegates, so the label also changes while the ruler is still being dragged.
            override fun onIntermediateValueChange(selectedValue: Int) = onValueChange(selectedValue)
        })
        val correct: Int = entity.correct
        // Works out the same answered-only accuracy as setUI, which the table and the accuracy bar
        // both use.
        val accuracy2: Double = AppUtils.roundToTwoDecimals(if (correct > 0) (correct * 100.0) / (correct + entity.incorrect) else 0.0)
        setAllDataSetOnce(binding, entity, accuracy2, testAnalysisModel)
        binding.testAnalysisLayout.youScore.progress = ((entity.score / entity.total) * 100).toFloat()
        binding.testAnalysisLayout.youScore.max = 100f
        // Each bar below gets a percentage as progress, 100 as its maximum and this zero label
        // space.
        val labelSpace: Float = 0f
        binding.testAnalysisLayout.youScore.labelSpace = labelSpace
        binding.testAnalysisLayout.youAccuracy.progress = accuracy2.toFloat()
        binding.testAnalysisLayout.youAccuracy.max = 100f
        binding.testAnalysisLayout.youAccuracy.labelSpace = labelSpace
        // The user's correct count is shown as a percentage of the topper's totalCorrect; 8 out of
        // 10 gives 80.
        binding.testAnalysisLayout.youCorrect.progress = ((entity.correct.toString().toFloat() / testAnalysisModel.compare.topper.totalCorrect.toFloat()) * 100f)
        binding.testAnalysisLayout.youCorrect.max = 100f
        binding.testAnalysisLayout.youCorrect.labelSpace = labelSpace
        binding.testAnalysisLayout.youWrong.progress = ((entity.incorrect.toString().toFloat() / testAnalysisModel.compare.topper.totalWrong.toFloat()) * 100f)
        binding.testAnalysisLayout.youWrong.max = 100f
        binding.testAnalysisLayout.youWrong.labelSpace = labelSpace
        // Compares seconds with seconds: 1800 seconds used against a topper total time of
        // "01:00:00", which is 3600 seconds, gives 50.
        binding.testAnalysisLayout.youTime.progress = ((entity.totalTimeConsumed.toString().toFloat() / getsec(testAnalysisModel.compare.topper.totalTime).toFloat()) * 100f)
        binding.testAnalysisLayout.youTime.max = 100f
        binding.testAnalysisLayout.youTime.labelSpace = labelSpace
        binding.testAnalysisLayout.avgScore.progress = ((testAnalysisModel.compare.average.score.toFloat() / testAnalysisModel.compare.average.totalScore.toFloat()) * 100f)
        binding.testAnalysisLayout.avgScore.max = 100f
        binding.testAnalysisLayout.avgScore.labelSpace = labelSpace
        // The accuracy string has its "%" removed before it is parsed, so "72.5%" becomes 72.5;
        // any other non-numeric text would make toFloat throw.
        binding.testAnalysisLayout.avgAccuracy.progress = testAnalysisModel.compare.average.accuracy.replace("%", "").toFloat()
        binding.testAnalysisLayout.avgAccuracy.max = 100f
        binding.testAnalysisLayout.avgAccuracy.labelSpace = labelSpace
        binding.testAnalysisLayout.avgCorrect.progress = ((testAnalysisModel.compare.average.correct.toFloat() / testAnalysisModel.compare.average.totalCorrect.toFloat()) * 100f)
        binding.testAnalysisLayout.avgCorrect.max = 100f
        binding.testAnalysisLayout.avgCorrect.labelSpace = labelSpace
        binding.testAnalysisLayout.avgWrong.progress = ((testAnalysisModel.compare.average.wrong.toFloat() / testAnalysisModel.compare.average.totalWrong.toFloat()) * 100f)
        binding.testAnalysisLayout.avgWrong.max = 100f
        binding.testAnalysisLayout.avgWrong.labelSpace = labelSpace
        // Both average times go through getsec, so the bar shows time taken as a percentage of the
        // total time.
        binding.testAnalysisLayout.avgTime.progress = (((getsec(testAnalysisModel.compare.average.timeTaken).toString()).toFloat() / getsec(testAnalysisModel.compare.average.totalTime).toFloat()) * 100f)
        binding.testAnalysisLayout.avgTime.max = 100f
        binding.testAnalysisLayout.avgTime.labelSpace = labelSpace
        binding.testAnalysisLayout.topperScore.progress = ((testAnalysisModel.compare.topper.score.toFloat() / testAnalysisModel.compare.topper.totalScore.toFloat()) * 100f)
        binding.testAnalysisLayout.topperScore.max = 100f
        binding.testAnalysisLayout.topperScore.labelSpace = labelSpace
        binding.testAnalysisLayout.topperAccuracy.progress = testAnalysisModel.compare.topper.accuracy.replace("%", "").toFloat()
        binding.testAnalysisLayout.topperAccuracy.max = 100f
        binding.testAnalysisLayout.topperAccuracy.labelSpace = labelSpace
        binding.testAnalysisLayout.topperCorrect.progress = ((testAnalysisModel.compare.topper.correct.toFloat() / testAnalysisModel.compare.topper.totalCorrect.toFloat()) * 100f)
        binding.testAnalysisLayout.topperCorrect.max = 100f
        binding.testAnalysisLayout.topperCorrect.labelSpace = labelSpace
        binding.testAnalysisLayout.topperWrong.progress = ((testAnalysisModel.compare.topper.wrong.toFloat() / testAnalysisModel.compare.topper.totalWrong.toFloat()) * 100f)
        binding.testAnalysisLayout.topperWrong.max = 100f
        binding.testAnalysisLayout.topperWrong.labelSpace = labelSpace
        // Same seconds ratio as the average bar, using the topper's time taken against the
        // topper's total time.
        binding.testAnalysisLayout.topperTime.progress = (((getsec(testAnalysisModel.compare.topper.timeTaken).toString()).toFloat() / getsec(testAnalysisModel.compare.topper.totalTime).toFloat()) * 100f)
        binding.testAnalysisLayout.topperTime.max = 100f
        binding.testAnalysisLayout.topperTime.labelSpace = labelSpace
    }
}
