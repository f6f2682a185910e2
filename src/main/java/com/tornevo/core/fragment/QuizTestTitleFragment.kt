/*
 * Shows the titles of one quiz test series as a paged list, lets the user search, refresh, share
 * or buy the series, and sends a chosen title to the matching test screen. setView stores the
 * series model and asks TestSeriesViewModel for titles. The titles come back through setTestTitle,
 * which filters them by the series' paid flag and gives the first page to the adapter. addData
 * appends later pages when the scroll view reaches its bottom. When an attempt-count check
 * succeeds, testAttemptCountSuccess picks a test mode, then selectTestTitle and
 * continueTestNavigation choose the activity, sometimes after a webview-update or interface
 * dialog. Payment runs through PaymentHelper2, and coupon replies are drawn into the payment
 * binding.
 */
package com.tornevo.core.fragment

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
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

import com.google.android.material.bottomsheet.BottomSheetDialog
import app.binding.DialogPaymentsBinding
import app.binding.MaxAttemptDialogBinding
import app.binding.QuizTestTitleBinding
import app.callback.BillingView
import app.callback.CouponView
import listener.TestSeriesListener
import app.callback.TestSubjectiveView
import app.callback.TestTitleView
import app.config.AppConfig
import app.config.PaymentHelper2
import app.config.PlayBillingHelper
import style.AdapterStyles
import logging.DebugLog

import com.tornevo.core.activity.CustomAppCompatActivity
import com.tornevo.core.activity.NewTestSubjectiveActivity
import com.tornevo.core.activity.PdfViewerActivity
import com.tornevo.core.activity.TestActivity
import com.tornevo.core.activity.TestSectionActivity
import com.tornevo.core.activity.TestSubjectiveActivity
import com.tornevo.core.adapter.TestTitleAdapter
import com.tornevo.core.adapter.TestTitleItemListener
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
import com.tornevo.core.utils.NetworkUtils
import com.tornevo.core.viewmodel.PaymentViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.tornevo.core.viewmodel.TestSubjectiveViewModel
import com.classcast.studymantra.R

/**
 * Acts as the view for title, coupon, billing and subjective callbacks, so the view models call
 * back into this one fragment. Most callbacks read testSeriesModel or binding, which are lateinit,
 * so they must not arrive before onCreateView and setView have run.
 */
class QuizTestTitleFragment : CustomFragment(), TestTitleView, CouponView, TestTitleItemListener,
    BillingView, TestSubjectiveView {
    internal lateinit var binding: QuizTestTitleBinding
    private lateinit var recyclerAdapter: TestTitleAdapter
    /**
     * The full filtered list, while the adapter holds only the pages shown so far; addData
     * compares the two sizes to know whether more remain.
     */
    private lateinit var recyclerList: List<TestTitleModel>
    /**
     * Read from the fragment arguments in onViewCreated; each fetch sends "-1" in its place when
     * it is null.
     */
    private var subjectId: String? = null
    private var testSeriesListener: TestSeriesListener? = null
    private lateinit var testSeriesModel: QuizTestSeriesDataModel
    /**
     * Set by mainOnClick and cleared in onResume, so the first resume after a test launch reloads
     * the titles once.
     */
    private var attemptingTest: Boolean = false
    private lateinit var testSeriesViewModel: TestSeriesViewModel
    private lateinit var dialogBinding: MaxAttemptDialogBinding
    private lateinit var testSubjectiveViewModel: TestSubjectiveViewModel
    private lateinit var paymentsBinding: DialogPaymentsBinding
    private var bottomSheetDialog: BottomSheetDialog? = null
    private lateinit var playBillingHelper: PlayBillingHelper
    /**
     * Stays true during the one-second paging delay so that further scroll events don't queue a
     * second page.
     */
    private var isLoading = false
    private val configHelper =  AppConfig.INSTANCE
    /**
     * Size of the first page. It comes from the quiz configuration when that configuration is
     * updated and the value is non-empty, and is 10 otherwise; for a configured "20",
     * updateRecycler shows 20 titles first.
     */
    private val getQuizListDisplayCount :Int = if(AppConfig.isConfigurationUpdated()  && !AppUtils.isEmpty(AppConfig.getConfiguration().getQuiz().getQUIZ_LIST_DISPLAY_COUNT())) AppConfig.getConfiguration().getQuiz().getQUIZ_LIST_DISPLAY_COUNT().toInt() else 10
    /**
     * Both flags are read once, when the fragment is constructed, so configuration changes after
     * that don't affect this instance.
     */
    private val enableSSCTestInterfaceChangeDialog = AppConfig.isSscTestInterfaceChangeOptionEnabled()
    private val enableUpdateWebviewCheck = AppConfig.isUpdateWebviewCheckEnabled()

    // Shows the loading footer, then appends the next page of titles after a short delay.
    private fun addData() {
        // Any exception in scheduling the page is dropped, so the list simply stays as it is.
        try {
            if (recyclerAdapter.data.size != recyclerList.size) {
                recyclerAdapter.showLoadingFooter()
                this.isLoading = true
                Handler(Looper.getMainLooper()).postDelayed({
                    recyclerAdapter.hideLoadingFooter()
                    isLoading = false
                    // Pages after the first are 15 titles each. With 40 titles and 10 shown,
                    // pageEnd is 25, so items 10 to 24 are added; the next call gives pageEnd 40,
                    // which is not less than 40, so the tail branch adds items 25 to 39.
                    val pageEnd: Int = (recyclerAdapter.data.size) + 15
                    if (recyclerList.size > pageEnd) {
                        recyclerAdapter.addItems(
                            recyclerList.subList(
                                recyclerAdapter.data.size,
                                pageEnd
                            )
                        )
                        return@postDelayed
                    }
                    // Last page: adds whatever remains up to the end of the list.
                    recyclerAdapter.addItems(
                        recyclerList.subList(recyclerAdapter.data.size, recyclerList.size)
                    )
                }, 1000)
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Chooses the test activity and starts it. It does not set the selected title, because
     * selectTestTitle has already stored it in the view model.
     */
    private fun continueTestNavigation(model: TestTitleModel, activity: FragmentActivity) {
        var cls: Class<*> = TestActivity::class.java
        // The section picker is used only when the title asks for it and the test mode is 1, which
        // testAttemptCountSuccess sets for a test with no stored paper; resumed or completed tests
        // always go to TestActivity.
        if ("1" == model.showSectionSelector) {
            if (testSeriesViewModel.getTestMode() == 1) {
                cls = TestSectionActivity::class.java
            }
        }
        
        // The interface dialog appears for SSC titles, and also for GATE titles that startTest
        // switched earlier (isUiTypeModified true), so a test moved to the older pattern still
        // offers the choice on its next launch.
        if (enableSSCTestInterfaceChangeDialog &&
            (model.uiType == TestUiTypes.SSC.toString() || 
             (model.uiType == TestUiTypes.GATE.toString() && model.isUiTypeModified))
        ) {
            FragmentUtils.showTestInterfaceDialog(activity){ selectedOption ->
                startTest(model, this, activity, cls, selectedOption)
            }
        } else {
            val intent = Intent(activity, cls)
            intent.putExtra("isQuizTestSeries", true)
            startActivity(intent)
        }
    }

    /**
     * For a free series (isPaid "0") only titles with freeFlag "1" are kept; for any other isPaid
     * value every title is kept. Example: a free series with three titles flagged "1", "0", "1"
     * yields the first and third titles.
     */
    private fun getFilteredList(list: List<TestTitleModel>): List<TestTitleModel> {
        val arrayList = ArrayList<TestTitleModel>()
        for (next in list) {
            if ("0" == testSeriesModel.isPaid) {
                if ("1" == next.freeFlag) {
                    arrayList.add(next)
                }
            } else {
                arrayList.add(next)
            }
        }
        return arrayList
    }

    /**
     * Reads testSeriesModel, so setView(QuizTestSeriesDataModel) must have assigned it before this
     * runs; otherwise the lateinit access throws.
     */
    private fun initAdapter() {
        recyclerAdapter =
            TestTitleAdapter(activity, this, TestSeriesModel(testSeriesModel), this, testSeriesModel.isPaid)
        recyclerAdapter.initialize()
        binding.testTitleList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.testTitleList.adapter = recyclerAdapter
        recyclerAdapter.style = AdapterStyles.current()
    }
    
    /**
     * Used by the search actions; s is the search text passed through to the quiz title request.
     */
    fun loadDataFromApi(s: String?) {
        testSeriesViewModel.fetchQuizTestTitles(
            this,
            testSeriesModel.id,
            (if (subjectId == null) "-1" else subjectId),
            s
        )
    }
    
    /**
     * Returns early when detached, because requireActivity would throw. The dialog has no title
     * bar and a transparent window background.
     */
    private fun showMaxTestAttemptDialog(model: TestTitleModel) {
        if (!this.isAdded) {
            return
        }
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        window!!.setBackgroundDrawable(ColorDrawable(0))
        this.dialogBinding =
            MaxAttemptDialogBinding.inflate(
                layoutInflater
            )
        dialog.setContentView(dialogBinding.root)
        dialogBinding.viewResult.setOnClickListener {
            // "View result" loads the attempt only when the title allows results (getShowResult
            // "1"); otherwise it shows a toast.
            if ("1" == model.getShowResult()) testSeriesViewModel.getTestAttempt(
                this,
                model
            ) else Toast.makeText(
                context,
                requireActivity().resources.getString(R.string.show_result_error),
                Toast.LENGTH_SHORT
            ).show()
        }
        dialog.show()
    }

    /**
     * Replaces the shown list. With a first page of 10 and 25 titles, items 0 to 9 are added and
     * the rest come through addData. With 10 or fewer titles, the adapter takes the whole list
     * directly.
     */
    private fun updateRecycler(list: List<TestTitleModel>) {
        recyclerList = list
        recyclerAdapter.data.clear()
        if (recyclerList.size > getQuizListDisplayCount) {
            recyclerAdapter.addItems(recyclerList.subList(0, getQuizListDisplayCount))
        } else {
            recyclerAdapter.data = recyclerList
            recyclerAdapter.notifyDataSetChanged()
        }
    }

    override fun dismissDialog() {
        dismissPleaseWaitDialog()
    }

    override fun getTestAttemptsCount(model: TestTitleModel?, checkResult: Boolean) {
        testSeriesViewModel.getTestAttemptsCount(this, model, checkResult)
    }

    override fun getTestPaperPresent(testTitleModel: TestTitleModel): TestPaperModel? {
        return testSeriesViewModel.getTestAttemptPresent(testTitleModel)
    }

    override fun getTestSubjectivePresent(model: TestSubjectiveModel?): TestSubjectiveAttemptModel {
        TODO()
    }

    /**
     * Runs from onPause, onStop and onDestroy, and closes the payment bottom sheet only while it
     * is showing, along with the please-wait dialog.
     */
    fun hideDialog() {
        if (bottomSheetDialog != null) {
            if (bottomSheetDialog != null && bottomSheetDialog!!.isShowing) {
                bottomSheetDialog!!.dismiss()
            }
        }
        dismissPleaseWaitDialog()
    }

    /**
     * Leads are recorded only for a free series; the id must parse as an Int.
     */
    override fun insertLead(v: String?) {
        if ("0" == testSeriesModel.isPaid) {
            insertLead(v, 3, testSeriesModel.id.toInt())
        }
    }

    override fun isTestPaperPresent(model: TestTitleModel?): Boolean {
        return testSeriesViewModel.isTestAttemptPresent(model)
    }

    override fun loadingData(isLoading: Boolean) {
        if (isLoading) {
            showPleaseWaitDialog()
        } else {
            dismissPleaseWaitDialog()
        }
    }

    /**
     * Marks that a test is being opened, so onResume fetches fresh titles and attempt state when
     * the user comes back.
     */
    override fun mainOnClick() {
        this.attemptingTest = true
    }

    override fun moveToTestSubjective(model: TestSubjectiveModel?) {
        testSeriesViewModel.setSelectedTestSubjective(model)
        startActivity(Intent(activity, TestSubjectiveActivity::class.java))
    }

    override fun moveToTestSubjectiveNewUi(
        testSubjectiveModel: TestSubjectiveModel,
        key: String?
    ) {
        testSeriesViewModel.setSelectedTestSubjective(testSubjectiveModel)
        // key.toString() turns a null key into "null", so a null key matches no named branch and
        // opens the PDF viewer in the final branch.
        if (key.toString().equals("upload")) {
            val intent = Intent(activity, NewTestSubjectiveActivity::class.java)
            intent.putExtra("key", "upload")
            intent.putExtra("resultGenerated", showResult())
            intent.putExtra("model", testSubjectiveModel)
            startActivity(intent)
        } else if (key.toString().equals("marks")) {
            // Marks go through the subjective view model, which reports back through this fragment
            // as its view.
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
            val intent = Intent(context, PdfViewerActivity::class.java)
            intent.putExtra("url", testSubjectiveModel.pdfUrl)
            intent.putExtra("title", testSubjectiveModel.title)
            intent.putExtra("save_flag", testSubjectiveModel.saveFlag)
            startActivity(intent)
        }
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        // Inflates without a parent and binds each view by hand instead of through the generated
        // inflate call.
        val inflateView: View =
            layoutInflater.inflate(R.layout.fragment_quiz_test_title_layout, null as ViewGroup?, false)
        val linearLayout = inflateView.findViewById<LinearLayout>(R.id.buy_now)
        val editText = inflateView.findViewById<EditText>(R.id.et_search_text)
        val textView = inflateView.findViewById<TextView>(R.id.feature_1)
        val textView2 = inflateView.findViewById<TextView>(R.id.feature_2)
        val textView3 = inflateView.findViewById<TextView>(R.id.feature_3)
        val imageView = inflateView.findViewById<ImageView>(R.id.iv_search)
        val linearLayout2 = inflateView.findViewById<LinearLayout>(R.id.ll_container_search)
        val linearLayout3 = inflateView.findViewById<LinearLayout>(R.id.mock_test_layout)
        val textView4 = inflateView.findViewById<TextView>(R.id.name)
        val nestedScrollView = inflateView.findViewById<NestedScrollView>(R.id.nested_scroll)
        val imageView2 = inflateView.findViewById<ImageView>(R.id.no_data_image)
        val relativeLayout = inflateView.findViewById<RelativeLayout>(R.id.no_data_layout)
        val textView5 = inflateView.findViewById<TextView>(R.id.no_data_text)
        val linearLayout4 = inflateView.findViewById<LinearLayout>(R.id.no_network_layout)
        val textView6 = inflateView.findViewById<TextView>(R.id.offer_price)
        val imageView3 = inflateView.findViewById<ImageView>(R.id.package_image)
        val textView7 = inflateView.findViewById<TextView>(R.id.price)
        val imageButton = inflateView.findViewById<ImageButton>(R.id.share)
        val linearLayout5 = inflateView.findViewById<LinearLayout>(R.id.share_layout)
        val textView8 = inflateView.findViewById<TextView>(R.id.share_tv)
        val swipeRefreshLayout = inflateView.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        val recyclerView = inflateView.findViewById<RecyclerView>(R.id.test_title_list)
        // Every view of the layout is required; the first one missing is reported.
        val missingId = when {
            linearLayout == null -> R.id.buy_now
            editText == null -> R.id.et_search_text
            textView == null -> R.id.feature_1
            textView2 == null -> R.id.feature_2
            textView3 == null -> R.id.feature_3
            imageView == null -> R.id.iv_search
            linearLayout2 == null -> R.id.ll_container_search
            linearLayout3 == null -> R.id.mock_test_layout
            textView4 == null -> R.id.name
            nestedScrollView == null -> R.id.nested_scroll
            imageView2 == null -> R.id.no_data_image
            relativeLayout == null -> R.id.no_data_layout
            textView5 == null -> R.id.no_data_text
            linearLayout4 == null -> R.id.no_network_layout
            textView6 == null -> R.id.offer_price
            imageView3 == null -> R.id.package_image
            textView7 == null -> R.id.price
            imageButton == null -> R.id.share
            linearLayout5 == null -> R.id.share_layout
            textView8 == null -> R.id.share_tv
            swipeRefreshLayout == null -> R.id.swipe_refresh
            recyclerView == null -> R.id.test_title_list
            else -> 0
        }
        // Zero means every lookup succeeded. Otherwise the resource name of the first missing id
        // goes into the exception message.
        if (missingId != 0) {
            throw NullPointerException(
                "Missing required view with ID: " + inflateView.resources.getResourceName(missingId)
            )
        }
        // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
        binding = QuizTestTitleBinding(
            inflateView as RelativeLayout,
            linearLayout,
            editText,
            textView,
            textView2,
            textView3,
            imageView,
            linearLayout2,
            linearLayout3,
            textView4,
            nestedScrollView,
            imageView2,
            relativeLayout,
            linearLayout4,
            textView6,
            imageView3,
            linearLayout5,
            swipeRefreshLayout,
            recyclerView
        )
        return inflateView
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
        // Resets the payment view model's discount on every resume.
        paymentViewModel.resetDiscountModel()
        // Reloads the titles, with no search text, only after a test launch flagged by
        // mainOnClick, so the list shows updated attempt state.
        if (this.attemptingTest) {
            this.attemptingTest = false
            testSeriesViewModel.fetchQuizTestTitles(
                this,
                testSeriesModel.id,
                (if (subjectId == null) "-1" else subjectId),
                ""
            )
        }
    }

    override fun onStop() {
        super.onStop()
        hideDialog()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // subjectId has to be read before any fetch, and requireArguments throws if the fragment
        // was created without arguments.
        subjectId = requireArguments().getString("subjectId")
        // The host activity must implement TestSeriesListener, or this cast throws.
        testSeriesListener = activity as TestSeriesListener
        testSeriesViewModel =
            ViewModelProvider(this).get(TestSeriesViewModel::class.java)
        paymentViewModel = ViewModelProvider(this).get(
            PaymentViewModel::class.java
        )
        testSubjectiveViewModel =
            ViewModelProvider(this).get(TestSubjectiveViewModel::class.java)
        // Billing needs the host to be a CustomAppCompatActivity, or the cast throws.
        playBillingHelper =
            PlayBillingHelper(requireActivity() as CustomAppCompatActivity, this)
        // Asks the view model for the selected series; it must come back through
        // setView(QuizTestSeriesDataModel) before initAdapter and setTestTitle read
        // testSeriesModel.
        testSeriesViewModel.getSelectedQuizTestSeries(this)
        initAdapter()
        // Shows the titles the view model already holds straight away, with empty PDF and
        // subjective lists, so only the title or "No Data" paths of setTestTitle apply here.
        setTestTitle(
            testSeriesViewModel.getTestTitles(),
            ArrayList<TestPdfModel>(),
            ArrayList<TestSubjectiveModel>()
        )
        // Pull-to-refresh drops any search and reloads the full title list.
        binding.swipeRefresh.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            testSeriesViewModel.fetchQuizTestTitles(
                this@QuizTestTitleFragment,
                testSeriesModel.id,
                (if (subjectId == null) "-1" else subjectId),
                ""
            )
        })
        binding.buyNow.setOnClickListener(View.OnClickListener {
            if(AppConfig.isBuyButtonDisabled()){
                Toast.makeText(context, "This option isn't available", Toast.LENGTH_SHORT).show()
                return@OnClickListener
            }
            showBottomPaymentDialog()
        })
        binding.shareLayout.setOnClickListener(View.OnClickListener {
            val stringBuilder = StringBuilder()
                .append(requireActivity().resources.getString(R.string.test_series_get))
                .append(" \"")
                .append(testSeriesModel.title)
                .append("\" ")
                .append(requireActivity().resources.getString(R.string.quiz_from))
                .append("\n")
                .append(requireActivity().resources.getString(R.string.download_the))
                .toString()
            AppUtils.shareText(activity, stringBuilder)
        })
        binding.nestedScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            val nestedScroll = binding.nestedScroll
            // Fires only at the exact bottom: the last child's bottom equals the viewport height
            // plus scrollY. Example: bottom 2400, height 800, scrollY 1600 gives 0 and loads a
            // page; scrollY 1599 gives 1 and does nothing.
            if (nestedScroll.getChildAt(nestedScroll.childCount - 1).bottom - (binding.nestedScroll.height + binding.nestedScroll.scrollY) == 0 && !this.isLoading) {
                addData()
            }
        })
        binding.llContainerSearch.visibility =
            if (AppConfig.isSearchInTestListEnabled()) View.VISIBLE else View.GONE
        binding.etSearchText.addTextChangedListener(SearchTextWatcher(this, 10))
        // Only editor action code 3 starts a search. Any other action returns false, so the system
        // handles it.
        binding.etSearchText.setOnEditorActionListener { _: TextView?, i: Int, _: KeyEvent? ->
            if (i == 3) {
                val v = binding.etSearchText.text.toString()
                // Blank search text is refused with a toast instead of a request; the search
                // button below applies the same rule.
                if (AppUtils.isEmpty(v)) {
                    Toast.makeText(
                        requireContext(),
                        "Please enter search text",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    loadDataFromApi(v)
                }
                return@setOnEditorActionListener true
            }
            false
        }
        binding.ivSearch.setOnClickListener(View.OnClickListener {
            val v = binding.etSearchText.text.toString()
            if (AppUtils.isEmpty(v)) {
                Toast.makeText(requireContext(), "Please enter search text", Toast.LENGTH_SHORT)
                    .show()
                return@OnClickListener
            }
            loadDataFromApi(v)
        })
    }

    override fun reattemptTest(model: TestTitleModel?) {
        testSeriesViewModel.reattemptTest(model, this)
    }

    override fun refresh() {
    }

    /**
     * The title is stored in the view model before the isAdded check, so it stays selected even
     * when a detached fragment returns early.
     */
    override fun selectTestTitle(model: TestTitleModel?) {
        if (model == null) return
        testSeriesViewModel.setSelectedTestTitle(model)
        dismissPleaseWaitDialog()
        if (!isAdded) {
            DebugLog.log()
            return
        }
        
        val activity = requireActivity()
        if (enableUpdateWebviewCheck && NetworkUtils.isWebviewUpdateRequired(activity)) {
            // The first callback opens the webview update; the second skips it and continues to
            // the test.
            FragmentUtils.showWebviewUpdateDialog(activity,{
                NetworkUtils.openWebviewUpdate(activity)
            },{
                continueTestNavigation(model, activity)
            })
        } else {
            continueTestNavigation(model, activity)
        }
    }

    /**
     * Stops the refresh spinner and hides the list, the no-data view and the buy panel, leaving
     * only the no-network view.
     */
    override fun setLayoutForNoConnection() {
        binding.swipeRefresh.isRefreshing = false
        binding.testTitleList.visibility = View.GONE
        binding.noDataLayout.visibility = View.GONE
        binding.noNetworkLayout.visibility = View.VISIBLE
        binding.mockTestLayout.visibility = View.GONE
    }

    override fun setTabPosition(i: Int) {
    }

    override fun setTestMode(i: Int) {
        testSeriesViewModel.setTestMode(i)
    }

    override fun setTestTitle(
        list: List<TestTitleModel>,
        list2: List<TestPdfModel>,
        list3: List<TestSubjectiveModel>
    ) {
        if (!AppUtils.isEmpty(list)) {
            binding.testTitleList.visibility = View.VISIBLE
            binding.noNetworkLayout.visibility = View.GONE
            binding.noDataLayout.visibility = View.GONE
            binding.swipeRefresh.isRefreshing = false
            // The buy panel is shown only for a free series whose offer price is above zero.
            // isPaid "0" with offerPrice "199" shows it; offerPrice "0" hides it; a paid series
            // always hides it.
            if ("0" == testSeriesModel.isPaid) {
                binding.mockTestLayout.visibility = View.VISIBLE
            } else {
                binding.mockTestLayout.visibility = View.GONE
            }
            // offerPrice must parse as a number, or toDouble throws and the list is never
            // updated.
            if (testSeriesModel.offerPrice.toDouble() <= 0) {
                binding.mockTestLayout.visibility = View.GONE
            }
            updateRecycler(getFilteredList(list))
            return
        }
        // A quiz series with test PDFs or subjective tests and no quizzes opens their list over its titles.
        if (!AppUtils.isEmpty(list2) || !AppUtils.isEmpty(list3)) {
            // When both lists have items, the PDF fragment wins. The tag check keeps the same
            // fragment from being pushed twice, and the host must be a FragmentHostActivity.
            val next = if (!AppUtils.isEmpty(list2)) QuizTestPDFFragment() else QuizTestSubjectiveFragment()
            if (parentFragmentManager.findFragmentByTag(next.javaClass.simpleName) == null) {
                next.arguments = arguments
                (activity as com.tornevo.core.activity.FragmentHostActivity).moveToNextFragment(next)
            }
            return
        }
        // No titles, PDFs or subjective tests: shows a toast and the no-data view.
        Toast.makeText(context, "No Data", Toast.LENGTH_SHORT).show()
        binding.testTitleList.visibility = View.GONE
        binding.noDataLayout.visibility = View.VISIBLE
    }

    override fun setTestTitleForLive(list: List<TestTitleModel>?) {
    }

    override fun setView(model: TestSeriesModel?) {
    }

    override fun setView(quizTestSeriesDataModel: QuizTestSeriesDataModel) {
        // Stored before anything else, because the fetch result and the header fields below both
        // depend on this model.
        testSeriesModel = quizTestSeriesDataModel
        testSeriesViewModel.fetchQuizTestTitles(
            this@QuizTestTitleFragment,
            quizTestSeriesDataModel.id,
            if (subjectId == null) "-1" else subjectId,
            ""
        )
        quizTestSeriesDataModel.toString()
        DebugLog.log()
        binding.name.text = quizTestSeriesDataModel.title
        binding.offerPrice.text = AppUtils.formatPrice(quizTestSeriesDataModel.offerPrice)
        binding.feature1.text = quizTestSeriesDataModel.feature1
        binding.feature2.text = quizTestSeriesDataModel.feature2
        binding.feature3.text = quizTestSeriesDataModel.feature3
        AppUtils.loadImage(context, binding.packageImage, quizTestSeriesDataModel.logo)
    }

    override fun setView(model: TestSubjectiveModel?) {
        // Opens the marks screen only when showResult is true, first marking the subjective test
        // completed in the view model.
        if (showResult()) {
            testSeriesViewModel.setSubjectiveToCompleted(model)
            val intent = Intent(activity, NewTestSubjectiveActivity::class.java)
            intent.putExtra("key", "marks")
            intent.putExtra("resultGenerated", true)
            intent.putExtra("model", model)
            startActivity(intent)
            return
        }
        Toast.makeText(activity, "Result not generated yet!", Toast.LENGTH_SHORT).show()
    }

    fun showBottomPaymentDialog() {
        // The price plan id comes from shared preferences and defaults to an empty string when no
        // plan was saved.
        val paymentModel: DialogPaymentModel = DialogPaymentModel(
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
            sharedPreferences.getString(
                "COURSE_SELECTED_PRICE_PLAN_ID",
                ""
            ),
            "",
            0,
            "0",
            "0",
            "",
            "",
            "",
            "",
            "",
            ""
        )

        // A fresh binding for each payment dialog; showCouponMessage writes discount results into
        // it, so a coupon reply before any payment dialog would hit an uninitialized lateinit.
        this.paymentsBinding =
            DialogPaymentsBinding.inflate(layoutInflater)
        PaymentHelper2(context, playBillingHelper).startPaymentFlow(
            paymentsBinding,
            paymentModel,
            customPaymentViewModel,
            this,
            this,
            null
        )
    }

    override fun showCouponMessage(
        discountModel: DiscountModel?,
        discountRequestModel: DiscountRequestModel?
    ) {
        dismissDialog()
        setDiscountView(paymentsBinding, discountModel, discountRequestModel)
    }

    override fun showDialog() {
        showPleaseWaitDialog()
    }

    fun showResult(): Boolean {
        // True only when a subjective result exists and its resultStatus is exactly "1".
        return testSubjectiveViewModel.getTestSubjectiveResult() != null && "1" == testSubjectiveViewModel.getTestSubjectiveResult().resultStatus
    }

    override fun isAdmitCardAvailable(v: Boolean, s: String?) {
    }

    override fun isTestSubjectivePresent(model: TestSubjectiveModel?): Boolean {
        return false
    }

    override fun testAttemptCountFailure(testTitleModel: TestTitleModel) {
        this.showMaxTestAttemptDialog(testTitleModel)
    }

    override fun testAttemptCountSuccess(testTitleModel: TestTitleModel, isReAttempt: Boolean) {
        // A re-attempt skips the online check and goes straight to the view model; a first attempt
        // does nothing at all while offline.
        if (isReAttempt) {
            showPleaseWaitDialog()
            reattemptTest(testTitleModel)
        } else if (AppUtils.isOnline(context)) {
            showPleaseWaitDialog()
            // Picks the mode from the stored paper. A completed paper gives mode 3; a stored paper
            // that isn't completed gives mode 2; no stored paper clears the old attempt by id and
            // gives mode 1, the only mode that allows the section picker in
            // continueTestNavigation.
            if (isTestPaperPresent(testTitleModel) && getTestPaperPresent(testTitleModel) != null && getTestPaperPresent(
                    testTitleModel
                )!!.isCompleted
            ) {
                setTestMode(3)
                dismissPleaseWaitDialog()
                selectTestTitle(testTitleModel)
                return
            }
            if (isTestPaperPresent(testTitleModel)) {
                setTestMode(2)
            } else {
                testSeriesViewModel.removeTestAttempt(testTitleModel.id)
                setTestMode(1)
            }
            dismissPleaseWaitDialog()
            selectTestTitle(testTitleModel)
        }
    }

    override fun playBillingMessage(message: String) {
    }

    override fun playBillingPaymentStatus(billingSuccess: Boolean, message: String) {
    }

    companion object {
        /**
         * The test pattern picked in the interface dialog (PaymentUpgradeAction type 4): the model
         * takes its UI type, is kept as the selected test, and the quiz test screen starts.
         */
        @JvmStatic
        fun startTest(model: TestTitleModel, fragment: QuizTestTitleFragment, activity: FragmentActivity,
                      cls: Class<*>, selectedOption: String): Any {
            // The options are compared exactly, including case. Any other text leaves uiType and
            // isUiTypeModified unchanged, but the test still starts. The first option clears
            // isUiTypeModified; the second sets it, which keeps the dialog condition in
            // continueTestNavigation true later.
            when {
                selectedOption.equals("New Pattern (Eduquity)") -> {
                    model.uiType= TestUiTypes.SSC.toString()
                    model.isUiTypeModified=false
                }
                
                selectedOption.equals("Old Pattern (TCS)") -> {
                    model.uiType = TestUiTypes.GATE.toString()
                    model.isUiTypeModified=true
                }
            }
            // The model is stored again after its UI type may have changed, so the test screen
            // reads the chosen pattern. A companion object can reach the private view model field.
            fragment.testSeriesViewModel.setSelectedTestTitle(model)
            val intent = Intent(activity, cls)
            intent.putExtra("isQuizTestSeries", true)
            activity.startActivity(intent)
            return Unit
        }
    }
}
