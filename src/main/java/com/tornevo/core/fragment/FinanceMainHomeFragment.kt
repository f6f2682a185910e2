/*
 * Drives a finance-themed home screen made of a tile grid, an image or card slider, a market
 * ticker, top gainer and loser lists, trending news, commodity and currency lists, featured
 * courses, testimonials and social links. onCreateView binds every child view into one
 * HomeBinding2. onViewCreated then gets the fragment-scoped view models, builds the adapters that
 * never change, and asks the view models for data, passing this fragment as the callback. Each
 * set...Data callback either fills its RecyclerView or hides its section when the list is empty.
 * Tile taps go through redirectTileOnClick, which turns a tile type string or a numeric action
 * code into an activity launch, sometimes after writing NEW_COURSE_FILTER to SharedPreferences;
 * onResume clears that key again.
 */
package com.tornevo.core.fragment

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.github.islamkhsh.CardSliderViewPager
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.tornevo.core.activity.AudioActivity
import com.tornevo.core.activity.BlogActivity
import com.tornevo.core.activity.CategorizedCourseActivity
import com.tornevo.core.activity.CounsellingActivity
import com.tornevo.core.activity.CourseActivity
import com.tornevo.core.activity.CurrentAffairsActivity
import com.tornevo.core.activity.CurrentAffairsByteActivity
import com.tornevo.core.activity.CurrentAffairsQuizActivity
import com.tornevo.core.activity.DailyQuizActivity
import com.tornevo.core.activity.DoubtActivity
import com.tornevo.core.activity.ExampurStyleCourseActivity
import com.tornevo.core.activity.ExternalBookActivity
import com.tornevo.core.activity.FeedActivity
import com.tornevo.core.activity.FolderCourseDetailActivity
import com.tornevo.core.activity.FolderCourseExploreActivity
import com.tornevo.core.activity.FolderCourseTabContentsActivity
import com.tornevo.core.activity.FolderCoursesActivity
import com.tornevo.core.activity.FolderFreeCourseActivity
import com.tornevo.core.activity.FolderLevelCoursesActivity
import com.tornevo.core.activity.FreeClassActivity
import com.tornevo.core.activity.JobAlertActivity
import com.tornevo.core.activity.LinkedCourseActivity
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
import com.tornevo.core.activity.SearchSharesActivity
import com.tornevo.core.activity.ShareDetailPageActivity
import com.tornevo.core.activity.ShortsActivity
import com.tornevo.core.activity.StockTrackerActivity
import com.tornevo.core.activity.StudyMaterialActivity
import com.tornevo.core.activity.SyllabusActivity
import com.tornevo.core.activity.TableActivity
import com.tornevo.core.activity.TeachersActivity
import com.tornevo.core.activity.TestSeriesActivity
import com.tornevo.core.activity.TestimonialActivity
import com.tornevo.core.activity.TimeTableVideoActivity
import com.tornevo.core.activity.TrendingNewsListActivity
import com.tornevo.core.activity.WebViewActivity
import com.tornevo.core.activity.YoutubeClassActivity2
import com.tornevo.core.activity.ZoneActivity
import com.tornevo.core.activity.ZoomRecordActivity
import com.tornevo.core.adapter.CardSliderAdapter
import com.tornevo.core.adapter.CardSliderAdapter2
import com.tornevo.core.adapter.CategoryAdapter
import com.tornevo.core.adapter.CourseAdapter2
import com.tornevo.core.adapter.CourseActionListener
import com.tornevo.core.adapter.CourseActionListener2
import com.tornevo.core.adapter.CourseListener
import com.tornevo.core.adapter.CoursePurchaseListener
import com.tornevo.core.adapter.CourseSelectionListener
import com.tornevo.core.adapter.FeaturedStocksAdapter
import com.tornevo.core.adapter.FolderCourseAdapter
import com.tornevo.core.adapter.FolderCourseListener
import com.tornevo.core.adapter.FolderFilterOneAdapter
import com.tornevo.core.adapter.FolderNewCourseAdapter
import com.tornevo.core.adapter.HomeTileAdapter
import com.tornevo.core.adapter.HomeTilesAdapter
import com.tornevo.core.adapter.MarketingNotificationListener
import com.tornevo.core.adapter.SliderImageAdapter
import com.tornevo.core.adapter.SocialLinksAdapter
import com.tornevo.core.adapter.TestimonialsAdapter
import com.tornevo.core.adapter.TickerAdapter
import com.tornevo.core.adapter.TileClickListener2
import com.tornevo.core.adapter.TopGainersAdapter
import com.tornevo.core.adapter.TopLoosersAdapter
import com.tornevo.core.adapter.TrendingNewsAdapter
import com.tornevo.core.adapter.TrendingNewsListener
import com.tornevo.core.model.AllShareModel
import com.tornevo.core.model.CommoditiesModel
import com.tornevo.core.model.CounsellingDataModel
import com.tornevo.core.model.CourseCategoryItem
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CurrencyModel
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.FeatureStocksDataModel
import com.tornevo.core.model.FeaturedStocksModel
import com.tornevo.core.model.FeedDataModel
import com.tornevo.core.model.GridModel
import com.tornevo.core.model.IndexesModel
import com.tornevo.core.model.MarketingNotification
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.SensexNiftyResponseModel
import com.tornevo.core.model.SensexNiftyResponseModelItem
import com.tornevo.core.model.SocialLinksModel
import com.tornevo.core.model.TestimonialsDataModel
import com.tornevo.core.model.Tile
import com.tornevo.core.model.TilesModel
import com.tornevo.core.model.TopGainerX
import com.tornevo.core.model.TopLooser
import com.tornevo.core.model.TrendingNew
import com.tornevo.core.viewmodel.CounsellingViewModel
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.FeedViewModel
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.tornevo.core.viewmodel.SensexDataViewModel
import com.tornevo.core.viewmodel.SettingViewModel
import com.classcast.studymantra.R
import com.google.gson.Gson
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations
import com.smarteist.autoimageslider.SliderView

import app.wrapper.MultiRoleAdapter
import app.callback.CategoriesDialogView
import app.callback.CounsellingView
import app.callback.CouponView
import app.callback.CourseView
import app.callback.FeaturedFolderView
import app.callback.FeaturedNormalView
import app.callback.FeedView
import app.callback.SliderView3
import app.callback.StocksView
import app.callback.TestimonialsView
import helpers.PreferenceUtils
import app.config.AppConfig
import app.config.MarketingNotificationListType
import app.config.NotificationScheduler
import app.binding.DialogPaymentsBinding
import app.binding.HomeBinding2
import app.binding.SocialLinksBinding
import testimonials.TestimonialsMainLayoutBinding
import app.core.ActionHandler
import logging.DebugLog
import app.dispatch.UnpurchasedCourseLayoutBinding
import settings.SettingsInterfaceImpl
import app.media.TypedHolder
import feedback.TestimonialsLayoutBinding

import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.GridSpacingItemDecoration
import com.tornevo.core.utils.FragmentUtils

import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Locale

/**
 * The class implements nineteen callback interfaces on top of CustomFragment, so the view models
 * and adapters that receive `this` call back into the methods below. sharedPreferences,
 * tilesSharedPreferences, loginManager, dashboardViewModel, showPleaseWaitDialog and
 * setDiscountView are used here but not declared in this class.
 */
class FinanceMainHomeFragment : CustomFragment(), CategoriesDialogView, SliderView3,
    CourseActionListener2, CourseActionListener, FeaturedFolderView, CouponView, CounsellingView,
    FeedView, TileClickListener2, CoursePurchaseListener, FeaturedNormalView, CourseView,
    TestimonialsView, CourseListener, StocksView,
    TrendingNewsListener, MarketingNotificationListener, FolderCourseListener, CourseSelectionListener {
    private val configHelper = AppConfig.INSTANCE
    /**
     * Stays null until autoScroll or setHandler assigns it. onDestroy uses that null check to
     * decide whether there are posted callbacks to remove.
     */
    private var handler: Handler? = null
    private lateinit var binding: HomeBinding2
    /**
     * Each set...Data callback replaces these three lists wholesale. goToTopGainers,
     * gotoTopLoosers, goToTrendingNewsLists and the view-all click check their sizes to decide
     * whether there is any content to scroll to or open.
     */
    private var trendingNewsList = ArrayList<TrendingNew>()
    private var topLooserList = ArrayList<TopLooser>()
    private var topGainerList = ArrayList<TopGainerX>()
    private lateinit var paymentsBinding: DialogPaymentsBinding

    /**
     * This flag and every AppConfig-derived flag or key below it are read once, when the fragment
     * object is constructed. A configuration change made later only reaches a new fragment
     * instance, not this one.
     */
    private val cardTypeSlider = AppConfig.isCardTypeSlider()
    private val exampurStylePaidCourse = AppConfig.isExampurStylePaidCourse()

    private val folderCoursesFilterFiveKey = AppConfig.getFolderCoursesFilterFiveKey()
    private val folderCoursesFilterFourKey = AppConfig.getFolderCoursesFilterFourKey()
    private val folderCoursesFilterOneKey = AppConfig.getFolderCoursesFilterOneKey()
    private val folderCoursesFilterThreeKey = AppConfig.getFolderCoursesFilterThreeKey()
    private val showTestimonials = AppConfig.isShowTestimonials()
    private val folderCoursesFilterTwoKey = AppConfig.getFolderCoursesFilterTwoKey()
    private val folderCoursesFilterEightKey = AppConfig.getFolderCoursesFilterEightKey()

    private val paidCoursesFilterFourKey = AppConfig.getPaidCoursesFilterFourKey()
    private val paidCoursesFilterTwoKey = AppConfig.getPaidCoursesFilterTwoKey()

    private val paidCoursesFilterThreeKey = AppConfig.getPaidCoursesFilterThreeKey()
    private val paidCoursesFilterOneKey = AppConfig.getPaidCoursesFilterOneKey()
    private val folderCoursesFilterSevenKey = AppConfig.getFolderCoursesFilterSevenKey()
    private val folderCoursesFilterSixKey = AppConfig.getFolderCoursesFilterSixKey()

    private val hideSlider = AppConfig.isHideSlider()
    private val infoInHome = AppConfig.getInfoInHome()
    private val poweredByAppx = AppConfig.isPoweredByLabelShown()
    private val showSocialsInHome = AppConfig.isShowSocialsInHome()
    private val sliderDelay = AppConfig.getSliderDelay()
    /**
     * True only when the configuration has been updated, the basic TESTIMONIAL_DISPLAY_IN_FINANCE
     * value is non-empty, and that value equals "1". For example, "1" gives true, "0" gives false,
     * and a configuration that is not yet updated gives false without reading the value.
     * onViewCreated uses the result to show or hide bottomSection.mainLayout.
     */
    private val testimonialDisplay = if (AppConfig.isConfigurationUpdated() && !AppUtils.isEmpty(
            AppConfig.getConfiguration().getBasic().getTESTIMONIAL_DISPLAY_IN_FINANCE())
    ) "1" == AppConfig.getConfiguration().getBasic().getTESTIMONIAL_DISPLAY_IN_FINANCE() else false
    private val featuredFolderCoursesInHome = AppConfig.isFeaturedFolderCoursesInHome()
    private val featuredNormalCoursesInHome = AppConfig.isFeaturedNormalCoursesInHome()
    private val mainTileInHome = AppConfig.isMainTileInHome()
    private val newUiInFolderCourses = AppConfig.isNewUiInFolderCourses()
    private val showUnPurchasedCourses = AppConfig.isShowUnpurchasedCourses()

    /**
     * totalTiles is the full built-in tile catalogue that addAllTiles creates. tileItems starts as
     * a copy of it, and setGradleTiles overwrites and trims it to four entries before it is handed
     * to HomeTileAdapter.
     */
    private lateinit var tileItems: ArrayList<GridModel>
    private lateinit var totalTiles: ArrayList<GridModel>

    private lateinit var courseViewModel: CourseViewModel
    private lateinit var counsellingViewModel: CounsellingViewModel
    private lateinit var courseAdapter: CourseAdapter2
    private lateinit var folderCourseViewModel: FolderCourseViewModel
    private lateinit var feedViewModel: FeedViewModel
    private lateinit var folderCourseAdapter: FolderCourseAdapter
    private lateinit var folderNewCourseAdapter: FolderNewCourseAdapter
    private lateinit var sensexDataViewModel: SensexDataViewModel
    private lateinit var settingViewModel: SettingViewModel

    /**
     * Holds the TILES_CONFIG JSON parsed by setTiles. It is null when that preference is missing,
     * because Gson returns null for a null input string, and in that case the built-in tiles are
     * used.
     */
    private var tilesModel: TilesModel? = null
    private var currentTileTitle: String? = null

    /**
     * These lists are filled only inside their data callbacks. Each callback creates a new list
     * before adding items, so an earlier adapter's list is never changed in place.
     */
    private lateinit var commoditiesDataList: ArrayList<CommoditiesModel>
    private lateinit var currenciesDataList: ArrayList<CurrencyModel>
    private lateinit var indexesListFeatureStocks: ArrayList<FeaturedStocksModel>
    private lateinit var indexesList: ArrayList<IndexesModel>
    private lateinit var activity: Activity
    private lateinit var socialLinks: List<SocialLinksModel>

    /**
     * Assigned together with handler in autoScroll. onDestroy reads runnable only after finding
     * handler non-null.
     */
    lateinit var runnable: Runnable
    /**
     * Created only once, in onViewCreated, guarded by isInitialized. It therefore survives a view
     * being rebuilt on the same fragment instance, and setSensexNiftyData clears and refills it on
     * every ticker update.
     */
    lateinit var tickerAdapter: TickerAdapter
    /**
     * Recreated as an empty list in onViewCreated. setSensexNiftyData clears it before each refill
     * so that ticker entries from earlier updates do not pile up.
     */
    private lateinit var tickerDataList: ArrayList<SensexNiftyResponseModelItem>

    /**
     * Builds the 64-entry built-in catalogue. The trailing numbers match the quickAction codes
     * tested in redirectTileOnClick, so the label shown and the screen opened are decided
     * separately. For example, code 16 appears on both a "Paid Courses" entry and a "Books" entry,
     * and both open CategorizedCourseActivity. Codes with no matching branch, such as 9 or 23,
     * reach the launch with the blank starting Intent. tileItems receives the whole catalogue at
     * the end.
     */
    private fun addAllTiles() {
        totalTiles = ArrayList()
        tileItems = ArrayList()
        totalTiles.add(GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 1))
        totalTiles.add(GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 16))
        totalTiles.add(GridModel("Free Videos", R.drawable.ic_featured_classes, R.drawable.youtube_class, 0, 3))
        totalTiles.add(GridModel("Free Classes", R.drawable.ic_free_courses, R.drawable.youtube_class, 0, 2))
        totalTiles.add(GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4))
        totalTiles.add(GridModel("Daily Quiz", R.drawable.ic_daily_quiz, R.drawable.daily_quiz, 0, 7))
        totalTiles.add(GridModel("Study Material", R.drawable.ic_study_material, R.drawable.study_material, 0, 5))
        totalTiles.add(GridModel("Current Affairs", R.drawable.ic_current_affairs, R.drawable.current_affair, 0, 6))
        totalTiles.add(GridModel("Job Alerts", R.drawable.ic_job_alerts, R.drawable.job_alert, 0, 13))
        totalTiles.add(GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 11))
        totalTiles.add(GridModel("Notes", R.drawable.ic_notes, R.drawable.notes_gradient, 0, 15))
        totalTiles.add(GridModel("Books", R.drawable.ic_books, R.drawable.test_series, 0, 12))
        totalTiles.add(GridModel("Discussion", R.drawable.ic_discussion, R.drawable.discussion_bg, 0, 14))
        totalTiles.add(GridModel("Blog", R.drawable.ic_blog, R.drawable.current_affair, 0, 10))
        totalTiles.add(GridModel("E-Books", R.drawable.ic_e_books, R.drawable.ebooks_bg, 0, 17))
        totalTiles.add(GridModel("QR Code", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 18))
        totalTiles.add(GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 19))
        totalTiles.add(GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 20))
        totalTiles.add(GridModel("My TimeTable", R.drawable.ic_timetable, R.drawable.timetable, 0, 9))
        totalTiles.add(GridModel("Mock Test PDF", R.drawable.ic_mock_test_pdf, R.drawable.previous_year, 0, 22))
        totalTiles.add(GridModel("Syllabus", R.drawable.ic_syllabus, R.drawable.syllabus_bg, 0, 21))
        totalTiles.add(GridModel("Telegram Group", R.drawable.ic_telegram_group, R.drawable.previous_year, 0, 23))
        totalTiles.add(GridModel("Pen Drive Courses", R.drawable.ic_pen_drive_courses, R.drawable.pen_drive, 0, 24))
        totalTiles.add(GridModel("Google Drive Courses", R.drawable.ic_google_drive_courses, R.drawable.google_drive, 0, 25))
        totalTiles.add(GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 26))
        totalTiles.add(GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 27))
        totalTiles.add(GridModel("Timetable", R.drawable.ic_pdf_timetable, R.drawable.pdf_timetable_bg, 0, 28))
        totalTiles.add(GridModel("Zoom Classes", R.drawable.ic_zoom_classes, R.drawable.ic_zoom_classes, 0, 30))
        totalTiles.add(GridModel("Free Weekly Tests", R.drawable.ic_quiz_series, R.drawable.daily_quiz, 0, 8))
        totalTiles.add(GridModel("Audio", R.drawable.ic_audio_home, R.drawable.audio_bg, 0, 33))
        totalTiles.add(GridModel("Telegram", R.drawable.ic_previous_year, R.drawable.ic_previous_year, 0, 34))
        totalTiles.add(GridModel("PDF Notes", R.drawable.ic_pdf_dynamic, R.drawable.pdf_notes_dynamic_gradient, 0, 35))
        totalTiles.add(GridModel("", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 36))
        totalTiles.add(GridModel("", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 41))
        totalTiles.add(GridModel("", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 49))
        totalTiles.add(GridModel("", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, 0, 50))
        totalTiles.add(GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 16))
        totalTiles.add(GridModel("External Books", R.drawable.ic_e_books, R.drawable.study_material, 0, 39))
        totalTiles.add(GridModel("Quick Links", R.drawable.ic_quick_links, R.drawable.quick_links_bg, 0, 40))
        totalTiles.add(GridModel("Bytes", R.drawable.ic_current_affairs, R.drawable.bytes_bg, 0, 42))
        totalTiles.add(GridModel("Feed", R.drawable.ic_feed, R.drawable.previous_year, 0, 43))
        totalTiles.add(GridModel("Offline Centres", R.drawable.ic_offline_center, R.drawable.zoom_classes, 0, 44))
        totalTiles.add(GridModel("Counselling", R.drawable.ic_counselling, R.drawable.counselling_bg, 0, 45))
        totalTiles.add(GridModel("REDIRECT", R.drawable.ic_redirect, R.drawable.redirect_bg, 0, 46))
        totalTiles.add(GridModel("Special Class", R.drawable.ic_special_classes, R.drawable.special_classes_bg, 0, 48))
        totalTiles.add(GridModel("Courses", R.drawable.ic_folder_courses, R.drawable.folder_courses_bg, 0, 52))
        totalTiles.add(GridModel("Video Doubts", R.drawable.ic_video_doubts, R.drawable.video_doubts_bg, 0, 51))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 53))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 54))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 56))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, 0, 57))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch_5, R.drawable.live_batch_5, 0, 59))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch_7, R.drawable.live_batch_6, 0, 64))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch_7, R.drawable.live_batch_7, 0, 65))
        totalTiles.add(GridModel("Courses", R.drawable.ic_live_batch_8, R.drawable.live_batch_8, 0, 66))
        totalTiles.add(GridModel("Folder Level Courses", R.drawable.ic_folder_level_courses, R.drawable.folder_level_courses_bg, 0, 58))
        totalTiles.add(GridModel("Shorts", R.drawable.ic_shorts, R.drawable.shorts_bg, 0, 60))
        totalTiles.add(GridModel("Current Affairs", R.drawable.ic_current_affairs_quiz, R.drawable.current_affairs_quiz_bg, 0, 61))
        totalTiles.add(GridModel("Blogs", R.drawable.ic_new_blog, R.drawable.new_blog_bg, 0, 55))
        totalTiles.add(GridModel("Folder Free Courses", R.drawable.ic_folder_free_course, R.drawable.folder_free_course_bg, 0, 62))
        totalTiles.add(GridModel("Linked Courses", R.drawable.ic_linked_courses, R.drawable.linked_courses_bg, 0, 63))
        totalTiles.add(GridModel("Market News", R.drawable.ic_market_news, R.drawable.market_news_bg, 0, 67))
        totalTiles.add(GridModel("Stock Tracker", R.drawable.ic_stock_tracker, R.drawable.stock_tracker_bg, 0, 68))
        totalTiles.add(GridModel("My Zone", R.drawable.ic_my_zone, R.drawable.my_zone_bg, 0, 69))
        tileItems.addAll(totalTiles)
    }

    private fun getFacebookPageURL(context: Context): String {
        val pm = context.packageManager
        try {
            if (pm.getPackageInfo("com.facebook.katana", 0).versionCode >= 3002850) {
                return "fb://facewebmodal/f?href=" + MainActivity.FACEBOOK_URL
            }
        } catch (e: PackageManager.NameNotFoundException) {
            return MainActivity.FACEBOOK_URL!!
        }
        return "fb://page/" + MainActivity.FACEBOOK_PAGE_ID
    }

    /**
     * Builds the share message from a fixed prefix, the article title, then the article link on
     * its own line, followed by fixed promotional text. The link is always included, whatever the
     * caller's name suggests.
     */
    private fun getSharingText(tn: TrendingNew): String = "\ud83c\udf0d Market news: " + tn.title + "\nDetails here:" + tn.link + " \nCheckout more Market news Download the Learning Hub app now: https://play.google.com/store/apps/details?id=com.example.learninghub"

    /**
     * Creates both folder-course adapters but attaches only one to noticeList, chosen by
     * newUiInFolderCourses. setFeaturedFolderCourses makes the same choice when it hands over
     * items. This method must run before any featured-folder callback, or the lateinit adapters
     * are read before they are assigned. onViewCreated calls it, and onResume only touches the
     * adapters after that.
     */
    private fun initFolderCourses() {
        folderNewCourseAdapter = FolderNewCourseAdapter(activity, this, true, this, this)
        binding.noticeList.setHasFixedSize(true)
        folderCourseAdapter = FolderCourseAdapter(
            this,
            true,
            true,
            this
        )
        if (newUiInFolderCourses) {
            binding.noticeList.layoutManager = LinearLayoutManager(requireContext())
            binding.noticeList.adapter = folderNewCourseAdapter
        } else {
            binding.noticeList.layoutManager = LinearLayoutManager(requireContext())
            binding.noticeList.adapter = folderCourseAdapter
        }
    }

    /**
     * Lays out the built-in tiles as a two-column grid with zero spacing. It also saves the
     * displayed list as JSON under HOME_TILES, the same key setTiles writes when remote tiles are
     * used, so the stored value always mirrors the grid actually shown. Each call adds another
     * item decoration to featuredList.
     */
    private fun initTilesAdapter() {
        binding.featuredList.layoutManager = GridLayoutManager(context, 2)
        val decoration = GridSpacingItemDecoration(2, FragmentUtils.dpToPx(context, 0))
        binding.featuredList.addItemDecoration(decoration)
        binding.featuredList.setHasFixedSize(true)
        sharedPreferences.edit().putString("HOME_TILES", Gson().toJson(tileItems)).apply()
        val adapter = HomeTileAdapter(context, tileItems, this)
        binding.featuredList.adapter = adapter
    }

    /**
     * Routes a tile tap to an activity. A tapped Tile brings its type string with quickAction -1,
     * so only type comparisons can match. A bare code arrives with a null tile, so tileType is
     * empty and only the numeric comparisons can match. Every check is an independent if, so a
     * later match would overwrite an earlier Intent. Most destinations receive the title after
     * AppUtils.formatTitle.
     */
    private fun redirectTileOnClick(tile: Tile?, quickAction: Int) {
        var tileType: String = tile?.type ?: ""
        val title: String = tile?.title ?: ""
        currentTileTitle = title
        try {
            // The starting blank Intent is launched as-is when no branch matches. Any exception
            // from that launch, or from any branch, is caught at the bottom and only logged.
            var i: Intent? = Intent()

            // Code 1 or PAID_COURSES opens one of two course activities depending on
            // exampurStylePaidCourse. This is the only branch that picks its destination from a
            // flag.
            if (tileType == "PAID_COURSES" || quickAction == 1) {
                if (exampurStylePaidCourse) i = Intent(
                    context,
                    ExampurStyleCourseActivity::class.java
                ) else {
                    i = Intent(context, CourseActivity::class.java)
                }
            }
            // Code 16 lands here, so both built-in tiles carrying 16 ("Paid Courses" and one
            // "Books") open CategorizedCourseActivity.
            if (tileType == "CATEGORIZED_COURSES" || quickAction == 16) {
                i = Intent(context, CategorizedCourseActivity::class.java)
            }
            if (tileType == "FEATURED_CLASSES" || quickAction == 3) {
                i = Intent(context, NavigationLiveClassActivity::class.java)
                i.putExtra("title", AppUtils.formatTitle(title))
            }
            if (tileType == "FREE_COURSES" || quickAction == 2) {
                i = Intent(context, FreeClassActivity::class.java)
                i.putExtra("title", AppUtils.formatTitle(title))
            }
            if (tileType == "TEST_SERIES" || quickAction == 4) {
                i = Intent(context, TestSeriesActivity::class.java)
                i.putExtra("title", AppUtils.formatTitle(title))
            }
            if (tileType == "DAILY_QUIZ" || quickAction == 7) {
                i = Intent(context, DailyQuizActivity::class.java)
                i.putExtra("title", AppUtils.formatTitle(title))
            }
            if (tileType == "STUDY_MATERIAL" || quickAction == 5) {
                i = Intent(context, StudyMaterialActivity::class.java)
                i.putExtra("title", AppUtils.formatTitle(title))
            }
            if (tileType == "CURRENT_AFFAIRS" || quickAction == 6) {
                i = Intent(context, CurrentAffairsActivity::class.java)
                i.putExtra("title", AppUtils.formatTitle(title))
            }
            if (tileType == "JOB_ALERTS" || quickAction == 13) {
                i = Intent(context, JobAlertActivity::class.java)
                i.putExtra("title", AppUtils.formatTitle(title))
            }
            if (tileType == "PREVIOUS_YEAR" || quickAction == 11) {
                i = Intent(context, PreviousYearsPaperActivity::class.java)
                i.putExtra("title", AppUtils.formatTitle(title))
            }
            if (tileType == "SHORTS" || quickAction == 60) {
                i = Intent(context, ShortsActivity::class.java)
                i.putExtra("title", AppUtils.formatTitle(title))
            }
            if (tileType == "NOTES" || quickAction == 15) {
                i = Intent(context, NoteActivity::class.java)
                i.putExtra("title", AppUtils.formatTitle(title))
            }
            // StudyMaterialActivity serves four kinds of tile that differ only in their extras.
            // BOOKS/12 sends just the title, E_BOOKS/17 adds isEBook, ONLY_BOOKS/19 sets isBook
            // and onlyBook with categorizedBook false, and CATEGORIZED_BOOKS/37 sets isBook and
            // categorizedBook with onlyBook false.
            if (tileType == "BOOKS" || quickAction == 12) {
                i = Intent(context, StudyMaterialActivity::class.java)
                i.putExtra("title", AppUtils.formatTitle(title))
            }
            // The discussion screen receives isMyDoubt false and no title extra.
            if (tileType == "DISCUSSION" || quickAction == 14) {
                i = Intent(context, DoubtActivity::class.java)
                i.putExtra("isMyDoubt", false)
            }
            if (tileType == "BLOG" || quickAction == 10) {
                i = Intent(context, BlogActivity::class.java)
                i.putExtra("title", AppUtils.formatTitle(title))
            }
            if (tileType == "E_BOOKS" || quickAction == 17) {
                i = Intent(context, StudyMaterialActivity::class.java)
                i.putExtra("isEBook", true)
                i.putExtra("title", AppUtils.formatTitle(title))
            }
            if (tileType == "ZOOM_CLASSES" || quickAction == 30) {
                i = Intent(context, ZoomRecordActivity::class.java)
                i.putExtra("title", AppUtils.formatTitle(title))
            }
            if (tileType == "ONLY_BOOKS" || quickAction == 19) {
                i = Intent(context, StudyMaterialActivity::class.java)
                i.putExtra("isBook", true)
                i.putExtra("categorizedBook", false)
                i.putExtra("onlyBook", true)
                i.putExtra("title", AppUtils.formatTitle(title))
            }
            if (tileType == "PDF_TIMETABLE" || quickAction == 28) {
                i = Intent(context, TableActivity::class.java)
                i.putExtra("title", AppUtils.formatTitle(title))
            }
            if (tileType == "SYLLABUS" || quickAction == 21) {
                i = Intent(context, SyllabusActivity::class.java)
                i.putExtra("title", AppUtils.formatTitle(title))
            }
            if (tileType == "TEACHERS" || quickAction == 26) {
                i = Intent(context, TeachersActivity::class.java)
                i.putExtra("title", AppUtils.formatTitle(title))
            }
            if (tileType == "TIMETABLE" || quickAction == 31) {
                i = Intent(context, TimeTableVideoActivity::class.java)
                i.putExtra("title", AppUtils.formatTitle(title))
            }
            if (tileType == "AUDIO" || quickAction == 33) {
                i = Intent(context, AudioActivity::class.java)
                i.putExtra("title", AppUtils.formatTitle(title))
            }
            if (tileType == "PDF_DYNAMIC" || quickAction == 35) {
                i = Intent(context, PDFNotesDynamicActivity::class.java)
                i.putExtra("title", AppUtils.formatTitle(title))
            }
            if (tileType == "EXTERNAL_BOOK" || quickAction == 39) {
                i = Intent(context, ExternalBookActivity::class.java)
                i.putExtra("title", AppUtils.formatTitle(title))
            }
            if (tileType == "QUICK_LINKS" || quickAction == 40) {
                i = Intent(context, QuickLinksActivity::class.java)
                i.putExtra("title", AppUtils.formatTitle(title))
            }
            if (tileType == "CURRENT_AFFAIRS_BYTES" || quickAction == 42) {
                i = Intent(context, CurrentAffairsByteActivity::class.java)
                i.putExtra("title", AppUtils.formatTitle(title))
            }
            if (tileType == "NEW_BLOG" || quickAction == 55) {
                i = Intent(context, NewBlogActivity::class.java)
                i.putExtra("title", AppUtils.formatTitle(title))
            }
            if (tileType == "FOLDER_LEVEL_COURSES" || quickAction == 58) {
                i = Intent(context, FolderLevelCoursesActivity::class.java)
                i.putExtra("title", AppUtils.formatTitle(title))
            }
            // FEED, COUNSELLING, QR_CODE and PREVIOUS_YEAR_WITH_EXAMS launch their activities
            // without any extras.
            if (tileType == "FEED" || quickAction == 43) {
                i = Intent(context, FeedActivity::class.java)
            }
            if (tileType == "COUNSELLING" || quickAction == 45) {
                i = Intent(context, CounsellingActivity::class.java)
            }
            // Code 32 reuses CourseActivity and marks the launch with is_paid_free_course instead
            // of a title.
            if (tileType == "FREE_PAID_COURSE" || quickAction == 32) {
                i = Intent(context, CourseActivity::class.java)
                i.putExtra("is_paid_free_course", true)
            }
            if (tileType == "QUIZ_SERIES" || quickAction == 8) {
                i = Intent(context, QuizTestSeriesActivity::class.java)
                i.putExtra("title", AppUtils.formatTitle(title))
            }
            if (tileType == "QR_CODE" || quickAction == 18) {
                i = Intent(context, ScanQRActivity::class.java)
            }
            if (tileType == "PREVIOUS_YEAR_WITH_EXAMS" || quickAction == 20) {
                i = Intent(context, YoutubeClassActivity2::class.java)
            }

            if (tileType == "MOCK_TEST_PDF" || quickAction == 22) {
                i = Intent(context, MockTestPDFActivity::class.java)
                i.putExtra("title", AppUtils.formatTitle(title))
            }
            if (tileType == "CATEGORIZED_BOOKS" || quickAction == 37) {
                i = Intent(context, StudyMaterialActivity::class.java)
                i.putExtra("isBook", true)
                i.putExtra("categorizedBook", true)
                i.putExtra("onlyBook", false)
                i.putExtra("title", AppUtils.formatTitle(title))
            }
            if (tileType == "OFFLINE_CENTRES" || quickAction == 44) {
                i = Intent(context, OfflineCenterActivity::class.java)
                i.putExtra("title", AppUtils.formatTitle(title))
            }
            // The paid-course filter tiles all open CourseActivity and pass the matching AppConfig
            // filter key as the "filter" extra, so no shared preference is written for them. The
            // codes map as 36 to one, 41 to two, 49 to three and 50 to four.
            if (tileType == "PAID_COURSES_FILTER_ONE" || quickAction == 36) {
                i = Intent(context, CourseActivity::class.java)
                i.putExtra("title", AppUtils.formatTitle(title))
                i.putExtra("filter", paidCoursesFilterOneKey)
            }
            if (tileType == "PAID_COURSES_FILTER_ONE" || quickAction == 36) {
                i = Intent(context, CourseActivity::class.java)
                i.putExtra("title", AppUtils.formatTitle(title))
                i.putExtra("filter", paidCoursesFilterOneKey)
            }

            if (tileType == "PAID_COURSES_FILTER_TWO" || quickAction == 41) {
                i = Intent(context, CourseActivity::class.java)
                i.putExtra("title", AppUtils.formatTitle(title))
                i.putExtra("filter", paidCoursesFilterTwoKey)
            }

            if (tileType == "PAID_COURSES_FILTER_THREE" || quickAction == 49) {
                i = Intent(context, CourseActivity::class.java)
                i.putExtra("title", AppUtils.formatTitle(title))
                i.putExtra("filter", paidCoursesFilterThreeKey)
            }

            if (tileType == "PAID_COURSES_FILTER_FOUR" || quickAction == 50) {
                i = Intent(context, CourseActivity::class.java)
                i.putExtra("title", AppUtils.formatTitle(title))
                i.putExtra("filter", paidCoursesFilterFourKey)
            }

            // Folder-course filter tiles hand their filter over through SharedPreferences, not as
            // an extra. NEW_COURSE_FILTER is written with apply(), which updates the in-memory
            // preferences at once, so FolderCoursesActivity can read the value at startup. When
            // the user comes back, onResume removes the key, so a stale filter does not carry into
            // the next launch.
            if (tileType == "FOLDER_COURSES_FILTER_ONE" || quickAction == 53) {
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", folderCoursesFilterOneKey).apply()
                i = Intent(context, FolderCoursesActivity::class.java)
                i.putExtra("title", AppUtils.formatTitle(title))
            }
            if (tileType == "FOLDER_COURSES_FILTER_TWO" || quickAction == 54) {
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", folderCoursesFilterTwoKey).apply()
                i = Intent(context, FolderCoursesActivity::class.java)
                i.putExtra("title", AppUtils.formatTitle(title))
            }

            if (tileType == "FOLDER_COURSES_FILTER_THREE" || quickAction == 56) {
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", folderCoursesFilterThreeKey).apply()
                i = Intent(context, FolderCoursesActivity::class.java)
                i.putExtra("title", AppUtils.formatTitle(title))
            }
            if (tileType == "FOLDER_COURSES_FILTER_FOUR" || quickAction == 57) {
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", folderCoursesFilterFourKey).apply()
                i = Intent(context, FolderCoursesActivity::class.java)
                i.putExtra("title", AppUtils.formatTitle(title))
            }
            if (tileType == "FOLDER_COURSES_FILTER_FIVE" || quickAction == 59) {
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", folderCoursesFilterFiveKey).apply()
                i = Intent(context, FolderCoursesActivity::class.java)
                i.putExtra("title", AppUtils.formatTitle(title))
            }
            if (tileType == "FOLDER_COURSES_FILTER_SIX" || quickAction == 64) {
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", folderCoursesFilterSixKey).apply()
                i = Intent(context, FolderCoursesActivity::class.java)
                i.putExtra("title", AppUtils.formatTitle(title))
            }
            if (tileType == "FOLDER_COURSES_FILTER_SEVEN" || quickAction == 65) {
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", folderCoursesFilterSevenKey).apply()
                i = Intent(context, FolderCoursesActivity::class.java)
                i.putExtra("title", AppUtils.formatTitle(title))
            }
            if (tileType == "FOLDER_COURSES_FILTER_EIGHT" || quickAction == 66) {
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", folderCoursesFilterEightKey).apply()
                i = Intent(context, FolderCoursesActivity::class.java)
                i.putExtra("title", AppUtils.formatTitle(title))
            }
            // Code 52 only works as a bare code, because no type string is checked here. It writes
            // no filter, and since onResume has already cleared NEW_COURSE_FILTER,
            // FolderCoursesActivity starts with no filter from this fragment.
            if (quickAction == 52) {
                i = Intent(context, FolderCoursesActivity::class.java)
                i.putExtra("title", AppUtils.formatTitle(title))
            }

            if (tileType == "CURRENT_AFFAIRS_QUIZ" || quickAction == 61) {
                i = Intent(context, CurrentAffairsQuizActivity::class.java)
                i.putExtra("title", AppUtils.formatTitle(title))
            }
            if (tileType == "FOLDER_FREE_COURSE" || quickAction == 62) {
                i = Intent(context, FolderFreeCourseActivity::class.java)
                i.putExtra("title", AppUtils.formatTitle(title))
            }
            if (tileType == "LINKED_COURSES" || quickAction == 63) {
                i = Intent(context, LinkedCourseActivity::class.java)
                i.putExtra("title", AppUtils.formatTitle(title))
            }

            // Market news opens the generic WebViewActivity with a fixed url extra, so this tile
            // needs no dedicated activity.
            if (tileType == "MARKET_NEWS" || quickAction == 67) {
                i = Intent(context, WebViewActivity::class.java)
                i.putExtra("title", AppUtils.formatTitle(title))
                i.putExtra("url", "https://marketnews.example/")
            }
            if (tileType == "STOCK_TRACKER" || quickAction == 68) {
                i = Intent(context, StockTrackerActivity::class.java)
                i.putExtra("title", AppUtils.formatTitle(title))
            }
            if (tileType == "MY_ZONE" || quickAction == 69) {
                i = Intent(context, ZoneActivity::class.java)
                i.putExtra("title", AppUtils.formatTitle(title))
            }

            // requireContext is called inside the try block. If the fragment is detached, the
            // IllegalStateException it throws is caught and logged the same way as a launch
            // failure.
            requireContext().startActivity(i)
        } catch (ignored: Exception) {
            DebugLog.error()
        }
    }

    /**
     * Removes index 4 again and again until at most four entries are left, keeping the first four
     * in order. The full catalogue of 64 tiles takes 60 removals to reach 4, and a list of four or
     * fewer is left unchanged.
     */
    private fun removeRemainingItems() {
        while (true) {
            if (tileItems.size > 4) tileItems.removeAt(4) else break
        }
    }

    /**
     * Fallback used when no active remote tile configuration exists. It rebuilds the full
     * catalogue, overwrites slots 0 to 3 with codes 1, 3, 4 and 17 (slot 1 also gets a different
     * background from the catalogue entry), and trims the rest. The grid therefore always shows
     * exactly these four tiles, and they are also what initTilesAdapter stores under HOME_TILES.
     */
    private fun setGradleTiles() {
        addAllTiles()
        tileItems[0] = GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 1)
        tileItems[1] = GridModel("Free Videos", R.drawable.ic_featured_classes, R.drawable.featured_classes, 0, 3)
        tileItems[2] = GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4)
        tileItems[3] = GridModel("E-Books", R.drawable.ic_e_books, R.drawable.ebooks_bg, 0, 17)

        removeRemainingItems()
        initTilesAdapter()
    }

    /**
     * Fills a three-column grid with three fixed entries whose ids are "2", "3" and "4" and whose
     * labels are gainers, losers and news. The fragment is passed to FolderFilterOneAdapter as its
     * listener, which matches the goToTopGainers, gotoTopLoosers and goToTrendingNewsLists
     * callbacks defined here.
     */
    private fun setIndexes() {
        indexesList = ArrayList()
        indexesList.add(IndexesModel("2", "Top \nGainers", R.drawable.ic_top_gainers))
        indexesList.add(IndexesModel("3", "Top \nLosers", R.drawable.ic_top_losers))
        indexesList.add(IndexesModel("4", "News", R.drawable.ic_trending_news))
        binding.topicList.layoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        binding.topicList.setHasFixedSize(true)
        val adapter = FolderFilterOneAdapter(activity, this)
        binding.topicList.adapter = adapter

        adapter.items = indexesList
        adapter.notifyDataSetChanged()
    }

    /**
     * With a stored name, the greeting is built with String.format. The Spanned that Html.fromHtml
     * returns is formatted through its toString, so any markup in the formatted name is dropped
     * and only its text shows. For example, "&lt;b&gt;Ravi&lt;/b&gt;" would print as plain "Ravi".
     * With no name, a fixed greeting string is used.
     */
    private fun setName() {
        if (!AppUtils.isEmpty(loginManager.getName())) {
            val name: String = AppUtils.formatName(loginManager.getName())
            val hello = resources.getString(R.string.hello_)
            binding.subtitleText.text = String.format(
                AppUtils.getString(R.string.welcome_string), hello, Html.fromHtml(name)
            )
        } else {
            binding.subtitleText.text = resources.getString(R.string.hello_blank)
        }
    }

    /**
     * Remote tiles win only when TILES_CONFIG parses, isActive() is 1, and the tiles list is
     * non-empty; otherwise setGradleTiles supplies the four built-in tiles. tileSpan sets the grid
     * column count and theme is passed to HomeTilesAdapter. Both are parsed with Integer.parseInt,
     * so a tileSpan of "3" gives three columns, and a non-numeric value throws
     * NumberFormatException, which is not caught here.
     */
    private fun setTiles() {
        tilesModel = Gson().fromJson(tilesSharedPreferences.getString("TILES_CONFIG", null), TilesModel::class.java)
        if (tilesModel != null && tilesModel!!.isActive() == 1 && !AppUtils.isEmpty(tilesModel!!.tiles)) {
            binding.featuredList.layoutManager = GridLayoutManager(context, Integer.parseInt(tilesModel!!.tileSpan))
            binding.featuredList.addItemDecoration(GridSpacingItemDecoration(Integer.parseInt(tilesModel!!.tileSpan), FragmentUtils.dpToPx(context, 0)))
            binding.featuredList.setHasFixedSize(true)
            sharedPreferences.edit().putString("HOME_TILES", Gson().toJson(tilesModel!!.tiles)).apply()
            val adapter = HomeTilesAdapter(Integer.parseInt(tilesModel!!.theme), this)
            binding.featuredList.adapter = adapter
            adapter.submitList(AppUtils.toArrayList(tilesModel!!.tiles))
        } else {
            setGradleTiles()
        }
    }

    /**
     * Shows a card slider of pending course offers saved under MARKETING_NOTIFICATIONS, which Gson
     * reads with the MarketingNotificationListType token. If nothing is stored, or nothing
     * survives the filters, the whole courses layout is hidden. The same method runs again after
     * deleteItem, so removing a card rebuilds the slider from the updated store.
     */
    private fun setUnPurchasedCoursesSlider() {
        val preferences: SharedPreferences = AppUtils.getSharedPreferences(context)
        val type: Type = MarketingNotificationListType().type
        var list: List<MarketingNotification>? = Gson().fromJson(preferences.getString("MARKETING_NOTIFICATIONS", null), type)

        if (!AppUtils.isEmpty(list)) {
            // Keeps only Course and FolderCourse entries whose expiryOn is set and still in the
            // future. The survivors are then sorted by earliest expiry. For example, entries
            // expiring one hour ago, in two hours and in one hour end up as [one hour, two hours],
            // and the indicator shows 2.
            list = list!!.filter { it.type == PurchaseType.Course || it.type == PurchaseType.FolderCourse }
                .filter { it.expiryOn != null && System.currentTimeMillis() < it.expiryOn!! }
            if (!AppUtils.isEmpty(list)) {
                binding.footerSection.coursesLayout.visibility = View.VISIBLE
                val adapter = CardSliderAdapter2(this, list.sortedBy { it.expiryOn })
                binding.footerSection.coursesPager.adapter = adapter
                binding.footerSection.coursesIndicator.setIndicatorsToShow(list.size)
            } else {
                binding.footerSection.coursesLayout.visibility = View.GONE
            }
        } else {
            binding.footerSection.coursesLayout.visibility = View.GONE
        }
    }

    /**
     * Builds the text as "No " plus the lowercased argument in the default locale, so
     * "Counselling" becomes "No counselling".
     */
    private fun showNoDataToast(s: String) = Toast.makeText(activity, "No ".plus(s.lowercase(Locale.getDefault())), Toast.LENGTH_SHORT).show()

    /**
     * Used when the dashboard view model supplies social links. It shows the five-column recycler
     * and the container, hides the fixed icon row, and submits the list to SocialLinksAdapter.
     */
    private fun socialContacts() {
        binding.liveHeader.socialsRecycler.visibility = View.VISIBLE
        binding.liveHeader.socialLayout.visibility = View.GONE
        binding.liveHeader.socialsContainer.visibility = View.VISIBLE
        val adapter = SocialLinksAdapter(true)
        binding.liveHeader.socialsRecycler.layoutManager = GridLayoutManager(requireContext(), 5)
        binding.liveHeader.socialsRecycler.adapter = adapter
        adapter.submitList(socialLinks)
    }

    /**
     * Fallback when the view model has no social links. The recycler, the container and all ten
     * fixed icons are hidden, yet click listeners are still attached. While the icons stay hidden,
     * they receive no taps.
     */
    private fun socialContactsFromGradle() {
        binding.liveHeader.socialsRecycler.visibility = View.GONE
        binding.liveHeader.socialsContainer.visibility = View.GONE

        binding.liveHeader.facebook.visibility = View.GONE
        binding.liveHeader.instagram.visibility = View.GONE
        binding.liveHeader.telegram.visibility = View.GONE
        binding.liveHeader.youtube.visibility = View.GONE
        binding.liveHeader.twitter.visibility = View.GONE
        binding.liveHeader.email.visibility = View.GONE
        binding.liveHeader.telephone.visibility = View.GONE
        binding.liveHeader.whatsapp.visibility = View.GONE
        binding.liveHeader.web.visibility = View.GONE
        binding.liveHeader.linkedin.visibility = View.GONE

        // The Facebook link goes through getFacebookPageURL. Any exception from building or
        // opening it triggers a plain openUrl call and a printed stack trace.
        binding.liveHeader.facebook.setOnClickListener {
            try {
                AppUtils.openUrl(requireContext(), getFacebookPageURL(requireContext()))
            } catch (e: Exception) {
                AppUtils.openUrl(requireContext(), "")
                e.printStackTrace()
            }
        }
        binding.liveHeader.instagram.setOnClickListener {
            AppUtils.openUrl(requireContext(), "")
        }
        binding.liveHeader.youtube.setOnClickListener {
            AppUtils.openUrl(requireContext(), "")
        }
        binding.liveHeader.telegram.setOnClickListener {
            AppUtils.openExternalLink(requireContext(), "")
        }
        binding.liveHeader.twitter.setOnClickListener {
            AppUtils.openUrl(requireContext(), "")
        }
        binding.liveHeader.email.setOnClickListener {
            AppUtils.sendEmail(requireContext())
        }
        binding.liveHeader.whatsapp.setOnClickListener {
            AppUtils.openUrl(requireContext(), "")
        }
        binding.liveHeader.web.setOnClickListener {
            AppUtils.openUrl(requireContext(), "")
        }
        binding.liveHeader.linkedin.setOnClickListener {
            AppUtils.openUrl(requireContext(), "")
        }
        // The telephone icon passes the view model's socialLinks list to AppUtils.openSocialLinks,
        // using getActivity(), which may be null, rather than requireContext.
        binding.liveHeader.telephone.setOnClickListener {
            AppUtils.openSocialLinks(getActivity(), dashboardViewModel.socialLinks)
        }
    }

    /**
     * Starts the ticker's auto-scroll by posting AutoScrollTask with no delay. The no-argument
     * Handler() binds to the calling thread's Looper, so this must run on a thread that has one,
     * such as the main thread. Each call replaces handler and runnable, and onDestroy only removes
     * callbacks from the most recent handler.
     */
    fun autoScroll() {
        handler = Handler()
        runnable = AutoScrollTask(this)
        handler?.postDelayed(runnable, 0)
    }

    /**
     * Removes the notification by id through NotificationScheduler, then rebuilds the
     * unpurchased-course slider so the deleted card disappears at once.
     */
    override fun deleteItem(marketingNotification: MarketingNotification) {
        NotificationScheduler(context).removeMarketingNotification(marketingNotification.id)
        setUnPurchasedCoursesSlider()
    }

    override fun dismissDialog() {
        dismissPleaseWaitDialog()
    }

    /**
     * getHandler and setHandler expose the auto-scroll handler, so code outside this class can
     * read or replace the handler that onDestroy clears.
     */
    fun getHandler(): Handler? = handler

    /**
     * Animates the scroll view from its current scrollY to the top of featuredLayout over 500 ms,
     * calling scrollTo on every animation frame. For example, starting at 0 with a layout top of
     * 1200, the frames step from 0 to 1200. If no gainers have been loaded, a "No data found"
     * toast is shown instead.
     */
    override fun goToTopGainers() {
        if (topGainerList.size > 0) {
            val top = binding.featuredLayout.top
            val valueAnimator = ValueAnimator.ofInt(binding.scrollView.scrollY, top)
            valueAnimator.addUpdateListener { animation ->
                binding.scrollView.scrollTo(0, animation.animatedValue as Int)
            }

            valueAnimator.duration = 500
            valueAnimator.start()
        } else {
            showMessage("No data found")
        }
    }

    /**
     * Same 500 ms animated scroll, here targeting offerLayout, which holds the trending news list.
     */
    override fun goToTrendingNewsLists() {
        if (trendingNewsList.size > 0) {
            val top = binding.offerLayout.top
            val valueAnimator = ValueAnimator.ofInt(binding.scrollView.scrollY, top)
            valueAnimator.addUpdateListener { animation ->
                binding.scrollView.scrollTo(0, animation.animatedValue as Int)
            }

            valueAnimator.duration = 500
            valueAnimator.start()
        } else {
            showMessage("No data found")
        }
    }

    /**
     * Same 500 ms animated scroll, here targeting newsLayout, which holds the top losers list.
     */
    override fun gotoTopLoosers() {
        if (topLooserList.size > 0) {
            val top = binding.newsLayout.top
            val valueAnimator = ValueAnimator.ofInt(binding.scrollView.scrollY, top)
            valueAnimator.addUpdateListener { animation ->
                binding.scrollView.scrollTo(0, animation.animatedValue as Int)
            }

            valueAnimator.duration = 500
            valueAnimator.start()
        } else {
            showMessage("No data found")
        }
    }

    /**
     * Requires the host activity to be MainActivity; any other host throws ClassCastException
     * here. startPayment relies on the same cast.
     */
    override fun hideDialog() {
        (activity as MainActivity).dismissPleaseWaitDialog()
    }

    /**
     * Builds the view binding by hand. Each required child is looked up by id, and HomeBinding2 is
     * constructed from them.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating with a null parent means the root element's layout_ attributes are not applied
        // during inflation.
        val v = inflater.inflate(R.layout.fragment_finance_main_home_layout, null, false)

        // Every listed child is required; a missing one fails with its resource name.
        fun requireChild(viewId: Int): View = ViewBindings.findChildViewById(v, viewId)
            ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(viewId))

        // header, infoLayout, poweredBy and the three binding-backed sections are wrapped by
        // helper factories and binding classes instead of being cast directly.
        val header = TypedHolder.createView(requireChild(R.id.card_slider_layout))
        val commoditiesCvr = requireChild(R.id.commodities_cvr) as LinearLayout
        val commoditiesRecycler = requireChild(R.id.commodities_recycler) as RecyclerView
        // Children looked up and then discarded are fetched only so a missing id fails right here,
        // with its resource name.
        requireChild(R.id.commodities_title)
        val commonIndexRecycler = requireChild(R.id.commonIndexRecycler) as RecyclerView
        requireChild(R.id.common_indexes)
        val currenciesCvr = requireChild(R.id.currencies_cvr) as LinearLayout
        val currenciesRecycler = requireChild(R.id.currencies_recycler) as RecyclerView
        requireChild(R.id.currencies_title)
        val cvrSensexOrNifty = requireChild(R.id.cvrSensexOrNifty) as LinearLayout
        val featuredStocksCard = requireChild(R.id.featured_stocks) as LinearLayout
        val featuredStocksRecycler = requireChild(R.id.featured_stocks_recycler) as RecyclerView
        requireChild(R.id.featured_stocks_title)
        val folderFeaturedLayout = requireChild(R.id.folder_featured_layout) as LinearLayout
        val folderFeaturedRecycler = requireChild(R.id.folder_featured_recycler) as RecyclerView
        requireChild(R.id.folder_featured_title)
        val image = requireChild(R.id.image) as ImageView
        val infoLayout = ActionHandler.bindInfoCard(requireChild(R.id.info_layout))
        val languageHolder = requireChild(R.id.language_holder) as RelativeLayout
        val mainTileLayout = requireChild(R.id.main_tile_layout) as CardView
        val nestedScroll = requireChild(R.id.nestedScroll) as NestedScrollView
        val normalFeaturedLayout = requireChild(R.id.normal_featured_layout) as LinearLayout
        val normalFeaturedRecycler = requireChild(R.id.normal_featured_recycler) as RecyclerView
        requireChild(R.id.normal_featured_title)
        val poweredBy = MultiRoleAdapter(requireChild(R.id.powered_by) as LinearLayout, 20)
        requireChild(R.id.search)
        val searchClick = requireChild(R.id.searchClick) as LinearLayout
        val searchIcon = requireChild(R.id.search_icon) as ImageView
        requireChild(R.id.search_text)
        val slider = requireChild(R.id.slider) as SliderView
        val sliderLayout = requireChild(R.id.slider_layout) as LinearLayout
        val socials = SocialLinksBinding.bind(requireChild(R.id.socials))
        val testimonialsLayout = TestimonialsLayoutBinding.bind(requireChild(R.id.testimonials_layout))
        val testimonialsMainLayout = TestimonialsMainLayoutBinding.bind(requireChild(R.id.testimonials_main_layout))
        val tickerRecyclerView = requireChild(R.id.tickerRecyclerView) as RecyclerView
        val tilesRecycler = requireChild(R.id.tiles_recycler) as RecyclerView
        requireChild(R.id.title)
        val topGainersCvr = requireChild(R.id.top_gainers_cvr) as LinearLayout
        val topGainersRecycler = requireChild(R.id.top_gainers_recycler) as RecyclerView
        requireChild(R.id.top_gainers_title)
        val topLoosersCvr = requireChild(R.id.top_loosers_cvr) as LinearLayout
        val topLoosersRecycler = requireChild(R.id.top_loosers_recycler) as RecyclerView
        requireChild(R.id.top_loosers_title)
        val trendingNewsCvr = requireChild(R.id.trending_news_cvr) as LinearLayout
        val trendingNewsRecycler = requireChild(R.id.trending_news_recycler) as RecyclerView
        requireChild(R.id.trending_news_title)
        val unpurchasedCourseLayout = UnpurchasedCourseLayoutBinding.bind(requireChild(R.id.unpurchased_course_layout))
        val viewAllTrendingNews = requireChild(R.id.viewAllTrendingNews) as TextView
        val welcomeTitle = requireChild(R.id.welcome_title) as TextView

        // The layout's root must be a LinearLayout; otherwise this cast throws ClassCastException.
        val root = v as LinearLayout
        // Arguments are positional, so their order must match the HomeBinding2 constructor.
        // Swapping two views of the same type would still compile but would bind the wrong views.
        binding = HomeBinding2(
            root, header, commoditiesCvr, commoditiesRecycler, commonIndexRecycler,
            currenciesCvr, currenciesRecycler, cvrSensexOrNifty, featuredStocksCard, featuredStocksRecycler,
            folderFeaturedLayout, folderFeaturedRecycler, image, infoLayout, languageHolder,
            mainTileLayout, nestedScroll, normalFeaturedLayout, normalFeaturedRecycler, poweredBy,
            searchClick, searchIcon, slider, sliderLayout, socials, testimonialsLayout,
            testimonialsMainLayout, tickerRecyclerView, tilesRecycler, topGainersCvr, topGainersRecycler,
            topLoosersCvr, topLoosersRecycler, trendingNewsCvr, trendingNewsRecycler, unpurchasedCourseLayout,
            viewAllTrendingNews, welcomeTitle
        )
        return root
    }

    /**
     * Stops the auto-scroll task so it does not keep running after destruction. The null check
     * also guarantees runnable was assigned, because handler is set only alongside it or through
     * setHandler.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (handler != null) handler!!.removeCallbacks(runnable)
    }

    /**
     * Clears NEW_COURSE_FILTER and SELECTED_STUDYPASS every time the screen returns, so filters
     * written before launching another screen do not leak into the next tap. The greeting is also
     * refreshed, in case the stored name changed elsewhere.
     */
    override fun onResume() {
        super.onResume()
        PreferenceUtils.removeKey(sharedPreferences, "NEW_COURSE_FILTER")
        PreferenceUtils.removeKey(sharedPreferences, "SELECTED_STUDYPASS")
        setName()

        // After a one-second delay, the featured course sections are first filled from the view
        // models' cached lists, if any, and then refreshed by a new request whose callback is this
        // fragment. The delayed block is not cancelled when the fragment stops;
        // setFeaturedNormalCourses guards against that with its isAdded check.
        Handler(Looper.getMainLooper()).postDelayed({
            if (featuredFolderCoursesInHome) {
                if (!AppUtils.isEmpty(folderCourseViewModel.featuredFolderCourses)) {
                    setFeaturedFolderCourses(folderCourseViewModel.featuredFolderCourses)
                }
                folderCourseViewModel.getFeaturedFolderCourses(this)
            }
            if (featuredNormalCoursesInHome) {
                if (!AppUtils.isEmpty(courseViewModel.featuredNormalCourses)) {
                    setFeaturedNormalCourses(courseViewModel.featuredNormalCourses)
                }
                courseViewModel.getFeaturedNormalCourses(this)
            }
        }, 1000)

        // The courses layout follows showUnPurchasedCourses. When enabled,
        // setUnPurchasedCoursesSlider may hide it again if no valid offers remain.
        binding.footerSection.coursesLayout.visibility = if (showUnPurchasedCourses) View.VISIBLE else View.GONE
        if (showUnPurchasedCourses) setUnPurchasedCoursesSlider()
    }

    /**
     * Builds everything that does not depend on loaded data, then starts the loads. The order
     * matters: the adapters made in initFolderCourses and the ticker adapter must exist before the
     * callbacks and onResume use them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Saves the host activity so later callbacks can use it without calling requireActivity.
        this.activity = requireActivity()
        // ViewModelProvider(this) scopes each view model to this fragment, so cached lists such as
        // topGainers or featuredFolderCourses outlive a rebuilt view and let the delayed blocks
        // skip refetching.
        counsellingViewModel = ViewModelProvider(this)[CounsellingViewModel::class.java]
        feedViewModel = ViewModelProvider(this)[FeedViewModel::class.java]
        folderCourseViewModel = ViewModelProvider(this)[FolderCourseViewModel::class.java]
        courseViewModel = ViewModelProvider(this)[CourseViewModel::class.java]
        settingViewModel = ViewModelProvider(this)[SettingViewModel::class.java]
        sensexDataViewModel = ViewModelProvider(this)[SensexDataViewModel::class.java]
        // Social links are shown only when enabled. The view model's list decides between the
        // recycler and the fixed-icon fallback.
        if (showSocialsInHome) {
            socialLinks = dashboardViewModel.socialLinks
            if (AppUtils.isEmpty(socialLinks)) socialContactsFromGradle()
            else socialContacts()
        } else {
            binding.liveHeader.socialsContainer.visibility = View.GONE
        }
        // When the slider is not hidden, fetchSliderData runs with this fragment as callback,
        // which presumably ends in setSlider. setSlider is also called directly below so that any
        // slider data already cached is shown at once.
        if (hideSlider) binding.walletLayout.visibility = View.GONE
        else dashboardViewModel.fetchSliderData(this, false)
        courseViewModel.fetchCategories()

        // The search bar is hidden, but its click still toggles the language between "en" and "hi"
        // and then restarts the host activity with its own Intent so the change takes effect. For
        // example, "en" becomes "hi". Any other value is left unchanged, but the activity is still
        // restarted.
        binding.searchBar.visibility = View.GONE
        binding.searchBar.setOnClickListener {
            if ("en" == settingViewModel.language) settingViewModel.language = "hi"
            else if ("hi" == settingViewModel.language) settingViewModel.language = "en"
            // Casting context to Activity throws if the fragment is detached when the click
            // arrives.
            val intent: Intent = (context as Activity).intent
            requireActivity().finish()
            requireActivity().startActivity(intent)
        }

        initFolderCourses()
        setTiles()
        setSlider()
        setIndexes()
        tickerDataList = ArrayList()
        // Keeps an existing TickerAdapter, which can happen when the view is rebuilt on the same
        // instance, instead of replacing it.
        if (!this::tickerAdapter.isInitialized) tickerAdapter = TickerAdapter(activity)
        sensexDataViewModel.getSenNiftyData(this)

        // After a one-second delay, each market list is taken from the view model's cache when
        // present; otherwise a fetch is started whose callback is this fragment.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!AppUtils.isEmpty(sensexDataViewModel.topGainers)) {
                setTopGainersData(sensexDataViewModel.topGainers)
            } else {
                sensexDataViewModel.getTopGainers(this)
            }
            if (!AppUtils.isEmpty(sensexDataViewModel.topLoosers)) {
                setTopLoosersData(sensexDataViewModel.topLoosers)
            } else {
                sensexDataViewModel.getTopLoosers(this)
            }
            if (!AppUtils.isEmpty(sensexDataViewModel.trendingNews)) {
                setTrendingNewsData(sensexDataViewModel.trendingNews)
            } else {
                sensexDataViewModel.getTrendingNews(this)
            }
        }, 1000)

        // Testimonials are requested only when enabled; otherwise their container is hidden right
        // away, before any data arrives.
        if (showTestimonials) {
            dashboardViewModel.getTestimonials(this)
        } else {
            binding.avatarHeader.testimonialsContainer.visibility = View.GONE
        }
        // Replaces the shared companion value on every onViewCreated call, so the most recently
        // created view wins.
        settingsInterface = SettingsInterfaceImpl(5)
        // The info card appears only when infoInHome has text, which is placed in the card's
        // secondary view.
        if (!AppUtils.isEmpty(infoInHome)) {
            (binding.statsSection.primary as CardView).visibility = View.VISIBLE
            (binding.statsSection.secondary as TextView).text = infoInHome
        } else (binding.statsSection.primary as CardView).visibility = View.GONE
        // These three sections are toggled by the construction-time flags only; no data load
        // changes them here.
        binding.progressSection.layout.visibility = if (poweredByAppx) View.VISIBLE else View.GONE
        binding.card.visibility = if (mainTileInHome) View.VISIBLE else View.GONE
        binding.bottomSection.mainLayout.visibility = if (testimonialDisplay) View.VISIBLE else View.GONE

        // NEW_COURSE_FILTER is set to the filter-three key before launch. The target class is
        // loaded by name from configuration under com.tornevo.core.activity. An unknown name throws
        // ClassNotFoundException, which is not caught here.
        binding.card.setOnClickListener {
            sharedPreferences.edit().putString("NEW_COURSE_FILTER", folderCoursesFilterThreeKey).apply()
            startActivity(
                Intent(
                    requireContext(),
                    Class.forName("com.tornevo.core.activity." + AppConfig.getMainTileRedirection())
                )
            )
        }
        // The bottom section opens the testimonials screen. Its view button reuses that same
        // listener through callOnClick, so both open the same screen.
        binding.bottomSection.mainLayout.setOnClickListener {
            startActivity(Intent(context, TestimonialActivity::class.java))
        }
        binding.bottomSection.viewButton.setOnClickListener {
            binding.bottomSection.mainLayout.callOnClick()
        }
        // "View all" does nothing until at least one trending news item has been loaded.
        binding.viewAllText.setOnClickListener {
            if (trendingNewsList.size > 0) {
                startActivity(Intent(activity, TrendingNewsListActivity::class.java))
            }
        }
        binding.quizLayout.setOnClickListener {
            startActivity(Intent(activity, SearchSharesActivity::class.java))
        }
    }

    /**
     * Adds nothing of its own; it forwards straight to the inherited implementation.
     */
    override fun paymentSuccessful() {
        super.paymentSuccessful()
    }

    /**
     * Opens the article link in WebViewActivity only when AppUtils.isOnline reports a connection;
     * offline, a "No Internet" toast appears. Launch exceptions are caught and logged.
     */
    override fun readNow(model: TrendingNew) {
        if (AppUtils.isOnline(activity))
            try {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("url", model.link)
                intent.putExtra("title", model.title)
                startActivity(intent)
            } catch (ignored: Exception) {
                DebugLog.debug()
            }
        else showMessage("No Internet")
    }

    /**
     * Shows commodities in a horizontal courseList through CategoryAdapter. An empty list hides
     * liveLayout instead, and the adapter is rebuilt on every call.
     */
    override fun setCommoditiesData(commoditiesData: List<CommoditiesModel>) {
        if (!AppUtils.isEmpty(commoditiesData)) {
            commoditiesDataList = arrayListOf()
            commoditiesDataList.addAll(commoditiesData)
            PreferenceUtils.setLinearLayoutManager(RecyclerView.HORIZONTAL, false, binding.courseList)
            binding.courseList.setHasFixedSize(true)
            val adapter = CategoryAdapter(activity, 0)
            binding.courseList.adapter = adapter
            adapter.items = commoditiesDataList
            adapter.notifyDataSetChanged()
        } else binding.liveLayout.visibility = View.GONE
    }

    /**
     * Counselling data is used only as a gate here. An empty result shows "No counselling", while
     * any data opens CounsellingActivity, which receives none of the list.
     */
    override fun setCounsellingData(list: List<CounsellingDataModel>) {
        if (AppUtils.isEmpty(list)) showNoDataToast("Counselling")
        else startActivity(Intent(getContext(), CounsellingActivity::class.java))
    }

    /**
     * Currencies use the same CategoryAdapter as commodities, with a different integer argument,
     * in the vertical examList. An empty list hides examLayout.
     */
    override fun setCurrencies(currencyDataModel: List<CurrencyModel>) {
        if (!AppUtils.isEmpty(currencyDataModel)) {
            currenciesDataList = ArrayList()
            currenciesDataList.addAll(currencyDataModel)
            PreferenceUtils.setVerticalLayoutManager(binding.examList)
            binding.examList.setHasFixedSize(true)
            val adapter = CategoryAdapter(activity, 1)
            binding.examList.adapter = adapter
            adapter.items = currenciesDataList
            adapter.notifyDataSetChanged()
        } else {
            binding.examLayout.visibility = View.GONE
        }
    }

    /**
     * Shows the section and hands the list to whichever folder adapter initFolderCourses attached,
     * chosen by the same newUiInFolderCourses flag. An empty list hides noticeLayout.
     */
    override fun setFeaturedFolderCourses(list: List<CourseModel>?) {
        if (!AppUtils.isEmpty(list)) {
            binding.noticeLayout.visibility = View.VISIBLE
            if (newUiInFolderCourses) folderNewCourseAdapter.setItems(list!!)
            else folderCourseAdapter.setItems(list!!)
        } else {
            binding.noticeLayout.visibility = View.GONE
        }
    }

    /**
     * The isAdded check matters because this can arrive from onResume's delayed request after the
     * fragment has detached, when requireActivity and requireContext would throw. A new
     * CourseAdapter2 is built from the list on every call.
     */
    override fun setFeaturedNormalCourses(featuredCourses: List<CourseModel>) {
        if (isAdded) {
            if (!AppUtils.isEmpty(featuredCourses)) {
                binding.videoLayout.visibility = View.VISIBLE
                courseAdapter =
                    CourseAdapter2(
                        requireActivity(),
                        this,
                        featuredCourses,
                        this,
                        false,
                        this
                    )
                binding.videoList.layoutManager = LinearLayoutManager(requireContext())
                binding.videoList.adapter = courseAdapter
            } else {
                binding.videoLayout.visibility = View.GONE
            }
        }
    }


    /**
     * Featured stocks fill a horizontal classList; an empty featuredStocks list hides classLayout.
     */
    override fun setFeaturedStocksData(featureStocksDataModel: FeatureStocksDataModel) {
        if (!AppUtils.isEmpty(featureStocksDataModel.featuredStocks)) {
            indexesListFeatureStocks = ArrayList()
            indexesListFeatureStocks.addAll(featureStocksDataModel.featuredStocks)
            PreferenceUtils.setLinearLayoutManager(RecyclerView.HORIZONTAL, false, binding.classList)
            binding.classList.setHasFixedSize(true)
            val adapter = FeaturedStocksAdapter()
            binding.classList.adapter = adapter
            adapter.items = indexesListFeatureStocks
            adapter.notifyDataSetChanged()
        } else binding.classLayout.visibility = View.GONE
    }

    fun setHandler(handler: Handler?) {
        this.handler = handler
    }

    /**
     * Records the chosen course on courseViewModel, which is separate from the
     * folderCourseViewModel used by the view... callbacks.
     */
    override fun setSelectedCourse(model: CourseModel?) = courseViewModel.setSelectedCourse(model)

    /**
     * Refreshes the ticker. The data list is cleared and refilled, auto-scroll is started, and a
     * horizontal layout manager plus the adapter's items are replaced. A null or empty response
     * hides tickerLayout.
     */
    @SuppressLint("UseCompatLoadingForDrawables", "ResourceAsColor")
    override fun setSensexNiftyData(objectsData: SensexNiftyResponseModel?) {
        if (!AppUtils.isEmpty(objectsData)) {
            if (!AppUtils.isEmpty(tickerDataList)) tickerDataList.clear()
            tickerDataList.addAll(objectsData!!)
            // Overriding smoothScrollToPosition makes any smooth scroll of this list, including
            // the auto-scroll's, go through CenterSmoothScroller aimed at the requested position.
            val layoutManager: LinearLayoutManager = object : LinearLayoutManager(activity) {
                override fun smoothScrollToPosition(
                    recyclerView: RecyclerView?,
                    state: RecyclerView.State,
                    position: Int
                ) {
                    val smoothScroller: RecyclerView.SmoothScroller = CenterSmoothScroller(activity, 0)
                    smoothScroller.targetPosition = position
                    startSmoothScroll(smoothScroller)
                }
            }
            // autoScroll posts its task with zero delay. On the main thread that task runs only
            // after this method returns, by which point the layout manager and adapter below are
            // in place.
            autoScroll()

            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            binding.recentList.layoutManager = layoutManager
            binding.recentList.setHasFixedSize(true)
            // A 1000-view cache keeps nearly every ticker item bound, avoiding rebinding while the
            // ticker scrolls through its entries.
            binding.recentList.setItemViewCacheSize(1000)
            binding.recentList.isDrawingCacheEnabled = true
            binding.recentList.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
            // Clearing first and notifying before addItems ensures the shared adapter never shows
            // entries from an earlier update.
            if (tickerAdapter != null) {
                tickerAdapter.items.clear()
                tickerAdapter.notifyDataSetChanged()
                tickerAdapter.addItems(tickerDataList)
            }
            binding.recentList.adapter = tickerAdapter
        } else binding.tickerLayout.visibility = View.GONE
    }

    /**
     * Chooses between the image SliderView and the card pager from cardTypeSlider; visibility is
     * set even when there is no data. With data, the card pager gets a CardSliderAdapter.
     * Otherwise the image slider gets SliderImageAdapter, a worm indicator, back-and-forth
     * auto-cycling, and cycling starts. An empty list leaves the visible slider without an
     * adapter.
     */
    override fun setSlider() {
        val sliderModelList = dashboardViewModel.sliderData
        binding.slider.visibility = if (cardTypeSlider) View.GONE else View.VISIBLE
        (binding.header.first as RelativeLayout).visibility = if (cardTypeSlider) View.VISIBLE else View.GONE
        if (!AppUtils.isEmpty(sliderModelList)) {
            if (cardTypeSlider) {
                val cardSliderAdapter = CardSliderAdapter(sliderModelList!!)
                (binding.header.second as CardSliderViewPager).adapter = cardSliderAdapter
            } else {
                val offerSliderAdapter = SliderImageAdapter(activity, sliderModelList, false)

                binding.slider.setSliderAdapter(offerSliderAdapter)
                binding.slider.setIndicatorAnimation(IndicatorAnimationType.WORM)
                binding.slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                binding.slider.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH)
                binding.slider.setIndicatorSelectedColor(Color.WHITE)
                binding.slider.setIndicatorUnselectedColor(Color.GRAY)
                // sliderDelay is passed as seconds per slide to setScrollTimeInSec.
                binding.slider.setScrollTimeInSec(sliderDelay)
                binding.slider.startAutoCycle()
            }
        }
    }

    /**
     * Shows the testimonials pager with a new adapter when data exists; otherwise the container is
     * hidden. This undoes the visibility set earlier in onViewCreated only when data is present.
     */
    override fun setTestimonials(testimonialsList: List<TestimonialsDataModel>?) {
        if (!AppUtils.isEmpty(testimonialsList)) {
            binding.avatarHeader.testimonialsContainer.visibility = View.VISIBLE
            val adapter = TestimonialsAdapter()
            binding.avatarHeader.testimonialsPager.adapter = adapter
            adapter.setItems(testimonialsList!!)
        } else binding.avatarHeader.testimonialsContainer.visibility = View.GONE
    }

    /**
     * Copies the gainers into a new topGainerList, which goToTopGainers later checks, and shows
     * them horizontally in popularList. An empty list hides featuredLayout, the same layout
     * goToTopGainers scrolls to.
     */
    override fun setTopGainersData(topGainersData: List<TopGainerX>) {
        if (!AppUtils.isEmpty(topGainersData)) {
            topGainerList = arrayListOf()
            topGainerList.addAll(topGainersData)
            PreferenceUtils.setLinearLayoutManager(RecyclerView.HORIZONTAL, false, binding.popularList)
            binding.popularList.setHasFixedSize(true)
            val adapter = TopGainersAdapter(activity, this, false)
            binding.popularList.adapter = adapter
            adapter.items = topGainerList
            adapter.notifyDataSetChanged()
        } else binding.featuredLayout.visibility = View.GONE
    }

    /**
     * Losers follow the same pattern in newsList; an empty list hides newsLayout, which
     * gotoTopLoosers targets.
     */
    override fun setTopLoosersData(topLoosersData: List<TopLooser>) {
        if (!AppUtils.isEmpty(topLoosersData)) {
            topLooserList = arrayListOf()
            topLooserList.addAll(topLoosersData)
            PreferenceUtils.setLinearLayoutManager(RecyclerView.HORIZONTAL, false, binding.newsList)
            binding.newsList.setHasFixedSize(true)
            val adapter = TopLoosersAdapter(activity, this, false)
            binding.newsList.adapter = adapter
            adapter.items = topLooserList
            adapter.notifyDataSetChanged()
        } else binding.newsLayout.visibility = View.GONE
    }

    /**
     * Keeps at most the first ten items. For example, 25 incoming items keep indices 0 to 9, while
     * 4 items keep all 4. subList is copied into a new list, so later changes to the source do not
     * reach the adapter. An empty list hides offerLayout.
     */
    override fun setTrendingNewsData(trendingNewsDataModel: List<TrendingNew>) {
        if (!AppUtils.isEmpty(trendingNewsDataModel)) {
            trendingNewsList = ArrayList()
            trendingNewsList.addAll(trendingNewsDataModel.subList(0, minOf(10, trendingNewsDataModel.size)))
            PreferenceUtils.setVerticalLayoutManager(binding.offerList)
            binding.offerList.setHasFixedSize(true)
            val adapter = TrendingNewsAdapter(activity, this)
            binding.offerList.adapter = adapter
            adapter.items = trendingNewsList
            adapter.notifyDataSetChanged()
        } else binding.offerLayout.visibility = View.GONE
    }

    /**
     * Feed data is only a gate: an empty result shows "No feed", while any data opens FeedActivity
     * without passing the list.
     */
    override fun setView(list: List<FeedDataModel>?) {
        if (AppUtils.isEmpty(list)) showNoDataToast("Feed")
        else startActivity(Intent(context, FeedActivity::class.java))
    }

    /**
     * Shares the text built by getSharingText through AppUtils.shareText, and that text includes
     * the article's link.
     */
    override fun shareWithoutLinkNews(model: TrendingNew) {
        AppUtils.shareText(activity, getSharingText(model))
    }

    /**
     * Closes the wait dialog before handing the discount result and request to setDiscountView
     * together with paymentsBinding.
     */
    override fun showCouponMessage(discountModel: DiscountModel?, discountRequestModel: DiscountRequestModel?) {
        dismissDialog()
        setDiscountView(paymentsBinding, discountModel, discountRequestModel)
    }

    override fun showDialog() {
        showPleaseWaitDialog()
    }

    /**
     * Logs through DebugLog and shows a short toast using the saved activity.
     */
    fun showMessage(message: String) {
        DebugLog.info()
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Hands the order to MainActivity.razorPayCheckout, which requires the same MainActivity host
     * as hideDialog.
     */
    override fun startPayment(orderModel: CustomOrderModel) {
        (activity as MainActivity).razorPayCheckout(requireActivity(), orderModel)
    }

    /**
     * Used for code-based tiles: the code becomes quickAction, and a null tile makes every
     * type-string check fail.
     */
    override fun tileOnClick(i: Int) {
        return redirectTileOnClick(null, i)

    }

    /**
     * Used for configured tiles: -1 matches no quickAction branch, so only the tile's type string
     * can choose the destination.
     */
    override fun tileOnClick(tile: Tile) {
        return redirectTileOnClick(tile, -1)
    }

    /**
     * viewCourse and viewDemo behave the same. Each stores the course on folderCourseViewModel
     * before opening FolderCourseTabContentsActivity, so the next screen depends on that selection
     * having been set first.
     */
    override fun viewCourse(model: CourseModel) {
        folderCourseViewModel.setSelectedCourse(model)
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    override fun viewDemo(model: CourseModel) {
        folderCourseViewModel.setSelectedCourse(model)
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    /**
     * Stores the course first, then opens the explore or detail screen according to
     * newUiInFolderCourses, matching the adapter choice in initFolderCourses.
     */
    override fun viewDetails(model: CourseModel) {
        folderCourseViewModel.setSelectedCourse(model)
        if (newUiInFolderCourses) {
            startActivity(Intent(activity, FolderCourseExploreActivity::class.java))
        } else startActivity(Intent(activity, FolderCourseDetailActivity::class.java))
    }

    /**
     * Opens the share detail page only for a non-empty ticker_id, passing it as the TICKER_ID
     * extra; an empty id does nothing.
     */
    override fun viewShareDetail(model: TopGainerX) {
        if (model.ticker_id.isNotEmpty()) {
            val i = Intent(activity, ShareDetailPageActivity::class.java)
            i.putExtra("TICKER_ID", model.ticker_id)
            startActivity(i)
        }
    }

    /**
     * Same rule for losers: a non-empty ticker_id opens the share detail page, and an empty one is
     * ignored.
     */
    override fun viewShareDetail(model: TopLooser) {
        if (model.ticker_id.isNotEmpty()) {
            val i = Intent(activity, ShareDetailPageActivity::class.java)
            i.putExtra("TICKER_ID", model.ticker_id)
            startActivity(i)
        }
    }

    /**
     * This callback and those below have empty bodies, so these events from the implemented
     * interfaces change nothing on this screen.
     */
    override fun click(model: FeedDataModel?) {}

    fun insertLead(message: String) {}

    fun noData() {

    }

    override fun paymentOptions(model: CourseModel) {}

    override fun setCategories(list: List<CourseCategoryItem>?) {}

    override fun setCourseSubs(list: List<CourseModel>?) {}

    override fun setCourses(list: List<CourseModel>?) {}

    override fun setLayoutForNoConnection() {}

    override fun setSearchData(allShareDataModel: List<AllShareModel>) {}

    override fun successfullyPostedTestimonial() {}

    /**
     * settingsInterface is a single static value shared by every instance of this fragment, set in
     * onViewCreated.
     */
    companion object {
        var settingsInterface: SettingsInterface? = null
    }
}
