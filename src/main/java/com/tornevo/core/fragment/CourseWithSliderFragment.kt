/*
 * Builds and drives a home screen that shows a welcome title, a grid of tiles, an image or card
 * slider, social links, testimonials and a set of course tabs. onCreateView finds every required
 * child view and wraps them in a HomeBinding. onViewCreated then creates the view models, builds
 * the tabs and starts checkModel, which waits for the dashboard configuration before loadData
 * fills each section. Tiles come either from a JSON tile configuration stored in preferences or
 * from a fixed list built here. A tap on a tile reaches redirectTileOnClick, which maps a server
 * type string or a fixed integer code to an activity Intent, sometimes writing preference keys
 * first. View-model callbacks such as setSlider, setTestimonials, setCategories and
 * setTestPassSubscriptions update the screen when data arrives, and one main-thread Handler
 * carries the delayed retries that onDestroyView cancels.
 */
package com.tornevo.core.fragment

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import com.github.islamkhsh.CardSliderViewPager
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2

import app.callback.CategoriesDialogView
import app.callback.CounsellingView
import app.callback.FeedView
import app.callback.SliderView3
import app.callback.TestPassSubscriptionView
import app.callback.TestimonialsView
import app.config.AppConfig as ConfigHelper
import app.binding.HomeBinding
import app.binding.SocialLinksBinding
import app.core.ActionHandler
import logging.DebugLog
import testimonials.TestimonialsMainLayoutBinding
import pageradapter.CourseTabsAdapter
import app.media.TypedHolder
import feedback.TestimonialsLayoutBinding

import com.tornevo.core.activity.AudioActivity
import com.tornevo.core.activity.BlogActivity
import com.tornevo.core.activity.CategorizedCourseActivity
import com.tornevo.core.activity.CategorizedFolderLevelCoursesActivity
import com.tornevo.core.activity.CounsellingActivity
import com.tornevo.core.activity.CourseActivity
import com.tornevo.core.activity.CreateTestActivity
import com.tornevo.core.activity.CurrentAffairsActivity
import com.tornevo.core.activity.CurrentAffairsByteActivity
import com.tornevo.core.activity.CurrentAffairsQuizActivity
import com.tornevo.core.activity.DailyQuizActivity
import com.tornevo.core.activity.DoubtActivity
import com.tornevo.core.activity.ExampurStyleCourseActivity
import com.tornevo.core.activity.ExternalBookActivity
import com.tornevo.core.activity.FeedActivity
import com.tornevo.core.activity.FolderCoursesActivity
import com.tornevo.core.activity.FolderFreeCourseActivity
import com.tornevo.core.activity.FolderLevelCoursesActivity
import com.tornevo.core.activity.FreeClassActivity
import com.tornevo.core.activity.JobAlertActivity
import com.tornevo.core.activity.LinkedCourseActivity
import com.tornevo.core.activity.LiveTestTileActivity
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.activity.MockTestPDFActivity
import com.tornevo.core.activity.NavigationLiveClassActivity
import com.tornevo.core.activity.NewBlogActivity
import com.tornevo.core.activity.NoteActivity
import com.tornevo.core.activity.OfflineCenterActivity
import com.tornevo.core.activity.PDFNotesDynamicActivity
import com.tornevo.core.activity.PreviousYearsPaperActivity
import com.tornevo.core.activity.ScanQRActivity
import com.tornevo.core.activity.QuickLinksActivity
import com.tornevo.core.activity.QuizTestSeriesActivity
import com.tornevo.core.activity.ShortsActivity
import com.tornevo.core.activity.StockTrackerActivity
import com.tornevo.core.activity.StudyMaterialActivity
import com.tornevo.core.activity.SyllabusActivity
import com.tornevo.core.activity.TableActivity
import com.tornevo.core.activity.TeachersActivity
import com.tornevo.core.activity.TestPassNewUIActivity
import com.tornevo.core.activity.TestSeriesActivity
import com.tornevo.core.activity.TestimonialActivity
import com.tornevo.core.activity.TimeTableVideoActivity
import com.tornevo.core.activity.WebViewActivity
import com.tornevo.core.activity.WorkshopActivity
import com.tornevo.core.activity.YoutubeClassActivity2
import com.tornevo.core.activity.ZoneActivity
import com.tornevo.core.activity.ZoomRecordActivity
import com.tornevo.core.adapter.CardSliderAdapter
import com.tornevo.core.adapter.CoursePurchaseListener
import com.tornevo.core.adapter.HomeTileAdapter
import com.tornevo.core.adapter.HomeTilesAdapter
import com.tornevo.core.adapter.SliderImageAdapter
import com.tornevo.core.adapter.SocialLinksAdapter
import com.tornevo.core.adapter.TestimonialsAdapter
import com.tornevo.core.adapter.TileClickListener2
import com.tornevo.core.model.ConfigurationModel
import com.tornevo.core.model.CounsellingDataModel
import com.tornevo.core.model.CourseCategoryItem
import com.tornevo.core.model.FeedDataModel
import com.tornevo.core.model.GridModel
import com.tornevo.core.model.SliderModel
import com.tornevo.core.model.SocialLinksModel
import com.tornevo.core.model.TestPassSubscriptionDataModel
import com.tornevo.core.model.TestimonialsDataModel
import com.tornevo.core.model.Tile
import com.tornevo.core.model.TilesModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.FragmentUtils
import com.tornevo.core.utils.GridSpacingItemDecoration
import com.tornevo.core.utils.ProgressLoader
import com.tornevo.core.viewmodel.ComboViewModel
import com.tornevo.core.viewmodel.CounsellingViewModel
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.FeedViewModel
import com.tornevo.core.viewmodel.TestPassViewModel
import com.classcast.studymantra.R
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations
import com.smarteist.autoimageslider.SliderView

import java.util.Locale

/**
 * Implements the callback interfaces so view models and tile adapters can send results and taps
 * back here. binding exists only after onCreateView, and the lateinit view models only after
 * onViewCreated, so no callback may arrive before both have run.
 */
class CourseWithSliderFragment : CustomFragment(), CategoriesDialogView, TestimonialsView,
    FeedView, CounsellingView, TestPassSubscriptionView, SliderView3, TileClickListener2,
    CoursePurchaseListener {

    /**
     * initTab reads isMyCoursePresent from this view model, so onViewCreated must assign it before
     * it calls initTab.
     */
    private lateinit var courseViewModel: CourseViewModel
    private var comboViewModel: ComboViewModel? = null
    private var feedViewModel: FeedViewModel? = null
    private var counsellingViewModel: CounsellingViewModel? = null
    /**
     * initTiles may ask this view model for the test-pass subscription, which happens inside
     * loadData, so it has to be assigned before checkModel runs.
     */
    private lateinit var testPassViewModel: TestPassViewModel

    /**
     * Assigned only in onCreateView, and only after every required child view was found; otherwise
     * that method throws and this stays uninitialised.
     */
    lateinit var binding: HomeBinding
    /**
     * Created in onViewCreated before checkModel, because checkModel shows it while it waits for
     * the configuration model and hides it once the model is there.
     */
    var loader: ProgressLoader? = null
    /**
     * Replaced with a new adapter on each initAdapter call, so every multi-tab render starts from
     * a fresh adapter.
     */
    private lateinit var pagerAdapter: CourseTabsAdapter

    private val configHelper = ConfigHelper.INSTANCE
    /**
     * Evaluated once, when the fragment is constructed. Before the configuration is updated the
     * trending tab defaults to on; afterwards it is on only when the basic ENABLE_TRENDING value
     * equals "1" exactly, so "0", "true" or null all turn it off.
     */
    private val enableTrending =
        if (ConfigHelper.isConfigurationUpdated()) "1" == ConfigHelper.getConfiguration().getBasic().getENABLE_TRENDING() else true
    /**
     * Read once at construction; initTab adds the doubts tab only when this is true and the user
     * has a course.
     */
    private val telegramTab = ConfigHelper.isTelegramTab()
    /**
     * Within this class loadData is reached only through checkModel, which overwrites these
     * config-backed vars first, so their construction-time values decide nothing unless loadData
     * is called from elsewhere.
     */
    private var showSocialsInHome = ConfigHelper.isShowSocialsInHome()
    private var showNewTestimonialUi = ConfigHelper.isTestimonialNewUi()
    private var showTestimonials = ConfigHelper.isShowTestimonials()
    private var hideSlider = ConfigHelper.isHideSlider()
    /**
     * Passed to the image slider as scrollTimeInSec, so it is a number of seconds between
     * auto-cycled slides.
     */
    private var sliderDelay = ConfigHelper.getSliderDelay()
    /**
     * Chooses which slider setSlider fills: true uses the card pager in the toolbar area and hides
     * the image slider, false does the reverse.
     */
    private val cardTypeSlider = ConfigHelper.isCardTypeSlider()
    /**
     * Any non-empty value makes loadData show the info card with this text; an empty value hides
     * the card.
     */
    private var infoInHome = ConfigHelper.getInfoInHome()
    /**
     * When true, setName prefers the login info1 value over the user's name for the welcome title.
     */
    private var info1AsWelcomeTitle = ConfigHelper.isInfo1AsWelcomeTitle()
    private var testimonialDisplay = ConfigHelper.isTestimonialDisplay()
    /**
     * Decides, for folder-level course tiles, whether the categorized folder-level activity or the
     * plain folder-level activity is opened.
     */
    private var categorizedFolderUi = ConfigHelper.isCategorizedFolderUi()
    /**
     * Each numbered pair (folder key, plain key) serves one FOLDER_COURSES_FILTER branch: a
     * non-empty folder key opens a folder-level screen with that key as the filter; otherwise
     * FolderCoursesActivity opens with the plain key. All sixteen are read once at construction.
     */
    private var folderCoursesFilterFolderOneKey =
        ConfigHelper.getFolderCoursesFilterFolderOneKey()
    private var folderCoursesFilterOneKey =
        ConfigHelper.getFolderCoursesFilterOneKey()
    private var folderCoursesFilterFolderTwoKey =
        ConfigHelper.getFolderCoursesFilterFolderTwoKey()
    private var folderCoursesFilterTwoKey =
        ConfigHelper.getFolderCoursesFilterTwoKey()
    private var folderCoursesFilterFolderThreeKey =
        ConfigHelper.getFolderCoursesFilterFolderThreeKey()
    private var folderCoursesFilterThreeKey =
        ConfigHelper.getFolderCoursesFilterThreeKey()
    private var folderCoursesFilterFolderFourKey =
        ConfigHelper.getFolderCoursesFilterFolderFourKey()
    private var folderCoursesFilterFourKey =
        ConfigHelper.getFolderCoursesFilterFourKey()
    private var folderCoursesFilterFolderFiveKey =
        ConfigHelper.getFolderCoursesFilterFolderFiveKey()
    private var folderCoursesFilterFiveKey =
        ConfigHelper.getFolderCoursesFilterFiveKey()
    private var folderCoursesFilterFolderSixKey =
        ConfigHelper.getFolderCoursesFilterFolderSixKey()
    private var folderCoursesFilterSixKey =
        ConfigHelper.getFolderCoursesFilterSixKey()
    private var folderCoursesFilterFolderSevenKey =
        ConfigHelper.getFolderCoursesFilterFolderSevenKey()
    private var folderCoursesFilterSevenKey =
        ConfigHelper.getFolderCoursesFilterSevenKey()
    private var folderCoursesFilterFolderEightKey =
        ConfigHelper.getFolderCoursesFilterFolderEightKey()
    private var folderCoursesFilterEightKey =
        ConfigHelper.getFolderCoursesFilterEightKey()
    /**
     * When true, TEST_PASS tiles stay hidden until a paid subscription is known, and initTiles may
     * fetch the subscription status.
     */
    private var testPassTileAfterPurchase =
        ConfigHelper.isTestPassTileAfterPurchase()

    /**
     * The built-in tiles actually handed to HomeTileAdapter; totalTiles is the full catalogue it
     * is copied from and then cut down.
     */
    private lateinit var tileItems: ArrayList<GridModel>
    /**
     * Runs the delayed configuration checks on the main thread, where view access is allowed;
     * onDestroyView removes everything pending on it.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Kept as a single field so checkModelOnResume can remove this exact instance before posting
     * it again, leaving at most one resume check queued.
     */
    private val checkModelOnResumeRunnable = Runnable { checkModelOnResume() }
    private lateinit var socialLinks: List<SocialLinksModel>
    /**
     * Tab titles in display order; getSingleFragment and the pager adapter both work from these
     * strings.
     */
    private lateinit var tabList: MutableList<String>
    private lateinit var totalTiles: ArrayList<GridModel>

    /**
     * The last tile configuration parsed by initTiles; setTestPassSubscriptions strips TEST_PASS
     * tiles from it in place when the subscription is not paid.
     */
    private var tilesModel: TilesModel? = null
    private var currentTileTitle: String? = null
    private var sliderList: List<SliderModel>? = null

    companion object {
        /** The work posted to run later (DispatchRunnable kind 15). */
        @JvmStatic
        fun runDeferred(fragment: CourseWithSliderFragment) {
            fragment.checkModelOnResume()
        }

        var settingsInterface: SettingsInterface? = null
    }

    /**
     * Both lists are recreated on each call, so calling it again never doubles the entries. The
     * last GridModel argument is the integer code that redirectTileOnClick matches to choose a
     * screen, and the title only labels the tile; several titles repeat with different codes.
     */
    private fun addAllTiles() {
        totalTiles = arrayListOf()
        tileItems = arrayListOf()

        totalTiles.add(
            GridModel(
                "Paid Courses",
                R.drawable.ic_paid_courses,
                R.drawable.paid_courses,
                0,
                1
            )
        )
        // Same title as the entry above, but code 16 sends the tap to CategorizedCourseActivity
        // instead of the paid-course screen.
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
        totalTiles.add(GridModel("Notes", R.drawable.ic_notes, R.drawable.notes_gradient, 0, 15))
        totalTiles.add(GridModel("Books", R.drawable.ic_books, R.drawable.test_series, 0, 12))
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
        totalTiles.add(GridModel("E-Books", R.drawable.ic_e_books, R.drawable.ebooks_bg, 0, 17))
        totalTiles.add(GridModel("QR Code", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 18))
        totalTiles.add(GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 19))
        totalTiles.add(
            GridModel(
                "Previous Year",
                R.drawable.ic_previous_year,
                R.drawable.previous_year,
                0,
                20
            )
        )
        // Code 9 matches no branch of redirectTileOnClick, so a tap on this entry keeps the blank
        // Intent created there.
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
        totalTiles.add(GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 27))
        // Code 28 routes to TableActivity, after the selected folder and course preference keys
        // are cleared.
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
        totalTiles.add(GridModel("Telegram", R.drawable.ic_previous_year, R.drawable.ic_previous_year, 0, 34))
        totalTiles.add(
            GridModel(
                "PDF Notes",
                R.drawable.ic_pdf_dynamic,
                R.drawable.pdf_notes_dynamic_gradient,
                0,
                35
            )
        )
        // This entry and the three after it have empty titles; codes 36, 41, 49 and 50 route to
        // CourseActivity with the first to fourth paid-course filter keys.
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
        totalTiles.add(GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 16))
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
        // Code 52 is matched only by number and opens FolderCoursesActivity without writing a
        // filter.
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
        // This and the next seven "Courses" entries carry codes 53, 54, 56, 57, 59, 64, 65 and 66,
        // which map in that order to the first to eighth FOLDER_COURSES_FILTER branches.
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


        // tileItems starts as a full copy; setGradleTiles then overwrites the first four slots and
        // drops everything after them.
        tileItems.addAll(totalTiles)
    }

    /**
     * Fallback used when no active tile configuration is stored. addAllTiles has to run first,
     * because the index assignments need at least four entries. The result is exactly four tiles
     * with codes 1, 3, 4 and 17, and the Free Videos slot gets a different background from its
     * catalogue entry.
     */
    private fun setGradleTiles() {
        addAllTiles()
        tileItems[0] =
            GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 1)
        tileItems[1] =
            GridModel("Free Videos", R.drawable.ic_featured_classes, R.drawable.featured_classes, 0, 3)
        tileItems[2] =
            GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4)
        tileItems[3] =
            GridModel("E-Books", R.drawable.ic_e_books, R.drawable.ebooks_bg, 0, 17)
        removeRemainingItems()
        initTilesAdapter()
    }

    /**
     * Removes index 4 until four items remain: a list of n items takes n − 4 removals, and a list
     * of four or fewer is left as it is.
     */
    private fun removeRemainingItems() {
        while (tileItems.size > 4)
            tileItems.removeAt(4)
    }

    /**
     * Builds the link used by the facebook button. If the app named in the call is installed and
     * its version code is at or above the threshold, a facewebmodal link around the page URL is
     * returned; an older install gets a page-id link. If the package is missing,
     * NameNotFoundException leads to the plain page URL, and the !! throws when that URL is null,
     * which the click handler's catch absorbs.
     */
    private fun getFacebookPageURL(context: Context): String {
        val packageManager: PackageManager = context.packageManager
        return try {
            val versionCode: Int = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode
            if (versionCode >= 3002850) { //newer versions of fb app
                "fb://facewebmodal/f?href=${MainActivity.FACEBOOK_URL}"
            } else { //older versions of fb app
                "fb://page/${MainActivity.FACEBOOK_PAGE_ID}"
            }
        } catch (e: PackageManager.NameNotFoundException) {
            MainActivity.FACEBOOK_URL!!
        }
    }

    /**
     * Matches the single tab title against localized string resources, so the titles must come
     * from the same resources. Any other title, such as an exam category added by setCategories,
     * falls through to AllCourseFragment. Only AllCourseFragment receives this fragment's
     * arguments.
     */
    private fun getSingleFragment(type: String): Fragment {
        return when (type) {
            AppUtils.getString(R.string.combo) -> ComboFragment()
            AppUtils.getString(R.string.my_courses) -> MyCourseFragment()
            AppUtils.getString(R.string.doubts) -> TelegramFragment()
            AppUtils.getString(R.string.trending) -> CategoryCourseFragment()
            AppUtils.getString(R.string.all_courses) -> AllCourseFragment().also { it.arguments = arguments }
            else -> return AllCourseFragment().also { it.arguments = arguments }
        }
    }

    /**
     * Returns true at the first tile whose type is exactly "TEST_PASS"; an empty list gives false.
     */
    private fun hasTestPassTile(tiles: List<Tile>): Boolean {
        for (tile in tiles) {
            if (tile.type == "TEST_PASS")
                return true
        }
        return false
    }

    /**
     * The adapter is attached with an empty tab list and then given the real list and arguments
     * after the tab views are rebuilt from tabList. The two listeners keep tabs and pages in step:
     * picking a tab sets the page, and a swipe selects the matching tab. The loop settles because
     * reselecting the current tab is a no-op and setting the page that is already current fires no
     * new page change.
     */
    private fun initAdapter() {
        pagerAdapter = CourseTabsAdapter(childFragmentManager, lifecycle).also {
            it.tabList = ArrayList()
            it.arguments = Bundle()
        }
        binding.pager.apply {
            adapter = pagerAdapter
            binding.tabs.removeAllTabs()
            for (tab in tabList)
                binding.tabs.addTab(binding.tabs.newTab().apply { text = tab })
            pagerAdapter.tabList = tabList
            pagerAdapter.arguments = arguments
            binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    currentItem = tab.position
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    binding.tabs.selectTab(binding.tabs.getTabAt(position))
                }
            })
        }
    }

    /**
     * Tab order is trending, then doubts, then all courses. For example, trending on and
     * telegramTab off gives [Trending, All Courses], so setView shows the pager; with both off,
     * only All Courses remains and it is shown as a single fragment. The isAdded check avoids
     * building views for a detached fragment.
     */
    private fun initTab() {
        tabList = ArrayList()
        if (enableTrending) {
            tabList.add(AppUtils.getString(R.string.trending))
        }
        if (telegramTab) {
            if (courseViewModel.isMyCoursePresent)
                tabList.add(resources.getString(R.string.doubts))
        }
        tabList.add(resources.getString(R.string.all_courses))
        if (isAdded) {
            setView()
        }
    }

    /**
     * Gson returns null for the missing TILES_CONFIG string, which leads to the built-in tiles. A
     * stored model is used only when isActive is 1 and its tile list is non-empty. A known paid
     * subscription shows every tile; otherwise testPassTileAfterPurchase removes the TEST_PASS
     * tiles first. The fetch at the end runs only when the flag is on, no subscription JSON is
     * cached, test pass is enabled and the network is up; its result arrives in
     * setTestPassSubscriptions.
     */
    private fun initTiles() {
        val tilesSharedPreferences: SharedPreferences = this.tilesSharedPreferences
        val model = Gson().fromJson(tilesSharedPreferences.getString("TILES_CONFIG", null), TilesModel::class.java)
        tilesModel = model
        if (model != null) {
            if (model.isActive() == 1 && !AppUtils.isEmpty(model.tiles)) {
                if (sharedPreferences.getBoolean("TESTPASS_SUBSCRIPTION", false)) {
                    setTiles(model)
                } else if (testPassTileAfterPurchase) {
                    // Removes the tiles from the model's own list in place, which needs the
                    // deserialized list to be mutable, as the list Gson builds by default is. The
                    // same object stays in tilesModel for later calls.
                    tilesModel?.let { (it.tiles as MutableList<Tile>).removeIf { it.type == "TEST_PASS" } }
                    setTiles(tilesModel!!)
                } else {
                    setTiles(model)
                }
            } else {
                setGradleTiles()
            }
        } else {
            setGradleTiles()
        }

        if (testPassTileAfterPurchase && AppUtils.isEmpty(
                sharedPreferences.getString("TESTPASS_SUBSCRIPTION_LIST", "")
            ) && ConfigHelper.isTestPassEnabled() && AppUtils.isNetworkAvailable()
        ) {
            testPassViewModel.getTestPassSubscription(this)
        }
    }

    /**
     * Two columns with zero spacing. The shown tiles are stored as JSON under HOME_TILES, the same
     * key setTiles writes, so whichever path ran last decides what is stored. This fragment is
     * passed as the click listener, so taps come back through tileOnClick.
     */
    private fun initTilesAdapter() {
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                FragmentUtils.dpToPx(
                    context, 0
                )
            )
        )
        binding.recyclerView.setHasFixedSize(true)
        sharedPreferences.edit()
            .putString("HOME_TILES", Gson().toJson(tileItems))
            .apply()
        val adapter = HomeTileAdapter(context, tileItems, this)
        binding.recyclerView.adapter = adapter
    }

    /**
     * Refreshes the welcome title on every resume. If the configuration is not there yet, it is
     * checked again each second until it is.
     */
    override fun onResume() {
        super.onResume()
        checkModelOnResume()
    }

    /**
     * Cancels every pending retry, both the checkModel chain and the resume runnable, so none of
     * them touches binding after the view is gone. The static callback is cleared because its
     * lambda holds this fragment.
     */
    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        settingsInterface = null
        super.onDestroyView()
    }

    /**
     * The name is chosen in this order: info1 when info1AsWelcomeTitle is on and info1 is
     * non-empty, otherwise a non-empty login name, otherwise the blank greeting. With the flag on,
     * an empty info1 and a non-empty name, the name is used. String.format turns the Spanned from
     * Html.fromHtml into plain text, so HTML entities are decoded but no styling survives.
     */
    private fun setName() {
        var name: String? = null
        if (info1AsWelcomeTitle && !AppUtils.isEmpty(
                loginManager.info1
            )
        ) {
            name = loginManager.info1
        } else if (!AppUtils.isEmpty(loginManager.name)) {
            name = loginManager.name
        }
        if (!AppUtils.isEmpty(name)) {
            val formattedName = AppUtils.formatName(name)
            val hello = resources.getString(R.string.hello_)
            binding.titleText.text = String.format(
                AppUtils.getString(R.string.welcome_string),
                hello,
                Html.fromHtml(formattedName)
            )
        } else {
            binding.titleText.text = resources.getString(R.string.hello_blank)
        }
    }

    /**
     * The column count comes from the configured tileSpan through FragmentUtils.getSpanCount. The
     * theme string is parsed with toInt, so a value that is not a number throws
     * NumberFormatException. The tiles go to the adapter's differ as an ArrayList copy with no
     * commit callback.
     */
    private fun setTiles(tiles: TilesModel) {
        binding.recyclerView.layoutManager =
            GridLayoutManager(context, FragmentUtils.getSpanCount(tiles.tileSpan))
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                FragmentUtils.getSpanCount(
                    tiles.tileSpan
                ), FragmentUtils.dpToPx(context, 0)
            )
        )
        binding.recyclerView.setHasFixedSize(true)
        sharedPreferences.edit()
            .putString(
                "HOME_TILES",
                Gson().toJson(tiles.tiles)
            ).apply()
        val adapter = HomeTilesAdapter(tiles.theme.toInt(), this)
        binding.recyclerView.adapter = adapter
        adapter.differ.submitList(AppUtils.toArrayList(tiles.tiles), null)
    }

    /**
     * Called from both initTab and setCategories, so the screen can switch from the
     * single-fragment layout to the pager once categories add a second tab. With one tab, the tab
     * strip and pager are hidden and that tab's fragment is placed in frameContent instead.
     */
    private fun setView() {
        if (tabList.size == 1) {
            binding.frameContent.visibility = View.VISIBLE
            binding.tabs.visibility = View.GONE
            binding.pager.visibility = View.GONE
            FragmentUtils.replaceFragment(
                requireContext(),
                binding.frameContent.id,
                getSingleFragment(tabList[0]),
                getSingleFragment(tabList[0]).tag
            )
        } else {
            binding.frameContent.visibility = View.GONE
            binding.tabs.visibility = View.VISIBLE
            binding.pager.visibility = View.VISIBLE
            initAdapter()
        }
    }

    /**
     * Lowercases the label using the device locale, so "Feed" shows as "No feed".
     */
    private fun showNoDataToast(type: String) {
        Toast.makeText(activity, "No ${type.lowercase(Locale.getDefault())}", Toast.LENGTH_SHORT).show()
    }

    /**
     * Server-provided links are shown in a five-column grid, and the fixed icon layout is hidden
     * in favour of it.
     */
    private fun socialContacts() {
        binding.includedI.socialsRecycler.visibility = View.VISIBLE
        binding.includedI.socialLayout.visibility = View.GONE
        binding.includedI.container.visibility = View.VISIBLE
        val socialLinksAdapter = SocialLinksAdapter(true)
        binding.includedI.socialsRecycler.layoutManager = GridLayoutManager(requireContext(), 5)
        binding.includedI.socialsRecycler.adapter = socialLinksAdapter
        socialLinksAdapter.differ.submitList(socialLinks, null)
    }

    /**
     * Used when the dashboard has no social links. The container and every fixed button start
     * hidden, and the click listeners below are attached anyway.
     */
    private fun socialContactsFromGradle() {
        binding.includedI.socialsRecycler.visibility = View.GONE
        binding.includedI.container.visibility = View.GONE
        binding.includedI.facebook.visibility = View.GONE
        binding.includedI.instagram.visibility = View.GONE
        binding.includedI.telegram.visibility = View.GONE
        binding.includedI.youtube.visibility = View.GONE
        binding.includedI.twitter.visibility = View.GONE
        binding.includedI.email.visibility = View.GONE
        binding.includedI.telephone.visibility = View.GONE
        binding.includedI.whatsapp.visibility = View.GONE
        binding.includedI.web.visibility = View.GONE
        binding.includedI.linkedin.visibility = View.GONE
        // Any exception while building the link, including the null page URL case in
        // getFacebookPageURL, falls back to opening an empty link.
        binding.includedI.facebook.setOnClickListener {
            try {
                val context = requireContext()
                AppUtils.openSocialLink(context, getFacebookPageURL(requireContext()))
            } catch (e: Exception) {
                AppUtils.openSocialLink(requireContext(), "")
                e.printStackTrace()
            }
        }
        binding.includedI.instagram.setOnClickListener { AppUtils.openSocialLink(
            requireContext(), ""
        ) }
        binding.includedI.youtube.setOnClickListener { AppUtils.openSocialLink(
            requireContext(), ""
        ) }
        // Unlike the other buttons, this one uses the in-app opener.
        binding.includedI.telegram.setOnClickListener { AppUtils.openSocialLinkInApp(
            requireContext(), ""
        ) }
        binding.includedI.twitter.setOnClickListener { AppUtils.openSocialLink(
            requireContext(), ""
        ) }
        binding.includedI.email.setOnClickListener {
            AppUtils.openEmailIntent(
                requireContext()
            )
        }
        binding.includedI.whatsapp.setOnClickListener { AppUtils.openSocialLink(
            requireContext(), ""
        ) }
        binding.includedI.web.setOnClickListener { AppUtils.openSocialLink(
            requireContext(), ""
        ) }
        binding.includedI.linkedin.setOnClickListener { AppUtils.openSocialLink(
            requireContext(), ""
        ) }
        // This button shows the dashboard's social link list instead of starting a call.
        binding.includedI.telephone.setOnClickListener { AppUtils.showSocialLinks(
            activity, dashboardViewModel.socialLinks
        ) }
    }

    /**
     * Has two entry points: a Tile tap passes type −1, which no branch matches, so only the tile's
     * type string decides; a numeric tap passes a null tile, so title, type and link are empty and
     * only the code decides. The when takes the first branch that is true. For example, a Tile of
     * type "FEED" opens FeedActivity with no extras, and code 36 opens CourseActivity with the
     * first paid-course filter key.
     */
    private fun redirectTileOnClick(tile: Tile?, type: Int) {
        val title: String = tile?.title ?: ""
        val tileType: String = tile?.type ?: ""
        val tileUrl: String = tile?.link ?: ""
        currentTileTitle = title
        try {
            // When no branch matches, this blank Intent is passed to startActivity, and any
            // exception that causes ends in the catch at the bottom.
            var intent = Intent()
            when {
                tileType == "PAID_COURSES" || type == 1 -> {
                    // A config flag chooses between two paid-course screens; neither one gets a
                    // title extra.
                    intent = if (ConfigHelper.isExampurStylePaidCourse())
                        Intent(context, ExampurStyleCourseActivity::class.java)
                    else
                        Intent(context, CourseActivity::class.java)
                }

                tileType == "CATEGORIZED_COURSES" || type == 16 -> {
                    intent = Intent(context, CategorizedCourseActivity::class.java)
                }

                tileType == "FEATURED_CLASSES" || type == 3 -> {
                    intent = Intent(context, NavigationLiveClassActivity::class.java)
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }

                tileType == "FREE_COURSES" || type == 2 -> {
                    intent = Intent(context, FreeClassActivity::class.java)
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }

                tileType == "TEST_SERIES" || type == 4 -> {
                    intent = Intent(context, TestSeriesActivity::class.java)
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }

                tileType == "DAILY_QUIZ" || type == 7 -> {
                    intent = Intent(context, DailyQuizActivity::class.java)
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }


                // Clears both selection keys with commit, which writes synchronously, so the
                // selections are reset before the next screen starts and cannot carry over from an
                // earlier visit. The other branches that clear these keys do it for the same
                // reason.
                tileType == "STUDY_MATERIAL" || type == 5 -> {
                    sharedPreferences
                        .edit()
                        .putString("SELECTED_FOLDER_COURSE", null)
                        .commit()
                    sharedPreferences
                        .edit()
                        .putString("SELECTED_COURSE", null)
                        .commit()
                    intent = Intent(context, StudyMaterialActivity::class.java)
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }
                tileType == "CURRENT_AFFAIRS" || type == 6 -> {
                    sharedPreferences
                        .edit()
                        .putString("SELECTED_FOLDER_COURSE", null)
                        .commit()
                    sharedPreferences
                        .edit()
                        .putString("SELECTED_COURSE", null)
                        .commit()
                    intent = Intent(context, CurrentAffairsActivity::class.java)
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }

                tileType == "JOB_ALERTS" || type == 13 -> {
                    sharedPreferences
                        .edit()
                        .putString("SELECTED_FOLDER_COURSE", null)
                        .commit()
                    sharedPreferences
                        .edit()
                        .putString("SELECTED_COURSE", null)
                        .commit()
                    intent = Intent(context, JobAlertActivity::class.java)
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }

                tileType == "PREVIOUS_YEAR" || type == 11 -> {
                    sharedPreferences
                        .edit()
                        .putString("SELECTED_FOLDER_COURSE", null)
                        .commit()
                    sharedPreferences
                        .edit()
                        .putString("SELECTED_COURSE", null)
                        .commit()
                    intent = Intent(context, PreviousYearsPaperActivity::class.java)
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }

                tileType == "SHORTS" || type == 60 -> {
                    intent = Intent(context, ShortsActivity::class.java)
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }

                tileType == "NOTES" || type == 15 -> {
                    sharedPreferences
                        .edit()
                        .putString("SELECTED_FOLDER_COURSE", null)
                        .commit()
                    sharedPreferences
                        .edit()
                        .putString("SELECTED_COURSE", null)
                        .commit()
                    intent = Intent(context, NoteActivity::class.java)
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }

                // Same screen as Study Material, with no book flags; E-Books, Only Books and
                // Categorized Books differ only by the boolean extras they add.
                tileType == "BOOKS" || type == 12 -> {
                    sharedPreferences
                        .edit()
                        .putString("SELECTED_FOLDER_COURSE", null)
                        .commit()
                    sharedPreferences
                        .edit()
                        .putString("SELECTED_COURSE", null)
                        .commit()
                    intent = Intent(context, StudyMaterialActivity::class.java)
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }

                // The same DoubtActivity serves the My Doubts tile, which sets isMyDoubt to true
                // instead.
                tileType == "DISCUSSION" || type == 14 -> {
                    intent = Intent(context, DoubtActivity::class.java)
                    intent.putExtra("isMyDoubt", false)
                }

                tileType == "BLOG" || type == 10 -> {
                    intent = Intent(context, BlogActivity::class.java)
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }

                tileType == "E_BOOKS" || type == 17 -> {
                    sharedPreferences
                        .edit()
                        .putString("SELECTED_FOLDER_COURSE", null)
                        .commit()
                    sharedPreferences
                        .edit()
                        .putString("SELECTED_COURSE", null)
                        .commit()
                    intent = Intent(context, StudyMaterialActivity::class.java)
                    intent.putExtra("isEBook", true)
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }

                tileType == "ZOOM_CLASSES" || type == 30 -> {
                    intent = Intent(context, ZoomRecordActivity::class.java)
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }

                tileType == "ONLY_BOOKS" || type == 19 -> {
                    sharedPreferences
                        .edit()
                        .putString("SELECTED_FOLDER_COURSE", null)
                        .commit()
                    sharedPreferences
                        .edit()
                        .putString("SELECTED_COURSE", null)
                        .commit()
                    intent = Intent(context, StudyMaterialActivity::class.java)
                    intent.putExtra("isBook", true)
                    intent.putExtra("categorizedBook", false)
                    intent.putExtra("onlyBook", true)
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }

                tileType == "PDF_TIMETABLE" || type == 28 -> {
                    sharedPreferences
                        .edit()
                        .putString("SELECTED_FOLDER_COURSE", null)
                        .commit()
                    sharedPreferences
                        .edit()
                        .putString("SELECTED_COURSE", null)
                        .commit()
                    intent = Intent(context, TableActivity::class.java)
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }

                tileType == "SYLLABUS" || type == 21 -> {
                    sharedPreferences
                        .edit()
                        .putString("SELECTED_FOLDER_COURSE", null)
                        .commit()
                    sharedPreferences
                        .edit()
                        .putString("SELECTED_COURSE", null)
                        .commit()
                    intent = Intent(context, SyllabusActivity::class.java)
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }

                tileType == "TEACHERS" || type == 26 -> {
                    intent = Intent(context, TeachersActivity::class.java)
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }

                tileType == "TIMETABLE" || type == 31 -> {
                    intent = Intent(context, TimeTableVideoActivity::class.java)
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }

                tileType == "AUDIO" || type == 33 -> {
                    intent = Intent(context, AudioActivity::class.java)
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }

                tileType == "PDF_DYNAMIC" || type == 35 -> {
                    sharedPreferences
                        .edit()
                        .putString("SELECTED_FOLDER_COURSE", null)
                        .commit()
                    sharedPreferences
                        .edit()
                        .putString("SELECTED_COURSE", null)
                        .commit()
                    intent = Intent(context, PDFNotesDynamicActivity::class.java)
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }

                tileType == "EXTERNAL_BOOK" || type == 39 -> {
                    intent = Intent(context, ExternalBookActivity::class.java)
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }

                tileType == "QUICK_LINKS" || type == 40 -> {
                    intent = Intent(context, QuickLinksActivity::class.java)
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }

                tileType == "CURRENT_AFFAIRS_BYTES" || type == 42 -> {
                    intent = Intent(context, CurrentAffairsByteActivity::class.java)
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }

                tileType == "NEW_BLOG" || type == 55 -> {
                    intent = Intent(context, NewBlogActivity::class.java)
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }

                tileType == "FOLDER_LEVEL_COURSES" || type == 58 -> {
                    intent = if (categorizedFolderUi)
                        Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    else
                        Intent(context, FolderLevelCoursesActivity::class.java)
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }

                // FEED and COUNSELLING open their screens with no extras, not even a title.
                tileType == "FEED" || type == 43 -> intent = Intent(context, FeedActivity::class.java)
                tileType == "COUNSELLING" || type == 45 -> intent = Intent(context, CounsellingActivity::class.java)
                tileType == "FREE_PAID_COURSE" || type == 32 -> {
                    intent = Intent(context, CourseActivity::class.java)
                    intent.putExtra("is_paid_free_course", true)
                }

                tileType == "QUIZ_SERIES" || type == 8 -> {
                    sharedPreferences
                        .edit()
                        .putString("SELECTED_FOLDER_COURSE", null)
                        .commit()
                    sharedPreferences
                        .edit()
                        .putString("SELECTED_COURSE", null)
                        .commit()
                    intent = Intent(context, QuizTestSeriesActivity::class.java)
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }

                tileType == "QR_CODE" || type == 18 -> intent = Intent(context, ScanQRActivity::class.java)
                tileType == "PREVIOUS_YEAR_WITH_EXAMS" || type == 20 -> intent = Intent(context, YoutubeClassActivity2::class.java)
                tileType == "MOCK_TEST_PDF" || type == 22 -> {
                    intent = Intent(context, MockTestPDFActivity::class.java)
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }

                // Unlike the other book branches, this one leaves the selected folder and course
                // keys as they are.
                tileType == "CATEGORIZED_BOOKS" || type == 37 -> {
                    intent = Intent(context, StudyMaterialActivity::class.java)
                    intent.putExtra("isBook", true)
                    intent.putExtra("categorizedBook", true)
                    intent.putExtra("onlyBook", false)
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }

                tileType == "OFFLINE_CENTRES" || type == 44 -> {
                    intent = Intent(context, OfflineCenterActivity::class.java)
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }

                // Each numbered paid-filter branch passes the matching filter key from the
                // configuration as the "filter" extra to CourseActivity.
                tileType == "PAID_COURSES_FILTER_ONE" || type == 36 -> {
                    intent = Intent(context, CourseActivity::class.java)
                    intent.putExtra("title", AppUtils.formatTitle(title))
                    intent.putExtra("filter", ConfigHelper.getPaidCoursesFilterOneKey())
                }

                tileType == "PAID_COURSES_FILTER_ONE" || type == 36 -> {
                    intent = Intent(context, CourseActivity::class.java)
                    intent.putExtra("title", AppUtils.formatTitle(title))
                    intent.putExtra("filter", ConfigHelper.getPaidCoursesFilterOneKey())
                }

                tileType == "PAID_COURSES_FILTER_TWO" || type == 41 -> {
                    intent = Intent(context, CourseActivity::class.java)
                    intent.putExtra("title", AppUtils.formatTitle(title))
                    intent.putExtra("filter", ConfigHelper.getPaidCoursesFilterTwoKey())
                }

                tileType == "PAID_COURSES_FILTER_THREE" || type == 49 -> {
                    intent = Intent(context, CourseActivity::class.java)
                    intent.putExtra("title", AppUtils.formatTitle(title))
                    intent.putExtra("filter", ConfigHelper.getPaidCoursesFilterThreeKey())
                }

                tileType == "PAID_COURSES_FILTER_FOUR" || type == 50 -> {
                    intent = Intent(context, CourseActivity::class.java)
                    intent.putExtra("title", AppUtils.formatTitle(title))
                    intent.putExtra("filter", ConfigHelper.getPaidCoursesFilterFourKey())
                }

                // Stores the chosen filter under NEW_COURSE_FILTER with apply, which updates the
                // in-memory preferences at once and writes to disk in the background. With an
                // empty folder key and a non-empty plain key, FolderCoursesActivity opens and the
                // plain key becomes the filter. The next seven branches do the same with their own
                // key pair.
                tileType == "FOLDER_COURSES_FILTER_ONE" || type == 53 -> {
                    val filter: String?
                    if (!AppUtils.isEmpty(folderCoursesFilterFolderOneKey)) {
                        filter = folderCoursesFilterFolderOneKey
                        intent = if (categorizedFolderUi)
                            Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                        else
                            Intent(context, FolderLevelCoursesActivity::class.java)
                    } else {
                        filter = folderCoursesFilterOneKey
                        intent = Intent(context, FolderCoursesActivity::class.java)
                    }
                    sharedPreferences
                        .edit()
                        .putString("NEW_COURSE_FILTER", filter)
                        .apply()
                    // A tile with an empty title, such as the numeric "Courses" entries reached
                    // through code, gets "Courses" as its screen title.
                    if (AppUtils.isEmpty(title)) intent.putExtra("title", AppUtils.formatTitle("Courses")) else intent.putExtra("title", AppUtils.formatTitle(title))
                }

                tileType == "FOLDER_COURSES_FILTER_TWO" || type == 54 -> {
                    val filter: String?
                    if (!AppUtils.isEmpty(folderCoursesFilterFolderTwoKey)) {
                        filter = folderCoursesFilterFolderTwoKey
                        intent = if (categorizedFolderUi)
                            Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                        else
                            Intent(context, FolderLevelCoursesActivity::class.java)
                    } else {
                        filter = folderCoursesFilterTwoKey
                        intent = Intent(context, FolderCoursesActivity::class.java)
                    }
                    sharedPreferences
                        .edit()
                        .putString("NEW_COURSE_FILTER", filter)
                        .apply()
                    if (AppUtils.isEmpty(title)) intent.putExtra("title", AppUtils.formatTitle("Courses")) else intent.putExtra("title", AppUtils.formatTitle(title))
                }

                tileType == "FOLDER_COURSES_FILTER_THREE" || type == 56 -> {
                    val filter: String?
                    if (!AppUtils.isEmpty(folderCoursesFilterFolderThreeKey)) {
                        filter = folderCoursesFilterFolderThreeKey
                        intent = if (categorizedFolderUi)
                            Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                        else
                            Intent(context, FolderLevelCoursesActivity::class.java)
                    } else {
                        filter = folderCoursesFilterThreeKey
                        intent = Intent(context, FolderCoursesActivity::class.java)
                    }
                    sharedPreferences
                        .edit()
                        .putString("NEW_COURSE_FILTER", filter)
                        .apply()
                    if (AppUtils.isEmpty(title)) intent.putExtra("title", AppUtils.formatTitle("Courses")) else intent.putExtra("title", AppUtils.formatTitle(title))
                }

                tileType == "FOLDER_COURSES_FILTER_FOUR" || type == 57 -> {
                    val filter: String?
                    if (!AppUtils.isEmpty(folderCoursesFilterFolderFourKey)) {
                        filter = folderCoursesFilterFolderFourKey
                        intent = if (categorizedFolderUi)
                            Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                        else
                            Intent(context, FolderLevelCoursesActivity::class.java)
                    } else {
                        filter = folderCoursesFilterFourKey
                        intent = Intent(context, FolderCoursesActivity::class.java)
                    }
                    sharedPreferences
                        .edit()
                        .putString("NEW_COURSE_FILTER", filter)
                        .apply()
                    if (AppUtils.isEmpty(title)) intent.putExtra("title", AppUtils.formatTitle("Courses")) else intent.putExtra("title", AppUtils.formatTitle(title))
                }

                tileType == "FOLDER_COURSES_FILTER_FIVE" || type == 59 -> {
                    val filter: String?
                    if (!AppUtils.isEmpty(folderCoursesFilterFolderFiveKey)) {
                        filter = folderCoursesFilterFolderFiveKey
                        intent = if (categorizedFolderUi)
                            Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                        else
                            Intent(context, FolderLevelCoursesActivity::class.java)
                    } else {
                        filter = folderCoursesFilterFiveKey
                        intent = Intent(context, FolderCoursesActivity::class.java)
                    }
                    sharedPreferences
                        .edit()
                        .putString("NEW_COURSE_FILTER", filter)
                        .apply()
                    if (AppUtils.isEmpty(title)) intent.putExtra("title", AppUtils.formatTitle("Courses")) else intent.putExtra("title", AppUtils.formatTitle(title))
                }

                tileType == "FOLDER_COURSES_FILTER_SIX" || type == 64 -> {
                    val filter: String?
                    if (!AppUtils.isEmpty(folderCoursesFilterFolderSixKey)) {
                        filter = folderCoursesFilterFolderSixKey
                        intent = if (categorizedFolderUi)
                            Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                        else
                            Intent(context, FolderLevelCoursesActivity::class.java)
                    } else {
                        filter = folderCoursesFilterSixKey
                        intent = Intent(context, FolderCoursesActivity::class.java)
                    }
                    sharedPreferences
                        .edit()
                        .putString("NEW_COURSE_FILTER", filter)
                        .apply()
                    if (AppUtils.isEmpty(title)) intent.putExtra("title", AppUtils.formatTitle("Courses")) else intent.putExtra("title", AppUtils.formatTitle(title))
                }

                tileType == "FOLDER_COURSES_FILTER_SEVEN" || type == 65 -> {
                    val filter: String?
                    if (!AppUtils.isEmpty(folderCoursesFilterFolderSevenKey)) {
                        filter = folderCoursesFilterFolderSevenKey
                        intent = if (categorizedFolderUi)
                            Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                        else
                            Intent(context, FolderLevelCoursesActivity::class.java)
                    } else {
                        filter = folderCoursesFilterSevenKey
                        intent = Intent(context, FolderCoursesActivity::class.java)
                    }
                    sharedPreferences
                        .edit()
                        .putString("NEW_COURSE_FILTER", filter)
                        .apply()
                    if (AppUtils.isEmpty(title)) intent.putExtra("title", AppUtils.formatTitle("Courses")) else intent.putExtra("title", AppUtils.formatTitle(title))
                }

                tileType == "FOLDER_COURSES_FILTER_EIGHT" || type == 66 -> {
                    val filter: String?
                    if (!AppUtils.isEmpty(folderCoursesFilterFolderEightKey)) {
                        filter = folderCoursesFilterFolderEightKey
                        intent = if (categorizedFolderUi)
                            Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                        else
                            Intent(context, FolderLevelCoursesActivity::class.java)
                    } else {
                        filter = folderCoursesFilterEightKey
                        intent = Intent(context, FolderCoursesActivity::class.java)
                    }
                    sharedPreferences
                        .edit()
                        .putString("NEW_COURSE_FILTER", filter)
                        .apply()
                    if (AppUtils.isEmpty(title)) intent.putExtra("title", AppUtils.formatTitle("Courses")) else intent.putExtra("title", AppUtils.formatTitle(title))
                }

                // Matched only by the built-in code 52; no server type string leads here.
                type == 52 -> {
                    intent = Intent(context, FolderCoursesActivity::class.java)
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }

                tileType == "CURRENT_AFFAIRS_QUIZ" || type == 61 -> {
                    intent = Intent(context, CurrentAffairsQuizActivity::class.java)
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }

                tileType == "FOLDER_FREE_COURSE" || type == 62 -> {
                    intent = Intent(context, FolderFreeCourseActivity::class.java)
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }

                tileType == "LINKED_COURSES" || type == 63 -> {
                    intent = Intent(context, LinkedCourseActivity::class.java)
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }

                // Opens a fixed market-news address in the in-app web view, whatever link the tile
                // carries.
                tileType == "MARKET_NEWS" || type == 67 -> {
                    intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("title", AppUtils.formatTitle(title))
                    intent.putExtra("url", "https://marketnews.example/")
                }

                tileType == "STOCK_TRACKER" || type == 68 -> {
                    intent = Intent(context, StockTrackerActivity::class.java)
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }

                tileType == "MY_ZONE" || type == 69 -> {
                    intent = Intent(context, ZoneActivity::class.java)
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }

                tileType == "CREATE_TEST" || type == 74 -> {
                    intent = Intent(context, CreateTestActivity::class.java)
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }

                // Uses the tile's own link, either through an external ACTION_VIEW or through the
                // in-app web view, as the configuration chooses. On the numeric path the tile is
                // null, so the link is always empty.
                tileType == "WEB_VIEW_LINK" || type == 70 -> {
                    intent = if (ConfigHelper.isOpenTileUrlInExternal())
                        Intent(Intent.ACTION_VIEW, Uri.parse(if (AppUtils.isEmpty(tileUrl)) "" else tileUrl))
                    else {
                        Intent(context, WebViewActivity::class.java)
                            .also {
                                it.putExtra("title", AppUtils.formatTitle(title))
                                it.putExtra("url", if (AppUtils.isEmpty(tileUrl)) "" else tileUrl)
                            }
                    }
                }

                tileType == "MY_ZONE" || type == 69 -> {
                    intent = Intent(context, ZoneActivity::class.java)
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }

                // Reachable only from server tiles, since it has no numeric code; the tile's
                // examId becomes the filter.
                tileType == "PAID_COURSES_FILTER" -> {
                    intent = Intent(context, CourseActivity::class.java)
                    intent.putExtra("title", AppUtils.formatTitle(title))
                    intent.putExtra("filter", tile?.examId)
                }

                // The type string is non-empty only when a real tile was passed, so tile!! cannot
                // fail here. A non-empty folderId takes priority and opens a folder-level screen;
                // otherwise examId, or an empty string, is stored as the filter for
                // FolderCoursesActivity.
                tileType == "FOLDER_COURSES_FILTER" -> {
                    val filter: String
                    if (!AppUtils.isEmpty(tile!!.folderId)) {
                        filter = tile.folderId!!
                        intent = if (categorizedFolderUi)
                            Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                        else
                            Intent(context, FolderLevelCoursesActivity::class.java)
                    } else {
                        filter = tile.examId ?: ""
                        intent = Intent(context, FolderCoursesActivity::class.java)
                    }
                    sharedPreferences
                        .edit()
                        .putString("NEW_COURSE_FILTER", filter)
                        .apply()
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }

                // Sets TEST_PASS_FLOW_ON before the test-pass screen starts.
                tileType == "TEST_PASS" || type == 71 -> {
                    sharedPreferences
                        .edit()
                        .putBoolean("TEST_PASS_FLOW_ON", true)
                        .apply()
                    intent = Intent(context, TestPassNewUIActivity::class.java)
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }

                tileType == "LIVE_TEST" || type == 73 -> {
                    intent = Intent(context, LiveTestTileActivity::class.java)
                    intent.putExtra("is_notification", false)
                }

                tileType == "WORKSHOP" || type == 75 -> {
                    intent = Intent(context, WorkshopActivity::class.java)
                    intent.putExtra("is_notification", false)
                }

                tileType == "MY_DOUBT" || type == 76 -> {
                    intent = Intent(context, DoubtActivity::class.java)
                    intent.putExtra("isMyDoubt", true)
                    intent.putExtra("is_notification", false)
                }
            }
            // If the fragment is detached, context is null and nothing starts; failures from
            // starting are logged by the catch.
            context?.startActivity(intent)
        } catch (e: Exception) {
            DebugLog.error()
            e.printStackTrace()
        }
    }

    /**
     * Polls every 1000 ms on the main thread, with the loader shown, until the configuration model
     * exists or the view is destroyed; there is no retry limit. Only then does it re-read the
     * display flags below. The field initializers ran when the fragment was constructed, possibly
     * before the configuration arrived. Flags not re-read here keep their construction-time values: telegramTab,
     * cardTypeSlider, infoInHome, enableTrending and the folder filter keys.
     */
    fun checkModel(view: View) {
        val model: ConfigurationModel? = dashboardViewModel.configurationModel
        if (model == null) {
            loader?.show()
            // Each retry reposts the same check, and loader.show is called again on every pass.
            handler.postDelayed({ checkModel(view) }, 1000)
        } else {
            showSocialsInHome = ConfigHelper.isShowSocialsInHome()
            showTestimonials = ConfigHelper.isShowTestimonials()
            testimonialDisplay = ConfigHelper.isTestimonialDisplay()
            showNewTestimonialUi = ConfigHelper.isTestimonialNewUi()
            hideSlider = ConfigHelper.isHideSlider()
            sliderDelay = ConfigHelper.getSliderDelay()
            loader?.hide()
            loadData(model, view)
        }
    }

    /**
     * Removing the runnable before posting it again means repeated resumes while the configuration
     * is missing leave a single pending check. Once the model exists, only the welcome title is
     * refreshed, not the whole screen.
     */
    fun checkModelOnResume() {
        if (dashboardViewModel.configurationModel == null) {
            handler.removeCallbacks(checkModelOnResumeRunnable)
            handler.postDelayed(checkModelOnResumeRunnable, 1000)
        } else {
            loadDataOnResume()
        }
    }

    /**
     * Called back when a request finishes, to close the wait dialog opened by the base fragment.
     */
    override fun hideDialog() {
        dismissPleaseWaitDialog()
    }

    /**
     * Fills the sections in a fixed order: socials, the info card, testimonials, the settings
     * callback, the testimonial banner, tiles, then the slider from cached data. Fresh slider data
     * is requested last; setSlider is this fragment's callback for it, so the slider can be filled
     * twice, first from the cache and then from the response.
     */
    fun loadData(it: ConfigurationModel, view: View) {
        if (showSocialsInHome) {
            val list: List<SocialLinksModel> = dashboardViewModel.socialLinks
            // socialLinks is assigned only here, before socialContacts reads it; calling
            // socialContacts first would throw for an uninitialised lateinit.
            socialLinks = list
            if (!AppUtils.isEmpty(socialLinks)) {
                socialContacts()
            } else {
                socialContactsFromGradle()
            }
        } else {
            binding.includedI.container.visibility = View.GONE
        }


        if (!AppUtils.isEmpty(infoInHome)) {
            (binding.emptyState.primary as CardView).visibility = View.VISIBLE
            (binding.emptyState.secondary as TextView).text = infoInHome
        } else {
            (binding.emptyState.primary as CardView).visibility = View.GONE
        }

        if (showTestimonials) {
            // Cached testimonials are shown at once so the section is not blank during the
            // request; the response replaces them through setTestimonials.
            if (!AppUtils.isEmpty(dashboardViewModel.cachedTestimonials)) {
                setTestimonials(dashboardViewModel.cachedTestimonials)
            }
            dashboardViewModel.getTestimonials(this)
        } else {
            binding.includedJ.container.visibility = View.GONE
        }
        // Static; it is reassigned on every loadData and cleared when the view is destroyed.
        settingsInterface = SettingsInterface { setName() }
        binding.includedK.container.visibility =
            if (testimonialDisplay) View.VISIBLE else View.GONE
        if (testimonialDisplay && showNewTestimonialUi) {
            binding.includedK.oldUi.visibility = View.GONE
            binding.includedK.newUi.content.visibility = View.VISIBLE
        } else if (testimonialDisplay) {
            binding.includedK.oldUi.visibility = View.VISIBLE
            binding.includedK.newUi.content.visibility = View.GONE
        }
        binding.includedK.container.setOnClickListener { startActivity(Intent(context, TestimonialActivity::class.java)) }
        // The button just triggers the container's click, so both open TestimonialActivity.
        binding.includedK.button.setOnClickListener { binding.includedK.container.callOnClick() }

        initTiles()

        setSlider()

        if (hideSlider) {
            binding.container.visibility = View.GONE
        } else {
            // On tablets the slider area is 30% of the screen height, e.g. 2000 px gives 600 px,
            // with 10 px side margins; phones use the dimension resource and 30 px margins.
            // setMargins takes raw pixels, not dp.
            if (AppUtils.isTablet(context)) {
                val height = (AppUtils.getScreenHeight() * 0.3).toInt()
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    height
                )
                params.setMargins(10, 0, 10, 0)
                binding.container.layoutParams = params
            } else {
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    resources.getDimensionPixelSize(R.dimen.slider_default_height)
                )
                params.setMargins(30, 0, 30, 0)
                binding.container.layoutParams = params
            }
            dashboardViewModel.fetchSliderData(this, false)
        }
    }

    fun loadDataOnResume() {
        setName()
    }

    /**
     * The order matters: view models before initTab, which needs courseViewModel, and before
     * checkModel, which reaches initTiles and testPassViewModel; the loader before checkModel,
     * which shows it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        courseViewModel = ViewModelProvider(this)[CourseViewModel::class.java]
        comboViewModel = ViewModelProvider(this)[ComboViewModel::class.java]
        feedViewModel = ViewModelProvider(this)[FeedViewModel::class.java]
        counsellingViewModel = ViewModelProvider(this)[CounsellingViewModel::class.java]
        testPassViewModel = ViewModelProvider(this)[TestPassViewModel::class.java]
        initTab()
        DebugLog.info()
        loader = ProgressLoader(activity)
        checkModel(view)
    }

    /**
     * Appends each category not already present whose name is not "For All", ignoring case, and
     * keeps their order. For example, [For All, SSC, SSC, Banking] adds SSC and Banking once each.
     * A null list adds nothing but still re-renders the tabs.
     */
    override fun setCategories(categoryItems: MutableList<CourseCategoryItem>?) {
        if (categoryItems != null) {
            for (categoryItem in categoryItems) {
                if (!categoryItem.examCategory.equals("For All", ignoreCase = true)) {
                    if (!tabList.contains(categoryItem.examCategory))
                        tabList.add(categoryItem.examCategory)
                }
            }
        }
        if (isAdded) {
            setView()
        }
    }

    /**
     * An empty list shows "No counselling" and stays here; otherwise the counselling screen opens.
     */
    override fun setCounsellingData(itemList: MutableList<CounsellingDataModel>) {
        if (AppUtils.isEmpty(itemList)) {
            showNoDataToast("Counselling")
            return
        }
        startActivity(Intent(getContext(), CounsellingActivity::class.java))
    }

    /**
     * Visibility is set before the data check, so with no sliders the chosen slider stays visible
     * but empty. Card mode uses the toolbar-area pager, sized to 30% of screen height on tablets;
     * image mode auto-cycles with sliderDelay seconds per slide.
     */
    override fun setSlider() {
        val sliders = dashboardViewModel.sliderData
        binding.slider.visibility = if (cardTypeSlider) View.GONE else View.VISIBLE
        (binding.toolbar.first as RelativeLayout).visibility = if (cardTypeSlider) View.VISIBLE else View.GONE
        if (!AppUtils.isEmpty(sliders)) {
            if (cardTypeSlider) {
                if (AppUtils.isTablet(context)) {
                    val height = (AppUtils.getScreenHeight() * 0.3).toInt()
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        height
                    )
                    (binding.toolbar.first as RelativeLayout).layoutParams = params
                }
                val adapter = CardSliderAdapter(sliders!!)
                (binding.toolbar.second as CardSliderViewPager).adapter = adapter
            } else {
                val sliderAdapter =
                    SliderImageAdapter(
                        getActivity(),
                        sliders,
                        false
                    )
                binding.slider.sliderAdapter = sliderAdapter
                binding.slider.setIndicatorAnimation(IndicatorAnimationType.WORM)
                binding.slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                binding.slider.autoCycleDirection = 2
                binding.slider.indicatorSelectedColor = Color.WHITE
                binding.slider.indicatorUnselectedColor = Color.GRAY
                binding.slider.scrollTimeInSec = sliderDelay
                binding.slider.startAutoCycle()
            }
        }
    }

    /**
     * Caches the response as JSON, which makes initTiles skip the fetch later. A paid result sets
     * the subscription flag and re-reads the stored configuration, so any TEST_PASS tile stripped
     * earlier comes back. An unpaid result strips TEST_PASS from the current tilesModel. A null
     * item changes nothing.
     */
    override fun setTestPassSubscriptions(item: TestPassSubscriptionDataModel?) {
        if (item != null) {
            sharedPreferences
                .edit()
                .putString("TESTPASS_SUBSCRIPTION_LIST", Gson().toJson(item))
                .apply()
            if (item.is_paid() == 1) {
                sharedPreferences.edit().putBoolean("TESTPASS_SUBSCRIPTION", true).apply()
                val tilesSharedPreferences: SharedPreferences = this.tilesSharedPreferences
                val tilesModel =
                    Gson().fromJson(
                        tilesSharedPreferences.getString("TILES_CONFIG", null),
                        TilesModel::class.java
                    )
                if (tilesModel != null && tilesModel.isActive() == 1 && !AppUtils.isEmpty(tilesModel.tiles)) setTiles(tilesModel)
            } else {
                // If no tile configuration was stored, tilesModel is null and the built-in tiles
                // stay as they are.
                tilesModel?.let { (it.tiles as MutableList<Tile>).removeIf { it.type == "TEST_PASS" } }
                tilesModel?.let { if (it.isActive() == 1 && !AppUtils.isEmpty(it.tiles)) setTiles(it) }
            }
        }
    }

    /**
     * A fresh adapter is set on every call, so a later response fully replaces the cached list
     * shown earlier; an empty or null list hides the section.
     */
    override fun setTestimonials(itemList: MutableList<TestimonialsDataModel>?) {
        if (!AppUtils.isEmpty(itemList)) {
            binding.includedJ.container.visibility = View.VISIBLE
            val adapter = TestimonialsAdapter()
            binding.includedJ.pager.adapter = adapter
            (adapter).setItems(itemList!!)
        } else {
            binding.includedJ.container.visibility = View.GONE
        }
    }

    /**
     * Numeric overload: the tile is null, so only the built-in code chooses the screen.
     */
    override fun tileOnClick(getTable: Int) {
        redirectTileOnClick(null, getTable)
    }

    /**
     * Passes −1, which no branch matches, so only the tile's type string chooses the screen.
     */
    override fun tileOnClick(tile: Tile) {
        redirectTileOnClick(tile, -1)
    }

    override fun click(it: FeedDataModel) {}
    /**
     * An empty feed shows "No feed" and stays here; otherwise the feed screen opens.
     */
    override fun setView(feeds: MutableList<FeedDataModel>) {
        if (AppUtils.isEmpty(feeds)) {
            showNoDataToast("Feed")
            return
        }
        startActivity(Intent(context, FeedActivity::class.java))
    }

    fun insertLead(it: String) {}
    fun noData() {}
    override fun successfullyPostedTestimonial() {}
    /**
     * Binds the layout by hand. Each required child is looked up in turn, and viewId always holds
     * the id being sought, so a missing child ends in the exception below naming that id; for
     * example, a missing tiles_recycler produces a message naming tiles_recycler. home_video,
     * language_holder and simple_exo_player_view are only checked for presence and are not kept in
     * the binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.course_with_slider_fragment_layout, null, false)
        var viewId: Int
        viewId = R.id.card_slider_layout
        val cardSliderView = ViewBindings.findChildViewById(view, R.id.card_slider_layout) as View?
        if (cardSliderView != null) {
            val cardSlider = TypedHolder.createView(cardSliderView)
            viewId = R.id.course_tabs
            val tabs = ViewBindings.findChildViewById(view, R.id.course_tabs) as TabLayout?
            if (tabs != null) {
                viewId = R.id.course_tabs_viewPager
                val pager = ViewBindings.findChildViewById(view, R.id.course_tabs_viewPager) as ViewPager2?
                if (pager != null) {
                    viewId = R.id.fragment_container
                    val frameContent = ViewBindings.findChildViewById(view, R.id.fragment_container) as FrameLayout?
                    if (frameContent != null) {
                        viewId = R.id.home_video
                        if ((ViewBindings.findChildViewById(view, R.id.home_video) as CardView?) != null) {
                            viewId = R.id.home_video_play
                            val homeVideoPlay = ViewBindings.findChildViewById(view, R.id.home_video_play) as ImageView?
                            if (homeVideoPlay != null) {
                                viewId = R.id.info_layout
                                val infoView = ViewBindings.findChildViewById(view, R.id.info_layout) as View?
                                if (infoView != null) {
                                    val info = ActionHandler.bindInfoCard(infoView)
                                    viewId = R.id.language_holder
                                    if ((ViewBindings.findChildViewById(view, R.id.language_holder) as RelativeLayout?) != null) {
                                        viewId = R.id.simple_exo_player_view
                                        if ((ViewBindings.findChildViewById(view, R.id.simple_exo_player_view) as PlayerView?) != null) {
                                            viewId = R.id.slider
                                            val slider = ViewBindings.findChildViewById(view, R.id.slider) as SliderView?
                                            if (slider != null) {
                                                viewId = R.id.slider_layout
                                                val sliderLayout = ViewBindings.findChildViewById(view, R.id.slider_layout) as LinearLayout?
                                                if (sliderLayout != null) {
                                                    viewId = R.id.socials
                                                    val socialsView = ViewBindings.findChildViewById(view, R.id.socials) as View?
                                                    if (socialsView != null) {
                                                        val socials = SocialLinksBinding.bind(socialsView)
                                                        viewId = R.id.testimonials_layout
                                                        val testimonialsView =
                                                            ViewBindings.findChildViewById(view, R.id.testimonials_layout) as View?
                                                        if (testimonialsView != null) {
                                                            val testimonials = TestimonialsLayoutBinding.bind(testimonialsView)
                                                            viewId = R.id.testimonials_main_layout
                                                            val testimonialsMainView =
                                                                ViewBindings.findChildViewById(view, R.id.testimonials_main_layout) as View?
                                                            if (testimonialsMainView != null) {
                                                                val testimonialsMain =
                                                                    TestimonialsMainLayoutBinding.bind(testimonialsMainView)
                                                                viewId = R.id.tiles_recycler
                                                                val recyclerView =
                                                                    ViewBindings.findChildViewById(view, R.id.tiles_recycler) as RecyclerView?
                                                                if (recyclerView != null) {
                                                                    viewId = R.id.volume_control
                                                                    val volumeControl = ViewBindings.findChildViewById(view, R.id.volume_control) as ImageView?
                                                                    if (volumeControl != null) {
                                                                        viewId = R.id.welcome_title
                                                                        val welcomeTitle = ViewBindings.findChildViewById(view, R.id.welcome_title) as TextView?
                                                                        if (welcomeTitle != null) {
                                                                            // The layout root must be a NestedScrollView, or
                                                                            // this cast throws.
                                                                            val root = view as NestedScrollView
                                                                            binding = HomeBinding(
                                                                                root,
                                                                                cardSlider,
                                                                                tabs,
                                                                                pager,
                                                                                frameContent,
                                                                                homeVideoPlay,
                                                                                info,
                                                                                slider,
                                                                                sliderLayout,
                                                                                socials,
                                                                                testimonials,
                                                                                testimonialsMain,
                                                                                recyclerView,
                                                                                volumeControl,
                                                                                welcomeTitle,
                                                                            )
                                                                            return root
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing; viewId holds the first id that was not
        // found.
        throw NullPointerException("Missing required view with ID: " +
            view.resources.getResourceName(
                viewId
            )
        )
    }
}
