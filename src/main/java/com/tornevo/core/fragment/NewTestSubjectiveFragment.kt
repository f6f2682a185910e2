/*
 * Shows the subjective tests of one test series as a list that grows 15 rows at a time, with
 * search, share and buy actions, and opens the screen that matches each test. The view models hold
 * the shared state: the selected series, the selected test or paper, and a test mode of 1, 2 or 3.
 * The view models call back into setView and setTestTitle, which fill the header and hand the full
 * list to updateRecycler. That method shows the first window, and each scroll to the bottom adds
 * the next window after a one-second loading row. The buy button goes through checkPricingPlan to
 * showBottomPaymentDialog, and coupon results later update the payment binding that call inflated.
 */
package com.tornevo.core.fragment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.style.StrikethroughSpan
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

import com.tornevo.core.Appx
import com.tornevo.core.activity.ActivityUtils
import com.tornevo.core.activity.CustomAppCompatActivity
import com.tornevo.core.activity.NewTestSubjectiveActivity
import com.tornevo.core.activity.OfflineTestFormActivity
import com.tornevo.core.activity.PdfViewerActivity
import com.tornevo.core.activity.TestActivity
import com.tornevo.core.activity.TestResultActivity
import com.tornevo.core.activity.TestSectionActivity
import com.tornevo.core.activity.TestSubjectiveActivity
import com.tornevo.core.activity.WebViewActivity
import com.tornevo.core.adapter.SubjectiveTestAdapter
import com.tornevo.core.model.DialogPaymentModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.DiscountRequestModel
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
import com.tornevo.core.utils.FragmentUtils
import com.tornevo.core.utils.LoginManager
import com.tornevo.core.viewmodel.PaymentViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.tornevo.core.viewmodel.TestSubjectiveViewModel
import com.bumptech.glide.Glide
import com.classcast.studymantra.R
import com.google.gson.Gson

import app.api.ApiClient
import app.callback.BillingView
import app.callback.CouponView
import app.callback.TestSubjectiveView
import app.callback.TestTitleView
import app.callback.TestTitleView2
import helpers.PreferenceUtils
import app.config.AppConfig
import app.config.PaymentHelper2
import app.config.PlayBillingHelper
import app.binding.DialogPaymentsBinding
import databinding.FragmentNewTestSubjectiveLayoutBinding
import app.binding.MaxAttemptDialogBinding
import com.facebook.appevents.AppEventsLogger
import api.ApiCallback
import com.bumptech.glide.load.engine.DiskCacheStrategy
import style.AdapterStyles

class NewTestSubjectiveFragment : CustomFragment(), TestTitleView, CouponView, BillingView, TestSubjectiveView{
    private lateinit var binding: FragmentNewTestSubjectiveLayoutBinding
    /**
     * Kept in a field so onDestroyView can remove this same listener from the scroll view's tree
     * observer.
     */
    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null
    private var bottomSheetDialog: com.google.android.material.bottomsheet.BottomSheetDialog? = null
    private lateinit var context: Context
    private lateinit var loginManager: LoginManager
    private lateinit var paymentsBinding: DialogPaymentsBinding
    private lateinit var playBillingHelper: PlayBillingHelper
    /**
     * Holds only the rows on screen, plus a null loading row while a page is pending; recyclerList
     * holds the full result.
     */
    private lateinit var recyclerAdapter: SubjectiveTestAdapter
    /**
     * The full list from the last updateRecycler call; addData and runDeferred page through it by
     * comparing its size with the adapter's list.
     */
    private lateinit var recyclerList: MutableList<TestSubjectiveModel?>
    private lateinit var testSeriesListener: TestTitleView2
    private lateinit var testSeriesModel: TestSeriesModel
    private lateinit var testSeriesViewModel: TestSeriesViewModel
    private lateinit var testSubjectiveViewModel: TestSubjectiveViewModel
    private lateinit var testTitleFragment: NewTestSubjectiveFragment
    private lateinit var testTitleFragmentListener: TestTitleView

    /**
     * Passed to the adapter as the purchase status unless stack purchase is enabled; set only
     * through newInstance.
     */
    private var isPurchased: String? = null
    private var subjectId: String? = null
    /**
     * When false, setTestTitle always hides the buy section, whatever the series price.
     */
    private var showBuy = false
    /**
     * True from the moment a loading row is added until runDeferred removes it, so more scroll
     * events cannot queue a second page.
     */
    private var isLoading = false
    private val configHelper = AppConfig.INSTANCE
    private var buyNowText: String? = null
    private var enableSubjectiveNewUI: Boolean = false

    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNewTestSubjectiveLayoutBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun onSaveInstanceState(outState: Bundle) {}

    /**
     * The host activity must implement TestTitleView2 and extend CustomAppCompatActivity, or the
     * casts below throw. All three view models are scoped to this fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        testSeriesListener = activity as TestTitleView2
        testTitleFragmentListener = this
        context = requireContext()
        loginManager = LoginManager.getInstance(context)
        testTitleFragment = this
        val activity = requireActivity() as CustomAppCompatActivity
        playBillingHelper = PlayBillingHelper(activity, this)
        paymentViewModel = ViewModelProvider(this).get(PaymentViewModel::class.java)
        testSeriesViewModel = ViewModelProvider(this).get(TestSeriesViewModel::class.java)
        testSubjectiveViewModel = ViewModelProvider(this).get(TestSubjectiveViewModel::class.java)

        // initAdapter, setTestTitle and the click handlers read the lateinit testSeriesModel,
        // which only setView(TestSeriesModel) assigns, so it must be set before they run.
        testSeriesViewModel.getSelectedTestSeries(this)

        // Pull to refresh reloads the list with an empty search text.
        binding.swipeRefresh.setOnRefreshListener { loadDataFromApi("") }

        initAdapter()

        // Fills the list at once from what the view model already holds, before any fetch returns.
        setTestTitle(ArrayList(), emptyList(), testSeriesViewModel.getTestSubjective())

        // buyNowText was read from AppConfig in init, when the fragment was built.
        binding.buyNowText.text = buyNowText
        binding.buyNow.isEnabled = true
        binding.buyNow.setOnClickListener {
            if (AppConfig.isBuyButtonDisabled()) {
                Toast.makeText(context, "This option isn't available", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // The event logger is only available when all Facebook settings are present
            val logger = if (AppUtils.isBlank(AppUtils.getString(R.string.facebook_app_id)) || AppUtils.isBlank(AppUtils.getString(R.string.fb_login_protocol_scheme)) || AppUtils.isBlank(AppUtils.getString(R.string.facebook_client_token))) null else {
                AppEventsLogger.newLogger(Appx.appxContext)}
            val startBundle = Bundle()
            startBundle.putString("id", testSeriesModel.id)
            startBundle.putString("type", "Test-Series")
            startBundle.putString("title", testSeriesModel.title)
            logger?.logEvent("BUY_NOW_CLICKED_TEST_SERIES", startBundle)

            // Offline series skip payment: the series is stored in the view model for the form
            // screen to read, and no pricing dialog appears.
            if (!AppUtils.isBlank(testSeriesModel.offlineTest) && testSeriesModel.offlineTest == "1") {
                testSeriesViewModel.setOfflineTestSeries(testSeriesModel)
                startActivity(Intent(requireActivity(), OfflineTestFormActivity::class.java))
                return@setOnClickListener
            }

            // Shows the swipe refresh area and hides the fragment container before the pricing
            // flow starts.
            binding.swipeRefresh.visibility = View.VISIBLE
            binding.fragmentContainer.visibility = View.GONE
            checkPricingPlan()
        }
        // Builds the share text from a fixed prefix, the quoted title, a source line and a
        // download line, each part on the order shown.
        binding.shareLayout.setOnClickListener {
            val title = testSeriesModel.title
            val contentBuilder = StringBuilder()
            contentBuilder.append(resources.getString(R.string.test_series_get))
            contentBuilder.append(" \"").append(title).append("\" ")
            // The check is case sensitive, so only titles with the upper case word get the
            // previous paper wording.
            if (title.contains("PREVIOUS", false)) {
                contentBuilder.append(resources.getString(R.string.prev_paper_from, "Sample Academy"))
            } else {
                contentBuilder.append(resources.getString(R.string.test_series_from, "Sample Academy"))
            }
            val shareText = contentBuilder.append("\n").append(requireActivity()
                .resources.getString(R.string.download_the)).toString()
            AppUtils.shareText(getActivity(), shareText)

        }
        // Loads the next page once the list is scrolled to its end
        scrollListener = ViewTreeObserver.OnScrollChangedListener {
            // bottomDetector is the content height left below the visible area. For example,
            // content bottom 2000, view height 800 and scrollY 1200 give 0, which triggers the
            // next page; any other value does nothing.
            val scrollViewHeight = binding.nestedScroll.height
            val scrollContentHeight =
                binding.nestedScroll.getChildAt(binding.nestedScroll.childCount -1).bottom
            val bottomDetector: Int = scrollContentHeight - (scrollViewHeight + binding.nestedScroll.scrollY)
            if (bottomDetector == 0) {
                if (!isLoading) addData()
            }
        }
        binding.nestedScroll.viewTreeObserver.addOnScrollChangedListener(scrollListener)

        // The search row is shown only when config enables it, but the listeners below are
        // attached either way.
        binding.llContainerSearch.visibility = if (AppConfig.isSearchInTestListEnabled()) View.VISIBLE else View.GONE
        binding.etSearchText.addTextChangedListener(SearchTextWatcher(this))

        // Returning true only for the search action consumes it; other editor actions fall through
        // to the default handling.
        binding.etSearchText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val searchText = binding.etSearchText.text.toString()
                if (AppUtils.isBlank(searchText)) {
                    Toast.makeText(requireContext(), "Please enter search text", Toast.LENGTH_SHORT).show()
                } else {
                    loadDataFromApi(searchText)
                }
                true
            } else false
        }

        binding.ivSearch.setOnClickListener {
            val searchText = binding.etSearchText.text.toString()
            if (AppUtils.isBlank(searchText)) {
                Toast.makeText(requireContext(), "Please enter search text", Toast.LENGTH_SHORT).show()
            } else {
                loadDataFromApi(searchText)
            }
        }
    }

    private fun initAdapter() {
        // With stack purchase enabled, the status comes from the STACK_PURCHASE_STATUS preference,
        // defaulting to "0", and isPurchased is ignored.
        recyclerAdapter = SubjectiveTestAdapter(activity, this, testSeriesModel,
            if (AppUtils.isStackPurchaseEnabled()) sharedPreferences.getString("STACK_PURCHASE_STATUS", "0")
            else isPurchased)
        recyclerAdapter.initialize()
        binding.testSubjectiveList.layoutManager = LinearLayoutManager(getContext())
        binding.testSubjectiveList.adapter = recyclerAdapter
        recyclerAdapter.style = AdapterStyles.current()
    }


    // Shows a loading row, then appends up to 15 more items after a short delay
    private fun addData() {
        try {
            // Nothing is added once every item is shown. For example, 40 items with 15 displayed
            // adds a loading row; 40 of 40 does nothing.
            if (recyclerAdapter.list.size != recyclerList.size) {
                recyclerAdapter.list.add(null)
                recyclerAdapter.notifyItemInserted(recyclerAdapter.list.size - 1)
                isLoading = true

                // The page is added later on the main thread, so the loading row is drawn for
                // about a second before it is replaced.
                Handler(Looper.getMainLooper()).postDelayed({ runDeferred(this) }, 1000L)
            }
        } catch (_: Exception) {}
    }

    /**
     * A null subjectId sends -1; any other value is parsed as an integer. The search text narrows
     * the fetch, and the result comes back through setTestTitle.
     */
    fun loadDataFromApi(searchText: String?) = testSeriesViewModel.fetchTestTitle(
        this, testSeriesModel, true,
        if (subjectId == null) -1 else subjectId?.toInt() ?: -1, searchText)

    /**
     * The adapter list is cleared first, so each call replaces what is shown instead of appending
     * to it.
     */
    private fun updateRecycler(recyclerList: MutableList<TestSubjectiveModel?>) {
        this.recyclerList = recyclerList
        recyclerAdapter.list.clear()
        // Long lists show only their first 15 items, and scrolling adds the rest. Lists of 15 or
        // fewer become the adapter's list object itself.
        if (this.recyclerList.size > 15) {
            recyclerAdapter.addItems(this.recyclerList.subList(0, 15))
        } else {
            recyclerAdapter.list = this.recyclerList
            recyclerAdapter.notifyDataSetChanged()
        }
    }

    override fun refresh() {
    }
    override fun setTabPosition(position: Int) {}
    /**
     * The empty state is shown only when the list is empty and isPaid() is not "0"; when it is
     * "0", an empty list still shows the list and buy section.
     */
    override fun setTestTitle(
        testTitleModel: List<TestTitleModel?>,
        testPdfModelList: List<TestPdfModel?>,
        testSubjectiveModelList: List<TestSubjectiveModel?>
    ) {
        binding.swipeRefresh.isRefreshing =  false

        if (AppUtils.isEmpty(testSubjectiveModelList)) {
            if ("0" != testSeriesModel.isPaid()) {
                binding.testSubjectiveList.visibility = View.GONE
                binding.noDataLayout.visibility = View.VISIBLE
                return
            }
        }

        binding.testSubjectiveList.visibility = View.VISIBLE
        binding.noNetworkLayout.visibility = View.GONE
        binding.noDataLayout.visibility = View.GONE

        // The buy section appears only when showBuy is set, stack purchase is off, isPaid() is "0"
        // and the offer price is above zero. For example, offerPrice "499" shows it and "0" hides
        // it.
        if (showBuy) {
            if (AppUtils.isStackPurchaseEnabled()) {
                binding.mockTestLayout.visibility = View.GONE
            } else {
                binding.mockTestLayout.visibility = if ("0" == testSeriesModel.isPaid())
                    View.VISIBLE else  View.GONE
                // offerPrice must hold an integer string here; a decimal or blank value makes
                // Integer.valueOf throw.
                if (Integer.valueOf(testSeriesModel.offerPrice) <= 0) binding.mockTestLayout.visibility = View.GONE
            }
        } else {
            binding.mockTestLayout.visibility = View.GONE
        }

        updateRecycler(getFilteredList(testSubjectiveModelList))
    }
    override fun setTestTitleForLive(testTitleModelListForLiveTestFragment: List<TestTitleModel?>?) {}
    /**
     * Copies into a new ArrayList, so later changes to recyclerList or the adapter list do not
     * affect the source list or subList view.
     */
    private fun getFilteredList(list: List<TestSubjectiveModel?>): MutableList<TestSubjectiveModel?> {
        val copy: MutableList<TestSubjectiveModel?> = ArrayList()
        list.forEach { copy.add(it) }
        return copy
    }

    override fun getTestPaperPresent(testTitleModel: TestTitleModel?): TestPaperModel? {
        return testSeriesViewModel.getTestAttemptPresent(testTitleModel)
    }
    override fun getTestSubjectivePresent(testSubjectiveModel: TestSubjectiveModel): TestSubjectiveAttemptModel {
        return testSeriesViewModel.getTestSubjectiveAttemptPresent(testSubjectiveModel)
    }
    override fun reattemptTest(testTitleModel: TestTitleModel?) {
        testSeriesViewModel.reattemptTest(testTitleModel, this)
    }
    /**
     * A re-attempt skips the mode logic and goes through reattemptTest. Otherwise the test opens
     * only when online; offline, nothing happens.
     */
    override fun testAttemptCountSuccess(testTitleModel: TestTitleModel, re_attempt: Boolean) {
        if (re_attempt) {
            showPleaseWaitDialog()
            reattemptTest(testTitleModel)
            return
        }
        if (AppUtils.isOnline(context)) {
            showPleaseWaitDialog()
            // A stored attempt that is completed gives mode 3, the result screen. A stored attempt
            // that is not completed gives mode 2.
            if (isTestPaperPresent(testTitleModel)) {
                val test = getTestPaperPresent(testTitleModel)
                if (test != null && test.isCompleted) {
                    setTestMode(3)
                    dismissPleaseWaitDialog()
                    selectTestTitle(testTitleModel)
                    return
                }
            }
            if (isTestPaperPresent(testTitleModel)) {
                setTestMode(2)
            } else {
                // With no stored attempt, any leftover attempt record for this test id is removed
                // before mode 1, a fresh start.
                testSeriesViewModel.removeTestAttempt(testTitleModel.id)
                setTestMode(1)
            }
            dismissPleaseWaitDialog()
            selectTestTitle(testTitleModel)
        }
    }
    override fun isTestSubjectivePresent(testSubjectiveModel: TestSubjectiveModel): Boolean {
        return testSeriesViewModel.isTestSubjectivePresent(testSubjectiveModel)
    }
    override fun isTestPaperPresent(testTitleModel: TestTitleModel?): Boolean {
        return testSeriesViewModel.isTestAttemptPresent(testTitleModel)
    }
    override fun getTestAttemptsCount(testTitleModel: TestTitleModel?, reAttempt: Boolean) {
        testSeriesViewModel.getTestAttemptsCount(this, testTitleModel, reAttempt)
    }
    override fun testAttemptCountFailure(testTitleModel: TestTitleModel) {
        showMaxTestAttemptDialog(testTitleModel)
    }

    /**
     * Combines the series id, test id, uiType, and the user id and token from LoginManager with
     * the app base URL into the web test page address.
     */
    private fun generateUrl(testTitleModel: TestTitleModel): String {
        return "${AppUtils.getBaseUrl()}test-attempt?testSeriesId=${testSeriesModel.id}&testId=${testTitleModel.id}&uiType=${testTitleModel.uiType}&userId=${loginManager.getUserId()}&token=${loginManager.getToken()}&baseUrl=https://exambackend.example/"
    }

    /**
     * The uiType check comes before the mode check, so a test whose uiType matches no TestUiTypes
     * value always opens in the web view, even in result mode. Matching ignores case, and a blank
     * uiType counts as native.
     */
    override fun selectTestTitle(testTitleModel: TestTitleModel) {
        testSeriesViewModel.setSelectedTestTitle(testTitleModel)
        dismissPleaseWaitDialog()
        // Test types the app cannot render natively are opened in the web view
        val intent: Intent = if (!AppUtils.isBlank(testTitleModel.uiType) && TestUiTypes.entries.none {
                it.value.equals(testTitleModel.uiType,  true)
            }) {
            Intent(context, WebViewActivity::class.java).let {
                it.putExtra("url", generateUrl(testTitleModel))
                it.putExtra("is_notification", false)
                it.putExtra("rotate", false)
                it.putExtra("hideToolbar", true)
                it.putExtra("goBack", true)
                it
            }
        } else if ("1" == testTitleModel.showSectionSelector && testSeriesViewModel.getTestMode() == 1) {
            Intent(context, TestSectionActivity::class.java)
        } else {
            // Mode 3 opens results. Mode 2, and mode 1 without the section selector, open the test
            // itself.
            if (testSeriesViewModel.getTestMode() == 3) {
                Intent(context, TestResultActivity::class.java)
            } else {
                Intent(context, TestActivity::class.java)
            }
        }
        context.startActivity(intent)
    }

    override fun setTestMode(mode: Int) = testSeriesViewModel.setTestMode(mode)

    /**
     * Fills the header from the series and stores it, and every later use of testSeriesModel
     * depends on this.
     */
    override fun setView(testSeriesModel: TestSeriesModel) {
        this.testSeriesModel = testSeriesModel

        binding.name.text = testSeriesModel.title
        binding.offerPrice.text = java.lang.String.format("%s %s", requireActivity().resources.getString(R.string.rs), testSeriesModel.offerPrice)

        // Both prices are compared as doubles. For example, price "999" and offer "499" show 999
        // struck through beside 499; equal prices hide the original price.
        if (testSeriesModel.price.toDouble() > testSeriesModel.offerPrice.toDouble()) {
            binding.price.visibility = View.VISIBLE
            val strikethroughSpan = StrikethroughSpan()
            binding.price.setText(
                java.lang.String.format("%s %s", requireActivity().resources.getString(R.string.rs), testSeriesModel.price),
                TextView.BufferType.SPANNABLE
            )
            (binding.price.text as Spannable)
                .setSpan(strikethroughSpan, 0, binding.price.text.toString().length, 33)
        } else {
            binding.price.visibility = View.GONE
        }

        binding.feature1.text = testSeriesModel.feature1
        binding.feature2.text = testSeriesModel.feature2
        binding.feature3.text = testSeriesModel.feature3

        // The logo is cached on disk but not in memory, so each load reads from the disk cache or
        // the network.
        Glide.with(this)
            .load(testSeriesModel.logo)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(true).into(binding.packageImage)
    }

    /**
     * A series with subscriptions first shows a plan picker, and its callback opens the payment
     * dialog. A series without them goes straight to payment.
     */
    private fun checkPricingPlan() {
        if (!AppUtils.isEmpty(testSeriesModel.subscriptions)) {
            showSubscriptionsDialogTest(testSeriesModel) {
                // Sets the price plan id to "-1" and saves the chosen subscription as JSON before
                // showBottomPaymentDialog, which reads that id from the same preferences.
                PreferenceUtils.putString(sharedPreferences, "COURSE_SELECTED_PRICE_PLAN_ID", "-1")
                subcriptionsDialog.dismiss()
                sharedPreferences.edit()
                    .putString("COURSE_SELECTED_SUBSCRIPTION_MODEL", Gson().toJson(it)).apply()
                showBottomPaymentDialog()
            }
            return
        }
        showBottomPaymentDialog()
    }
    /**
     * False when no result is loaded, because a null status does not equal "1".
     */
    fun showResult(): Boolean {
        return testSubjectiveViewModel.getTestSubjectiveResult()?.resultStatus.equals("1")
    }


    /**
     * Each call inflates a new paymentsBinding, and showCouponMessage writes into the most recent
     * one, so a coupon reply must follow this call.
     */
    fun showBottomPaymentDialog() {
        if (FragmentUtils.isPaymentDisabled(testSeriesModel)) {
            ActivityUtils.showToast(context, R.string.payment_is_disabled_for_this_test_series, context, Toast.LENGTH_SHORT)
            return
        }
        // The price plan id defaults to an empty string when checkPricingPlan stored none.
        val dialogPaymentModel = DialogPaymentModel(testSeriesModel.id, PurchaseType.TestSeries, testSeriesModel.title, testSeriesModel.logo, testSeriesModel.offerPrice, testSeriesModel.priceWithoutGst, testSeriesModel.price
            , testSeriesModel.priceKicker, 0, 0, "", null, "", null, false, null, null,
            sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""), "", 0, testSeriesModel.testPassCompulsory, testSeriesModel.disableDiscountCode, "", "", "", "", "", "")
        paymentsBinding = DialogPaymentsBinding.inflate(layoutInflater)
        PaymentHelper2(context, playBillingHelper).startPaymentFlow(paymentsBinding, dialogPaymentModel, customPaymentViewModel, this, this, null)
    }
    /**
     * Closes the wait dialog first, then shows the discount on the open payment dialog.
     */
    override fun showCouponMessage(discountModel: DiscountModel, discountRequestModel: DiscountRequestModel) {
        dismissDialog()
        setDiscountView(paymentsBinding, discountModel, discountRequestModel)
    }
    override fun dismissDialog() = dismissPleaseWaitDialog()

    override fun showDialog() = showPleaseWaitDialog()
    override fun playBillingMessage(message: String) {}
    override fun playBillingPaymentStatus(status: Boolean, message: String) {}
    override fun isAdmitCardAvailable(isAdmitCardAvailable: Boolean, message: String) {}
    override fun loadingData(showLoader: Boolean) {
        if (showLoader) showPleaseWaitDialog() else dismissPleaseWaitDialog()
    }

    override fun setView(data: QuizTestSeriesDataModel) {}
    /**
     * Hides the list, the empty state and the buy section, and stops the refresh spinner, so only
     * the no-network layout stays visible.
     */
    override fun setLayoutForNoConnection() {
        binding.swipeRefresh.isRefreshing =  false
        binding.testSubjectiveList.visibility = View.GONE
        binding.noNetworkLayout.visibility = View.VISIBLE
        binding.noDataLayout.visibility = View.GONE
        binding.mockTestLayout.visibility = View.GONE
    }

    /**
     * Leads are sent only when isPaid() is "0". The series id must be a numeric string for toInt.
     */
    override fun insertLead(from: String?) {
        if ("0" == testSeriesModel.isPaid()) {
            ApiClient.getInstance(getContext()).getApi().insertLeadsData(loginManager.getUserId(), testSeriesModel.id.toInt(), PurchaseType.TestSeries.key, from)
                .enqueue(ApiCallback(6))
        }
    }

    override fun moveToTestSubjective(testSubjectiveModel: TestSubjectiveModel) {
        testSeriesViewModel.setSelectedTestSubjective(testSubjectiveModel)
        startActivity(Intent(activity, TestSubjectiveActivity::class.java))
    }

    /**
     * The selected test is stored in the view model before any branch, so each screen opened below
     * can read it.
     */
    override fun moveToTestSubjectiveNewUi(testSubjectiveModel: TestSubjectiveModel, from: String?) {
        testSeriesViewModel.setSelectedTestSubjective(testSubjectiveModel)
        // "marks" fetches the attempt and passes this fragment as the callback instead of opening
        // a screen here. Any other value, including null, opens the question paper PDF.
        when (from) {
            "upload" -> {
                // resultGenerated is taken from showResult at the moment of the tap.
                Intent(activity, NewTestSubjectiveActivity::class.java).apply {
                    putExtra("key", from)
                    putExtra("resultGenerated", showResult())
                    putExtra("model", testSubjectiveModel)
                    startActivity(this)
                }
            }
            "marks" -> testSubjectiveViewModel.getTestSubjectiveAttempt(this)
            "answer_key" -> {
                // Hands both solution PDF fields, the title and the save flag to the shared
                // opener.
                AppUtils.openSolutionPdf(
                    context,
                    testSubjectiveModel.solutionsPdf,
                    testSubjectiveModel.solutionsPdf2,
                    testSubjectiveModel.title,
                    testSubjectiveModel.saveFlag
                )
            }
            else -> {
                Intent(context, PdfViewerActivity::class.java).apply {
                    putExtra("url", testSubjectiveModel.pdfUrl)
                    putExtra("title", testSubjectiveModel.title)
                    putExtra("save_flag", testSubjectiveModel.saveFlag)
                }.also { startActivity(it) }
            }
        }
    }

    /**
     * Called with a subjective test once its attempt data is loaded. Only a result with status "1"
     * marks it completed and opens the marks view; otherwise a toast is shown.
     */
    override fun setView(testSubjectiveModel: TestSubjectiveModel) {
        if (showResult()) {
            testSeriesViewModel.setSubjectiveToCompleted(testSubjectiveModel)
            Intent(activity, NewTestSubjectiveActivity::class.java).apply {
                putExtra("key", "marks")
                putExtra("resultGenerated", true)
                putExtra("model", testSubjectiveModel)
                startActivity(this)
            }
        } else Toast.makeText(activity, "Result not generated yet!", Toast.LENGTH_SHORT).show()
    }

    /**
     * hideDialog runs on pause, stop and destroy, so the bottom sheet and wait dialog never stay
     * open after the fragment leaves the screen.
     */
    override fun onPause() {
        super.onPause()
        hideDialog()
    }

    override fun onStop() {
        super.onStop()
        hideDialog()
    }

    /**
     * Removes the scroll listener before the view goes, since the listener reads binding and could
     * call addData.
     */
    override fun onDestroyView() {
        binding.nestedScroll.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        hideDialog()
    }

    /**
     * Resets the payment view model's discount model each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        paymentViewModel.resetDiscountModel()
    }

    fun hideDialog() {
        if (bottomSheetDialog != null && bottomSheetDialog!!.isShowing) bottomSheetDialog?.dismiss()
        dismissPleaseWaitDialog()
    }

    /**
     * The view result button loads the attempt only when the test allows results, and shows an
     * error toast otherwise; the dialog closes in both cases.
     */
    private fun showMaxTestAttemptDialog(testTitleModel: TestTitleModel) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val dialogBinding = MaxAttemptDialogBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)

        dialogBinding.viewResult.setOnClickListener {
            if ("1" == testTitleModel.showResult) {
                testSeriesViewModel.getTestAttempt(testTitleFragmentListener, testTitleModel)
            } else {
                Toast.makeText(context, requireActivity().resources.getString(R.string.show_result_error), Toast.LENGTH_SHORT).show()
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Returns a new fragment whose isPurchased, subjectId and showBuy are set as plain fields; the
     * receiver fragment is not changed.
     */
    fun newInstance(isPurchased: String?, subjectId: String?, showBuy: Boolean): NewTestSubjectiveFragment {
        return NewTestSubjectiveFragment().apply {
            this.isPurchased = isPurchased
            this.subjectId = subjectId
            this.showBuy = showBuy
        }
    }

    /**
     * Reads both config values once, when the fragment object is built.
     */
    init {
        buyNowText = AppConfig.getBuyNowText()
        enableSubjectiveNewUI = AppConfig.isSubjectiveTestTitleNewUi()
    }

    companion object {
        /** The work posted to run later (DispatchRunnable kind 24). */
        @JvmStatic
        fun runDeferred(fragment: NewTestSubjectiveFragment) {
            // Runs about a second after addData added the loading row. It removes that row, clears
            // isLoading and appends the next window.
            with(fragment) {
                // The removed index equals the new size, which was the loading row's position.
                PreferenceUtils.removeFromEnd(1, recyclerAdapter.list)
                recyclerAdapter.notifyItemRemoved(recyclerAdapter.list.size)

                isLoading = false
                // For example, with 15 shown and 40 in total, updatedSize is 30 and items 15 to 29
                // are added. The next run adds 30 to 39, because 40 is not above 45.
                val updatedSize = recyclerAdapter.list.size + 15

                if (recyclerList.size > updatedSize) {
                    recyclerAdapter.addItems(getFilteredList(recyclerList.subList(recyclerAdapter.list.size, updatedSize)))
                } else {
                    recyclerAdapter.addItems(getFilteredList(recyclerList.subList(recyclerAdapter.list.size, recyclerList.size)))
                }
            }
        }
    }
}
