package com.tornevo.core.fragment

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import app.config.NotificationScheduler
import com.tornevo.core.activity.CategorizedFolderLevelCoursesActivity
import com.tornevo.core.activity.FolderCourseTabContentsActivity
import com.tornevo.core.activity.FolderLevelCoursesActivity
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.adapter.CourseActionListener
import com.tornevo.core.adapter.CourseActionListener2
import com.tornevo.core.adapter.CourseListener
import com.tornevo.core.adapter.CoursePurchaseListener
import com.tornevo.core.adapter.HomeQuickLinkAdapter
import com.tornevo.core.adapter.LiveClassAdapter3
import com.tornevo.core.adapter.OnPageChangeListener
import com.tornevo.core.adapter.QuickLinkClickListener
import com.tornevo.core.adapter.SectionListener
import com.tornevo.core.adapter.TileClickListener2
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.MarketingNotification
import com.tornevo.core.utils.ProgressLoader
import com.google.gson.Gson

/**
 * Home tab fragment. It acts as the callback target for many views and adapters, and it mirrors
 * many AppConfig settings in fields so the rest of the class reads one snapshot.
 */
class MainHomeFragment : CustomFragment(), CategoriesDialogView, SliderView3,
    CourseActionListener2, CourseActionListener, FeaturedFolderView, CouponView,
    CounsellingView, FeedView, TileClickListener2, CoursePurchaseListener, FeaturedNormalView,
    CourseView, TestimonialsView, CourseListener, UserCategoriesView, FolderCourseView,
    SectionListener, LiveVideosView, TestSeriesView, OnPageChangeListener,
    TestTitleView2, TestSeriesSubjectView, BillingView, QuickLinkClickListener,
    LoadingListView {

    private lateinit var activity: Activity
    lateinit var embedsLayout: LinearLayout
    lateinit var embedsRecycler: RecyclerView
    lateinit var folderFilterFourLayout: LinearLayout
    lateinit var folderFilterFourRecycler: RecyclerView
    lateinit var folderFilterFourTitle: TextView
    lateinit var homeQuickLinkAdapter: HomeQuickLinkAdapter
    lateinit var liveClassAdapter: LiveClassAdapter3
    var loader: ProgressLoader? = null
        private set
    lateinit var seeAllFolderFilterFour: TextView
    lateinit var seeMoreEmbeds: TextView
    /**
     * These defaults are read once, when the fragment is constructed. They can be stale until
     * checkModel re-reads them after the configuration model has loaded.
     */
    private var cardTypeSlider: Boolean = AppConfig.isCardTypeSlider()
    private var showTestimonials: Boolean = AppConfig.isShowTestimonials()
    private var helplineInHome: Boolean = AppConfig.isHelplineInHome()
    private var hideSlider: Boolean = AppConfig.isHideSlider()
    private var infoInHome: String? = AppConfig.getInfoInHome()
    private var poweredByAppx: Boolean = AppConfig.isPoweredByAppx()
    private var showSocialsInHome: Boolean = AppConfig.isShowSocialsInHome()
    private var sliderDelay: Int = AppConfig.getSliderDelay()
    private var testimonialDisplay: Boolean = AppConfig.isTestimonialDisplay()
    private var showNewTestimonialUi: Boolean = AppConfig.isShowNewTestimonialUi()
    private var appCategoryInHome: Boolean = AppConfig.isAppCategoryInHome()
    private var featuredFolderCoursesInHome: Boolean = AppConfig.isFeaturedFolderCoursesInHome()
    private var showEmbedInHome: Boolean = AppConfig.isShowEmbedInHome()
    private var featuredNormalCoursesInHome: Boolean = AppConfig.isFeaturedNormalCoursesInHome()
    private var showUnPurchasedCourses: Boolean = AppConfig.isShowUnPurchasedCourses()
    /**
     * This is not backed by AppConfig. Both here and in checkModel it is set to true, so it is
     * always true in this file.
     */
    private var mainFeaturedFolderCoursesInHome: Boolean = true
    private var horizontalFeaturedFolderCourseOldUi: Boolean = AppConfig.isHorizontalFeaturedFolderCourseOldUi()
    private var horizontalFolderFilterOneUi: Boolean = AppConfig.isHorizontalFolderFilterOneUi()
    private var categorizedFolderUi: Boolean = AppConfig.isCategorizedFolderUi()
    private var folderCoursesFilterEightKey: String? = AppConfig.getFolderCoursesFilterEightKey()
    private var folderCoursesFilterFiveKey: String? = AppConfig.getFolderCoursesFilterFiveKey()
    private var folderCoursesFilterFolderEightKey: String? = AppConfig.getFolderCoursesFilterFolderEightKey()
    private var folderCoursesFilterFolderFiveKey: String? = AppConfig.getFolderCoursesFilterFolderFiveKey()
    private var folderCoursesFilterFolderFourKey: String? = AppConfig.getFolderCoursesFilterFolderFourKey()
    private var folderCoursesFilterFolderOneKey: String? = AppConfig.getFolderCoursesFilterFolderOneKey()
    private var folderCoursesFilterFolderSevenKey: String? = AppConfig.getFolderCoursesFilterFolderSevenKey()
    private var folderCoursesFilterFolderSixKey: String? = AppConfig.getFolderCoursesFilterFolderSixKey()
    private var folderCoursesFilterFolderThreeKey: String? = AppConfig.getFolderCoursesFilterFolderThreeKey()
    private var folderCoursesFilterFolderTwoKey: String? = AppConfig.getFolderCoursesFilterFolderTwoKey()
    private var folderCoursesFilterFourKey: String? = AppConfig.getFolderCoursesFilterFourKey()
    private var folderCoursesFilterOneKey: String? = AppConfig.getFolderCoursesFilterOneKey()
    private var folderCoursesFilterSevenKey: String? = AppConfig.getFolderCoursesFilterSevenKey()
    private var folderCoursesFilterSixKey: String? = AppConfig.getFolderCoursesFilterSixKey()
    private var folderCoursesFilterThreeKey: String? = AppConfig.getFolderCoursesFilterThreeKey()
    private var folderCoursesFilterTwoKey: String? = AppConfig.getFolderCoursesFilterTwoKey()
    private var folderFilterOneInHome: Boolean = AppConfig.isFolderFilterOneInHome()
    private var folderFilterThreeInHome: Boolean = AppConfig.isFolderFilterThreeInHome()
    private var folderFilterFourInHome: Boolean = AppConfig.isFolderFilterFourInHome()
    private var folderFilterTwoInHome: Boolean = AppConfig.isFolderFilterTwoInHome()
    private var mainTileFilterKey: String? = AppConfig.getMainTileFilterKey()
    private var mainTileInHome: Boolean = AppConfig.isMainTileInHome()
    private var newUiInFolderCourses: Boolean = AppConfig.isNewUiInFolderCourses()
    private var secondaryMainTileFilterKey: String? = AppConfig.getSecondaryMainTileFilterKey()
    private var secondaryMainTileInHome: Boolean = AppConfig.isSecondaryMainTileInHome()
    private var testPassTileAfterPurchase: Boolean = AppConfig.isTestPassTileAfterPurchase()
    /**
     * It is bound to the main looper, so the delayed retries in checkModel and checkModelOnResume
     * run on the UI thread and may touch views and the loader.
     */
    val handler = Handler(Looper.getMainLooper())

    override fun aadhaarVerified(courseModel: CourseModel) {
        super.aadhaarVerified(courseModel)
        // The selected course is passed through SharedPreferences as JSON, not through the Intent.
        // It is written before startActivity. apply updates the in-memory preferences at once, so
        // a reader in this process sees it even though the disk write is asynchronous.
        sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", Gson().toJson(courseModel)).apply()
        startActivity(Intent(requireContext(), FolderCourseTabContentsActivity::class.java))
    }

    /**
     * Nothing loads until dashboardViewModel.configurationModel is non-null. While it is null,
     * this polls every 1000 ms, calling show on the loader again on each retry.
     */
    fun checkModel(view: View) {
        val configurationModel = dashboardViewModel.configurationModel
        if (configurationModel == null) {
            loader?.show()
            // Configuration not available yet; try again in a second
            handler.postDelayed({ checkModel(view) }, 1000L)
            return
        }
        // Refresh the home settings from the loaded configuration
        cardTypeSlider = AppConfig.isCardTypeSlider()
        showTestimonials = AppConfig.isShowTestimonials()
        helplineInHome = AppConfig.isHelplineInHome()
        hideSlider = AppConfig.isHideSlider()
        infoInHome = AppConfig.getInfoInHome()
        poweredByAppx = AppConfig.isPoweredByAppx()
        showSocialsInHome = AppConfig.isShowSocialsInHome()
        sliderDelay = AppConfig.getSliderDelay()
        testimonialDisplay = AppConfig.isTestimonialDisplay()
        showNewTestimonialUi = AppConfig.isShowNewTestimonialUi()
        appCategoryInHome = AppConfig.isAppCategoryInHome()
        featuredFolderCoursesInHome = AppConfig.isFeaturedFolderCoursesInHome()
        showEmbedInHome = AppConfig.isShowEmbedInHome()
        featuredNormalCoursesInHome = AppConfig.isFeaturedNormalCoursesInHome()
        showUnPurchasedCourses = AppConfig.isShowUnPurchasedCourses()
        mainFeaturedFolderCoursesInHome = true
        horizontalFeaturedFolderCourseOldUi = AppConfig.isHorizontalFeaturedFolderCourseOldUi()
        horizontalFolderFilterOneUi = AppConfig.isHorizontalFolderFilterOneUi()
        categorizedFolderUi = AppConfig.isCategorizedFolderUi()
        folderCoursesFilterEightKey = AppConfig.getFolderCoursesFilterEightKey()
        folderCoursesFilterFiveKey = AppConfig.getFolderCoursesFilterFiveKey()
        folderCoursesFilterFolderEightKey = AppConfig.getFolderCoursesFilterFolderEightKey()
        folderCoursesFilterFolderFiveKey = AppConfig.getFolderCoursesFilterFolderFiveKey()
        folderCoursesFilterFolderFourKey = AppConfig.getFolderCoursesFilterFolderFourKey()
        folderCoursesFilterFolderOneKey = AppConfig.getFolderCoursesFilterFolderOneKey()
        folderCoursesFilterFolderSevenKey = AppConfig.getFolderCoursesFilterFolderSevenKey()
        folderCoursesFilterFolderSixKey = AppConfig.getFolderCoursesFilterFolderSixKey()
        folderCoursesFilterFolderThreeKey = AppConfig.getFolderCoursesFilterFolderThreeKey()
        folderCoursesFilterFolderTwoKey = AppConfig.getFolderCoursesFilterFolderTwoKey()
        folderCoursesFilterFourKey = AppConfig.getFolderCoursesFilterFourKey()
        folderCoursesFilterOneKey = AppConfig.getFolderCoursesFilterOneKey()
        folderCoursesFilterSevenKey = AppConfig.getFolderCoursesFilterSevenKey()
        folderCoursesFilterSixKey = AppConfig.getFolderCoursesFilterSixKey()
        folderCoursesFilterThreeKey = AppConfig.getFolderCoursesFilterThreeKey()
        folderCoursesFilterTwoKey = AppConfig.getFolderCoursesFilterTwoKey()
        folderFilterOneInHome = AppConfig.isFolderFilterOneInHome()
        folderFilterThreeInHome = AppConfig.isFolderFilterThreeInHome()
        folderFilterFourInHome = AppConfig.isFolderFilterFourInHome()
        folderFilterTwoInHome = AppConfig.isFolderFilterTwoInHome()
        mainTileFilterKey = AppConfig.getMainTileFilterKey()
        mainTileInHome = AppConfig.isMainTileInHome()
        newUiInFolderCourses = AppConfig.isNewUiInFolderCourses()
        secondaryMainTileFilterKey = AppConfig.getSecondaryMainTileFilterKey()
        secondaryMainTileInHome = AppConfig.isSecondaryMainTileInHome()
        testPassTileAfterPurchase = AppConfig.isTestPassTileAfterPurchase()
        // The loader is dismissed before loadData, so it covers only the wait for configuration,
        // not the load itself.
        loader?.dismiss()
        loadData(configurationModel, view)
    }

    /**
     * Same 1000 ms polling as checkModel, but it never shows the loader, so a resume waiting on
     * configuration shows no progress.
     */
    fun checkModelOnResume() {
        if (dashboardViewModel.configurationModel == null) {
            // Configuration not available yet; try again in a second
            handler.postDelayed({ checkModelOnResume() }, 1000L)
            return
        }
        loadDataOnResume()
    }

    /**
     * After the scheduled notification with this id is deleted, the unpurchased-courses slider is
     * rebuilt.
     */
    override fun deleteItem(marketingNotification: MarketingNotification) {
        NotificationScheduler(context).deleteNotification(marketingNotification.id)
        setUnPurchasedCoursesSlider()
    }

    override fun dismissDialog() {
        dismissPleaseWaitDialog()
    }

    override fun folderOnClick(folder: CourseModel) {
        // The folder id is handed over through SharedPreferences rather than Intent extras. It
        // must be written before startActivity.
        sharedPreferences.edit().putString("NEW_COURSE_FILTER", folder.id).apply()
        startActivity(
            if (categorizedFolderUi) Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
            else Intent(context, FolderLevelCoursesActivity::class.java))
    }

    override fun hideDialog() {
        (activity as MainActivity).dismissPleaseWaitDialog()
    }

    override fun insertDemoLead(demoId: String?) {
        // demoId must be non-null and a base-10 integer string. A null throws
        // NullPointerException, and non-numeric text throws NumberFormatException.
        insertLead("View Demo", 3, demoId!!.toInt())
    }
}
