package com.tornevo.core.fragment

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import app.callback.BillingView
import app.callback.CategoriesDialogView
import app.callback.CouponView
import app.callback.CounsellingView
import app.callback.CourseView
import app.callback.FeaturedFolderView
import app.callback.FeaturedNormalView
import app.callback.FeedView
import app.callback.FolderCourseView
import app.callback.LiveVideosView
import app.callback.LoadingListView
import app.callback.SliderView3
import app.callback.TestSeriesSubjectView
import app.callback.TestSeriesView
import app.callback.TestTitleView2
import app.callback.TestimonialsView
import app.callback.UserCategoriesView
import app.config.AppConfig
import app.player.tracks.CallbackAdapter
import com.tornevo.core.activity.ActivityUtils
import com.tornevo.core.activity.FolderCourseDetailActivity
import com.tornevo.core.activity.FolderCourseExploreActivity
import com.tornevo.core.activity.OfflineTestFormActivity
import com.tornevo.core.adapter.CourseActionListener
import com.tornevo.core.adapter.CourseActionListener2
import com.tornevo.core.adapter.CourseListener
import com.tornevo.core.adapter.CoursePurchaseListener
import com.tornevo.core.adapter.OnPageChangeListener
import com.tornevo.core.adapter.QuickLinkClickListener
import com.tornevo.core.adapter.SectionListener
import com.tornevo.core.adapter.TileClickListener2
import com.tornevo.core.model.CourseCategoryItem
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.FeedDataModel
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.Tile
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.FragmentUtils
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.classcast.studymantra.R

// This excerpt is the last part of MainHomeFragment. It covers the click handlers for
// folder courses, test series, tiles and test payments, plus the empty listener callbacks.
// Members used here and declared elsewhere in the class:
//   private fun redirectTileOnClick(tile: Tile, i: Int)
//   private fun showBottomPaymentDialog(model: TestSeriesModel)
class MainHomeFragment : CustomFragment(), FolderCourseView, TestSeriesView, CourseListener, TileClickListener2, FeedView, CourseView,
CategoriesDialogView, LoadingListView, CoursePurchaseListener, QuickLinkClickListener, TestimonialsView, BillingView, CouponView,
CourseActionListener, LiveVideosView, CounsellingView, OnPageChangeListener, TestTitleView2, TestSeriesSubjectView, SectionListener,
FeaturedFolderView, FeaturedNormalView, UserCategoriesView, CourseActionListener2, SliderView3{
    private lateinit var activity: Activity
    private lateinit var folderCourseViewModel: FolderCourseViewModel
    private lateinit var testSeriesViewModel: TestSeriesViewModel
    /**
     * Read once when the fragment is created, so a later config change does not switch screens for
     * this instance.
     */
    private var newUiInFolderCourses = AppConfig.isNewUiInFolderCourses()


    fun moveToTestSeriesFragment() {
    }

    override fun setFolderCourse(model: CourseModel?) {
    }

    override fun setFolderCourses(list: List<CourseModel?>?, size: Int) {
    }

    override fun setCategories(list: List<CourseCategoryItem?>?) {
    }

    fun noData() {
            //Do nothing here as of now
    }

    override fun loadingData(isLoading: Boolean) {
            //Do nothing here as of now
    }

    override fun setLayoutForNoConnection() {
            //Do nothing here as of now
    }

    override fun loading(isLoading: Boolean) {
            //Do nothing here as of now
    }

    override fun setCourses(list: List<CourseModel?>?) {
    }

    override fun setCourseSubs(list: List<CourseModel?>?) {
    }

    override fun click(model: FeedDataModel?) {
            //Do nothing here as of now
    }

    override fun viewDetails(model: CourseModel) {
        // The selected course is stored before either screen is launched, whichever one
        // newUiInFolderCourses picks.
        folderCourseViewModel.setSelectedCourse(model)
        if (newUiInFolderCourses)  startActivity(Intent(activity, FolderCourseExploreActivity::class.java))
        else startActivity(Intent(activity, FolderCourseDetailActivity::class.java))
    }

    override fun setQuizTestSeries(list: List<QuizTestSeriesDataModel?>?) {
    }

    override fun setSelectedTestSeries(model: TestSeriesModel?) {
        // Every new selection resets hideSolution to false; a null model is stored as given.
        testSeriesViewModel.hideSolution=false
        testSeriesViewModel.selectedTestSeries=model
    }

    /**
     * A null model only shows a toast and nothing else runs.
     */
    override fun startPayment(model: TestSeriesModel?) {
        if (model != null) {
            // The buy-button check comes first, so when it is set neither payment nor the offline
            // form is reached, even for offline tests.
            if(AppConfig.isBuyButtonDisabled()) {
                Toast.makeText(context,"This option isn't available",Toast.LENGTH_SHORT).show()
                return
            }
            // Only an offlineTest of exactly "1" takes the offline form route; an empty value or
            // any other string goes through the online payment checks below.
            if (AppUtils.isEmptyText(model.offlineTest) || model.offlineTest != "1") {

                if (!FragmentUtils.isPaymentDisabled(model)) {
                    // A test series with subscriptions gets the subscription chooser; one with an
                    // empty list goes straight to the bottom payment dialog.
                    if (!AppUtils.isEmptyList(model.subscriptions)) {
                        showSubscriptionsDialogTest(model, CallbackAdapter(29, this@MainHomeFragment, model))
                    } else showBottomPaymentDialog(model)
                } else
                    ActivityUtils.showToast(context, R.string.payment_is_disabled_for_this_test_series, context, Toast.LENGTH_SHORT)

            } else {
                // The model is stored on the view model before OfflineTestFormActivity starts, so
                // it is in place when that screen opens.
                testSeriesViewModel.offlineTestSeries = model
                startActivity(Intent(requireActivity(), OfflineTestFormActivity::class.java))
            }

        } else {
            Toast.makeText(requireActivity(), "Test configuration not found", Toast.LENGTH_SHORT).show()
        }
    }


    override fun tileOnClick(tile: Tile) {
        // This callback carries no position, so -1 is passed in its place.
        redirectTileOnClick(tile, -1)
    }

    fun insertLead(message: String) {
            //Do nothing here as of now
    }

    override fun successfullyPostedTestimonial() {
            //Do nothing here as of now
    }

    override fun userCategoryUpdated() {
            //Do nothing here as of now
    }
}
