package com.tornevo.core.fragment

import app.callback.EmptyListView
import app.callback.RankAnalysisView
import app.config.AppConfig
import com.tornevo.core.model.AllTestAttempts
import com.tornevo.core.model.NewTestQuestionCombinedModel
import com.tornevo.core.model.OverviewEntity
import com.tornevo.core.model.TestQuestionSolutionModel
import java.util.ArrayList
import com.github.mikephil.charting.listener.OnChartValueSelectedListener as Refreshable

class TestOverViewUpdatedUIFragment(private var entity: OverviewEntity) : CustomFragment(), RankAnalysisView, Refreshable, EmptyListView {

    /**
     * Config flags are read once when the fragment is constructed, so later AppConfig changes do
     * not reach an existing instance.
     */
    private val getTestResultCombinedQuestions = AppConfig.getTestResultCombinedQuestions

    private val checkDisqualificationInUi6 = AppConfig.isDisqualificationCheckInUi6
    
    /**
     * Opens on tab 4 when combined question results are enabled, otherwise on tab 1, using the
     * flag captured above.
     */
    private var selectedTab: Int = if (getTestResultCombinedQuestions) 4 else 1
    
    /**
     * Each category list below has a Secondary twin of the same element type.
     */
    private var combinedAttempts: MutableList<NewTestQuestionCombinedModel> = ArrayList()
    
    private var combinedSecondaryAttempts: MutableList<NewTestQuestionCombinedModel> = ArrayList()
    
    private var correctAttempts: MutableList<NewTestQuestionCombinedModel> = ArrayList()
    
    private var correctSecondaryAttempts: MutableList<NewTestQuestionCombinedModel> = ArrayList()
    
    private var incorrectAttempts: MutableList<NewTestQuestionCombinedModel> = ArrayList()
    
    private var incorrectSecondaryAttempts: MutableList<NewTestQuestionCombinedModel> = ArrayList()
    
    private var unattemptedAttempts: MutableList<NewTestQuestionCombinedModel> = ArrayList()
    
    private var unattemptedSecondaryAttempts: MutableList<NewTestQuestionCombinedModel> = ArrayList()
    private var correctSolutions = ArrayList<TestQuestionSolutionModel>()
    
    private var correctSecondarySolutions = ArrayList<TestQuestionSolutionModel>()
    
    private var testPaperId = ""
    
    private var allAttempts: List<AllTestAttempts> = emptyList()
    
    /**
     * The argument is inverted: the older result UI passes true, the new updated UI passes false.
     */
    private var HALF_PIE_COLORS: IntArray = Companion.halfPieColors(!AppConfig.isTestResultNewUpdatedUi())

    override fun onNothingSelected() {
    }

}
