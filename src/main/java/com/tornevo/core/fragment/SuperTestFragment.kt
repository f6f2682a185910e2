package com.tornevo.core.fragment

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.DialogPaymentsBinding
import app.binding.HomeBinding3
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
import app.config.PlayBillingHelper
import com.tornevo.core.adapter.CourseActionListener
import com.tornevo.core.adapter.CourseActionListener2
import com.tornevo.core.adapter.CourseAdapter2
import com.tornevo.core.adapter.CourseListener
import com.tornevo.core.adapter.CoursePurchaseListener
import com.tornevo.core.adapter.FolderCourseAdapter
import com.tornevo.core.adapter.FolderNewCourseAdapter
import com.tornevo.core.adapter.ItemCallback
import com.tornevo.core.adapter.LiveClassAdapter3
import com.tornevo.core.adapter.OnPageChangeListener
import com.tornevo.core.adapter.QuizListAdapter
import com.tornevo.core.adapter.SectionListener
import com.tornevo.core.adapter.TileClickListener2
import com.tornevo.core.utils.ProgressLoader
import com.tornevo.core.model.GridModel
import com.tornevo.core.model.SocialLinksModel
import com.tornevo.core.model.TilesModel
import com.tornevo.core.viewmodel.CounsellingViewModel
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.FeedViewModel
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel
import com.tornevo.core.viewmodel.QuizMainViewModel
import com.tornevo.core.viewmodel.SettingViewModel
import com.tornevo.core.viewmodel.TestPassViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import java.util.ArrayList

/**
 * One class serves as the view and listener for many view models and adapters, so each callback
 * below must tolerate the views it touches not yet being bound.
 */
class SuperTestFragment : CustomFragment(),
    CategoriesDialogView,
    SliderView3,
    CourseActionListener2,
    CourseActionListener,
    FeaturedFolderView,
    CouponView,
    CounsellingView,
    FeedView,
    TileClickListener2,
    CoursePurchaseListener,
    FeaturedNormalView,
    CourseView,
    TestimonialsView,
    CourseListener,
    UserCategoriesView,
    FolderCourseView,
    TestPassSubscriptionView,
    SectionListener,
    LiveVideosView,
    OnPageChangeListener,
    TestTitleView2,
    BillingView,
    TestSeriesView,
    TestSeriesSubjectView,
    QuizTitleView,
    ItemCallback {

    /**
     * Nullable so the binding can be absent while no view exists; check it before touching views.
     */
    private var binding: HomeBinding3? = null
    private var paymentsBinding: DialogPaymentsBinding? = null
    private var courseAdapter: CourseAdapter2? = null
    private var quizListAdapter: QuizListAdapter? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException; there is no
     * null state to test for.
     */
    lateinit var liveClassAdapter: LiveClassAdapter3
    private var folderCourseAdapter: FolderCourseAdapter? = null
    private var folderNewCourseAdapter: FolderNewCourseAdapter? = null

    private var courseViewModel: CourseViewModel? = null
    private var testSeriesViewModel: TestSeriesViewModel? = null
    private var folderCourseViewModel: FolderCourseViewModel? = null
    private var liveClassesViewModel: NavigationLiveClassViewModel? = null
    private var feedViewModel: FeedViewModel? = null
    private var counsellingViewModel: CounsellingViewModel? = null
    private var testPassViewModel: TestPassViewModel? = null
    private var quizviewModel: QuizMainViewModel? = null
    private var settingViewModel: SettingViewModel? = null

    private var loader: ProgressLoader? = null

    private var scrollingText: TextView? = null
    /**
     * The embed views share the lateinit rule: assign all three before any embed callback reads
     * them.
     */
    lateinit var embedsLayout: LinearLayout
    lateinit var seeMoreEmbeds: TextView
    lateinit var embedsRecycler: RecyclerView

    private var rvTestSeries: RecyclerView? = null
    private var llTestSeries: LinearLayout? = null
    private var tvSeeAllTestSeries: TextView? = null

    /**
     * Null until assigned, so every use needs a null check.
     */
    private var activity: Activity? = null
    /**
     * Refers to the AppConfig object itself rather than a snapshot, so reads through it reflect
     * AppConfig's current values.
     */
    private val configHelper: AppConfig = AppConfig
    /**
     * These settings are read from AppConfig once, when the fragment instance is constructed.
     * Later changes to AppConfig are not seen by an existing instance; use configHelper for a live
     * read.
     */
    private var cardTypeSlider: Boolean = AppConfig.isCardTypeSlider
    private var showTestimonials: Boolean = AppConfig.isShowTestimonials
    private var helplineInHome: Boolean = AppConfig.isHelplineInHome
    private var hideSlider: Boolean = AppConfig.isHideSlider
    private var infoInHome: String? = AppConfig.infoInHome
    private var poweredByAppx: Boolean = AppConfig.isPoweredByAppx
    private var showSocialsInHome: Boolean = AppConfig.isShowSocialsInHome
    private var sliderDelay: Int = AppConfig.sliderDelay
    private var testimonialDisplay: Boolean = AppConfig.isTestimonialDisplay
    private var showNewTestimonialUi: Boolean = AppConfig.isTestimonialNewUi
    private var appCategoryInHome: Boolean = AppConfig.isAppCategoryInHome

    private var featuredFolderCoursesInHome: Boolean = AppConfig.isFeaturedFolderCoursesInHome

    private var showEmbedInHome: Boolean = AppConfig.isShowEmbedsInHome

    private var featuredNormalCoursesInHome: Boolean = AppConfig.isFeaturedNormalCoursesInHome

    private var showUnPurchasedCourses: Boolean = AppConfig.isShowUnpurchasedCourses

    /**
     * Unlike its neighbours this flag does not come from AppConfig; it always starts true.
     */
    private var mainFeaturedFolderCoursesInHome: Boolean = true

    private var horizontalFeaturedFolderCourseOldUi: Boolean = AppConfig.isHorizontalFeaturedFolderCoursesOldUi

    private var horizontalFolderFilterOneUi: Boolean = AppConfig.isHorizontalFolderFilterOneUi

    private var categorizedFolderUi: Boolean = AppConfig.isCategorizedFolderUi

    private var folderCoursesFilterEightKey: String = AppConfig.folderCoursesFilterEightKey

    private var folderCoursesFilterFiveKey: String = AppConfig.folderCoursesFilterFiveKey

    /**
     * Some filter keys are nullable and others are not, following AppConfig's types; null-check
     * the nullable ones before use.
     */
    private var folderCoursesFilterFolderEightKey: String? = AppConfig.folderCoursesFilterFolderEightKey

    private var folderCoursesFilterFolderFiveKey: String = AppConfig.folderCoursesFilterFolderFiveKey

    private var folderCoursesFilterFolderFourKey: String? = AppConfig.folderCoursesFilterFolderFourKey

    private var folderCoursesFilterFolderOneKey: String = AppConfig.folderCoursesFilterFolderOneKey

    private var folderCoursesFilterFolderSevenKey: String? = AppConfig.folderCoursesFilterFolderSevenKey

    private var folderCoursesFilterFolderSixKey: String? = AppConfig.folderCoursesFilterFolderSixKey

    private var folderCoursesFilterFolderThreeKey: String? = AppConfig.folderCoursesFilterFolderThreeKey

    private var folderCoursesFilterFolderTwoKey: String = AppConfig.folderCoursesFilterFolderTwoKey

    private var folderCoursesFilterFourKey: String? = AppConfig.folderCoursesFilterFourKey

    private var folderCoursesFilterOneKey: String = AppConfig.folderCoursesFilterOneKey

    private var folderCoursesFilterSevenKey: String? = AppConfig.folderCoursesFilterSevenKey

    private var folderCoursesFilterSixKey: String? = AppConfig.folderCoursesFilterSixKey

    private var folderCoursesFilterThreeKey: String? = AppConfig.folderCoursesFilterThreeKey

    private var folderCoursesFilterTwoKey: String = AppConfig.folderCoursesFilterTwoKey

    private var folderFilterOneInHome: Boolean = AppConfig.isFolderFilterOneInHome

    private var folderFilterThreeInHome: Boolean = AppConfig.isFolderFilterThreeInHome

    private var folderFilterTwoInHome: Boolean = AppConfig.isFolderFilterTwoInHome

    private var mainTileFilterKey: String = AppConfig.mainTileFilterKey

    private var mainTileInHome: Boolean = AppConfig.isMainTileInHome

    private var newUiInFolderCourses: Boolean = AppConfig.isNewUiInFolderCourses

    private var secondaryMainTileFilterKey: String = AppConfig.secondaryMainTileFilterKey

    private var secondaryMainTileInHome: Boolean = AppConfig.isSecondaryMainTileInHome

    private var testPassTileAfterPurchase: Boolean = AppConfig.isTestPassTileAfterPurchase

    private val sliderRunningText: String = AppConfig.sliderRunningText
    private var socialLinks: List<SocialLinksModel>? = null

    /**
     * Bound to the main looper, so anything posted here runs on the UI thread whichever thread
     * posts it.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var isLoading = false

    /**
     * Both tile lists stay null until tiles are loaded, so readers must handle null as well as
     * empty.
     */
    private var tileItems: ArrayList<GridModel>? = null
    private var totalTiles: ArrayList<GridModel>? = null
    private var startIndex = 0
    private var tilesModel: TilesModel? = null
    private var currentTileTitle: String? = null

    private var testSeriesIsPaid: String? = null
    private var playBillingHelper: PlayBillingHelper? = null

    companion object {

        /**
         * Kept in the companion object, so one value is shared by every instance of this class and
         * outlives any single fragment. Setting it from one instance replaces it for all.
         */
        private var settingsInterface: SettingsInterface5? = null
    }

}
