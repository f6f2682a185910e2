/*
 * Shows one test series: a header with title, prices, features and logo, a searchable list of its
 * PDF/OMR tests, and buy-now, share and payment actions. The list comes from
 * TestSeriesViewModel.fetchTestTitle, which calls back into setTestTitle. updateRecycler keeps the
 * full result in recyclerList and shows it 15 rows at a time, with more rows added as the nested
 * scroll view reaches its bottom. Tapping a test runs checkAttempts on TestOmrViewModel, and its
 * reattemptStatus callback picks the max-attempt dialog, a reattempt, the result screen, or a
 * resumed or new test. Click, scroll and refresh handlers live in the companion object and take
 * the fragment as a parameter.
 */
package com.tornevo.core.fragment

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.Spanned
import android.text.style.StrikethroughSpan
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

import com.tornevo.core.Appx
import com.tornevo.core.activity.CustomAppCompatActivity
import com.tornevo.core.activity.OfflineTestFormActivity
import com.tornevo.core.activity.TestOmrInstructionsActivity
import com.tornevo.core.activity.TestOmrMainActivity
import com.tornevo.core.activity.TestOmrResultActivity
import com.tornevo.core.adapter.TestPdfAdapterListener
import com.tornevo.core.adapter.TestPdfRecyclerAdapter
import com.tornevo.core.model.CourseSubscriptionModel
import com.tornevo.core.model.DialogPaymentModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.PaymentResponse
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.TestOmrModel
import com.tornevo.core.model.TestOmrTestStatus
import com.tornevo.core.model.TestPaperModel
import com.tornevo.core.model.TestPdfModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.TestSubjectiveAttemptModel
import com.tornevo.core.model.TestSubjectiveModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.model.UserRankItem
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.FragmentUtils
import com.tornevo.core.utils.LoginManager
import com.tornevo.core.viewmodel.TestOmrViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.classcast.studymantra.R
import com.google.gson.Gson

import com.facebook.appevents.AppEventsLogger
import app.api.ApiClient
import app.callback.CouponView
import app.callback.BillingView
import callback.TestOmrListener
import app.callback.TestResultView
import listener.TestSeriesListener
import app.callback.TestTitleView
import app.binding.DialogPaymentsBinding
import app.binding.MaxAttemptDialogBinding
import databinding.NewTestPdfBinding
import app.config.AppConfig
import app.config.PaymentHelper2
import app.config.PlayBillingHelper
import style.AdapterStyles

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as the callback target for the view models, the adapter, billing and payment helpers, so
 * each interface method below runs when those components report back.
 */
class NewTestPDFFragment :
    CustomFragment(), TestTitleView, CouponView, TestPdfAdapterListener, BillingView, TestOmrListener, TestResultView {

    private lateinit var binding: NewTestPdfBinding
    /**
     * Kept as one instance so onDestroyView can remove exactly the listener it added, and built at
     * construction. It reads binding, so it must not fire before onCreateView has run.
     */
    private val scrollListener = ViewTreeObserver.OnScrollChangedListener { onScrollChanged(this) }
    private lateinit var testSeriesViewModel: TestSeriesViewModel
    private lateinit var testOmrViewModel: TestOmrViewModel
    private lateinit var playBillingHelper: PlayBillingHelper

    private lateinit var loginManager: LoginManager
    private lateinit var testSeriesListener: TestSeriesListener
    private lateinit var testSeriesModel: TestSeriesModel
    /**
     * hideDialog dismisses this only when it is non-null and showing.
     */
    private var bottomSheetDialog: Dialog? = null
    private lateinit var testTitleFragment: NewTestPDFFragment
    private lateinit var paymentsBinding: DialogPaymentsBinding
    /**
     * Sent to fetchTestTitle as -1 when null, otherwise through toInt, so a non-numeric value
     * throws NumberFormatException.
     */
    private var subjectId: String? = null
    /**
     * Passed to the adapter as its purchase status unless stack purchase is enabled.
     */
    private var isPurchased: String? = null
    /**
     * Set when the loading row is added and cleared in onLoadMore, so scroll events during the
     * one-second delay don't queue a second page.
     */
    private var isLoading = false
    private var showBuy = false
    /**
     * Written by reattemptStatus and read later by startOmrTest to choose between the instructions
     * screen and fetching the existing OMR.
     */
    private var isReattempt = false
    /**
     * Holds the whole latest result. The adapter's items hold a prefix of it, plus a trailing null
     * while a page is loading.
     */
    private lateinit var recyclerList: List<TestPdfModel>
    private lateinit var recyclerAdapter: TestPdfRecyclerAdapter
    /**
     * Both values are read once, when the fragment is constructed, so later config changes don't
     * reach an existing instance.
     */
    private val configHelper = AppConfig.INSTANCE
    private val buyNowText = AppConfig.getBuyNowText()

    /**
     * Runs only when the adapter shows fewer entries than recyclerList. For example, with 40 tests
     * and 15 shown, it adds the null row (16 entries) and posts onLoadMore, which brings the list
     * to 30. Any exception here is swallowed.
     */
    private fun addData() {
        try {
            if (recyclerAdapter.items.size != recyclerList.size) {
                // A null item shows the loading row until the next page is appended
                recyclerAdapter.items.add(null)
                recyclerAdapter.notifyItemInserted(recyclerAdapter.items.size - 1)
                isLoading = true
                // The handler uses the main looper, so onLoadMore changes the adapter on the UI
                // thread one second after the loading row appears.
                Handler(Looper.getMainLooper()).postDelayed({ onLoadMore(this) }, 1000)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Builds a test-attempt URL by plain concatenation of the base URL, series and test ids,
     * uiType, and the signed-in user's id and token; no value is URL-encoded.
     */
    private fun generateUrl(model: TestTitleModel): String {
        return AppUtils.getBaseUrl() + "test-attempt?testSeriesId=" + model.testSeriesId +
            "&testId=" + model.id + "&uiType=" + model.uiType +
            "&userId=" + loginManager.getUserId() + "&token=" + loginManager.getToken() +
            "&baseUrl=https://portal.example/"
    }

    /**
     * Copies every element into a new mutable list and filters nothing. The adapter then owns a
     * list it can change without touching the caller's list or a subList view.
     */
    private fun getFilteredList(newList: List<TestPdfModel>): MutableList<TestPdfModel> {
        val list = mutableListOf<TestPdfModel>()
        for (i in newList) list.add(i)
        return list
    }

    /**
     * Purchase status comes from the STACK_PURCHASE_STATUS preference, default "0", when stack
     * purchase is enabled, otherwise from isPurchased. This must run before any setTestTitle call,
     * because updateRecycler uses recyclerAdapter.
     */
    private fun initAdapter() {
        recyclerAdapter = TestPdfRecyclerAdapter(
            activity,
            testSeriesModel,
            if (AppUtils.isStackPurchaseEnabled()) sharedPreferences.getString("STACK_PURCHASE_STATUS", "0") else isPurchased,
            this
        )
        recyclerAdapter.initialize()
        binding.testPdfList.layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false)
        binding.testPdfList.adapter = recyclerAdapter
        recyclerAdapter.listStyle = AdapterStyles.current()
    }

    /**
     * Search path: the same fetch as onResume and onRefresh, but with the user's query instead of
     * an empty string.
     */
    fun loadDataFromApi(query: String?) {
        testSeriesViewModel.fetchTestTitle(
            this,
            testSeriesModel,
            true,
            if (this.subjectId == null) -1 else this.subjectId!!.toInt(),
            query
        )
    }

    /**
     * Stores the selected test before checking attempts, because moveToTest's resume branch later
     * reads it back with !!.
     */
    override fun checkAttempts(testPdfModel: TestPdfModel, showMaxTestDialog: Boolean) {
        testOmrViewModel.setSelectedTestPdfModel(testPdfModel)
        testOmrViewModel.checkAttempts(testPdfModel, showMaxTestDialog, this)
    }

    override fun dismissDialog() {
        dismissPleaseWaitDialog()
    }

    override fun getTestAttemptsCount(testTitleModel: TestTitleModel?, showDialog: Boolean) {
        testSeriesViewModel.getTestAttemptsCount(this, testTitleModel, showDialog)
    }

    override fun getTestOmr(testPdfModel: TestPdfModel): TestOmrModel? {
        return testOmrViewModel.getTestOmrFromList(testPdfModel)
    }

    override fun getTestPaperPresent(testTitleModel: TestTitleModel?): TestPaperModel? {
        return testSeriesViewModel.getTestAttemptPresent(testTitleModel)
    }

    override fun getTestSubjectivePresent(model: TestSubjectiveModel?): TestSubjectiveAttemptModel? {
        TODO()
    }

    /**
     * Called from onPause, onStop and onDestroy, so neither the bottom sheet nor the wait dialog
     * outlives the visible screen.
     */
    fun hideDialog() {
        if (bottomSheetDialog != null && bottomSheetDialog!!.isShowing) bottomSheetDialog!!.dismiss()
        dismissPleaseWaitDialog()
    }

    /**
     * Returns early unless isPaid() is "0". The series id goes through toInt, and both Retrofit
     * callbacks are empty, so the server's answer and any failure are ignored.
     */
    override fun insertLead(profileId: String?) {
        if (testSeriesModel.isPaid() != "0") return
        ApiClient.getInstance(getContext()).getApiService().insertLeadsData(
            loginManager.getUserId(),
            testSeriesModel.id.toInt(),
            3,
            profileId
        ).enqueue(object : Callback<PaymentResponse> {
            override fun onResponse(call: Call<PaymentResponse>, response: Response<PaymentResponse>) {}
            override fun onFailure(call: Call<PaymentResponse>, t: Throwable) {}
        })
    }

    override fun isTestOMRPresent(testPdfModel: TestPdfModel): Boolean {
        return testOmrViewModel.isTestOmrPresentInList(testPdfModel)
    }

    override fun isTestPaperPresent(testTitleModel: TestTitleModel?): Boolean {
        return testSeriesViewModel.isTestAttemptPresent(testTitleModel)
    }

    /**
     * Maps the view model's loading flag onto the shared please-wait dialog.
     */
    override fun loadingData(isLoading: Boolean) {
        if (isLoading) showPleaseWaitDialog()
        else dismissPleaseWaitDialog()
    }

    /**
     * An existing OMR means the test is over, so the result screen opens with status ENDED.
     * Otherwise RESUME reloads saved answers and any other status opens the instructions.
     */
    override fun moveToTest(isOmrPresent: Boolean) {
        if (isOmrPresent) {
            testOmrViewModel.setTestStatus(TestOmrTestStatus.ENDED)
            context.startActivity(
                Intent(
                    context,
                    TestOmrResultActivity::class.java
                )
            )
        } else {
            // Identity comparison; for enum constants this matches ==.
            if (testOmrViewModel.getTestStatus() === TestOmrTestStatus.RESUME) {
                val selectedTestPdfModel = testOmrViewModel.getSelectedTestPdfModel()
                // Needs a selected model set earlier by checkAttempts or showOmrResult; otherwise
                // the !! throws.
                val testOmrFromList: TestOmrModel? =
                    testOmrViewModel.getTestOmrFromList(selectedTestPdfModel!!)
                if (testOmrFromList != null) {
                    testOmrViewModel.setTestOMRModel(testOmrFromList)
                } else {
                    // No saved OMR for the selected test, so a fresh TestOmrModel is built from it
                    // before the test screen opens.
                    testOmrViewModel.setTestOMRModel(
                        TestOmrModel(
                            testOmrViewModel.getSelectedTestPdfModel()!!
                        )
                    )
                }
                context.startActivity(
                    Intent(
                        context,
                        TestOmrMainActivity::class.java
                    )
                )
            } else {
                context.startActivity(
                    Intent(
                        context,
                        TestOmrInstructionsActivity::class.java
                    )
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is assigned here and used by every later lifecycle method, so nothing that
        // touches the views may run before onCreateView.
        binding = NewTestPdfBinding.bind(inflater.inflate(R.layout.fragment_new_test_pdf_layout, null, false))
        return binding.root
    }

    override fun onDestroyView() {
        // Removes the listener while the view still exists; otherwise the observer would keep
        // calling onScrollChanged against a destroyed view.
        binding.nestedScroll.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        super.onDestroyView()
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
        // Clears any applied discount, then reloads with an empty query, so returning to the
        // screen replaces a search result with the full list.
        paymentViewModel.resetDiscountModel()
        // testSeriesModel is lateinit and only assigned in setView(TestSeriesModel); reading it
        // before that throws UninitializedPropertyAccessException.
        testSeriesViewModel.fetchTestTitle(
            this,
            testSeriesModel,
            true,
            if (this.subjectId == null) -1 else this.subjectId!!.toInt(),
            ""
        )
    }

    override fun onStop() {
        super.onStop()
        hideDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the host activity does not implement TestSeriesListener.
        testSeriesListener = activity as TestSeriesListener
        testTitleFragment = this
        loginManager = LoginManager.getInstance(requireContext())
        playBillingHelper = PlayBillingHelper(requireActivity() as CustomAppCompatActivity, this)
        testSeriesViewModel = ViewModelProvider(this).get(TestSeriesViewModel::class.java)
        testOmrViewModel = ViewModelProvider(this).get(TestOmrViewModel::class.java)
        // initAdapter and setTestTitle below both read testSeriesModel, so
        // setView(TestSeriesModel) has to have run by the time this call returns.
        testSeriesViewModel.getSelectedTestSeries(this)
        binding.swipeRefresh.setOnRefreshListener { onRefresh(this) }
        initAdapter()
        // Fills the list at once from the view model's stored PDF list, before onResume fetches
        // fresh data.
        setTestTitle(ArrayList(), testSeriesViewModel.getTestPDF(), ArrayList())
        binding.buyNowText.text = buyNowText
        binding.buyNow.isEnabled = true
        binding.buyNow.setOnClickListener { onBuyNowClicked(this, it) }
        binding.shareLayout.setOnClickListener { onShareClicked(this, it) }
        binding.nestedScroll.viewTreeObserver.addOnScrollChangedListener(scrollListener)
        binding.llContainerSearch.visibility =
            if (AppConfig.isSearchInTestListEnabled()) View.VISIBLE else View.GONE
        binding.etSearchText.addTextChangedListener(SearchTextWatcher(this, 5))
        binding.etSearchText.setOnEditorActionListener { v, actionId, event -> onSearchAction(this, v, actionId, event) }
        binding.ivSearch.setOnClickListener { onSearchClicked(this, it) }
    }

    /**
     * Order of checks: the max-attempt dialog wins, then an explicit reattempt, then a completed
     * OMR goes to the result screen, and anything else resumes or starts the test.
     */
    override fun reattemptStatus(
        testPdfModel: TestPdfModel,
        isReattemptAttempted: Boolean,
        showMaxTestDialog: Boolean
    ) {
        isReattempt = isReattemptAttempted
        if (showMaxTestDialog) {
            showMaxTestAttemptDialog(testPdfModel)
        } else if (isReattemptAttempted) {
            testOmrViewModel.reattemptTestOmr(testPdfModel, this)
        } else {
            showPleaseWaitDialog()
            // getTestOmr is reached only when isTestOMRPresent is true, because && short-circuits,
            // so the !! sees a present OMR.
            if (isTestOMRPresent(testPdfModel) && getTestOmr(testPdfModel)!!.completed) {
                testOmrViewModel.setTestStatus(TestOmrTestStatus.ENDED)
                dismissPleaseWaitDialog()
                showOmrResult(testPdfModel)
            } else {
                // A stored but unfinished OMR resumes; no stored OMR starts fresh.
                if (isTestOMRPresent(testPdfModel)) testOmrViewModel.setTestStatus(TestOmrTestStatus.RESUME)
                else testOmrViewModel.setTestStatus(TestOmrTestStatus.START)

                dismissPleaseWaitDialog()
                startOmrTest(testPdfModel)
            }
        }
    }

    override fun reattemptTest(testTitleModel: TestTitleModel?) {
        testSeriesViewModel.reattemptTest(testTitleModel, this)
    }

    /**
     * Also stops the swipe spinner, since a failed refresh never reaches setTestTitle.
     */
    override fun setLayoutForNoConnection() {
        binding.swipeRefresh.isRefreshing = false
        binding.testPdfList.visibility = View.GONE
        binding.noNetworkLayout.visibility = View.VISIBLE
        binding.mockTestLayout.visibility = View.GONE
    }

    override fun setTestStatus(status: TestOmrTestStatus) {
        testOmrViewModel.setTestStatus(status)
    }

    override fun setTestTitle(
        testPdfList: List<TestTitleModel>,
        testPdfModelList: List<TestPdfModel>,
        testSubjectiveModelList: List<TestSubjectiveModel>
    ) {
        binding.swipeRefresh.isRefreshing = false
        // The no-data layout is used only when the list is empty and isPaid() is not "0". With
        // isPaid() "0", an empty list still takes the else branch and shows an empty list.
        if (AppUtils.isEmpty(testPdfModelList) && "0" != testSeriesModel.isPaid()) {
            binding.testPdfList.visibility = View.GONE
            binding.noDataLayout.visibility = View.VISIBLE
        } else {
            binding.testPdfList.visibility = View.VISIBLE
            binding.noNetworkLayout.visibility = View.GONE
            binding.noDataLayout.visibility = View.GONE
            // The mock-test banner shows only when showBuy is set, stack purchase is off, isPaid()
            // is "0" and offerPrice is above 0. For example, an offerPrice of "0" hides it.
            if (showBuy) {
                if (AppUtils.isStackPurchaseEnabled()) {
                    binding.mockTestLayout.visibility = View.GONE
                } else {
                    if ("0" == testSeriesModel.isPaid()) binding.mockTestLayout.visibility = View.VISIBLE
                    else binding.mockTestLayout.visibility = View.GONE

                    // offerPrice must be non-null and parse as an integer: null throws
                    // NullPointerException, and a decimal string such as "499.00" throws
                    // NumberFormatException.
                    if (testSeriesModel.offerPrice?.toInt()!! <= 0) {
                        binding.mockTestLayout.visibility = View.GONE
                    }
                }
            } else {
                binding.mockTestLayout.visibility = View.GONE
            }
            updateRecycler(getFilteredList(testPdfModelList))
        }
    }

    /**
     * Example: 40 tests show the first 15 as a copy. With 10 tests the adapter takes recyclerList
     * itself, so later adapter edits change recyclerList too.
     */
    private fun updateRecycler(newList: List<TestPdfModel>) {
        recyclerList = newList
        recyclerAdapter.items.clear()
        // Only the first page is shown; the rest is appended while scrolling
        if (recyclerList.size > 15) {
            recyclerAdapter.items.addAll(recyclerList.subList(0, 15))
            recyclerAdapter.notifyDataSetChanged()
        } else {
            recyclerAdapter.items = recyclerList
            recyclerAdapter.notifyDataSetChanged()
        }
    }

    override fun setView(quizTestSeriesDataModel: QuizTestSeriesDataModel?) {
    }

    /**
     * When payments are disabled it only shows a toast. Otherwise it packs the series' prices and
     * the price-plan id stored in preferences (default "") into the payment model.
     */
    fun showBottomPaymentDialog() {
        if (FragmentUtils.isPaymentDisabled(testSeriesModel)) {
            Toast.makeText(
                context,
                context.getString(R.string.payment_is_disabled_for_this_test_series),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        val model = DialogPaymentModel(
            testSeriesModel.id,
            PurchaseType.TestSeries,
            testSeriesModel.title, testSeriesModel.logo,
            testSeriesModel.offerPrice, testSeriesModel.priceWithoutGst,
            testSeriesModel.price, testSeriesModel.priceKicker, 0, 0,
            "", null, "", null, false, null, null,
            sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""),
            "", 0, testSeriesModel.testPassCompulsory,
            testSeriesModel.disableDiscountCode, "", "", "", "", "", "",
        )
        // Kept in a field so showCouponMessage can write the discount result into this same
        // dialog; a coupon callback before this line throws for the unset lateinit.
        paymentsBinding = DialogPaymentsBinding.inflate(layoutInflater)
        PaymentHelper2(context, playBillingHelper).startPaymentFlow(
            paymentsBinding,
            model,
            customPaymentViewModel,
            this,
            this, null
        )
    }

    /**
     * Dismisses the wait dialog, then shows the discount result on the open payment dialog.
     */
    override fun showCouponMessage(model: DiscountModel?, requestModel: DiscountRequestModel?) {
        dismissDialog()
        setDiscountView(paymentsBinding, model, requestModel)
    }

    override fun showDialog() {
        showPleaseWaitDialog()
    }

    /**
     * The window gets no title and a transparent background, so only the inflated card is drawn.
     * Its view-result button goes to onViewResultClicked.
     */
    fun showMaxTestAttemptDialog(testPdfModel: TestPdfModel) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val dialogBinding = MaxAttemptDialogBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)

        dialogBinding.viewResult.setOnClickListener {
            onViewResultClicked(
                testPdfModel,
                this,
                dialog,
                it
            )
        }

        dialog.show()
    }

    /**
     * Records the selected test in testOmrViewModel before launching the result activity.
     */
    override fun showOmrResult(testPdfModel: TestPdfModel) {
        testOmrViewModel.setSelectedTestPdfModel(testPdfModel)
        startActivity(Intent(context, TestOmrResultActivity::class.java))
    }

    /**
     * On a reattempt the status is reset to START and the instructions open directly; otherwise
     * the existing OMR is fetched through the view model.
     */
    override fun startOmrTest(testPdfModel: TestPdfModel) {
        testSeriesViewModel.setSelectedTestPdfModel(testPdfModel)
        if (isReattempt) {
            testOmrViewModel.setTestStatus(TestOmrTestStatus.START)
            startActivity(Intent(context, TestOmrInstructionsActivity::class.java))
        } else testOmrViewModel.getTestOmrWithUrl(this, true)
    }

    /**
     * Price text is the currency string, a space, then offerPrice. The full price appears struck
     * through only when it is numerically higher, e.g. 999 against 499. Equal values hide it, and
     * a null price or offerPrice throws on !!.
     */
    override fun setView(testSeriesModel: TestSeriesModel) {
        this.testSeriesModel = testSeriesModel
        binding.name.text = testSeriesModel.title
        val priceString = String.format(
            "%s %s",
            requireActivity().resources.getString(R.string.rs), testSeriesModel.offerPrice
        )
        binding.offerPrice.text = priceString
        if (testSeriesModel.price?.toDouble()!! > testSeriesModel.offerPrice?.toDouble()!!) {
            binding.price.visibility = View.VISIBLE
            val STRIKE_THROUGH_SPAN = StrikethroughSpan()
            binding.price.setText(
                String.format(
                    "%s %s",
                    requireActivity().resources.getString(R.string.rs),
                    testSeriesModel.price
                ), TextView.BufferType.SPANNABLE
            )
            (binding.price.text as Spannable).setSpan(
                STRIKE_THROUGH_SPAN,
                0,
                binding.price.text.toString().length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else binding.price.visibility = View.GONE

        binding.feature1.text = testSeriesModel.feature1
        binding.feature2.text = testSeriesModel.feature2
        binding.feature3.text = testSeriesModel.feature3
        // The logo is cached on disk, but the memory cache is skipped, so each call decodes the
        // image again.
        Glide.with(this@NewTestPDFFragment)
            .load(testSeriesModel.logo)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(true).into(binding.packageImage)
    }

    /**
     * Callbacks this screen does not act on: each does nothing, and isTestSubjectivePresent
     * returns false.
     */
    override fun close() {}
    override fun errorGeneratingReport() {}
    override fun isAdmitCardAvailable(isAvailable: Boolean, msg: String?) {}
    override fun isTestSubjectivePresent(testTitleModel: TestSubjectiveModel?): Boolean = false
    override fun moveToResult(omrResCardViewModel: TestOmrModel?) {}
    override fun moveToTestSubjective(omrModel: TestSubjectiveModel?) {}
    override fun moveToTestSubjectiveNewUi(omrModel: TestSubjectiveModel?, s: String?) {}
    override fun onSaveInstanceState(outState: Bundle) {}
    override fun playBillingMessage(message: String) {}
    override fun playBillingPaymentStatus(isPaid: Boolean, message: String) {}
    override fun selectTestTitle(testTitleModel: TestTitleModel) {}
    override fun setTestMode(testMode: Int) {}
    override fun setTestTitleForLive(liveTestTitle: MutableList<TestTitleModel>?) {}
    override fun setUi() {}
    override fun setUserRankDetails(userRankItem: UserRankItem) {}
    override fun testAttemptCountFailure(testTitleModel: TestTitleModel) {}
    override fun testAttemptCountSuccess(testTitleModel: TestTitleModel, openTest: Boolean) {}

    /**
     * Sets the private fields directly on the new instance before it is attached. They are read in
     * initAdapter, onResume, onRefresh and setTestTitle.
     */
    fun newInstance(
        isPurchased: String?,
        subjectId: String?,
        showBuy: Boolean
    ): NewTestPDFFragment {
        val fragment = NewTestPDFFragment()
        fragment.isPurchased = isPurchased
        fragment.subjectId = subjectId
        fragment.showBuy = showBuy
        return fragment
    }

    /**
     * Handlers receive the fragment as it and reach its private members directly, which a
     * companion object of the same class is allowed to do.
     */
    companion object {

        /**
         * Only showResult "1" opens the result with status ENDED; any other value shows an error
         * toast. The dialog is dismissed in both cases.
         */
        private fun onViewResultClicked(testPdfModel: TestPdfModel, it: NewTestPDFFragment, dialog: Dialog, view: View) {
            if ("1" == testPdfModel.showResult) {
                it.testOmrViewModel.setTestStatus(TestOmrTestStatus.ENDED)
                it.showOmrResult(testPdfModel)
            } else {
                Toast.makeText(
                    it.context,
                    it.resources.getString(R.string.show_result_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
            dialog.dismiss()
        }

        private fun onSubscriptionSelected(it: NewTestPDFFragment, model: CourseSubscriptionModel?) {
            // Writes plan id "-1" and the chosen subscription as Gson JSON before
            // showBottomPaymentDialog reads the preferences. apply updates the in-memory values at
            // once, so the payment model sees "-1".
            it.sharedPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1").apply()
            it.subcriptionsDialog.dismiss()
            it.sharedPreferences.edit().putString("COURSE_SELECTED_SUBSCRIPTION_MODEL", Gson().toJson(model)).apply()
            it.showBottomPaymentDialog()
        }

        /**
         * An empty search field shows a toast and sends no request.
         */
        private fun onSearchClicked(it: NewTestPDFFragment, view: View) {
            val searchText = it.binding.etSearchText.text.toString()
            if (AppUtils.isEmpty(searchText)) {
                Toast.makeText(it.requireContext(), "Please enter search text", Toast.LENGTH_SHORT).show()
                return
            }
            it.loadDataFromApi(searchText)
        }

        /**
         * Returns true for the search action, even when the field is empty, so the IME event is
         * consumed. Other actions return false and keep their default handling.
         */
        private fun onSearchAction(it: NewTestPDFFragment, view: TextView, actionId: Int, event: KeyEvent?): Boolean {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val searchText = it.binding.etSearchText.text.toString()
                if (AppUtils.isEmpty(searchText)) Toast.makeText(it.requireContext(), "Please enter search text", Toast.LENGTH_SHORT).show()
                else it.loadDataFromApi(searchText)
                return true
            }
            return false
        }

        private fun onLoadMore(it: NewTestPDFFragment) {
            // Drop the loading row before appending the next page
            it.recyclerAdapter.items.removeAt(it.recyclerAdapter.items.size - 1)
            // After removal, size equals the index the null row had, so this reports the right
            // position.
            it.recyclerAdapter.notifyItemRemoved(it.recyclerAdapter.items.size)
            it.isLoading = false

            // Example: 15 rows remain, so indexLimit is 30. With 40 tests, rows 15 to 29 are added
            // (30 shown). With 22 tests, rows 15 to 21 are added (all 22 shown).
            val indexLimit = it.recyclerAdapter.items.size + 15
            // When the list size equals indexLimit exactly, the else branch runs and adds the same
            // rows.
            if (it.recyclerList.size > indexLimit) {
                val newListTmp = it.recyclerList.subList(it.recyclerAdapter.items.size, indexLimit)
                it.recyclerAdapter.items.addAll(it.getFilteredList(newListTmp))
                it.recyclerAdapter.notifyDataSetChanged()
            } else {
                val newListTmp = it.recyclerList.subList(it.recyclerAdapter.items.size, it.recyclerList.size)
                it.recyclerAdapter.items.addAll(it.getFilteredList(newListTmp))
                it.recyclerAdapter.notifyDataSetChanged()
            }
        }

        private fun onShareClicked(it: NewTestPDFFragment, view: View) {
            // The match on "PREVIOUS" is case-sensitive and picks which "from" string follows the
            // quoted title. The download line is appended after a newline.
            val content = it.testSeriesModel.title
            val shareString =
                (it.resources.getString(R.string.test_series_get) + " " + "\"" + content + "\"" + " " + if (content.contains(
                        "PREVIOUS",
                        false
                    )
                ) it.resources.getString(
                    R.string.prev_paper_from, "Sample Academy"
                )
                else it.resources.getString(
                    R.string.test_series_from, "Sample Academy"
                ))
            val shareMessage =
                shareString + "\n" + it.requireActivity().resources.getString(R.string.download_the)
            AppUtils.shareText(it.activity, shareMessage)
        }

        private fun onBuyNowClicked(it: NewTestPDFFragment, view: View) {
            // A disabled buy button shows a toast and stops before any analytics event is logged.
            if (AppConfig.isBuyButtonDisabled()) {
                Toast.makeText(it.context, "This option isn't available", Toast.LENGTH_SHORT).show()
                return
            }
            // The Facebook logger is created only when the app id, login scheme and client token
            // resources are all non-empty; otherwise fb is null and the event is skipped.
            val fb = if (AppUtils.isEmpty(AppUtils.getString(R.string.facebook_app_id)) || AppUtils.isEmpty(
                    AppUtils.getString(
                        R.string.fb_login_protocol_scheme
                    )
                ) || AppUtils.isEmpty(AppUtils.getString(R.string.facebook_client_token))
            ) null
            else AppEventsLogger.newLogger(Appx.appContext)
            val bundle = Bundle()
            bundle.putString("id", it.testSeriesModel.id)
            bundle.putString("type", "Test-Series")
            bundle.putString("title", it.testSeriesModel.title)
            fb?.logEvent("BUY_NOW_CLICKED_TEST_SERIES", bundle)
            // Series with offlineTest "1" go to the offline form instead of the payment flow and
            // return early.
            if (!AppUtils.isEmpty(it.testSeriesModel.offlineTest) && it.testSeriesModel.offlineTest == "1") {
                it.testSeriesViewModel.setOfflineTestSeries(it.testSeriesModel)
                val intent = Intent(it.requireActivity(), OfflineTestFormActivity::class.java)
                it.startActivity(intent)
                return
            }
            it.binding.swipeRefresh.visibility = View.VISIBLE
            it.binding.fragmentContainer.visibility = View.GONE
            // Without subscriptions the payment dialog opens directly. Otherwise a selection in
            // the subscription dialog goes through onSubscriptionSelected before the payment
            // dialog opens.
            if (AppUtils.isEmpty(it.testSeriesModel.subscriptions)) {
                it.showBottomPaymentDialog()
            } else {
                it.showSubscriptionsDialogTest(it.testSeriesModel) { model -> onSubscriptionSelected(it, model) }
            }
        }

        // Loads the next page once the scroll view reaches its bottom
        private fun onScrollChanged(it: NewTestPDFFragment) {
            // Zero only when the last child's bottom equals visible height plus scroll offset,
            // e.g. bottom 2000, height 800, scrollY 1200. A scroll that stops one pixel short does
            // not load.
            if (it.binding.nestedScroll.getChildAt(it.binding.nestedScroll.childCount - 1).bottom - (it.binding.nestedScroll.height + it.binding.nestedScroll.scrollY) == 0) {
                if (!it.isLoading) it.addData()
            }
        }

        /**
         * Swipe-to-refresh reloads with an empty query; setTestTitle or setLayoutForNoConnection
         * then stops the spinner.
         */
        private fun onRefresh(it: NewTestPDFFragment) {
            it.testSeriesViewModel.fetchTestTitle(
                it,
                it.testSeriesModel,
                true,
                if (it.subjectId == null) -1 else it.subjectId!!.toInt(),
                ""
            )
        }
    }
}
