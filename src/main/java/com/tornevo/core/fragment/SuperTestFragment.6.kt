package com.tornevo.core.fragment

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.text.Html
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.HomeBinding3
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
import app.callback.TestPassSubscriptionView
import app.callback.TestSeriesSubjectView
import app.callback.TestSeriesView
import app.callback.TestTitleView2
import app.callback.TestimonialsView
import app.callback.UserCategoriesView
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
import com.tornevo.core.model.GridModel
import com.tornevo.core.model.MarketingNotification
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.SocialLinksModel
import com.tornevo.core.model.Tile
import com.tornevo.core.model.TilesModel
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.FragmentUtils
import com.tornevo.core.utils.GridSpacingItemDecoration
import com.classcast.studymantra.R
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType as GuideDismissType
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity as GuideGravity
import smartdevelop.ir.eram.showcaseviewlib.config.PointerType as GuidePointerType
import helpers.PreferenceUtils
import java.util.Locale
import smartdevelop.ir.eram.showcaseviewlib.GuideView

/**
 * The fragment itself is handed to adapters as their listener, for example to HomeTilesAdapter and
 * CardSliderAdapter2, so it implements every callback they use.
 */
class SuperTestFragment : CustomFragment(), CategoriesDialogView, SliderView3,
    CourseActionListener2, CourseActionListener, FeaturedFolderView, CouponView, CounsellingView,
    FeedView, TileClickListener2, CoursePurchaseListener, FeaturedNormalView, CourseView,
    TestimonialsView, CourseListener, UserCategoriesView, FolderCourseView,
    TestPassSubscriptionView, SectionListener, LiveVideosView, OnPageChangeListener,
    TestTitleView2, BillingView, TestSeriesView, TestSeriesSubjectView, QuizTitleView, ItemCallback {

    /**
     * Reading any of these lateinit fields before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: HomeBinding3
    private lateinit var activity: Activity
    private lateinit var socialLinks: MutableList<SocialLinksModel>
    private lateinit var tileItems: ArrayList<GridModel>

    // Keeps only the first four tiles.
    private fun removeRemainingItems() {
        while (tileItems.size > 4) {
            // Each removal shifts the next tile into index 4, so the loop ends at exactly four;
            // lists of four or fewer are left untouched.
            tileItems.removeAt(4)
        }
    }

    // Replaces the first four tiles with the built-in ones and drops the rest.
    private fun setGradleTiles() {
        // addAllTiles must run first so that indices 0 to 3 exist; assigning by index into a
        // shorter list throws IndexOutOfBoundsException.
        addAllTiles()
        tileItems[0] = GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 1)
        tileItems[1] =
            GridModel("Free Videos", R.drawable.ic_featured_classes, R.drawable.featured_classes, 0, 3)
        tileItems[2] = GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4)
        tileItems[3] = GridModel("E-Books", R.drawable.ic_e_books, R.drawable.ebooks_bg, 0, 17)
        removeRemainingItems()
        initTilesAdapter()
    }

    private fun setName() {
        // Without login data the plain hello_blank text is shown instead of a greeting with the
        // user's name.
        if (!AppUtils.isEmptyString(this.loginManager.loginData)) {
            val username = AppUtils.getUserName(this.loginManager.loginData)
            val hello = resources.getString(R.string.hello_)
            val welcomeFormat = AppUtils.getStringRes(R.string.welcome_string)
            PreferenceUtils.setFormattedText(
                arrayOf<Any>(hello, Html.fromHtml(username)),
                2,
                welcomeFormat,
                binding.footerText
            )
        } else {
            binding.footerText.text = resources.getString(R.string.hello_blank)
        }
    }

    private fun setTiles(model: TilesModel) {
        // The layout manager and the spacing decoration take the same span count, so spacing lines
        // up with the columns.
        binding.offerList.layoutManager =
            GridLayoutManager(context, FragmentUtils.getSpanCount(model.tileSpan))
        binding.offerList.addItemDecoration(
            GridSpacingItemDecoration(
                FragmentUtils.getSpanCount(model.tileSpan),
                FragmentUtils.getPixelSize(context, 0)
            )
        )
        binding.offerList.setHasFixedSize(true)
        // The raw tile list is saved as JSON under HOME_TILES before the adapter is filled.
        sharedPreferences.edit().putString("HOME_TILES", Gson().toJson(model.tiles)).apply()
        val homeTilesAdapter = HomeTilesAdapter(model.theme.toInt(), this)
        binding.offerList.adapter = homeTilesAdapter
        val tileList = AppUtils.getTilesList(model.tiles)
        homeTilesAdapter.differ.submitList(tileList, null)
    }

    private fun setUnPurchasedCoursesSlider() {
        val context: Context = this.context
        val preferences: SharedPreferences = AppUtils.getAppPreferences(context)
        val type = object : TypeToken<List<MarketingNotification>>() {}.type
        // Gson returns null when nothing is stored under the key, and isListEmpty below covers
        // both that null and an empty list by hiding the slider.
        val markerList: MutableList<MarketingNotification>? =
            Gson().fromJson(preferences.getString("MARKETING_NOTIFICATIONS", null), type)
        if (AppUtils.isListEmpty(markerList)) {
            binding.dividerView.sliderLayout.visibility = View.GONE
            return
        }

        val list = ArrayList<MarketingNotification>()
        for (marketingNotification in markerList!!) {
            // A notification is kept only when it is a Course or FolderCourse, has an expiry in
            // the future and its price is not "-10"; a null expiry is dropped here, which is what
            // makes the later !! calls on expiryOn hold.
            if ((marketingNotification.type == PurchaseType.Course || marketingNotification.type == PurchaseType.FolderCourse)
                && marketingNotification.expiryOn != null && System.currentTimeMillis() < marketingNotification.expiryOn!!
                && marketingNotification.price != "-10"
            )
                list.add(marketingNotification)
        }
        if (!AppUtils.isListEmpty(list)) {
            binding.dividerView.sliderLayout.visibility = View.VISIBLE
            val cardSliderAdapter2 = CardSliderAdapter2(
                this,
                list.sortedWith { o1, o2 -> o2.expiryOn!!.compareTo(o1.expiryOn!!) })
            binding.dividerView.sliderPager.adapter = cardSliderAdapter2
            binding.dividerView.sliderIndicator.setIndicatorsToShow(list.size)
        } else {
            binding.dividerView.sliderLayout.visibility = View.GONE
        }
    }

    private fun showGuide() {
        val context = requireContext()
        // The pointer is anchored to the first child currently laid out in rankList.
        val v = binding.rankList.getChildAt(0)
        val guideView = GuideView(context, v, null)
        guideView.mGravity = GuideGravity.auto
        guideView.dismissType = GuideDismissType.outside
        guideView.pointerType = GuidePointerType.circle
        val density = context.resources.displayMetrics.density
        guideView.setTitle(null)
        guideView.setContentText("Scroll left to view more courses")
        guideView.show()
        // The flag is written right after show(), so the guide counts as seen once it has been
        // displayed.
        PreferenceUtils.putBoolean(this.sharedPreferences, "GUIDE_SHOWN", true)
    }

    private fun showNoDataToast(type: String) {
        Toast.makeText(
            this.activity,
            "No " + type.lowercase(Locale.getDefault()),
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun redirectToPlayStore() {
        val uri = Uri.parse("market://details?id=" + this.activity.packageName)
        val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, uri)
        // NO_HISTORY keeps the store out of this app's back stack, and NEW_DOCUMENT with
        // MULTIPLE_TASK opens it as a separate task.
        myAppLinkToMarket.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        )
        // The market scheme needs a store app to handle it; when none is installed, startActivity
        // throws ActivityNotFoundException and the web page is opened instead.
        try {
            startActivity(myAppLinkToMarket)
        } catch (e: ActivityNotFoundException) {
            val uri1 =
                Uri.parse("https://play.google.com/store/apps/details?id=" + this.activity.packageName)
            startActivity(Intent(Intent.ACTION_VIEW, uri1))
        }
    }

    private fun socialContacts() {
        binding.footerView.socialLinksList.visibility = View.VISIBLE
        // Server-provided links replace the fixed icon row, laid out five per row.
        binding.footerView.socialIconsLayout.visibility = View.GONE
        binding.footerView.socialLinksTitle.visibility = View.VISIBLE
        val socialLinksAdapter = SocialLinksAdapter(true)
        binding.footerView.socialLinksList.layoutManager = GridLayoutManager(requireContext(), 5)
        binding.footerView.socialLinksList.adapter = socialLinksAdapter
        socialLinksAdapter.differ.submitList(this.socialLinks, null)
    }

    private fun socialContactsFromGradle() {
        // Both the server list and every fixed icon start hidden, but click listeners are attached
        // to all icons so they work once made visible.
        binding.footerView.socialLinksList.visibility = View.GONE
        binding.footerView.socialLinksTitle.visibility = View.GONE
        binding.footerView.facebookIcon.visibility = View.GONE
        binding.footerView.instagramIcon.visibility = View.GONE
        binding.footerView.appTagIcon.visibility = View.GONE
        binding.footerView.youtubeIcon.visibility = View.GONE
        binding.footerView.twitterIcon.visibility = View.GONE
        binding.footerView.whatsappIcon.visibility = View.GONE
        binding.footerView.shareIcon.visibility = View.GONE
        binding.footerView.linkedinIcon.visibility = View.GONE
        binding.footerView.telegramIcon.visibility = View.GONE
        binding.footerView.websiteIcon.visibility = View.GONE
        binding.footerView.facebookIcon.setOnClickListener {
            // If building the Facebook URL throws, the link is still opened through the generic
            // call and the error is only logged.
            try {
                AppUtils.openSocialLink(requireContext(), getFacebookPageURL(requireContext()))
            } catch (e: Exception) {
                AppUtils.openSocialLink(requireContext(), "")
                e.printStackTrace()
            }
        }
        binding.footerView.instagramIcon.setOnClickListener { AppUtils.openSocialLink(requireContext(), "") }
        binding.footerView.youtubeIcon.setOnClickListener { AppUtils.openSocialLink(requireContext(), "") }
        binding.footerView.appTagIcon.setOnClickListener { AppUtils.openSocialAppTag(requireContext(), "") }
        binding.footerView.twitterIcon.setOnClickListener { AppUtils.openSocialLink(requireContext(), "") }
        binding.footerView.whatsappIcon.setOnClickListener { AppUtils.openWhatsApp(requireContext()) }
        binding.footerView.linkedinIcon.setOnClickListener { AppUtils.openSocialLink(requireContext(), "") }
        binding.footerView.telegramIcon.setOnClickListener { AppUtils.openSocialLink(requireContext(), "") }
        binding.footerView.websiteIcon.setOnClickListener { AppUtils.openSocialLink(requireContext(), "") }
        binding.footerView.shareIcon.setOnClickListener {
            AppUtils.shareSocialLinks(
                getActivity(),
                dashboardViewModel.socialLinks
            )
        }
    }

    private fun setTestSeriesLambda0(fragment: SuperTestFragment, v: View) {
        fragment.startActivity(Intent(fragment.context, TestSeriesActivity::class.java))
    }

    private fun setTestPassSubscriptionsLambda00(it: Tile): Boolean {
        // Case-sensitive exact match; only the type "TEST_PASS" passes.
        return it.type == "TEST_PASS"
    }

    private fun setTestPassSubscriptionsLambda01(callback: (Any) -> Boolean, arg: Any): Boolean {
        return callback(arg)
    }

    /**
     * Static entry points that forward to the instance handlers for the given fragment.
     */
    companion object {
        @JvmStatic
        fun onLoadDataClick(fragment: SuperTestFragment, view: View) {
            fragment.loadDataLambda6(fragment, view)
        }

        @JvmStatic
        fun onRateAppComplete(fragment: SuperTestFragment, task: Task<*>) {
            fragment.rateAppLambda00(fragment, task)
        }
    }
}
