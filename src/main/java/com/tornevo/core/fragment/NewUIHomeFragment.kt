package com.tornevo.core.fragment

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.DialogPaymentsBinding
import binding.HomeFragmentBinding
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
import app.callback.QuizTitleView
import app.callback.SliderView3
import app.callback.TestPassSubscriptionView
import app.callback.TestSeriesExamView
import app.callback.TestSeriesSubjectView
import app.callback.TestSeriesView
import app.callback.TestTitleView2
import app.callback.TestimonialsView
import app.callback.UserCategoriesView
import app.config.AppConfig
import app.config.PlayBillingHelper
import com.tornevo.core.adapter.CourseAdapter2
import com.tornevo.core.adapter.CourseActionListener
import com.tornevo.core.adapter.CourseActionListener2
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
import com.tornevo.core.model.GridModel
import com.tornevo.core.model.SocialLinksModel
import com.tornevo.core.model.TilesModel
import com.tornevo.core.utils.ProgressLoader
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
 * Implements every view and listener interface the home screen's sections use, so this one
 * instance can be handed to each of them as the callback.
 */
class NewUIHomeFragment : CustomFragment(), CategoriesDialogView, SliderView3, CourseActionListener2,
    CourseActionListener, FeaturedFolderView, CouponView, CounsellingView, FeedView, TileClickListener2,
    CoursePurchaseListener, FeaturedNormalView, CourseView, TestimonialsView, CourseListener,
    UserCategoriesView, FolderCourseView, TestPassSubscriptionView, SectionListener,
    LiveVideosView, OnPageChangeListener, TestTitleView2, BillingView, TestSeriesView,
    TestSeriesSubjectView, QuizTitleView, ItemCallback, TestSeriesExamView {

    /**
     * This names the AppConfig object itself rather than holding a separate copy, so reads through
     * it and through AppConfig see the same values.
     */
    private val configHelper = AppConfig

    // AppConfig flags
    private var mainFeaturedFolderCoursesInHome = true
    /**
     * These property initializers run once, when the fragment instance is constructed. A later
     * change to AppConfig is not seen here until a new instance is created, unless a field is
     * reassigned.
     */
    private var horizontalFeaturedFolderCourseOldUi = AppConfig.isHorizontalFeaturedFolderCoursesOldUi()
    private var horizontalFolderFilterOneUi = AppConfig.isHorizontalFolderFilterOneUi()
    private var categorizedFolderUi = AppConfig.isCategorizedFolderUi()
    private var folderCoursesFilterOneKey = AppConfig.getFolderCoursesFilterOneKey()
    private var folderCoursesFilterTwoKey = AppConfig.getFolderCoursesFilterTwoKey()
    private var folderCoursesFilterThreeKey = AppConfig.getFolderCoursesFilterThreeKey()
    private var folderCoursesFilterFourKey = AppConfig.getFolderCoursesFilterFourKey()
    private var folderCoursesFilterFiveKey = AppConfig.getFolderCoursesFilterFiveKey()
    private var folderCoursesFilterSixKey = AppConfig.getFolderCoursesFilterSixKey()
    private var folderCoursesFilterSevenKey = AppConfig.getFolderCoursesFilterSevenKey()
    private var folderCoursesFilterEightKey = AppConfig.getFolderCoursesFilterEightKey()
    private var folderCoursesFilterFolderOneKey = AppConfig.getFolderCoursesFilterFolderOneKey()
    private var folderCoursesFilterFolderTwoKey = AppConfig.getFolderCoursesFilterFolderTwoKey()
    private var folderCoursesFilterFolderThreeKey = AppConfig.getFolderCoursesFilterFolderThreeKey()
    private var folderCoursesFilterFolderFourKey = AppConfig.getFolderCoursesFilterFolderFourKey()
    private var folderCoursesFilterFolderFiveKey = AppConfig.getFolderCoursesFilterFolderFiveKey()
    private var folderCoursesFilterFolderSixKey = AppConfig.getFolderCoursesFilterFolderSixKey()
    private var folderCoursesFilterFolderSevenKey = AppConfig.getFolderCoursesFilterFolderSevenKey()
    private var folderCoursesFilterFolderEightKey = AppConfig.getFolderCoursesFilterFolderEightKey()
    private var showUnPurchasedCourses = AppConfig.isShowUnpurchasedCourses()
    private var infoInHome = AppConfig.getInfoInHome()
    /**
     * Unlike the flags around it this is a val, so the running text stays fixed for the life of
     * the instance.
     */
    private val sliderRunningText = AppConfig.getSliderRunningText()
    private var cardTypeSlider = AppConfig.isCardTypeSlider()
    private var newUiInFolderCourses = AppConfig.isNewUiInFolderCourses()
    private var hideSlider = AppConfig.isHideSlider()
    private var sliderDelay = AppConfig.getSliderDelay()
    private var helplineInHome = AppConfig.isHelplineInHome()
    private var showTestimonials = AppConfig.isShowTestimonials()
    private var testimonialDisplay = AppConfig.isTestimonialDisplay()
    private var showNewTestimonialUi = AppConfig.isTestimonialNewUi()

    private var folderFilterOneInHome: Boolean = AppConfig.isFolderFilterOneInHome()
    private var folderFilterTwoInHome: Boolean = AppConfig.isFolderFilterTwoInHome()
    private var folderFilterThreeInHome: Boolean = AppConfig.isFolderFilterThreeInHome()
    private var featuredFolderCoursesInHome = AppConfig.isFeaturedFolderCoursesInHome()
    private var testPassTileAfterPurchase = AppConfig.isTestPassTileAfterPurchase()

    private var mainTileInHome: Boolean = AppConfig.isMainTileInHome()
    /**
     * The filter key may be null, so readers must handle a missing key even when mainTileInHome is
     * true.
     */
    private var mainTileFilterKey: String? = AppConfig.getMainTileFilterKey()
    private var secondaryMainTileInHome: Boolean = AppConfig.isSecondaryMainTileInHome()
    /**
     * Nullable for the same reason; it is independent of secondaryMainTileInHome.
     */
    private var secondaryMainTileFilterKey: String? = AppConfig.getSecondaryMainTileFilterKey()
    private var poweredByAppx: Boolean = AppConfig.isPoweredByAppx()
    private var appCategoryInHome: Boolean = AppConfig.isAppCategoryInHome()
    private var showEmbedInHome: Boolean = AppConfig.isShowEmbedsInHome()
    private var featuredNormalCoursesInHome: Boolean = AppConfig.isFeaturedNormalCoursesInHome()
    private var showSocialsInHome: Boolean = AppConfig.isShowSocialsInHome()

    /**
     * Nullable, so any code that reaches the layout through it has to handle the case where no
     * binding is held.
     */
    private var binding: HomeFragmentBinding? = null
    private var settingViewModel: SettingViewModel? = null
    private var liveClassesViewModel: NavigationLiveClassViewModel? = null
    private var courseViewModel: CourseViewModel? = null
    private var folderCourseViewModel: FolderCourseViewModel? = null
    private var testPassViewModel: TestPassViewModel? = null
    private var testSeriesViewModel: TestSeriesViewModel? = null
    private var counsellingViewModel: CounsellingViewModel? = null
    private var feedViewModel: FeedViewModel? = null
    private var quizviewModel: QuizMainViewModel? = null
    private var courseAdapter: CourseAdapter2? = null
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread whatever
     * thread posts it. Posted callbacks stay queued until they run or are removed, even if the
     * view has gone by then.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var folderCourseAdapter: FolderCourseAdapter? = null
    private var folderNewCourseAdapter: FolderNewCourseAdapter? = null
    private var quizListAdapter: QuizListAdapter? = null
    private var startIndex: Int = 0
    private var loader: ProgressLoader? = null
    private var totalTiles: ArrayList<GridModel>? = null
    private var tileItems: ArrayList<GridModel>? = null
    private var currentTileTitle: String? = null

    /**
     * Reading this lateinit property before it is assigned throws
     * UninitializedPropertyAccessException, so it must be set before any code that reads it.
     */
    lateinit var seeMoreEmbeds: TextView
    private var activity: Activity? = null
    private var playBillingHelper: PlayBillingHelper? = null
    private var socialLinks: List<SocialLinksModel>? = null

    private var scrollingText: TextView? = null
    private var tvSeeAllTestSeries: TextView? = null
    private var rvTestSeries: RecyclerView? = null
    private var llTestSeries: LinearLayout? = null

    /**
     * The same rule applies to these three lateinit properties: reading any of them before
     * assignment throws.
     */
    lateinit var embedsRecycler: RecyclerView
    lateinit var embedsLayout: LinearLayout
    lateinit var liveClassAdapter: LiveClassAdapter3

    private var testSeriesIsPaid: String? = null
    private var isLoading: Boolean = false
    private var tilesModel: TilesModel? = null
    private var paymentsBinding: DialogPaymentsBinding? = null

    companion object {
        /**
         * Kept in the companion object, so one callback is shared by every instance of this
         * fragment. The last call to setSettingsInterface wins, and passing null clears it.
         * Because it is static, the stored reference outlives any single fragment instance.
         */
        private var settingsInterface: SettingsInterface2? = null

        fun setSettingsInterface(callback: SettingsInterface2?) {
            settingsInterface = callback
        }
    }

    var examId = ""
}
