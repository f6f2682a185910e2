package com.tornevo.core.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.binding.DialogPaymentsBinding
import databinding.FragmentSuperTestBinding
import app.callback.BillingView
import app.callback.CategoriesDialogView
import app.callback.CounsellingView
import app.callback.CouponView
import app.callback.CourseView
import app.callback.FeaturedFolderView
import app.callback.FeaturedNormalView
import app.callback.FeedView
import app.callback.FolderCourseView
import app.callback.LiveVideosView
import app.callback.QuizTitleView
import app.callback.SliderView3
import app.callback.TestPassSubscriptionView
import app.callback.TestSeriesSubjectView
import app.callback.TestSeriesView
import app.callback.TestTitleView2
import app.callback.TestimonialsView
import app.callback.UserCategoriesView
import app.config.AppConfig
import app.config.PaymentHelper2
import app.config.PlayBillingHelper
import helpers.PreferenceUtils
import com.tornevo.core.activity.FeedActivity
import com.tornevo.core.activity.FolderCourseDetailActivity
import com.tornevo.core.activity.FolderCourseExploreActivity
import com.tornevo.core.activity.FolderCourseTabContentsActivity
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.activity.NewTestTitleActivity
import com.tornevo.core.activity.OfflineTestFormActivity
import com.tornevo.core.activity.TestSeriesSubjectActivity
import com.tornevo.core.adapter.AppCategoryAdapter
import com.tornevo.core.adapter.CourseActionListener
import com.tornevo.core.adapter.CourseActionListener2
import com.tornevo.core.adapter.CourseListener
import com.tornevo.core.adapter.CoursePurchaseListener
import com.tornevo.core.adapter.ItemCallback
import com.tornevo.core.adapter.OnPageChangeListener
import com.tornevo.core.adapter.SectionListener
import com.tornevo.core.adapter.TestSeriesAdapter3
import com.tornevo.core.adapter.TestimonialsAdapter
import com.tornevo.core.adapter.TileClickListener2
import com.tornevo.core.model.AppCategoryDataModel
import com.tornevo.core.model.CourseCategoryItem
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.DialogPaymentModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.FeedDataModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.QuizExam
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.QuizTitleModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.TestSeriesSubjectDataModel
import com.tornevo.core.model.TestimonialsDataModel
import com.tornevo.core.model.Tile
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.github.islamkhsh.CardSliderViewPager
import logging.DebugLog

// Handles the fragment's view callbacks for test series, courses, payments and tile clicks.
class SuperTestFragment : CustomFragment(), CategoriesDialogView, SliderView3, CourseActionListener2,
    CourseActionListener, FeaturedFolderView, CouponView, CounsellingView, FeedView, TileClickListener2,
    CoursePurchaseListener, FeaturedNormalView, CourseView, TestimonialsView, CourseListener,
    UserCategoriesView, FolderCourseView, TestPassSubscriptionView, SectionListener, LiveVideosView,
    OnPageChangeListener, TestTitleView2, BillingView, TestSeriesView, TestSeriesSubjectView, QuizTitleView,
    ItemCallback {

    private lateinit var activity: Activity
    private lateinit var binding: FragmentSuperTestBinding
    private lateinit var folderCourseViewModel: FolderCourseViewModel
    private lateinit var llTestSeries: LinearLayout
    private lateinit var paymentsBinding: DialogPaymentsBinding
    private lateinit var playBillingHelper: PlayBillingHelper
    private lateinit var rvTestSeries: RecyclerView
    private lateinit var testSeriesIsPaid: String
    private lateinit var testSeriesViewModel: TestSeriesViewModel
    private lateinit var tvSeeAllTestSeries: TextView
    private var newUiInFolderCourses: Boolean = AppConfig.isNewUiInFolderCourses()

    /**
     * Dismisses the please-wait dialog before anything else, so it closes even when the list is
     * empty and the section is hidden.
     */
    override fun setTestSeries(list: List<TestSeriesModel>?) {
        try {
            dismissPleaseWaitDialog()
            if (AppUtils.isListEmpty(list)) {
                llTestSeries.visibility = View.GONE
                return
            }
            llTestSeries.visibility = View.VISIBLE
            tvSeeAllTestSeries.setOnClickListener(ClickListener(this, 0))
            val list1 = ArrayList<TestSeriesModel>()
            // Only keep series that contain at least one test or test PDF
            for (model in list!!) {
                var parseInt = model.totalTestTitle?.toInt() ?: 0
                model.totaltestpdf?.let { parseInt += it.toInt() }
                if (parseInt > 0) {
                    list1.add(model)
                }
            }
            val adapter = TestSeriesAdapter3(list1, this, this, this, this)
            rvTestSeries.adapter = adapter
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.toString()
            DebugLog.log()
        }
    }

    /**
     * Picks the screen by subject count. Two or more subjects open the subject list. Exactly one
     * opens the title screen for that subject. An empty or null list opens the title screen with
     * no subjectId.
     */
    override fun setTestSeriesSubject(list: List<TestSeriesSubjectDataModel>?) {
        if (!AppUtils.isListEmpty(list)) {
            if (list!!.size >= 2) {
                val intent = Intent(requireActivity(), TestSeriesSubjectActivity::class.java)
                intent.putExtra("type", "test")
                startActivity(intent)
                return
            }
            val intent = Intent(requireActivity(), NewTestTitleActivity::class.java)
            intent.putExtra("isPurchased", testSeriesIsPaid)
            intent.putExtra("title", "title")
            intent.putExtra("subjectId", list[0].subjectid)
            // A testid of -1 goes to the title screen on all three paths.
            intent.putExtra("testid", -1)
            startActivity(intent)
            return
        }
        val intent = Intent(requireActivity(), NewTestTitleActivity::class.java)
        intent.putExtra("isPurchased", testSeriesIsPaid)
        intent.putExtra("title", "title")
        intent.putExtra("testid", -1)
        startActivity(intent)
    }

    /**
     * The testimonials block is shown only when there is at least one item. Otherwise it is
     * hidden.
     */
    override fun setTestimonials(list: List<TestimonialsDataModel>?) {
        if (!AppUtils.isListEmpty(list)) {
            (binding.supportView.contentLayout as RelativeLayout).visibility = View.VISIBLE
            val testimonialsAdapter = TestimonialsAdapter()
            (binding.supportView.featuredList as CardSliderViewPager).adapter = testimonialsAdapter
            testimonialsAdapter.setItems(list!!)
            return
        }
        (binding.supportView.contentLayout as RelativeLayout).visibility = View.GONE
    }

    override fun setUserAppCategories(list: List<AppCategoryDataModel>?) {
        if (!AppUtils.isListEmpty(list)) {
            binding.contentLayout.visibility = View.VISIBLE
            val appCategoryAdapter = AppCategoryAdapter(list!!, 1)
            PreferenceUtils.setLinearLayoutManager(0, false, binding.featuredList)
            binding.featuredList.adapter = appCategoryAdapter
            return
        }
        binding.contentLayout.visibility = View.GONE
    }

    /**
     * FeedActivity opens only when the feed has items. An empty or null feed shows a toast
     * instead.
     */
    override fun setView(list: List<FeedDataModel>?) {
        if (AppUtils.isListEmpty(list)) {
            showNoDataToast("Feed")
            return
        }
        startActivity(Intent(context, FeedActivity::class.java))
    }

    override fun setCategories(list: List<CourseCategoryItem>?) {
    }

    override fun setCourses(list: List<CourseModel>?) {
    }

    override fun setCourseSubs(list: List<CourseModel>?) {
    }

    /**
     * paymentsBinding is set only in startPayment(TestSeriesModel). If a coupon result arrives
     * before that, the lateinit access throws.
     */
    override fun showCouponMessage(model: DiscountModel?, discountRequestModel: DiscountRequestModel?) {
        // Closes the dialog first, then applies the discount to the payment dialog that is already
        // open.
        dismissDialog()
        setDiscountView(paymentsBinding, model, discountRequestModel)
    }

    override fun setFolderCourse(model: CourseModel?) {
    }

    override fun setFolderCourses(list: List<out CourseModel>?, position: Int) {
    }

    override fun setFolderFilterFourCourses(list: List<out CourseModel>?, position: Int, isFiltered: Boolean) {
    }

    override fun loadingData(isLoading: Boolean) {
    }

    fun noData() {
    }

    override fun showDialog() {
        showPleaseWaitDialog()
    }

    override fun setQuizExams(list: List<out QuizExam>?) {
    }

    override fun setQuizTestSeries(list: List<QuizTestSeriesDataModel>?) {
    }

    override fun userCategoryUpdated() {
    }

    /**
     * Only works while the host is MainActivity. Any other host makes the cast throw.
     */
    override fun startPayment(orderModel: CustomOrderModel) {
        (activity as MainActivity).razorPayCheckout(requireActivity(), orderModel)
    }

    override fun setLayoutForNoConnection() {
    }

    override fun successfullyPostedTestimonial() {
    }

    /**
     * The index overload passes a null tile, and the Tile overload passes -1 as the index.
     */
    override fun tileOnClick(i: Int) {
        redirectTileOnClick(null, i)
    }

    override fun click(model: FeedDataModel?) {
    }

    override fun viewCourse(model: CourseModel) {
        // The Aadhaar check runs only when the flag is exactly "1" and the config option is on.
        // Any other value opens the course directly.
        if (!AppUtils.isStringEmpty(model.isAadharMandatory) && model.isAadharMandatory == "1" &&
            AppConfig.isAadhaarCheckOnViewCourse()
        ) {
            checkForAadhaarVerification(model)
            return
        }
        // The course is stored in the shared view model before the screen starts, so the opened
        // activity can read it.
        folderCourseViewModel.setSelectedCourse(model)
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    override fun viewDemo(model: CourseModel) {
        folderCourseViewModel.setSelectedCourse(model)
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    override fun viewDetails(model: CourseModel) {
        folderCourseViewModel.setSelectedCourse(model)
        // newUiInFolderCourses is read once when the fragment is created. A config change after
        // that does not switch screens.
        if (newUiInFolderCourses) {
            startActivity(Intent(activity, FolderCourseExploreActivity::class.java))
            return
        }
        startActivity(Intent(activity, FolderCourseDetailActivity::class.java))
    }

    override fun insertLead(quizTitleModel: QuizTitleModel) {
        val id1 = quizTitleModel.id
        // The quiz id is converted to Int before it is passed on.
        insertLead("Attempted", 12, id1.toInt())
    }

    override fun setSelectedTestSeries(model: TestSeriesModel?) {
        // Resets hide-solution before the series is selected, so an earlier setting does not carry
        // over.
        testSeriesViewModel.setHideSolution(false)
        testSeriesViewModel.setSelectedTestSeries(model)
    }

    override fun tileOnClick(tile: Tile) {
        redirectTileOnClick(tile, -1)
    }

    override fun startPayment(model: TestSeriesModel?) {
        // Checked before the offline-test branch, so a disabled buy button blocks offline series
        // too. Duration 0 is Toast.LENGTH_SHORT.
        if (AppConfig.isBuyButtonDisabled()) {
            Toast.makeText(context, "This option isn't available", 0).show()
            return
        }
        // An offline series ("1") opens the offline form instead of the payment flow. The series
        // is stored in the view model first so the form can read it.
        if (!AppUtils.isStringEmpty(model!!.offlineTest) && model.offlineTest == "1") {
            testSeriesViewModel.setOfflineTestSeries(model)
            val activity = requireActivity()
            startActivity(Intent(activity, OfflineTestFormActivity::class.java))
            return
        }
        val id1 = model.id
        val type = PurchaseType.TestSeries
        val title = model.title
        val logo = model.logo
        val offerPrice = model.offerPrice
        val priceWithoutGst = model.priceWithoutGst
        val price = model.price
        val priceKicker = model.priceKicker
        // Falls back to an empty plan id when no price plan has been saved.
        val string = sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "")
        val testPassCompulsory = model.testPassCompulsory
        val disableDiscountCode = model.disableDiscountCode
        val model1 = DialogPaymentModel(id1, type, title, logo, offerPrice, priceWithoutGst, price,
            priceKicker, 0, 0, "", null, "", null, false, null, null, string, "", 0, testPassCompulsory,
            disableDiscountCode, "", "", "", "", "", "")
        // A fresh binding is inflated for each payment and kept in the field, so showCouponMessage
        // updates this same dialog.
        paymentsBinding = DialogPaymentsBinding.inflate(layoutInflater)
        val context = this.context
        val playBillingHelper = this.playBillingHelper
        // Uses this fragment's playBillingHelper, which must already be initialized or the
        // lateinit access throws.
        val paymentHelper = PaymentHelper2(context, playBillingHelper)
        paymentHelper.startPaymentFlow(paymentsBinding, model1, customPaymentViewModel, this, this, null)
    }

    fun moveToTestSeriesFragment() {
    }
}
