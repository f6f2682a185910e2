package com.tornevo.core.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Paint
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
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

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import app.api.ApiClient
import app.callback.BillingView
import app.callback.CouponView
import app.callback.FacultyView
import app.callback.FaqView
import app.callback.FeaturedDiscountView
import app.callback.FolderCourseView
import app.callback.LikeDislikeView
import app.config.AppConfig
import app.config.PaymentHelper2
import app.config.PlayBillingHelper
import app.binding.DialogPaymentsBinding
import databinding.FolderNewCourseDetailBinding
import app.binding.UpsellDialogBinding
import app.dispatch.UnpurchasedCourseLayoutBinding
import app.dispatch.ViewTransformHelper
import layouts.TestimonialsMainLayoutBinding
import app.core.ActionHandler
import sheet.BookSelectionBinding

import com.tornevo.core.Appx
import com.tornevo.core.activity.AdminUserChatActivity
import com.tornevo.core.activity.BookOrderDetailActivity
import com.tornevo.core.activity.CourseInstallmentActivity
import com.tornevo.core.activity.CustomAppCompatActivity
import com.tornevo.core.activity.FolderCourseTabContentsActivity
import com.tornevo.core.activity.MyCourseActivity
import com.tornevo.core.activity.PdfViewerActivity
import com.tornevo.core.adapter.CourseSubjectAdapter
import com.tornevo.core.adapter.FacultyAdapter
import com.tornevo.core.adapter.FaqAdapter
import com.tornevo.core.adapter.FeaturedDiscountListener
import com.tornevo.core.adapter.FolderFilterOneAdapter
import com.tornevo.core.adapter.UpSellAdapter
import com.tornevo.core.adapter.UpSellPriceListener
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CoursePricingPlansModel
import com.tornevo.core.model.CourseSubscriptionModel
import com.tornevo.core.model.CourseUpSellModel
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.DialogPaymentModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.FAQDataModel
import com.tornevo.core.model.FacultyDataModel
import com.tornevo.core.model.FeaturedDiscountDataModel
import com.tornevo.core.model.LikedCoursesData
import com.tornevo.core.model.PurchaseNotificationModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.utils.AppUtils
import com.tornevo.core.utils.NetworkUtils
import com.tornevo.core.utils.ReadMoreUtils
import com.tornevo.core.utils.UpSellUtils
import com.tornevo.core.utils.YouTubeConfig
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.FAQViewModel
import com.tornevo.core.viewmodel.FacultyViewModel
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.bumptech.glide.Glide
import com.classcast.studymantra.R
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX
import com.google.gson.Gson

/**
 * The fragment is the listener for coupons, discounts, upsell prices, FAQs, faculty, billing,
 * likes and folder courses, so it passes itself as `this` to view models, adapters and helpers,
 * and their results arrive in the override methods below. binding is set in onCreateView and
 * courseModel in onViewCreated, so no other method may run before those two.
 */
class FolderNewCourseDetailFragment : CustomFragment(), CouponView, FeaturedDiscountListener,
    UpSellPriceListener,
    FeaturedDiscountView,
    FaqView,
    FacultyView,
    BillingView,
    LikeDislikeView, FolderCourseView {

    /**
     * These configuration values are read once, when the fragment is built, and a later change in
     * AppConfig does not reach a fragment that already exists.
     */
    private val configHelper = AppConfig.INSTANCE
    private val startEndLayout = AppConfig.isStartEndLayout()
    private val showPaymentForm = AppConfig.isShowPaymentForm()
    private val buyNowText = AppConfig.getBuyNowText()
    private val setHardCodeDescription = false
    private val showCourseFaq = AppConfig.isShowCourseFaq()
    private val showCourseInstructor = AppConfig.isShowCourseInstructor()
    private val displayPrePurchaseDialog = AppConfig.isDisplayPrePurchaseDialog()
    private val enableCourseChatEnquiry = AppConfig.isCourseChatEnquiryEnabled()
    /**
     * Flags of 0 or 1 that go into DialogPaymentModel. proceedToPayment sets them for compulsory
     * add-ons and the selection sheets set them on skip or add; otherwise they keep their value
     * from the last purchase attempt.
     */
    private var isStudyMaterialSelected = 0
    private var isBookSelected = 0
    private lateinit var courseViewModel: CourseViewModel
    private lateinit var facultyAdapter: FacultyAdapter
    private lateinit var faqAdapter: FaqAdapter
    /**
     * Set by setLandscape and cleared by setPortrait; the fullscreen icon's click listener reads
     * it to pick the direction.
     */
    private var fullscreen = false
    lateinit var binding: FolderNewCourseDetailBinding
    /**
     * Holds no player between onPause and the next initializePlayer, because onPause and onDestroy
     * release it and set it to null.
     */
    private var player: com.google.android.exoplayer2.ExoPlayer? = null
    private var paymentDialog: BottomSheetDialog? = null
    /**
     * Built only inside showPricingPlansDialog; selectedPlan reads it, which works because that
     * callback comes from the adapter created together with the dialog.
     */
    private lateinit var pricingPlansDialog: BottomSheetDialog
    lateinit var courseModel: CourseModel
    private lateinit var upSellBinding: UpsellDialogBinding
    private lateinit var upSellDialog: BottomSheetDialog
    private lateinit var fullScreenButton: ImageView
    /**
     * Upsell choices restored from preferences, changed through updatePrice, saved as JSON under
     * COURSE_UPSELL_ITEMS and passed by reference into DialogPaymentModel. onViewCreated replaces
     * the map before restoring it.
     */
    private var upSellSelectedItems: MutableMap<String, String> = ArrayMap()
    private lateinit var playBillingHelper: PlayBillingHelper
    private lateinit var itemType: PurchaseType
    private lateinit var folderCourseViewModel: FolderCourseViewModel
    private lateinit var paymentsBinding: DialogPaymentsBinding
    private lateinit var faqViewModel: FAQViewModel
    private lateinit var facultyViewModel: FacultyViewModel
    /**
     * itemId, priceKicker and courseImage are set once in onViewCreated from either the
     * linked-course fields or the course's own fields; setFolderCourse replaces courseModel but
     * leaves these as they were.
     */
    private var itemId = ""
    private var priceKicker = ""
    private var courseImage = ""
    /**
     * Set by setPlayer for a YouTube demo; onResume checks isInitialized before using it, so a
     * resume before setPlayer skips YouTube initialization.
     */
    private lateinit var onInitializedListener: YouTubePlayer.OnInitializedListener
    private lateinit var youTubePlayerSupportFragmentX: YouTubePlayerSupportFragmentX

    @SuppressLint("SetTextI18n")
    private fun addCustomUiBelowDescription() {
        val description = binding.descriptionWebView
        val parent = description.parent as? LinearLayout ?: return

        val inflater = LayoutInflater.from(binding.root.context)
        val customBinding = TestimonialsMainLayoutBinding.inflate(inflater, parent)

        val customText = customBinding.enquiryText as TextView
        // The greeting puts the signed-in user's name from loginManager between the string
        // resource and a question mark.
        customText.setText(
            resources.getString(R.string.facing_any_difficulties) + ", " + loginManager.getUserName() + "?"
        )

        val goButton = customBinding.enquiryLayout as LinearLayout
        // courseModel is read when the button is tapped, not when it is built, so a course that
        // setFolderCourse delivered later supplies the title.
        goButton.setOnClickListener {
            val intent = Intent(context, AdminUserChatActivity::class.java).apply {
                putExtra("is_notification", false)
                putExtra("is_course_enquiry", true)
                putExtra("course_title", courseModel.getCourseName())
            }
            startActivity(intent)
        }

        val viewToAdd = customBinding.root as LinearLayout

        // Falls back to position 0 when the description is not a child, then inserts right after it
        val descriptionIndex = parent.indexOfChild(description)
        // With the description at index 2 the block goes to index 3; if indexOfChild returns -1 it
        // goes to index 1.
        val insertIndex = (if (descriptionIndex >= 0) descriptionIndex else 0) + 1

        parent.addView(viewToAdd, insertIndex)
    }

    /**
     * Builds a progressive (non-adaptive) media source for the demo URI. Every HTTP request
     * carries a Referer header taken from AppConfig, a failed load is retried at least 3 times,
     * and the loader checks whether to continue after each 1048576 bytes (1 MiB).
     */
    private fun buildMediaSource(uri: Uri): com.google.android.exoplayer2.source.MediaSource {
        val drmLock = Any()
        val headers = HashMap<String, String>()
        headers["Referer"] = AppConfig.getPlayerReferralCode()
        val httpDataSourceFactory = com.google.android.exoplayer2.upstream.DefaultHttpDataSource.Factory()
        httpDataSourceFactory.setDefaultRequestProperties(headers)
        // DefaultDataSource.Factory sends http and https URIs to the header-carrying HTTP factory
        // and serves other schemes, such as file or content, itself.
        val dataSourceFactory = com.google.android.exoplayer2.upstream.DefaultDataSource.Factory(requireContext(), httpDataSourceFactory)
        val extractorsFactory = com.google.android.exoplayer2.extractor.DefaultExtractorsFactory()
        val loadErrorHandlingPolicy = com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy(3)
        val mediaItem = com.google.android.exoplayer2.MediaItem.fromUri(uri)
        // MediaItem.fromUri always fills localConfiguration; checkNotNull makes the later DRM
        // lookup fail with IllegalStateException instead of a null dereference.
        checkNotNull(mediaItem.localConfiguration)
        return com.google.android.exoplayer2.source.ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
            .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
            .setContinueLoadingCheckIntervalBytes(1048576)
            // A DRM session manager is built only when the media item carries a DRM configuration
            // and the version check passes; otherwise DRM is unsupported.
            .setDrmSessionManagerProvider { item ->
                val drmConfiguration = checkNotNull(item.localConfiguration).drmConfiguration
                // DRM is attempted only when the item carries a DRM configuration and the platform
                // is API 18 or newer; checkNotNull throws if ApiClient returns no provider.
                if (drmConfiguration != null && com.google.android.exoplayer2.util.Util.SDK_INT >= 18) {
                    synchronized(drmLock) {
                        checkNotNull(ApiClient.getDrmSessionProvider(drmConfiguration))
                    }
                } else {
                    com.google.android.exoplayer2.drm.DrmSessionManager.DRM_UNSUPPORTED
                }
            }
            .createMediaSource(mediaItem)
    }

    /**
     * A configuration switch can turn off buying for the whole app, which shows a toast and stops
     * before any price check.
     */
    private fun buyCourse() {
        if (AppConfig.isBuyButtonDisabled()) {
            Toast.makeText(context, "This option isn't available", Toast.LENGTH_SHORT).show()
            return
        }
        val isPaid = courseModel.getPrice().toDouble()
        // Example: price "-3" with isPaid "0" shows the invalid-price toast; price "499", or any
        // price with isPaid "1", continues to initiatePayment.
        if (isPaid < 0 && "0" == courseModel.getIsPaid().toString()) {
            Toast.makeText(activity, AppUtils.getString(R.string.price_invalid), Toast.LENGTH_SHORT).show()
        } else {
            initiatePayment()
        }
    }

    /**
     * Finds the cached folder course with the current itemId, adds one to its likes count (for
     * example "7" becomes "8") and writes the whole cached list back as JSON under
     * FOLDER_LEVEL_COURSES. If no cached entry matches, nothing is written.
     */
    private fun checkOldCounts(courseModel: CourseModel) {
        val courseModels = folderCourseViewModel.getCachedFolderCourses() as ArrayList<CourseModel>
        var olderCourseModel: CourseModel? = null
        for (item in courseModels) {
            if (item.getId() == itemId) {
                olderCourseModel = item
                break
            }
        }
        if (olderCourseModel != null) {
            olderCourseModel.setLikesCount((olderCourseModel.getLikesCount().toLong() + 1).toString())
            sharedPreferences.edit().putString(
                "FOLDER_LEVEL_COURSES", Gson().toJson(
                    courseModels
                )
            ).apply()
        }
    }

    private fun getSelectedCourse(id: String) {
        // When offline no request is sent, so setFolderCourse and setPlayer are not reached
        // through this path.
        if (NetworkUtils.isOnline(getContext())) {
            val map: HashMap<String, String> = HashMap()
            map["id"] = id
            map.toString()
            logging.DebugLog.c()
            // The reply is handled by TransactionCallback.onResponse, which passes the first
            // returned course to setFolderCourse.
            ApiClient.getInstance(Appx.appContext).getApi()
                .getCourseById(id)
                .enqueue(
                    TransactionCallback(
                        this
                    )
                )
        }
    }

    /**
     * Shows the like control only when likes are enabled in AppConfig. It marks the course as
     * liked when itemId appears in the user's liked-course list from dashboardViewModel.
     */
    private fun handleLikeButton(
        likeIcon: ImageView,
        likeText: TextView,
        likeLayout: LinearLayout,
    ) {
        if (AppConfig.isItemLikeEnabled()) {
            likeLayout.visibility = View.VISIBLE

            AppUtils.setLikesText(likeText, courseModel)

            val userLikedCourses = dashboardViewModel.getUserLikedCourses()
            var isLiked: LikedCoursesData? = null
            for (item in userLikedCourses) {
                if (item.getItemId() == itemId) {
                    isLiked = item
                    break
                }
            }

            // An item that is already liked gets the active tinted icon and a disabled layout, so
            // a second tap cannot send another like.
            if (isLiked != null) {
                likeIcon.setImageResource(R.drawable.ic_like_active)
                likeLayout.isEnabled = false
                likeLayout.isClickable = false
                likeIcon.setColorFilter(
                    ContextCompat.getColor(context, R.color.like_button_color),
                    PorterDuff.Mode.SRC_IN
                )
                likeText.setTextColor(ContextCompat.getColor(context, R.color.like_button_color))
            } else {
                likeIcon.setImageResource(R.drawable.ic_like_in_active)
            }
        }

        // Sends the like for itemId with this fragment as the LikeDislikeView; setLikeDislike is
        // this fragment's handler for a successful like.
        likeLayout.setOnClickListener {
            dashboardViewModel.getUpdateLikeCount(
                this,
                itemId,
                "10"
            )
        }
    }

    /**
     * Must run before the FAQ and faculty fetches answer, because setFAQs and setFaculty use these
     * lateinit adapters; onViewCreated calls it before starting those fetches.
     */
    private fun initAdapters() {
        facultyAdapter = FacultyAdapter()
        binding.facultyRecycler.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.facultyRecycler.adapter = facultyAdapter

        faqAdapter = FaqAdapter()
        binding.faqRecycler.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.faqRecycler.adapter = faqAdapter
    }

    private fun initializePlayer(data: String) {
        // Releases any earlier player first, so repeated calls from onResume and setPlayer never
        // leave two players holding decoders.
        if (player != null) {
            (player as com.google.android.exoplayer2.ExoPlayer).release()
        }
        player = com.google.android.exoplayer2.ExoPlayer.Builder(requireContext()).build()
        binding.playerView.player = player as com.google.android.exoplayer2.ExoPlayer

        val uri = Uri.parse(data)
        // setPlayWhenReady(true) makes playback start on its own once prepare has buffered enough.
        // The source must be set before prepare, and because the player is new it starts at
        // position zero whatever resetPosition says.
        val mediaSource: com.google.android.exoplayer2.source.MediaSource = this.buildMediaSource(uri)

        (player as com.google.android.exoplayer2.ExoPlayer).setPlayWhenReady(true)
        binding.playerView.useController = true
        (player as com.google.android.exoplayer2.ExoPlayer).setMediaSource(
            mediaSource,
            false
        )
        (player as com.google.android.exoplayer2.ExoPlayer).prepare()
        binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        // The fullscreen icon is hidden each time an ExoPlayer demo is built, so its listener from
        // onViewCreated cannot be reached on this path.
        fullScreenButton.visibility = View.GONE
    }

    /**
     * Does nothing when the dialog is null or not showing. onPause, onStop and onDestroy each call
     * it.
     */
    fun hideDialog() {
        if (paymentDialog != null && paymentDialog!!.isShowing) {
            paymentDialog!!.dismiss()
        }
    }

    /**
     * The purchase gates run in a fixed order: Aadhaar verification (when mandatory and checked at
     * purchase rather than at view time), then broker purchase, then pricing plans. The first gate
     * that applies takes over the flow.
     */
    private fun initiatePayment() {
        if (!AppUtils.isEmpty(courseModel.getIsAadharMandatory())) {
            if (courseModel.getIsAadharMandatory() == "1" &&
                !AppConfig.isAadhaarCheckOnViewCourse()
            ) {
                // The flow stops here and continues in aadhaarVerified, which repeats the broker
                // and pricing-plan checks after verification.
                checkForAadhaarVerification(courseModel)
                return
            }
        }
        if (!AppUtils.isEmpty(courseModel.getEnableBrokerPurchase())) {
            if (courseModel.getEnableBrokerPurchase().equals("1")) {
                showBrokerDialog(courseModel)
                return
            }
        }
        if (AppUtils.isEmpty(courseModel.getPricingPlans())) {
            // "-1" is the plan id stored when the course has no pricing plans; installmentBuy
            // stores the same value.
            proceedToPayment("-1")
        } else {
            showPricingPlansDialog()
        }
    }

    /**
     * The test looks only at length: any 11-character demo value is treated as a YouTube video id,
     * and every other length goes to ExoPlayer.
     */
    private fun isCourseDemoAYoutubeVideo(courseDemo: String): Boolean {
        if (courseDemo.length == 11) {
            return true
        }
        return false
    }

    /**
     * Stores the chosen plan id, then takes the first branch that applies: subscriptions, upsell
     * items, study material, physical book, or straight to the payment sheet. Each branch ends in
     * showBottomPaymentDialog, except the book branches that open BookOrderDetailActivity.
     */
    private fun proceedToPayment(id: String) {
        sharedPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", id).apply()
        if (!AppUtils.isEmpty(courseModel.getSubscriptions())) {
            // The chosen subscription is dismissed from the inherited subcriptionsDialog and saved
            // as JSON before the payment sheet opens.
            showSubscriptionsDialog(courseModel) { subscriptionModel: CourseSubscriptionModel ->
                subcriptionsDialog.dismiss()
                sharedPreferences.edit()
                    .putString("COURSE_SELECTED_SUBSCRIPTION_MODEL", Gson().toJson(subscriptionModel))
                    .apply()
                showBottomPaymentDialog(courseModel)
            }
        } else if (!AppUtils.isEmpty(courseModel.getUpSellModelList())) {
            showUpSellSelectionDialog(courseModel)
        } else if (AppUtils.hasStudyMaterial(courseModel)) {
            // Compulsory study material skips the optional sheet and is always included, with the
            // flag set to 1.
            if (courseModel.getStudyMaterialCompulsory() != null) {
                if (courseModel.getStudyMaterialCompulsory() == "1") {
                    isStudyMaterialSelected = 1
                    showBottomPaymentDialog(courseModel)
                    return
                }
            }
            showEBookSelectionPopup(courseModel)
        } else if (AppUtils.hasBook(courseModel)) {
            // The course is put into courseViewModel before either book path, so
            // BookOrderDetailActivity and the popup work from the same selection.
            courseViewModel.setSelectedCourse(courseModel)
            if (courseModel.getBookCompulsory() != null) {
                // A compulsory book goes straight to the book order screen with the course as a
                // Serializable extra; this method shows no payment sheet on that path.
                if (courseModel.getBookCompulsory() == "1") {
                    isBookSelected = 1
                    val bundle = Bundle()
                    bundle.putSerializable("courseModel", courseModel)
                    val intent = Intent(requireContext(), BookOrderDetailActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                    return
                }
            }

            showNormalBookSelectionPopup(courseModel)
        } else {
            showBottomPaymentDialog(courseModel)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showUpSellSelectionDialog(courseModel: CourseModel) {
        // Saved selections are restored into the shared map before the adapter can report changes
        // through updatePrice.
        UpSellUtils.restoreUpSellItems(sharedPreferences, upSellSelectedItems)
        upSellBinding = UpsellDialogBinding.inflate(layoutInflater)

        val adapter = UpSellAdapter(
            this,
            courseModel,
            ArrayMap()
        )
        upSellDialog = BottomSheetDialog(context, R.style.SheetDialog)
        upSellDialog.setContentView(upSellBinding.root)

        upSellDialog.setCanceledOnTouchOutside(true)
        upSellBinding.upSellRecycler.layoutManager = LinearLayoutManager(context)

        upSellBinding.upSellRecycler.adapter = adapter
        // The second argument is the commit callback, and null means none is run.
        adapter.differ.submitList(courseModel.getUpSellModelList(), null)
        // The opening total is just the course price; it changes only when the adapter calls
        // updatePrice.
        upSellBinding.totalPriceText.text =
            "Total Price : " + AppUtils.getCurrencySymbol(context, courseModel) + " " + courseModel.getPrice()

        // Continue saves the current selection map under COURSE_UPSELL_ITEMS and opens the payment
        // sheet, which receives the same map through DialogPaymentModel.
        upSellBinding.continueButton.setOnClickListener {
            if (upSellDialog.isShowing) {
                upSellDialog.dismiss()
            }

            sharedPreferences.edit()
                .putString("COURSE_UPSELL_ITEMS", Gson().toJson(upSellSelectedItems))
                .apply()
            showBottomPaymentDialog(courseModel)
        }

        if (!upSellDialog.isShowing) {
            upSellDialog.show()
        }
    }

    /**
     * Binds the layout by hand. Each required view is looked up in turn, and missingId is set
     * before each lookup, so the first failed lookup leaves the run block with the failing id
     * recorded.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflate = inflater.inflate(
            R.layout.folder_new_course_detail_fragment_layout,
            container,
            false
        )
        var missingId = R.id.bottom_layout
        run {
            // bottom_layout and scroll are only checked for presence; neither one is passed into
            // the binding.
            if ((ViewBindings.findChildViewById(inflate, R.id.bottom_layout) as RelativeLayout?) == null) return@run
            missingId = R.id.course_detail_buy
            val courseDetailBuy = ViewBindings.findChildViewById(inflate, R.id.course_detail_buy) as Button? ?: return@run
            missingId = R.id.course_detail_description
            val courseDetailDescription =
                ViewBindings.findChildViewById(inflate, R.id.course_detail_description) as TextView? ?: return@run
            missingId = R.id.course_detail_price
            val courseDetailPrice = ViewBindings.findChildViewById(inflate, R.id.course_detail_price) as TextView? ?: return@run
            missingId = R.id.description_web_view
            val descriptionWebView = ViewBindings.findChildViewById(inflate, R.id.description_web_view) as WebView? ?: return@run
            missingId = R.id.discount_range
            val discountRange = ViewBindings.findChildViewById(inflate, R.id.discount_range) as TextView? ?: return@run
            missingId = R.id.end_time
            val endTime = ViewBindings.findChildViewById(inflate, R.id.end_time) as TextView? ?: return@run
            missingId = R.id.faculty_layout
            val facultyLayout = ViewBindings.findChildViewById(inflate, R.id.faculty_layout) as LinearLayout? ?: return@run
            missingId = R.id.faculty_recycler
            val facultyRecycler = ViewBindings.findChildViewById(inflate, R.id.faculty_recycler) as RecyclerView? ?: return@run
            missingId = R.id.faq_layout
            val faqLayout = ViewBindings.findChildViewById(inflate, R.id.faq_layout) as LinearLayout? ?: return@run
            missingId = R.id.faq_recycler
            val faqRecycler = ViewBindings.findChildViewById(inflate, R.id.faq_recycler) as RecyclerView? ?: return@run
            missingId = R.id.free
            val free = ViewBindings.findChildViewById(inflate, R.id.free) as Button? ?: return@run
            missingId = R.id.image_outline
            val imageOutline = ViewBindings.findChildViewById(inflate, R.id.image_outline) as FrameLayout? ?: return@run
            missingId = R.id.installment_buy
            val installmentBuy = ViewBindings.findChildViewById(inflate, R.id.installment_buy) as Button? ?: return@run
            missingId = R.id.like_parent
            val likeParent = (ViewBindings.findChildViewById(inflate, R.id.like_parent) as View?) ?: return@run
            // The like controls are a nested layout, bound from the like_parent view through its
            // own binding.
            val unpurchasedCourseLayoutBinding = UnpurchasedCourseLayoutBinding.bind(likeParent)
            missingId = R.id.mrp
            val mrp = ViewBindings.findChildViewById(inflate, R.id.mrp) as TextView? ?: return@run
            missingId = R.id.offers
            val offers = ViewBindings.findChildViewById(inflate, R.id.offers) as RecyclerView? ?: return@run
            missingId = R.id.physical_book
            val physicalBook = ViewBindings.findChildViewById(inflate, R.id.physical_book) as LinearLayout? ?: return@run
            missingId = R.id.playVideo
            val playVideo = ViewBindings.findChildViewById(inflate, R.id.playVideo) as ImageButton? ?: return@run
            missingId = R.id.player_layout
            val playerLayout = ViewBindings.findChildViewById(inflate, R.id.player_layout) as RelativeLayout? ?: return@run
            missingId = R.id.player_view
            val playerView = ViewBindings.findChildViewById(inflate, R.id.player_view) as PlayerView? ?: return@run
            missingId = R.id.scroll
            if ((ViewBindings.findChildViewById(inflate, R.id.scroll) as NestedScrollView?) == null) return@run
            missingId = R.id.start_end_layout
            val startEndLayout = ViewBindings.findChildViewById(inflate, R.id.start_end_layout) as LinearLayout? ?: return@run
            missingId = R.id.start_time
            val startTime = ViewBindings.findChildViewById(inflate, R.id.start_time) as TextView? ?: return@run
            missingId = R.id.thumbnail
            val thumbnail = ViewBindings.findChildViewById(inflate, R.id.thumbnail) as ImageView? ?: return@run
            missingId = R.id.title
            val title = ViewBindings.findChildViewById(inflate, R.id.title) as TextView? ?: return@run
            missingId = R.id.validity
            val validity = ViewBindings.findChildViewById(inflate, R.id.validity) as TextView? ?: return@run
            missingId = R.id.validity_layout
            val validityLayout = ViewBindings.findChildViewById(inflate, R.id.validity_layout) as LinearLayout? ?: return@run
            missingId = R.id.view_course
            val viewCourse = ViewBindings.findChildViewById(inflate, R.id.view_course) as Button? ?: return@run
            missingId = R.id.view_pdf
            val viewPdf = ViewBindings.findChildViewById(inflate, R.id.view_pdf) as Button? ?: return@run
            missingId = R.id.web_viewlayout
            val webViewLayout = ViewBindings.findChildViewById(inflate, R.id.web_viewlayout) as RelativeLayout? ?: return@run
            // The layout's root must be a RelativeLayout; any other root type makes this cast
            // throw ClassCastException.
            val root = inflate as RelativeLayout
            binding = FolderNewCourseDetailBinding(
                root,
                courseDetailBuy,
                courseDetailDescription,
                courseDetailPrice,
                descriptionWebView,
                discountRange,
                endTime,
                facultyLayout,
                facultyRecycler,
                faqLayout,
                faqRecycler,
                free,
                imageOutline,
                installmentBuy,
                unpurchasedCourseLayoutBinding,
                mrp,
                offers,
                physicalBook,
                playVideo,
                playerLayout,
                playerView,
                startEndLayout,
                startTime,
                thumbnail,
                title,
                validity,
                validityLayout,
                viewCourse,
                viewPdf,
                webViewLayout
            )
            return root
        }
        // Reached only when a lookup returned null. Example: if mrp is absent, missingId is still
        // R.id.mrp, and the message ends with that id's resource name.
        throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(missingId)))
    }

    /**
     * Releases the player and drops the reference, so nothing in this fragment keeps the decoder
     * after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        hideDialog()
        if (player != null) {
            (player as com.google.android.exoplayer2.ExoPlayer).release()
            player = null
        }
    }

    /**
     * The player is released here, not paused, so the next onResume builds a new one and the demo
     * restarts from the beginning.
     */
    override fun onPause() {
        super.onPause()
        if (player != null) {
            (player as com.google.android.exoplayer2.ExoPlayer).release()
            player = null
        }
        hideDialog()
    }

    /**
     * onPause drops the player, so resume rebuilds playback from the stored demo video. The
     * YouTube path is skipped until setPlayer has assigned onInitializedListener; setPlayer then
     * initializes the player itself.
     */
    override fun onResume() {
        super.onResume()
        // On the first resume, courseModel is the view-model copy from onViewCreated. A later
        // setPlayer call builds a player again, and initializePlayer releases this one before
        // doing so.
        if (!AppUtils.isEmpty(
                courseModel.getCourseDemoVideo()
            )
        ) {
            val courseDemoVideo = courseModel.getCourseDemoVideo()
            if (isCourseDemoAYoutubeVideo(courseDemoVideo)) {
                if (::onInitializedListener.isInitialized) {
                    youTubePlayerSupportFragmentX.initialize(
                        YouTubeConfig.API_KEY,
                        onInitializedListener
                    )
                }
                return
            }
            initializePlayer(
                courseModel.getCourseDemoVideo()
            )
        }
    }

    /**
     * The YouTube fragment is destroyed on stop; onResume re-initializes it with the stored
     * listener.
     */
    override fun onStop() {
        super.onStop()
        if (!AppUtils.isEmpty(
                courseModel.getCourseDemoVideo()
            )
        ) {
            val courseDemoVideo = courseModel.getCourseDemoVideo()
            if (isCourseDemoAYoutubeVideo(courseDemoVideo)) {
                youTubePlayerSupportFragmentX.onDestroy()
            }
        }
        hideDialog()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider(this) ties all four view models to this fragment, so their state lasts
        // across configuration changes but ends with the fragment.
        folderCourseViewModel = ViewModelProvider(this)[FolderCourseViewModel::class.java]
        courseViewModel = ViewModelProvider(this)[CourseViewModel::class.java]
        faqViewModel = ViewModelProvider(this)[FAQViewModel::class.java]
        facultyViewModel = ViewModelProvider(this)[FacultyViewModel::class.java]
        // The YouTube fragment must be a child in the layout under youtube_player_view, because
        // the cast throws if the lookup returns null.
        youTubePlayerSupportFragmentX =
            childFragmentManager.findFragmentById(R.id.youtube_player_view) as YouTubePlayerSupportFragmentX
        // The first source of the course; setFolderCourse and setFolderCourses can replace it once
        // the full record arrives.
        courseModel = folderCourseViewModel.getSelectedCourse()
        // The icon lives inside PlayerView's controller layout, and `!!` throws if that layout has
        // no exo_fullscreen_icon.
        fullScreenButton =
            binding.playerView.findViewById<ImageView>(R.id.exo_fullscreen_icon)!!
        upSellSelectedItems = ArrayMap()

        // PlayBillingHelper and startPayment both need the host activity to be a
        // CustomAppCompatActivity.
        playBillingHelper = PlayBillingHelper(requireActivity() as CustomAppCompatActivity, this)
        // A linked course is bought and looked up by its linked id and linked price kicker, while
        // the thumbnail comes from the same field in both cases.
        if (AppUtils.isLinkedCourse()) {
            itemType = PurchaseType.LinkedCourse
            itemId = courseModel.getLinkedCourseId()
            priceKicker = courseModel.getLinked_price_kicker()
            courseImage = courseModel.getCourseThumbnail()
        } else {
            itemType = PurchaseType.FolderCourse
            itemId = courseModel.getId()
            priceKicker = courseModel.getPriceKicker()
            courseImage = courseModel.getCourseThumbnail()
        }

        // With isPaid "0" a demo lead is posted for itemId; a course with isPaid "1" is treated as
        // owned throughout this method.
        if (courseModel.getIsPaid() == "0") {
            dashboardViewModel.postDemoLeads(itemId, "10", "1")
        }

        // A folder-wise course is fetched through folderCourseViewModel, which answers through the
        // FolderCourseView callbacks; any other course goes through the Retrofit call in
        // getSelectedCourse.
        if (courseModel.getFolderWiseCourse() == "1") {
            folderCourseViewModel.getFolderCourseById(this, itemId)
        } else {
            getSelectedCourse(itemId)
        }

        binding.title.text = courseModel.getCourseName()
        if (!setHardCodeDescription) {
            ReadMoreUtils.setReadMoreText(
                courseModel.getCourseDescription(),
                binding.courseDetailDescription,
                500,
                binding.descriptionWebView
            )
        } else {
            binding.courseDetailDescription.text =
                AppUtils.getString(R.string.hardcode_folder_course_description)
        }

        binding.installmentBuy.visibility =
            if (courseModel.getShowEmiPay() == 1) View.VISIBLE else View.GONE

        // The shown price is the currency symbol, a space, the price from getUIPrice and "/-",
        // using the third argument true; the MRP comparison below uses false.
        val whitePrice =
            AppUtils.getCurrencySymbol(
                context,
                courseModel
            ) + " " + AppUtils.getUIPrice(
                courseModel.getPrice(),
                courseModel.getPriceWithoutGst(),
                true
            ) + "/-"
        binding.courseDetailPrice.text = whitePrice

        fullScreenButton.setOnClickListener {
            if (this@FolderNewCourseDetailFragment.fullscreen) {
                setPortrait()
            } else {
                setLandscape()
            }
        }

        if (AppUtils.isEmpty(courseModel.getMrp()) || courseModel.getMrp() == "0" || courseModel.getMrp()
                .toDouble() <= AppUtils.getUIPrice(
                courseModel.getPrice(),
                courseModel.getPriceWithoutGst(),
                false
            )
                .toDouble() || courseModel.getMrp() == courseModel.getPrice()
        ) {
            binding.mrp.visibility = View.GONE
            binding.discountRange.visibility = View.GONE
        } else {
            binding.mrp.visibility = View.VISIBLE
            binding.discountRange.visibility = View.VISIBLE
            binding.mrp.text = AppUtils.getCurrencySymbol(
                context,
                courseModel
            ) + " " + courseModel.getMrp() + "/-"
            binding.mrp.paintFlags = binding.mrp.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.discountRange.text = AppUtils.getDiscountPercentage(
                courseModel.getMrp(),
                AppUtils.getUIPrice(
                    courseModel.getPrice(),
                    courseModel.getPriceWithoutGst(),
                    false
                )
            )
        }

        // The price line is hidden for prices "-3" and "-10" and for a course the user already
        // owns.
        if (courseModel.getPrice() == "-3" || courseModel.getPrice() == "-10" || courseModel.getIsPaid() == "1") {
            binding.courseDetailPrice.visibility = View.GONE
        }

        binding.physicalBook.visibility = if (this.showPaymentForm) View.VISIBLE else View.GONE
        binding.courseDetailBuy.text = buyNowText
        binding.courseDetailBuy.isEnabled = true
        // For a course not owned, price "-10" swaps the buy button for the free button; an owned
        // course shows neither here and gets viewCourse below.
        if ("1" != courseModel.getIsPaid()) {
            if (courseModel.getPrice() == "-10") {
                binding.courseDetailBuy.visibility = View.GONE
                binding.free.visibility = View.VISIBLE
            } else {
                binding.courseDetailBuy.visibility = View.VISIBLE
                binding.free.visibility = View.GONE
            }
        } else {
            binding.courseDetailBuy.visibility = View.GONE
        }

        // With no expiry mode the two blocks run one after the other, and the second can undo the
        // first. Example: validity "6" and type "Months" shows "6 Months" and the second block
        // leaves it alone. Validity "100" with the flag on is hidden by the first block and then
        // shown as lifetime by the second.
        if (AppUtils.isEmpty(courseModel.getExpiryMode())) {
            run {
                if (!AppUtils.isEmpty(courseModel.getValidity()) && courseModel.getValidity() != "100"
                    && AppConfig.isCourseValidityEnabled()
                ) {
                    binding.validityLayout.visibility = View.VISIBLE
                    binding.validity.text =
                        AppUtils.getString(R.string.validity_dash) + " " + courseModel.getValidity() + " " + courseModel.getValidityType()
                } else {
                    binding.validityLayout.visibility = View.GONE
                }
            }
            run {
                if (AppUtils.isEmpty(courseModel.getValidity())) {
                    binding.validityLayout.visibility = View.GONE
                } else if (courseModel.getValidity() == "100" && AppConfig.isCourseValidityEnabled()) {
                    binding.validityLayout.visibility = View.VISIBLE

                    binding.validity.text =
                        AppUtils.getString(R.string.validity_dash) + AppUtils.getString(R.string.lifetime_validity)
                } else if (courseModel.getValidity() == "100") {
                    binding.validityLayout.visibility = View.GONE
                }
            }
            binding.startEndLayout.visibility =
                if (startEndLayout) View.VISIBLE else View.GONE

            // Empty start or end dates leave the text empty instead of hiding the row; only the
            // startEndLayout flag controls the row.
            val w = binding.startTime
            var text = ""
            if (!AppUtils.isEmpty(
                    courseModel.getStartDate()
                )
            ) {
                text =
                    "Starts on " + AppUtils.formatDate(
                        courseModel.getStartDate()
                    )
            }
            w.text = text

            val g = binding.endTime
            var text2 = ""
            if (!AppUtils.isEmpty(
                    courseModel.getEndDate()
                )
            ) {
                text2 =
                    "Ends on " + AppUtils.formatDate(
                        courseModel.getEndDate()
                    )
            }
            g.text = text2
        } else {
            // Mode "0" follows the first block above, but validity "24" shows an exam-based text
            // and "100" is hidden. Mode "1" always shows lifetime, with no configuration check.
            // Mode "2" shows the dates. Any other value sets none of these views.
            when (courseModel.getExpiryMode()) {
                "0" -> {
                    run {
                        if (!AppUtils.isEmpty(courseModel.getValidity()) && courseModel.getValidity() != "100"
                            && AppConfig.isCourseValidityEnabled()
                        ) {
                            binding.validityLayout.visibility = View.VISIBLE
                            if (courseModel.getValidity().equals("24")) {
                                binding.validity.text =
                                    AppUtils.getString(R.string.validity_dash) + " Validity till exam"
                            } else {
                                binding.validity.text =
                                    AppUtils.getString(R.string.validity_dash) + " " + courseModel.getValidity() + " " + courseModel.getValidityType()
                            }

                        } else {
                            binding.validityLayout.visibility = View.GONE
                        }
                    }
                }

                "1" -> {
                    binding.validityLayout.visibility = View.VISIBLE
                    binding.validity.text = AppUtils.getString(R.string.validity_dash) +
                            " " + AppUtils.getString(R.string.lifetime_validity)
                }

                "2" -> {
                    binding.startEndLayout.visibility =
                        if (startEndLayout) View.VISIBLE else View.GONE

                    // A null or empty date gives an empty string, so the text view never shows a
                    // prefix without a date.
                    val startText: String = courseModel.getStartDate()?.let { date ->
                        if (AppUtils.isEmpty(date)) null else date
                    }?.let { date ->
                        "Starts on " + AppUtils.formatDate(date)
                    } ?: ""
                    binding.startTime.text = startText

                    val endText: String = courseModel.getEndDate()?.let { date ->
                        if (AppUtils.isEmpty(date)) null else date
                    }?.let { date ->
                        "Ends on " + AppUtils.formatDate(date)
                    } ?: ""
                    binding.endTime.text = endText
                }
            }
        }

        // The free button first sends the purchase notification, then claims the course through
        // the inherited initiateFreePurchase with the item type's key as a string.
        binding.free.setOnClickListener {
            AppUtils.sendPurchaseNotification(
                activity,
                PurchaseNotificationModel(
                    courseModel.getCourseName(),
                    itemId,
                    courseModel.getCourseThumbnail(),
                    courseModel.getPrice(),
                    courseModel.getPriceWithoutGst(),
                    courseModel.getMrp(),
                    courseModel.getTest_series_id(),
                    itemType,
                    courseModel.getEnableInternationPricing(),
                    courseModel.getFolderWiseCourse(),
                    courseModel.getCurrency()
                )
            )
            initiateFreePurchase(
                courseModel,
                itemId,
                itemType.getKey().toString()
            )
        }

        // Both branches reach startPaymentSteps: the pre-purchase sheet does so through
        // TransactionCallback.run when the user continues.
        binding.courseDetailBuy.setOnClickListener {
            if (displayPrePurchaseDialog) {
                ViewTransformHelper(context, TransactionCallback(this)).showPrePurchaseSheet()
            } else {
                startPaymentSteps()
            }
        }

        binding.installmentBuy.setOnClickListener {
            // The plan id "-1" is written before the payment-disabled check, so it replaces any
            // earlier plan choice even when the flow stops with the toast.
            sharedPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1").apply()
            if (AppUtils.isPaymentDisabled(courseModel)) {
                Toast.makeText(
                    context,
                    "Payment is disabled for this Course",
                    Toast.LENGTH_SHORT
                )
                    .show()
                return@setOnClickListener
            }
            // The whole course is stored as JSON under COURSE_INSTALLMENT_MODEL just before
            // CourseInstallmentActivity is started.
            sharedPreferences.edit()
                .putString("COURSE_INSTALLMENT_MODEL", Gson().toJson(courseModel)).apply()
            startActivity(
                Intent(
                    context,
                    CourseInstallmentActivity::class.java
                )
            )
        }

        // Offers stay hidden until setFeaturedDiscounts has a non-empty list, and only a course
        // the user does not own asks for discounts.
        binding.offers.visibility = View.GONE
        initAdapters()
        if ("1" == courseModel.getIsPaid()) {
            binding.offers.visibility = View.GONE
            binding.viewCourse.visibility = View.VISIBLE

            binding.viewCourse.setOnClickListener {
                // This check runs only when Aadhaar is checked at view time; initiatePayment runs
                // it only when it is not, so a course hits the Aadhaar gate in one of the two
                // places.
                if (!AppUtils.isEmpty(courseModel.getIsAadharMandatory())) {
                    if (courseModel.getIsAadharMandatory() == "1"
                        && AppConfig.isAadhaarCheckOnViewCourse()
                    ) {
                        checkForAadhaarVerification(courseModel)
                        return@setOnClickListener
                    }
                }

                folderCourseViewModel.setSelectedCourse(courseModel)
                startActivity(
                    Intent(
                        activity,
                        FolderCourseTabContentsActivity::class.java
                    )
                )
            }

        } else {
            // The answer comes back through setFeaturedDiscounts on this fragment.
            dashboardViewModel.getFeaturedDiscountsByCourseId(this, itemId, true)
        }

        // Both fetches report back to this fragment; the adapters they fill were created by
        // initAdapters above.
        if (showCourseFaq) {
            faqViewModel.getFAQs(itemId, true, this, false)
        }

        if (showCourseInstructor) {
            facultyViewModel.getFaculties(itemId, true, this, false)
        }

        // The PDF button appears only when a demo PDF URL is present; without a title the button
        // keeps its layout text, and the viewer gets "Demo Pdf" instead.
        binding.viewPdf.let {
            if (!AppUtils.isEmpty(
                    courseModel.getCourseDemoPdf()
                )
            ) it.visibility = View.VISIBLE else {
                it.visibility = View.GONE
            }

            if (courseModel.getCourseDemoPdfTitle() != null) {
                it.text = courseModel.getCourseDemoPdfTitle()
            }

            it.setOnClickListener {
                val intent = Intent(context, PdfViewerActivity::class.java).apply {
                    putExtra("url", courseModel.getCourseDemoPdf())
                    putExtra("title", courseModel.getCourseDemoPdfTitle() ?: "Demo Pdf")
                    // save_flag false is passed to PdfViewerActivity with the URL and title.
                    putExtra("save_flag", false)
                }
                startActivity(intent)
            }
        }

        val likeCon = binding.likeParent
        val likeIcon = likeCon.likeIcon as ImageView
        val likeText = likeCon.likeText as TextView
        val likeLayout = likeCon.likeLayout as LinearLayout
        handleLikeButton(likeIcon, likeText, likeLayout)
        // The enquiry block is inserted after the description only when course chat enquiry is
        // enabled in AppConfig.
        if (enableCourseChatEnquiry) {
            addCustomUiBelowDescription()
        }

        val sp = sharedPreferences
        // Refills the map that was replaced above, so a payment sheet opened without the upsell
        // dialog still carries the saved selection.
        UpSellUtils.restoreUpSellItems(sp, upSellSelectedItems)
    }

    /**
     * Collects the purchase state into a DialogPaymentModel: ids and type from onViewCreated, the
     * add-on flags, the shared upsell map and the plan id read back from preferences (empty if
     * none was stored). It then starts PaymentHelper2. paymentsBinding is replaced here, and
     * showDialog and showCouponMessage write into it, so they require this method to have run.
     */
    private fun showBottomPaymentDialog(
        courseModel: CourseModel
    ) {
        val dialogPaymentModel = DialogPaymentModel(
            itemId,
            itemType,
            courseModel.getCourseName(),
            courseImage,
            courseModel.getPrice(),
            courseModel.getPriceWithoutGst(),
            courseModel.getMrp(),
            priceKicker,
            isStudyMaterialSelected,
            isBookSelected,
            courseModel.getTest_series_id(),
            upSellSelectedItems,
            "",
            null,
            false,
            null,
            null,
            sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""),
            courseModel.getUhsPrice(),
            0,
            courseModel.getTestPassCompulsory(),
            courseModel.getDisableDiscountCode(),
            if (courseModel.getBookModel() == null || AppUtils.isEmpty(courseModel.getBookModel().getPrice())) "" else courseModel.getBookModel().getPrice(),
            if (courseModel.getBookModel() == null || AppUtils.isEmpty(courseModel.getBookModel().getPriceKicker())) "" else courseModel.getBookModel().getPriceKicker(),
            courseModel.getEnableInternationPricing(),
            courseModel.getCurrency(),
            courseModel.getFolderWiseCourse(),
            courseModel.getUpgrade_courses()
        )

        paymentsBinding = DialogPaymentsBinding.inflate(layoutInflater)

        PaymentHelper2(context, playBillingHelper).startPaymentFlow(
            paymentsBinding,
            dialogPaymentModel,
            customPaymentViewModel,
            this,
            this,
            null
        )
    }

    /**
     * Offers the course's study material with the list price struck through and the discount price
     * beside it. Skip sets the flag to 0 and add sets it to 1, and both continue to the payment
     * sheet.
     */
    fun showEBookSelectionPopup(courseModel: CourseModel) {
        val sheetBinding = BookSelectionBinding.inflate(layoutInflater)
        val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
        bottomSheetDialog.setContentView(sheetBinding.root as RelativeLayout)
        bottomSheetDialog.setCanceledOnTouchOutside(true)

        (sheetBinding.titleText as TextView).text = courseModel.getStudyMaterial().getTitle()
        (sheetBinding.priceText as TextView).let {
            it.text = courseModel.getStudyMaterial().getPrice()
            it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        (sheetBinding.discountPriceText as TextView).text = courseModel.getStudyMaterial().getDiscountPrice()

        // The same placeholder drawable is used while loading and on failure, so a broken image
        // URL still leaves the sheet filled.
        Glide.with(this)
            .load(
                courseModel.getStudyMaterial().getImage()
            )
            .placeholder(resources.getDrawable(R.drawable.sample_image_placeholder, requireActivity().theme))
            .error(resources.getDrawable(R.drawable.sample_image_placeholder, requireActivity().theme))
            .into(sheetBinding.imageView as ImageView)

        (sheetBinding.skipButton as Button).setOnClickListener {
            bottomSheetDialog.dismiss()
            isStudyMaterialSelected = 0
            showBottomPaymentDialog(courseModel)
        }

        (sheetBinding.addButton as Button).setOnClickListener {
            bottomSheetDialog.dismiss()
            isStudyMaterialSelected = 1
            showBottomPaymentDialog(courseModel)
        }

        if (!bottomSheetDialog.isShowing) {
            bottomSheetDialog.show()
        }
    }

    /**
     * Offers the physical book with its price; the discounted price and its currency label stay
     * hidden. Skip continues to payment without the book, while add goes to
     * BookOrderDetailActivity and does not open the payment sheet.
     */
    fun showNormalBookSelectionPopup(courseModel: CourseModel) {
        val sheetBinding = BookSelectionBinding.inflate(layoutInflater)
        val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
        bottomSheetDialog.setContentView(sheetBinding.root as RelativeLayout)
        bottomSheetDialog.setCanceledOnTouchOutside(true)

        (sheetBinding.titleText as TextView).text = courseModel.getBookModel().getTitle()
        (sheetBinding.priceText as TextView).text = courseModel.getBookModel().getPrice()
        (sheetBinding.discountPriceText as TextView).visibility = View.GONE
        val discountCurrencyText = sheetBinding.discountCurrencyText as TextView
        discountCurrencyText.visibility = View.GONE
        (sheetBinding.currencyText as TextView).text = AppUtils.getCurrencySymbol(
            context,
            courseModel
        )
        discountCurrencyText.text = AppUtils.getCurrencySymbol(
            context,
            courseModel
        )
        Glide.with(this)
            .load(
                courseModel.getBookModel().getImage()
            )
            .placeholder(resources.getDrawable(R.drawable.sample_image_placeholder, requireActivity().theme))
            .error(resources.getDrawable(R.drawable.sample_image_placeholder, requireActivity().theme))
            .into(sheetBinding.imageView as ImageView)

        (sheetBinding.skipButton as Button).setOnClickListener {
            isBookSelected = 0
            bottomSheetDialog.dismiss()
            showBottomPaymentDialog(courseModel)
        }

        (sheetBinding.addButton as Button).setOnClickListener {
            isBookSelected = 1
            bottomSheetDialog.dismiss()
            dismissPleaseWaitDialog()
            (Bundle().apply {
                putSerializable("courseModel", courseModel)
            }).also { bundle ->
                startActivity(Intent(requireContext(), BookOrderDetailActivity::class.java).apply {
                    putExtras(bundle)
                })
            }
        }

        if (!bottomSheetDialog.isShowing) {
            bottomSheetDialog.show()
        }
    }

    /**
     * Builds a new sheet on each call and puts it in pricingPlansDialog; the adapter gets this
     * fragment, and a chosen plan arrives in selectedPlan.
     */
    fun showPricingPlansDialog() {
        val adapter = FolderFilterOneAdapter(courseModel, this)
        pricingPlansDialog = BottomSheetDialog(context, R.style.SheetDialog)
        // ActionHandler returns the sheet's root as primary and its plan list as secondary.
        ActionHandler.inflatePricingPlans(layoutInflater).apply {
            val plansRecycler = this.secondary as RecyclerView
            pricingPlansDialog.setContentView(this.primary as LinearLayout)
            plansRecycler.layoutManager = LinearLayoutManager(activity)
            plansRecycler.adapter = adapter
        }

        if (!pricingPlansDialog.isShowing) {
            pricingPlansDialog.show()
        }
    }

    /**
     * After verification, a purchase-time check carries on where initiatePayment stopped (broker,
     * then plans or a direct proceed). A view-time check opens the course content instead.
     */
    override fun aadhaarVerified(courseModel: CourseModel) {
        super.aadhaarVerified(courseModel)

        if (!AppConfig.isAadhaarCheckOnViewCourse()) {
            if (!AppUtils.isEmpty(
                    courseModel.getEnableBrokerPurchase()
                ) && courseModel.getEnableBrokerPurchase() == "1"
            ) {
                showBrokerDialog(courseModel)
            } else if (AppUtils.isEmpty(courseModel.getPricingPlans())) {
                proceedToPayment("-1")
            } else {
                showPricingPlansDialog()
            }
        } else {
            if ("1" == courseModel.getFolderWiseCourse()) {
                // A folder-wise course is stored under SELECTED_FOLDER_COURSE before the tab
                // screen opens; other courses go to MyCourseActivity with the course id, test
                // series id and owned flag as extras.
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", Gson().toJson(courseModel))
                    .apply()
                val intent = Intent(context, FolderCourseTabContentsActivity::class.java)
                startActivity(intent)
            } else {
                courseViewModel.setSelectedCourse(courseModel)

                Intent(
                    context,
                    MyCourseActivity::class.java
                ).also {
                    it.putExtra("courseid", itemId)
                    it.putExtra("testid", courseModel.getTest_series_id())
                    it.putExtra("isPurchased", courseModel.getIsPaid())
                    startActivity(it)
                }
            }
        }
    }

    /**
     * Makes the same plans-or-proceed choice as the end of initiatePayment, without the Aadhaar
     * and broker gates.
     */
    override fun continuePaymentFlow() {
        super.continuePaymentFlow()
        if (AppUtils.isEmpty(courseModel.getPricingPlans())) {
            proceedToPayment("-1")
        } else {
            showPricingPlansDialog()
        }
    }

    /**
     * The chosen discount is saved as JSON under SELECTED_DISCOUNT_MODEL before initiatePayment,
     * so it is stored before any gate or sheet opens; the full gate order then runs as for the buy
     * button.
     */
    override fun discountOnClick(discountDataModel: FeaturedDiscountDataModel) {
        if (AppUtils.isPaymentDisabled(courseModel)) {
            Toast.makeText(context, "Payment is disabled for this Course", Toast.LENGTH_SHORT)
                .show()
        } else {
            val editor = sharedPreferences.edit()
            val gson = Gson()
            val json = gson.toJson(discountDataModel)
            editor.putString("SELECTED_DISCOUNT_MODEL", json)
            editor.apply()

            initiatePayment()
        }
    }

    override fun dismissDialog() {
        dismissPleaseWaitDialog()
    }

    override fun paymentSuccessful() {
        super.paymentSuccessful()
    }

    /**
     * The full plan is saved under COURSE_SELECTED_PRICE_PLAN_MODEL, and proceedToPayment then
     * saves its id under COURSE_SELECTED_PRICE_PLAN_ID, so both keys describe the same plan.
     */
    override fun selectedPlan(
        courseModel: CourseModel,
        pricePlanModel: CoursePricingPlansModel
    ) {
        if (pricingPlansDialog.isShowing) pricingPlansDialog.dismiss()
        val editor = sharedPreferences.edit()
        val gson = Gson()
        val json = gson.toJson(pricePlanModel)
        editor.putString("COURSE_SELECTED_PRICE_PLAN_MODEL", json)
        editor.apply()
        proceedToPayment(pricePlanModel.getId())
    }

    /**
     * The new FAQs are added to the adapter's existing list, so each call appends and does not
     * clear earlier entries.
     */
    override fun setFAQs(faqModels: List<FAQDataModel>) {
        if (AppUtils.isEmpty(faqModels)) {
            binding.faqLayout.visibility = View.GONE
        } else {
            binding.faqLayout.visibility = View.VISIBLE
            faqAdapter.faqList.addAll(faqModels)
        }
    }

    /**
     * The faculty list is handed to the adapter as a whole through setFacultyList.
     */
    override fun setFaculty(facultyModels: List<FacultyDataModel>) {
        if (AppUtils.isEmpty(facultyModels)) {
            binding.facultyLayout.visibility = View.GONE
        } else {
            binding.facultyLayout.visibility = View.VISIBLE
            facultyAdapter.setFacultyList(facultyModels)
        }
    }

    /**
     * CourseSubjectAdapter gets this fragment as its FeaturedDiscountListener, so tapping an offer
     * arrives in discountOnClick.
     */
    override fun setFeaturedDiscounts(discountDataModels: List<FeaturedDiscountDataModel>?) {
        if (!AppUtils.isEmpty(discountDataModels)) {
            binding.offers.visibility = View.VISIBLE
            val adapter = CourseSubjectAdapter(this, discountDataModels!!)
            binding.offers.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.offers.adapter = adapter
        } else {
            binding.offers.visibility = View.GONE
        }
    }

    /**
     * A null course is ignored; otherwise the full record replaces courseModel, but itemId,
     * itemType, priceKicker and courseImage are left as set in onViewCreated.
     */
    override fun setFolderCourse(course: CourseModel?) {
        if (course != null) {
            this.courseModel = course
            setPlayer(course)
        }
    }

    override fun setFolderCourses(
        courses: List<CourseModel>?,
        notificationId: Int
    ) {
        // A null or empty list is ignored.
        if (!courses.isNullOrEmpty() && courses[0] != null) courseModel = courses[0]
        // The first course also sets up the demo player.
        courses?.firstOrNull()?.let { setPlayer(it) }
    }

    /**
     * The four filter callbacks below use only the first course, and only to set up the demo
     * player; none of them replaces courseModel.
     */
    override fun setFolderFilterFourCourses(
        courses: List<CourseModel>?,
        pricingPlanParentPosition: Int, isForSubscription: Boolean
    ) {
        courses?.get(0)?.let { setPlayer(it) }
    }

    override fun setFolderFilterOneCourses(
        courses: List<CourseModel>?,
        pricingPlanParentPosition: Int, isForSubscription: Boolean
    ) {
        courses?.get(0)?.let { setPlayer(it) }
    }

    override fun setFolderFilterThreeCourses(
        courses: List<CourseModel>?,
        pricingPlanParentPosition: Int, isForSubscription: Boolean
    ) {
        courses?.get(0)?.let { setPlayer(it) }
    }

    override fun setFolderFilterTwoCourses(
        courses: List<CourseModel>?,
        pricingPlanParentPosition: Int, isForSubscription: Boolean
    ) {
        courses?.get(0)?.let { setPlayer(it) }
    }

    /**
     * Called after a like succeeds. It locks the control in its liked state, adds one to the local
     * count (for example "12" becomes "13") and updates the cached folder list through
     * checkOldCounts. The count must parse as a Long.
     */
    override fun setLikeDislike(data: String) {
        (binding.likeParent.likeIcon as ImageView).setImageResource(R.drawable.ic_like_active)
        (binding.likeParent.likeIcon as ImageView).setColorFilter(
            ContextCompat.getColor(context, R.color.like_button_color),
            PorterDuff.Mode.SRC_IN
        )
        (binding.likeParent.likeText as TextView).setTextColor(ContextCompat.getColor(context, R.color.like_button_color))
        (binding.likeParent.likeLayout as LinearLayout).isEnabled = false
        (binding.likeParent.likeLayout as LinearLayout).isClickable = false
        courseModel.setLikesCount((courseModel.getLikesCount().toLong() + 1).toString())
        AppUtils.setLikesText(binding.likeParent.likeText as TextView, courseModel)
        Toast.makeText(context, "Course Liked", Toast.LENGTH_SHORT).show()

        checkOldCounts(courseModel)
    }

    /**
     * Hides the wait dialog and shows the discount result on the payment sheet built most
     * recently.
     */
    override fun showCouponMessage(
        discountModel: DiscountModel?,
        discountRequestModel: DiscountRequestModel?
    ) {
        dismissDialog()
        setDiscountView(paymentsBinding, discountModel, discountRequestModel)
    }

    /**
     * Swaps the payment sheet to its progress view; paymentsBinding must already exist from
     * showBottomPaymentDialog.
     */
    override fun showDialog() {
        showPleaseWaitDialog()
        paymentsBinding.progressLayout.visibility = View.VISIBLE
        paymentsBinding.paymentLayout.visibility = View.GONE
    }

    /**
     * The order goes to the host activity's razorPayCheckout only while the fragment is attached,
     * so a reply after detach is dropped.
     */
    override fun startPayment(orderModel: CustomOrderModel) {
        if (activity != null) {
            (activity as CustomAppCompatActivity).razorPayCheckout(
                requireActivity(),
                orderModel
            )
        }
    }

    /**
     * A price that does not parse counts as 0.0. UpSellUtils combines it with the selection map
     * and the toggled item, and toInt drops any fraction, so 499.9 shows as 499. This text uses a
     * fixed rupee sign, while the opening total uses getCurrencySymbol.
     */
    override fun updatePrice(model: CourseUpSellModel, add: Boolean, courseModel: CourseModel) {
        val e = (courseModel.getPrice().toDoubleOrNull() ?: 0.0).let { price ->
            UpSellUtils.calculateTotalPrice(price, upSellSelectedItems, model, add).toInt()
        }
        upSellBinding.totalPriceText.text = "Total Price : \u20B9 " + e
    }

    fun getLikeCoursesList() {
    }

    override fun playBillingMessage(message: String) {
    }

    override fun playBillingPaymentStatus(status: Boolean, message: String) {
    }

    fun setPlayer(courseModel: CourseModel) {
        // The demo URL is copied into this.courseModel even when the argument is another object,
        // so onResume and onStop see the same demo that setPlayer chose.
        this.courseModel.setCourseDemoVideo(courseModel.getCourseDemoVideo())
        if (AppUtils.isEmpty(
                courseModel.getCourseDemoVideo()
            )
        ) {
            // With no demo, both players are hidden and the thumbnail loads from courseImage,
            // which comes from onViewCreated and not from the argument.
            binding.webViewLayout.visibility = View.GONE
            binding.playerLayout.visibility = View.GONE
            binding.imageOutline.visibility = View.VISIBLE
            if (this.setHardCodeDescription) {
                binding.imageOutline.visibility = View.GONE
            } else {
                binding.imageOutline.visibility = View.VISIBLE
            }
            Glide.with(requireActivity())
                .load(courseImage)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(binding.thumbnail)
        } else if (isCourseDemoAYoutubeVideo(courseModel.getCourseDemoVideo())) {
            binding.playerLayout.visibility = View.GONE
            binding.webViewLayout.visibility = View.VISIBLE
            val courseDemo = courseModel.getCourseDemoVideo()
            // Video id follows the last "=", or else the last "/"; a YouTube link gives its video
            // id, whatever parameters follow it
            var substring: String = if (AppUtils.isYoutubeUrl(courseDemo)) AppUtils.getYoutubeVideoId(courseDemo) else courseDemo.substring(courseDemo.lastIndexOf("=") + 1)
            // Example: an 11-character id with no "=" or "/" has lastIndexOf return -1, so
            // substring(0) gives the whole string. The length test then sends it to the "/"
            // fallback, which again gives the whole id.
            if (substring.length == courseModel.getCourseDemoVideo().length
                || substring.isEmpty()
            ) {
                substring = courseDemo.substring(courseDemo.lastIndexOf("/") + 1)
            }
            // The listener is kept so onResume can initialize the YouTube fragment again after
            // onStop destroyed it.
            onInitializedListener = UpdateProfileCallback(this, substring, 5)
            youTubePlayerSupportFragmentX.initialize(
                YouTubeConfig.API_KEY,
                onInitializedListener
            )
        } else {
            binding.webViewLayout.visibility = View.GONE
            binding.playerLayout.visibility = View.VISIBLE
            initializePlayer(
                courseModel.getCourseDemoVideo()
            )
        }
    }

    /**
     * Payment-disabled courses stop with a toast. Courses whose SEBI-flow and folder-wise fields
     * are both "1" go to AppUtils.openSebiFlow. All others log a buy event and continue to
     * buyCourse.
     */
    fun startPaymentSteps() {
        if (AppUtils.isPaymentDisabled(courseModel)) {
            Toast.makeText(context, "Payment is disabled for this Course", Toast.LENGTH_SHORT)
                .show()
        } else if (!AppUtils.isEmpty(
                courseModel.getIsSebiFlowEnabled()
            ) && !AppUtils.isEmpty(
                courseModel.getFolderWiseCourse()
            ) && courseModel.getIsSebiFlowEnabled() == "1" && courseModel.getFolderWiseCourse() == "1"
        ) {
            AppUtils.openSebiFlow(context, courseModel)
        } else {
            val facebookId = AppUtils.getString(R.string.facebook_app_id)
            // The Facebook logger is created only when the app id, login scheme and client token
            // resources are all non-empty; otherwise analytics is null and no event is logged.
            val analytics = if (!(AppUtils.isEmpty(facebookId) || AppUtils.isEmpty(
                    AppUtils.getString(R.string.fb_login_protocol_scheme)
                ) || AppUtils.isEmpty(
                    AppUtils.getString(R.string.facebook_client_token)
                ))
            ) {
                com.facebook.appevents.AppEventsLogger.newLogger(Appx.appContext)
            } else {
                null
            }

            val bundle = Bundle()
            bundle.putString("id", itemId)
            bundle.putString("type", "Course")
            bundle.putString("title", courseModel.getCourseName())

            analytics?.logEvent("BUY_NOW_CLICKED_COURSE", bundle)

            buyCourse()
        }
    }

    /**
     * Enters immersive landscape: the action bar is hidden, the status and navigation bars are
     * hidden with sticky immersion, orientation follows the sensor within landscape, and the
     * player and its container fill the screen.
     */
    private fun setLandscape() {
        fullScreenButton.setImageDrawable(
            ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.fullscreen_exit
            )
        )

        if ((activity as CustomAppCompatActivity).supportActionBar != null) {
            (activity as CustomAppCompatActivity).supportActionBar!!.hide()
        }

        requireActivity().window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE

        // Fixed-height resizing keeps the full height and crops the width to fit the landscape
        // aspect.
        binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
        val params = binding.playerView.layoutParams as RelativeLayout.LayoutParams
        // The player fills the screen in landscape.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        binding.playerView.layoutParams = params

        binding.playerLayout.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        binding.playerLayout.requestLayout()

        fullscreen = true
    }

    /**
     * Undoes setLandscape: it shows the action bar, clears the system UI flags, leaves orientation
     * to the system and resizes player and container to the potrairtsize3 dimension.
     */
    private fun setPortrait() {
        fullScreenButton.setImageDrawable(
            ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.fullscreen_enter
            )
        )

        if ((activity as CustomAppCompatActivity).supportActionBar != null) {
            (activity as CustomAppCompatActivity).supportActionBar!!.show()
        }

        requireActivity().window.decorView.systemUiVisibility = 0
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

        binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        val params = binding.playerView.layoutParams as RelativeLayout.LayoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = resources.getDimensionPixelSize(
            R.dimen
                .potrairtsize3
        )
        binding.playerView.layoutParams = params

        binding.playerLayout.layoutParams.height = resources.getDimensionPixelSize(
            R.dimen
                .potrairtsize3
        )
        binding.playerLayout.requestLayout()

        fullscreen = false
    }
}

/**
 * The folder course page's answers: the full record of a course that is not folder-wise (shown
 * as the folder ones are, through setFolderCourse) and the pre-purchase sheet's continue, which
 * goes on to the payment steps.
 */
class TransactionCallback(private val fragment: FolderNewCourseDetailFragment) :
    retrofit2.Callback<com.tornevo.core.model.CourseResponseModel>, app.config.ActionCallback {

    /**
     * The pre-purchase sheet's continue goes into the same payment steps as a direct buy tap.
     */
    override fun run() {
        fragment.startPaymentSteps()
    }

    override fun onResponse(
        call: retrofit2.Call<com.tornevo.core.model.CourseResponseModel>,
        response: retrofit2.Response<com.tornevo.core.model.CourseResponseModel>
    ) {
        // An unsuccessful response, a missing body or an empty list changes nothing. isAdded keeps
        // a late reply from touching the binding of a fragment that has already left its activity;
        // otherwise the first course in the list is used.
        val courses = if (response.isSuccessful) response.body()?.getData() else null
        if (!courses.isNullOrEmpty() && fragment.isAdded) {
            fragment.setFolderCourse(courses[0])
        }
    }

    override fun onFailure(call: retrofit2.Call<com.tornevo.core.model.CourseResponseModel>, t: Throwable) {
    }
}
