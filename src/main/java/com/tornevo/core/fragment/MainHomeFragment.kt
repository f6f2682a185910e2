package com.tornevo.core.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.TooltipCompat
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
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
import app.config.MarketingNotificationListType
import app.config.NotificationScheduler
import app.config.PaymentHelper2
import app.config.PlayBillingHelper
import com.classcast.studymantra.R
import com.github.islamkhsh.CardSliderIndicator
import com.github.islamkhsh.CardSliderViewPager
import com.google.firebase.FirebaseApp
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations
import com.tornevo.core.activity.ActivityUtils
import com.tornevo.core.activity.ApprovedTestimonialsActivity
import com.tornevo.core.activity.BlogActivity
import com.tornevo.core.activity.CategorizedFolderLevelCoursesActivity
import com.tornevo.core.activity.CounsellingActivity
import com.tornevo.core.activity.CustomAppCompatActivity
import com.tornevo.core.activity.FeedActivity
import com.tornevo.core.activity.FolderCourseDetailActivity
import com.tornevo.core.activity.FolderCourseExploreActivity
import com.tornevo.core.activity.FolderCourseTabContentsActivity
import com.tornevo.core.activity.FolderCoursesActivity
import com.tornevo.core.activity.FolderLevelCoursesActivity
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.activity.NavigationLiveClassActivity
import com.tornevo.core.activity.NewTestTitleActivity
import com.tornevo.core.activity.OfflineTestFormActivity
import com.tornevo.core.activity.QuizTestSeriesActivity
import com.tornevo.core.activity.ShortsActivity
import com.tornevo.core.activity.SuperTestActivity
import com.tornevo.core.activity.TestSeriesActivity
import com.tornevo.core.activity.TestSeriesSubjectActivity
import com.tornevo.core.activity.TestimonialActivity
import com.tornevo.core.activity.ExampurStyleCourseActivity
import com.tornevo.core.activity.CourseActivity
import com.tornevo.core.activity.CategorizedCourseActivity
import com.tornevo.core.activity.FreeClassActivity
import com.tornevo.core.activity.DailyQuizActivity
import com.tornevo.core.activity.StudyMaterialActivity
import com.tornevo.core.activity.CurrentAffairsActivity
import com.tornevo.core.activity.JobAlertActivity
import com.tornevo.core.activity.PreviousYearsPaperActivity
import com.tornevo.core.activity.NoteActivity
import com.tornevo.core.activity.DoubtActivity
import com.tornevo.core.activity.ZoomRecordActivity
import com.tornevo.core.activity.TableActivity
import com.tornevo.core.activity.SyllabusActivity
import com.tornevo.core.activity.TeachersActivity
import com.tornevo.core.activity.TimeTableVideoActivity
import com.tornevo.core.activity.AudioActivity
import com.tornevo.core.activity.PDFNotesDynamicActivity
import com.tornevo.core.activity.ExternalBookActivity
import com.tornevo.core.activity.QuickLinksActivity
import com.tornevo.core.activity.CurrentAffairsByteActivity
import com.tornevo.core.activity.NewBlogActivity
import com.tornevo.core.activity.ScanQRActivity
import com.tornevo.core.activity.YoutubeClassActivity2
import com.tornevo.core.activity.MockTestPDFActivity
import com.tornevo.core.activity.OfflineCenterActivity
import com.tornevo.core.activity.CurrentAffairsQuizActivity
import com.tornevo.core.activity.FolderFreeCourseActivity
import com.tornevo.core.activity.LinkedCourseActivity
import com.tornevo.core.activity.WebViewActivity
import com.tornevo.core.activity.StockTrackerActivity
import com.tornevo.core.activity.ZoneActivity
import com.tornevo.core.activity.CreateTestActivity
import com.tornevo.core.activity.TestPassNewUIActivity
import com.tornevo.core.activity.LiveTestTileActivity
import com.tornevo.core.activity.WorkshopActivity
import com.tornevo.core.adapter.TestSeriesActionListener
import com.tornevo.core.adapter.AppCategoryAdapter
import com.tornevo.core.adapter.BookSelectionClickListener
import com.tornevo.core.adapter.CardSliderAdapter
import com.tornevo.core.adapter.CardSliderAdapter2
import com.tornevo.core.adapter.CourseActionListener
import com.tornevo.core.adapter.CourseActionListener2
import com.tornevo.core.adapter.CourseAdapter2
import com.tornevo.core.adapter.CourseListener
import com.tornevo.core.adapter.CoursePurchaseListener
import com.tornevo.core.adapter.CoursesView
import com.tornevo.core.adapter.FolderCourseAdapter
import com.tornevo.core.adapter.FolderFilterOneAdapter
import com.tornevo.core.adapter.FolderNewCourseAdapter
import com.tornevo.core.adapter.HomeQuickLinkAdapter
import com.tornevo.core.adapter.HomeTileAdapter
import com.tornevo.core.adapter.HomeTilesAdapter
import com.tornevo.core.adapter.LiveClassAdapter3
import com.tornevo.core.adapter.OnPageChangeListener
import com.tornevo.core.adapter.QuickLinkClickListener
import com.tornevo.core.adapter.SectionListener
import com.tornevo.core.adapter.SliderImageAdapter
import com.tornevo.core.adapter.SocialLinksAdapter
import com.tornevo.core.adapter.TestSeriesAdapter3
import com.tornevo.core.adapter.TestimonialsAdapter
import com.tornevo.core.adapter.TileClickListener2
import com.tornevo.core.model.AppCategoryDataModel
import com.tornevo.core.model.ConfigurationModel
import com.tornevo.core.model.CounsellingDataModel
import com.tornevo.core.model.CourseCategoryItem
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CourseSubscriptionModel
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.DialogPaymentModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.FeedDataModel
import com.tornevo.core.model.GridModel
import com.tornevo.core.model.MarketingNotification
import com.tornevo.core.model.NavigationLiveClassDataModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.QuickLinkDataModel
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.SocialLinksModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.TestSeriesSubjectDataModel
import com.tornevo.core.model.TestimonialsDataModel
import com.tornevo.core.model.Tile
import com.tornevo.core.model.TilesModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.FragmentUtils
import com.tornevo.core.utils.GridSpacingItemDecoration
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
import helpers.PreferenceUtils
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Locale
import logging.DebugLog
import logging.DebugLog as Logger
import logging.DebugLog as TraceSession
import smartdevelop.ir.eram.showcaseviewlib.GuideView

/**
 * Each interface is a callback channel: view models, adapters and payment helpers are given this
 * fragment and report results or taps through the overrides further down, several of which have
 * empty bodies.
 */
class MainHomeFragment : CustomFragment(), CategoriesDialogView, SliderView3, CourseActionListener2,
    CourseActionListener, FeaturedFolderView, CouponView, CounsellingView, FeedView, TileClickListener2,
    CoursePurchaseListener, FeaturedNormalView, CourseView, TestimonialsView, CourseListener, UserCategoriesView,
    FolderCourseView, SectionListener, LiveVideosView, TestSeriesView, OnPageChangeListener, TestTitleView2,
    TestSeriesSubjectView, BillingView, QuickLinkClickListener, LoadingListView, CoursesView, TestSeriesActionListener {

    /**
     * Set from requireActivity() at the start of onViewCreated; adapters built in
     * initFolderCourses and intents in click handlers read it, so they must run after that point.
     */
    private lateinit var activity: Activity
    /**
     * Inflated in onCreateView and read by most methods; its sections start in their layout state
     * and are shown or hidden as each result arrives.
     */
    lateinit var binding: DashboardBinding;
    private lateinit var counsellingViewModel: CounsellingViewModel
    private lateinit var courseAdapter: CourseAdapter2
    private lateinit var courseViewModel: CourseViewModel
    /**
     * Overwritten by redirectTileOnClick on every tile tap with that tile's title, or with the
     * fallback used when no Tile is passed.
     */
    private lateinit var currentTileTitle: String
    // Embed views
    lateinit var embedsLayout: LinearLayout
    /**
     * The three embed views are looked up only in loadData when showEmbedInHome is set;
     * setLiveVideos writes to them inside a try, so a call while they are unassigned throws
     * UninitializedPropertyAccessException into that catch and is only logged.
     */
    lateinit var embedsRecycler: RecyclerView
    private lateinit var feedViewModel: FeedViewModel
    private lateinit var folderCourseAdapter: FolderCourseAdapter
    private lateinit var folderCourseViewModel: FolderCourseViewModel
    // Folder Filter Four views
    lateinit var folderFilterFourLayout: LinearLayout
    /**
     * The four filter-four views are bound in onViewCreated only when folderFilterFourInHome is
     * set, in the same try that requests the filter-four courses, so those courses are only
     * requested once these views exist.
     */
    lateinit var folderFilterFourRecycler: RecyclerView
    lateinit var folderFilterFourTitle: TextView
    private lateinit var folderNewCourseAdapter: FolderNewCourseAdapter
    lateinit var homeQuickLinkAdapter: HomeQuickLinkAdapter
    /**
     * Replaced by a fresh LiveClassAdapter3 on each setLiveVideos call that has live classes, so
     * the embeds row shows only the latest batch.
     */
    lateinit var liveClassAdapter: LiveClassAdapter3
    /**
     * Nullable and assigned in onViewCreated; loadData calls it with ?. while setLiveVideos uses
     * !!, whose failure lands in that method's catch.
     */
    private var liveClassesViewModel: NavigationLiveClassViewModel? = null
    /**
     * llTestSeries, rvTestSeries and tvSeeAllTestSeries are bound in loadData only when
     * AppConfig.isShowTestSeriesListingInHome() is true, before fetchAllTestSeries is requested;
     * setTestSeries then fills or hides them.
     */
    private lateinit var llTestSeries: LinearLayout
    /**
     * Created in onViewCreated; checkModel shows it while it waits for the configuration and
     * dismisses it once the configuration is there, and onDestroyView dismisses it again.
     */
    private var loader: ProgressLoader? = null
    /**
     * Inflated anew by each showBottomPaymentDialog; showCouponMessage writes the discount into
     * it, so a coupon result can only be shown after a payment sheet has been opened at least
     * once.
     */
    private lateinit var paymentsBinding: DialogPaymentsBinding
    /**
     * Built in onViewCreated with the host cast to CustomAppCompatActivity, so the host must be of
     * that type; it is handed to every PaymentHelper2 made for a payment sheet.
     */
    private lateinit var playBillingHelper: PlayBillingHelper
    private lateinit var quickLinkViewModel: QuickLinkViewModel
    /**
     * quicklinksContainer and quicklinksRecycler are bound in loadData only when
     * showQuickLinksInHome is true; setList shows the container when links arrive.
     */
    private lateinit var quicklinksContainer: LinearLayout
    private lateinit var quicklinksRecycler: RecyclerView
    private lateinit var rvTestSeries: RecyclerView
    /**
     * Looked up in loadData with findViewById, which yields null when the layout lacks the view,
     * so each use goes through ?. and a null leaves the running-text step doing nothing.
     */
    private var scrollingText: TextView? = null
    lateinit var seeAllFolderFilterFour: TextView
    lateinit var seeMoreEmbeds: TextView
    private lateinit var settingViewModel: SettingViewModel
    /**
     * Assigned in loadData from dashboardViewModel.socialLinks right before socialContacts reads
     * it, so socialContacts must not run before that assignment.
     */
    private lateinit var socialLinks: List<SocialLinksModel>
    /**
     * Running total of live-class items received: each setLiveVideos call with live classes adds
     * its list size, e.g. batches of 5 then 3 take it from 0 to 5 to 8.
     */
    private var startIndex = 0
    private lateinit var testPassViewModel: TestPassViewModel
    /**
     * Set by moveToTestTitleFragment before subjects are fetched and read by setTestSeriesSubject
     * as the isPurchased extra; null until a series has been tapped.
     */
    private var testSeriesIsPaid: String? = null
    private lateinit var testSeriesViewModel: TestSeriesViewModel
    /**
     * The built-in grid shown when no usable server tile config exists: filled by addAllTiles,
     * then cut to four entries by setGradleTiles before initTilesAdapter shows and stores it.
     */
    private lateinit var tileItems: ArrayList<GridModel>
    /**
     * Parsed from TILES_CONFIG in initTiles; the TEST_PASS removals there change this object's
     * tile list in place.
     */
    private var tilesModel: TilesModel? = null
    /**
     * Keeps every built-in entry even after setGradleTiles has trimmed tileItems to four.
     */
    private lateinit var totalTiles: ArrayList<GridModel>
    private lateinit var tvSeeAllTestSeries: TextView
    private val configHelper = AppConfig.INSTANCE
    /**
     * The fields from here on are a snapshot of AppConfig taken when the fragment object is
     * constructed; checkModel rereads most of them once the configuration model has loaded, and
     * loadData, loadDataOnResume and the click handlers then use the refreshed values.
     */
    private var cardTypeSlider = AppConfig.isCardTypeSlider()
    private var showTestimonials = AppConfig.isShowTestimonials()
    private var helplineInHome = AppConfig.isHelplineInHome()
    private var hideSlider = AppConfig.isHideSlider()
    private var infoInHome = AppConfig.getInfoInHome()
    private var poweredByAppx = AppConfig.isPoweredByLabelShown()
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
     * Not read from AppConfig: it starts true and checkModel sets it true again, so in this class
     * only featuredFolderCoursesInHome decides whether featured folder courses load.
     */
    private var mainFeaturedFolderCoursesInHome = true
    private var horizontalFeaturedFolderCourseOldUi = AppConfig.isHorizontalFeaturedFolderCoursesOldUi()
    private var horizontalFolderFilterOneUi = AppConfig.isHorizontalFolderFilterOneUi()
    private var categorizedFolderUi = AppConfig.isCategorizedFolderUi()
    /**
     * The filter keys pair up by number: a non-empty FolderXKey makes folderFilter in
     * redirectTileOnClick open that folder's levels, otherwise the matching XKey filters
     * FolderCoursesActivity; filter keys One to Four also drive the see-all links of the home
     * rows.
     */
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
    /**
     * Stored as NEW_COURSE_FILTER by openMainTile before it opens a redirection whose name
     * contains Folder; secondaryMainTileFilterKey plays the same role for the secondary tile.
     */
    private var mainTileFilterKey = AppConfig.getMainTileFilterKey()
    private var mainTileInHome = AppConfig.isMainTileInHome()
    private var newUiInFolderCourses = AppConfig.isNewUiInFolderCourses()
    private var secondaryMainTileFilterKey = AppConfig.getSecondaryMainTileFilterKey()
    private var secondaryMainTileInHome = AppConfig.isSecondaryMainTileInHome()
    /**
     * When true, initTiles drops the TEST_PASS tile unless TESTPASS_SUBSCRIPTION is stored, and
     * updateTestPassTile drops it on every call.
     */
    private var testPassTileAfterPurchase = AppConfig.isTestPassTileAfterPurchase()
    /**
     * Public and read by setName: when true and loginManager.getInfo1() is not empty, the greeting
     * uses info1 instead of getName(); checkModel does not refresh it.
     */
    var info1AsWelcomeTitle = AppConfig.isInfo1AsWelcomeTitle()
    private var openCounsellingFromMainTile = AppConfig.isOpenCounsellingFromMainTile()
    /**
     * Read at construction only; it feeds initTiles, updateTestPassTile and the header styling in
     * onViewCreated.
     */
    private var tabUiAsHome = AppConfig.isTabUiAsHome()
    private var openQuickLinksInExternal =
        AppConfig.isConfigurationUpdated() && !AppUtils.isEmpty(AppConfig.getConfiguration().basic.OPEN_QUICK_LINKS_IN_EXTERNAL) && "1".equals(
            AppConfig.getConfiguration().basic.OPEN_QUICK_LINKS_IN_EXTERNAL)
    /**
     * True only when the configuration has been updated, SHOW_QUICK_LINKS_IN_HOME is not empty and
     * it equals "1"; a value such as "0" or "true" gives false. Evaluated once at construction and
     * not refreshed by checkModel.
     */
    private var showQuickLinksInHome =
        AppConfig.isConfigurationUpdated() && !AppUtils.isEmpty(AppConfig.getConfiguration().basic.SHOW_QUICK_LINKS_IN_HOME) && "1".equals(
            AppConfig.getConfiguration().basic.SHOW_QUICK_LINKS_IN_HOME)
    private var webviewCustomizedInContent = AppConfig.isWebviewCustomized()
    /**
     * A val read once; loadData prefers it over any text already in the scrolling view.
     */
    private val sliderRunningText = AppConfig.getSliderRunningText()
    /**
     * Main-looper handler behind the one-second configuration polls and the delayed
     * featured-course refresh; onDestroyView removes all of its pending work.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Static entry points: settingsInterface, and launchPayment, which only forwards to the
     * private startPaymentLambda0 so the subscription dialog's callback in startPayment can open
     * the payment sheet with the CourseSubscriptionModel it receives.
     */
    companion object {
        // Shared by every instance; each loadData replaces it with a SettingsInterface whose
        // callback reruns setName, so invoking it refreshes the greeting of the fragment that
        // loaded last.
        @JvmField
        var settingsInterface: SettingsInterface? = null

        /** The plan picked in a test series' subscription dialog. */
        @JvmStatic
        fun launchPayment(fragment: MainHomeFragment, model: TestSeriesModel, subscription: CourseSubscriptionModel?) =
            fragment.startPaymentLambda0(model, subscription)
    }

    // Builds every known home tile; tileItems starts out as a copy of all of them.
    private fun addAllTiles() {
        // Both lists are recreated on every call, so a new call discards any earlier trimming. The
        // final number of each GridModel lines up with a code in redirectTileOnClick's when; for
        // example the Test Series entry's 4 matches TEST_SERIES, 4 and opens TestSeriesActivity.
        totalTiles = ArrayList<GridModel>()
        tileItems = ArrayList<GridModel>()
        totalTiles.add(
            GridModel(
                "Paid Courses",
                R.drawable.ic_paid_courses,
                R.drawable.paid_courses,
                0,
                1
            )
        )
        // Code 16 recurs, here and on a later Books entry, and redirectTileOnClick maps it to
        // CategorizedCourseActivity, so these entries lead to the same screen whatever their
        // label.
        totalTiles.add(
            GridModel(
                "Paid Courses",
                R.drawable.ic_paid_courses,
                R.drawable.paid_courses,
                0,
                16
            )
        )
        totalTiles.add(
            GridModel(
                "Free Videos",
                R.drawable.ic_featured_classes,
                R.drawable.youtube_class,
                0,
                3
            )
        )
        totalTiles.add(
            GridModel(
                "Free Classes",
                R.drawable.ic_free_courses,
                R.drawable.youtube_class,
                0,
                2
            )
        )
        totalTiles.add(
            GridModel(
                "Test Series",
                R.drawable.ic_test_series,
                R.drawable.test_series,
                0,
                4
            )
        )
        totalTiles.add(
            GridModel(
                "Daily Quiz",
                R.drawable.ic_daily_quiz,
                R.drawable.daily_quiz,
                0,
                7
            )
        )
        totalTiles.add(
            GridModel(
                "Study Material",
                R.drawable.ic_study_material,
                R.drawable.study_material,
                0,
                5
            )
        )
        totalTiles.add(
            GridModel(
                "Current Affairs",
                R.drawable.ic_current_affairs,
                R.drawable.current_affair,
                0,
                6
            )
        )
        totalTiles.add(
            GridModel(
                "Job Alerts",
                R.drawable.ic_job_alerts,
                R.drawable.job_alert,
                0,
                13
            )
        )
        totalTiles.add(
            GridModel(
                "Previous Year",
                R.drawable.ic_previous_year,
                R.drawable.previous_year,
                0,
                11
            )
        )
        totalTiles.add(
            GridModel(
                "Notes",
                R.drawable.ic_notes,
                R.drawable.notes_gradient,
                0,
                15
            )
        )
        totalTiles.add(
            GridModel(
                "Books",
                R.drawable.ic_books,
                R.drawable.test_series,
                0,
                12
            )
        )
        totalTiles.add(
            GridModel(
                "Discussion",
                R.drawable.ic_discussion,
                R.drawable.discussion_bg,
                0,
                14
            )
        )
        totalTiles.add(
            GridModel(
                "Blog",
                R.drawable.ic_blog,
                R.drawable.current_affair,
                0,
                10
            )
        )
        totalTiles.add(
            GridModel(
                "E-Books",
                R.drawable.ic_e_books,
                R.drawable.ebooks_bg,
                0,
                17
            )
        )
        totalTiles.add(
            GridModel(
                "QR Code",
                R.drawable.ic_qr_code,
                R.drawable.current_affair,
                0,
                18
            )
        )
        // Code 19 reaches the ONLY_BOOKS branch: StudyMaterialActivity with isBook and onlyBook
        // true and categorizedBook false.
        totalTiles.add(
            GridModel(
                "Books",
                R.drawable.ic_qr_code,
                R.drawable.current_affair,
                0,
                19
            )
        )
        totalTiles.add(
            GridModel(
                "Previous Year",
                R.drawable.ic_previous_year,
                R.drawable.previous_year,
                0,
                20
            )
        )
        totalTiles.add(
            GridModel(
                "My TimeTable",
                R.drawable.ic_timetable,
                R.drawable.timetable,
                0,
                9
            )
        )
        totalTiles.add(
            GridModel(
                "Mock Test PDF",
                R.drawable.ic_mock_test_pdf,
                R.drawable.previous_year,
                0,
                22
            )
        )
        totalTiles.add(
            GridModel(
                "Syllabus",
                R.drawable.ic_syllabus,
                R.drawable.syllabus_bg,
                0,
                21
            )
        )
        totalTiles.add(
            GridModel(
                "Telegram Group",
                R.drawable.ic_telegram_group,
                R.drawable.previous_year,
                0,
                23
            )
        )
        totalTiles.add(
            GridModel(
                "Pen Drive Courses",
                R.drawable.ic_pen_drive_courses,
                R.drawable.pen_drive,
                0,
                24
            )
        )
        totalTiles.add(
            GridModel(
                "Google Drive Courses",
                R.drawable.ic_google_drive_courses,
                R.drawable.google_drive,
                0,
                25
            )
        )
        totalTiles.add(
            GridModel(
                "Teachers",
                R.drawable.ic_teachers,
                R.drawable.teachers,
                0,
                26
            )
        )
        totalTiles.add(
            GridModel(
                "Teachers",
                R.drawable.ic_teachers,
                R.drawable.teachers,
                0,
                27
            )
        )
        totalTiles.add(
            GridModel(
                "Timetable",
                R.drawable.ic_pdf_timetable,
                R.drawable.pdf_timetable_bg,
                0,
                28
            )
        )
        totalTiles.add(
            GridModel(
                "Zoom Classes",
                R.drawable.ic_zoom_classes,
                R.drawable.ic_zoom_classes,
                0,
                30
            )
        )
        totalTiles.add(
            GridModel(
                "Free Weekly Tests",
                R.drawable.ic_quiz_series,
                R.drawable.daily_quiz,
                0,
                8
            )
        )
        totalTiles.add(
            GridModel(
                "Audio",
                R.drawable.ic_audio_home,
                R.drawable.audio_bg,
                0,
                33
            )
        )
        totalTiles.add(
            GridModel(
                "Telegram",
                R.drawable.ic_previous_year,
                R.drawable.ic_previous_year,
                0,
                34
            )
        )
        totalTiles.add(
            GridModel(
                "PDF Notes",
                R.drawable.ic_pdf_dynamic,
                R.drawable.pdf_notes_dynamic_gradient,
                0,
                35
            )
        )
        // These four untitled entries still route by code: 36, 41, 49 and 50 open CourseActivity
        // filtered by paid-course filter keys one to four.
        totalTiles.add(
            GridModel(
                "",
                R.drawable.ic_live_batch,
                R.drawable.live_batch,
                0,
                36
            )
        )
        totalTiles.add(
            GridModel(
                "",
                R.drawable.ic_live_batch_2,
                R.drawable.live_batch_2,
                0,
                41
            )
        )
        totalTiles.add(
            GridModel(
                "",
                R.drawable.ic_live_batch_3,
                R.drawable.live_batch_3,
                0,
                49
            )
        )
        totalTiles.add(
            GridModel(
                "",
                R.drawable.ic_live_batch_4,
                R.drawable.live_batch_4,
                0,
                50
            )
        )
        totalTiles.add(
            GridModel(
                "Books",
                R.drawable.ic_qr_code,
                R.drawable.current_affair,
                0,
                16
            )
        )
        totalTiles.add(
            GridModel(
                "External Books",
                R.drawable.ic_e_books,
                R.drawable.study_material,
                0,
                39
            )
        )
        totalTiles.add(
            GridModel(
                "Quick Links",
                R.drawable.ic_quick_links,
                R.drawable.quick_links_bg,
                0,
                40
            )
        )
        totalTiles.add(
            GridModel(
                "Bytes",
                R.drawable.ic_current_affairs,
                R.drawable.bytes_bg,
                0,
                42
            )
        )
        totalTiles.add(
            GridModel(
                "Feed",
                R.drawable.ic_feed,
                R.drawable.previous_year,
                0,
                43
            )
        )
        totalTiles.add(
            GridModel(
                "Offline Centres",
                R.drawable.ic_offline_center,
                R.drawable.zoom_classes,
                0,
                44
            )
        )
        totalTiles.add(
            GridModel(
                "Counselling",
                R.drawable.ic_counselling,
                R.drawable.counselling_bg,
                0,
                45
            )
        )
        totalTiles.add(
            GridModel(
                "REDIRECT",
                R.drawable.ic_redirect,
                R.drawable.redirect_bg,
                0,
                46
            )
        )
        totalTiles.add(
            GridModel(
                "Special Class",
                R.drawable.ic_special_classes,
                R.drawable.special_classes_bg,
                0,
                48
            )
        )
        totalTiles.add(
            GridModel(
                "Courses",
                R.drawable.ic_folder_courses,
                R.drawable.folder_courses_bg,
                0,
                52
            )
        )
        totalTiles.add(
            GridModel(
                "Video Doubts",
                R.drawable.ic_video_doubts,
                R.drawable.video_doubts_bg,
                0,
                51
            )
        )
        // Codes 53, 54, 56, 57, 59, 64, 65 and 66 go through folderFilter with the folder and
        // filter keys numbered one to eight, in that order.
        totalTiles.add(
            GridModel(
                "Courses",
                R.drawable.ic_live_batch,
                R.drawable.live_batch,
                0,
                53
            )
        )
        totalTiles.add(
            GridModel(
                "Courses",
                R.drawable.ic_live_batch_2,
                R.drawable.live_batch_2,
                0,
                54
            )
        )
        totalTiles.add(
            GridModel(
                "Courses",
                R.drawable.ic_live_batch_3,
                R.drawable.live_batch_3,
                0,
                56
            )
        )
        totalTiles.add(
            GridModel(
                "Courses",
                R.drawable.ic_live_batch_4,
                R.drawable.live_batch_4,
                0,
                57
            )
        )
        totalTiles.add(
            GridModel(
                "Courses",
                R.drawable.ic_live_batch_5,
                R.drawable.live_batch_5,
                0,
                59
            )
        )
        totalTiles.add(
            GridModel(
                "Courses",
                R.drawable.ic_live_batch_7,
                R.drawable.live_batch_6,
                0,
                64
            )
        )
        totalTiles.add(
            GridModel(
                "Courses",
                R.drawable.ic_live_batch_7,
                R.drawable.live_batch_7,
                0,
                65
            )
        )
        totalTiles.add(
            GridModel(
                "Courses",
                R.drawable.ic_live_batch_8,
                R.drawable.live_batch_8,
                0,
                66
            )
        )
        totalTiles.add(
            GridModel(
                "Folder Level Courses",
                R.drawable.ic_folder_level_courses,
                R.drawable.folder_level_courses_bg,
                0,
                58
            )
        )
        totalTiles.add(
            GridModel(
                "Shorts",
                R.drawable.ic_shorts,
                R.drawable.shorts_bg,
                0,
                60
            )
        )
        totalTiles.add(
            GridModel(
                "Current Affairs",
                R.drawable.ic_current_affairs_quiz,
                R.drawable.current_affairs_quiz_bg,
                0,
                61
            )
        )
        totalTiles.add(
            GridModel(
                "Blogs",
                R.drawable.ic_new_blog,
                R.drawable.new_blog_bg,
                0,
                55
            )
        )
        totalTiles.add(
            GridModel(
                "Folder Free Courses",
                R.drawable.ic_folder_free_course,
                R.drawable.folder_free_course_bg,
                0,
                62
            )
        )
        totalTiles.add(
            GridModel(
                "Linked Courses",
                R.drawable.ic_linked_courses,
                R.drawable.linked_courses_bg,
                0,
                63
            )
        )
        totalTiles.add(
            GridModel(
                "Market News",
                R.drawable.ic_market_news,
                R.drawable.market_news_bg,
                0,
                67
            )
        )
        totalTiles.add(
            GridModel(
                "Stock Tracker",
                R.drawable.ic_stock_tracker,
                R.drawable.stock_tracker_bg,
                0,
                68
            )
        )
        totalTiles.add(
            GridModel(
                "My Zone",
                R.drawable.ic_my_zone,
                R.drawable.my_zone_bg,
                0,
                69
            )
        )
        totalTiles.add(
            GridModel(
                "Web View",
                R.drawable.ic_web_view_link,
                R.drawable.web_view_link_bg,
                0,
                70
            )
        )
        totalTiles.add(
            GridModel(
                "Test Pass",
                R.drawable.ic_test_pass,
                R.drawable.test_pass_bg,
                0,
                71
            )
        )
        totalTiles.add(
            GridModel(
                "Live Test",
                R.drawable.ic_test_pass,
                R.drawable.test_pass_bg,
                0,
                73
            )
        )
        totalTiles.add(
            GridModel(
                "Workshops",
                R.drawable.ic_workshop,
                R.drawable.test_pass_bg,
                0,
                75
            )
        )
        totalTiles.add(
            GridModel(
                "My Doubts",
                R.drawable.ic_my_doubt,
                R.drawable.test_pass_bg,
                0,
                76
            )
        )
        totalTiles.add(
            GridModel(
                "Create Test",
                R.drawable.ic_create_test,
                R.drawable.test_pass_bg,
                0,
                74
            )
        )
        totalTiles.add(
            GridModel(
                "My Courses",
                R.drawable.my_course_icon,
                R.drawable.test_pass_bg,
                0,
                77
            )
        )
        totalTiles.add(
            GridModel(
                "Saved Test",
                R.drawable.ic_create_test,
                R.drawable.test_pass_bg,
                0,
                78
            )
        )
        totalTiles.add(
            GridModel(
                "Syllabus & Previous Year",
                R.drawable.ic_pdf_timetable,
                R.drawable.test_pass_bg,
                0,
                79
            )
        )
        totalTiles.add(
            GridModel(
                "Current Report",
                R.drawable.ic_pdf_timetable,
                R.drawable.test_pass_bg,
                0,
                80
            )
        )
        // Adds the same GridModel references, so the slot assignments in setGradleTiles replace
        // entries in tileItems only and leave totalTiles intact.
        tileItems.addAll(totalTiles)
    }

    /**
     * Runs checkModel only while the fragment is attached to its activity, so no layout or polling
     * starts for a detached fragment.
     */
    private fun checkModelIfAdded(view: View) {
        if (!isAdded) return
        checkModel(view)
    }

    /**
     * Picks the target of the first social icon from MainActivity's page constants, depending on
     * whether, and at which version, the package passed to getPackageInfo is installed.
     */
    private fun getFacebookPageURL(context: Context): String {
        val packageManager = context.packageManager
        return try {
            val versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode
            // A versionCode of at least 3002850 gets the facewebmodal form wrapping FACEBOOK_URL;
            // lower versions get the page-id form built from FACEBOOK_PAGE_ID.
            if (versionCode >= 3002850) "fb://facewebmodal/f?href=" + MainActivity.FACEBOOK_URL else "fb://page/" + MainActivity.FACEBOOK_PAGE_ID
        } catch (e: PackageManager.NameNotFoundException) {
            // NameNotFoundException means the package is not installed, so the plain FACEBOOK_URL
            // is returned instead of an app-specific form.
            MainActivity.FACEBOOK_URL!!
        }
    }

    /**
     * True as soon as one tile has type TEST_PASS; an empty list gives false.
     */
    private fun hasTestPassTile(tiles: List<Tile>): Boolean {
        return tiles.any { it.type == "TEST_PASS" }
    }

    /**
     * Both adapters are created on every call and recyclerContent gets exactly one of them;
     * setFeaturedFolderCourses later fills whichever matches newUiInFolderCourses, and its old-UI
     * branch relies on folderCourseAdapter having been created here, since it has no
     * initialization check.
     */
    private fun initFolderCourses() {
        folderNewCourseAdapter = FolderNewCourseAdapter(activity, this, true, this, this)
        folderCourseAdapter = FolderCourseAdapter(this, true, true, this)
        // The new UI always uses a vertical list, so horizontalFeaturedFolderCourseOldUi only
        // affects the old adapter.
        if (newUiInFolderCourses) {
            binding.recyclerContent.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerContent.adapter = folderNewCourseAdapter
            return
        }
        if (horizontalFeaturedFolderCourseOldUi) {
            binding.recyclerContent.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL,false)
        } else {
            binding.recyclerContent.layoutManager = LinearLayoutManager(requireContext())
        }

        binding.recyclerContent.adapter = folderCourseAdapter
    }

    /**
     * Chooses between server tiles and the built-in grid. Example: a stored config with isActive 1
     * and tiles PAID_COURSES and TEST_PASS, no TESTPASS_SUBSCRIPTION and testPassTileAfterPurchase
     * true reaches setTiles with only PAID_COURSES.
     */
    private fun initTiles() {
        // With no TILES_CONFIG stored, getString returns null and Gson.fromJson returns null for a
        // null string, which sends the flow to the built-in grid.
        tilesModel = Gson().fromJson(
            tilesSharedPreferences.getString("TILES_CONFIG", null),
            TilesModel::class.java
        )
        val model = tilesModel

        // A missing config, an isActive other than 1 or an empty tile list falls back to
        // setGradleTiles; only an active, non-empty server config reaches setTiles.
        if (model == null || model.isActive() != 1 || AppUtils.isEmpty(model.tiles)) {
            setGradleTiles()
        } else {
            // A stored TESTPASS_SUBSCRIPTION wins over every other check and keeps the TEST_PASS
            // tile.
            if (sharedPreferences.getBoolean("TESTPASS_SUBSCRIPTION", false)) {
                setTiles(model)
            } else if (testPassTileAfterPurchase) {
                // The test pass tile is only shown once it has been purchased
                tilesModel?.let { (it.tiles as MutableList<Tile>).removeIf { tile -> tile.type == "TEST_PASS" } }
                // removeIf works on the parsed list itself, and tilesModel and model are the same
                // object, so the removal stays for this TilesModel's life; the cast needs Gson to
                // have produced a mutable list such as its default ArrayList.
                setTiles(tilesModel!!)
            } else if ((tabUiAsHome && FragmentUtils.isTablet)
                || AppUtils.isTabUiEnabled() || sharedPreferences.getBoolean("TESTPASS_SUBSCRIPTION_FOUND", false)
            ) {
                // Same removal for tablet tab home, tab UI mode or a stored
                // TESTPASS_SUBSCRIPTION_FOUND; only when none of the earlier checks applies does
                // the last branch show the config unchanged.
                tilesModel?.let { (it.tiles as MutableList<Tile>).removeIf { tile -> tile.type == "TEST_PASS" } }
                setTiles(tilesModel!!)
            } else {
                setTiles(model)
            }
        }
    }

    /**
     * Shows tileItems in a two-column grid with zero-spacing decoration; it must follow the
     * trimming in setGradleTiles, since it stores and shows whatever tileItems holds.
     */
    private fun initTilesAdapter() {
        binding.recyclerI.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerI.addItemDecoration(
            GridSpacingItemDecoration(
                2, FragmentUtils.getSpacingPx(context, 0)
            )
        )
        binding.recyclerI.setHasFixedSize(true)
        val sharedPreferencesEditor = sharedPreferences.edit()
        // HOME_TILES is the same key setTiles writes for server tiles, so it holds the list from
        // whichever path ran last.
        sharedPreferencesEditor.putString("HOME_TILES", Gson().toJson(tileItems)).apply()
        val homeTile = HomeTileAdapter(context, tileItems, this)
        binding.recyclerI.adapter = homeTile
    }

    /**
     * Swaps between en and hi in settingViewModel.language; any other value is left as it is, yet
     * the activity is still restarted.
     */
    private fun toggleLanguage(view: View) {
        if ("en" == settingViewModel.language) {
            settingViewModel.language = "hi"
        } else if ("hi" == settingViewModel.language) {
            settingViewModel.language = "en"
        }
        // The host is finished and started again with its own launch intent, so the screen is
        // built again after the setting change.
        val intent = (context as Activity).intent
        requireActivity().finish()
        requireActivity().startActivity(intent)
    }

    /**
     * Checks in fixed order and opens the first that applies: super test, shorts, feeds (each when
     * its configuration value is "1"), embeds, else the activity named by the redirection setting.
     */
    private fun openSecondaryMainTile(view: View) {
        val context = requireContext()
        if (AppConfig.isConfigurationUpdated() && !AppUtils.isEmpty(AppConfig.getConfiguration().getBasic().getOPEN_SUPER_TEST()) && "1" == AppConfig.getConfiguration().getBasic().getOPEN_SUPER_TEST()) {
            val intent = Intent(activity, SuperTestActivity::class.java)
            intent.putExtra("title", activity.getString(R.string.super_test_title))
            startActivity(intent)
        } else if (AppConfig.isConfigurationUpdated() && !AppUtils.isEmpty(AppConfig.getConfiguration().getBasic().getOPEN_SHORTS_FROM_SECONDRY_TILE()) && "1" == AppConfig.getConfiguration().getBasic().getOPEN_SHORTS_FROM_SECONDRY_TILE()) {
            startActivity(Intent(context, ShortsActivity::class.java))
        } else if (AppConfig.isConfigurationUpdated() && !AppUtils.isEmpty(AppConfig.getConfiguration().getBasic().getOPEN_FEEDS_FROM_SECONDARY_MAIN_TILE()) && "1" == AppConfig.getConfiguration().getBasic().getOPEN_FEEDS_FROM_SECONDARY_MAIN_TILE()) {
            startActivity(Intent(context, FeedActivity::class.java))
        } else {
            if (AppConfig.isOpenEmbedsFromSecondaryTile()) {
                val embedsIntent = Intent(activity, NavigationLiveClassActivity::class.java)
                embedsIntent.putExtra("title", activity.getString(R.string.embeds_title_home))
                startActivity(embedsIntent)
            } else {
                // Example: a redirection of FolderCoursesActivity contains Folder, so
                // secondaryMainTileFilterKey is stored as NEW_COURSE_FILTER and
                // com.tornevo.core.activity.FolderCoursesActivity then opens with the secondary
                // tile title.
                if (AppConfig.getSecondaryMainTileRedirection().contains("Folder")) {
                    sharedPreferences.edit().putString("NEW_COURSE_FILTER", secondaryMainTileFilterKey).apply()
                }
                // The redirection setting holds the simple name of the activity to open
                val intent = Intent(context, Class.forName("com.tornevo.core.activity." + AppConfig.getSecondaryMainTileRedirection()))
                intent.putExtra("title", AppUtils.getString(R.string.secondary_main_tile_title))
                startActivity(intent)
            }
        }
    }

    /**
     * Same fixed-priority scheme as the secondary tile: blogs, shorts, feeds, counselling, quiz
     * series, else the configured redirection; the first enabled option wins even when later ones
     * are enabled too.
     */
    private fun openMainTile(view: View) {
        val context = requireContext()
        if (AppConfig.isOpenBlogsFromMainTile()) {
            val embedsIntent = Intent(activity, BlogActivity::class.java)
            embedsIntent.putExtra("title", activity.getString(R.string.blogs))
            startActivity(embedsIntent)
        } else if (AppConfig.isOpenShortsFromMainTile()) {
            startActivity(Intent(context, ShortsActivity::class.java))
        } else if (AppConfig.isConfigurationUpdated() && !AppUtils.isEmpty(AppConfig.getConfiguration().getBasic().getOPEN_FEEDS_FROM_MAIN_TILE()) && "1" == AppConfig.getConfiguration().getBasic().getOPEN_FEEDS_FROM_MAIN_TILE()) {
            startActivity(Intent(context, FeedActivity::class.java))
        } else if (AppConfig.isOpenCounsellingFromMainTile()) {
            startActivity(Intent(context, CounsellingActivity::class.java))
        } else if (AppConfig.isConfigurationUpdated() && !AppUtils.isEmpty(AppConfig.getConfiguration().getBasic().getOPEN_QUIZ_SERIES_FROM_MAIN_TILE()) && "1" == AppConfig.getConfiguration().getBasic().getOPEN_QUIZ_SERIES_FROM_MAIN_TILE()) {
            startActivity(Intent(context, QuizTestSeriesActivity::class.java))
        } else {
            // A redirection containing Folder gets mainTileFilterKey as NEW_COURSE_FILTER first;
            // onResume removes that key when the user comes back to home.
            if (AppConfig.getMainTileRedirection().contains("Folder")) {
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", mainTileFilterKey).apply()
            }
            // Same lookup as the secondary tile: the name must match a class in
            // com.tornevo.core.activity or the call throws.
            val intent = Intent(context, Class.forName("com.tornevo.core.activity." + AppConfig.getMainTileRedirection()))
            intent.putExtra("title", AppUtils.getString(  R.string.main_tile_title))
            startActivity(intent)
        }
    }

    /**
     * Opens the testimonial screen; loadData attaches it to the root of the testimonial display
     * card.
     */
    private fun openTestimonials(view: View) = startActivity(
        Intent(context, TestimonialActivity::class.java)
    )

    /**
     * Forwards to whatever OnClickListener the includedH root has; View.callOnClick runs only that
     * listener, without the sound or accessibility event performClick would add.
     */
    private fun clickIncludedLayout(view: View) {
        (binding.includedH.root as LinearLayout).callOnClick()
    }

    // Shows the guide once the top of the scrolled content is close enough to the screen top
    private fun onHomeScrollChanged(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // The rectangle is in global pixel coordinates, so the 1300 threshold lands at different
        // physical positions on screens of different density.
        val rect = Rect()
        binding.scrollView.getChildAt(0).getGlobalVisibleRect(rect)
        // GUIDE_SHOWN is written by showGuide, so once the guide has appeared further scrolling no
        // longer brings it up.
        if (rect.top <= 1300 && !sharedPreferences.getBoolean("GUIDE_SHOWN", false)) {
            showGuide()
        }
    }

    /**
     * Same intent as the embeds branch of openSecondaryMainTile; attached to the see-more link of
     * the embeds row.
     */
    private fun openEmbeds(view: View) {
        val embedsIntent = Intent(activity, NavigationLiveClassActivity::class.java)
        embedsIntent.putExtra("title", activity.getString(R.string.embeds_title_home))
        startActivity(embedsIntent)
    }

    /**
     * Each section first shows the view model's cached list, so it fills without waiting, then
     * requests a fresh list with this fragment as listener.
     */
    private fun refreshFeaturedCourses() {
        if (mainFeaturedFolderCoursesInHome && featuredFolderCoursesInHome) {
            if (!AppUtils.isEmpty(folderCourseViewModel.featuredFolderCourses)) setFeaturedFolderCourses(
                folderCourseViewModel.featuredFolderCourses
            )
            folderCourseViewModel.getFeaturedFolderCourses(this)
        }

        if (featuredNormalCoursesInHome) {
            if (!AppUtils.isEmpty(courseViewModel.featuredNormalCourses)) setFeaturedNormalCourses(
                courseViewModel.featuredNormalCourses
            )
            courseViewModel.getFeaturedNormalCourses(this)
        }
    }

    /**
     * Observed with viewLifecycleOwner so updates stop with the view; each new value reruns
     * updateTestPassTile, and a null value is passed as false.
     */
    private fun observeTestPassSubscribedOrNot() {
        testPassViewModel.testPassSubscribed.observe(viewLifecycleOwner) { isSubscribed ->
            updateTestPassTile(isSubscribed == true)
        }
    }

    /**
     * Reads the title text at click time, unlike the one-to-three see-all links, whose titles are
     * captured when loadData runs.
     */
    private fun openFolderFilterFour(view: View) {
        sharedPreferences.edit().putString("NEW_COURSE_FILTER", folderCoursesFilterFourKey).apply()
        val intent = Intent(context, FolderCoursesActivity::class.java)
        intent.putExtra("title", AppUtils.formatTitle(folderFilterFourTitle.text.toString()))
        startActivity(intent)
    }
    /**
     * Removes index 4 until four entries remain; a list of four or fewer is left alone.
     */
    private fun removeRemainingItems() {
        while (tileItems.size > 4) {
            tileItems.removeAt(4)
        }
    }

    /**
     * Rebuilds all built-in tiles, overwrites the first four slots and trims the rest, so the
     * fallback grid always shows codes 1, 3, 4 and 17 in that order: paid courses, free videos,
     * test series and e-books.
     */
    private fun setGradleTiles() {
        addAllTiles()

        // The Free Videos slot gets a new GridModel with a different background drawable from the
        // Free Videos entry in addAllTiles, since the slot is replaced rather than reused.
        tileItems[0] = GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 1)
        tileItems[1] = GridModel("Free Videos", R.drawable.ic_featured_classes, R.drawable.featured_classes, 0, 3)
        tileItems[2] = GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4)
        tileItems[3] = GridModel("E-Books", R.drawable.ic_e_books, R.drawable.ebooks_bg, 0, 17)

        removeRemainingItems()
        initTilesAdapter()
    }

    /**
     * Greeting source in order: info1 when info1AsWelcomeTitle is on and info1 is not empty, then
     * the name, else the blank greeting string. The chosen text goes through AppUtils.formatName
     * and Html.fromHtml, so HTML markup in it is rendered rather than shown as text.
     */
    private fun setName() {
        val fullName: String? = if (info1AsWelcomeTitle && !AppUtils.isEmpty(loginManager.getInfo1())) {
            loginManager.getInfo1()
        } else if (!AppUtils.isEmpty(loginManager.getName())) {
            loginManager.getName()
        } else {
            null
        }

        if (!AppUtils.isEmpty(fullName)) {
            val name = AppUtils.formatName(fullName)
            val hello = resources.getString(R.string.hello_)
            val welcome = AppUtils.getString(R.string.welcome_string)
            PreferenceUtils.setFormattedText(
                arrayOf(hello, Html.fromHtml(name)),
                2,
                welcome,
                binding.footerText
            )
        } else {
            binding.footerText.text = resources.getString(R.string.hello_blank)
        }
    }

    /**
     * The title is read from the header text when this runs in loadData, so a header changed
     * afterwards does not change the title passed on to the next screen.
     */
    private fun setFolderFilterSeeAllClickListener(viewAll: View, filterKey: String?, title: String?) {
        viewAll.setOnClickListener(BookSelectionClickListener(this, filterKey, title, 19))
    }

    /**
     * Stores the filter key as NEW_COURSE_FILTER before starting FolderCoursesActivity, the same
     * hand-off openFolderFilterFour uses, with the title passed through AppUtils.formatTitle.
     */
    fun setFolderFilterSeeAllClickListenerLambda0(filterKey: String?, title: String?, view: View?) {
        sharedPreferences.edit().putString("NEW_COURSE_FILTER", filterKey).apply()
        val intent = Intent(context, FolderCoursesActivity::class.java)
        intent.putExtra("title", AppUtils.formatTitle(title))
        startActivity(intent)
    }

    /**
     * Target of the test-series see-all link set in setTestSeries.
     */
    private fun setTestSeriesLambda0(view: View?) {
        startActivity(
            Intent(
                context,
                TestSeriesActivity::class.java
            )
        )
    }

    /**
     * Opens approved testimonials through requireActivity(); loadData attaches it only when the
     * new testimonial UI is enabled.
     */
    private fun setTestimonialsLambda2(view: View?) {
        requireActivity().startActivity(
            Intent(
                requireActivity(),
                ApprovedTestimonialsActivity::class.java
            )
        )
    }

    /**
     * Lays out server tiles with the span from the config, stores the list as HOME_TILES and
     * submits a copy to a new HomeTilesAdapter. Called from initTiles and from updateTestPassTile,
     * which rebuilds the adapter each time the subscription state is delivered.
     */
    private fun setTiles(data: TilesModel) {
        // getTileSpan goes through FragmentUtils.toSpanCount for both the grid and the spacing
        // decoration, so both use the same column count.
        binding.tilesRecycler.setLayoutManager(GridLayoutManager(context, FragmentUtils.toSpanCount(data.getTileSpan())))
        binding.tilesRecycler.addItemDecoration(
            GridSpacingItemDecoration(
                FragmentUtils.toSpanCount(data.getTileSpan()), FragmentUtils.dpToPx(
                    context, 0
                )
            )
        )
        binding.tilesRecycler.setHasFixedSize(true)
        sharedPreferences.edit().putString("HOME_TILES", Gson().toJson(data.getTiles()))
            .apply()
        // getTheme must hold a decimal integer string; anything else makes Integer.parseInt throw
        // NumberFormatException out of setTiles, which updateTestPassTile's try catches but
        // initTiles does not.
        val tilesAdapter =
            HomeTilesAdapter(Integer.parseInt(data.getTheme()), this)
        binding.tilesRecycler.setAdapter(tilesAdapter)
        tilesAdapter.submitList(AppUtils.toArrayList(data.getTiles()))
    }

    /**
     * Shows a card slider of stored marketing notifications still running for courses or folder
     * courses, sorted with ListOrdering(12); with none left the slider layout is hidden.
     * deleteItem reruns it after a card is removed.
     */
    private fun setUnPurchasedCoursesSlider() {
        val preferences = AppUtils.getSharedPreferences(context)
        val type: Type = MarketingNotificationListType().type
        // A missing MARKETING_NOTIFICATIONS entry gives a null list, which falls to the hiding
        // branch.
        val activeMarketingNotifications: List<MarketingNotification>? = Gson().fromJson(
            preferences.getString("MARKETING_NOTIFICATIONS", null),
            type
        )

        if (!AppUtils.isEmpty(activeMarketingNotifications)) {
            val activeCourses: MutableList<MarketingNotification> = ArrayList()
            for (notification in activeMarketingNotifications!!) {
                // A notification stays only if its type is Course or FolderCourse, its expiryOn is
                // later than System.currentTimeMillis (so it is in milliseconds), and its price is
                // not the string -10. Example: a FolderCourse entry expiring an hour from now with
                // price 499 is kept; a TestSeries entry, or one whose expiryOn has passed, is
                // dropped.
                if ((notification.type == PurchaseType.Course || notification.type == PurchaseType.FolderCourse) && System.currentTimeMillis() < notification.expiryOn && notification.price != "-10") {
                    activeCourses.add(notification)
                }
            }
            // The indicator count equals the number of kept cards, so each card gets one
            // indicator.
            if (!AppUtils.isEmpty(activeCourses)) {
                (binding.marketingSliderLayout.sliderLayout as LinearLayout).setVisibility(View.VISIBLE)

                val cardSliderAdapter =
                    CardSliderAdapter2(
                        this,
                        activeCourses.sortedWith(androidx.coordinatorlayout.widget.ListOrdering(12))
                    )
                (binding.marketingSliderLayout.sliderViewPager as CardSliderViewPager).setAdapter(cardSliderAdapter)
                (binding.marketingSliderLayout.sliderIndicator as CardSliderIndicator).setIndicatorsToShow(activeCourses.size)
                return
            }
            (binding.marketingSliderLayout.sliderLayout as LinearLayout).setVisibility(View.GONE)
        } else {
            (binding.marketingSliderLayout.sliderLayout as LinearLayout).setVisibility(View.GONE)
        }
    }

    /**
     * Points a one-time hint at the first child of the featured normal course list, with automatic
     * gravity, a circle pointer and dismissal on a touch outside.
     */
    private fun showGuide() {
        val context = requireContext()
        // getChildAt(0) is the first laid-out child, so the featured list must already show items
        // when the guide is requested.
        val target = binding.recyclerCard.getChildAt(0)
        val guideView = GuideView(context, target, null)
        guideView.mGravity = smartdevelop.ir.eram.showcaseviewlib.config.Gravity.auto
        guideView.dismissType = smartdevelop.ir.eram.showcaseviewlib.config.DismissType.outside
        guideView.pointerType = smartdevelop.ir.eram.showcaseviewlib.config.PointerType.circle
        val metrics = context.resources.displayMetrics
        val density = metrics.density


        guideView.setTitle(null)
        guideView.setContentText("Scroll left to view more courses")
        guideView.show()
        // Stored right after show(), so the hint appears once until the preference is cleared.
        PreferenceUtils.putBoolean(sharedPreferences, "GUIDE_SHOWN", true)

    }

    /**
     * Lowercases the type with the default locale, so Counselling shows No counselling and Feed
     * shows No feed.
     */
    private fun showNoDataToast(type: String) {
        val locale = Locale.getDefault()
        val lower = type.lowercase(locale)
        Toast.makeText(activity, "No $lower", Toast.LENGTH_SHORT).show()
    }

    /**
     * Shows server-provided links in a five-column grid and hides the fixed icon row; loadData
     * assigns socialLinks just before calling it.
     */
    private fun socialContacts() {
        if (!this.isAdded || this.context == null) return

        val adapter: SocialLinksAdapter
            binding.socialLinksLayout.socialLinksList.setVisibility(View.VISIBLE)
            binding.socialLinksLayout.socialIconsLayout.setVisibility(View.GONE)
            binding.socialLinksLayout.socialLinksLayout.setVisibility(View.VISIBLE)
            adapter = SocialLinksAdapter(true)
            binding.socialLinksLayout.socialLinksList.setLayoutManager(GridLayoutManager(context, 5))
            binding.socialLinksLayout.socialLinksList.setAdapter(adapter)

        adapter.submitList(socialLinks)
    }


    /**
     * Fallback when the server list is empty: hides the list, the outer layout and each of the ten
     * fixed icons, then attaches a click handler to the icons.
     */
    private fun socialContactsFromGradle() {
        if (!this.isAdded || this.context == null) return
        val context: Context = this.context

        binding.socialLinksLayout.socialLinksList.setVisibility(View.GONE)
        binding.socialLinksLayout.socialLinksLayout.setVisibility(View.GONE)
        binding.socialLinksLayout.firstLinkIcon.setVisibility(View.GONE)
        binding.socialLinksLayout.secondLinkIcon.setVisibility(View.GONE)
        binding.socialLinksLayout.thirdLinkIcon.setVisibility(View.GONE)
        binding.socialLinksLayout.fourthLinkIcon.setVisibility(View.GONE)
        binding.socialLinksLayout.fifthLinkIcon.setVisibility(View.GONE)
        binding.socialLinksLayout.sixthLinkIcon.setVisibility(View.GONE)
        binding.socialLinksLayout.seventhLinkIcon.setVisibility(View.GONE)
        binding.socialLinksLayout.eighthLinkIcon.setVisibility(View.GONE)
        binding.socialLinksLayout.ninthLinkIcon.setVisibility(View.GONE)
        binding.socialLinksLayout.tenthLinkIcon.setVisibility(View.GONE)


        // getFacebookPageURL runs inside try, so any exception while building the target is caught
        // and its stack trace printed instead of escaping the click.
        binding.socialLinksLayout.firstLinkIcon.setOnClickListener {
            try {
                AppUtils.openUrl(context, getFacebookPageURL(context))
            } catch (e: Exception) {
                AppUtils.openUrl(context, "")
                e.printStackTrace()
            }
        }
        binding.socialLinksLayout.secondLinkIcon.setOnClickListener { AppUtils.openUrl(context, "") }
        binding.socialLinksLayout.fourthLinkIcon.setOnClickListener { AppUtils.openUrl(context, "") }
        binding.socialLinksLayout.thirdLinkIcon.setOnClickListener { AppUtils.openAppLink(context, "") }
        binding.socialLinksLayout.fifthLinkIcon.setOnClickListener { AppUtils.openUrl(context, "") }
        binding.socialLinksLayout.sixthLinkIcon.setOnClickListener { AppUtils.openContact(context) }
        binding.socialLinksLayout.eighthLinkIcon.setOnClickListener { AppUtils.openUrl(context, "") }
        binding.socialLinksLayout.ninthLinkIcon.setOnClickListener { AppUtils.openUrl(context, "") }
        binding.socialLinksLayout.tenthLinkIcon.setOnClickListener { AppUtils.openUrl(context, "") }
        // The seventh icon passes dashboardViewModel.socialLinks to AppUtils.showSocialLinks with
        // the host activity.
        binding.socialLinksLayout.seventhLinkIcon.setOnClickListener { AppUtils.showSocialLinks(activity, dashboardViewModel.socialLinks) }

    }



    /**
     * Receives the subscription picked in the dialog through launchPayment. Order matters: the
     * plan id key is set to -1, the dialog is dismissed and the subscription is stored as JSON
     * before showBottomPaymentDialog reads COURSE_SELECTED_PRICE_PLAN_ID back into the payment
     * model.
     */
    private fun startPaymentLambda0(price: TestSeriesModel, subscription: CourseSubscriptionModel?) {
        PreferenceUtils.putString(sharedPreferences, "COURSE_SELECTED_PRICE_PLAN_ID", "-1")
        subcriptionsDialog.dismiss()
        PreferenceUtils.putJson(
            subscription,
            sharedPreferences.edit(),
            "COURSE_SELECTED_SUBSCRIPTION_MODEL"
        )

        showBottomPaymentDialog(price)
    }

    /**
     * Packs the test series into a DialogPaymentModel of type PurchaseType.TestSeries, with its
     * id, title, logo, prices, kicker, test pass and discount flags and the stored plan id (empty
     * when none is stored), and starts the payment flow on a new PaymentHelper2.
     */
    private fun showBottomPaymentDialog(data: TestSeriesModel) {
        val dialogPaymentModel = DialogPaymentModel(
            data.getId(),
            PurchaseType.TestSeries,
            data.getTitle(),
            data.getLogo(),
            data.getOfferPrice(),
            data.getPriceWithoutGst(),
            data.getPrice(),
            data.getPriceKicker(),
            0,
            0,
            "",
            null,
            "",
            null,
            false,
            null,
            null,
            sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""),
            "",
            0,
            data.getTestPassCompulsory(),
            data.getDisableDiscountCode(),
            "",
            "",
            "",
            "",
            "",
            ""
        )
        // A new binding per call replaces paymentsBinding, which showCouponMessage later writes
        // into when a discount result arrives.
        paymentsBinding = DialogPaymentsBinding.inflate(layoutInflater)

        // PaymentHelper2 gets the shared playBillingHelper, and this fragment is passed twice as
        // listener, so its callbacks come back to this fragment's overrides.
        val paymentHelper1 = PaymentHelper2(
            context, playBillingHelper
        )
        paymentHelper1.startPaymentFlow(
            paymentsBinding,
            dialogPaymentModel,
            customPaymentViewModel,
            this,
            this,
            null
        )
    }

    /**
     * Reloads TILES_CONFIG from storage instead of reusing tilesModel, so tiles removed in
     * initTiles are back before the filter here is applied.
     */
    private fun updateTestPassTile(enabled: Boolean) {

        val sp: SharedPreferences = tilesSharedPreferences
        val string = sp.getString("TILES_CONFIG", null)

        val item = if (string == null) null
        else Gson().fromJson(string, TilesModel::class.java)

        // Test pass tiles are filtered out in tab mode, when enabled, or when shown only after purchase
        val isHidden = tabUiAsHome || enabled || testPassTileAfterPurchase

        try {
            // No stored config, or a null tile list, ends the method through the elvis return and
            // leaves the current tiles as they are.
            val currentTiles = item?.tiles ?: return
            val newTiles: MutableList<Tile> = currentTiles.toMutableList()

            // An inactive config is ignored, so the built-in grid from setGradleTiles stays.
            // Example: enabled false with tabUiAsHome and testPassTileAfterPurchase both false
            // keeps TEST_PASS and shows the full list again; enabled true removes it.
            if (item.isActive() == 1) {
                if (isHidden) {
                    newTiles.removeIf { tile -> tile.type == "TEST_PASS" }
                }
                item.setTiles(newTiles)
                setTiles(item)
                DebugLog.tag("TAB_FLOW")
                TraceSession.mark()
            }

        } catch (e: Exception) {
            DebugLog.logException()
        }
    }
    /**
     * After super.aadhaarVerified runs, the course JSON is saved to SELECTED_FOLDER_COURSE before
     * the tab contents screen is started.
     */
    override fun aadhaarVerified(courseModel: CourseModel) {
        super.aadhaarVerified(courseModel)
        sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", Gson().toJson(courseModel)).apply()
        startActivity(Intent(requireContext(), FolderCourseTabContentsActivity::class.java))
    }

    /**
     * Gate for the first layout: nothing is built until dashboardViewModel has a configuration,
     * and each retry shows the loader again. Once the model exists, most setting fields are reread
     * from AppConfig and loadData runs with that model and the same view.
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
        poweredByAppx = AppConfig.isPoweredByLabelShown()
        showSocialsInHome = AppConfig.isShowSocialsInHome()
        sliderDelay = AppConfig.getSliderDelay()
        testimonialDisplay = AppConfig.isTestimonialDisplay()
        showNewTestimonialUi = AppConfig.isTestimonialNewUi()
        appCategoryInHome = AppConfig.isAppCategoryInHome()
        featuredFolderCoursesInHome = AppConfig.isFeaturedFolderCoursesInHome()
        showEmbedInHome = AppConfig.isShowEmbedsInHome()
        featuredNormalCoursesInHome = AppConfig.isFeaturedNormalCoursesInHome()
        showUnPurchasedCourses = AppConfig.isShowUnpurchasedCourses()
        mainFeaturedFolderCoursesInHome = true
        horizontalFeaturedFolderCourseOldUi = AppConfig.isHorizontalFeaturedFolderCoursesOldUi()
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
        // Fields not reread above (info1AsWelcomeTitle, openCounsellingFromMainTile, tabUiAsHome,
        // openQuickLinksInExternal, showQuickLinksInHome, webviewCustomizedInContent) keep their
        // construction-time values.
        loader?.dismiss()
        loadData(configurationModel, view)
    }

    /**
     * Polls like checkModel but without the loader; both polls can be pending together, and
     * onDestroyView cancels them all.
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
     * Removes the scheduled notification by its id, then rebuilds the slider from the stored
     * notification list.
     */
    override fun deleteItem(marketingNotification: MarketingNotification) {
        NotificationScheduler(context).removeMarketingNotification(marketingNotification.id)
        setUnPurchasedCoursesSlider()
    }

    /**
     * Closes the base class's please-wait dialog; showCouponMessage calls it before applying a
     * discount.
     */
    override fun dismissDialog() {
        dismissPleaseWaitDialog()
    }

    override fun folderOnClick(folder: CourseModel) {
        sharedPreferences.edit().putString("NEW_COURSE_FILTER", folder.id).apply()
        startActivity(
            if (categorizedFolderUi) Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
            else Intent(context, FolderLevelCoursesActivity::class.java))
    }

    /**
     * Casts the host to MainActivity, so this callback requires that host; dismissDialog instead
     * uses the fragment's own dismissPleaseWaitDialog.
     */
    override fun hideDialog() {
        (activity as MainActivity).dismissPleaseWaitDialog()
    }

    /**
     * demoId must be non-null and numeric: !! throws on null and toInt throws
     * NumberFormatException on other text. The lead goes to the three-argument insertLead with
     * View Demo and 3.
     */
    override fun insertDemoLead(demoId: String?) {
        insertLead("View Demo", 3, demoId!!.toInt())
    }
    /**
     * Builds the configured home sections once the configuration exists: cached data is set
     * directly here, and fetches pass this fragment as listener for fresh data. A detached
     * fragment only hides the loader.
     */
    fun loadData(model: ConfigurationModel, view: View) {
        if (isAdded && context != null) {
            try {
                // findViewById returns null rather than throwing when the id is absent, so a
                // layout without the view leaves scrollingText null.
                scrollingText = view.findViewById(R.id.scrolling_text)
            } catch (ignore: Exception) {
            }
            // Server social links take precedence; the fixed icons are used only when that list is
            // empty.
            if (showSocialsInHome) {
                socialLinks = dashboardViewModel.socialLinks
                if (!AppUtils.isEmpty(socialLinks)) {
                    socialContacts()
                } else {
                    socialContactsFromGradle()
                }
            } else {
                binding.socialLinksInclude.profileLayout.visibility = View.GONE
            }
            if (hideSlider) {
                binding.listLayout.visibility = View.GONE
            } else {
                // Tablets size the slider to 30 percent of screen width with 10 px side margins,
                // e.g. a 1600 px wide screen gives 480 px; phones use slider_default_height with
                // 30 px margins.
                if (AppUtils.isTablet(context)) {
                    val height = (AppUtils.getScreenWidth() * 0.3).toInt()
                    val params = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, height
                    )
                    params.setMargins(10, 0, 10, 0)
                    binding.listLayout.layoutParams = params
                } else {
                    val height = resources.getDimensionPixelSize(R.dimen.slider_default_height)
                    val params = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, height
                    )
                    params.setMargins(30, 0, 30, 0)
                    binding.listLayout.layoutParams = params
                }
                // Hidden here and made visible only by setSlider when slider data is present.
                binding.listLayout.visibility = View.GONE
                dashboardViewModel.fetchSliderData(this, false)
            }
            // Configured running text wins; without it, text already in the view is kept and shown
            // when not empty. isSelected true is what lets a TextView marquee scroll.
            if (!AppUtils.isEmpty(sliderRunningText)) {
                scrollingText?.text = sliderRunningText
                scrollingText?.visibility = View.VISIBLE
                scrollingText?.isSelected = true
            } else {
                if (!AppUtils.isEmpty(scrollingText?.text.toString())) {
                    scrollingText?.visibility = View.VISIBLE
                    scrollingText?.isSelected = true
                } else {
                    scrollingText?.visibility = View.GONE
                }
            }
            courseViewModel.fetchCategories()
            binding.rootRelative.visibility = View.GONE
            binding.rootRelative.setOnClickListener { toggleLanguage(it) }
            initFolderCourses()
            binding.frameContent.visibility = View.GONE
            // Tiles and the slider are set from stored and cached data straight away; setSlider
            // shows nothing until dashboardViewModel holds slider data.
            initTiles()
            setSlider()
            // Cached testimonials are shown first when present, then getTestimonials is requested
            // with this fragment as listener.
            if (showTestimonials) {
                if (!AppUtils.isEmpty(dashboardViewModel.cachedTestimonials)) {
                    setTestimonials(dashboardViewModel.cachedTestimonials)
                }
                dashboardViewModel.getTestimonials(this)
            } else {
                (binding.testimonialsInclude.root as RelativeLayout).visibility = View.GONE
            }
            settingsInterface = SettingsInterface { setName() }
            if (helplineInHome) {
                binding.bottomLayout.visibility = View.VISIBLE
                binding.bottomText.text = ""
            } else {
                binding.bottomLayout.visibility = View.GONE
            }
            // infoInHome is shown as the secondary text of the info card; an empty value hides the
            // card.
            if (!AppUtils.isEmpty(infoInHome)) {
                (binding.infoInclude.primary as CardView).visibility = View.VISIBLE
                (binding.infoInclude.secondary as TextView).text = infoInHome
            } else {
                (binding.infoInclude.primary as CardView).visibility = View.GONE
            }
            (binding.poweredByInclude.layout).visibility = if (poweredByAppx) View.VISIBLE else View.GONE
            // The main and secondary tiles get the configured home titles as tooltips even when
            // hidden; their click targets are set further down.
            binding.cardMain.visibility = if (mainTileInHome) View.VISIBLE else View.GONE
            TooltipCompat.setTooltipText(binding.cardMain, AppConfig.getMainTileTitleInHome())
            binding.cardAlt.visibility = if (secondaryMainTileInHome) View.VISIBLE else View.GONE
            TooltipCompat.setTooltipText(binding.cardAlt, AppConfig.getSecondaryMainTileTitleInHome())
            (binding.testimonialDisplayInclude.root as LinearLayout).visibility = if (testimonialDisplay) View.VISIBLE else View.GONE
            // With testimonialDisplay off, only the outer card is hidden, and the inner old and
            // new layouts keep their layout state.
            if (testimonialDisplay && showNewTestimonialUi) {
                (binding.testimonialDisplayInclude.oldTestimonialLayout).visibility = View.GONE
                binding.testimonialDisplayInclude.newTestimonialBinding.root.visibility = View.VISIBLE
            } else if (testimonialDisplay) {
                (binding.testimonialDisplayInclude.oldTestimonialLayout).visibility = View.VISIBLE
                binding.testimonialDisplayInclude.newTestimonialBinding.root.visibility = View.GONE
            }
            // Each see-all link gets its filter key and the row title as it reads now, before any
            // course row has loaded.
            setFolderFilterSeeAllClickListener(
                binding.filterOneSeeAll, folderCoursesFilterOneKey, binding.titleText.text.toString()
            )
            setFolderFilterSeeAllClickListener(
                binding.filterTwoSeeAll, folderCoursesFilterTwoKey, binding.extraTitle.text.toString()
            )
            setFolderFilterSeeAllClickListener(
                binding.filterThreeSeeAll, folderCoursesFilterThreeKey, binding.sectionTitle.text.toString()
            )
            binding.cardAlt.setOnClickListener { openSecondaryMainTile(it) }
            binding.cardMain.setOnClickListener { openMainTile(it) }
            try {
                // The !! lookups make a missing view throw into the catch, which only logs, so a
                // layout without the test series row skips the listing instead of crashing.
                if (AppConfig.isShowTestSeriesListingInHome()) {
                    llTestSeries = view.findViewById<LinearLayout>(R.id.ll_test_series)!!
                    tvSeeAllTestSeries = view.findViewById<TextView>(R.id.tv_see_all_test_series)!!
                    rvTestSeries = view.findViewById<RecyclerView>(R.id.rv_test_series)!!
                    testSeriesViewModel.fetchAllTestSeries(this, 0, "")
                }
            } catch (e: Exception) {
                e.toString()
                Logger.logError()
            }
            (binding.testimonialDisplayInclude.root as LinearLayout).setOnClickListener { openTestimonials(it) }
            binding.testimonialDisplayInclude.testimonialButton.setOnClickListener { clickIncludedLayout(it) }
            if (showNewTestimonialUi) {
                binding.testimonialDisplayInclude.newTestimonialBinding.root.setOnClickListener { setTestimonialsLambda2(it) }
            }
            // Views are bound before fetchNavigationLiveClasses is requested, since setLiveVideos
            // writes to them.
            if (showEmbedInHome) {
                try {
                    embedsLayout = view.findViewById<LinearLayout>(R.id.embeds_layout)!!
                    embedsRecycler = view.findViewById<RecyclerView>(R.id.embeds_recycler)!!
                    seeMoreEmbeds = view.findViewById<TextView>(R.id.see_more_embeds)!!
                    liveClassesViewModel?.fetchNavigationLiveClasses(this, 0)
                    seeMoreEmbeds.setOnClickListener { openEmbeds(it) }
                } catch (e: Exception) {
                    Logger.logError()
                    Logger.logError()
                }
            }
            if (showQuickLinksInHome) {
                try {
                    quicklinksRecycler = view.findViewById<RecyclerView>(R.id.quicklinks_recycler)!!
                    quicklinksContainer = view.findViewById<LinearLayout>(R.id.quicklinks_layout)!!
                    // setList appends to homeQuickLinkAdapter.items, so the adapter is created
                    // before the request that passes this fragment as listener.
                    homeQuickLinkAdapter = HomeQuickLinkAdapter(this)
                    quickLinkViewModel.getQuickLinksForHomePage(this, 0)
                    quicklinksRecycler.layoutManager = LinearLayoutManager(
                        requireContext(), LinearLayoutManager.HORIZONTAL, false
                    )
                    quicklinksRecycler.setHasFixedSize(true)
                    quicklinksRecycler.adapter = homeQuickLinkAdapter
                } catch (e: Exception) {
                    e.toString()
                    Logger.logError()
                }
            }
        } else {
            // Without a context nothing is built; the loader is only hidden so it does not stay on
            // screen.
            loader?.hide()
        }
    }

    /**
     * Refreshes the parts that can change between visits. refreshFeaturedCourses runs on the main thread
     * 500 ms after this call.
     */
    fun loadDataOnResume() {
        // The greeting is rebuilt on every resume, picking up changes to the stored name or info1.
        setName()
        handler.postDelayed({ refreshFeaturedCourses() }, 500L)
        // footerLayout is hidden on every resume, and only setUserAppCategories shows it again
        // when categories arrive.
        binding.footerLayout.visibility = View.GONE
        // Each enabled folder filter row requests page 0 and is shown by its setter when the list
        // is not empty; a disabled row is hidden here.
        if (folderFilterOneInHome) {
            folderCourseViewModel.getFolderFilterOneCourses(this, 0)
        } else {
            binding.actionLayout.visibility = View.GONE
        }
        if (folderFilterTwoInHome) {
            folderCourseViewModel.getFolderFilterTwoCourses(this, 0)
        } else {
            binding.extraLayout.visibility = View.GONE
        }
        if (folderFilterThreeInHome) {
            folderCourseViewModel.getFolderFilterThreeCourses(this, 0)
        } else {
            binding.sectionLayout.visibility = View.GONE
        }
        (binding.unpurchasedCoursesInclude.root as LinearLayout).visibility = if (showUnPurchasedCourses) View.VISIBLE else View.GONE
        // When enabled, the slider is rebuilt from stored notifications on every resume, so
        // expired ones drop out.
        if (showUnPurchasedCourses) setUnPurchasedCoursesSlider()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        loader?.dismiss()
        // Passing null removes every pending callback and message, which stops the configuration
        // polls and the delayed featured refresh that would otherwise touch binding after the view
        // is gone.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Clears hand-off keys left by screens opened from home, so flows such as the test pass
     * (TEST_PASS_FLOW_ON, set true by the tile tap) start from a known state when home is shown
     * again, then waits for the configuration before refreshing.
     */
    override fun onResume() {
        super.onResume()
        PreferenceUtils.remove(sharedPreferences, "NEW_COURSE_FILTER")
        PreferenceUtils.remove(sharedPreferences, "SELECTED_STUDYPASS")
        PreferenceUtils.putBoolean(sharedPreferences, "TEST_PASS_FLOW_ON", false)
        sharedPreferences.edit().putString("ENABLE_CREATE_TEST", "false").apply()
        checkModelOnResume()
    }

    /**
     * The binding is inflated without attaching to the container; the returned root is attached by
     * the fragment framework.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DashboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters: view models, the loader and playBillingHelper are all created before
     * checkModel, because loadData may call testSeriesViewModel, liveClassesViewModel and
     * quickLinkViewModel right away when the configuration is already loaded.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity = requireActivity()
        counsellingViewModel = ViewModelProvider(this)[CounsellingViewModel::class.java]
        feedViewModel = ViewModelProvider(this)[FeedViewModel::class.java]
        folderCourseViewModel = ViewModelProvider(this)[FolderCourseViewModel::class.java]
        courseViewModel = ViewModelProvider(this)[CourseViewModel::class.java]
        settingViewModel = ViewModelProvider(this)[SettingViewModel::class.java]

        // The only view model scoped to the activity, so its testPassSubscribed state is shared
        // with the host and outlives this fragment's view.
        testPassViewModel = ViewModelProvider(requireActivity())[TestPassViewModel::class.java]
        liveClassesViewModel = ViewModelProvider(this)[NavigationLiveClassViewModel::class.java]
        quickLinkViewModel = ViewModelProvider(this)[QuickLinkViewModel::class.java]
        this.loader = ProgressLoader(activity)

        // Both branches do the same thing when tabUiAsHome is true, so in effect the header
        // background and greeting are removed whenever tabUiAsHome is set and left alone
        // otherwise.
        if (tabUiAsHome && FragmentUtils.isHomeTabVisible() || AppUtils.isTestPassActive() || sharedPreferences.getBoolean(
                "TESTPASS_SUBSCRIPTION_FOUND",
                false
            )
        ) {
            if (tabUiAsHome) {
                binding.headerLayout.background = null
                binding.footerText.visibility = View.GONE
            }
        } else if (tabUiAsHome) {
            binding.headerLayout.background = null
            binding.footerText.visibility = View.GONE
        }
        // The filter-four views exist only in layouts that have them; a missing one throws from !!
        // into the catch, which logs and skips the row.
        if (folderFilterFourInHome) {
            try {
                folderFilterFourLayout = view.findViewById<LinearLayout>(R.id.folder_filter_four_layout)!!
                folderFilterFourTitle = view.findViewById<TextView>(R.id.folder_filter_four_title)!!
                seeAllFolderFilterFour = view.findViewById<TextView>(R.id.see_all_folder_filter_four)!!
                folderFilterFourRecycler = view.findViewById<RecyclerView>(R.id.folder_filter_four_recycler)!!

                folderCourseViewModel.getFolderFilterFourCourses(this, 0)

                seeAllFolderFilterFour.setOnClickListener { openFolderFilterFour(it) }
            } catch (e: Exception) {
                DebugLog.log()
                DebugLog.log()
            }
        }

        testSeriesViewModel = ViewModelProvider(this)[TestSeriesViewModel::class.java]
        playBillingHelper = PlayBillingHelper(
            requireActivity() as CustomAppCompatActivity,
            this
        )
        this.loader = ProgressLoader(activity)

        // checkModel runs the first layout; if the configuration is missing it keeps polling
        // through handler until it arrives or the view is destroyed.
        checkModel(view)

        // Listen to the realtime database connection state
        val connectedRef = FirebaseDatabase.getInstance(FirebaseApp.getInstance()).getReference(".info/connected")
        // A one-element array lets the listener object write the flag from its callback;
        // onDataChange stores true only when the snapshot holds Boolean true, so a null or false
        // value stores false.
        val connected = arrayOf(false)
        connectedRef.c(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                connected[0] = snapshot.getValue(Boolean::class.java) == true
            }

            override fun onCancelled(error: DatabaseError) {}
        })

        // Registered last, so the values it delivers can replace the tiles chosen by initTiles
        // during the first layout.
        observeTestPassSubscribedOrNot()

    }

    /**
     * Stores the course on the view model before the detail screen starts:
     * FolderCourseExploreActivity with the new UI, FolderCourseDetailActivity otherwise.
     */
    override fun paymentOptions(model: CourseModel) {
        folderCourseViewModel.selectedCourse = model
        if (newUiInFolderCourses) {
            startActivity(Intent(activity, FolderCourseExploreActivity::class.java))
        } else {
            startActivity(Intent(activity, FolderCourseDetailActivity::class.java))
        }
    }

    override fun paymentSuccessful() {
        super.paymentSuccessful()
    }


    /**
     * Both billing callbacks only toast the message while a context is attached; success and
     * failure are shown the same way.
     */
    override fun playBillingMessage(message: String) {
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    override fun playBillingPaymentStatus(success: Boolean, message: String) {
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    /**
     * Counselling opens only when the list holds items; otherwise the No counselling toast is
     * shown.
     */
    override fun setCounsellingData(list: List<CounsellingDataModel>) {
        if (AppUtils.isEmpty(list)) {
            showNoDataToast("Counselling")
        } else {
            startActivity(Intent(getContext(), CounsellingActivity::class.java))
        }
    }

    /**
     * An empty result hides contentLayout; otherwise the list goes to whichever adapter
     * initFolderCourses attached for the current UI mode.
     */
    override fun setFeaturedFolderCourses(list: List<CourseModel>?) {
        if (!AppUtils.isEmpty(list)) {
            binding.contentLayout.visibility = View.VISIBLE
            if (newUiInFolderCourses) {
                // When the new-UI adapter does not exist yet it is built and attached here first,
                // so an early result is still shown.
                if (this::folderNewCourseAdapter.isInitialized) {
                    folderNewCourseAdapter.setCourses(list!!)
                } else {
                    folderNewCourseAdapter =
                        FolderNewCourseAdapter(activity, this, true, this, this)
                    binding.recyclerContent.adapter = folderNewCourseAdapter
                    folderNewCourseAdapter.setCourses(list!!)
                }
            } else {
                folderCourseAdapter.setCourses(list!!)
            }
        } else {
            binding.contentLayout.visibility = View.GONE
        }
    }

    /**
     * The isAdded guard drops results that come back after the fragment is detached, because
     * requireActivity and requireContext below would throw. A fresh CourseAdapter2 is built for
     * each result in a vertical list.
     */
    override fun setFeaturedNormalCourses(featuredCourses: List<CourseModel>) {
        if (!this.isAdded) return
        if (!AppUtils.isEmpty(featuredCourses)) {
            binding.cardLayout.visibility = View.VISIBLE
            courseAdapter = CourseAdapter2(requireActivity(), this, featuredCourses, this, false, this)
            binding.recyclerCard.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerCard.adapter = courseAdapter
        } else {
            binding.cardLayout.visibility = View.GONE
        }
    }


    /**
     * The Boolean picks the adapter: true shows the list through FolderFilterOneAdapter with items
     * set and notifyDataSetChanged, false through FolderCourseAdapter with the buy option from
     * AppConfig; either way an empty list hides the row. Filter rows one to three follow the same
     * pattern.
     */
    override fun setFolderFilterFourCourses(list: List<CourseModel>?, position: Int, nothing: Boolean) {
        if (nothing) {
            if (!AppUtils.isEmpty(list)) {
                folderFilterFourLayout.visibility = View.VISIBLE
                val folderFilterOneAdapter = FolderFilterOneAdapter(this)
                folderFilterFourRecycler.layoutManager =
                    LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
                folderFilterFourRecycler.adapter = folderFilterOneAdapter
                folderFilterOneAdapter.items = list!!.toMutableList()
                folderFilterOneAdapter.notifyDataSetChanged()
            } else {
                folderFilterFourLayout.visibility = View.GONE
            }
        } else {
            if (!AppUtils.isEmpty(list)) {
                folderFilterFourLayout.visibility = View.VISIBLE
                val folderCourseAdapter = FolderCourseAdapter(this, AppConfig.isShowBuyInFolderFilterCourses(), true, this)
                folderFilterFourRecycler.layoutManager =
                    LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
                folderFilterFourRecycler.adapter = folderCourseAdapter
                folderCourseAdapter.setCourseList(list!!)
            } else {
                folderFilterFourLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Like filter four, but horizontalFolderFilterOneUi chooses horizontal or vertical orientation
     * in both branches.
     */
    override fun setFolderFilterOneCourses(list: List<CourseModel>?, position: Int, nothing: Boolean) {
        if (nothing) {
            if (!AppUtils.isEmpty(list)) {
                binding.actionLayout.visibility = View.VISIBLE
                val folderFilterOneAdapter = FolderFilterOneAdapter(this)
                if (horizontalFolderFilterOneUi) {
                    binding.recyclerActions.layoutManager = LinearLayoutManager(
                        getContext(), RecyclerView.HORIZONTAL, false)
                } else {
                    binding.recyclerActions.layoutManager = LinearLayoutManager(
                        getContext(), RecyclerView.VERTICAL, false)
                }
                binding.recyclerActions.adapter = folderFilterOneAdapter
                folderFilterOneAdapter.items = list!!.toMutableList()
                folderFilterOneAdapter.notifyDataSetChanged()

            } else {
                binding.actionLayout.visibility = View.GONE
            }
        } else {
            if (!AppUtils.isEmpty(list)) {
                binding.actionLayout.visibility = View.VISIBLE
                val folderCourseAdapter = FolderCourseAdapter(this, AppConfig.isShowBuyInFolderFilterCourses(), true, this)

                if (horizontalFolderFilterOneUi) {
                    binding.recyclerActions.layoutManager = LinearLayoutManager(
                        getContext(), RecyclerView.HORIZONTAL, false)
                } else {
                    binding.recyclerActions.layoutManager = LinearLayoutManager(
                        getContext(), RecyclerView.VERTICAL, false)
                }
                binding.recyclerActions.adapter = folderCourseAdapter
                folderCourseAdapter.setCourseList(list!!)
            } else {
                binding.actionLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Same pattern for filter three in recyclerSection, always horizontal.
     */
    override fun setFolderFilterThreeCourses(list: List<CourseModel>?, position: Int, nothing: Boolean) {
        if (nothing) {
            if (!AppUtils.isEmpty(list)) {
                binding.sectionLayout.visibility = View.VISIBLE
                val folderFilterOneAdapter = FolderFilterOneAdapter(this)
                binding.recyclerSection.layoutManager =
                    LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
                binding.recyclerSection.adapter = folderFilterOneAdapter
                folderFilterOneAdapter.items = list!!.toMutableList()
                folderFilterOneAdapter.notifyDataSetChanged()
            } else {
                binding.sectionLayout.visibility = View.GONE
            }
        } else {
            if (!AppUtils.isEmpty(list)) {
                binding.sectionLayout.visibility = View.VISIBLE
                val folderCourseAdapter = FolderCourseAdapter(this, AppConfig.isShowBuyInFolderFilterCourses(), true, this)
                binding.recyclerSection.layoutManager =
                    LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
                binding.recyclerSection.adapter = folderCourseAdapter
                folderCourseAdapter.setCourseList(list!!)
            } else {
                binding.sectionLayout.visibility = View.GONE
            }
        }
    }
    /**
     * Same pattern for filter two in recyclerExtra; the true case returns early instead of using
     * else, and the FolderCourseAdapter receives its list through setItems.
     */
    override fun setFolderFilterTwoCourses(courseModels: List<CourseModel>?, i: Int, b: Boolean) {

        if (b) {
            if (!AppUtils.isEmpty(courseModels)) {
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

        if (!AppUtils.isEmpty(courseModels)) {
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

    /**
     * Appends to the adapter's existing items, so repeated deliveries add up rather than replace;
     * a null list makes !! throw, and the catch only logs, leaving visibility unchanged.
     */
    override fun setList(list: MutableList<QuickLinkDataModel>?) {
        try {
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

    /**
     * Visibility follows liveClassesViewModel.isLiveClassPresent rather than the list size. Each
     * call replaces the adapter with the newest batch and adds its size to startIndex.
     */
    override fun setLiveVideos(videoList: MutableList<NavigationLiveClassDataModel>?) {
        try {
            if (liveClassesViewModel!!.isLiveClassPresent) {
                embedsLayout.visibility = View.VISIBLE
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

    /**
     * Reads dashboardViewModel.sliderData each time it runs, so it shows whatever the view model
     * holds at that moment; with no data the whole slider area is hidden.
     */
    override fun setSlider() {
        val sliderData = dashboardViewModel.sliderData

        if (AppUtils.isEmpty(sliderData)) {
            binding.listLayout.visibility = View.GONE
            return
        }

        binding.listLayout.visibility = View.VISIBLE
        // Exactly one of the two slider views is visible, chosen by cardTypeSlider.
        binding.sliderView.visibility = if (cardTypeSlider) View.GONE else View.VISIBLE
        (binding.includedD.first as RelativeLayout).visibility =
            if (cardTypeSlider) View.VISIBLE else View.GONE

        if (!AppUtils.isEmpty(sliderData)) {
            if (cardTypeSlider) {
                // On tablets the card slider is 30 percent of screen height, e.g. a 2000 px tall
                // screen gives 600 px; phones keep the layout's height.
                if (AppUtils.isTablet(context)) {
                    val height = (AppUtils.getScreenHeight() * 0.30).toInt()
                    val params = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        height
                    )
                    (binding.includedD.first as RelativeLayout).layoutParams = params
                }

                val cardAdapter: CardSliderAdapter = CardSliderAdapter(sliderData!!)
                (binding.includedD.second as CardSliderViewPager).setAdapter(cardAdapter)
            } else {
                val adapter = SliderImageAdapter(activity, sliderData, false)

                binding.sliderView.sliderAdapter = adapter
                binding.sliderView.setIndicatorAnimation(IndicatorAnimationType.WORM)
                binding.sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                binding.sliderView.autoCycleDirection = 2
                binding.sliderView.indicatorSelectedColor = Color.WHITE
                binding.sliderView.indicatorUnselectedColor = Color.GRAY
                // sliderDelay from AppConfig sets the seconds between automatic slides, and
                // cycling starts at once.
                binding.sliderView.scrollTimeInSec = sliderDelay
                binding.sliderView.startAutoCycle()
            }
        }
    }

    /**
     * Fills the home test series row with series that have content. Example: totalTestTitle 0 and
     * totaltestpdf 3 sum to 3 and the series is kept; both 0, or both null, give 0 and it is
     * dropped. A count that is not an integer string makes parseInt throw, and the catch skips the
     * whole row update.
     */
    override fun setTestSeries(testSeriesDataModels: MutableList<TestSeriesModel>?) {
        try {
            if (!AppConfig.isShowTestSeriesListingInHome()) {
                llTestSeries.visibility = View.GONE
                return
            }

            // The please-wait dialog is closed once results arrive, before the empty check.
            dismissPleaseWaitDialog()
            if (AppUtils.isEmpty(testSeriesDataModels)) {
                llTestSeries.visibility = View.GONE
                return
            }
            llTestSeries.visibility = View.VISIBLE
            tvSeeAllTestSeries.setOnClickListener { setTestSeriesLambda0(it) }

            // Keep only series that hold at least one test or PDF
            val filterList = ArrayList<TestSeriesModel>()
            for (model in testSeriesDataModels!!) {
                var total = 0
                model.totalTestTitle?.let {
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

    /**
     * A tapped test series: its subjects are fetched and setTestSeriesSubject opens them. A free
     * listing of a series with an offer price ("0" paid) counts as not bought and posts a demo lead.
     */
    override fun moveToTestTitleFragment(testSeriesName: String?) {
        // Example: isPaid 0 with offerPrice 499 sets testSeriesIsPaid to 0 and posts a demo lead;
        // isPaid 1, or an offerPrice of 0, sets 1. When isPaid is 0, offerPrice must parse as an
        // integer or this throws.
        val series = testSeriesViewModel.selectedTestSeries
        testSeriesIsPaid = if (series.isPaid() == "0" && Integer.parseInt(series.offerPrice) > 0) "0" else "1"
        // testSeriesIsPaid is assigned before the subject fetch, so setTestSeriesSubject can read
        // it when subjects arrive.
        testSeriesViewModel.fetchTestSeriesSubject(this, series.id)
        if (testSeriesIsPaid == "0") {
            dashboardViewModel.postDemoLeads(series.id, "3", "2")
        }
    }

    /**
     * Two or more subjects open the subject list; exactly one opens its test titles with that
     * subjectid; none opens the title screen without a subjectId. The last two pass
     * testSeriesIsPaid as isPurchased and testid -1.
     */
    override fun setTestSeriesSubject(testSeriesSubjectDataModels: List<TestSeriesSubjectDataModel>?) {
        if (!AppUtils.isEmpty(testSeriesSubjectDataModels)) {
            if (testSeriesSubjectDataModels!!.size >= 2) {
                val intent = Intent(requireActivity(), TestSeriesSubjectActivity::class.java)
                intent.putExtra("type", "test")
                startActivity(intent)
            } else {
                val intent = Intent(requireActivity(), NewTestTitleActivity::class.java)
                intent.putExtra("isPurchased", testSeriesIsPaid)
                intent.putExtra("title", "title")
                intent.putExtra("subjectId", testSeriesSubjectDataModels[0].subjectid)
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

    /**
     * A non-empty list shows the testimonial slider with a new TestimonialsAdapter; otherwise the
     * container is hidden.
     */
    override fun setTestimonials(testimonialsDataModels: MutableList<TestimonialsDataModel>?) {
        if (!AppUtils.isEmpty(testimonialsDataModels)) {
            (binding.includedG.testimonialsContainer as RelativeLayout).visibility = View.VISIBLE
            val adapter: TestimonialsAdapter =
                TestimonialsAdapter()
            (binding.includedG.testimonialsSlider as CardSliderViewPager).setAdapter(adapter)
            adapter.setItems(testimonialsDataModels!!)
        } else {
            (binding.includedG.testimonialsContainer as RelativeLayout).visibility = View.GONE
        }
    }

    /**
     * The only place that shows footerLayout; loadDataOnResume hides it on every resume until
     * categories arrive again.
     */
    override fun setUserAppCategories(appCategoryDataModels: List<AppCategoryDataModel>?) {
        if (!AppUtils.isEmpty(appCategoryDataModels)) {
            binding.footerLayout.visibility = View.VISIBLE
            val appCategoryAdapter = AppCategoryAdapter(appCategoryDataModels!!, 1)
            PreferenceUtils.setLinearLayoutManager(RecyclerView.HORIZONTAL, false, binding.recyclerTop)
            binding.recyclerTop.adapter = appCategoryAdapter
        } else {
            binding.footerLayout.visibility = View.GONE
        }
    }

    /**
     * An empty feed result shows the No feed toast; otherwise FeedActivity opens.
     */
    override fun setView(feedDataModels: MutableList<FeedDataModel>?) {
        if (AppUtils.isEmpty(feedDataModels)) {
            showNoDataToast("Feed")
            return
        }
        startActivity(Intent(context, FeedActivity::class.java))
    }

    /**
     * paymentsBinding must have been inflated by showBottomPaymentDialog; the wait dialog closes
     * before the discount view is updated.
     */
    override fun showCouponMessage(
        dataModel: DiscountModel?,
        discountRequestModel: DiscountRequestModel?
    ) {
        dismissDialog()
        setDiscountView(paymentsBinding, dataModel, discountRequestModel)
    }

    override fun showDialog() {
        showPleaseWaitDialog()
    }

    /**
     * Hands the order to MainActivity's checkout, so the host must be MainActivity or the cast
     * throws ClassCastException.
     */
    override fun startPayment(orderModel: CustomOrderModel) {
        (activity as MainActivity).razorPayCheckout(requireActivity(), orderModel)
    }

    /**
     * Opens the screen of a tapped tile. Server tiles come with their type string (code -1), the
     * built-in grid tiles of addAllTiles with a null tile and their code, so each entry matches
     * either; the first that matches wins. An unknown tile starts a blank Intent, which fails and
     * is only logged.
     */
    private fun redirectTileOnClick(tile: Tile?, code: Int) {
        // A null tile turns into empty title, type and link, so for built-in taps only the code
        // can match.
        val title = tile?.title ?: ""
        val type = tile?.type ?: ""
        val link = tile?.link ?: ""
        currentTileTitle = title
        // Example: a built-in tap with code 4 matches TEST_SERIES and opens TestSeriesActivity; a
        // server tile of type FEED matches by type and opens FeedActivity.
        fun matches(tileType: String, tileCode: Int) = type == tileType || code == tileCode
        fun titled(screen: Class<*>) = Intent(context, screen).putExtra("title", AppUtils.formatTitle(title))
        // Study screens open without a course or folder course chosen before.
        fun unselected(screen: Class<*>): Intent {
            // commit() writes synchronously, so the cleared selections are stored before the next
            // screen starts and reads them.
            sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).putString("SELECTED_COURSE", null).commit()
            return titled(screen)
        }
        // categorizedFolderUi picks the categorized variant, the same rule folderOnClick uses.
        fun folderLevel() = if (categorizedFolderUi) CategorizedFolderLevelCoursesActivity::class.java else FolderLevelCoursesActivity::class.java
        // A folder key opens that folder's levels, else the filter key filters the folder courses;
        // the key reaches the screen as NEW_COURSE_FILTER, and an untitled tile is "Courses".
        fun folderFilter(folderKey: String?, filterKey: String?): Intent {
            // Example: code 53 with an empty folder-one key stores folderCoursesFilterOneKey and
            // opens FolderCoursesActivity; a non-empty folder-one key is stored instead and the
            // folder-level screen opens.
            val folder = !AppUtils.isEmpty(folderKey)
            sharedPreferences.edit().putString("NEW_COURSE_FILTER", if (folder) folderKey else filterKey).apply()
            return Intent(context, if (folder) folderLevel() else FolderCoursesActivity::class.java)
                .putExtra("title", AppUtils.formatTitle(if (AppUtils.isEmpty(title)) "Courses" else title))
        }
        // Paid-course filters open CourseActivity titled as the tile, with the key passed as the
        // filter extra.
        fun paidFilter(filterKey: String?) = titled(CourseActivity::class.java).putExtra("filter", filterKey)
        try {
            // Earlier branches shadow later ones, so adding an entry above an existing one with
            // the same code or type changes where that tile leads.
            val intent = when {
                matches("PAID_COURSES", 1) -> Intent(context, if (AppConfig.isExampurStylePaidCourse()) ExampurStyleCourseActivity::class.java else CourseActivity::class.java)
                matches("CATEGORIZED_COURSES", 16) -> Intent(context, CategorizedCourseActivity::class.java)
                matches("FEATURED_CLASSES", 3) -> titled(NavigationLiveClassActivity::class.java)
                matches("FREE_COURSES", 2) -> titled(FreeClassActivity::class.java)
                matches("TEST_SERIES", 4) -> titled(TestSeriesActivity::class.java)
                matches("DAILY_QUIZ", 7) -> titled(DailyQuizActivity::class.java)
                // BOOKS, 12 shares the study-material branch and opens the same screen without
                // extras.
                matches("STUDY_MATERIAL", 5) || matches("BOOKS", 12) -> unselected(StudyMaterialActivity::class.java)
                matches("CURRENT_AFFAIRS", 6) -> unselected(CurrentAffairsActivity::class.java)
                matches("JOB_ALERTS", 13) -> unselected(JobAlertActivity::class.java)
                matches("PREVIOUS_YEAR", 11) -> unselected(PreviousYearsPaperActivity::class.java)
                matches("SHORTS", 60) -> titled(ShortsActivity::class.java)
                matches("NOTES", 15) -> unselected(NoteActivity::class.java)
                matches("DISCUSSION", 14) -> Intent(context, DoubtActivity::class.java).putExtra("isMyDoubt", false)
                matches("BLOG", 10) -> titled(BlogActivity::class.java)
                // E-books reuse StudyMaterialActivity with isEBook set, after the same clearing of
                // selections.
                matches("E_BOOKS", 17) -> unselected(StudyMaterialActivity::class.java).putExtra("isEBook", true)
                matches("ZOOM_CLASSES", 30) -> titled(ZoomRecordActivity::class.java)
                matches("ONLY_BOOKS", 19) -> unselected(StudyMaterialActivity::class.java)
                    .putExtra("isBook", true).putExtra("categorizedBook", false).putExtra("onlyBook", true)
                matches("PDF_TIMETABLE", 28) -> unselected(TableActivity::class.java)
                matches("SYLLABUS", 21) -> unselected(SyllabusActivity::class.java)
                matches("TEACHERS", 26) -> titled(TeachersActivity::class.java)
                matches("TIMETABLE", 31) -> titled(TimeTableVideoActivity::class.java)
                matches("AUDIO", 33) -> titled(AudioActivity::class.java)
                matches("PDF_DYNAMIC", 35) -> unselected(PDFNotesDynamicActivity::class.java)
                matches("EXTERNAL_BOOK", 39) -> titled(ExternalBookActivity::class.java)
                matches("QUICK_LINKS", 40) -> titled(QuickLinksActivity::class.java)
                matches("CURRENT_AFFAIRS_BYTES", 42) -> titled(CurrentAffairsByteActivity::class.java)
                matches("NEW_BLOG", 55) -> titled(NewBlogActivity::class.java)
                matches("FOLDER_LEVEL_COURSES", 58) -> titled(folderLevel())
                matches("FEED", 43) -> Intent(context, FeedActivity::class.java)
                matches("COUNSELLING", 45) -> Intent(context, CounsellingActivity::class.java)
                matches("FREE_PAID_COURSE", 32) -> Intent(context, CourseActivity::class.java).putExtra("is_paid_free_course", true)
                matches("QUIZ_SERIES", 8) -> unselected(QuizTestSeriesActivity::class.java)
                matches("QR_CODE", 18) -> Intent(context, ScanQRActivity::class.java)
                matches("PREVIOUS_YEAR_WITH_EXAMS", 20) -> Intent(context, YoutubeClassActivity2::class.java)
                matches("MOCK_TEST_PDF", 22) -> titled(MockTestPDFActivity::class.java)
                matches("CATEGORIZED_BOOKS", 37) -> titled(StudyMaterialActivity::class.java)
                    .putExtra("isBook", true).putExtra("categorizedBook", true).putExtra("onlyBook", false)
                matches("OFFLINE_CENTRES", 44) -> titled(OfflineCenterActivity::class.java)
                matches("PAID_COURSES_FILTER_ONE", 36) -> paidFilter(AppConfig.getPaidCoursesFilterOneKey())
                matches("PAID_COURSES_FILTER_TWO", 41) -> paidFilter(AppConfig.getPaidCoursesFilterTwoKey())
                matches("PAID_COURSES_FILTER_THREE", 49) -> paidFilter(AppConfig.getPaidCoursesFilterThreeKey())
                matches("PAID_COURSES_FILTER_FOUR", 50) -> paidFilter(AppConfig.getPaidCoursesFilterFourKey())
                matches("FOLDER_COURSES_FILTER_ONE", 53) -> folderFilter(folderCoursesFilterFolderOneKey, folderCoursesFilterOneKey)
                matches("FOLDER_COURSES_FILTER_TWO", 54) -> folderFilter(folderCoursesFilterFolderTwoKey, folderCoursesFilterTwoKey)
                matches("FOLDER_COURSES_FILTER_THREE", 56) -> folderFilter(folderCoursesFilterFolderThreeKey, folderCoursesFilterThreeKey)
                matches("FOLDER_COURSES_FILTER_FOUR", 57) -> folderFilter(folderCoursesFilterFolderFourKey, folderCoursesFilterFourKey)
                matches("FOLDER_COURSES_FILTER_FIVE", 59) -> folderFilter(folderCoursesFilterFolderFiveKey, folderCoursesFilterFiveKey)
                matches("FOLDER_COURSES_FILTER_SIX", 64) -> folderFilter(folderCoursesFilterFolderSixKey, folderCoursesFilterSixKey)
                matches("FOLDER_COURSES_FILTER_SEVEN", 65) -> folderFilter(folderCoursesFilterFolderSevenKey, folderCoursesFilterSevenKey)
                matches("FOLDER_COURSES_FILTER_EIGHT", 66) -> folderFilter(folderCoursesFilterFolderEightKey, folderCoursesFilterEightKey)
                // Code 52 has no type counterpart, so only a tap without a Tile opens
                // FolderCoursesActivity this way.
                code == 52 -> titled(FolderCoursesActivity::class.java)
                matches("CURRENT_AFFAIRS_QUIZ", 61) -> titled(CurrentAffairsQuizActivity::class.java)
                matches("FOLDER_FREE_COURSE", 62) -> titled(FolderFreeCourseActivity::class.java)
                matches("LINKED_COURSES", 63) -> titled(LinkedCourseActivity::class.java)
                matches("MARKET_NEWS", 67) -> titled(WebViewActivity::class.java).putExtra("url", "https://marketnews.example/")
                matches("STOCK_TRACKER", 68) -> titled(StockTrackerActivity::class.java)
                matches("MY_ZONE", 69) -> titled(ZoneActivity::class.java)
                matches("CREATE_TEST", 74) -> titled(CreateTestActivity::class.java)
                // With the external option on, the link goes to the app that views it.
                matches("WEB_VIEW_LINK", 70) -> if (AppConfig.isOpenTileUrlInExternal()) Intent(Intent.ACTION_VIEW, Uri.parse(link))
                    else titled(WebViewActivity::class.java).putExtra("url", link)
                // Type-only branches: a null tile has an empty type, so tile is non-null whenever
                // these match, which is why tile!! below cannot fail.
                type == "PAID_COURSES_FILTER" -> paidFilter(tile?.examId)
                // A folder tile opens its folder's levels, else its exam filters the folder courses.
                type == "FOLDER_COURSES_FILTER" -> {
                    // Example: a tile with folderId set stores that id and opens the folder-level
                    // screen; without one its examId, or an empty string when that is null, goes
                    // to FolderCoursesActivity.
                    val folder = !AppUtils.isEmpty(tile!!.folderId)
                    sharedPreferences.edit().putString("NEW_COURSE_FILTER", if (folder) tile.folderId else tile.examId ?: "").apply()
                    titled(if (folder) folderLevel() else FolderCoursesActivity::class.java)
                }
                // The flag is set before the test pass screen reads it.
                matches("TEST_PASS", 71) -> {
                    // apply() updates the in-memory preferences at once, so the flag is visible
                    // when TestPassNewUIActivity reads it; onResume resets it to false.
                    sharedPreferences.edit().putBoolean("TEST_PASS_FLOW_ON", true).apply()
                    titled(TestPassNewUIActivity::class.java)
                }
                matches("LIVE_TEST", 73) -> Intent(context, LiveTestTileActivity::class.java).putExtra("is_notification", false)
                matches("WORKSHOP", 75) -> Intent(context, WorkshopActivity::class.java).putExtra("is_notification", false)
                matches("MY_DOUBT", 76) -> Intent(context, DoubtActivity::class.java).putExtra("isMyDoubt", true).putExtra("is_notification", false)
                else -> Intent()
            }
            // Starts through requireContext() inside the try, so a detached fragment's
            // IllegalStateException is caught and logged too.
            requireContext().startActivity(intent)
        } catch (e: Exception) {
            DebugLog.logException()
        }
    }

    override fun tileOnClick(position: Int) {
        redirectTileOnClick(null, position)
    }

    /**
     * Aadhaar verification is required only when isAadharMandatory is 1 and AppConfig enables the
     * check on view; otherwise the course is selected and its tab contents open. Example:
     * isAadharMandatory 1 with the config check off skips verification.
     */
    override fun viewCourse(model: CourseModel) {
        if (!AppUtils.isEmpty(model.isAadharMandatory) && model.isAadharMandatory == "1" && AppConfig.isAadhaarCheckOnViewCourse()) {
            checkForAadhaarVerification(model)
        } else {
            folderCourseViewModel.setSelectedCourse(model)
            val intent: Intent = Intent(activity, FolderCourseTabContentsActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Unlike viewCourse, a demo opens the tab contents without any Aadhaar check.
     */
    override fun viewDemo(model: CourseModel) {
        folderCourseViewModel.setSelectedCourse(model)
        val intent = Intent(activity, FolderCourseTabContentsActivity::class.java)
        startActivity(intent)
    }

    // This excerpt is the last part of MainHomeFragment. It covers the click handlers for
    // folder courses, test series, tiles and test payments, plus the empty listener callbacks.
    // Members used here and declared elsewhere in the class:
    //   private fun redirectTileOnClick(tile: Tile, i: Int)
    //   private fun showBottomPaymentDialog(model: TestSeriesModel)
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

    /**
     * Same screen choice as paymentOptions, but the selection goes through setSelectedCourse.
     */
    override fun viewDetails(model: CourseModel) {
        folderCourseViewModel.setSelectedCourse(model)
        if (newUiInFolderCourses)  startActivity(Intent(activity, FolderCourseExploreActivity::class.java))
        else startActivity(Intent(activity, FolderCourseDetailActivity::class.java))
    }

    override fun setQuizTestSeries(list: List<QuizTestSeriesDataModel?>?) {
    }

    /**
     * Selection read later by moveToTestTitleFragment; hideSolution is reset to false on every
     * pick.
     */
    override fun setSelectedTestSeries(model: TestSeriesModel?) {
        testSeriesViewModel.hideSolution=false
        testSeriesViewModel.selectedTestSeries=model
    }

    /**
     * Decision order: null model toasts; buy-disabled config toasts; offlineTest 1 opens the
     * offline form with the series stored; payment disabled for the series toasts; subscriptions
     * open the subscription dialog, whose pick returns through launchPayment; otherwise the bottom
     * payment sheet opens. Example: offlineTest 0, payment enabled and no subscriptions go
     * straight to showBottomPaymentDialog.
     */
    override fun startPayment(model: TestSeriesModel?) {
        if (model != null) {
            if(AppConfig.isBuyButtonDisabled()) {
                Toast.makeText(context,"This option isn't available",Toast.LENGTH_SHORT).show()
                return
            }
            if (AppUtils.isEmpty(model.offlineTest) || model.offlineTest != "1") {

                if (!FragmentUtils.isPaymentDisabled(model)) {
                    if (!AppUtils.isEmpty(model.subscriptions)) {
                        showSubscriptionsDialogTest(model) { launchPayment(this@MainHomeFragment, model, it) }
                    } else showBottomPaymentDialog(model)
                } else
                    ActivityUtils.showToast(context, R.string.payment_is_disabled_for_this_test_series, context, Toast.LENGTH_SHORT)

            } else {
                testSeriesViewModel.offlineTestSeries = model
                startActivity(Intent(requireActivity(), OfflineTestFormActivity::class.java))
            }

        } else {
            Toast.makeText(requireActivity(), "Test configuration not found", Toast.LENGTH_SHORT).show()
        }
    }


    override fun tileOnClick(tile: Tile) {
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
