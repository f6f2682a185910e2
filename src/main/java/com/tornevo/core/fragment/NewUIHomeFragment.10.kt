package com.tornevo.core.fragment

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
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
import com.tornevo.core.adapter.CardSliderAdapter
import com.tornevo.core.adapter.CourseActionListener
import com.tornevo.core.adapter.CourseActionListener2
import com.tornevo.core.adapter.CourseListener
import com.tornevo.core.adapter.CoursePurchaseListener
import com.tornevo.core.adapter.FolderCourseAdapter
import com.tornevo.core.adapter.FolderFilterOneAdapter
import com.tornevo.core.adapter.ItemCallback
import com.tornevo.core.adapter.LiveClassAdapter3
import com.tornevo.core.adapter.OnPageChangeListener
import com.tornevo.core.adapter.QuizListAdapter
import com.tornevo.core.adapter.SectionListener
import com.tornevo.core.adapter.SliderImageAdapter
import com.tornevo.core.adapter.TileClickListener2
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.NavigationLiveClassDataModel
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.QuizTitleModel
import com.tornevo.core.model.TestPassSubscriptionDataModel
import com.tornevo.core.model.Tile
import com.tornevo.core.model.TilesModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.ProgressLoader
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.github.islamkhsh.CardSliderViewPager
import com.google.gson.Gson
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations
import app.config.AppConfig
import databinding.HomeFragmentBinding
import logging.DebugLog

/**
 * Home screen fragment that implements many view callbacks. Each callback fills or hides one
 * section of the home layout.
 */
class NewUIHomeFragment : CustomFragment(), CategoriesDialogView, SliderView3, CourseActionListener2,
    CourseActionListener, FeaturedFolderView, CouponView, CounsellingView, FeedView, TileClickListener2,
    CoursePurchaseListener, FeaturedNormalView, CourseView, TestimonialsView, CourseListener,
    UserCategoriesView, FolderCourseView, TestPassSubscriptionView, SectionListener, LiveVideosView,
    OnPageChangeListener, TestTitleView2, BillingView, TestSeriesView, TestSeriesSubjectView,
    QuizTitleView, ItemCallback, TestSeriesExamView {

    private lateinit var binding: HomeFragmentBinding
    private lateinit var activity: Activity
    private var tilesModel: TilesModel? = null

    private lateinit var courseViewModel: CourseViewModel

    lateinit var embedsRecycler: RecyclerView
    lateinit var liveClassAdapter: LiveClassAdapter3
    lateinit var seeMoreEmbeds: TextView
    private var liveClassesViewModel: NavigationLiveClassViewModel? = null
    var loader: ProgressLoader? = null
    private var startIndex = 0

    private var isLoading: Boolean = false
    private lateinit var quizListAdapter: QuizListAdapter
    private lateinit var testSeriesViewModel: TestSeriesViewModel

    /**
     * Both slider settings are read once per fragment instance. Later config changes apply only to
     * new instances.
     */
    private var sliderDelay = AppConfig.getSliderDelay()
    private var cardTypeSlider = AppConfig.isCardTypeSlider()
    
    override fun setFolderFilterThreeCourses(courseModels: List<CourseModel>?, pos: Int, isBatchOne: Boolean) {
        // isBatchOne chooses the adapter type. Each call builds a fresh adapter and layout
        // manager, replacing whatever the row showed.
        if (isBatchOne) {
            if (!AppUtils.isEmpty(courseModels)) {
                binding.v.visibility = View.VISIBLE
                val folderFilterOneAdapter = FolderFilterOneAdapter(this)
                binding.w.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                binding.w.adapter = folderFilterOneAdapter
                folderFilterOneAdapter.items = courseModels!!.toMutableList()
                folderFilterOneAdapter.notifyDataSetChanged()
            } else {
                // A null or empty list hides the whole section.
                binding.v.visibility = View.GONE
            }
        } else {
            if (!AppUtils.isEmpty(courseModels)) {
                binding.v.visibility = View.VISIBLE
                val folderCourseAdapter = FolderCourseAdapter(this, false, true, this)
                binding.w.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                binding.w.adapter = folderCourseAdapter
                folderCourseAdapter.submitList(courseModels!!)
            } else {
                binding.v.visibility = View.GONE
            }
        }
    }

    /**
     * Mirrors setFolderFilterThreeCourses but drives the x/y views instead of v/w.
     */
    override fun setFolderFilterTwoCourses(courseModels: List<CourseModel>?, pos: Int, isBatchOne: Boolean) {
        if (isBatchOne) {
            if (!AppUtils.isEmpty(courseModels)) {
                binding.x.visibility = View.VISIBLE
                val folderFilterOneAdapter = FolderFilterOneAdapter(this)
                binding.y.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                binding.y.adapter = folderFilterOneAdapter
                folderFilterOneAdapter.items = courseModels!!.toMutableList()
                folderFilterOneAdapter.notifyDataSetChanged()
            } else {
                binding.x.visibility = View.GONE
            }
        } else {
            if (!AppUtils.isEmpty(courseModels)) {
                binding.x.visibility = View.VISIBLE
                val folderCourseAdapter = FolderCourseAdapter(this, false, true, this)
                binding.y.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                binding.y.adapter = folderCourseAdapter
                folderCourseAdapter.submitList(courseModels!!)
            } else {
                binding.x.visibility = View.GONE
            }
        }
    }

    override fun setLatestQuiz(quizTitleModels: List<QuizTitleModel>?) {
        // Shows the empty layout only when this batch is empty and the adapter already holds
        // nothing. The check runs before any clearing below.
        handleLayouts(AppUtils.isEmpty(quizTitleModels) && quizListAdapter.items.size == 0)
        // isLoading marks a fresh load: old items are cleared once, then later batches are
        // appended.
        if (isLoading) {
            quizListAdapter.clearItems()
            isLoading = false
        }
        quizTitleModels?.let { quizListAdapter.addItems(it) }
    }

    override fun setLiveVideos(arrayList: List<NavigationLiveClassDataModel>?) {
        try {
            // Visibility follows the view model flag, not the list. A null list throws, is caught
            // below, and the layout keeps its previous visibility.
            if (liveClassesViewModel!!.isLiveClassPresent) {
                getEmbedsLayout().visibility = View.VISIBLE
                liveClassAdapter = LiveClassAdapter3(getActivity(), arrayList)
                // startIndex grows by each batch size, for example 0, then 5, then 12. The
                // adapter, however, is rebuilt with only the current batch.
                startIndex += arrayList!!.size
                embedsRecycler.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                embedsRecycler.adapter = liveClassAdapter
                liveClassAdapter.notifyDataSetChanged()
            } else {
                getEmbedsLayout().visibility = View.GONE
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

    override fun setQuizTitles(quizTitleModels: List<QuizTitleModel>?) {
        // Same rules as setLatestQuiz: empty layout only when nothing is shown, and one clear per
        // fresh load.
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

    override fun setSlider() {
        val sliderData = dashboardViewModel.getSliderData()
        // Visibility is set before the empty check, so only the container for the configured
        // slider type is shown even when there is no data.
        binding.W.visibility = if (cardTypeSlider) View.GONE else View.VISIBLE
        (binding.g.b as RelativeLayout).visibility = if (cardTypeSlider) View.VISIBLE else View.GONE

        if (AppUtils.isEmpty(sliderData)) {
            return
        }
        
        if (cardTypeSlider) {
            if (AppUtils.isTablet(context)) {
                // Tablets get a card slider 30% of screen height, for example 2000 px gives 600
                // px. The -1 width fills the parent.
                val height = (AppUtils.getScreenHeight() * 0.3).toInt()
                (binding.g.b as RelativeLayout).layoutParams = LinearLayout.LayoutParams(-1, height)
            }
            (binding.g.c as CardSliderViewPager).adapter = CardSliderAdapter(sliderData!!)
        } else {
            val sliderAdapter = SliderImageAdapter(activity, sliderData, false)
            binding.W.setSliderAdapter(sliderAdapter)
            binding.W.setIndicatorAnimation(IndicatorAnimationType.WORM)
            binding.W.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
            binding.W.setAutoCycleDirection(2)
            binding.W.setIndicatorSelectedColor(Color.WHITE)
            binding.W.setIndicatorUnselectedColor(Color.GRAY)
            // Delay comes from AppConfig, read once when the fragment is created.
            binding.W.scrollTimeInSec = sliderDelay
            binding.W.startAutoCycle()
        }
    }
    
    /**
     * Stores the subscription as JSON before checking is_paid, so the saved list reflects the
     * latest response whether or not it is paid. A null model leaves preferences and tiles
     * untouched.
     */
    override fun setTestPassSubscriptions(model: TestPassSubscriptionDataModel?) {
        (model)?.let { subModel ->
            sharedPreferences.edit().putString("TESTPASS_SUBSCRIPTION_LIST", Gson().toJson(subModel)).apply()
            // Paid: re-reads the full TILES_CONFIG from preferences rather than reusing
            // tilesModel. Tiles removed on an earlier unpaid pass, such as id 10, come back. The
            // non-null assertion requires TILES_CONFIG to be stored.
            if (subModel.is_paid == 1) {
                sharedPreferences.edit().putBoolean("TESTPASS_SUBSCRIPTION", true).apply()
                val tilesFromPreferences = Gson().fromJson(
                    tilesSharedPreferences.getString("TILES_CONFIG", null), TilesModel::class.java
                )
                setTiles(tilesFromPreferences!!)
            } else {
                // Unpaid: drops tile id 10 from the in-memory tiles in place, which requires the
                // list to be mutable at runtime. Repeating this is harmless because removeIf
                // simply finds nothing.
                tilesModel?.let {
                    (it.tiles as MutableList<Tile>).removeIf { obj: Tile -> obj.id == 10 }
                }
                // Requires tilesModel to have been set before an unpaid subscription arrives.
                setTiles(tilesModel!!)
            }
        }
    }
}
