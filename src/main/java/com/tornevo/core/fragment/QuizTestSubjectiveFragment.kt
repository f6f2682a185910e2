/*
 * Shows the subjective tests of one subject in a quiz test series as a paged list, and sends taps
 * on them to upload, marks, answer-key or PDF screens. After the view exists, the view model is
 * asked for the selected quiz series, and setView(QuizTestSeriesDataModel) stores it and fetches
 * the titles. The results reach setTestTitle, are filtered to free items when the series is
 * unpaid, and the first ten are shown. Scrolling to the exact bottom adds a placeholder row, and a
 * second later runDeferred swaps it for up to fifteen more items from recyclerList, while
 * isLoading keeps these appends one at a time. Search, the search button and swipe refresh all
 * fetch the titles again with the current series id and subject id.
 */
package com.tornevo.core.fragment

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tornevo.core.activity.NewTestSubjectiveActivity
import com.tornevo.core.activity.PdfViewerActivity
import com.tornevo.core.activity.TestActivity
import com.tornevo.core.activity.TestSectionActivity
import com.tornevo.core.activity.TestSubjectiveActivity
import com.tornevo.core.adapter.SubjectiveTestAdapter
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.TestPaperModel
import com.tornevo.core.model.TestPdfModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.TestSubjectiveAttemptModel
import com.tornevo.core.model.TestSubjectiveModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.tornevo.core.viewmodel.TestSubjectiveViewModel
import com.classcast.studymantra.R
import app.config.AppConfig
import app.binding.MaxAttemptDialogBinding
import databinding.QuizSubjectiveBinding
import app.callback.CouponView
import listener.TestSeriesListener
import app.callback.TestSubjectiveView
import app.callback.TestTitleView
import style.AdapterStyles
import helpers.PreferenceUtils

class QuizTestSubjectiveFragment: CustomFragment(), TestTitleView, CouponView, TestSubjectiveView {

    /**
     * Set in onCreateView and read by every later callback, so no view work can run before the
     * view is inflated.
     */
    lateinit var binding: QuizSubjectiveBinding
    /**
     * Kept as a field so onDestroyView can remove the same listener instance it added.
     */
    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null
    private lateinit var recyclerAdapter: SubjectiveTestAdapter
    /**
     * The full filtered list, while the adapter's items hold only the prefix shown so far, plus a
     * trailing null while a page is loading.
     */
    private lateinit var recyclerList: List<TestSubjectiveModel>
    private lateinit var testSeriesListener: TestSeriesListener
    private lateinit var testSeriesViewModel: TestSeriesViewModel
    /**
     * Assigned only in setView(QuizTestSeriesDataModel); filtering, refresh, search and insertLead
     * all read it and throw if it is not yet set.
     */
    private lateinit var testSeriesModel: QuizTestSeriesDataModel
    private lateinit var testSubjectiveViewModel: TestSubjectiveViewModel
    /**
     * Taken from the fragment arguments; when it is null, every fetch sends "-1" instead.
     */
    private var subjectId: String? = null
    /**
     * True from the placeholder insert until runDeferred runs, which stops the scroll listener
     * from queuing a second page.
     */
    private var isLoading = false
    private lateinit var dialogBinding: MaxAttemptDialogBinding

    /**
     * Does something only while unshown items remain. For example, with 25 items in recyclerList
     * and 10 shown, the sizes differ, so a null is added at position 10 and a page is queued. When
     * the sizes are equal, nothing happens, and any exception is swallowed.
     */
    private fun addData() {
        try {
            val currentSize = recyclerAdapter.items.size
            if (currentSize != recyclerList.size) {
                // Placeholder item shown while the next page is appended
                recyclerAdapter.items.add(null)
                recyclerAdapter.notifyItemInserted(recyclerAdapter.items.size - 1)
                isLoading = true
                val handler = Handler(Looper.getMainLooper())
                // Posted to the main looper, so runDeferred changes the adapter on the UI thread
                // one second later; the posted lambda holds the fragment until then.
                handler.postDelayed({ runDeferred(this) }, 1000)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * For a series whose isPaid is "0", only items with freeFlag "1" are kept; any other isPaid
     * value keeps every item. Order is preserved, and an empty input gives an empty list.
     */
    private fun getFilteredList(list: List<TestSubjectiveModel>): List<TestSubjectiveModel> {
        val nList = mutableListOf<TestSubjectiveModel>()
        for (model in list) {
            if ("0" == testSeriesModel.isPaid) {
                if ("1" == model.freeFlag) {
                    nList.add(model)
                }
            } else {
                nList.add(model)
            }
        }
        return nList
    }

    private fun initAdapter() {
        // The fragment is passed as the adapter's callback, and the quiz series is wrapped in a
        // TestSeriesModel. Reading testSeriesModel here relies on setView having already run
        // during getSelectedQuizTestSeries.
        recyclerAdapter = SubjectiveTestAdapter(
            this.activity,
            this,
            TestSeriesModel(testSeriesModel),
            null
        )
        recyclerAdapter.initialize()
        binding.testSubjectiveList.layoutManager =
            LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
        binding.testSubjectiveList.adapter = recyclerAdapter
        recyclerAdapter.style = AdapterStyles.current()
    }

    /**
     * Clears the old items, so a refresh or search replaces the list instead of adding to it. With
     * 25 items, only indices 0–9 are added and the rest are paged in on scroll. With 7, or exactly
     * 10, the whole list is assigned at once and redrawn.
     */
    private fun updateRecycler(recyclerList: List<TestSubjectiveModel>) {
        this.recyclerList = recyclerList
        recyclerAdapter.items.clear()
        if (this.recyclerList.size > 10) {
            recyclerAdapter.addItems(this.recyclerList.subList(0, 10))
        } else {
            recyclerAdapter.items = this.recyclerList
            recyclerAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Builds a titleless dialog with a transparent window and a new binding on each call. Its
     * result button fetches the attempt only when the title's showResult is "1"; otherwise it
     * shows an error toast.
     */
    private fun showMaxTestAttemptDialog(model: TestTitleModel) {
        val mDialog = Dialog(requireActivity())
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogBinding = MaxAttemptDialogBinding.inflate(layoutInflater)
        mDialog.setContentView(dialogBinding.root)
        dialogBinding.viewResult.setOnClickListener {
            if ("1" == model.showResult) {
                testSeriesViewModel.getTestAttempt(this, model)
            } else {
                Toast.makeText(
                    context,
                    requireActivity().resources.getString(R.string.show_result_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        mDialog.show()
    }

    override fun loadingData(isLoading: Boolean) {
        if (isLoading) {
            showPleaseWaitDialog()
        } else {
            dismissPleaseWaitDialog()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = QuizSubjectiveBinding.inflate(inflater)
        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host activity must implement TestSeriesListener, or the cast on the next line throws
        // ClassCastException.
        this.subjectId = requireArguments().getString("subjectId")
        this.testSeriesListener = activity as TestSeriesListener
        this.testSeriesViewModel =
            ViewModelProvider(this)[TestSeriesViewModel::class.java]
        this.testSubjectiveViewModel =
            ViewModelProvider(this)[TestSubjectiveViewModel::class.java]
        // Expected to deliver the series through setView, which stores testSeriesModel before
        // initAdapter reads it.
        this.testSeriesViewModel.getSelectedQuizTestSeries(this)

        initAdapter()
        // Fills the list at once from the subjective list the view model already holds, passing
        // empty title and PDF lists, before any fetch returns.
        setTestTitle(
            mutableListOf(),
            mutableListOf(),
            testSeriesViewModel.testSubjective
        )

        // Fetches again with an empty search string; setTestTitle clears the refreshing spinner
        // when the data arrives.
        this.binding.swipeRefresh.setOnRefreshListener {
            testSeriesViewModel.fetchQuizTestTitles(
                this,
                this.testSeriesModel.id,
                this.subjectId ?: "-1",
                ""
            )
        }

        // Fires only when the last child's bottom equals the viewport's bottom exactly. For
        // example, a bottom of 2400 with a height of 1600 and scrollY of 800 gives a diff of 0, so
        // a page is added unless one is already loading.
        scrollListener = ViewTreeObserver.OnScrollChangedListener {
                val view: View =
                    this.binding.nestedScroll.getChildAt(this.binding.nestedScroll.childCount - 1)
                val diff: Int = view.bottom - (this.binding.nestedScroll.height + this.binding.nestedScroll.scrollY)

                if (diff == 0 && !isLoading) {
                    addData()
                }
            }
        this.binding.nestedScroll.viewTreeObserver.addOnScrollChangedListener(scrollListener)

        this.binding.llContainerSearch.visibility =
            if (AppConfig.isSearchInTestListEnabled()) View.VISIBLE else View.GONE

        // The watcher gets three callbacks: show the wait dialog, dismiss it, and load results for
        // the given search string.
        binding.etSearchText.addTextChangedListener(SearchTextWatcher({
            showPleaseWaitDialog()
        }, {
            dismissPleaseWaitDialog()
        }, { searchString ->
            loadDataFromApi(searchString)
        }))

        // Consumes only the IME search action, returning true; empty text shows a toast instead of
        // searching.
        binding.etSearchText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val searchString = binding.etSearchText.text.toString()
                if (AppUtils.isEmpty(searchString)) {
                    Toast.makeText(
                        requireContext(),
                        "Please enter search text",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } else {
                    loadDataFromApi(searchString)
                }

                true
            } else {
                false
            }
        }

        binding.ivSearch.setOnClickListener {
            val searchString = binding.etSearchText.text.toString()
            if (AppUtils.isEmpty(searchString)) {
                Toast.makeText(requireContext(), "Please enter search text", Toast.LENGTH_SHORT)
                    .show()
            } else {
                loadDataFromApi(searchString)
            }
        }
    }

    fun loadDataFromApi(searchString: String) {
        testSeriesViewModel.fetchQuizTestTitles(
            this,
            this.testSeriesModel.id,
            this.subjectId ?: "-1",
            searchString
        )
    }

    override fun getTestAttemptsCount(model: TestTitleModel?, isReattempt: Boolean) {
        testSeriesViewModel.getTestAttemptsCount(this, model, isReattempt)
    }

    override fun getTestPaperPresent(model: TestTitleModel?): TestPaperModel? {
        return testSeriesViewModel.getTestAttemptPresent(model)
    }

    override fun getTestSubjectivePresent(model: TestSubjectiveModel?): TestSubjectiveAttemptModel {
        return testSeriesViewModel.getTestSubjectiveAttemptPresent(model)
    }

    override fun isTestSubjectivePresent(model: TestSubjectiveModel?): Boolean {
        return testSeriesViewModel.isTestSubjectivePresent(model)
    }

    /**
     * Records a lead only for unpaid series, passing 3 and the series id as an Int; a non-numeric
     * id makes toInt throw NumberFormatException.
     */
    override fun insertLead(source: String?) {
        if ("0" == testSeriesModel.isPaid) {
            insertLead(source, 3, testSeriesModel.id.toInt())
        }
    }

    override fun isAdmitCardAvailable(isAdmitCardAvailable: Boolean, data: String?) {
    }

    override fun isTestPaperPresent(model: TestTitleModel?): Boolean {
        return testSeriesViewModel.isTestAttemptPresent(model)
    }

    override fun moveToTestSubjective(model: TestSubjectiveModel?) {
        testSeriesViewModel.setSelectedTestSubjective(model)
        startActivity(Intent(activity, TestSubjectiveActivity::class.java))
    }

    /**
     * Stores the selection, then branches on key. "upload" opens the upload screen, "marks"
     * fetches the attempt without navigating here, and "answer_key" opens the solution PDFs. Any
     * other key, including null, which toString turns into "null", opens the question PDF.
     */
    override fun moveToTestSubjectiveNewUi(testSubjectiveModel: TestSubjectiveModel, key: String?) {
        testSeriesViewModel.setSelectedTestSubjective(testSubjectiveModel)
        if (key.toString() == "upload") {
            val intent = Intent(this.activity, NewTestSubjectiveActivity::class.java)
            intent.putExtra("key", "upload")
            // Whether a result exists is read from the view model at the moment of the tap.
            intent.putExtra("resultGenerated", showResult())
            intent.putExtra("model", testSubjectiveModel)
            startActivity(intent)
        } else if (key.toString() == "marks") {
            testSubjectiveViewModel.getTestSubjectiveAttempt(this)
        } else if (key == "answer_key") {
            AppUtils.openSolutionPdf(
                context,
                testSubjectiveModel.solutionsPdf,
                testSubjectiveModel.solutionsPdf2,
                testSubjectiveModel.title,
                testSubjectiveModel.saveFlag
            )
        } else {
            // Move to pdf viewer Activity
            val intent = Intent(context, PdfViewerActivity::class.java)
            intent.putExtra("url", testSubjectiveModel.pdfUrl)
            intent.putExtra("title", testSubjectiveModel.title)
            intent.putExtra("save_flag", testSubjectiveModel.saveFlag)
            startActivity(intent)
        }
    }

    override fun reattemptTest(model: TestTitleModel?) {
        testSeriesViewModel.reattemptTest(model, this)
    }

    /**
     * The section screen opens only when showSectionSelector is "1" and the mode is 1; every other
     * case opens TestActivity. Both screens get the quiz flag, and a null model throws.
     */
    override fun selectTestTitle(model: TestTitleModel?) {
        testSeriesViewModel.setSelectedTestTitle(model)
        dismissPleaseWaitDialog()
        if ("1" == model!!.showSectionSelector) {
            if (testSeriesViewModel.testMode == 1) {
                val intent = Intent(this.context, TestSectionActivity::class.java)
                intent.putExtra("isQuizTestSeries", true)
                startActivity(intent)
                return
            }
        }

        val intent = Intent(this.context, TestActivity::class.java)
        intent.putExtra("isQuizTestSeries", true)
        startActivity(intent)
    }

    override fun setTestMode(mode: Int) {
        testSeriesViewModel.setTestMode(mode)
    }

    /**
     * Only the subjective list is used; the title and PDF lists are ignored.
     */
    override fun setTestTitle(
        testTitleModelList: List<TestTitleModel>,
        testPdfModelList: List<TestPdfModel>,
        testSubjectiveModelList: List<TestSubjectiveModel>
    ) {
        binding.testSubjectiveList.visibility = View.VISIBLE
        binding.noNetworkLayout.visibility = View.GONE
        binding.swipeRefresh.isRefreshing = false
        updateRecycler(getFilteredList(testSubjectiveModelList))
    }

    override fun setTestTitleForLive(testTitleModelList: List<TestTitleModel>?) {
    }

    override fun showCouponMessage(
        discountModel: DiscountModel?,
        discountRequestModel: DiscountRequestModel?
    ) {
    }

    override fun refresh() {
    }

    override fun setTabPosition(position: Int) {
    }

    override fun setLayoutForNoConnection() {
    }

    override fun setView(quizTestSeriesDataModel: QuizTestSeriesDataModel) {
        this.testSeriesModel = quizTestSeriesDataModel
        testSeriesViewModel.fetchQuizTestTitles(this, quizTestSeriesDataModel.id, subjectId ?: "-1", "")
    }

    override fun setView(testSeriesModel: TestSeriesModel?) {
    }

    /**
     * When a result exists, the test is marked completed and the marks screen opens with
     * resultGenerated set to true; otherwise a toast is shown.
     */
    override fun setView(model: TestSubjectiveModel?) {
        if (showResult()) {
            testSeriesViewModel.setSubjectiveToCompleted(model)
            val intent = Intent(this.activity, NewTestSubjectiveActivity::class.java)
            intent.putExtra("key", "marks")
            intent.putExtra("resultGenerated", true)
            intent.putExtra("model", model)
            startActivity(intent)
        } else {
            Toast.makeText(activity, "Result not generated yet!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * True only when a result object exists and its resultStatus is "1".
     */
    fun showResult(): Boolean {
        return (testSubjectiveViewModel.testSubjectiveResult != null && "1" == testSubjectiveViewModel.testSubjectiveResult.resultStatus
                )
    }

    override fun showDialog() {
        showPleaseWaitDialog()
    }

    fun hideDialog() {
        dismissPleaseWaitDialog()
    }

    override fun onDestroyView() {
        // Removed before super.onDestroyView so the binding it reads is still valid.
        binding.nestedScroll.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The wait dialog is also dismissed in onPause and onStop, so it never outlives the
        // visible fragment.
        hideDialog()
    }

    override fun onPause() {
        super.onPause()
        hideDialog()
    }

    override fun onResume() {
        super.onResume()
        paymentViewModel.resetDiscountModel()
    }

    override fun onStop() {
        super.onStop()
        hideDialog()
    }

    override fun dismissDialog() {
        dismissPleaseWaitDialog()
    }

    override fun testAttemptCountFailure(model: TestTitleModel?) {
        showMaxTestAttemptDialog(model!!)
    }

    /**
     * A reattempt skips the checks below and goes straight to reattemptTest. Otherwise nothing
     * happens while offline. Mode 3 is chosen for a stored, completed attempt, and mode 2 for a
     * stored one that is not completed. When no attempt is stored, the attempt is removed by id
     * and mode 1 is set.
     */
    override fun testAttemptCountSuccess(model: TestTitleModel?, isReattempt: Boolean) {
        if (isReattempt) {
            showPleaseWaitDialog()
            reattemptTest(model)
            return
        }
        if (AppUtils.isOnline(this.context)) {
            showPleaseWaitDialog()

            if (isTestPaperPresent(model) && getTestPaperPresent(model) != null && getTestPaperPresent(
                    model
                )!!.isCompleted
            ) {
                setTestMode(3)
                dismissPleaseWaitDialog()
                selectTestTitle(model)
            } else {
                if (isTestPaperPresent(model)) {
                    setTestMode(2)
                } else {
                    testSeriesViewModel.removeTestAttempt(model!!.id)
                    setTestMode(1)
                }
                dismissPleaseWaitDialog()
                selectTestTitle(model)
            }
        }
    }

    /**
     * Runs on the main thread one second after addData and appends the next page in place of the
     * placeholder.
     */
    companion object {
        /** The work posted to run later (DispatchRunnable kind 29). */
        @JvmStatic
        fun runDeferred(fragment: QuizTestSubjectiveFragment) {
            with(fragment) {
                // Drops the trailing null. After removal the size equals the placeholder's old
                // index, for example 11 items become 10, and position 10 is reported as removed.
                PreferenceUtils.removeFromEnd(1, recyclerAdapter.items)
                recyclerAdapter.notifyItemRemoved(recyclerAdapter.items.size)
                // Cleared before adding, so the scroll listener can queue the next page once this
                // one is shown.
                isLoading = false
                val itemsToAdd = 15
                val endIndex: Int = recyclerAdapter.items.size + itemsToAdd
                // With 10 items shown, endIndex is 25. A list of 30 adds indices 10–24, fifteen
                // items; a list of 18 is not larger than 25, so it adds indices 10–17, the
                // remaining eight.
                if (recyclerList.size > endIndex) {
                    recyclerAdapter.addItems(recyclerList.subList(recyclerAdapter.items.size, endIndex))
                } else {
                    recyclerAdapter.addItems(
                        recyclerList.subList(
                            recyclerAdapter.items.size,
                            recyclerList.size
                        )
                    )
                }
            }
        }
    }
}
