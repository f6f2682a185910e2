/*
 * Lists the subjective tests returned by a live test-title fetch, shows them in a RecyclerView 15
 * at a time, and routes each user action to the matching screen. onViewCreated creates the view
 * models and starts the fetch with this fragment as callback; the view model answers through
 * setTestTitle or setLayoutForNoConnection, and updateRecycler then fills the adapter while a
 * scroll listener appends further pages. Test titles follow a separate chain:
 * getTestAttemptsCount, then testAttemptCountSuccess or testAttemptCountFailure, then setTestMode
 * and selectTestTitle, which picks the activity to launch. recyclerList, isLoading and the view
 * model's testMode are the state these paths share.
 */
package com.tornevo.core.fragment

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.DialogPaymentsBinding
import app.binding.LiveSubjectiveTestBinding
import app.binding.MaxAttemptDialogBinding
import app.callback.BillingView
import app.callback.CouponView
import app.callback.TestSubjectiveView
import app.callback.TestTitleView
import app.callback.TestTitleView2
import app.config.PlayBillingHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.config.AppConfig
import com.tornevo.core.activity.CustomAppCompatActivity
import com.tornevo.core.activity.NewTestSubjectiveActivity
import com.tornevo.core.activity.PdfViewerActivity
import com.tornevo.core.activity.TestActivity
import com.tornevo.core.activity.TestResultActivity
import com.tornevo.core.activity.TestSectionActivity
import com.tornevo.core.activity.TestSubjectiveActivity
import com.tornevo.core.activity.WebViewActivity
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
import com.tornevo.core.model.TestUiTypes
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.LoginManager
import com.tornevo.core.viewmodel.PaymentViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.tornevo.core.viewmodel.TestSubjectiveViewModel
import com.classcast.studymantra.R

/**
 * Serves as its own callback for four interfaces, so view models and the adapter report back
 * through the overrides below; several of those overrides have empty bodies.
 */
class LiveSubjectiveTestFragment : CustomFragment(), TestTitleView, CouponView, BillingView, TestSubjectiveView {
    private lateinit var binding: LiveSubjectiveTestBinding
    private lateinit var loginManager: LoginManager
    private lateinit var playBillingHelper: PlayBillingHelper
    private lateinit var testSeriesViewModel: TestSeriesViewModel
    /**
     * Both this field and testTitleFragment are set to this fragment in onViewCreated.
     */
    private lateinit var testTitleFragmentListener: TestTitleView
    private lateinit var testTitleFragment: LiveSubjectiveTestFragment
    private var showBuy = false
    /**
     * Given to the adapter as the purchase status when stack purchase is turned off.
     */
    private var isPurchased: String? = null
    /**
     * Holds the full list, while the adapter holds only a shown prefix of it; the scroll listener
     * checks isInitialized because a scroll can come before the first data.
     */
    private lateinit var recyclerList: List<TestSubjectiveModel>
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Set while an append is queued, so a burst of onScrolled calls adds only one page.
     */
    private var isLoading = false
    private lateinit var recyclerAdapter: SubjectiveTestAdapter
    private lateinit var testSeriesListener: TestTitleView2
    private lateinit var testSubjectiveViewModel: TestSubjectiveViewModel

    private fun initAdapter() {
        // With stack purchase on, the status is read from the "STACK_PURCHASE_STATUS" preference,
        // defaulting to "0"; otherwise isPurchased is passed.
        recyclerAdapter = SubjectiveTestAdapter(activity, this, null, if (AppUtils.isStackPurchaseEnabled()) sharedPreferences.getString(
                "STACK_PURCHASE_STATUS",
                "0"
            ) else isPurchased)
        recyclerAdapter.setUp()
        binding.testSubjectiveList.layoutManager = LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
        binding.testSubjectiveList.adapter = recyclerAdapter
        recyclerAdapter.appSettings = AppConfig.getConfiguration()
        // Once the list can scroll no further down, the next 15 tests of recyclerList are appended.
        binding.testSubjectiveList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A page is added only when rows remain and the list cannot scroll further down.
                // Example: with 40 tests and 15 shown, the first append adds indexes 15 to 29, and
                // the next adds 30 to 39, because minOf caps the end at 40.
                if (!isLoading && ::recyclerList.isInitialized && recyclerAdapter.itemList.size < recyclerList.size
                    && !recyclerView.canScrollVertically(1)) {
                    isLoading = true
                    // Posting moves the adapter change out of the scroll callback, since
                    // RecyclerView does not allow adapter updates during its scroll pass.
                    recyclerView.post {
                        val shown = recyclerAdapter.itemList.size
                        recyclerAdapter.addItems(recyclerList.subList(shown, minOf(shown + 15, recyclerList.size)))
                        // The flag is cleared only after the page is added, so the next page
                        // cannot be requested early.
                        isLoading = false
                    }
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Kept in a lateinit field because later callbacks, not just this method, change the
        // layout.
        val binding = LiveSubjectiveTestBinding.inflate(inflater)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requires the host activity to implement TestTitleView2; the cast fails for any other
        // host, and the !! fails when the fragment is detached.
        testSeriesListener = (activity as TestTitleView2?)!!
        loginManager = LoginManager.getInstance(requireContext())
        testTitleFragmentListener = this
        testTitleFragment = this
        // The billing helper needs the host to be a CustomAppCompatActivity.
        playBillingHelper = PlayBillingHelper(requireActivity() as CustomAppCompatActivity, this)
        paymentViewModel = ViewModelProvider(this)[PaymentViewModel::class.java]
        testSeriesViewModel = ViewModelProvider(this)[TestSeriesViewModel::class.java]
        testSubjectiveViewModel = ViewModelProvider(this)[TestSubjectiveViewModel::class.java]
        // Results arrive later through setTestTitle, or through setLayoutForNoConnection when
        // offline.
        testSeriesViewModel.fetchSubjectiveLiveTestTitle(this, true)
        // Pull-to-refresh repeats the same fetch; both result callbacks stop the spinner.
        binding.swipeRefresh.setOnRefreshListener { testSeriesViewModel.fetchSubjectiveLiveTestTitle(this, true) }
        // Must run before the first setTestTitle arrives, since updateRecycler uses
        // recyclerAdapter.
        initAdapter()
    }

    /**
     * Builds the web player's test-attempt URL by joining the base URL with query parameters; the
     * values, including user id and token, are added without encoding.
     */
    private fun generateUrl(testTitleModel: TestTitleModel): String {
        return AppUtils.getBaseUrl() + "test-attempt?" +
                "testSeriesId=" + testTitleModel.id +
                "&testId=" + testTitleModel.id +
                "&uiType=" + testTitleModel.uiType +
                "&userId=" + loginManager.getUserId() +
                "&token=" + loginManager.getToken() +
                "&baseUrl=https://api.example/"
    }

    /**
     * Overridden without calling super, so nothing is written to outState.
     */
    override fun onSaveInstanceState(outState: Bundle) {}

    private fun showMaxTestAttemptDialog(testTitleModel: TestTitleModel) {
        val dialog = Dialog(context)
        // No title and a transparent window, so the look of the inflated layout is all that shows.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val mdbindingb = MaxAttemptDialogBinding.inflate(layoutInflater)
        dialog.setContentView(mdbindingb.root)

        mdbindingb.viewResult.setOnClickListener {
            // A result is requested only when showResult is "1"; any other value shows a toast.
            // The dialog closes either way.
            if ("1" == testTitleModel.showResult) testSeriesViewModel.getTestAttempt(
                    testTitleFragmentListener,
                    testTitleModel
                )
            else Toast.makeText(
                context,
                requireActivity().resources.getString(R.string.show_result_error),
                Toast.LENGTH_SHORT
            ).show()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * A reattempt skips the online check. Otherwise, when online, the mode is chosen from the
     * stored paper: 3 if it is present and completed, 2 if present but not completed, and 1 if
     * absent. When offline, nothing happens.
     */
    override fun testAttemptCountSuccess(testTitleModel: TestTitleModel, isReattempt: Boolean) {
        if (isReattempt) {
            showPleaseWaitDialog()
            reattemptTest(testTitleModel)
            return
        }
        if (AppUtils.isOnline(context)) {
            showPleaseWaitDialog()
            if (isTestPaperPresent(testTitleModel) && null !=
                getTestPaperPresent(testTitleModel)
                && getTestPaperPresent(testTitleModel).isCompleted
            ) {
                setTestMode(3)
            } else if (isTestPaperPresent(testTitleModel)) {
                setTestMode(2)
            } else {
                // A fresh start first clears any stored attempt for this title.
                testSeriesViewModel.removeTestAttempt(testTitleModel.id)
                setTestMode(1)
            }
            // The mode is chosen synchronously, so the wait dialog closes before the screen opens.
            dismissPleaseWaitDialog()
            selectTestTitle(testTitleModel)
        }
    }

    /**
     * Called when the attempt limit is reached; the dialog offers the result instead.
     */
    override fun testAttemptCountFailure(testTitleModel: TestTitleModel) {
        showMaxTestAttemptDialog(testTitleModel)
    }

    override fun selectTestTitle(testTitleModel: TestTitleModel) {
        // The chosen title is stored on the view model before any activity starts.
        testSeriesViewModel.selectedTestTitle = testTitleModel
        dismissPleaseWaitDialog()
        val defaultUiType = TestUiTypes.CTET
        val uiType: String = testTitleModel.uiType
        // Unknown, non-blank UI types are opened in the web test player
        if (!AppUtils.isBlank(uiType) &&
            TestUiTypes.values()
                .none { it.value.equals(uiType, ignoreCase = true) }
        ) {
            // The web player opens the generated URL with no toolbar and fixed rotation.
            Intent(context, WebViewActivity::class.java).apply {
                putExtra("url", generateUrl(testTitleModel))
                putExtra("is_notification", false)
                putExtra("rotate", false)
                putExtra("hideToolbar", true)
                putExtra("goBack", true)
            }
        } else {
            // Mode 1 with showSectionSelector "1" opens section selection, and mode 3 opens
            // results; every other case, such as mode 2 with the selector on, opens TestActivity.
            if ("1" == testTitleModel.showSectionSelector && testSeriesViewModel.testMode == 1) {
                Intent(context, TestSectionActivity::class.java)
            } else if (testSeriesViewModel.testMode == 3) {
                Intent(context, TestResultActivity::class.java)
            } else {
                Intent(context, TestActivity::class.java)
            }
        }.run { requireContext().startActivity(this) }
    }

    /**
     * Only the subjective list affects the screen; the title and PDF lists are ignored.
     */
    override fun setTestTitle(
        testTitleModel: List<TestTitleModel>,
        testPdfModelList: List<TestPdfModel>,
        testSubjectiveModelList: List<TestSubjectiveModel>
    ) {
        binding.swipeRefresh.isRefreshing = false
        if (!AppUtils.isEmpty(testSubjectiveModelList)) {
            binding.testSubjectiveList.visibility = View.VISIBLE
            binding.noNetworkLayout.visibility = View.GONE
            binding.noDataLayout.visibility = View.GONE
            updateRecycler(getFilteredList(testSubjectiveModelList))
        } else {
            binding.testSubjectiveList.visibility = View.GONE
            binding.noNetworkLayout.visibility = View.GONE
            binding.noDataLayout.visibility = View.VISIBLE
        }
    }

    override fun setTestTitleForLive(testTitleModelList: List<TestTitleModel>?) {}

    /**
     * Copies every item into a new ArrayList, so the result is a separate list from the callback's
     * argument.
     */
    private fun getFilteredList(testSubjectiveModelList: List<TestSubjectiveModel>): List<TestSubjectiveModel> {
        val filteredList = ArrayList<TestSubjectiveModel>()
        for (testSubjectiveModel in testSubjectiveModelList) {
            filteredList.add(testSubjectiveModel)
        }
        return filteredList
    }

    /**
     * Example: with 40 tests, the adapter is cleared and given the first 15; with 10, the list
     * itself becomes the adapter's itemList. In that case the sizes are equal, so the scroll
     * listener never appends.
     */
    private fun updateRecycler(list: List<TestSubjectiveModel>) {
        recyclerList = list
        recyclerAdapter.itemList.clear()
        // Only the first 15 tests are shown at once
        if (recyclerList.size > 15) {
            recyclerAdapter.addItems(recyclerList.subList(0, 15))
        } else {
            recyclerAdapter.itemList = recyclerList
            recyclerAdapter.notifyDataSetChanged()
        }
    }

    override fun insertLead(leadStatus: String?) {}

    override fun refresh() {}

    /**
     * Stored on the view model, where selectTestTitle reads it to choose the screen.
     */
    override fun setTestMode(testMode: Int) {
        testSeriesViewModel.testMode = testMode
    }

    override fun setTabPosition(position: Int) {}

    /**
     * The count comes back through testAttemptCountSuccess or testAttemptCountFailure.
     */
    override fun getTestAttemptsCount(testTitleModel: TestTitleModel?, isReattempt: Boolean) {
        testSeriesViewModel.getTestAttemptsCount(this, testTitleModel, isReattempt)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Dialogs are closed whenever the fragment leaves the foreground, so none stays open over
        // a window that is going away.
        hideDialog()
    }

    override fun onStop() {
        super.onStop()
        hideDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        hideDialog()
    }

    /**
     * Can run on each of pause, stop and destroy, since it dismisses the sheet only while it is
     * showing.
     */
    fun hideDialog() {
        if (null != bottomSheetDialog && bottomSheetDialog!!.isShowing) {
            bottomSheetDialog!!.dismiss()
        }
        dismissPleaseWaitDialog()
    }

    override fun moveToTestSubjective(testSubjectiveModel: TestSubjectiveModel?) {
        // Stores the model, then opens TestSubjectiveActivity without extras.
        testSeriesViewModel.setSelectedTestSubjective(testSubjectiveModel)
        startActivity(Intent(activity, TestSubjectiveActivity::class.java))
    }

    override fun moveToTestSubjectiveNewUi(testSubjectiveModel: TestSubjectiveModel, key: String?) {
        testSeriesViewModel.setSelectedTestSubjective(testSubjectiveModel)
        // "upload" opens the upload screen, passing the current showResult value. "marks" fetches
        // the attempt, which arrives in setView. "answer_key" opens the solution PDFs. Any other
        // key, including null, opens the question PDF.
        if ("upload" == key) {
            startActivity(Intent(activity, NewTestSubjectiveActivity::class.java).apply {
                putExtra("key", "upload")
                putExtra("resultGenerated", showResult())
                putExtra("model", testSubjectiveModel)
            })
        } else if ("marks" == key) {
            // This fragment is the callback, so setView(TestSubjectiveModel?) decides what happens
            // next.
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
            startActivity(Intent(context, PdfViewerActivity::class.java).apply {
                putExtra("url", testSubjectiveModel.pdfUrl)
                putExtra("title", testSubjectiveModel.title)
                putExtra("save_flag", testSubjectiveModel.saveFlag)
            })
        }
    }

    /**
     * This method and the three after it pass straight to the view model's stored attempts.
     */
    override fun isTestPaperPresent(testTitleModel: TestTitleModel?): Boolean {
        return testSeriesViewModel.isTestAttemptPresent(testTitleModel)
    }

    override fun getTestPaperPresent(testTitleModel: TestTitleModel?): TestPaperModel {
        return testSeriesViewModel.getTestAttemptPresent(testTitleModel)
    }

    override fun isTestSubjectivePresent(testSubjectiveModel: TestSubjectiveModel?): Boolean {
        return testSeriesViewModel.isTestSubjectivePresent(testSubjectiveModel)
    }

    override fun getTestSubjectivePresent(testSubjectiveModel: TestSubjectiveModel?): TestSubjectiveAttemptModel {
        return testSeriesViewModel.getTestSubjectiveAttemptPresent(testSubjectiveModel)
    }

    /**
     * Stops the spinner and shows only the no-network layout.
     */
    override fun setLayoutForNoConnection() {
        binding.swipeRefresh.isRefreshing = false
        binding.testSubjectiveList.visibility = View.GONE
        binding.noNetworkLayout.visibility = View.VISIBLE
        binding.noDataLayout.visibility = View.GONE
    }

    override fun showDialog() {
        showPleaseWaitDialog()
    }

    override fun dismissDialog() {
        dismissPleaseWaitDialog()
    }

    override fun setView(testSeriesModel: TestSeriesModel) {}
    override fun playBillingMessage(message: String) {}
    override fun playBillingPaymentStatus(paymentStatus: Boolean, message: String) {}
    /**
     * Hides the wait dialog, then applies the discount result to paymentsBinding through
     * setDiscountView.
     */
    override fun showCouponMessage(discountRequestModel: DiscountModel?, couponRequestModel: DiscountRequestModel?) {
        dismissDialog()
        setDiscountView(paymentsBinding, discountRequestModel, couponRequestModel)
    }

    private lateinit var paymentsBinding: DialogPaymentsBinding
    override fun setView(quizTestSeriesDataModel: QuizTestSeriesDataModel?) {}
    override fun isAdmitCardAvailable(admitCard: Boolean, admitCardLink: String?) {}
    override fun reattemptTest(testTitleModel: TestTitleModel?) {
        testSeriesViewModel.reattemptTest(testTitleModel, this)
    }

    /**
     * Maps the view model's loading flag onto the wait dialog.
     */
    override fun loadingData(isLoading: Boolean) {
        if (isLoading) showPleaseWaitDialog() else dismissPleaseWaitDialog()
    }

    /**
     * True only when a result exists and its resultStatus is "1"; for example, a status of "0"
     * gives false.
     */
    fun showResult(): Boolean {
        return (testSubjectiveViewModel.testSubjectiveResult != null
                && "1" == testSubjectiveViewModel.testSubjectiveResult.resultStatus)
    }

    override fun setView(testSubjectiveModel: TestSubjectiveModel?) {
        // When the result exists, the subjective test is marked completed and the marks screen
        // opens; otherwise a toast is shown.
        if (showResult()) {
            testSeriesViewModel.setSubjectiveToCompleted(testSubjectiveModel)
            startActivity(Intent(activity, NewTestSubjectiveActivity::class.java).apply {
                putExtra("key", "marks")
                putExtra("resultGenerated", true)
                putExtra("model", testSubjectiveModel)
            })
        } else {
            Toast.makeText(activity, "Result not generated yet!", Toast.LENGTH_SHORT).show()
        }
    }
}
