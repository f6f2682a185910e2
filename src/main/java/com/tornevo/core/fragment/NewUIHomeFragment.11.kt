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
import binding.HomeFragmentBinding
import app.config.AppConfig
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
import app.callback.TestSeriesExamView
import app.callback.TestSeriesSubjectView
import app.callback.TestSeriesView
import app.callback.TestTitleView2
import app.callback.TestimonialsView
import app.callback.UserCategoriesView
import com.tornevo.core.activity.ActivityUtils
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
import com.tornevo.core.adapter.ExamCategoryAdapter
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
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.FeedDataModel
import com.tornevo.core.model.QuizExam
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.QuizTitleModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.TestSeriesSubjectDataModel
import com.tornevo.core.model.TestimonialsDataModel
import com.tornevo.core.model.Tile
import com.tornevo.core.model.testSeriesModels.TestSeriesCategoriesResponse
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.FragmentUtils
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.classcast.studymantra.R
import com.github.islamkhsh.CardSliderViewPager
import helpers.PreferenceUtils
import logging.DebugLog

/**
 * This fragment implements many callback interfaces. Callbacks with empty bodies leave the screen
 * unchanged.
 */
class NewUIHomeFragment : CustomFragment(), CategoriesDialogView, SliderView3, CourseActionListener2,
    CourseActionListener, FeaturedFolderView, CouponView, CounsellingView, FeedView, TileClickListener2,
    CoursePurchaseListener, FeaturedNormalView, CourseView, TestimonialsView, CourseListener, UserCategoriesView,
    FolderCourseView, TestPassSubscriptionView, SectionListener, LiveVideosView, OnPageChangeListener,
    TestTitleView2, BillingView, TestSeriesView, TestSeriesSubjectView, QuizTitleView, ItemCallback,
    TestSeriesExamView {
    private lateinit var activity: Activity
    private lateinit var binding: HomeFragmentBinding
    private lateinit var llTestSeries: LinearLayout
    private lateinit var paymentsBinding: DialogPaymentsBinding
    private lateinit var rvTestSeries: RecyclerView
    private lateinit var testSeriesIsPaid: String
    private lateinit var tvSeeAllTestSeries: TextView

    private val newUiInFolderCourses: Boolean = AppConfig.isNewUiInFolderCourses()
    private lateinit var folderCourseViewModel: FolderCourseViewModel
    private lateinit var testSeriesViewModel: TestSeriesViewModel
    fun noData() {}
    override fun setLayoutForNoConnection() {}
    
    override fun setTestSeries(list: List<TestSeriesModel>?) {
        try {
            // The wait dialog is dismissed first, so it also closes when the list is empty and the
            // method returns early.
            dismissPleaseWaitDialog()
            if (AppUtils.isEmptyList(list)) {
                this.llTestSeries.visibility = View.GONE
                return
            }
            this.llTestSeries.visibility = View.VISIBLE
            this.tvSeeAllTestSeries.setOnClickListener(
                IndexedClickListener(
                    this,
                    3
                )
            )
            val arrayList: java.util.ArrayList<TestSeriesModel> = java.util.ArrayList<TestSeriesModel>()
            // Only series that contain at least one test or PDF are listed
            for (testSeriesModel in list!!) {
                var parseInt = 0
                var i = if (testSeriesModel.getTotalTestTitle() != null) {
                    Integer.parseInt(testSeriesModel.getTotalTestTitle())
                } else 0
                i += if (testSeriesModel.getTotaltestpdf() != null) {
                    Integer.parseInt(testSeriesModel.getTotaltestpdf())
                } else 0
                if (i > 0) {
                    parseInt = 1
                }
                if (parseInt != 0) {
                    arrayList.add(testSeriesModel)
                }
            }
            val testSeriesAdapter3: TestSeriesAdapter3 =
                TestSeriesAdapter3(arrayList, this, this, this, this)
            this.rvTestSeries.setAdapter(testSeriesAdapter3)
            testSeriesAdapter3.notifyDataSetChanged()
        } catch (e: Exception) {
            e.toString()
            DebugLog.logError()
        }
    }

    override fun setTestSeriesCategories(dataList: List<TestSeriesCategoriesResponse.TestSeriesCategoriesData>) {
        AppUtils.hideLoader(requireActivity())

        // The title and list are shown before the empty check. An empty result keeps them visible,
        // shows a toast and leaves any earlier adapter in place.
        binding.tvTitle.text = "Exam Categories"
        binding.rvExamCategories.visibility = View.VISIBLE

        if (dataList.isEmpty()) {
            Toast.makeText(
                requireActivity(),
                getString(R.string.no_data_available),
                Toast.LENGTH_LONG
            ).show()
            return
        }
        binding.rvExamCategories.adapter =
            ExamCategoryAdapter(
                binding.rvExamCategories.context,
                dataList,
                ExamCategoryClickListener(this)
            )
    }

    override fun setTestSeriesSubject(list: List<TestSeriesSubjectDataModel>?) {
        if (!AppUtils.isEmptyList(list)) {
            // Two or more subjects open the subject list. Exactly one opens its test titles
            // directly, with that subject's id and testid -1.
            if (list!!.size >= 2) {
                val intent = Intent(requireActivity(), TestSeriesSubjectActivity::class.java)
                intent.putExtra("type", "test")
                startActivity(intent)
                return
            }
            val intent = Intent(requireActivity(), NewTestTitleActivity::class.java)
            intent.putExtra("isPurchased", this.testSeriesIsPaid)
            intent.putExtra("title", "title")
            intent.putExtra("subjectId", list[0].subjectid)
            intent.putExtra("testid", -1)
            startActivity(intent)
            return
        }
        // A null or empty subject list still opens the titles screen, but without a subjectId
        // extra.
        val intent = Intent(requireActivity(), NewTestTitleActivity::class.java)
        intent.putExtra("isPurchased", this.testSeriesIsPaid)
        intent.putExtra("title", "title")
        intent.putExtra("testid", -1)
        startActivity(intent)
    }

    override fun setTestimonials(recentlyJoinedList: List<TestimonialsDataModel>?) {
        if (!AppUtils.isEmptyList(recentlyJoinedList)) {
            (binding.testimonialsLayout.testimonialsContainer as RelativeLayout).visibility = View.VISIBLE
            val testimonialsAdapter: TestimonialsAdapter = TestimonialsAdapter()
            (binding.testimonialsLayout.testimonialsSlider as CardSliderViewPager).adapter = testimonialsAdapter
            testimonialsAdapter.setItems(recentlyJoinedList!!)
            return
        }
        (binding.testimonialsLayout.testimonialsContainer as RelativeLayout).visibility = View.GONE
    }

    override fun setUserAppCategories(categoriesList: List<AppCategoryDataModel>?) {
        if (!AppUtils.isEmptyList(categoriesList)) {
            binding.appCategoriesLayout.visibility = View.VISIBLE
            val appCategoryAdapter: AppCategoryAdapter = AppCategoryAdapter(categoriesList!!, 1)
            // The layout manager is set before the adapter is attached.
            PreferenceUtils.setLayoutManager(0, false, binding.rvAppCategories)
            binding.rvAppCategories.adapter = appCategoryAdapter
            return
        }
        binding.appCategoriesLayout.visibility = View.GONE
    }

    override fun setView(list: List<FeedDataModel>?) {
        if (AppUtils.isEmptyList(list)) {
            // The feed screen opens only when the feed has items. An empty or null feed shows a
            // toast instead.
            showNoDataToast("Feed")
            return
        }
        startActivity(Intent(context, FeedActivity::class.java))
    }

    override fun showCouponMessage(couponModel: DiscountModel?, discountRequestModel: DiscountRequestModel?) {
        dismissDialog()
        setDiscountView(this.paymentsBinding, couponModel, discountRequestModel)
    }

    override fun showDialog() {
        this.showPleaseWaitDialog()
    }

    override fun startPayment(customOrderModel: CustomOrderModel) {
        (this.activity as MainActivity).razorPayCheckout(requireActivity(), customOrderModel)
    }

    override fun tileOnClick(position: Int) {
        // A position click passes no tile, and a tile click passes position -1. Both share one
        // redirect path.
        redirectTileOnClick(null, position)
    }

    override fun viewCourse(courseModel: CourseModel) {
        // The Aadhaar check runs only when the course flag is exactly "1" and the app config
        // enables the check on view. Otherwise the course opens directly.
        if (!AppUtils.isStringEmpty(courseModel.isAadharMandatory) && courseModel.isAadharMandatory == "1" && AppConfig.isAadhaarCheckOnViewCourse()) {
            checkForAadhaarVerification(courseModel)
            return
        }
        this.folderCourseViewModel.setSelectedCourse(courseModel)
        startActivity(Intent(this.activity, FolderCourseTabContentsActivity::class.java))
    }

    override fun viewDemo(courseModel: CourseModel) {
        this.folderCourseViewModel.setSelectedCourse(courseModel)
        startActivity(Intent(this.activity, FolderCourseTabContentsActivity::class.java))
    }

    override fun viewDetails(courseModel: CourseModel) {
        this.folderCourseViewModel.setSelectedCourse(courseModel)
        // The config flag, read once when the fragment is constructed, picks which detail screen
        // opens.
        if (this.newUiInFolderCourses) {
            startActivity(Intent(this.activity, FolderCourseExploreActivity::class.java))
            return
        }
        startActivity(Intent(this.activity, FolderCourseDetailActivity::class.java))
    }

    override fun insertLead(quizTitleModel: QuizTitleModel) {
        this.insertLead(
            "Attempted",
            12,
            Integer.parseInt(quizTitleModel.id)
        )
    }

    override fun setSelectedTestSeries(model: TestSeriesModel?) {
        // Hide-solution is reset to false before every selection, so a value left by an earlier
        // selection does not carry over.
        testSeriesViewModel.setHideSolution(false);
        testSeriesViewModel.setSelectedTestSeries(model)
    }

    override fun tileOnClick(tile: Tile) {
        redirectTileOnClick(tile, -1)
    }

    override fun startPayment(model: TestSeriesModel?) {
        // The checks run in a fixed order: first the buy-button switch, then the offline-test
        // flag, then the payment-disabled rule, then subscriptions, and last the plain payment
        // sheet. An offline series with flag "1" therefore opens the form even if payment is
        // disabled for it.
        if (AppConfig.isBuyButtonDisabled()) {
            Toast.makeText(
                this.context,
                "This option isn't available",
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        // A null model throws here, before any branch runs.
        model!!
        if (!AppUtils.isStringEmpty(model.offlineTest) && model.offlineTest == "1") {
            this.testSeriesViewModel.setOfflineTestSeries(model)
            startActivity(
                Intent(
                    requireActivity(),
                    OfflineTestFormActivity::class.java
                )
            )
            return
        } else if (FragmentUtils.isPaymentDisabled(model)) {
            val context = this.context
            ActivityUtils.showMessage(
                context,
                R.string.payment_is_disabled_for_this_test_series,
                context,
                Toast.LENGTH_SHORT
            )
            return
        } else if (!AppUtils.isEmptyList(model.subscriptions)) {
            // Series that offer subscriptions show the subscription picker instead of the payment
            // sheet.
            this.showSubscriptionsDialogTest(model, TestSeriesSubscriptionDialogListener(3, this, model))
            return
        } else {
            showBottomPaymentDialog(model)
            return
        }
    }

    override fun loadingData(loading: Boolean) {}
    override fun click(model: FeedDataModel?) {}
    override fun setCategories(list: List<CourseCategoryItem>?) {}
    override fun setFolderCourse(empty: CourseModel?) {}
    override fun setCourseSubs(list: List<CourseModel>?) {}
    override fun setCourses(list: List<CourseModel>?) {}
    override fun setFolderCourses(list: List<CourseModel>?, totalCount: Int) {}
    override fun setFolderFilterFourCourses(list: List<CourseModel>?, totalCount: Int, isRecent: Boolean) {}
    fun moveToTestSeriesFragment() {}
    override fun setTestSeriesByExamId(testPassSubscriptions: List<TestSeriesModel>) {}
    override fun userCategoryUpdated() {}
    override fun successfullyPostedTestimonial() {}
    override fun setQuizExams(list: List<QuizExam>?) {}
    override fun setQuizTestSeries(list: List<QuizTestSeriesDataModel>?) {}

}
