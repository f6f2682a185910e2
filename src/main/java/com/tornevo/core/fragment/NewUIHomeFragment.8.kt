package com.tornevo.core.fragment

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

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
import com.tornevo.core.activity.CourseFilterActivity
import com.tornevo.core.activity.SingleCategoryActivity
import com.tornevo.core.activity.TestimonialsActivity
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
import com.tornevo.core.utils.SingleClickListener
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.classcast.studymantra.R
import common.IncrementCounter
import app.config.AppConfig
import app.config.ContentType
import app.binding.CourseDetailBinding
import app.dispatch.TypedDispatcher
import logging.DebugLog
import helpers.PreferenceUtils

class NewUIHomeFragment : CustomFragment(), BillingView, CategoriesDialogView, CourseActionListener,
    CourseActionListener2, CounsellingView, CouponView, CourseView, FeaturedFolderView, CourseListener,
    CoursePurchaseListener, FeaturedNormalView, FeedView, FolderCourseView, ItemCallback, LiveVideosView,
    QuizTitleView, SliderView3, OnPageChangeListener, TestPassSubscriptionView, SectionListener,
    TestSeriesExamView, TestSeriesSubjectView, TestSeriesView, TestTitleView2, TestimonialsView,
    TileClickListener2, UserCategoriesView {
    companion object {
        private var settingsInterface: SettingsInterface2? = null
    }

    private lateinit var socialLinks: List<SocialLinksModel>

    private lateinit var binding: CourseDetailBinding
    private lateinit var courseViewModel: CourseViewModel
    private lateinit var folderCourseViewModel: FolderCourseViewModel
    private var liveClassesViewModel: NavigationLiveClassViewModel? = null
    private lateinit var testSeriesViewModel: TestSeriesViewModel
    private lateinit var testSeriesIsPaid: String
    private var scrollingText: TextView? = null

    /**
     * These flags are read once when the fragment is created, so AppConfig changes after that are
     * not seen here.
     */
    private var showTestimonials = AppConfig.isShowTestimonials()
    private var helplineInHome = AppConfig.isHelplineInHome()
    private var hideSlider = AppConfig.isHideSlider()
    private var infoInHome = AppConfig.getInfoInHome()
    private var poweredByAppx = AppConfig.isPoweredByAppx()
    private var showSocialsInHome = AppConfig.isShowSocialsInHome()
    private var testimonialDisplay = AppConfig.isTestimonialDisplay()
    private var showNewTestimonialUi = AppConfig.isTestimonialNewUi()
    private var showEmbedInHome = AppConfig.isShowEmbedsInHome()
    private var showUnPurchasedCourses = AppConfig.isShowUnpurchasedCourses()
    private var folderFilterOneInHome = AppConfig.isFolderFilterOneInHome()
    private var folderFilterThreeInHome = AppConfig.isFolderFilterThreeInHome()
    private var folderFilterTwoInHome = AppConfig.isFolderFilterTwoInHome()
    private var mainTileInHome = AppConfig.isMainTileInHome()
    private var secondaryMainTileInHome = AppConfig.isSecondaryMainTileInHome()
    private val sliderRunningText: String = AppConfig.getSliderRunningText()

    fun loadData(model: ConfigurationModel, view: View) {
        // If the lookup throws, scrollingText stays null and the safe calls below do nothing.
        try {
            scrollingText = view.findViewById<TextView>(R.id.scrolling_text)
        } catch (e: Exception) {
            // ignored
        }

        // An empty social list from the view model falls back to socialContactsFromGradle.
        if (showSocialsInHome) {
            socialLinks = dashboardViewModel.getSocialLinks()
            if (!AppUtils.isListEmpty(socialLinks)) socialContacts()
            else socialContactsFromGradle()
        } else binding.profileBinding.profileLayout.setVisibility(View.GONE)

        if (hideSlider) {
            binding.bannerLayout.setVisibility(View.GONE)
        } else {
            // On tablets the banner height scales with screen width, for example 1600 px wide
            // gives 480 px. Phones use a fixed dimension. The margins are raw pixels.
            if (AppUtils.isTablet(context)) {
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (AppUtils.getScreenWidth() * 0.3).toInt()
                )
                params.setMargins(10, 0, 10, 0)
                binding.bannerLayout.setLayoutParams(params)
            } else {
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    resources.getDimensionPixelSize(R.dimen.slider_default_height)
                )
                params.setMargins(30, 0, 30, 0)
                binding.bannerLayout.setLayoutParams(params)
            }
            // Slider data is fetched only when the banner is shown.
            dashboardViewModel.fetchSliderData(this, false)
        }

        // Configured running text takes priority. Without it, the layout's own text is kept and
        // the view is hidden only when that text is empty. Focus is requested so marquee scrolling
        // can run.
        if (!AppUtils.isStringEmpty(sliderRunningText)) {
            scrollingText?.setText(sliderRunningText)
            scrollingText?.visibility = View.VISIBLE
            scrollingText?.requestFocus()
        } else if (AppUtils.isStringEmpty(scrollingText?.getText().toString())) {
            scrollingText?.visibility = View.GONE
        } else {
            scrollingText?.visibility = View.VISIBLE
            scrollingText?.requestFocus()
        }

        courseViewModel.fetchCategories()

        binding.emptyLayout.setVisibility(View.GONE)
        // Tapping the empty layout retries the course fetch.
        binding.emptyLayout.setOnClickListener { v: View? -> fetchCourses() }

        initFolderCourses()
        binding.videoContainer.setVisibility(View.GONE)
        initTiles()

        setSlider()

        // Cached testimonials are shown at once, and a fresh request is sent either way.
        if (showTestimonials) {
            if (!AppUtils.isListEmpty(dashboardViewModel.getCachedTestimonials()))
                setTestimonials(dashboardViewModel.getCachedTestimonials())
            dashboardViewModel.getTestimonials(this@NewUIHomeFragment)
        } else binding.walletBinding.walletLayout.setVisibility(View.GONE)

        // settingsInterface lives in the companion, so every instance shares it and each loadData
        // call replaces it.
        settingsInterface = IncrementCounter(6)

        if (helplineInHome) {
            binding.sliderLayout.visibility = View.VISIBLE
            binding.sliderTitle.setText("")
        } else binding.sliderLayout.setVisibility(View.GONE)

        if (!AppUtils.isStringEmpty(infoInHome)) {
            binding.ratingBinding.card.visibility = View.VISIBLE
            binding.ratingBinding.text.setText(infoInHome)
        } else binding.ratingBinding.card.setVisibility(View.GONE)

        binding.scheduleBinding.scheduleLayout.setVisibility(if (poweredByAppx) View.VISIBLE else View.GONE)
        binding.batchCard.setVisibility(if (mainTileInHome) View.VISIBLE else View.GONE)
        androidx.appcompat.widget.TooltipCompat.setTooltipText(binding.batchCard, AppConfig.getMainTileTitleInHome())
        binding.materialCard.setVisibility(if (secondaryMainTileInHome) View.VISIBLE else View.GONE)
        androidx.appcompat.widget.TooltipCompat.setTooltipText(binding.materialCard, AppConfig.getSecondaryMainTileTitleInHome())
        binding.paymentBinding.testimonialLayout.setVisibility(if (testimonialDisplay) View.VISIBLE else View.GONE)
        // The new and old testimonial views are toggled only when testimonials are displayed. When
        // they are not, the parent layout is already gone.
        if (testimonialDisplay && showNewTestimonialUi) {
            binding.paymentBinding.oldTestimonialLayout.setVisibility(View.GONE)
            binding.paymentBinding.newTestimonialBinding.root.setVisibility(View.VISIBLE)
        } else if (testimonialDisplay) {
            binding.paymentBinding.oldTestimonialLayout.setVisibility(View.VISIBLE)
            binding.paymentBinding.newTestimonialBinding.root.setVisibility(View.GONE)
        }

        binding.materialTitle.setOnClickListener { v: View? -> changeStubListener(2) }
        binding.materialSubtitle.setOnClickListener { v: View? -> changeStubListener(2) }
        binding.materialCard.setOnClickListener { v: View? -> changeStubListener(2) }
        // Premium apps open SingleCategoryActivity and others open CourseFilterActivity.
        binding.batchCard.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(view: View) {
                val i = Intent(
                    requireContext(),
                    if (AppConfig.isPremiumApp()) SingleCategoryActivity::class.java
                    else CourseFilterActivity::class.java
                )
                startActivity(i)
            }
        })
        binding.paymentBinding.testimonialLayout.setOnClickListener(object :
            SingleClickListener() {
            override fun onSingleClick(view: View) {
                val i = Intent(requireContext(), TestimonialsActivity::class.java)
                startActivity(i)
            }
        })
        binding.paymentBinding.testimonialButton.setOnClickListener { v: View? -> changeStubListener(2) }
        binding.noteCard.setOnClickListener { v: View? -> changeStubListener(1) }

        // Any exception during embed setup is logged and swallowed, so home loading finishes
        // without embeds. Live classes are fetched from page 0 only when the view model is set.
        if (showEmbedInHome) {
            try {
                embedsLayout = view.findViewById<LinearLayout>(R.id.embeds_layout)
                embedsRecycler = view.findViewById<RecyclerView>(R.id.embeds_recycler)
                seeMoreEmbeds = view.findViewById<TextView>(R.id.see_more_embeds)
                if (liveClassesViewModel != null) liveClassesViewModel!!.fetchNavigationLiveClasses(
                    this, 0
                )
                seeMoreEmbeds.setOnClickListener(View.OnClickListener { v: View? -> changeStubListener(2) })
            } catch (e: Exception) {
                DebugLog.log()
                DebugLog.log()
            }
        }
    }

    fun loadDataOnResume() {
        // These keys are cleared on every resume, so a filter, study pass or test pass flow from
        // another screen does not carry back into home.
        PreferenceUtils.remove(sharedPreferences, "NEW_COURSE_FILTER")
        PreferenceUtils.remove(sharedPreferences, "SELECTED_STUDYPASS")
        PreferenceUtils.putBoolean(sharedPreferences, "TEST_PASS_FLOW_ON", false)
        setName()

        // The reels check runs when the 500 ms delay ends, not when it is posted, so it reads the
        // config at that moment.
        Handler(Looper.getMainLooper()).postDelayed({
            if (AppConfig.isShowReels() && AppConfig.isShowReelsInHome())
                dashboardViewModel.fetchVideoSlider(this@NewUIHomeFragment)
        }, 500)

        binding.contentLayout.setVisibility(View.GONE)

        // Each folder filter either fetches its first page (0) or hides its section. Each section
        // is hidden only when its flag is off.
        if (folderFilterOneInHome) folderCourseViewModel.getFolderFilterOneCourses(
            this, 0
        ) else binding.reviewLayout.setVisibility(View.GONE)
        if (folderFilterTwoInHome) folderCourseViewModel.getFolderFilterTwoCourses(
            this, 0
        ) else binding.quizLayout.setVisibility(
            View.GONE
        )
        if (folderFilterThreeInHome) folderCourseViewModel.getFolderFilterThreeCourses(
            this, 0
        ) else binding.faqLayout.setVisibility(View.GONE)
        // The coupon layout and the unpurchased slider follow the same flag, so neither shows
        // without the other.
        binding.couponBinding.couponLayout.setVisibility(if (showUnPurchasedCourses) View.VISIBLE else View.GONE)
        if (showUnPurchasedCourses) setUnPurchasedCoursesSlider()
    }

    /**
     * Resolves the paid status as "0" or "1". A non-null argument is used as given. For null, the
     * value is derived from the selected series: isPaid "0" with offer price 199 gives "0", isPaid
     * "0" with price 0 gives "1", and any other isPaid gives "1".
     */
    override fun moveToTestTitleFragment(testSeriesIsPaid: String?) {
        this.testSeriesIsPaid = testSeriesIsPaid ?: if (testSeriesViewModel.getSelectedTestSeries()
                .isPaid() == "0"
        ) {
            if (testSeriesViewModel.getSelectedTestSeries()
                    .getOfferPrice().toInt() > 0
            ) "0" else "1"
        } else "1"
        // The resolved status is saved before subjects are fetched, keyed by content type and
        // series id.
        TypedDispatcher(
            requireContext(),
            8
        ).savePaidStatus(
            this.testSeriesIsPaid,
            ContentType.TestSeries,
            testSeriesViewModel.getSelectedTestSeries().getId()
        )
        dismissPleaseWaitDialog()
        testSeriesViewModel.fetchTestSeriesSubject(
            this,
            testSeriesViewModel.getSelectedTestSeries().getId()
        )
        // Demo leads are posted only when the final status is "0", whether the caller passed it or
        // it was derived.
        if (this.testSeriesIsPaid == "0")
            dashboardViewModel.postDemoLeads(
                testSeriesViewModel.getSelectedTestSeries().getId(),
                "3",
                "2"
            )
    }
}
