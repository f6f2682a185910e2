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
import androidx.recyclerview.widget.RecyclerView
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
import app.callback.TestSeriesExamView
import app.callback.TestSeriesSubjectView
import app.callback.TestSeriesView
import app.callback.TestTitleView2
import app.callback.TestimonialsView
import app.callback.UserCategoriesView
import com.tornevo.core.activity.BlogActivity
import com.tornevo.core.activity.BookMarkTestActivity
import com.tornevo.core.activity.FolderCoursesActivity
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.activity.NavigationLiveClassActivity
import com.tornevo.core.activity.ShortsActivity
import com.tornevo.core.activity.StudyMaterialActivity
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
import app.config.AppConfig
import app.binding.CourseDetailBinding

class NewUIHomeFragment : CustomFragment(),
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
    ItemCallback,
    TestSeriesExamView {

    private lateinit var binding: CourseDetailBinding
    private lateinit var tileItems: ArrayList<GridModel>
    private lateinit var activity: Activity
    private lateinit var testPassViewModel: TestPassViewModel

    private var tilesModel: TilesModel? = null

    private lateinit var folderCourseAdapter: FolderCourseAdapter
    private lateinit var folderNewCourseAdapter: FolderNewCourseAdapter
    private lateinit var settingViewModel: SettingViewModel

    /**
     * These settings are read once, when the fragment is created. Later AppConfig changes do not
     * reach this instance.
     */
    private var horizontalFeaturedFolderCourseOldUi =
        AppConfig.isHorizontalFeaturedFolderCoursesOldUi()

    private var folderCoursesFilterOneKey = AppConfig.getFolderCoursesFilterOneKey()
    private var folderCoursesFilterTwoKey = AppConfig.getFolderCoursesFilterTwoKey()
    private var mainTileFilterKey = AppConfig.getMainTileFilterKey()
    private var newUiInFolderCourses = AppConfig.isNewUiInFolderCourses()
    private var secondaryMainTileFilterKey = AppConfig.getSecondaryMainTileFilterKey()
    private var testPassTileAfterPurchase = AppConfig.isTestPassTileAfterPurchase()

    private fun getFacebookPageURL(context: Context): String {
        val packageManager = context.packageManager
        return try {
            // getPackageInfo throws NameNotFoundException when the package is not installed, which
            // falls back to the web URL.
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

    private fun hasTestPassTile(list: List<Tile>): Boolean {
        // Returns false for an empty list.
        return list.any { it.type == "TEST_PASS" }
    }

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

        // In the new UI the horizontal setting is ignored, and the list is always vertical.
        if (newUiInFolderCourses) {
            binding.tagList.layoutManager = LinearLayoutManager(requireContext())
            binding.tagList.adapter = folderNewCourseAdapter
        } else {
            if (horizontalFeaturedFolderCourseOldUi) {
                binding.tagList.layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            } else {
                binding.tagList.layoutManager = LinearLayoutManager(requireContext())
            }

            binding.tagList.adapter = folderCourseAdapter
        }
    }

    private fun initTiles() {
        // Gson returns null for a null string, so a missing TILES_CONFIG ends in setGradleTiles.
        tilesModel =
            Gson().fromJson(tilesSharedPreferences.getString("TILES_CONFIG", null), TilesModel::class.java)

        if (tilesModel != null) {
            // Server tiles are used only when the config is active and has at least one tile;
            // otherwise the built-in tiles are shown.
            if (tilesModel!!.isActive == 1 && !AppUtils.isNullOrEmptyList(tilesModel!!.tiles)) {
                if (sharedPreferences.getBoolean("TESTPASS_SUBSCRIPTION", false)) {
                    setTiles(tilesModel!!)
                } else {
                    if (testPassTileAfterPurchase) {
                        // Without a subscription the test pass tile is not shown
                        tilesModel?.let { it ->
                            (it.tiles as MutableList<Tile>).removeIf { it.type == "TEST_PASS" }
                        }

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

        // The subscription is fetched only while the stored list string is empty. Once a list is
        // saved, later calls skip the network request.
        if (testPassTileAfterPurchase && AppUtils.isNullOrEmptyString(sharedPreferences.getString("TESTPASS_SUBSCRIPTION_LIST", "")) && AppConfig.isTestPassEnabled() && AppUtils.isUserLoggedIn()) {
            testPassViewModel.getTestPassSubscription(this)
        }
    }

    private fun initTilesAdapter() {
        binding.paymentList.layoutManager = GridLayoutManager(context, 2)
        binding.paymentList.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                FragmentUtils.getSpacingPx(context, 0)
            )
        )

        // The list's own size does not change when tiles change, which lets RecyclerView skip
        // relayout of the parent.
        binding.paymentList.setHasFixedSize(true)
        // tileItems must be assigned before this method runs, or the lateinit access throws. The
        // saved HOME_TILES JSON mirrors exactly what the adapter shows.
        sharedPreferences.edit().putString("HOME_TILES", Gson().toJson(tileItems)).apply()

        val adapter = HomeTileAdapter(
            context,
            tileItems,
            this
        )

        binding.paymentList.adapter = adapter
    }

    companion object {
        private fun checkModelLambda0(fragment: NewUIHomeFragment, view: View) {
            fragment.checkModel(view)
        }

        private fun checkModelOnResumeLambda0(fragment: NewUIHomeFragment) {
            fragment.checkModelOnResume()
        }

        // Switches the app language between English and Hindi and restarts the activity
        private fun loadDataLambda0(fragment: NewUIHomeFragment, view: View?) {
            // Only "en" and "hi" are swapped. Any other language is left as it is, but the
            // activity is still restarted.
            if ("en" == fragment.settingViewModel.language) {
                fragment.settingViewModel.language = "hi"
            } else if ("hi" == fragment.settingViewModel.language) {
                fragment.settingViewModel.language = "en"
            }
            // The current intent is read before finish() so the restarted activity gets the same
            // extras. This cast throws if the fragment's context is not an Activity.
            val intent = (fragment.context as Activity).intent
            fragment.requireActivity().finish()
            fragment.requireActivity().startActivity(intent)
        }

        private fun loadDataLambda1(fragment: NewUIHomeFragment, view: View?) {
            // The filter reaches FolderCoursesActivity through the shared NEW_COURSE_FILTER
            // preference, not the intent, so the last tapped entry overwrites it.
            fragment.sharedPreferences.edit().putString("NEW_COURSE_FILTER", fragment.folderCoursesFilterOneKey).apply()
            val intent = Intent(fragment.context, FolderCoursesActivity::class.java)
            intent.putExtra("title", AppUtils.formatTitle(fragment.binding.filterOneTitle.text.toString()))
            fragment.startActivity(intent)
        }

        private fun loadDataLambda2(fragment: NewUIHomeFragment, view: View?) {
            // The filter reaches FolderCoursesActivity through the shared NEW_COURSE_FILTER
            // preference, not the intent, so the last tapped entry overwrites it.
            fragment.sharedPreferences.edit().putString("NEW_COURSE_FILTER", fragment.folderCoursesFilterTwoKey).apply()
            val intent = Intent(fragment.context, FolderCoursesActivity::class.java)
            intent.putExtra("title", AppUtils.formatTitle(fragment.binding.filterTwoTitle.text.toString()))
            fragment.startActivity(intent)
        }

        private fun loadDataLambda3(fragment: NewUIHomeFragment, view: View?) {
            val context = fragment.requireContext()
            // The live-class setting overrides any configured secondary activity.
            if (AppConfig.isSecondaryMainTileLiveClass()) {
                val intent = Intent(fragment.activity, NavigationLiveClassActivity::class.java)
                intent.putExtra("title", fragment.activity.getString(R.string.embeds_title_home))
                fragment.startActivity(intent)
                return
            }
            // NEW_COURSE_FILTER is written before the class name is resolved, so it stays stored
            // even when Class.forName throws ClassNotFoundException for a name that isn't in
            // com.tornevo.core.activity.
            if (AppConfig.getSecondaryMainTileActivity().contains("Folder", false)) {
                fragment.sharedPreferences.edit().putString("NEW_COURSE_FILTER", fragment.secondaryMainTileFilterKey)
                    .apply()
            }
            // The tile's target activity is configured by its simple class name
            val activityClass = Class.forName("com.tornevo.core.activity." + AppConfig.getSecondaryMainTileActivity())
            val intent = Intent(context, activityClass)
            intent.putExtra("title", AppUtils.getStringResource(R.string.secondary_main_tile_title))
            fragment.startActivity(intent)
        }

        private fun loadDataLambda4(fragment: NewUIHomeFragment, view: View?) {
            val context = fragment.requireContext()
            // Precedence is blog, then shorts, then saved tests, then the configured activity
            // class. The first match returns.
            if (AppConfig.isMainTileBlog()) {
                val intent = Intent(fragment.activity, BlogActivity::class.java)
                intent.putExtra("title", fragment.activity.getString(R.string.blogs))
                fragment.startActivity(intent)
                return
            }
            if (AppConfig.isMainTileShorts()) {
                fragment.startActivity(Intent(context, ShortsActivity::class.java))
                return
            }
            // hasConfig guards getConfig(). The flag must be exactly "1"; any other value falls
            // through to the configured activity.
            if (AppConfig.hasConfig()
                && !AppUtils.isNullOrEmptyString(AppConfig.getConfig().getBasic().getOPEN_SAVED_TEST_FROM_MAIN_TILE())
                && "1" == AppConfig.getConfig().getBasic().getOPEN_SAVED_TEST_FROM_MAIN_TILE()
            ) {
                fragment.startActivity(Intent(context, BookMarkTestActivity::class.java))
                return
            }
            // NEW_COURSE_FILTER is written before the class name is resolved, so it stays stored
            // even when Class.forName throws ClassNotFoundException for a name that isn't in
            // com.tornevo.core.activity.
            if (AppConfig.getMainTileActivity().contains("Folder", false)) {
                fragment.sharedPreferences.edit().putString("NEW_COURSE_FILTER", fragment.mainTileFilterKey).apply()
            }
            // The tile's target activity is configured by its simple class name
            val activityClass = Class.forName("com.tornevo.core.activity." + AppConfig.getMainTileActivity())
            val intent = Intent(context, activityClass)
            intent.putExtra("title", AppUtils.getStringResource(R.string.main_tile_title))
            fragment.startActivity(intent)
        }

        private fun loadDataLambda5(fragment: NewUIHomeFragment, view: View?) {
            fragment.startActivity(Intent(fragment.context, TestimonialActivity::class.java))
        }

        private fun loadDataLambda6(fragment: NewUIHomeFragment, view: View?) {
            (fragment.binding.paymentBinding.rootLayout as LinearLayout).callOnClick()
        }

        private fun loadDataLambda7(fragment: NewUIHomeFragment, view: View?) {
            // putString with null removes the key. commit writes synchronously, so both selections
            // are cleared before StudyMaterialActivity is started.
            fragment.sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
            fragment.sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
            val intent = Intent(fragment.context, StudyMaterialActivity::class.java).putExtra("isEBook", true)
            fragment.startActivity(intent.putExtra("title", AppUtils.formatTitle(fragment.binding.ebookTitle.text.toString())))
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
            fragment.binding.scrollView.getChildAt(0).getGlobalVisibleRect(rect)
            // This runs on every scroll change, so showGuide is called again on each scroll while
            // GUIDE_SHOWN is still false. rect.top is in screen pixels, so the same threshold
            // falls at a different point on each screen size.
            if (rect.top <= 1300 && !fragment.sharedPreferences.getBoolean("GUIDE_SHOWN", false)) {
                fragment.showGuide()
            }
        }

        private fun loadDataLambda9(fragment: NewUIHomeFragment, view: View?) {
            val intent = Intent(fragment.activity, NavigationLiveClassActivity::class.java)
            intent.putExtra("title", fragment.activity.getString(R.string.embeds_title_home))
            fragment.startActivity(intent)
        }
    }
}
