/*
 * Runs the app's home screen. It inflates one CourseDetailBinding and creates its view models in
 * onViewCreated. It then polls the dashboard view model every second until a configuration model
 * exists, re-reads the AppConfig flags into its fields and calls loadData, which shows or hides
 * each section and starts its data fetch. Each resume runs a similar poll that leads to
 * loadDataOnResume, which clears per-flow preference keys and reloads the folder filter rows and
 * the course offer slider. View models report back through the many view interfaces the class
 * implements, and tile, card and icon taps mostly store a key in shared preferences before
 * starting the activity that reads it.
 */
package com.tornevo.core.fragment

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.binding.DialogPaymentsBinding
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
import com.smarteist.autoimageslider.SliderView
import com.tornevo.core.adapter.TestSeriesActionListener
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
import com.classcast.studymantra.R
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevo.core.activity.BlogActivity
import com.tornevo.core.activity.BookMarkTestActivity
import com.tornevo.core.activity.FolderCoursesActivity
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.activity.NavigationLiveClassActivity
import com.tornevo.core.activity.ShortsActivity
import com.tornevo.core.activity.StudyMaterialActivity
import com.tornevo.core.activity.TestimonialActivity
import com.tornevo.core.adapter.HomeTileAdapter
import com.tornevo.core.model.Tile
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.FragmentUtils
import com.tornevo.core.utils.GridSpacingItemDecoration
import com.google.gson.Gson
import app.binding.CourseDetailBinding
import android.net.Uri
import com.tornevo.core.activity.CategorizedFolderLevelCoursesActivity
import com.tornevo.core.activity.DailyQuizActivity
import com.tornevo.core.activity.FolderLevelCoursesActivity
import com.tornevo.core.activity.NotificationActivity
import com.tornevo.core.activity.QuickLinksActivity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import logging.DebugLog
import com.tornevo.core.activity.AudioActivity
import com.tornevo.core.activity.CategorizedCourseActivity
import com.tornevo.core.activity.CounsellingActivity
import com.tornevo.core.activity.CourseActivity
import com.tornevo.core.activity.CurrentAffairsActivity
import com.tornevo.core.activity.CurrentAffairsByteActivity
import com.tornevo.core.activity.CurrentAffairsQuizActivity
import com.tornevo.core.activity.DoubtActivity
import com.tornevo.core.activity.ExampurStyleCourseActivity
import com.tornevo.core.activity.ExternalBookActivity
import com.tornevo.core.activity.FeedActivity
import com.tornevo.core.activity.FolderFreeCourseActivity
import com.tornevo.core.activity.FreeClassActivity
import com.tornevo.core.activity.JobAlertActivity
import com.tornevo.core.activity.LinkedCourseActivity
import com.tornevo.core.activity.LiveTestTileActivity
import com.tornevo.core.activity.MockTestPDFActivity
import com.tornevo.core.activity.NewBlogActivity
import com.tornevo.core.activity.NoteActivity
import com.tornevo.core.activity.OfflineCenterActivity
import com.tornevo.core.activity.PDFNotesDynamicActivity
import com.tornevo.core.activity.PreviousYearsPaperActivity
import com.tornevo.core.activity.ScanQRActivity
import com.tornevo.core.activity.QuizTestSeriesActivity
import com.tornevo.core.activity.StockTrackerActivity
import com.tornevo.core.activity.SyllabusActivity
import com.tornevo.core.activity.TableActivity
import com.tornevo.core.activity.TeachersActivity
import com.tornevo.core.activity.TestPassNewUIActivity
import com.tornevo.core.activity.TestSeriesActivity
import com.tornevo.core.activity.TimeTableVideoActivity
import com.tornevo.core.activity.WebViewActivity
import com.tornevo.core.activity.YoutubeClassActivity2
import com.tornevo.core.activity.ZoneActivity
import com.tornevo.core.activity.ZoomRecordActivity
import android.content.ActivityNotFoundException
import android.text.Html
import android.widget.Toast
import app.config.MarketingNotificationListType
import app.config.PaymentHelper2
import com.tornevo.core.adapter.CardSliderAdapter2
import com.tornevo.core.adapter.HomeTilesAdapter
import com.tornevo.core.adapter.SocialLinksAdapter
import com.tornevo.core.model.DialogPaymentModel
import com.tornevo.core.model.MarketingNotification
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.TestSeriesModel
import com.github.islamkhsh.CardSliderIndicator
import com.github.islamkhsh.CardSliderViewPager
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType as GuideDismissType
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity as GuideGravity
import smartdevelop.ir.eram.showcaseviewlib.config.PointerType as GuidePointerType
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import java.util.Locale
import app.config.NotificationScheduler
import com.tornevo.core.activity.FolderCourseTabContentsActivity
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CourseSubscriptionModel
import com.tornevo.core.adapter.PlanSelectedListener
import helpers.PreferenceUtils
import android.view.ViewGroup
import com.tornevo.core.activity.CourseFilterActivity
import com.tornevo.core.activity.SingleCategoryActivity
import com.tornevo.core.activity.ApprovedTestimonialsActivity
import com.tornevo.core.model.ConfigurationModel
import app.callback.DebouncedClickListener
import app.config.ContentType
import app.dispatch.TypedDispatcher
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.tornevo.core.activity.AdvancePredictorActivity
import com.tornevo.core.activity.CustomAppCompatActivity
import com.tornevo.core.activity.FolderCourseDetailActivity
import com.tornevo.core.activity.FolderCourseExploreActivity
import com.tornevo.core.activity.GetCouponsActivity
import com.tornevo.core.activity.LiveClassActivity
import com.tornevo.core.activity.MyCourseActivity
import com.tornevo.core.activity.QuizMainActivity
import com.tornevo.core.activity.ShoppingAddressesActivity
import com.tornevo.core.adapter.FolderFilterOneAdapter
import com.tornevo.core.model.CounsellingDataModel
import com.tornevo.core.model.QuizTitleModel
import com.google.android.play.core.review.ReviewManagerFactory
import android.graphics.Color
import android.widget.RelativeLayout
import com.tornevo.core.adapter.CardSliderAdapter
import com.tornevo.core.adapter.SliderImageAdapter
import com.tornevo.core.model.NavigationLiveClassDataModel
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.TestPassSubscriptionDataModel
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations
import com.tornevo.core.activity.ActivityUtils
import com.tornevo.core.activity.NewTestTitleActivity
import com.tornevo.core.activity.OfflineTestFormActivity
import com.tornevo.core.activity.TestSeriesSubjectActivity
import com.tornevo.core.adapter.AppCategoryAdapter
import com.tornevo.core.adapter.ExamCategoryAdapter
import com.tornevo.core.adapter.TestSeriesAdapter3
import com.tornevo.core.adapter.TestimonialsAdapter
import com.tornevo.core.model.AppCategoryDataModel
import com.tornevo.core.model.CourseCategoryItem
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.FeedDataModel
import com.tornevo.core.model.QuizExam
import com.tornevo.core.model.TestSeriesSubjectDataModel
import com.tornevo.core.model.TestimonialsDataModel
import com.tornevo.core.model.testSeriesModels.TestSeriesCategoriesResponse

/**
 * Implements one view or listener interface per data source and click kind, so each view model and
 * adapter is handed this same instance and reports back through the matching setter; several of
 * those callbacks have empty bodies at the end of the class.
 */
class NewUIHomeFragment : CustomFragment(), CategoriesDialogView, SliderView3, CourseActionListener2,
    CourseActionListener, FeaturedFolderView, CouponView, CounsellingView, FeedView, TileClickListener2,
    CoursePurchaseListener, FeaturedNormalView, CourseView, TestimonialsView, CourseListener,
    UserCategoriesView, FolderCourseView, TestPassSubscriptionView, SectionListener,
    LiveVideosView, OnPageChangeListener, TestTitleView2, BillingView, TestSeriesView,
    TestSeriesSubjectView, QuizTitleView, ItemCallback, TestSeriesExamView, TestSeriesActionListener {

    private val configHelper = AppConfig.INSTANCE
    // AppConfig flags
    private var mainFeaturedFolderCoursesInHome = true

    /**
     * These initial values are read once, when the fragment object is built; checkModel reads
     * nearly all of them again once the dashboard has a configuration model, so loadData and
     * everything after it sees the refreshed values.
     */
    private var horizontalFeaturedFolderCourseOldUi = AppConfig.isHorizontalFeaturedFolderCoursesOldUi()
    private var horizontalFolderFilterOneUi = AppConfig.isHorizontalFolderFilterOneUi()
    private var categorizedFolderUi = AppConfig.isCategorizedFolderUi()
    /**
     * The eight filter keys pair with the eight folder keys below: where the folder key is
     * non-empty it wins and a folder-level screen opens, otherwise the filter key is written to
     * NEW_COURSE_FILTER and FolderCoursesActivity opens.
     */
    private var folderCoursesFilterOneKey = AppConfig.getFolderCoursesFilterOneKey()
    private var folderCoursesFilterTwoKey = AppConfig.getFolderCoursesFilterTwoKey()
    private var folderCoursesFilterThreeKey = AppConfig.getFolderCoursesFilterThreeKey()
    private var folderCoursesFilterFourKey = AppConfig.getFolderCoursesFilterFourKey()
    private var folderCoursesFilterFiveKey = AppConfig.getFolderCoursesFilterFiveKey()
    private var folderCoursesFilterSixKey = AppConfig.getFolderCoursesFilterSixKey()
    private var folderCoursesFilterSevenKey = AppConfig.getFolderCoursesFilterSevenKey()
    private var folderCoursesFilterEightKey = AppConfig.getFolderCoursesFilterEightKey()
    /**
     * Folder keys take priority over the matching filter keys in onFolderOneClick,
     * onFolderTwoClick and the FOLDER_COURSES_FILTER_ONE to EIGHT branches of redirectTileOnClick;
     * checkModel re-reads all eight.
     */
    private var folderCoursesFilterFolderOneKey = AppConfig.getFolderCoursesFilterFolderOneKey()
    private var folderCoursesFilterFolderTwoKey = AppConfig.getFolderCoursesFilterFolderTwoKey()
    private var folderCoursesFilterFolderThreeKey = AppConfig.getFolderCoursesFilterFolderThreeKey()
    private var folderCoursesFilterFolderFourKey = AppConfig.getFolderCoursesFilterFolderFourKey()
    private var folderCoursesFilterFolderFiveKey = AppConfig.getFolderCoursesFilterFolderFiveKey()
    private var folderCoursesFilterFolderSixKey = AppConfig.getFolderCoursesFilterFolderSixKey()
    private var folderCoursesFilterFolderSevenKey = AppConfig.getFolderCoursesFilterFolderSevenKey()
    private var folderCoursesFilterFolderEightKey = AppConfig.getFolderCoursesFilterFolderEightKey()
    /**
     * Read in loadDataOnResume: it sets the coupon layout's visibility and decides whether
     * setUnPurchasedCoursesSlider runs on that resume.
     */
    private var showUnPurchasedCourses = AppConfig.isShowUnpurchasedCourses()
    /**
     * Non-empty text shows the rating card with this text in loadData; empty text hides the card.
     */
    private var infoInHome = AppConfig.getInfoInHome()
    /**
     * A val, so checkModel never refreshes it; when non-empty in loadData it replaces whatever
     * text the scrolling TextView already held.
     */
    private val sliderRunningText = AppConfig.getSliderRunningText()
    /**
     * Chooses between the card slider inside statsBinding and the auto-cycling bannerSlider in
     * setSlider; exactly one of the two containers is made visible.
     */
    private var cardTypeSlider = AppConfig.isCardTypeSlider()
    private var newUiInFolderCourses = AppConfig.isNewUiInFolderCourses()
    /**
     * True hides the banner layout and skips fetchSliderData in loadData, although setSlider still
     * runs afterwards with any cached data.
     */
    private var hideSlider = AppConfig.isHideSlider()
    /**
     * Seconds between auto-cycled banner pages, handed to bannerSlider.scrollTimeInSec in
     * setSlider.
     */
    private var sliderDelay = AppConfig.getSliderDelay()
    /**
     * True shows sliderLayout in loadData with an empty title; false hides it.
     */
    private var helplineInHome = AppConfig.isHelplineInHome()
    /**
     * Shows the testimonials slider, fed first from the dashboard cache and then from a fresh
     * request; false hides the wallet layout instead.
     */
    private var showTestimonials = AppConfig.isShowTestimonials()
    /**
     * testimonialDisplay shows paymentBinding.testimonialLayout; the new testimonial UI replaces
     * the old one only when both this and showNewTestimonialUi are true.
     */
    private var testimonialDisplay = AppConfig.isTestimonialDisplay()
    private var showNewTestimonialUi = AppConfig.isTestimonialNewUi()

    /**
     * Each true value makes loadDataOnResume request that filter's courses from offset 0; a false
     * one hides reviewLayout, quizLayout or faqLayout for filter one, two or three.
     */
    private var folderFilterOneInHome: Boolean = AppConfig.isFolderFilterOneInHome()
    private var folderFilterTwoInHome: Boolean = AppConfig.isFolderFilterTwoInHome()
    private var folderFilterThreeInHome: Boolean = AppConfig.isFolderFilterThreeInHome()
    /**
     * Together with mainFeaturedFolderCoursesInHome, lets loadFeaturedCourses show cached featured
     * folder courses and request fresh ones.
     */
    private var featuredFolderCoursesInHome = AppConfig.isFeaturedFolderCoursesInHome()
    /**
     * When true and no TESTPASS_SUBSCRIPTION flag is stored, initTiles strips TEST_PASS tiles and
     * may request subscriptions; a paid reply in setTestPassSubscriptions redraws the full tile
     * set.
     */
    private var testPassTileAfterPurchase = AppConfig.isTestPassTileAfterPurchase()

    /**
     * mainTileInHome sets batchCard's visibility; mainTileFilterKey is written to
     * NEW_COURSE_FILTER by loadDataLambda4 only when the configured main tile redirection name
     * contains Folder.
     */
    private var mainTileInHome: Boolean = AppConfig.isMainTileInHome()
    private var mainTileFilterKey: String? = AppConfig.getMainTileFilterKey()
    /**
     * The secondary pair plays the same roles for materialCard and loadDataLambda3.
     */
    private var secondaryMainTileInHome: Boolean = AppConfig.isSecondaryMainTileInHome()
    private var secondaryMainTileFilterKey: String? = AppConfig.getSecondaryMainTileFilterKey()
    /**
     * Shows or hides scheduleBinding.layout in loadData.
     */
    private var poweredByAppx: Boolean = AppConfig.isPoweredByLabelShown()
    private var appCategoryInHome: Boolean = AppConfig.isAppCategoryInHome()
    /**
     * When true, loadData looks up the embed views by id and requests live classes from start 0;
     * setLiveVideos later fills them.
     */
    private var showEmbedInHome: Boolean = AppConfig.isShowEmbedsInHome()
    /**
     * When true, loadFeaturedCourses shows cached featured normal courses and always requests
     * fresh ones from the course view model.
     */
    private var featuredNormalCoursesInHome: Boolean = AppConfig.isFeaturedNormalCoursesInHome()
    /**
     * When true, loadData fills the profile's social area from the dashboard's links, falling back
     * to the ten fixed icons when that list is empty; false hides profileLayout entirely.
     */
    private var showSocialsInHome: Boolean = AppConfig.isShowSocialsInHome()

    /** The screen's binding, the same one as courseDetailBinding; both are set in onCreateView. */
    private lateinit var binding: CourseDetailBinding
    /**
     * All view models below are created with ViewModelProvider(this) in onViewCreated, so they are
     * scoped to this fragment and must not be read before that call; this one holds the language
     * that loadDataLambda0 toggles.
     */
    private lateinit var settingViewModel: SettingViewModel
    private lateinit var liveClassesViewModel: NavigationLiveClassViewModel
    private lateinit var courseViewModel: CourseViewModel
    private lateinit var folderCourseViewModel: FolderCourseViewModel
    private lateinit var testPassViewModel: TestPassViewModel
    private lateinit var testSeriesViewModel: TestSeriesViewModel
    private lateinit var counsellingViewModel: CounsellingViewModel
    private lateinit var feedViewModel: FeedViewModel
    private lateinit var quizviewModel: QuizMainViewModel
    /**
     * Rebuilt with the new list on every setFeaturedNormalCourses call that has data.
     */
    private lateinit var courseAdapter: CourseAdapter2
    /**
     * Main-thread handler that carries the one-second retries of checkModel and
     * checkModelOnResume; onDestroyView removes all its pending callbacks so a retry cannot reach
     * a destroyed view.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Both folder adapters are built in initFolderCourses; newUiInFolderCourses decides which one
     * is attached to tagList and which one setFeaturedFolderCourses fills, so the two must agree
     * on that flag.
     */
    private lateinit var folderCourseAdapter: FolderCourseAdapter
    private lateinit var folderNewCourseAdapter: FolderNewCourseAdapter
    /**
     * Created in onViewCreated; setLatestQuiz and setQuizTitles read its item count and append to
     * it.
     */
    private lateinit var quizListAdapter: QuizListAdapter
    /**
     * Running total of live videos received: setLiveVideos adds each batch's size.
     */
    private var startIndex: Int = 0
    /**
     * Created in onViewCreated just before checkModel, which hides it while waiting for
     * configuration and shows it when loading starts; setTestSeriesCategories hides it again.
     */
    private lateinit var loader: ProgressLoader
    /**
     * Full fixed tile catalogue from addAllTiles; tileItems starts as a copy and setGradleTiles
     * trims it to four.
     */
    private lateinit var totalTiles: ArrayList<GridModel>
    // Data Lists
    private lateinit var tileItems: ArrayList<GridModel>
    /**
     * Title of the last tile passed to redirectTileOnClick; it is empty when the tap came by
     * position with no tile object.
     */
    private var currentTileTitle: String? = null

    /**
     * The three embed fields are assigned only inside loadData's showEmbedInHome branch;
     * setLiveVideos uses them inside a try block.
     */
    lateinit var seeMoreEmbeds: TextView
    /**
     * Host activity, set at the start of onViewCreated; adapters, intents and the review flow read
     * it, so it must not be used before that point.
     */
    private lateinit var activity: Activity
    /**
     * Built in onViewCreated with the host cast to CustomAppCompatActivity, so the fragment must
     * live in such an activity; showBottomPaymentDialog passes it to PaymentHelper2.
     */
    private lateinit var playBillingHelper: PlayBillingHelper
    /**
     * Assigned in loadData from the dashboard view model and submitted to the link grid in
     * socialContacts.
     */
    private lateinit var socialLinks: List<SocialLinksModel>

    /**
     * Looked up with findViewById in loadData and may stay null, which is why every use goes
     * through a safe call.
     */
    private var scrollingText: TextView? = null
    /**
     * The three test series views are taken from the binding in onViewCreated, before
     * fetchAllTestSeries is called, and setTestSeries reads them.
     */
    private lateinit var tvSeeAllTestSeries: TextView
    private lateinit var rvTestSeries: RecyclerView
    private lateinit var llTestSeries: LinearLayout

    /**
     * Public lateinit embed views; see the note above seeMoreEmbeds on when they exist.
     */
    lateinit var embedsRecycler: RecyclerView
    lateinit var embedsLayout: LinearLayout
    lateinit var liveClassAdapter: LiveClassAdapter3

    /**
     * Holds "0" or "1". It is set in moveToTestTitleFragment and passed as isPurchased by
     * setTestSeriesSubject, so that method must have run first or reading this field throws.
     */
    private lateinit var testSeriesIsPaid: String
    /**
     * When true, the next quiz callback clears the quiz adapter before appending and resets the
     * flag to false.
     */
    private var isLoading: Boolean = false
    /**
     * Parsed from TILES_CONFIG in initTiles; null when nothing is stored, which leads to the fixed
     * tiles. Removing test pass tiles edits its tiles list in place, and setTestPassSubscriptions
     * reuses that edited list.
     */
    private var tilesModel: TilesModel? = null
    /**
     * Inflated anew for each payment flow in showBottomPaymentDialog; showCouponMessage writes
     * discount results into this same binding, so a coupon reply must follow a payment dialog.
     */
    private lateinit var paymentsBinding: DialogPaymentsBinding

    companion object {
        /**
         * Kept in the companion object, so one callback is shared by every instance of this
         * fragment. The last call to setSettingsInterface wins, and passing null clears it.
         * Because it is static, it is cleared when the fragment's view is destroyed.
         */
        private var settingsInterface: SettingsInterface? = null

        fun setSettingsInterface(callback: SettingsInterface?) {
            settingsInterface = callback
        }

        private fun checkModelLambda0(fragment: NewUIHomeFragment, view: View) {
            fragment.checkModel(view)
        }

        private fun checkModelOnResumeLambda0(fragment: NewUIHomeFragment) {
            fragment.checkModelOnResume()
        }

        // Switches the app language between English and Hindi and restarts the activity
        private fun loadDataLambda0(fragment: NewUIHomeFragment, view: View?) {
            // Only "en" and "hi" are toggled; any other stored language is left unchanged, yet the
            // activity is still restarted below.
            if ("en" == fragment.settingViewModel.language) {
                fragment.settingViewModel.language = "hi"
            } else if ("hi" == fragment.settingViewModel.language) {
                fragment.settingViewModel.language = "en"
            }
            // The host's current intent is captured before finish, so the restart reopens the same
            // screen with the same extras; the cast requires the fragment to be attached to an
            // Activity context.
            val intent = (fragment.context as Activity).intent
            fragment.requireActivity().finish()
            fragment.requireActivity().startActivity(intent)
        }

        /**
         * Bound to materialTitle in loadData. Filter key one goes into NEW_COURSE_FILTER for
         * FolderCoursesActivity, and the title extra is the filter-one heading text currently on
         * screen, passed through AppUtils.formatTitle.
         */
        private fun loadDataLambda1(fragment: NewUIHomeFragment, view: View?) {
            fragment.sharedPreferences.edit().putString("NEW_COURSE_FILTER", fragment.folderCoursesFilterOneKey).apply()
            val intent = Intent(fragment.context, FolderCoursesActivity::class.java)
            intent.putExtra("title", AppUtils.formatTitle(fragment.courseDetailBinding.filterOneTitle.text.toString()))
            fragment.startActivity(intent)
        }

        /**
         * Same as loadDataLambda1 for filter key two and the filter-two heading, bound to
         * materialSubtitle.
         */
        private fun loadDataLambda2(fragment: NewUIHomeFragment, view: View?) {
            fragment.sharedPreferences.edit().putString("NEW_COURSE_FILTER", fragment.folderCoursesFilterTwoKey).apply()
            val intent = Intent(fragment.context, FolderCoursesActivity::class.java)
            intent.putExtra("title", AppUtils.formatTitle(fragment.courseDetailBinding.filterTwoTitle.text.toString()))
            fragment.startActivity(intent)
        }

        /**
         * Bound to materialCard in loadData. With the embeds flag set it opens the live class list
         * and returns before any preference write or class lookup.
         */
        private fun loadDataLambda3(fragment: NewUIHomeFragment, view: View?) {
            val context = fragment.requireContext()
            if (AppConfig.isOpenEmbedsFromSecondaryTile()) {
                val intent = Intent(fragment.activity, NavigationLiveClassActivity::class.java)
                intent.putExtra("title", fragment.activity.getString(R.string.embeds_title_home))
                fragment.startActivity(intent)
                return
            }
            // NEW_COURSE_FILTER is written before the class name is resolved, so it stays stored
            // even when Class.forName throws ClassNotFoundException for a name that isn't in
            // com.tornevo.core.activity.
            if (AppConfig.getSecondaryMainTileRedirection().contains("Folder", false)) {
                fragment.sharedPreferences.edit().putString("NEW_COURSE_FILTER", fragment.secondaryMainTileFilterKey)
                    .apply()
            }
            // The tile's target activity is configured by its simple class name
            val activityClass = Class.forName("com.tornevo.core.activity." + AppConfig.getSecondaryMainTileRedirection())
            val intent = Intent(context, activityClass)
            // The title extra comes from a string resource, not from visible text on the card.
            intent.putExtra("title", AppUtils.getString(R.string.secondary_main_tile_title))
            fragment.startActivity(intent)
        }

        /**
         * Checks run in a fixed order and the first match returns: blogs, then shorts, then the
         * saved-test flag, then the configured activity; so with the blogs flag on, none of the
         * other three routes is reachable.
         */
        private fun loadDataLambda4(fragment: NewUIHomeFragment, view: View?) {
            val context = fragment.requireContext()
            if (AppConfig.isOpenBlogsFromMainTile()) {
                val intent = Intent(fragment.activity, BlogActivity::class.java)
                intent.putExtra("title", fragment.activity.getString(R.string.blogs))
                fragment.startActivity(intent)
                return
            }
            if (AppConfig.isOpenShortsFromMainTile()) {
                fragment.startActivity(Intent(context, ShortsActivity::class.java))
                return
            }
            // isConfigurationUpdated guards getConfiguration(). The flag must be exactly "1"; any other value falls
            // through to the configured activity.
            if (AppConfig.isConfigurationUpdated()
                && !AppUtils.isEmpty(AppConfig.getConfiguration().getBasic().getOPEN_SAVED_TEST_FROM_MAIN_TILE())
                && "1" == AppConfig.getConfiguration().getBasic().getOPEN_SAVED_TEST_FROM_MAIN_TILE()
            ) {
                fragment.startActivity(Intent(context, BookMarkTestActivity::class.java))
                return
            }
            // NEW_COURSE_FILTER is written before the class name is resolved, so it stays stored
            // even when Class.forName throws ClassNotFoundException for a name that isn't in
            // com.tornevo.core.activity.
            if (AppConfig.getMainTileRedirection().contains("Folder", false)) {
                fragment.sharedPreferences.edit().putString("NEW_COURSE_FILTER", fragment.mainTileFilterKey).apply()
            }
            // The tile's target activity is configured by its simple class name
            val activityClass = Class.forName("com.tornevo.core.activity." + AppConfig.getMainTileRedirection())
            val intent = Intent(context, activityClass)
            // As in loadDataLambda3, the title comes from a string resource rather than the card's
            // text.
            intent.putExtra("title", AppUtils.getString(R.string.main_tile_title))
            fragment.startActivity(intent)
        }

        private fun loadDataLambda5(fragment: NewUIHomeFragment, view: View?) {
            fragment.startActivity(Intent(fragment.context, TestimonialActivity::class.java))
        }

        /**
         * Bound to testimonialButton. callOnClick runs whatever listener rootLayout already has,
         * so both taps share one action; if rootLayout has no listener the tap does nothing.
         */
        private fun loadDataLambda6(fragment: NewUIHomeFragment, view: View?) {
            (fragment.courseDetailBinding.paymentBinding.rootLayout as LinearLayout).callOnClick()
        }

        /**
         * Bound to noteCard. Both selected-course keys are cleared with synchronous commits before
         * StudyMaterialActivity starts, so it opens without a previous course selection; the
         * isEBook extra and the ebookTitle text set its mode and title.
         */
        private fun loadDataLambda7(fragment: NewUIHomeFragment, view: View?) {
            fragment.sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
            fragment.sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
            val intent = Intent(fragment.context, StudyMaterialActivity::class.java).putExtra("isEBook", true)
            fragment.startActivity(intent.putExtra("title", AppUtils.formatTitle(fragment.courseDetailBinding.ebookTitle.text.toString())))
        }

        // Shows the guide once the scrolled content reaches the upper part of the screen
        private fun loadDataLambda8(
            fragment: NewUIHomeFragment,
            view: View?,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int,
        ) {
            val rect = Rect()
            // The scroll view's first child moves up as the user scrolls, so its visible top
            // shrinks; the threshold is in raw pixels, e.g. a top at 1250 px passes and one at
            // 1400 px does not.
            fragment.courseDetailBinding.scrollView.getChildAt(0).getGlobalVisibleRect(rect)
            // showGuide writes GUIDE_SHOWN itself, so once the guide has appeared every later
            // scroll event skips it.
            if (rect.top <= 1300 && !fragment.sharedPreferences.getBoolean("GUIDE_SHOWN", false)) {
                fragment.showGuide()
            }
        }

        /**
         * Bound to seeMoreEmbeds in loadData; opens the full live class list with the embeds
         * title.
         */
        private fun loadDataLambda9(fragment: NewUIHomeFragment, view: View?) {
            val intent = Intent(fragment.activity, NavigationLiveClassActivity::class.java)
            intent.putExtra("title", fragment.activity.getString(R.string.embeds_title_home))
            fragment.startActivity(intent)
        }

        /**
         * For each enabled row, cached view model data is shown at once when present, then a fresh
         * request always follows and its callback calls the same setter again. Called from
         * loadData and from the empty layout's tap.
         */
        private fun loadFeaturedCourses(fragment: NewUIHomeFragment) {
            with(fragment) {
                if (mainFeaturedFolderCoursesInHome && featuredFolderCoursesInHome) {
                    if (!AppUtils.isEmpty(folderCourseViewModel.featuredFolderCourses))
                        setFeaturedFolderCourses(folderCourseViewModel.featuredFolderCourses)
                    folderCourseViewModel.getFeaturedFolderCourses(this)
                }
                if (featuredNormalCoursesInHome) {
                    if (!AppUtils.isEmpty(courseViewModel.featuredNormalCourses))
                        setFeaturedNormalCourses(courseViewModel.featuredNormalCourses)
                    courseViewModel.getFeaturedNormalCourses(this)
                }
            }
        }

        private fun openDailyQuiz(fragment: NewUIHomeFragment, view: View) {
            fragment.startActivity(Intent(fragment.context, DailyQuizActivity::class.java))
        }

        /**
         * First entry in socialContactsFromGradle's handler list; passes the on-screen title text
         * to AppUtils.openContact.
         */
        private fun onTitleClick(fragment: NewUIHomeFragment, view: View) {
            AppUtils.openContact(fragment.activity, fragment.courseDetailBinding.titleText.text.toString())
        }

        private fun onRateAppClick(fragment: NewUIHomeFragment, view: View) {
            fragment.rateApp()
        }

        /**
         * The whitespace regex collapses runs of spaces in the constant title, so the extra stays
         * "Social Links".
         */
        private fun onSocialLinksClick(fragment: NewUIHomeFragment, view: View) {
            DebugLog.c()
            val intent = Intent(fragment.activity, QuickLinksActivity::class.java)
            intent.putExtra("title", "Social Links".replace(Regex("\\s+"), " "))
            fragment.startActivity(intent)
        }

        private fun onNotificationClick(fragment: NewUIHomeFragment, view: View) {
            DebugLog.c()
            fragment.startActivity(Intent(fragment.activity, NotificationActivity::class.java))
        }

        private fun onStudyMaterialClick(fragment: NewUIHomeFragment, view: View) {
            DebugLog.c()
            fragment.startActivity(Intent(fragment.activity, StudyMaterialActivity::class.java))
        }

        /**
         * ACTION_DIAL only fills the dialer with the number taken from dateText; it does not place
         * the call, so no call permission is involved.
         */
        private fun onCallClick(fragment: NewUIHomeFragment, view: View) {
            DebugLog.c()
            val phone = fragment.courseDetailBinding.dateText.text.toString()
            val dial = Intent(Intent.ACTION_DIAL)
            dial.data = Uri.parse("tel:$phone")
            fragment.startActivity(dial)
        }

        /**
         * Used by the fixed share icon and by binding.share. The plain-text ACTION_SEND carries a
         * store link built from this app's own package name, and the system lists apps that accept
         * it.
         */
        private fun onShareClick(fragment: NewUIHomeFragment, view: View) {
            DebugLog.c()
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(
                Intent.EXTRA_TEXT,
                "Hey check out OFFICIAL Bright Path App at: " +
                        "https://play.google.com/store/apps/details?id=" +
                        fragment.requireActivity().packageName
            )
            intent.type = "text/plain"
            fragment.startActivity(intent)
        }

        /**
         * A non-empty folder key one wins: it opens the categorized or plain folder-level screen
         * per categorizedFolderUi; otherwise filter key one and FolderCoursesActivity are used.
         * The chosen key goes into NEW_COURSE_FILTER before the activity starts.
         */
        private fun onFolderOneClick(fragment: NewUIHomeFragment, view: View) {
            DebugLog.c()
            val folderKey: String
            val nextIntent =
                if (!AppUtils.isEmpty(fragment.folderCoursesFilterFolderOneKey)) {
                    folderKey = fragment.folderCoursesFilterFolderOneKey
                    if (fragment.categorizedFolderUi)
                        Intent(fragment.activity, CategorizedFolderLevelCoursesActivity::class.java)
                    else
                        Intent(fragment.activity, FolderLevelCoursesActivity::class.java)
                } else {
                    folderKey = fragment.folderCoursesFilterOneKey
                    Intent(fragment.activity, FolderCoursesActivity::class.java)
                }
            fragment.sharedPreferences.edit().putString("NEW_COURSE_FILTER", folderKey).apply()
            if (AppUtils.isEmpty("Previous Year PDFs"))
                nextIntent.putExtra("title", "Courses".replace(Regex("\\s+"), " "))
            else
                nextIntent.putExtra("title", "Previous Year PDFs".replace(Regex("\\s+"), " "))
            fragment.startActivity(nextIntent)
        }

        /**
         * Same rules as onFolderOneClick with folder key two and filter key two.
         */
        private fun onFolderTwoClick(fragment: NewUIHomeFragment, view: View) {
            val folderKey: String
            val nextIntent =
                if (!AppUtils.isEmpty(fragment.folderCoursesFilterFolderTwoKey)) {
                    folderKey = fragment.folderCoursesFilterFolderTwoKey
                    if (fragment.categorizedFolderUi)
                        Intent(fragment.activity, CategorizedFolderLevelCoursesActivity::class.java)
                    else
                        Intent(fragment.activity, FolderLevelCoursesActivity::class.java)
                } else {
                    folderKey = fragment.folderCoursesFilterTwoKey
                    Intent(fragment.activity, FolderCoursesActivity::class.java)
                }
            fragment.sharedPreferences.edit().putString("NEW_COURSE_FILTER", folderKey).apply()
            if (AppUtils.isEmpty("Ebooks"))
                nextIntent.putExtra("title", "Courses".replace(Regex("\\s+"), " "))
            else
                nextIntent.putExtra("title", "Ebooks".replace(Regex("\\s+"), " "))
            fragment.startActivity(nextIntent)
        }

        /**
         * Opens a fixed channel address with ACTION_VIEW; the system picks the app that handles
         * it.
         */
        private fun onYoutubeClick(fragment: NewUIHomeFragment, view: View) {
            fragment.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/@DemoTutorials"))
            )
        }

        /**
         * Public entry that forwards to the icon dispatcher below.
         */
        fun onSocialContactClicked(fragment: NewUIHomeFragment, view: View) {
            onGradleSocialContactClick(fragment, view)
        }

        // The tapped icon's place among the profile's link icons, first to tenth, picks its click.
        private fun onGradleSocialContactClick(fragment: NewUIHomeFragment, view: View) {
            with(fragment.courseDetailBinding.profileBinding) {
                // when compares the tapped view against each icon binding; with no else branch, a
                // view that matches none of the ten icons is ignored.
                when (view) {
                    firstLinkIcon -> fragment.socialContactsFromGradleClick0()
                    secondLinkIcon -> fragment.socialContactsFromGradleClick1()
                    thirdLinkIcon -> fragment.socialContactsFromGradleClick2()
                    fourthLinkIcon -> fragment.socialContactsFromGradleClick3()
                    fifthLinkIcon -> fragment.socialContactsFromGradleClick4()
                    sixthLinkIcon -> fragment.socialContactsFromGradleClick5()
                    seventhLinkIcon -> fragment.socialContactsFromGradleClick6()
                    eighthLinkIcon -> fragment.socialContactsFromGradleClick7()
                    ninthLinkIcon -> fragment.socialContactsFromGradleClick8()
                    tenthLinkIcon -> fragment.socialContactsFromGradleClick9()
                }
            }
        }

        /**
         * Applies the predicate to the value and returns its answer unchanged.
         */
        fun matchesInitTile(e: (Any?) -> Boolean, o: Any?): Boolean {
            return e(o)
        }

        /**
         * Every outcome ends in redirectToPlayStore: the complete listener runs after
         * launchReviewFlow finishes, the failure listener also redirects, and a failed review
         * request redirects directly.
         */
        private fun onReviewTaskComplete(
            manager: ReviewManager,
            fragment: NewUIHomeFragment,
            task: Task<*>
        ) {
            if (task.isSuccessful) {
                // A successful request's result is the ReviewInfo that launchReviewFlow requires.
                val reviewInfo = task.getResult() as ReviewInfo
                manager.launchReviewFlow(fragment.activity, reviewInfo)
                    .addOnCompleteListener { fragment.redirectToPlayStore() }
                    .addOnFailureListener { fragment.redirectToPlayStore() }
            } else {
                fragment.redirectToPlayStore()
            }
        }

        private fun onRateAppFailure(fragment: NewUIHomeFragment, e: Exception) {
            fragment.redirectToPlayStore()
        }

        /**
         * Same TEST_PASS type test that hasTestPassTile and initTiles use.
         */
        private fun isTestPassTile(it: Tile) = it.type == "TEST_PASS"

        @JvmStatic
        fun onTestSeriesClick(fragment: NewUIHomeFragment, view: View) {
            openTestSeries(fragment, view)
        }

        private fun testPassFilter(predicate: (Tile) -> Boolean, item: Tile) = predicate(item)
        private fun openTestSeries(fragment: NewUIHomeFragment, view: View) {
            fragment.startActivity(Intent(fragment.context, TestSeriesActivity::class.java))
        }
    }

    var examId = ""

    // Builds the home screen's list of grid tiles and adds them to the combined list.

    private fun addAllTiles() {
        // Both lists are rebuilt from scratch on each call. The last GridModel argument is the
        // number that redirectTileOnClick compares with tileId, e.g. 4 for TestSeriesActivity;
        // several entries share a label or a drawable.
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
        totalTiles.add(GridModel("Web View", R.drawable.ic_web_view_link, R.drawable.web_view_link_bg, 0, 70))
        totalTiles.add(GridModel("Test Pass", R.drawable.ic_test_pass, R.drawable.test_pass_bg, 0, 71))
        totalTiles.add(GridModel("Live Test", R.drawable.ic_test_pass, R.drawable.test_pass_bg, 0, 73))

        // tileItems starts as a full copy, which setGradleTiles then overwrites in its first four
        // slots and trims.
        tileItems.addAll(totalTiles)
    }

    /**
     * Set in onCreateView together with binding; the companion handlers reach the views through
     * this name.
     */
    private lateinit var courseDetailBinding: CourseDetailBinding

    /**
     * Chooses a link form by the installed package's versionCode: at or above the threshold, the
     * web-modal link to MainActivity's page URL; below it, the page-id link, e.g. 3002849 gets the
     * page-id form. A missing package makes getPackageInfo throw NameNotFoundException, and the
     * plain web URL is returned.
     */
    private fun getFacebookPageURL(context: Context): String {
        val packageManager = context.packageManager
        return try {
            val versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode

            if (versionCode >= 3002850) { // newer versions of fb app
                "fb://facewebmodal/f?href=${MainActivity.FACEBOOK_URL}"
            } else { // older versions of fb app
                "fb://page/${MainActivity.FACEBOOK_PAGE_ID}"
            }
        } catch (e: PackageManager.NameNotFoundException) {
            MainActivity.FACEBOOK_URL // normal web URL
        }
    }

    /**
     * True if any tile has type TEST_PASS; an empty list gives false.
     */
    private fun hasTestPassTile(list: List<Tile>): Boolean {
        return list.any { it.type == "TEST_PASS" }
    }

    /**
     * Builds both adapters on every call but attaches only one to tagList: the new adapter in a
     * vertical list, or the old adapter laid out horizontally or vertically per
     * horizontalFeaturedFolderCourseOldUi. loadData calls it before loadFeaturedCourses, whose
     * setter fills the attached adapter.
     */
    private fun initFolderCourses() {
        folderNewCourseAdapter = FolderNewCourseAdapter(
            activity,
            this,
            true,
            this,
            this,
        )

        folderCourseAdapter = FolderCourseAdapter(
            this,
            true,
            true,
            this,
        )

        if (newUiInFolderCourses) {
            courseDetailBinding.tagList.layoutManager = LinearLayoutManager(requireContext())
            courseDetailBinding.tagList.adapter = folderNewCourseAdapter
        } else {
            if (horizontalFeaturedFolderCourseOldUi) {
                courseDetailBinding.tagList.layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            } else {
                courseDetailBinding.tagList.layoutManager = LinearLayoutManager(requireContext())
            }

            courseDetailBinding.tagList.adapter = folderCourseAdapter
        }
    }

    /**
     * Server tiles are used only when TILES_CONFIG parses, isActive is 1 and the list is
     * non-empty; any other case falls back to setGradleTiles and its four fixed tiles.
     */
    private fun initTiles() {
        // A missing key gives a null string, and Gson returns null for null input, so tilesModel
        // becomes null and the fixed tiles are shown.
        tilesModel =
            Gson().fromJson(tilesSharedPreferences.getString("TILES_CONFIG", null), TilesModel::class.java)

        if (tilesModel != null) {
            if (tilesModel!!.isActive() == 1 && !AppUtils.isEmpty(tilesModel!!.tiles)) {
                if (sharedPreferences.getBoolean("TESTPASS_SUBSCRIPTION", false)) {
                    setTiles(tilesModel!!)
                } else {
                    if (testPassTileAfterPurchase) {
                        // Without a subscription the test pass tile is not shown
                        tilesModel?.let { it ->
                            (it.tiles as MutableList<Tile>).removeIf { it.type == "TEST_PASS" }
                        }

                        // setTiles gets the model after removeIf has taken out every TEST_PASS
                        // tile; Gson builds List fields as ArrayList, so the cast to MutableList
                        // holds for parsed data.
                        setTiles(tilesModel!!)
                    } else {
                        setTiles(tilesModel!!)
                    }
                }
            } else {
                setGradleTiles()
            }
        } else {
            setGradleTiles()
        }

        // Subscriptions are requested only when none are cached under TESTPASS_SUBSCRIPTION_LIST,
        // test pass is enabled and the user is logged in; setTestPassSubscriptions handles the
        // reply and may redraw the tiles.
        if (testPassTileAfterPurchase && AppUtils.isEmpty(sharedPreferences.getString("TESTPASS_SUBSCRIPTION_LIST", "")) && AppConfig.isTestPassEnabled() && AppUtils.isUserLoggedIn()) {
            testPassViewModel.getTestPassSubscription(this)
        }
    }

    /**
     * Two fixed columns with zero spacing for the fallback grid.
     */
    private fun initTilesAdapter() {
        courseDetailBinding.paymentList.layoutManager = GridLayoutManager(context, 2)
        courseDetailBinding.paymentList.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                FragmentUtils.getSpacingPx(context, 0)
            )
        )

        courseDetailBinding.paymentList.setHasFixedSize(true)
        // The same HOME_TILES key is written by setTiles for server tiles, so it holds whichever
        // tile set was drawn last.
        sharedPreferences.edit().putString("HOME_TILES", Gson().toJson(tileItems)).apply()

        val adapter = HomeTileAdapter(
            context,
            tileItems,
            this
        )

        courseDetailBinding.paymentList.adapter = adapter
    }

    // This file holds one part of the NewUIHomeFragment class: the home screen's
    // state, its click handlers, the course loading on resume and the rate-app flow.
    // Members used here but declared in other parts of the class:
    //   private fun redirectToPlayStore()
    //   private fun onGradleSocialContactClick(fragment: NewUIHomeFragment, view: View)
    //   fun rateApp()
    //   fun setFeaturedFolderCourses(list: List<CourseModel>)
    //   fun setFeaturedNormalCourses(featuredCourses: List<CourseModel>)

    // Opens the screen that matches the tapped tile's type or id; later matches override earlier ones.
    private fun redirectTileOnClick(tile: Tile?, tileId: Int) {
        // A null tile gives empty strings, so only the tileId tests can match; tileOnClick(tile)
        // passes -1, so a real tile is matched by its type alone.
        val title = tile?.title ?: ""
        val type = tile?.type ?: ""
        val link = tile?.link ?: ""

        // Stored before the try, so it is kept even when starting the screen fails.
        currentTileTitle = title

        try {
            // If no branch matches, this empty Intent reaches startActivity, which throws because
            // it names no target, and the catch at the end logs it.
            var intent = Intent()
            
            // The config flag picks between the two paid course screens; neither gets a title
            // extra.
            if (type == "PAID_COURSES" || tileId == 1) {
                if (AppConfig.isExampurStylePaidCourse()) {
                    intent = Intent(context, ExampurStyleCourseActivity::class.java)
                } else {
                    intent = Intent(context, CourseActivity::class.java)
                }
            }
            if (type == "CATEGORIZED_COURSES" || tileId == 16) {
                intent = Intent(context, CategorizedCourseActivity::class.java)
            }
            if (type == "FEATURED_CLASSES" || tileId == 3) {
                intent = Intent(context, NavigationLiveClassActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type == "FREE_COURSES" || tileId == 2) {
                intent = Intent(context, FreeClassActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type == "TEST_SERIES" || tileId == 4) {
                intent = Intent(context, TestSeriesActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type == "DAILY_QUIZ" || tileId == 7) {
                intent = Intent(context, DailyQuizActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            // Branches that open material lists first clear SELECTED_FOLDER_COURSE and
            // SELECTED_COURSE with synchronous commits, so the new screen starts without a course
            // context; the same pair is cleared in the matching branches below.
            if (type == "STUDY_MATERIAL" || tileId == 5) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type == "CURRENT_AFFAIRS" || tileId == 6) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, CurrentAffairsActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type == "JOB_ALERTS" || tileId == 13) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, JobAlertActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type == "PREVIOUS_YEAR" || tileId == 11) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, PreviousYearsPaperActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type == "SHORTS" || tileId == 60) {
                intent = Intent(context, ShortsActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type == "NOTES" || tileId == 15) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, NoteActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type == "BOOKS" || tileId == 12) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            // Discussion opens the full doubt list with isMyDoubt false and no title extra.
            if (type == "DISCUSSION" || tileId == 14) {
                intent = Intent(context, DoubtActivity::class.java)
                intent.putExtra("isMyDoubt", false)
            }
            if (type == "BLOG" || tileId == 10) {
                intent = Intent(context, BlogActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            // E-books share StudyMaterialActivity with study material and books; only the isEBook
            // extra tells them apart.
            if (type == "E_BOOKS" || tileId == 17) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("isEBook", true)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type == "ZOOM_CLASSES" || tileId == 30) {
                intent = Intent(context, ZoomRecordActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            // ONLY_BOOKS and CATEGORIZED_BOOKS (id 37) also open StudyMaterialActivity and differ
            // by the isBook, categorizedBook and onlyBook extras: true, false, true here and true,
            // true, false there.
            if (type == "ONLY_BOOKS" || tileId == 19) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("isBook", true)
                intent.putExtra("categorizedBook", false)
                intent.putExtra("onlyBook", true)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type == "PDF_TIMETABLE" || tileId == 28) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, TableActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type == "SYLLABUS" || tileId == 21) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, SyllabusActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type == "TEACHERS" || tileId == 26) {
                intent = Intent(context, TeachersActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type == "TIMETABLE" || tileId == 31) {
                intent = Intent(context, TimeTableVideoActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type == "AUDIO" || tileId == 33) {
                intent = Intent(context, AudioActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type == "PDF_DYNAMIC" || tileId == 35) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, PDFNotesDynamicActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type == "EXTERNAL_BOOK" || tileId == 39) {
                intent = Intent(context, ExternalBookActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type == "QUICK_LINKS" || tileId == 40) {
                intent = Intent(context, QuickLinksActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type == "CURRENT_AFFAIRS_BYTES" || tileId == 42) {
                intent = Intent(context, CurrentAffairsByteActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type == "NEW_BLOG" || tileId == 55) {
                intent = Intent(context, NewBlogActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            
            // categorizedFolderUi picks the categorized or plain folder-level screen, as in every
            // folder branch below.
            if (type == "FOLDER_LEVEL_COURSES" || tileId == 58) {
                intent = if (categorizedFolderUi) {
                    Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                } else {
                    Intent(context, FolderLevelCoursesActivity::class.java)
                }
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type == "FEED" || tileId == 43) {
                intent = Intent(context, FeedActivity::class.java)
            }
            if (type == "COUNSELLING" || tileId == 45) {
                intent = Intent(context, CounsellingActivity::class.java)
            }
            
            // Free paid courses reuse CourseActivity, marked by the is_paid_free_course extra.
            if (type == "FREE_PAID_COURSE" || tileId == 32) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("is_paid_free_course", true)
            }
            if (type == "QUIZ_SERIES" || tileId == 8) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, QuizTestSeriesActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type == "QR_CODE" || tileId == 18) {
                intent = Intent(context, ScanQRActivity::class.java)
            }
            if (type == "PREVIOUS_YEAR_WITH_EXAMS" || tileId == 20) {
                intent = Intent(context, YoutubeClassActivity2::class.java)
            }
            if (type == "MOCK_TEST_PDF" || tileId == 22) {
                intent = Intent(context, MockTestPDFActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type == "CATEGORIZED_BOOKS" || tileId == 37) {
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("isBook", true)
                intent.putExtra("categorizedBook", true)
                intent.putExtra("onlyBook", false)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            
            if (type == "OFFLINE_CENTRES" || tileId == 44) {
                intent = Intent(context, OfflineCenterActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            
            // Paid course filter tiles all open CourseActivity with the title and a filter extra
            // from the matching AppConfig key, e.g. id 41 passes paid filter key two.
            if (type == "PAID_COURSES_FILTER_ONE" || tileId == 36) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
                intent.putExtra("filter", AppConfig.getPaidCoursesFilterOneKey())
            }
            
            if (type == "PAID_COURSES_FILTER_ONE" || tileId == 36) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
                intent.putExtra("filter", AppConfig.getPaidCoursesFilterOneKey())
            }
            if (type == "PAID_COURSES_FILTER_TWO" || tileId == 41) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
                intent.putExtra("filter", AppConfig.getPaidCoursesFilterTwoKey())
            }
            if (type == "PAID_COURSES_FILTER_THREE" || tileId == 49) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
                intent.putExtra("filter", AppConfig.getPaidCoursesFilterThreeKey())
            }
            if (type == "PAID_COURSES_FILTER_FOUR" || tileId == 50) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
                intent.putExtra("filter", AppConfig.getPaidCoursesFilterFourKey())
            }
            // Folder key one wins over filter key one, as in onFolderOneClick; here an empty tile
            // title falls back to the word Courses.
            if (type == "FOLDER_COURSES_FILTER_ONE" || tileId == 53) {
                val key: kotlin.String?
                
                if (!AppUtils.isNullOrEmpty(folderCoursesFilterFolderOneKey)) {
                    key = folderCoursesFilterFolderOneKey
                    
                    if (categorizedFolderUi) {
                        intent = Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        intent = Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                } else {
                    key = folderCoursesFilterOneKey
                    intent = Intent(context, FolderCoursesActivity::class.java)
                }

                // The key is null when neither AppConfig key is set, and putString with a null
                // value removes NEW_COURSE_FILTER instead of storing one.
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", key).apply()

                if (AppUtils.isNullOrEmpty(title)) {
                    intent.putExtra("title", AppUtils.formatTitle("Courses"))
                } else {
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }
            }

            // Filter tiles two to eight follow the same pattern with their own folder and filter
            // keys and ids 54, 56, 57, 59, 64, 65 and 66.
            if (type == "FOLDER_COURSES_FILTER_TWO" || tileId == 54) {
                val key: kotlin.String? = if (!AppUtils.isNullOrEmpty(folderCoursesFilterFolderTwoKey)) {
                    if (categorizedFolderUi) {
                        intent = Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        intent = Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                    folderCoursesFilterFolderTwoKey
                } else {
                    intent = Intent(context, FolderCoursesActivity::class.java)
                    folderCoursesFilterTwoKey
                }
                
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", key).apply()
                
                if (AppUtils.isNullOrEmpty(title)) {
                    intent.putExtra("title", AppUtils.formatTitle("Courses"))
                } else {
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }
            }
            if (type == "FOLDER_COURSES_FILTER_THREE" || tileId == 56) {
                val key: kotlin.String? = if (!AppUtils.isNullOrEmpty(folderCoursesFilterFolderThreeKey)) {
                    if (categorizedFolderUi) {
                        intent = Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        intent = Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                    folderCoursesFilterFolderThreeKey
                } else {
                    intent = Intent(context, FolderCoursesActivity::class.java)
                    folderCoursesFilterThreeKey
                }
                
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", key).apply()
                if (AppUtils.isNullOrEmpty(title)) {
                    intent.putExtra("title", AppUtils.formatTitle("Courses"))
                } else {
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }
            }
            if (type == "FOLDER_COURSES_FILTER_FOUR" || tileId == 57) {
                val key: kotlin.String? = if (!AppUtils.isNullOrEmpty(folderCoursesFilterFolderFourKey)) {
                    if (categorizedFolderUi) {
                        intent = Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        intent = Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                    folderCoursesFilterFolderFourKey
                } else {
                    intent = Intent(context, FolderCoursesActivity::class.java)
                    folderCoursesFilterFourKey
                }
                
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", key).apply()
                if (AppUtils.isNullOrEmpty(title)) {
                    intent.putExtra("title", AppUtils.formatTitle("Courses"))
                } else {
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }
            }
            if (type == "FOLDER_COURSES_FILTER_FIVE" || tileId == 59) {
                val key: kotlin.String? = if (!AppUtils.isNullOrEmpty(folderCoursesFilterFolderFiveKey)) {
                    if (categorizedFolderUi) {
                        intent = Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        intent = Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                    folderCoursesFilterFolderFiveKey
                } else {
                    intent = Intent(context, FolderCoursesActivity::class.java)
                    folderCoursesFilterFiveKey
                }
                
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", key).apply()
                if (AppUtils.isNullOrEmpty(title)) {
                    intent.putExtra("title", AppUtils.formatTitle("Courses"))
                } else {
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }
            }
            if (type == "FOLDER_COURSES_FILTER_SIX" || tileId == 64) {
                val key: kotlin.String? = if (!AppUtils.isNullOrEmpty(folderCoursesFilterFolderSixKey)) {
                    if (categorizedFolderUi) {
                        intent = Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        intent = Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                    folderCoursesFilterFolderSixKey
                } else {
                    intent = Intent(context, FolderCoursesActivity::class.java)
                    folderCoursesFilterSixKey
                }
                
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", key).apply()
                if (AppUtils.isNullOrEmpty(title)) {
                    intent.putExtra("title", AppUtils.formatTitle("Courses"))
                } else {
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }
            }
            if (type == "FOLDER_COURSES_FILTER_SEVEN" || tileId == 65) {
                val key: kotlin.String? = if (!AppUtils.isNullOrEmpty(folderCoursesFilterFolderSevenKey)) {
                    if (categorizedFolderUi) {
                        intent = Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        intent = Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                    folderCoursesFilterFolderSevenKey
                } else {
                    intent = Intent(context, FolderCoursesActivity::class.java)
                    
                    folderCoursesFilterSevenKey
                }
                
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", key).apply()
                if (AppUtils.isNullOrEmpty(title)) {
                    intent.putExtra("title", AppUtils.formatTitle("Courses"))
                } else {
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }
            }
            if (type == "FOLDER_COURSES_FILTER_EIGHT" || tileId == 66) {
                val key: kotlin.String? = if (!AppUtils.isNullOrEmpty(folderCoursesFilterFolderEightKey)) {
                    if (categorizedFolderUi) {
                        intent = Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        intent = Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                    folderCoursesFilterFolderEightKey
                } else {
                    intent = Intent(context, FolderCoursesActivity::class.java)
                    folderCoursesFilterEightKey
                }
                
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", key).apply()
                if (AppUtils.isNullOrEmpty(title)) {
                    intent.putExtra("title", AppUtils.formatTitle("Courses"))
                } else {
                    intent.putExtra("title", AppUtils.formatTitle(title))
                }
            }
            
            
            // Id 52 has no type string, so only a position tap reaches it; no key is written here,
            // so FolderCoursesActivity finds whatever NEW_COURSE_FILTER holds, which
            // loadDataOnResume clears on every resume.
            if (tileId == 52) {
                intent = Intent(context, FolderCoursesActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            
            if (type == "CURRENT_AFFAIRS_QUIZ" || tileId == 61) {
                intent = Intent(context, CurrentAffairsQuizActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            
            if (type == "FOLDER_FREE_COURSE" || tileId == 62) {
                intent = Intent(context, FolderFreeCourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }

            if (type == "LINKED_COURSES" || tileId == 63) {
                intent = Intent(context, LinkedCourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }

            // Market news is a fixed page shown inside WebViewActivity with the tile's title.
            if (type == "MARKET_NEWS" || tileId == 67) {
                intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
                intent.putExtra("url", "https://marketnews.example/")
            }
            
            if (type == "STOCK_TRACKER" || tileId == 68) {
                intent = Intent(context, StockTrackerActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }

            if (type == "MY_ZONE" || tileId == 69) {
                intent = Intent(context, ZoneActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            
            // The config flag opens the tile's link either in an external app through ACTION_VIEW
            // or in WebViewActivity; a null or empty link becomes an empty string either way.
            if (type == "WEB_VIEW_LINK" || tileId == 70) {
                if (AppConfig.isOpenTileUrlInExternal()) {
                    intent = Intent(Intent.ACTION_VIEW, (Uri.parse(if (AppUtils.isNullOrEmpty(link)) "" else link)))
                } else {
                    intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("title", AppUtils.formatTitle(title))
                    intent.putExtra("url", if (AppUtils.isNullOrEmpty(link)) "" else link)
                }
            }

            if (type == "MY_ZONE" || tileId == 69) {
                intent = Intent(context, ZoneActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            
            // These two types are matched only through a tile object and read ids from it: examId
            // is the paid course filter here.
            if (type == "PAID_COURSES_FILTER") {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
                intent.putExtra("filter", tile?.examId)
            }

            if (type == "FOLDER_COURSES_FILTER") {
                // tile is non-null here, because a null tile yields an empty type. A non-empty
                // folderId opens a folder-level screen; otherwise examId, or an empty string, is
                // stored and FolderCoursesActivity opens.
                val key: kotlin.String = if (!AppUtils.isNullOrEmpty(tile!!.folderId)) {
                    if (categorizedFolderUi) {
                        intent = Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        intent = Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                    tile.folderId!!
                } else {
                    intent = Intent(context, FolderCoursesActivity::class.java)
                    tile.examId ?: ""
                }

                sharedPreferences.edit().putString("NEW_COURSE_FILTER", key).apply()
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            
            // TEST_PASS_FLOW_ON is turned on before the pass screen opens; loadDataOnResume turns
            // it off when the user comes back.
            if (type == "TEST_PASS" || tileId == 71) {
                sharedPreferences.edit().putBoolean("TEST_PASS_FLOW_ON", true).apply()
                
                intent = Intent(context, TestPassNewUIActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            
            if (type == "LIVE_TEST" || tileId == 73) {
                intent = Intent(context, LiveTestTileActivity::class.java)
                intent.putExtra("is_notification", false)
            }
            
            // context is null once the fragment is detached, and then no screen starts.
            context?.startActivity(intent)
        } catch (e: Exception) {
            // Any failure above, including an unmatched tile's empty intent, is logged and the tap
            // has no visible effect.
            DebugLog.e()
        }
    }

    /**
     * Tries the market scheme first; if no installed app handles it, ActivityNotFoundException
     * falls back to the store's web page for the same package.
     */
    private fun redirectToPlayStore() {
        val uri: Uri = Uri.parse("market://details?id=${activity.packageName}")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri).apply {
            // The flags keep the store page out of this app's history and open it as a separate
            // task and document.
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        }
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}")
                )
            )
        }
    }

    // Keep only the first four tiles
    private fun removeRemainingItems() {
        // Removing index 4 repeatedly drops everything after the fourth item; a list of four or
        // fewer is left unchanged.
        while (true) {
            if (tileItems.size > 4)
                tileItems.removeAt(4)
            else break
        }
    }

    /**
     * Overwrites the first four slots with a fixed set, ids 1, 3, 4 and 17 (paid courses, free
     * videos, test series and e-books), then trims and binds, so the fallback grid shows exactly
     * these four; slot 1 uses the featured_classes background instead of the catalogue's.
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
     * Logged-in users get the welcome template filled with the hello word and the user name parsed
     * as HTML; otherwise the blank greeting is shown. Runs on every resume and through the
     * settingsInterface callback set in loadData.
     */
    private fun setName() {
        if (!AppUtils.isEmpty(loginManager.loginData)) {
            val userName = AppUtils.getUserName(loginManager.loginData)
            val hello = resources.getString(R.string.hello_)
            val welcomeString = AppUtils.getString(R.string.welcome_string)
            courseDetailBinding.couponText.text = String.format(welcomeString, hello, Html.fromHtml(userName))
        } else courseDetailBinding.couponText.text = resources.getString(R.string.hello_blank)
    }

    /**
     * Span count comes from the model's tileSpan through FragmentUtils, for both the layout
     * manager and the spacing.
     */
    private fun setTiles(tilesModel: TilesModel) {
        courseDetailBinding.paymentList.layoutManager =
            GridLayoutManager(context, FragmentUtils.getSpanCount(tilesModel.tileSpan))
        // Existing decorations are removed first, so repeated calls, such as initTiles followed by
        // setTestPassSubscriptions, don't stack spacing.
        while (courseDetailBinding.paymentList.itemDecorationCount > 0) courseDetailBinding.paymentList.removeItemDecorationAt(0)
        courseDetailBinding.paymentList.addItemDecoration(
            GridSpacingItemDecoration(
                FragmentUtils.getSpanCount(tilesModel.tileSpan),
                FragmentUtils.getDimensionPx(context, 0)
            )
        )
        courseDetailBinding.paymentList.setHasFixedSize(true)
        sharedPreferences.edit().putString("HOME_TILES", Gson().toJson(tilesModel.tiles)).apply()
        // theme is parsed with toInt, so it must be a numeric string.
        val homeTilesAdapter = HomeTilesAdapter(tilesModel.theme.toInt(), this)
        courseDetailBinding.paymentList.adapter = homeTilesAdapter
        // The tiles go through the adapter's list differ as a fresh ArrayList, with no commit
        // callback.
        homeTilesAdapter.differ.submitList(AppUtils.toArrayList(tilesModel.tiles), null)
    }

    /**
     * Reads marketing notifications cached under MARKETING_NOTIFICATIONS and shows unexpired
     * course and folder course offers in a card slider; the slider layout is hidden when nothing
     * is stored or nothing passes the filter. Called on resume and after deleteItem.
     */
    private fun setUnPurchasedCoursesSlider() {
        val type = MarketingNotificationListType().type
        val notifications = Gson().fromJson<List<MarketingNotification>>(
            AppUtils.getSharedPreferences(context).getString("MARKETING_NOTIFICATIONS", null), type
        )
        if (!AppUtils.isEmpty(notifications)) {
            // Keep unexpired course offers, skipping those priced "-10"
            val filteredNotifications = ArrayList<MarketingNotification>()
            // An offer counts only when expiryOn is set and still in the future, e.g. expiry at
            // 5,000 ms while now is 4,000 ms keeps it, while now at 6,000 ms drops it.
            for (notification in notifications) {
                if ((notification.type == PurchaseType.Course || notification.type ==
                            PurchaseType.FolderCourse) && notification.expiryOn != null &&
                    System.currentTimeMillis() < notification.expiryOn && notification.price != "-10"
                )
                    filteredNotifications.add(notification)
            }
            if (!AppUtils.isEmpty(filteredNotifications)) {
                (courseDetailBinding.couponBinding.sliderLayout as LinearLayout).visibility = View.VISIBLE
                val sortedNotifications: List<MarketingNotification> =
                    filteredNotifications.sortedWith(androidx.coordinatorlayout.widget.ListOrdering(13))
                val cardSliderAdapter = CardSliderAdapter2(this, sortedNotifications)
                (courseDetailBinding.couponBinding.sliderViewPager as CardSliderViewPager).adapter = cardSliderAdapter
                (courseDetailBinding.couponBinding.sliderIndicator as CardSliderIndicator)
                    .setIndicatorsToShow(filteredNotifications.size)
            } else (courseDetailBinding.couponBinding.sliderLayout as LinearLayout).visibility = View.GONE
        } else (courseDetailBinding.couponBinding.sliderLayout as LinearLayout).visibility = View.GONE
    }

    /**
     * Wraps a test series in a DialogPaymentModel and hands it to PaymentHelper2 along with this
     * fragment as callback; the price plan id comes from COURSE_SELECTED_PRICE_PLAN_ID, which
     * startPaymentDone sets to -1 just before.
     */
    private fun showBottomPaymentDialog(model: TestSeriesModel) {
        val paymentModel = DialogPaymentModel(
            model.id,
            PurchaseType.TestSeries,
            model.title,
            model.logo,
            model.offerPrice,
            model.priceWithoutGst,
            model.price,
            model.priceKicker,
            0, 0, "", null, "", null, false, null, null,
            sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID",
                ""),
            "", 0,
            model.testPassCompulsory,
            model.disableDiscountCode,
            "", "", "", "", "", ""
        )
        // A new binding for each flow, kept in paymentsBinding so a later coupon reply can update
        // the same dialog.
        paymentsBinding = DialogPaymentsBinding.inflate(layoutInflater)
        PaymentHelper2(context, playBillingHelper).startPaymentFlow(
            paymentsBinding,
            paymentModel, customPaymentViewModel, this, this, null
        )
    }

    /**
     * Points the guide at liveList's first child, so that list must have at least one item by the
     * time the scroll threshold is crossed.
     */
    private fun showGuide() {
        val context = requireContext()
        val guideView = GuideView.Builder(context)
            .setTitle(null)
            .setContentText("Scroll left to view more courses")
            .setGravity(GuideGravity.auto)
            .setDismissType(GuideDismissType.outside)
            .setTargetView(courseDetailBinding.liveList.getChildAt(0))
            .setPointerType(GuidePointerType.circle)
            .build()
        guideView.show()

        // Written right after show, so the scroll listener never calls this method again.
        sharedPreferences.edit().putBoolean("GUIDE_SHOWN", true).apply()
    }

    /**
     * Lowercases the label with the default locale, e.g. "Feed" becomes "No feed".
     */
    private fun showNoDataToast(type: String) {
        Toast.makeText(activity, "No ${type.lowercase(Locale.getDefault())}", Toast.LENGTH_SHORT).show()
    }

    /**
     * Server-provided links: shows the link grid and its layout and hides the fixed icon row.
     */
    private fun socialContacts() {
        courseDetailBinding.profileBinding.socialLinksList.visibility = View.VISIBLE
        courseDetailBinding.profileBinding.socialIconsLayout.visibility = View.GONE
        courseDetailBinding.profileBinding.socialLinksLayout.visibility = View.VISIBLE

        val socialLinksAdapter = SocialLinksAdapter(true)
        // Five columns, so ten links fill two rows.
        courseDetailBinding.profileBinding.socialLinksList.layoutManager = GridLayoutManager(requireContext(), 5)
        courseDetailBinding.profileBinding.socialLinksList.adapter = socialLinksAdapter
        socialLinksAdapter.differ.submitList(socialLinks, null)
    }

    /**
     * Fallback when the dashboard returned no social links: every link view, including all ten
     * icons, is hidden, and each icon still gets a click listener.
     */
    private fun socialContactsFromGradle() {
        // Hide all social link views
        listOf(
            courseDetailBinding.profileBinding.socialLinksList,
            courseDetailBinding.profileBinding.socialLinksLayout,
            courseDetailBinding.profileBinding.firstLinkIcon,
            courseDetailBinding.profileBinding.secondLinkIcon,
            courseDetailBinding.profileBinding.fourthLinkIcon,
            courseDetailBinding.profileBinding.thirdLinkIcon,
            courseDetailBinding.profileBinding.fifthLinkIcon,
            courseDetailBinding.profileBinding.sixthLinkIcon,
            courseDetailBinding.profileBinding.tenthLinkIcon,
            courseDetailBinding.profileBinding.seventhLinkIcon,
            courseDetailBinding.profileBinding.eighthLinkIcon,
            courseDetailBinding.profileBinding.ninthLinkIcon
        ).forEach { it.visibility = View.GONE }

        // Set click listeners using a map
        val clickListeners = mapOf(
            courseDetailBinding.profileBinding.firstLinkIcon to 4,
            courseDetailBinding.profileBinding.secondLinkIcon to 5,
            courseDetailBinding.profileBinding.thirdLinkIcon to 6,
            courseDetailBinding.profileBinding.fourthLinkIcon to 7,
            courseDetailBinding.profileBinding.fifthLinkIcon to 8,
            courseDetailBinding.profileBinding.sixthLinkIcon to 9,
            courseDetailBinding.profileBinding.seventhLinkIcon to 10,
            courseDetailBinding.profileBinding.eighthLinkIcon to 11,
            courseDetailBinding.profileBinding.ninthLinkIcon to 12,
            courseDetailBinding.profileBinding.tenthLinkIcon to 13
        )

        // Each icon's map value minus 4 indexes this list, so the first icon (4) runs onTitleClick
        // and the tenth (13) runs onYoutubeClick; the values and the list order must stay aligned.
        val handlers = listOf(::onTitleClick, ::onRateAppClick, ::onSocialLinksClick, ::onNotificationClick,
            ::onStudyMaterialClick, ::onCallClick, ::onShareClick, ::onFolderOneClick, ::onFolderTwoClick, ::onYoutubeClick)
        clickListeners.forEach { (view, position) ->
            view.setOnClickListener { handlers[position - 4](this, it) }
        }
    }

    // Click handlers for the social contact buttons
    private fun socialContactsFromGradleClick0() {
        try {
            AppUtils.openUrl(requireContext(), getFacebookPageURL(requireContext()))
        } catch (e: Exception) {
            AppUtils.openUrl(requireContext(), "")
            e.printStackTrace()
        }
    }

    private fun socialContactsFromGradleClick1() {
        AppUtils.openUrl(requireContext(), "")
    }

    private fun socialContactsFromGradleClick2() {
        AppUtils.openUrl(requireContext(), "")
    }

    private fun socialContactsFromGradleClick3() {
        AppUtils.openOtherUrl(requireContext(), "")
    }

    private fun socialContactsFromGradleClick4() {
        AppUtils.openUrl(requireContext(), "")
    }

    private fun socialContactsFromGradleClick5() {
        // Opens the contacts app through AppUtils rather than a URL.
        AppUtils.openContactApp(requireContext())
    }

    private fun socialContactsFromGradleClick6() {
        AppUtils.openUrl(requireContext(), "")
    }

    private fun socialContactsFromGradleClick7() {
        AppUtils.openUrl(requireContext(), "")
    }

    private fun socialContactsFromGradleClick8() {
        AppUtils.openUrl(requireContext(), "")
    }

    private fun socialContactsFromGradleClick9() {
        // Passes the host activity and the dashboard's social links to AppUtils.openSocialLinks.
        AppUtils.openSocialLinks(getActivity(), dashboardViewModel.getSocialLinks())
    }

    /**
     * Runs when a plan is picked in the subscriptions dialog: the plan id is reset to -1, the
     * dialog closed and the chosen plan saved under COURSE_SELECTED_SUBSCRIPTION_MODEL, all before
     * showBottomPaymentDialog reads the plan id.
     */
    private fun startPaymentDone(path: TestSeriesModel, coursePlanId: CourseSubscriptionModel) {
        PreferenceUtils.putString(sharedPreferences, "COURSE_SELECTED_PRICE_PLAN_ID", "-1")
        subcriptionsDialog.dismiss()
        PreferenceUtils.saveObject(coursePlanId, sharedPreferences.edit(), "COURSE_SELECTED_SUBSCRIPTION_MODEL")
        showBottomPaymentDialog(path)
    }

    /**
     * Binds profileCard to the test pass screen, turning TEST_PASS_FLOW_ON on just as the
     * TEST_PASS tile does.
     */
    private fun testPass() {
        binding.profileCard.setOnClickListener {
            DebugLog.log()
            sharedPreferences.edit().putBoolean("TEST_PASS_FLOW_ON", true).apply()
            val intent = Intent(context, TestPassNewUIActivity::class.java)
            intent.putExtra("title", "Test Pass".replace(Regex("\\s+"), " "))
            startActivity(intent)
        }
    }

    /**
     * After verification succeeds, the course is stored as JSON under SELECTED_FOLDER_COURSE and
     * the tab contents screen opens.
     */
    override fun aadhaarVerified(courseModel: CourseModel) {
        super.aadhaarVerified(courseModel)
        sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", Gson().toJson(courseModel)).apply()
        startActivity(Intent(requireContext(), FolderCourseTabContentsActivity::class.java))
    }

    /**
     * Polls every second, hiding the loader, until the dashboard has a configuration model; then
     * re-reads the AppConfig flags into the fields, shows the loader and calls loadData with the
     * same root view.
     */
    fun checkModel(view: View) {
        val configurationModel = dashboardViewModel.getConfigurationModel()
        if (configurationModel == null) {
            loader?.hide()
            // The retry captures the original view, so loadData later receives the root view from
            // onViewCreated.
            handler.postDelayed({ checkModel(view) }, 1000)
        } else {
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
            // Reset to true rather than read from AppConfig.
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
            folderFilterTwoInHome = AppConfig.isFolderFilterTwoInHome()
            mainTileFilterKey = AppConfig.getMainTileFilterKey()
            mainTileInHome = AppConfig.isMainTileInHome()
            newUiInFolderCourses = AppConfig.isNewUiInFolderCourses()
            secondaryMainTileFilterKey = AppConfig.getSecondaryMainTileFilterKey()
            secondaryMainTileInHome = AppConfig.isSecondaryMainTileInHome()
            testPassTileAfterPurchase = AppConfig.isTestPassTileAfterPurchase()
            loader?.show()
            loadData(configurationModel, view)
        }
    }

    /**
     * Same one-second poll for the resume path; when the model already exists at view creation,
     * loadData runs in onViewCreated before this path reaches loadDataOnResume.
     */
    fun checkModelOnResume() {
        if (dashboardViewModel.getConfigurationModel() == null) {
            handler.postDelayed({ checkModelOnResume() }, 1000)
        } else {
            loadDataOnResume()
        }
    }

    /**
     * Cancels the scheduled marketing notification by its id, then rebuilds the offer slider from
     * the stored notifications.
     */
    override fun deleteItem(marketingNotification: MarketingNotification) {
        NotificationScheduler(context).removeMarketingNotification(marketingNotification.id)
        setUnPurchasedCoursesSlider()
    }

    override fun dismissDialog() {
        dismissPleaseWaitDialog()
    }

    /**
     * The folder's id becomes NEW_COURSE_FILTER, and categorizedFolderUi picks which folder-level
     * screen reads it.
     */
    override fun folderOnClick(folder: CourseModel) {
        sharedPreferences.edit().putString("NEW_COURSE_FILTER", folder.getId()).apply()
        startActivity(
            if (categorizedFolderUi) Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
            else Intent(context, FolderLevelCoursesActivity::class.java)
        )
    }

    /**
     * The quiz callbacks pass true only when both their new list and the quiz adapter are empty.
     */
    override fun handleLayouts(isGone: Boolean) {
        binding.teacherLayout.visibility = if (isGone) View.GONE else View.VISIBLE
    }

    /**
     * The host must be MainActivity for this cast.
     */
    override fun hideDialog() {
        (activity as MainActivity).dismissPleaseWaitDialog()
    }

    /**
     * id must be a non-null numeric string: null fails the !! check and other text fails toInt.
     */
    override fun insertDemoLead(id: String?) {
        insertLead("View Demo", 3, id!!.toInt())
    }

    fun insertLead(message: String) {
    }

    /**
     * Lays out the configured home sections once per view after checkModel finds the
     * configuration: each flag shows or hides a section, starts its fetch, or wires its clicks.
     * Order matters for folder courses: initFolderCourses attaches the adapter that
     * loadFeaturedCourses then fills.
     */
    fun loadData(model: ConfigurationModel, view: View) {
        try {
            // The lookup may leave scrollingText null, so every later use goes through a safe
            // call.
            scrollingText = view.findViewById<TextView>(R.id.scrolling_text)
        } catch (e: Exception) {
            // ignored
        }

        if (showSocialsInHome) {
            socialLinks = dashboardViewModel.getSocialLinks()
            if (!AppUtils.isEmpty(socialLinks)) socialContacts()
            else socialContactsFromGradle()
        } else courseDetailBinding.profileBinding.profileLayout.setVisibility(View.GONE)

        if (hideSlider) {
            courseDetailBinding.bannerLayout.setVisibility(View.GONE)
        } else {
            // Tablets size the banner from screen width, 30 percent of it with 10 px side margins,
            // e.g. a 1600 px wide screen gives a 480 px banner; phones use the
            // slider_default_height dimension with 30 px margins.
            if (AppUtils.isTablet(context)) {
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (AppUtils.getScreenWidth() * 0.3).toInt()
                )
                params.setMargins(10, 0, 10, 0)
                courseDetailBinding.bannerLayout.setLayoutParams(params)
            } else {
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    resources.getDimensionPixelSize(R.dimen.slider_default_height)
                )
                params.setMargins(30, 0, 30, 0)
                courseDetailBinding.bannerLayout.setLayoutParams(params)
            }
            dashboardViewModel.fetchSliderData(this, false)
        }

        // Configured running text wins; with none, the view stays visible only if its layout
        // already holds text.
        if (!AppUtils.isEmpty(sliderRunningText)) {
            scrollingText?.setText(sliderRunningText)
            scrollingText?.visibility = View.VISIBLE
            scrollingText?.requestFocus()
        } else if (AppUtils.isEmpty(scrollingText?.getText().toString())) {
            scrollingText?.visibility = View.GONE
        } else {
            scrollingText?.visibility = View.VISIBLE
            scrollingText?.requestFocus()
        }

        // Categories are requested here, but the setCategories callback has an empty body.
        courseViewModel.fetchCategories()

        courseDetailBinding.emptyLayout.setVisibility(View.GONE)
        // The empty layout starts hidden and retries loadFeaturedCourses when tapped.
        courseDetailBinding.emptyLayout.setOnClickListener { v: View? -> loadFeaturedCourses(this) }

        initFolderCourses()
        loadFeaturedCourses(this)
        courseDetailBinding.videoContainer.setVisibility(View.GONE)
        initTiles()

        setSlider()

        // Cached testimonials show at once; the fresh request then calls setTestimonials again.
        if (showTestimonials) {
            if (!AppUtils.isEmpty(dashboardViewModel.getCachedTestimonials()))
                setTestimonials(dashboardViewModel.getCachedTestimonials())
            dashboardViewModel.getTestimonials(this@NewUIHomeFragment)
        } else courseDetailBinding.walletBinding.walletLayout.setVisibility(View.GONE)

        // Fills the shared companion slot with a callback that refreshes the greeting;
        // onDestroyView clears it.
        settingsInterface = SettingsInterface { setName() }

        // The helpline section's title is set to an empty string when it is shown.
        if (helplineInHome) {
            courseDetailBinding.sliderLayout.visibility = View.VISIBLE
            courseDetailBinding.sliderTitle.setText("")
        } else courseDetailBinding.sliderLayout.setVisibility(View.GONE)

        if (!AppUtils.isEmpty(infoInHome)) {
            (courseDetailBinding.ratingBinding.primary as CardView).visibility = View.VISIBLE
            (courseDetailBinding.ratingBinding.secondary as TextView).setText(infoInHome)
        } else (courseDetailBinding.ratingBinding.primary as CardView).setVisibility(View.GONE)

        courseDetailBinding.scheduleBinding.layout.setVisibility(if (poweredByAppx) View.VISIBLE else View.GONE)
        courseDetailBinding.batchCard.setVisibility(if (mainTileInHome) View.VISIBLE else View.GONE)
        // Tooltips carry the configured titles of the main and secondary tiles.
        androidx.appcompat.widget.TooltipCompat.setTooltipText(courseDetailBinding.batchCard, AppConfig.getMainTileTitleInHome())
        courseDetailBinding.materialCard.setVisibility(if (secondaryMainTileInHome) View.VISIBLE else View.GONE)
        androidx.appcompat.widget.TooltipCompat.setTooltipText(courseDetailBinding.materialCard, AppConfig.getSecondaryMainTileTitleInHome())
        courseDetailBinding.paymentBinding.testimonialLayout.setVisibility(if (testimonialDisplay) View.VISIBLE else View.GONE)
        // When testimonialDisplay is false neither inner layout is touched, since the whole
        // testimonialLayout is already hidden.
        if (testimonialDisplay && showNewTestimonialUi) {
            courseDetailBinding.paymentBinding.oldTestimonialLayout.setVisibility(View.GONE)
            courseDetailBinding.paymentBinding.newTestimonialBinding.root.setVisibility(View.VISIBLE)
        } else if (testimonialDisplay) {
            courseDetailBinding.paymentBinding.oldTestimonialLayout.setVisibility(View.VISIBLE)
            courseDetailBinding.paymentBinding.newTestimonialBinding.root.setVisibility(View.GONE)
        }

        courseDetailBinding.materialTitle.setOnClickListener { loadDataLambda1(this, it) }
        courseDetailBinding.materialSubtitle.setOnClickListener { loadDataLambda2(this, it) }
        courseDetailBinding.materialCard.setOnClickListener { loadDataLambda3(this, it) }
        // Premium apps open SingleCategoryActivity from the batch card; others open
        // CourseFilterActivity.
        courseDetailBinding.batchCard.setOnClickListener(DebouncedClickListener {
                val i = Intent(
                    requireContext(),
                    if (AppConfig.isPremiumApp()) SingleCategoryActivity::class.java
                    else CourseFilterActivity::class.java
                )
                startActivity(i)
        })
        courseDetailBinding.paymentBinding.testimonialLayout.setOnClickListener(DebouncedClickListener {
                val i = Intent(requireContext(), ApprovedTestimonialsActivity::class.java)
                startActivity(i)
        })
        courseDetailBinding.paymentBinding.testimonialButton.setOnClickListener { loadDataLambda6(this, it) }
        courseDetailBinding.noteCard.setOnClickListener { loadDataLambda7(this, it) }

        // Embeds: the three views are looked up by id, live classes requested from start 0 and the
        // see-more link bound; any failure, including a missing view caught by !!, is only logged
        // and the section keeps its layout state.
        if (showEmbedInHome) {
            try {
                embedsLayout = view.findViewById<LinearLayout>(R.id.embeds_layout)!!
                embedsRecycler = view.findViewById<RecyclerView>(R.id.embeds_recycler)!!
                seeMoreEmbeds = view.findViewById<TextView>(R.id.see_more_embeds)!!
                if (liveClassesViewModel != null) liveClassesViewModel!!.fetchNavigationLiveClasses(
                    this, 0
                )
                seeMoreEmbeds.setOnClickListener { loadDataLambda9(this, it) }
            } catch (e: Exception) {
                DebugLog.log()
                DebugLog.log()
            }
        }
    }

    /**
     * Runs on every resume once configuration exists. Clearing NEW_COURSE_FILTER and
     * SELECTED_STUDYPASS and turning TEST_PASS_FLOW_ON off means a return from a course or pass
     * screen starts without that flow's state.
     */
    fun loadDataOnResume() {
        PreferenceUtils.remove(sharedPreferences, "NEW_COURSE_FILTER")
        PreferenceUtils.remove(sharedPreferences, "SELECTED_STUDYPASS")
        PreferenceUtils.putBoolean(sharedPreferences, "TEST_PASS_FLOW_ON", false)
        setName()

        // Reels are requested half a second later through a new main-thread Handler, not the
        // handler field.
        Handler(Looper.getMainLooper()).postDelayed({
            if (AppConfig.isShowReels() && AppConfig.isShowReelsInHome())
                dashboardViewModel.fetchVideoSlider(this@NewUIHomeFragment)
        }, 500)

        // Hides contentLayout on every resume.
        courseDetailBinding.contentLayout.setVisibility(View.GONE)

        // Each enabled filter row is requested from offset 0 and filled by its setter; a disabled
        // row's layout is hidden instead.
        if (folderFilterOneInHome) folderCourseViewModel.getFolderFilterOneCourses(
            this, 0
        ) else courseDetailBinding.reviewLayout.setVisibility(View.GONE)
        if (folderFilterTwoInHome) folderCourseViewModel.getFolderFilterTwoCourses(
            this, 0
        ) else courseDetailBinding.quizLayout.setVisibility(
            View.GONE
        )
        if (folderFilterThreeInHome) folderCourseViewModel.getFolderFilterThreeCourses(
            this, 0
        ) else courseDetailBinding.faqLayout.setVisibility(View.GONE)
        // The coupon layout follows showUnPurchasedCourses, and the slider inside it is rebuilt
        // only when that flag is on.
        courseDetailBinding.couponBinding.couponLayout.setVisibility(if (showUnPurchasedCourses) View.VISIBLE else View.GONE)
        if (showUnPurchasedCourses) setUnPurchasedCoursesSlider()
    }

    /**
     * With no explicit status, it is derived from the selected series: a free series with an offer
     * price above 0 gives "0", any other gives "1", e.g. isPaid "0" with offer price 99 gives "0"
     * and with offer price 0 gives "1"; the offer price must parse as an int.
     */
    override fun moveToTestTitleFragment(testSeriesIsPaid: String?) {
        this.testSeriesIsPaid = testSeriesIsPaid ?: if (testSeriesViewModel.getSelectedTestSeries()
                .isPaid() == "0"
        ) {
            if (testSeriesViewModel.getSelectedTestSeries()
                    .getOfferPrice().toInt() > 0
            ) "0" else "1"
        } else "1"
        // The status is saved for the selected series id before subjects are requested; a "0"
        // status also posts a demo lead for that series.
        TypedDispatcher(
            requireContext(),
            8
        ).savePaidStatus(
            this.testSeriesIsPaid,
            ContentType.TestSeries,
            testSeriesViewModel.getSelectedTestSeries().getId()
        )
        dismissPleaseWaitDialog()
        testSeriesViewModel.fetchTestSeriesSubject(
            this,
            testSeriesViewModel.getSelectedTestSeries().getId()
        )
        if (this.testSeriesIsPaid == "0")
            dashboardViewModel.postDemoLeads(
                testSeriesViewModel.getSelectedTestSeries().getId(),
                "3",
                "2"
            )
    }

    /**
     * Every resume, the first included, goes through the configuration poll.
     */
    override fun onResume() {
        super.onResume()
        checkModelOnResume()
    }

    /**
     * Removing pending callbacks stops queued retries from touching the destroyed binding, and
     * clearing the shared slot drops the callback that captured this fragment.
     */
    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        settingsInterface = null
        super.onDestroyView()
    }

    /**
     * Both binding fields point to the same inflated layout; it is not attached to container,
     * since the fragment manager adds the returned root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        courseDetailBinding = CourseDetailBinding.inflate(inflater, container, false)
        binding = courseDetailBinding
        return binding.root
    }

    /**
     * activity is set first because the adapters, the loader and several click handlers read it;
     * the view models are created before any fetch that reports back to them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.activity = requireActivity()
        counsellingViewModel = ViewModelProvider(this).get(CounsellingViewModel::class.java)
        feedViewModel = ViewModelProvider(this).get(FeedViewModel::class.java)
        folderCourseViewModel = ViewModelProvider(this).get(FolderCourseViewModel::class.java)
        courseViewModel = ViewModelProvider(this).get(CourseViewModel::class.java)
        settingViewModel = ViewModelProvider(this).get(SettingViewModel::class.java)
        testPassViewModel = ViewModelProvider(this).get(TestPassViewModel::class.java)
        liveClassesViewModel = ViewModelProvider(this).get(NavigationLiveClassViewModel::class.java)
        testSeriesViewModel = ViewModelProvider(this).get(TestSeriesViewModel::class.java)
        quizviewModel = ViewModelProvider(this).get(QuizMainViewModel::class.java)
        // The cast requires the host activity to be a CustomAppCompatActivity.
        playBillingHelper = PlayBillingHelper(requireActivity() as CustomAppCompatActivity, this)
        llTestSeries = binding.llTestSeries
        tvSeeAllTestSeries = binding.tvSeeAllTestSeries
        rvTestSeries = binding.rvTestSeries
        testSeriesViewModel.fetchAllTestSeries(this, 0, "")
        quizviewModel.getLatestQuiz(0, this)
        // The quiz list is bound with a linear layout and its see-all link opens QuizMainActivity.
        quizListAdapter = QuizListAdapter(this, this, this, this, "0", true)
        binding.quizRecycler.layoutManager = LinearLayoutManager(activity)
        binding.quizRecycler.adapter = quizListAdapter
        binding.quizSeeAll.setOnClickListener {
            startActivity(Intent(requireContext(), QuizMainActivity::class.java))
        }
        loader = ProgressLoader(activity)
        checkModel(view)
        binding.advancePredictor.setOnClickListener {
            startActivity(Intent(requireActivity(), AdvancePredictorActivity::class.java))
        }
        binding.pdfs.setOnClickListener {
            startActivity(Intent(requireContext(), PDFNotesDynamicActivity::class.java))
        }

        binding.courses.setOnClickListener {
            startActivity(Intent(requireActivity(), AppUtils.getCourseActivityClass()))
        }
        binding.share.setOnClickListener {
            onShareClick(this, it)
        }
        binding.liveClass.setOnClickListener {
            startActivity(Intent(requireActivity(), LiveClassActivity::class.java))
        }
        binding.subjects.setOnClickListener {
            startActivity(Intent(requireContext(), com.tornevo.core.activity.SubjectsActivity::class.java))
        }
        binding.notes.setOnClickListener {
            startActivity(Intent(requireContext(), com.tornevo.core.activity.NoteActivity::class.java))
        }
        testPass()
        binding.addresses.setOnClickListener {
            startActivity(Intent(requireContext(), ShoppingAddressesActivity::class.java))
        }
        binding.coupons.setOnClickListener {
            activity.startActivity(Intent(activity, GetCouponsActivity::class.java))
        }
        binding.myCourses.setOnClickListener {
            startActivity(Intent(requireContext(), MyCourseActivity::class.java))
        }
    }

    /**
     * Stores the course in the folder view model, then opens the explore or detail screen per
     * newUiInFolderCourses, the same choice viewDetails makes.
     */
    override fun paymentOptions(model: CourseModel) {
        folderCourseViewModel.setSelectedCourse(model)
        if (newUiInFolderCourses){
            startActivity(
                Intent(
                    activity,
                    FolderCourseExploreActivity::class.java
                )
            )
        }else{
            startActivity(
                Intent(
                    activity,
                    FolderCourseDetailActivity::class.java
                )
            )
        }
    }

    override fun paymentSuccessful() {
        super.paymentSuccessful()
    }

    /**
     * The safe call on context means a billing message that arrives after detach shows nothing;
     * the payment status callback below behaves the same way.
     */
    override fun playBillingMessage(message: String) {
        context?.apply {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun playBillingPaymentStatus(status: Boolean, message: String) {
        context?.apply { Toast.makeText(this, message, Toast.LENGTH_SHORT).show() }
    }

    /**
     * Every quiz title tap opens DailyQuizActivity with no extras.
     */
    override fun quizTitleOnClick(model: QuizTitleModel?) {
        startActivity(Intent(requireActivity(), DailyQuizActivity::class.java))
    }

    // Starts the Play in-app review flow
    fun rateApp() {
        // Unlike onReviewTaskComplete, this path never falls back to the store: a failed request
        // shows its message as a toast and a successful launch ends there.
        val manager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                manager.launchReviewFlow(activity, task.result)
            }
        }.addOnFailureListener { e ->
            Toast.makeText(activity, e.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Works as a presence check: an empty list toasts "No counselling", otherwise
     * CounsellingActivity opens with no extras.
     */
    override fun setCounsellingData(list: List<CounsellingDataModel>) {
        if (AppUtils.isEmpty(list)) {
            showNoDataToast("Counselling")
            return
        }
        startActivity(Intent(getContext(), CounsellingActivity::class.java))
    }

    /**
     * Saved as JSON under CURRENT_QUIZ_MODEL.
     */
    override fun setCurrentQuizModel(quizTitleModel: QuizTitleModel) {
        sharedPreferences.edit().putString("CURRENT_QUIZ_MODEL", Gson().toJson(quizTitleModel)).apply()
    }

    /**
     * Fills whichever adapter initFolderCourses attached, chosen by the same newUiInFolderCourses
     * flag; null or empty data hides the featured folder layout.
     */
    override fun setFeaturedFolderCourses(data: List<CourseModel?>?) {
        if (!AppUtils.isEmpty(data)) {
            binding.featuredFolderCoursesLayout.visibility = View.VISIBLE
            if (newUiInFolderCourses){
                folderNewCourseAdapter.setFeaturedCourses(data!!)
            }else{
                folderCourseAdapter.setFeaturedCourses(data!!)
            }
        } else {
            binding.featuredFolderCoursesLayout.visibility = View.GONE
        }
    }

    /**
     * isAdded skips callbacks that arrive after the fragment is detached; each non-empty list gets
     * a new CourseAdapter2 and layout manager.
     */
    override fun setFeaturedNormalCourses(featuredCourses: List<CourseModel>) {
        if (isAdded) {
            if (!AppUtils.isEmpty(featuredCourses)) {
                binding.featuredCoursesLayout.visibility = View.VISIBLE
                courseAdapter = CourseAdapter2(requireActivity(), this, featuredCourses, this, false, this)
                binding.featuredCoursesRecycler.layoutManager = LinearLayoutManager(requireContext())
                binding.featuredCoursesRecycler.adapter = courseAdapter
            } else {
                binding.featuredCoursesLayout.visibility = View.GONE
            }
        }
    }

    /**
     * isArrow picks the compact FolderFilterOneAdapter, given a mutable copy of the list, or a
     * FolderCourseAdapter whose buy button follows the config flag; orientation follows
     * horizontalFolderFilterOneUi in both cases.
     */
    override fun setFolderFilterOneCourses(data: List<CourseModel?>?, rv: Int, isArrow: Boolean) {
        if (isArrow){
            if (!AppUtils.isEmpty(data)) {
                binding.folderFilterOneLayout.visibility = View.VISIBLE
                val folderFilterOneAdapter = FolderFilterOneAdapter(this)
                if (horizontalFolderFilterOneUi){
                    binding.folderFilterOneRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                } else{
                    binding.folderFilterOneRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                }
                binding.folderFilterOneRecycler.adapter = folderFilterOneAdapter
                folderFilterOneAdapter.items = data!!.toMutableList()
                folderFilterOneAdapter.notifyDataSetChanged()
            } else {
                binding.folderFilterOneLayout.visibility = View.GONE
            }
        } else{
            if (!AppUtils.isEmpty(data)) {
                binding.folderFilterOneLayout.visibility = View.VISIBLE
                // The buy flag is read at call time, not cached in a field.
                val isShowBuy = AppConfig.isShowBuyInFolderFilterCourses()
                val folderCourseAdapter = FolderCourseAdapter(this, isShowBuy, true, this)
                if (horizontalFolderFilterOneUi){
                    binding.folderFilterOneRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                } else{
                    binding.folderFilterOneRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                }
                binding.folderFilterOneRecycler.adapter = folderCourseAdapter
                folderCourseAdapter.setCourses(data!!)
            } else {
                binding.folderFilterOneLayout.visibility = View.GONE
            }
        }
    }

    
    /**
     * Always horizontal; isBatchOne picks the compact adapter or a FolderCourseAdapter with its
     * buy flag false, and null or empty data hides the layout.
     */
    override fun setFolderFilterThreeCourses(courseModels: List<CourseModel>?, pos: Int, isBatchOne: Boolean) {
        if (isBatchOne) {
            if (!AppUtils.isEmpty(courseModels)) {
                binding.folderFilterThreeLayout.visibility = View.VISIBLE
                val folderFilterOneAdapter = FolderFilterOneAdapter(this)
                binding.folderFilterThreeRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                binding.folderFilterThreeRecycler.adapter = folderFilterOneAdapter
                folderFilterOneAdapter.items = courseModels!!.toMutableList()
                folderFilterOneAdapter.notifyDataSetChanged()
            } else {
                binding.folderFilterThreeLayout.visibility = View.GONE
            }
        } else {
            if (!AppUtils.isEmpty(courseModels)) {
                binding.folderFilterThreeLayout.visibility = View.VISIBLE
                val folderCourseAdapter = FolderCourseAdapter(this, false, true, this)
                binding.folderFilterThreeRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                binding.folderFilterThreeRecycler.adapter = folderCourseAdapter
                folderCourseAdapter.submitList(courseModels!!)
            } else {
                binding.folderFilterThreeLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Same handling as setFolderFilterThreeCourses, applied to the filter-two layout and recycler.
     */
    override fun setFolderFilterTwoCourses(courseModels: List<CourseModel>?, pos: Int, isBatchOne: Boolean) {
        if (isBatchOne) {
            if (!AppUtils.isEmpty(courseModels)) {
                binding.folderFilterTwoLayout.visibility = View.VISIBLE
                val folderFilterOneAdapter = FolderFilterOneAdapter(this)
                binding.folderFilterTwoRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                binding.folderFilterTwoRecycler.adapter = folderFilterOneAdapter
                folderFilterOneAdapter.items = courseModels!!.toMutableList()
                folderFilterOneAdapter.notifyDataSetChanged()
            } else {
                binding.folderFilterTwoLayout.visibility = View.GONE
            }
        } else {
            if (!AppUtils.isEmpty(courseModels)) {
                binding.folderFilterTwoLayout.visibility = View.VISIBLE
                val folderCourseAdapter = FolderCourseAdapter(this, false, true, this)
                binding.folderFilterTwoRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                binding.folderFilterTwoRecycler.adapter = folderCourseAdapter
                folderCourseAdapter.submitList(courseModels!!)
            } else {
                binding.folderFilterTwoLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Items are appended, so repeated callbacks extend the list unless isLoading was set; a null
     * list adds nothing.
     */
    override fun setLatestQuiz(quizTitleModels: List<QuizTitleModel>?) {
        handleLayouts(AppUtils.isEmpty(quizTitleModels) && quizListAdapter.items.size == 0)
        if (isLoading) {
            quizListAdapter.clearItems()
            isLoading = false
        }
        quizTitleModels?.let { quizListAdapter.addItems(it) }
    }

    /**
     * Shown only when the view model reports a live class; each call builds a new adapter and adds
     * the batch size to startIndex, e.g. batches of 10 and then 5 leave it at 15. A null list
     * fails at !! and is caught with the other errors.
     */
    override fun setLiveVideos(arrayList: List<NavigationLiveClassDataModel>?) {
        try {
            if (liveClassesViewModel!!.isLiveClassPresent) {
                embedsLayout.visibility = View.VISIBLE
                liveClassAdapter = LiveClassAdapter3(getActivity(), arrayList)
                startIndex += arrayList!!.size
                embedsRecycler.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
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

    /**
     * Same handling as setLatestQuiz: hide when both lists are empty, clear first if loading, then
     * append.
     */
    override fun setQuizTitles(quizTitleModels: List<QuizTitleModel>?) {
        handleLayouts(AppUtils.isEmpty(quizTitleModels) && quizListAdapter.items.size == 0)
        if (isLoading) {
            quizListAdapter.clearItems()
            isLoading = false
        }
        quizTitleModels?.let { quizListAdapter.addItems(it) }
    }

    override fun setSelectedCourse(courseModel: CourseModel?) {
        courseViewModel.setSelectedCourse(courseModel)
    }

    override fun setSelectedTestSeries(quizTestSeriesDataModel: QuizTestSeriesDataModel?) {
    }

    /**
     * Slider containers are toggled before the data check, so with no cached data the chosen
     * container stays visible but unfilled.
     */
    override fun setSlider() {
        val sliderData = dashboardViewModel.getSliderData()
        binding.bannerSlider.visibility = if (cardTypeSlider) View.GONE else View.VISIBLE
        (binding.statsBinding.first as RelativeLayout).visibility = if (cardTypeSlider) View.VISIBLE else View.GONE

        if (AppUtils.isEmpty(sliderData)) {
            return
        }
        
        if (cardTypeSlider) {
            if (AppUtils.isTablet(context)) {
                // Tablets get a card slider 30% of screen height, for example 2000 px gives 600 px.
                val height = (AppUtils.getScreenHeight() * 0.3).toInt()
                (binding.statsBinding.first as RelativeLayout).layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
            }
            (binding.statsBinding.second as CardSliderViewPager).adapter = CardSliderAdapter(sliderData!!)
        } else {
            // The image slider auto-cycles back and forth every sliderDelay seconds, with white
            // and grey indicators.
            val sliderAdapter = SliderImageAdapter(activity, sliderData, false)
            binding.bannerSlider.setSliderAdapter(sliderAdapter)
            binding.bannerSlider.setIndicatorAnimation(IndicatorAnimationType.WORM)
            binding.bannerSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
            binding.bannerSlider.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH)
            binding.bannerSlider.setIndicatorSelectedColor(Color.WHITE)
            binding.bannerSlider.setIndicatorUnselectedColor(Color.GRAY)
            binding.bannerSlider.scrollTimeInSec = sliderDelay
            binding.bannerSlider.startAutoCycle()
        }
    }
    
    /**
     * A null reply does nothing. Any reply is cached under TESTPASS_SUBSCRIPTION_LIST, which stops
     * initTiles from requesting subscriptions again.
     */
    override fun setTestPassSubscriptions(model: TestPassSubscriptionDataModel?) {
        (model)?.let { subModel ->
            sharedPreferences.edit().putString("TESTPASS_SUBSCRIPTION_LIST", Gson().toJson(subModel)).apply()
            // Paid: re-reads the full TILES_CONFIG from preferences rather than reusing
            // tilesModel. Tiles removed on an earlier unpaid pass, such as id 10, come back.
            // Without a stored TILES_CONFIG the current tiles are kept.
            if (subModel.is_paid() == 1) {
                // This flag makes later initTiles calls keep every server tile, TEST_PASS ones
                // included.
                sharedPreferences.edit().putBoolean("TESTPASS_SUBSCRIPTION", true).apply()
                val tilesFromPreferences = Gson().fromJson(
                    tilesSharedPreferences.getString("TILES_CONFIG", null), TilesModel::class.java
                )
                tilesFromPreferences?.let { setTiles(it) }
            } else {
                tilesModel?.let {
                    (it.tiles as MutableList<Tile>).removeIf { obj: Tile -> obj.id == "10" }
                }
                // Without tilesModel the current tiles are kept.
                tilesModel?.let { setTiles(it) }
            }
        }
    }
    fun noData() {}
    override fun setLayoutForNoConnection() {}
    
    /**
     * Hides the wait dialog, then hides the section for an empty list or lists the series that
     * pass the count check below.
     */
    override fun setTestSeries(list: List<TestSeriesModel>?) {
        try {
            dismissPleaseWaitDialog()
            if (AppUtils.isEmpty(list)) {
                this.llTestSeries.visibility = View.GONE
                return
            }
            this.llTestSeries.visibility = View.VISIBLE
            this.tvSeeAllTestSeries.setOnClickListener { onTestSeriesClick(this, it) }
            val arrayList: java.util.ArrayList<TestSeriesModel> = java.util.ArrayList<TestSeriesModel>()
            // Only series that contain at least one test or PDF are listed
            for (testSeriesModel in list!!) {
                var parseInt = 0
                // Counts arrive as strings and are summed, e.g. "3" tests and "0" PDFs give 3 and
                // the series is kept, while "0" and null give 0 and it is dropped; non-numeric
                // text throws and the catch abandons the whole list.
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

    /**
     * Hides the loader, sets the heading and shows the category list before checking for data, so
     * an empty reply leaves the list visible without an adapter and shows a long toast.
     */
    override fun setTestSeriesCategories(dataList: List<TestSeriesCategoriesResponse.TestSeriesCategoriesData>) {
        loader.hide()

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
                CategoryClickListener(this)
            )
    }

    /**
     * Two or more subjects open the subject list; exactly one goes straight to its test titles
     * with that subject id; none opens test titles without a subjectId. Both title cases pass
     * testSeriesIsPaid, the literal title "title" and testid -1.
     */
    override fun setTestSeriesSubject(list: List<TestSeriesSubjectDataModel>?) {
        if (!AppUtils.isEmpty(list)) {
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
        val intent = Intent(requireActivity(), NewTestTitleActivity::class.java)
        intent.putExtra("isPurchased", this.testSeriesIsPaid)
        intent.putExtra("title", "title")
        intent.putExtra("testid", -1)
        startActivity(intent)
    }

    /**
     * A non-empty list gets a new TestimonialsAdapter on the card slider; null or empty hides the
     * container.
     */
    override fun setTestimonials(recentlyJoinedList: List<TestimonialsDataModel>?) {
        if (!AppUtils.isEmpty(recentlyJoinedList)) {
            (binding.testimonialsLayout.testimonialsContainer as RelativeLayout).visibility = View.VISIBLE
            val testimonialsAdapter: TestimonialsAdapter = TestimonialsAdapter()
            (binding.testimonialsLayout.testimonialsSlider as CardSliderViewPager).adapter = testimonialsAdapter
            testimonialsAdapter.setItems(recentlyJoinedList!!)
            return
        }
        (binding.testimonialsLayout.testimonialsContainer as RelativeLayout).visibility = View.GONE
    }

    /**
     * A non-empty list fills a horizontal category row; null or empty hides the layout.
     */
    override fun setUserAppCategories(categoriesList: List<AppCategoryDataModel>?) {
        if (!AppUtils.isEmpty(categoriesList)) {
            binding.appCategoriesLayout.visibility = View.VISIBLE
            val appCategoryAdapter: AppCategoryAdapter = AppCategoryAdapter(categoriesList!!, 1)
            PreferenceUtils.setLayoutManager(RecyclerView.HORIZONTAL, false, binding.rvAppCategories)
            binding.rvAppCategories.adapter = appCategoryAdapter
            return
        }
        binding.appCategoriesLayout.visibility = View.GONE
    }

    /**
     * Presence check like setCounsellingData: an empty list toasts "No feed", otherwise
     * FeedActivity opens.
     */
    override fun setView(list: List<FeedDataModel>?) {
        if (AppUtils.isEmpty(list)) {
            showNoDataToast("Feed")
            return
        }
        startActivity(Intent(context, FeedActivity::class.java))
    }

    /**
     * Closes the wait dialog, then writes the discount into the payment dialog binding created by
     * showBottomPaymentDialog.
     */
    override fun showCouponMessage(couponModel: DiscountModel?, discountRequestModel: DiscountRequestModel?) {
        dismissDialog()
        setDiscountView(this.paymentsBinding, couponModel, discountRequestModel)
    }

    override fun showDialog() {
        this.showPleaseWaitDialog()
    }

    /**
     * Checkout runs through the host, which must be MainActivity for the cast.
     */
    override fun startPayment(customOrderModel: CustomOrderModel) {
        (this.activity as MainActivity).razorPayCheckout(requireActivity(), customOrderModel)
    }

    /**
     * Position taps send a null tile, so redirectTileOnClick matches on the number alone.
     */
    override fun tileOnClick(position: Int) {
        redirectTileOnClick(null, position)
    }

    /**
     * A course with isAadharMandatory "1" goes to verification first when the config check is on,
     * and aadhaarVerified continues from there; otherwise it is selected and the tab contents
     * screen opens.
     */
    override fun viewCourse(courseModel: CourseModel) {
        if (!AppUtils.isEmpty(courseModel.isAadharMandatory) && courseModel.isAadharMandatory == "1" && AppConfig.isAadhaarCheckOnViewCourse()) {
            checkForAadhaarVerification(courseModel)
            return
        }
        this.folderCourseViewModel.setSelectedCourse(courseModel)
        startActivity(Intent(this.activity, FolderCourseTabContentsActivity::class.java))
    }

    /**
     * Demo taps select the course and open the same tab contents screen as viewCourse, with no
     * verification check.
     */
    override fun viewDemo(courseModel: CourseModel) {
        this.folderCourseViewModel.setSelectedCourse(courseModel)
        startActivity(Intent(this.activity, FolderCourseTabContentsActivity::class.java))
    }

    /**
     * Same explore-or-detail choice as paymentOptions, driven by newUiInFolderCourses.
     */
    override fun viewDetails(courseModel: CourseModel) {
        this.folderCourseViewModel.setSelectedCourse(courseModel)
        if (this.newUiInFolderCourses) {
            startActivity(Intent(this.activity, FolderCourseExploreActivity::class.java))
            return
        }
        startActivity(Intent(this.activity, FolderCourseDetailActivity::class.java))
    }

    /**
     * The quiz id must parse as an int.
     */
    override fun insertLead(quizTitleModel: QuizTitleModel) {
        this.insertLead(
            "Attempted",
            12,
            Integer.parseInt(quizTitleModel.id)
        )
    }

    /**
     * Hide-solution is reset to false before the new selection is stored.
     */
    override fun setSelectedTestSeries(model: TestSeriesModel?) {
        testSeriesViewModel.setHideSolution(false);
        testSeriesViewModel.setSelectedTestSeries(model)
    }

    /**
     * -1 matches no id branch, so only the tile's type decides the screen.
     */
    override fun tileOnClick(tile: Tile) {
        redirectTileOnClick(tile, -1)
    }

    /**
     * Checks run in order and the first match returns: buy disabled globally, offline test series
     * to the form, payment disabled for the series, series with subscription plans to the plan
     * dialog, then the direct payment dialog.
     */
    override fun startPayment(model: TestSeriesModel?) {
        if (AppConfig.isBuyButtonDisabled()) {
            Toast.makeText(
                this.context,
                "This option isn't available",
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        // model must be non-null; the !! check throws otherwise, after the buy-disabled check has
        // already passed.
        model!!
        if (!AppUtils.isEmpty(model.offlineTest) && model.offlineTest == "1") {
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
        } else if (!AppUtils.isEmpty(model.subscriptions)) {
            // The chosen plan flows to startPaymentDone, which resets the plan id and stores the
            // plan before opening the payment dialog.
            this.showSubscriptionsDialogTest(model, PlanSelectedListener { startPaymentDone(model, it) })
            return
        } else {
            showBottomPaymentDialog(model)
            return
        }
    }

    /**
     * The remaining callbacks have empty bodies, so these events change nothing on this screen.
     */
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
