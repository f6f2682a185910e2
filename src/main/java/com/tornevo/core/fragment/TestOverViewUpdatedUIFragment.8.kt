package com.tornevo.core.fragment

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.EmptyListView
import app.callback.RankAnalysisView
import com.tornevo.core.activity.TestResultActivity
import com.tornevo.core.adapter.SectionResultAdapter
import com.tornevo.core.model.OverviewEntity
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.viewmodel.TestViewModel
import com.bumptech.glide.Glide
import com.classcast.studymantra.R
import app.config.AppConfig
import databinding.FragmentTestOverviewBinding
import databinding.FragmentTestPassOverviewBinding
import com.github.mikephil.charting.listener.OnChartValueSelectedListener as Refreshable
import logging.DebugLog

class TestOverViewUpdatedUIFragment : CustomFragment(), RankAnalysisView, Refreshable, EmptyListView {
    private var testViewModel: TestViewModel? = null
    private var binding: FragmentTestOverviewBinding? = null
    private var testPassBinding: FragmentTestPassOverviewBinding? = null
    private var testResultActivity: TestResultActivity? = null
    private var testOverViewFragment: TestOverViewUpdatedUIFragment? = null
    private var showSolution = false
    private var question = 0
    private var totalTranslatedQuestions = 0
    /**
     * These config flags are read once, when the fragment is created.
     */
    private val appDetailsInResult = AppConfig.isAppDetailsInResult
    private val showTestResultShare = AppConfig.isShowTestResultShare
    private val topScorersEnabled = AppConfig.isTopScorersEnabled
    private val enableMultiAttemptsResultInTest = AppConfig.isMultiAttemptsTestResultEnabled
    private val getTestResultCombinedQuestions = false
    private var testPaperId: String? = null
    private var entity: OverviewEntity? = null

    fun setUi() {
        if(!showTestResultShare)
            shareLayoutView?.visibility = View.GONE

        // The wait dialog is dismissed before the entity check, so it closes even when there is no
        // overview to show.
        dismissPleaseWaitDialog()
        entity?.let {
            it.toString()
            DebugLog.log()
            var accuracy = 0.0
            // Accuracy counts only attempted questions, so unattempted ones do not lower it; with
            // no correct answers it stays 0.0, which also keeps correct+incorrect from being a
            // zero divisor. For example, 6 correct and 2 incorrect give 600.0/8 = 75.0.
            if(it.correct > 0)
                accuracy = it.correct*100.0/(it.incorrect+it.correct)

            val accuracy2Decimals = AppUtils.roundToTwoDecimals(accuracy)

            yourScoreView?.text = it.score.toString()+"/"+it.total
            yourScoreView?.setTestPassUi()

            // Any exception while building the styled attempted count is ignored, and the
            // attempted view keeps its previous text.
            if (isTestPassFlow) {
                try {
                    val attemptedView = testPassBinding?.scrollView?.findViewById<TextView>(R.id.attempted)

                    val attemptedText = (it.correct+it.incorrect).toString() + " /" + it.total
                    // The span starts just past the space. For example, with 8 attempted out of 20
                    // the text is "8 /20", indexOfSpace is 2, and "/20" is restyled.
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
                correctCountView?.text = it.correct.toString() + ""
                incorrectCountView?.text = it.incorrect.toString() + ""
                unAttemptCountView?.text = it.unattempted.toString() + ""
            }

            accuracyView?.text = "$accuracy2Decimals%"
            accuracy2View?.text = "$accuracy2Decimals%"

            totalTimeView?.text = getTimeString(it.totalTimeConsumed)
            correctTimeView?.text = getTimeString(it.correctAnswerTimeConsumed)
            incorrectTimeView?.text = getTimeString(it.wrongAnswerTimeConsumed)
            unattemptTimeView?.text = getTimeString(it.unAttemptedAnswerTimeConsumed)

            val selectedTitle = testViewModel!!.selectedTestTitle
            // The values "-1", "0.00", "0" and empty all mean the threshold is off; any other
            // telegramScore must parse as a number for the check below.
            if(AppUtils.isNullOrEmpty(selectedTitle.telegramLink) || selectedTitle.telegramScore == "-1"
              || selectedTitle.telegramScore == "0.00" || selectedTitle.telegramScore == "0") {
                joinTelegramView?.visibility = View.GONE
            } else{
                // The threshold is inclusive, and meeting it also reveals llShowSolutionView.
                if(it.score >= selectedTitle.telegramScore.toDouble()) {
                    joinTelegramView?.visibility = View.VISIBLE
                    llShowSolutionView?.visibility = View.VISIBLE
                    joinTelegramView?.setOnClickListener(SelectedTitleClickListener(selectedTitle, this, 1))
                }
                else
                    joinTelegramView?.visibility = View.GONE
            }
            // cutoffScore uses the same off-values as telegramScore, and any other value must
            // parse as a number.
            if(AppUtils.isNullOrEmpty(selectedTitle.cutoffScore) || selectedTitle.cutoffScore == "-1"
              || selectedTitle.cutoffScore == "0.00" || selectedTitle.cutoffScore == "0") {
                cutoffTextView?.visibility = View.GONE
            } else{
                if(it.score >= selectedTitle.cutoffScore.toDouble()) {
                    cutoffTextView?.visibility = View.VISIBLE
                    cutoffTextView?.text = AppUtils.getString(R.string.congratulations_you_have_cleared_the_cut_off)
                } else
                    cutoffTextView?.visibility = View.GONE
            }

            if(appDetailsInResult)
            {
                appLogoView?.visibility = View.VISIBLE
                appNameView?.visibility = View.VISIBLE
            }
            else
            {
                appLogoView?.visibility = View.GONE
                appNameView?.visibility = View.GONE
            }

            if (AppUtils.isEmpty(it.sectionOverviewEntityArrayList)) {
                sectionTitleView?.visibility = View.GONE
            } else {
                sectionTitleView?.visibility = View.VISIBLE
                val sectionResultAdapter = SectionResultAdapter(
                    it.sectionOverviewEntityArrayList,
                    isTestPassFlow
                )
                sectionResultListView?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                sectionResultListView?.adapter = sectionResultAdapter
                sectionResultAdapter.notifyDataSetChanged()
            }

            if(!isTestPassFlow) {
                val attempt = it.correct+it.incorrect
                val totalQuestions = it.unattempted + attempt
                // The donut chart is hidden when the overview has no questions at all.
                if (totalQuestions <= 0)
                    binding?.donutChartLayout?.visibility = View.GONE
                else {
                    binding?.donutChartLayout?.visibility = View.VISIBLE
                    setMpDonutChart()
                }
            }

            if(!isTestPassFlow) {
                // The heat map needs a positive total time.
                if (it.totalTimeConsumed <= 0)
                    binding?.heatMapLayout?.visibility = View.GONE
                else {
                    binding?.heatMapLayout?.visibility = View.VISIBLE
                    setDataHeatMap()
                }
            }

            // The share click listener is set even when the share view was hidden by the config at
            // the top of setUi.
            shareLayoutView?.setOnClickListener(SelectedTitleClickListener(selectedTitle, this, 2))

            try {
                val test = testViewModel!!.selectedTestTitle
                // The rank is requested whether or not showRank allows it; the result is delivered
                // to testOverViewFragment as the RankAnalysisView.
                testViewModel!!.getTestRank(testOverViewFragment, it.score)
                // Only the exact value "1" shows the rank; the with-rank and without-rank layouts
                // exist only in the non-test-pass binding.
                if(AppUtils.isNullOrEmpty(test.showRank) || test.showRank != "1")
                {
                    rankLayoutView?.visibility = View.GONE
                    if(!isTestPassFlow) {
                        binding?.withoutRankLayout?.visibility = View.VISIBLE
                        binding?.withRankLayout?.visibility = View.GONE
                    }
                }
                else
                {
                    rankLayoutView?.visibility = View.VISIBLE
                    if(!isTestPassFlow) {
                        binding?.withoutRankLayout?.visibility = View.GONE
                        binding?.withRankLayout?.visibility = View.VISIBLE
                    }
                }

                // The showSolution check near the end of setUi sets llTestSolutionView again, so
                // that later value is what stays.
                if(AppUtils.isNullOrEmpty(test.showSolutions) || test.showSolutions != "1")
                    llTestSolutionView?.visibility = View.GONE
                else
                    llTestSolutionView?.visibility = View.VISIBLE

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // This part runs even when entity is null, so testViewModel must already be set before
        // setUi is called.
        val selectedTitle = testViewModel!!.selectedTestTitle
        if (activity is TestResultActivity)
            testResultActivity?.changeToolbarTitle(selectedTitle?.title.toString())
        viewSolutionView?.visibility =
            if (showSolution(selectedTitle!!)) View.VISIBLE else View.GONE
        viewSolutionView?.setOnClickListener(OverviewActionClickListener(this,8))

        if (!AppUtils.isNullOrEmpty(selectedTitle.testSolutionsPdf))
            viewSolutionPdfView?.visibility = if (showSolutionPdf(selectedTitle, selectedTitle.testSolutionsPdf)) View.VISIBLE else View.GONE
        else
            viewSolutionPdfView?.visibility = View.GONE
        viewSolutionPdfView?.setOnClickListener(SelectedTitleClickListener(this, selectedTitle,3))

        if (!AppUtils.isNullOrEmpty(selectedTitle.testSolutionsPdf2))
            viewSolutionPdf2View?.visibility = if (showSolutionPdf2(selectedTitle, selectedTitle.testSolutionsPdf2)) View.VISIBLE else View.GONE
        else
            viewSolutionPdf2View?.visibility = View.GONE

        if (!AppUtils.isNullOrEmpty(selectedTitle.testSolutionsLink))
            viewSolutionYtVideoView?.visibility = View.VISIBLE
        else
            viewSolutionYtVideoView?.visibility = View.GONE
        viewSolutionYtVideoView?.setOnClickListener(SelectedTitleClickListener(this, selectedTitle, 4))
        viewSolutionPdf2View?.setOnClickListener(SelectedTitleClickListener(this, selectedTitle,0))

        if(!AppUtils.isNullOrEmpty(selectedTitle.showSolutionsImage) && selectedTitle.showSolutionsImage == "1") {
            solutionImageView?.visibility = View.VISIBLE
            solutionImageView?.let {
                Glide.with(this).load(selectedTitle.testSolutionsImage)
                    .into(it)
            }
        }
        else
            solutionImageView?.visibility = View.GONE

        refreshLayoutView?.setOnClickListener(OverviewActionClickListener(this,1))

        // Only the stored string "true" hides refresh; when the key is missing, the default ""
        // keeps the refresh view visible.
        if (sharedPreferences.getString("ENABLE_CREATE_TEST", "") == "true")
            refreshLayoutView?.visibility = View.GONE

        seeMoreView?.setOnClickListener(OverviewActionClickListener(this,2))
        // The language switch appears only when every question has a translation; the check
        // question > 0 stops it from showing when both counts are 0.
        if (question == totalTranslatedQuestions && question > 0)
            changeLanguageView?.visibility = View.VISIBLE
        else
            changeLanguageView?.visibility = View.GONE
        changeLanguageView?.setOnClickListener(OverviewActionClickListener(this,3))

        testViewModel!!.testAnalysisUrl(testOverViewFragment)

        // This check decides llTestSolutionView and replaces the showSolutions value set earlier.
        if (!showSolution) {
            llTestSolutionView?.visibility = View.GONE
        } else {
            llTestSolutionView?.visibility = View.VISIBLE
            cvTabCorrectView?.setOnClickListener(OverviewActionClickListener(this,4))
            cvTabIncorrectView?.setOnClickListener(OverviewActionClickListener(this,5))
            cvTabUnattemptedView?.setOnClickListener(OverviewActionClickListener(this,6))
            cvTabAllView?.setOnClickListener(OverviewActionClickListener(this,7))
            // getTestResultCombinedQuestions is fixed at false, so the All tab is hidden and tab 1
            // is selected.
            if(getTestResultCombinedQuestions) {
                cvTabAllView?.visibility = View.VISIBLE
                setSelectedCardTab(4)
            } else {
                cvTabAllView?.visibility = View.GONE
                setSelectedCardTab(1)
            }
        }

        // The top scorers container is shown before the fetch starts; without a testPaperId
        // nothing is fetched and the container is hidden.
        if(topScorersEnabled && !AppUtils.isNullOrEmpty(testPaperId)){
            if(isTestPassFlow)
                testPassBinding?.actionLayout?.visibility = View.VISIBLE
            else
                binding?.summaryCard?.visibility = View.VISIBLE
            testViewModel?.fetchTopScorers(testPaperId, this)
        } else {
            if(isTestPassFlow)
                testPassBinding?.actionLayout?.visibility = View.GONE
            else
                binding?.summaryCard?.visibility = View.GONE
        }

        // The attempts spinner is set up only when there is more than one attempt to choose from.
        if (enableMultiAttemptsResultInTest && testViewModel!!.allAttempts.size > 1)
            setupAttemptsSpinner()
        else
            spinnerAttemptsView?.visibility = View.GONE
    }
}
