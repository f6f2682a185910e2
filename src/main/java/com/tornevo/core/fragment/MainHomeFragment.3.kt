package com.tornevo.core.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.CourseView
import app.callback.LiveVideosView
import app.callback.TestSeriesView
import app.callback.BillingView
import app.callback.CategoriesDialogView
import app.callback.CounsellingView
import app.callback.CouponView
import app.callback.FeaturedFolderView
import app.callback.FeaturedNormalView
import app.callback.FeedView
import app.callback.FolderCourseView
import app.callback.LoadingListView
import app.callback.SliderView3
import app.callback.TestSeriesSubjectView
import app.callback.TestTitleView2
import app.callback.TestimonialsView
import app.callback.UserCategoriesView
import com.tornevo.core.activity.BlogActivity
import com.tornevo.core.activity.CounsellingActivity
import com.tornevo.core.activity.FeedActivity
import com.tornevo.core.activity.FolderCoursesActivity
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.activity.NavigationLiveClassActivity
import com.tornevo.core.activity.QuizTestSeriesActivity
import com.tornevo.core.activity.ShortsActivity
import com.tornevo.core.activity.SuperTestActivity
import com.tornevo.core.activity.TestimonialActivity
import com.tornevo.core.adapter.CourseActionListener
import com.tornevo.core.adapter.CourseActionListener2
import com.tornevo.core.adapter.CoursePurchaseListener
import com.tornevo.core.adapter.CoursesView
import com.tornevo.core.adapter.FolderCourseAdapter
import com.tornevo.core.adapter.FolderNewCourseAdapter
import com.tornevo.core.adapter.HomeTileAdapter
import com.tornevo.core.adapter.OnPageChangeListener
import com.tornevo.core.adapter.QuickLinkClickListener
import com.tornevo.core.adapter.SectionView
import com.tornevo.core.adapter.TileClickListener2
import com.tornevo.core.model.GridModel
import com.tornevo.core.model.Tile
import com.tornevo.core.model.TilesModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.FragmentUtils
import com.tornevo.core.utils.GridSpacingItemDecoration
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.tornevo.core.viewmodel.SettingViewModel
import com.tornevo.core.viewmodel.TestPassViewModel
import com.classcast.studymantra.R
import com.google.gson.Gson
import app.config.AppConfig
import app.binding.DashboardBinding

class MainHomeFragment : CustomFragment(), CategoriesDialogView, SliderView3,
    CourseActionListener2, CourseActionListener, FeaturedFolderView,
    CouponView, CounsellingView, FeedView, TileClickListener2,
    CoursePurchaseListener, FeaturedNormalView, CourseView,
    TestimonialsView, CoursesView, UserCategoriesView,
    FolderCourseView, SectionView, LiveVideosView, TestSeriesView,
    OnPageChangeListener, TestTitleView2, TestSeriesSubjectView,
    BillingView, QuickLinkClickListener, LoadingListView {

    lateinit var binding: DashboardBinding
    private var tilesModel: TilesModel? = null
    private lateinit var courseViewModel: CourseViewModel
    private lateinit var folderCourseViewModel: FolderCourseViewModel
    private lateinit var testPassViewModel: TestPassViewModel
    private lateinit var settingViewModel: SettingViewModel
    private var featuredFolderCoursesInHome = AppConfig.isFeaturedFolderCoursesInHome
    private var featuredNormalCoursesInHome = AppConfig.isFeaturedNormalCoursesInHome
    private var mainFeaturedFolderCoursesInHome = true
    private lateinit var folderNewCourseAdapter: FolderNewCourseAdapter
    private lateinit var folderCourseAdapter: FolderCourseAdapter
    private var horizontalFeaturedFolderCourseOldUi = AppConfig.isHorizontalFeaturedFolderCoursesOldUi
    private lateinit var tileItems: ArrayList<GridModel>
    private lateinit var activity: Activity
    private var folderCoursesFilterFourKey = AppConfig.folderCoursesFilterFourKey
    private var mainTileFilterKey = AppConfig.mainTileFilterKey
    private var newUiInFolderCourses = AppConfig.isNewUiInFolderCourses
    private var secondaryMainTileFilterKey = AppConfig.secondaryMainTileFilterKey
    private var testPassTileAfterPurchase = AppConfig.isTestPassTileAfterPurchase
    private var tabUiAsHome = AppConfig.isTabUiAsHome

    private fun checkModelIfAdded(view: View) {
        // Callbacks can arrive after the fragment is detached, when requireContext() and similar
        // calls would throw.
        if (!isAdded) return
        checkModel(view)
    }

    private fun checkModelOnResumeIfAdded() {
        if (!isAdded) return
        checkModelOnResume()
    }

    private fun getFacebookPageURL(context: Context): String {
        val packageManager = context.packageManager
        return try {
            val versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode
            // The installed app's versionCode picks the URL scheme: at or above the threshold a
            // facewebmodal link is used, below it a page-id link.
            if (versionCode >= 3002850) "fb://facewebmodal/f?href=" + MainActivity.FACEBOOK_URL else "fb://page/" + MainActivity.FACEBOOK_PAGE_ID
        } catch (e: PackageManager.NameNotFoundException) {
            // With the package not installed, the plain page URL is used. The !! throws if
            // FACEBOOK_URL is null.
            MainActivity.FACEBOOK_URL!!
        }
    }

    private fun hasTestPassTile(tiles: List<Tile>): Boolean {
        return tiles.any { it.type == "TEST_PASS" }
    }

    private fun initFolderCourses() {
        // Both adapters are always created, so both lateinit fields are set even though only one
        // gets attached.
        folderNewCourseAdapter = FolderNewCourseAdapter(activity, this, true, this, this)
        folderCourseAdapter = FolderCourseAdapter(this, true, true, this)
        // The new UI returns early, so the horizontal old-UI flag has no effect here.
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

    private fun initTiles() {
        tilesModel = Gson().fromJson(
            tilesSharedPreferences.getString("TILES_CONFIG", null),
            TilesModel::class.java
        )
        val model = tilesModel

        // Gson returns null for a null string, so a missing "TILES_CONFIG" entry, an inactive
        // config or an empty tile list all fall back to the Gradle tiles.
        if (model == null || model.isActive != 1 || AppUtils.isEmpty(model.tiles)) {
            setGradleTiles()
        } else {
            // The subscription flag is checked first, so a subscribed user keeps the "TEST_PASS"
            // tile whatever the other settings say.
            if (sharedPreferences.getBoolean("TESTPASS_SUBSCRIPTION", false)) {
                setTiles(model)
            } else if (testPassTileAfterPurchase) {
                // The test pass tile is only shown once it has been purchased
                tilesModel?.let { (it.tiles as MutableList<Tile>).removeIf { tile -> tile.type == "TEST_PASS" } }
                setTiles(tilesModel!!)
            } else if ((tabUiAsHome && FragmentUtils.isTablet)
                || AppUtils.isTabUiEnabled() || sharedPreferences.getBoolean("TESTPASS_SUBSCRIPTION_FOUND", false)
            ) {
                tilesModel?.let { (it.tiles as MutableList<Tile>).removeIf { tile -> tile.type == "TEST_PASS" } }
                setTiles(tilesModel!!)
            } else {
                setTiles(model)
            }
        }
    }

    private fun initTilesAdapter() {
        // Two columns, matching the span count given to the spacing decoration below.
        binding.recyclerI.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerI.addItemDecoration(
            GridSpacingItemDecoration(
                2, FragmentUtils.getSpacingPx(context, 0)
            )
        )
        binding.recyclerI.setHasFixedSize(true)
        val sharedPreferencesEditor = sharedPreferences.edit()
        // tileItems must be initialized before this call. It is saved as JSON under "HOME_TILES"
        // on every call.
        sharedPreferencesEditor.putString("HOME_TILES", Gson().toJson(tileItems)).apply()
        val homeTile = HomeTileAdapter(context, tileItems, this)
        binding.recyclerI.adapter = homeTile
    }

    private fun toggleLanguage(view: View) {
        // Only "en" and "hi" swap. Any other language stays as it is, yet the activity still
        // restarts.
        if ("en" == settingViewModel.language) {
            settingViewModel.language = "hi"
        } else if ("hi" == settingViewModel.language) {
            settingViewModel.language = "en"
        }
        // The intent is read before finish() so the same activity can be relaunched with the new
        // language.
        val intent = (context as Activity).intent
        requireActivity().finish()
        requireActivity().startActivity(intent)
    }

    private fun openSecondaryMainTile(view: View) {
        val context = requireContext()
        // Server flags count only after isConfigurationUpdated. Their priority is super test, then
        // shorts, then feeds, then embeds, then the configured redirection.
        if (AppConfig.isConfigurationUpdated && !AppUtils.isEmpty(AppConfig.configuration.basic.OPEN_SUPER_TEST) && "1" == AppConfig.configuration.basic.OPEN_SUPER_TEST) {
            val intent = Intent(activity, SuperTestActivity::class.java)
            intent.putExtra("title", activity.getString(R.string.super_test_title))
            startActivity(intent)
        } else if (AppConfig.isConfigurationUpdated && !AppUtils.isEmpty(AppConfig.configuration.basic.OPEN_SHORTS_FROM_SECONDRY_TILE) && "1" == AppConfig.configuration.basic.OPEN_SHORTS_FROM_SECONDRY_TILE) {
            startActivity(Intent(context, ShortsActivity::class.java))
        } else if (AppConfig.isConfigurationUpdated && !AppUtils.isEmpty(AppConfig.configuration.basic.OPEN_FEEDS_FROM_SECONDARY_MAIN_TILE) && "1" == AppConfig.configuration.basic.OPEN_FEEDS_FROM_SECONDARY_MAIN_TILE) {
            startActivity(Intent(context, FeedActivity::class.java))
        } else {
            if (AppConfig.isOpenEmbedsFromSecondaryTile) {
                val embedsIntent = Intent(activity, NavigationLiveClassActivity::class.java)
                embedsIntent.putExtra("title", activity.getString(R.string.embeds_title_home))
                startActivity(embedsIntent)
            } else {
                // The filter key is written to NEW_COURSE_FILTER before the activity starts, and
                // only when the redirection name contains "Folder".
                if (AppConfig.secondaryMainTileRedirection.contains("Folder")) {
                    sharedPreferences.edit().putString("NEW_COURSE_FILTER", secondaryMainTileFilterKey).apply()
                }
                // The redirection setting holds the simple name of the activity to open
                val intent = Intent(context, Class.forName("com.tornevo.core.activity." + AppConfig.secondaryMainTileRedirection))
                intent.putExtra("title", AppUtils.getStringById(R.string.secondary_main_tile_title))
                startActivity(intent)
            }
        }
    }

    private fun openMainTile(view: View) {
        val context = requireContext()
        if (AppConfig.isOpenBlogsFromMainTile) {
            val embedsIntent = Intent(activity, BlogActivity::class.java)
            embedsIntent.putExtra("title", activity.getString(R.string.blogs))
            startActivity(embedsIntent)
        } else if (AppConfig.isOpenShortsFromMainTile) {
            startActivity(Intent(context, ShortsActivity::class.java))
        } else if (AppConfig.isConfigurationUpdated && !AppUtils.isEmpty(AppConfig.configuration.basic.OPEN_FEEDS_FROM_MAIN_TILE) && "1" == AppConfig.configuration.basic.OPEN_FEEDS_FROM_MAIN_TILE) {
            startActivity(Intent(context, FeedActivity::class.java))
        } else if (AppConfig.isOpenCounsellingFromMainTile) {
            startActivity(Intent(context, CounsellingActivity::class.java))
        } else if (AppConfig.isConfigurationUpdated && !AppUtils.isEmpty(AppConfig.configuration.basic.OPEN_QUIZ_SERIES_FROM_MAIN_TILE) && "1" == AppConfig.configuration.basic.OPEN_QUIZ_SERIES_FROM_MAIN_TILE) {
            startActivity(Intent(context, QuizTestSeriesActivity::class.java))
        } else {
            if (AppConfig.mainTileRedirection.contains("Folder")) {
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", mainTileFilterKey).apply()
            }
            // Same lookup as the secondary tile: the name must match a class in
            // com.tornevo.core.activity or the call throws.
            val intent = Intent(context, Class.forName("com.tornevo.core.activity." + AppConfig.mainTileRedirection))
            intent.putExtra("title", AppUtils.getStringById(  R.string.main_tile_title))
            startActivity(intent)
        }
    }

    private fun openTestimonials(view: View) = startActivity(
        Intent(context, TestimonialActivity::class.java)
    )

    private fun clickIncludedLayout(view: View) {
        (binding.includedH.root as LinearLayout).callOnClick()
    }

    // Shows the guide once the top of the scrolled content is close enough to the screen top
    private fun onHomeScrollChanged(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val rect = Rect()
        binding.scrollView.getChildAt(0).getGlobalVisibleRect(rect)
        // rect.top is in screen coordinates from getGlobalVisibleRect. This check runs on every
        // scroll event and only stops once GUIDE_SHOWN is true.
        if (rect.top <= 1300 && !sharedPreferences.getBoolean("GUIDE_SHOWN", false)) {
            showGuide()
        }
    }

    private fun openEmbeds(view: View) {
        val embedsIntent = Intent(activity, NavigationLiveClassActivity::class.java)
        embedsIntent.putExtra("title", activity.getString(R.string.embeds_title_home))
        startActivity(embedsIntent)
    }

    private fun refreshFeaturedCourses() {
        // Both flags must be true. mainFeaturedFolderCoursesInHome starts true and is not changed
        // in this class.
        if (mainFeaturedFolderCoursesInHome && featuredFolderCoursesInHome) {
            // Cached courses are shown at once when present, and a fresh fetch is always requested
            // afterwards.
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

    private fun observeTestPassSubscribedOrNot() {
        // Observing with viewLifecycleOwner stops updates when the view is destroyed. A null value
        // counts as not subscribed.
        testPassViewModel.testPassSubscribed.observe(viewLifecycleOwner) { isSubscribed ->
            updateTestPassTile(isSubscribed == true)
        }
    }

    private fun openFolderFilterFour(view: View) {
        // The filter key is stored before the activity starts.
        sharedPreferences.edit().putString("NEW_COURSE_FILTER", folderCoursesFilterFourKey).apply()
        val intent = Intent(context, FolderCoursesActivity::class.java)
        // The title comes from the displayed filter label text.
        intent.putExtra("title", AppUtils.normalizeTitle(folderFilterFourTitle.text.toString()))
        startActivity(intent)
    }
}
