package com.tornevo.core.fragment

import android.app.Dialog
import app.binding.ChartSummary
import databinding.FragmentTestOverviewBinding
import databinding.FragmentTestPassOverviewBinding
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
import com.github.mikephil.charting.listener.OnChartValueSelectedListener as Refreshable

class TestOverViewUpdatedUIFragment : CustomFragment(), RankAnalysisView, Refreshable, EmptyListView {
    private var binding: FragmentTestOverviewBinding? = null
    private var listener: AttemptSelectView? = null
    private var question = 0
    private var totalTranslatedQuestions = 0
    private var dialog: Dialog? = null
    internal var isUserInteracting = false
    private var testResultActivity: TestResultActivity? = null
    private var testOverViewFragment: TestOverViewUpdatedUIFragment? = null
    private var testViewModel: TestViewModel? = null
    private var showSolution = false

    // ── Test pass mode ────────────────────────────────────────────────────────
    /** True when this fragment is rendering the test-pass variant of the overview. */
    private var isTestPassFlow1 = false
    /** Dedicated binding used only in the test-pass flow. */
    private var testPassBinding: FragmentTestPassOverviewBinding? = null

    /**
     * These flags are read once when the fragment is constructed, so config changes after that are
     * not seen by this instance.
     */
    private val configHelper = AppConfig
    private val appDetailsInResult = configHelper.isAppDetailsInResult
    private val showTestResultShare = configHelper.isShowTestResultShare
    private val topScorersEnabled = configHelper.isTopScorersEnabled
    private val enableMultiAttemptsResultInTest = configHelper.isMultiAttemptsTestResultEnabled
    private val getTestResultCombinedQuestions = configHelper.isTestResultCombinedQuestions
    private val checkDisqualificationInUi6 = configHelper.isDisqualificationCheckInUi6

    /**
     * The starting tab is 4 when combined questions are enabled and 1 otherwise.
     */
    private var selectedTab = if (getTestResultCombinedQuestions) 4 else 1
    /**
     * Starts as an empty list, so counts derived from these lists are zero until data is assigned.
     */
    private var combinedAttempts: List<NewTestQuestionCombinedModel> = ArrayList()
    private var combinedSecondaryAttempts: List<NewTestQuestionCombinedModel> = ArrayList()
    private var correctAttempts: List<NewTestQuestionCombinedModel> = ArrayList()
    private var correctSecondaryAttempts: List<NewTestQuestionCombinedModel> = ArrayList()
    private var incorrectAttempts: List<NewTestQuestionCombinedModel> = ArrayList()
    private var incorrectSecondaryAttempts: List<NewTestQuestionCombinedModel> = ArrayList()
    private var unattemptedAttempts: List<NewTestQuestionCombinedModel> = ArrayList()
    private var unattemptedSecondaryAttempts: List<NewTestQuestionCombinedModel> = ArrayList()
    private var correctSolutions = ArrayList<TestQuestionSolutionModel>()
    private var correctSecondarySolutions = ArrayList<TestQuestionSolutionModel>()
    private var testPaperId = ""
    internal var allAttempts: List<AllTestAttempts> = emptyList()
    /**
     * Passes the inverse of the new-updated-UI flag.
     */
    private var HALF_PIE_COLORS: IntArray = getHalfPieColors(!configHelper.isTestResultNewUpdatedUi)
    private var entity: OverviewEntity? = null

    /**
     * Shows a qualified or disqualified message only when the UI-6 check is enabled and the
     * resolved UI type is RSSMSB; otherwise neither message is shown.
     */
    private fun checkDisqualification() {
        val testUtil = TestUiTypeResolver()
        // Without a selected title, updateUiType is skipped and the resolver keeps its default UI
        // type.
        testViewModel?.selectedTestTitle?.let { testUtil.updateUiType(it) }
        if (checkDisqualificationInUi6) {
            if (testUtil.uiType == TestUiTypes.RSSMSB) {
                val totalAttemptedQuestions = combinedAttempts.size
                val unattemptedQuestions = countSkipSelected(unattemptedAttempts)
                val correctQuestions = correctAttempts.size
                val wrongAttempts = incorrectAttempts.size
                val totalAttemptedQuestionsAll = correctQuestions + wrongAttempts + unattemptedQuestions

                // Share of combinedAttempts not counted as correct, incorrect or by
                // countSkipSelected. Example: 100 combined, 60 correct, 25 incorrect, 8 counted →
                // 7 left → 7.0%. With no combined attempts this is 0.0/0 = NaN, and NaN > 10.0 is
                // false, so the qualified message shows.
                val wrongPercentage = (((totalAttemptedQuestions - totalAttemptedQuestionsAll) * 100.0) / totalAttemptedQuestions)
                // Strictly above 10%; exactly 10.0 still counts as qualified.
                if (wrongPercentage > 10.0) {
                    showDisqualifiedMessage()
                } else {
                    showQualifiedMessage()
                }
            }
        }
    }

    // ── Binding dispatch helpers ────────────────────────────────────────────────────────────
    private fun getRefreshLayoutView(): android.widget.LinearLayout? = if (isTestPassFlow) testPassBinding?.refreshLayout else binding?.refreshLayout

    /**
     * Each getter below returns the view from the test-pass binding when in the test-pass flow,
     * otherwise from the regular binding. It returns null if the chosen binding is not set.
     */
    private fun getRvTopScorerView(): androidx.recyclerview.widget.RecyclerView? = if (isTestPassFlow) testPassBinding?.rvTopScorer else binding?.rvTopScorer

    /**
     * Always reads the regular binding, whatever the flow.
     */
    private fun getTestAnalysisLayoutBinding(): ChartSummary? = binding?.testAnalysisLayout

    private fun getDisqualifiedParentView(): android.widget.LinearLayout? = if (isTestPassFlow) testPassBinding?.disqualifiedParent else binding?.disqualifiedParent

    /**
     * Always reads the test-pass binding, so it is null whenever that binding is not set.
     */
    private fun getTestPassAnalysisBinding(): OverviewTestPassLayoutBinding? = testPassBinding?.testPassAnalysis

    /**
     * Example: 3725 → "1 hr 2 min 5 sec", 125 → "2 min 5 sec", 45 → "45 sec". Once hours are
     * shown, minutes stay even at zero: 3605 → "1 hr 0 min 5 sec".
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

    private fun getSolutionImageView(): android.widget.ImageView? = if (isTestPassFlow) testPassBinding?.solutionImage else binding?.solutionImage

    private fun getCvTabAllView(): com.google.android.material.card.MaterialCardView? = if (isTestPassFlow) testPassBinding?.cvTabAll else binding?.cvTabAll

    private fun getTvTabAllView(): android.widget.TextView? = if (isTestPassFlow) testPassBinding?.tvTabAll else binding?.tvTabAll

    private fun getCvTabCorrectView(): com.google.android.material.card.MaterialCardView? = if (isTestPassFlow) testPassBinding?.cvTabCorrect else binding?.cvTabCorrect

    private fun getTvTabCorrectView(): android.widget.TextView? = if (isTestPassFlow) testPassBinding?.tvTabCorrect else binding?.tvTabCorrect

    private fun getCvTabIncorrectView(): com.google.android.material.card.MaterialCardView? = if (isTestPassFlow) testPassBinding?.cvTabIncorrect else binding?.cvTabIncorrect

    private fun getTvTabIncorrectView(): android.widget.TextView? = if (isTestPassFlow) testPassBinding?.tvTabIncorrect else binding?.tvTabIncorrect

    private fun getCvTabUnattemptedView(): com.google.android.material.card.MaterialCardView? = if (isTestPassFlow) testPassBinding?.cvTabUnattempted else binding?.cvTabUnattempted

    /**
     * Always reads the regular binding, even in the test-pass flow.
     */
    private fun getChart1View(): com.github.mikephil.charting.charts.PieChart? = binding?.chart1

    private fun getAppNameView(): android.widget.TextView? = if (isTestPassFlow) testPassBinding?.appName else binding?.appName

    private fun getAppLogoView(): android.widget.ImageView? = if (isTestPassFlow) testPassBinding?.appLogo else binding?.appLogo

    private fun getChangeLanguageView(): android.widget.ImageView? = if (isTestPassFlow) testPassBinding?.changeLanguage else binding?.changeLanguage

    private fun getLlNoDataView(): android.widget.LinearLayout? = if (isTestPassFlow) testPassBinding?.llNoData else binding?.llNoData

    private fun getJoinTelegramView(): android.widget.LinearLayout? = if (isTestPassFlow) testPassBinding?.joinTelegram else binding?.joinTelegram

    private fun getShareLayoutView(): android.widget.LinearLayout? = if (isTestPassFlow) testPassBinding?.shareLayout else binding?.shareLayout

    private fun getFrameLayoutContainerView(): android.widget.FrameLayout? = if (isTestPassFlow) testPassBinding?.frameLayoutContainer else binding?.frameLayoutContainer

    private fun getLlTestSolutionView(): android.widget.LinearLayout? = if (isTestPassFlow) testPassBinding?.llTestSolution else binding?.llTestSolution

    private fun getSpinnerAttemptsView(): android.widget.Spinner? = if (isTestPassFlow) testPassBinding?.spinnerAttempts else binding?.spinnerAttempts

    private fun getLlShowSolutionView(): android.widget.LinearLayout? = if (isTestPassFlow) testPassBinding?.llShowSolution else binding?.llShowSolution

    private fun getImageView6View(): android.widget.ImageView? = if (isTestPassFlow) testPassBinding?.imageView6 else binding?.imageView6

    private fun getBtnTopScorerSeeMoreView(): android.widget.LinearLayout? = if (isTestPassFlow) testPassBinding?.btnTopScorerSeeMore else binding?.btnTopScorerSeeMore

    private fun getCutoffTextView(): android.widget.TextView? = if (isTestPassFlow) testPassBinding?.cutoffText else binding?.cutoffText

    private fun getSectionTitleView(): android.widget.TextView? = if (isTestPassFlow) testPassBinding?.sectionTitle else binding?.sectionTitle

    private fun getSeeMoreView(): android.widget.LinearLayout? = if (isTestPassFlow) testPassBinding?.seeMore else binding?.seeMore

    private fun getSectionResultListView(): androidx.recyclerview.widget.RecyclerView? = if (isTestPassFlow) testPassBinding?.sectionResultList else binding?.sectionResultList

    private fun getTotalTimeView(): android.widget.TextView? = if (isTestPassFlow) testPassBinding?.totalTime else binding?.totalTime

    private fun getCorrectTimeView(): android.widget.TextView? = if (isTestPassFlow) testPassBinding?.correctTime else binding?.correctTime

    private fun getIncorrectTimeView(): android.widget.TextView? = if (isTestPassFlow) testPassBinding?.incorrectTime else binding?.incorrectTime

    private fun getPercentileView(): android.widget.TextView? = if (isTestPassFlow) testPassBinding?.percentile else binding?.percentile

    private fun getPercentileLayoutView(): android.widget.LinearLayout? = if (isTestPassFlow) testPassBinding?.percentileLayout else binding?.percentileLayout

    private fun getCorrectCountView(): android.widget.TextView? = if (isTestPassFlow) testPassBinding?.correctCount else binding?.correctCount

    private fun getIncorrectCountView(): android.widget.TextView? = if (isTestPassFlow) testPassBinding?.incorrectCount else binding?.incorrectCount

    private fun getAccuracy2View(): android.widget.TextView? = if (isTestPassFlow) testPassBinding?.accuracy2 else binding?.accuracy2

    private fun getAccuracyView(): android.widget.TextView? = if (isTestPassFlow) testPassBinding?.accuracy else binding?.accuracy

    private fun getRankLayoutView(): android.widget.LinearLayout? = if (isTestPassFlow) testPassBinding?.rankLayout else binding?.rankLayout

    private fun getRankView(): android.widget.TextView? = if (isTestPassFlow) testPassBinding?.rank else binding?.rank
}
