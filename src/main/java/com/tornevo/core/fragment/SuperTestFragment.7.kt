package com.tornevo.core.fragment

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.HomeBinding3
import app.callback.BillingView
import app.callback.BrokerView
import app.callback.CategoriesDialogView
import app.callback.CounsellingView
import app.callback.CouponView
import app.callback.CourseView
import app.callback.FeaturedFolderView
import app.callback.FeaturedNormalView
import app.callback.FeedView
import app.callback.FolderCourseView
import app.callback.QuizTitleView
import app.callback.SliderView3
import app.callback.TestSeriesSubjectView
import app.callback.TestSeriesView
import app.callback.TestPassSubscriptionView
import app.callback.TestTitleView2
import app.callback.TestimonialsView
import app.callback.UserCategoriesView
import app.config.AppConfig
import app.config.NotificationScheduler
import com.tornevo.core.activity.CategorizedFolderLevelCoursesActivity
import com.tornevo.core.activity.FolderCourseTabContentsActivity
import com.tornevo.core.activity.FolderLevelCoursesActivity
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.activity.TestPassNewUIActivity
import com.tornevo.core.adapter.CourseActionListener
import com.tornevo.core.adapter.CourseActionListener2
import com.tornevo.core.adapter.CourseListener
import com.tornevo.core.adapter.CoursePurchaseListener
import com.tornevo.core.adapter.ItemCallback
import com.tornevo.core.adapter.LiveClassAdapter3
import com.tornevo.core.adapter.OnPageChangeListener
import com.tornevo.core.adapter.SectionListener
import com.tornevo.core.adapter.TileClickListener2
import com.tornevo.core.model.ConfigurationModel
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.MarketingNotification
import com.tornevo.core.utils.ProgressLoader
import com.google.gson.Gson
import logging.DebugLog

class SuperTestFragment : CustomFragment(), CategoriesDialogView, SliderView3, CourseActionListener2,
    CourseActionListener, FeaturedFolderView, CouponView, CounsellingView, FeedView, TileClickListener2,
    CoursePurchaseListener, FeaturedNormalView, TestimonialsView, UserCategoriesView, CourseListener,
    FolderCourseView, TestPassSubscriptionView, BillingView, SectionListener, TestTitleView2, ItemCallback,
    TestSeriesView, TestSeriesSubjectView, QuizTitleView, BrokerView, CourseView, OnPageChangeListener {

    private lateinit var activity: Activity
    private lateinit var binding: HomeBinding3
    lateinit var embedsLayout: LinearLayout
    lateinit var embedsRecycler: RecyclerView
    lateinit var liveClassAdapter: LiveClassAdapter3
    var loader: ProgressLoader? = null
    lateinit var seeMoreEmbeds: TextView
    /**
     * These are only initial snapshots of AppConfig. checkModel overwrites each one before any
     * data is loaded.
     */
    private var cardTypeSlider = AppConfig.isCardTypeSlider
    private var showTestimonials = AppConfig.isShowTestimonials
    private var helplineInHome = AppConfig.isHelplineInHome
    private var hideSlider = AppConfig.isHideSlider
    private var infoInHome = AppConfig.infoInHome
    private var poweredByAppx = AppConfig.isPoweredByAppx
    private var showSocialsInHome = AppConfig.isShowSocialsInHome
    private var sliderDelay = AppConfig.sliderDelay
    private var testimonialDisplay = AppConfig.isTestimonialDisplay
    private var showNewTestimonialUi = AppConfig.isTestimonialNewUi
    private var appCategoryInHome = AppConfig.isAppCategoryInHome
    private var featuredFolderCoursesInHome = AppConfig.isFeaturedFolderCoursesInHome
    private var showEmbedInHome = AppConfig.isShowEmbedsInHome
    private var featuredNormalCoursesInHome = AppConfig.isFeaturedNormalCoursesInHome
    private var showUnPurchasedCourses = AppConfig.isShowUnpurchasedCourses
    private var mainFeaturedFolderCoursesInHome = true
    private var horizontalFeaturedFolderCourseOldUi = AppConfig.isHorizontalFeaturedFolderCoursesOldUi
    private var horizontalFolderFilterOneUi = AppConfig.isHorizontalFolderFilterOneUi
    private var categorizedFolderUi = AppConfig.isCategorizedFolderUi
    private var folderCoursesFilterEightKey = AppConfig.folderCoursesFilterEightKey
    private var folderCoursesFilterFiveKey = AppConfig.folderCoursesFilterFiveKey
    private var folderCoursesFilterFolderEightKey = AppConfig.folderCoursesFilterFolderEightKey
    private var folderCoursesFilterFolderFiveKey = AppConfig.folderCoursesFilterFolderFiveKey
    private var folderCoursesFilterFolderFourKey = AppConfig.folderCoursesFilterFolderFourKey
    private var folderCoursesFilterFolderOneKey = AppConfig.folderCoursesFilterFolderOneKey
    private var folderCoursesFilterFolderSevenKey = AppConfig.folderCoursesFilterFolderSevenKey
    private var folderCoursesFilterFolderSixKey = AppConfig.folderCoursesFilterFolderSixKey
    private var folderCoursesFilterFolderThreeKey = AppConfig.folderCoursesFilterFolderThreeKey
    private var folderCoursesFilterFolderTwoKey = AppConfig.folderCoursesFilterFolderTwoKey
    private var folderCoursesFilterFourKey = AppConfig.folderCoursesFilterFourKey
    private var folderCoursesFilterOneKey = AppConfig.folderCoursesFilterOneKey
    private var folderCoursesFilterSevenKey = AppConfig.folderCoursesFilterSevenKey
    private var folderCoursesFilterSixKey = AppConfig.folderCoursesFilterSixKey
    private var folderCoursesFilterThreeKey = AppConfig.folderCoursesFilterThreeKey
    private var folderCoursesFilterTwoKey = AppConfig.folderCoursesFilterTwoKey
    private var folderFilterOneInHome = AppConfig.isFolderFilterOneInHome
    private var folderFilterThreeInHome = AppConfig.isFolderFilterThreeInHome
    private var folderFilterTwoInHome = AppConfig.isFolderFilterTwoInHome
    private var mainTileFilterKey = AppConfig.mainTileFilterKey
    private var mainTileInHome = AppConfig.isMainTileInHome
    private var newUiInFolderCourses = AppConfig.isNewUiInFolderCourses
    private var secondaryMainTileFilterKey = AppConfig.secondaryMainTileFilterKey
    private var secondaryMainTileInHome = AppConfig.isSecondaryMainTileInHome
    private var testPassTileAfterPurchase = AppConfig.isTestPassTileAfterPurchase
    /**
     * Bound to the main looper so that delayed retries run on the UI thread and may touch views.
     */
    val handler = Handler(Looper.getMainLooper())

    private fun testPass() {
        binding.supportCard.setOnClickListener {
            DebugLog.trace()
            // The flag is written before the activity starts. apply() updates the in-memory
            // preferences at once, so later reads in the process already see true.
            sharedPreferences.edit().putBoolean("TEST_PASS_FLOW_ON", true).apply()
            val intent = Intent(context, TestPassNewUIActivity::class.java)
            // Collapses runs of whitespace into single spaces. "Test Pass" already has one space,
            // so the title passes through unchanged.
            intent.putExtra("title", "Test Pass".replace(Regex("\\s+"), " "))
            startActivity(intent)
        }
    }

    fun checkModel(view: View) {
        val configurationModel = dashboardViewModel.configurationModel
        if (configurationModel == null) {
            // Configuration not loaded yet: show the loader and try again shortly.
            loader?.show()
            // Retries on the main looper every 1000 ms with no limit, and shows the loader again
            // on each pass, until the configuration model is non-null.
            handler.postDelayed({ checkModel(view) }, 1000L)
            return
        }
        // Refresh every cached flag and filter key only now that the configuration model exists.
        // The field initializers ran when the fragment was built, possibly before the
        // configuration arrived, so loadData must not see those early values.
        cardTypeSlider = AppConfig.isCardTypeSlider
        showTestimonials = AppConfig.isShowTestimonials
        helplineInHome = AppConfig.isHelplineInHome
        hideSlider = AppConfig.isHideSlider
        infoInHome = AppConfig.infoInHome
        poweredByAppx = AppConfig.isPoweredByAppx
        showSocialsInHome = AppConfig.isShowSocialsInHome
        sliderDelay = AppConfig.sliderDelay
        testimonialDisplay = AppConfig.isTestimonialDisplay
        showNewTestimonialUi = AppConfig.isTestimonialNewUi
        appCategoryInHome = AppConfig.isAppCategoryInHome
        featuredFolderCoursesInHome = AppConfig.isFeaturedFolderCoursesInHome
        showEmbedInHome = AppConfig.isShowEmbedsInHome
        featuredNormalCoursesInHome = AppConfig.isFeaturedNormalCoursesInHome
        showUnPurchasedCourses = AppConfig.isShowUnpurchasedCourses
        // Set to true on every pass, unlike the fields around it, which come from AppConfig.
        mainFeaturedFolderCoursesInHome = true
        horizontalFeaturedFolderCourseOldUi = AppConfig.isHorizontalFeaturedFolderCoursesOldUi
        horizontalFolderFilterOneUi = AppConfig.isHorizontalFolderFilterOneUi
        categorizedFolderUi = AppConfig.isCategorizedFolderUi
        folderCoursesFilterEightKey = AppConfig.folderCoursesFilterEightKey
        folderCoursesFilterFiveKey = AppConfig.folderCoursesFilterFiveKey
        folderCoursesFilterFolderEightKey = AppConfig.folderCoursesFilterFolderEightKey
        folderCoursesFilterFolderFiveKey = AppConfig.folderCoursesFilterFolderFiveKey
        folderCoursesFilterFolderFourKey = AppConfig.folderCoursesFilterFolderFourKey
        folderCoursesFilterFolderOneKey = AppConfig.folderCoursesFilterFolderOneKey
        folderCoursesFilterFolderSevenKey = AppConfig.folderCoursesFilterFolderSevenKey
        folderCoursesFilterFolderSixKey = AppConfig.folderCoursesFilterFolderSixKey
        folderCoursesFilterFolderThreeKey = AppConfig.folderCoursesFilterFolderThreeKey
        folderCoursesFilterFolderTwoKey = AppConfig.folderCoursesFilterFolderTwoKey
        folderCoursesFilterFourKey = AppConfig.folderCoursesFilterFourKey
        folderCoursesFilterOneKey = AppConfig.folderCoursesFilterOneKey
        folderCoursesFilterSevenKey = AppConfig.folderCoursesFilterSevenKey
        folderCoursesFilterSixKey = AppConfig.folderCoursesFilterSixKey
        folderCoursesFilterThreeKey = AppConfig.folderCoursesFilterThreeKey
        folderCoursesFilterTwoKey = AppConfig.folderCoursesFilterTwoKey
        folderFilterOneInHome = AppConfig.isFolderFilterOneInHome
        folderFilterThreeInHome = AppConfig.isFolderFilterThreeInHome
        folderFilterTwoInHome = AppConfig.isFolderFilterTwoInHome
        mainTileFilterKey = AppConfig.mainTileFilterKey
        mainTileInHome = AppConfig.isMainTileInHome
        newUiInFolderCourses = AppConfig.isNewUiInFolderCourses
        secondaryMainTileFilterKey = AppConfig.secondaryMainTileFilterKey
        secondaryMainTileInHome = AppConfig.isSecondaryMainTileInHome
        testPassTileAfterPurchase = AppConfig.isTestPassTileAfterPurchase
        loader?.dismiss()
        // Runs after the refresh above and after dismissing the loader, so the loader is never
        // left showing once data loading starts.
        loadData(configurationModel, view)
    }

    fun checkModelOnResume() {
        if (dashboardViewModel.configurationModel == null) {
            // Same one-second polling as checkModel but without the loader. The cached flags are
            // not refreshed on this path.
            handler.postDelayed({ checkModelOnResume() }, 1000L)
            return
        }
        loadDataOnResume()
    }

    override fun aadhaarVerified(courseModel: CourseModel) {
        super.aadhaarVerified(courseModel)
        // The course is stored as JSON before the activity starts, so the selection is in
        // preferences by the time FolderCourseTabContentsActivity launches.
        sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", Gson().toJson(courseModel)).apply()
        startActivity(Intent(requireContext(), FolderCourseTabContentsActivity::class.java))
    }

    override fun deleteItem(marketingNotification: MarketingNotification) {
        // The notification is removed first, so the slider rebuilt next no longer includes it.
        NotificationScheduler(context).removeMarketingNotification(marketingNotification.id)
        setUnPurchasedCoursesSlider()
    }

    override fun dismissDialog() {
        dismissPleaseWaitDialog()
    }

    override fun folderOnClick(folder: CourseModel) {
        // The folder id is saved before either activity starts. A null id would be stored as a
        // removed key, because putString with null removes the entry.
        sharedPreferences.edit().putString("NEW_COURSE_FILTER", folder.id).apply()
        startActivity(
            if (categorizedFolderUi) Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
            else Intent(context, FolderLevelCoursesActivity::class.java)
        )
    }

    override fun handleLayouts(hide: Boolean) {
        // GONE rather than INVISIBLE, so a hidden streak layout takes no space in the screen.
        binding.streakLayout.visibility = if (hide) View.GONE else View.VISIBLE
    }

    override fun hideDialog() {
        (activity as MainActivity).dismissPleaseWaitDialog()
    }

    override fun insertDemoLead(id: String?) {
        // The id must be non-null and a decimal integer. A null id throws NullPointerException and
        // text such as "12a" throws NumberFormatException.
        insertLead("View Demo", 3, Integer.parseInt(id!!))
    }

    override fun insertLead(message: String) {
        // Intentionally does nothing on this screen.
    }
}
