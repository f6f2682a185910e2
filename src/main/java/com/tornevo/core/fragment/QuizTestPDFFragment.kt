/*
 * Shows a paged list of test PDFs for one quiz test series and sends taps on the list to the test,
 * section, subjective-answer and PDF viewer screens. onViewCreated reads subjectId, gets both view
 * models and passes itself to getSelectedQuizTestSeries. setView(QuizTestSeriesDataModel) stores
 * the series and requests its titles. setTestTitle filters the PDF list and hands it to
 * updateRecycler, which shows a first page. Reaching the bottom of the scroll view calls addData,
 * and runDeferred then appends the next chunk. The attempt-count callbacks pick a test mode before
 * selectTestTitle launches a screen.
 */
package com.tornevo.core.fragment

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.MaxAttemptDialogBinding
import app.binding.RefreshListBinding2
import app.callback.CouponView
import listener.TestSeriesListener
import app.callback.TestSubjectiveView
import app.callback.TestTitleView
import com.tornevo.core.activity.NewTestSubjectiveActivity
import com.tornevo.core.activity.PdfViewerActivity
import com.tornevo.core.activity.TestActivity
import com.tornevo.core.activity.TestSectionActivity
import com.tornevo.core.activity.TestSubjectiveActivity
import com.tornevo.core.adapter.TestPdfAdapter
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

/**
 * Serves as the view for TestTitleView, CouponView and TestSubjectiveView, so the view models call
 * back into it; several of those callbacks have empty bodies here.
 */
class QuizTestPDFFragment : CustomFragment(), TestTitleView, CouponView, TestSubjectiveView {

    private lateinit var binding: RefreshListBinding2
    private lateinit var dialogBinding: MaxAttemptDialogBinding
    /**
     * Holds the full filtered list, while the adapter's items hold only the prefix shown so far.
     * updateRecycler sets it, and addData and runDeferred read it to know how much is left to page
     * in.
     */
    private lateinit var recyclerList: List<TestPdfModel>
    private lateinit var recyclerAdapter: TestPdfAdapter
    private lateinit var testSeriesViewModel: TestSeriesViewModel
    private lateinit var testSeriesListener: TestSeriesListener
    /**
     * Set only in setView(QuizTestSeriesDataModel). getFilteredList, the refresh listener and
     * insertLead all read its id or isPaid, so each of them needs that callback to have run first.
     */
    private lateinit var testSeriesModel: QuizTestSeriesDataModel
    private lateinit var testSubjectiveViewModel: TestSubjectiveViewModel
    private var subjectId: String? = null
    /**
     * True from the moment addData appends the loading row until runDeferred removes it, so the
     * scroll listener cannot queue a second page while one is pending.
     */
    private var isLoading: Boolean = false


    /**
     * Stores the model, then opens TestSectionActivity only when showSectionSelector is "1" and
     * test mode is 1; every other case opens TestActivity. The model!! throws on a null model.
     */
    override fun selectTestTitle(model: TestTitleModel?) {
        this.testSeriesViewModel.setSelectedTestTitle(model)
        this.dismissPleaseWaitDialog()
        val intent: Intent
        if ("1" == model!!.showSectionSelector) {
            if (this.testSeriesViewModel.testMode == 1) {
                intent = Intent(context, TestSectionActivity::class.java)
                intent.putExtra("isQuizTestSeries", true)
                context?.startActivity(intent)
                return
            }
        }
        intent = Intent(context, TestActivity::class.java)
        intent.putExtra("isQuizTestSeries", true)
        context?.startActivity(intent)
    }

    /**
     * When the series isPaid is "0", only items whose freeFlag is "1" are kept; otherwise every
     * item is copied in order. Example: isPaid "0" and flags "1","0","1" give two items.
     */
    private fun getFilteredList(recyclerList: List<TestPdfModel>): List<TestPdfModel> {
        val list = ArrayList<TestPdfModel>()
        for (next in recyclerList) {
            if ("0" == testSeriesModel.isPaid) {
                if ("1" == next.freeFlag) {
                    list.add(next)
                }
            } else {
                list.add(next)
            }
        }
        return list
    }

    /**
     * Only the PDF list is used; the title and subjective lists are ignored. The refresh spinner
     * is also stopped here, which ends a swipe-to-refresh.
     */
    override fun setTestTitle(testTitleModelList: List<TestTitleModel>, testPdfModelList: List<TestPdfModel>, testSubjectiveModelList: List<TestSubjectiveModel>) {
        binding.recycler.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.GONE
        this.binding.refreshLayout.isRefreshing = false
        this.updateRecycler(this.getFilteredList(testPdfModelList))
    }

    override fun setView(model: TestSeriesModel?) {

    }

    /**
     * Uses the same arguments as the refresh listener, and a null subjectId is sent as "-1".
     */
    override fun setView(quizTestSeriesDataModel: QuizTestSeriesDataModel) {
        testSeriesModel = quizTestSeriesDataModel;
        testSeriesViewModel.fetchQuizTestTitles(this, testSeriesModel.id, subjectId ?: "-1", "");
    }

    /**
     * Marks the subjective test completed and opens the marks screen only when showResult is true;
     * otherwise it shows a toast.
     */
    override fun setView(model: TestSubjectiveModel?) {
        if (this.showResult()) {
            this.testSeriesViewModel.setSubjectiveToCompleted(model)
            val intent = Intent(this.getActivity(), NewTestSubjectiveActivity::class.java)
            intent.putExtra("key", "marks")
            intent.putExtra("resultGenerated", true)
            intent.putExtra("model", model)
            this.startActivity(intent)
        } else Toast.makeText(this.getActivity(), "Result not generated yet!", Toast.LENGTH_SHORT).show()
    }

    fun hideDialog() {
        dismissPleaseWaitDialog();
    }

    override fun reattemptTest(model: TestTitleModel?) {
        this.testSeriesViewModel.reattemptTest(model, this)
    }

    /**
     * True only when a subjective result is loaded and its resultStatus is exactly "1".
     */
    fun showResult(): Boolean {
        return if (this.testSubjectiveViewModel.testSubjectiveResult != null) {
            this.testSubjectiveViewModel.testSubjectiveResult.resultStatus == "1"
        } else false
    }

    override fun showDialog() {
        showPleaseWaitDialog();
    }

    override fun loadingData(isActive: Boolean) {
        if (isActive) showPleaseWaitDialog()
        else dismissPleaseWaitDialog()
    }

    override fun dismissDialog() {
        dismissPleaseWaitDialog();
    }

    override fun isTestSubjectivePresent(testSubjectiveModel: TestSubjectiveModel?): Boolean {
        return false;
    }

    override fun refresh() {

    }

    /**
     * Binds the views by hand, looking up each required view in turn. i always names the ID being
     * looked up, so the exception reports the first one missing; for example, a missing
     * swipe_refresh leaves i at R.id.swipe_refresh. The root must be a RelativeLayout or the cast
     * throws.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflate = inflater.inflate(R.layout.fragment_quiz_test_pdf_layout, null, false)
        var i = R.id.nested_scroll
        val scrollView = inflate.findViewById<NestedScrollView>(R.id.nested_scroll)
        if (scrollView != null) {
            i = R.id.no_network_layout
            val linearLayout = inflate.findViewById<LinearLayout>(R.id.no_network_layout)
            if (linearLayout != null) {
                i = R.id.swipe_refresh
                val swipeRefreshLayout = inflate.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
                if (swipeRefreshLayout != null) {
                    i = R.id.test_pdf_list
                    val recyclerView = inflate.findViewById<RecyclerView>(R.id.test_pdf_list)
                    if (recyclerView != null) {
                        this.binding = RefreshListBinding2(inflate as RelativeLayout, scrollView, linearLayout, swipeRefreshLayout, recyclerView)
                        return binding.root
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ${inflate.resources.getResourceName(i)}")
    }

    override fun onDestroy() {
        super.onDestroy()
        hideDialog()
    }

    /**
     * Pause, stop and destroy all dismiss the please-wait dialog, so it does not stay on screen
     * once the fragment is no longer in front.
     */
    override fun onPause() {
        super.onPause()
        hideDialog()
    }

    override fun onResume() {
        super.onResume()
        // Clears the discount state each time the fragment comes back to the front.
        paymentViewModel.resetDiscountModel()
    }

    override fun onStop() {
        super.onStop()
        hideDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subjectId = requireArguments().getString("subjectId")
        // Throws ClassCastException if the host activity does not implement TestSeriesListener.
        this.testSeriesListener = activity as TestSeriesListener

        // Both view models are scoped to this fragment, not to the activity.
        testSeriesViewModel = ViewModelProvider(this).get(TestSeriesViewModel::class.java)
        testSubjectiveViewModel = ViewModelProvider(this).get(TestSubjectiveViewModel::class.java)
        testSeriesViewModel.getSelectedQuizTestSeries(this)

        // The adapter must exist before setTestTitle below, because updateRecycler writes into
        // recyclerAdapter.
        initAdapter()

        val list: MutableList<TestTitleModel> = ArrayList()
        val testPDF = testSeriesViewModel.testPDF

        // Fills the list at once from the PDFs the view model already holds, passing empty title
        // and subjective lists.
        setTestTitle(list, testPDF, ArrayList())


        this.binding.refreshLayout.setOnRefreshListener {
            this.testSeriesViewModel.fetchQuizTestTitles(
                this,
                testSeriesModel.id,
                subjectId ?: "-1",
                ""
            )
        }

        // Loads the next page once the scroll view reaches its bottom
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            val lastChild =
                this.binding.scrollView.getChildAt(this.binding.scrollView.childCount - 1)
            // A distance of 0 means the view is scrolled exactly to the end. Example: child bottom
            // 2000, height 800 and scrollY 1200 give 0, so a page loads; any other value loads
            // nothing.
            val bottom = lastChild.bottom - (this.binding.scrollView.height + this.binding.scrollView.scrollY)
            if (bottom == 0 && !this.isLoading) {
                this.addData()
            }
        })
    }

    /**
     * Builds the adapter with the host activity and a vertical, non-reversed layout manager.
     */
    private fun initAdapter() {
        this.recyclerAdapter = TestPdfAdapter(this.activity)
        this.recyclerAdapter.setup()
        this.binding.recycler.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
        this.binding.recycler.adapter = this.recyclerAdapter
    }

    override fun setTestTitleForLive(list: MutableList<TestTitleModel>?) {

    }

    override fun isAdmitCardAvailable(available: Boolean, message: String?) {

    }

    override fun setTestMode(testMode: Int) {
        this.testSeriesViewModel.setTestMode(testMode)
    }

    /**
     * Both attempt lookups go to the view model; testAttemptCountSuccess uses them to choose the
     * test mode.
     */
    override fun isTestPaperPresent(model: TestTitleModel?): Boolean {
        return this.testSeriesViewModel.isTestAttemptPresent(model)
    }

    override fun getTestPaperPresent(model: TestTitleModel?): TestPaperModel? {
        return this.testSeriesViewModel.getTestAttemptPresent(model)
    }

    override fun showCouponMessage(discountModel: DiscountModel?, discountRequestModel: DiscountRequestModel?) {

    }

    override fun setTabPosition(position: Int) {

    }

    override fun setLayoutForNoConnection() {

    }

    /**
     * Sends a lead only when isPaid is "0", passing 3 and the series id. toInt throws
     * NumberFormatException if the id is not numeric.
     */
    override fun insertLead(leadType: String?) {
        if ("0" == testSeriesModel.isPaid) {
            insertLead(leadType, 3, testSeriesModel.id.toInt())
        }
    }

    override fun getTestSubjectivePresent(model: TestSubjectiveModel?): TestSubjectiveAttemptModel? {
        TODO()
    }

    override fun moveToTestSubjective(model: TestSubjectiveModel?) {
        testSeriesViewModel.setSelectedTestSubjective(model)
        startActivity(Intent(this.getActivity(), TestSubjectiveActivity::class.java))
    }

    /**
     * Stores the selected model first, so the screens opened below can read it from the view
     * model.
     */
    override fun moveToTestSubjectiveNewUi(testSubjectiveModel: TestSubjectiveModel, action: String?) {
        testSeriesViewModel.setSelectedTestSubjective(testSubjectiveModel)
        // A null action becomes "null" through toString, matches no key, and falls through to the PDF
        // viewer branch.
        if (action.toString() == "upload") {
            val intent = Intent(this.getActivity(), NewTestSubjectiveActivity::class.java)
            intent.putExtra("key", "upload")
            intent.putExtra("resultGenerated", this.showResult())
            intent.putExtra("model", testSubjectiveModel)
            this.startActivity(intent)
        } else if (action.toString() == "marks") {
            // Only asks the view model for the attempt; this method opens no screen for "marks".
            this.testSubjectiveViewModel.getTestSubjectiveAttempt(this)
        } else if (action == "answer_key") {
            AppUtils.openSolutionPdf(context, testSubjectiveModel.solutionsPdf, testSubjectiveModel.solutionsPdf2, testSubjectiveModel.title, testSubjectiveModel.saveFlag)
        } else {
            val intent = Intent(context, PdfViewerActivity::class.java)
            intent.putExtra("url", testSubjectiveModel.pdfUrl)
            intent.putExtra("title", testSubjectiveModel.title)
            intent.putExtra("save_flag", testSubjectiveModel.saveFlag)
            this.startActivity(intent)
        }
    }

    override fun getTestAttemptsCount(model: TestTitleModel?, isReattempt: Boolean) {
        testSeriesViewModel.getTestAttemptsCount(this, model, isReattempt)
    }

    /**
     * A reattempt skips the network check and goes straight to reattemptTest. Without a network,
     * nothing happens and no message is shown.
     */
    override fun testAttemptCountSuccess(model: TestTitleModel?, isReattempt: Boolean) {
        if (isReattempt) {
            showPleaseWaitDialog()
            reattemptTest(model)
            return
        }
        if (AppUtils.isNetworkAvailable(context)) {
            showPleaseWaitDialog()
            // A completed stored attempt selects mode 3 and returns early.
            if (isTestPaperPresent(model) && getTestPaperPresent(model) != null) {
                val testPaperModel = getTestPaperPresent(model)!!
                if (testPaperModel.isCompleted) {
                    setTestMode(3)
                    dismissPleaseWaitDialog()
                    selectTestTitle(model)
                    return
                }
            }
            // An incomplete stored attempt selects mode 2. With no stored attempt, any saved
            // attempt for the id is removed and mode 1 is selected before the title is opened.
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

    /**
     * Called when no attempts are left; the model!! throws on a null model.
     */
    override fun testAttemptCountFailure(model: TestTitleModel?) {
        showMaxTestAttemptDialog(model!!)
    }

    // Shows a loading row, then appends the next page of items after a short delay
    private fun addData() {
        // A size mismatch means items remain to page in. The null entry is the loading row, and
        // runDeferred runs 1000 ms later on the main looper. Example: 10 of 40 shown gives 11
        // items and isLoading true. Any exception is swallowed.
        try {
            if (this.recyclerAdapter.items.size != this.recyclerList.size) {
                this.recyclerAdapter.items.add(null)
                this.recyclerAdapter.notifyItemInserted(this.recyclerAdapter.items.size - 1)
                this.isLoading = true
                Handler(Looper.getMainLooper()).postDelayed({ runDeferred(this) }, 1000
                )
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Builds a dialog with no title and a transparent background. Its viewResult button passes the
     * same model to onShowResultClick.
     */
    private fun showMaxTestAttemptDialog(model: TestTitleModel) {
        val dialog = Dialog(this.requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(0))
        dialogBinding = MaxAttemptDialogBinding.inflate(this.layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.viewResult.setOnClickListener { v: View? ->
            onShowResultClick(model, this, v!!)
        }
        dialog.show()
    }

    // Shows the first 10 items; the rest are paged in on scroll
    private fun updateRecycler(recyclerList: List<TestPdfModel>) {
        this.recyclerList = recyclerList
        recyclerAdapter.items.clear()
        if (this.recyclerList.size > 10) {
            this.recyclerAdapter.items.addAll(this.recyclerList.subList(0, 10))
            this.recyclerAdapter.notifyDataSetChanged()
            return
        }
        this.recyclerAdapter.items = this.recyclerList
        this.recyclerAdapter.notifyDataSetChanged()
    }

    companion object {
        /** The work posted to run later (DispatchRunnable kind 28). */
        @JvmStatic
        fun runDeferred(fragment: QuizTestPDFFragment) {
            // Removes the trailing loading row added by addData, then appends up to 15 more items.
            // Example with 40 items: 10 shown gives i = 25, and 40 > 25 adds items 10 to 24. From
            // 25 shown, i = 40 is not less than 40, so the rest (25 to 39) is added. After that,
            // addData sees equal sizes and stops paging.
            with(fragment) {
                this.recyclerAdapter.items.removeAt(this.recyclerAdapter.items.size - 1)
                this.recyclerAdapter.notifyItemRemoved(this.recyclerAdapter.items.size)
                this.isLoading = false
                val i = this.recyclerAdapter.items.size + 15
                if (this.recyclerList.size > i) {
                    this.recyclerAdapter.items.addAll(this.recyclerList.subList(this.recyclerAdapter.items.size, i))
                    this.recyclerAdapter.notifyDataSetChanged()
                    return@with
                }
                this.recyclerAdapter.items.addAll(this.recyclerList.subList(this.recyclerAdapter.items.size, this.recyclerList.size))
                this.recyclerAdapter.notifyDataSetChanged()
            }
        }

        /**
         * Fetches the attempt only when the title's showResult is "1"; otherwise it shows the
         * show_result_error string as a toast.
         */
        fun onShowResultClick(model: TestTitleModel, quizTestPDFFragment: QuizTestPDFFragment, v: View) {
            if ("1" == model.showResult) {
                quizTestPDFFragment.testSeriesViewModel.getTestAttempt(quizTestPDFFragment, model)
            } else {
                Toast.makeText(quizTestPDFFragment.context, quizTestPDFFragment.requireActivity().resources.getString(R.string.show_result_error), Toast.LENGTH_SHORT).show()
            }
        }
    }

}
