package com.tornevo.core.fragment

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.binding.HomeBinding3
import app.binding.TwoViewBinding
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
import app.config.ContentType
import app.dispatch.TypedDispatcher
import com.tornevo.core.adapter.CourseActionListener
import com.tornevo.core.adapter.CourseActionListener2
import com.tornevo.core.adapter.CourseListener
import com.tornevo.core.adapter.CoursePurchaseListener
import com.tornevo.core.adapter.ItemCallback
import com.tornevo.core.adapter.OnPageChangeListener
import com.tornevo.core.adapter.SectionListener
import com.tornevo.core.adapter.TileClickListener2
import com.tornevo.core.model.ConfigurationModel
import com.tornevo.core.model.SocialLinksModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.classcast.studymantra.R
import helpers.PreferenceUtils
import logging.DebugLog

/**
 * Implements the callback interfaces so it can pass itself to view model calls, as with
 * fetchSliderData(this, false).
 */
class SuperTestFragment : CustomFragment(), CategoriesDialogView, SliderView3, CourseActionListener2, CourseActionListener,
                            FeaturedFolderView, CouponView, CounsellingView, FeedView, TileClickListener2, CoursePurchaseListener, FeaturedNormalView,
                            CourseView, TestimonialsView, CourseListener, UserCategoriesView, FolderCourseView, TestPassSubscriptionView,
                            SectionListener, LiveVideosView, OnPageChangeListener, TestTitleView2, BillingView, TestSeriesView,
                            TestSeriesSubjectView, QuizTitleView, ItemCallback {

    private lateinit var binding: HomeBinding3
    private lateinit var courseViewModel: CourseViewModel
    private lateinit var folderCourseViewModel: FolderCourseViewModel

    private var scrollingText: TextView? = null
    private lateinit var socialLinks: List<SocialLinksModel>
    private lateinit var testSeriesIsPaid: String
    private lateinit var testSeriesViewModel: TestSeriesViewModel
    /**
     * These flags are read from AppConfig once, when the fragment instance is created. Later
     * config changes are not seen by this instance.
     */
    private var showTestimonials: Boolean = AppConfig.isShowTestimonials()
    private var helplineInHome: Boolean = AppConfig.isHelplineInHome()
    private var hideSlider: Boolean = AppConfig.isHideSlider()
    private var infoInHome: String? = AppConfig.getInfoInHome()
    private var poweredByAppx: Boolean = AppConfig.isPoweredByAppx()
    private var showSocialsInHome: Boolean = AppConfig.isShowSocialsInHome()
    private var testimonialDisplay: Boolean = AppConfig.isTestimonialDisplay()
    private var showNewTestimonialUi: Boolean = AppConfig.isShowNewTestimonialUi()
    private var showEmbedInHome: Boolean = AppConfig.isShowEmbedInHome()
    private var showUnPurchasedCourses: Boolean = AppConfig.isShowUnPurchasedCourses()

    private var liveClassesViewModel: NavigationLiveClassViewModel? = null
    private var folderFilterOneInHome: Boolean = AppConfig.isFolderFilterOneInHome()
    private var folderFilterThreeInHome: Boolean = AppConfig.isFolderFilterThreeInHome()
    private var folderFilterTwoInHome: Boolean = AppConfig.isFolderFilterTwoInHome()
    private var mainTileInHome: Boolean = AppConfig.isMainTileInHome()
    private var secondaryMainTileInHome: Boolean = AppConfig.isSecondaryMainTileInHome()
    private val sliderRunningText: String? = AppConfig.getSliderRunningText()

    companion object {

        // Held in the companion, so one value is shared by every instance for the whole process.
        // Each loadData call overwrites it.
        private var settingsInterface : SettingsInterface? = null
    }

    fun loadData(
        model: ConfigurationModel,
        view: View
    ) {

        // If the lookup throws, scrollingText keeps its previous value (null on first load). Every
        // later use goes through ?. to allow for that.
        try {
        scrollingText = view.findViewById(R.id.scrolling_text)
        } catch (e:Exception) {}

        // socialLinks is lateinit and assigned only on this branch. Reading it when
        // showSocialsInHome is false throws UninitializedPropertyAccessException.
        if (showSocialsInHome) {
            socialLinks = dashboardViewModel.socialLinks
            if (!AppUtils.isListEmpty(socialLinks))
                socialContacts()
            else
                socialContactsFromGradle()
        } else {
            binding.footerView.rootLayout.visibility = View.GONE
        }


        if (hideSlider) {
            binding.footerLayout.visibility = View.GONE
        } else {
            if (AppUtils.isTablet(context)) {
                // On tablets the slider is 30% of screen height, so 2000 px gives 600 px. Margins
                // here and below are raw pixels, not dp.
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
            // The fetch is requested only after the slider's layout params are set, and never when
            // the slider is hidden.
            dashboardViewModel.fetchSliderData(this,false)
        }

        // Configured running text takes precedence. Otherwise any text the view already holds is
        // kept; otherwise the view is hidden. If scrollingText is null, the expression becomes the
        // string "null", so the middle branch runs and its null-safe calls do nothing.
        if (!AppUtils.isStringEmpty((sliderRunningText))) {
            scrollingText?.setText(sliderRunningText)
            scrollingText?.visibility = View.VISIBLE
            scrollingText?.requestFocus()
        } else if (!AppUtils.isStringEmpty((scrollingText?.text).toString())) {
            scrollingText?.visibility = View.VISIBLE
            scrollingText?.requestFocus()
        } else {
            scrollingText?.visibility = View.GONE
        }

        courseViewModel.fetchCategories()

        // The header is hidden, yet its listener is attached, so it only takes effect if the
        // header is shown later.
        binding.headerLayout.visibility = View.GONE
        binding.headerLayout.setOnClickListener(FragmentClickListener(this, 23))

        initFolderCourses()

        binding.bannerContainer.visibility = View.GONE

        initTiles()

        setSlider()

        if (showTestimonials) {
            // A non-empty cached list is shown at once. A fresh fetch is requested either way.
            if (!AppUtils.isListEmpty(dashboardViewModel.cachedTestimonials)) {
                setTestimonials(dashboardViewModel.cachedTestimonials)
            }
            dashboardViewModel.getTestimonials(this)
        }else {
            (binding.supportView.sectionLayout as RelativeLayout).visibility = View.GONE
        }

        settingsInterface = com.facebook.internal.j(7)

        if (helplineInHome) {
            binding.liveLayout.visibility = View.VISIBLE
            binding.liveTitle.text = ""
        } else {
            binding.liveLayout.visibility = View.GONE
        }

        binding.statsView.apply {
            if (!AppUtils.isStringEmpty(infoInHome))
            {
                (infoCard as CardView).visibility = View.VISIBLE
                (infoText as TextView).text = infoInHome
            }
            else
                (infoCard as CardView).visibility = View.GONE

        }

        (binding.ratingView.poweredByLayout as LinearLayout).visibility = (if (poweredByAppx) View.VISIBLE else View.GONE)


        binding.progressCard.visibility = (if (mainTileInHome) View.VISIBLE else View.GONE)
        androidx.appcompat.widget.TooltipCompat.setTooltipText(binding.progressCard, AppConfig.getMainTileTitle())
        binding.secondaryTileCard.visibility = (if (secondaryMainTileInHome) View.VISIBLE else View.GONE)
        androidx.appcompat.widget.TooltipCompat.setTooltipText(binding.secondaryTileCard, AppConfig.getSecondaryMainTileTitle())


        binding.offerView.apply {
            (testimonialLayout as LinearLayout).visibility = if (this@SuperTestFragment.testimonialDisplay) View.VISIBLE else View.GONE
            // When testimonialDisplay is false, neither the old nor the new layout is touched;
            // only their parent is hidden.
            if (testimonialDisplay && showNewTestimonialUi) {
                (oldTestimonialLayout as LinearLayout).visibility = View.GONE
                (newTestimonialView as TwoViewBinding).rootLayout.visibility = View.VISIBLE
            } else if (testimonialDisplay) {
                (oldTestimonialLayout as LinearLayout).visibility = View.VISIBLE
                (newTestimonialView as TwoViewBinding).rootLayout.visibility = View.GONE
            }
        }

        binding.reviewTitle.setOnClickListener(FragmentClickListener(this, 25))
        binding.reviewSubtitle.setOnClickListener(FragmentClickListener(this, 26))
        binding.secondaryTileCard.setOnClickListener(FragmentClickListener(this, 27))
        binding.progressCard.setOnClickListener(FragmentClickListener(this, 28))
        (binding.offerView.testimonialLayout as LinearLayout).setOnClickListener(IndexedClickListener(this, 1))
        (binding.offerView.testimonialButton as Button).setOnClickListener(IndexedClickListener(this, 0));


        // Any exception in the embed setup is caught, and the steps after the failing one are
        // skipped. For example, if the recycler lookup throws, the fetch and the see-more click
        // listener are never set.
        if (showEmbedInHome) {
            try {
                setEmbedsLayout(view.findViewById<LinearLayout>(R.id.embeds_layout))
                setEmbedsRecycler(view.findViewById<RecyclerView>(R.id.embeds_recycler))
                setSeeMoreEmbeds(view.findViewById<TextView>(R.id.see_more_embeds))
                // This is skipped entirely while liveClassesViewModel is null.
                liveClassesViewModel?.fetchNavigationLiveClasses(this, 0)
                getSeeMoreEmbeds().setOnClickListener(FragmentClickListener(this, 1))
            } catch (e: Exception) {
                DebugLog.log()
                DebugLog.log()
            }
        }
    }

    fun loadDataOnResume(){
        // Each resume clears the course filter and study-pass selection and turns the test-pass
        // flow off.
        PreferenceUtils.removeKey(sharedPreferences, "NEW_COURSE_FILTER")
        PreferenceUtils.removeKey(sharedPreferences, "SELECTED_STUDYPASS")
        PreferenceUtils.putBoolean(sharedPreferences, "TEST_PASS_FLOW_ON", false)
        setName()
        // A new Handler is made per call, so every resume posts another runnable, run 500 ms later
        // on the main thread.
        val handler1 = Handler(Looper.getMainLooper())
        handler1.postDelayed(DelayedRunnable(this, 1), 500)

        // The content layout is hidden on every resume. Disabled folder-filter sections are hidden
        // rather than fetched.
        binding.contentLayout.visibility = View.GONE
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

        (binding.dividerView.rootLayout as LinearLayout).visibility = if (showUnPurchasedCourses) View.VISIBLE else View.GONE
        // The slider is built only when its divider section is visible.
        if (showUnPurchasedCourses) setUnPurchasedCoursesSlider()
    }

    override fun moveToTestTitleFragment(testSeriesIsPaid: String?) {
        // When the argument is null, the status is derived from the selected test series. isPaid()
        // "0" with offerPrice "499" gives "0". isPaid() "0" with offerPrice "0" gives "1". Any
        // other isPaid() gives "1" without parsing the price, because && short-circuits. A
        // non-numeric offerPrice makes parseInt throw NumberFormatException, but only on the "0"
        // path.
        this.testSeriesIsPaid = testSeriesIsPaid ?: if (testSeriesViewModel.selectedTestSeries.isPaid() == "0" && Integer.parseInt(
                testSeriesViewModel.selectedTestSeries.offerPrice
            ) > 0
        ) "0" else "1"
        // The resolved status is saved under ContentType.TestSeries and the series id before the
        // subject fetch starts.
        TypedDispatcher(requireContext(), 8).savePaidStatus(
            this.testSeriesIsPaid,
            ContentType.TestSeries,
            testSeriesViewModel.selectedTestSeries.id
        )
        dismissPleaseWaitDialog()
        testSeriesViewModel.fetchTestSeriesSubject(this, testSeriesViewModel.selectedTestSeries.id)
        // Demo leads are posted only when the resolved status, passed in or derived, is "0".
        if (this.testSeriesIsPaid == "0") {
            dashboardViewModel.postDemoLeads(testSeriesViewModel.selectedTestSeries.id, "3", "2")
        }
    }

}
