/*
 * Shows a single test series: a header with title, HTML description, prices, features and logo, a
 * paged list of its test titles, and actions to search, share, buy and start a test. onViewCreated
 * gets the view models, reads a one-shot quiz id from SharedPreferences, builds the adapter and
 * asks TestSeriesViewModel for titles; the view model answers through TestTitleView callbacks such
 * as setView and setTestTitle. Starting a test runs from testAttemptCountSuccess through
 * selectTestTitle and moveToTest to the password check, the WebView update check and
 * continueTestNavigation, with the chosen title and test mode kept in the view model, not in
 * intents. Buying runs from onBuyNowClick through checkPricingPlan to showBottomPaymentDialog, and
 * the chosen plan passes between them through SharedPreferences. testSeriesModel is assigned only
 * in setView, so every path that reads it needs setView to have run first.
 */
package com.tornevo.core.fragment

import android.annotation.SuppressLint
import android.app.Activity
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
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.tornevo.core.Appx
import com.tornevo.core.activity.ActivityUtils
import com.tornevo.core.activity.CustomAppCompatActivity
import com.tornevo.core.activity.OfflineTestFormActivity
import com.tornevo.core.activity.TestActivity
import com.tornevo.core.activity.TestResultActivity
import com.tornevo.core.activity.TestSectionActivity
import com.tornevo.core.activity.WebViewActivity
import com.tornevo.core.adapter.TestTitleItemListener
import com.tornevo.core.adapter.TestTitleAdapter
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
import com.tornevo.core.utils.FragmentUtils
import com.tornevo.core.utils.LoginManager
import com.tornevo.core.utils.NetworkUtils
import com.tornevo.core.viewmodel.PaymentViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.bumptech.glide.Glide
import com.classcast.studymantra.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.api.ApiClient
import api.ApiCallback
import app.binding.DialogPaymentsBinding
import app.binding.MaxAttemptDialogBinding
import databinding.NewTestTitleBinding
import app.binding.PasswordDialogBinding
import app.config.AppConfig
import app.config.ContentType
import app.config.PaymentHelper2
import app.config.PlayBillingHelper
import im.delight.android.webview.AdvancedWebView
import app.callback.BillingView
import app.callback.CouponView
import app.callback.OfflineTestFormView
import app.callback.MoveToTestView
import listener.TestSeriesListener
import app.callback.TestTitleView
import style.AdapterStyles
import java.util.ArrayList

/**
 * Serves as the callback target for the title adapter, the test series and payment view models,
 * the offline form and the billing helper, so one instance is passed around as several listener
 * types.
 */
class NewTestTitleFragment : CustomFragment(), TestTitleView, CouponView, TestTitleItemListener, OfflineTestFormView,
    MoveToTestView, BillingView {
    private val configHelper: AppConfig=AppConfig.INSTANCE
    /**
     * Cast from the host activity in onViewCreated; the host must implement TestSeriesListener or
     * that cast throws.
     */
    private lateinit var testSeriesListener: TestSeriesListener
    /**
     * Inflated anew on each showBottomPaymentDialog call and reused by showCouponMessage, so a
     * coupon result needs a payment dialog to have been built first or this lateinit is unset.
     */
    private lateinit var paymentsBinding: DialogPaymentsBinding
    /**
     * This field and testTitleFragment below both hold this fragment once onViewCreated runs, and
     * are handed to view model calls that expect a listener.
     */
    private lateinit var testTitleFragmentListener: TestTitleView
    private lateinit var testTitleFragment: NewTestTitleFragment
    private lateinit var binding: NewTestTitleBinding
    /**
     * Assigned only in setView; initAdapter, generateUrl, getPrice, insertLead, the buy flow and
     * setTestTitle all read it, so they need setView to have run.
     */
    private lateinit var testSeriesModel: TestSeriesModel
    private lateinit var testSeriesViewModel: TestSeriesViewModel
    /**
     * True from the moment the loading footer is added until addDataDelayed removes it, which
     * stops onScrollChanged from queuing a second page meanwhile.
     */
    private var isLoading: Boolean = false
    /**
     * Set by newInstance. isPurchased "0" selects the stack-purchase status in initAdapter,
     * subjectId is parsed as an Int for the title fetch, and type "course" hides the buy section
     * in setTestTitle.
     */
    private var isPurchased: String? = null
    private var subjectId: String? = null
    private var type: String? = null
    /**
     * Only dismissed, in hideDialog, when it is showing.
     */
    private var bottomSheetDialog: com.google.android.material.bottomsheet.BottomSheetDialog? = null
    /**
     * Full list of titles from the last setTestTitle; the adapter holds a prefix of it that grows
     * 15 at a time while scrolling.
     */
    private lateinit var recyclerList: List<TestTitleModel>
    private lateinit var recyclerAdapter: TestTitleAdapter
    private lateinit var currentActivity: Activity
    private lateinit var playBillingHelper: PlayBillingHelper

    /**
     * These config values are read once when the fragment is constructed, so a config change takes
     * effect only in a new fragment.
     */
    private val buyNowText: String?=AppConfig.getBuyNowText()
    /**
     * -1 means a normal test series whose titles come from fetchTestTitle; any other value, read
     * once from SharedPreferences in onViewCreated, makes every title fetch use
     * fetchQuizTestTitles with this value.
     */
    private var testID: Int = -1
    private val enableSSCTestInterfaceChangeDialog: Boolean =AppConfig.isSscTestInterfaceChangeOptionEnabled()
    private val enableUpdateWebviewCheck: Boolean =AppConfig.isUpdateWebviewCheckEnabled()
    /**
     * True only when the configuration is loaded and its basic CHECK_LINK_IN_TEST_DESCRIPTION
     * value is exactly "1"; setView then installs FragmentWebViewClient on the description view.
     */
    private val checkLinkInTestDescription: Boolean =
        AppConfig.isConfigurationUpdated()
        && !AppUtils.isNullOrEmpty(AppConfig.getConfiguration().getBasic().getCHECK_LINK_IN_TEST_DESCRIPTION())
            && "1" == AppConfig.getConfiguration().getBasic().getCHECK_LINK_IN_TEST_DESCRIPTION()
    /**
     * Set by mainOnClick; the next onResume clears it and fetches the titles again, once.
     */
    private var attemptingTest = false
    /**
     * Set from testAttemptCountSuccess; while true, selectTestTitle skips fetchTestAttemptWithUrl
     * and goes straight to moveToTest.
     */
    private var isReattempt = false

    /**
     * Builds a separate fragment and sets its fields directly, with no arguments Bundle, so the
     * receiver instance serves only as a factory.
     */
    fun newInstance(
        isPurchased: String?,
        subjectId: String?,
        type: String?
    ): NewTestTitleFragment {
        val fragment = NewTestTitleFragment()
        fragment.isPurchased = isPurchased
        fragment.subjectId = subjectId
        fragment.type = type
        return fragment
    }

    /**
     * Loads another page only while the adapter shows fewer items than recyclerList holds: it adds
     * the loading footer, sets isLoading and posts addDataDelayed to the main looper after 1000
     * ms. Any exception, such as reading recyclerList before it is set, is caught and dropped, so
     * the call then does nothing.
     */
    private fun addData() {
        try {
            if (recyclerAdapter.itemList.size != recyclerList.size) {
                recyclerAdapter.addLoadingFooter()
                isLoading = true
                Handler(Looper.getMainLooper()).postDelayed({ addDataDelayed() }, 1000L)
            }
        } catch (ignored: Exception) {
        }
    }

    // Appends the next page of up to 15 titles once the loading footer has been shown.
    private fun addDataDelayed() {
        // The footer is removed before the size is read, so current counts titles only.
        recyclerAdapter.removeLoadingFooter()
        isLoading = false
        val current = recyclerAdapter.itemList.size
        // Example: 40 titles with 15 shown gives 40 > 30, so items 15 to 29 are added; next time
        // 40 > 45 fails and items 30 to 39 are added. When exactly 15 remain, the else branch adds
        // them all.
        if (recyclerList.size > current + 15) {
            val nextLimit = current + 15
            recyclerAdapter.addAll(getFilteredList(recyclerList.subList(recyclerAdapter.itemList.size, nextLimit)))
        } else {
            val nextLimit = recyclerAdapter.itemList.size
            recyclerAdapter.addAll(
                getFilteredList(recyclerList.subList(nextLimit, recyclerList.size))
            )
        }
    }

    /**
     * A series with subscriptions first shows the subscription picker and continues in
     * checkPricingPlanSelected; without them the payment dialog opens directly.
     */
    private fun checkPricingPlan() {
        if (!AppUtils.isEmpty(testSeriesModel.subscriptions)) {
            showSubscriptionsDialogTest(testSeriesModel) { courseSubscriptionModel ->
                checkPricingPlanSelected(
                    courseSubscriptionModel
                )
            }
        } else {
            showBottomPaymentDialog()
        }
    }

    private fun checkPricingPlanSelected(courseSubscriptionModel: CourseSubscriptionModel) {
        // The plan id is written as "-1" and the chosen subscription as JSON before
        // showBottomPaymentDialog runs, because that method reads COURSE_SELECTED_PRICE_PLAN_ID
        // back into its DialogPaymentModel; apply updates the in-memory values at once, so the
        // read sees them.
        sharedPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1").apply()
        subcriptionsDialog.dismiss()
        sharedPreferences.edit()
            .putString("COURSE_SELECTED_SUBSCRIPTION_MODEL", Gson().toJson(courseSubscriptionModel))
            .apply()
        showBottomPaymentDialog()
    }

    private fun continueTestNavigation(model: TestTitleModel, activity: FragmentActivity) {
        val uiType = model.uiType
        // Unknown UI types are opened as a web test.
        if (!AppUtils.isNullOrEmpty(uiType)) {
            // Matching is case-insensitive against each TestUiTypes value; a null or empty uiType
            // skips the check and goes to a native screen.
            var found = false
            for (type in TestUiTypes.values()) {
                if (type.value.equals(uiType, true)) {
                    found = true
                    break
                }
            }
            if (!found) {
                // The web test gets its address from generateUrl and opens with no toolbar and no
                // rotation.
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("url", generateUrl(model))
                intent.putExtra("is_notification", false)
                intent.putExtra("rotate", false)
                intent.putExtra("hideToolbar", true)
                intent.putExtra("goBack", true)
                activity.startActivity(intent)
                return
            }
        }
        // The section picker screen is used only when the title sets showSectionSelector to "1"
        // and the test mode is 1; modes 2 and 3, set in testAttemptCountSuccess, open
        // TestActivity.
        val testActivityClass = if ("1" == model.showSectionSelector) {
            if (testSeriesViewModel.testMode == 1) {
                TestSectionActivity::class.java
            } else {
                TestActivity::class.java
            }
        } else {
            TestActivity::class.java
        }
        // With the dialog enabled, SSC titles and GATE titles whose uiType was changed by an
        // earlier choice let the user pick a pattern; the companion startTest then updates the
        // model and starts the screen, so the code below is skipped.
        if (enableSSCTestInterfaceChangeDialog && (model.uiType == TestUiTypes.SSC.toString() || (model.uiType == TestUiTypes.GATE.toString() && model.isUiTypeModified))) {
            FragmentUtils.showTestInterfaceOptionDialog(activity) { selectedOption ->
                startTest(model, this, activity, testActivityClass, selectedOption)
            }
            return
        }
        // The intent carries only the deep-link flag; the test to open is the title stored earlier
        // with setSelectedTestTitle in selectTestTitle.
        val intent = Intent(activity, testActivityClass)
        // On this path only TestActivity gets the deep-link extra; the companion startTest adds it
        // for either class.
        if (testActivityClass == TestActivity::class.java) {
            putDeepLinkExtra(intent, activity)
        }
        activity.startActivity(intent)
    }

    /**
     * Builds the web test address from the base URL, a results or attempt page, the series and
     * test ids, the UI type, the user's id and login token, and a fixed baseUrl parameter.
     */
    private fun generateUrl(model: TestTitleModel): String {
        // Mode 3, set for completed tests and for result viewing, opens the results page; any
        // other mode opens the attempt page.
        val modetext = if (testSeriesViewModel.testMode == 3) "test-results" else "test-attempt"
        var url = AppUtils.getBaseUrl()
        val id = testSeriesModel.id
        val id2 = model.id
        val uiType = model.uiType
        val userId = LoginManager.getInstance(currentActivity).getUserId()
        val token = LoginManager.getInstance(currentActivity).getToken()
        // Example: series 12 and test 34 in mode 1 give the base URL followed by
        // test-attempt?testSeriesId=12&testId=34&uiType=..., then the userId, token and baseUrl
        // parameters.
        url = StringBuilder().append(url).append(modetext).append("?testSeriesId=").append(id)
            .append("&testId=").append(id2).append("&uiType=").append(uiType).append("&userId=")
            .append(userId).append("&token=").append(token)
            .append("&baseUrl=https://api.sampleacademy.example/").toString()
        return url.toString()
    }

    /**
     * Returns a new ArrayList holding every item in the same order, so callers get a copy and
     * later changes to the adapter's list do not touch the list passed in.
     */
    private fun getFilteredList(list: List<TestTitleModel>): List<TestTitleModel> {
        val newList = ArrayList<TestTitleModel>()
        for (item in list) {
            newList.add(item)
        }
        return newList
    }

    private fun getPrice(model: TestSeriesModel): String {
        val priceWithoutGst = model.priceWithoutGst
        return if (!AppUtils.isNullOrEmpty(priceWithoutGst) && priceWithoutGst!="0" && priceWithoutGst!="-1") {
            model.priceWithoutGst
        } else {
            model.offerPrice
        }
    }

    private fun initAdapter() {
        // The adapter gets one purchase status string. With stack purchase enabled and isPurchased
        // exactly "0", it is STACK_PURCHASE_STATUS with default "0"; otherwise it is this series'
        // entry in a JSON map of paid statuses, or null when the map is empty or has no entry. A
        // null isPurchased does not equal "0", so it takes the map path.
        val String: String? = if (AppUtils.isStackPurchaseEnabled() && isPurchased.equals(
                "0",
                false
            )
        ) {
            sharedPreferences.getString("STACK_PURCHASE_STATUS", "0")
        } else {
            // The default "{}" parses to an empty map, which yields null below.
            val purchasedCategory: Map<String, String> = Gson().fromJson(
                context.getSharedPreferences("study_mantra", Context.MODE_PRIVATE)
                    .getString("PAID_STATUS_" + ContentType.TestSeries, "{}"),
                object : TypeToken<Map<String, String>>() {}.type
            )
            if (AppUtils.isMapEmpty(purchasedCategory)) {
                null
            } else {
                purchasedCategory[testSeriesModel.id]
            }
        }
        recyclerAdapter =
            TestTitleAdapter(activity, this, testSeriesModel, this, String)
        recyclerAdapter.setup()
        // Vertical layout inside the NestedScrollView; paging is driven by onScrollChanged on the
        // scroll view, not by the RecyclerView.
        binding.testTitleList.layoutManager = LinearLayoutManager(binding.testTitleList.context, RecyclerView.VERTICAL, false)
        binding.testTitleList.adapter = recyclerAdapter
        recyclerAdapter.style = AdapterStyles.current()
    }

    /**
     * Fetches titles for the current series; an empty searchText asks for the full list. A null
     * subjectId becomes -1, and a subjectId that is not a whole number makes toInt throw.
     */
    fun loadDataFromApi(searchText: String) {
        if (testID == -1) {
            val parsedSubjectId = subjectId?.toInt() ?: -1
            testSeriesViewModel.fetchTestTitle(this, testSeriesModel, true, parsedSubjectId, searchText)
        } else {
            val modeVal = testID.toString()
            val subjectIdVal = subjectId ?: "-1"
            testSeriesViewModel.fetchQuizTestTitles(this, modeVal, subjectIdVal, searchText)
        }
    }

    /**
     * An empty query only shows a toast; no fetch is made.
     */
    private fun handleSearchClick() {
        val query = binding.etSearchText.text.toString()
        if (AppUtils.isNullOrEmpty(query)) {
            Toast.makeText(requireContext(), "Please enter search text", Toast.LENGTH_SHORT).show()
        } else {
            loadDataFromApi(query)
        }
    }
    /**
     * Only IME_ACTION_SEARCH is handled and consumed by returning true; other actions return false
     * so the EditText keeps its default behaviour.
     */
    private fun onSearchEditorAction(event: KeyEvent?, actionId: Int): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val query = binding.etSearchText.text.toString()
            if (AppUtils.isNullOrEmpty(query)) {
                Toast.makeText(requireContext(), "Please enter search text", Toast.LENGTH_SHORT)
                    .show()
            } else {
                loadDataFromApi(query)
            }
            return true
        }
        return false
    }
    private fun onBuyNowClick() {
        // When config disables the buy button, the flow stops before any analytics or payment
        // step.
        if (AppConfig.isBuyButtonDisabled()) {
            Toast.makeText(context, "This option isn't available", Toast.LENGTH_SHORT).show()
            return
        }
        // The analytics logger is created only when all three Facebook string resources are
        // non-empty; otherwise analytics stays null and the event below is skipped.
        var analytics: com.facebook.appevents.AppEventsLogger? = null
        if (!AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_app_id)) &&
            !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme)) &&
            !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_client_token))) {
            analytics = com.facebook.appevents.AppEventsLogger.newLogger(Appx.context)
        }
        val bundle = Bundle()
        bundle.putString("id", testSeriesModel.id)
        bundle.putString("type", "Test-Series")
        bundle.putString("title", testSeriesModel.title)
        analytics?.logEvent("BUY_NOW_CLICKED_TEST_SERIES", bundle)
        // Offline series store the series in the view model and open the offline form, and
        // showPayment later runs the same pricing step; online series show the list, hide the
        // child container and go to pricing directly.
        if (!AppUtils.isNullOrEmpty(testSeriesModel.offlineTest) && testSeriesModel.offlineTest == "1") {
            testSeriesViewModel.setOfflineTestSeries(testSeriesModel)
            startActivity(Intent(currentActivity, OfflineTestFormActivity::class.java))
        } else {
            binding.swipeRefresh.visibility = View.VISIBLE
            binding.fragmentContainer.visibility = View.GONE
            checkPricingPlan()
        }
    }
    private fun onShareClick() {
        val title = testSeriesModel.title
        val stilltheme = resources.getString(R.string.test_series_get)
        // The check is case-sensitive, so only titles with upper-case PREVIOUS get the
        // previous-paper wording.
        val theme = if (title.contains("PREVIOUS")) {
            resources.getString(R.string.prev_paper_from, "Sample Academy")
        } else {
            resources.getString(R.string.test_series_from, "Sample Academy")
        }

        val download = currentActivity.resources.getString(R.string.download_the)
        // The message is the intro text, the title in quotes, the series phrase, then the download
        // line on a new line.
        var content = stilltheme
        content += " \""
        content += title
        content += "\" "
        content += theme
        content += "\n"
        content += download
        AppUtils.shareText(activity, content)
    }
    private fun onScrollChanged() {
        // diff is the distance between the content bottom and the bottom of the visible area.
        // Example: content bottom 2400, view height 800 and scrollY 1600 give 0, the end of the
        // scroll.
        val lastChildView = binding.nestedScroll.getChildAt(binding.nestedScroll.childCount - 1)
        val diff: Int = (lastChildView.bottom
                - (binding.nestedScroll.height + binding.nestedScroll.scrollY))

        // Bottom of the scroll view reached: load the next page.
        if (diff == 0 && !isLoading) {
            addData()
        }
    }
    /**
     * The flag is stored as the string "true" in its own preferences file; any other value,
     * including the default "false", adds no extra.
     */
    private fun putDeepLinkExtra(intent: Intent, context: Context) {
        val isDeepLink =
            context.getSharedPreferences("IS_DEEP_LINK", Context.MODE_PRIVATE)
                .getString("isdeeplink", "false")
        if ("true" == isDeepLink) {
            intent.putExtra("isdeeplink", true)
        }
    }

    /**
     * A null or empty text hides both the feature line and its bullet; otherwise both show with
     * the text set.
     */
    private fun setFeatureVisibility(featureText: String?, featureTextView: TextView, featureBullet: View) {
        val isEmpty = AppUtils.isNullOrEmpty(featureText)
        featureTextView.visibility = if (isEmpty) View.GONE else View.VISIBLE
        featureBullet.visibility = if (isEmpty) View.GONE else View.VISIBLE
        if (!isEmpty) {
            featureTextView.text = featureText
        }
    }
    /**
     * Shown when the attempt limit is reached. Its only action opens the result when the title has
     * showResult "1", else shows a toast, and it closes the dialog either way.
     */
    private fun showMaxTestAttemptDialog(model: TestTitleModel) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = MaxAttemptDialogBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)

        binding.viewResult.setOnClickListener { 
            if ("1" == model.showResult) { 
                testSeriesViewModel.getTestAttempt(testTitleFragmentListener, model) 
            } else { 
                Toast.makeText(context, resources.getString(R.string.show_result_error), Toast.LENGTH_SHORT).show() 
            } 
            dialog.dismiss() 
        }
        dialog.show()
    }
    private fun showPasswordDialog(model: TestTitleModel) {
        // Any please-wait dialog is closed first so it does not cover the password dialog.
        dismissPleaseWaitDialog()
        val dialog = Dialog(context)
        val binding = PasswordDialogBinding.inflate(layoutInflater)
        dialog.setContentView(binding.rootView)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // The submit click goes to the companion submitPassword, which starts the test only on an
        // exact match.
        binding.submitButton.setOnClickListener { submitPassword(binding, model, dialog, this, it) }
        dialog.show()
    }

    /**
     * When the update check is enabled and the WebView needs an update, a dialog offers to open
     * the update or to continue anyway; its callbacks handle both choices and this call returns at
     * once.
     */
    @SuppressLint("BinaryOperationInTimber")
    private fun startTest(model: TestTitleModel) {
        val webViewTestActivity: FragmentActivity = requireActivity()
        if (this.enableUpdateWebviewCheck && NetworkUtils.isWebViewUpdateRequired(webViewTestActivity)) {
            FragmentUtils.showUpdateWebViewDialog(
                webViewTestActivity,
                { NetworkUtils.openWebViewUpdate(webViewTestActivity) }
            ) { continueTestNavigation(model, webViewTestActivity) }
            return
        }
        continueTestNavigation(model, webViewTestActivity)
    }
    // Shows the first 15 titles; the rest are appended while scrolling.
    private fun updateRecycler(recyclerList: List<TestTitleModel>) {
        // The list is kept first so addData can page from it. With 15 or fewer items the adapter
        // takes this same list object, so addData sees equal sizes and adds nothing.
        this.recyclerList = recyclerList
        recyclerAdapter.itemList.clear()
        if (this.recyclerList.size > 15) {
            recyclerAdapter.addAll(this.recyclerList.subList(0, 15))
        } else {
            recyclerAdapter.itemList = this.recyclerList
            recyclerAdapter.notifyDataSetChanged()
        }
    }

    override fun dismissDialog() {
        dismissPleaseWaitDialog()
    }

    override fun getTestAttemptsCount(model: TestTitleModel, showDialog: Boolean) {
        testSeriesViewModel.getTestAttemptsCount(this, model, showDialog)
    }

    override fun getTestPaperPresent(testTitleModel: TestTitleModel): TestPaperModel? {
        return testSeriesViewModel.getTestAttemptPresent(testTitleModel)
    }

    override fun getTestSubjectivePresent(model: TestSubjectiveModel): TestSubjectiveAttemptModel {
        throw NotImplementedError()
    }

    /**
     * Called from onPause, onStop and onDestroy so no dialog is left showing after the fragment
     * leaves the screen.
     */
    fun hideDialog() {
        if (bottomSheetDialog != null && bottomSheetDialog!!.isShowing) {
            bottomSheetDialog!!.dismiss()
        }
        dismissPleaseWaitDialog()
    }

    override fun insertLead(buttonName: String?) {
        // Leads are sent only when isPaid() returns "0", and the series id must parse as an Int.
        // The call is queued and its response goes to ApiCallback.
        if ("0" == testSeriesModel.isPaid()) {
            ApiClient.getInstance(getContext()).getApi().insertLeadsData(
                loginManager.getUserId(), testSeriesModel
                    .id
                    .toInt(), PurchaseType.TestSeries.key, buttonName
            ).enqueue(ApiCallback(6))
        }
    }

    override fun isTestPaperPresent(model: TestTitleModel): Boolean {
        return testSeriesViewModel.isTestAttemptPresent(model)
    }

    /**
     * Maps the view model's loading state onto the please-wait dialog.
     */
    override fun loadingData(isLoading: Boolean) {
        if (isLoading) {
            showPleaseWaitDialog()
        } else {
            dismissPleaseWaitDialog()
        }
    }

    override fun mainOnClick() {
        // Makes the next onResume reload the titles after the user comes back.
        attemptingTest = true
    }

    override fun moveToTest(z: Boolean, testTitleModel: TestTitleModel) {
        // Callbacks that arrive after the fragment is detached are ignored.
        if (!isAdded) {
            return
        }
        // true means the result is to be shown: mode 3 is set and TestResultActivity opens with
        // the deep-link flag, as in putDeepLinkExtra. false goes through the password check and
        // the start path.
        if (z) {
            setTestMode(3)
            val intent = Intent(context, TestResultActivity::class.java)
            val isDeepLink =
                currentActivity.getSharedPreferences("IS_DEEP_LINK", Context.MODE_PRIVATE)
                    .getString("isdeeplink", "false")
            if ("true" == isDeepLink) {
                intent.putExtra("isdeeplink", true)
            }
            context.startActivity(intent)
            return
        }
        moveToTest(testTitleModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent. Each lookup first stores its id in missingId, and a null result
        // leaves the bind block, so missingId names the first view not found. Example: without
        // feature_2, missingId is R.id.feature_2 and the thrown message gives its resource name.
        val inflate: View = inflater.inflate(R.layout.fragment_new_test_title_layout, null, false)
        var missingId = R.id.buy_now
        run bind@{
            val buyNow = ViewBindings.findChildViewById(inflate, R.id.buy_now) as LinearLayout? ?: return@bind
            missingId = R.id.buy_now_text
            val buyNowTextView = ViewBindings.findChildViewById(inflate, R.id.buy_now_text) as TextView? ?: return@bind
            missingId = R.id.description
            val descriptionView = ViewBindings.findChildViewById(inflate, R.id.description) as AdvancedWebView? ?: return@bind
            missingId = R.id.et_search_text
            val searchText = ViewBindings.findChildViewById(inflate, R.id.et_search_text) as EditText? ?: return@bind
            missingId = R.id.feature_1
            val feature1 = ViewBindings.findChildViewById(inflate, R.id.feature_1) as TextView? ?: return@bind
            missingId = R.id.feature_1_bullet
            val feature1Bullet = ViewBindings.findChildViewById(inflate, R.id.feature_1_bullet) as ImageView? ?: return@bind
            missingId = R.id.feature_2
            val feature2 = ViewBindings.findChildViewById(inflate, R.id.feature_2) as TextView? ?: return@bind
            missingId = R.id.feature_2_bullet
            val feature2Bullet = ViewBindings.findChildViewById(inflate, R.id.feature_2_bullet) as ImageView? ?: return@bind
            missingId = R.id.feature_3
            val feature3 = ViewBindings.findChildViewById(inflate, R.id.feature_3) as TextView? ?: return@bind
            missingId = R.id.feature_3_bullet
            val feature3Bullet = ViewBindings.findChildViewById(inflate, R.id.feature_3_bullet) as ImageView? ?: return@bind
            missingId = R.id.fragment_container
            val fragmentContainer = ViewBindings.findChildViewById(inflate, R.id.fragment_container) as FrameLayout? ?: return@bind
            missingId = R.id.iv_search
            val ivSearch = ViewBindings.findChildViewById(inflate, R.id.iv_search) as ImageView? ?: return@bind
            missingId = R.id.ll_container_search
            val searchContainer = ViewBindings.findChildViewById(inflate, R.id.ll_container_search) as LinearLayout? ?: return@bind
            missingId = R.id.mock_test_layout
            val mockTestLayout = ViewBindings.findChildViewById(inflate, R.id.mock_test_layout) as LinearLayout? ?: return@bind
            missingId = R.id.name
            val nameView = ViewBindings.findChildViewById(inflate, R.id.name) as TextView? ?: return@bind
            missingId = R.id.nested_scroll
            val nestedScroll = ViewBindings.findChildViewById(inflate, R.id.nested_scroll) as NestedScrollView? ?: return@bind
            missingId = R.id.no_data_image
            val noDataImage = ViewBindings.findChildViewById(inflate, R.id.no_data_image) as ImageView? ?: return@bind
            missingId = R.id.no_data_layout
            val noDataLayout = ViewBindings.findChildViewById(inflate, R.id.no_data_layout) as RelativeLayout? ?: return@bind
            missingId = R.id.no_data_text
            // Checked for presence only; this view, share and share_tv are not stored in the
            // binding.
            ViewBindings.findChildViewById(inflate, R.id.no_data_text) as TextView? ?: return@bind
            missingId = R.id.no_network_layout
            val noNetworkLayout = ViewBindings.findChildViewById(inflate, R.id.no_network_layout) as LinearLayout? ?: return@bind
            missingId = R.id.offer_price
            val offerPrice = ViewBindings.findChildViewById(inflate, R.id.offer_price) as TextView? ?: return@bind
            missingId = R.id.package_image
            val packageImage = ViewBindings.findChildViewById(inflate, R.id.package_image) as ImageView? ?: return@bind
            missingId = R.id.price
            val priceView = ViewBindings.findChildViewById(inflate, R.id.price) as TextView? ?: return@bind
            missingId = R.id.share
            ViewBindings.findChildViewById(inflate, R.id.share) as ImageButton? ?: return@bind
            missingId = R.id.share_layout
            val shareLayout = ViewBindings.findChildViewById(inflate, R.id.share_layout) as LinearLayout? ?: return@bind
            missingId = R.id.share_tv
            ViewBindings.findChildViewById(inflate, R.id.share_tv) as TextView? ?: return@bind
            missingId = R.id.swipe_refresh
            val swipeRefresh = ViewBindings.findChildViewById(inflate, R.id.swipe_refresh) as SwipeRefreshLayout? ?: return@bind
            missingId = R.id.test_title_list
            val testTitleList = ViewBindings.findChildViewById(inflate, R.id.test_title_list) as RecyclerView? ?: return@bind
            // The root must be a RelativeLayout or the cast throws.
            val root = inflate as RelativeLayout
            this.binding = NewTestTitleBinding(
                root, buyNow, buyNowTextView, descriptionView, searchText, feature1,
                feature1Bullet, feature2, feature2Bullet, feature3, feature3Bullet,
                fragmentContainer, ivSearch, searchContainer, mockTestLayout,
                nameView, nestedScroll, noDataImage, noDataLayout,
                noNetworkLayout, offerPrice, packageImage, priceView,
                shareLayout, swipeRefresh, testTitleList
            )
            return root
        }
        // Reports the first view id that the layout is missing.
        val resourceName = inflate.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroy() {
        super.onDestroy()
        hideDialog()
    }

    override fun onPause() {
        super.onPause()
        hideDialog()
    }

    override fun onResume() {
        super.onResume()
        // Discount state is reset on every resume, before any other step.
        paymentViewModel.resetDiscountModel()
        // The reload runs only once after mainOnClick, and always with an empty search.
        if (attemptingTest) {
            attemptingTest = false
            if (testID == -1) {
                testSeriesViewModel.fetchTestTitle(
                    this,
                    testSeriesModel,
                    true,
                    subjectId?.toInt() ?: -1,
                    ""
                )
            } else {
                testSeriesViewModel.fetchQuizTestTitles(
                    this,
                    java.lang.String.valueOf(testID),
                    if (subjectId == null) "-1" else subjectId!!,
                    ""
                )
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onStop() {
        super.onStop()
        hideDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup order matters: the view models and the billing helper exist before any fetch, the
        // quiz id is read before loadDataFromApi picks its call, and the adapter is built before
        // setTestTitle fills it.
        currentActivity = requireActivity()
        testSeriesListener = activity as TestSeriesListener
        testTitleFragmentListener = this
        testTitleFragment = this
        paymentViewModel = ViewModelProvider(this).get(
            PaymentViewModel::class.java
        )
        testSeriesViewModel = ViewModelProvider(this)[TestSeriesViewModel::class.java]
        // The host must be a CustomAppCompatActivity; the cast fails otherwise.
        playBillingHelper =
            PlayBillingHelper((currentActivity as CustomAppCompatActivity?)!!, this)
        try {
            // Read once and reset to -1 at once, so the id applies to this fragment only and the
            // next one starts as a normal series.
            testID = sharedPreferences.getInt("TEST_SERIES_ID", -1)
            sharedPreferences.edit().putInt("TEST_SERIES_ID", -1)
                .apply()
        } catch (e: Exception) {
        }
        // initAdapter and setTestTitle below read testSeriesModel, which only setView assigns, so
        // this call must have led to setView by then.
        testSeriesViewModel.getSelectedTestSeries(this)
        initAdapter()
        // Shows the view model's cached titles at once, with no PDFs or subjective tests, before
        // the fresh fetch below answers.
        setTestTitle(
            testSeriesViewModel.testTitles,
            java.util.ArrayList(),
            java.util.ArrayList()
        )
        loadDataFromApi("")

        // Pull to refresh repeats the fetch with an empty search, so any typed search text is not
        // applied.
        binding.swipeRefresh.setOnRefreshListener {
            if (testID == -1) {
                testSeriesViewModel.fetchTestTitle(
                    this,
                    testSeriesModel,
                    true,
                    subjectId?.toInt() ?: -1,
                    ""
                )
            } else {
                testSeriesViewModel.fetchQuizTestTitles(
                    this,
                    java.lang.String.valueOf(testID),
                    if (subjectId == null) "-1" else subjectId!!,
                    ""
                )
            }
        }

        // The search row shows only when config enables search in test lists.
        binding.llContainerSearch.visibility =
            if (AppConfig.isSearchInTestListEnabled())
                View.VISIBLE
            else
                View.GONE

        binding.etSearchText.addTextChangedListener(SearchTextWatcher(this, 8))

        binding.etSearchText.setOnEditorActionListener { _, actionId, event -> onSearchEditorAction(event, actionId) }
        binding.ivSearch.setOnClickListener { handleSearchClick() }

        binding.buyNowText.text = buyNowText
        binding.buyNow.isEnabled = true
        binding.buyNow.setOnClickListener { onBuyNowClick() }
        binding.shareLayout.setOnClickListener { onShareClick() }
        // Every scroll change checks for the bottom; paging happens in onScrollChanged.
        binding.nestedScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            onScrollChanged()
        })
    }

    /**
     * Both billing messages show as toasts, and only while the fragment has a context.
     */
    override fun playBillingMessage(s: String) {
        context?.let { Toast.makeText(it, s, Toast.LENGTH_SHORT).show() }
    }

    override fun playBillingPaymentStatus(z: Boolean, s: String) {
        context?.let { Toast.makeText(it, s, Toast.LENGTH_SHORT).show() }
    }

    override fun reattemptTest(model: TestTitleModel) {
        testSeriesViewModel.reattemptTest(model, this)
    }

    override fun selectTestTitle(testTitleModel: TestTitleModel) {
        // A free title in a series whose isPaid() is "0" records a "Free Attempt" lead before the
        // attempt starts.
        if (testSeriesModel.isPaid() == "0" && testTitleModel.freeFlag == "1") {
            insertLead("Free Attempt", 3, testSeriesModel.id.toInt())
        }
        // Stored before any branch, so the web test, the native screens and the companion
        // startTest all see this title.
        testSeriesViewModel.setSelectedTestTitle(testTitleModel)
        // True when the title has a UI type that no native test screen supports.
        var uiTypeExists = false
        val uiType = testTitleModel.uiType
        if (!AppUtils.isNullOrEmpty(uiType)) {
            uiTypeExists = true
            for (type in TestUiTypes.values()) {
                if (type.value.equals(uiType, true)) {
                    uiTypeExists = false
                    break
                }
            }
        }
        // Titles with an unknown UI type open the web test here and skip the attempt lookup.
        if (uiTypeExists) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", generateUrl(testTitleModel))
            intent.putExtra("is_notification", false)
            intent.putExtra("rotate", false)
            intent.putExtra("hideToolbar", true)
            intent.putExtra("goBack", true)
            context.startActivity(intent)
            return
        }
        if (isReattempt) {
            moveToTest(testTitleModel)
            return
        }
        // Normal path: the view model fetches the attempt for this title.
        testSeriesViewModel.fetchTestAttemptWithUrl(testTitleFragment,testTitleModel)
    }

    override fun setLayoutForNoConnection() {
        // Shows the no-network layout alone and stops the refresh spinner.
        binding.swipeRefresh.isRefreshing = false
        binding.testTitleList.visibility = View.GONE
        binding.noNetworkLayout.visibility = View.VISIBLE
        binding.noDataLayout.visibility = View.GONE
        binding.mockTestLayout.visibility = View.GONE
    }

    override fun setTestMode(i: Int) {
        testSeriesViewModel.setTestMode(i)
    }

    override fun setTestTitle(testTitleModelList: List<TestTitleModel>, list1: List<TestPdfModel>, list2: List<TestSubjectiveModel>) {
        // An empty list in a series whose isPaid() is not "0" shows the no-data layout. In a
        // series with isPaid() "0" an empty list counts as non-empty, so the list view stays
        // visible and the buy section can show.
        binding.swipeRefresh.isRefreshing = false
        var testTitleListEmpty = AppUtils.isEmpty(testTitleModelList)
        if (testTitleListEmpty && "0" != testSeriesModel.isPaid()) {
            binding.testTitleList.visibility = View.GONE
            binding.noDataLayout.visibility = View.VISIBLE
        } else {
            testTitleListEmpty = false;
        }
        if (!testTitleListEmpty) {
            binding.testTitleList.visibility = View.VISIBLE
            binding.noNetworkLayout.visibility = View.GONE
            binding.noDataLayout.visibility = View.GONE
            // The buy section shows only without stack purchase, when isPaid() is "0" and the
            // price from getPrice is above 0. Example: offer price "0" with no GST price gives
            // 0.0, so it stays hidden.
            if (!AppUtils.isStackPurchaseEnabled()) {
                binding.mockTestLayout.visibility =View.GONE
                if ("0" == this.testSeriesModel.isPaid()) {
                    this.binding.mockTestLayout.visibility = View.VISIBLE
                }

                if (getPrice(testSeriesModel).toDouble() <= 0) {
                    binding.mockTestLayout.visibility = View.GONE
                }
            } else {
                binding.mockTestLayout.visibility = View.GONE
            }
            // With HIDE_COMBO_TESTSERIES set to "1" the adapter is not refilled and keeps whatever
            // it showed before.
            if (!(AppConfig.isConfigurationUpdated()
                && !AppUtils.isNullOrEmpty(AppConfig.getConfiguration().getBasic().getHIDE_COMBO_TESTSERIES())
                && AppConfig.getConfiguration().getBasic().getHIDE_COMBO_TESTSERIES() == "1")) {
                updateRecycler(getFilteredList(testTitleModelList))
            }
        }
        // Inside a course the buy section is always hidden, whatever the branches above set.
        if ("course" == type) {
            binding.mockTestLayout.visibility = View.GONE
        }
        // A series with test PDFs or subjective tests and no test titles shows their list in place of the titles.
        if (AppUtils.isEmpty(testTitleModelList) && (!AppUtils.isEmpty(list1) || !AppUtils.isEmpty(list2))
            && childFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            binding.swipeRefresh.visibility = View.GONE
            binding.noDataLayout.visibility = View.GONE
            binding.fragmentContainer.visibility = View.VISIBLE
            // Test PDFs take precedence over subjective tests when both exist; the check for an
            // existing child fragment stops a second replace on later calls.
            childFragmentManager.beginTransaction().replace(R.id.fragment_container,
                if (!AppUtils.isEmpty(list1)) NewTestPDFFragment().newInstance(isPurchased, subjectId, false)
                else NewTestSubjectiveFragment().newInstance(isPurchased, subjectId, false)).commit()
        }
    }

    override fun setTestTitleForLive(list: List<TestTitleModel>) {
    }

    override fun setView(model: QuizTestSeriesDataModel) {
    }

    override fun setView(testSeriesModel: TestSeriesModel) {
        testSeriesModel.toString()
        logging.DebugLog.c()
        // The only place testSeriesModel is assigned.
        this.testSeriesModel = testSeriesModel
        binding.name.text = testSeriesModel.title
        binding.description.loadHtml(testSeriesModel.description)
        // The client is installed only when the config flag is on; otherwise the view keeps its
        // default client.
        if (checkLinkInTestDescription) {
            binding.description.setWebViewClient(FragmentWebViewClient(this,1))
        }
        // The offer price text is the currency string, a space, and the value from getPrice.
        binding.offerPrice.text =
            String.format("%s %s", AppUtils.getString(R.string.rs), getPrice(testSeriesModel))
        // The list price is shown struck through only when it is above the effective price.
        // Example: price 999 and getPrice 499 show the 999 text with a strikethrough over its
        // whole length; equal prices hide it. Both values must parse as numbers.
        if (testSeriesModel.price.toDouble() > getPrice(testSeriesModel).toDouble()) {
            binding.price.visibility = View.VISIBLE
            val strikethroughSpan = StrikethroughSpan()
            binding.price.setText(
                String.format(
                    "%s %s",
                    currentActivity.resources.getString(R.string.rs),
                    testSeriesModel.price
                ), TextView.BufferType.SPANNABLE
            )
            (binding.price.text as Spannable).setSpan(
                strikethroughSpan,
                0,
                binding.price.text.toString().length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            binding.price.visibility = View.GONE
        }
        setFeatureVisibility(testSeriesModel.feature1, binding.feature1, binding.feature1Bullet)
        setFeatureVisibility(testSeriesModel.feature2, binding.feature2, binding.feature2Bullet)
        setFeatureVisibility(testSeriesModel.feature3, binding.feature3, binding.feature3Bullet)
        // The logo is cached on disk but skips the memory cache.
        Glide.with(this)
            .load(testSeriesModel.logo)
            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
            .skipMemoryCache(true)
            .into(binding.packageImage)
    }

    private fun moveToTest(testTitleModel: TestTitleModel?) {
        // The title must be non-null; a title with a password asks for it first, others start
        // directly.
        if (AppUtils.isNullOrEmpty(testTitleModel!!.password)) {
            startTest(testTitleModel)
        } else {
            showPasswordDialog(testTitleModel)
        }
    }

    override fun isAdmitCardAvailable(z: Boolean, s: String) {

    }

    override fun isTestSubjectivePresent(model: TestSubjectiveModel): Boolean {
        return false
    }

    override fun moveToTestSubjective(model: TestSubjectiveModel) {
    }

    override fun moveToTestSubjectiveNewUi(model: TestSubjectiveModel, quizOmrUi: String?) {
    }

    override fun postedSuccessfully() {

    }

    fun showBottomPaymentDialog() {
        // When payment is disabled for this series, a toast shows and no dialog is built.
        if (FragmentUtils.isPaymentDisabled(testSeriesModel)) {
            ActivityUtils.showToast(
                context,
                R.string.payment_is_disabled_for_this_test_series,
                context,
                Toast.LENGTH_SHORT)
            return
        }

        // Series prices and flags feed the payment model along with the stored plan id, which is
        // "-1" after a subscription choice, otherwise whatever was stored last, and "" when the
        // key is absent.
        val paymentModel = DialogPaymentModel(
            testSeriesModel.id,
            PurchaseType.TestSeries,
            testSeriesModel.title,
            testSeriesModel.logo,
            testSeriesModel.offerPrice,
            testSeriesModel.priceWithoutGst,
            testSeriesModel.price,
            testSeriesModel.priceKicker,
            0, 0, "", null, "", null, false, null, null,
            sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""),
            "", 0, testSeriesModel.testPassCompulsory,
            testSeriesModel.disableDiscountCode,
            "", "", "", "", "", ""
        )

        // Kept in a field because showCouponMessage later updates this same dialog view.
        paymentsBinding= DialogPaymentsBinding.inflate(layoutInflater)

        // The payment flow uses the billing helper made in onViewCreated and gets this fragment
        // twice as its callback target.
        val paymentHelper = PaymentHelper2(context, playBillingHelper)
        paymentHelper.startPaymentFlow(paymentsBinding, paymentModel, customPaymentViewModel, this, this, null)
    }

    override fun showCouponMessage(model: DiscountModel, discountRequestModel: DiscountRequestModel) {
        // Closes the wait dialog before the discount is shown on the payment view.
        dismissDialog()
        setDiscountView(paymentsBinding, model, discountRequestModel)
    }

    override fun showDialog() {
        showPleaseWaitDialog()
    }

    override fun showPayment(formModel: OfflineTestFormModel) {
        // Same step as the online buy path: show the list, hide the child container, then choose a
        // plan.
        binding.swipeRefresh.visibility = View.VISIBLE
        binding.fragmentContainer.visibility = View.GONE
        checkPricingPlan()
    }

    override fun testAttemptCountFailure(testTitleModel: TestTitleModel) {
        // Too many attempts: the dialog offers only the result view.
        showMaxTestAttemptDialog(testTitleModel)
    }

    /**
     * A permitted reattempt goes to reattemptTest and stops. Otherwise the code runs only when
     * online: a stored completed paper sets mode 3, a stored unfinished paper sets mode 2, and no
     * paper removes any saved attempt and sets mode 1. Each case then calls selectTestTitle with
     * the wait dialog closed.
     */
    override fun testAttemptCountSuccess(model: TestTitleModel, isAllowReattempt: Boolean) {
        isReattempt = isAllowReattempt
        if (isReattempt) {
            reattemptTest(model)
            return
        }

        if (AppUtils.isOnline(context)) {
            showPleaseWaitDialog()
            if (isTestPaperPresent(model) && getTestPaperPresent(model) != null) {
                if (getTestPaperPresent(model)!!.isCompleted) {
                    setTestMode(3)
                    dismissPleaseWaitDialog()
                    selectTestTitle(model)
                    return
                }
            }
            if (isTestPaperPresent(model)) {
                setTestMode(2)
            } else {
                testSeriesViewModel.removeTestAttempt(model.id)
                setTestMode(1)
            }

            dismissPleaseWaitDialog()
            selectTestTitle(model)
        }
    }

    /**
     * Lets code outside an instance run the fragment's private steps by passing the fragment in.
     */
    companion object {
        /** The work posted to run later (DispatchRunnable kind 25). */
        @JvmStatic
        fun runDeferred(fragment: NewTestTitleFragment) {
            // Appends the next page directly; no footer is added and isLoading is not set first.
            fragment.addDataDelayed()
        }

        /**
         * The test pattern picked in the interface dialog (PaymentUpgradeAction type 3): the model
         * takes its UI type, is kept as the selected test, and the test screen starts.
         */
        @JvmStatic
        fun startTest(model: TestTitleModel, fragment: NewTestTitleFragment, activity: FragmentActivity,
                      testActivityClass: Class<*>, selectedOption: String): Any {
            // The two option labels map to SSC with the changed flag cleared, or to GATE with it
            // set, so continueTestNavigation offers the choice again next time. Any other label
            // leaves the model as it is.
            when (selectedOption) {
                "New Pattern (Eduquity)" -> {
                    model.uiType = TestUiTypes.SSC.toString()
                    model.isUiTypeModified = false
                }

                "Old Pattern (TCS)" -> {
                    model.uiType = TestUiTypes.GATE.toString()
                    model.isUiTypeModified = true
                }
            }
            // The updated title is stored before the screen starts, since the intent carries only
            // the deep-link flag.
            fragment.testSeriesViewModel.setSelectedTestTitle(model)
            val intent = Intent(activity, testActivityClass)
            fragment.putDeepLinkExtra(intent, activity)
            activity.startActivity(intent)
            // Returns Unit typed as Any.
            return Unit
        }

        /** The password dialog's submit (MultiPurposeClickListener case 10): the right password starts the test. */
        @JvmStatic
        fun submitPassword(binding: PasswordDialogBinding, model: TestTitleModel, dialog: Dialog,
                           fragment: NewTestTitleFragment, view: View) {
            // The entry must match the title's password exactly, case included; a wrong or empty
            // entry keeps the dialog open and shows a toast.
            val password = binding.passwordInput.text.toString() 
            if (!AppUtils.isNullOrEmpty(password)) { 
                if (model.password == password) { 
                    dialog.dismiss() 
                    fragment.startTest(model) 
                } else { 
                    Toast.makeText(dialog.context, "Invalid password", Toast.LENGTH_SHORT).show() 
                } 
            } else { 
                Toast.makeText(dialog.context, "Please enter the password to attempt the test", Toast.LENGTH_SHORT).show() 
            } 
        }
    }
}
