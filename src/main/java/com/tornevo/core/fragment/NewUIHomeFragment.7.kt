package com.tornevo.core.fragment

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import binding.HomeFragmentBinding
import app.callback.BillingView
import app.callback.CategoriesDialogView
import app.callback.CouponView
import app.callback.CounsellingView
import app.callback.CourseView
import app.callback.FeaturedFolderView
import app.callback.FeaturedNormalView
import app.callback.FeedView
import app.callback.FolderCourseView
import app.callback.LiveVideosView
import app.callback.QuizTitleView
import app.callback.SliderView3
import app.callback.TestimonialsView
import app.callback.TestPassSubscriptionView
import app.callback.TestSeriesExamView
import app.callback.TestSeriesSubjectView
import app.callback.TestSeriesView
import app.callback.TestTitleView2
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
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CourseSubscriptionModel
import com.tornevo.core.model.MarketingNotification
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.ProgressLoader
import com.google.gson.Gson
import helpers.PreferenceUtils
import logging.DebugLog

/**
 * Home screen fragment that acts as the callback target for many views and adapters. Which
 * sections appear is driven by the AppConfig flags cached below.
 */
class NewUIHomeFragment : CustomFragment(),
    CategoriesDialogView, SliderView3, CourseActionListener2, CourseActionListener, FeaturedFolderView,
    CouponView, CounsellingView, FeedView, TileClickListener2, CoursePurchaseListener, FeaturedNormalView,
    CourseView, TestimonialsView, CourseListener, UserCategoriesView, FolderCourseView, TestPassSubscriptionView,
    SectionListener, LiveVideosView, OnPageChangeListener, TestTitleView2, BillingView, TestSeriesView,
    TestSeriesSubjectView, QuizTitleView, ItemCallback, TestSeriesExamView {

    private lateinit var binding: HomeFragmentBinding
    private lateinit var activity: Activity

    lateinit var embedsLayout: LinearLayout
    lateinit var embedsRecycler: RecyclerView
    lateinit var seeMoreEmbeds: TextView

    var loader: ProgressLoader? = null

    /**
     * Snapshot of configuration flags taken at construction. checkModel overwrites all of them
     * once the configuration model exists.
     */
    private var cardTypeSlider = AppConfig.isCardTypeSlider()
    private var showTestimonials = AppConfig.isShowTestimonials()
    private var helplineInHome = AppConfig.isHelplineInHome()
    private var hideSlider = AppConfig.isHideSlider()
    private var infoInHome = AppConfig.getInfoInHome()
    private var poweredByAppx = AppConfig.isPoweredByAppx()
    private var showSocialsInHome = AppConfig.isShowSocialsInHome()
    private var sliderDelay = AppConfig.getSliderDelay()
    private var testimonialDisplay = AppConfig.isTestimonialDisplay()
    private var showNewTestimonialUi = AppConfig.isTestimonialNewUi()
    private var appCategoryInHome = AppConfig.isAppCategoryInHome()
    private var featuredFolderCoursesInHome = AppConfig.isFeaturedFolderCoursesInHome()
    private var showEmbedInHome = AppConfig.isShowEmbedsInHome()
    private var featuredNormalCoursesInHome = AppConfig.isFeaturedNormalCoursesInHome()
    private var showUnPurchasedCourses = AppConfig.isShowUnpurchasedCourses()
    private var newUiInFolderCourses = AppConfig.isNewUiInFolderCourses()
    private var categorizedFolderUi = AppConfig.isCategorizedFolderUi()
    private var horizontalFolderFilterOneUi = AppConfig.isHorizontalFolderFilterOneUi()
    private var folderFilterOneInHome = AppConfig.isFolderFilterOneInHome()
    private var folderFilterTwoInHome = AppConfig.isFolderFilterTwoInHome()
    private var folderFilterThreeInHome = AppConfig.isFolderFilterThreeInHome()
    private var folderCoursesFilterEightKey = AppConfig.getFolderCoursesFilterEightKey()
    private var folderCoursesFilterFiveKey = AppConfig.getFolderCoursesFilterFiveKey()
    private var folderCoursesFilterFolderEightKey = AppConfig.getFolderCoursesFilterFolderEightKey()
    private var folderCoursesFilterFolderFiveKey = AppConfig.getFolderCoursesFilterFolderFiveKey()
    private var folderCoursesFilterFolderFourKey = AppConfig.getFolderCoursesFilterFolderFourKey()
    private var folderCoursesFilterFolderOneKey = AppConfig.getFolderCoursesFilterFolderOneKey()
    private var folderCoursesFilterFolderSevenKey = AppConfig.getFolderCoursesFilterFolderSevenKey()
    private var folderCoursesFilterFolderSixKey = AppConfig.getFolderCoursesFilterFolderSixKey()
    private var folderCoursesFilterFolderThreeKey = AppConfig.getFolderCoursesFilterFolderThreeKey()
    private var folderCoursesFilterFolderTwoKey = AppConfig.getFolderCoursesFilterFolderTwoKey()
    private var folderCoursesFilterFourKey = AppConfig.getFolderCoursesFilterFourKey()
    private var folderCoursesFilterOneKey = AppConfig.getFolderCoursesFilterOneKey()
    private var folderCoursesFilterSevenKey = AppConfig.getFolderCoursesFilterSevenKey()
    private var folderCoursesFilterSixKey = AppConfig.getFolderCoursesFilterSixKey()
    private var folderCoursesFilterThreeKey = AppConfig.getFolderCoursesFilterThreeKey()
    private var folderCoursesFilterTwoKey = AppConfig.getFolderCoursesFilterTwoKey()
    /**
     * This is a constant true, not a configuration value, and checkModel resets it to true.
     */
    private var mainFeaturedFolderCoursesInHome = true
    private var horizontalFeaturedFolderCourseOldUi = AppConfig.isHorizontalFeaturedFolderCoursesOldUi()
    private var mainTileInHome = AppConfig.isMainTileInHome()
    private var mainTileFilterKey = AppConfig.getMainTileFilterKey()
    private var secondaryMainTileInHome = AppConfig.isSecondaryMainTileInHome()
    private var secondaryMainTileFilterKey = AppConfig.getSecondaryMainTileFilterKey()
    private var testPassTileAfterPurchase = AppConfig.isTestPassTileAfterPurchase()

    lateinit var liveClassAdapter: LiveClassAdapter3
    /**
     * This handler is bound to the main looper, so delayed retries run on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())

    // Click handlers for the social contact buttons
    private fun socialContactsFromGradleClick0() {
        // Any exception from building the page URL is caught and logged here, so the click never
        // crashes the fragment.
        try {
            AppUtils.openUrl(requireContext(), getFacebookPageURL(requireContext()))
        } catch (e: Exception) {
            AppUtils.openUrl(requireContext(), "")
            e.printStackTrace()
        }
    }

    private fun socialContactsFromGradleClick1() {
        AppUtils.openUrl(requireContext(), "")
    }

    private fun socialContactsFromGradleClick2() {
        AppUtils.openUrl(requireContext(), "")
    }

    private fun socialContactsFromGradleClick3() {
        AppUtils.openOtherUrl(requireContext(), "")
    }

    private fun socialContactsFromGradleClick4() {
        AppUtils.openUrl(requireContext(), "")
    }

    private fun socialContactsFromGradleClick5() {
        AppUtils.openContactApp(requireContext())
    }

    private fun socialContactsFromGradleClick6() {
        AppUtils.openUrl(requireContext(), "")
    }

    private fun socialContactsFromGradleClick7() {
        AppUtils.openUrl(requireContext(), "")
    }

    private fun socialContactsFromGradleClick8() {
        AppUtils.openUrl(requireContext(), "")
    }

    private fun socialContactsFromGradleClick9() {
        AppUtils.openSocialLinks(getActivity(), dashboardViewModel.getSocialLinks())
    }

    /**
     * The stored plan id is reset to "-1" and the chosen subscription model is saved before the
     * bottom payment dialog opens. The subscriptions dialog is dismissed first so the two dialogs
     * never overlap.
     */
    private fun startPaymentDone(path: TestSeriesModel, coursePlanId: CourseSubscriptionModel) {
        PreferenceUtils.putString(sharedPreferences, "COURSE_SELECTED_PRICE_PLAN_ID", "-1")
        subcriptionsDialog.dismiss()
        PreferenceUtils.saveObject(coursePlanId, sharedPreferences.edit(), "COURSE_SELECTED_SUBSCRIPTION_MODEL")
        showBottomPaymentDialog(path)
    }

    private fun testPass() {
        // This only attaches the listener; nothing starts until the profile card is tapped.
        binding.profileCard.setOnClickListener {
            DebugLog.log()
            // The flag is written with apply(), which updates the in-memory preferences at once,
            // so it is set before the activity starts.
            sharedPreferences.edit().putBoolean("TEST_PASS_FLOW_ON", true).apply()
            val intent = Intent(context, TestPassNewUIActivity::class.java)
            intent.putExtra("title", "Test Pass".replace(Regex("\\s+"), " "))
            startActivity(intent)
        }
    }

    override fun aadhaarVerified(courseModel: CourseModel) {
        super.aadhaarVerified(courseModel)
        // The course is serialized with Gson into preferences rather than passed as an extra. It
        // is written before startActivity so the value is in place when the activity is created.
        sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", Gson().toJson(courseModel)).apply()
        startActivity(Intent(requireContext(), FolderCourseTabContentsActivity::class.java))
    }

    /**
     * Waits for the dashboard configuration before building the home screen. While it is null the
     * loader is hidden and this method reposts itself every 1000 ms with no retry limit. Once it
     * is present, every cached flag is re-read, the loader is shown and loadData runs.
     */
    fun checkModel(view: View) {
        val configurationModel = dashboardViewModel.getConfigurationModel()
        if (configurationModel == null) {
            loader?.hide()
            // Reposting on the main-looper handler keeps each retry on the UI thread. Each pending
            // retry holds a reference to this view until it runs.
            handler.postDelayed({ checkModel(view) }, 1000)
        } else {
            // The field initializers read AppConfig when the fragment was constructed, which can
            // be before the configuration arrived. Re-reading them here makes loadData see current
            // values.
            cardTypeSlider = AppConfig.isCardTypeSlider()
            showTestimonials = AppConfig.isShowTestimonials()
            helplineInHome = AppConfig.isHelplineInHome()
            hideSlider = AppConfig.isHideSlider()
            infoInHome = AppConfig.getInfoInHome()
            poweredByAppx = AppConfig.isPoweredByAppx()
            showSocialsInHome = AppConfig.isShowSocialsInHome()
            sliderDelay = AppConfig.getSliderDelay()
            testimonialDisplay = AppConfig.isTestimonialDisplay()
            showNewTestimonialUi = AppConfig.isTestimonialNewUi()
            appCategoryInHome = AppConfig.isAppCategoryInHome()
            featuredFolderCoursesInHome = AppConfig.isFeaturedFolderCoursesInHome()
            showEmbedInHome = AppConfig.isShowEmbedsInHome()
            featuredNormalCoursesInHome = AppConfig.isFeaturedNormalCoursesInHome()
            showUnPurchasedCourses = AppConfig.isShowUnpurchasedCourses()
            // This is always true, not read from AppConfig, matching its initializer.
            mainFeaturedFolderCoursesInHome = true
            horizontalFeaturedFolderCourseOldUi = AppConfig.isHorizontalFeaturedFolderCoursesOldUi()
            horizontalFolderFilterOneUi = AppConfig.isHorizontalFolderFilterOneUi()
            categorizedFolderUi = AppConfig.isCategorizedFolderUi()
            folderCoursesFilterEightKey = AppConfig.getFolderCoursesFilterEightKey()
            folderCoursesFilterFiveKey = AppConfig.getFolderCoursesFilterFiveKey()
            folderCoursesFilterFolderEightKey = AppConfig.getFolderCoursesFilterFolderEightKey()
            folderCoursesFilterFolderFiveKey = AppConfig.getFolderCoursesFilterFolderFiveKey()
            folderCoursesFilterFolderFourKey = AppConfig.getFolderCoursesFilterFolderFourKey()
            folderCoursesFilterFolderOneKey = AppConfig.getFolderCoursesFilterFolderOneKey()
            folderCoursesFilterFolderSevenKey = AppConfig.getFolderCoursesFilterFolderSevenKey()
            folderCoursesFilterFolderSixKey = AppConfig.getFolderCoursesFilterFolderSixKey()
            folderCoursesFilterFolderThreeKey = AppConfig.getFolderCoursesFilterFolderThreeKey()
            folderCoursesFilterFolderTwoKey = AppConfig.getFolderCoursesFilterFolderTwoKey()
            folderCoursesFilterFourKey = AppConfig.getFolderCoursesFilterFourKey()
            folderCoursesFilterOneKey = AppConfig.getFolderCoursesFilterOneKey()
            folderCoursesFilterSevenKey = AppConfig.getFolderCoursesFilterSevenKey()
            folderCoursesFilterSixKey = AppConfig.getFolderCoursesFilterSixKey()
            folderCoursesFilterThreeKey = AppConfig.getFolderCoursesFilterThreeKey()
            folderCoursesFilterTwoKey = AppConfig.getFolderCoursesFilterTwoKey()
            folderFilterOneInHome = AppConfig.isFolderFilterOneInHome()
            folderFilterThreeInHome = AppConfig.isFolderFilterThreeInHome()
            folderFilterTwoInHome = AppConfig.isFolderFilterTwoInHome()
            mainTileFilterKey = AppConfig.getMainTileFilterKey()
            mainTileInHome = AppConfig.isMainTileInHome()
            newUiInFolderCourses = AppConfig.isNewUiInFolderCourses()
            secondaryMainTileFilterKey = AppConfig.getSecondaryMainTileFilterKey()
            secondaryMainTileInHome = AppConfig.isSecondaryMainTileInHome()
            testPassTileAfterPurchase = AppConfig.isTestPassTileAfterPurchase()
            // The loader is shown only after the flags are refreshed, just before loading starts.
            loader?.show()
            loadData(configurationModel, view)
        }
    }

    /**
     * Same polling as checkModel at 1000 ms with no limit, but the loader is never touched and the
     * flags are not refreshed.
     */
    fun checkModelOnResume() {
        if (dashboardViewModel.getConfigurationModel() == null) {
            handler.postDelayed({ checkModelOnResume() }, 1000)
        } else {
            loadDataOnResume()
        }
    }

    /**
     * The scheduled notification is removed first, then the unpurchased-courses slider is rebuilt
     * so the deleted item no longer appears.
     */
    override fun deleteItem(marketingNotification: MarketingNotification) {
        NotificationScheduler(context).removeMarketingNotification(marketingNotification.getId())
        setUnPurchasedCoursesSlider()
    }

    override fun dismissDialog() {
        dismissPleaseWaitDialog()
    }

    override fun folderOnClick(folder: CourseModel) {
        // The folder id is handed over through preferences, not the intent. The target activity
        // depends on categorizedFolderUi as last refreshed by checkModel.
        sharedPreferences.edit().putString("NEW_COURSE_FILTER", folder.getId()).apply()
        startActivity(
            if (categorizedFolderUi) Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
            else Intent(context, FolderLevelCoursesActivity::class.java)
        )
    }

    override fun handleLayouts(isGone: Boolean) {
        // GONE rather than INVISIBLE, so the teacher layout gives up its space when hidden.
        binding.teacherLayout.visibility = if (isGone) View.GONE else View.VISIBLE
    }

    override fun hideDialog() {
        (activity as MainActivity).dismissPleaseWaitDialog()
    }

    override fun insertDemoLead(id: String?) {
        insertLead("View Demo", 3, id!!.toInt())
    }

    override fun insertLead(message: String) {
    }
}
