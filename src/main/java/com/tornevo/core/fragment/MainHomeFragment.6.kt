package com.tornevo.core.fragment

import android.os.Handler
import android.os.Looper
import androidx.appcompat.widget.TooltipCompat
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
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
import app.callback.LoadingListView
import app.callback.SliderView3
import app.callback.TestSeriesSubjectView
import app.callback.TestSeriesView
import app.callback.TestTitleView2
import app.callback.TestimonialsView
import app.callback.UserCategoriesView
import com.tornevo.core.adapter.CourseActionListener
import com.tornevo.core.adapter.CourseActionListener2
import com.tornevo.core.adapter.CourseListener
import com.tornevo.core.adapter.CoursePurchaseListener
import com.tornevo.core.adapter.HomeQuickLinkAdapter
import com.tornevo.core.adapter.OnPageChangeListener
import com.tornevo.core.adapter.QuickLinkClickListener
import com.tornevo.core.adapter.SectionListener
import com.tornevo.core.adapter.TileClickListener2
import com.tornevo.core.model.ConfigurationModel
import com.tornevo.core.model.SocialLinksModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.ProgressLoader
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel
import com.tornevo.core.viewmodel.QuickLinkViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.classcast.studymantra.R
import app.config.AppConfig
import app.binding.DashboardBinding
import app.binding.TwoViewBinding
import logging.DebugLog as Logger

/**
 * Home screen fragment. It implements the callback interfaces itself, so each view model call
 * below passes this and delivers its result straight back here.
 */
class MainHomeFragment : CustomFragment(), CategoriesDialogView, SliderView3, CourseActionListener2,
    CourseActionListener, FeaturedFolderView, CouponView, CounsellingView,
    FeedView, TileClickListener2, CoursePurchaseListener, FeaturedNormalView, CourseView,
    TestimonialsView, CourseListener, UserCategoriesView, FolderCourseView, SectionListener,
    LiveVideosView, TestSeriesView, OnPageChangeListener, TestTitleView2, TestSeriesSubjectView,
    BillingView, QuickLinkClickListener, LoadingListView {

    private lateinit var courseViewModel: CourseViewModel
    lateinit var binding: DashboardBinding
    /**
     * These flags are read from AppConfig once, when the fragment is constructed. Config changes
     * made after that are not seen by this instance.
     */
    private var showTestimonials: Boolean = AppConfig.isShowTestimonials()
    private var helplineInHome: Boolean = AppConfig.isHelplineInHome()
    private var hideSlider: Boolean = AppConfig.isHideSlider()
    private var infoInHome: String = AppConfig.getInfoInHome()
    private var poweredByAppx: Boolean = AppConfig.isPoweredByAppx()
    private var showSocialsInHome: Boolean = AppConfig.isShowSocialsInHome()
    private var testimonialDisplay: Boolean = AppConfig.isTestimonialDisplay()
    private var showNewTestimonialUi: Boolean = AppConfig.isTestimonialNewUi()
    private var showEmbedInHome: Boolean = AppConfig.isShowEmbedsInHome()
    private var showUnPurchasedCourses: Boolean = AppConfig.isShowUnpurchasedCourses()
    private lateinit var quicklinksContainer: LinearLayout
    private var scrollingText: TextView? = null
    private lateinit var folderCourseViewModel: FolderCourseViewModel
    private var folderCoursesFilterOneKey: String = AppConfig.getFolderCoursesFilterOneKey()
    private var folderCoursesFilterThreeKey: String = AppConfig.getFolderCoursesFilterThreeKey()
    private var folderCoursesFilterTwoKey: String = AppConfig.getFolderCoursesFilterTwoKey()
    private var folderFilterOneInHome: Boolean = AppConfig.isFolderFilterOneInHome()
    private var folderFilterThreeInHome: Boolean = AppConfig.isFolderFilterThreeInHome()
    private var folderFilterTwoInHome: Boolean = AppConfig.isFolderFilterTwoInHome()
    private var mainTileInHome: Boolean = AppConfig.isMainTileInHome()
    private lateinit var quicklinksRecycler: RecyclerView
    private lateinit var quickLinkViewModel: QuickLinkViewModel
    private var secondaryMainTileInHome: Boolean = AppConfig.isSecondaryMainTileInHome()
    /**
     * Quick links show only when the configuration has been updated and SHOW_QUICK_LINKS_IN_HOME
     * is exactly "1". An empty value or any other value leaves them hidden.
     */
    private var showQuickLinksInHome: Boolean = if (AppConfig.isConfigurationUpdated() && !AppUtils.isEmptyString(AppConfig.getConfiguration().basic.SHOW_QUICK_LINKS_IN_HOME)) {
            "1" == AppConfig.getConfiguration().basic.SHOW_QUICK_LINKS_IN_HOME
        } else false
    private lateinit var testSeriesViewModel: TestSeriesViewModel
    private var liveClassesViewModel: NavigationLiveClassViewModel? = null
    private var loader: ProgressLoader? = null
    private val sliderRunningText: String = AppConfig.getSliderRunningText()
    private lateinit var llTestSeries: LinearLayout
    private lateinit var rvTestSeries: RecyclerView
    private lateinit var tvSeeAllTestSeries: TextView
    private lateinit var socialLinks: List<SocialLinksModel>

    /**
     * settingsInterface is static, so it is shared by every instance. Each loadData call
     * overwrites it, and the most recent caller wins.
     */
    companion object {

        @JvmField
        var settingsInterface: SettingsInterface? = null
    }

    /**
     * Builds the home screen from the config flags. It runs only while the fragment is attached
     * and has a context. Otherwise it just hides the loader and sets nothing up.
     */
    fun loadData(model: ConfigurationModel, view: View) {
        if (isAdded && context != null) {
            try {
                scrollingText = view.findViewById(R.id.scrolling_text)
            } catch (ignore: Exception) {
            }
            // Links come from the view model first. If that list is empty, the links configured at
            // build time are used instead.
            if (showSocialsInHome) {
                socialLinks = dashboardViewModel.socialLinks
                if (!AppUtils.isListEmpty(socialLinks)) {
                    socialContacts()
                } else {
                    socialContactsFromGradle()
                }
            } else {
                binding.socialLinksInclude.root.visibility = View.GONE
            }
            if (hideSlider) {
                binding.listLayout.visibility = View.GONE
            } else {
                // On tablets the slider height follows the screen width. For example, a width of
                // 1200 px gives 1200 * 0.3 = 360 px, with 10 px side margins. Phones use a fixed
                // dimension and 30 px margins.
                if (AppUtils.isTablet(context)) {
                    val height = (AppUtils.getScreenWidth() * 0.3).toInt()
                    val params = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, height
                    )
                    params.setMargins(10, 0, 10, 0)
                    binding.listLayout.layoutParams = params
                } else {
                    val height = resources.getDimensionPixelSize(R.dimen.slider_default_height)
                    val params = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, height
                    )
                    params.setMargins(30, 0, 30, 0)
                    binding.listLayout.layoutParams = params
                }
                // The slider area starts hidden even when enabled. fetchSliderData receives this
                // fragment as its callback.
                binding.listLayout.visibility = View.GONE
                dashboardViewModel.fetchSliderData(this, false)
            }
            // isSelected must be true for a marquee TextView to scroll. With no configured running
            // text, text already in the view stays visible, and an empty view is hidden.
            if (!AppUtils.isEmptyString(sliderRunningText)) {
                scrollingText?.text = sliderRunningText
                scrollingText?.visibility = View.VISIBLE
                scrollingText?.isSelected = true
            } else {
                if (!AppUtils.isEmptyString(scrollingText?.text.toString())) {
                    scrollingText?.visibility = View.VISIBLE
                    scrollingText?.isSelected = true
                } else {
                    scrollingText?.visibility = View.GONE
                }
            }
            courseViewModel.fetchCategories()
            binding.rootRelative.visibility = View.GONE
            binding.rootRelative.setOnClickListener(SocialLinksClickListener(this, 6))
            initFolderCourses()
            binding.frameContent.visibility = View.GONE
            initTiles()
            setSlider()
            if (showTestimonials) {
                // Cached testimonials are shown at once so the section is not blank. A fresh fetch
                // is still requested either way.
                if (!AppUtils.isListEmpty(dashboardViewModel.cachedTestimonials)) {
                    setTestimonials(dashboardViewModel.cachedTestimonials)
                }
                dashboardViewModel.getTestimonials(this)
            } else {
                (binding.testimonialsInclude.root as RelativeLayout).visibility = View.GONE
            }
            settingsInterface = FragmentCallback(this, 5)
            if (helplineInHome) {
                binding.bottomLayout.visibility = View.VISIBLE
                binding.bottomText.text = ""
            } else {
                binding.bottomLayout.visibility = View.GONE
            }
            if (!AppUtils.isEmptyString(infoInHome)) {
                (binding.infoInclude.infoCard as CardView).visibility = View.VISIBLE
                (binding.infoInclude.infoText as TextView).text = infoInHome
            } else {
                (binding.infoInclude.infoCard as CardView).visibility = View.GONE
            }
            (binding.poweredByInclude.poweredByLayout as LinearLayout).visibility = if (poweredByAppx) View.VISIBLE else View.GONE
            binding.cardMain.visibility = if (mainTileInHome) View.VISIBLE else View.GONE
            TooltipCompat.setTooltipText(binding.cardMain, AppConfig.getMainTileTitleInHome())
            binding.cardAlt.visibility = if (secondaryMainTileInHome) View.VISIBLE else View.GONE
            TooltipCompat.setTooltipText(binding.cardAlt, AppConfig.getSecondaryMainTileTitleInHome())
            (binding.testimonialDisplayInclude.root as LinearLayout).visibility = if (testimonialDisplay) View.VISIBLE else View.GONE
            if (testimonialDisplay && showNewTestimonialUi) {
                (binding.testimonialDisplayInclude.oldTestimonials as LinearLayout).visibility = View.GONE
                (binding.testimonialDisplayInclude.newTestimonials as TwoViewBinding).root.visibility = View.VISIBLE
            } else if (testimonialDisplay) {
                (binding.testimonialDisplayInclude.oldTestimonials as LinearLayout).visibility = View.VISIBLE
                (binding.testimonialDisplayInclude.newTestimonials as TwoViewBinding).root.visibility = View.GONE
            }
            // Each title is copied as a String now. A later change to a title label does not reach
            // its see-all listener.
            setFolderFilterSeeAllClickListener(
                binding.filterOneSeeAll, folderCoursesFilterOneKey, binding.titleText.text.toString()
            )
            setFolderFilterSeeAllClickListener(
                binding.filterTwoSeeAll, folderCoursesFilterTwoKey, binding.extraTitle.text.toString()
            )
            setFolderFilterSeeAllClickListener(
                binding.filterThreeSeeAll, folderCoursesFilterThreeKey, binding.sectionTitle.text.toString()
            )
            binding.cardAlt.setOnClickListener(SocialLinksClickListener(this, 7))
            binding.cardMain.setOnClickListener(SocialLinksClickListener(this, 8))
            try {
                // The three test-series views are lateinit and assigned only when this flag is on.
                // With the flag off, reading them throws UninitializedPropertyAccessException.
                if (AppConfig.isShowTestSeriesListingInHome()) {
                    llTestSeries = view.findViewById(R.id.ll_test_series)
                    tvSeeAllTestSeries = view.findViewById(R.id.tv_see_all_test_series)
                    rvTestSeries = view.findViewById(R.id.rv_test_series)
                    testSeriesViewModel.fetchAllTestSeries(this, 0, "")
                }
            } catch (e: Exception) {
                e.toString()
                Logger.logError()
            }
            (binding.testimonialDisplayInclude.root as LinearLayout).setOnClickListener(SocialLinksClickListener(this, 9))
            (binding.testimonialDisplayInclude.testimonialsButton as Button).setOnClickListener(SocialLinksClickListener(this, 0))
            if (showNewTestimonialUi) {
                (binding.testimonialDisplayInclude.newTestimonials as TwoViewBinding).actionButton.setOnClickListener(SocialLinksClickListener(this, 1))
            }
            // embedsLayout, embedsRecycler and seeMoreEmbeds are assigned only inside this block.
            // They must not be used when embeds are off in home.
            if (showEmbedInHome) {
                try {
                    embedsLayout = view.findViewById(R.id.embeds_layout)
                    embedsRecycler = view.findViewById(R.id.embeds_recycler)
                    seeMoreEmbeds = view.findViewById(R.id.see_more_embeds)
                    liveClassesViewModel?.fetchNavigationLiveClasses(this, 0)
                    seeMoreEmbeds.setOnClickListener(SocialLinksClickListener(this, 2))
                } catch (e: Exception) {
                    Logger.logError()
                    Logger.logError()
                }
            }
            // quicklinksRecycler and quicklinksContainer are lateinit and set only here. The
            // horizontal layout manager and the adapter are attached to the recycler in this same
            // block.
            if (showQuickLinksInHome) {
                try {
                    quicklinksRecycler = view.findViewById(R.id.quicklinks_recycler)
                    quicklinksContainer = view.findViewById(R.id.quicklinks_layout)
                    homeQuickLinkAdapter = HomeQuickLinkAdapter(this)
                    quickLinkViewModel.getQuickLinksForHomePage(this, 0)
                    quicklinksRecycler.layoutManager = LinearLayoutManager(
                        requireContext(), LinearLayoutManager.HORIZONTAL, false
                    )
                    quicklinksRecycler.setHasFixedSize(true)
                    quicklinksRecycler.adapter = homeQuickLinkAdapter
                } catch (e: Exception) {
                    e.toString()
                    Logger.logError()
                }
            }
        } else {
            loader?.hide()
        }
    }

    /**
     * Refreshes the parts that can change between visits. HomeResumeTask runs on the main thread
     * 500 ms after this call.
     */
    fun loadDataOnResume() {
        setName()
        Handler(Looper.getMainLooper()).postDelayed(HomeResumeTask(this, 0), 500L)
        binding.footerLayout.visibility = View.GONE
        // Each folder filter section is fetched or hidden independently. A section hidden here is
        // not made visible again by this method.
        if (folderFilterOneInHome) {
            folderCourseViewModel.getFolderFilterOneCourses(this, 0)
        } else {
            binding.actionLayout.visibility = View.GONE
        }
        if (folderFilterTwoInHome) {
            folderCourseViewModel.getFolderFilterTwoCourses(this, 0)
        } else {
            binding.extraLayout.visibility = View.GONE
        }
        if (folderFilterThreeInHome) {
            folderCourseViewModel.getFolderFilterThreeCourses(this, 0)
        } else {
            binding.sectionLayout.visibility = View.GONE
        }
        (binding.unpurchasedCoursesInclude.root as LinearLayout).visibility = if (showUnPurchasedCourses) View.VISIBLE else View.GONE
        // The unpurchased-courses slider is built only when its container is shown.
        if (showUnPurchasedCourses) setUnPurchasedCoursesSlider()
    }
}
