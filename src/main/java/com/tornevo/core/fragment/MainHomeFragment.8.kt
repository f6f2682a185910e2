package com.tornevo.core.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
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
import app.callback.LoadingListView
import app.callback.SliderView3
import app.callback.TestimonialsView
import app.callback.TestSeriesSubjectView
import app.callback.TestSeriesView
import app.callback.TestTitleView2
import app.callback.UserCategoriesView
import com.tornevo.core.activity.FeedActivity
import com.tornevo.core.activity.FolderCourseTabContentsActivity
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.activity.NewTestTitleActivity
import com.tornevo.core.activity.TestSeriesSubjectActivity
import com.tornevo.core.adapter.AppCategoryAdapter
import com.tornevo.core.adapter.CardSliderAdapter
import com.tornevo.core.adapter.CourseActionListener
import com.tornevo.core.adapter.CourseActionListener2
import com.tornevo.core.adapter.CourseListener
import com.tornevo.core.adapter.CoursePurchaseListener
import com.tornevo.core.adapter.FolderCourseAdapter
import com.tornevo.core.adapter.FolderFilterOneAdapter
import com.tornevo.core.adapter.HomeQuickLinkAdapter
import com.tornevo.core.adapter.LiveClassAdapter3
import com.tornevo.core.adapter.OnPageChangeListener
import com.tornevo.core.adapter.QuickLinkClickListener
import com.tornevo.core.adapter.SectionListener
import com.tornevo.core.adapter.SliderImageAdapter
import com.tornevo.core.adapter.TestimonialsAdapter
import com.tornevo.core.adapter.TestSeriesAdapter3
import com.tornevo.core.adapter.TileClickListener2
import com.tornevo.core.model.AppCategoryDataModel
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.FeedDataModel
import com.tornevo.core.model.NavigationLiveClassDataModel
import com.tornevo.core.model.QuickLinkDataModel
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.TestSeriesSubjectDataModel
import com.tornevo.core.model.TestimonialsDataModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.ProgressLoader
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.github.islamkhsh.CardSliderViewPager
import com.smarteist.autoimageslider.SliderAnimations
import helpers.PreferenceUtils
import app.config.AppConfig
import app.binding.DashboardBinding
import app.binding.DialogPaymentsBinding
import logging.DebugLog

/**
 * One fragment serves as the listener for every home-screen section, so each callback below only
 * touches its own part of the layout.
 */
class MainHomeFragment : CustomFragment(), CategoriesDialogView, SliderView3, CourseActionListener2,
    CourseActionListener, FeaturedFolderView, CouponView, CounsellingView, FeedView, TileClickListener2,
    CoursePurchaseListener, FeaturedNormalView, CourseView, TestimonialsView, CourseListener,
    UserCategoriesView, FolderCourseView, SectionListener, LiveVideosView, TestSeriesView,
    OnPageChangeListener, TestTitleView2, TestSeriesSubjectView, BillingView, QuickLinkClickListener,
    LoadingListView {

    private lateinit var paymentsBinding: DialogPaymentsBinding
    var loader: ProgressLoader? = null
    private lateinit var activity: Activity
    private lateinit var courseViewModel: CourseViewModel
    private lateinit var folderCourseViewModel: FolderCourseViewModel
    private var liveClassesViewModel: NavigationLiveClassViewModel? = null
    private lateinit var testSeriesViewModel: TestSeriesViewModel

    lateinit var binding: DashboardBinding

    /**
     * Read once when the fragment is created, so later changes to AppConfig do not switch the
     * slider type or delay of an existing instance.
     */
    private var cardTypeSlider: Boolean = AppConfig.isCardTypeSlider()
    private var sliderDelay: Int = AppConfig.getSliderDelay()

    /**
     * Running total of live videos received so far: batches of 5 and then 3 leave it at 8.
     */
    private var startIndex = 0

    private lateinit var quicklinksContainer: LinearLayout
    private lateinit var llTestSeries: LinearLayout
    lateinit var embedsRecycler: RecyclerView
    lateinit var seeMoreEmbeds: TextView
    private lateinit var tvSeeAllTestSeries: TextView
    private lateinit var rvTestSeries: RecyclerView
    lateinit var seeAllFolderFilterFour: TextView

    /**
     * Must be assigned before setTestSeriesSubject runs, since both of its NewTestTitleActivity
     * branches read it and an unassigned lateinit throws.
     */
    private lateinit var testSeriesIsPaid: String

    lateinit var homeQuickLinkAdapter: HomeQuickLinkAdapter
    lateinit var liveClassAdapter: LiveClassAdapter3

    override fun setFolderFilterTwoCourses(courseModels: List<CourseModel>?, i: Int, b: Boolean) {

        // b chooses between the compact FolderFilterOneAdapter and the FolderCourseAdapter, which
        // shows a buy option only when configured. Both share recyclerExtra and hide extraLayout
        // on an empty list.
        if (b) {
            if (!AppUtils.isListEmpty(courseModels)) {
                binding.extraLayout.visibility = View.VISIBLE
                val adapter: FolderFilterOneAdapter = FolderFilterOneAdapter(this)
                binding.recyclerExtra.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                binding.recyclerExtra.adapter = adapter
                adapter.items = courseModels!!.toMutableList()
                adapter.notifyDataSetChanged()
            } else {
                binding.extraLayout.visibility = View.GONE
            }
            return
        }

        if (!AppUtils.isListEmpty(courseModels)) {
            binding.extraLayout.visibility = View.VISIBLE
            val buyOptionVisible = AppConfig.isShowBuyInFolderFilterCourses()
            val adapter =
                FolderCourseAdapter(this, buyOptionVisible, true, this)
            binding.recyclerExtra.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerExtra.adapter = adapter
            adapter.setItems(courseModels!!)
        } else {
            binding.extraLayout.visibility = View.GONE
        }
    }

    override fun setList(list: MutableList<QuickLinkDataModel>?) {
        try {
            // Items are appended to what the adapter already holds, so calling this twice shows
            // both lists. A null list throws here, the exception is logged, and visibility is left
            // unchanged.
            if (list!!.size > 0) {
                quicklinksContainer.visibility = View.VISIBLE
                homeQuickLinkAdapter.items.addAll(list)
                homeQuickLinkAdapter.notifyDataSetChanged()
            } else {
                quicklinksContainer.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.toString()
            DebugLog.log()
        }
    }

    override fun setLiveVideos(videoList: MutableList<NavigationLiveClassDataModel>?) {
        try {
            // A null view model throws here and is caught below, which leaves embedsLayout as it
            // was.
            if (liveClassesViewModel!!.isLiveClassPresent) {
                embedsLayout.visibility = View.VISIBLE
                // A new adapter is built on every call, so only the latest batch is shown, even
                // though startIndex keeps counting.
                liveClassAdapter = LiveClassAdapter3(getActivity(), videoList)
                val endIndex = startIndex + videoList!!.size
                startIndex = endIndex
                embedsRecycler.layoutManager =
                    LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                embedsRecycler.adapter = liveClassAdapter
                liveClassAdapter.notifyDataSetChanged()
            } else {
                embedsLayout.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.message
            DebugLog.log()
            e.printStackTrace()
        }
    }

    override fun setMyTest() {
        testSeriesViewModel.setMyTestSeries(true)
    }

    override fun setSelectedCourse(courseModel: CourseModel?) {
        courseViewModel.setSelectedCourse(courseModel)
    }

    override fun setSelectedTestSeries(testSeriesResponse: QuizTestSeriesDataModel?) {
    }

    override fun setSlider() {
        val sliderData = dashboardViewModel.sliderData

        if (AppUtils.isListEmpty(sliderData)) {
            binding.listLayout.visibility = View.GONE
            return
        }

        binding.listLayout.visibility = View.VISIBLE
        // Exactly one of the two sliders is visible: the card pager when cardTypeSlider is set,
        // otherwise the image slider.
        binding.sliderView.visibility = if (cardTypeSlider) View.GONE else View.VISIBLE
        (binding.includedD.sliderContainer as RelativeLayout).visibility =
            if (cardTypeSlider) View.VISIBLE else View.GONE

        if (!AppUtils.isListEmpty(sliderData)) {
            if (cardTypeSlider) {
                if (AppUtils.isTablet(context)) {
                    // On tablets the card slider is 30% of the screen height, for example 600 px
                    // on a 2000 px screen.
                    val height = (AppUtils.getScreenHeight() * 0.30).toInt()
                    val params = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        height
                    )
                    (binding.includedD.sliderContainer as RelativeLayout).layoutParams = params
                }

                val cardAdapter: CardSliderAdapter = CardSliderAdapter(sliderData!!)
                (binding.includedD.cardSlider as CardSliderViewPager).setAdapter(cardAdapter)
            } else {
                val adapter = SliderImageAdapter(activity, sliderData, false)

                binding.sliderView.sliderAdapter = adapter
                binding.sliderView.setIndicatorAnimation(IndicatorAnimationType.WORM)
                binding.sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                binding.sliderView.autoCycleDirection = 2
                binding.sliderView.indicatorSelectedColor = Color.WHITE
                binding.sliderView.indicatorUnselectedColor = Color.GRAY
                // sliderDelay is in seconds, as the scrollTimeInSec property expects.
                binding.sliderView.scrollTimeInSec = sliderDelay
                binding.sliderView.startAutoCycle()
            }
        }
    }

    override fun setTestSeries(testSeriesDataModels: MutableList<TestSeriesModel>?) {
        try {
            // When home listing is turned off, the section stays hidden and returns before the
            // wait dialog is dismissed.
            if (!AppConfig.isShowTestSeriesListingInHome()) {
                llTestSeries.visibility = View.GONE
                return
            }

            dismissPleaseWaitDialog()
            if (AppUtils.isListEmpty(testSeriesDataModels)) {
                llTestSeries.visibility = View.GONE
                return
            }
            llTestSeries.visibility = View.VISIBLE
            tvSeeAllTestSeries.setOnClickListener(SocialLinksClickListener(this, 5))

            // Keep only series that hold at least one test or PDF
            val filterList = ArrayList<TestSeriesModel>()
            for (model in testSeriesDataModels!!) {
                var total = 0
                model.totalTestTitle?.let {
                    // Counts arrive as strings. "3" titles plus "0" PDFs gives 3 and the series is
                    // kept, while two null counts give 0 and it is dropped. A non-numeric count
                    // throws NumberFormatException, which the outer catch logs, and the section
                    // stays visible with no adapter set.
                    total += Integer.parseInt(it)
                }
                model.totaltestpdf?.let {
                    total += Integer.parseInt(it)
                }
                if (total > 0) {
                    filterList.add(model)
                }
            }

            val adapter = TestSeriesAdapter3(filterList, this, this, this, this)
            rvTestSeries.adapter = adapter
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.toString()
            DebugLog.log()
        }
    }

    override fun setTestSeriesSubject(testSeriesSubjectDataModels: List<TestSeriesSubjectDataModel>?) {
        if (!AppUtils.isListEmpty(testSeriesSubjectDataModels)) {
            // Two or more subjects open the subject picker. A single subject skips the picker and
            // opens its titles directly, while none opens titles with no subjectId extra.
            if (testSeriesSubjectDataModels!!.size >= 2) {
                val intent = Intent(requireActivity(), TestSeriesSubjectActivity::class.java)
                intent.putExtra("type", "test")
                startActivity(intent)
            } else {
                val intent = Intent(requireActivity(), NewTestTitleActivity::class.java)
                intent.putExtra("isPurchased", testSeriesIsPaid)
                intent.putExtra("title", "title")
                intent.putExtra("subjectId", testSeriesSubjectDataModels[0].subjectid)
                // -1 is passed as testid on both title routes.
                intent.putExtra("testid", -1)
                startActivity(intent)
            }
        } else {
            val intent = Intent(requireActivity(), NewTestTitleActivity::class.java)
            intent.putExtra("isPurchased", testSeriesIsPaid)
            intent.putExtra("title", "title")
            intent.putExtra("testid", -1)
            startActivity(intent)
        }
    }

    override fun setTestimonials(testimonialsDataModels: MutableList<TestimonialsDataModel>?) {
        if (!AppUtils.isListEmpty(testimonialsDataModels)) {
            (binding.includedG.testimonialsContainer as RelativeLayout).visibility = View.VISIBLE
            val adapter: TestimonialsAdapter =
                TestimonialsAdapter()
            (binding.includedG.testimonialsSlider as CardSliderViewPager).setAdapter(adapter)
            adapter.setItems(testimonialsDataModels!!)
        } else {
            (binding.includedG.testimonialsContainer as RelativeLayout).visibility = View.GONE
        }
    }

    override fun setUserAppCategories(appCategoryDataModels: List<AppCategoryDataModel>?) {
        if (!AppUtils.isListEmpty(appCategoryDataModels)) {
            binding.footerLayout.visibility = View.VISIBLE
            val appCategoryAdapter = AppCategoryAdapter(appCategoryDataModels!!, 1)
            PreferenceUtils.setLinearLayoutManager(0, false, binding.recyclerTop)
            binding.recyclerTop.adapter = appCategoryAdapter
        } else {
            binding.footerLayout.visibility = View.GONE
        }
    }

    override fun setView(feedDataModels: MutableList<FeedDataModel>?) {
        // The feed list is used only to decide whether to open FeedActivity. An empty or null list
        // shows a toast instead.
        if (AppUtils.isListEmpty(feedDataModels)) {
            showNoDataToast("Feed")
            return
        }
        startActivity(Intent(context, FeedActivity::class.java))
    }

    override fun showCouponMessage(
        dataModel: DiscountModel?,
        discountRequestModel: DiscountRequestModel?
    ) {
        // The wait dialog is closed before the discount result is drawn into the payment dialog,
        // and paymentsBinding must already be initialised.
        dismissDialog()
        setDiscountView(paymentsBinding, dataModel, discountRequestModel)
    }

    override fun showDialog() {
        showPleaseWaitDialog()
    }

    /**
     * The cast requires the host activity to be a MainActivity, otherwise it throws
     * ClassCastException.
     */
    override fun startPayment(orderModel: CustomOrderModel) {
        (activity as MainActivity).razorPayCheckout(requireActivity(), orderModel)
    }

    override fun tileOnClick(position: Int) {
        redirectTileOnClick(null, position)
    }

    override fun viewCourse(model: CourseModel) {
        // Aadhaar verification is needed only when the course flags it as "1" and the app config
        // enables the check. In every other case the course opens directly.
        if (!AppUtils.isStringEmpty(model.isAadharMandatory) && model.isAadharMandatory == "1" && AppConfig.isAadhaarCheckOnViewCourse()) {
            checkForAadhaarVerification(model)
        } else {
            // The selected course is stored in the view model before
            // FolderCourseTabContentsActivity is started.
            folderCourseViewModel.setSelectedCourse(model)
            val intent: Intent = Intent(activity, FolderCourseTabContentsActivity::class.java)
            startActivity(intent)
        }
    }

    override fun viewDemo(model: CourseModel) {
        // Demo viewing skips the Aadhaar check and opens the same contents screen as viewCourse.
        folderCourseViewModel.setSelectedCourse(model)
        val intent = Intent(activity, FolderCourseTabContentsActivity::class.java)
        startActivity(intent)
    }

}
