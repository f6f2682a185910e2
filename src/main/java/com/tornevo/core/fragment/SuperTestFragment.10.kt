package com.tornevo.core.fragment

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.google.gson.Gson
import com.smarteist.autoimageslider.SliderAnimations
import logging.DebugLog
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import helpers.PreferenceUtils

class SuperTestFragment : CustomFragment(), CategoriesDialogView, SliderView3, CourseActionListener2,
    CourseActionListener, FeaturedFolderView, CouponView, CounsellingView, FeedView, TileClickListener2,
    CoursePurchaseListener, FeaturedNormalView, CourseView, TestimonialsView, CourseListener,
    UserCategoriesView, FolderCourseView, TestPassSubscriptionView, SectionListener, LiveVideosView,
    OnPageChangeListener, TestTitleView2, BillingView, TestSeriesView, TestSeriesSubjectView,
    QuizTitleView, ItemCallback {

    private lateinit var activity: Activity
    private lateinit var binding: HomeBinding3
    var loader: ProgressLoader? = null
    private lateinit var quizListAdapter: QuizListAdapter
    private lateinit var courseViewModel: CourseViewModel
    private lateinit var testSeriesViewModel: TestSeriesViewModel

    lateinit var embedsRecycler: RecyclerView
    lateinit var liveClassAdapter: LiveClassAdapter3
    lateinit var seeMoreEmbeds: TextView

    /**
     * True while a loader row sits at the end of quizListAdapter; the quiz callbacks remove it
     * before adding the next page.
     */
    private var isLoading = false
    /**
     * Running count of live classes received, used as the offset for the next page.
     */
    private var startIndex = 0

    private var tilesModel: TilesModel? = null
    private var liveClassesViewModel: NavigationLiveClassViewModel? = null

    /**
     * Read once when the fragment is created, so config changes apply only to a new instance.
     */
    private var cardTypeSlider: Boolean = AppConfig.isCardTypeSlider()
    private var sliderDelay: Int = AppConfig.getSliderDelay()

    /**
     * A null or empty list hides the video section. Otherwise each call builds a new adapter,
     * replacing what was shown. auto picks FolderFilterOneAdapter over FolderCourseAdapter.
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
     * Same rules as the video section, applied to the notes section.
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

    override fun setLatestQuiz(list: List<QuizTitleModel>?) {
        // The empty state shows only when this page is empty and nothing was loaded before, so an
        // empty later page keeps earlier items visible.
        handleLayouts(AppUtils.isEmpty(list) && quizListAdapter.items.size == 0)
        if (isLoading) {
            // The loader row must go before addItems, or it would stay between the old and new
            // items.
            quizListAdapter.removeLoader()
            isLoading = false
        }
        // A null list adds nothing but still clears the loader.
        if (list != null) quizListAdapter.addItems(list)
    }

    override fun setLiveVideos(list: List<NavigationLiveClassDataModel>?) {
        try {
            if (liveClassesViewModel!!.isLiveClassPresent()) {
                embedsLayout.visibility = View.VISIBLE
                liveClassAdapter = LiveClassAdapter3(getActivity(), list)
                // Each page advances the offset, e.g. pages of 10 and 6 give 16.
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

    override fun setQuizTitles(list: List<QuizTitleModel>?) {
        // Same paging rules as setLatestQuiz.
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

    override fun setSlider() {
        val list = dashboardViewModel.sliderData
        // Only one slider container is shown. This happens before the empty check, so an empty
        // list leaves the chosen container visible with no items.
        binding.imageSlider.visibility = if (cardTypeSlider) View.GONE else View.VISIBLE
        binding.searchBar.sliderLayout.visibility = if (cardTypeSlider) View.VISIBLE else View.GONE
        if (!AppUtils.isEmpty(list)) {
            if (cardTypeSlider) {
                if (AppUtils.isTablet(context)) {
                    // On tablets the card slider takes 30% of the screen height, e.g. 2000 px
                    // gives 600 px.
                    val height = (AppUtils.getScreenHeight() * 0.3).toInt()
                    val params = LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height)
                    binding.searchBar.sliderLayout.layoutParams = params
                }
                val adapter = CardSliderAdapter(list!!)
                binding.searchBar.cardSlider.adapter = adapter
            } else {
                val adapter = SliderImageAdapter(activity, list, false)
                binding.imageSlider.sliderAdapter = adapter
                binding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM)
                binding.imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                binding.imageSlider.autoCycleDirection = 2
                binding.imageSlider.indicatorSelectedColor = Color.WHITE
                binding.imageSlider.indicatorUnselectedColor = Color.GRAY
                // Seconds between slides, from AppConfig.
                binding.imageSlider.scrollTimeInSec = sliderDelay
                binding.imageSlider.startAutoCycle()
            }
        }
    }

    override fun setTestPassSubscriptions(subscription: TestPassSubscriptionDataModel?) {
        if (subscription != null) {
            // The subscription JSON is stored whether or not it is paid.
            sharedPreferences.edit().putString("TESTPASS_SUBSCRIPTION_LIST", Gson().toJson(subscription)).apply()
            if (subscription.is_paid() == 1) {
                PreferenceUtils.putBoolean(sharedPreferences, "TESTPASS_SUBSCRIPTION", true)
                // Rebuilds tiles from the stored TILES_CONFIG so sections removed earlier come
                // back. Gson returns null for a null string, so this needs that entry to have been
                // saved.
                val tilesModel2 = Gson().fromJson(tilesSharedPreferences.getString("TILES_CONFIG", null), TilesModel::class.java)
                setTiles(tilesModel2!!)
            } else {
                // Without a paid test pass the test pass tiles are left out
                tilesModel?.let { (it.tiles as MutableList<Tile>).removeIf { tile: Tile -> (tile.section == PreferenceUtils.TESTPASS || tile.section == PreferenceUtils.TESTPASS_TEST) } }
                // This call needs tilesModel to be set before this callback runs. The removal
                // above changes that list in place, so the removed tiles stay gone until the
                // config is reloaded.
                setTiles(tilesModel!!)
            }
        }
    }
}
