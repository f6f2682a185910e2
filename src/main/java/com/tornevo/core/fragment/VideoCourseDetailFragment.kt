/*
 * Shows a course detail page and drives the steps that lead to paying for the course. The page has
 * a looping demo video, banner, content counts, dates, a price with a struck-out MRP, a
 * description, likes, FAQs, faculty and featured offers. onCreateView builds the view binding by
 * hand and onViewCreated gets the view models and wires the player controls. The course then
 * arrives in setView, which fills the page and starts the FAQ, faculty and discount requests; this
 * fragment implements the matching setFAQs, setFaculty and setFeaturedDiscounts callbacks. A buy
 * or offer tap goes through proceedToPayment, which opens at most one extra step (subscription,
 * upsell, study material or book) before showBottomPaymentDialog. Choices made along the way are
 * kept in fields and shared-preference keys that showBottomPaymentDialog reads back.
 */
package com.tornevo.core.fragment

import android.content.Intent
import android.graphics.Paint
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import app.callback.BillingView
import app.callback.CloseView
import app.callback.CouponView
import app.callback.CourseOtpView
import app.callback.FacultyView
import app.callback.FaqView
import app.callback.FeaturedDiscountView
import app.callback.LikeDislikeView

import helpers.PreferenceUtils
import app.config.AppConfig
import app.config.PaymentHelper2
import app.config.PlayBillingHelper
import app.binding.DialogPaymentsBinding
import app.binding.UpsellDialogBinding
import databinding.VideoCourseDetailBinding
import app.core.ActionHandler
import popup.ItemSelectionPopupBinding
import app.dispatch.UnpurchasedCourseLayoutBinding

import com.tornevo.core.activity.BookOrderDetailActivity
import com.tornevo.core.activity.CourseExploreActivity
import com.tornevo.core.activity.CustomAppCompatActivity
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.adapter.CourseSubjectAdapter
import com.tornevo.core.adapter.FacultyAdapter
import com.tornevo.core.adapter.FaqAdapter
import com.tornevo.core.adapter.FeaturedDiscountListener
import com.tornevo.core.adapter.FolderFilterOneAdapter
import com.tornevo.core.adapter.UpSellAdapter
import com.tornevo.core.adapter.UpSellPriceListener
import com.tornevo.core.model.AppCategoryDataModel
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CoursePricingPlansModel
import com.tornevo.core.model.CourseSubscriptionModel
import com.tornevo.core.model.CourseUpSellModel
import com.tornevo.core.model.DialogPaymentModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.FAQDataModel
import com.tornevo.core.model.FacultyDataModel
import com.tornevo.core.model.FeaturedDiscountDataModel
import com.tornevo.core.model.PurchaseNotificationModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.ReadMoreUtils
import com.tornevo.core.utils.UpSellUtils
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.FAQViewModel
import com.tornevo.core.viewmodel.FacultyViewModel
import com.tornevo.core.viewmodel.PaymentViewModel
import com.bumptech.glide.Glide
import com.classcast.studymantra.R
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.gson.Gson

class VideoCourseDetailFragment : CustomFragment(), CourseOtpView, CouponView,
    FaqView, FacultyView, FeaturedDiscountListener, UpSellPriceListener, CloseView,
    FeaturedDiscountView , BillingView, LikeDislikeView {

    /**
     * Held but not read by any code in this class.
     */
    private val configHelper = AppConfig.INSTANCE
    /**
     * Built by hand in onCreateView from views found one by one, so it exists only between
     * onCreateView and the view's destruction.
     */
    private lateinit var binding: VideoCourseDetailBinding
    private lateinit var activity: CustomAppCompatActivity
    private lateinit var courseViewModel: CourseViewModel
    private lateinit var faqAdapter: FaqAdapter
    private lateinit var facultyAdapter: FacultyAdapter
    /**
     * Null until setView runs; most purchase helpers read it with !!, so they may only run after
     * the course has been shown.
     */
    private var courseModel: CourseModel? = null
    /**
     * Null until initHomeVideo builds it. onPause and onStop stop it but keep the reference, which
     * is what lets onResume rebuild the video. releasePlayer sets it back to null.
     */
    private var player: com.google.android.exoplayer2.ExoPlayer? = null
    private lateinit var facultyViewModel: FacultyViewModel
    private lateinit var faqViewModel: FAQViewModel
    /**
     * Volume the player had when it was built; setMute(false) restores this value instead of a
     * fixed level.
     */
    private var playerOriginalVolume = 0f
    /**
     * Self reference set in onViewCreated and passed as owner or callback to the view models and
     * to Glide.
     */
    private lateinit var videoCourseDetailFragment: VideoCourseDetailFragment
    private var selectedAppCategory: AppCategoryDataModel? = null
    /**
     * These config values are read once, when the fragment is constructed, and are not re-read
     * while it is alive.
     */
    private val buyNowText = AppConfig.getBuyNowText()
    private val startEndLayout = AppConfig.isStartEndLayout()
    private val showCourseFaq = AppConfig.isShowCourseFaq()
    private val showCourseInstructor = AppConfig.isShowCourseInstructor()
    /**
     * Replaced on each showPricingPlansDialog call and kept so selectedPlan can dismiss it;
     * selectedPlan assumes that method has already run.
     */
    private lateinit var pricingPlansDialog: com.google.android.material.bottomsheet.BottomSheetDialog
    private lateinit var upSellBinding: UpsellDialogBinding
    /**
     * Upsell choices as string pairs; created empty in onViewCreated, refilled by
     * UpSellUtils.restoreUpSellItems and passed into the payment model.
     */
    private lateinit var upSellSelectedItems: MutableMap<String, String>
    private lateinit var upSellDialog: com.google.android.material.bottomsheet.BottomSheetDialog
    /**
     * Both flags hold 0 or 1 and go into DialogPaymentModel. They keep their last value between
     * purchase attempts; only the skip and select handlers and the compulsory branches of
     * proceedToPayment change them.
     */
    private var isStudyMaterialSelected = 0
    private var isBookSelected = 0
    private lateinit var paymentsBinding: DialogPaymentsBinding

    private lateinit var playBillingHelper: PlayBillingHelper

    /**
     * Click handlers take the fragment as an argument. Being declared inside the class, the
     * private ones can reach its private fields and methods.
     */
    companion object {
        private fun onPlayButtonClick(
            fragment: VideoCourseDetailFragment,
            view: View
        ) {
            // Storing false lets onPlayerScrollChanged resume playback again when the player
            // scrolls into view.
            fragment.playPlayer()
            PreferenceUtils.putBoolean(fragment.sharedPreferences, "IS_VIDEO_PAUSED", false)
        }

        private fun onFreePurchaseClick(
            fragment: VideoCourseDetailFragment,
            model: CourseModel,
            view: View
        ) {
            // The notification is sent before the free purchase starts, built from the same course
            // fields and marked as a Course purchase.
            AppUtils.sendPurchaseNotification(
                fragment.context,
                PurchaseNotificationModel(
                    model.courseName,
                    model.id,
                    model.courseThumbnail,
                    model.price,
                    model.priceWithoutGst,
                    model.mrp,
                    model.test_series_id,
                    PurchaseType.Course,
                    model.enableInternationPricing,
                    model.folderWiseCourse,
                    model.currency
                )
            )
            fragment.initiateFreePurchase(
                model,
                model.id,
                PurchaseType.Course.key.toString()
            )
        }

        @JvmStatic
        fun onPriceKickerDismissClick(
            dialog: com.google.android.material.bottomsheet.BottomSheetDialog,
            view: View
        ) {
            dialog.dismiss()
        }

        private fun onSubscriptionSelected(
            fragment: VideoCourseDetailFragment,
            subscriptionModel: CourseSubscriptionModel
        ) {
            // The chosen subscription is saved as JSON under COURSE_SELECTED_SUBSCRIPTION_MODEL
            // before the payment dialog opens.
            fragment.subcriptionsDialog.dismiss()
            fragment.sharedPreferences.edit().putString(
                "COURSE_SELECTED_SUBSCRIPTION_MODEL",
                Gson().toJson(subscriptionModel)
            )
                .apply()
            fragment.showBottomPaymentDialog()
        }

        private fun onStudyMaterialSelectedClick(
            dialog: com.google.android.material.bottomsheet.BottomSheetDialog,
            fragment: VideoCourseDetailFragment,
            view: View
        ) {
            dialog.dismiss()
            fragment.isStudyMaterialSelected = 1
            fragment.showBottomPaymentDialog()
        }

        private fun onBookSkipClick(
            dialog: com.google.android.material.bottomsheet.BottomSheetDialog,
            fragment: VideoCourseDetailFragment,
            view: View
        ) {
            fragment.isBookSelected = 0
            dialog.dismiss()
            fragment.showBottomPaymentDialog()
        }

        /**
         * Choosing the book does not open the payment dialog. It records isBookSelected = 1 and
         * moves to BookOrderDetailActivity with the course and a "frompaid" value of "1", which is
         * the same hand-off proceedToPayment makes when a book is compulsory.
         */
        private fun onBookSelectedClick(
            fragment: VideoCourseDetailFragment,
            dialog: com.google.android.material.bottomsheet.BottomSheetDialog,
            model: CourseModel,
            view: View
        ) {
            fragment.isBookSelected = 1
            dialog.dismiss()
            fragment.dismissPleaseWaitDialog()
            val bundle = Bundle()
            bundle.putSerializable("courseModel", model)
            bundle.putString("frompaid", "1")
            val intent = Intent(fragment.requireContext(), BookOrderDetailActivity::class.java)
            intent.putExtras(bundle)
            fragment.startActivity(intent)
        }

        private fun onUpSellConfirmClick(
            fragment: VideoCourseDetailFragment,
            model: CourseModel,
            view: View
        ) {
            // The map is saved as JSON under COURSE_UPSELL_ITEMS. showUpSellSelectionDialog and
            // onViewCreated pass this same map and preferences to UpSellUtils.restoreUpSellItems.
            // After this step the payment dialog opens directly, with no study-material or book
            // popup in between.
            if (fragment.upSellDialog.isShowing) fragment.upSellDialog.dismiss()
            fragment.sharedPreferences.edit()
                .putString("COURSE_UPSELL_ITEMS", Gson().toJson(fragment.upSellSelectedItems))
                .apply()
            fragment.showBottomPaymentDialog()
        }

        private fun onPriceKickerProceedClick(
            dialog: com.google.android.material.bottomsheet.BottomSheetDialog,
            fragment: VideoCourseDetailFragment,
            view: View
        ) {
            fragment.showBottomPaymentDialog()
            dialog.dismiss()
        }

        /**
         * Called on every scroll. The offsets are ignored: playback runs only while the player
         * view is visible and the user has not paused it with the pause control. Otherwise it is
         * paused, so scrolling the video off screen stops it.
         */
        private fun onPlayerScrollChanged(
            fragment: VideoCourseDetailFragment,
            view: NestedScrollView,
            i: Int,
            i1: Int,
            i2: Int,
            i3: Int
        ) {
            if (AppUtils.isViewVisible(fragment.binding.simpleExoPlayerView) && !fragment.homeVideoIsPaused()) {
                fragment.playPlayer()
            } else {
                fragment.pausePlayer()
            }
        }

        private fun onLikeButtonClick(
            fragment: VideoCourseDetailFragment,
            model: CourseModel,
            view: View
        ) {
            // The "1" goes with the course id to the like update; the fragment is passed so the
            // result can come back to setLikeDislike.
            fragment.dashboardViewModel.getUpdateLikeCount(
                fragment,
                model.id, "1"
            )
        }

        private fun onEBookSkipClick(
            dialog: com.google.android.material.bottomsheet.BottomSheetDialog,
            fragment: VideoCourseDetailFragment,
            view: View
        ) {
            dialog.dismiss()
            fragment.isStudyMaterialSelected = 0
            fragment.showBottomPaymentDialog()
        }

        /**
         * Payment-disabled courses stop here with a toast. A course with no pricing plans goes
         * straight on with plan id "-1". Otherwise the plans dialog opens, and its choice
         * continues through selectedPlan with that plan's id.
         */
        private fun onBuyButtonClick(
            fragment: VideoCourseDetailFragment,
            model: CourseModel,
            view: View
        ) {
            if (AppUtils.isPaymentDisabled(model)) {
                Toast.makeText(fragment.context, "Payment is disabled for this Course", Toast.LENGTH_SHORT).show()
                return
            }
            if (AppUtils.isEmpty(model.pricingPlans)) {
                fragment.proceedToPayment("-1")
                return
            }
            fragment.showPricingPlansDialog()
        }

        private fun onPauseButtonClick(
            fragment: VideoCourseDetailFragment,
            view: View
        ) {
            fragment.pausePlayer()
            // Storing true keeps onPlayerScrollChanged from restarting the video until the play
            // control is used again.
            PreferenceUtils.putBoolean(fragment.sharedPreferences, "IS_VIDEO_PAUSED", true)
        }

        private fun onPlayOverlayClick(fragment: VideoCourseDetailFragment, view: View) {
            (fragment.player as com.google.android.exoplayer2.ExoPlayer).setPlayWhenReady(true)
            view.visibility = View.GONE
        }

        private fun onVolumeClick(fragment: VideoCourseDetailFragment, view: View) {
            // Toggles based on the stored VIDEO_MUTE flag rather than on the player's current
            // volume.
            if (fragment.getCachedMuteData()) fragment.setMute(false) else fragment.setMute(true)
        }

        private fun onRequestAccessClick(
            binding: VideoCourseDetailBinding,
            fragment: VideoCourseDetailFragment,
            model: CourseModel,
            view: View
        ) {
            // The button turns to its requested, disabled state before the request is sent, so it
            // cannot be pressed twice while the request is running.
            binding.joinNow.text = AppUtils.getString(R.string.access_requested)
            binding.joinNow.background =
                fragment.requireActivity().resources.getDrawable(R.drawable.round_button_grey)
            binding.joinNow.isEnabled = false
            fragment.courseViewModel.itemAccessRequests(fragment.videoCourseDetailFragment, model)
        }

    }

    fun getLikeCoursesList() {

    }

    /**
     * Both billing callbacks only show the given message as a toast; the success flag is not used.
     */
    override fun playBillingPaymentStatus(success: Boolean, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
    override fun playBillingMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The liked look and the disabled state are applied before the null check, so they show even
     * when no course is held. In that case the count and the toast are skipped.
     */
    override fun setLikeDislike(data: String) {
        (binding.likeParent.likeIcon as ImageView).setImageResource(R.drawable.ic_like_active)
        (binding.likeParent.likeIcon as ImageView).setColorFilter(
            androidx.core.content.ContextCompat.getColor(context, R.color.like_button_color),
            android.graphics.PorterDuff.Mode.SRC_IN
        )
        (binding.likeParent.likeCount as TextView).setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.like_button_color))

        // Disable button after like
        (binding.likeParent.likeLayout as LinearLayout).isEnabled = false
        (binding.likeParent.likeLayout as LinearLayout).isClickable = false

        this.courseModel?.let {
            // Adds one to the shown course's count, for example "12" becomes "13", before
            // AppUtils.setLikeCount shows it.
            it.likesCount = courseModel!!.likesCount?.let { count -> count.toLong() + 1 }.toString()
        } ?: return

        AppUtils.setLikeCount(binding.likeParent.likeCount as TextView, courseModel)
        Toast.makeText(context, "Course Liked", Toast.LENGTH_SHORT).show()
        checkOldCounts(courseModel!!)
    }

    /**
     * When the view model's selected course is the same course, its count is raised as well and it
     * is re-saved as JSON under SELECTED_COURSE. This keeps the stored copy in step with the page;
     * for any other course nothing changes.
     */
    private fun checkOldCounts(courseModel: CourseModel) {
        courseViewModel.selectedCourseModel.takeIf { it.id == courseModel.id }?.apply {
            likesCount = (likesCount.toLong() + 1).toString()
            sharedPreferences.edit().putString("SELECTED_COURSE", Gson().toJson(this)).apply()
        }
    }

    private fun getCachedMuteData(): Boolean {
        // Mute state is kept in shared preferences, so it carries over between videos and fragment
        // instances; it defaults to unmuted.
        return sharedPreferences.getBoolean("VIDEO_MUTE", false)
    }

    // Reads a price as a number, dropping the EMI prefix; text that does not parse counts as 0.
    private fun parseAmount(value: String): Double {
        return value.replace("EMI - ", "").toDoubleOrNull() ?: 0.0
    }

    /**
     * When likes are turned off in config, the layout's visibility is left unchanged, but the
     * click listener is still attached. A course counts as liked when its id appears in the
     * dashboard view model's userLikedCourses; liked courses show the active icon and cannot be
     * clicked again.
     */
    private fun handleLikeButton(
        likeButton: ImageView,
        likeCount: TextView,
        model: CourseModel,
        likeLayout: LinearLayout
    ) {
        if (AppConfig.isItemLikeEnabled()) {
            likeLayout.visibility = View.VISIBLE
            AppUtils.setLikeCount(binding.likeParent.likeCount as TextView, model)

            val isLiked = dashboardViewModel.userLikedCourses.find { it.itemId == model.id }
            if (isLiked != null) {
                likeButton.setImageResource(R.drawable.ic_like_active)
                likeLayout.isEnabled = false
                likeLayout.isClickable = false
                likeButton.setColorFilter(
                    androidx.core.content.ContextCompat.getColor(context, R.color.like_button_color),
                    PorterDuff.Mode.SRC_IN
                )
                likeCount.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.like_button_color))
            } else {
                likeButton.setImageResource(R.drawable.ic_like_in_active)
            }
        }
        // The listener is set on every call, including when the layout was disabled above for an
        // already liked course.
        likeLayout.setOnClickListener { onLikeButtonClick(this, model, it) }
    }

    private fun homeVideoIsPaused(): Boolean {
        return sharedPreferences.getBoolean(
            "IS_VIDEO_PAUSED",
            false
        )
    }

    /**
     * Both lists are set up before any data arrives, so setFAQs and setFaculty only need to fill
     * the adapters.
     */
    private fun initAdapters() {
        facultyAdapter = FacultyAdapter()
        PreferenceUtils.setupRecyclerView(
            RecyclerView.HORIZONTAL,
            false,
            binding.facultyRecycler
        )
        binding.facultyRecycler.adapter = facultyAdapter

        faqAdapter = FaqAdapter()
        PreferenceUtils.setupRecyclerView(
            RecyclerView.VERTICAL,
            false,
            binding.faqRecycler
        )
        binding.faqRecycler.adapter = faqAdapter
    }

    /**
     * Builds a fresh player for each call: an empty url hides the video card, and any old player
     * is released first. Buffering keeps 60 to 120 seconds of media, sets no byte target and puts
     * time before size. The video is prepared paused, loops forever and takes the cached mute
     * state. Any exception hides the video card rather than failing the page.
     */
    private fun initHomeVideo(url: String) {
        try {
            if (AppUtils.isEmpty(url)) {
                binding.courseDetailVideo.visibility = View.GONE
                return
            }

            binding.courseDetailVideo.visibility = View.VISIBLE
            logging.DebugLog.c()
            // onResume calls this again while the old player still exists, so the old one must be
            // released to avoid two live players.
            if (player != null) {
                (player as com.google.android.exoplayer2.ExoPlayer).release()
            }
            val trackSelector = com.google.android.exoplayer2.trackselection.DefaultTrackSelector(context)

            // load control with custom buffer durations
            val loadControlBuilder = com.google.android.exoplayer2.DefaultLoadControl.Builder()
            loadControlBuilder.setAllocator(com.google.android.exoplayer2.upstream.DefaultAllocator(true, com.google.android.exoplayer2.C.DEFAULT_BUFFER_SEGMENT_SIZE))
            loadControlBuilder.setBufferDurationsMs(60000, 120000, com.google.android.exoplayer2.DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS, com.google.android.exoplayer2.DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS)
            loadControlBuilder.setTargetBufferBytes(com.google.android.exoplayer2.C.LENGTH_UNSET)
            loadControlBuilder.setPrioritizeTimeOverSizeThresholds(true)
            val loadControl = loadControlBuilder.build()

            player = com.google.android.exoplayer2.ExoPlayer.Builder(context).apply {
                setTrackSelector(trackSelector)
                setLoadControl(loadControl)
            }.build()

            // bind the player to the view
            binding.simpleExoPlayerView.player = (player as com.google.android.exoplayer2.ExoPlayer)

            val uri = Uri.parse(url)

            // create the MediaSource for the uri
            val mediaSource = AppUtils.buildMediaSource(context, uri)

            // prepare the player with the source.
            (player as com.google.android.exoplayer2.ExoPlayer).apply {
                setMediaSource(mediaSource, false)
                prepare()
            }

            binding.simpleExoPlayerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            (player as com.google.android.exoplayer2.ExoPlayer).setPlayWhenReady(false)
            (player as com.google.android.exoplayer2.ExoPlayer).setRepeatMode(com.google.android.exoplayer2.Player.REPEAT_MODE_ALL)
            val volumePlayer = player as com.google.android.exoplayer2.ExoPlayer
            // Read before setMute runs, so that unmuting later returns to this volume and not to
            // 0.
            playerOriginalVolume = volumePlayer.getVolume()
            setMute(getCachedMuteData())
        } catch (e: Exception) {
            binding.courseDetailVideo.visibility = View.GONE
            e.toString()
            logging.DebugLog.c()
        }
    }

    private fun pausePlayer() {
        if (player != null) {
            (player as com.google.android.exoplayer2.ExoPlayer).setPlayWhenReady(false)
        }
    }

    private fun playPlayer() {
        if (player != null) {
            (player as com.google.android.exoplayer2.ExoPlayer).setPlayWhenReady(true)
        }
    }

    /**
     * The plan id is saved before anything else, because showBottomPaymentDialog reads it from
     * COURSE_SELECTED_PRICE_PLAN_ID. Only the first matching step is taken, in this order:
     * subscriptions, upsells, study material, book, then the payment dialog itself. For example, a
     * course with both upsells and a book shows only the upsell dialog, whose confirm goes
     * straight to payment.
     */
    private fun proceedToPayment(planId: String) {
        PreferenceUtils.putString(
            sharedPreferences,
            "COURSE_SELECTED_PRICE_PLAN_ID",
            planId
        )

        val mCourseModel = courseModel!!

        if (!AppUtils.isEmpty(mCourseModel.subscriptions)) {
            showSubscriptionsDialog(courseModel) { subscriptionModel ->
                onSubscriptionSelected(this, subscriptionModel)
            }
            return
        }

        if (!AppUtils.isEmpty(courseModel!!.upSellModelList)) {
            showUpSellSelectionDialog(courseModel!!)
            return
        }

        // A compulsory study material ("1") is marked selected with no popup. An optional one lets
        // the user choose in showEBookSelectionPopup.
        if (AppUtils.hasStudyMaterial(courseModel)) {
            // Check if eBook is compulsory
            if (courseModel!!.studyMaterialCompulsory != null && courseModel!!.studyMaterialCompulsory == "1") {
                // eBook is compulsory, proceed directly to payment
                isStudyMaterialSelected = 1
                showBottomPaymentDialog()
            } else {
                // eBook is optional, show selection popup
                showEBookSelectionPopup(courseModel!!)
            }
            return
        }

        // A compulsory book ("1") skips the payment dialog here and opens BookOrderDetailActivity.
        // An optional book shows the selection popup, and a course with no book goes straight to
        // the payment dialog.
        if (AppUtils.hasBook(courseModel)) {
            courseViewModel.setSelectedCourse(courseModel)
            
            if (courseModel!!.bookCompulsory != null && courseModel!!.bookCompulsory == "1") {
                isBookSelected = 1
                val bundle = Bundle()
                bundle.putSerializable("courseModel", courseModel)
                bundle.putString("frompaid", "1")
                val intent = Intent(requireContext(), BookOrderDetailActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            } else {
                showNormalBookSelectionPopup(courseModel!!)
            }
        } else {
            showBottomPaymentDialog()
        }
    }

    /**
     * Clearing the reference afterwards makes the null checks in the player helpers and onResume
     * treat the player as gone.
     */
    private fun releasePlayer() {
        if (player != null) {
            (player as com.google.android.exoplayer2.ExoPlayer).release()
            player = null
        }
    }

    private fun setBanner() {
        // An empty thumbnail hides the banner; otherwise the image is loaded into it.
        if (AppUtils.isEmpty(courseModel!!.courseThumbnail)) {
            binding.courseDetailBanner.visibility = View.GONE
        } else {
            AppUtils.loadImage(context, binding.courseDetailBanner, courseModel!!.courseThumbnail)
        }
    }

    /**
     * Does nothing at all without a player, not even saving the preference. Otherwise it swaps the
     * volume icon through Glide, sets the volume to 0 or back to playerOriginalVolume, and stores
     * the choice under VIDEO_MUTE.
     */
    private fun setMute(isMute: Boolean) {
        if (player != null) {
            if (isMute) {
                Glide.with(videoCourseDetailFragment)
                    .load(R.drawable.ic_mute)
                    .into(binding.volumeControl)
                (player as com.google.android.exoplayer2.ExoPlayer).setVolume(0f)
            } else {
                Glide.with(videoCourseDetailFragment)
                    .load(R.drawable.ic_un_mute)
                    .into(binding.volumeControl)
                (player as com.google.android.exoplayer2.ExoPlayer).setVolume(playerOriginalVolume)
            }
            PreferenceUtils.putBoolean(
                this.sharedPreferences,
                "VIDEO_MUTE",
                isMute
            )
        }
    }

    // Returns the child view with the given id or throws if the layout lacks it
    private fun requireChildView(root: View, id: Int): View {
        val child: View? = ViewBindings.findChildViewById(root, id)
        return child
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }

    private fun showPriceKickerDialog() {
        val dialogLayout = layoutInflater.inflate(R.layout.course_price_kicker_layout, null, false)

        val cancel = requireChildView(dialogLayout, R.id.cancel) as Button
        requireChildView(dialogLayout, R.id.header) as FrameLayout
        val originalPrice = requireChildView(dialogLayout, R.id.original_price) as TextView
        val proceed = requireChildView(dialogLayout, R.id.proceed) as Button
        val processingFee = requireChildView(dialogLayout, R.id.processing_fee) as TextView
        val totalPrice = requireChildView(dialogLayout, R.id.total_price) as TextView

        val bottomSheetDialog =
            com.google.android.material.bottomsheet.BottomSheetDialog(requireContext(), R.style.SheetDialog).also { dialog ->
                dialog.setContentView(dialogLayout as RelativeLayout)
                dialog.setCanceledOnTouchOutside(true)
            }

        val price = courseModel!!.price.toDouble()
        val cashback =
            AppUtils.roundPrice(courseModel!!.priceKicker.toDouble() / 100.0 * price).toString()
        val total = price + cashback.toDouble()

        originalPrice.text = "\u20B9 " + courseModel!!.price.toDouble()
        processingFee.text = "\u20B9 $cashback"
        totalPrice.text = "\u20B9 $total"

        cancel.setOnClickListener { onPriceKickerDismissClick(bottomSheetDialog, it) }
        proceed.setOnClickListener { onPriceKickerProceedClick(bottomSheetDialog, this, it) }

        if (!bottomSheetDialog.isShowing) {
            bottomSheetDialog.show()
        }

    }


    /**
     * Saved choices are restored into upSellSelectedItems before the dialog is built. The adapter
     * itself starts with its own empty ArrayMap. The total text starts at the course price and is
     * changed later by updatePrice. The binding and dialog are stored in fields so that
     * updatePrice and onUpSellConfirmClick can reach them.
     */
    private fun showUpSellSelectionDialog(courseModel: CourseModel) {
        UpSellUtils.restoreUpSellItems(sharedPreferences, upSellSelectedItems)
        upSellBinding = UpsellDialogBinding.inflate(layoutInflater)
        val upSellAdapter = UpSellAdapter(this, courseModel, ArrayMap())
        upSellDialog = com.google.android.material.bottomsheet.BottomSheetDialog(context, R.style.SheetDialog).apply {
            setContentView(upSellBinding.root)
            setCanceledOnTouchOutside(true)
        }

        upSellBinding.upSellRecycler.apply {
            PreferenceUtils.setupLinearLayoutManager(this)
            adapter = upSellAdapter
        }
        upSellAdapter.differ.submitList(courseModel.upSellModelList, null)

        PreferenceUtils.setPriceText(upSellBinding.totalPriceText, "Total Price : \u20B9 ", courseModel.price)
        upSellBinding.proceedButton.setOnClickListener { onUpSellConfirmClick(this, courseModel, it) }

        if (!upSellDialog.isShowing) {
            upSellDialog.show()
        }
    }




    /**
     * Gathers every earlier choice into one DialogPaymentModel: the price with the EMI prefix
     * removed, the study material and book flags, the upsell map, and the saved plan id (or "" if
     * none). When there is no book, or its value is empty, the book price and kicker are sent as
     * "". A new paymentsBinding is inflated on each call; showDialog and showCouponMessage use it,
     * so they must only run after this method.
     */
    fun showBottomPaymentDialog() {
        val paymentModel = DialogPaymentModel(
            courseModel!!.id,
            PurchaseType.Course,
            courseModel!!.courseName,
            courseModel!!.courseThumbnail,
            courseModel!!.price.replace("EMI - ", ""),
            courseModel!!.priceWithoutGst,
            courseModel!!.mrp,
            courseModel!!.priceKicker,
            isStudyMaterialSelected,
            isBookSelected,
            courseModel!!.test_series_id,
            upSellSelectedItems,
            "",
            null,
            false,
            null,
            null,
            sharedPreferences.getString(
                "COURSE_SELECTED_PRICE_PLAN_ID",
                ""
            ),
            courseModel!!.uhsPrice,
            0,
            courseModel!!.testPassCompulsory,
            courseModel!!.disableDiscountCode,
            if (courseModel!!.bookModel != null && !AppUtils.isEmpty(
                    courseModel!!.bookModel.price
                )
            ) courseModel!!.bookModel.price
            else
                "",
            if (courseModel!!.bookModel != null && !AppUtils.isEmpty(
                    courseModel!!.bookModel.priceKicker
                )
            ) courseModel!!.bookModel.priceKicker
            else
                "",
            courseModel!!.enableInternationPricing,
            courseModel!!.currency,
            courseModel!!.folderWiseCourse,
            courseModel!!.upgrade_courses
        )
        paymentsBinding = DialogPaymentsBinding.inflate(layoutInflater)
        // This fragment is passed twice as a listener, and the billing helper created in
        // onViewCreated is handed on to the payment flow.
        PaymentHelper2(context, playBillingHelper).startPaymentFlow(this.paymentsBinding, paymentModel, this.customPaymentViewModel, this, this, null)
    }


    /**
     * The list price is shown struck through next to the discount price. Skip sets
     * isStudyMaterialSelected to 0 and select sets it to 1, and both then open the payment dialog.
     */
    fun showEBookSelectionPopup(courseModel: CourseModel) {
        val binding = ItemSelectionPopupBinding.inflate(layoutInflater)

        val bottomSheetDialog = com.google.android.material.bottomsheet.BottomSheetDialog(requireContext(), R.style.SheetDialog).apply {
            setContentView(binding.root as RelativeLayout)
            setCanceledOnTouchOutside(true)
        }

        (binding.titleText as TextView).text = courseModel.studyMaterial.title
        val priceText = binding.priceText as TextView
        priceText.text = courseModel.studyMaterial.price
        priceText.paintFlags =
            priceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        (binding.discountPriceText as TextView).text = courseModel.studyMaterial.discountPrice
        Glide.with(this)
            .load(courseModel.studyMaterial.image)
            .placeholder(
                resources.getDrawable(
                    R.drawable.sample_image_placeholder,
                    requireActivity().getTheme()
                )
            )
            .error(
                resources.getDrawable(
                    R.drawable.sample_image_placeholder,
                    requireActivity().getTheme()
                )
            )
            .into(binding.itemImage as ImageView)


        (binding.skipButton as Button).setOnClickListener { onEBookSkipClick(bottomSheetDialog, this, it) }
        (binding.selectButton as Button).setOnClickListener { onStudyMaterialSelectedClick(bottomSheetDialog, this, it) }

        if (!bottomSheetDialog.isShowing) bottomSheetDialog.show()
    }

    /**
     * Unlike the study-material popup, the book's price is not struck through and the discount
     * line is hidden. The extra-details text is filled but kept hidden. Skip goes on to payment;
     * select hands over to BookOrderDetailActivity.
     */
    fun showNormalBookSelectionPopup(courseModel: CourseModel) {
        val binding = ItemSelectionPopupBinding.inflate(layoutInflater)
        val bottomSheetDialog = com.google.android.material.bottomsheet.BottomSheetDialog(requireContext(), R.style.SheetDialog).apply {
            setContentView(binding.root as RelativeLayout)
            setCanceledOnTouchOutside(true)
        }

        (binding.titleText as TextView).text = courseModel.bookModel.title
        (binding.priceText as TextView).text = courseModel.bookModel.price
        (binding.discountPriceText as TextView).visibility = View.GONE
        (binding.detailsText as TextView).text = AppUtils.getBookDetails(this.context, courseModel)
        (binding.extraDetailsText as TextView).visibility = View.GONE
        (binding.extraDetailsText as TextView).text = AppUtils.getBookDetails(this.context, courseModel)
        Glide.with(this)
            .load(courseModel.bookModel.image)
            .placeholder(
                resources.getDrawable(
                    R.drawable.sample_image_placeholder,
                    requireActivity().getTheme()
                )
            )
            .error(
                resources.getDrawable(
                    R.drawable.sample_image_placeholder,
                    requireActivity().getTheme()
                )
            )
            .into(binding.itemImage as ImageView)

        (binding.skipButton as Button).setOnClickListener { onBookSkipClick(bottomSheetDialog, this, it) }
        (binding.selectButton as Button).setOnClickListener {
            onBookSelectedClick(this, bottomSheetDialog, courseModel, it)
        }
        if (!bottomSheetDialog.isShowing) bottomSheetDialog.show()
    }

    fun showPricingPlansDialog() {
        // The adapter is given this fragment as its listener; a plan chosen in the list continues
        // through selectedPlan.
        val adapter: FolderFilterOneAdapter = FolderFilterOneAdapter(courseModel!!, this)
        pricingPlansDialog = com.google.android.material.bottomsheet.BottomSheetDialog(context, R.style.SheetDialog);
        val viewActionHandler = ActionHandler.inflatePricingPlans(layoutInflater)
        val recycler: RecyclerView = viewActionHandler.secondary as RecyclerView

        pricingPlansDialog.setContentView(viewActionHandler.primary as LinearLayout)
        recycler.layoutManager = LinearLayoutManager(activity)
        recycler.adapter = adapter

        if (!pricingPlansDialog.isShowing) pricingPlansDialog.show()
    }

    /**
     * Each view is found by id through requireChildView, which throws and names the id if the
     * layout lacks it. bottom_layout is looked up only to check that it exists. The arguments must
     * stay in the order the VideoCourseDetailBinding constructor expects, and the root view must
     * be a RelativeLayout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.new_course_detail_fragment_layout, container, false)

        requireChildView(view, R.id.bottom_layout) as RelativeLayout
        val courseDetailBanner = requireChildView(view, R.id.course_detail_banner) as ImageView
        val courseDetailBuy = requireChildView(view, R.id.course_detail_buy) as Button
        val courseDetailDescription = requireChildView(view, R.id.course_detail_description) as TextView
        val courseDetailPrice = requireChildView(view, R.id.course_detail_price) as TextView

        val courseDetailVideo = requireChildView(view, R.id.course_detail_video) as CardView
        val courseDetailVideoPlay = requireChildView(view, R.id.course_detail_video_play) as ImageView

        val descriptionLayout = requireChildView(view, R.id.description_layout) as LinearLayout
        val descriptionWebView = requireChildView(view, R.id.description_web_view) as WebView
        val discountRange = requireChildView(view, R.id.discount_range) as TextView
        val dppsCount = requireChildView(view, R.id.dpps_count) as TextView
        val dppssCount = requireChildView(view, R.id.dppss_count) as TextView
        val endTime = requireChildView(view, R.id.end_time) as TextView
        val facultyLayout = requireChildView(view, R.id.faculty_layout) as LinearLayout
        val facultyRecycler = requireChildView(view, R.id.faculty_recycler) as RecyclerView

        val faqLayout = requireChildView(view, R.id.faq_layout) as LinearLayout
        val faqRecycler = requireChildView(view, R.id.faq_recycler) as RecyclerView

        val featuresLayout = requireChildView(view, R.id.features_layout) as LinearLayout
        val free = requireChildView(view, R.id.free) as Button
        val joinNow = requireChildView(view, R.id.join_now) as Button

        val likeParentView = requireChildView(view, R.id.like_parent)
        val likeParent = UnpurchasedCourseLayoutBinding.bind(likeParentView)

        val llCount = requireChildView(view, R.id.ll_count) as TextView
        val mrp = requireChildView(view, R.id.mrp) as TextView
        val offers = requireChildView(view, R.id.offers) as RecyclerView
        val scroll = requireChildView(view, R.id.scroll) as NestedScrollView
        val simpleExoPlayerView = requireChildView(view, R.id.simple_exo_player_view) as PlayerView
        val startEndLayout = requireChildView(view, R.id.start_end_layout) as LinearLayout
        val startTime = requireChildView(view, R.id.start_time) as TextView
        val testsCount = requireChildView(view, R.id.tests_count) as TextView
        val volumeControl = requireChildView(view, R.id.volume_control) as ImageView

        val rootLayout = view as RelativeLayout
        binding = VideoCourseDetailBinding(
            rootLayout,
            courseDetailBanner,
            courseDetailBuy,
            courseDetailDescription,
            courseDetailPrice,
            courseDetailVideo,
            courseDetailVideoPlay,
            descriptionLayout,
            descriptionWebView,
            discountRange,
            dppsCount,
            dppssCount,
            endTime,
            facultyLayout,
            facultyRecycler,
            faqLayout,
            faqRecycler,
            featuresLayout,
            free,
            joinNow,
            likeParent,
            llCount,
            mrp,
            offers,
            scroll,
            simpleExoPlayerView,
            startEndLayout,
            startTime,
            testsCount,
            volumeControl
        )

        return rootLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is released together with the view it draws into; onPause and onStop only
        // stop it.
        releasePlayer()
    }

    override fun onPause() {
        super.onPause()
        if (player != null) (player as com.google.android.exoplayer2.ExoPlayer).stop()
    }

    override fun onResume() {
        super.onResume()
        // A player that was stopped in onPause is rebuilt from the course's demo video url. When
        // there is no player yet, or no course, the player view is hidden instead.
        if (player != null && courseModel != null) {
            initHomeVideo(courseModel!!.courseDemoVideo)
        } else {
            binding.simpleExoPlayerView.visibility = View.GONE
        }
    }

    override fun onStop() {
        super.onStop()
        if (player != null) (player as com.google.android.exoplayer2.ExoPlayer).stop()
    }

    /**
     * Runs after onCreateView has built the binding. It sets up the view models, the upsell map
     * and the billing helper before asking courseViewModel for the selected course, whose data
     * reaches setView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        videoCourseDetailFragment = this
        activity = requireActivity() as CustomAppCompatActivity
        courseViewModel = ViewModelProvider(videoCourseDetailFragment)[CourseViewModel::class.java]
        faqViewModel = ViewModelProvider(videoCourseDetailFragment)[FAQViewModel::class.java]
        facultyViewModel = ViewModelProvider(videoCourseDetailFragment)[FacultyViewModel::class.java]
        paymentViewModel = ViewModelProvider(videoCourseDetailFragment)[PaymentViewModel::class.java]

        upSellSelectedItems = ArrayMap()

        try {
            // A missing or wrongly typed argument is ignored and leaves selectedAppCategory null.
            selectedAppCategory = requireArguments().getSerializable("appCategoryModel") as AppCategoryDataModel
        } catch (ignored : Exception) {
            // Do nothing
        }

        binding.startEndLayout.visibility = if (startEndLayout) View.VISIBLE else View.GONE

        binding.featuresLayout.visibility = View.GONE
        playBillingHelper = PlayBillingHelper(requireActivity() as CustomAppCompatActivity, this)

        initAdapters()

        binding.courseDetailVideoPlay.setOnClickListener { onPlayOverlayClick(this, it) }
        binding.volumeControl.setOnClickListener { onVolumeClick(this, it) }
        binding.scroll.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                onPlayerScrollChanged(this, v, scrollX, scrollY, oldScrollX, oldScrollY)
            }
        )
        (binding.simpleExoPlayerView.findViewById<ImageButton>(R.id.exo_pause))
            ?.setOnClickListener { onPauseButtonClick(this, it) }
        (binding.simpleExoPlayerView.findViewById<ImageButton>(R.id.exo_play))
            ?.setOnClickListener { onPlayButtonClick(this, it) }

        courseViewModel.getSelectedCourse(videoCourseDetailFragment)
        UpSellUtils.restoreUpSellItems(sharedPreferences, upSellSelectedItems)
    }


    /**
     * Assumes the host activity is a CourseExploreActivity; any other host would make the cast
     * throw.
     */
    override fun addedFreePurchase() {
        super.addedFreePurchase()
        (activity as CourseExploreActivity).goToMyZone()
    }

    override fun close() {
        startActivity(Intent(activity, MainActivity::class.java))
    }

    /**
     * Saves the tapped discount as JSON under SELECTED_DISCOUNT_MODEL, then takes the same path as
     * the buy button: plan id "-1" when the course has no pricing plans, or the plans dialog
     * otherwise.
     */
    override fun discountOnClick(discountDataModel: FeaturedDiscountDataModel) {
        if (AppUtils.isPaymentDisabled(courseModel)){
            Toast.makeText(context,"Payment is disabled for this Course",Toast.LENGTH_SHORT).show();
            return
        }
        sharedPreferences.edit().putString(
            "SELECTED_DISCOUNT_MODEL",
            Gson().toJson(discountDataModel)
        ).apply()

        if (AppUtils.isEmpty(this.courseModel!!.pricingPlans)) {
            proceedToPayment("-1")
        } else {
            showPricingPlansDialog()
        }
    }

    override fun dismissDialog() {
        dismissPleaseWaitDialog()
    }

    /**
     * The chosen plan is saved as JSON under COURSE_SELECTED_PRICE_PLAN_MODEL, and its id is
     * passed on so proceedToPayment also stores it under COURSE_SELECTED_PRICE_PLAN_ID.
     */
    override fun selectedPlan(courseModel: CourseModel, pricePlanModel: CoursePricingPlansModel) {
        if (pricingPlansDialog.isShowing) pricingPlansDialog.dismiss()
        sharedPreferences.edit().putString(
            "COURSE_SELECTED_PRICE_PLAN_MODEL", Gson().toJson(pricePlanModel)
        ).apply()
        proceedToPayment(pricePlanModel.id)
    }

    override fun setFAQs(faqModels: List<FAQDataModel>) {
        if (AppUtils.isEmpty(faqModels)) binding.faqLayout.visibility = View.GONE
        else {
            binding.faqLayout.visibility = View.VISIBLE
            // Items are appended to the adapter's list, so a second call adds to the entries
            // already there rather than replacing them.
            faqAdapter.items.addAll(faqModels)
        }
    }

    override fun setFaculty(facultyModels: List<FacultyDataModel>) {
        if (AppUtils.isEmpty(facultyModels)) binding.facultyLayout.visibility = View.GONE
        else {
            binding.facultyLayout.visibility = View.VISIBLE
            facultyAdapter.setItems(facultyModels)
        }
    }

    override fun setFeaturedDiscounts(discounts: List<FeaturedDiscountDataModel>?) {
        if (!AppUtils.isEmpty(discounts)) {
            binding.offers.visibility = View.VISIBLE
            // A new adapter is made on each call; when the list is null or empty the offers row is
            // hidden instead.
            val featuredDiscountsAdapter = CourseSubjectAdapter(this, discounts!!)
            PreferenceUtils.setupRecyclerView(
                RecyclerView.HORIZONTAL,
                false,
                binding.offers
            )
            binding.offers.adapter = featuredDiscountsAdapter
        } else binding.offers.visibility = View.GONE
    }

    /**
     * The course is stored first, because setBanner and the purchase helpers read the field with
     * !!. The video, FAQ, faculty and discount requests all start from here. Click listeners are
     * attached again each time a course arrives.
     */
    override fun setView(courseModel: CourseModel) {
        this.courseModel = courseModel

        initHomeVideo(courseModel.courseDemoVideo)
        setBanner()

        // Demo leads are posted only when isPaid is exactly "0".
        if (courseModel.isPaid == "0") {
            dashboardViewModel.postDemoLeads(
                courseModel.id, "1", "1"
            )
        }

        if (showCourseFaq) faqViewModel.getFAQs(
            courseModel.id,
            false,
            videoCourseDetailFragment,
            false
        )
        if (showCourseInstructor) facultyViewModel.getFaculties(
            courseModel.id, false, videoCourseDetailFragment, false
        )

        binding.llCount.text = courseModel.videoCount
        binding.dppsCount.text = courseModel.pdfCount
        binding.dppssCount.text = courseModel.pdfCount
        binding.testsCount.text = courseModel.testCount

        if (!AppUtils.isEmpty(courseModel.startDate)) {
            binding.startTime.text = "Starts on " + AppUtils.formatDate(courseModel.startDate)
        } else {
            binding.startTime.text = ""
        }

        if (!AppUtils.isEmpty(courseModel.endDate)) {
            binding.endTime.text = "Ends on " + AppUtils.formatDate(courseModel.endDate)
        } else {
            binding.endTime.text = ""
        }

        // The struck-out MRP and percent-off show only when mrp > price > 0. For example, mrp 1000
        // and price 800 show both, while mrp equal to price, or price "-10", hides them. Decimals
        // and the EMI prefix are accepted; other text counts as 0.
        if (!AppUtils.isEmpty(courseModel.mrp) && courseModel.price.isNotEmpty() && parseAmount(courseModel.mrp) > parseAmount(courseModel.price) && parseAmount(courseModel.mrp) > 0 && parseAmount(courseModel.price) > 0) {
            if (courseModel.mrp != courseModel.price) {
                binding.mrp.visibility = View.VISIBLE
                binding.discountRange.visibility = View.VISIBLE

                val span = StrikethroughSpan()
                binding.mrp.setText(courseModel.mrp, TextView.BufferType.SPANNABLE)
                val mrpText = SpannableString.valueOf(binding.mrp.text)
                mrpText.setSpan(span, 0, courseModel.mrp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                // The percentage is computed from the price with the EMI prefix stripped, in line
                // with parseAmount above.
                binding.discountRange.text =
                    AppUtils.getDiscountPercentage(courseModel.mrp, courseModel.price.replace("EMI - ", ""))
            } else {
                binding.mrp.visibility = View.GONE
                binding.discountRange.visibility = View.GONE
            }
        } else {
            binding.mrp.visibility = View.GONE
            binding.discountRange.visibility = View.GONE
        }

        // Free course handling
        if ("-10" == courseModel.price && "0" == courseModel.isPaid) {
            binding.free.visibility = View.VISIBLE
            binding.courseDetailBuy.visibility = View.GONE
            binding.courseDetailPrice.visibility = View.GONE
            binding.joinNow.visibility = View.GONE
        } else {
            if ("-15" == courseModel.price) {
                binding.free.visibility = View.GONE
                binding.courseDetailBuy.visibility = View.GONE
                binding.courseDetailPrice.visibility = View.GONE
                binding.joinNow.visibility = View.VISIBLE
                // An accessRequested value of "1" keeps the button disabled with the requested
                // text. Otherwise it says join and sends the access request when tapped.
                if ("1" == courseModel.accessRequested) {
                    binding.joinNow.text = AppUtils.getString(R.string.access_requested)
                    binding.joinNow.background =
                        requireActivity().resources.getDrawable(R.drawable.disabled_button_background)
                    binding.joinNow.isEnabled = false
                } else {
                    binding.joinNow.text = AppUtils.getString(R.string.join)
                    binding.joinNow.background =
                        requireActivity().resources.getDrawable(R.drawable.new_reg_btn)
                    binding.joinNow.isEnabled = true
                    binding.joinNow.setOnClickListener {
                        onRequestAccessClick(binding, this, courseModel, it)
                    }
                }
            } else {
                binding.free.visibility = View.GONE
                binding.courseDetailPrice.visibility = View.VISIBLE
                binding.courseDetailBuy.visibility = View.VISIBLE
                binding.joinNow.visibility = View.GONE
            }
        }

        if (AppUtils.isEmpty(courseModel.courseDescription)) {
            binding.descriptionLayout.visibility = View.GONE
        } else {
            binding.descriptionLayout.visibility = View.VISIBLE
            ReadMoreUtils.setupReadMoreText(
                courseModel.courseDescription,
                binding.courseDetailDescription,
                500,
                binding.descriptionWebView
            )
        }

        handleLikeButton(
            binding.likeParent.likeIcon as ImageView,
            binding.likeParent.likeCount as TextView,
            courseModel,
            binding.likeParent.likeLayout as LinearLayout
        )

        binding.courseDetailPrice.text = AppUtils.formatPrice(courseModel.price)
        binding.courseDetailBuy.text = buyNowText
        binding.courseDetailBuy.isEnabled = true
        // The buy and free listeners are set whatever the branch above chose; the hidden button
        // simply cannot be tapped.
        binding.courseDetailBuy.setOnClickListener {
            onBuyButtonClick(this, courseModel, it)
        }
        binding.free.setOnClickListener {
            onFreePurchaseClick(this, courseModel, it)
        }

        // Setup Featured Discounts
        binding.offers.visibility = View.GONE
        dashboardViewModel.getFeaturedDiscountsByCourseId(
            this,
            courseModel.id,
            false
        )
    }

    // Coupon View methods
    override fun showCouponMessage(
        verifyCouponModel: DiscountModel?,
        couponRequestModel: DiscountRequestModel?
    ) {
        // Closes the wait dialog opened by showDialog and passes the coupon result to
        // setDiscountView for the current paymentsBinding.
        dismissDialog()
        setDiscountView(paymentsBinding,verifyCouponModel,couponRequestModel)
    }

    /**
     * Shows the progress layout in place of the payment layout while the coupon check runs.
     */
    override fun showDialog() {
        showPleaseWaitDialog()
        paymentsBinding.progressLayout.visibility = View.VISIBLE
        paymentsBinding.paymentLayout.visibility = View.GONE
    }

    override fun updatePrice(
        model: CourseUpSellModel,
        isAdding: Boolean,
        courseModel: CourseModel
    ) {
        // A price that does not parse, such as one with the EMI prefix, counts as 0 here. The
        // total is cut to an int for display, so 1499.9 shows as 1499.
        val basePrice = courseModel.price.toDoubleOrNull() ?: 0.0
        val total = UpSellUtils.calculateTotalPrice(basePrice, upSellSelectedItems, model, isAdding)
        PreferenceUtils.setTotalPriceText("Total Price : \u20B9 ", total.toInt(), upSellBinding.totalPriceText)
    }

    // Unused methods
    override fun openOTPDialog() {}

    override fun hideOTPDialog() {}
}
