/*
 * Shows the tests of one test series as a paged list, and drives both opening a test and buying
 * the test pass for that series. onCreateView checks that every required child view exists and
 * builds the binding. onViewCreated wires the view models, restores a one-shot series id and
 * cached subscription data from shared preferences, and fills the list from the view model's
 * cached titles. Attempt-count callbacks lead testAttemptCountSuccess to set a test mode, after
 * which selectTestTitle and startTest open a web view, section selector, result screen or test
 * screen. Buy-now leads to an offline form, or to an optional plan picker and then the payment
 * dialog.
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
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.facebook.appevents.AppEventsLogger
import api.ApiCallback
import app.api.ApiClient
import com.tornevo.core.Appx
import com.tornevo.core.activity.CustomAppCompatActivity
import com.tornevo.core.activity.NewTestTitleActivity
import com.tornevo.core.activity.OfflineTestFormActivity
import com.tornevo.core.activity.TestPassTestActivity
import com.tornevo.core.activity.TestResultActivity
import com.tornevo.core.activity.TestSectionActivity
import com.tornevo.core.activity.WebViewActivity
import com.tornevo.core.adapter.TestTitleAdapter
import com.tornevo.core.adapter.TestTitleItemListener
import com.tornevo.core.model.CourseSubscriptionModel
import com.tornevo.core.model.DialogPaymentModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.OfflineTestFormModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.TestPaperModel
import com.tornevo.core.model.TestPassSubscriptionDataModel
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
import com.tornevo.core.viewmodel.TestPassViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.bumptech.glide.Glide
import com.classcast.studymantra.R
import com.google.gson.Gson
import app.binding.DialogPaymentsBinding
import app.binding.MaxAttemptDialogBinding
import app.binding.PasswordDialogBinding
import app.binding.TestPassTitleBinding
import config.AppRefreshFlags
import app.config.AppConfig
import app.config.ContentType
import config.PaidStatusMapType
import app.config.PaymentHelper2
import app.config.PlayBillingHelper
import im.delight.android.webview.AdvancedWebView
import app.callback.BillingView
import app.callback.CouponView
import app.callback.OfflineTestFormView
import app.callback.MoveToTestView
import app.callback.TestPassSubscriptionView
import listener.TestSeriesListener
import app.callback.TestTitleView
import logging.DebugLog
import style.AdapterStyles
import java.lang.reflect.Type
import java.util.ArrayList

class NewTestPassTitleFragment : CustomFragment(), TestTitleView , CouponView,
    TestTitleItemListener, OfflineTestFormView, MoveToTestView, BillingView,
    TestPassSubscriptionView {

    /**
     * Compared with "0" in initAdapter: together with the stack-purchase setting, it decides where
     * the adapter's paid status comes from.
     */
    private var isPurchased: String? = null
    /**
     * Parsed with Integer.parseInt before title fetches, with null treated as "-1", so any other
     * value must be numeric.
     */
    private var subjectId: String? = null
    lateinit var binding: TestPassTitleBinding
    /**
     * Assigned only in setView; any read before that throws, so setView must have run before
     * initAdapter and the click handlers.
     */
    private lateinit var testSeriesModel: TestSeriesModel
    /**
     * Set on each testAttemptCountSuccess; selectTestTitle uses it to skip the attempt fetch and
     * go straight to moveToTest.
     */
    private var isReattempt: Boolean = false
    private lateinit var loginManager: LoginManager
    /**
     * Cached subscription list; while null, showBottomPaymentDialog fetches it instead of opening
     * the payment flow.
     */
    private var testPassSubscriptions: TestPassSubscriptionDataModel? = null
    /**
     * Replaced on every payment dialog; showCouponMessage writes into it, so a coupon result
     * before any payment dialog would hit an unset lateinit.
     */
    private lateinit var paymentsBinding: DialogPaymentsBinding
    private lateinit var playBillingHelper: PlayBillingHelper
    private var bottomSheetDialog: com.google.android.material.bottomsheet.BottomSheetDialog? = null

    private lateinit var testSeriesViewModel: TestSeriesViewModel
    private lateinit var testPassViewModel: TestPassViewModel
    private lateinit var testSeriesListener: TestSeriesListener
    private lateinit var testTitleFragmentListener: TestTitleView
    private lateinit var testTitleFragment: NewTestPassTitleFragment


    private lateinit var recyclerAdapter: TestTitleAdapter
    /**
     * True from the moment a loading row is added until appendNextPage removes it, so further
     * scrolling to the bottom cannot queue a second page.
     */
    private var isLoading = false
    /**
     * Full filtered title list; the adapter holds only the pages shown so far, 15 at a time.
     */
    private lateinit var recyclerList: List<TestTitleModel>
    private val configHelper = AppConfig.INSTANCE
    /**
     * Set by mainOnClick and consumed in onResume, which then refetches titles once on return from
     * a test.
     */
    private var attemptingTest: Boolean = false
    private val buyNowText = AppConfig.getBuyNowText()
    private val tabUiAsHome = AppConfig.isTabUiAsHome()
    /**
     * -1 means titles come from fetchTestTitle; any other value is a series id read from
     * preferences and sent to fetchQuizTestTitles instead.
     */
    private var testID: Int = -1

    /**
     * Instance method: it builds and returns a separate fragment carrying the two arguments and
     * leaves the receiver unchanged.
     */
    fun newInstance(isPurchased: String?, subjectId: String?): NewTestPassTitleFragment {
        val fragment = NewTestPassTitleFragment()
        fragment.isPurchased = isPurchased
        fragment.subjectId = subjectId
        return fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent and not attached; the fragment manager attaches the returned
        // root itself.
        val v = inflater.inflate(R.layout.fragment_new_test_pass_title_layout, null, false)
        // Every child view is required; the id of the first missing one is reported
        var missingId = R.id.buy_now
        // Each lookup stores its id in missingId before searching, and return@run leaves the block
        // at the first missing view. If all views are found, the block returns the root and the
        // throw below is never reached. Example: when price is absent, missingId holds R.id.price
        // and the exception names that resource.
        run {
            val buyNow = ViewBindings.findChildViewById(v, missingId) as LinearLayout? ?: return@run
            missingId = R.id.buy_now_text
            val buyNowTextView = ViewBindings.findChildViewById(v, missingId) as TextView? ?: return@run
            missingId = R.id.description
            val description = ViewBindings.findChildViewById(v, missingId) as AdvancedWebView? ?: return@run
            missingId = R.id.description_layout
            // Required to exist, but not kept: TestPassTitleBinding has no slot for it. The same
            // holds for no_data_text, share and share_tv.
            ViewBindings.findChildViewById(v, missingId) as LinearLayout? ?: return@run
            missingId = R.id.et_search_text
            val etSearchText = ViewBindings.findChildViewById(v, missingId) as EditText? ?: return@run
            missingId = R.id.feature_1
            val feature1 = ViewBindings.findChildViewById(v, missingId) as TextView? ?: return@run
            missingId = R.id.feature_1_ic
            val feature1Ic = ViewBindings.findChildViewById(v, missingId) as ImageView? ?: return@run
            missingId = R.id.feature_2
            val feature2 = ViewBindings.findChildViewById(v, missingId) as TextView? ?: return@run
            missingId = R.id.feature_2_ic
            val feature2Ic = ViewBindings.findChildViewById(v, missingId) as ImageView? ?: return@run
            missingId = R.id.feature_3
            val feature3 = ViewBindings.findChildViewById(v, missingId) as TextView? ?: return@run
            missingId = R.id.feature_3_ic
            val feature3Ic = ViewBindings.findChildViewById(v, missingId) as ImageView? ?: return@run
            missingId = R.id.fragment_container
            val fragmentContainer = ViewBindings.findChildViewById(v, missingId) as FrameLayout? ?: return@run
            missingId = R.id.iv_search
            val ivSearch = ViewBindings.findChildViewById(v, missingId) as ImageView? ?: return@run
            missingId = R.id.ll_container_search
            val llContainerSearch = ViewBindings.findChildViewById(v, missingId) as LinearLayout? ?: return@run
            missingId = R.id.mock_test_layout
            val mockTestLayout = ViewBindings.findChildViewById(v, missingId) as RelativeLayout? ?: return@run
            missingId = R.id.name
            val name = ViewBindings.findChildViewById(v, missingId) as TextView? ?: return@run
            missingId = R.id.nested_scroll
            val nestedScroll = ViewBindings.findChildViewById(v, missingId) as NestedScrollView? ?: return@run
            missingId = R.id.no_data_image
            val noDataImage = ViewBindings.findChildViewById(v, missingId) as ImageView? ?: return@run
            missingId = R.id.no_data_layout
            val noDataLayout = ViewBindings.findChildViewById(v, missingId) as RelativeLayout? ?: return@run
            missingId = R.id.no_data_text
            ViewBindings.findChildViewById(v, missingId) as TextView? ?: return@run
            missingId = R.id.no_network_layout
            val noNetworkLayout = ViewBindings.findChildViewById(v, missingId) as LinearLayout? ?: return@run
            missingId = R.id.offer_price
            val offerPrice = ViewBindings.findChildViewById(v, missingId) as TextView? ?: return@run
            missingId = R.id.package_image
            val packageImage = ViewBindings.findChildViewById(v, missingId) as ImageView? ?: return@run
            missingId = R.id.price
            val price = ViewBindings.findChildViewById(v, missingId) as TextView? ?: return@run
            missingId = R.id.share
            ViewBindings.findChildViewById(v, missingId) as ImageButton? ?: return@run
            missingId = R.id.share_layout
            val shareLayout = ViewBindings.findChildViewById(v, missingId) as LinearLayout? ?: return@run
            missingId = R.id.share_tv
            ViewBindings.findChildViewById(v, missingId) as TextView? ?: return@run
            missingId = R.id.swipe_refresh
            val swipeRefresh = ViewBindings.findChildViewById(v, missingId) as SwipeRefreshLayout? ?: return@run
            missingId = R.id.test_title_list
            val testTitleList = ViewBindings.findChildViewById(v, missingId) as RecyclerView? ?: return@run
            missingId = R.id.tv_title
            val tvTitle = ViewBindings.findChildViewById(v, missingId) as TextView? ?: return@run
            // The root is cast to RelativeLayout, so the layout's top element must be one.
            binding = TestPassTitleBinding(
                v as RelativeLayout,
                buyNow,
                buyNowTextView,
                description,
                etSearchText,
                feature1,
                feature1Ic,
                feature2,
                feature2Ic,
                feature3,
                feature3Ic,
                fragmentContainer,
                ivSearch,
                llContainerSearch,
                mockTestLayout,
                name,
                nestedScroll,
                noDataImage,
                noDataLayout,
                noNetworkLayout,
                offerPrice,
                packageImage,
                price,
                shareLayout,
                swipeRefresh,
                testTitleList,
                tvTitle,
            )
            return binding.root
        }
        // getResourceName turns the numeric id into its resource name so the message identifies
        // the missing view.
        val resourceName = v.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host activity must implement TestSeriesListener; otherwise this cast throws.
        testSeriesListener = activity as TestSeriesListener
        loginManager = LoginManager.getInstance(requireContext())
        testTitleFragmentListener = this
        testTitleFragment = this
        // Every view model is scoped to this fragment, so each new fragment instance gets fresh
        // ones.
        paymentViewModel = ViewModelProvider(this)[PaymentViewModel::class.java]
        testSeriesViewModel = ViewModelProvider(this)[TestSeriesViewModel::class.java]
        testPassViewModel = ViewModelProvider(this)[TestPassViewModel::class.java]
        playBillingHelper = PlayBillingHelper((requireActivity() as CustomAppCompatActivity), this)
        try {
            // Reads the series id handed over through preferences and then resets it to -1, so the
            // handoff is used only once. If reading fails, testID keeps its default of -1.
            testID = sharedPreferences.getInt("TEST_SERIES_ID", -1)
            sharedPreferences.edit().putInt("TEST_SERIES_ID", -1).apply()
        }
        catch (ignored: Exception) {
        }
        // Get Test Pass Subscriptions
        val responseString = sharedPreferences.getString("TESTPASS_SUBSCRIPTION_LIST", "")
        // With nothing stored, the string is empty and Gson returns null, which makes the first
        // buy-now fetch subscriptions.
        testPassSubscriptions = Gson().fromJson(responseString, TestPassSubscriptionDataModel::class.java)

        // Passes this fragment as the view. initAdapter reads testSeriesModel next, so setView
        // must have assigned it by then.
        testSeriesViewModel.getSelectedTestSeries(this)
        initAdapter()
        val testTitles: List<TestTitleModel> = testSeriesViewModel.testTitles
        // Shows the view model's cached titles at once, with empty PDF and subjective lists,
        // before any refresh from the network.
        setTestTitle(testTitles, ArrayList(), ArrayList())
        val courseName = AppRefreshFlags.hierarchyCourseName
        // An empty course name falls back to the generic mock test label.
        binding.tvTitle.text = courseName.ifEmpty { AppUtils.getString(R.string.mock_test) }

        // Pull-to-refresh refetches with an empty query. setTestTitle and setLayoutForNoConnection
        // both stop the spinner.
        binding.swipeRefresh.setOnRefreshListener { fetchInitialTitles(this) }
        binding.llContainerSearch.visibility =
            if (AppConfig.isSearchInTestListEnabled()) View.VISIBLE else View.GONE
        binding.etSearchText.addTextChangedListener(SearchTextWatcher(this, 6))
        binding.etSearchText.setOnEditorActionListener { textView, actionID, event ->
            onSearchEditorAction(textView, actionID, event)
        }
        binding.ivSearch.setOnClickListener { v -> onSearchClick(this@NewTestPassTitleFragment, v) }
        binding.buyNowText.text = if (AppUtils.isUnlockAllTestSeriesEnabled()) AppUtils.getString(R.string.unlock_all_test_series) else buyNowText
        binding.buyNow.isEnabled = true
        binding.buyNow.setOnClickListener { v -> onBuyNowClick(this@NewTestPassTitleFragment, v) }
        binding.shareLayout.setOnClickListener { v -> onShareClick(this@NewTestPassTitleFragment, v) }
        // Every scroll change, whatever its deltas, runs the end-of-list check that pages in more
        // titles.
        binding.nestedScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ -> onScrollChanged(this@NewTestPassTitleFragment) })
        // isPaid "1" hides the buy button; any other value, including null, shows it.
        if ("1" == testSeriesModel.isPaid()) {
            binding.buyNow.visibility = View.GONE
        }
        else {
            binding.buyNow.visibility = View.VISIBLE
        }
    }

    private fun initAdapter() {
        recyclerAdapter = TestTitleAdapter(
            activity,
            this,
            testSeriesModel,
            this,
            if (AppUtils.isStackPurchaseEnabled() && isPurchased.equals("0", false)) {
                sharedPreferences.getString("STACK_PURCHASE_STATUS", "0")
            } else {
                val type: Type = PaidStatusMapType().type
                val contentType = ContentType.TestSeries
                val id: String = testSeriesModel.id
                val paidStatus: Map<String, String> = Gson().fromJson(
                    context.getSharedPreferences("study_mantra", Context.MODE_PRIVATE)
                        .getString("PAID_STATUS_$contentType", "{}"),
                    type
                )
                if (AppUtils.isMapEmpty(paidStatus)) null else paidStatus[id]
            },
        )
        // setup runs before the adapter is attached to the list; its style is assigned afterwards.
        recyclerAdapter.setup()
        binding.testTitleList.layoutManager = LinearLayoutManager(
            getContext(), LinearLayoutManager.VERTICAL,
            false
        )
        binding.testTitleList.adapter = recyclerAdapter
        recyclerAdapter.adapterStyle = AdapterStyles.current()
    }

    /**
     * Fills the header from the series: name, HTML description, the displayed price, a struck-out
     * list price when it is higher, three feature lines, and the logo.
     */
    override fun setView(testSeriesModel: TestSeriesModel) {
        testSeriesModel.toString()
        DebugLog.debug()
        this.testSeriesModel = testSeriesModel
        binding.name.text = testSeriesModel.title
        binding.description.loadHtml(testSeriesModel.description)
        // Displays getPrice, that is the price without GST when it is usable and the offer price
        // otherwise, after the currency label.
        binding.offerPrice.text = String.format(
            "%s %s",
            AppUtils.getString(R.string.rs),
            getPrice(testSeriesModel)
        )

        val price: String = testSeriesModel.price
        // Both strings must parse as numbers. Example: price "999" and priceWithoutGst "799" give
        // 999 > 799, so "999" is shown struck out next to the 799 offer price. When they are
        // equal, the old price is hidden.
        if (price.toDouble() > getPrice(testSeriesModel).toDouble()) {
            binding.price.visibility = View.VISIBLE
            val strike = StrikethroughSpan()
            binding.price.setText(
                String.format(
                    "%s %s",
                    requireActivity().resources.getString(R.string.rs),
                    testSeriesModel.price
                ),
                TextView.BufferType.SPANNABLE
            )
            (binding.price.getText() as Spannable).setSpan(
                strike, 0, binding.price.text.toString().length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        else
            binding.price.visibility = View.GONE

        binding.feature1.text = testSeriesModel.feature1
        binding.feature2.text = testSeriesModel.feature2
        binding.feature3.text = testSeriesModel.feature3
        try {
            // Default feature texts replace the model's only when all three are empty; a single
            // filled feature keeps the other two blank.
            if (AppUtils.isEmpty(testSeriesModel.feature1) && AppUtils.isEmpty(testSeriesModel.feature2) && AppUtils.isEmpty(
                    testSeriesModel.feature3
                )
            ) {
                binding.feature1.text = "Full length mocks + detailed solution"
                binding.feature2.text = "Mocks on latest patterns"
                binding.feature3.text = "Access to online test series from anywhere, anytime!"
            }
        } catch (ignored: Exception) {
        }
        // The logo is cached on disk but skips the memory cache, so each bind decodes it again
        // from disk.
        Glide.with(this).load(testSeriesModel.logo).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
            .skipMemoryCache(true)
            .into(binding.packageImage)
    }

    private fun getPrice(testSeriesModel: TestSeriesModel): String {
        // The price without GST is used unless it is empty, "0" or "-1"; in those three cases the
        // offer price is used. Example: "0" gives the offer price, "450" gives "450".
        return if (!AppUtils.isEmpty(testSeriesModel.priceWithoutGst) && testSeriesModel.priceWithoutGst != "0"
            && testSeriesModel.priceWithoutGst != "-1"
        ) testSeriesModel.priceWithoutGst
        else testSeriesModel.offerPrice
    }

    /**
     * Reached after the offline form. It restores the same layout the online buy path uses and
     * continues into plan selection and payment.
     */
    override fun showPayment(formModel: OfflineTestFormModel) {
        binding.swipeRefresh.visibility = View.VISIBLE
        binding.fragmentContainer.visibility = View.GONE
        checkPricingPlan()
    }

    override fun mainOnClick() {
        attemptingTest = true
    }

    override fun setTestTitle(
        testTitleModelList: List<TestTitleModel>,
        testPdfModelList: List<TestPdfModel>,
        testSubjectiveModelList: MutableList<TestSubjectiveModel>
    ) {
        // Every title delivery ends a pull-to-refresh, whether or not it holds data.
        binding.swipeRefresh.isRefreshing = false
        // The empty-state screen is shown only for an empty list when the series is not in the "0"
        // paid state. A free or unbought series with no titles still shows the empty list, so its
        // buy banner stays reachable.
        if (AppUtils.isEmpty(testTitleModelList) && "0" != testSeriesModel.isPaid()) {
            binding.testTitleList.visibility = View.GONE
            binding.noDataLayout.visibility = View.VISIBLE

        }
        else {
            binding.testTitleList.visibility = View.VISIBLE
            binding.noNetworkLayout.visibility = View.GONE
            binding.noDataLayout.visibility = View.GONE
            if (AppUtils.isStackPurchaseEnabled()) {
                binding.mockTestLayout.visibility = View.GONE
            }
            else {
                // The mock-test banner appears only when stack purchase is off, isPaid is "0" and
                // the price from getPrice is above zero. Example: isPaid "0" with price "0.0"
                // hides it.
                binding.mockTestLayout.visibility = if ("0" == testSeriesModel.isPaid()) View.VISIBLE else View.GONE
                if (getPrice(testSeriesModel).toDouble() <= 0) {
                    binding.mockTestLayout.visibility = View.GONE
                }
            }

            // Replaces the whole list; updateRecycler then shows only the first page.
            updateRecycler(getFilteredList(testTitleModelList))
        }
    }

    private fun onPricingPlanSelected(
        testTitleFragment: NewTestPassTitleFragment,
        courseSubscriptionModel: CourseSubscriptionModel
    ) {
        // Resets the stored price plan id to "-1" before the payment dialog reads it. The chosen
        // subscription is then saved as JSON, and only after both writes is the payment dialog
        // opened.
        testTitleFragment.sharedPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1").apply()
        testTitleFragment.subcriptionsDialog.dismiss()
        testTitleFragment.sharedPreferences.edit()
            .putString("COURSE_SELECTED_SUBSCRIPTION_MODEL", Gson().toJson(
                        courseSubscriptionModel
                    )
            ).apply()
        testTitleFragment.showBottomPaymentDialog()
    }

    private fun checkPricingPlan() {
        // A series with subscriptions goes through the plan picker first; without them, payment
        // opens directly.
        if (!AppUtils.isEmpty(testSeriesModel.subscriptions)) {
            showSubscriptionsDialogTest(testSeriesModel) { model -> onPricingPlanSelected(this, model) }
            return
        }
        showBottomPaymentDialog()
    }

    /**
     * Called from onPause, onStop and onDestroy, so no sheet or waiting dialog outlives the
     * visible fragment.
     */
    fun hideDialog() {
        if (bottomSheetDialog != null) {
            if (bottomSheetDialog!!.isShowing) {
                bottomSheetDialog!!.dismiss()
            }
        }
        dismissPleaseWaitDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        hideDialog()
    }

    override fun onDetach() {
        // Restores the activity's heading, which onResume hides while this fragment is shown.
        super.onDetach()
        (activity as? NewTestTitleActivity)?.setTestSeriesHeadingVisibility(true)
    }

    override fun onStop() {
        super.onStop()
        hideDialog()
    }

    override fun onPause() {
        super.onPause()
        hideDialog()
    }

    override fun onSaveInstanceState(outState: Bundle) {
    }

    private fun addData() {
        try {
            // Once every title is in the adapter, scrolling to the end adds nothing. Any exception
            // here is swallowed and no page is added.
            if (recyclerAdapter.items.size == this.recyclerList.size)
                return

            // The loading row is added before the delay. appendNextPage removes it first, so the
            // size it reads counts titles only.
            recyclerAdapter.addLoading()
            isLoading = true
            // Runs appendNextPage on the main thread after 1000 ms.
            Handler(Looper.getMainLooper()).postDelayed({ appendNextPage(this) }, 1000)
        }
        catch (ignored: Exception) {
        }
    }

    private fun updateRecycler(recyclerList: List<TestTitleModel>) {
        this.recyclerList = recyclerList
        recyclerAdapter.items.clear()
        // Lists longer than 15 start with the first 15, and the rest are paged in by scrolling.
        // Example: 40 titles show 0–15, then 15–30, then 30–40.
        if (this.recyclerList.size > 15) recyclerAdapter.addItems(
            this.recyclerList.subList(0, 15)
        )
        else {
            // A list of 15 or fewer is handed over whole. addData later finds equal sizes and
            // never pages.
            recyclerAdapter.items = this.recyclerList
            recyclerAdapter.notifyDataSetChanged()
        }
    }

    // Loads the next page once the list is scrolled to its end
    private fun onScrollChanged(testTitleFragment: NewTestPassTitleFragment) {
        // Takes the scroll view's last child, the one that holds the content.
        val view = testTitleFragment.binding.nestedScroll
                .getChildAt(testTitleFragment.binding.nestedScroll.childCount - 1) as View
        // Distance from the visible bottom edge to the content's bottom. Example: child bottom
        // 2000, view height 800 and scrollY 1200 give 0, which means fully scrolled.
        val diff = (view.bottom
                - (testTitleFragment.binding.nestedScroll.height + testTitleFragment.binding.nestedScroll.scrollY))

        // Only an exact zero counts as the end. isLoading blocks repeats until the pending page
        // has been appended.
        if (diff == 0 && !testTitleFragment.isLoading) testTitleFragment.addData()
    }

    private fun onSearchEditorAction(textView: TextView, actionID: Int, event: KeyEvent?): Boolean {
        // Only the keyboard's search action is consumed, returning true; other actions return
        // false and keep their default handling.
        if (actionID == EditorInfo.IME_ACTION_SEARCH) {
            val searchText = binding.etSearchText.text.toString()
            // Blank text shows a prompt instead of querying, both here and in onSearchClick.
            if (AppUtils.isEmpty(searchText)) Toast.makeText(
                requireContext(),"Please enter search text", Toast.LENGTH_SHORT
            ).show()
            else loadDataFromApi(searchText)

            return true
        }
        return false
    }

    private fun onSearchClick(testTitleFragment: NewTestPassTitleFragment, view: View) {
        val searchText = testTitleFragment.binding.etSearchText.text.toString()
        if (AppUtils.isEmpty(searchText)) Toast.makeText(
            testTitleFragment.requireContext(),
            "Please enter search text",
            Toast.LENGTH_SHORT
        ).show()
        else testTitleFragment.loadDataFromApi(searchText)
    }

    private fun onBuyNowClick(testTitleFragment: NewTestPassTitleFragment, view: View) {
        // When buying is disabled by config, this returns before any analytics event or
        // navigation.
        if (AppConfig.isBuyButtonDisabled()) {
            Toast.makeText(
                testTitleFragment.context,
                "This option isn't available",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        var analytics: AppEventsLogger? = null
        // The analytics logger is created only when all three Facebook string resources are
        // non-empty. Otherwise analytics stays null and no event is logged.
        if (!AppUtils.isEmpty(AppUtils.getString(R.string.facebook_app_id)) && !AppUtils.isEmpty(
                AppUtils.getString(R.string.fb_login_protocol_scheme)
            ) && !AppUtils.isEmpty(
                AppUtils.getString(R.string.facebook_client_token)
            )
        ) analytics = AppEventsLogger.newLogger(
            Appx.context
        )

        val params = Bundle()
        params.putString("id", testTitleFragment.testSeriesModel.id)
        params.putString("type", "Test-Series")
        params.putString("title", testTitleFragment.testSeriesModel.title)
        analytics?.logEvent("BUY_NOW_CLICKED_TEST_SERIES", params)

        // A series marked offlineTest "1" is stored in the view model and opens the offline form;
        // its result later comes back through showPayment.
        if (!AppUtils.isEmpty(testTitleFragment.testSeriesModel.offlineTest) && testTitleFragment.testSeriesModel.offlineTest.equals("1")) {
            testTitleFragment.testSeriesViewModel.setOfflineTestSeries(testTitleFragment.testSeriesModel)
            testTitleFragment.startActivity(
                Intent(
                    testTitleFragment.requireActivity(),
                    OfflineTestFormActivity::class.java
                )
            )

        }else{
            // Shows the list layout and hides the fragment container before the plan picker or
            // payment dialog opens.
            testTitleFragment.binding.swipeRefresh.visibility = View.VISIBLE
            testTitleFragment.binding.fragmentContainer.visibility = View.GONE
            testTitleFragment.checkPricingPlan()
        }

    }

    private fun onShareClick(testTitleFragment: NewTestPassTitleFragment, view: View) {
        val title: String = testTitleFragment.testSeriesModel.title
        val getText = testTitleFragment.resources.getString(R.string.test_series_get)
        // The check is case-sensitive: a title with "PREVIOUS" gets the previous-paper wording,
        // while "Previous" gets the test-series wording.
        val fromText = if (title.contains("PREVIOUS", false))
            testTitleFragment.resources.getString(R.string.prev_paper_from, "Example Academy")
        else
            testTitleFragment.resources.getString(R.string.test_series_from, "Example Academy")
        val downloadText = testTitleFragment.requireActivity().resources.getString(R.string.download_the)
        // Joins the pieces into one message: get-text, the quoted title and the source wording on
        // the first line, then the download prompt on the second.
        val shareText = "$getText \"$title\" $fromText\n$downloadText"
        AppUtils.shareText(testTitleFragment.activity, shareText)
    }

    private fun generateUrl(testTitleModel: TestTitleModel): String {
        // Test mode 3 opens the results page; every other mode opens the attempt page.
        val mode = if ((testSeriesViewModel.getTestMode() == 3)) "test-results" else "test-attempt"

        // Builds a base URL plus mode, then a query string with the series id, test id, ui type,
        // user id, token and a fixed baseUrl. Example:
        // "…test-attempt?testSeriesId=12&testId=34&uiType=…". No value is URL-encoded.
        val sb = StringBuilder()
        sb.append(AppUtils.getBaseUrl())
        sb.append(mode)
        sb.append("?testSeriesId=")
        sb.append(testSeriesModel.id)
        sb.append("&testId=")
        sb.append(testTitleModel.id)
        sb.append("&uiType=")
        sb.append(testTitleModel.uiType)
        sb.append("&userId=")
        sb.append(loginManager.getUserId())
        sb.append("&token=")
        sb.append(loginManager.getToken())
        sb.append("&baseUrl=https://lms-api.example/")

        return sb.toString()
    }

    override fun reattemptTest(testTitleModel: TestTitleModel?) {
        testSeriesViewModel.reattemptTest(testTitleModel, this)
    }

    override fun insertLead(source: String?) {
        // Leads are sent only for a series whose isPaid is "0". Its id must parse as an Int.
        if ("0" == testSeriesModel.isPaid()) {
            val id: String = testSeriesModel.id
            ApiClient.getInstance(getContext()).getApi()
                .insertLeadsData(loginManager.getUserId(), id.toInt(), PurchaseType.TestSeries.key, source)
                .enqueue(ApiCallback(6))
        }
    }

    private fun showPasswordDialog(testTitleModel: TestTitleModel) {
        // Hides the waiting dialog first so the password prompt is not covered.
        dismissPleaseWaitDialog()
        val passwordDialog = Dialog(context)

        val binding = PasswordDialogBinding.inflate(layoutInflater)
        passwordDialog.setContentView(binding.rootView)

        val window = passwordDialog.window
        window!!.setBackgroundDrawableResource(android.R.color.transparent)

        // The submit handler checks the entered password against the test's password and opens the
        // test only on a match.
        binding.submitButton.setOnClickListener {
            onPasswordSubmit(this@NewTestPassTitleFragment, binding, testTitleModel, passwordDialog)
        }

        passwordDialog.show()
    }

    private fun showMaxTestAttemptDialog(testTitleModel: TestTitleModel) {
        val maxTestAttemptDialog = Dialog(context)
        maxTestAttemptDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        maxTestAttemptDialog.window!!
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val dialogViewBinding = MaxAttemptDialogBinding.inflate(
            layoutInflater
        )
        maxTestAttemptDialog.setContentView(dialogViewBinding.root)
        // The dialog closes after the tap whether or not the result is available.
        dialogViewBinding.viewResult.setOnClickListener { v ->
            onViewResultClick(testTitleModel, this@NewTestPassTitleFragment, maxTestAttemptDialog, v)
        }
        maxTestAttemptDialog.show()
    }

    private fun onViewResultClick(
        testTitleModel: TestTitleModel,
        testTitleFragment: NewTestPassTitleFragment,
        maxTestAttemptDialog: Dialog,
        view: View
    ) {
        // Results are fetched only when showResult is "1", with this fragment acting as the title
        // view. Otherwise a toast explains that the result cannot be shown.
        if ("1" == testTitleModel.showResult) {
            testTitleFragment.testSeriesViewModel.getTestAttempt(testTitleFragment.testTitleFragmentListener, testTitleModel)
        } else {
            Toast.makeText(
                testTitleFragment.context,
                testTitleFragment.resources.getString(R.string.show_result_error),
                Toast.LENGTH_SHORT
            ).show()
        }
        maxTestAttemptDialog.dismiss()
    }

    override fun getTestPaperPresent(testTitleModel: TestTitleModel?): TestPaperModel? {
        return testSeriesViewModel.getTestAttemptPresent(testTitleModel)
    }

    override fun postedSuccessfully() {
    }

    override fun getTestSubjectivePresent(testSubjectiveModel: TestSubjectiveModel?): TestSubjectiveAttemptModel {
        return testSeriesViewModel.getTestSubjectiveAttemptPresent(testSubjectiveModel)
    }

    override fun moveToTest(b: Boolean, testTitleModel: TestTitleModel) {
        // Does nothing once the fragment is detached, and returns early if it has no activity.
        if (isAdded) {
            val fragmentActivity = activity ?: return
            val intent: Intent
            // true switches to results: mode 3 and the result screen, flagged as a deep link when
            // preferences store "true". false goes through the password check in the private
            // moveToTest.
            if (b) {
                setTestMode(3)
                intent = Intent(context, TestResultActivity::class.java)
                val sharedPreferences = fragmentActivity.getSharedPreferences("IS_DEEP_LINK", Context.MODE_PRIVATE)
                val value = sharedPreferences.getString("isdeeplink", "false")
                if (value == "true") {
                    intent.putExtra("isdeeplink", true)
                }
                context.startActivity(intent)
            } else {
                moveToTest(testTitleModel)
            }
            return
        }
    }

    override fun moveToTestSubjective(testSubjectiveModel: TestSubjectiveModel?) {
    }

    override fun moveToTestSubjectiveNewUi(testSubjectiveModel: TestSubjectiveModel?,attemptStatus: String?) {
    }

    override fun getTestAttemptsCount(testTitleModel: TestTitleModel?, reattempt: Boolean) {
        testSeriesViewModel.getTestAttemptsCount(this, testTitleModel, reattempt)
    }

    override fun isTestSubjectivePresent(testSubjectiveModel: TestSubjectiveModel?): Boolean {
        return testSeriesViewModel.isTestSubjectivePresent(testSubjectiveModel)
    }

    override fun isTestPaperPresent(testTitleModel: TestTitleModel?): Boolean {
        return testSeriesViewModel.isTestAttemptPresent(testTitleModel)
    }

    override fun testAttemptCountFailure(testTitleModel: TestTitleModel) {
        // Reached when the allowed number of attempts is used up; the dialog offers the result
        // instead.
        showMaxTestAttemptDialog(testTitleModel)
    }

    override fun testAttemptCountSuccess(testTitleModel: TestTitleModel, isReattempt: Boolean) {
        this.isReattempt = isReattempt
        // Reattempts go to the view model's reattempt flow and skip the mode selection below.
        if (isReattempt) {
            reattemptTest(testTitleModel)
            return
        } else {
            // Offline, a tap does nothing.
            if (AppUtils.isOnline(context)) {
                showPleaseWaitDialog()
                // A stored paper that is already completed selects mode 3, so selectTestTitle
                // opens its result.
                if (isTestPaperPresent(testTitleModel) && getTestPaperPresent(testTitleModel) != null && getTestPaperPresent(testTitleModel)!!.isCompleted) {
                    setTestMode(3)
                    dismissPleaseWaitDialog()
                    selectTestTitle(testTitleModel)
                    return
                }
                // A stored paper that is not completed selects mode 2. Without one, the stored
                // attempt for this id is removed and mode 1 is set. Each branch dismisses the
                // waiting dialog before calling selectTestTitle.
                if (isTestPaperPresent(testTitleModel)) {
                    setTestMode(2)
                } else {
                    testSeriesViewModel.removeTestAttempt(testTitleModel.id)
                    setTestMode(1)
                }
                dismissPleaseWaitDialog()
                selectTestTitle(testTitleModel)
            } else
                return
        }
    }

    override fun selectTestTitle(testTitleModel: TestTitleModel) {
        // A free test (freeFlag "1") in an unbought series (isPaid "0") logs a "Free Attempt" lead
        // before opening.
        if (testSeriesModel.isPaid().equals("0") && testTitleModel.freeFlag.equals("1")) {
            val id: String = testSeriesModel.id
            insertLead("Free Attempt", 3, id.toInt())
        }
        testSeriesViewModel.setSelectedTestTitle(testTitleModel)

        // A non-empty uiType that matches no TestUiTypes value, ignoring case, runs in a web view
        // at the generated URL. An empty uiType keeps the native flow.
        if (!AppUtils.isEmpty(testTitleModel.uiType) && TestUiTypes.values().none {
                it.value.equals(testTitleModel.uiType, true)
            }
        ) {
            val webIntent = Intent(context, WebViewActivity::class.java)
            webIntent.putExtra("url", generateUrl(testTitleModel))
            webIntent.putExtra("is_notification", false)
            webIntent.putExtra("rotate", false)
            webIntent.putExtra("hideToolbar", true)
            webIntent.putExtra("goBack", true)
            context.startActivity(webIntent)
            return
        }
        // A reattempt skips the attempt fetch and goes to the password check. Otherwise the view
        // model fetches the attempt with this fragment as the callback.
        if (isReattempt) moveToTest(testTitleModel)
        else {
            testSeriesViewModel.fetchTestAttemptWithUrl(testTitleFragment, testTitleModel)
        }
    }

    private fun moveToTest(testTitleModel: TestTitleModel) {
        // An empty password starts the test directly; any other value needs the dialog first.
        if (AppUtils.isEmpty(testTitleModel.password)) startTest(testTitleModel)
        else showPasswordDialog(testTitleModel)
    }

    private fun startTest(testTitleModel: TestTitleModel) {
        if (!isAdded) return

        val fragmentActivity = activity ?: return
        val intent: Intent
        // Same web-view rule as selectTestTitle, applied again when the test itself starts.
        if (!AppUtils.isEmpty(testTitleModel.uiType) && TestUiTypes.values().none {
                it.value.equals(testTitleModel.uiType, true)
            }
        ) {
            val webIntent = Intent(fragmentActivity, WebViewActivity::class.java)
            webIntent.putExtra("url", generateUrl(testTitleModel))
            webIntent.putExtra("is_notification", false)
            webIntent.putExtra("rotate", false)
            webIntent.putExtra("hideToolbar", true)
            webIntent.putExtra("goBack", true)
            fragmentActivity.startActivity(webIntent)
        }
        else {
            // The section selector opens only when showSectionSelector is "1" and the mode is 1,
            // the mode set when no paper was stored.
            if ("1" == testTitleModel.showSectionSelector && testSeriesViewModel.getTestMode() == 1) {
                val questionIntent = Intent(fragmentActivity, TestSectionActivity::class.java)
                fragmentActivity.startActivity(questionIntent)
                return
            }
            else {
                // Mode 3 opens results; modes 1 and 2 open the test screen.
                intent = if (testSeriesViewModel.getTestMode() == 3)
                    Intent(fragmentActivity, TestResultActivity::class.java)
                else
                    Intent(fragmentActivity, TestPassTestActivity::class.java)

                val sharedPreferences = fragmentActivity.getSharedPreferences("IS_DEEP_LINK", Context.MODE_PRIVATE)
                val value = sharedPreferences.getString("isdeeplink", "false")
                // The deep-link flag is copied only when preferences store the exact string
                // "true".
                if (value == "true") {
                    intent.putExtra("isdeeplink", true)
                }
                fragmentActivity.startActivity(intent)
            }
        }
    }

    override fun isAdmitCardAvailable(isAvailable: Boolean, admitCardUrl: String?) {
    }
    override fun setTestPassSubscriptions(testPassSubscriptions: TestPassSubscriptionDataModel?) {
        // A list received here is kept in the field and in preferences, then the payment dialog is
        // reopened; this time it takes the non-null branch.
        if (testPassSubscriptions != null) {
            this.testPassSubscriptions = testPassSubscriptions
            sharedPreferences.edit().putString("TESTPASS_SUBSCRIPTION_LIST", Gson().toJson(testPassSubscriptions)).apply()
            showBottomPaymentDialog()
        } else {
            context?.let { Toast.makeText(it, "No Test Pass Subscription Available", Toast.LENGTH_SHORT).show() }
        }
    }

    fun showBottomPaymentDialog() {
        // When payment is disabled for this series, a toast explains it and nothing else happens.
        if (FragmentUtils.isPaymentDisabled(testSeriesModel)) {
            Toast.makeText(
                context,
                context.resources.getString(R.string.payment_is_disabled_for_this_test_series),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        if (testPassSubscriptions != null) {
            // Show Payment Dialog
            val courseBasicModel = DialogPaymentModel(
                testPassSubscriptions!!.id,
                PurchaseType.TestPass,
                testPassSubscriptions!!.course_name,
                testPassSubscriptions!!.small_course_logo,
                testPassSubscriptions!!.price,
                "",
                "",
                "",
                0, 0,
                "", null, "", null, false, null, null ,
                sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""),"",1,"0", "0","","","","","",""
            )
            // A fresh binding is used for each dialog and kept in paymentsBinding so coupon
            // results can update it.
            paymentsBinding = DialogPaymentsBinding.inflate(layoutInflater)

            // The subscription's id, name, logo and price are passed with purchase type TestPass,
            // along with the stored price plan id ("" when none is stored).
            PaymentHelper2(requireContext(), playBillingHelper).startPaymentFlow(paymentsBinding, courseBasicModel, customPaymentViewModel, this, this, null)
        } else {
            // Fetch Test Pass Subscriptions
            testPassViewModel.getTestPassSubscription(this)
        }
    }
    override fun setView(quizTestSeriesDataModel: QuizTestSeriesDataModel?) {

    }
    override fun loadingData(loading: Boolean) {
        if(loading) showPleaseWaitDialog()
        else dismissPleaseWaitDialog()
    }

    override fun setTestTitleForLive(testTitleModelList: MutableList<TestTitleModel>?) {
    }

    override fun setTestMode(testMode: Int) {
        testSeriesViewModel.setTestMode(testMode)
    }

    override fun onResume() {
        super.onResume()
        (activity as NewTestTitleActivity).setTestSeriesHeadingVisibility(false)
        // Any discount left over from an earlier payment dialog is cleared each time the fragment
        // resumes.
        paymentViewModel.resetDiscountModel()
        // When a test was just opened, titles are refetched once on return so attempt states are
        // current.
        if (attemptingTest) {
            attemptingTest = false
            if (testID == -1)
                testSeriesViewModel.fetchTestTitle(this,
                    testSeriesModel,
                    true,
                    Integer.parseInt(if (subjectId == null) "-1" else subjectId!!),
                    ""
                )
            else
                testSeriesViewModel.fetchQuizTestTitles(this, testID.toString(), subjectId ?: "-1", "")
        }
    }

    private fun getFilteredList(testTitleModels: List<TestTitleModel>): MutableList<TestTitleModel> {
        // Copies every title unchanged into a new ArrayList, so callers get a list separate from
        // any subList view they pass in.
        val list: MutableList<TestTitleModel> = ArrayList<TestTitleModel>()
        for (testTitleModel in testTitleModels) {
            list.add(testTitleModel)
        }
        return list
    }

    fun loadDataFromApi(query: String?) {
        // testID -1 searches the test series through fetchTestTitle; otherwise it searches the
        // quiz series with that id. A null subjectId becomes "-1".
        if (testID == -1)
            testSeriesViewModel.fetchTestTitle(this,
                testSeriesModel,
                true,
                Integer.parseInt(if (subjectId == null) "-1" else subjectId!!),
                query
            )
        else
            testSeriesViewModel.fetchQuizTestTitles(this, testID.toString(), subjectId ?: "-1", query)
    }

    override fun playBillingPaymentStatus(status: Boolean, message: String) {
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    override fun playBillingMessage(message: String) {
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }
    private fun onPasswordSubmit(
        testTitleFragment: NewTestPassTitleFragment,
        binding: PasswordDialogBinding,
        testTitleModel: TestTitleModel,
        passwordDialog: Dialog
    ) {
        val enteredPassword = binding.passwordInput.text.toString()
        // A blank entry shows a prompt and keeps the dialog open.
        if (AppUtils.isEmpty(enteredPassword))
            Toast.makeText(passwordDialog.context,"Please enter the password to attempt the test",Toast.LENGTH_SHORT
            ).show()
        else {
            // Compares the strings exactly, case included. On a match the dialog closes and
            // startTest runs directly, so no second prompt appears.
            if (testTitleModel.password == enteredPassword) {
                passwordDialog.dismiss()
                testTitleFragment.startTest(testTitleModel)
            }
            else Toast.makeText(passwordDialog.context,"Invalid password",Toast.LENGTH_SHORT).show()
        }
    }

    override fun showCouponMessage(discountModel: DiscountModel?, discountRequestModel: DiscountRequestModel?) {
        // Hides the waiting dialog before the coupon outcome is drawn into the open payment
        // dialog.
        dismissDialog()
        setDiscountView(paymentsBinding, discountModel, discountRequestModel)
    }

    override fun dismissDialog() {
        this.dismissPleaseWaitDialog()
    }

    override fun showDialog() {
        this.showPleaseWaitDialog()
    }

    override fun setLayoutForNoConnection() {
        binding.swipeRefresh.isRefreshing = false
        binding.testTitleList.visibility = View.GONE
        binding.noNetworkLayout.visibility = View.VISIBLE
        binding.noDataLayout.visibility = View.GONE
        // Hides the list and the banner and shows only the offline layout; the spinner is stopped
        // as well.
        binding.mockTestLayout.visibility = View.GONE
    }

    private fun fetchInitialTitles(testTitleFragment: NewTestPassTitleFragment) {
        // Same fetch choice as loadDataFromApi, but with an empty query, so a refresh drops any
        // search filter.
        if (testTitleFragment.testID == -1)
            testTitleFragment.testSeriesViewModel.fetchTestTitle(testTitleFragment, testTitleFragment.testSeriesModel, true, Integer.parseInt(
                        if (testTitleFragment.subjectId == null) "-1" else testTitleFragment.subjectId!!
                    ), "")
        else testTitleFragment.testSeriesViewModel.fetchQuizTestTitles(testTitleFragment, testTitleFragment.testID.toString(), testTitleFragment.subjectId ?: "-1", "")
    }
    private fun appendNextPage(testTitleFragment: NewTestPassTitleFragment) {
        // Removes the loading row and clears isLoading before sizes are read, so the count
        // includes titles only.
        testTitleFragment.recyclerAdapter.removeLoading()
        testTitleFragment.isLoading = false

        val prevNumber = testTitleFragment.recyclerAdapter.items.size
        // Each page adds up to 15 titles. Example: with 40 titles and 30 shown, newNumber is 45,
        // which is not below 40, so 30–40 are added.
        val newNumber = prevNumber + 15

        // While more than a full page remains, the next 15 are appended as a copied sublist.
        if (testTitleFragment.recyclerList.size > newNumber) testTitleFragment.recyclerAdapter.addItems(testTitleFragment.getFilteredList(testTitleFragment.recyclerList.subList(testTitleFragment.recyclerAdapter.items.size, newNumber)))
        else {
            val finalPrevNumber = testTitleFragment.recyclerAdapter.items.size
            // The last page takes whatever remains, from the current size to the end of the list.
            testTitleFragment.recyclerAdapter.addItems(testTitleFragment.getFilteredList(testTitleFragment.recyclerList.subList(finalPrevNumber, testTitleFragment.recyclerList.size)))
        }
    }

    companion object {
        /** The work posted to run later (DispatchRunnable kind 22). */
        @JvmStatic
        fun runDeferred(fragment: NewTestPassTitleFragment) {
            // Calls the same paging step that addData schedules.
            fragment.appendNextPage(fragment)
        }

        /** The password dialog's submit (MultiPurposeClickListener case 8), as the dialog's own button does. */
        @JvmStatic
        fun onPasswordSubmit(binding: PasswordDialogBinding, testTitleModel: TestTitleModel, passwordDialog: Dialog,
                             testTitleFragment: NewTestPassTitleFragment, view: View) {
            // Forwards to the instance method, so a tap from outside runs the same checks as the
            // dialog's own button.
            testTitleFragment.onPasswordSubmit(testTitleFragment, binding, testTitleModel, passwordDialog)
        }
    }
}
