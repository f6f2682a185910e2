/*
 * Drives a home screen fragment: once the inherited dashboardViewModel holds a configuration
 * model, it re-reads display flags from AppConfig, shows or hides each home section, wires click
 * handlers and asks several view models for section data with the fragment itself as the callback.
 * Those requests come back through the many overridden set* methods, which toggle section
 * visibility and attach fresh adapters to RecyclerViews in HomeBinding3. Both tileOnClick
 * overloads forward to redirectTileOnClick, which maps a tile type or numeric code to an activity
 * intent and often first writes NEW_COURSE_FILTER or clears selected-course keys in
 * sharedPreferences. Calls must run in this order: onCreateView creates binding, then
 * onViewCreated sets the activity field, view models and loader, and only then do checkModel and
 * loadData run. Each resume runs checkModelOnResume and loadDataOnResume, which reset keys such as
 * NEW_COURSE_FILTER and TEST_PASS_FLOW_ON that tile clicks write.
 */
package com.tornevo.core.fragment

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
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
import com.tornevo.core.adapter.TestSeriesActionListener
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
import com.classcast.studymantra.R
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevo.core.activity.BlogActivity
import com.tornevo.core.activity.FolderCoursesActivity
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.activity.NavigationLiveClassActivity
import com.tornevo.core.activity.ShortsActivity
import com.tornevo.core.activity.TestimonialActivity
import com.tornevo.core.adapter.HomeTileAdapter
import com.tornevo.core.model.Tile
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.FragmentUtils
import com.tornevo.core.utils.GridSpacingItemDecoration
import com.google.gson.Gson
import android.net.Uri
import com.tornevo.core.activity.CategorizedFolderLevelCoursesActivity
import com.tornevo.core.activity.DailyQuizActivity
import com.tornevo.core.activity.FolderLevelCoursesActivity
import com.tornevo.core.activity.NotificationActivity
import com.tornevo.core.activity.QuickLinksActivity
import com.tornevo.core.activity.StudyMaterialActivity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import logging.DebugLog
import app.callback.BrokerView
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
import android.content.SharedPreferences
import android.text.Html
import android.widget.Toast
import com.tornevo.core.adapter.CardSliderAdapter2
import com.tornevo.core.adapter.HomeTilesAdapter
import com.tornevo.core.adapter.SocialLinksAdapter
import com.tornevo.core.model.MarketingNotification
import com.tornevo.core.model.PurchaseType
import com.google.gson.reflect.TypeToken
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType as GuideDismissType
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity as GuideGravity
import smartdevelop.ir.eram.showcaseviewlib.config.PointerType as GuidePointerType
import helpers.PreferenceUtils
import java.util.Locale
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import app.config.NotificationScheduler
import com.tornevo.core.activity.FolderCourseTabContentsActivity
import com.tornevo.core.model.ConfigurationModel
import com.tornevo.core.model.CourseModel
import android.widget.Button
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import app.config.ContentType
import app.dispatch.TypedDispatcher
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.tornevo.core.activity.AdsActivity
import com.tornevo.core.activity.CustomAppCompatActivity
import com.tornevo.core.activity.DashboardActivity
import com.tornevo.core.activity.FolderCourseDetailActivity
import com.tornevo.core.activity.FolderCourseExploreActivity
import com.tornevo.core.activity.MPVideoActivity
import com.tornevo.core.activity.MyTestActivity
import com.tornevo.core.activity.ProfileActivity
import com.tornevo.core.activity.PromoActivity
import com.tornevo.core.activity.BookMarkTestActivity
import com.tornevo.core.adapter.FolderFilterOneAdapter
import com.tornevo.core.model.CounsellingDataModel
import com.tornevo.core.model.QuizTitleModel
import com.tornevo.core.utils.FeaturedCategoryEvent
import com.google.android.play.core.review.ReviewManagerFactory
import android.graphics.Color
import com.tornevo.core.adapter.CardSliderAdapter
import com.tornevo.core.adapter.SliderImageAdapter
import com.tornevo.core.model.NavigationLiveClassDataModel
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.TestPassSubscriptionDataModel
import com.smarteist.autoimageslider.SliderAnimations
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import app.config.PaymentHelper2
import com.tornevo.core.activity.NewTestTitleActivity
import com.tornevo.core.activity.OfflineTestFormActivity
import com.tornevo.core.activity.TestSeriesSubjectActivity
import com.tornevo.core.adapter.AppCategoryAdapter
import com.tornevo.core.adapter.TestSeriesAdapter3
import com.tornevo.core.adapter.TestimonialsAdapter
import com.tornevo.core.model.AppCategoryDataModel
import com.tornevo.core.model.CourseCategoryItem
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.DialogPaymentModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.FeedDataModel
import com.tornevo.core.model.QuizExam
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.TestSeriesSubjectDataModel
import com.tornevo.core.model.TestimonialsDataModel
import com.github.islamkhsh.CardSliderViewPager
import com.github.islamkhsh.CardSliderIndicator

/**
 * The fragment passes itself to its view models and adapters as listener, callback and item
 * handler, so it implements this long list of interfaces, and many of the required callbacks have
 * empty bodies. The deprecation suppression covers calls such as Html.fromHtml(String) and
 * PackageInfo.versionCode used below.
 */
@Suppress("DEPRECATION")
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
    BrokerView,
    ItemCallback, TestSeriesActionListener {

    /**
     * lateinit: the parts read views through it directly, so it must be assigned before any view is touched.
     */
    private lateinit var binding: HomeBinding3
    /**
     * Inflated fresh in startPayment(TestSeriesModel) and read again by showCouponMessage. A
     * coupon result must therefore arrive after a payment dialog was started, or the lateinit read
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var paymentsBinding: DialogPaymentsBinding
    /**
     * Each non-empty setFeaturedNormalCourses call replaces this with a new CourseAdapter2 built
     * around the list passed to that call.
     */
    private lateinit var courseAdapter: CourseAdapter2
    /**
     * Created in onViewCreated. setLatestQuiz and setQuizTitles append to it and read its item
     * count to decide whether the streak layout is hidden.
     */
    private lateinit var quizListAdapter: QuizListAdapter
    /**
     * Rebuilt in setLiveVideos with each new list of embedded live classes.
     */
    lateinit var liveClassAdapter: LiveClassAdapter3
    /**
     * Both folder adapters are built together in initFolderCourses. newUiInFolderCourses decides
     * which one is attached to folderCoursesRecycler and which one setFeaturedFolderCourses fills,
     * so both must exist before featured folder courses arrive.
     */
    private lateinit var folderCourseAdapter: FolderCourseAdapter
    private lateinit var folderNewCourseAdapter: FolderNewCourseAdapter

    /**
     * Each view model comes from ViewModelProvider(this) in onViewCreated. They are scoped to this
     * fragment and must not be read before that method runs.
     */
    private lateinit var courseViewModel: CourseViewModel
    private lateinit var testSeriesViewModel: TestSeriesViewModel
    private lateinit var folderCourseViewModel: FolderCourseViewModel
    /**
     * Nullable, unlike its siblings: loadData calls it through a safe call, while setLiveVideos
     * dereferences it with !! inside a try block.
     */
    private var liveClassesViewModel: NavigationLiveClassViewModel? = null
    private lateinit var feedViewModel: FeedViewModel
    private lateinit var counsellingViewModel: CounsellingViewModel
    private lateinit var testPassViewModel: TestPassViewModel
    private lateinit var quizviewModel: QuizMainViewModel
    private lateinit var settingViewModel: SettingViewModel

    /**
     * Created in onViewCreated before the first checkModel call. checkModel shows it on every
     * retry while the configuration model is missing and dismisses it once loading proceeds.
     */
    private var loader: ProgressLoader? = null

    /**
     * Looked up by id in loadData inside a try block. It stays null when the lookup fails or finds
     * no such child, and every later use goes through a safe call.
     */
    private var scrollingText: TextView? = null
    /**
     * Assigned only in loadData when showEmbedInHome is set. setLiveVideos touches these views
     * inside a try block, so reading an unassigned one there is caught and logged.
     */
    lateinit var embedsLayout: LinearLayout
    lateinit var seeMoreEmbeds: TextView
    lateinit var embedsRecycler: RecyclerView

    /**
     * Aliases for the test series section, taken from binding in onViewCreated (progressLayout,
     * countText and resultList) before any test series data is requested.
     */
    private lateinit var rvTestSeries: RecyclerView
    private lateinit var llTestSeries: LinearLayout
    private lateinit var tvSeeAllTestSeries: TextView

    /**
     * Unassigned until set, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: Activity
    private val configHelper: AppConfig = AppConfig.INSTANCE
    /**
     * Each flag and key below is read from AppConfig once at construction and read again in
     * checkModel after the configuration model exists. Code that runs before that sees the values
     * from construction time.
     */
    private var cardTypeSlider: Boolean = AppConfig.isCardTypeSlider()
    private var showTestimonials: Boolean = AppConfig.isShowTestimonials()
    private var helplineInHome: Boolean = AppConfig.isHelplineInHome()
    private var hideSlider: Boolean = AppConfig.isHideSlider()
    private var infoInHome: String? = AppConfig.getInfoInHome()
    private var poweredByAppx: Boolean = AppConfig.isPoweredByLabelShown()
    private var showSocialsInHome: Boolean = AppConfig.isShowSocialsInHome()
    private var sliderDelay: Int = AppConfig.getSliderDelay()
    private var testimonialDisplay: Boolean = AppConfig.isTestimonialDisplay()
    private var showNewTestimonialUi: Boolean = AppConfig.isTestimonialNewUi()
    private var appCategoryInHome: Boolean = AppConfig.isAppCategoryInHome()

    private var featuredFolderCoursesInHome: Boolean = AppConfig.isFeaturedFolderCoursesInHome()

    private var showEmbedInHome: Boolean = AppConfig.isShowEmbedsInHome()

    private var featuredNormalCoursesInHome: Boolean = AppConfig.isFeaturedNormalCoursesInHome()

    private var showUnPurchasedCourses: Boolean = AppConfig.isShowUnpurchasedCourses()

    /**
     * Assigned true here and again in checkModel, with no other assignment. The featured folder
     * course refresh in loadDataOnResumeLambda0 is therefore gated by featuredFolderCoursesInHome
     * alone.
     */
    private var mainFeaturedFolderCoursesInHome: Boolean = true

    private var horizontalFeaturedFolderCourseOldUi: Boolean = AppConfig.isHorizontalFeaturedFolderCoursesOldUi()

    private var horizontalFolderFilterOneUi: Boolean = AppConfig.isHorizontalFolderFilterOneUi()

    private var categorizedFolderUi: Boolean = AppConfig.isCategorizedFolderUi()

    /**
     * The plain filter keys go with FolderCoursesActivity and the Folder variants go with the
     * folder-level screens. redirectTileOnClick uses a Folder key whenever it is non-empty and
     * otherwise falls back to the plain key of the same number.
     */
    private var folderCoursesFilterEightKey: String = AppConfig.getFolderCoursesFilterEightKey()

    private var folderCoursesFilterFiveKey: String = AppConfig.getFolderCoursesFilterFiveKey()

    private var folderCoursesFilterFolderEightKey: String? = AppConfig.getFolderCoursesFilterFolderEightKey()

    private var folderCoursesFilterFolderFiveKey: String = AppConfig.getFolderCoursesFilterFolderFiveKey()

    private var folderCoursesFilterFolderFourKey: String? = AppConfig.getFolderCoursesFilterFolderFourKey()

    private var folderCoursesFilterFolderOneKey: String = AppConfig.getFolderCoursesFilterFolderOneKey()

    private var folderCoursesFilterFolderSevenKey: String? = AppConfig.getFolderCoursesFilterFolderSevenKey()

    private var folderCoursesFilterFolderSixKey: String? = AppConfig.getFolderCoursesFilterFolderSixKey()

    private var folderCoursesFilterFolderThreeKey: String? = AppConfig.getFolderCoursesFilterFolderThreeKey()

    private var folderCoursesFilterFolderTwoKey: String = AppConfig.getFolderCoursesFilterFolderTwoKey()

    private var folderCoursesFilterFourKey: String? = AppConfig.getFolderCoursesFilterFourKey()

    private var folderCoursesFilterOneKey: String = AppConfig.getFolderCoursesFilterOneKey()

    private var folderCoursesFilterSevenKey: String? = AppConfig.getFolderCoursesFilterSevenKey()

    private var folderCoursesFilterSixKey: String? = AppConfig.getFolderCoursesFilterSixKey()

    private var folderCoursesFilterThreeKey: String? = AppConfig.getFolderCoursesFilterThreeKey()

    private var folderCoursesFilterTwoKey: String = AppConfig.getFolderCoursesFilterTwoKey()

    private var folderFilterOneInHome: Boolean = AppConfig.isFolderFilterOneInHome()

    private var folderFilterThreeInHome: Boolean = AppConfig.isFolderFilterThreeInHome()

    private var folderFilterTwoInHome: Boolean = AppConfig.isFolderFilterTwoInHome()

    private var mainTileFilterKey: String = AppConfig.getMainTileFilterKey()

    private var mainTileInHome: Boolean = AppConfig.isMainTileInHome()

    private var newUiInFolderCourses: Boolean = AppConfig.isNewUiInFolderCourses()

    private var secondaryMainTileFilterKey: String = AppConfig.getSecondaryMainTileFilterKey()

    private var secondaryMainTileInHome: Boolean = AppConfig.isSecondaryMainTileInHome()

    /**
     * When set, initTiles drops tiles of type TEST_PASS unless TESTPASS_SUBSCRIPTION is stored as
     * true. It also allows the subscription request at the end of initTiles.
     */
    private var testPassTileAfterPurchase: Boolean = AppConfig.isTestPassTileAfterPurchase()

    /**
     * Declared val and not refreshed in checkModel, so the running text keeps the value AppConfig
     * returned when the fragment was constructed.
     */
    private val sliderRunningText: String = AppConfig.getSliderRunningText()
    /**
     * Copied from dashboardViewModel in loadData when socials are shown. socialContacts submits it
     * to the social links adapter.
     */
    private var socialLinks: List<SocialLinksModel>? = null

    /**
     * Bound to the main looper. The one-second retries of checkModel and checkModelOnResume are
     * posted here, and onDestroyView removes every pending message, so no retry outlives the view.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var isLoading = false

    /**
     * Both tile lists are unassigned until tiles are loaded (addAllTiles), so reading either
     * earlier throws.
     */
    private lateinit var tileItems: ArrayList<GridModel>
    /**
     * Holds the full built-in tile catalogue. tileItems starts as a copy of it and is then trimmed
     * by setGradleTiles.
     */
    private lateinit var totalTiles: ArrayList<GridModel>
    /**
     * Running total of embedded live classes received: each setLiveVideos call adds the size of
     * its list.
     */
    private var startIndex = 0
    /**
     * Parsed from TILES_CONFIG in initTiles and null when that entry is missing.
     * setTestPassSubscriptions edits its tile list in place.
     */
    private var tilesModel: TilesModel? = null
    /**
     * Title of the most recently tapped tile, set at the start of redirectTileOnClick. It is empty
     * for taps that arrive with only a numeric code.
     */
    private var currentTileTitle: String? = null

    /**
     * Holds "0" or "1" when derived in moveToTestTitleFragment, or the value the caller passed.
     * setTestSeriesSubject forwards it as the isPurchased extra.
     */
    private var testSeriesIsPaid: String? = null
    /**
     * Created in onViewCreated with the host activity cast to CustomAppCompatActivity. Hosting
     * this fragment in any other activity type throws ClassCastException there.
     */
    private lateinit var playBillingHelper: PlayBillingHelper

    companion object {

        /**
         * Kept in the companion object, so one value is shared by every instance of this class and
         * outlives any single fragment. Setting it from one instance replaces it for all.
         */
        // Held in the companion, so one value is shared by every instance for the whole process.
        // Each loadData call overwrites it.
        private var settingsInterface: SettingsInterface? = null

        /**
         * The public companion functions are static entry points that forward to the instance's
         * own methods. Code that holds only a fragment reference can use them to trigger a resume
         * check, a model check or a click handler.
         */
        fun onResumeCheck(fragment: SuperTestFragment){
            fragment.checkModelOnResume()
        }

        fun onCheckModelClick(fragment: SuperTestFragment, view: View){
            fragment.checkModel(view)
        }

        /**
         * The companion can call the private instance method setTestSeriesLambda0 because both are
         * declared inside the same class.
         */
        fun onTestSeriesClick(fragment: SuperTestFragment, view: View){
            fragment.setTestSeriesLambda0(fragment, view)
        }

        fun onSocialContactsClick(fragment: SuperTestFragment, view: View){
            socialContactsFromGradleAction(fragment, view)
        }

        // The first footer icon's tap as socialContactsFromGradle sets it: the Facebook page, or
        // the plain link call when building its address throws.
        private fun socialContactsFromGradleAction(fragment: SuperTestFragment, view: View) {
            try {
                AppUtils.openSocialLink(fragment.requireContext(), fragment.getFacebookPageURL(fragment.requireContext()))
            } catch (e: Exception) {
                AppUtils.openSocialLink(fragment.requireContext(), "")
                e.printStackTrace()
            }
        }

        /**
         * Matches the type string exactly, so a type written in another case, such as "test_pass",
         * does not count as a test pass tile.
         */
        fun isTestPassTile2(tile: Tile): Boolean{
            return isTestPassTileAction(tile)
        }

        private fun isTestPassTileAction(it: Tile): Boolean{
            return it.type == "TEST_PASS"
        }

        /**
         * Toggles between "en" and "hi". Any other stored language is left unchanged, but the
         * activity is still restarted: its launch Intent is read before finish() and started again
         * to recreate the screen. The context cast throws when the fragment is not attached.
         */
        private fun loadDataLanguageToggle(fragment: SuperTestFragment, view: View){
            if ("en".equals(fragment.settingViewModel.language)) {
                fragment.settingViewModel.language = "hi"
            } else if ("hi".equals(fragment.settingViewModel.language)) {
                fragment.settingViewModel.language = "en"
            }
            (fragment.context as Activity).apply {
                val intent = intent
                fragment.requireActivity().finish()
                fragment.requireActivity().startActivity(intent)
            }
        }

        /**
         * The filter key is stored with apply(), which updates the in-memory SharedPreferences at
         * once. A screen started right after sees NEW_COURSE_FILTER even though the disk write
         * finishes later. The title comes from the section heading text currently shown.
         */
        private fun loadDataFolderOne(fragment: SuperTestFragment, view: View){
            fragment.sharedPreferences.edit().putString("NEW_COURSE_FILTER", fragment.folderCoursesFilterOneKey).apply()
            val intent = Intent(fragment.context, FolderCoursesActivity::class.java)
            intent.putExtra("title", AppUtils.formatTitle(fragment.binding.subjectTitle.text.toString()))
            fragment.startActivity(intent)
        }

        /**
         * Follows the same steps as loadDataFolderOne, but with the second filter key and the
         * noteTitle heading.
         */
        private fun loadDataFolderTwo(fragment: SuperTestFragment, view: View){
            fragment.sharedPreferences.edit().putString("NEW_COURSE_FILTER", fragment.folderCoursesFilterTwoKey)
                .apply()
            val intent = Intent(fragment.context, FolderCoursesActivity::class.java)
            intent.putExtra("title", AppUtils.formatTitle(fragment.binding.noteTitle.text.toString()))
            fragment.startActivity(intent)
        }

        /**
         * The embeds screen wins when isOpenEmbedsFromSecondaryTile is set. Otherwise the activity
         * class is chosen at run time from the configured redirection name.
         */
        private fun loadDataSecondaryTile(fragment: SuperTestFragment, view: View){
            val context = fragment.requireContext()
            if(AppConfig.isOpenEmbedsFromSecondaryTile()) {
                val intent = Intent(fragment.activity, NavigationLiveClassActivity::class.java)
                intent.putExtra("title", fragment.activity.getString(R.string.embeds_title_home))
                fragment.startActivity(intent)
            } else {
                // contains is case-sensitive. A redirection of "FolderCoursesActivity" stores
                // secondaryMainTileFilterKey first, while "CourseActivity" starts without touching
                // NEW_COURSE_FILTER.
                if (AppConfig.getSecondaryMainTileRedirection().contains("Folder"))
                    fragment.sharedPreferences.edit().putString("NEW_COURSE_FILTER", fragment.secondaryMainTileFilterKey)
                        .apply()
                // The redirection value must be a simple class name under com.tornevo.core.activity.
                // Class.forName throws ClassNotFoundException otherwise.
                val intent = Intent(
                    context, Class.forName(
                        "com.tornevo.core.activity." + AppConfig.getSecondaryMainTileRedirection()
                    )
                )
                intent.putExtra("title", AppUtils.getString(R.string.secondary_main_tile_title))
                fragment.startActivity(intent)
            }
        }

        /**
         * The checks run in order, so the blogs flag wins over the shorts flag. Only when neither
         * is set is the activity resolved by name, in the same way loadDataSecondaryTile does for
         * the secondary tile.
         */
        private fun loadDataMainTile(fragment: SuperTestFragment, view: View){
            val context = fragment.requireContext()
            if(AppConfig.isOpenBlogsFromMainTile()) {
                val intent = Intent(fragment.activity, BlogActivity::class.java)
                intent.putExtra("title", fragment.activity.getString(R.string.blogs))
                fragment.startActivity(intent)
            } else if(AppConfig.isOpenShortsFromMainTile()) {
                fragment.startActivity(Intent(context, ShortsActivity::class.java))
            } else {
                // Uses the same "Folder" substring rule as the secondary tile, but with
                // mainTileFilterKey. If the name has no matching class, Class.forName throws
                // ClassNotFoundException, which this method does not catch.
                if (AppConfig.getMainTileRedirection().contains("Folder"))
                    fragment.sharedPreferences.edit().putString("NEW_COURSE_FILTER", fragment.mainTileFilterKey).apply()
                val intent = Intent(
                    context, Class.forName(
                        "com.tornevo.core.activity." + AppConfig.getMainTileRedirection()
                    )
                )
                intent.putExtra("title", AppUtils.getString(R.string.main_tile_title))
                fragment.startActivity(intent)
            }
        }

        private fun loadDataTestimonials(fragment: SuperTestFragment, view: View){
            fragment.startActivity(
                Intent(
                    fragment.context,
                    TestimonialActivity::class.java
                )
            )
        }

        /**
         * Forwards the tap to the click listener set on the offer view's root. callOnClick does
         * nothing when no listener is set.
         */
        private fun loadDataCardClick(fragment: SuperTestFragment, view: View){
            (fragment.binding.offerView.root as LinearLayout).callOnClick()
        }

        private fun loadDataScrollListener(fragment: SuperTestFragment, view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int){
            val rect = Rect()
            fragment.binding.rankList.getChildAt(0).getGlobalVisibleRect(rect)
            if (rect.top <= 1300 && !fragment.sharedPreferences.getBoolean("GUIDE_SHOWN", false)) {
                fragment.showGuide()
            }
        }

        /**
         * let on the non-null activity field just runs the block, which opens the embeds list with
         * the home embeds title.
         */
        private fun loadDataLiveClass(fragment: SuperTestFragment, view: View){
            fragment.activity.let {
                val intent = Intent(it, NavigationLiveClassActivity::class.java)
                intent.putExtra("title", fragment.activity.getString(R.string.embeds_title_home))
                fragment.startActivity(intent)
            }
        }

        private fun rateAppLambda00(fragment: SuperTestFragment?, task: Task<*>?) {
            //redirect user to app on the playstore so that he/she can write a review
            fragment!!.redirectToPlayStore()
        }

        private fun rateAppLambda01(fragment: SuperTestFragment?, e: Exception?) {
            //redirect user to app on the playstore so that he/she can write a review
            fragment!!.redirectToPlayStore()
        }

        private fun rateAppLambda1(fragment: SuperTestFragment?, e: Exception?) {
            //redirect user to app on the playstore so that he/she can write a review
            fragment!!.redirectToPlayStore()
        }

        /**
         * On a successful request it launches the in-app review flow. Both the completion and the
         * failure listeners of that flow send the user to the store page through
         * redirectToPlayStore, and a failed request goes straight to the store page.
         */
        private fun rateAppLambda0(manager: ReviewManager, fragment: SuperTestFragment, task: Task<ReviewInfo?>) {
            if (task.isSuccessful) {
                // We can get the ReviewInfo object
                val reviewInfo = task.result
                val flow: Task<Void> =
                    manager.launchReviewFlow(fragment.activity, reviewInfo!!)
                flow.addOnCompleteListener { completedTask -> rateAppLambda00(fragment, completedTask) }
                    .addOnFailureListener { e -> rateAppLambda01(fragment, e) }
            } else {
                //redirect user to app on the playstore so that he/she can write a review
                fragment.redirectToPlayStore()
            }
        }

        /**
         * Runs 500 ms after a resume. For each enabled featured section it first shows the list
         * the view model already holds, if any, then requests a fresh copy with the fragment as
         * callback. A section can therefore be filled twice: once from cache and again if the view
         * model reports a new list.
         */
        private fun loadDataOnResumeLambda0(fragment: SuperTestFragment) {
            if (fragment.mainFeaturedFolderCoursesInHome && fragment.featuredFolderCoursesInHome) {
                if (!AppUtils.isEmpty(fragment.folderCourseViewModel.getFeaturedFolderCourses()))
                    fragment.setFeaturedFolderCourses(fragment.folderCourseViewModel.getFeaturedFolderCourses())
                fragment.folderCourseViewModel.getFeaturedFolderCourses(fragment)
            }
            if (fragment.featuredNormalCoursesInHome) {
                if (!AppUtils.isEmpty(fragment.courseViewModel.getFeaturedNormalCourses()))
                    fragment.setFeaturedNormalCourses(fragment.courseViewModel.getFeaturedNormalCourses())
                fragment.courseViewModel.getFeaturedNormalCourses(fragment)
            }
        }

        private fun onViewCreatedLambda0(fragment: SuperTestFragment, view: View?) {
            fragment.startActivity(Intent(fragment.context, DailyQuizActivity::class.java))
        }

        private fun onViewCreatedLambda1(fragment: SuperTestFragment, view: View?) {
            AppUtils.openContact(fragment.activity, fragment.binding.contactText.text.toString())
        }

        /**
         * Replacing runs of whitespace with a single space leaves "Social Links" unchanged. The
         * same pattern is applied to other literal titles below.
         */
        private fun onViewCreatedLambda2(fragment: SuperTestFragment, view: View?) {
            DebugLog.trace()
            val intent = Intent(fragment.activity, QuickLinksActivity::class.java)
            intent.putExtra("title", "Social Links".replace(Regex("\\s+"), " "))
            fragment.startActivity(intent)
        }

        private fun onViewCreatedLambda3(fragment: SuperTestFragment, view: View?) {
            DebugLog.trace()
            fragment.startActivity(Intent(fragment.activity, NotificationActivity::class.java))
        }

        private fun onViewCreatedLambda4(fragment: SuperTestFragment, view: View?) {
            DebugLog.trace()
            fragment.startActivity(Intent(fragment.activity, StudyMaterialActivity::class.java))
        }

        /**
         * ACTION_DIAL with a tel: URI opens the dialer with the number filled in but does not
         * place the call, so no call permission is needed. The number is whatever text the
         * phoneNumber view shows at that moment.
         */
        private fun onViewCreatedLambda5(fragment: SuperTestFragment, view: View?) {
            DebugLog.trace()
            val phoneNumber = fragment.binding.phoneNumber.text.toString()
            val intent = Intent(Intent.ACTION_DIAL)
            intent.setData(Uri.parse("tel:$phoneNumber"))
            fragment.startActivity(intent)
        }

        /**
         * Sends plain text through ACTION_SEND, ending with a store link built from this app's
         * package name.
         */
        private fun onViewCreatedLambda6(fragment: SuperTestFragment, view: View?) {
            DebugLog.trace()
            val intent = Intent()
            intent.setAction(Intent.ACTION_SEND)
            intent.putExtra(
                Intent.EXTRA_TEXT,
                "Hey check out OFFICIAL Learning Hub App at: https://play.google.com/store/apps/details?id="
                        + fragment.requireActivity().packageName
            )
            intent.setType("text/plain")
            fragment.startActivity(intent)
        }

        /**
         * The screen depends on whether folderCoursesFilterFolderOneKey is non-empty. If it is, a
         * folder-level screen opens (the categorized one when categorizedFolderUi is set) with
         * that key; if not, FolderCoursesActivity opens with folderCoursesFilterOneKey. The chosen
         * key is stored as NEW_COURSE_FILTER before the screen starts.
         */
        private fun onViewCreatedLambda7(fragment: SuperTestFragment, view: View?) {
            DebugLog.trace()
            val courseFilter: String?
            val intent: Intent
            if (!AppUtils.isEmpty(fragment.folderCoursesFilterFolderOneKey)) {
                courseFilter = fragment.folderCoursesFilterFolderOneKey
                intent = if (fragment.categorizedFolderUi) {
                    Intent(fragment.activity, CategorizedFolderLevelCoursesActivity::class.java)
                } else {
                    Intent(fragment.activity, FolderLevelCoursesActivity::class.java)
                }
            } else {
                courseFilter = fragment.folderCoursesFilterOneKey
                intent = Intent(fragment.activity, FolderCoursesActivity::class.java)
            }
            fragment.sharedPreferences.edit().putString("NEW_COURSE_FILTER", courseFilter).apply()
            if (AppUtils.isEmpty("Previous Year PDFs")) {
                intent.putExtra("title", "Courses".replace(Regex("\\s+"), " "))
            } else {
                intent.putExtra("title", "Previous Year PDFs".replace(Regex("\\s+"), " "))
            }
            fragment.startActivity(intent)
        }

        /**
         * Makes the same choice as onViewCreatedLambda7 using the second pair of filter keys.
         * onEbooksClicked reaches it.
         */
        private fun onViewCreatedLambda8(fragment: SuperTestFragment, view: View?) {
            val courseFilter: String?
            val intent: Intent
            if (!AppUtils.isEmpty(fragment.folderCoursesFilterFolderTwoKey)) {
                courseFilter = fragment.folderCoursesFilterFolderTwoKey
                intent = if (fragment.categorizedFolderUi) {
                    Intent(fragment.activity, CategorizedFolderLevelCoursesActivity::class.java)
                } else {
                    Intent(fragment.activity, FolderLevelCoursesActivity::class.java)
                }
            } else {
                courseFilter = fragment.folderCoursesFilterTwoKey
                intent = Intent(fragment.activity, FolderCoursesActivity::class.java)
            }
            fragment.sharedPreferences.edit().putString("NEW_COURSE_FILTER", courseFilter).apply()
            if (AppUtils.isEmpty("Ebooks")) {
                intent.putExtra("title", "Courses".replace(Regex("\\s+"), " "))
            } else {
                intent.putExtra("title", "Ebooks".replace(Regex("\\s+"), " "))
            }
            fragment.startActivity(intent)
        }

        private fun onViewCreatedLambda9(fragment: SuperTestFragment, view: View?) {
            fragment.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.youtube.com/@SampleVideoChannel")
                )
            )
        }

        private fun onViewCreatedLambda10(fragment: SuperTestFragment, view: View?) {
            fragment.rateApp()
        }

        // Entry points for the rate and ebooks click handlers
        @JvmStatic
        fun onRateClicked(fragment: SuperTestFragment?, view: View?) {
            // The !! makes a null fragment throw NullPointerException before any review request is
            // made.
            onViewCreatedLambda10(fragment!!, view)
        }

        @JvmStatic
        fun onEbooksClicked(fragment: SuperTestFragment, view: View?) {
            onViewCreatedLambda8(fragment, view)
        }

        @JvmStatic
        fun onLoadDataClick(fragment: SuperTestFragment, view: View) {
            loadDataCardClick(fragment, view)
        }

        /**
         * Ignores the task's outcome and always ends in redirectToPlayStore.
         */
        @JvmStatic
        fun onRateAppComplete(fragment: SuperTestFragment, task: Task<*>) {
            rateAppLambda00(fragment, task)
        }
    }

    /**
     * This fragment is passed to many views and adapters as their callback, so the interfaces it
     * implements grow with each home section it handles.
     */
    // Builds every known home tile; all of them end up in tileItems.
    private fun addAllTiles() {
        // Both lists are reassigned first, so a second call starts from an empty catalogue instead
        // of appending to the old one. The last GridModel argument is the numeric code that
        // redirectTileOnClick matches against its code parameter. For example, "E-Books" carries
        // 17, which opens StudyMaterialActivity with isEBook set.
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
        tileItems.addAll(totalTiles)
    }

    /**
     * Must run before setFeaturedFolderCourses, which writes into one of these adapters.
     * horizontalFeaturedFolderCourseOldUi only affects the layout for the old adapter; with
     * newUiInFolderCourses the list is always vertical.
     */
    private fun initFolderCourses() {
        folderNewCourseAdapter = FolderNewCourseAdapter(activity, this, true, this, this)
        folderCourseAdapter = FolderCourseAdapter(this, true, true, this)
        if (newUiInFolderCourses) {
            binding.folderCoursesRecycler.layoutManager =
                LinearLayoutManager(requireContext())
            binding.folderCoursesRecycler.adapter = folderNewCourseAdapter
        } else {
            if (horizontalFeaturedFolderCourseOldUi) {
                binding.folderCoursesRecycler.layoutManager =
                    LinearLayoutManager(
                        requireContext(),
                        LinearLayoutManager.HORIZONTAL, false
                    )
            } else {
                binding.folderCoursesRecycler.layoutManager =
                    LinearLayoutManager(requireContext())
            }
            binding.folderCoursesRecycler.adapter = folderCourseAdapter
        }
    }

    /**
     * Configured tiles are used only when TILES_CONFIG parses to a model that is active
     * (isActive() == 1) and has at least one tile. Otherwise setGradleTiles shows the built-in
     * tiles, and a missing entry also takes that path.
     */
    private fun initTiles() {
        val tilesString = tilesSharedPreferences.getString("TILES_CONFIG", null)
        tilesModel = Gson().fromJson(tilesString, TilesModel::class.java)
        if (tilesModel != null && tilesModel!!.isActive() == 1 && !AppUtils.isEmpty(
                tilesModel!!.tiles
            )
        ) {
            if (sharedPreferences.getBoolean("TESTPASS_SUBSCRIPTION", false)) {
                setTiles(tilesModel!!)
            } else {
                if (testPassTileAfterPurchase) {
                    // removeIf drops every tile of type TEST_PASS from the parsed list in place,
                    // so later reads of tilesModel also lack them. The cast works because Gson
                    // fills List fields with an ArrayList.
                    tilesModel?.let { (it.getTiles() as MutableList<Tile>).removeIf { tile -> tile.type == "TEST_PASS" } }
                    setTiles(tilesModel!!)
                } else setTiles(tilesModel!!)
            }
        } else setGradleTiles()

        val subscriptionPlanDetails =
            sharedPreferences.getString("TESTPASS_SUBSCRIPTION_LIST", "")

        // All four conditions must hold: the flag is set, TESTPASS_SUBSCRIPTION_LIST has no cached
        // value, test pass is enabled, and the device is online. setTestPassSubscriptions caches a
        // non-null result under that key, so later loads skip the request.
        if (testPassTileAfterPurchase && AppUtils.isEmpty(subscriptionPlanDetails) && AppConfig.isTestPassEnabled() && AppUtils.isOnline(context)) {
            testPassViewModel.getTestPassSubscription(this)
        }
    }

    /**
     * Lays the built-in tiles out in two columns with zero spacing and stores their JSON under
     * HOME_TILES. setTiles writes configured tiles to the same key, so the key holds whichever
     * list was shown last.
     */
    private fun initTilesAdapter() {
        binding.tilesRecycler.layoutManager =
            GridLayoutManager(
                context, 2
            )
        binding.tilesRecycler.addItemDecoration(
            GridSpacingItemDecoration(
                2, FragmentUtils.dpToPx(context, 0)
            )
        )
        binding.tilesRecycler.setHasFixedSize(true)

        val tileEdit = sharedPreferences.edit()
        tileEdit.putString("HOME_TILES", Gson().toJson(tileItems)).apply()

        val tileAdapter = HomeTileAdapter(context, tileItems, this)
        binding.tilesRecycler.adapter = tileAdapter
    }

    /**
     * Returns a deep link for the installed app with package com.facebook.katana. A version code
     * of 3002850 or higher gets the facewebmodal form wrapping FACEBOOK_URL, and a lower one gets
     * the page-id form. When the package is missing, getPackageInfo throws NameNotFoundException
     * and the plain FACEBOOK_URL is returned.
     */
    private fun getFacebookPageURL(context: Context): String {
        val facebookURL = MainActivity.FACEBOOK_URL
        val packageManager: PackageManager = context.packageManager
        return try {
            val versionCode: Int =
                packageManager.getPackageInfo("com.facebook.katana", 0).versionCode
            if (versionCode >= 3002850) {
                "fb://facewebmodal/f?href=$facebookURL"
            } else {
                "fb://page/${MainActivity.FACEBOOK_PAGE_ID}"
            }
        } catch (e: PackageManager.NameNotFoundException) {
            facebookURL
        }
    }

    private fun hasTestPassTile(tiles: List<Tile>): Boolean {
        for (tile in tiles) {
            if (tile.type == "TEST_PASS") return true
        }
        return false
    }


    /**
     * The fragment implements many view and listener callbacks. The shown part routes home-screen tile
     * taps and caches the config it needs for that.
     */
    // Picks the screen for a tapped tile by its type or numeric code; when several
    // checks match, the last assigned intent is the one started.
    private fun redirectTileOnClick(tile: Tile?, code: Int) {
        // tileOnClick(Int) passes a null tile, which leaves type, title and link empty, so only
        // the numeric code can match. tileOnClick(Tile) passes -1, so there only the type can
        // match.
        val tileTitle = tile?.title ?: ""
        val tileType = tile?.type ?: ""
        val tileNextPage = tile?.link ?: ""
        currentTileTitle = tileTitle

        try {
            // If no branch matches, this empty Intent with no component or action is started. That
            // throws ActivityNotFoundException, which the catch below logs, so an unknown tile has
            // no visible effect.
            var intent = Intent()

            // Code 1 or type PAID_COURSES opens one of two course screens, depending on a style
            // flag read from AppConfig.
            if (tileType == "PAID_COURSES" || code == 1) {
                if (AppConfig.isExampurStylePaidCourse()) {
                    intent = Intent(context, ExampurStyleCourseActivity::class.java)
                } else {
                    intent = Intent(context, CourseActivity::class.java)
                }
            }

            if (tileType == "CATEGORIZED_COURSES" || code == 16) {
                intent = Intent(context, CategorizedCourseActivity::class.java)
            }

            if (tileType == "FEATURED_CLASSES" || code == 3) {
                intent = Intent(context, NavigationLiveClassActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "FREE_COURSES" || code == 2) {
                intent = Intent(context, FreeClassActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "TEST_SERIES" || code == 4) {
                intent = Intent(context, TestSeriesActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "DAILY_QUIZ" || code == 7) {
                intent = Intent(context, DailyQuizActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "STUDY_MATERIAL" || code == 5) {
                // commit() writes both clears to disk synchronously before the screen starts, so
                // the opened section does not begin with a course selected earlier. The same pair
                // of clears comes before several other sections below.
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "CURRENT_AFFAIRS" || code == 6) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, CurrentAffairsActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "JOB_ALERTS" || code == 13) {
               sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, JobAlertActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "PREVIOUS_YEAR" || code == 11) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, PreviousYearsPaperActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "SHORTS" || code == 60) {
                intent = Intent(context, ShortsActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "NOTES" || code == 15) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, NoteActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "BOOKS" || code == 12) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            // Opens the discussion screen with isMyDoubt false and no title extra.
            if (tileType == "DISCUSSION" || code == 14) {
                intent = Intent(context, DoubtActivity::class.java)
                intent.putExtra("isMyDoubt", false)
            }

            if (tileType == "BLOG" || code == 10) {
                intent = Intent(context, BlogActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "E_BOOKS" || code == 17) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("isEBook", true)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "ZOOM_CLASSES" || code == 30) {
                intent = Intent(context, ZoomRecordActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            // These three boolean extras are the reverse of the CATEGORIZED_BOOKS branch below,
            // which sends categorizedBook true and onlyBook false.
            if (tileType == "ONLY_BOOKS" || code == 19) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("isBook", true)
                intent.putExtra("categorizedBook", false)
                intent.putExtra("onlyBook", true)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "PDF_TIMETABLE" || code == 28) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, TableActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "SYLLABUS" || code == 21) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, SyllabusActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "TEACHERS" || code == 26) {
                intent = Intent(context, TeachersActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "TIMETABLE" || code == 31) {
                intent = Intent(context, TimeTableVideoActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "AUDIO" || code == 33) {
                intent = Intent(context, AudioActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "PDF_DYNAMIC" || code == 35) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, PDFNotesDynamicActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "EXTERNAL_BOOK" || code == 39) {
                intent = Intent(context, ExternalBookActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "QUICK_LINKS" || code == 40) {
                intent = Intent(context, QuickLinksActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "CURRENT_AFFAIRS_BYTES" || code == 42) {
                intent = Intent(context, CurrentAffairsByteActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "NEW_BLOG" || code == 55) {
                intent = Intent(context, NewBlogActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "FOLDER_LEVEL_COURSES" || code == 58) {
                intent = if (categorizedFolderUi) {
                    Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                } else {
                    Intent(context, FolderLevelCoursesActivity::class.java)
                }
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "FEED" || code == 43) {
                intent = Intent(context, FeedActivity::class.java)
            }

            if (tileType == "COUNSELLING" || code == 45) {
                intent = Intent(context, CounsellingActivity::class.java)
            }

            // FREE_PAID_COURSE reuses CourseActivity with is_paid_free_course set, which is
            // separate from the paid course branch at the top.
            if (tileType == "FREE_PAID_COURSE" || code == 32) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("is_paid_free_course", true)
            }

            if (tileType == "QUIZ_SERIES" || code == 8) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, QuizTestSeriesActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "QR_CODE" || code == 18) {
                intent = Intent(context, ScanQRActivity::class.java)
            }

            if (tileType == "PREVIOUS_YEAR_WITH_EXAMS" || code == 20) {
                intent = Intent(context, YoutubeClassActivity2::class.java)
            }

            if (tileType == "MOCK_TEST_PDF" || code == 22) {
                intent = Intent(context, MockTestPDFActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "CATEGORIZED_BOOKS" || code == 37) {
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("isBook", true)
                intent.putExtra("categorizedBook", true)
                intent.putExtra("onlyBook", false)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "OFFLINE_CENTRES" || code == 44) {
                intent = Intent(context, OfflineCenterActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "PAID_COURSES_FILTER_ONE" || code == 36) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
                intent.putExtra("filter", AppConfig.getPaidCoursesFilterOneKey())
            }

            if (tileType == "PAID_COURSES_FILTER_ONE" || code == 36) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
                intent.putExtra("filter", AppConfig.getPaidCoursesFilterOneKey())
            }

            if (tileType == "PAID_COURSES_FILTER_TWO" || code == 41) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
                intent.putExtra("filter", AppConfig.getPaidCoursesFilterTwoKey())
            }

            if (tileType == "PAID_COURSES_FILTER_THREE" || code == 49) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
                intent.putExtra("filter", AppConfig.getPaidCoursesFilterThreeKey())
            }

            if (tileType == "PAID_COURSES_FILTER_FOUR" || code == 50) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
                intent.putExtra("filter", AppConfig.getPaidCoursesFilterFourKey())
            }

            // Example: tileOnClick(53) arrives with a null tile. If
            // folderCoursesFilterFolderOneKey is "x", NEW_COURSE_FILTER becomes "x" and a
            // folder-level screen opens; if it is empty, folderCoursesFilterOneKey is stored and
            // FolderCoursesActivity opens. With no tile title, the title extra is the formatted
            // "Courses". The seven branches after this one repeat the pattern, each with its own
            // key pair and code.
            if (tileType == "FOLDER_COURSES_FILTER_ONE" || code == 53) {
                val key: String?
                if (!AppUtils.isNullOrEmpty(folderCoursesFilterFolderOneKey)) {
                    key = folderCoursesFilterFolderOneKey
                    intent = if (categorizedFolderUi) {
                        Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                } else {
                    key = folderCoursesFilterOneKey
                    intent = Intent(context, FolderCoursesActivity::class.java)
                }
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", key).apply()
                if (AppUtils.isNullOrEmpty(tileTitle)) {
                    intent.putExtra("title", AppUtils.formatTitle("Courses"))
                } else {
                    intent.putExtra("title", AppUtils.formatTitle(tileTitle))
                }
            }

            if (tileType == "FOLDER_COURSES_FILTER_TWO" || code == 54) {
                val key: String?
                if (!AppUtils.isNullOrEmpty(folderCoursesFilterFolderTwoKey)) {
                    key = folderCoursesFilterFolderTwoKey
                    intent = if (categorizedFolderUi) {
                        Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                } else {
                    key = folderCoursesFilterTwoKey
                    intent = Intent(context, FolderCoursesActivity::class.java)
                }
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", key).apply()
                if (AppUtils.isNullOrEmpty(tileTitle)) {
                    intent.putExtra("title", AppUtils.formatTitle("Courses"))
                } else {
                    intent.putExtra("title", AppUtils.formatTitle(tileTitle))
                }
            }

            if (tileType == "FOLDER_COURSES_FILTER_THREE" || code == 56) {
                val key: String?
                if (!AppUtils.isNullOrEmpty(folderCoursesFilterFolderThreeKey)) {
                    key = folderCoursesFilterFolderThreeKey
                    intent = if (categorizedFolderUi) {
                        Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                } else {
                    key = folderCoursesFilterThreeKey
                    intent = Intent(context, FolderCoursesActivity::class.java)
                }
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", key).apply()
                if (AppUtils.isNullOrEmpty(tileTitle)) {
                    intent.putExtra("title", AppUtils.formatTitle("Courses"))
                } else {
                    intent.putExtra("title", AppUtils.formatTitle(tileTitle))
                }
            }

            if (tileType == "FOLDER_COURSES_FILTER_FOUR" || code == 57) {
                val key: String?
                if (!AppUtils.isNullOrEmpty(folderCoursesFilterFolderFourKey)) {
                    key = folderCoursesFilterFolderFourKey
                    intent = if (categorizedFolderUi) {
                        Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                } else {
                    key = folderCoursesFilterFourKey
                    intent = Intent(context, FolderCoursesActivity::class.java)
                }
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", key).apply()
                if (AppUtils.isNullOrEmpty(tileTitle)) {
                    intent.putExtra("title", AppUtils.formatTitle("Courses"))
                } else {
                    intent.putExtra("title", AppUtils.formatTitle(tileTitle))
                }
            }

            if (tileType == "FOLDER_COURSES_FILTER_FIVE" || code == 59) {
                val key: String?
                if (!AppUtils.isNullOrEmpty(folderCoursesFilterFolderFiveKey)) {
                    key = folderCoursesFilterFolderFiveKey
                    intent = if (categorizedFolderUi) {
                        Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                } else {
                    key = folderCoursesFilterFiveKey
                    intent = Intent(context, FolderCoursesActivity::class.java)
                }
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", key).apply()
                if (AppUtils.isNullOrEmpty(tileTitle)) {
                    intent.putExtra("title", AppUtils.formatTitle("Courses"))
                } else {
                    intent.putExtra("title", AppUtils.formatTitle(tileTitle))
                }
            }

            if (tileType == "FOLDER_COURSES_FILTER_SIX" || code == 64) {
                val key: String?
                if (!AppUtils.isNullOrEmpty(folderCoursesFilterFolderSixKey)) {
                    key = folderCoursesFilterFolderSixKey
                    intent = if (categorizedFolderUi) {
                        Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                } else {
                    key = folderCoursesFilterSixKey
                    intent = Intent(context, FolderCoursesActivity::class.java)
                }
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", key).apply()
                if (AppUtils.isNullOrEmpty(tileTitle)) {
                    intent.putExtra("title", AppUtils.formatTitle("Courses"))
                } else {
                    intent.putExtra("title", AppUtils.formatTitle(tileTitle))
                }
            }

            if (tileType == "FOLDER_COURSES_FILTER_SEVEN" || code == 65) {
                val key: String?
                if (!AppUtils.isNullOrEmpty(folderCoursesFilterFolderSevenKey)) {
                    key = folderCoursesFilterFolderSevenKey
                    intent = if (categorizedFolderUi) {
                        Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                } else {
                    key = folderCoursesFilterSevenKey
                    intent = Intent(context, FolderCoursesActivity::class.java)
                }
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", key).apply()
                if (AppUtils.isNullOrEmpty(tileTitle)) {
                    intent.putExtra("title", AppUtils.formatTitle("Courses"))
                } else {
                    intent.putExtra("title", AppUtils.formatTitle(tileTitle))
                }
            }

            if (tileType == "FOLDER_COURSES_FILTER_EIGHT" || code == 66) {
                val key: String?
                if (!AppUtils.isNullOrEmpty(folderCoursesFilterFolderEightKey)) {
                    key = folderCoursesFilterFolderEightKey
                    intent = if (categorizedFolderUi) {
                        Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                } else {
                    key = folderCoursesFilterEightKey
                    intent = Intent(context, FolderCoursesActivity::class.java)
                }
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", key).apply()
                if (AppUtils.isNullOrEmpty(tileTitle)) {
                    intent.putExtra("title", AppUtils.formatTitle("Courses"))
                } else {
                    intent.putExtra("title", AppUtils.formatTitle(tileTitle))
                }
            }

            // Matched by code 52 only, with no type string. Code-only taps have no tile, so the
            // title extra is formatTitle of an empty string.
            if (code == 52) {
                intent = Intent(context, FolderCoursesActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "CURRENT_AFFAIRS_QUIZ" || code == 61) {
                intent = Intent(context, CurrentAffairsQuizActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "FOLDER_FREE_COURSE" || code == 62) {
                intent = Intent(context, FolderFreeCourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "LINKED_COURSES" || code == 63) {
                intent = Intent(context, LinkedCourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "MARKET_NEWS" || code == 67) {
                intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
                intent.putExtra("url", "https://news.example/")
            }

            if (tileType == "STOCK_TRACKER" || code == 68) {
                intent = Intent(context, StockTrackerActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "MY_ZONE" || code == 69) {
                intent = Intent(context, ZoneActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            // With isOpenTileUrlInExternal set, the link is opened with ACTION_VIEW outside the
            // app; otherwise it opens in WebViewActivity with the link as the url extra. Code 70
            // taps have no tile, so the link is empty in both cases.
            if (tileType == "WEB_VIEW_LINK" || code == 70) {
                if (AppConfig.isOpenTileUrlInExternal()) {
                    val browserIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(if (AppUtils.isNullOrEmpty(tileNextPage)) "" else tileNextPage)
                    )
                    intent = browserIntent
                } else {
                    intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("title", AppUtils.formatTitle(tileTitle))
                    intent.putExtra("url", if (AppUtils.isNullOrEmpty(tileNextPage)) "" else tileNextPage)
                }
            }

            if (tileType == "MY_ZONE" || code == 69) {
                intent = Intent(context, ZoneActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            // Matched by type only, so only tileOnClick(Tile) reaches it. The tile's examId
            // becomes the filter extra.
            if (tileType == "PAID_COURSES_FILTER") {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
                intent.putExtra("filter", tile?.examId)
            }

            if (tileType == "FOLDER_COURSES_FILTER") {
                // Reaching this block means tileType is non-empty, which requires a non-null tile,
                // so this assertion does not throw.
                tile!!

                // A non-empty folderId selects the folder-level screens with that id as the
                // filter. Otherwise examId, or "" when it is null, is stored and
                // FolderCoursesActivity opens.
                val key: String?
                if (!AppUtils.isNullOrEmpty(tile.folderId)) {
                    key = tile.folderId
                    key!!
                    intent = if (categorizedFolderUi) {
                        Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                } else {
                    key = if (tile.examId == null) {
                        ""
                    } else {
                        tile.examId
                    }
                    intent = Intent(context, FolderCoursesActivity::class.java)
                }
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", key).apply()
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            // TEST_PASS_FLOW_ON is set before the screen opens, and loadDataOnResume resets it to
            // false when the user comes back here.
            if (tileType == "TEST_PASS" || code == 71) {
                sharedPreferences.edit().putBoolean("TEST_PASS_FLOW_ON", true).apply()
                intent = Intent(context, TestPassNewUIActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(tileTitle))
            }

            if (tileType == "LIVE_TEST" || code == 73) {
                intent = Intent(context, LiveTestTileActivity::class.java)
                intent.putExtra("is_notification", false)
            }

            // requireContext throws IllegalStateException when the fragment is detached. That
            // exception, like a failed start, lands in the catch and is only logged.
            requireContext().startActivity(intent)
        } catch (e: Exception) {
            DebugLog.e()
        }
    }

    /**
     * The fragment itself is handed to adapters as their listener, for example to HomeTilesAdapter and
     * CardSliderAdapter2, so it implements every callback they use.
     */
    // Keeps only the first four tiles.
    private fun removeRemainingItems() {
        while (tileItems.size > 4) {
            tileItems.removeAt(4)
        }
    }

    // Replaces the first four tiles with the built-in ones and drops the rest.
    private fun setGradleTiles() {
        // addAllTiles fills tileItems first so that indexes 0 to 3 exist for the overwrites below.
        // The four tiles kept carry codes 1, 3, 4 and 17. They go into tilesRecycler, whereas
        // setTiles fills offerList.
        addAllTiles()
        tileItems[0] = GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 1)
        tileItems[1] =
            GridModel("Free Videos", R.drawable.ic_featured_classes, R.drawable.featured_classes, 0, 3)
        tileItems[2] = GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4)
        tileItems[3] = GridModel("E-Books", R.drawable.ic_e_books, R.drawable.ebooks_bg, 0, 17)
        removeRemainingItems()
        initTilesAdapter()
    }

    /**
     * Called from loadDataOnResume and through the shared settingsInterface. With login data
     * present, the user name is parsed as HTML and merged with the hello string into the welcome
     * format; otherwise footerText shows the blank greeting.
     */
    private fun setName() {
        if (!AppUtils.isEmpty(this.loginManager.loginData)) {
            val username = AppUtils.getUserName(this.loginManager.loginData)
            val hello = resources.getString(R.string.hello_)
            val welcomeFormat = AppUtils.getString(R.string.welcome_string)
            PreferenceUtils.setFormattedText(
                arrayOf<Any>(hello, Html.fromHtml(username)),
                2,
                welcomeFormat,
                binding.footerText
            )
        } else {
            binding.footerText.text = resources.getString(R.string.hello_blank)
        }
    }

    /**
     * The span count comes from the model's tileSpan through FragmentUtils, and the raw tiles are
     * stored under HOME_TILES. The theme string is converted with toInt, which throws
     * NumberFormatException if it is not a whole number. AppUtils.getTilesList builds the list
     * handed to the adapter's differ.
     */
    private fun setTiles(model: TilesModel) {
        binding.offerList.layoutManager =
            GridLayoutManager(context, FragmentUtils.getSpanCount(model.tileSpan))
        binding.offerList.addItemDecoration(
            GridSpacingItemDecoration(
                FragmentUtils.getSpanCount(model.tileSpan),
                FragmentUtils.getPixelSize(context, 0)
            )
        )
        binding.offerList.setHasFixedSize(true)
        sharedPreferences.edit().putString("HOME_TILES", Gson().toJson(model.tiles)).apply()
        val homeTilesAdapter = HomeTilesAdapter(model.theme.toInt(), this)
        binding.offerList.adapter = homeTilesAdapter
        val tileList = AppUtils.getTilesList(model.tiles)
        homeTilesAdapter.differ.submitList(tileList, null)
    }

    /**
     * Reads marketing notifications stored as JSON under MARKETING_NOTIFICATIONS. A missing or
     * empty list hides the slider area. Otherwise the only entries kept are course and folder
     * course entries with a future expiry and a price other than "-10".
     */
    private fun setUnPurchasedCoursesSlider() {
        val context: Context = requireContext()
        val preferences: SharedPreferences = AppUtils.getSharedPreferences(context)
        val type = object : TypeToken<List<MarketingNotification>>() {}.type
        val markerList: MutableList<MarketingNotification>? =
            Gson().fromJson(preferences.getString("MARKETING_NOTIFICATIONS", null), type)
        if (AppUtils.isEmpty(markerList)) {
            binding.dividerView.sliderLayout.visibility = View.GONE
            return
        }

        val list = ArrayList<MarketingNotification>()
        for (marketingNotification in markerList!!) {
            if ((marketingNotification.type == PurchaseType.Course || marketingNotification.type == PurchaseType.FolderCourse)
                && marketingNotification.expiryOn != null && System.currentTimeMillis() < marketingNotification.expiryOn!!
                && marketingNotification.price != "-10"
            )
                list.add(marketingNotification)
        }
        if (!AppUtils.isEmpty(list)) {
            binding.dividerView.sliderLayout.visibility = View.VISIBLE
            // Entries are sorted by expiry in descending order, so the one expiring last shows
            // first: expiries 5000 and 9000 appear as 9000, then 5000. The indicator count equals
            // the number of cards kept.
            val cardSliderAdapter2 = CardSliderAdapter2(
                this,
                list.sortedWith { o1, o2 -> o2.expiryOn!!.compareTo(o1.expiryOn!!) })
            (binding.dividerView.sliderViewPager as CardSliderViewPager).adapter = cardSliderAdapter2
            (binding.dividerView.sliderIndicator as CardSliderIndicator).setIndicatorsToShow(list.size)
        } else {
            binding.dividerView.sliderLayout.visibility = View.GONE
        }
    }

    /**
     * Points a guide at the first row of rankList and records GUIDE_SHOWN, which
     * loadDataScrollListener checks before showing the guide again. getChildAt(0) returns null
     * when the list has no rows.
     */
    private fun showGuide() {
        val context = requireContext()
        val v = binding.rankList.getChildAt(0)
        val guideView = GuideView(context, v, null)
        guideView.mGravity = GuideGravity.auto
        guideView.dismissType = GuideDismissType.outside
        guideView.pointerType = GuidePointerType.circle
        val density = context.resources.displayMetrics.density
        guideView.setTitle(null)
        guideView.setContentText("Scroll left to view more courses")
        guideView.show()
        PreferenceUtils.putBoolean(this.sharedPreferences, "GUIDE_SHOWN", true)
    }

    /**
     * Builds the text from the type lower-cased in the default locale: "Counselling" gives "No
     * counselling".
     */
    private fun showNoDataToast(type: String) {
        Toast.makeText(
            this.activity,
            "No " + type.lowercase(Locale.getDefault()),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Tries the market: scheme first. When no installed app handles it, the
     * ActivityNotFoundException falls back to the web page for the same package. The flags keep
     * the store screen out of this app's history and let it open as a separate task.
     */
    private fun redirectToPlayStore() {
        val uri = Uri.parse("market://details?id=" + this.activity.packageName)
        val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, uri)
        myAppLinkToMarket.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        )
        try {
            startActivity(myAppLinkToMarket)
        } catch (e: ActivityNotFoundException) {
            val uri1 =
                Uri.parse("https://play.google.com/store/apps/details?id=" + this.activity.packageName)
            startActivity(Intent(Intent.ACTION_VIEW, uri1))
        }
    }

    /**
     * Shows the configured links in a five-column grid and hides the fixed icon row. The adapter
     * receives socialLinks as copied in loadData.
     */
    private fun socialContacts() {
        binding.footerView.socialLinksList.visibility = View.VISIBLE
        binding.footerView.socialIconsLayout.visibility = View.GONE
        binding.footerView.socialLinksLayout.visibility = View.VISIBLE
        val socialLinksAdapter = SocialLinksAdapter(true)
        binding.footerView.socialLinksList.layoutManager = GridLayoutManager(requireContext(), 5)
        binding.footerView.socialLinksList.adapter = socialLinksAdapter
        socialLinksAdapter.differ.submitList(this.socialLinks, null)
    }

    /**
     * Used when no social links are configured. The links list, its layout and all ten icons are
     * hidden, so the listeners set below take effect only once an icon is made visible. The
     * seventh icon shows the dashboard's social links, and the others call different AppUtils
     * helpers.
     */
    private fun socialContactsFromGradle() {
        binding.footerView.socialLinksList.visibility = View.GONE
        binding.footerView.socialLinksLayout.visibility = View.GONE
        binding.footerView.firstLinkIcon.visibility = View.GONE
        binding.footerView.secondLinkIcon.visibility = View.GONE
        binding.footerView.thirdLinkIcon.visibility = View.GONE
        binding.footerView.fourthLinkIcon.visibility = View.GONE
        binding.footerView.fifthLinkIcon.visibility = View.GONE
        binding.footerView.sixthLinkIcon.visibility = View.GONE
        binding.footerView.seventhLinkIcon.visibility = View.GONE
        binding.footerView.eighthLinkIcon.visibility = View.GONE
        binding.footerView.ninthLinkIcon.visibility = View.GONE
        binding.footerView.tenthLinkIcon.visibility = View.GONE
        binding.footerView.firstLinkIcon.setOnClickListener {
            try {
                AppUtils.openSocialLink(requireContext(), getFacebookPageURL(requireContext()))
            } catch (e: Exception) {
                AppUtils.openSocialLink(requireContext(), "")
                e.printStackTrace()
            }
        }
        binding.footerView.secondLinkIcon.setOnClickListener { AppUtils.openSocialLink(requireContext(), "") }
        binding.footerView.fourthLinkIcon.setOnClickListener { AppUtils.openSocialLink(requireContext(), "") }
        binding.footerView.thirdLinkIcon.setOnClickListener { AppUtils.openSocialAppTag(requireContext(), "") }
        binding.footerView.fifthLinkIcon.setOnClickListener { AppUtils.openSocialLink(requireContext(), "") }
        binding.footerView.sixthLinkIcon.setOnClickListener { AppUtils.openWhatsApp(requireContext()) }
        binding.footerView.eighthLinkIcon.setOnClickListener { AppUtils.openSocialLink(requireContext(), "") }
        binding.footerView.ninthLinkIcon.setOnClickListener { AppUtils.openSocialLink(requireContext(), "") }
        binding.footerView.tenthLinkIcon.setOnClickListener { AppUtils.openSocialLink(requireContext(), "") }
        binding.footerView.seventhLinkIcon.setOnClickListener {
            AppUtils.showSocialLinks(
                getActivity(),
                dashboardViewModel.socialLinks
            )
        }
    }

    /**
     * Starts the screen from the fragment passed in rather than this, so the companion's
     * onTestSeriesClick can call it for any instance.
     */
    private fun setTestSeriesLambda0(fragment: SuperTestFragment, v: View) {
        fragment.startActivity(Intent(fragment.context, TestSeriesActivity::class.java))
    }

    private fun setTestPassSubscriptionsLambda00(it: Tile): Boolean {
        return it.type == "TEST_PASS"
    }

    private fun setTestPassSubscriptionsLambda01(callback: (Any) -> Boolean, arg: Any): Boolean {
        return callback(arg)
    }

    /**
     * Sets TEST_PASS_FLOW_ON before opening the test pass screen, as the TEST_PASS tile branch
     * does.
     */
    private fun testPass() {
        binding.supportCard.setOnClickListener {
            DebugLog.trace()
            sharedPreferences.edit().putBoolean("TEST_PASS_FLOW_ON", true).apply()
            val intent = Intent(context, TestPassNewUIActivity::class.java)
            intent.putExtra("title", "Test Pass".replace(Regex("\\s+"), " "))
            startActivity(intent)
        }
    }

    /**
     * Polls once a second on handler until dashboardViewModel reports a configuration model,
     * showing the loader again on each retry. The retry holds on to the view passed in and later
     * hands it to loadData, which looks up child views in it.
     */
    fun checkModel(view: View) {
        val configurationModel = dashboardViewModel.configurationModel
        if (configurationModel == null) {
            // Configuration not loaded yet: show the loader and try again shortly.
            loader?.show()
            handler.postDelayed({ checkModel(view) }, 1000L)
            return
        }
        // Every flag and key read from AppConfig at construction is read again here, except the
        // val sliderRunningText. loadData and later tile clicks therefore use values read after
        // the configuration model exists.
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
        folderFilterTwoInHome = AppConfig.isFolderFilterTwoInHome()
        mainTileFilterKey = AppConfig.getMainTileFilterKey()
        mainTileInHome = AppConfig.isMainTileInHome()
        newUiInFolderCourses = AppConfig.isNewUiInFolderCourses()
        secondaryMainTileFilterKey = AppConfig.getSecondaryMainTileFilterKey()
        secondaryMainTileInHome = AppConfig.isSecondaryMainTileInHome()
        testPassTileAfterPurchase = AppConfig.isTestPassTileAfterPurchase()
        loader?.dismiss()
        loadData(configurationModel, view)
    }

    /**
     * Uses the same one-second polling as checkModel, but without the loader. It runs on every
     * resume, so loadDataOnResume repeats each time the fragment comes back.
     */
    fun checkModelOnResume() {
        if (dashboardViewModel.configurationModel == null) {
            handler.postDelayed({ checkModelOnResume() }, 1000L)
            return
        }
        loadDataOnResume()
    }

    /**
     * After the base class handles the verification, the course is stored as JSON under
     * SELECTED_FOLDER_COURSE before the tab contents screen starts.
     */
    override fun aadhaarVerified(courseModel: CourseModel) {
        super.aadhaarVerified(courseModel)
        sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", Gson().toJson(courseModel)).apply()
        startActivity(Intent(requireContext(), FolderCourseTabContentsActivity::class.java))
    }

    /**
     * Removes the scheduled notification by id, then rebuilds the slider by reading
     * MARKETING_NOTIFICATIONS again.
     */
    override fun deleteItem(marketingNotification: MarketingNotification) {
        NotificationScheduler(context).removeMarketingNotification(marketingNotification.id)
        setUnPurchasedCoursesSlider()
    }

    override fun dismissDialog() {
        dismissPleaseWaitDialog()
    }

    /**
     * The folder id becomes NEW_COURSE_FILTER. The screen is then chosen between the categorized
     * and plain folder-level screens, as in the tile branches.
     */
    override fun folderOnClick(folder: CourseModel) {
        sharedPreferences.edit().putString("NEW_COURSE_FILTER", folder.id).apply()
        startActivity(
            if (categorizedFolderUi) Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
            else Intent(context, FolderLevelCoursesActivity::class.java)
        )
    }

    /**
     * true hides the streak layout and false shows it. The quiz callbacks pass true only when
     * there are no quizzes to show.
     */
    override fun handleLayouts(hide: Boolean) {
        binding.streakLayout.visibility = if (hide) View.GONE else View.VISIBLE
    }

    /**
     * Needs the host to be MainActivity, or the cast throws ClassCastException;
     * startPayment(CustomOrderModel) has the same requirement.
     */
    override fun hideDialog() {
        (activity as MainActivity).dismissPleaseWaitDialog()
    }

    /**
     * The id must be a decimal integer string: null fails the !!, and other text makes parseInt
     * throw NumberFormatException. The label and the number 3 are passed unchanged to the
     * three-argument insertLead.
     */
    override fun insertDemoLead(id: String?) {
        insertLead("View Demo", 3, Integer.parseInt(id!!))
    }

    fun insertLead(message: String) {
        // Intentionally does nothing on this screen.
    }

    fun loadData(
        model: ConfigurationModel,
        view: View
    ) {

        // A failed lookup is swallowed and leaves scrollingText as it was; every later use goes
        // through a safe call.
        try {
        scrollingText = view.findViewById(R.id.scrolling_text)
        } catch (e:Exception) {}

        // Social links from the dashboard take priority, and with none the fixed-icon fallback is
        // set up. When socials are off, profileLayout is hidden instead.
        if (showSocialsInHome) {
            socialLinks = dashboardViewModel.socialLinks
            if (!AppUtils.isEmpty(socialLinks))
                socialContacts()
            else
                socialContactsFromGradle()
        } else {
            binding.footerView.profileLayout.visibility = View.GONE
        }

        if (hideSlider) {
            binding.footerLayout.visibility = View.GONE
        } else {
            // On tablets the slider height is 30% of the screen height, so 2000 px gives 600 px;
            // phones use the slider_default_height dimension. The margins are raw pixel values,
            // not dp.
            if (AppUtils.isTablet(context)) {
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    (AppUtils.getScreenHeight() * .3).toInt()
                )
                params.setMargins(10, 0, 10, 0)
                binding.footerLayout.layoutParams = params
            }else {
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    resources.getDimensionPixelSize(R.dimen.slider_default_height)
                )
                params.setMargins(30, 0, 30, 0)
                binding.footerLayout.layoutParams = params
            }
            // The slider request passes the fragment as its SliderView3 callback.
            dashboardViewModel.fetchSliderData(this,false)
        }

        // The configured running text wins; failing that, text already in the view is kept;
        // otherwise the view is hidden. In both visible cases focus is requested, which a marquee
        // TextView needs before it scrolls.
        if (!AppUtils.isEmpty((sliderRunningText))) {
            scrollingText?.setText(sliderRunningText)
            scrollingText?.visibility = View.VISIBLE
            scrollingText?.requestFocus()
        } else if (!AppUtils.isEmpty((scrollingText?.text).toString())) {
            scrollingText?.visibility = View.VISIBLE
            scrollingText?.requestFocus()
        } else {
            scrollingText?.visibility = View.GONE
        }

        courseViewModel.fetchCategories()

        // The language toggle is attached to a header that is hidden here, so it only responds
        // once something makes the header visible again.
        binding.headerLayout.visibility = View.GONE
        binding.headerLayout.setOnClickListener { loadDataLanguageToggle(this, it) }

        // Folder adapters are created before any featured folder data can be shown. initTiles
        // follows and may start the test pass subscription request.
        initFolderCourses()

        binding.bannerContainer.visibility = View.GONE

        initTiles()

        // Draws whatever slider data the dashboard holds at this moment. The same method is also
        // this fragment's SliderView3 callback.
        setSlider()

        // Cached testimonials are shown first when present, followed by a fresh request with the
        // fragment as callback.
        if (showTestimonials) {
            if (!AppUtils.isEmpty(dashboardViewModel.cachedTestimonials)) {
                setTestimonials(dashboardViewModel.cachedTestimonials)
            }
            dashboardViewModel.getTestimonials(this)
        }else {
            binding.supportView.root.visibility = View.GONE
        }

        settingsInterface = SettingsInterface { setName() }

        // The helpline title is set to empty text whenever the helpline section is shown.
        if (helplineInHome) {
            binding.liveLayout.visibility = View.VISIBLE
            binding.liveTitle.text = ""
        } else {
            binding.liveLayout.visibility = View.GONE
        }

        // The info card appears only when infoInHome has text, which is placed in the secondary
        // text view.
        binding.statsView.apply {
            if (!AppUtils.isEmpty(infoInHome))
            {
                (primary as CardView).visibility = View.VISIBLE
                (secondary as TextView).text = infoInHome
            }
            else
                (primary as CardView).visibility = View.GONE

        }

        binding.ratingView.layout.visibility = (if (poweredByAppx) View.VISIBLE else View.GONE)

        binding.progressCard.visibility = (if (mainTileInHome) View.VISIBLE else View.GONE)
        androidx.appcompat.widget.TooltipCompat.setTooltipText(binding.progressCard, AppConfig.getMainTileTitleInHome())
        binding.secondaryTileCard.visibility = (if (secondaryMainTileInHome) View.VISIBLE else View.GONE)
        androidx.appcompat.widget.TooltipCompat.setTooltipText(binding.secondaryTileCard, AppConfig.getSecondaryMainTileTitleInHome())

        // testimonialLayout follows testimonialDisplay. The old and new testimonial layouts are
        // switched only when display is on; otherwise they keep their previous visibility inside
        // the hidden parent.
        binding.offerView.apply {
            (testimonialLayout as LinearLayout).visibility = if (this@SuperTestFragment.testimonialDisplay) View.VISIBLE else View.GONE
            if (testimonialDisplay && showNewTestimonialUi) {
                (oldTestimonialLayout as LinearLayout).visibility = View.GONE
                newTestimonialBinding.root.visibility = View.VISIBLE
            } else if (testimonialDisplay) {
                (oldTestimonialLayout as LinearLayout).visibility = View.VISIBLE
                newTestimonialBinding.root.visibility = View.GONE
            }
        }

        // Each loadData call sets these click handlers again, replacing the previous listener on
        // the same view. testimonialButton triggers loadDataCardClick, which fires the offer view
        // root's own click listener.
        binding.reviewTitle.setOnClickListener { loadDataFolderOne(this, it) }
        binding.reviewSubtitle.setOnClickListener { loadDataFolderTwo(this, it) }
        binding.secondaryTileCard.setOnClickListener { loadDataSecondaryTile(this, it) }
        binding.progressCard.setOnClickListener { loadDataMainTile(this, it) }
        (binding.offerView.testimonialLayout as LinearLayout).setOnClickListener { loadDataTestimonials(this, it) }
        (binding.offerView.testimonialButton as Button).setOnClickListener { loadDataCardClick(this, it) }

        // The !! after each lookup turns a missing view into a NullPointerException, which the
        // catch logs, skipping the embeds section. Live classes are requested from offset 0 with
        // the fragment as callback.
        if (showEmbedInHome) {
            try {
                embedsLayout = view.findViewById<LinearLayout>(R.id.embeds_layout)!!
                embedsRecycler = view.findViewById<RecyclerView>(R.id.embeds_recycler)!!
                seeMoreEmbeds = view.findViewById<TextView>(R.id.see_more_embeds)!!
                liveClassesViewModel?.fetchNavigationLiveClasses(this, 0)
                seeMoreEmbeds.setOnClickListener { loadDataLiveClass(this, it) }
            } catch (e: Exception) {
                DebugLog.log()
                DebugLog.log()
            }
        }
    }

    /**
     * Removes NEW_COURSE_FILTER and SELECTED_STUDYPASS and sets TEST_PASS_FLOW_ON to false,
     * clearing the filter and flow flag that tile clicks write. It then refreshes the greeting.
     */
    fun loadDataOnResume(){
        PreferenceUtils.removeKey(sharedPreferences, "NEW_COURSE_FILTER")
        PreferenceUtils.removeKey(sharedPreferences, "SELECTED_STUDYPASS")
        PreferenceUtils.putBoolean(sharedPreferences, "TEST_PASS_FLOW_ON", false)
        setName()
        val handler1 = Handler(Looper.getMainLooper())
        // A separate main-looper handler runs the featured course refresh 500 ms later.
        handler1.postDelayed({ loadDataOnResumeLambda0(this) }, 500)

        // The app category section starts hidden. Only a setUserAppCategories call with a
        // non-empty list makes it visible again.
        binding.contentLayout.visibility = View.GONE
        // Each enabled folder filter section requests its courses from offset 0. A disabled one is
        // hidden at once and not requested.
        if (folderFilterOneInHome)
            folderCourseViewModel.getFolderFilterOneCourses(this, 0)
        else
            binding.subjectLayout.visibility = View.GONE
        if (folderFilterTwoInHome)
            folderCourseViewModel.getFolderFilterTwoCourses(this, 0)
        else
            binding.noteLayout.visibility = View.GONE
        if (folderFilterThreeInHome)
            folderCourseViewModel.getFolderFilterThreeCourses(this, 0)
        else
            binding.videoLayout.visibility = View.GONE

        // When enabled, the unpurchased-course slider is rebuilt from stored notifications on
        // every resume.
        binding.dividerView.root.visibility = if (showUnPurchasedCourses) View.VISIBLE else View.GONE
        if (showUnPurchasedCourses) setUnPurchasedCoursesSlider()
    }

    /**
     * With no value from the caller, the paid status is derived from the selected series. isPaid
     * "0" with offerPrice "499" gives "0", while isPaid "1", or an offerPrice of "0", gives "1".
     * When isPaid is "0", offerPrice must parse as an integer or parseInt throws. The status is
     * saved and subjects are requested; a demo lead is posted only for "0".
     */
    override fun moveToTestTitleFragment(testSeriesIsPaid: String?) {
        this.testSeriesIsPaid = testSeriesIsPaid ?: if (testSeriesViewModel.selectedTestSeries.isPaid() == "0" && Integer.parseInt(
                testSeriesViewModel.selectedTestSeries.offerPrice
            ) > 0
        ) "0" else "1"
        TypedDispatcher(requireContext(), 8).savePaidStatus(
            this.testSeriesIsPaid,
            ContentType.TestSeries,
            testSeriesViewModel.selectedTestSeries.id
        )
        dismissPleaseWaitDialog()
        testSeriesViewModel.fetchTestSeriesSubject(this, testSeriesViewModel.selectedTestSeries.id)
        if (this.testSeriesIsPaid == "0") {
            dashboardViewModel.postDemoLeads(testSeriesViewModel.selectedTestSeries.id, "3", "2")
        }
    }

    /**
     * Every resume goes through the polling check, so resume work waits for the configuration
     * model just as the first load does.
     */
    override fun onResume() {
        super.onResume()

        checkModelOnResume()
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view itself. The
     * binding's rootLayout is returned as the fragment's root view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HomeBinding3.inflate(inflater, container, false)
        return binding.rootLayout
    }

    /**
     * Removing every message on handler stops pending checkModel retries. Clearing the shared
     * settingsInterface affects every instance, not only this one.
     */
    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        settingsInterface = null
        super.onDestroyView()
    }

    /**
     * activity is assigned first because later steps and callbacks read it. View models and the
     * loader must exist before checkModel runs, since loadData and the retry path use them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity = requireActivity()

        counsellingViewModel = ViewModelProvider(this)[CounsellingViewModel::class.java]
        feedViewModel = ViewModelProvider(this)[FeedViewModel::class.java]
        folderCourseViewModel = ViewModelProvider(this)[FolderCourseViewModel::class.java]
        courseViewModel = ViewModelProvider(this)[CourseViewModel::class.java]
        settingViewModel = ViewModelProvider(this)[SettingViewModel::class.java]
        testPassViewModel = ViewModelProvider(this)[TestPassViewModel::class.java]
        liveClassesViewModel = ViewModelProvider(this)[NavigationLiveClassViewModel::class.java]
        testSeriesViewModel = ViewModelProvider(this)[TestSeriesViewModel::class.java]

        quizviewModel = ViewModelProvider(this)[QuizMainViewModel::class.java]
        playBillingHelper = PlayBillingHelper(this.requireActivity() as CustomAppCompatActivity, this)

        llTestSeries = binding.progressLayout
        tvSeeAllTestSeries = binding.countText

        rvTestSeries = binding.resultList

        // The test series and latest quiz requests start at offset 0 with the fragment as
        // callback, before checkModel runs.
        testSeriesViewModel.fetchAllTestSeries(this, 0, "")
        quizviewModel.getLatestQuiz(0, this)

        quizListAdapter = QuizListAdapter(
            this, this, this, this, "0", true
        )
        binding.testList.layoutManager = LinearLayoutManager(this.activity)
        binding.testList.adapter = quizListAdapter

        binding.timeText.setOnClickListener { startActivity(Intent(this.activity, MyTestActivity::class.java)) }

        loader = ProgressLoader(this.activity)

        checkModel(view)

        // This card tap only sets the featured category index to "0" and opens no screen.
        binding.courseCard.setOnClickListener {
            FeaturedCategoryEvent.getInstance().setCurrentIndex("0")
        }

        binding.bannerCard.setOnClickListener { startActivity(Intent(this.activity, AdsActivity::class.java)) }

        binding.profileImage.setOnClickListener { startActivity(Intent(this.activity, ProfileActivity::class.java)) }

        binding.liveCard.setOnClickListener { startActivity(Intent(this.activity, MPVideoActivity::class.java)) }

        binding.examCard.setOnClickListener { startActivity(Intent(this.activity, PDFNotesDynamicActivity::class.java)) }

        binding.sliderCard.setOnClickListener { startActivity(Intent(this.activity, NavigationLiveClassActivity::class.java)) }

        binding.testLayout.setOnClickListener { startActivity(Intent(this.activity, NotificationActivity::class.java)) }

        testPass()
        binding.testCard.setOnClickListener { startActivity(Intent(this.activity, BookMarkTestActivity::class.java)) }

        binding.promoCard.setOnClickListener { startActivity(Intent(this.activity, PromoActivity::class.java)) }

        binding.resultCard.setOnClickListener { startActivity(Intent(this.activity, DashboardActivity::class.java)) }
    }

    /**
     * Stores the course on the folder course view model, then opens the explore or the detail
     * screen depending on newUiInFolderCourses, as viewDetails does.
     */
    override fun paymentOptions(model: CourseModel) {
        folderCourseViewModel.selectedCourse = model

        if(newUiInFolderCourses){
            startActivity(Intent(this.activity, FolderCourseExploreActivity::class.java))
        } else {
            startActivity(Intent(this.activity, FolderCourseDetailActivity::class.java))
        }
    }

    override fun paymentSuccessful() {
        super.paymentSuccessful()
    }

    /**
     * The context check skips the toast once the fragment is no longer attached.
     */
    override fun playBillingMessage(message: String) {
       if(context != null){
           Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
       }
    }

    override fun playBillingPaymentStatus(isSuccessful: Boolean, message: String) {
        if(context != null){
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The tapped model is ignored, so every quiz title opens the same daily quiz screen.
     */
    override fun quizTitleOnClick(model: QuizTitleModel?) {
        startActivity(Intent(requireActivity(), DailyQuizActivity::class.java))
    }

    /**
     * Unlike rateAppLambda0 in the companion, a failure here only shows a toast with the exception
     * message and does not fall back to the store page. A successful launch does nothing further.
     */
    fun rateApp() {
        val manager: ReviewManager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task: Task<ReviewInfo> ->
            if (task.isSuccessful) {
                val launchFlow = manager.launchReviewFlow(activity, task.result)
                launchFlow.addOnCompleteListener { }.addOnFailureListener { e: Exception ->
                    Toast.makeText(
                        activity, e.message, Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }.addOnFailureListener { e: Exception -> Toast.makeText(activity, e.message, Toast.LENGTH_SHORT).show() }
    }

    /**
     * A null or empty list only shows "No counselling". Any data opens CounsellingActivity, which
     * is not given the list.
     */
    override fun setCounsellingData(counsellingDataModelList: MutableList<CounsellingDataModel>) {
        if (AppUtils.isEmpty(counsellingDataModelList)) {
            showNoDataToast("Counselling")
        } else {
            startActivity(Intent(getContext(), CounsellingActivity::class.java))
        }
    }

    /**
     * Stores the quiz as JSON under CURRENT_QUIZ_MODEL, replacing any earlier one.
     */
    override fun setCurrentQuizModel(quizTitleModel: QuizTitleModel) {
        sharedPreferences.edit().putString("CURRENT_QUIZ_MODEL", Gson().toJson(quizTitleModel)).apply()
    }

    /**
     * Requires initFolderCourses to have run, since it writes into one of that method's two
     * adapters. A null or empty list hides the category section.
     */
    override fun setFeaturedFolderCourses(foldersCourse: List<CourseModel>?) {
        if (AppUtils.isEmpty(foldersCourse)) {
            binding.categoryLayout.visibility = View.GONE
        } else {
            binding.categoryLayout.visibility = View.VISIBLE
            if(newUiInFolderCourses){
                folderNewCourseAdapter.setCourses(foldersCourse!!)
            }else{
                folderCourseAdapter.setCourses(foldersCourse!!)
            }
        }
    }

    /**
     * The isAdded check drops results that arrive after the fragment has left its activity.
     * Otherwise each call replaces the old adapter and layout manager with a new CourseAdapter2
     * and LinearLayoutManager.
     */
    override fun setFeaturedNormalCourses(featuredCourses: List<CourseModel>) {
        if (!isAdded) return

        if (!AppUtils.isEmpty(featuredCourses)) {
            binding.rankLayout.visibility = View.VISIBLE
            courseAdapter = CourseAdapter2(
                requireActivity(), this, featuredCourses, this, this
            )
            binding.rankList.setLayoutManager(
                LinearLayoutManager(requireContext())
            )
            binding.rankList.setAdapter(courseAdapter)
        } else {
            binding.rankLayout.visibility = View.GONE
        }
    }

    /**
     * filterOne selects the adapter: FolderFilterOneAdapter with its own mutable copy of the list,
     * or FolderCourseAdapter with isShowBuyInFolderFilterCourses as its second flag. A new adapter
     * is built on each call, and in both cases an empty list hides the section.
     */
    override fun setFolderFilterOneCourses(
        folderFilterOneCourses: List<CourseModel>?,
        numberOfColumns: Int,
        filterOne: Boolean
    ) {
        if (filterOne) {
            if (AppUtils.isEmpty(folderFilterOneCourses)) {
                binding.subjectLayout.visibility = View.GONE
            } else {
                binding.subjectLayout.visibility = View.VISIBLE

                val folderFilterOneAdapter = FolderFilterOneAdapter(this)
                if (horizontalFolderFilterOneUi){
                    binding.subjectList.layoutManager = LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
                }else{
                    binding.subjectList.layoutManager = LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
                }
                binding.subjectList.adapter = folderFilterOneAdapter

                // The adapter keeps its own copy of the list
                folderFilterOneAdapter.items = folderFilterOneCourses!!.toMutableList()
                folderFilterOneAdapter.notifyDataSetChanged()
            }
        } else {
            if (AppUtils.isEmpty(folderFilterOneCourses)) {
                binding.subjectLayout.visibility = View.GONE
            } else {
                binding.subjectLayout.visibility = View.VISIBLE
                val isShowBuy = AppConfig.isShowBuyInFolderFilterCourses()
                val folderCourseAdapter: FolderCourseAdapter =
                    FolderCourseAdapter(this, isShowBuy, true, this)
                if (horizontalFolderFilterOneUi){
                    binding.subjectList.layoutManager = LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
                }else{
                    binding.subjectList.layoutManager = LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)

                }
                binding.subjectList.adapter = folderCourseAdapter
                folderCourseAdapter.setFilterCourses(folderFilterOneCourses!!)
            }
        }
    }

    /**
     * auto picks FolderFilterOneAdapter; otherwise FolderCourseAdapter is used with its second
     * flag false. Both scroll horizontally, and a null or empty list hides videoLayout.
     */
    override fun setFolderFilterThreeCourses(list: List<CourseModel>?, top: Int, auto: Boolean) {
        if (auto) {
            if (!AppUtils.isEmpty(list)) {
                binding.videoLayout.visibility = View.VISIBLE
                val adapter = FolderFilterOneAdapter(this)
                binding.videoList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                binding.videoList.adapter = adapter
                adapter.items = list!!.toMutableList()
                adapter.notifyDataSetChanged()
            } else binding.videoLayout.visibility = View.GONE
        } else {
            if (!AppUtils.isEmpty(list)) {
                binding.videoLayout.visibility = View.VISIBLE
                val adapter = FolderCourseAdapter(this, false, true, this)
                binding.videoList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                binding.videoList.adapter = adapter
                adapter.updateItems(list!!)
            } else binding.videoLayout.visibility = View.GONE
        }
    }

    /**
     * Works the same way as setFolderFilterThreeCourses, for noteLayout and noteList.
     */
    override fun setFolderFilterTwoCourses(list: List<CourseModel>?, top: Int, auto: Boolean) {
        if (auto) {
            if (!AppUtils.isEmpty(list)) {
                binding.noteLayout.visibility = View.VISIBLE
                val adapter = FolderFilterOneAdapter(this)
                binding.noteList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                binding.noteList.adapter = adapter
                adapter.items = list!!.toMutableList()
                adapter.notifyDataSetChanged()
            } else binding.noteLayout.visibility = View.GONE
        } else {
            if (!AppUtils.isEmpty(list)) {
                binding.noteLayout.visibility = View.VISIBLE
                val adapter = FolderCourseAdapter(this, false, true, this)
                binding.noteList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                binding.noteList.adapter = adapter
                adapter.updateItems(list!!)
            } else binding.noteLayout.visibility = View.GONE
        }
    }

    /**
     * The streak layout is hidden only when the incoming list is empty and the adapter holds
     * nothing yet. addItems appends, so items from earlier calls stay on screen.
     */
    override fun setLatestQuiz(list: List<QuizTitleModel>?) {
        handleLayouts(AppUtils.isEmpty(list) && quizListAdapter.items.size == 0)
        if (isLoading) {
            quizListAdapter.removeLoader()
            isLoading = false
        }
        if (list != null) quizListAdapter.addItems(list)
    }

    /**
     * Shows the embeds section only when the view model reports a live class. Each call builds a
     * new LiveClassAdapter3 and adds the list size to startIndex. A null list while
     * isLiveClassPresent is set fails the !! and, like unassigned embed views, ends in the catch.
     */
    override fun setLiveVideos(list: List<NavigationLiveClassDataModel>?) {
        try {
            if (liveClassesViewModel!!.isLiveClassPresent) {
                embedsLayout.visibility = View.VISIBLE
                liveClassAdapter = LiveClassAdapter3(getActivity(), list)
                startIndex += list!!.size
                embedsRecycler.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                embedsRecycler.adapter = liveClassAdapter
                liveClassAdapter.notifyDataSetChanged()
            } else embedsLayout.visibility = View.GONE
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
     * Handles quiz titles in the same way setLatestQuiz handles latest quizzes.
     */
    override fun setQuizTitles(list: List<QuizTitleModel>?) {
        handleLayouts(AppUtils.isEmpty(list) && quizListAdapter.items.size == 0)
        if (isLoading) {
            quizListAdapter.removeLoader()
            isLoading = false
        }
        if (list != null) quizListAdapter.addItems(list)
    }

    override fun setSelectedCourse(model: CourseModel?) {
        courseViewModel.setSelectedCourse(model)
    }

    override fun setSelectedTestSeries(model: QuizTestSeriesDataModel?) { }

    /**
     * cardTypeSlider picks between the card pager (searchBar.second inside searchBar.first) and
     * the image slider, and hides the other one even when there is no data. On tablets the card
     * area is 30% of the screen height. The image slider cycles automatically, showing each slide
     * for sliderDelay seconds.
     */
    override fun setSlider() {
        val list = dashboardViewModel.sliderData
        binding.imageSlider.visibility = if (cardTypeSlider) View.GONE else View.VISIBLE
        (binding.searchBar.first as RelativeLayout).visibility = if (cardTypeSlider) View.VISIBLE else View.GONE
        if (!AppUtils.isEmpty(list)) {
            if (cardTypeSlider) {
                if (AppUtils.isTablet(context)) {
                    val height = (AppUtils.getScreenHeight() * 0.3).toInt()
                    val params = LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height)
                    (binding.searchBar.first as RelativeLayout).layoutParams = params
                }
                val adapter = CardSliderAdapter(list!!)
                (binding.searchBar.second as CardSliderViewPager).adapter = adapter
            } else {
                val adapter = SliderImageAdapter(activity, list, false)
                binding.imageSlider.sliderAdapter = adapter
                binding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM)
                binding.imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                binding.imageSlider.autoCycleDirection = 2
                binding.imageSlider.indicatorSelectedColor = Color.WHITE
                binding.imageSlider.indicatorUnselectedColor = Color.GRAY
                binding.imageSlider.scrollTimeInSec = sliderDelay
                binding.imageSlider.startAutoCycle()
            }
        }
    }

    /**
     * A null subscription changes nothing. Otherwise it is cached as JSON under
     * TESTPASS_SUBSCRIPTION_LIST, which makes initTiles skip later requests.
     */
    override fun setTestPassSubscriptions(subscription: TestPassSubscriptionDataModel?) {
        if (subscription != null) {
            sharedPreferences.edit().putString("TESTPASS_SUBSCRIPTION_LIST", Gson().toJson(subscription)).apply()
            // is_paid() == 1 stores TESTPASS_SUBSCRIPTION as true, and initTiles checks that value
            // before keeping TEST_PASS tiles.
            if (subscription.is_paid() == 1) {
                PreferenceUtils.putBoolean(sharedPreferences, "TESTPASS_SUBSCRIPTION", true)
                // Rebuilds tiles from the stored TILES_CONFIG so sections removed earlier come
                // back. Gson returns null for a null string, so without that entry the built-in
                // tiles stay as they are.
                val tilesModel2 = Gson().fromJson(tilesSharedPreferences.getString("TILES_CONFIG", null), TilesModel::class.java)
                tilesModel2?.let { setTiles(it) }
            } else {
                // Without a paid test pass the test pass tiles are left out
                tilesModel?.let { (it.tiles as MutableList<Tile>).removeIf { tile: Tile -> (tile.section == PreferenceUtils.TESTPASS || tile.section == PreferenceUtils.TESTPASS_TEST) } }
                // This call is skipped when tilesModel is not set. The removal
                // above changes that list in place, so the removed tiles stay gone until the
                // config is reloaded.
                tilesModel?.let { setTiles(it) }
            }
        }
    }

    // Handles the fragment's view callbacks for test series, courses, payments and tile clicks.
    override fun setTestSeries(list: List<TestSeriesModel>?) {
        // The wait dialog is dismissed first, so it closes even when the list is empty and the
        // section is hidden.
        try {
            dismissPleaseWaitDialog()
            if (AppUtils.isEmpty(list)) {
                llTestSeries.visibility = View.GONE
                return
            }
            llTestSeries.visibility = View.VISIBLE
            tvSeeAllTestSeries.setOnClickListener { setTestSeriesLambda0(this, it) }
            val seriesWithTests = ArrayList<TestSeriesModel>()
            // Only keep series that contain at least one test or test PDF
            for (model in list!!) {
                // Example: a series with no test titles and two test PDFs counts 2 and is kept;
                // when both counts are null it counts 0 and is dropped.
                var parseInt = model.totalTestTitle?.toInt() ?: 0
                model.totaltestpdf?.let { parseInt += it.toInt() }
                if (parseInt > 0) {
                    seriesWithTests.add(model)
                }
            }
            val adapter = TestSeriesAdapter3(seriesWithTests, this, this, this, this)
            rvTestSeries.adapter = adapter
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.toString()
            DebugLog.log()
        }
    }

    /**
     * Two or more subjects open the subject list screen. Exactly one opens the test titles of that
     * subject, and a null or empty list opens test titles without a subjectId. On the title
     * screens the title extra is the literal "title" and testid is -1.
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
            intent.putExtra("isPurchased", testSeriesIsPaid)
            intent.putExtra("title", "title")
            intent.putExtra("subjectId", list[0].subjectid)
            intent.putExtra("testid", -1)
            startActivity(intent)
            return
        }
        val intent = Intent(requireActivity(), NewTestTitleActivity::class.java)
        intent.putExtra("isPurchased", testSeriesIsPaid)
        intent.putExtra("title", "title")
        intent.putExtra("testid", -1)
        startActivity(intent)
    }

    /**
     * A new adapter is built for each non-empty list. A null or empty list hides the testimonials
     * container.
     */
    override fun setTestimonials(list: List<TestimonialsDataModel>?) {
        if (!AppUtils.isEmpty(list)) {
            binding.supportView.testimonialsContainer.visibility = View.VISIBLE
            val testimonialsAdapter = TestimonialsAdapter()
            binding.supportView.testimonialsSlider.adapter = testimonialsAdapter
            testimonialsAdapter.setItems(list!!)
            return
        }
        binding.supportView.testimonialsContainer.visibility = View.GONE
    }

    /**
     * Non-empty categories show the content layout with a horizontal list. This is the only method
     * that makes contentLayout visible again after loadDataOnResume hides it.
     */
    override fun setUserAppCategories(list: List<AppCategoryDataModel>?) {
        if (!AppUtils.isEmpty(list)) {
            binding.contentLayout.visibility = View.VISIBLE
            val appCategoryAdapter = AppCategoryAdapter(list!!, 1)
            PreferenceUtils.setLinearLayoutManager(RecyclerView.HORIZONTAL, false, binding.featuredList)
            binding.featuredList.adapter = appCategoryAdapter
            return
        }
        binding.contentLayout.visibility = View.GONE
    }

    /**
     * Any feed data only opens FeedActivity; the list itself is not passed on.
     */
    override fun setView(list: List<FeedDataModel>?) {
        if (AppUtils.isEmpty(list)) {
            showNoDataToast("Feed")
            return
        }
        startActivity(Intent(context, FeedActivity::class.java))
    }

    override fun setCategories(list: List<CourseCategoryItem>?) {
    }

    override fun setCourses(list: List<CourseModel>?) {
    }

    override fun setCourseSubs(list: List<CourseModel>?) {
    }

    /**
     * Depends on the paymentsBinding created in startPayment(TestSeriesModel). The discount result
     * is drawn into that dialog after the wait dialog closes.
     */
    override fun showCouponMessage(model: DiscountModel?, discountRequestModel: DiscountRequestModel?) {
        dismissDialog()
        setDiscountView(paymentsBinding, model, discountRequestModel)
    }

    override fun setFolderCourse(model: CourseModel?) {
    }

    override fun setFolderCourses(list: List<out CourseModel>?, position: Int) {
    }

    override fun setFolderFilterFourCourses(list: List<out CourseModel>?, position: Int, isFiltered: Boolean) {
    }

    override fun loadingData(isLoading: Boolean) {
    }

    fun noData() {
    }

    override fun showDialog() {
        showPleaseWaitDialog()
    }

    override fun setQuizExams(list: List<out QuizExam>?) {
    }

    override fun setQuizTestSeries(list: List<QuizTestSeriesDataModel>?) {
    }

    override fun userCategoryUpdated() {
    }

    override fun startPayment(orderModel: CustomOrderModel) {
        (activity as MainActivity).razorPayCheckout(requireActivity(), orderModel)
    }

    override fun setLayoutForNoConnection() {
    }

    override fun successfullyPostedTestimonial() {
    }

    /**
     * Code-only taps pass a null tile, so branches in redirectTileOnClick that read tile fields
     * see empty values.
     */
    override fun tileOnClick(i: Int) {
        redirectTileOnClick(null, i)
    }

    override fun click(model: FeedDataModel?) {
    }

    /**
     * The Aadhaar check runs only when three conditions hold: the flag is non-empty, it equals
     * "1", and isAadhaarCheckOnViewCourse is set. Otherwise the course is selected and its tab
     * contents open directly; after a successful check, aadhaarVerified opens the same screen.
     */
    override fun viewCourse(model: CourseModel) {
        if (!AppUtils.isEmpty(model.isAadharMandatory) && model.isAadharMandatory == "1" &&
            AppConfig.isAadhaarCheckOnViewCourse()
        ) {
            checkForAadhaarVerification(model)
            return
        }
        folderCourseViewModel.setSelectedCourse(model)
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    /**
     * Opens the same tab contents screen as viewCourse, but without the Aadhaar check.
     */
    override fun viewDemo(model: CourseModel) {
        folderCourseViewModel.setSelectedCourse(model)
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    override fun viewDetails(model: CourseModel) {
        folderCourseViewModel.setSelectedCourse(model)
        if (newUiInFolderCourses) {
            startActivity(Intent(activity, FolderCourseExploreActivity::class.java))
            return
        }
        startActivity(Intent(activity, FolderCourseDetailActivity::class.java))
    }

    /**
     * The quiz id is converted with toInt, so a non-numeric id throws NumberFormatException.
     */
    override fun insertLead(quizTitleModel: QuizTitleModel) {
        val id1 = quizTitleModel.id
        insertLead("Attempted", 12, id1.toInt())
    }

    /**
     * Solutions are set to not hidden before the new series is stored on the view model.
     */
    override fun setSelectedTestSeries(model: TestSeriesModel?) {
        testSeriesViewModel.setHideSolution(false)
        testSeriesViewModel.setSelectedTestSeries(model)
    }

    override fun tileOnClick(tile: Tile) {
        redirectTileOnClick(tile, -1)
    }

    override fun startPayment(model: TestSeriesModel?) {
        // Checked before the offline-test branch, so a disabled buy button blocks offline series
        // too.
        if (AppConfig.isBuyButtonDisabled()) {
            Toast.makeText(context, "This option isn't available", Toast.LENGTH_SHORT).show()
            return
        }
        // The !! throws on a null model. A series with offlineTest "1" opens the offline form
        // instead of a payment dialog.
        if (!AppUtils.isEmpty(model!!.offlineTest) && model.offlineTest == "1") {
            testSeriesViewModel.setOfflineTestSeries(model)
            val activity = requireActivity()
            startActivity(Intent(activity, OfflineTestFormActivity::class.java))
            return
        }
        val id1 = model.id
        val type = PurchaseType.TestSeries
        val title = model.title
        val logo = model.logo
        val offerPrice = model.offerPrice
        val priceWithoutGst = model.priceWithoutGst
        val price = model.price
        val priceKicker = model.priceKicker
        // The price plan id stored under COURSE_SELECTED_PRICE_PLAN_ID, or "" when none is stored,
        // goes into the payment model along with the series prices.
        val string = sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "")
        val testPassCompulsory = model.testPassCompulsory
        val disableDiscountCode = model.disableDiscountCode
        val model1 = DialogPaymentModel(id1, type, title, logo, offerPrice, priceWithoutGst, price,
            priceKicker, 0, 0, "", null, "", null, false, null, null, string, "", 0, testPassCompulsory,
            disableDiscountCode, "", "", "", "", "", "")
        // A new dialog binding is inflated for each payment.
        paymentsBinding = DialogPaymentsBinding.inflate(layoutInflater)
        val context = this.context
        val playBillingHelper = this.playBillingHelper
        val paymentHelper = PaymentHelper2(context, playBillingHelper)
        // The payment helper uses the billing helper created in onViewCreated and the inherited
        // customPaymentViewModel, and receives the fragment twice as a callback.
        paymentHelper.startPaymentFlow(paymentsBinding, model1, customPaymentViewModel, this, this, null)
    }

    fun moveToTestSeriesFragment() {
    }
}
