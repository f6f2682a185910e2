package com.tornevo.core.fragment

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.tornevo.core.activity.CustomExoPlayerActivity
import com.tornevo.core.activity.PdfViewerActivity
import com.tornevo.core.activity.TestResultActivity
import com.tornevo.core.activity.TestResultActivitySeeMore
import com.tornevo.core.model.AllTestAttempts
import com.tornevo.core.model.CustomExoPlayerBundle
import com.tornevo.core.model.DataX
import com.tornevo.core.model.NewTestQuestionCombinedModel
import com.tornevo.core.model.OverviewEntity
import com.tornevo.core.model.RankPredictor
import com.tornevo.core.model.TestQuestionSolutionModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.viewmodel.TestViewModel
import com.classcast.studymantra.R
import viewbinding.FragmentTestOverviewBinding
import app.callback.EmptyListView
import app.callback.RankAnalysisView
import com.github.mikephil.charting.listener.OnChartValueSelectedListener as Refreshable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.TimeZone

class TestOverViewUpdatedUIFragment :
    CustomFragment(),
    RankAnalysisView,
    Refreshable,EmptyListView {
    private var binding: FragmentTestOverviewBinding? = null

    private var question: Int = 0
    var isUserInteracting: Boolean = false
    private var testResultActivity: TestResultActivity? = null
    private var testViewModel: TestViewModel? = null
    private var totalTranslatedQuestions: Int = 0
    private var selectedTab = 0

    private var combinedAttempts: List<NewTestQuestionCombinedModel> = ArrayList()

    private var combinedSecondaryAttempts: List<NewTestQuestionCombinedModel> = ArrayList()

    private var correctAttempts: List<NewTestQuestionCombinedModel> = ArrayList()

    private var correctSecondaryAttempts: List<NewTestQuestionCombinedModel> = ArrayList()

    private var incorrectAttempts: List<NewTestQuestionCombinedModel> = ArrayList()

    private var incorrectSecondaryAttempts: List<NewTestQuestionCombinedModel> = ArrayList()

    private var unattemptedAttempts: List<NewTestQuestionCombinedModel> = ArrayList()

    private var unattemptedSecondaryAttempts: List<NewTestQuestionCombinedModel> = ArrayList()

    private var correctSolutions: ArrayList<TestQuestionSolutionModel> = ArrayList()
    private var correctSecondarySolutions: ArrayList<TestQuestionSolutionModel> = ArrayList()

    private var showSolution: Boolean = false
    private var testPaperId: String? = null
    lateinit var allAttempts: List<AllTestAttempts>
    lateinit var HALF_PIE_COLORS: IntArray
        private set


    private fun openSolutionVideo(fragment: TestOverViewUpdatedUIFragment, view: View) {
        // Reads the selected test title from the view model, which must already be set.
        fragment.startActivity(Intent(fragment.context, CustomExoPlayerActivity::class.java)
            .putExtra("model", CustomExoPlayerBundle(fragment.testViewModel!!.selectedTestTitle.testSolutionsVideo, fragment.testViewModel!!.selectedTestTitle.title)))
    }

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

    private fun openSolutionLink(
        fragment: TestOverViewUpdatedUIFragment,
        model: TestTitleModel,
        view: View
    ) {
        fragment.openVideoActivity(model.testSolutionsLink)
    }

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

    private fun refreshTestResult(fragment: TestOverViewUpdatedUIFragment, view: View) {
        fragment.testResultActivity!!.refresh()
    }

    private fun openSeeMore(fragment: TestOverViewUpdatedUIFragment, view: View) {
        // Passes the current tab so the detail screen opens on the same tab.
        fragment.startActivity(
            Intent(
                fragment.context,
                TestResultActivitySeeMore::class.java
            ).putExtra("selectedTab", fragment.selectedTab)
        )
    }

    private fun setupAttemptsSpinner() {

        // Throws if the view model or its attempts list is null. An empty list hides the spinner
        // and attaches no listeners.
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

            // The saved index may come from an earlier, longer attempts list. Anything out of
            // range falls back to the first attempt.
            val lastIndex = sharedPreferences.getInt("last_selected_attempt_index", 0)
            val validIndex = if (lastIndex in allAttempts.indices) lastIndex else 0

            getSpinnerAttemptsView()?.setSelection(validIndex)

            getSpinnerAttemptsView()?.setOnTouchListener(::onAttemptsSpinnerTouch)
            getSpinnerAttemptsView()?.setOnItemSelectedListener(FragmentItemSelectedListener(this, 2))
        }
    }

    private fun handleAttemptsSpinnerTouch(
        fragment: TestOverViewUpdatedUIFragment,
        view: View,
        event: MotionEvent
    ): Boolean {
        // Returning false leaves the touch to the spinner so it still opens. The flag is only set
        // here, so a call to setSelection alone never raises it.
        fragment.isUserInteracting = true
        return false
    }


    private fun showDisqualifiedMessage() {
        getDisqualifiedParentView()?.visibility = View.VISIBLE
        // In the test-pass flow the second summary card and layout are left as they are.
        if (!isTestPassFlow()) {
        binding?.secondSummaryCard?.visibility = View.GONE
        binding?.secondLayout?.visibility = View.GONE
        }
        getRefreshLayoutView()?.visibility = View.GONE
        getImageView6View()?.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
    }

    private fun showQualifiedMessage() {
        getDisqualifiedParentView()?.visibility = View.GONE
        // In the test-pass flow the second summary card and layout are left as they are.
        if (!isTestPassFlow()) {
        binding?.secondSummaryCard?.visibility = View.VISIBLE
        binding?.secondLayout?.visibility = View.VISIBLE
        }
        getRefreshLayoutView()?.visibility = View.VISIBLE
        getImageView6View()?.setBackgroundColor(ContextCompat.getColor(context, R.color.figma_combined))
    }


    private fun showSolution(model: TestTitleModel): Boolean {
        // Shows the solution row as a side effect, even when the result is false.
        getLlShowSolutionView()?.visibility = View.VISIBLE
        return !AppUtils.isNullOrEmpty(model.testSolutionsVideo) && "1" == model.showSolutionsVideo
    }

    private fun showSolutionPdf(model: TestTitleModel, pdf: String): Boolean {
        getLlShowSolutionView()?.visibility = View.VISIBLE
        // The PDF is offered only when showSolutionsPdf is exactly "1" and the given URL is
        // non-empty.
        return !AppUtils.isNullOrEmpty(model.showSolutionsPdf) && "1" == model.showSolutionsPdf && !AppUtils.isNullOrEmpty(pdf)
    }

    private fun showSolutionPdf2(model: TestTitleModel, pdf: String): Boolean {
        getLlShowSolutionView()?.visibility = View.VISIBLE
        return !AppUtils.isNullOrEmpty(model.showSolutionsPdf) && "1" == model.showSolutionsPdf && !AppUtils.isNullOrEmpty(pdf)
    }

    fun onAttemptsSpinnerTouch(view: View, event: MotionEvent): Boolean {
        return handleAttemptsSpinnerTouch(this, view, event)
    }

    fun onTestTitleClick(model: TestTitleModel, view: View) {
        handleTestTitleClick(model, this, view)
    }

    fun onSecondaryActionClick(view: View) {
        handleSecondaryAction(this, view)
    }

    fun onPrimaryActionClick(view: View) {
        handlePrimaryAction(this, view)
    }

    fun onRefreshClick(view: View) {
        refreshTestResult(this, view)
    }

    fun onSolutionPdfClick(model: TestTitleModel, view: View) {
        openSecondSolutionPdf(this, model, view)
    }

    fun onResultActionClick(view: View) {
        handleResultAction(this, view)
    }

    // Counts the questions where the "don't want to attempt" option was selected
    fun countSkipSelected(questions: List<NewTestQuestionCombinedModel>): Int {
        // Compares the option text with the localized string, so a question counts only when the
        // selected option's text matches the current locale. A question with a null questionModel
        // is not counted.
        return questions.count { model ->
            model.questionModel?.testOptionModelArrayList?.any { option ->
                option.isSelected && option.option == context!!.getString(R.string.ui5_6_i_dont_want_to_attempt)
            } == true
        }
    }

    /**
     * Returns the largest count value, not its index. It starts from 0, so an empty list or
     * all-negative counts give 0.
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
     * Keeps the axis at least 100. A maximum of 85 gives 100, a maximum of 150 gives 151, and an
     * empty list gives 100.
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
     * Parsed in UTC so the epoch millis equal the duration. For example "01:02:03" is 3,723,000
     * ms, which gives 62 whole minutes. Text that cannot be parsed is rethrown as an unchecked
     * RuntimeException.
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
     * Returns the total seconds, not the seconds field: "01:02:03" gives 3723.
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
     * Same rule as getMax, applied to toMarks. An empty list gives 0.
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
        // Only the entity and the isTestPass flag go into the arguments. Every other value is set
        // directly on fields and is not part of the saved arguments.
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
        // Callers must pass ArrayList instances; any other List implementation makes this cast
        // throw.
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

}
