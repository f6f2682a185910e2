/*
 * Builds a market dashboard screen with a promotional slider, a row of shortcut tiles, a
 * horizontally scrolling index ticker, and horizontal lists of top gainers, top losers, trending
 * news, commodities, currencies and featured stocks. onViewCreated sets up the fixed parts and
 * first renders whatever SensexDataViewModel already holds. After 500 ms it asks that view model
 * to reload the ticker, gainers, losers and news, passing this fragment as the callback so results
 * come back through the set...Data methods. Most setters copy the incoming list into a fresh field
 * and attach a new adapter, or hide the section's container when the data is empty. Shortcut
 * callbacks scroll to a section only when its list has data, and item callbacks open detail, web
 * view or share flows.
 */
package com.tornevo.core.fragment

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.binding.HomeContentBinding
import app.callback.CategoriesDialogView
import app.callback.SliderView3
import app.callback.StocksView
import app.config.AppConfig
import com.smarteist.autoimageslider.SliderView

import com.tornevo.core.activity.MainActivity
import com.tornevo.core.activity.NewsWebViewActivity
import com.tornevo.core.activity.SearchSharesActivity
import com.tornevo.core.activity.ShareDetailPageActivity
import com.tornevo.core.activity.TrendingNewsListActivity
import com.tornevo.core.adapter.CardSliderAdapter
import com.tornevo.core.adapter.CategoryAdapter
import com.tornevo.core.adapter.AppCategoryAdapter
import com.tornevo.core.adapter.FolderCourseListener
import com.tornevo.core.adapter.FolderFilterOneAdapter
import com.tornevo.core.adapter.MarketingNotificationListener
import com.tornevo.core.adapter.CourseSelectionListener
import com.tornevo.core.adapter.SliderImageAdapter
import com.tornevo.core.adapter.TickerAdapter
import com.tornevo.core.adapter.TopGainersAdapter
import com.tornevo.core.adapter.TopLoosersAdapter
import com.tornevo.core.adapter.TrendingNewsAdapter
import com.tornevo.core.adapter.TrendingNewsListener
import com.tornevo.core.model.AllShareModel
import com.tornevo.core.model.CommoditiesModel
import com.tornevo.core.model.CourseCategoryItem
import com.tornevo.core.model.CurrencyModel
import com.tornevo.core.model.FeatureStocksDataModel
import com.tornevo.core.model.FeaturedStocksModel
import com.tornevo.core.model.IndexesModel
import com.tornevo.core.model.SensexNiftyResponseModel
import com.tornevo.core.model.SensexNiftyResponseModelItem
import com.tornevo.core.model.SliderModel
import com.tornevo.core.model.TopGainerX
import com.tornevo.core.model.TopLooser
import com.tornevo.core.model.TrendingNew
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.viewmodel.SensexDataViewModel
import com.classcast.studymantra.R
import com.github.islamkhsh.CardSliderViewPager
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations

import helpers.PreferenceUtils
import logging.DebugLog

/**
 * Implements each callback interface itself, so view models and adapters report data and taps
 * straight back to this fragment.
 */
class MarketFragmentFinance : CustomFragment(), CategoriesDialogView, SliderView3, StocksView,
    TrendingNewsListener, MarketingNotificationListener, FolderCourseListener,
    CourseSelectionListener {
    private val configHelper= AppConfig.INSTANCE
    private lateinit var activity: Activity
    /**
     * Read once when the fragment is constructed; setSlider uses it to choose between the card
     * pager and the image slider.
     */
    private val cardTypeSlider = AppConfig.isCardTypeSlider()
    /**
     * When true, onViewCreated hides tabsLayout and never requests slider data.
     */
    private val hideSlider = AppConfig.isHideSlider()
    private val testimonialDisplay = AppConfig.isTestimonialDisplay()
    /**
     * Passed to setScrollTimeInSec, so it is a value in seconds.
     */
    private val sliderDelay = AppConfig.getSliderDelay()
    private lateinit var binding: HomeContentBinding

    /**
     * Assigned only inside setCommoditiesData, and only when that call receives data.
     */
    private lateinit var commoditiesDataList: ArrayList<CommoditiesModel>
    private lateinit var currenciesDataList: ArrayList<CurrencyModel>
    private lateinit var indexesListFeatureStocks: ArrayList<FeaturedStocksModel>
    /**
     * Created in onViewCreated and refilled by setSensexNiftyData, which clears it first so quotes
     * do not pile up across deliveries.
     */
    private lateinit var tickerDataList: ArrayList<SensexNiftyResponseModelItem>
    private lateinit var topGainerList: ArrayList<TopGainerX>
    private lateinit var topLooserList: ArrayList<TopLooser>
    private lateinit var trendingNewsList: ArrayList<TrendingNew>
    /**
     * Public and kept across view recreation: onViewCreated only builds it when it has not been
     * initialized yet.
     */
    lateinit var tickerAdapter: TickerAdapter
    private lateinit var sensexDataViewModel: SensexDataViewModel
    /**
     * Each call creates a new IntRef counter and posts a new AutoScrollRunnable after 500 ms;
     * setSensexNiftyData calls this on every non-empty delivery.
     */
    private fun autoScroll() {
        val scrollState=kotlin.jvm.internal.Ref.IntRef()

        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(AutoScrollRunnable(this,scrollState,handler ), 500)
    }

    /**
     * Joins the item's title and link with a fixed promotional line; shareWithoutLinkNews uses the
     * result.
     */
    private fun getSharingText(tn: TrendingNew): String {
        return "\uD83C\uDF0D Market news: " + tn.title + "\nDetails here:" + tn.link + " \nCheckout more Market news Download the Finlearn app now: https://play.google.com/store/apps/details?id=com.example.finlearn"
    }

    /**
     * Filled by setIndexes with the three shortcut tiles.
     */
    private lateinit var indexesList: ArrayList<IndexesModel>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
      // binding is created here, and every later method reads it, so no UI method may run before
      // onCreateView.
      val view=inflater.inflate(R.layout.fragment_market__finance, null, false)
        binding=HomeContentBinding.bind(view)
      return view
    }
    /**
     * Builds three fixed shortcut tiles with ids "2", "3" and "4" in a horizontal list. The
     * fragment is passed to the adapter as its listener.
     */
    private fun setIndexes() {
        indexesList = ArrayList()
        indexesList.add(IndexesModel("2", "Top \nGainers", R.drawable.top_gainers))

        indexesList.add(IndexesModel("3", "Top \nLosers", R.drawable.top_losers))
        indexesList.add(IndexesModel("4", "News", R.drawable.trending_news))

        PreferenceUtils.setLinearLayoutManager(RecyclerView.HORIZONTAL, false, binding.popularList)
        binding.popularList.setHasFixedSize(true)
        val adapter = FolderFilterOneAdapter(
            activity, this
        )
        binding.popularList.setAdapter(adapter)
        adapter.items = indexesList
        adapter.notifyDataSetChanged()
    }


    /**
     * Animates the scroll view from its current offset to the top of liveLayout over 500 ms. For
     * example, from offset 0 to a target of 1200 each frame calls scrollTo with an intermediate
     * value. The size check matters because setTopGainersData hides liveLayout when it receives no
     * data; an empty list shows a toast instead.
     */
    override fun goToTopGainers() {
        if (topGainerList.size > 0) {
            val targetY: Int = binding.liveLayout.getTop()
            val currentScrollY: Int = binding.scrollView.getScrollY()
            val valueAnimator = ValueAnimator.ofInt(currentScrollY, targetY).apply {
                addUpdateListener { animation ->
                    binding.scrollView.scrollTo(0, animation.animatedValue as Int)
                }
                duration = 500 // Animation duration in milliseconds
            }
            valueAnimator.start()
        } else {
            showMessage("No data found")
        }
    }

    /**
     * Same animated scroll as goToTopGainers, targeting footerLayout, which setTrendingNewsData
     * hides when there is no news.
     */
    override fun goToTrendingNewsLists() {
        if (trendingNewsList.size > 0) {
            val targetY: Int = binding.footerLayout.getTop()
            val currentScrollY: Int = binding.scrollView.getScrollY()
            val valueAnimator = ValueAnimator.ofInt(currentScrollY, targetY).apply {
                addUpdateListener { animation ->
                    binding.scrollView.scrollTo(0, animation.animatedValue as Int)
                }
                duration = 500 // Animation duration in milliseconds
            }
            valueAnimator.start()
        } else {
            showMessage("No data found")
        }
    }

    /**
     * Same animated scroll, targeting freeLayout, which setTopLoosersData hides when there are no
     * losers.
     */
    override fun gotoTopLoosers() {
        if (topLooserList.size > 0) {
            val targetY: Int = binding.freeLayout.getTop()
            val currentScrollY: Int = binding.scrollView.getScrollY()
            val valueAnimator = ValueAnimator.ofInt(currentScrollY, targetY).apply {
                addUpdateListener { animation ->
                    binding.scrollView.scrollTo(0, animation.animatedValue as Int)
                }
                duration = 500 // Animation duration in milliseconds
            }
            valueAnimator.start()
        } else {
            showMessage("No data found")
        }
    }

    /**
     * The cast requires the host activity to be MainActivity; any other host throws
     * ClassCastException.
     */
    override fun hideDialog() {
        (activity as MainActivity).dismissPleaseWaitDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before any adapter, intent or toast below is created, since all of them read
        // this lateinit field.
        activity = requireActivity()
        // Scoped to this fragment, so the view model and its cached lists outlive a recreated view
        // or a configuration change. That is what lets the cached branches below render at once.
        sensexDataViewModel = ViewModelProvider(this).get(
            SensexDataViewModel::class.java
        )
        // With the slider hidden, no fetch is made. Otherwise the fetch reports back to this
        // fragment.
        if (hideSlider) binding.tabsLayout.setVisibility(View.GONE) else dashboardViewModel.fetchSliderData(
            this, false
        );
        // Renders whatever slider data dashboardViewModel holds right now.
        setSlider()
        setIndexes()
        // These four lists must exist before the cached setters below run and before any shortcut
        // callback reads their size.
        tickerDataList = ArrayList()
        topGainerList = ArrayList()
        topLooserList = ArrayList()
        trendingNewsList = ArrayList()

        if (!::tickerAdapter.isInitialized) {
            tickerAdapter = TickerAdapter(activity)
        }
        // Cached results are drawn immediately, so old values show until the delayed reload
        // replaces them.
        if (!AppUtils.isNullOrEmpty(sensexDataViewModel.cachedSenNifty)) {
            setSensexNiftyData(sensexDataViewModel.cachedSenNifty)
        }
        if (!AppUtils.isNullOrEmpty(sensexDataViewModel.topGainers)) {
            setTopGainersData(sensexDataViewModel.topGainers)
        }
        if (!AppUtils.isNullOrEmpty(sensexDataViewModel.topLoosers)) {
            setTopLoosersData(sensexDataViewModel.topLoosers)
        }
        if (!AppUtils.isNullOrEmpty(sensexDataViewModel.trendingNews)) {
            setTrendingNewsData(sensexDataViewModel.trendingNews)
        }
        // Refresh all market data after a short delay
        Handler(Looper.getMainLooper()).postDelayed({
            sensexDataViewModel.getSenNiftyData(this)
            sensexDataViewModel.getTopGainers(this)
            sensexDataViewModel.getTopLoosers(this)
            sensexDataViewModel.getTrendingNews(this)
        }, 500)
        // The testimonial block is shown or hidden from the config flag read at construction.
        binding.listSection.rootLayout.setVisibility(if (testimonialDisplay) View.VISIBLE else View.GONE)
        // The full news list opens only once at least one news item has arrived.
        binding.footerText.setOnClickListener {
            if (trendingNewsList.size > 0) {
                startActivity(Intent(activity, TrendingNewsListActivity::class.java))
            }
        }
        binding.bottomLayout.setOnClickListener {
            startActivity(Intent(activity, SearchSharesActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Opens the article only when the device is online, passing the link and title as "url" and
     * "title" extras. A failure to start the activity is logged, and the return skips the offline
     * toast.
     */
    override fun readNow(model: TrendingNew) {
        if (AppUtils.isOnline(activity)) {
            try {
                val intent = Intent(activity, NewsWebViewActivity::class.java)
                intent.putExtra("url", model.link)
                intent.putExtra("title", model.title)
                startActivity(intent)
            } catch (e: Exception) {
                DebugLog.logError()
            }
            return
        }
        showMessage("No Internet")
    }

    override fun setCategories(topCategories: MutableList<CourseCategoryItem>?) {
    }

    /**
     * Copies the data into a new list and shows it horizontally with CategoryAdapter mode 0. Empty
     * input hides headerLayout and leaves the field unassigned.
     */
    override fun setCommoditiesData(commoditiesData: MutableList<CommoditiesModel>) {
        if (!AppUtils.isNullOrEmpty(commoditiesData)) {
            commoditiesDataList = ArrayList()
            commoditiesDataList.addAll(commoditiesData)
            PreferenceUtils.setLinearLayoutManager(RecyclerView.HORIZONTAL, false, binding.categoryList)
            binding.categoryList.setHasFixedSize(true)
            val adapter = CategoryAdapter(
                activity, 0
            )
            binding.categoryList.setAdapter(adapter)
            adapter.items = commoditiesDataList
            adapter.notifyDataSetChanged()
        } else binding.headerLayout.setVisibility(View.GONE)
    }

    /**
     * Uses the default layout manager and CategoryAdapter mode 1 for newCoursesList. Empty input
     * hides popularLayout.
     */
    override fun setCurrencies(currencyDataModel: MutableList<CurrencyModel>) {
        if (!AppUtils.isNullOrEmpty(currencyDataModel)) {
            currenciesDataList = ArrayList()
            currenciesDataList.addAll(currencyDataModel)
            PreferenceUtils.setDefaultLayoutManager(binding.newCoursesList)
            binding.newCoursesList.setHasFixedSize(true)
            val adapter = CategoryAdapter(
                activity, 1
            )
            binding.newCoursesList.setAdapter(adapter)
            adapter.items = currenciesDataList
            adapter.notifyDataSetChanged()
        } else binding.popularLayout.setVisibility(View.GONE)
    }

    /**
     * Shows featured stocks horizontally in freeList. Empty input hides newCoursesLayout.
     */
    override fun setFeaturedStocksData(featureStocksDataModel: FeatureStocksDataModel) {
        if (!AppUtils.isNullOrEmpty(featureStocksDataModel.featuredStocks)) {
            indexesListFeatureStocks = ArrayList()
            indexesListFeatureStocks.addAll(featureStocksDataModel.featuredStocks)
            PreferenceUtils.setLinearLayoutManager(RecyclerView.HORIZONTAL, false, binding.freeList)
            binding.freeList.setHasFixedSize(true)
            val adapter = AppCategoryAdapter()
            binding.freeList.setAdapter(adapter)
            adapter.items = indexesListFeatureStocks
            adapter.notifyDataSetChanged()
        } else binding.newCoursesLayout.setVisibility(View.GONE)
    }

    @SuppressLint("UseCompatLoadingForDrawables", "ResourceAsColor")
    override fun setSensexNiftyData(model: SensexNiftyResponseModel?) {

        // The non-empty check is what makes the model!! below hold.
        if (!AppUtils.isNullOrEmpty(model)) {
            binding.gridList.setVisibility(View.VISIBLE)
            if (!AppUtils.isNullOrEmpty(tickerDataList)) {
                tickerDataList.clear()
            }
            tickerDataList.addAll(model!!)
            // Overrides smoothScrollToPosition so every smooth scroll on the ticker goes through
            // TickerSmoothScroller built with 1, instead of the default scroller.
            val gridLayoutManager = object : LinearLayoutManager(activity) {
                override fun smoothScrollToPosition(
                    recyclerView: RecyclerView?, state: RecyclerView.State, position: Int
                ) {
                    val smoothScroller = TickerSmoothScroller(activity, 1)
                    smoothScroller.targetPosition = position
                    startSmoothScroll(smoothScroller)
                }
            };

            // Runs again on each delivery, so repeated refreshes post additional runnables.
            autoScroll()

            gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL)
            binding.gridList.setLayoutManager(gridLayoutManager)
            binding.gridList.setHasFixedSize(true)
            // Keeps up to 1000 off-screen ticker item views cached rather than rebinding them.
            binding.gridList.setItemViewCacheSize(1000)
            binding.gridList.setDrawingCacheEnabled(true)
            binding.gridList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH)

            if (tickerAdapter != null) {
                // The adapter's old items are cleared and the change is announced before the new
                // quotes are added. The same list is then passed to addItems twice in a row.
                tickerAdapter.items.clear()
                tickerAdapter.notifyDataSetChanged()

                tickerAdapter.addItems(tickerDataList)
                tickerAdapter.addItems(tickerDataList)


            }

            binding.gridList.setAdapter(tickerAdapter)
        } else binding.gridList.setVisibility(View.GONE)

    }


    /**
     * Sets visibility from cardTypeSlider even when there is no slider data; an adapter is
     * attached only for a non-empty list.
     */
    override fun setSlider() {
        val sliderDataList: List<SliderModel>? = dashboardViewModel.sliderData
        binding.imageSlider.setVisibility(if (cardTypeSlider) View.GONE else View.VISIBLE)
        (binding.sectionHeader.first as View).setVisibility(if (cardTypeSlider) View.VISIBLE else View.GONE)
        if (!AppUtils.isNullOrEmpty(sliderDataList)) {
            // Card mode attaches CardSliderAdapter to the second view of sectionHeader, whose
            // first view was made visible above.
            if (cardTypeSlider) {
                (binding.sectionHeader.second as CardSliderViewPager).setAdapter(
                    CardSliderAdapter(
                        sliderDataList!!
                    )
                )
            } else {
                // Image mode uses a worm indicator, a back-and-forth cycle, white and gray
                // indicator colors and a sliderDelay-second interval, then starts cycling.
                val sliderImageAdapter =
                    SliderImageAdapter(activity, sliderDataList, false)
                binding.imageSlider.setSliderAdapter(sliderImageAdapter)
                binding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM)
                binding.imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                binding.imageSlider.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH)
                binding.imageSlider.setIndicatorSelectedColor(Color.WHITE)
                binding.imageSlider.setIndicatorUnselectedColor(Color.GRAY)
                binding.imageSlider.setScrollTimeInSec(sliderDelay)
                binding.imageSlider.startAutoCycle()
            }
        }
    }

    override fun setSearchData(allShareDataModel: MutableList<AllShareModel>) {

    }

    /**
     * Replaces topGainerList with a new copy, so goToTopGainers sees the latest size. The adapter
     * gets this fragment as listener, so taps reach viewShareDetail(TopGainerX). On empty input
     * liveLayout is hidden and the previous list stays in the field.
     */
    override fun setTopGainersData(topGainersData: MutableList<TopGainerX>) {
        if (!AppUtils.isNullOrEmpty(topGainersData)) {
            topGainerList = ArrayList()
            topGainerList.addAll(topGainersData)

            PreferenceUtils.setLinearLayoutManager(RecyclerView.HORIZONTAL, false, binding.featuredList)
            binding.featuredList.setHasFixedSize(true)
            val adapter = TopGainersAdapter(
                activity, this, false

            )
            binding.featuredList.setAdapter(adapter)
            adapter.items = topGainerList
            adapter.notifyDataSetChanged()
        } else binding.liveLayout.setVisibility(View.GONE)


    }

    /**
     * Same pattern as the gainers, for recentList; taps reach viewShareDetail(TopLooser), and
     * empty input hides freeLayout.
     */
    override fun setTopLoosersData(topLoosersData: MutableList<TopLooser>) {
        if (!AppUtils.isNullOrEmpty(topLoosersData)) {
            topLooserList = ArrayList()
            topLooserList.addAll(topLoosersData)

            PreferenceUtils.setLinearLayoutManager(RecyclerView.HORIZONTAL, false, binding.recentList)
            binding.recentList.setHasFixedSize(true)
            val adapter = TopLoosersAdapter(
                activity, this, false

            )
            binding.recentList.setAdapter(adapter)
            adapter.items = topLooserList
            adapter.notifyDataSetChanged()
        } else binding.freeLayout.setVisibility(View.GONE)
    }


    override fun setTrendingNewsData(trendingNewsDataModel: MutableList<TrendingNew>) {
        if (!AppUtils.isNullOrEmpty(trendingNewsDataModel)) {
            trendingNewsList = ArrayList()
            // Keeps at most the first 10 items: 25 incoming items give 10, and 4 give all 4.
            // addAll copies them out of the subList view into the field's own list.
            trendingNewsList.addAll(trendingNewsDataModel.subList(0, minOf(10, trendingNewsDataModel.size)))

            PreferenceUtils.setLinearLayoutManager(RecyclerView.HORIZONTAL, false, binding.bottomList)
            binding.bottomList.setHasFixedSize(true)
            val adapter = TrendingNewsAdapter(
                activity, this
            )
            binding.bottomList.setAdapter(adapter)
            adapter.items = trendingNewsList
            adapter.notifyDataSetChanged()
        } else binding.footerLayout.setVisibility(View.GONE)
    }


    override fun shareWithoutLinkNews(model: TrendingNew) {

        // Shares the text from getSharingText through AppUtils.shareText.
        AppUtils.shareText(activity, getSharingText(model))
    }

    fun showMessage(message: String) {
        DebugLog.logInfo()
        // Uses the lateinit activity, so calling this before onViewCreated throws
        // UninitializedPropertyAccessException.
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    override fun viewShareDetail(model: TopGainerX) {

        // Opens the detail page only for a non-empty ticker_id, which is passed under the
        // "TICKER_ID" extra key.
        if (model.ticker_id.length > 0) {
            val intent = Intent(activity, ShareDetailPageActivity::class.java)
            intent.putExtra("TICKER_ID", model.ticker_id)
            startActivity(intent)
        }
    }

    override fun viewShareDetail(model: TopLooser) {
        // Same as the gainer overload, for a loser item.
        if (model.ticker_id.length > 0) {
            val intent = Intent(activity, ShareDetailPageActivity::class.java)
            intent.putExtra("TICKER_ID", model.ticker_id)
            startActivity(intent)
        }
    }
}
