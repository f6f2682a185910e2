/*
 * Shows a test series' live test titles in a list that grows by fifteen items at a time as the
 * user scrolls, and sends a tapped title to an attempt, a result or a web view. Titles come from
 * TestSeriesViewModel through the TestTitleView callbacks. These store the full list in
 * recyclerList and give its first slice to TestTitleAdapter; reaching the bottom of the scroll
 * view posts the next slice. Opening a test first checks the attempt count, then sets a test mode
 * in the view model (1 when no saved attempt exists, 2 when one exists unfinished, 3 when it is
 * completed) and starts the matching screen, asking for a password first when the title has one.
 * Buy Now builds a payment dialog whose binding is kept in a field, so that later coupon results
 * can update that same dialog.
 */
package com.tornevo.core.fragment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiClient
import helpers.PreferenceUtils
import app.config.AppConfig
import app.config.PaymentHelper2
import app.config.PlayBillingHelper
import app.binding.DialogPaymentsBinding
import app.binding.FragmentLiveTestTileBinding
import app.binding.MaxAttemptDialogBinding
import app.binding.PasswordDialogBinding
import com.tornevo.core.Appx
import com.tornevo.core.activity.ActivityUtils
import com.tornevo.core.activity.CustomAppCompatActivity
import com.tornevo.core.activity.OfflineTestFormActivity
import com.tornevo.core.activity.TestActivity
import com.tornevo.core.activity.TestResultActivity
import com.tornevo.core.activity.TestSectionActivity
import com.tornevo.core.activity.WebViewActivity
import com.tornevo.core.adapter.TestTitleAdapter
import com.tornevo.core.adapter.TestTitleItemListener
import app.callback.BillingView
import app.callback.CouponView
import app.callback.OfflineTestFormView
import app.callback.MoveToTestView
import listener.TestSeriesListener
import app.callback.TestTitleView
import com.tornevo.core.model.CourseSubscriptionModel
import com.tornevo.core.model.DialogPaymentModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.OfflineTestFormModel
import com.tornevo.core.model.PurchaseType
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
import com.tornevo.core.utils.FragmentUtils
import com.tornevo.core.viewmodel.PaymentViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.classcast.studymantra.R
import api.ApiCallback
import style.AdapterStyles

class LiveTestTileFragment : CustomFragment(), TestTitleView, TestTitleItemListener,
    MoveToTestView, CouponView, BillingView, OfflineTestFormView {
    /**
     * Inflated in onCreateView. The companion handlers reach every view through this field, so
     * none of them may run before onCreateView or after the view is destroyed.
     */
    lateinit var binding: FragmentLiveTestTileBinding
    /**
     * One listener instance is kept so that onDestroyView can remove exactly the listener that
     * onViewCreated added to the scroll view's tree observer.
     */
    private val scrollListener = ViewTreeObserver.OnScrollChangedListener { onListScrolledToEnd(this) }
    /**
     * Set by mainOnClick when a test is opened. onResume reads it once, clears it and refetches
     * the titles, so the list reflects the attempt the user just made.
     */
    private var attemptingTest = false
    private lateinit var paymentsBinding: DialogPaymentsBinding
    private lateinit var playBillingHelper: PlayBillingHelper
    /**
     * True from the moment addData posts a batch until loadNextBatch runs. onListScrolledToEnd
     * checks it so repeated scroll events during the one-second delay do not queue extra batches.
     */
    private var isLoading = false
    private lateinit var context: Context
    private var isPurchased: String? = null
    /**
     * Sent to the quiz title fetch, with "-1" used when it is null.
     */
    private var subjectId: String? = null
    private var type: String? = null

    private val configHelper = AppConfig.INSTANCE
    private lateinit var testSeriesModel: TestSeriesModel
    private var testSeriesListener: TestSeriesListener? = null
    private val buyNowText = AppConfig.getBuyNowText()
    /**
     * Copied from the attempt-count result. selectTestTitle uses it to go straight to moveToTest
     * on a reattempt instead of fetching the attempt first.
     */
    private var isReattempt = false
    /**
     * Chooses the fetch used by refresh, search and onResume: -1 fetches live titles, and any
     * other value fetches quiz titles for this id.
     */
    private var testID = -1
    private var bottomSheetDialog: com.google.android.material.bottomsheet.BottomSheetDialog? = null
    private lateinit var testSeriesViewModel: TestSeriesViewModel
    /**
     * Holds the complete title list from the last fetch, while the adapter holds only the prefix
     * shown so far. Comparing the two sizes tells addData whether more remain.
     */
    private lateinit var recyclerList: List<TestTitleModel>
    private lateinit var recyclerAdapter: TestTitleAdapter
    /**
     * Both this field and the next one point to this fragment once onViewCreated has run. They are
     * passed to view model calls and companion handlers as the callback target.
     */
    private lateinit var testTitleFragment: LiveTestTileFragment
    private lateinit var testTitleFragmentListener: TestTitleView

    /**
     * Runs only while the adapter shows fewer items than recyclerList holds. In that case it shows
     * the loader row, marks isLoading and runs loadNextBatch one second later on the main thread.
     * The catch covers a scroll that happens before any list has arrived, when reading the
     * uninitialized recyclerList throws.
     */
    private fun addData() {
        try {
            if (recyclerAdapter.items.size != recyclerList.size) {
                recyclerAdapter.showLoader()
                isLoading = true
                Handler(Looper.getMainLooper()).postDelayed({
                    loadNextBatch()
                }, 1000)
            } else return
        } catch (_: Exception) {

        }
    }

    /**
     * Appends up to fifteen more titles after those already shown. Example with 40 titles and 15
     * shown: start 15, end 30, and 40 > 30, so items 15 to 29 are added. On the next call start is
     * 30 and end is 45, and 40 is not greater than 45, so items 30 to 39 are added and addData
     * stops finding more.
     */
    private fun loadNextBatch() {
        recyclerAdapter.hideLoader()
        // Cleared here so that the next scroll to the bottom can request another batch.
        isLoading = false
        val start = recyclerAdapter.items.size
        val end = start + 15
        if (recyclerList.size > end) {
            recyclerAdapter.addItems(getFilteredList(recyclerList.subList(start, end)))
        } else {
            recyclerAdapter.addItems(
                getFilteredList(
                    recyclerList.subList(
                        start,
                        recyclerList.size
                    )
                )
            )
        }
    }

    /**
     * Builds a new mutable list with every input item in its original order. The adapter therefore
     * receives its own list rather than the subList view into recyclerList.
     */
    private fun getFilteredList(list: List<TestTitleModel>): List<TestTitleModel> {
        list.let {
            val filteredList = mutableListOf<TestTitleModel>()
            list.forEach { data ->
                filteredList.add(data)
            }
            return filteredList
        }
    }

    /**
     * Must run before the first fetch, because every title callback writes into recyclerAdapter.
     * This fragment serves as both listener arguments.
     */
    private fun initAdapter() {
        recyclerAdapter = TestTitleAdapter(activity, this, null, this, "1")
        recyclerAdapter.setup()
        binding.testTitleList.layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false)
        binding.testTitleList.adapter = recyclerAdapter
        recyclerAdapter.style = AdapterStyles.current()
    }

    /**
     * Is an instance method, so a caller needs some instance to build a new fragment. The values
     * are stored only in fields, not in the arguments Bundle, so a fragment the system recreates
     * starts with all three null.
     */
    fun newInstance(isPurchased: String?, subjectId: String?, type: String?): LiveTestTileFragment {
        val fragment = LiveTestTileFragment()
        fragment.isPurchased = isPurchased
        fragment.subjectId = subjectId
        fragment.type = type
        return fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the fragment manager attaches the returned root.
        binding = FragmentLiveTestTileBinding.inflate(inflater, null, false)
        return binding.root
    }

    /**
     * The order of setup matters: context, listener and view models must exist before initAdapter
     * and the first fetch, because the fetch's callbacks use all of them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.context = requireContext()
        // Throws ClassCastException unless the host activity implements TestSeriesListener.
        this.testSeriesListener = activity as TestSeriesListener
        this.testTitleFragmentListener = this
        this.testTitleFragment = this
        // Both view models are scoped to this fragment, so they live as long as the fragment does,
        // across configuration changes.
        paymentViewModel = ViewModelProvider(this)[PaymentViewModel::class.java]
        testSeriesViewModel = ViewModelProvider(this)[TestSeriesViewModel::class.java]
        playBillingHelper = PlayBillingHelper(requireActivity() as CustomAppCompatActivity, this)

        initAdapter()
        // The first load always asks for live titles and shows progress; the results arrive
        // through the TestTitleView callbacks below.
        testSeriesViewModel.fetchLiveTestTitle(testTitleFragmentListener, true)

        binding.swipeRefresh.setOnRefreshListener { reloadTitles() }
        binding.buyNowText.text = buyNowText
        binding.buyNowLayout.isEnabled = true
        binding.buyNowLayout.setOnClickListener { onBuyNowClicked(this, it) }
        binding.shareLayout.setOnClickListener { onShareClicked(this, it) }
        // Every scroll change of the nested scroll view runs onListScrolledToEnd; the listener is
        // removed in onDestroyView.
        binding.nestedScroll.getViewTreeObserver()
            .addOnScrollChangedListener(scrollListener)

        // A config flag decides whether the search bar shows. The listeners below are attached in
        // both cases.
        if (!AppConfig.isSearchInTestListEnabled()) {
            binding.searchContainer.visibility = View.GONE
        } else {
            binding.searchContainer.visibility = View.VISIBLE
        }

        binding.searchEditText.addTextChangedListener(SearchTextWatcher(this, 2))

        // The handler returns true for the search action, which consumes it, and false for any
        // other action, which leaves it to the system.
        binding.searchEditText.setOnEditorActionListener { v, actionId, event ->
            onSearchEditorAction(this, v, actionId, event)
        }
        binding.searchIcon.setOnClickListener { onSearchButtonClicked(this, it) }
    }

    /**
     * Pull-to-refresh always sends an empty search, so a refresh drops any search text the user
     * typed.
     */
    private fun reloadTitles() {
        if (testID == -1) {
            testSeriesViewModel.fetchLiveTestTitle(this, true)
        } else {
            testSeriesViewModel.fetchQuizTestTitles(
                this,
                testID.toString(), subjectId ?: "-1", ""
            )
        }
    }

    /**
     * Called with the typed text from the search icon and the keyboard search action. On the live
     * branch (testID -1) the text is not sent and the full live list is fetched again.
     */
    fun loadDataFromApi(searchText: String?) {
        if (testID == -1) {
            testSeriesViewModel.fetchLiveTestTitle(this, true)
        } else {
            testSeriesViewModel.fetchQuizTestTitles(
                this,
                testID.toString(), subjectId ?: "-1", searchText
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The discount model is reset on every resume, so a coupon applied earlier does not carry
        // over into a new payment dialog.
        paymentViewModel.resetDiscountModel()
        // The list is refetched only on the first resume after mainOnClick. Clearing the flag
        // first stops later resumes from fetching again.
        if (attemptingTest) {
            attemptingTest = false
            if (testID == -1) {
                testSeriesViewModel.fetchLiveTestTitle(this, true)
            } else {
                testSeriesViewModel.fetchQuizTestTitles(
                    this,
                    testID.toString(), subjectId ?: "-1", ""
                )
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Does not call super, so no state is saved.
    }

    override fun showDialog() {
        showPleaseWaitDialog()
    }

    /**
     * Dismisses the bottom sheet only when it exists and is showing, then closes the progress
     * dialog. onPause, onStop and onDestroy all call this, so no dialog stays open after the
     * fragment leaves the screen.
     */
    fun hideDialog() {
        if (bottomSheetDialog != null) {
            if (bottomSheetDialog!!.isShowing) {
                bottomSheetDialog!!.dismiss()
            }
        }
        dismissPleaseWaitDialog()
    }

    override fun dismissDialog() {
        dismissPleaseWaitDialog()
    }

    /**
     * Maps the view model's loading flag onto the shared progress dialog.
     */
    override fun loadingData(show: Boolean) {
        if (show) {
            showPleaseWaitDialog()
        } else {
            dismissPleaseWaitDialog()
        }
    }

    override fun setView(model: QuizTestSeriesDataModel?) {

    }

    override fun onStop() {
        super.onStop()
        hideDialog()
    }

    override fun onPause() {
        super.onPause()
        hideDialog()
    }

    override fun onDestroyView() {
        // Must run while binding still refers to this view. Otherwise the scroll listener would
        // stay registered on a view tree that has been discarded.
        binding.nestedScroll.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        hideDialog()
    }

    /**
     * Uses only the title list; the PDF and subjective lists are not shown here. It stops the
     * refresh spinner in both cases, and an empty list shows the no-data layout in place of the
     * list.
     */
    override fun setTestTitle(
        testTitleModelList: List<TestTitleModel>,
        testPdfModelList: List<TestPdfModel>,
        testSubjectiveModelList: List<TestSubjectiveModel>
    ) {
        binding.swipeRefresh.isRefreshing = false
        if (!AppUtils.isEmpty(testTitleModelList)) {
            binding.testTitleList.visibility = View.VISIBLE
            binding.noNetworkLayout.visibility = View.GONE
            binding.noDataLayout.visibility = View.GONE
            updateRecycler(testTitleModelList)
        } else {
            binding.testTitleList.visibility = View.GONE
            binding.noDataLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Same as setTestTitle, but for a nullable list. The inner null check lets Kotlin pass the
     * list to updateRecycler as non-null.
     */
    override fun setTestTitleForLive(list: List<TestTitleModel>?) {
        binding.swipeRefresh.isRefreshing = false
        if (!AppUtils.isEmpty(list)) {
            binding.testTitleList.visibility = View.VISIBLE
            binding.noNetworkLayout.visibility = View.GONE
            binding.noDataLayout.visibility = View.GONE
            if (list != null) {
                updateRecycler(list)
            }
        } else {
            binding.testTitleList.visibility = View.GONE
            binding.noDataLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Besides swapping the list for the no-network layout, this also hides the mock test section.
     */
    override fun setLayoutForNoConnection() {
        binding.swipeRefresh.isRefreshing = false
        binding.testTitleList.visibility = View.GONE
        binding.noNetworkLayout.visibility = View.VISIBLE
        binding.noDataLayout.visibility = View.GONE
        binding.mockTestLayout.visibility = View.GONE
    }

    // Shows the first 15 titles; the rest are added while scrolling.
    private fun updateRecycler(recyclerList: List<TestTitleModel>) {
        // The full list is stored before the adapter is filled, because addData and loadNextBatch
        // later slice more items from it.
        this.recyclerList = recyclerList
        recyclerAdapter.items.clear()
        // Example: 20 titles show items 0 to 14 now, and the other 5 arrive on the first scroll to
        // the bottom. With 12 titles the adapter is given the same list object, its size equals
        // recyclerList's size, and addData never loads more.
        if (this.recyclerList.size > 15) {
            recyclerAdapter.addItems(this.recyclerList.subList(0, 15))
        } else {
            recyclerAdapter.items = this.recyclerList
            recyclerAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Both lookups ask the view model for the locally saved attempt of this title.
     * testAttemptCountSuccess uses them to pick the test mode.
     */
    override fun isTestPaperPresent(testTitleModel: TestTitleModel?): Boolean {
        return testSeriesViewModel.isTestAttemptPresent(testTitleModel)
    }

    override fun getTestPaperPresent(testTitleModel: TestTitleModel?): TestPaperModel? {
        return testSeriesViewModel.getTestAttemptPresent(testTitleModel)
    }

    override fun getTestSubjectivePresent(model: TestSubjectiveModel?): TestSubjectiveAttemptModel {
        throw NotImplementedError()
    }

    override fun isTestSubjectivePresent(model: TestSubjectiveModel?): Boolean {
        return false
    }

    /**
     * Marks that a test is being opened, so onResume refreshes the list when the user comes back.
     */
    override fun mainOnClick() {
        attemptingTest = true
    }

    override fun setView(testSeriesModel: TestSeriesModel) {

    }

    override fun postedSuccessfully() {

    }

    /**
     * Delegates the attempt-count check to the view model, with this fragment as the callback
     * target.
     */
    override fun getTestAttemptsCount(testTitleModel: TestTitleModel?, isReattempt: Boolean) {
        testSeriesViewModel.getTestAttemptsCount(this, testTitleModel, isReattempt)
    }

    /**
     * On a reattempt it goes straight to reattemptTest. Otherwise, when the network is available,
     * it picks mode 3 for a completed saved attempt, 2 for an unfinished saved attempt, and 1 when
     * none is saved, then calls selectTestTitle. Without network nothing happens and no message is
     * shown.
     */
    override fun testAttemptCountSuccess(testTitleModel: TestTitleModel, isReattempt: Boolean) {
        this.isReattempt = isReattempt
        if (isReattempt) {
            reattemptTest(testTitleModel)
        } else {
            if (AppUtils.isNetworkAvailable(context)) {
                showPleaseWaitDialog()
                if (isTestPaperPresent(testTitleModel) && getTestPaperPresent(testTitleModel) != null
                    && getTestPaperPresent(testTitleModel)!!
                        .isCompleted
                ) {
                    setTestMode(3)
                    dismissPleaseWaitDialog()
                    selectTestTitle(testTitleModel)
                } else {
                    if (isTestPaperPresent(testTitleModel)) {
                        setTestMode(2)
                    } else {
                        // Before a fresh attempt (mode 1) any attempt stored under this title's id
                        // is cleared in the view model.
                        testSeriesViewModel.removeTestAttempt(testTitleModel.id)
                        setTestMode(1)
                    }
                    dismissPleaseWaitDialog()
                    selectTestTitle(testTitleModel)
                }
            }
        }
    }

    /**
     * The attempt count was not accepted, so the user gets the max-attempt dialog, which offers to
     * view the result instead.
     */
    override fun testAttemptCountFailure(testTitleModel: TestTitleModel) {
        showMaxTestAttemptDialog(testTitleModel)
    }

    /**
     * Uses a title-less dialog with a transparent window so that only the inflated layout shows.
     * The view-result handler dismisses it.
     */
    private fun showMaxTestAttemptDialog(testTitleModel: TestTitleModel) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val dialogBinding = MaxAttemptDialogBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)

        dialogBinding.viewResult.setOnClickListener {
            onShowResultClicked(testTitleModel, this, dialog, it)
        }

        dialog.show()
    }

    override fun setTestMode(mode: Int) {
        testSeriesViewModel.setTestMode(mode)
    }

    /**
     * The selected title is stored in the view model before navigating. A non-empty uiType that
     * matches no TestUiTypes value, compared ignoring case, opens a web view. For example, an
     * unknown uiType opens the web view, while an empty one takes the in-app path.
     */
    override fun selectTestTitle(testTitleModel: TestTitleModel) {
        testSeriesViewModel.setSelectedTestTitle(testTitleModel)
        if (!AppUtils.isEmpty(testTitleModel.uiType) && TestUiTypes.values().none {
                it.value.equals(testTitleModel.uiType, true)
            }
        ) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", generateUrl(testTitleModel))
            intent.putExtra("is_notification", false)
            intent.putExtra("rotate", false)
            intent.putExtra("hideToolbar", true)
            intent.putExtra("goBack", true)
            context.startActivity(intent)
        } else {
            if (isReattempt) {
                moveToTest(testTitleModel)
            } else {
                // For a first attempt, the attempt is fetched first, with this fragment passed as
                // the MoveToTestView that receives the result.
                testSeriesViewModel.fetchTestAttemptWithUrl(testTitleFragment, testTitleModel)
            }
        }
    }

    override fun isAdmitCardAvailable(isAvailable: Boolean, uri: String?) {

    }

    override fun moveToTestSubjective(data: TestSubjectiveModel?) {

    }

    override fun moveToTestSubjectiveNewUi(data: TestSubjectiveModel?, attemptId: String?) {

    }

    /**
     * Mode 3 selects the results page and any other mode selects the attempt page. The series id,
     * test id, uiType, user id and token are appended as query parameters. testSeriesModel must
     * already be set, or reading it throws.
     */
    private fun generateUrl(data: TestTitleModel): String {
        val testMode: String = if (testSeriesViewModel.getTestMode() == 3) {
            "test-results"
        } else {
            "test-attempt"
        }
        return "${AppUtils.getBaseUrl()}$testMode?testSeriesId=${testSeriesModel.id}&testId=${data.id}&uiType=${data.uiType}&userId=${LoginManager.getInstance(context).getUserId()}&token=${LoginManager.getInstance(context).getToken()}&baseUrl=https://api.brightacademy.example/"
    }

    /**
     * Titles without a password start immediately. Otherwise the password dialog decides whether
     * startTest runs.
     */
    private fun moveToTest(data: TestTitleModel) {
        if (AppUtils.isEmpty(data.password)) {
            startTest(data)
        } else {
            showPasswordDialog(data)
        }
    }

    /**
     * A result opens TestResultActivity in mode 3. The deep-link flag is copied only when the
     * "IS_DEEP_LINK" preferences hold the string "true" under "isdeeplink".
     */
    override fun moveToTest(isResult: Boolean, testTitleModel: TestTitleModel) {
        if (isResult) {
            setTestMode(3)
            val intent = Intent(context, TestResultActivity::class.java)
            if (requireActivity().getSharedPreferences("IS_DEEP_LINK", Context.MODE_PRIVATE)
                    .getString("isdeeplink", "false") == "true"
            ) {
                intent.putExtra("isdeeplink", true)
            }
            context.startActivity(intent)
        } else {
            moveToTest(testTitleModel)
        }
    }

    private fun showPasswordDialog(model: TestTitleModel) {
        // The progress dialog is closed first, so it does not cover the password prompt.
        dismissPleaseWaitDialog()
        val dialog = Dialog(context)
        val dialogBinding = PasswordDialogBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.rootView)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        dialogBinding.submitButton.setOnClickListener {
            onPasswordConfirmed(dialogBinding, model, dialog, this, it)
        }

        dialog.show()
    }

    /**
     * Unknown uiTypes go to the web view, as in selectTestTitle. The section picker shows only
     * when showSectionSelector is "1" and the mode is 1, meaning a fresh attempt. Mode 3 opens the
     * result screen, and modes 1 and 2 without the picker open TestActivity.
     */
    private fun startTest(data: TestTitleModel) {
        val optionsList = TestUiTypes.values()
        if (!AppUtils.isEmpty(data.uiType) && optionsList.none {
                it.value.equals(
                    data.uiType, true
                )
            }
        ) {
            val intent = Intent(requireActivity(), WebViewActivity::class.java)
            intent.putExtra("url", generateUrl(data))
            intent.putExtra("is_notification", false)
            intent.putExtra("rotate", false)
            intent.putExtra("hideToolbar", true)
            intent.putExtra("goBack", true)
            requireActivity().startActivity(intent)
        } else {
            if (("1" == data.showSectionSelector) && testSeriesViewModel.getTestMode() == 1) {
                val intent = Intent(requireActivity(), TestSectionActivity::class.java)
                requireActivity().startActivity(intent)
            } else {
                val intent =
                    if (testSeriesViewModel.getTestMode() == 3) Intent(
                        requireActivity(), TestResultActivity::class.java
                    )
                    else Intent(requireActivity(), TestActivity::class.java)

                if (requireActivity().getSharedPreferences("IS_DEEP_LINK", Context.MODE_PRIVATE)
                        .getString("isdeeplink", "false") == "true"
                ) {
                    intent.putExtra("isdeeplink", true)
                }

                requireActivity().startActivity(intent)
            }
        }
    }

    override fun reattemptTest(data: TestTitleModel?) {
        testSeriesViewModel.reattemptTest(data, this)
    }


    /**
     * Both billing callbacks only show the message as a toast, and the payment status flag is not
     * checked.
     */
    override fun playBillingMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun playBillingPaymentStatus(status: Boolean, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * A lead is recorded only when isPaid() returns "0". The call is queued without waiting for
     * its result.
     */
    override fun insertLead(coupon: String?) {
        if ("0" == testSeriesModel.isPaid()) {
            ApiClient.getInstance(getContext()).getApiService()
                .insertLeadsData(
                    loginManager.getUserId(),
                    testSeriesModel.id.toInt(),
                    PurchaseType.TestSeries.key,
                    coupon
                )
                .enqueue(ApiCallback(5))
        }
    }

    /**
     * Stops with a toast when payments are disabled for the series. Otherwise it builds the
     * payment model by position, taking the price plan id from shared preferences (empty when
     * unset), and stores the inflated binding in paymentsBinding before starting the flow.
     */
    fun showBottomPaymentDialog(testSeriesModel: TestSeriesModel) {
        if (FragmentUtils.isPaymentDisabled(testSeriesModel)) {
            ActivityUtils.showToast(
                context,
                R.string.payment_is_disabled_for_this_test_series, context, Toast.LENGTH_SHORT
            )
            return
        }

        val model = DialogPaymentModel(
            testSeriesModel.id,
            PurchaseType.TestSeries,
            testSeriesModel.title,
            testSeriesModel.logo,
            testSeriesModel.offerPrice,
            testSeriesModel.priceWithoutGst,
            testSeriesModel.price,
            testSeriesModel.priceKicker,
            0,
            0,
            "",
            null,
            "",
            null,
            false,
            null,
            null,
            sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""),
            "",
            0,
            testSeriesModel.testPassCompulsory,
            testSeriesModel.disableDiscountCode,
            "",
            "",
            "",
            "",
            "",
            ""
        )
        paymentsBinding = DialogPaymentsBinding.inflate(layoutInflater)
        val paymentHelper =
            PaymentHelper2(context, playBillingHelper)
        paymentHelper.startPaymentFlow(paymentsBinding, model, customPaymentViewModel, this, this, null)
    }

    /**
     * Requires that showBottomPaymentDialog has already run, because the discount is drawn onto
     * the stored paymentsBinding.
     */
    override fun showCouponMessage(discount: DiscountModel?, request: DiscountRequestModel?) {
        dismissDialog()
        setDiscountView(paymentsBinding, discount, request)
    }

    /**
     * Shows the list again and hides the fragment container. A series with subscriptions opens the
     * subscription chooser first, and any other series goes straight to the payment dialog.
     */
    override fun showPayment(formModel: OfflineTestFormModel) {
        binding.swipeRefresh.visibility = View.VISIBLE
        binding.fragmentContainer.visibility = View.GONE

        if (!AppUtils.isEmpty(testSeriesModel.subscriptions))
            showSubscriptionsDialogTest(testSeriesModel) { model ->
                onPaymentSubscriptionSelected(this, model)
            }
        else showBottomPaymentDialog(testSeriesModel)
    }

    /**
     * Every handler receives the fragment as an argument and reaches its views and fields through
     * it.
     */
    companion object {
        /** The work posted to run later (DispatchRunnable kind 18). */
        @JvmStatic
        fun runDeferred(fragment: LiveTestTileFragment) {
            fragment.loadNextBatch()
        }

        /**
         * An empty query only shows a toast but still returns true, so the keyboard action is
         * consumed.
         */
        private fun onSearchEditorAction(
            fragment: LiveTestTileFragment,
            v: TextView?,
            actionId: Int,
            event: KeyEvent?
        ): Boolean {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val searchText = fragment.binding.searchEditText.text.toString()
                if (AppUtils.isEmpty(searchText)) {
                    Toast.makeText(
                        fragment.requireContext(),
                        "Please enter search text",
                        Toast.LENGTH_SHORT
                    ).show()
                    return true
                }
                fragment.loadDataFromApi(searchText)
                return true
            }
            return false
        }

        /**
         * diff is the last child's bottom minus the visible bottom edge. Example: bottom 2400,
         * height 800, scrollY 1600 gives 0, so a batch is requested; scrollY 1590 gives 10, so
         * nothing happens. Only an exact 0 triggers a load.
         */
        private fun onListScrolledToEnd(fragment: LiveTestTileFragment) {
            val view = fragment.binding.nestedScroll
                .getChildAt(fragment.binding.nestedScroll.getChildCount() - 1) as View
            val diff: Int = view.getBottom() - (fragment.binding.nestedScroll.getHeight() + fragment.binding.nestedScroll
                .getScrollY())
            if (diff == 0) {
                if (!fragment.isLoading) fragment.addData()
            }
        }

        /**
         * The second line of the message depends on whether the title contains "PREVIOUS", matched
         * case-sensitively.
         */
        private fun onShareClicked(
            fragment: LiveTestTileFragment,
            it: View
        ) {
            val title: String = fragment.testSeriesModel.title
            val shareMessage: String =
                fragment.resources.getString(R.string.test_series_get)
            val oneMoreMessage: String =
                if (!title.contains("PREVIOUS")) fragment.resources.getString(
                    R.string.test_series_from,
                    "Bright Academy"
                ) else fragment.resources.getString(R.string.prev_paper_from, "Bright Academy")
            val fourthMessage: String =
                fragment.requireActivity().resources.getString(R.string.download_the)
            val shareMessageWithoutURl = shareMessage + " \"" + title + "\" " +
                    oneMoreMessage + "\n" + fourthMessage
            AppUtils.shareText(
                fragment.activity, shareMessageWithoutURl
            )
        }

        private fun onSearchButtonClicked(fragment: LiveTestTileFragment, it: View) {
            val searchText = fragment.binding.searchEditText.text.toString()
            if (AppUtils.isEmpty(searchText)) {
                Toast.makeText(
                    fragment.requireContext(),
                    "Please enter search text",
                    Toast.LENGTH_SHORT
                ).show()
                return
            }

            fragment.loadDataFromApi(searchText)
        }

        /**
         * When the buy button is disabled by config, only a toast is shown. Otherwise the click is
         * logged and the user is sent to the offline form or to payment.
         */
        private fun onBuyNowClicked(fragment: LiveTestTileFragment, it: View) {
            if (AppConfig.isBuyButtonDisabled())
                Toast.makeText(
                    fragment.context,
                    "This option isn't available",
                    Toast.LENGTH_SHORT
                ).show()
            else {
                var eventsLogger: com.facebook.appevents.AppEventsLogger? = null

                // The logger is only created when all Facebook credentials are configured.
                if (!AppUtils.isEmpty(AppUtils.getString(R.string.facebook_app_id))
                    && !AppUtils.isEmpty(
                        AppUtils.getString(
                            R.string.fb_login_protocol_scheme
                        )
                    )
                    && !AppUtils.isEmpty(
                        AppUtils.getString(
                            R.string.facebook_client_token
                        )
                    )
                ) {
                    eventsLogger = com.facebook.appevents.AppEventsLogger.newLogger(Appx.context)
                }

                val bundle = Bundle()
                bundle.putString("id", fragment.testSeriesModel.id)
                bundle.putString("type", "Test-Series")
                bundle.putString("title", fragment.testSeriesModel.title)
                // With no logger, the safe call skips logging and the purchase flow goes on.
                eventsLogger?.logEvent(
                    "BUY_NOW_CLICKED_TEST_SERIES",
                    bundle
                )

                // A series marked offline ("1") is stored in the view model before the form
                // activity starts, so the form has a series to work on.
                if (!AppUtils.isEmpty(fragment.testSeriesModel.offlineTest) &&
                    fragment.testSeriesModel.offlineTest == "1"
                ) {
                    fragment.testSeriesViewModel.setOfflineTestSeries(fragment.testSeriesModel)
                    fragment.startActivity(
                        Intent(
                            fragment.requireActivity(),
                            OfflineTestFormActivity::class.java
                        )
                    )
                } else {
                    fragment.binding.swipeRefresh.visibility = View.VISIBLE
                    fragment.binding.fragmentContainer.visibility = View.GONE

                    if (!AppUtils.isEmpty(fragment.testSeriesModel.subscriptions))
                        fragment.showSubscriptionsDialogTest(fragment.testSeriesModel) { model ->
                            onSubscriptionChosen(fragment, model)
                        }
                    else fragment.showBottomPaymentDialog(fragment.testSeriesModel)
                }
            }
        }

        /**
         * The typed text must equal the title's password exactly, case included. The dialog closes
         * only on a match, and an empty or wrong entry shows a toast and leaves it open.
         */
        fun onPasswordConfirmed(
            he: PasswordDialogBinding,
            model: TestTitleModel,
            dialog: Dialog,
            fragment: LiveTestTileFragment,
            it: View
        ) {
            val enteredPassword = he.passwordInput.text.toString()
            if (AppUtils.isEmpty(enteredPassword))
                Toast.makeText(
                    dialog.context,
                    "Please enter the password to attempt the test",
                    Toast.LENGTH_SHORT
                ).show()
            else
                if (model.password == enteredPassword) {
                    dialog.dismiss()
                    fragment.startTest(model)
                } else
                    Toast.makeText(
                        dialog.context,
                        "Invalid password",
                        Toast.LENGTH_SHORT
                    ).show()
        }

        /**
         * Resets the stored price plan id to "-1", closes the subscription dialog and saves the
         * chosen subscription. showBottomPaymentDialog then reads "-1" as the plan id.
         * onSubscriptionChosen below follows the same steps.
         */
        private fun onPaymentSubscriptionSelected(
            fragment: LiveTestTileFragment,
            model: CourseSubscriptionModel
        ) {
            PreferenceUtils.putString(
                fragment.sharedPreferences,
                "COURSE_SELECTED_PRICE_PLAN_ID",
                "-1"
            )
            fragment.subcriptionsDialog.dismiss()

            val editor: SharedPreferences.Editor = fragment.sharedPreferences.edit()
            PreferenceUtils.putObject(model, editor, "COURSE_SELECTED_SUBSCRIPTION_MODEL")

            fragment.showBottomPaymentDialog(fragment.testSeriesModel)
        }

        private fun onSubscriptionChosen(
            fragment: LiveTestTileFragment,
            model: CourseSubscriptionModel
        ) {
            PreferenceUtils.putString(
                fragment.sharedPreferences,
                "COURSE_SELECTED_PRICE_PLAN_ID",
                "-1"
            )
            fragment.subcriptionsDialog.dismiss()

            val editor: SharedPreferences.Editor = fragment.sharedPreferences.edit()
            PreferenceUtils.putObject(model, editor, "COURSE_SELECTED_SUBSCRIPTION_MODEL")

            fragment.showBottomPaymentDialog(fragment.testSeriesModel)
        }

        /**
         * The attempt is fetched only when the title allows results ("1"); otherwise an error
         * toast is shown. The dialog is dismissed in both cases.
         */
        private fun onShowResultClicked(
            model: TestTitleModel,
            fragment: LiveTestTileFragment,
            dialog: Dialog,
            it: View
        ) {
            if ("1" == model.showResult)
                fragment.testSeriesViewModel.getTestAttempt(
                    fragment.testTitleFragmentListener,
                    model
                )
            else
                Toast.makeText(
                    fragment.context,
                    fragment.resources.getString(R.string.show_result_error),
                    Toast.LENGTH_SHORT
                ).show()
            dialog.dismiss()
        }
    }
}
