package com.tornevo.core.fragment

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.DashboardBinding
import app.binding.DialogPaymentsBinding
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
import app.callback.TestSeriesSubjectView
import app.callback.TestSeriesView
import app.callback.TestTitleView2
import app.callback.TestimonialsView
import app.callback.UserCategoriesView
import app.config.AppConfig
import app.config.PlayBillingHelper
import com.tornevo.core.adapter.CourseActionListener
import com.tornevo.core.adapter.CourseActionListener2
import com.tornevo.core.adapter.CourseAdapter2
import com.tornevo.core.adapter.CourseListener
import com.tornevo.core.adapter.CoursePurchaseListener
import com.tornevo.core.adapter.FolderCourseAdapter
import com.tornevo.core.adapter.FolderNewCourseAdapter
import com.tornevo.core.adapter.HomeQuickLinkAdapter
import com.tornevo.core.adapter.LiveClassAdapter3
import com.tornevo.core.adapter.OnPageChangeListener
import com.tornevo.core.adapter.QuickLinkClickListener
import com.tornevo.core.adapter.SectionListener
import com.tornevo.core.adapter.TileClickListener2
import com.tornevo.core.model.GridModel
import com.tornevo.core.model.SocialLinksModel
import com.tornevo.core.model.TilesModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.ProgressLoader
import com.tornevo.core.viewmodel.CounsellingViewModel
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.FeedViewModel
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel
import com.tornevo.core.viewmodel.QuickLinkViewModel
import com.tornevo.core.viewmodel.SettingViewModel
import com.tornevo.core.viewmodel.TestPassViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import java.util.ArrayList

/**
 * The fragment itself is the listener for each of these callback interfaces, so one instance
 * receives the results and clicks for every home section it shows.
 */
class MainHomeFragment : CustomFragment(), CategoriesDialogView, SliderView3, CourseActionListener2,
    CourseActionListener, FeaturedFolderView, CouponView, CounsellingView, FeedView, TileClickListener2,
    CoursePurchaseListener, FeaturedNormalView, CourseView, TestimonialsView, CourseListener, UserCategoriesView,
    FolderCourseView, SectionListener, LiveVideosView, TestSeriesView, OnPageChangeListener, TestTitleView2,
    TestSeriesSubjectView, BillingView, QuickLinkClickListener, LoadingListView {

    /**
     * Reading any lateinit property below before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: Activity
    lateinit var binding: DashboardBinding;
    private lateinit var counsellingViewModel: CounsellingViewModel
    private lateinit var courseAdapter: CourseAdapter2
    private lateinit var courseViewModel: CourseViewModel
    private lateinit var currentTileTitle: String
    lateinit var embedsLayout: LinearLayout
    lateinit var embedsRecycler: RecyclerView
    private lateinit var feedViewModel: FeedViewModel
    private lateinit var folderCourseAdapter: FolderCourseAdapter
    private lateinit var folderCourseViewModel: FolderCourseViewModel
    lateinit var folderFilterFourLayout: LinearLayout
    lateinit var folderFilterFourRecycler: RecyclerView
    lateinit var folderFilterFourTitle: TextView
    private lateinit var folderNewCourseAdapter: FolderNewCourseAdapter
    lateinit var homeQuickLinkAdapter: HomeQuickLinkAdapter
    lateinit var liveClassAdapter: LiveClassAdapter3
    private lateinit var liveClassesViewModel: NavigationLiveClassViewModel
    private lateinit var llTestSeries: LinearLayout
    private lateinit var loader: ProgressLoader
    private lateinit var paymentsBinding: DialogPaymentsBinding
    private lateinit var playBillingHelper: PlayBillingHelper
    private lateinit var quickLinkViewModel: QuickLinkViewModel
    private lateinit var quicklinksContainer: LinearLayout
    private lateinit var quicklinksRecycler: RecyclerView
    private lateinit var rvTestSeries: RecyclerView
    private lateinit var scrollingText: TextView
    lateinit var seeAllFolderFilterFour: TextView
    lateinit var seeMoreEmbeds: TextView
    private lateinit var settingViewModel: SettingViewModel
    private lateinit var socialLinks: List<SocialLinksModel>
    /**
     * Starts at 0 for each new instance.
     */
    private var startIndex = 0
    private lateinit var testPassViewModel: TestPassViewModel
    /**
     * Stays null until a value is assigned, so readers must handle the unset case.
     */
    private var testSeriesIsPaid: String? = null
    private lateinit var testSeriesViewModel: TestSeriesViewModel
    private lateinit var tileItems: ArrayList<GridModel>
    private lateinit var tilesModel: TilesModel
    private lateinit var totalTiles: ArrayList<GridModel>
    private lateinit var tvSeeAllTestSeries: TextView
    /**
     * Every flag from here down is read from AppConfig once, when the fragment object is
     * constructed. A configuration change after that is not seen by an existing instance unless a
     * field is reassigned.
     */
    private val configHelper = AppConfig
    private var cardTypeSlider = AppConfig.isCardTypeSlider()
    private var showTestimonials = AppConfig.isShowTestimonials()
    private var helplineInHome = AppConfig.isHelplineInHome()
    private var hideSlider = AppConfig.isHideSlider()
    private var infoInHome = AppConfig.getInfoInHome()
    private var poweredByAppx = AppConfig.isPoweredByAppx()
    private var showSocialsInHome = AppConfig.isShowSocialsInHome()
    private var sliderDelay = AppConfig.getSliderDelay()
    private var testimonialDisplay = AppConfig.isTestimonialDisplay()
    private var showNewTestimonialUi = AppConfig.isTestimonialNewUi()
    private var appCategoryInHome = AppConfig.isAppCategoryInHome()
    private var featuredFolderCoursesInHome = AppConfig.isFeaturedFolderCoursesInHome()
    private var showEmbedInHome = AppConfig.isShowEmbedsInHome()
    private var featuredNormalCoursesInHome = AppConfig.isFeaturedNormalCoursesInHome()
    private var showUnPurchasedCourses = AppConfig.isShowUnpurchasedCourses()
    /**
     * Unlike its neighbours, this flag is not read from AppConfig. It starts as true for every
     * instance.
     */
    private var mainFeaturedFolderCoursesInHome = true
    private var horizontalFeaturedFolderCourseOldUi = AppConfig.isHorizontalFeaturedFolderCoursesOldUi()
    private var horizontalFolderFilterOneUi = AppConfig.isHorizontalFolderFilterOneUi()
    private var categorizedFolderUi = AppConfig.isCategorizedFolderUi()
    private var folderCoursesFilterEightKey = AppConfig.getFolderCoursesFilterEightKey()
    private var folderCoursesFilterFiveKey = AppConfig.getFolderCoursesFilterFiveKey()
    private var folderCoursesFilterFolderEightKey = AppConfig.getFolderCoursesFilterFolderEightKey()
    private var folderCoursesFilterFolderFiveKey = AppConfig.getFolderCoursesFilterFolderFiveKey()
    private var folderCoursesFilterFolderFourKey = AppConfig.getFolderCoursesFilterFolderFourKey()
    private var folderCoursesFilterFolderOneKey = AppConfig.getFolderCoursesFilterFolderOneKey()
    private var folderCoursesFilterFolderSevenKey = AppConfig.getFolderCoursesFilterFolderSevenKey()
    private var folderCoursesFilterFolderSixKey = AppConfig.getFolderCoursesFilterFolderSixKey()
    private var folderCoursesFilterFolderThreeKey = AppConfig.getFolderCoursesFilterFolderThreeKey()
    private var folderCoursesFilterFolderTwoKey = AppConfig.getFolderCoursesFilterFolderTwoKey()
    private var folderCoursesFilterFourKey = AppConfig.getFolderCoursesFilterFourKey()
    private var folderCoursesFilterOneKey = AppConfig.getFolderCoursesFilterOneKey()
    private var folderCoursesFilterSevenKey = AppConfig.getFolderCoursesFilterSevenKey()
    private var folderCoursesFilterSixKey = AppConfig.getFolderCoursesFilterSixKey()
    private var folderCoursesFilterThreeKey = AppConfig.getFolderCoursesFilterThreeKey()
    private var folderCoursesFilterTwoKey = AppConfig.getFolderCoursesFilterTwoKey()
    private var folderFilterOneInHome = AppConfig.isFolderFilterOneInHome()
    private var folderFilterThreeInHome = AppConfig.isFolderFilterThreeInHome()
    private var folderFilterFourInHome = AppConfig.isFolderFilterFourInHome()
    private var folderFilterTwoInHome = AppConfig.isFolderFilterTwoInHome()
    private var mainTileFilterKey = AppConfig.getMainTileFilterKey()
    private var mainTileInHome = AppConfig.isMainTileInHome()
    private var newUiInFolderCourses = AppConfig.isNewUiInFolderCourses()
    private var secondaryMainTileFilterKey = AppConfig.getSecondaryMainTileFilterKey()
    private var secondaryMainTileInHome = AppConfig.isSecondaryMainTileInHome()
    private var testPassTileAfterPurchase = AppConfig.isTestPassTileAfterPurchase()
    var info1AsWelcomeTitle = AppConfig.isInfo1AsWelcomeTitle()
    private var openCounsellingFromMainTile = AppConfig.isOpenCounsellingFromMainTile()
    private var tabUiAsHome = AppConfig.isTabUiAsHome()
    /**
     * True only when the configuration has been updated and OPEN_QUICK_LINKS_IN_EXTERNAL is
     * exactly "1". A missing, empty or other value such as "0" gives false. Calling equals on the
     * literal "1" keeps a null field from throwing.
     */
    private var openQuickLinksInExternal =
        AppConfig.isConfigurationUpdated() && !AppUtils.isEmpty(AppConfig.getConfiguration().basic.OPEN_QUICK_LINKS_IN_EXTERNAL) && "1".equals(
            AppConfig.getConfiguration().basic.OPEN_QUICK_LINKS_IN_EXTERNAL)
    /**
     * Same rule as the flag above, applied to SHOW_QUICK_LINKS_IN_HOME: only the exact string "1"
     * turns it on.
     */
    private var showQuickLinksInHome =
        AppConfig.isConfigurationUpdated() && !AppUtils.isEmpty(AppConfig.getConfiguration().basic.SHOW_QUICK_LINKS_IN_HOME) && "1".equals(
            AppConfig.getConfiguration().basic.SHOW_QUICK_LINKS_IN_HOME)
    private var webviewCustomizedInContent = AppConfig.isWebviewCustomized()
    /**
     * Read once at construction and never reassigned.
     */
    private val sliderRunningText = AppConfig.getSliderRunningText()
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread whichever thread
     * posts it. It is created once per fragment instance.
     */
    private val handler = Handler(Looper.getMainLooper())

    companion object {
        // Held in the companion object, so one value is shared by all instances of this fragment.
        // It stays set beyond the lifetime of any single instance until it is reassigned.
        var settingsInterface: SettingsInterface? = null
    }

}
