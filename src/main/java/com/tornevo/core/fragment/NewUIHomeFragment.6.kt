package com.tornevo.core.fragment

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.CourseDetailBinding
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
import app.callback.QuizTitleView
import app.callback.SliderView3
import app.callback.TestPassSubscriptionView
import app.callback.TestSeriesExamView
import app.callback.TestSeriesSubjectView
import app.callback.TestSeriesView
import app.callback.TestTitleView2
import app.callback.TestimonialsView
import app.callback.UserCategoriesView
import app.config.MarketingNotificationListType
import app.config.PaymentHelper2
import app.config.PlayBillingHelper
import com.tornevo.core.activity.TestSeriesActivity
import com.tornevo.core.adapter.CardSliderAdapter2
import com.tornevo.core.adapter.CourseActionListener
import com.tornevo.core.adapter.CourseActionListener2
import com.tornevo.core.adapter.CourseListener
import com.tornevo.core.adapter.CoursePurchaseListener
import com.tornevo.core.adapter.HomeTilesAdapter
import com.tornevo.core.adapter.ItemCallback
import com.tornevo.core.adapter.OnPageChangeListener
import com.tornevo.core.adapter.SectionListener
import com.tornevo.core.adapter.SocialLinksAdapter
import com.tornevo.core.adapter.TileClickListener2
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
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType as GuideDismissType
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity as GuideGravity
import smartdevelop.ir.eram.showcaseviewlib.config.PointerType as GuidePointerType
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import java.util.Locale

class NewUIHomeFragment : CustomFragment(), CategoriesDialogView, SliderView3, CourseActionListener2,
    CourseActionListener, FeaturedFolderView, CouponView, CounsellingView, FeedView, TileClickListener2,
    CoursePurchaseListener, FeaturedNormalView, CourseView, TestimonialsView, CourseListener, UserCategoriesView,
    FolderCourseView, TestPassSubscriptionView, SectionListener, LiveVideosView, OnPageChangeListener,
    TestTitleView2, BillingView, TestSeriesView, TestSeriesSubjectView, QuizTitleView, ItemCallback,
    TestSeriesExamView {

    private lateinit var binding: CourseDetailBinding
    private lateinit var tileItems: ArrayList<GridModel>
    private lateinit var socialLinks: List<SocialLinksModel>
    private lateinit var paymentsBinding: DialogPaymentsBinding
    private lateinit var activity: Activity
    private lateinit var playBillingHelper: PlayBillingHelper

    private fun redirectToPlayStore() {
        // The market scheme is handled only by an installed store app; without one,
        // ActivityNotFoundException is thrown and the https store page is opened in a browser
        // instead.
        val uri: Uri = Uri.parse("market://details?id=${activity.packageName}")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri).apply {
            // NO_HISTORY keeps the store page out of this app's back stack, and MULTIPLE_TASK with
            // NEW_DOCUMENT opens it in its own task, so returning lands back in this app.
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        }
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}")
                )
            )
        }
    }

    // Keep only the first four tiles
    private fun removeRemainingItems() {
        // Removes index 4 until four items remain; for seven tiles this runs three removals, and a
        // list of four or fewer is left unchanged.
        while (true) {
            if (tileItems.size > 4)
                tileItems.removeAt(4)
            else break
        }
    }

    private fun setGradleTiles() {
        // addAllTiles must leave at least four entries, since indices 0 to 3 are overwritten with
        // set(), which throws on a shorter list.
        addAllTiles()
        tileItems[0] = GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 1)
        tileItems[1] = GridModel("Free Videos", R.drawable.ic_featured_classes, R.drawable.featured_classes, 0, 3)
        tileItems[2] = GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4)
        tileItems[3] = GridModel("E-Books", R.drawable.ic_e_books, R.drawable.ebooks_bg, 0, 17)
        removeRemainingItems()
        initTilesAdapter()
    }

    private fun setName() {
        // Without login data, the greeting is shown with no name.
        if (!AppUtils.isEmpty(loginManager.loginData)) {
            val userName = AppUtils.getUserName(loginManager.loginData)
            val hello = resources.getString(R.string.hello_)
            val welcomeString = AppUtils.getStringRes(R.string.welcome_string)
            // welcome_string takes two placeholders, the greeting and then the name; the name is
            // HTML-decoded and formatted as plain text, so markup is dropped.
            binding.couponText.text = String.format(welcomeString, hello, Html.fromHtml(userName))
        } else binding.couponText.text = resources.getString(R.string.hello_blank)
    }

    private fun setTiles(tilesModel: TilesModel) {
        binding.paymentList.layoutManager =
            GridLayoutManager(context, FragmentUtils.getSpanCount(tilesModel.tileSpan))
        binding.paymentList.addItemDecoration(
            GridSpacingItemDecoration(
                FragmentUtils.getSpanCount(tilesModel.tileSpan),
                FragmentUtils.getDimensionPx(context, 0)
            )
        )
        binding.paymentList.setHasFixedSize(true)
        // The tiles are cached as JSON under HOME_TILES before being rendered.
        sharedPreferences.edit().putString("HOME_TILES", Gson().toJson(tilesModel.tiles)).apply()
        val homeTilesAdapter = HomeTilesAdapter(tilesModel.theme.toInt(), this)
        binding.paymentList.adapter = homeTilesAdapter
        // The adapter receives a copy of the tiles, and no commit callback is passed.
        homeTilesAdapter.differ.submitList(AppUtils.toArrayList(tilesModel.tiles), null)
    }

    private fun setUnPurchasedCoursesSlider() {
        val type = MarketingNotificationListType().type
        // With no stored value, Gson returns null for a null string instead of throwing.
        val notifications = Gson().fromJson<List<MarketingNotification>>(
            AppUtils.getAppPreferences(context).getString("MARKETING_NOTIFICATIONS", null), type
        )
        if (!AppUtils.isListEmpty(notifications)) {
            // Keep unexpired course offers, skipping those priced "-10"
            val filteredNotifications = ArrayList<MarketingNotification>()
            // expiryOn is compared with epoch milliseconds, so offers with no expiry or an expiry
            // already passed are dropped.
            for (notification in notifications) {
                if ((notification.type == PurchaseType.Course || notification.type ==
                            PurchaseType.FolderCourse) && notification.expiryOn != null &&
                    System.currentTimeMillis() < notification.expiryOn && notification.price != "-10"
                )
                    filteredNotifications.add(notification)
            }
            if (!AppUtils.isListEmpty(filteredNotifications)) {
                (binding.couponBinding.sliderLayout as LinearLayout).visibility = View.VISIBLE
                // sortedWith returns a new list, so filteredNotifications keeps its order but has
                // the same size used for the indicator count below.
                val sortedNotifications: List<MarketingNotification> =
                    filteredNotifications.sortedWith(androidx.coordinatorlayout.widget.i_2(13))
                val cardSliderAdapter = CardSliderAdapter2(this, sortedNotifications)
                (binding.couponBinding.sliderViewPager as CardSliderViewPager).adapter = cardSliderAdapter
                (binding.couponBinding.sliderIndicator as CardSliderIndicator)
                    .setIndicatorsToShow(filteredNotifications.size)
            } else (binding.couponBinding.sliderLayout as LinearLayout).visibility = View.GONE
        } else (binding.couponBinding.sliderLayout as LinearLayout).visibility = View.GONE
    }

    private fun showBottomPaymentDialog(model: TestSeriesModel) {
        // The price plan id falls back to an empty string when no plan has been stored.
        val paymentModel = DialogPaymentModel(
            model.id,
            PurchaseType.TestSeries,
            model.title,
            model.logo,
            model.offerPrice,
            model.priceWithoutGst,
            model.price,
            model.priceKicker,
            0, 0, "", null, "", null, false, null, null,
            sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID",
                ""),
            "", 0,
            model.testPassCompulsory,
            model.disableDiscountCode,
            "", "", "", "", "", ""
        )
        // A fresh binding is inflated for every payment flow, so no view state carries over
        // between purchases.
        paymentsBinding = DialogPaymentsBinding.inflate(layoutInflater)
        PaymentHelper2(context, playBillingHelper).startPaymentFlow(
            paymentsBinding,
            paymentModel, customPaymentViewModel, this, this, null
        )
    }

    private fun showGuide() {
        val context = requireContext()
        // The pointer targets the first attached child of liveList, so the list must already have
        // laid-out children when this runs.
        val guideView = GuideView.Builder(context)
            .setTitle(null)
            .setContentText("Scroll left to view more courses")
            .setGravity(GuideGravity.auto)
            .setDismissType(GuideDismissType.outside)
            .setTargetView(binding.liveList.getChildAt(0))
            .setPointerType(GuidePointerType.circle)
            .build()
        guideView.show()

        // The flag is saved as soon as the guide shows, not on dismissal, so it counts as shown
        // even if the user never taps outside.
        sharedPreferences.edit().putBoolean("GUIDE_SHOWN", true).apply()
    }

    private fun showNoDataToast(type: String) {
        // For example, "Courses" becomes "No courses", lowercased with the default locale.
        Toast.makeText(activity, "No ${type.lowercase(Locale.getDefault())}", Toast.LENGTH_SHORT).show()
    }

    private fun socialContacts() {
        binding.profileBinding.socialLinksList.visibility = View.VISIBLE
        binding.profileBinding.socialIconsLayout.visibility = View.GONE
        binding.profileBinding.socialLinksLayout.visibility = View.VISIBLE

        val socialLinksAdapter = SocialLinksAdapter(true)
        // Links are laid out five per row.
        binding.profileBinding.socialLinksList.layoutManager = GridLayoutManager(requireContext(), 5)
        binding.profileBinding.socialLinksList.adapter = socialLinksAdapter
        // socialLinks is lateinit and must be assigned before this runs, or an
        // UninitializedPropertyAccessException is thrown.
        socialLinksAdapter.differ.submitList(socialLinks, null)
    }

    private fun socialContactsFromGradle() {
        // Hide all social link views
        listOf(
            binding.profileBinding.socialLinksList,
            binding.profileBinding.socialLinksLayout,
            binding.profileBinding.firstLinkIcon,
            binding.profileBinding.secondLinkIcon,
            binding.profileBinding.fourthLinkIcon,
            binding.profileBinding.thirdLinkIcon,
            binding.profileBinding.fifthLinkIcon,
            binding.profileBinding.sixthLinkIcon,
            binding.profileBinding.tenthLinkIcon,
            binding.profileBinding.seventhLinkIcon,
            binding.profileBinding.eighthLinkIcon,
            binding.profileBinding.ninthLinkIcon
        ).forEach { it.visibility = View.GONE }

        // Set click listeners using a map
        val clickListeners = mapOf(
            binding.profileBinding.firstLinkIcon to 4,
            binding.profileBinding.secondLinkIcon to 5,
            binding.profileBinding.thirdLinkIcon to 6,
            binding.profileBinding.fourthLinkIcon to 7,
            binding.profileBinding.fifthLinkIcon to 8,
            binding.profileBinding.sixthLinkIcon to 9,
            binding.profileBinding.seventhLinkIcon to 10,
            binding.profileBinding.eighthLinkIcon to 11,
            binding.profileBinding.ninthLinkIcon to 12,
            binding.profileBinding.tenthLinkIcon to 13
        )

        // Each icon passes its fixed index to IndexedClickListener, from 4 for the first icon to
        // 13 for the tenth.
        clickListeners.forEach { (view, position) ->
            view.setOnClickListener(IndexedClickListener(this, position))
        }
    }

    companion object {
        private fun isTestPassTile(it: Tile) = it.type == "TEST_PASS"

        @JvmStatic
        fun onTestSeriesClick(fragment: NewUIHomeFragment, view: View) {
            openTestSeries(fragment, view)
        }

        private fun testPassFilter(predicate: (Tile) -> Boolean, item: Tile) = predicate(item)
        private fun openTestSeries(fragment: NewUIHomeFragment, view: View) {
            fragment.startActivity(Intent(fragment.context, TestSeriesActivity::class.java))
        }
    }
}
