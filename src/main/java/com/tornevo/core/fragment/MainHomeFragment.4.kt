package com.tornevo.core.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.DashboardBinding
import app.binding.DialogPaymentsBinding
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
import app.callback.TestimonialsView
import app.callback.TestSeriesSubjectView
import app.callback.TestSeriesView
import app.callback.TestTitleView2
import app.callback.UserCategoriesView
import app.config.AppConfig
import app.config.DelegatingPredicate
import app.config.MarketingNotificationListType
import app.config.PaymentHelper2
import app.config.PlayBillingHelper
import com.tornevo.core.activity.ApprovedTestimonialsActivity
import com.tornevo.core.activity.FolderCoursesActivity
import com.tornevo.core.activity.TestSeriesActivity
import com.tornevo.core.adapter.BookSelectionClickListener
import com.tornevo.core.adapter.CardSliderAdapter2
import com.tornevo.core.adapter.CourseActionListener2
import com.tornevo.core.adapter.CourseListener
import com.tornevo.core.adapter.CoursePurchaseListener
import com.tornevo.core.adapter.HomeTilesAdapter
import com.tornevo.core.adapter.OnPageChangeListener
import com.tornevo.core.adapter.QuickLinkClickListener
import com.tornevo.core.adapter.SectionListener
import com.tornevo.core.adapter.SocialLinksAdapter
import com.tornevo.core.model.CourseSubscriptionModel
import com.tornevo.core.model.DialogPaymentModel
import com.tornevo.core.model.GridModel
import com.tornevo.core.model.MarketingNotification
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.SocialLinksModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.Tile
import com.tornevo.core.model.TilesModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.FragmentUtils
import com.tornevo.core.utils.GridSpacingItemDecoration
import com.classcast.studymantra.R
import com.github.islamkhsh.CardSliderIndicator
import com.github.islamkhsh.CardSliderViewPager
import com.google.gson.Gson
import helpers.PreferenceUtils
import logging.DebugLog
import logging.DebugLog as TraceSession
import java.lang.reflect.Type
import java.util.Locale
import smartdevelop.ir.eram.showcaseviewlib.GuideView

/**
 * Home dashboard screen. It serves as the callback target for the many list, slider, billing and
 * payment views it hosts, so adapters and helpers receive this fragment directly.
 */
class MainHomeFragment : CustomFragment(), CategoriesDialogView, SliderView3, CourseActionListener2,
    com.tornevo.core.adapter.CourseActionListener, FeaturedFolderView, CouponView,
    CounsellingView, FeedView, com.tornevo.core.adapter.TileClickListener2,
    CoursePurchaseListener, FeaturedNormalView, CourseView, TestimonialsView,
    CourseListener, UserCategoriesView, FolderCourseView, SectionListener,
    LiveVideosView, TestSeriesView, OnPageChangeListener, TestTitleView2, TestSeriesSubjectView,
    BillingView, QuickLinkClickListener, LoadingListView {

    lateinit var binding: DashboardBinding

    private lateinit var activity: Activity

    /**
     * Read from AppConfig once when the fragment is constructed. Later config changes do not reach
     * an existing instance.
     */
    @JvmField
    var info1AsWelcomeTitle: Boolean = AppConfig.isInfo1AsWelcomeTitle()

    private lateinit var playBillingHelper: PlayBillingHelper

    private lateinit var paymentsBinding: DialogPaymentsBinding

    private var testPassTileAfterPurchase: Boolean = AppConfig.isTestPassTileAfterPurchase()

    private var tabUiAsHome: Boolean = AppConfig.isTabUiAsHome()

    private lateinit var tileItems: ArrayList<GridModel>
    private lateinit var socialLinks : List<SocialLinksModel>

    /**
     * Keeps only the first four tiles. A list of four or fewer is left unchanged.
     */
    private fun removeRemainingItems() {
        while (tileItems.size > 4) {
            tileItems.removeAt(4)
        }
    }

    /**
     * addAllTiles runs first because the indexed assignments below need at least four entries, or
     * they throw IndexOutOfBoundsException.
     */
    private fun setGradleTiles() {
        addAllTiles()

        tileItems[0] = GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 1)
        tileItems[1] = GridModel("Free Videos", R.drawable.ic_featured_classes, R.drawable.featured_classes, 0, 3)
        tileItems[2] = GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4)
        tileItems[3] = GridModel("E-Books", R.drawable.ic_e_books, R.drawable.ebooks_bg, 0, 17)

        // Trimming happens after the four replacements, so exactly these four tiles reach the
        // adapter.
        removeRemainingItems()
        initTilesAdapter()
    }

    private fun setName() {
        // Info1 wins only when the flag is set and info1 is non-empty. Otherwise the login name is
        // used, and with neither the plain hello_blank greeting is shown.
        val fullName: String? = if (info1AsWelcomeTitle && !AppUtils.isTextEmpty(loginManager.getInfo1())) {
            loginManager.getInfo1()
        } else if (!AppUtils.isTextEmpty(loginManager.getName())) {
            loginManager.getName()
        } else {
            null
        }

        if (!AppUtils.isTextEmpty(fullName)) {
            val name = AppUtils.formatName(fullName)
            val hello = resources.getString(R.string.hello_)
            val welcome = AppUtils.getString(R.string.welcome_string)
            // The name goes through Html.fromHtml, so any markup in it is rendered rather than
            // shown as text.
            PreferenceUtils.setFormattedText(
                arrayOf(hello, Html.fromHtml(name)),
                2,
                welcome,
                binding.footerText
            )
        } else {
            binding.footerText.text = resources.getString(R.string.hello_blank)
        }
    }

    private fun setFolderFilterSeeAllClickListener(viewAll: View, filterKey: String?, title: String?) {
        viewAll.setOnClickListener(BookSelectionClickListener(this, filterKey, title, 19))
    }

    fun setFolderFilterSeeAllClickListenerLambda0(filterKey: String?, title: String?, view: View?) {
        // Passing a null filterKey to putString removes the stored filter instead of keeping an
        // old one.
        sharedPreferences.edit().putString("NEW_COURSE_FILTER", filterKey).apply()
        val intent = Intent(context, FolderCoursesActivity::class.java)
        intent.putExtra("title", AppUtils.formatTitle(title))
        startActivity(intent)
    }

    private fun setTestSeriesLambda0(view: View?) {
        startActivity(
            Intent(
                context,
                TestSeriesActivity::class.java
            )
        )
    }

    private fun setTestimonialsLambda2(view: View?) {
        requireActivity().startActivity(
            Intent(
                requireActivity(),
                ApprovedTestimonialsActivity::class.java
            )
        )
    }

    private fun setTiles(data: TilesModel) {
        // The span count comes from the tile span, and the same value is used for the layout
        // manager and the spacing decoration.
        binding.tilesRecycler.setLayoutManager(GridLayoutManager(context, FragmentUtils.toSpanCount(data.getTileSpan())))
        binding.tilesRecycler.addItemDecoration(
            GridSpacingItemDecoration(
                FragmentUtils.toSpanCount(data.getTileSpan()), FragmentUtils.dpToPx(
                    context, 0
                )
            )
        )
        binding.tilesRecycler.setHasFixedSize(true)
        // The raw tile list is saved as JSON under HOME_TILES before it is shown.
        sharedPreferences.edit().putString("HOME_TILES", Gson().toJson(data.getTiles()))
            .apply()
        val tilesAdapter =
            HomeTilesAdapter(Integer.parseInt(data.getTheme()), this)
        binding.tilesRecycler.setAdapter(tilesAdapter)
        tilesAdapter.submitList(AppUtils.toArrayList(data.getTiles()))
    }

    private fun setUnPurchasedCoursesSlider() {
        val preferences = AppUtils.getAppPreferences(context)
        val type: Type = MarketingNotificationListType().type
        // Gson returns null for a null string, which covers the case where nothing is stored;
        // isListEmpty handles that null.
        val activeMarketingNotifications: List<MarketingNotification>? = Gson().fromJson(
            preferences.getString("MARKETING_NOTIFICATIONS", null),
            type
        )

        if (!AppUtils.isListEmpty(activeMarketingNotifications)) {
            val activeCourses: MutableList<MarketingNotification> = ArrayList()
            for (notification in activeMarketingNotifications!!) {
                // A notification qualifies only when it is a Course or FolderCourse, has an expiry
                // later than now, and its price is not "-10". For example, an expiry one second in
                // the past drops it.
                if ((notification.getType() == PurchaseType.Course || notification.getType() == PurchaseType.FolderCourse) && notification.getExpiryOn() != null && System.currentTimeMillis() < notification.getExpiryOn() == true && notification.getPrice() != "-10") {
                    activeCourses.add(notification)
                }
            }
            if (!AppUtils.isListEmpty(activeCourses)) {
                (binding.marketingSliderLayout.sliderContainer as LinearLayout).setVisibility(View.VISIBLE)

                val cardSliderAdapter =
                    CardSliderAdapter2(
                        this,
                        activeCourses.sortedWith(androidx.coordinatorlayout.widget.i_2(12))
                    )
                (binding.marketingSliderLayout.cardSlider as CardSliderViewPager).setAdapter(cardSliderAdapter)
                (binding.marketingSliderLayout.sliderIndicator as CardSliderIndicator).setIndicatorsToShow(activeCourses.size)
                // The early return keeps the slider visible. Every other path ends with it hidden.
                return
            }
            (binding.marketingSliderLayout.sliderContainer as LinearLayout).setVisibility(View.GONE)
        } else {
            (binding.marketingSliderLayout.sliderContainer as LinearLayout).setVisibility(View.GONE)
        }
    }

    private fun showGuide() {
        val context = requireContext()
        // getChildAt returns null when the list has no children yet.
        val target = binding.recyclerCard.getChildAt(0)
        val guideView = GuideView(context, target, null)
        guideView.mGravity = es.b_2.auto
        guideView.dismissType = es.a_2.outside
        guideView.pointerType = es.c_2.circle
        val metrics = context.resources.displayMetrics
        val density = metrics.density


        guideView.setTitle(null)
        guideView.setContentText("Scroll left to view more courses")
        guideView.show()
        // The flag is stored as soon as show() is called.
        PreferenceUtils.putBoolean(sharedPreferences, "GUIDE_SHOWN", true)

    }

    private fun showNoDataToast(type: String) {
        val locale = Locale.getDefault()
        val lower = type.lowercase(locale)
        // The type is lowercased with the default locale, so "Courses" becomes "No courses".
        Toast.makeText(activity, "No $lower", Toast.LENGTH_SHORT).show()
    }

    private fun socialContacts() {
        // Both the binding and the context need the fragment to be attached; otherwise nothing is
        // changed.
        if (!this.isAdded || this.context == null) return

        val adapter: SocialLinksAdapter
            binding.socialLinksLayout.socialLinksRecycler.setVisibility(View.VISIBLE)
            binding.socialLinksLayout.staticLinksLayout.setVisibility(View.GONE)
            binding.socialLinksLayout.socialTitle.setVisibility(View.VISIBLE)
            adapter = SocialLinksAdapter(true)
            binding.socialLinksLayout.socialLinksRecycler.setLayoutManager(GridLayoutManager(context, 5))
            binding.socialLinksLayout.socialLinksRecycler.setAdapter(adapter)

        // socialLinks is lateinit, so it must be assigned before this runs, or an
        // UninitializedPropertyAccessException is thrown.
        adapter.submitList(socialLinks)
    }


    private fun socialContactsFromGradle() {
        if (!this.isAdded || this.context == null) return
        // This context is captured by every click lambda below.
        val context: Context = this.context

        // All link buttons start hidden. Their listeners are still registered and take effect if
        // another path makes a button visible.
        binding.socialLinksLayout.socialLinksRecycler.setVisibility(View.GONE)
        binding.socialLinksLayout.socialTitle.setVisibility(View.GONE)
        binding.socialLinksLayout.facebookButton.setVisibility(View.GONE)
        binding.socialLinksLayout.pageButton.setVisibility(View.GONE)
        binding.socialLinksLayout.appLinkButton.setVisibility(View.GONE)
        binding.socialLinksLayout.channelButton.setVisibility(View.GONE)
        binding.socialLinksLayout.groupButton.setVisibility(View.GONE)
        binding.socialLinksLayout.contactButton.setVisibility(View.GONE)
        binding.socialLinksLayout.moreLinksButton.setVisibility(View.GONE)
        binding.socialLinksLayout.profileButton.setVisibility(View.GONE)
        binding.socialLinksLayout.postsButton.setVisibility(View.GONE)
        binding.socialLinksLayout.siteButton.setVisibility(View.GONE)


        // Any exception from building the page URL falls back to the plain openUrl call and prints
        // the trace.
        binding.socialLinksLayout.facebookButton.setOnClickListener {
            try {
                AppUtils.openUrl(context, getFacebookPageURL(context))
            } catch (e: Exception) {
                AppUtils.openUrl(context, "")
                e.printStackTrace()
            }
        }
        binding.socialLinksLayout.pageButton.setOnClickListener { AppUtils.openUrl(context, "") }
        binding.socialLinksLayout.channelButton.setOnClickListener { AppUtils.openUrl(context, "") }
        binding.socialLinksLayout.appLinkButton.setOnClickListener { AppUtils.openAppLink(context, "") }
        binding.socialLinksLayout.groupButton.setOnClickListener { AppUtils.openUrl(context, "") }
        binding.socialLinksLayout.contactButton.setOnClickListener { AppUtils.openContact(context) }
        binding.socialLinksLayout.profileButton.setOnClickListener { AppUtils.openUrl(context, "") }
        binding.socialLinksLayout.postsButton.setOnClickListener { AppUtils.openUrl(context, "") }
        binding.socialLinksLayout.siteButton.setOnClickListener { AppUtils.openUrl(context, "") }
        // The view model's links are read when the button is clicked, not when the listener is
        // set.
        binding.socialLinksLayout.moreLinksButton.setOnClickListener { AppUtils.showSocialLinks(activity, dashboardViewModel.socialLinks) }

    }



    private fun startPaymentLambda0(price: TestSeriesModel, subscription: CourseSubscriptionModel?) {
        // This must precede showBottomPaymentDialog, which copies the stored plan id into the
        // payment model, so this path always sends "-1".
        PreferenceUtils.putString(sharedPreferences, "COURSE_SELECTED_PRICE_PLAN_ID", "-1")
        // The subscription dialog closes before the payment dialog opens.
        subcriptionsDialog.dismiss()
        PreferenceUtils.putJson(
            subscription,
            sharedPreferences.edit(),
            "COURSE_SELECTED_SUBSCRIPTION_MODEL"
        )

        showBottomPaymentDialog(price)
    }

    private fun showBottomPaymentDialog(data: TestSeriesModel) {
        val dialogPaymentModel = DialogPaymentModel(
            data.getId(),
            PurchaseType.TestSeries,
            data.getTitle(),
            data.getLogo(),
            data.getOfferPrice(),
            data.getPriceWithoutGst(),
            data.getPrice(),
            data.getPriceKicker(),
            0,
            0,
            "",
            null,
            "",
            null,
            false,
            null,
            null,
            sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""),
            "",
            0,
            data.getTestPassCompulsory(),
            data.getDisableDiscountCode(),
            "",
            "",
            "",
            "",
            "",
            ""
        )
        // A fresh binding is inflated for every payment flow and replaces the previous one.
        paymentsBinding = DialogPaymentsBinding.inflate(layoutInflater)

        val paymentHelper1 = PaymentHelper2(
            context, playBillingHelper
        )
        paymentHelper1.startPaymentFlow(
            paymentsBinding,
            dialogPaymentModel,
            customPaymentViewModel,
            this,
            this,
            null
        )
    }

    private fun updateTestPassTile(enabled: Boolean) {

        val sp: SharedPreferences = tilesSharedPreferences
        val string = sp.getString("TILES_CONFIG", null)

        // With no stored config, item is null and the method returns at the tiles lookup.
        val item = if (string == null) null
        else Gson().fromJson(string, TilesModel::class.java)

        // Test pass tiles are filtered out in tab mode, when enabled, or when shown only after purchase
        val isHidden = tabUiAsHome || enabled || testPassTileAfterPurchase

        try {
            val currentTiles = item?.tiles ?: return
            val newTiles: MutableList<Tile> = currentTiles.toMutableList()

            // Only an active config (isActive == 1) rebuilds the tiles. Any other value leaves the
            // screen unchanged.
            if (item.isActive() == 1) {
                if (isHidden) {
                    newTiles.removeIf(DelegatingPredicate(androidx.compose.material3.e_2(23), 6))
                }
                // The tiles are reassigned and redrawn even when nothing was removed.
                item.setTiles(newTiles)
                setTiles(item)
                DebugLog.tag("TAB_FLOW")
                TraceSession.mark()
            }

        } catch (e: Exception) {
            // Exceptions thrown inside the try, such as a bad theme in setTiles, are logged and
            // not rethrown.
            DebugLog.logException()
        }
    }
}
