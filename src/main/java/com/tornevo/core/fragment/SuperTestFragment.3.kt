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
import com.tornevo.core.activity.BlogActivity
import com.tornevo.core.activity.FolderCoursesActivity
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.activity.NavigationLiveClassActivity
import com.tornevo.core.activity.ShortsActivity
import com.tornevo.core.activity.TestimonialActivity
import com.tornevo.core.adapter.CourseActionListener
import com.tornevo.core.adapter.CourseActionListener2
import com.tornevo.core.adapter.CourseListener
import com.tornevo.core.adapter.CoursePurchaseListener
import com.tornevo.core.adapter.FolderCourseAdapter
import com.tornevo.core.adapter.FolderNewCourseAdapter
import com.tornevo.core.adapter.HomeTileAdapter
import com.tornevo.core.adapter.ItemCallback
import com.tornevo.core.adapter.OnPageChangeListener
import com.tornevo.core.adapter.SectionListener
import com.tornevo.core.adapter.TileClickListener2
import com.tornevo.core.model.GridModel
import com.tornevo.core.model.Tile
import com.tornevo.core.model.TilesModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.FragmentUtils
import com.tornevo.core.utils.GridSpacingItemDecoration
import com.tornevo.core.viewmodel.SettingViewModel
import com.tornevo.core.viewmodel.TestPassViewModel
import com.classcast.studymantra.R
import com.google.gson.Gson

class SuperTestFragment : CustomFragment(),
    CategoriesDialogView, SliderView3, CourseActionListener2,
    CourseActionListener, FeaturedFolderView, CouponView,
    CounsellingView, FeedView, TileClickListener2,
    CoursePurchaseListener, FeaturedNormalView,
    CourseView, TestimonialsView, CourseListener,
    UserCategoriesView, FolderCourseView,
    TestPassSubscriptionView, SectionListener, LiveVideosView,
    OnPageChangeListener, TestTitleView2, BillingView,
    TestSeriesView, TestSeriesSubjectView, QuizTitleView, ItemCallback {
    private lateinit var activity: Activity
    private lateinit var binding: HomeBinding3
    private lateinit var settingViewModel: SettingViewModel
    private lateinit var testPassViewModel: TestPassViewModel
    private lateinit var folderCourseAdapter: FolderCourseAdapter
    private lateinit var folderNewCourseAdapter: FolderNewCourseAdapter
    private lateinit var tileItems: ArrayList<GridModel>
    private var tilesModel: TilesModel? = null
    /**
     * These settings are read once when the fragment is constructed, not on each view creation.
     */
    private var horizontalFeaturedFolderCourseOldUi: Boolean =
        AppConfig.isHorizontalFeaturedFolderCoursesOldUi()
    private var folderCoursesFilterOneKey: String? = AppConfig.getFolderCoursesFilterOneKey()
    private var folderCoursesFilterTwoKey: String? = AppConfig.getFolderCoursesFilterTwoKey()
    private var mainTileFilterKey: String? = AppConfig.getMainTileFilterKey()
    private var newUiInFolderCourses = AppConfig.isNewUiInFolderCourses()
    private var secondaryMainTileFilterKey: String? = AppConfig.getSecondaryMainTileFilterKey()
    private var testPassTileAfterPurchase: Boolean = AppConfig.isTestPassTileAfterPurchase()

    private fun initFolderCourses() {
        // Both adapters are built every time, but only the one matching newUiInFolderCourses is
        // attached.
        folderNewCourseAdapter = FolderNewCourseAdapter(activity, this, true, this, this)
        folderCourseAdapter = FolderCourseAdapter(this, true, true, this)
        if (newUiInFolderCourses) {
            binding.folderCoursesRecycler.layoutManager =
                LinearLayoutManager(requireContext())
            binding.folderCoursesRecycler.adapter = folderNewCourseAdapter
        } else {
            // The horizontal-or-vertical choice applies only to the old adapter; the new UI is
            // always vertical.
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

    private fun initTiles() {
        val tilesString = tilesSharedPreferences.getString("TILES_CONFIG", null)
        // Gson returns null for a null string, so a missing TILES_CONFIG leaves tilesModel null
        // and falls through to setGradleTiles.
        tilesModel = Gson().fromJson(tilesString, TilesModel::class.java)
        // Stored tiles are used only when all three checks hold: the model parsed, isActive is
        // exactly 1, and the tile list is non-empty. Anything else shows the build-time tiles.
        if (tilesModel != null && tilesModel!!.isActive == 1 && !AppUtils.isEmptyList(
                tilesModel!!.tiles
            )
        ) {
            if (sharedPreferences.getBoolean("TESTPASS_SUBSCRIPTION", false)) {
                setTiles(tilesModel!!)
            } else {
                if (testPassTileAfterPurchase) {
                    // Takes TEST_PASS tiles out of the model's list in place before setTiles.
                    // Without the subscription flag, a pass tile configured to appear only after
                    // purchase stays hidden. The cast needs getTiles() to return a mutable list; a
                    // read-only list would throw on removal.
                    tilesModel?.let { (it.getTiles() as MutableList<Tile>).removeIf { tile -> tile.type == "TEST_PASS" } }
                    setTiles(tilesModel!!)
                } else setTiles(tilesModel!!)
            }
        } else setGradleTiles()

        val subscriptionPlanDetails =
            sharedPreferences.getString("TESTPASS_SUBSCRIPTION_LIST", "")

        // The subscription list is fetched only when no plan details are cached. The default ""
        // makes a missing key count as empty. The fetch also needs the pass feature enabled and a
        // connection; the result arrives through this fragment's TestPassSubscriptionView
        // callbacks.
        if (testPassTileAfterPurchase && AppUtils.isEmptyText(subscriptionPlanDetails) && AppConfig.isTestPassEnabled() && AppUtils.isOnline()) {
            testPassViewModel.getTestPassSubscription(this)
        }
    }

    private fun initTilesAdapter() {
        // Two-column grid with 0 dp spacing. The decoration's span count must match the grid's
        // span count of 2.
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
        // tileItems must already be filled before this runs. The lateinit throws if it was never
        // assigned, and the JSON saved under HOME_TILES is a copy of whatever it holds at this
        // moment.
        tileEdit.putString("HOME_TILES", Gson().toJson(tileItems)).apply()

        val tileAdapter = HomeTileAdapter(context, tileItems, this)
        binding.tilesRecycler.adapter = tileAdapter
    }

    companion object {
        fun onResumeCheck(fragment: SuperTestFragment){
            fragment.checkModelOnResume()
        }

        fun onCheckModelClick(fragment: SuperTestFragment, view: View){
            fragment.checkModel(view)
        }

        fun onTestSeriesClick(fragment: SuperTestFragment, view: View){
            setTestSeriesAction(fragment, view)
        }

        fun onSocialContactsClick(fragment: SuperTestFragment, view: View){
            socialContactsFromGradleAction(fragment, view)
        }

        fun isTestPassTile2(tile: Tile): Boolean{
            return isTestPassTileAction(tile)
        }

        private fun isTestPassTileAction(it: Tile): Boolean{
            return it.type == "TEST_PASS"
        }

        private fun loadDataLanguageToggle(fragment: SuperTestFragment, view: View){
            // Only "en" and "hi" are swapped. Any other value is left as is, but the activity
            // still restarts.
            if ("en".equals(fragment.settingViewModel.language)) {
                fragment.settingViewModel.language = "hi"
            } else if ("hi".equals(fragment.settingViewModel.language)) {
                fragment.settingViewModel.language = "en"
            }
            (fragment.context as Activity).apply {
                // The current intent is captured before finish() so the same activity is
                // relaunched with its original extras under the new language.
                val intent = intent
                fragment.requireActivity().finish()
                fragment.requireActivity().startActivity(intent)
            }
        }

        private fun loadDataFolderOne(fragment: SuperTestFragment, view: View){
            // Each folder shortcut stores its own filter key under the same preference name, so
            // the last tapped shortcut decides what FolderCoursesActivity loads.
            fragment.sharedPreferences.edit().putString("NEW_COURSE_FILTER", fragment.folderCoursesFilterOneKey).apply()
            val intent = Intent(fragment.context, FolderCoursesActivity::class.java)
            intent.putExtra("title", AppUtils.formatTitle(fragment.binding.subjectTitle.text.toString()))
            fragment.startActivity(intent)
        }

        private fun loadDataFolderTwo(fragment: SuperTestFragment, view: View){
            fragment.sharedPreferences.edit().putString("NEW_COURSE_FILTER", fragment.folderCoursesFilterTwoKey)
                .apply()
            val intent = Intent(fragment.context, FolderCoursesActivity::class.java)
            intent.putExtra("title", AppUtils.formatTitle(fragment.binding.noteTitle.text.toString()))
            fragment.startActivity(intent)
        }

        private fun loadDataSecondaryTile(fragment: SuperTestFragment, view: View){
            val context = fragment.requireContext()
            if(AppConfig.isOpenEmbedsFromSecondaryTile()) {
                val intent = Intent(fragment.activity, NavigationLiveClassActivity::class.java)
                intent.putExtra("title", fragment.activity.getString(R.string.embeds_title_home))
                fragment.startActivity(intent)
            } else {
                // NEW_COURSE_FILTER is written only when the redirection name contains "Folder".
                // The target activity reads that filter, so it must be set before startActivity.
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
                intent.putExtra("title", AppUtils.getResourceString(R.string.secondary_main_tile_title))
                fragment.startActivity(intent)
            }
        }

        private fun loadDataMainTile(fragment: SuperTestFragment, view: View){
            val context = fragment.requireContext()
            if(AppConfig.isOpenBlogsFromMainTile()) {
                val intent = Intent(fragment.activity, BlogActivity::class.java)
                intent.putExtra("title", fragment.activity.getString(R.string.blogs))
                fragment.startActivity(intent)
            } else if(AppConfig.isOpenShortsFromMainTile()) {
                fragment.startActivity(Intent(context, ShortsActivity::class.java))
            } else {
                if (AppConfig.getMainTileRedirection().contains("Folder"))
                    fragment.sharedPreferences.edit().putString("NEW_COURSE_FILTER", fragment.mainTileFilterKey).apply()
                val intent = Intent(
                    context, Class.forName(
                        "com.tornevo.core.activity." + AppConfig.getMainTileRedirection()
                    )
                )
                intent.putExtra("title", AppUtils.getResourceString(R.string.main_tile_title))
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
         * Forwards the tap to the offer view's own click listener. If none is set, nothing
         * happens.
         */
        private fun loadDataCardClick(fragment: SuperTestFragment, view: View){
            (fragment.binding.offerView.root as LinearLayout).callOnClick()
        }

        private fun loadDataScrollListener(fragment: SuperTestFragment, view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int){
            val rect = Rect()
            // Needs rankList to have at least one child. The guide shows when that child's top is
            // at or above 1300 px on screen, and keeps being offered on each scroll until
            // GUIDE_SHOWN is true.
            fragment.binding.rankList.getChildAt(0).getGlobalVisibleRect(rect)
            if (rect.top <= 1300 && !fragment.sharedPreferences.getBoolean("GUIDE_SHOWN", false)) {
                fragment.showGuide()
            }
        }

        private fun loadDataLiveClass(fragment: SuperTestFragment, view: View){
            fragment.activity.let {
                val intent = Intent(it, NavigationLiveClassActivity::class.java)
                intent.putExtra("title", fragment.activity.getString(R.string.embeds_title_home))
                fragment.startActivity(intent)
            }
        }
    }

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

    /**
     * Same TEST_PASS check as isTestPassTileAction, applied across a list. An empty list gives
     * false.
     */
    private fun hasTestPassTile(tiles: List<Tile>): Boolean {
        for (tile in tiles) {
            if (tile.type == "TEST_PASS") return true
        }
        return false
    }

}
