/*
 * Shows a finished test's result overview in one of two layouts, picked once from the isTestPass
 * argument. newInstance stores the result lists and the entity, onCreateView inflates only the
 * matching binding, and onViewCreated reads the entity and the flag before calling setUi and then
 * checkDisqualification. Every view is reached through a getter that reads the test-pass binding
 * or the regular one by that flag, and the binding not chosen stays null for the fragment's life.
 * setUi fills scores, times, rank, solution buttons and question tabs, and asks the view model for
 * rank, analysis and top scorers, passing this fragment. That data arrives through setRank,
 * setTestAnalysis, setList and setEmptyList, which dispatch on the same flag, while the question
 * tabs swap a NewTestResultFragment into the frame container.
 */
package com.tornevo.core.fragment

import android.app.Dialog
import app.binding.ChartSummary
import app.binding.OverviewTestPassLayoutBinding
import app.callback.AttemptSelectView
import app.callback.EmptyListView
import app.callback.RankAnalysisView
import app.config.AppConfig
import app.config.TestUiTypeResolver
import com.tornevo.core.activity.TestResultActivity
import com.tornevo.core.model.AllTestAttempts
import com.tornevo.core.model.NewTestQuestionCombinedModel
import com.tornevo.core.model.OverviewEntity
import com.tornevo.core.model.TestQuestionSolutionModel
import com.tornevo.core.model.TestUiTypes
import com.tornevo.core.viewmodel.TestViewModel
import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.tornevo.core.activity.ActivityUtils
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
import app.binding.StatsBinding
import app.binding.TestDetailBinding
import java.util.ArrayList
import android.content.res.ColorStateList
import android.widget.Toast
import androidx.core.view.isVisible
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.utils.MPPointF
import com.tornevo.core.model.CompareTopperModel
import com.tornevo.core.model.DataX
import com.tornevo.core.model.CompareTopperModelKt.convertTimeToSeconds
import com.jjoe64.graphview.series.DataPoint
import com.jjoe64.graphview.series.LineGraphSeries
import kotlin.math.roundToInt
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevo.core.adapter.CompareTopperAdapter
import com.tornevo.core.model.TestTitleModel
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import com.tornevo.core.activity.CustomExoPlayerActivity
import com.tornevo.core.activity.PdfViewerActivity
import com.tornevo.core.activity.TestResultActivitySeeMore
import com.tornevo.core.model.CustomExoPlayerBundle
import com.tornevo.core.model.RankPredictor
import com.kevalpatel2106.rulerpicker.RulerValuePickerListener
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import com.github.mikephil.charting.data.Entry
import com.tornevo.core.activity.TestRankActivity
import com.tornevo.core.adapter.TopScorersAdapter
import com.tornevo.core.model.RankModel
import com.tornevo.core.model.TopScorerItem
import com.github.mikephil.charting.highlight.Highlight
import androidx.recyclerview.widget.RecyclerView
import com.tornevo.core.adapter.SectionResultAdapter
import com.bumptech.glide.Glide
import android.widget.AdapterView
import android.widget.ArrayAdapter

// Test result overview; every view getter picks the regular or the test pass layout.
class TestOverViewUpdatedUIFragment : CustomFragment(), RankAnalysisView, OnChartValueSelectedListener, EmptyListView {
    /**
     * Regular layout binding. onCreateView sets it only when the isTestPass argument is false, so
     * in the test-pass flow it stays null and every binding?. use on it does nothing.
     */
    private var binding: StatsBinding? = null
    /**
     * Receives the attempt picked in the spinner, through handleUserSelection. While it is null, a
     * selection is dropped without error because of the safe call.
     */
    private var listener: AttemptSelectView? = null
    /**
     * Active question count from newInstance. setUi compares it with totalTranslatedQuestions and
     * shows the change-language view only when the two are equal and above zero, so 20 and 20 show
     * it while 0 and 0 hide it.
     */
    private var question = 0
    private var totalTranslatedQuestions = 0
    private var dialog: Dialog? = null
    /**
     * Set to true by a touch on the attempts spinner. FragmentItemSelectedListener acts only while
     * it is true and then clears it, so the selection made in code by setupAttemptsSpinner is not
     * treated as a user choice.
     */
    internal var isUserInteracting = false
    /**
     * Host activity, cast in onViewCreated. The cast to TestResultActivity? throws if the host is
     * a different non-null activity type, and refreshTestResult dereferences it with !!.
     */
    private var testResultActivity: TestResultActivity? = null
    private var testOverViewFragment: TestOverViewUpdatedUIFragment? = null
    /**
     * Scoped to this fragment through ViewModelProvider(this). setUi and several handlers read
     * selectedTestTitle and allAttempts from it with !!, so onViewCreated assigns it before setUi
     * runs.
     */
    private var testViewModel: TestViewModel? = null
    /**
     * Set by newInstance. Near the end of setUi it decides whether the solution tabs and the
     * question list are shown; it is separate from the showSolution(model) method, which checks
     * the video flag.
     */
    private var showSolution = false

    // ── Test pass mode ────────────────────────────────────────────────────────
    /**
     * True when this fragment is rendering the test-pass variant of the overview. Decides which
     * binding every view getter reads. A getter returns null when the chosen binding is unset,
     * even if the other one is set.
     */
    private var isTestPassFlow1 = false
    /** Dedicated binding used only in the test-pass flow. */
    private var testPassBinding: TestDetailBinding? = null

    /**
     * Each AppConfig flag below is read once, when the fragment object is constructed, so a config
     * change made afterwards does not reach an existing instance.
     */
    private val appDetailsInResult = AppConfig.isAppDetailsInResult()
    private val showTestResultShare = AppConfig.isShowTestResultShare()
    private val topScorersEnabled = AppConfig.isTopScorersEnabled()
    private val enableMultiAttemptsResultInTest = AppConfig.isMultiAttemptsTestResultEnabled()
    /**
     * When true, the All tab is shown and tab 4 is selected first; when false, the All tab is
     * hidden and tab 1 is selected. selectedTab's initial value follows the same flag.
     */
    private val getTestResultCombinedQuestions = AppConfig.isTestResultCombinedQuestions()
    /**
     * Gate for checkDisqualification; when false, neither the qualified nor the disqualified
     * message is applied.
     */
    private val checkDisqualificationInUi6 = AppConfig.isDisqualificationCheckInUi6()

    /**
     * Tab passed to the see-more screen. The select*CardTab handlers update it, but setUi calls
     * setSelectedCardTab directly, so it relies on this initial value matching the tab setUi
     * picks: 4 with combined questions, 1 without.
     */
    private var selectedTab = if (getTestResultCombinedQuestions) 4 else 1
    /**
     * Starts as an empty list, so counts derived from these lists are zero until data is assigned.
     * Each category list has a Secondary twin of the same element type.
     */
    private var combinedAttempts: List<NewTestQuestionCombinedModel> = ArrayList()
    /**
     * Filled by newInstance. setSelectedCardTab shows a list only when it is non-empty, and shows
     * the see-more view once a list holds 10 or more items.
     */
    private var combinedSecondaryAttempts: List<NewTestQuestionCombinedModel> = ArrayList()
    private var correctAttempts: List<NewTestQuestionCombinedModel> = ArrayList()
    private var correctSecondaryAttempts: List<NewTestQuestionCombinedModel> = ArrayList()
    private var incorrectAttempts: List<NewTestQuestionCombinedModel> = ArrayList()
    private var incorrectSecondaryAttempts: List<NewTestQuestionCombinedModel> = ArrayList()
    private var unattemptedAttempts: List<NewTestQuestionCombinedModel> = ArrayList()
    private var unattemptedSecondaryAttempts: List<NewTestQuestionCombinedModel> = ArrayList()
    /**
     * setSelectedCardTab passes this list and correctSecondarySolutions to the
     * NewTestResultFragment for every tab, whichever category the tab shows. newInstance casts its
     * arguments to ArrayList, so callers must pass ArrayList instances.
     */
    private var correctSolutions = ArrayList<TestQuestionSolutionModel>()
    private var correctSecondarySolutions = ArrayList<TestQuestionSolutionModel>()
    /**
     * Top scorers are fetched in setUi only when this is non-empty and topScorersEnabled is set;
     * while it keeps its empty default, the top scorer card is hidden.
     */
    private var testPaperId = ""
    /**
     * Filled from the view model by setupAttemptsSpinner. Spinner positions index into it, and
     * FragmentItemSelectedListener uses getOrNull, so a position out of range yields null.
     */
    internal var allAttempts: List<AllTestAttempts> = emptyList()
    /**
     * Passes the inverse of the new-updated-UI flag: the older result UI passes true, the new
     * updated UI passes false.
     */
    private var HALF_PIE_COLORS: IntArray = TestOverViewFragment.getHalfPieColors(!AppConfig.isTestResultNewUpdatedUi())
    /**
     * Read from the arguments in onViewCreated. setUi guards it with let, but setDataHeatMap,
     * setMpPieChartData, shareTestScore and the top scorer see-more click use !!, so they need it
     * set.
     */
    private var entity: OverviewEntity? = null

    /**
     * Applies only when checkDisqualificationInUi6 is on and the resolved UI type is RSSMSB.
     * Correct, incorrect and skip-marked unattempted questions count as accounted for. The rest of
     * the combined list, as a percentage of its size, must stay at or below 10 to qualify. For 100
     * combined, 60 correct, 20 incorrect and 12 skip-marked, 8 remain, 8%, so the test qualifies;
     * with 5 skip-marked, 15 remain, 15%, and it is disqualified. With an empty combined list,
     * 0.0/0 gives NaN, which is not above 10, so the qualified message shows.
     */
    private fun checkDisqualification() {
        // The resolver starts from its default UI type and is updated from the selected title only
        // when the view model is set.
        val testUtil = TestUiTypeResolver()
        testViewModel?.selectedTestTitle?.let { testUtil.updateUiType(it) }
        if (checkDisqualificationInUi6) {
            if (testUtil.uiType == TestUiTypes.RSSMSB) {
                val totalAttemptedQuestions = combinedAttempts.size
                val unattemptedQuestions = countSkipSelected(unattemptedAttempts)
                val correctQuestions = correctAttempts.size
                val wrongAttempts = incorrectAttempts.size
                val totalAttemptedQuestionsAll = correctQuestions + wrongAttempts + unattemptedQuestions

                val wrongPercentage = (((totalAttemptedQuestions - totalAttemptedQuestionsAll) * 100.0) / totalAttemptedQuestions)
                if (wrongPercentage > 10.0) {
                    showDisqualifiedMessage()
                } else {
                    showQualifiedMessage()
                }
            }
        }
    }

    // ── Binding dispatch helpers ────────────────────────────────────────────────────────────
    private fun getRefreshLayoutView(): android.widget.LinearLayout? = if (isTestPassFlow()) testPassBinding?.refreshLayout else binding?.refreshLayout

    private fun getRvTopScorerView(): androidx.recyclerview.widget.RecyclerView? = if (isTestPassFlow()) testPassBinding?.rvTopScorer else binding?.rvTopScorer

    /**
     * Reads only the regular binding, so it returns null in the test-pass flow and
     * setTestAnalysisForNonTestPass then returns at once.
     */
    private fun getTestAnalysisLayoutBinding(): ChartSummary? = binding?.chartSummary

    /**
     * Shown by showDisqualifiedMessage and hidden by showQualifiedMessage.
     */
    private fun getDisqualifiedParentView(): android.widget.LinearLayout? = if (isTestPassFlow()) testPassBinding?.disqualifiedParent else binding?.disqualifiedParent

    /**
     * Reads only the test-pass binding, so setTestAnalysisForTestPass returns at once in the
     * regular flow.
     */
    private fun getTestPassAnalysisBinding(): OverviewTestPassLayoutBinding? = testPassBinding?.testPassAnalysis

    /**
     * Splits seconds into hours, minutes and seconds and drops the leading zero parts. 3725 gives
     * "1 hr 2 min 5 sec", 125 gives "2 min 5 sec" and 59 gives "59 sec". Once hours are present,
     * minutes and seconds always appear, so 3600 gives "1 hr 0 min 0 sec".
     */
    private fun getTimeString(totalSeconds: Long): String {
        val hr = totalSeconds / 3600
        val min = (totalSeconds % 3600) / 60
        val sec = totalSeconds % 60
        return when {
            hr > 0 -> "$hr hr $min min $sec sec"
            min > 0 -> "$min min $sec sec"
            else -> "$sec sec"
        }
    }

    /**
     * Shown and loaded with Glide in setUi only when the title's showSolutionsImage is "1".
     */
    private fun getSolutionImageView(): android.widget.ImageView? = if (isTestPassFlow()) testPassBinding?.solutionImage else binding?.solutionImage

    private fun getCvTabAllView(): com.google.android.material.card.MaterialCardView? = if (isTestPassFlow()) testPassBinding?.cvTabAll else binding?.cvTabAll

    private fun getTvTabAllView(): android.widget.TextView? = if (isTestPassFlow()) testPassBinding?.tvTabAll else binding?.tvTabAll

    private fun getCvTabCorrectView(): com.google.android.material.card.MaterialCardView? = if (isTestPassFlow()) testPassBinding?.cvTabCorrect else binding?.cvTabCorrect

    private fun getTvTabCorrectView(): android.widget.TextView? = if (isTestPassFlow()) testPassBinding?.tvTabCorrect else binding?.tvTabCorrect

    private fun getCvTabIncorrectView(): com.google.android.material.card.MaterialCardView? = if (isTestPassFlow()) testPassBinding?.cvTabIncorrect else binding?.cvTabIncorrect

    private fun getTvTabIncorrectView(): android.widget.TextView? = if (isTestPassFlow()) testPassBinding?.tvTabIncorrect else binding?.tvTabIncorrect

    private fun getCvTabUnattemptedView(): com.google.android.material.card.MaterialCardView? = if (isTestPassFlow()) testPassBinding?.cvTabUnattempted else binding?.cvTabUnattempted
    private fun getAppNameView(): android.widget.TextView? = if (isTestPassFlow()) testPassBinding?.appName else binding?.appName

    private fun getAppLogoView(): android.widget.ImageView? = if (isTestPassFlow()) testPassBinding?.appLogo else binding?.appLogo

    private fun getChangeLanguageView(): android.widget.ImageView? = if (isTestPassFlow()) testPassBinding?.changeLanguage else binding?.changeLanguage

    /**
     * Shown by setSelectedCardTab when the selected category has no questions, together with a
     * hidden container and see-more view.
     */
    private fun getLlNoDataView(): android.widget.LinearLayout? = if (isTestPassFlow()) testPassBinding?.llNoData else binding?.llNoData

    private fun getJoinTelegramView(): android.widget.LinearLayout? = if (isTestPassFlow()) testPassBinding?.joinTelegram else binding?.joinTelegram

    private fun getShareLayoutView(): android.widget.LinearLayout? = if (isTestPassFlow()) testPassBinding?.shareLayout else binding?.shareLayout

    /**
     * Holds the NewTestResultFragment that loadFragment adds; setSelectedCardTab hides it when the
     * chosen list is empty.
     */
    private fun getFrameLayoutContainerView(): android.widget.FrameLayout? = if (isTestPassFlow()) testPassBinding?.frameLayoutContainer else binding?.frameLayoutContainer

    private fun getLlTestSolutionView(): android.widget.LinearLayout? = if (isTestPassFlow()) testPassBinding?.llTestSolution else binding?.llTestSolution

    /**
     * Shown only through setupAttemptsSpinner; setUi hides it unless multi-attempt results are on
     * and the view model holds more than one attempt.
     */
    private fun getSpinnerAttemptsView(): android.widget.Spinner? = if (isTestPassFlow()) testPassBinding?.spinnerAttempts else binding?.spinnerAttempts

    /**
     * Every showSolution* method makes this visible as a side effect, whatever it returns.
     */
    private fun getLlShowSolutionView(): android.widget.LinearLayout? = if (isTestPassFlow()) testPassBinding?.llShowSolution else binding?.llShowSolution

    private fun getImageView6View(): android.widget.ImageView? = if (isTestPassFlow()) testPassBinding?.imageView6 else binding?.imageView6

    /**
     * setList gives it a click that opens the full rank screen.
     */
    private fun getBtnTopScorerSeeMoreView(): android.widget.LinearLayout? = if (isTestPassFlow()) testPassBinding?.btnTopScorerSeeMore else binding?.btnTopScorerSeeMore

    private fun getCutoffTextView(): android.widget.TextView? = if (isTestPassFlow()) testPassBinding?.cutoffText else binding?.cutoffText

    private fun getSectionTitleView(): android.widget.TextView? = if (isTestPassFlow()) testPassBinding?.sectionTitle else binding?.sectionTitle

    /**
     * Visible only when the current tab's list has 10 or more items; its click opens the see-more
     * screen on selectedTab.
     */
    private fun getSeeMoreView(): android.widget.LinearLayout? = if (isTestPassFlow()) testPassBinding?.seeMore else binding?.seeMore

    private fun getSectionResultListView(): androidx.recyclerview.widget.RecyclerView? = if (isTestPassFlow()) testPassBinding?.sectionResultList else binding?.sectionResultList

    private fun getTotalTimeView(): android.widget.TextView? = if (isTestPassFlow()) testPassBinding?.totalTime else binding?.totalTime

    private fun getCorrectTimeView(): android.widget.TextView? = if (isTestPassFlow()) testPassBinding?.correctTime else binding?.correctTime

    private fun getIncorrectTimeView(): android.widget.TextView? = if (isTestPassFlow()) testPassBinding?.incorrectTime else binding?.incorrectTime

    private fun getPercentileView(): android.widget.TextView? = if (isTestPassFlow()) testPassBinding?.percentile else binding?.percentile

    private fun getPercentileLayoutView(): android.widget.LinearLayout? = if (isTestPassFlow()) testPassBinding?.percentileLayout else binding?.percentileLayout

    private fun getCorrectCountView(): android.widget.TextView? = if (isTestPassFlow()) testPassBinding?.correctCount else binding?.correctCount

    private fun getIncorrectCountView(): android.widget.TextView? = if (isTestPassFlow()) testPassBinding?.incorrectCount else binding?.incorrectCount

    private fun getAccuracy2View(): android.widget.TextView? = if (isTestPassFlow()) testPassBinding?.accuracy2 else binding?.accuracy2

    private fun getAccuracyView(): android.widget.TextView? = if (isTestPassFlow()) testPassBinding?.accuracy else binding?.accuracy

    private fun getRankLayoutView(): android.widget.LinearLayout? = if (isTestPassFlow()) testPassBinding?.rankLayout else binding?.rankLayout

    private fun getRankView(): android.widget.TextView? = if (isTestPassFlow()) testPassBinding?.rank else binding?.rank

    /**
     * From here on the two bindings name the same slot differently, so each getter pairs a
     * test-pass view with a regular view by hand: here infoText with footerText9.
     */
    private fun getUnAttemptCountView() = if (isTestPassFlow()) {
        testPassBinding?.infoText
    } else {
        binding?.footerText9
    }

    /**
     * Pairs tvTabUnattempted with the regular footerText5; setSelectedCardTab colours it as the
     * unattempted tab label.
     */
    private fun getTvTabUnattemptedView() = if (isTestPassFlow()) {
        testPassBinding?.tvTabUnattempted
    } else {
        binding?.footerText5
    }

    /**
     * Receives "score/total" in setUi; in the test-pass flow setTestPassUi then shrinks and greys
     * the part from "/" on.
     */
    private fun getYourScoreView() = if (isTestPassFlow()) {
        testPassBinding?.footerText
    } else {
        binding?.footerNote
    }

    /**
     * Receives the unattempted time string from getTimeString in setUi.
     */
    private fun getUnattemptTimeView() = if (isTestPassFlow()) {
        testPassBinding?.hintText
    } else {
        binding?.footerText10
    }

    /**
     * Visible when the title has a testSolutionsLink; its click, action 4, opens that link through
     * openVideoActivity.
     */
    private fun getViewSolutionYtVideoView() = (if (isTestPassFlow()) {
        testPassBinding?.cancelButton
    } else {
        binding?.actionButton4
    })

    /**
     * Visible when showSolution(title) is true; its click, action 8, opens the solution video
     * player.
     */
    private fun getViewSolutionView() = if (isTestPassFlow()) {
        testPassBinding?.primaryButton
    } else {
        binding?.actionButton1
    }

    /**
     * Visible when the title has testSolutionsPdf and showSolutionPdf agrees; its click, action 3,
     * opens that PDF.
     */
    private fun getViewSolutionPdfView() = (if (isTestPassFlow()) {
        testPassBinding?.secondaryButton
    } else {
        binding?.actionButton2
    })

    /**
     * Same rules for testSolutionsPdf2; its click, action 0, opens the second PDF.
     */
    private fun getViewSolutionPdf2View() = (if (isTestPassFlow()) {
        testPassBinding?.tertiaryButton
    } else {
        binding?.actionButton3
    })

    /**
     * Returns the flag onViewCreated copies from the arguments. Before that it is false, so
     * getters read the regular binding; onCreateView already inflated from the same argument, so
     * the two choices agree once the view exists.
     */
    private fun isTestPassFlow() = isTestPassFlow1

    /**
     * Pie drawn by setDataHeatMap in the older result UI.
     */
    private fun getChart1View(): PieChart? = (if (isTestPassFlow()) {
        testPassBinding?.chart1
    } else {
        binding?.chart1
    })

    // Shares of the total time spent on correct, incorrect and unattempted answers;
    // a share of 50% or more takes the main tile.
    private fun setDataHeatMap() {
        // Filled only in the older-UI branch below, where it becomes the pie's three entries.
        val listCalorie = ArrayList<PieEntry>()
        var correctA = 0f
        var incorrectA = 0f
        var unattemptedA = 0f
        // Shares are left at 0 when no total time was recorded, so the all-zero branch then shows
        // a single unattempted tile.
        if (entity!!.totalTimeConsumed != 0) {
            // Each share is that category's time as a percentage of total time; for 120 of 300
            // seconds the correct share is 40.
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
        // Only the regular binding has the heat map views, so nothing happens here in the
        // test-pass flow; setUi calls this only outside that flow and only when total time is
        // above zero.
        binding?.let { bind ->
            val layoutIsEmpty = bind.pieChartLayout
            val layoutText = bind.heatMapLayout
            val pie1 = bind.heatMapEndCard
            val pie2 = bind.heatMapStartCard
            val detailLayout = bind.heatMapBottomLayout
            val textCorrect = bind.heatMapMainText
            val textUnattempted = bind.heatMapSecondText
            val textIncorrect = bind.heatMapThirdText
            // card1 holds the start card's params and card2 the end card's. Each branch sets a
            // pair of weights, 1 to 3, 3 to 1 or 2 to 2, then reassigns the params so the new
            // weights apply.
            val card1 = pie2.layoutParams as LinearLayout.LayoutParams
            val card2 = pie1.layoutParams as LinearLayout.LayoutParams
            // The three "50 or more" checks come first, so a lone share of 100 is handled here
            // with three labels rather than by the single-tile branches below. For 60, 30 and 10,
            // incorrect beats unattempted, giving the start card weight 1 and the end card weight
            // 3.
            if (correctA >= 50 && incorrectA < 50 && unattemptedA < 50) {
                textCorrect.text = AppUtils.getString(R.string.correct_2)
                textCorrect.setBackgroundColor(correctColor)
                textUnattempted.text = AppUtils.getString(R.string.unattempted_2)
                textUnattempted.setBackgroundColor(unattemptedColor)
                textIncorrect.text = AppUtils.getString(R.string.incorrect_2)
                textIncorrect.setBackgroundColor(incorrectColor)
                if (incorrectA > unattemptedA) {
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
            // The new UI shows only the coloured text tiles; the older UI hides them and draws a
            // pie from the same three shares.
            if (AppConfig.isTestResultNewUpdatedUi()) {
                layoutText.visibility = View.VISIBLE
                layoutIsEmpty.visibility = View.GONE
            } else {
                layoutText.visibility = View.GONE
                layoutIsEmpty.visibility = View.VISIBLE
                listCalorie.add(PieEntry("Correct", correctA))
                listCalorie.add(PieEntry("Incorrect", incorrectA))
                listCalorie.add(PieEntry("Unattempted", unattemptedA))
                // Colours from HALF_PIE_COLORS are applied in entry order, so the first colour
                // goes to Correct, the second to Incorrect and the third to Unattempted.
                val dataSet = PieDataSet(listCalorie)
                dataSet.setDrawIcons(false)
                dataSet.sliceSpace = Utils.convertDpToPixel(5F)
                dataSet.setColors(*HALF_PIE_COLORS)
                val dataCalorie = PieData(dataSet)
                dataCalorie.setValueFormatter(IndexValueFormatter(4))
                // Text size 0 and drawValues false together keep any slice values from being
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
     * Writes the user, average and topper values into the chart summary as "value/total" text.
     * compare, topper and average are read with !!, so a model without them throws here. Times go
     * through getmin, so "01:30:45" shows as 90 minutes.
     */
    @SuppressLint("SetTextI18n")
    private fun setAllDataSetOnce(layout: ChartSummary, entity: OverviewEntity, finalScore: Double, test: TestAnalysisModel) {
        layout.scoreText.setText(entity.score.toString() + "/" + entity.total.toString())
        layout.percentText.setText(finalScore.toString() + "%")
        // Correct and incorrect counts are shown against the topper's totalCorrect and totalWrong.
        layout.correctText.setText(entity.correct.toString() + "/" + test.compare!!.topper!!.totalCorrect.toString())
        layout.incorrectText.setText(entity.incorrect.toString() + "/" + test.compare.topper!!.totalWrong)
        // totalTimeConsumed / 60 truncates, so 150 gives 2.
        layout.timeText.setText((entity.totalTimeConsumed / 60).toString() + "/" + getmin(test.compare.topper?.totalTime) + " min")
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
     * Same values as setAllDataSetOnce, written into the test-pass analysis layout; any change to
     * one should be made to the other.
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

    /**
     * Works in one transaction on the parent fragment manager: whatever fragment sits in
     * frameLayoutContainer is removed before the new one is added there. Each call adds a back
     * stack entry, so switching tabs several times leaves one entry per switch.
     */
    private fun loadFragment(fragment: Fragment) {

        var fm : FragmentManager = parentFragmentManager
        var ft : FragmentTransaction = fm.beginTransaction()
        val fra = fm.findFragmentById(R.id.frameLayoutContainer)
        if (fra != null)
            ft.remove(fra)

        ft.add(R.id.frameLayoutContainer, fragment, null)
        ft.addToBackStack(null);
        ft.setReorderingAllowed(false)
        ft.commit()

    }

    /**
     * Reached from openSolutionLink, which the YouTube solution button triggers with action 4.
     */
    private fun openVideoActivity(link: String) {
        FragmentUtils.openVideo(context, link)
    }

    /**
     * Called by the spinner listener with the attempt at the chosen position, which is null when
     * the position is outside allAttempts.
     */
    fun handleUserSelection(item: AllTestAttempts?) {
        listener?.onAttemptSelected(item)
    }

    /**
     * Sets up the regular binding's second pie as a donut: percent values, a white hole at 58 with
     * a 61 transparent ring, no legend or description, and a 1400 ms vertical ease-in-out
     * animation. It then fills the data with setMpPieChartData. setUi calls it only outside the
     * test-pass flow and only when the entity has at least one question.
     */
    private fun setMpDonutChart() {
        binding?.apply {
            val chart = secondPieChart

            chart.apply {
                setUsePercentValues(true)
                description.isEnabled = false
                setExtraOffsets(5f, 10f, 5f, 5f)
                dragDecelerationFrictionCoef = 0.95f

                isDrawHoleEnabled = true
                setHoleColor(Color.WHITE)
                setTransparentCircleColor(Color.WHITE)
                setTransparentCircleAlpha(255)
                holeRadius = 58f
                transparentCircleRadius = 61f
                setDrawCenterText(true)
                rotationAngle = 0f
                isRotationEnabled = true
                isHighlightPerTapEnabled = true
                // Slice selections go to onValueSelected, which does nothing, so taps only
                // highlight.
                setOnChartValueSelectedListener(this@TestOverViewUpdatedUIFragment)
                animateY(1400, Easing.EaseInOutQuad)
                legend.isEnabled = false
                setEntryLabelColor(Color.WHITE)
                setEntryLabelTextSize(12f)
                setMpPieChartData()
            }
        }
    }

    /**
     * Builds three slices in fixed order, correct, incorrect and unattempted, from the entity
     * counts, coloured in that order from HALF_PIE_COLORS.
     */
    private fun setMpPieChartData() {
        val entries = mutableListOf<PieEntry>()

        entries.add(PieEntry(entity!!.correct.toFloat()))
        entries.add(PieEntry(entity!!.incorrect.toFloat()))
        entries.add(PieEntry(entity!!.unattempted.toFloat()))


        val dataSet = PieDataSet(entries, "Questions").apply {
            setDrawIcons(false)
            sliceSpace = 0f
            iconsOffset = MPPointF(0f, 40f)
            setColors(*HALF_PIE_COLORS)
            // Selection shift 0 keeps a tapped slice from moving outward, and the transparent
            // value text hides the slice numbers.
            selectionShift = 0f
        }

        val data = PieData(dataSet)
        data.setValueTextColor(Color.TRANSPARENT)

        binding?.secondPieChart?.apply {
            this.data = data
            // Passing null clears any highlight left from earlier data before redrawing.
            highlightValues(null)
            invalidate()
        }
    }


    /**
     * Tab 1 is correct, 2 is incorrect, 3 is unattempted and 4 is all. Any other value only shows
     * a toast and leaves colours and content unchanged.
     */
    private fun setSelectedCardTab(tab: Int) {
        // Text Colors
        val clrAll = ContextCompat.getColor(requireContext(), R.color.figma_all)
        // Each tab branch below does the same four steps: colour its card and label as active and
        // the rest as inactive, show the no-data view when its list is empty, show see-more at 10
        // or more items, and load a NewTestResultFragment for its list.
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

                // With 9 correct questions see-more stays hidden; with 10 it shows. When the list
                // is empty, loadFragment is not called, so whatever fragment was in the container
                // stays there while the container is hidden.
                if(correctAttempts.isNotEmpty()) {
                    getLlNoDataView()?.isVisible = false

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

                // The incorrect tab passes its own attempt lists but the same correct solution
                // lists as every other tab.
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

                    // Only this tab passes isTestPassFlow1 as a further argument to newInstance;
                    // the other tabs use the shorter call.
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

                // Combined lists hold all questions; this tab is the first shown when combined
                // questions are enabled.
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

    /**
     * Fills the test analysis panel for a test that is not a test pass: the marks
     * distribution graph, the rank picker and the comparison progress bars.
     */
    private fun setTestAnalysisForNonTestPass(model: TestAnalysisModel) {
        // Returns at once in the test-pass flow, because the getter reads only the regular
        // binding.
        val data: ChartSummary = this.getTestAnalysisLayoutBinding() ?: return
        val rankLayout = data.rankPredictorLayout
        val layout = data.rankPredictorTitle
        val marksDistConstraints = data.marksDistributionTitle
        val marksDistLayout = data.marksDistributionLayout
        val marksDistAverage = data.averageScoreProgress
        val performanceAverage = data.averageAccuracyProgress
        // The local names do not follow the views they hold, for example timeAverage holds
        // averageCorrectProgress and marksDistVisitor holds averageTimeProgress; go by the
        // right-hand side when editing.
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
            // Each point comes from getMarksDistEntry cast to DataX: x is the bucket's upper mark
            // (toMarks) and y is its student count. A bucket with toMarks 40 and count 12 becomes
            // the point (40, 12). The cast throws if an entry is not a DataX.
            marksDistConstraints.setVisibility(View.VISIBLE)
            marksDistLayout.setVisibility(View.VISIBLE)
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
            // The series is added to whatever the graph already holds.
            data.marksGraph.addSeries(series)
            series.setDrawDataPoints(true)
        } else {
            marksDistLayout.setVisibility(View.GONE)
            marksDistConstraints.setVisibility(View.GONE)
        }
        lineGraph.gridLabelRenderer.verticalAxisTitle = "No. Of Students"
        lineGraph.gridLabelRenderer.horizontalAxisTitle = "Marks"
        // Axis bounds are set by hand: x from 0 to the highest toMarks, y from 0 to the highest
        // count. Buckets topping out at 100 with a largest count of 42 give an x range of 0 to 100
        // and a y range of 0 to 42. An empty list gives 0 for both maxima.
        val viewport = data.marksGraph.getViewport()
        viewport.setScalable(true)
        viewport.setScrollable(true)
        viewport.setXAxisBoundsManual(true)
        data.marksGraph.getViewport().setScrollable(true)
        data.marksGraph.getViewport().setXAxisBoundsManual(true)
        data.marksGraph.getViewport().setMinX(0.0)
        data.marksGraph.getViewport().setMaxX(getMaxXRange(model.marksDistData.data).toDouble())
        data.marksGraph.getViewport().setYAxisBoundsManual(true)
        data.marksGraph.getViewport().setMinY(0.0)
        data.marksGraph.getViewport().setMaxY(getMax(model.marksDistData.data).toDouble())
        data.marksGraph.getViewport().setScrollable(true)
        // An empty predictor list hides the picker and its title. Otherwise the picker runs from 0
        // to getRankMaxvlue rounded, starts at 50, and shows the rank for 50 marks.
        if (model.rankPredictor.isEmpty()) {
            rankLayout.setVisibility(View.GONE)
            layout.setVisibility(View.GONE)
        } else {
            rankLayout.setVisibility(View.VISIBLE)
            layout.setVisibility(View.VISIBLE)
            rulerPicker.setMinMaxValue(0, getRankMaxvlue(model.rankPredictor).roundToInt())
            rulerPicker.selectValue(50)
            PreferenceUtils.setPrefixedText("Rank  ", getRankAccordingToValue(model.rankPredictor, 50), data.rankText)
        }
        // The listener is attached even when the picker is hidden. Both final and intermediate
        // values update the rank text, so it follows the picker while it is being dragged.
        rulerPicker.setValuePickerListener(object : RulerValuePickerListener {
            override fun onValueChange(selectedValue: Int) {
                PreferenceUtils.setPrefixedText("Rank  ", getRankAccordingToValue(model.rankPredictor, selectedValue), data.rankText)
            }

            override fun onIntermediateValueChange(selectedValue: Int) = onValueChange(selectedValue)
        })
        val updateComparisonText = CompareTopperModel()
        if (this.entity != null) {
            // Accuracy is correct over attempted, as a percentage: 18 correct and 6 incorrect give
            // 75.0. The correct > 0 guard gives 0 when nothing is correct, which also avoids 0/0
            // when nothing was attempted.
            val accuracyValue = if (entity!!.correct > 0) (entity!!.correct * 100.0) / (entity!!.correct + entity!!.incorrect) else 0.0
            val truncatedAccuracy = AppUtils.truncateDecimals(accuracyValue)
            this.setAllDataSetOnce(data, this.entity!!, truncatedAccuracy, model)
            updateComparisonText.yourScore = entity!!.score.toFloat()
            updateComparisonText.scoreMax = entity!!.total.toFloat()
            updateComparisonText.yourAttempted = entity!!.correct + entity!!.incorrect
            updateComparisonText.attemptedMax = entity!!.total
            updateComparisonText.yourAccuracy = truncatedAccuracy.toFloat()
            updateComparisonText.yourTime = entity!!.totalTimeConsumed.toLong()
            updateComparisonText.maxTime = convertTimeToSeconds(model.compare.topper.totalTime)
            // Score as a percentage of total marks: 45 of 60 gives 75.
            timeUser.progress = ((entity!!.score.toDouble() / entity!!.total) * 100).toFloat()
            timeUser.max = 100f
            timeUser.labelSpace = 0f
            correctUser.progress = truncatedAccuracy.toFloat()
            correctUser.max = 100f
            correctUser.labelSpace = 0f
            // The user's correct and wrong counts are scaled against the topper's totals, so 18
            // correct against a topper total of 24 gives 75.
            performanceUser.progress = ((entity!!.correct.toString().toFloat() / model.compare.topper.totalCorrect.toFloat()) * 100)
            performanceUser.max = 100f
            performanceUser.labelSpace = 0f
            skillUser.progress = ((entity!!.incorrect.toString().toFloat() / model.compare.topper.totalWrong.toFloat() ) * 100)
            skillUser.max = 100f
            skillUser.labelSpace = 0f
            // Time used as a percentage of the topper's total time in seconds: getsec("01:00:00")
            // is 3600, so 1800 seconds used gives 50.
            timeSelf.progress = ( (entity!!.totalTimeConsumed.toString().toFloat() / getsec(model.compare.topper.totalTime).toFloat() ) * 100)
            timeSelf.max = 100f
            timeSelf.labelSpace = 0f
        }
        updateComparisonText.avgScore = model.compare.average.score.toFloat()
        updateComparisonText.avgAttempted =
            model.compare.average.correct.toInt() + model.compare.average.wrong.toInt()
        // Accuracy strings such as "72.5%" lose the percent sign before parsing; a string that is
        // still not a number makes toFloat throw NumberFormatException.
        updateComparisonText.avgAccuracy = model.compare.average.accuracy.replace("%", "").toFloat()
        updateComparisonText.avgTime = convertTimeToSeconds(model.compare.average.timeTaken)
        updateComparisonText.topperScore = model.compare.topper.score.toFloat()
        updateComparisonText.topperAttempted = model.compare.topper.correct.toInt() + model.compare.topper.wrong.toInt()
        updateComparisonText.topperAccuracy = model.compare.topper.accuracy.replace("%", "").toFloat()
        updateComparisonText.topperTime = convertTimeToSeconds(model.compare.topper.timeTaken)
        // Average marks as a percentage of the average total; every bar below is scaled to a max
        // of 100 with no label space.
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
        // Average time taken against average total time, both in seconds from getsec.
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
        topperTime.progress = ((getsec(model.compare.topper.timeTaken).toString().toFloat() / getsec(model.compare.topper.totalTime).toFloat() ) * 100)
        topperTime.max = 100f
        topperTime.labelSpace = 0f
    }

    /**
     * Fills the test-pass analysis panel: the marks graph, the rank ruler, three rows of five
     * progress bars (topper, average and user), and a compare list built on a CompareTopperModel.
     * It returns at once when the test-pass binding is missing, that is in the regular flow.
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
        // These "average" views are the youProgressView fields of the binding; the names differ,
        // the code does not.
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
        marksGraph.setTitleColor(ContextCompat.getColor(requireContext(), R.color.figma_combined))
        marksGraph.setTitleTextSize(12f)

        // The graph is only drawn when all ten mark buckets are present
        if (model.marksDistData.data.size == 10) {
            // Unlike the regular panel, the points here are read straight from marksDistData.data
            // rather than through getMarksDistEntry; x is toMarks and y is count, as there.
            passBinding.marksDistributionTitle.visibility = View.VISIBLE
            passBinding.marksGraphContainer.visibility = View.VISIBLE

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
        // Same bounds as the regular panel: x from 0 to getMaxXRange and y from 0 to getMax.
        viewport.setScalable(true)
        viewport.setScrollable(true)
        viewport.setXAxisBoundsManual(true)
        marksGraph.viewport.setScrollable(true)
        val viewport1 = marksGraph.viewport
        viewport1.setXAxisBoundsManual(true)
        marksGraph.viewport.setMinX(0.0)

        marksGraph.viewport.setMaxX(getMaxXRange(model.marksDistData.data).toDouble())
        marksGraph.viewport.setYAxisBoundsManual(true)
        marksGraph.viewport.setMinY(0.0)
        marksGraph.viewport.setMaxY(getMax(model.marksDistData.data).toDouble())
        marksGraph.viewport.setScrollable(true)
        // Ruler setup runs inside try, so an exception here is only logged and the progress bars
        // below are still filled.
        try {
            val rulerView = passBinding.seekBar

            if (model.rankPredictor.isEmpty()) {
                passBinding.seekBarOne.visibility = View.GONE
            } else {
                passBinding.seekBarOne.visibility = View.VISIBLE
                // The ruler spans 0 to getRankMaxvlue rounded, is initialised, and first shows the
                // rank for 50 marks; each later value shows the rank for that value.
                rulerView.setMarks(0, getRankMaxvlue(model.rankPredictor).roundToInt())
                rulerView.initialize()
                rulerView.setDisplayedValue(getRankAccordingToValue(model.rankPredictor, 50))
            }
            rulerView.setOnValueChangedListener { value ->
                rulerView.setDisplayedValue(getRankAccordingToValue(model.rankPredictor, value))
            }
        } catch (e: Exception) {
            DebugLog.error()
        }


        val compareTopperModel = CompareTopperModel()

        // Same accuracy formula as the regular panel, but rounded with roundToTwoDecimals, as
        // setUi does, where the regular panel uses truncateDecimals.
        var actualAccuracy = 0.0
        entity?.let {
            if (it.correct > 0) {
                actualAccuracy = ((it.correct * 100.0) / (it.correct + it.incorrect))
            }
            val accuracy = AppUtils.roundToTwoDecimals(actualAccuracy)
            setAllDataSetOnceTestPass(passBinding, it, accuracy, model)

            // Populate CompareTopperModel
            compareTopperModel.yourScore = it.score.toFloat()
            // The user's fields of the compare model are set only when the entity exists; the
            // average and topper fields below are always set.
            compareTopperModel.scoreMax = it.total.toFloat()
            compareTopperModel.yourAttempted = it.correct + it.incorrect
            compareTopperModel.attemptedMax = it.total
            compareTopperModel.yourAccuracy = accuracy.toFloat()
            compareTopperModel.yourTime = it.totalTimeConsumed.toLong()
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
                progress = (it.totalTimeConsumed.toString().toFloat() / getsec(model.compare.topper.totalTime)) * 100f
                max = 100f
                labelSpace = 0f
            }
        }

        // Populate Average values
        compareTopperModel.avgScore = model.compare.average.score.toFloat()
        // Attempted counts are correct plus wrong, each converted to Int first.
        compareTopperModel.avgAttempted = (model.compare.average.correct.toInt() + model.compare.average.wrong.toInt())
        compareTopperModel.avgAccuracy = model.compare.average.accuracy.replace("%", "").toFloat()
        compareTopperModel.avgTime = convertTimeToSeconds(model.compare.average.timeTaken)

        // Populate Topper values
        compareTopperModel.topperScore = model.compare.topper.score.toFloat()
        compareTopperModel.topperAttempted = (model.compare.topper.correct.toInt() + model.compare.topper.wrong.toInt())
        compareTopperModel.topperAccuracy = model.compare.topper.accuracy.replace("%", "").toFloat()
        compareTopperModel.topperTime = convertTimeToSeconds(model.compare.topper.timeTaken)

        // Populate Average progress views
        averageProgressView1.apply {
            // Bars in the average row use the same formulas as the regular panel's average bars.
            progress = (model.compare.average.score.toFloat() / model.compare.average.totalScore.toFloat()) * 100f
            max = 100f
            labelSpace = 0f
        }
        averageProgressView2.apply {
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
            progress = (getsec(model.compare.average.timeTaken).toString().toFloat() / getsec(model.compare.average.totalTime)) * 100f
            max = 100f
            labelSpace = 0f
        }

        // Populate Topper progress views
        topperProgressView1.apply {
            // Topper bars compare the topper's values with the topper's own totals.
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
            progress = (getsec(model.compare.topper.timeTaken).toString().toFloat() / getsec(model.compare.topper.totalTime)) * 100f
            max = 100f
            labelSpace = 0f
        }

        // Show the compare section and set up the CompareTopper RecyclerView
        passBinding.compareTopperSection.visibility = View.VISIBLE
        // The compare list is drawn by CompareTopperAdapter from the model filled above.
        passBinding.recyclerviewcompare.layoutManager = LinearLayoutManager(requireContext())
        passBinding.recyclerviewcompare.adapter = CompareTopperAdapter(compareTopperModel, 0)

    }

    // In the test pass flow, the part from "/" on is drawn smaller and grey
    private fun setTestPassUi(view: TextView) {
        // Outside the test-pass flow, or when the text has no "/", the view keeps its plain text.
        // For "12 / 340" the span starts at "/" and covers "/ 340".
        if (isTestPassFlow()) {
            val text = view.text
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
                view.text = string
            }
        }
    }

    /**
     * Action 1 of SelectedTitleClickListener, which setUi attaches only when the score meets the
     * title's telegramScore.
     */
    private fun openTelegramLink(model: TestTitleModel, view: View) {
        val telegramLink = model.telegramLink
        AppUtils.openLink(context, telegramLink)
    }

    /**
     * Shows a toast, flips the stored CHANGE_SOLUTION_LANGUAGE preference, then asks the
     * NewTestResultFragment in the container, if that is what it holds, to refresh its adapter so
     * the change shows. With another fragment there, only the preference changes.
     */
    private fun toggleSolutionLanguage(view: View) {
        val context = context
        ActivityUtils.showToast(context, R.string.solution_language_switch, context, Toast.LENGTH_SHORT)
        val changeLanguage = sharedPreferences.getBoolean("CHANGE_SOLUTION_LANGUAGE", false)
        sharedPreferences.edit().putBoolean("CHANGE_SOLUTION_LANGUAGE", !changeLanguage).apply()
        val fragment = parentFragmentManager.findFragmentById(R.id.frameLayoutContainer)
        if (fragment is NewTestResultFragment) {
            fragment.notifyAdapter()
        }
    }

    /**
     * Each tab handler stores selectedTab before drawing, so the see-more screen later opens on
     * the same tab.
     */
    private fun selectFirstCardTab(view: View) {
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

    /**
     * Builds the share message from string resources, the title, and the entity's score and total,
     * followed by a store link built from the package name. The entity is read with !!, so it must
     * be set.
     */
    private fun shareTestScore(model: TestTitleModel, view: View) {
        val title = model.title
        val resources = requireActivity().resources
        val hi = resources.getString(R.string.hi)
        val shareIntro = requireActivity().resources.getString(R.string.quiz_share_l)
        val score = entity!!.score
        val total = entity!!.total
        val shareScore = requireActivity().resources.getString(R.string.quiz_share_score)
        val shareEnd = requireActivity().resources.getString(R.string.test_share_end, "Brightpath Academy")
        val downloadThe = requireActivity().resources.getString(R.string.download_the)
        val appName = requireActivity().resources.getString(R.string.app_name)
        val app = requireActivity().resources.getString(R.string.app)
        val packageName = requireActivity().packageName
        val text = "$hi$shareIntro $score/$total $shareScore \"$title\" $shareEnd $downloadThe $appName $app" +
            "\n                https://play.google.com/store/apps/details?id=$packageName"
        AppUtils.shareText(activity, text)
    }

    /**
     * Opens the player with the selected title's solution video and title; it needs testViewModel
     * set.
     */
    private fun openSolutionVideo(fragment: TestOverViewUpdatedUIFragment, view: View) {
        fragment.startActivity(Intent(fragment.context, CustomExoPlayerActivity::class.java)
            .putExtra("model", CustomExoPlayerBundle(fragment.testViewModel!!.selectedTestTitle.testSolutionsVideo, fragment.testViewModel!!.selectedTestTitle.title)))
    }

    /**
     * Action 3, via onTestTitleClick: opens testSolutionsPdf with the title and the model's save
     * flag.
     */
    private fun openSolutionPdf(
        fragment: TestOverViewUpdatedUIFragment,
        model: TestTitleModel,
        view: View
    ) {
        fragment.startActivity(
            Intent(fragment.context, PdfViewerActivity::class.java)
                .putExtra("title", model.title)
                .putExtra("url", model.testSolutionsPdf)
                .putExtra("save_flag", model.getSaveFlag())
        )
    }

    /**
     * Action 4: hands testSolutionsLink to FragmentUtils.openVideo through openVideoActivity.
     */
    private fun openSolutionLink(
        fragment: TestOverViewUpdatedUIFragment,
        model: TestTitleModel,
        view: View
    ) {
        fragment.openVideoActivity(model.testSolutionsLink)
    }

    /**
     * Action 0, via onSolutionPdfClick: same as openSolutionPdf but with testSolutionsPdf2.
     */
    private fun openSecondSolutionPdf(
        fragment: TestOverViewUpdatedUIFragment,
        model: TestTitleModel,
        view: View
    ) {
        fragment.startActivity(
            Intent(fragment.context, PdfViewerActivity::class.java)
                .putExtra("title", model.title)
                .putExtra("url", model.testSolutionsPdf2)
                .putExtra("save_flag", model.getSaveFlag())
        )
    }

    /**
     * Action 1 of OverviewActionClickListener; the host must be a TestResultActivity because of
     * the !!.
     */
    private fun refreshTestResult(fragment: TestOverViewUpdatedUIFragment, view: View) {
        fragment.testResultActivity!!.refresh()
    }

    /**
     * Passes selectedTab so the see-more screen shows the same category as the active tab.
     */
    private fun openSeeMore(fragment: TestOverViewUpdatedUIFragment, view: View) {
        fragment.startActivity(
            Intent(
                fragment.context,
                TestResultActivitySeeMore::class.java
            ).putExtra("selectedTab", fragment.selectedTab)
        )
    }

    /**
     * setUi calls this only when multi-attempt results are on and there is more than one attempt.
     * The view model list is read with !!, so it must not be null.
     */
    private fun setupAttemptsSpinner() {

        allAttempts = testViewModel?.allAttempts!!
        if (allAttempts.isEmpty()) {
            getSpinnerAttemptsView()?.visibility = View.GONE
        } else {
            val names = allAttempts.map { it.name }
            val spinnerAdapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_item,
                names
            )
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            getSpinnerAttemptsView()?.adapter = spinnerAdapter

            // Restores the last chosen position, falling back to 0 when the stored index is out of
            // range: a stored 5 with 3 attempts selects 0.
            val lastIndex = sharedPreferences.getInt("last_selected_attempt_index", 0)
            val validIndex = if (lastIndex in allAttempts.indices) lastIndex else 0

            // The selection here is made in code before any touch, so isUserInteracting is still
            // false and the item listener ignores it.
            getSpinnerAttemptsView()?.setSelection(validIndex)

            getSpinnerAttemptsView()?.setOnTouchListener(::onAttemptsSpinnerTouch)
            getSpinnerAttemptsView()?.setOnItemSelectedListener(FragmentItemSelectedListener(this, 2))
        }
    }

    /**
     * Marks the next item selection as the user's and returns false, so the touch is not consumed
     * and the spinner still opens.
     */
    private fun handleAttemptsSpinnerTouch(
        fragment: TestOverViewUpdatedUIFragment,
        view: View,
        event: MotionEvent
    ): Boolean {
        fragment.isUserInteracting = true
        return false
    }


    /**
     * Shows the disqualified panel and hides the refresh layout. In the regular flow it also hides
     * the second summary card and second layout, and sets the image background to white.
     */
    private fun showDisqualifiedMessage() {
        getDisqualifiedParentView()?.visibility = View.VISIBLE
        if (!isTestPassFlow()) {
        binding?.secondSummaryCard?.visibility = View.GONE
        binding?.secondLayout?.visibility = View.GONE
        }
        getRefreshLayoutView()?.visibility = View.GONE
        getImageView6View()?.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
    }

    /**
     * Reverse of showDisqualifiedMessage. It makes the refresh layout visible again, even if setUi
     * had hidden it because of the ENABLE_CREATE_TEST preference.
     */
    private fun showQualifiedMessage() {
        getDisqualifiedParentView()?.visibility = View.GONE
        if (!isTestPassFlow()) {
        binding?.secondSummaryCard?.visibility = View.VISIBLE
        binding?.secondLayout?.visibility = View.VISIBLE
        }
        getRefreshLayoutView()?.visibility = View.VISIBLE
        getImageView6View()?.setBackgroundColor(ContextCompat.getColor(context, R.color.figma_combined))
    }


    /**
     * setUi always calls this, so the show-solution layout ends up visible after every setUi. The
     * result is true only when the video URL is non-empty and showSolutionsVideo is exactly "1".
     */
    private fun showSolution(model: TestTitleModel): Boolean {
        getLlShowSolutionView()?.visibility = View.VISIBLE
        return !AppUtils.isNullOrEmpty(model.testSolutionsVideo) && "1" == model.showSolutionsVideo
    }

    /**
     * True when showSolutionsPdf is exactly "1" and the given PDF URL is non-empty.
     */
    private fun showSolutionPdf(model: TestTitleModel, pdf: String): Boolean {
        getLlShowSolutionView()?.visibility = View.VISIBLE
        return !AppUtils.isNullOrEmpty(model.showSolutionsPdf) && "1" == model.showSolutionsPdf && !AppUtils.isNullOrEmpty(pdf)
    }

    /**
     * Checks the same showSolutionsPdf flag as showSolutionPdf, so both PDF buttons depend on one
     * flag and differ only in the URL passed.
     */
    private fun showSolutionPdf2(model: TestTitleModel, pdf: String): Boolean {
        getLlShowSolutionView()?.visibility = View.VISIBLE
        return !AppUtils.isNullOrEmpty(model.showSolutionsPdf) && "1" == model.showSolutionsPdf && !AppUtils.isNullOrEmpty(pdf)
    }

    /**
     * Public bridge used as a method reference for the spinner touch listener.
     */
    fun onAttemptsSpinnerTouch(view: View, event: MotionEvent): Boolean {
        return handleAttemptsSpinnerTouch(this, view, event)
    }

    /**
     * Bridge methods like this one let the click listener classes below reach the private
     * handlers.
     */
    fun onTestTitleClick(model: TestTitleModel, view: View) {
        openSolutionPdf(this, model, view)
    }

    fun onSecondaryActionClick(view: View) {
        toggleSolutionLanguage(view)
    }

    fun onPrimaryActionClick(view: View) {
        openSolutionVideo(this, view)
    }

    fun onRefreshClick(view: View) {
        refreshTestResult(this, view)
    }

    fun onSolutionPdfClick(model: TestTitleModel, view: View) {
        openSecondSolutionPdf(this, model, view)
    }

    fun onResultActionClick(view: View) {
        openSeeMore(this, view)
    }

    // Counts the questions where the "don't want to attempt" option was selected
    fun countSkipSelected(questions: List<NewTestQuestionCombinedModel>): Int {
        // A question counts when any of its options is selected and its text equals the localized
        // "don't want to attempt" string. A question with no model or no option list does not
        // count. context!! requires the fragment to be attached.
        return questions.count { model ->
            model.questionModel?.testOptionModelArrayList?.any { option ->
                option.isSelected && option.option == context!!.getString(R.string.ui5_6_i_dont_want_to_attempt)
            } == true
        }
    }

    /**
     * Returns the largest count as an Int, for the graph's y bound: counts 3, 42 and 17 give 42.
     * An empty list, or counts all at or below 0, gives 0.
     */
    fun getMax(list: List<DataX>): Int {
        var maxIndex = 0
        for (i in list.indices) {
            if (list[i].count.toInt() > maxIndex) {
                maxIndex = list[i].count.toInt()
            }
        }
        return maxIndex
    }

    /**
     * Highest marks in the predictor list, but at least 100: a maximum of 80 gives 100, and 250
     * gives 251. An empty list gives 100.
     */
    fun getRankMaxvlue(list: List<RankPredictor>): Float {
        var maxIndex = 0f
            for (i in list.indices) {
                if (list[i].marks.toFloat() > maxIndex) {
                    maxIndex = list[i].marks.toFloat()
                }
            }
        if(maxIndex<100f){
            return 100f
        }
        return maxIndex+1f
    }

    /**
     * Parses "HH:mm:ss" in UTC, so the parsed time in milliseconds equals the duration; whole
     * minutes are kept and seconds are dropped. "01:30:45" gives 5445 seconds, then 90. Text that
     * does not parse is rethrown as a RuntimeException.
     */
    fun getmin(time:String?):Long{
        val sdf = SimpleDateFormat("HH:mm:ss")
        sdf.timeZone=TimeZone.getTimeZone("UTC")
        val date: Date
        try {
            date = sdf.parse(time)
        } catch (e: ParseException) {
            throw RuntimeException(e)
        }
        val millis = date.time
        val seconds = millis / 1000
        val minut=seconds/60
        return minut
    }
    /**
     * Same parsing as getmin but returns seconds: "00:02:30" gives 150. Text that does not parse
     * is rethrown as a RuntimeException.
     */
    fun getsec(time:String?):Long{
        val sdf = SimpleDateFormat("HH:mm:ss")
        sdf.timeZone=TimeZone.getTimeZone("UTC")
        val date: Date
        try {
            date = sdf.parse(time)
        } catch (e: ParseException) {
            throw RuntimeException(e)
        }
        val millis = date.time
        val seconds = millis / 1000
        return seconds
    }
    /**
     * Largest toMarks, used as the graph's x bound; an empty list gives 0.
     */
    fun getMaxXRange(list: List<DataX>):Float{
        var maxIndex = 0f
            for (i in list.indices) {
                if (list[i].toMarks.toFloat() > maxIndex) {
                    maxIndex = list[i].toMarks.toFloat()
                }
            }

        return maxIndex
    }
    // Finds the rank whose marks bucket holds the value; the bucket width is the step between the first two entries
    fun getRankAccordingToValue(list: List<RankPredictor>, value:Int):Int{
        // Marks must ascend in even steps. With marks 0, 10, ..., 90: 90 gives the last rank, 95
        // gives 0, and 37 gives the rank of the 30 entry (step 10). A value below the first marks
        // matches nothing and gives 0. Values below the last marks read list[1], so they need two
        // entries, and an empty list throws IndexOutOfBoundsException at the first lookup.
        val tempvalue=value.toFloat()
        if(tempvalue== list[list.size - 1].marks.toFloat()){
            return list[list.size - 1].rank

        }else if(tempvalue>list[list.size - 1].marks.toFloat()){
            return 0
        }else{
            for (index in list.indices){
                if(list[index].marks.toFloat()<=tempvalue && (list[index].marks.toFloat()+(list[1].marks.toFloat()-list[0].marks.toFloat()))>tempvalue){
                    return list[index].rank
                }
            }
        }
        return 0
    }

    /**
     * Builds a new fragment whatever instance it is called on. Only the entity and the isTestPass
     * flag go into the arguments; every list and number is assigned to fields directly. The
     * solution lists are cast to ArrayList and throw ClassCastException if they are another List
     * type.
     */
    fun newInstance(
        overviewEntity: OverviewEntity?,
        correctAttempts: List<NewTestQuestionCombinedModel>,
        correctSecondaryAttempts: List<NewTestQuestionCombinedModel>,
        incorrectAttempts: List<NewTestQuestionCombinedModel>,
        incorrectSecondaryAttempts: List<NewTestQuestionCombinedModel>,
        unattemptedAttempts: List<NewTestQuestionCombinedModel>,
        unattemptedSecondaryAttempts: List<NewTestQuestionCombinedModel>,
        correctSolutions: List<TestQuestionSolutionModel>,
        correctSecondarySolutions: List<TestQuestionSolutionModel>,
        activeQuestion: Int,
        totalTranslatedQuestions: Int,
        testPaperID: String,
        showSolution: Boolean,
        combinedAttempts: List<NewTestQuestionCombinedModel>,
        combinedAttemptsSecondary: List<NewTestQuestionCombinedModel>,
        isTestPass: Boolean = false
    ): TestOverViewUpdatedUIFragment {
        val bundle = Bundle()
        bundle.putSerializable("entity", overviewEntity)
        bundle.putBoolean("isTestPass", isTestPass)
        val fragment = TestOverViewUpdatedUIFragment()
        fragment.arguments = bundle
        fragment.correctAttempts = correctAttempts
        fragment.correctSecondaryAttempts = correctSecondaryAttempts
        fragment.incorrectAttempts = incorrectAttempts
        fragment.incorrectSecondaryAttempts = incorrectSecondaryAttempts
        fragment.unattemptedAttempts = unattemptedAttempts
        fragment.unattemptedSecondaryAttempts = unattemptedSecondaryAttempts
        fragment.correctSolutions = correctSolutions as ArrayList<TestQuestionSolutionModel>
        fragment.correctSecondarySolutions = correctSecondarySolutions as ArrayList<TestQuestionSolutionModel>
        fragment.question = activeQuestion
        fragment.totalTranslatedQuestions = totalTranslatedQuestions
        fragment.testPaperId = testPaperID
        fragment.showSolution = showSolution
        fragment.combinedAttempts = combinedAttempts
        fragment.combinedSecondaryAttempts = combinedAttemptsSecondary
        return fragment
    }

    /** The test pass overview ("isTestPass") or the regular one, as newInstance was told. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates only the binding that matches isTestPass and returns its scroll view as the
        // root; the other binding stays null.
        return if (requireArguments().getBoolean("isTestPass")) {
            TestDetailBinding.inflate(inflater, container, false).also { testPassBinding = it }.scrollView
        } else {
            StatsBinding.inflate(inflater, container, false).also { binding = it }.scrollView
        }
    }

    /**
     * Order matters: the view model and the entity must be set before setUi, and
     * checkDisqualification runs last, so its qualified or disqualified visibility replaces what
     * setUi chose for the refresh layout. The entity is cast without a null check, so it must be
     * in the arguments.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        testViewModel = ViewModelProvider(this)[TestViewModel::class.java]
        entity = requireArguments()["entity"] as OverviewEntity
        isTestPassFlow1 = requireArguments().getBoolean("isTestPass")
        // setUi hands this fragment to the view model as the RankAnalysisView for rank and analysis.
        testOverViewFragment = this
        testResultActivity = activity as TestResultActivity?

        dialog = Dialog(requireContext())
        setUi()
        checkDisqualification()
    }

    /**
     * Slice taps on the donut need no action, so this is left empty.
     */
    override fun onValueSelected(entry: Entry?, highlight: Highlight?) {
    }

    /**
     * Hides the same container that setUi shows for top scorers: actionLayout in the test-pass
     * flow, summaryCard in the regular one.
     */
    override fun setEmptyList() {
        if (isTestPassFlow()) {
            testPassBinding?.actionLayout?.visibility = View.GONE
        } else {
            binding?.summaryCard?.visibility = View.GONE
        }
    }

    /**
     * Both pie charts read this array when they are drawn, so new colours show only on the next
     * setDataHeatMap or setMpPieChartData call.
     */
    fun setHALF_PIE_COLORS(HALF_PIE_COLORS: IntArray) {
        this.HALF_PIE_COLORS = HALF_PIE_COLORS
    }

    override fun setList(scores: List<TopScorerItem>) {
        // An empty or missing list hides the top scorer card and sets no adapter.
        if (AppUtils.isEmpty(scores)) {
            setEmptyList()
            return
        }

        // Only the first three scorers are shown here
        val data = if (scores.size >= 3) {
            // Five scorers give three rows, and two scorers give two.
            scores.take(3)
        } else {
            scores
        }

        val adapter = TopScorersAdapter(getContext(), data)

        getRvTopScorerView()?.let {
            it.itemAnimator = DefaultItemAnimator()
            it.setAdapter(adapter)
        }

        // Opens the full rank screen at position 1 with the entity and its category; the entity is
        // read with !!.
        getBtnTopScorerSeeMoreView()?.setOnClickListener {
            startActivity(
                Intent(context, TestRankActivity::class.java)
                    .putExtra("category", entity!!.category)
                    .putExtra("position", 1)
                    .putExtra("entity", entity)
            )
        }
    }

    fun setOnAttemptSelectedListener(listener: AttemptSelectView) {
        this.listener = listener
    }

    /**
     * Shows "rank / total" unless the title's showTotalStudents is set to something other than
     * "1". For rank 12 of 340 the text is "12 / 340", and setTestPassUi greys "/ 340" in the
     * test-pass flow. The percentile text is shown as it is given.
     */
    override fun setRank(rankModel: RankModel) {
        // The total is shown unless the test title sets the flag to something other than "1"
        val showTotal = AppUtils.isEmpty(
            testViewModel!!.selectedTestTitle.showTotalStudents
        ) || testViewModel!!.selectedTestTitle.showTotalStudents == "1"

        getRankView()?.text = if (showTotal) {
            "${rankModel.rank} / ${rankModel.total}"
        } else {
            rankModel.rank.toString()
        }

        getRankView()?.let { setTestPassUi(it) }
        getPercentileView()?.text = rankModel.percentile
    }

    /**
     * Sends the analysis to the panel of the active layout; each panel returns early if its
     * binding is missing.
     */
    override fun setTestAnalysis(testAnalysisModel: TestAnalysisModel) {
        if (isTestPassFlow()) {
            setTestAnalysisForTestPass(testAnalysisModel)
        } else {
            setTestAnalysisForNonTestPass(testAnalysisModel)
        }
    }

    /**
     * Fills the whole overview. The entity part runs only when the entity exists; the solution
     * buttons, tabs, top scorers and spinner below run either way but need testViewModel and its
     * selectedTestTitle. setUi requests rank and analysis from the view model, passing this
     * fragment.
     */
    fun setUi() {
        if(!showTestResultShare)
            getShareLayoutView()?.visibility = View.GONE

        // Closes the please-wait dialog before anything is drawn.
        dismissPleaseWaitDialog()
        entity?.let {
            it.toString()
            DebugLog.log()
            // Accuracy stays 0 when nothing is correct, which avoids dividing by zero when nothing
            // was attempted; 30 correct and 10 incorrect give 75.0.
            var accuracy = 0.0
            if(it.correct > 0)
                accuracy = it.correct*100.0/(it.incorrect+it.correct)

            val accuracy2Decimals = AppUtils.roundToTwoDecimals(accuracy)

            getYourScoreView()?.text = it.score.toString()+"/"+it.total
            getYourScoreView()?.let { setTestPassUi(it) }

            if (isTestPassFlow()) {
                try {
                    // The attempted text is "attempted /total" and the span starts at the slash:
                    // for 45 of 60 the text is "45 /60", and the span starts at index 3. Any
                    // exception here is swallowed and the attempted text is simply left unset.
                    val attemptedView = testPassBinding?.scrollView?.findViewById<TextView>(R.id.attempted)

                    val attemptedText = (it.correct+it.incorrect).toString() + " /" + it.total
                    val indexOfSpace = (it.correct+it.incorrect).toString().length + 1

                    // The " /total" part is drawn smaller and in grey
                    val spannable = SpannableString(attemptedText)
                    val textSize = resources.getDimensionPixelSize(R.dimen._10sdp)
                    spannable.setSpan(
                        AbsoluteSizeSpan(textSize),
                        indexOfSpace,
                        attemptedText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    val color = Color.parseColor("#888888")
                    spannable.setSpan(
                        ForegroundColorSpan(color),
                        indexOfSpace,
                        attemptedText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    attemptedView?.text = spannable

                } catch (_: Exception) {}
            } else {
                // The regular layout shows separate correct, incorrect and unattempted counts; the
                // test-pass layout shows only the attempted total above.
                getCorrectCountView()?.text = it.correct.toString() + ""
                getIncorrectCountView()?.text = it.incorrect.toString() + ""
                getUnAttemptCountView()?.text = it.unattempted.toString() + ""
            }

            getAccuracyView()?.text = "$accuracy2Decimals%"
            getAccuracy2View()?.text = "$accuracy2Decimals%"

            // All four times go through getTimeString, so 125 seconds shows as "2 min 5 sec".
            getTotalTimeView()?.text = getTimeString(it.totalTimeConsumed.toLong())
            getCorrectTimeView()?.text = getTimeString(it.correctAnswerTimeConsumed.toLong())
            getIncorrectTimeView()?.text = getTimeString(it.wrongAnswerTimeConsumed.toLong())
            getUnattemptTimeView()?.text = getTimeString(it.unAttemptedAnswerTimeConsumed.toLong())

            val selectedTitle = testViewModel!!.selectedTestTitle
            if(AppUtils.isNullOrEmpty(selectedTitle.telegramLink) || selectedTitle.telegramScore == "-1"
              || selectedTitle.telegramScore == "0.00" || selectedTitle.telegramScore == "0") {
                getJoinTelegramView()?.visibility = View.GONE
            } else{
                // The threshold is inclusive, and meeting it also reveals getLlShowSolutionView().
                if(it.score >= selectedTitle.telegramScore.toDouble()) {
                    getJoinTelegramView()?.visibility = View.VISIBLE
                    getLlShowSolutionView()?.visibility = View.VISIBLE
                    getJoinTelegramView()?.setOnClickListener(SelectedTitleClickListener(this, selectedTitle, 1))
                }
                else
                    getJoinTelegramView()?.visibility = View.GONE
            }
            // The cut-off text follows the same rules: hidden for an empty, "-1", "0.00" or "0"
            // value, and shown with the congratulation text when the score is at least the
            // cut-off.
            if(AppUtils.isNullOrEmpty(selectedTitle.cutoffScore) || selectedTitle.cutoffScore == "-1"
              || selectedTitle.cutoffScore == "0.00" || selectedTitle.cutoffScore == "0") {
                getCutoffTextView()?.visibility = View.GONE
            } else{
                if(it.score >= selectedTitle.cutoffScore.toDouble()) {
                    getCutoffTextView()?.visibility = View.VISIBLE
                    getCutoffTextView()?.text = AppUtils.getString(R.string.congratulations_you_have_cleared_the_cut_off)
                } else
                    getCutoffTextView()?.visibility = View.GONE
            }

            if(appDetailsInResult)
            {
                getAppLogoView()?.visibility = View.VISIBLE
                getAppNameView()?.visibility = View.VISIBLE
            }
            else
            {
                getAppLogoView()?.visibility = View.GONE
                getAppNameView()?.visibility = View.GONE
            }

            // Section results show only when the entity has sections; the adapter is told whether
            // the test-pass flow is active.
            if (AppUtils.isEmpty(it.sectionOverviewEntityArrayList)) {
                getSectionTitleView()?.visibility = View.GONE
            } else {
                getSectionTitleView()?.visibility = View.VISIBLE
                val sectionResultAdapter = SectionResultAdapter(
                    it.sectionOverviewEntityArrayList,
                    isTestPassFlow()
                )
                getSectionResultListView()?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                getSectionResultListView()?.adapter = sectionResultAdapter
                sectionResultAdapter.notifyDataSetChanged()
            }

            // The donut exists only in the regular layout and is drawn only when correct,
            // incorrect and unattempted add up to more than zero.
            if(!isTestPassFlow()) {
                val attempt = it.correct+it.incorrect
                val totalQuestions = it.unattempted + attempt
                if (totalQuestions <= 0)
                    binding?.donutChartLayout?.visibility = View.GONE
                else {
                    binding?.donutChartLayout?.visibility = View.VISIBLE
                    setMpDonutChart()
                }
            }

            // The heat map needs a total time above zero, which also keeps setDataHeatMap from
            // running with zero total time.
            if(!isTestPassFlow()) {
                if (it.totalTimeConsumed <= 0)
                    binding?.heatMapLayout?.visibility = View.GONE
                else {
                    binding?.heatMapLayout?.visibility = View.VISIBLE
                    setDataHeatMap()
                }
            }

            getShareLayoutView()?.setOnClickListener(SelectedTitleClickListener(this, selectedTitle, 2))

            // Exceptions from the rank request or the title flags are printed and skipped, so the
            // rest of setUi still runs.
            try {
                val test = testViewModel!!.selectedTestTitle
                testViewModel!!.getTestRank(testOverViewFragment, it.score)
                // showRank must be exactly "1" to show the rank layout; the regular layout also
                // switches between its with-rank and without-rank versions.
                if(AppUtils.isNullOrEmpty(test.showRank) || test.showRank != "1")
                {
                    getRankLayoutView()?.visibility = View.GONE
                    if(!isTestPassFlow()) {
                        binding?.withoutRankLayout?.visibility = View.VISIBLE
                        binding?.withRankLayout?.visibility = View.GONE
                    }
                }
                else
                {
                    getRankLayoutView()?.visibility = View.VISIBLE
                    if(!isTestPassFlow()) {
                        binding?.withoutRankLayout?.visibility = View.GONE
                        binding?.withRankLayout?.visibility = View.VISIBLE
                    }
                }

                // The showSolution check near the end of setUi sets getLlTestSolutionView() again, so
                // that later value is what stays.
                if(AppUtils.isNullOrEmpty(test.showSolutions) || test.showSolutions != "1")
                    getLlTestSolutionView()?.visibility = View.GONE
                else
                    getLlTestSolutionView()?.visibility = View.VISIBLE

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Read with !! outside the entity block, so the selected title must exist even when the
        // entity is null.
        val selectedTitle = testViewModel!!.selectedTestTitle
        // The toolbar title changes only when the host is a TestResultActivity.
        if (activity is TestResultActivity)
            testResultActivity?.changeToolbarTitle(selectedTitle?.title.toString())
        getViewSolutionView()?.visibility =
            if (showSolution(selectedTitle!!)) View.VISIBLE else View.GONE
        getViewSolutionView()?.setOnClickListener(OverviewActionClickListener(this,8))

        // Each PDF button is hidden when its URL is empty; otherwise it shows only if
        // showSolutionPdf or showSolutionPdf2 agrees.
        if (!AppUtils.isNullOrEmpty(selectedTitle.testSolutionsPdf))
            getViewSolutionPdfView()?.visibility = if (showSolutionPdf(selectedTitle, selectedTitle.testSolutionsPdf)) View.VISIBLE else View.GONE
        else
            getViewSolutionPdfView()?.visibility = View.GONE
        getViewSolutionPdfView()?.setOnClickListener(SelectedTitleClickListener(this, selectedTitle,3))

        if (!AppUtils.isNullOrEmpty(selectedTitle.testSolutionsPdf2))
            getViewSolutionPdf2View()?.visibility = if (showSolutionPdf2(selectedTitle, selectedTitle.testSolutionsPdf2)) View.VISIBLE else View.GONE
        else
            getViewSolutionPdf2View()?.visibility = View.GONE

        if (!AppUtils.isNullOrEmpty(selectedTitle.testSolutionsLink))
            getViewSolutionYtVideoView()?.visibility = View.VISIBLE
        else
            getViewSolutionYtVideoView()?.visibility = View.GONE
        getViewSolutionYtVideoView()?.setOnClickListener(SelectedTitleClickListener(this, selectedTitle, 4))
        getViewSolutionPdf2View()?.setOnClickListener(SelectedTitleClickListener(this, selectedTitle,0))

        // The solution image shows only when showSolutionsImage is exactly "1"; Glide loads
        // testSolutionsImage into it.
        if(!AppUtils.isNullOrEmpty(selectedTitle.showSolutionsImage) && selectedTitle.showSolutionsImage == "1") {
            getSolutionImageView()?.visibility = View.VISIBLE
            getSolutionImageView()?.let {
                Glide.with(this).load(selectedTitle.testSolutionsImage)
                    .into(it)
            }
        }
        else
            getSolutionImageView()?.visibility = View.GONE

        getRefreshLayoutView()?.setOnClickListener(OverviewActionClickListener(this,1))

        // When the ENABLE_CREATE_TEST preference is the string "true", the refresh layout is
        // hidden.
        if (sharedPreferences.getString("ENABLE_CREATE_TEST", "") == "true")
            getRefreshLayoutView()?.visibility = View.GONE

        getSeeMoreView()?.setOnClickListener(OverviewActionClickListener(this,2))
        // The language toggle is offered only when every question has a translation, that is when
        // the active and translated counts are equal and above zero.
        if (question == totalTranslatedQuestions && question > 0)
            getChangeLanguageView()?.visibility = View.VISIBLE
        else
            getChangeLanguageView()?.visibility = View.GONE
        getChangeLanguageView()?.setOnClickListener(OverviewActionClickListener(this,3))

        // Requests the analysis data, passing this fragment as the RankAnalysisView.
        testViewModel!!.testAnalysisUrl(testOverViewFragment)

        // This check decides getLlTestSolutionView() and replaces the showSolutions value set earlier.
        if (!showSolution) {
            // Without solutions the question tabs are hidden and no NewTestResultFragment is
            // loaded.
            getLlTestSolutionView()?.visibility = View.GONE
        } else {
            getLlTestSolutionView()?.visibility = View.VISIBLE
            getCvTabCorrectView()?.setOnClickListener(OverviewActionClickListener(this,4))
            getCvTabIncorrectView()?.setOnClickListener(OverviewActionClickListener(this,5))
            getCvTabUnattemptedView()?.setOnClickListener(OverviewActionClickListener(this,6))
            getCvTabAllView()?.setOnClickListener(OverviewActionClickListener(this,7))
            // With combined questions off, the All tab is hidden and tab 1 is selected.
            if(getTestResultCombinedQuestions) {
                // The first tab drawn here matches selectedTab's initial value, so the see-more
                // screen agrees with what is shown.
                getCvTabAllView()?.visibility = View.VISIBLE
                setSelectedCardTab(4)
            } else {
                getCvTabAllView()?.visibility = View.GONE
                setSelectedCardTab(1)
            }
        }

        // Top scorers are requested only when enabled and the paper id is set; the card is shown
        // first and hidden again by setEmptyList if no scores arrive.
        if(topScorersEnabled && !AppUtils.isNullOrEmpty(testPaperId)){
            if(isTestPassFlow())
                testPassBinding?.actionLayout?.visibility = View.VISIBLE
            else
                binding?.summaryCard?.visibility = View.VISIBLE
            testViewModel?.fetchTopScorers(testPaperId, this)
        } else {
            if(isTestPassFlow())
                testPassBinding?.actionLayout?.visibility = View.GONE
            else
                binding?.summaryCard?.visibility = View.GONE
        }

        // With one attempt or fewer, the spinner stays hidden and setupAttemptsSpinner is not
        // called.
        if (enableMultiAttemptsResultInTest && testViewModel!!.allAttempts.size > 1)
            setupAttemptsSpinner()
        else
            getSpinnerAttemptsView()?.visibility = View.GONE
    }

    /**
     * Chart listener callback for a cleared selection; nothing needs resetting.
     */
    override fun onNothingSelected() {
    }

    /** Click handler for the overview's action views; [action] names the view it was set on in setUi. */
    private class OverviewActionClickListener(
        private val fragment: TestOverViewUpdatedUIFragment,
        private val action: Int
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            // Codes as set in setUi: 1 refresh, 2 see more, 3 language toggle, 4 to 7 the correct,
            // incorrect, unattempted and All tabs, 8 solution video. Any other code does nothing.
            when (action) {
                1 -> fragment.onRefreshClick(view)
                2 -> fragment.onResultActionClick(view)
                3 -> fragment.onSecondaryActionClick(view)
                4 -> fragment.selectFirstCardTab(view)
                5 -> fragment.selectSecondCardTab(view)
                6 -> fragment.selectThirdCardTab(view)
                7 -> fragment.selectFourthCardTab(view)
                8 -> fragment.onPrimaryActionClick(view)
            }
        }
    }

    /** Click handler for the views that act on the selected test title; [action] names the view. */
    private class SelectedTitleClickListener(
        private val fragment: TestOverViewUpdatedUIFragment,
        private val model: TestTitleModel,
        private val action: Int
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            // Codes: 0 second PDF, 1 Telegram, 2 share, 3 first PDF, 4 solution link. The model is
            // the title captured when setUi attached the listener.
            when (action) {
                0 -> fragment.onSolutionPdfClick(model, view)
                1 -> fragment.openTelegramLink(model, view)
                2 -> fragment.shareTestScore(model, view)
                3 -> fragment.onTestTitleClick(model, view)
                4 -> fragment.openSolutionLink(fragment, model, view)
            }
        }
    }

    /** The attempts spinner: a choice the user made stores its index and is passed on to the listener. */
    private class FragmentItemSelectedListener(
        private val fragment: TestOverViewUpdatedUIFragment,
        private val kind: Int
    ) : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // Selections made in code, such as the one in setupAttemptsSpinner, arrive with the
            // flag false and are ignored.
            if (!fragment.isUserInteracting) return
            // Cleared at once, so only the selection that follows a touch counts.
            fragment.isUserInteracting = false
            // Stores the position that setupAttemptsSpinner restores next time, after checking it
            // is in range.
            fragment.sharedPreferences.edit().putInt("last_selected_attempt_index", position).apply()
            // getOrNull passes null rather than throwing when the position is outside allAttempts.
            fragment.handleUserSelection(fragment.allAttempts.getOrNull(position))
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }
}
