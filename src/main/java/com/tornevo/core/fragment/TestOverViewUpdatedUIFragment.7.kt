package com.tornevo.core.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import app.binding.StatsBinding
import app.binding.TestDetailBinding
import app.callback.AttemptSelectView
import app.callback.EmptyListView
import app.callback.AttemptSelectView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.tornevo.core.activity.TestRankActivity
import com.tornevo.core.activity.TestResultActivity
import com.tornevo.core.adapter.TopScorersAdapter
import com.tornevo.core.model.OverviewEntity
import com.tornevo.core.model.RankModel
import com.tornevo.core.model.TestAnalysisModel
import com.tornevo.core.model.TopScorerItem
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.viewmodel.TestViewModel
import com.github.mikephil.charting.highlight.Highlight

// Shows the overview of a test result: rank, percentile, top scorers and the test analysis,
// using either the test-pass layout or the regular one.
class TestOverViewUpdatedUIFragment :
    CustomFragment(),
    AttemptSelectView,
    OnChartValueSelectedListener,
    EmptyListView {

    private var binding: StatsBinding? = null
    private var testPassBinding: TestDetailBinding? = null
    private var listener: AttemptSelectView? = null
    private var testViewModel: TestViewModel? = null

    private lateinit var entity: OverviewEntity
    private lateinit var dialog: Dialog

    private var testResultActivity: TestResultActivity? = null
    private var HALF_PIE_COLORS: IntArray? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the ViewModel is not shared with the host activity or
        // sibling fragments.
        testViewModel = ViewModelProvider(this)[TestViewModel::class.java]
        // requireArguments() throws if the fragment has no arguments, and the cast fails unless
        // "entity" holds an OverviewEntity.
        entity = requireArguments()["entity"] as OverviewEntity
        // This is a nullable cast: it gives null while detached, but throws if the host is some
        // other activity.
        testResultActivity = activity as TestResultActivity?

        dialog = Dialog(context)
        setUi()
        checkDisqualification()
    }

    override fun onValueSelected(entry: Entry?, highlight: Highlight?) {
    }

    /**
     * Only the layout for the current flow is hidden.
     */
    override fun setEmptyList() {
        if (isTestPassFlow()) {
            testPassBinding?.actionLayout?.visibility = View.GONE
        } else {
            binding?.summaryCard?.visibility = View.GONE
        }
    }

    fun setHALF_PIE_COLORS(HALF_PIE_COLORS: IntArray) {
        this.HALF_PIE_COLORS = HALF_PIE_COLORS
    }

    override fun setList(scores: List<TopScorerItem>) {
        // With no scorers, the adapter and the "see more" click handler are never set up.
        if (AppUtils.isEmpty(scores)) {
            setEmptyList()
            return
        }

        // Only the first three scorers are shown here
        val data = if (scores.size >= 3) {
            scores.take(3)
        } else {
            scores
        }

        val adapter = TopScorersAdapter(getContext(), data)

        getRvTopScorerView()?.let {
            it.itemAnimator = DefaultItemAnimator()
            it.setAdapter(adapter)
        }

        // The rank screen opens for this test's category at position 1.
        getBtnTopScorerSeeMoreView()?.setOnClickListener {
            startActivity(
                Intent(context, TestRankActivity::class.java)
                    .putExtra("category", entity.category)
                    .putExtra("position", 1)
            )
        }
    }

    fun setOnAttemptSelectedListener(listener: AttemptSelectView) {
        this.listener = listener
    }

    /**
     * testViewModel is only set in onViewCreated, so this throws if a rank arrives before the view
     * exists.
     */
    override fun setRank(rankModel: RankModel) {
        // The total is shown unless the test title sets the flag to something other than "1"
        val showTotal = AppUtils.isEmpty(
            testViewModel!!.selectedTestTitle.showTotalStudents
        ) || testViewModel!!.selectedTestTitle.showTotalStudents == "1"

        // For example, rank 12 of 340 shows "12 / 340", or just "12" when the total is hidden.
        getRankView()?.text = if (showTotal) {
            "${rankModel.rank} / ${rankModel.total}"
        } else {
            rankModel.rank.toString()
        }

        getRankView()?.let { setTestPassUi(it) }
        getPercentileView()?.text = rankModel.percentile
    }

    override fun setTestAnalysis(testAnalysisModel: TestAnalysisModel) {
        if (isTestPassFlow()) {
            setTestAnalysisForTestPass(testAnalysisModel)
        } else {
            setTestAnalysisForNonTestPass(testAnalysisModel)
        }
    }

}
