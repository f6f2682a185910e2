/*
 * Runs the app's home screen as a fragment: it inflates the home layout, checks that every
 * required view exists and wraps them in one binding that later methods read. Once the view
 * exists, it obtains the view models, greets the user, builds the tile grid from JSON cached in
 * preferences and asks for course categories and slider data. The slider request passes this
 * fragment as the callback, so the slider is drawn later in setSlider from JSON in the SLIDER_LIST
 * preference. A tile tap is routed by its type string to an activity. The title of the tapped tile
 * is kept so the counselling and feed callbacks can show a "No …" toast when their lists come back
 * empty.
 */
package com.tornevo.core.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import binding.HomeFragmentBinding
import app.callback.CategoriesDialogView
import app.callback.CounsellingView
import app.callback.FeedView
import app.callback.SliderView3
import app.config.AppConfig
import app.media.TypedHolder

import com.tornevo.core.activity.AudioActivity
import com.tornevo.core.activity.BlogActivity
import com.tornevo.core.activity.CategorizedCourseActivity
import com.tornevo.core.activity.CategorizedFolderLevelCoursesActivity
import com.tornevo.core.activity.CounsellingActivity
import com.tornevo.core.activity.CourseActivity
import com.tornevo.core.activity.CurrentAffairsActivity
import com.tornevo.core.activity.CurrentAffairsByteActivity
import com.tornevo.core.activity.DailyQuizActivity
import com.tornevo.core.activity.DoubtActivity
import com.tornevo.core.activity.ExampurStyleCourseActivity
import com.tornevo.core.activity.ExternalBookActivity
import com.tornevo.core.activity.FeedActivity
import com.tornevo.core.activity.FolderCoursesActivity
import com.tornevo.core.activity.FolderLevelCoursesActivity
import com.tornevo.core.activity.FreeClassActivity
import com.tornevo.core.activity.JobAlertActivity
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
import com.tornevo.core.activity.StudyMaterialActivity
import com.tornevo.core.activity.SyllabusActivity
import com.tornevo.core.activity.TableActivity
import com.tornevo.core.activity.TeachersActivity
import com.tornevo.core.activity.TestSeriesActivity
import com.tornevo.core.activity.TimeTableVideoActivity
import com.tornevo.core.activity.YoutubeClassActivity2
import com.tornevo.core.activity.ZoomRecordActivity
import com.tornevo.core.adapter.CardSliderAdapter
import com.tornevo.core.adapter.HomeTilesAdapter
import com.tornevo.core.adapter.SliderImageAdapter
import com.tornevo.core.adapter.TileClickListener2
import com.tornevo.core.model.CounsellingDataModel
import com.tornevo.core.model.CourseCategoryItem
import com.tornevo.core.model.FeedDataModel
import com.tornevo.core.model.SliderModel
import com.tornevo.core.model.Tile
import com.tornevo.core.model.TilesModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.FragmentUtils
import com.tornevo.core.utils.GridSpacingItemDecoration
import com.tornevo.core.viewmodel.CounsellingViewModel
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.FeedViewModel
import com.tornevo.core.viewmodel.SettingViewModel
import com.classcast.studymantra.R
import com.classcast.studymantra.R.id as ViewIds
import com.github.islamkhsh.CardSliderViewPager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.smarteist.autoimageslider.SliderAnimations
import com.smarteist.autoimageslider.SliderView

import helpers.PreferenceUtils
import logging.DebugLog
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType

/**
 * Acts as the home screen and as the callback for the view models and the tile adapter, so results
 * and taps come back through the overrides below. The binding must be set in onCreateView before
 * onViewCreated, onResume or any callback touches a view.
 */
class NewHomeFragment : CustomFragment(), CategoriesDialogView, SliderView3, TileClickListener2, CounsellingView,
    FeedView {
    /**
     * Created only in setTiles, and only when a tiles config is cached; with no config it stays
     * uninitialised.
     */
    private lateinit var adapter: HomeTilesAdapter
    /**
     * Assigned once in onCreateView after all required views are found; every other method reads
     * views through it.
     */
    private lateinit var binding: HomeFragmentBinding
    private lateinit var courseViewModel: CourseViewModel
    /**
     * Nullable, unlike the other view models, but still assigned in onViewCreated together with
     * them.
     */
    private var counsellingViewModel: CounsellingViewModel? = null
    private lateinit var feedViewModel: FeedViewModel
    private lateinit var settingViewModel: SettingViewModel
    /**
     * Parsed from the TILES_CONFIG JSON in setTiles; null when nothing is cached or the stored
     * value is null.
     */
    private var tilesModel: TilesModel? = null
    /**
     * Set at the start of each tileOnClick and read by showNoDataToast, so a toast always names
     * the last tile tapped.
     */
    private lateinit var currentTileTitle: String
    /**
     * These AppConfig flags and keys are read once, when the fragment instance is constructed, and
     * do not follow later config changes.
     */
    private val exampurStylePaidCourse : Boolean = AppConfig.isExampurStylePaidCourse()
    private val cardTypeSlider: Boolean = AppConfig.isCardTypeSlider()
    /**
     * The four paid-course keys are sent as the "filter" extra to CourseActivity by the matching
     * PAID_COURSES_FILTER_* tiles.
     */
    private val paidCoursesFilterOneKey: String = AppConfig.getPaidCoursesFilterOneKey()
    private val paidCoursesFilterTwoKey: String = AppConfig.getPaidCoursesFilterTwoKey()
    private val paidCoursesFilterThreeKey: String = AppConfig.getPaidCoursesFilterThreeKey()
    private val paidCoursesFilterFourKey: String = AppConfig.getPaidCoursesFilterFourKey()
    /**
     * The five folder keys are not sent as extras; they are written to the NEW_COURSE_FILTER
     * preference before FolderCoursesActivity starts.
     */
    private val folderCoursesFilterOneKey : String = AppConfig.getFolderCoursesFilterOneKey()
    private val folderCoursesFilterTwoKey : String = AppConfig.getFolderCoursesFilterTwoKey()
    private val folderCoursesFilterThreeKey : String = AppConfig.getFolderCoursesFilterThreeKey()
    private val folderCoursesFilterFourKey : String = AppConfig.getFolderCoursesFilterFourKey()
    private val folderCoursesFilterFiveKey : String = AppConfig.getFolderCoursesFilterFiveKey()
    private val configHelper : AppConfig = AppConfig.INSTANCE
    // Gson type token for the cached slider list
    private class SliderListTypeToken : TypeToken<MutableList<SliderModel?>?>()

    /**
     * Looks up the required views one by one and stops at the first missing one. The binding is
     * built only when all of them exist; otherwise the method throws, so it never returns a view
     * without a binding.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        /**
         * Inflated with no parent and attachToRoot false; the returned root is attached by the
         * fragment machinery, not here.
         */
        val inflate = inflater.inflate(R.layout.fragment_home, null as ViewGroup?, false)
        // viewId tracks the last looked-up view so a missing one can be reported
        var viewId: Int = ViewIds.card_slider_layout
        val cardSliderView: View? = inflate.findViewById(viewId)
        if (cardSliderView != null) {
            // setSlider later reads the first and second parts of this holder as the card slider's
            // container and pager.
            val bindCardSlider = TypedHolder.createView(cardSliderView)
            viewId = ViewIds.featured_video_container
            val featuredVideoContainer: FrameLayout? = inflate.findViewById(viewId)
            if (featuredVideoContainer != null) {
                viewId = ViewIds.featuredvideorecyle
                // The featured-video list is only checked for presence here; it is not stored in
                // the binding.
                if (inflate.findViewById<RecyclerView?>(viewId) != null) {
                    viewId = ViewIds.language_holder
                    val languageHolder: RelativeLayout? = inflate.findViewById(viewId)
                    if (languageHolder != null) {
                        viewId = ViewIds.recyclegrid
                        val recyclegrid: RecyclerView? = inflate.findViewById(viewId)
                        if (recyclegrid != null) {
                            viewId = ViewIds.slider
                            val slider: SliderView? = inflate.findViewById(viewId)
                            if (slider != null) {
                                viewId = ViewIds.title
                                // Same for the title view: its absence fails inflation, but the
                                // view itself is not kept.
                                if (inflate.findViewById<TextView?>(viewId) != null) {
                                    viewId = ViewIds.usernamemain
                                    val usernamemain: TextView? = inflate.findViewById(viewId)
                                    if (usernamemain != null) {
                                        // The layout root must be a LinearLayout; any other root
                                        // type makes the cast throw here instead of failing later.
                                        this.binding = HomeFragmentBinding(
                                            (inflate as LinearLayout?)!!,
                                            bindCardSlider,
                                            featuredVideoContainer,
                                            languageHolder,
                                            recyclegrid,
                                            slider,
                                            usernamemain
                                        )
                                        // Returns the root held by the binding, the same view that
                                        // was inflated above.
                                        return this.binding.getRoot() as LinearLayout
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        /**
         * viewId still holds the id of the first lookup that failed. For example, if the slider is
         * absent, the message carries the slider's resource name, since no later lookup ran.
         */
        val missingId = inflate.getResources().getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $missingId")
    }

    /**
     * Runs after onViewCreated on every return to the screen, so this greeting replaces the one
     * set by setName. It uses the three-part format: for a name "qWERTY" the arguments are the
     * hello_ string, "Q" and "werty", giving "<hello_> Qwerty !".
     */
    override fun onResume() {
        super.onResume()
        // Clears the SELECTED_STUDYPASS preference each time the home screen becomes active again.
        PreferenceUtils.removePreference(sharedPreferences, "SELECTED_STUDYPASS")
        // The non-empty check is what makes substring(0, 1) below safe; an empty name would throw
        // there.
        if (!AppUtils.isNullOrEmpty(loginManager.name)) {
            val tvUsername: TextView = this.binding.usernamemain
            PreferenceUtils.setFormattedText(
                formatArgs = arrayOf<Any>(
                        getResources().getString(R.string.hello_),
                        loginManager.name.substring(0, 1).uppercase(),
                        loginManager.name.substring(1).lowercase()
                ), count = 3, format = "%s %s%s !", into = tvUsername
            )
            return
        }
        // With no stored name, the plain hello_blank greeting is shown instead.
        this.binding.usernamemain.text = getResources().getString(R.string.hello_blank)
    }

    /**
     * Wires the screen once its view exists. binding is already set at this point, which setName
     * and setTiles rely on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ViewModelProvider(this) scopes each view model to this fragment, so the same instances
        // come back while the fragment lives.
        this.courseViewModel = ViewModelProvider(this).get<CourseViewModel>(CourseViewModel::class.java)
        this.counsellingViewModel =
            ViewModelProvider(this).get<CounsellingViewModel>(CounsellingViewModel::class.java)
        this.feedViewModel = ViewModelProvider(this).get<FeedViewModel>(FeedViewModel::class.java)
        this.settingViewModel = ViewModelProvider(this).get<SettingViewModel>(SettingViewModel::class.java)
        this.setName()
        // Both containers start hidden; the language toggle only responds if something else makes
        // its holder visible.
        this.binding.languageHolder.setVisibility(View.GONE)
        this.binding.featuredVideoContainer.setVisibility(View.GONE)
        this.binding.languageHolder.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                // Switches between "en" and "hi" only; any other stored value is left unchanged,
                // but the activity is still restarted below.
                if ("en".equals(settingViewModel.language)) {
                    settingViewModel.language = "hi"
                }else if("hi".equals(settingViewModel.language)){
                    settingViewModel.language = "en"
                }
                // restart the host activity so the new language is applied
                val activity = this@NewHomeFragment.context as Activity
                // The current intent is read before finish so the activity can be relaunched with
                // the same intent and extras, which makes the new language take effect.
                val intent = activity.intent
                requireActivity().finish()
                requireActivity().startActivity(intent)
            }
        })
        // Tiles come from cached JSON and are drawn at once, before the network-backed requests
        // below are sent.
        this.setTiles()
        this.courseViewModel.fetchCategories()
        // Passes this fragment as the SliderView3 callback, so the slider is drawn when setSlider
        // is called back.
        this.dashboardViewModel.fetchSliderData(this@NewHomeFragment, false)
    }

    /**
     * Callback from the view models to close the please-wait dialog kept by the base fragment.
     */
    override fun hideDialog() {
        this.dismissPleaseWaitDialog()
    }

    fun insertLead(message: String) {}

    fun noData() { }

    override fun setCategories(list: MutableList<CourseCategoryItem>?) {}

    /**
     * The counselling list only decides what happens: an empty list shows the toast, and a
     * non-empty one opens CounsellingActivity without passing the list along.
     */
    override fun setCounsellingData(list: MutableList<CounsellingDataModel?>) {
        if (AppUtils.isEmpty(list)) {
            this.showNoDataToast()
        } else {
            this.startActivity(Intent(getContext(), CounsellingActivity::class.java))
        }
    }

    /**
     * Rebuilds the slider from the SLIDER_LIST JSON. Gson returns null when the preference is
     * missing, and that case ends the method after the visibility has been set.
     */
    override fun setSlider() {
        val sliderList = Gson().fromJson<MutableList<SliderModel?>?>(
            this.sharedPreferences.getString(
                "SLIDER_LIST",
                null
            ), SliderListTypeToken().type
        )
        // Exactly one of the two slider containers is visible, chosen by cardTypeSlider. This is
        // done before the null check, so the right container shows even when there is no data.
        this.binding.slider.setVisibility(if (this.cardTypeSlider) View.GONE else View.VISIBLE)
        (this.binding.cardSliderLayout.first as RelativeLayout).setVisibility(if (this.cardTypeSlider) View.VISIBLE else View.GONE)
        if (sliderList == null) {
            return
        }
        // The card slider takes only the adapter; the auto-cycle settings below apply to the image
        // slider alone.
        if (this.cardTypeSlider) {
            val cardSliderAdapter = CardSliderAdapter(sliderList)
            (this.binding.cardSliderLayout.second as CardSliderViewPager).setAdapter(cardSliderAdapter)
            return
        }
        // The image slider cycles back and forth, moving every 10 seconds once startAutoCycle is
        // called.
        val sliderAdapter = SliderImageAdapter(this.getActivity(), sliderList, false)
        this.binding.slider.setSliderAdapter(sliderAdapter)
        this.binding.slider.setIndicatorAnimation(IndicatorAnimationType.WORM)
        this.binding.slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
        this.binding.slider.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH)
        this.binding.slider.setIndicatorSelectedColor(-1)
        this.binding.slider.setIndicatorUnselectedColor(-7829368)
        this.binding.slider.setScrollTimeInSec(10)
        this.binding.slider.startAutoCycle()
    }

    /**
     * Feed result callback; it follows the same rule as setCounsellingData, with FeedActivity as
     * the destination.
     */
    override fun setView(list: MutableList<FeedDataModel?>?) {
        if (AppUtils.isEmpty(list)) {
            this.showNoDataToast()
        } else {
            this.startActivity(Intent(context, FeedActivity::class.java))
        }
    }

    /**
     * Routes a tile by an exact, case-sensitive match on tile.type. Most branches pass the title
     * through AppUtils.formatTitle as the "title" extra. Any exception from a launch, such as
     * starting an activity while the fragment is detached, is caught and logged rather than
     * crashing the screen.
     */
    override fun tileOnClick(tile: Tile) {
        try {
            val item = tile.title
            val type = tile.type
            val link = tile.link
            // Recorded before dispatch so a no-data toast triggered by this tap uses this tile's
            // title.
            this.currentTileTitle = item
          when (type) {
              "NEW_BLOG" -> {
                  val intent = Intent(context, NewBlogActivity::class.java)
                  intent.putExtra("title", AppUtils.formatTitle(item))
                  // Goes through context?.startActivity, so with no context nothing starts; the
                  // other branches call the fragment's startActivity.
                  context?.startActivity(intent)
              }
              "E_BOOKS" -> {
                  val intent = Intent(context, StudyMaterialActivity::class.java)
                  // Several tile types open StudyMaterialActivity. They differ only by the
                  // isEBook, isBook, categorizedBook and onlyBook extras, and the plain BOOKS and
                  // STUDY_MATERIAL tiles send none of these flags.
                  intent.putExtra("isEBook", true)
                  intent.putExtra("title", AppUtils.formatTitle(item))
                  startActivity(intent)
              }

              "BLOG" -> {
                  val intent = Intent(context, BlogActivity::class.java)
                  intent.putExtra("title", AppUtils.formatTitle(item))
                  startActivity(intent)
              }

              "FEED" -> {
                  val intent = Intent(context, FeedActivity::class.java)
                  startActivity(intent)
              }

              "FREE_PAID_COURSE" -> {
                  val intent = Intent(context, CourseActivity::class.java)
                  // Sends the flag but no title, unlike most branches.
                  intent.putExtra("is_paid_free_course", true)
                  startActivity(intent)
              }

              "AUDIO" -> {
                  val intent = Intent(context, AudioActivity::class.java)
                  intent.putExtra("title", AppUtils.formatTitle(item))
                  startActivity(intent)
              }

              "FEATURED_CLASSES" -> {
                  val intent = Intent(context, NavigationLiveClassActivity::class.java)
                  intent.putExtra("title", AppUtils.formatTitle(item))
                  startActivity(intent)
              }

              "QUICK_LINKS" -> {
                  val intent = Intent(context, QuickLinksActivity::class.java)
                  intent.putExtra("title", AppUtils.formatTitle(item))
                  startActivity(intent)
              }

              "FREE_COURSES" -> {
                  val intent = Intent(context, FreeClassActivity::class.java)
                  intent.putExtra("title", AppUtils.formatTitle(item))
                  startActivity(intent)
              }

              "ZOOM_CLASSES" -> {
                  val intent = Intent(context, ZoomRecordActivity::class.java)
                  intent.putExtra("title", AppUtils.formatTitle(item))
                  startActivity(intent)
              }

              "SHORTS" -> {
                  val intent = Intent(context, ShortsActivity::class.java)
                  intent.putExtra("title", AppUtils.formatTitle(item))
                  startActivity(intent)
              }


              "BOOKS" -> {
                  val intent = Intent(context, StudyMaterialActivity::class.java)
                  intent.putExtra("title", AppUtils.formatTitle(item))
                  startActivity(intent)
              }

              "QR_CODE" -> {
                  val intent = Intent(context, ScanQRActivity::class.java)
                  startActivity(intent)
              }

              "PDF_DYNAMIC" -> {
                  val intent = Intent(context, PDFNotesDynamicActivity::class.java)
                  intent.putExtra("title", AppUtils.formatTitle(item))
                  startActivity(intent)
              }

              "CATEGORIZED_COURSES" -> {
                  val intent = Intent(context, CategorizedCourseActivity::class.java)
                  startActivity(intent)
              }

              "ONLY_BOOKS" -> {
                  val intent = Intent(context, StudyMaterialActivity::class.java)
                  intent.putExtra("isBook", true)
                  intent.putExtra("categorizedBook", false)
                  intent.putExtra("onlyBook", true)
                  intent.putExtra("title", AppUtils.formatTitle(item))
                  startActivity(intent)
              }

              "CATEGORIZED_BOOKS" -> {
                  val intent = Intent(context, StudyMaterialActivity::class.java)
                  intent.putExtra("isBook", true)
                  intent.putExtra("categorizedBook", true)
                  intent.putExtra("onlyBook", false)
                  intent.putExtra("title", AppUtils.formatTitle(item))
                  startActivity(intent)
              }

              "NOTES" -> {
                  val intent = Intent(context, NoteActivity::class.java)
                  intent.putExtra("title", AppUtils.formatTitle(item))
                  startActivity(intent)
              }

              "PREVIOUS_YEAR" -> {
                  val intent = Intent(context, PreviousYearsPaperActivity::class.java)
                  intent.putExtra("title", AppUtils.formatTitle(item))
                  startActivity(intent)
              }

              "PREVIOUS_YEAR_WITH_EXAMS" -> {
                  // Opens the video class screen with no extras at all.
                  val intent = Intent(context, YoutubeClassActivity2::class.java)
                  startActivity(intent)
              }

              "STUDY_MATERIAL" -> {
                  val intent = Intent(context, StudyMaterialActivity::class.java)
                  intent.putExtra("title", AppUtils.formatTitle(item))
                  startActivity(intent)
              }

              "DISCUSSION" -> {
                  val intent = Intent(context, DoubtActivity::class.java)
                  // Opens the shared discussion list rather than the user's own doubts.
                  intent.putExtra("isMyDoubt", false)
                  startActivity(intent)
              }

              "COUNSELLING" -> {
                  val intent = Intent(context, CounsellingActivity::class.java)
                  startActivity(intent)
              }

              "CURRENT_AFFAIRS" -> {
                  val intent = Intent(context, CurrentAffairsActivity::class.java)
                  intent.putExtra("title", AppUtils.formatTitle(item))
                  startActivity(intent)
              }

              "CURRENT_AFFAIRS_BYTES" -> {
                  val intent = Intent(context, CurrentAffairsByteActivity::class.java)
                  intent.putExtra("title", AppUtils.formatTitle(item))
                  startActivity(intent)
              }

              "DAILY_QUIZ" -> {
                  val intent = Intent(context, DailyQuizActivity::class.java)
                  intent.putExtra("title", AppUtils.formatTitle(item))
                  startActivity(intent)
              }

              "TEST_SERIES" -> {
                  val intent = Intent(context, TestSeriesActivity::class.java)
                  intent.putExtra("title", AppUtils.formatTitle(item))
                  startActivity(intent)
              }

              "QUIZ_SERIES" -> {
                  val intent = Intent(context, QuizTestSeriesActivity::class.java)
                  intent.putExtra("title", AppUtils.formatTitle(item))
                  startActivity(intent)
              }


              "TIMETABLE" -> {
                  val intent = Intent(context, TimeTableVideoActivity::class.java)
                  intent.putExtra("title", AppUtils.formatTitle(item))
                  startActivity(intent)
              }

              "MOCK_TEST_PDF" -> {
                  val intent = Intent(context, MockTestPDFActivity::class.java)
                  intent.putExtra("title", AppUtils.formatTitle(item))
                  startActivity(intent)
              }

              "JOB_ALERTS" -> {
                  val intent = Intent(context, JobAlertActivity::class.java)
                  intent.putExtra("title", AppUtils.formatTitle(item))
                  startActivity(intent)
              }

              "TEACHERS" -> {
                  val intent = Intent(context, TeachersActivity::class.java)
                  intent.putExtra("title", AppUtils.formatTitle(item))
                  startActivity(intent)
              }

              "EXTERNAL_BOOK" -> {
                  val intent = Intent(context, ExternalBookActivity::class.java)
                  intent.putExtra("title", AppUtils.formatTitle(item))
                  startActivity(intent)
              }
              "PAID_COURSES_FILTER" -> {
                  val intent = Intent(context, CourseActivity::class.java)
                  intent.putExtra("title", AppUtils.formatTitle(item))
                  // The filter comes from the tile's own examId, which may be null, unlike the
                  // four fixed-key variants below.
                  intent.putExtra("filter", tile.examId)
                  startActivity(intent)
              }
              "PAID_COURSES_FILTER_ONE" -> {
                  val intent = Intent(context, CourseActivity::class.java)
                  // Uses the key read from AppConfig when the fragment was created; this variant
                  // sends no title.
                  intent.putExtra("filter", paidCoursesFilterOneKey)
                  startActivity(intent)
              }
              "PAID_COURSES_FILTER_TWO" -> {
                  val intent = Intent(context, CourseActivity::class.java)
                  intent.putExtra("filter", paidCoursesFilterTwoKey)
                  startActivity(intent)
              }
              "PAID_COURSES_FILTER_THREE" -> {
                  val intent = Intent(context, CourseActivity::class.java)
                  intent.putExtra("filter", paidCoursesFilterThreeKey)
                  startActivity(intent)
              }
              "PAID_COURSES_FILTER_FOUR" -> {
                  val intent = Intent(context, CourseActivity::class.java)
                  intent.putExtra("filter", paidCoursesFilterFourKey)
                  startActivity(intent)
              }

              "PAID_COURSES" -> {
                  // Both branches assign the intent, so it is always initialised before
                  // startActivity.
                  lateinit var intent : Intent
                  if(this.exampurStylePaidCourse) {
                      intent = Intent(context, ExampurStyleCourseActivity::class.java)
                  }
                  else{
                      intent = Intent(context, CourseActivity::class.java)
                  }
                  startActivity(intent)
              }

              "FOLDER_COURSES_FILTER" -> {
                  // A non-empty folderId wins over examId. For example, folderId "12" with examId
                  // "7" stores "12" and opens a folder-level screen. An empty folderId with a null
                  // examId stores "" and opens FolderCoursesActivity.
                  val intent: Intent
                  val examId: String?

                  if (!AppUtils.isNullOrEmpty(tile.folderId)) {
                      examId = tile.folderId!!
                      // AppConfig picks between the categorised and the plain folder-level screen
                      // each time this tile is tapped.
                      intent =
                          if (AppConfig.isCategorizedFolderUi()) Intent(
                              context,
                              CategorizedFolderLevelCoursesActivity::class.java
                          ) else Intent(context, FolderLevelCoursesActivity::class.java)
                  } else {
                      examId = tile.examId ?: ""
                      intent = Intent(context, FolderCoursesActivity::class.java)
                  }
                  // The filter is handed over through shared preferences, not the intent. apply
                  // updates the in-memory value at once, so the activity started next can already
                  // read it.
                  sharedPreferences.edit().putString("NEW_COURSE_FILTER", examId).apply()
                  intent.putExtra("title", AppUtils.formatTitle(item))
                  startActivity(intent)
              }

              "FOLDER_COURSES_FILTER_ONE" -> {
                  // Each fixed folder tile writes its configured key to NEW_COURSE_FILTER and
                  // opens FolderCoursesActivity without a title.
                  sharedPreferences.edit().putString("NEW_COURSE_FILTER", this.folderCoursesFilterOneKey).apply()
                  val intent = Intent(
                      context,
                      FolderCoursesActivity::class.java
                  )
                  startActivity(intent)
              }
              "FOLDER_COURSES_FILTER_TWO" -> {
                  sharedPreferences.edit().putString("NEW_COURSE_FILTER", this.folderCoursesFilterTwoKey).apply()
                  val intent = Intent(
                      context,
                      FolderCoursesActivity::class.java
                  )
                  startActivity(intent)
              }
              "FOLDER_COURSES_FILTER_THREE" -> {
                  sharedPreferences.edit().putString("NEW_COURSE_FILTER", this.folderCoursesFilterThreeKey).apply()
                  val intent = Intent(
                      context,
                      FolderCoursesActivity::class.java
                  )
                  startActivity(intent)
              }
              "FOLDER_COURSES_FILTER_FOUR" -> {
                  sharedPreferences.edit().putString("NEW_COURSE_FILTER", this.folderCoursesFilterFourKey).apply()
                  val intent = Intent(
                      context,
                      FolderCoursesActivity::class.java
                  )
                  startActivity(intent)
              }
              "FOLDER_COURSES_FILTER_FIVE" -> {
                  sharedPreferences.edit().putString("NEW_COURSE_FILTER", this.folderCoursesFilterFiveKey).apply()
                  val intent = Intent(
                      context,
                      FolderCoursesActivity::class.java
                  )
                  startActivity(intent)
              }

              "FOLDER_LEVEL_COURSES" -> {
                  // Unlike FOLDER_COURSES_FILTER, this branch neither writes NEW_COURSE_FILTER nor
                  // checks the categorised-folder setting.
                  val intent = Intent(context, FolderLevelCoursesActivity::class.java)
                  intent.putExtra("title", AppUtils.formatTitle(item))
                  startActivity(intent)
              }

              "SYLLABUS" -> {
                  val intent = Intent(context, SyllabusActivity::class.java)
                  intent.putExtra("title", AppUtils.formatTitle(item))
                  startActivity(intent)
              }

              "OFFLINE_CENTRES" -> {
                  val intent = Intent(context, OfflineCenterActivity::class.java)
                  intent.putExtra("title", AppUtils.formatTitle(item))
                  startActivity(intent)
              }

              "PDF_TIMETABLE" -> {
                  val intent = Intent(context, TableActivity::class.java)
                  intent.putExtra("title", AppUtils.formatTitle(item))
                  startActivity(intent)
              }

              // unknown tile types launch nothing; the type is logged
              else -> Log.w("NewHomeFragment", "Unknown tile type: $type")
          }
        } catch (error: Exception) {
            // Records the failure through DebugLog and then logs the exception with its stack
            // trace under the fragment's tag.
            DebugLog.logError()
            Log.e("NewHomeFragment", "Tile launch failed", error)
        }
    }

    /**
     * Sets the first greeting with a two-part format, "%s, %s!". onResume later replaces it with
     * its own format.
     */
    private fun setName() {
        if (!AppUtils.isNullOrEmpty(loginManager.name)) {
            val name = loginManager.name!!
            // Upper-cases the first character and lower-cases the rest, so "qWERTY" becomes
            // "Qwerty".
            val charAtInitial = name.substring(0, 1).uppercase() + name.substring(1).lowercase()
            val tvUsername: TextView = this.binding.usernamemain
            // The name goes through Html.fromHtml, so markup or entities in it are rendered;
            // "&amp;" shows as "&".
            PreferenceUtils.setFormattedText(
                formatArgs = arrayOf<Any>(
                    getResources().getString(R.string.hello_),
                    Html.fromHtml(charAtInitial)
                ), count = 2, format = "%s, %s!", into = tvUsername
            )
            return
        }
        this.binding.usernamemain.text = getResources().getString(R.string.hello_blank)
    }

    /**
     * Builds the tile grid from the TILES_CONFIG JSON in the tiles preference file. With nothing
     * cached, the grid gets no layout manager or adapter and stays empty.
     */
    private fun setTiles() {
        val tilesSharedPreferences = this.tilesSharedPreferences
        tilesModel = Gson().fromJson<TilesModel?>(
            tilesSharedPreferences.getString("TILES_CONFIG", null),
            TilesModel::class.java
        )
        if (tilesModel == null) {
            return
        }
        // The span count is stored as a string and parsed here; a non-numeric value throws
        // NumberFormatException out of onViewCreated.
        this.binding.recyclegrid.setLayoutManager(
            GridLayoutManager(
                context,
                Integer.parseInt(tilesModel!!.getTileSpan())
            )
        )
        // The spacing decoration uses the same column count as the layout manager so the gaps line
        // up with the columns.
        this.binding.recyclegrid.addItemDecoration(
            GridSpacingItemDecoration(
                Integer.parseInt(tilesModel!!.getTileSpan()),
                FragmentUtils.getSpacing(
                    this.context,
                    0
                )
            )
        )
        this.binding.recyclegrid.setHasFixedSize(true)
        // Copies the tile list as JSON to HOME_TILES in the main preferences, separate from the
        // tiles preference file it came from.
        this.sharedPreferences.edit().putString("HOME_TILES", Gson().toJson(tilesModel!!.getTiles())).apply()
        // The theme string is parsed to an int for the adapter. Passing this fragment as the click
        // listener is what routes taps to tileOnClick.
        this.adapter = HomeTilesAdapter(Integer.parseInt(tilesModel!!.getTheme()), this)
        this.binding.recyclegrid.setAdapter(this.adapter)
        // The list is handed to the adapter's differ with no commit callback; the grid updates
        // once the differ applies it.
        this.adapter.differ.submitList(AppUtils.toTileList(tilesModel!!.getTiles()), null as Runnable?)
    }

    override fun click(model: FeedDataModel?) {}

    /**
     * Builds "No " plus the last tile title in lower case, so a "Feed" tile gives "No feed". It
     * needs a prior tileOnClick, because reading the lateinit title before that throws.
     */
    private fun showNoDataToast() {
        Toast.makeText(this.getActivity(), "No " + currentTileTitle.lowercase(), Toast.LENGTH_SHORT).show()
    }

}
