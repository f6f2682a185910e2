/*
 * Shows one course's detail screen and runs its purchase flow. onCreateView builds the view
 * binding, and onViewCreated wires click handlers and asks CourseViewModel for the selected
 * course. The course comes back through setView, which fills the price, demo video, faculty and
 * offer views. Buy and featured-discount taps go through initiatePayment, then an Aadhaar, broker
 * or pricing-plan step, then proceedToPayment, which chains subscription, upsell, study-material
 * or book choices. Finally showBottomPaymentDialog hands a DialogPaymentModel to PaymentHelper2.
 * These steps share courseModel, the two selection flags, upSellSelectedItems and several
 * shared-preference keys.
 */
package com.tornevo.core.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.facebook.appevents.AppEventsLogger;

import app.api.ApiClient;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.callback.BillingView;
import app.callback.CouponView;
import app.callback.CourseOtpView;
import app.callback.FacultyView;
import app.callback.FeaturedDiscountView;
import app.callback.LikeDislikeView;

import androidx.core.content.ContextCompat;

import app.config.AppConfig;
import app.config.PaymentHelper2;
import app.config.PlayBillingHelper;

import app.binding.DetailBinding;
import app.binding.DialogPaymentsBinding;
import app.binding.OtpDialogBinding2;
import app.binding.TwoButtonFormBinding;
import app.binding.UpsellDialogBinding;

import app.core.ActionHandler;

import app.dispatch.UnpurchasedCourseLayoutBinding;

import com.google.android.exoplayer2.drm.DrmSessionManager;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;

import helpers.PreferenceUtils;

import com.google.android.youtube.player.YouTubePlayer.OnInitializedListener;

import logging.DebugLog;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ExoPlayer;

import com.google.android.exoplayer2.source.MediaSource;

import app.popup.BookPopupBinding;
import layouts.TestimonialsMainLayoutBinding;


import com.google.android.exoplayer2.util.Util;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.AdminUserChatActivity;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseDetailActivity;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.activity.EmiActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.adapter.CourseSubjectAdapter;
import com.tornevo.core.adapter.FacultyAdapter;
import com.tornevo.core.adapter.FeaturedDiscountListener;
import com.tornevo.core.adapter.FolderFilterOneAdapter;
import com.tornevo.core.adapter.UpSellAdapter;
import com.tornevo.core.adapter.UpSellPriceListener;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CourseSubscriptionModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.DemoRequestResponseDataModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.FacultyDataModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.model.LikedCoursesData;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.utils.FragmentUtils;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.ReadMoreUtils;
import com.tornevo.core.utils.UpSellUtils;
import com.tornevo.core.utils.YouTubeConfig;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FacultyViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.bumptech.glide.Glide;
import com.classcast.studymantra.R;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.google.gson.Gson;

import in.aabhasjindal.otptextview.OtpTextView;

import java.util.Objects;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements eight callback interfaces, so view models, adapters and the billing helper can report
 * back into this fragment. Many methods below are overrides that those collaborators call, such as
 * setView, setFaculty, selectedPlan, updatePrice and setLikeDislike, rather than methods this
 * class calls itself.
 */
public class CourseDetailFragment extends CustomFragment implements CourseOtpView, CouponView, FeaturedDiscountListener, FacultyView, UpSellPriceListener, FeaturedDiscountView, BillingView, LikeDislikeView {

    private static final String TAG = "CourseDetailFragment";
    /**
     * Blocking progress dialog, created in onViewCreated. showDialog opens it and dismissDialog
     * closes it, so neither may run before the view has been created.
     */
    private ProgressDialog pDialog;
    /**
     * Created in onViewCreated. In this class it is only ever dismissed, by hideDialog from
     * onPause, onStop and onDestroy.
     */
    private com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog;
    private Dialog checkOTPDialog;
    private Dialog requestDialog;
    /**
     * Host activity, captured once in onViewCreated. The instanceof chains in onNextClick and
     * redirectToDetailFragment test it to pick the host's navigation method.
     */
    private Activity courseActivity;
    private YouTubePlayerSupportFragmentX youTubePlayerSupportFragmentX;
    private PaymentViewModel paymentViewModel;
    private CourseViewModel courseViewModel;
    private CourseModel courseModel;
    private ExoPlayer player;
    /**
     * Records which of setLandscape or setPortrait ran last, so that onFullscreenClick can switch
     * to the other one.
     */
    private boolean fullscreen = false;
    private ImageView fullScreenButton;
    private OtpDialogBinding2 otpBinding;
    private TwoButtonFormBinding requestDemoBinding;
    private DialogPaymentsBinding paymentsBinding;
    private Type type;
    private List<DemoRequestResponseDataModel> demoCourses;
    /**
     * Alias of this, set in onViewCreated. It is passed as the callback target to CourseViewModel
     * calls such as getSelectedCourse, requestDemo and requestDemoVerification.
     */
    private CourseDetailFragment courseDetailFragment;
    private List<String> demoCourseIds = new ArrayList<>();
    /**
     * YouTube initialisation listener built in setView for the extracted video id. onResume passes
     * the same listener again when it re-initialises the YouTube player.
     */
    private OnInitializedListener onInitializedListener;
    /**
     * A 0 or 1 flag copied into the payment model. proceedToPayment sets it to 1 for compulsory
     * study material, and the e-book popup handlers set it. It keeps its last value between
     * purchase attempts until one of those overwrites it.
     */
    private int isStudyMaterialSelected = 0;
    /**
     * A 0 or 1 flag sent both to BookOrderDetailFragment and to the payment model. Compulsory
     * books and the book popup handlers set it, in the same way as the study-material flag above.
     */
    private int isBookSelected = 0;
    private PlayBillingHelper playBillingHelper;
    private FacultyViewModel facultyViewModel;
    private FacultyAdapter facultyAdapter;
    private DetailBinding binding;
    private com.google.android.material.bottomsheet.BottomSheetDialog upSellDialog;
    private UpsellDialogBinding upSellBinding;
    /**
     * Upsell items chosen in the upsell sheet. showUpSellSelectionDialog replaces it with a new
     * empty map on each opening. onUpSellConfirm saves it as JSON, and showBottomPaymentDialog
     * passes it into the payment model.
     */
    private Map<String, String> upSellSelectedItems;
    private SharedPreferences sharedPreferences;
    private AppConfig configHelper = AppConfig.INSTANCE;

    /**
     * Evaluated once, when the fragment object is constructed. If no configuration has been loaded
     * by then, the flag is false for this instance, even if the configuration arrives later. The
     * section then stays hidden and faculties are never requested.
     */
    private boolean enableFacultyInCourseDetail = AppConfig.isConfigurationUpdated() && "1".equals(AppConfig.getConfiguration().getCourse().getENABLE_FACULTY_IN_COURSE_DETAIL());
    private com.google.android.material.bottomsheet.BottomSheetDialog pricingPlansDialog;

    /**
     * Snapshots of AppConfig taken at construction. A configuration change while this fragment
     * exists does not reach the buy text, the start/end layout or the physical-book row.
     */
    private String buyNowText = AppConfig.getBuyNowText();
    private boolean startEndLayout = AppConfig.isStartEndLayout();
    private boolean showPaymentForm = AppConfig.isShowPaymentForm();

    /**
     * Same construction-time rule as enableFacultyInCourseDetail: both flags read false when the
     * configuration is not yet loaded.
     */
    private boolean disableThumbnailInDetails = AppConfig.isConfigurationUpdated() && "1".equals(AppConfig.getConfiguration().getCourse().getDISABLE_THUMBNAIL_IN_DETAILS());
    private boolean courseDemoPdfEnabled = AppConfig.isConfigurationUpdated() && "1".equals(AppConfig.getConfiguration().getCourse().getCOURSE_DEMO_PDF_ENABLED());

    private boolean showCourseInstructor = AppConfig.isShowCourseInstructor();

    private boolean enableCourseChatEnquiry = AppConfig.isCourseChatEnquiryEnabled();

    /**
     * Shows the like row only when likes are enabled in AppConfig; otherwise the row keeps its
     * layout visibility. If the course id appears in dashboardViewModel's liked list, the icon
     * turns active, the count is recoloured, and the row is disabled. The click listener is
     * attached in every case, but a disabled, non-clickable row delivers no clicks.
     */
    private void handleLikeButton(ImageView like_icon, TextView tvLikeCount, LinearLayout ll_like) {
        if (AppConfig.isItemLikeEnabled()) {
            ll_like.setVisibility(View.VISIBLE);
            AppUtils.setLikesText(tvLikeCount, courseModel);
            LikedCoursesData likedCoursesData = null;
            // Linear scan that stops at the first liked entry whose item id equals this course's
            // id. An empty liked list leaves likedCoursesData null and gives the inactive icon.
            for (LikedCoursesData model : dashboardViewModel.getUserLikedCourses()) {
                if (model.getItemId().equals(courseModel.getId())) {
                    likedCoursesData = model;
                    break;
                }
            }
            if (likedCoursesData != null) {
                like_icon.setImageResource(R.drawable.ic_like_active);
                like_icon.setColorFilter(ContextCompat.getColor(context, R.color.like_button_color), PorterDuff.Mode.SRC_IN);
                tvLikeCount.setTextColor(ContextCompat.getColor(context, R.color.like_button_color));
                // Disabling the row and making it non-clickable means a course already liked
                // cannot be liked again from this screen.
                ll_like.setEnabled(false);
                ll_like.setClickable(false);
            } else {
                like_icon.setImageResource(R.drawable.ic_like_in_active);
            }
        }
        ll_like.setOnClickListener(this::onLikeClick);
    }

    /**
     * Runs after onCreateView has set binding, so every binding access here assumes that method
     * returned normally. The method sets up dialogs, view models, the player controls and the
     * faculty list, then loads the course. After that it fills start and end dates, likes, chat
     * enquiry and validity text from courseModel.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.youTubePlayerSupportFragmentX = (YouTubePlayerSupportFragmentX) getChildFragmentManager().findFragmentById(R.id.youtube_player_view);
        this.courseDetailFragment = this;
        pDialog = new ProgressDialog(getActivity());
        bottomSheetDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(getActivity());
        courseActivity = getActivity();
        ((CustomAppCompatActivity) courseActivity).dismissPleaseWaitDialog();
        // Scoped to this fragment through ViewModelProvider(this), so these three view models last
        // as long as the fragment, not the host activity.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        facultyViewModel = new ViewModelProvider(this).get(FacultyViewModel.class);
        facultyAdapter = new FacultyAdapter();
        // The requireActivity cast needs the host to be a CustomAppCompatActivity, as the cast in
        // the line above does. This fragment is passed as the helper's callback, and its
        // BillingView methods show the toasts.
        this.playBillingHelper = new PlayBillingHelper((CustomAppCompatActivity) requireActivity(), this);
        // The fullscreen icon lives inside the player view's controller layout, so it is looked up
        // through playerView rather than through the binding.
        fullScreenButton = (ImageView) binding.playerView.findViewById(R.id.exo_fullscreen_icon);
        binding.facultyLayout.setVisibility(enableFacultyInCourseDetail ? View.VISIBLE : View.GONE);
        PreferenceUtils.setupRecyclerView(RecyclerView.HORIZONTAL, false, binding.facultyRecycler);
        binding.facultyRecycler.setAdapter(facultyAdapter);
        this.fullScreenButton.setOnClickListener(this::onFullscreenClick);
        this.sharedPreferences = AppUtils.getSharedPreferences(getContext());
        // The following lines read courseModel directly. So this call must deliver the course
        // through setView before it returns, or the first dereference of courseModel fails.
        this.courseViewModel.getSelectedCourse(this.courseDetailFragment);
        this.binding.requestDemo.setOnClickListener(this::onRequestDemoTap);
        if (String.valueOf(this.courseModel.getIsPaid()).equals("0")) {
        }
        binding.buyText.setText(buyNowText);
        binding.buyCourse.setEnabled(true);
        this.binding.buyCourse.setOnClickListener(this::onBuyNowClick);
        // Replaces the listener set a few lines above. Both handlers call openRequestDemoDialog,
        // so either one opens the same form.
        this.binding.requestDemo.setOnClickListener(this::onRequestDemoClick);
        this.binding.requestEmi.setOnClickListener(this::onEmiClick);
        this.binding.showDemoPdf.setOnClickListener(this::onDemoPdfClick);
        // A start or end date is shown only when it contains a run of digits shaped
        // four-dash-two-dash-two. A value with a dash but no such run leaves that view at its
        // layout visibility and text.
        Pattern pattern = Pattern.compile("\\d{4}-\\d{2}-\\d{2}");
        if (!AppUtils.isNullOrEmpty(courseModel.getStartDate()) && courseModel.getStartDate().contains("-")) {
            Matcher matcher = pattern.matcher(courseModel.getStartDate());
            // Every match sets the same visibility and text, so one match and several matches give
            // the same result.
            while (matcher.find()) {
                binding.startTime.setVisibility(View.VISIBLE);
                binding.startTime.setText(AppUtils.getString(R.string.starts_on) + AppUtils.formatDate(courseModel.getStartDate()));
            }
        } else {
            binding.startTime.setVisibility(View.GONE);
        }

        if (!AppUtils.isNullOrEmpty(courseModel.getEndDate()) && courseModel.getEndDate().contains("-")) {
            Matcher matcher = pattern.matcher(courseModel.getEndDate());
            while (matcher.find()) {
                binding.endTime.setVisibility(View.VISIBLE);
                binding.endTime.setText(AppUtils.getString(R.string.ends_on) + AppUtils.formatDate(courseModel.getEndDate()));
            }
        } else {
            binding.endTime.setVisibility(View.GONE);
        }
        // The physical-book row follows the payment-form configuration flag, independent of
        // whether the course has a book.
        binding.physicalBook.setVisibility(showPaymentForm ? View.VISIBLE : View.GONE);
        handleLikeButton((ImageView) binding.likeParent.likeIcon, (TextView) binding.likeParent.likeCount, (LinearLayout) binding.likeParent.likeLayout);
        if (enableCourseChatEnquiry) {
            addCustomUiBelowOffers();
        }

        // Expiry mode chooses the validity text. Mode "2" and the no-mode branch rewrite the start
        // and end texts set by the date checks above, replacing the starts_on and ends_on resource
        // prefixes with fixed English ones.
        if (!AppUtils.isNullOrEmpty(courseModel.getExpiryMode())) {
            switch (courseModel.getExpiryMode()) {
                case "0": // Validity
                    // Validity "100" is excluded here, and "24" gets the fixed till-exam wording.
                    // Any other value shows as number plus type: for example, "6" with type
                    // "Months" gives the validity_dash string followed by " 6 Months". Course
                    // validity must also be enabled in AppConfig.
                    if (!AppUtils.isNullOrEmpty(courseModel.getValidity()) && !("100".equals(courseModel.getValidity())) && AppConfig.isCourseValidityEnabled()) {
                        binding.validityLayout.setVisibility(View.VISIBLE);
                        if ("24".equals(courseModel.getValidity())) {
                            binding.validity.setText(AppUtils.getString(R.string.validity_dash) + " Validity till exam");
                        } else {
                            binding.validity.setText(AppUtils.getString(R.string.validity_dash) + " " + courseModel.getValidity() + " " + courseModel.getValidityType());
                        }
                    } else {
                        binding.validityLayout.setVisibility(View.GONE);
                    }
                    break;
                case "1": // Lifetime
                    // Lifetime validity is shown whatever isCourseValidityEnabled returns, unlike
                    // the other cases.
                    binding.validityLayout.setVisibility(View.VISIBLE);
                    binding.validity.setText(AppUtils.getString(R.string.validity_dash) + " " + AppUtils.getString(R.string.lifetime_validity));
                    break;
                case "2": // Start Date & End Date
                    // An empty start or end date gives empty text, not a hidden view. The layout
                    // itself follows only the startEndLayout flag.
                    binding.startEndLayout.setVisibility(startEndLayout ? View.VISIBLE : View.GONE);
                    binding.startTime.setText(!AppUtils.isNullOrEmpty(courseModel.getStartDate()) ? "Starts on " + AppUtils.formatDate(courseModel.getStartDate()) : "");
                    binding.endTime.setText(!AppUtils.isNullOrEmpty(courseModel.getEndDate()) ? "Ends on " + AppUtils.formatDate(courseModel.getEndDate()) : "");
                    break;
                default:
                    break;
            }
        } else {

            // With no expiry mode, the two checks together give the lifetime text for validity
            // "100" and number plus type for any other non-empty value. Both need course validity
            // enabled; otherwise the layout ends up hidden.
            if (!AppUtils.isNullOrEmpty(courseModel.getValidity()) && !("100".equals(courseModel.getValidity())) && AppConfig.isCourseValidityEnabled()) {
                binding.validityLayout.setVisibility(View.VISIBLE);
                binding.validity.setText(AppUtils.getString(R.string.validity_dash) + " " + courseModel.getValidity() + " " + courseModel.getValidityType());
            } else {
                binding.validityLayout.setVisibility(View.GONE);
            }
            if (!AppUtils.isNullOrEmpty(courseModel.getValidity()) && "100".equals(courseModel.getValidity()) && AppConfig.isCourseValidityEnabled()) {
                binding.validityLayout.setVisibility(View.VISIBLE);
                binding.validity.setText(AppUtils.getString(R.string.validity_dash) + AppUtils.getString(R.string.lifetime_validity));
            } else if (binding.validityLayout.getVisibility() != View.VISIBLE) {
                binding.validityLayout.setVisibility(View.GONE);
            }

            // Unlike mode "0" and mode "1", this path always applies the start/end layout flag and
            // rewrites both date texts.
            binding.startEndLayout.setVisibility(startEndLayout ? View.VISIBLE : View.GONE);
            binding.startTime.setText(!AppUtils.isNullOrEmpty(courseModel.getStartDate()) ? "Starts on " + AppUtils.formatDate(courseModel.getStartDate()) : "");
            binding.endTime.setText(!AppUtils.isNullOrEmpty(courseModel.getEndDate()) ? "Ends on " + AppUtils.formatDate(courseModel.getEndDate()) : "");
        }

        // Writes the current upsell map to preferences through UpSellUtils as the last setup step.
        UpSellUtils.saveUpSellItems(this.sharedPreferences, this.upSellSelectedItems);
    }

    /**
     * Inflates the chat-enquiry card and inserts it directly after the offers list, inside the
     * list's parent. If that parent is not a LinearLayout, nothing is added. The local variable
     * named binding shadows the fragment's binding field inside this method.
     */
    private void addCustomUiBelowOffers() {
        RecyclerView tutor = binding.offers;
        ViewGroup parent = (ViewGroup) tutor.getParent();

        if (!(parent instanceof LinearLayout)) return;

        final TestimonialsMainLayoutBinding binding = TestimonialsMainLayoutBinding.inflate(LayoutInflater.from(context), (LinearLayout) parent);

        String userName = loginManager.getUserName();
        // The greeting appends the logged-in user's name and a question mark to the
        // facing_any_difficulties string.
        String message = getResources().getString(R.string.facing_any_difficulties) + ", " + userName + "?";
        ((TextView) binding.messageText).setText(message);

        ((LinearLayout) binding.container).setOnClickListener(this::onChatEnquiryClick);

        // offers is a child of parent by construction, so its index is normally found. If it were
        // -1, the fallback 0 would insert the card at position 1. With offers at index 3, the card
        // goes to index 4 and later siblings move down one place.
        int tutorIndex = parent.indexOfChild(tutor);
        if (tutorIndex < 0) {
            tutorIndex = 0;
        }

        parent.addView(binding.root, tutorIndex + 1);
    }

    /**
     * Opens the admin chat marked as a course enquiry rather than a notification, and passes the
     * course title so the chat can identify the course.
     */
    private void onChatEnquiryClick(View view) {
        Intent enquiryIntent = new Intent(context, AdminUserChatActivity.class);

        enquiryIntent.putExtra("is_notification", false);
        enquiryIntent.putExtra("is_course_enquiry", true);
        enquiryIntent.putExtra("course_title", courseModel.getCourseName());
        startActivity(enquiryIntent);
    }

    /**
     * Length alone decides: any 11-character demo value counts as a YouTube id, and anything else
     * goes to ExoPlayer. For example, "abcdefghijk" is treated as YouTube, while a 10- or
     * 12-character value is not. setView, onResume and onStop all rely on this test.
     */
    private boolean isCourseDemoAYoutubeVideo(String courseDemo) {
        return courseDemo.length() == 11;
    }

    private void onLikeClick(View view) {
        // Sends a like ("1") for this course, with this fragment as the LikeDislikeView callback
        // whose setLikeDislike updates the row.
        dashboardViewModel.getUpdateLikeCount(CourseDetailFragment.this, courseModel.getId(), "1");
    }

    private void onFullscreenClick(View v) {
        // Switches between the two modes, based on the flag that setLandscape and setPortrait set.
        if (fullscreen) {
            setPortrait();
        } else {
            setLandscape();
        }
    }

    private void onRequestDemoTap(View view) {
        openRequestDemoDialog();
    }

    private void onNextClick(View view) {
        // Passes the course to the host's nextActivity only for CourseActivity or MainActivity
        // hosts; with any other host it does nothing.
        if (this.courseActivity instanceof CourseActivity) {
            ((CourseActivity) this.courseActivity).nextActivity(this.courseModel);
        } else if (this.courseActivity instanceof MainActivity) {
            ((MainActivity) this.courseActivity).nextActivity(this.courseModel);
        }
    }

    /**
     * Checks run in order. A payment-disabled course stops with a toast. A folder-wise course with
     * the Sebi flag opens the Sebi flow instead of payment. Any other course logs a buy-now
     * analytics event, when the Facebook strings are set, and then calls initiatePayment.
     */
    private void onBuyNowClick(final View view) {
        if (AppUtils.isPaymentDisabled(this.courseModel)) {
            Toast.makeText(this.context, "Payment is disabled for this Course", Toast.LENGTH_SHORT).show();
        } else {
            // Both the Sebi flag and the folder-wise flag must equal "1"; either one alone falls
            // through to the normal payment path.
            if (!AppUtils.isNullOrEmpty(this.courseModel.getIsSebiFlowEnabled()) && !AppUtils.isNullOrEmpty(this.courseModel.getFolderWiseCourse()) && Objects.equals(this.courseModel.getIsSebiFlowEnabled(), "1") && Objects.equals(this.courseModel.getFolderWiseCourse(), "1")) {
                AppUtils.openSebiFlow(context, courseModel);
            } else {
                AppEventsLogger analytics = null;
                // The logger is created only when the app id, login protocol scheme and client
                // token strings are all non-empty. Otherwise analytics stays null and no event is
                // logged.
                if (!AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_app_id)) && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme)) && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_client_token))) {
                    analytics = AppEventsLogger.newLogger(Appx.appContext);
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", this.courseModel.getId());
                bundle.putString("type", "Course");
                bundle.putString("title", this.courseModel.getCourseName());
                if (analytics != null) {
                    analytics.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
                }
                this.initiatePayment();
            }
        }
    }

    /**
     * Copies a new like into the cached course list. It finds the same course by id in
     * courseViewModel.getAllCourse, adds one to that entry's like count, and writes the whole list
     * back as JSON under ALL_COURSE_LIST. The cast needs getAllCourse to return an ArrayList, and
     * the count must parse as a long. For example, a cached count "41" becomes "42".
     */
    private void checkOldCounts(CourseModel courseModel) {
        ArrayList<CourseModel> responseBody = (ArrayList<CourseModel>) courseViewModel.getAllCourse();
        CourseModel qModel = null;
        for (CourseModel model : responseBody) {
            if (model.getId().equals(courseModel.getId())) {
                qModel = model;
                break;
            }
        }
        if (qModel != null) {
            // Long.parseLong throws NumberFormatException for an empty or non-numeric like count.
            long old = Long.parseLong(qModel.getLikesCount());
            qModel.setLikesCount(Long.toString(old + 1));

            Gson gson = new Gson();
            String jsonAllCourse = gson.toJson(responseBody);
            sharedPreferences.edit().putString("ALL_COURSE_LIST", jsonAllCourse).apply();
        }
    }

    private void onRequestDemoClick(View view) {
        openRequestDemoDialog();
    }

    private void onEmiClick(View view) {
        // Passes only the course id; EmiActivity gets nothing else from this screen.
        Intent emiIntent = new Intent(getActivity(), EmiActivity.class);
        emiIntent.putExtra("itemId", this.courseModel.getId());
        startActivity(emiIntent);
    }

    private void onDemoPdfClick(View view) {
        // The demo PDF URL goes as the "url" extra. The button is visible only for unpurchased
        // courses with a non-empty demo PDF and the feature enabled.
        Intent demoIntent = new Intent(getContext(), PdfViewerActivity.class);
        demoIntent.putExtra("url", this.courseModel.getCourseDemoPdf());
        getActivity().startActivity(demoIntent);
    }

    private void onVerifyOtpClick(View view) {
        // Sends the digits typed into the OTP view, along with the course id. otpBinding exists
        // only after openOTPDialog has run at least once.
        courseViewModel.requestDemoVerification(courseDetailFragment, courseModel.getId(), otpBinding.otpView.getOTP(), courseActivity);
    }

    private void onOtpDismissClick(View imgBack) {
        // checkOTPDialog is set by openOTPDialog, which creates the button that triggers this
        // handler.
        checkOTPDialog.dismiss();
    }

    private void onRequestDemoCancel(View etNumber) {
        requestDialog.dismiss();
    }

    /**
     * Three outcomes. An empty number gives the enter-number toast. Exactly 10 characters closes
     * the dialog and requests the demo. Any other length gives the 10-digit toast and keeps the
     * dialog open: for example, 9 digits shows the 10-digit message.
     */
    private void onRequestDemoSubmit(View etNumber) {
        if (PreferenceUtils.isEmptyField(requestDemoBinding.number)) {
            Toast.makeText(courseActivity, courseActivity.getResources().getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_LONG).show();
        } else if (PreferenceUtils.getLength(requestDemoBinding.number) == 10) {
            requestDialog.dismiss();
            courseViewModel.requestDemo(courseDetailFragment, courseModel.getId(), requestDemoBinding.number.getText().toString());
        } else {
            Toast.makeText(courseActivity, courseActivity.getResources().getString(R.string.please_enter_10_digit_number), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Saves the chosen subscription as JSON under COURSE_SELECTED_SUBSCRIPTION_MODEL, then opens
     * the payment sheet directly. The upsell, study-material and book checks that proceedToPayment
     * would apply after subscriptions are skipped.
     */
    private void onSubscriptionSelected(CourseSubscriptionModel model) {
        subcriptionsDialog.dismiss();
        sharedPreferences.edit().putString("COURSE_SELECTED_SUBSCRIPTION_MODEL", new Gson().toJson(model)).apply();
        showBottomPaymentDialog();
    }

    /**
     * The course is handed to CourseInstallmentActivity only as JSON under
     * COURSE_INSTALLMENT_MODEL. The intent carries no extras, so the preference must be written
     * before the activity starts.
     */
    private void onInstallmentClick(CourseModel model, View view) {
        Gson gson = new Gson();
        sharedPreferences.edit().putString("COURSE_INSTALLMENT_MODEL", gson.toJson(model)).apply();
        Intent installmentIntent = new Intent(courseActivity, CourseInstallmentActivity.class);
        startActivity(installmentIntent);
    }

    /**
     * Opens the course in whichever of the four known host types is present, then finishes the
     * host whatever its type.
     */
    private void onCourseNextClick(CourseModel model, View imgBack) {
        Activity activity_ = getActivity();
        if (activity_ instanceof CourseActivity) {
            ((CourseActivity) activity_).nextActivity(model);
        } else if (activity_ instanceof MainActivity) {
            ((MainActivity) activity_).nextActivity(model);
        } else if (activity_ instanceof ExampurStyleCourseActivity) {
            ((ExampurStyleCourseActivity) activity_).nextActivity(model);
        } else if (activity_ instanceof SliderCourseActivity) {
            ((SliderCourseActivity) activity_).nextActivity(model);
        }
        activity_.finish();
    }

    /**
     * Sends the purchase notification first, then enrols through initiateFreePurchase with the
     * Course type key. Both use the course captured when setView bound this click.
     */
    private void onFreePurchaseClick(CourseModel model, View view) {
        AppUtils.sendPurchaseNotification(context, new PurchaseNotificationModel(model.getCourseName(), model.getId(), model.getCourseThumbnail(), model.getPrice(), model.getPriceWithoutGst(), model.getMrp(), model.getTest_series_id(), PurchaseType.Course, model.getEnableInternationPricing(), model.getFolderWiseCourse(), model.getCurrency()));
        initiateFreePurchase(model, model.getId(), String.valueOf(PurchaseType.Course.getKey()));
    }

    private void onEBookDeclined(com.google.android.material.bottomsheet.BottomSheetDialog selectionDialog, View view) {
        // Declining the e-book records 0 and continues to payment. Dismissing first keeps only the
        // payment sheet on screen.
        selectionDialog.dismiss();
        isStudyMaterialSelected = 0;
        showBottomPaymentDialog();
    }

    private void onEBookSelected(com.google.android.material.bottomsheet.BottomSheetDialog selectionDialog, View view) {
        selectionDialog.dismiss();
        // Accepting records 1 and opens the payment sheet, where the study material is included
        // through the flag.
        isStudyMaterialSelected = 1;
        showBottomPaymentDialog();
    }

    private void onNormalBookDeclined(com.google.android.material.bottomsheet.BottomSheetDialog selectionDialog, View view) {
        // Declining the book records 0 and still goes to the normal payment sheet.
        isBookSelected = 0;
        selectionDialog.dismiss();
        showBottomPaymentDialog();
    }

    /**
     * Accepting the book leaves the payment-sheet path. It hands over to BookOrderDetailFragment,
     * unlike accepting the e-book, which opens the payment sheet.
     */
    private void onNormalBookSelected(com.google.android.material.bottomsheet.BottomSheetDialog selectionDialog, CourseModel model, View view) {
        isBookSelected = 1;
        selectionDialog.dismiss();
        redirectToDetailFragment();
    }

    /**
     * Saves the selected upsell map as JSON under COURSE_UPSELL_ITEMS and opens payment. As with
     * subscriptions, the study-material and book checks are skipped.
     */
    private void onUpSellConfirm(View view) {
        if (upSellDialog.isShowing()) {
            upSellDialog.dismiss();
        }
        sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(upSellSelectedItems)).apply();
        showBottomPaymentDialog();
    }

    /**
     * Stores the plan id under COURSE_SELECTED_PRICE_PLAN_ID ("-1" when the course has no pricing
     * plans), and showBottomPaymentDialog reads it back. Only the first matching extra applies:
     * subscriptions, then upsell items, then study material, then book, otherwise the payment
     * sheet directly. For example, a course with both upsell items and a book shows only the
     * upsell sheet.
     */
    private void proceedToPayment(String planId) {
        PreferenceUtils.putString(sharedPreferences, "COURSE_SELECTED_PRICE_PLAN_ID", planId);
        if (!AppUtils.isEmpty(this.courseModel.getSubscriptions())) {
            showSubscriptionsDialog(this.courseModel, this::onSubscriptionSelected);
        } else if (!AppUtils.isEmpty(this.courseModel.getUpSellModelList())) {
            showUpSellSelectionDialog(this.courseModel);
        } else if (AppUtils.hasStudyMaterial(this.courseModel)) {
            // "1" is the only value that counts as compulsory. A compulsory study material is
            // added without showing the popup.
            if (courseModel.getStudyMaterialCompulsory() != null && courseModel.getStudyMaterialCompulsory().equals("1")) {
                isStudyMaterialSelected = 1;
                showBottomPaymentDialog();
            } else {
                showEBookSelectionPopup(courseModel);
            }
        } else if (AppUtils.hasBook(courseModel)) {
            // A compulsory book skips the popup and goes straight to the book order fragment with
            // the flag set to 1.
            if (courseModel.getBookCompulsory() != null && courseModel.getBookCompulsory().equals("1")) {
                isBookSelected = 1;
                redirectToDetailFragment();
            } else {
                showNormalBookSelectionPopup(courseModel);
            }
        } else showBottomPaymentDialog();
    }

    /**
     * Hands the course to BookOrderDetailFragment. The course id must parse as an int, or
     * Integer.parseInt throws NumberFormatException. If the host is none of the five listed types,
     * no "activity" key is added and no navigation happens.
     */
    private void redirectToDetailFragment() {
        Bundle bundle = new Bundle();
        bundle.putInt("id", Integer.parseInt(courseModel.getId()));
        bundle.putInt("itemType", 1);
        bundle.putInt("isBookSelected", isBookSelected);
        bundle.putString("courseName", courseModel.getCourseName());
        bundle.putString("amount", AppUtils.getCoursePriceAmount(courseModel));
        bundle.putSerializable("courseModel", courseModel);
        // The activity name tells the next fragment which host it is in. The second chain below
        // repeats the same five checks to pick moveToNextFragment, so a new host type needs adding
        // to both chains.
        if (this.courseActivity instanceof CourseActivity) {
            bundle.putString("activity", "CourseActivity");
        } else if (this.courseActivity instanceof ExampurStyleCourseActivity) {
            bundle.putString("activity", "ExampurStyleCourseActivity");
        } else if (this.courseActivity instanceof CourseDetailActivity) {
            bundle.putString("activity", "CourseDetailActivity");
        } else if (this.courseActivity instanceof CategorizedCourseActivity) {
            bundle.putString("activity", "CategorizedCourseActivity");
        } else if (this.courseActivity instanceof SliderCourseActivity) {
            bundle.putString("activity", "SliderCourseActivity");
        }

        BookOrderDetailFragment fragment = new BookOrderDetailFragment();
        fragment.setArguments(bundle);
        if (this.courseActivity instanceof CourseActivity) {
            ((CourseActivity) this.courseActivity).moveToNextFragment(fragment);
        } else if (this.courseActivity instanceof ExampurStyleCourseActivity) {
            ((ExampurStyleCourseActivity) this.courseActivity).moveToNextFragment(fragment);
        } else if (this.courseActivity instanceof CourseDetailActivity) {
            ((CourseDetailActivity) this.courseActivity).moveToNextFragment(fragment);
        } else if (this.courseActivity instanceof CategorizedCourseActivity) {
            ((CategorizedCourseActivity) this.courseActivity).moveToNextFragment(fragment);
        } else if (this.courseActivity instanceof SliderCourseActivity) {
            ((SliderCourseActivity) this.courseActivity).moveToNextFragment(fragment);
        }
    }

    /**
     * Enters fullscreen. It swaps the icon to the exit drawable, hides any action bar, applies
     * system UI flags, forces sensor landscape, and stretches the player view and its layout to
     * match their parents. The layout-params cast needs the player view's parent to be a
     * RelativeLayout, or it throws ClassCastException.
     */
    private void setLandscape() {
        fullScreenButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.fullscreen_exit));
        if (((CustomAppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ((CustomAppCompatActivity) getActivity()).getSupportActionBar().hide();
        }
        getActivity().getWindow().getDecorView().setSystemUiVisibility(4102);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        // Fixed-height mode keeps the view's height and sets its width from the video's aspect
        // ratio.
        binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
        RelativeLayout.LayoutParams parameter=(RelativeLayout.LayoutParams) binding.playerView.getLayoutParams();
        parameter.width=ViewGroup.LayoutParams.MATCH_PARENT;
        parameter.height=ViewGroup.LayoutParams.MATCH_PARENT;
        binding.playerView.setLayoutParams(parameter);
        // The enclosing player layout must grow too. Otherwise the match-parent player view would
        // still be limited by the layout's portrait height.
        binding.playerLayout.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.playerLayout.requestLayout();
        fullscreen = true;
    }

    /**
     * Reverses setLandscape. It restores the enter icon, the action bar, cleared system UI flags
     * and unspecified orientation, and sets the player view and its layout to the same
     * potrairtsize3 height so the two stay in step.
     */
    private void setPortrait() {
        fullScreenButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.fullscreen_enter));
        if (((CustomAppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ((CustomAppCompatActivity) getActivity()).getSupportActionBar().show();
        }
        getActivity().getWindow().getDecorView().setSystemUiVisibility(0);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        RelativeLayout.LayoutParams parameter=(RelativeLayout.LayoutParams) binding.playerView.getLayoutParams();
        parameter.width=ViewGroup.LayoutParams.MATCH_PARENT;
        parameter.height=getResources().getDimensionPixelSize(R.dimen.potrairtsize3);
        binding.playerView.setLayoutParams(parameter);
        binding.playerLayout.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.potrairtsize3);
        binding.playerLayout.requestLayout();
        fullscreen = false;
    }

    /**
     * Releases any previous player first, so at most one ExoPlayer is held at a time. The new
     * player starts on its own once prepared, because playWhenReady is true. It is new, so
     * playback begins at the start even though resetPosition is false.
     */
    private void initializePlayer(String demoVideo) {
        DebugLog.trace();
        if (this.player != null) {
            player.release();
        }
        player = new ExoPlayer.Builder(getContext()).build();
        binding.playerView.setPlayer(player);

        MediaSource mediaSource = buildMediaSource(Uri.parse(demoVideo));
        player.setPlayWhenReady(true);
        binding.playerView.setUseController(true);
        player.setMediaSource(mediaSource, false);
        player.prepare();
        binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
    }

    /**
     * Builds a progressive source over HTTP with a Referer header taken from AppConfig, a minimum
     * of 3 load retries, and a loading check every 1048576 bytes. A MediaItem made with fromUri
     * has no DRM configuration, so such items take the first return, with DRM unsupported.
     */
    private MediaSource buildMediaSource(Uri uri) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Referer", AppConfig.getPlayerReferralCode());
        com.google.android.exoplayer2.upstream.DefaultHttpDataSource.Factory httpDataSourceFactory = new com.google.android.exoplayer2.upstream.DefaultHttpDataSource.Factory();
        httpDataSourceFactory.setDefaultRequestProperties(headers);
        com.google.android.exoplayer2.upstream.DefaultDataSource.Factory viewTransformHelper = new com.google.android.exoplayer2.upstream.DefaultDataSource.Factory(getContext(), httpDataSourceFactory);
        DefaultExtractorsFactory extractors = new DefaultExtractorsFactory();
        Object tag = new Object();
        com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy createMediaSource = new com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy(3);
        MediaItem mediaItem = MediaItem.fromUri(uri);
        // getClass here serves only to throw NullPointerException if the item has no playback
        // properties.
        mediaItem.playbackProperties.getClass();
        mediaItem.playbackProperties.getClass();
        MediaItem.DrmConfiguration drmConfiguration = mediaItem.playbackProperties.drmConfiguration;

        DrmSessionManager drmSessionManager = DrmSessionManager.DRM_UNSUPPORTED;
        // Devices reporting SDK_INT below 18 also take the no-DRM path, whatever configuration the
        // item carries.
        if (drmConfiguration == null || Util.SDK_INT < 18) {
            return new com.google.android.exoplayer2.source.ProgressiveMediaSource.Factory(viewTransformHelper, extractors).setDrmSessionManagerProvider(item -> DrmSessionManager.DRM_UNSUPPORTED).setLoadErrorHandlingPolicy(createMediaSource).setContinueLoadingCheckIntervalBytes(1048576).createMediaSource(mediaItem);
        }
        // When a DRM configuration is present, the session manager comes from
        // ApiClient.getDrmSessionProvider. It is copied into a final local so the provider lambda
        // can return it.
        synchronized (tag) {
            drmSessionManager = null;
            if (!drmConfiguration.equals(null)) {
                drmSessionManager = ApiClient.getDrmSessionProvider(drmConfiguration);
            }
            drmSessionManager.getClass();
        }
        final DrmSessionManager sessionManager = drmSessionManager;
        return new com.google.android.exoplayer2.source.ProgressiveMediaSource.Factory(viewTransformHelper, extractors).setDrmSessionManagerProvider(item -> sessionManager).setLoadErrorHandlingPolicy(createMediaSource).setContinueLoadingCheckIntervalBytes(1048576).createMediaSource(mediaItem);
    }

    /**
     * Inflates fragment_course_detail and looks up each required child by id in turn. Before each
     * lookup, id is set to that child's id, so a null result produces an exception naming the
     * missing view. The layout is inflated from getLayoutInflater with a null root, so the
     * inflater and container arguments go unused and the root's XML layout params are not applied.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater inflater_ = getLayoutInflater();
        View view = inflater_.inflate(R.layout.fragment_course_detail, null, false);
        // Some views, such as bottom_layout, pdf, rupee and test_layout, only have to exist and
        // are not passed into DetailBinding. Removing any of them from the layout still makes this
        // method throw.
        int id = R.id.bottom_layout;
        ScrollView bottomLayout_ = ViewBindings.findChildViewById(view, R.id.bottom_layout);
        if (bottomLayout_ != null) {
            id = R.id.buy_course;
            LinearLayout buyNow_ = ViewBindings.findChildViewById(view, R.id.buy_course);
            if (buyNow_ != null) {
                id = R.id.buy_text;
                TextView buyText_ = ViewBindings.findChildViewById(view, R.id.buy_text);
                if (buyText_ != null) {
                    id = R.id.course_installment;
                    LinearLayout courseInstallment_ = ViewBindings.findChildViewById(view, R.id.course_installment);
                    if (courseInstallment_ != null) {
                        id = R.id.demo_videos;
                        LinearLayout courseDemoVideosLayout_ = ViewBindings.findChildViewById(view, R.id.demo_videos);
                        if (courseDemoVideosLayout_ != null) {
                            id = R.id.description;
                            TextView descriptionText_ = ViewBindings.findChildViewById(view, R.id.description);
                            if (descriptionText_ != null) {
                                id = R.id.description_web_view;
                                WebView description_ = ViewBindings.findChildViewById(view, R.id.description_web_view);
                                if (description_ != null) {
                                    id = R.id.discount_range;
                                    TextView discountRange_ = ViewBindings.findChildViewById(view, R.id.discount_range);
                                    if (discountRange_ != null) {
                                        id = R.id.end_time;
                                        TextView endDateText_ = ViewBindings.findChildViewById(view, R.id.end_time);
                                        if (endDateText_ != null) {
                                            id = R.id.faculty_layout;
                                            LinearLayout facultyLayout_ = ViewBindings.findChildViewById(view, R.id.faculty_layout);
                                            if (facultyLayout_ != null) {
                                                id = R.id.faculty_recycler;
                                                RecyclerView facultyRecyclerView_ = ViewBindings.findChildViewById(view, R.id.faculty_recycler);
                                                if (facultyRecyclerView_ != null) {
                                                    id = R.id.feature_1;
                                                    TextView feature1Text_ = ViewBindings.findChildViewById(view, R.id.feature_1);
                                                    if (feature1Text_ != null) {
                                                        id = R.id.feature_2;
                                                        TextView feature2Text_ = ViewBindings.findChildViewById(view, R.id.feature_2);
                                                        if (feature2Text_ != null) {
                                                            id = R.id.feature_3;
                                                            TextView feature3Text_ = ViewBindings.findChildViewById(view, R.id.feature_3);
                                                            if (feature3Text_ != null) {
                                                                id = R.id.feature_4;
                                                                TextView feature4Text_ = ViewBindings.findChildViewById(view, R.id.feature_4);
                                                                if (feature4Text_ != null) {
                                                                    id = R.id.feature_5;
                                                                    TextView feature5Text_ = ViewBindings.findChildViewById(view, R.id.feature_5);
                                                                    if (feature5Text_ != null) {
                                                                        id = R.id.free;
                                                                        LinearLayout freeLayout_ = ViewBindings.findChildViewById(view, R.id.free);
                                                                        if (freeLayout_ != null) {
                                                                            id = R.id.image_outline;
                                                                            FrameLayout imageOutline_ = ViewBindings.findChildViewById(view, R.id.image_outline);
                                                                            if (imageOutline_ != null) {
                                                                                id = R.id.like_parent;
                                                                                View likeParent_ = ViewBindings.findChildViewById(view, R.id.like_parent);
                                                                                if (likeParent_ != null) {
                                                                                    // like_parent is an included layout bound through
                                                                                    // UnpurchasedCourseLayoutBinding. handleLikeButton
                                                                                    // and setLikeDislike cast its fields to ImageView,
                                                                                    // TextView and LinearLayout.
                                                                                    UnpurchasedCourseLayoutBinding likeParentView = UnpurchasedCourseLayoutBinding.bind(likeParent_);
                                                                                    id = R.id.mrp;
                                                                                    TextView mrpText_ = ViewBindings.findChildViewById(view, R.id.mrp);
                                                                                    if (mrpText_ != null) {
                                                                                        id = R.id.name;
                                                                                        TextView courseName_ = ViewBindings.findChildViewById(view, R.id.name);
                                                                                        if (courseName_ != null) {
                                                                                            id = R.id.offers;
                                                                                            RecyclerView offersList_ = ViewBindings.findChildViewById(view, R.id.offers);
                                                                                            if (offersList_ != null) {
                                                                                                id = R.id.pdf;
                                                                                                TextView pdfText_ = ViewBindings.findChildViewById(view, R.id.pdf);
                                                                                                if (pdfText_ != null) {
                                                                                                    id = R.id.pdf_layout;
                                                                                                    LinearLayout pdfLayout_ = ViewBindings.findChildViewById(view, R.id.pdf_layout);
                                                                                                    if (pdfLayout_ != null) {
                                                                                                        id = R.id.physical_book;
                                                                                                        LinearLayout physicalBook_ = ViewBindings.findChildViewById(view, R.id.physical_book);
                                                                                                        if (physicalBook_ != null) {
                                                                                                            id = R.id.playVideo;
                                                                                                            ImageButton playVideo_ = ViewBindings.findChildViewById(view, R.id.playVideo);
                                                                                                            if (playVideo_ != null) {
                                                                                                                id = R.id.player_layout;
                                                                                                                RelativeLayout playerLayout_ = ViewBindings.findChildViewById(view, R.id.player_layout);
                                                                                                                if (playerLayout_ != null) {
                                                                                                                    id = R.id.player_view;
                                                                                                                    PlayerView playerView_ = ViewBindings.findChildViewById(view, R.id.player_view);
                                                                                                                    if (playerView_ != null) {
                                                                                                                        id = R.id.price;
                                                                                                                        TextView priceText_ = ViewBindings.findChildViewById(view, R.id.price);
                                                                                                                        if (priceText_ != null) {
                                                                                                                            id = R.id.price_ic;
                                                                                                                            ImageView priceIc_ = ViewBindings.findChildViewById(view, R.id.price_ic);
                                                                                                                            if (priceIc_ != null) {
                                                                                                                                id = R.id.price_layout;
                                                                                                                                ConstraintLayout priceLayout_ = ViewBindings.findChildViewById(view, R.id.price_layout);
                                                                                                                                if (priceLayout_ != null) {
                                                                                                                                    id = R.id.request_demo;
                                                                                                                                    LinearLayout requestDemo_ = ViewBindings.findChildViewById(view, R.id.request_demo);
                                                                                                                                    if (requestDemo_ != null) {
                                                                                                                                        id = R.id.request_emi;
                                                                                                                                        LinearLayout requestEmi_ = ViewBindings.findChildViewById(view, R.id.request_emi);
                                                                                                                                        if (requestEmi_ != null) {
                                                                                                                                            id = R.id.rupee;
                                                                                                                                            TextView rupeeSymbol_ = ViewBindings.findChildViewById(view, R.id.rupee);
                                                                                                                                            if (rupeeSymbol_ != null) {
                                                                                                                                                id = R.id.rupee_mrp;
                                                                                                                                                TextView rupeeMrp_ = ViewBindings.findChildViewById(view, R.id.rupee_mrp);
                                                                                                                                                if (rupeeMrp_ != null) {
                                                                                                                                                    id = R.id.showDemoPdf;
                                                                                                                                                    LinearLayout demoPdfLayout_ = ViewBindings.findChildViewById(view, R.id.showDemoPdf);
                                                                                                                                                    if (demoPdfLayout_ != null) {
                                                                                                                                                        id = R.id.start_end_layout;
                                                                                                                                                        LinearLayout startEndDateLayout_ = ViewBindings.findChildViewById(view, R.id.start_end_layout);
                                                                                                                                                        if (startEndDateLayout_ != null) {
                                                                                                                                                            id = R.id.start_time;
                                                                                                                                                            TextView startDateText_ = ViewBindings.findChildViewById(view, R.id.start_time);
                                                                                                                                                            if (startDateText_ != null) {
                                                                                                                                                                id = R.id.test;
                                                                                                                                                                TextView takeTest_ = ViewBindings.findChildViewById(view, R.id.test);
                                                                                                                                                                if (takeTest_ != null) {
                                                                                                                                                                    id = R.id.test_layout;
                                                                                                                                                                    LinearLayout takeTestLayout_ = ViewBindings.findChildViewById(view, R.id.test_layout);
                                                                                                                                                                    if (takeTestLayout_ != null) {
                                                                                                                                                                        id = R.id.thumbnail;
                                                                                                                                                                        ImageView courseImg_ = ViewBindings.findChildViewById(view, R.id.thumbnail);
                                                                                                                                                                        if (courseImg_ != null) {
                                                                                                                                                                            id = R.id.validity;
                                                                                                                                                                            TextView courseValidityText_ = ViewBindings.findChildViewById(view, R.id.validity);
                                                                                                                                                                            if (courseValidityText_ != null) {
                                                                                                                                                                                id = R.id.validity_layout;
                                                                                                                                                                                LinearLayout validityLayout_ = ViewBindings.findChildViewById(view, R.id.validity_layout);
                                                                                                                                                                                if (validityLayout_ != null) {
                                                                                                                                                                                    id = R.id.video;
                                                                                                                                                                                    TextView courseDemoVideoText_ = ViewBindings.findChildViewById(view, R.id.video);
                                                                                                                                                                                    if (courseDemoVideoText_ != null) {
                                                                                                                                                                                        id = R.id.video_layout;
                                                                                                                                                                                        LinearLayout courseDemoVideoLayout_ = ViewBindings.findChildViewById(view, R.id.video_layout);
                                                                                                                                                                                        if (courseDemoVideoLayout_ != null) {
                                                                                                                                                                                            id = R.id.view_course;
                                                                                                                                                                                            LinearLayout viewCourse_ = ViewBindings.findChildViewById(view, R.id.view_course);
                                                                                                                                                                                            if (viewCourse_ != null) {
                                                                                                                                                                                                id = R.id.web_viewlayout;
                                                                                                                                                                                                RelativeLayout webViewLayout_ = ViewBindings.findChildViewById(view, R.id.web_viewlayout);
                                                                                                                                                                                                if (webViewLayout_ != null) {
                                                                                                                                                                                                    // The argument order must match DetailBinding's
                                                                                                                                                                                                    // constructor. The root cast needs
                                                                                                                                                                                                    // fragment_course_detail's root to be a
                                                                                                                                                                                                    // LinearLayout.
                                                                                                                                                                                                    binding = new DetailBinding(
                                                                                                                                                                                                            (LinearLayout) view,
                                                                                                                                                                                                            buyNow_,
                                                                                                                                                                                                            buyText_,
                                                                                                                                                                                                            courseInstallment_,
                                                                                                                                                                                                            descriptionText_,
                                                                                                                                                                                                            description_,
                                                                                                                                                                                                            discountRange_,
                                                                                                                                                                                                            endDateText_,
                                                                                                                                                                                                            facultyLayout_,
                                                                                                                                                                                                            facultyRecyclerView_,
                                                                                                                                                                                                            feature1Text_,
                                                                                                                                                                                                            feature2Text_,
                                                                                                                                                                                                            feature3Text_,
                                                                                                                                                                                                            feature4Text_,
                                                                                                                                                                                                            feature5Text_,
                                                                                                                                                                                                            freeLayout_,
                                                                                                                                                                                                            imageOutline_,
                                                                                                                                                                                                            likeParentView,
                                                                                                                                                                                                            mrpText_,
                                                                                                                                                                                                            courseName_,
                                                                                                                                                                                                            offersList_,
                                                                                                                                                                                                            physicalBook_,
                                                                                                                                                                                                            playVideo_,
                                                                                                                                                                                                            playerLayout_,
                                                                                                                                                                                                            playerView_,
                                                                                                                                                                                                            priceText_,
                                                                                                                                                                                                            priceIc_,
                                                                                                                                                                                                            priceLayout_,
                                                                                                                                                                                                            requestDemo_,
                                                                                                                                                                                                            requestEmi_,
                                                                                                                                                                                                            rupeeMrp_,
                                                                                                                                                                                                            demoPdfLayout_,
                                                                                                                                                                                                            startEndDateLayout_,
                                                                                                                                                                                                            startDateText_,
                                                                                                                                                                                                            courseImg_,
                                                                                                                                                                                                            courseValidityText_,
                                                                                                                                                                                                            validityLayout_,
                                                                                                                                                                                                            viewCourse_,
                                                                                                                                                                                                            webViewLayout_
                                                                                                                                                                                                    );
                                                                                                                                                                                                    return view;
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with id holding that view's id. For example, a
        // layout without R.id.price throws with the price resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Clears CURRENT_INSTRUCTOR to an empty string in shared preferences and closes the bottom
     * sheet. It also releases the player if onPause has not already done so.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        SharedPreferences mPrefs = AppUtils.getSharedPreferences(getActivity());
        mPrefs.edit().putString("CURRENT_INSTRUCTOR", "").apply();
        hideDialog();
        if (this.player != null) {
            this.player.release();
            this.player = null;
        }
    }

    /**
     * Releases and nulls the player on every pause, so onResume must build a new one and playback
     * starts again from the beginning after returning.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (this.player != null) {
            this.player.release();
            this.player = null;
        }
        hideDialog();
    }

    /**
     * Restarts the demo. An 11-character value re-initialises the YouTube fragment with the
     * listener made in setView; anything else builds a new ExoPlayer. On first display setView has
     * already started a player, and initializePlayer releases that one before building its
     * replacement. Every resume also resets the payment discount model.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (this.courseModel != null && this.courseModel.getCourseDemoVideo() != null && !this.courseModel.getCourseDemoVideo().isEmpty()) {
            if (isCourseDemoAYoutubeVideo(this.courseModel.getCourseDemoVideo())) {
                this.youTubePlayerSupportFragmentX.initialize(YouTubeConfig.API_KEY, this.onInitializedListener);
            } else {
                this.initializePlayer(this.courseModel.getCourseDemoVideo());
            }
        }
        paymentViewModel.resetDiscountModel();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only the YouTube demo is torn down here, by calling the child fragment's onDestroy
        // directly; onPause has already released the ExoPlayer.
        if (this.courseModel != null && this.courseModel.getCourseDemoVideo() != null && !this.courseModel.getCourseDemoVideo().isEmpty() && this.isCourseDemoAYoutubeVideo(this.courseModel.getCourseDemoVideo())) {
            youTubePlayerSupportFragmentX.onDestroy();
        }
        hideDialog();
    }

    public void getLikeCoursesList() {
    }

    /**
     * Callback that receives the course and fills the screen. For an unpurchased course (isPaid
     * "0") it first posts a demo lead and logs a view-content event. It then requests faculties
     * and sets up the demo video or thumbnail, demo PDF, EMI, price, MRP and discount, free-enrol
     * and feature views. Last, it asks for featured discounts, which come back in
     * setFeaturedDiscounts. isPaid must be non-null here.
     */
    @Override
    public void setView(CourseModel c) {
        this.courseModel = c;

        if (c.getIsPaid().equals("0")) {
            dashboardViewModel.postDemoLeads(c.getId(), "1", "1");
            Bundle bundle = new Bundle();
            bundle.putString("id", c.getId());
            bundle.putString("type", "course");
            bundle.putString("name", c.getCourseName());

            AppEventsLogger analytics = null;
            if (!AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_app_id)) && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme)) && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_client_token))) {
                analytics = AppEventsLogger.newLogger(Appx.appContext);
            }

            if (analytics != null) {
                analytics.logEvent("VIEW_CONTENT", bundle);
            }
        }


        // Faculties are fetched only when both flags are set. The list comes back through
        // setFaculty, with this fragment as the FacultyView.
        if (this.enableFacultyInCourseDetail && this.showCourseInstructor) {
            this.facultyViewModel.getFaculties(c.getId(), false,this, false);
        }

        // No demo video: both players are hidden and a thumbnail is shown, with the app logo in
        // place of the course thumbnail when thumbnails are disabled.
        if (AppUtils.isNullOrEmpty(c.getCourseDemoVideo())) {
            this.binding.webViewLayout.setVisibility(View.GONE);
            this.binding.playerLayout.setVisibility(View.GONE);
            this.binding.imageOutline.setVisibility(View.VISIBLE);
            DiskCacheStrategy memCachePolicy = DiskCacheStrategy.ALL;
            if (disableThumbnailInDetails) {
                Glide.with(binding.root.getContext()).load(R.drawable.app_logo).diskCacheStrategy(memCachePolicy).into(binding.thumbnail);
            } else {
                Glide.with(binding.root.getContext()).load(c.getCourseThumbnail()).diskCacheStrategy(memCachePolicy).into(binding.thumbnail);
            }
        } else {
            // Reached only for 11-character values, because isCourseDemoAYoutubeVideo tests length
            // alone.
            if (this.isCourseDemoAYoutubeVideo(c.getCourseDemoVideo())) {
                this.binding.playerLayout.setVisibility(View.GONE);
                this.binding.webViewLayout.setVisibility(View.VISIBLE);

                String videoUrl = c.getCourseDemoVideo();
                // Takes the text after the last '=', or after the last '/' when there is no '='.
                // An 11-character value containing neither, e.g. "abcdefghijk", comes back
                // unchanged. With "ab/cdefghij" it becomes "cdefghij". A YouTube link gives its
                // video id, whatever parameters follow it.
                String extractedVideoId = AppUtils.isYoutubeUrl(videoUrl) ? AppUtils.getYoutubeVideoId(videoUrl) : videoUrl.substring(videoUrl.lastIndexOf("=") + 1);
                String videoId;
                // Falls back to the text after the last '/' when the extract is the whole string
                // or empty. For example, "abcdefghij=" that isYoutubeUrl rejects extracts "", and
                // with no '/' the id becomes the whole "abcdefghij=".
                if (extractedVideoId.length() == videoUrl.length() || extractedVideoId.isEmpty()) {
                    videoId = videoUrl.substring(videoUrl.lastIndexOf("/") + 1);
                } else {
                    videoId = extractedVideoId;
                }

                // The listener is built with this fragment and the video id, and kept in a field
                // so onResume can reuse it.
                this.onInitializedListener = new UpdateProfileCallback(this, videoId, 4);

                this.youTubePlayerSupportFragmentX.initialize(YouTubeConfig.API_KEY, this.onInitializedListener);
            } else {
                this.binding.webViewLayout.setVisibility(View.GONE);
                this.binding.playerLayout.setVisibility(View.VISIBLE);
                this.initializePlayer(c.getCourseDemoVideo());
            }
        }

        // The && stops early when the course is purchased. For an unpurchased course,
        // getCourseDemoPdf must be non-null because isEmpty is called on it.
        if (String.valueOf(c.getIsPaid()).equals("0") && !c.getCourseDemoPdf().isEmpty() && courseDemoPdfEnabled) {
            this.binding.showDemoPdf.setVisibility(View.VISIBLE);
        } else {
            this.binding.showDemoPdf.setVisibility(View.GONE);
        }

        // The EMI row is shown only when getShowEmiPay is exactly 1. Its click saves this course
        // and opens the instalment screen.
        this.binding.courseInstallment.setVisibility(c.getShowEmiPay() == 1 ? View.VISIBLE : View.GONE);
        this.binding.courseInstallment.setOnClickListener(v -> onInstallmentClick(c, v));
        // A purchased course hides the price, the buy button and the demo PDF, and shows
        // view-course, which opens the course in the host and finishes the host.
        if ("1".equals(c.getIsPaid())) {
            this.binding.priceLayout.setVisibility(View.GONE);
            this.binding.buyCourse.setVisibility(View.GONE);
            this.binding.showDemoPdf.setVisibility(View.GONE);
            this.binding.viewCourse.setVisibility(View.VISIBLE);
            this.binding.viewCourse.setOnClickListener(v -> onCourseNextClick(c, v));
        } else {
            this.binding.priceLayout.setVisibility(View.VISIBLE);
            this.binding.buyCourse.setVisibility(View.VISIBLE);
            this.binding.viewCourse.setVisibility(View.GONE);
        }

        this.binding.name.setText(c.getCourseName());

        // Read more Text
        ReadMoreUtils.applyReadMore(c.getCourseDescription(), this.binding.description, 500, this.binding.descriptionWebView);

        // The empty-string concatenation turns getUIPrice's result into text. The true argument is
        // passed through unchanged.
        this.binding.price.setText("" + AppUtils.getUIPrice(c.getPrice(), c.getPriceWithoutGst(), true));

        // The struck-through MRP and discount are shown only when both values parse as numbers,
        // both are positive and MRP exceeds price, e.g. mrp "1000" with price "800". A value that
        // does not parse counts as 0, so the MRP and discount stay hidden.
        if (c.getMrp() != null && !c.getMrp().isEmpty() && !c.getPrice().isEmpty() && FragmentUtils.parseDoubleOrZero(c.getMrp()) > FragmentUtils.parseDoubleOrZero(c.getPrice()) && FragmentUtils.parseDoubleOrZero(c.getMrp()) > 0 && FragmentUtils.parseDoubleOrZero(c.getPrice()) > 0 && !c.getMrp().equals(c.getPrice())) {

            if ("-3".equals(c.getPrice())) {
                this.binding.buyCourse.setVisibility(View.GONE);
            } else {
                this.binding.buyCourse.setVisibility(View.VISIBLE);
            }

            this.binding.mrp.setVisibility(View.VISIBLE);
            this.binding.rupeeMrp.setVisibility(View.VISIBLE);
            this.binding.discountRange.setVisibility(View.VISIBLE);

            StrikethroughSpan STRIKE_THROUGH_SPAN = new StrikethroughSpan();
            // Setting the MRP as spannable text lets the strike-through span be added to the
            // TextView's own buffer, covering characters 0 to the MRP's length.
            this.binding.mrp.setText(c.getMrp(), TextView.BufferType.SPANNABLE);
            Spannable spannable = (Spannable) this.binding.mrp.getText();
            spannable.setSpan(STRIKE_THROUGH_SPAN, 0, c.getMrp().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The discount label text comes from AppUtils.getDiscountPercentage with MRP and price
            // as given.
            this.binding.discountRange.setText(AppUtils.getDiscountPercentage(c.getMrp(), c.getPrice()));

        } else {
            this.binding.mrp.setVisibility(View.GONE);
            this.binding.rupeeMrp.setVisibility(View.GONE);
            this.binding.discountRange.setVisibility(View.GONE);
        }

        // Price "-10" on an unpurchased course shows the free enrolment button and hides Buy.
        // Otherwise Buy shows unless the course is already purchased.
        if ("-10".equals(c.getPrice()) && "0".equals(c.getIsPaid())) {
            this.binding.free.setVisibility(View.VISIBLE);
            this.binding.buyCourse.setVisibility(View.GONE);
        } else {
            this.binding.free.setVisibility(View.GONE);
            // This block runs after the MRP block, so its buy-button visibility is the one that
            // takes effect.
            this.binding.buyCourse.setVisibility("1".equals(c.getIsPaid()) ? View.GONE : View.VISIBLE);
        }

        // Bound in every case, though the free button is visible only under the "-10" rule above.
        this.binding.free.setOnClickListener(v -> onFreePurchaseClick(c, v));

        this.binding.feature1.setText(c.getCourseFeature1());
        this.binding.feature2.setText(c.getCourseFeature2());
        this.binding.feature3.setText(c.getCourseFeature3());
        this.binding.feature4.setText(c.getCourseFeature4());
        this.binding.feature5.setText(c.getCourseFeature5());

        // Marking the features selected lets TextViews set up for marquee ellipsizing scroll long
        // text; without the selected state they stay still.
        this.binding.feature1.setSelected(true);
        this.binding.feature2.setSelected(true);
        this.binding.feature3.setSelected(true);
        this.binding.feature4.setSelected(true);
        this.binding.feature5.setSelected(true);

        // Request demo stays hidden here. Offers are hidden until setFeaturedDiscounts receives a
        // non-empty list.
        this.binding.requestDemo.setVisibility(View.GONE);
        this.binding.offers.setVisibility(View.GONE);

        dashboardViewModel.getFeaturedDiscountsByCourseId(this, c.getId(), false);
    }

    @Override
    public void setFaculty(List<FacultyDataModel> response) {
        // An empty or null list hides the section. Otherwise the adapter receives the list and the
        // section shows, even if it was hidden before.
        if (AppUtils.isEmpty(response)) {
            this.binding.facultyLayout.setVisibility(View.GONE);
        } else {
            this.binding.facultyLayout.setVisibility(View.VISIBLE);
            facultyAdapter.setFaculties(response);
        }
    }

    /**
     * Builds the OTP dialog the same way onCreateView builds the screen: each lookup records its
     * id first so a missing view is named in the exception. ll_block_date and timer must exist but
     * are not bound. The dialog cannot be cancelled, so only its cancel text or hideOTPDialog
     * closes it.
     */
    @Override
    public void openOTPDialog() {
        LayoutInflater inflater_ = this.getLayoutInflater();
        View view = inflater_.inflate(R.layout.dialog_otp_check, null, false);
        int id = R.id.cancel;
        TextView dialogCancelText_ = ViewBindings.findChildViewById(view, R.id.cancel);
        if (dialogCancelText_ != null) {
            id = R.id.ll_block_date;
            LinearLayout resendOtpLayout_ = ViewBindings.findChildViewById(view, R.id.ll_block_date);
            if (resendOtpLayout_ != null) {
                id = R.id.otp_submit;
                TextView sendButton_ = ViewBindings.findChildViewById(view, R.id.otp_submit);
                if (sendButton_ != null) {
                    id = R.id.otp_view;
                    OtpTextView otpView_ = ViewBindings.findChildViewById(view, R.id.otp_view);
                    if (otpView_ != null) {
                        id = R.id.timer;
                        TextView timerText_ = ViewBindings.findChildViewById(view, R.id.timer);
                        if (timerText_ != null) {
                            id = R.id.txt_otp_number;
                            TextView mobileNumberText_ = ViewBindings.findChildViewById(view, R.id.txt_otp_number);
                            if (mobileNumberText_ != null) {
                                otpBinding = new OtpDialogBinding2(
                                        (LinearLayout) view,
                                        dialogCancelText_,
                                        sendButton_,
                                        otpView_,
                                        mobileNumberText_
                                );
                                // Uses the host activity captured in onViewCreated as the dialog's
                                // context.
                                checkOTPDialog = new Dialog(courseActivity);
                                checkOTPDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                PreferenceUtils.applyWindowFlags(checkOTPDialog.getWindow(), 0);
                                checkOTPDialog.setContentView(otpBinding.root);
                                checkOTPDialog.setCancelable(false);
                                otpBinding.txtOtpNumber.setText(getResources().getString(R.string.otp_message));
                                checkOTPDialog.show();
                                otpBinding.otpSubmit.setOnClickListener(this::onVerifyOtpClick);
                                otpBinding.cancel.setOnClickListener(this::onOtpDismissClick);
                                return;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Each call inflates a new form and replaces requestDialog and requestDemoBinding, so the
     * submit and cancel handlers act on the latest form.
     */
    public void openRequestDemoDialog() {
        LayoutInflater inflater_ = this.getLayoutInflater();
        View view = inflater_.inflate(R.layout.dialog_request_demo, null, false);
        int id = R.id.cancel_request;
        Button requestCancelButton_ = ViewBindings.findChildViewById(view, R.id.cancel_request);
        if (requestCancelButton_ != null) {
            id = R.id.number;
            EditText mobileNumber_ = ViewBindings.findChildViewById(view, R.id.number);
            if (mobileNumber_ != null) {
                id = R.id.submit_request;
                Button requestSubmitButton_ = ViewBindings.findChildViewById(view, R.id.submit_request);
                if (requestSubmitButton_ != null) {
                    requestDemoBinding = new TwoButtonFormBinding(
                            (LinearLayout) view,
                            requestCancelButton_,
                            mobileNumber_,
                            requestSubmitButton_);
                    requestDialog = new Dialog(courseActivity);
                    requestDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    PreferenceUtils.applyWindowFlags(requestDialog.getWindow(), 0);
                    requestDialog.setContentView(requestDemoBinding.root);
                    requestDialog.show();
                    requestDemoBinding.cancelRequest.setOnClickListener(this::onRequestDemoCancel);
                    requestDemoBinding.submitRequest.setOnClickListener(this::onRequestDemoSubmit);
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Called after Aadhaar verification. When the check is not tied to viewing the course, the buy
     * flow continues: broker dialog, else payment with plan id "-1" when there are no plans, else
     * the plans sheet. When the check happens on view, the course is stored as selected and
     * MyCourseActivity opens with the course id, test series id and purchase state.
     */
    @Override
    public void aadhaarVerified(CourseModel courseModel) {
        super.aadhaarVerified(courseModel);
        if (!AppConfig.isAadhaarCheckOnViewCourse()) {
            if (!AppUtils.isNullOrEmpty(courseModel.getEnableBrokerPurchase()) && courseModel.getEnableBrokerPurchase().equals("1")) {
                showBrokerDialog(courseModel);
            } else {
                if (AppUtils.isEmpty(courseModel.getPricingPlans())) {
                    proceedToPayment("-1");
                } else {
                    showPricingPlansDialog();
                }
            }
        } else {
            courseViewModel.setSelectedCourse(courseModel);
            Intent myCourseIntent = new Intent(this.context, MyCourseActivity.class);
            myCourseIntent.putExtra("courseid", courseModel.getId());
            myCourseIntent.putExtra("testid", courseModel.getTest_series_id());
            myCourseIntent.putExtra("isPurchased", courseModel.getIsPaid());
            startActivity(myCourseIntent);
        }
    }

    /**
     * Same plan choice as the last step of initiatePayment, but without the broker check.
     */
    @Override
    public void continuePaymentFlow() {
        super.continuePaymentFlow();
        if (AppUtils.isEmpty(this.courseModel.getPricingPlans())) {
            proceedToPayment("-1");
        } else {
            showPricingPlansDialog();
        }
    }

    /**
     * Lists the pricing plans through FolderFilterOneAdapter with this fragment as listener; a
     * chosen plan arrives in selectedPlan. A new sheet is created on each call.
     */
    public void showPricingPlansDialog() {
        FolderFilterOneAdapter courseAdapter = new FolderFilterOneAdapter(this.courseModel, this);

        this.pricingPlansDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(this.getActivity(), R.style.SheetDialog);

        ActionHandler b1 = ActionHandler.inflatePricingPlans(this.getLayoutInflater());
        this.pricingPlansDialog.setContentView((LinearLayout) b1.getPrimary());

        // ActionHandler returns the sheet's root and list as generic views. The casts need the
        // primary view to be a LinearLayout and the secondary one a RecyclerView.
        final RecyclerView rv = (RecyclerView) b1.getSecondary();
        rv.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        rv.setAdapter(courseAdapter);

        if (!this.pricingPlansDialog.isShowing()) {
            this.pricingPlansDialog.show();
        }
    }

    /**
     * Saves the whole plan as JSON under COURSE_SELECTED_PRICE_PLAN_MODEL, then passes its id to
     * proceedToPayment, so both the model and the id key are set before payment.
     */
    @Override
    public void selectedPlan(CourseModel courseModel, CoursePricingPlansModel courseCoursePricingPlansModel) {
        if (this.pricingPlansDialog != null && pricingPlansDialog.isShowing()) {
            this.pricingPlansDialog.dismiss();
        }
        sharedPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", new Gson().toJson(courseCoursePricingPlansModel)).apply();
        proceedToPayment(courseCoursePricingPlansModel.getId());
    }

    /**
     * Gathers course fields and the current selection state into one DialogPaymentModel and starts
     * PaymentHelper2's flow on a new payments binding. showDialog and showCouponMessage later
     * reach that same binding through paymentsBinding.
     */
    public void showBottomPaymentDialog() {
        String id = this.courseModel.getId();
        PurchaseType itemType = PurchaseType.Course;
        String itemName = this.courseModel.getCourseName();
        String itemImage = this.courseModel.getCourseThumbnail();

        // Strips the "EMI - " prefix, so "EMI - 4999" becomes "4999". A price without the prefix
        // passes through unchanged.
        String itemPrice = this.courseModel.getPrice().replace("EMI - ", "");
        String itemPriceWithoutGst = this.courseModel.getPriceWithoutGst();
        String itemPriceMrp = this.courseModel.getMrp();
        String itemPriceKicker = this.courseModel.getPriceKicker();
        int isStudyMaterialSelected = this.isStudyMaterialSelected;
        int isBookSelected = this.isBookSelected;
        String itemSeriesId = this.courseModel.getTest_series_id();
        Map<String, String> addedUpSellItemsList = this.upSellSelectedItems;
        // Reads the plan id stored by proceedToPayment: "-1" when there are no plans, "" if no id
        // has ever been stored.
        String planId = this.sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "");
        // A missing UHS price is sent as "0" rather than null.
        String uhsPrice = (this.courseModel.getUhsPrice() != null) ? this.courseModel.getUhsPrice() : "0";
        String testPassCompulsory = this.courseModel.getTestPassCompulsory();
        String disableDiscountCodeInPayment = this.courseModel.getDisableDiscountCode();
        // Book price and kicker fall back to "" when there is no book model or the value is empty.
        String bookPrice = this.courseModel.getBookModel() == null || AppUtils.isNullOrEmpty(this.courseModel.getBookModel().getPrice()) ? "" : this.courseModel.getBookModel().getPrice();
        String bookPriceKicker = this.courseModel.getBookModel() != null && !AppUtils.isNullOrEmpty(this.courseModel.getBookModel().getPriceKicker()) ? this.courseModel.getBookModel().getPriceKicker() : "";
        String enableInternationPricing = this.courseModel.getEnableInternationPricing();
        String currency = this.courseModel.getCurrency();
        String folderWiseCourse = this.courseModel.getFolderWiseCourse();
        String upgradeCourse = this.courseModel.getUpgrade_courses();

        // The constructor is positional, so argument order must match DialogPaymentModel. The
        // literal arguments stay the same for every course purchase made here.
        DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(id, itemType, itemName, itemImage, itemPrice, itemPriceWithoutGst, itemPriceMrp, itemPriceKicker, isStudyMaterialSelected, isBookSelected, itemSeriesId, addedUpSellItemsList, "", null, false, null, null, planId, uhsPrice, 0, testPassCompulsory, disableDiscountCodeInPayment, bookPrice, bookPriceKicker, enableInternationPricing, currency, folderWiseCourse, upgradeCourse);

        this.paymentsBinding = DialogPaymentsBinding.inflate(getLayoutInflater());

        new PaymentHelper2(this.context, this.playBillingHelper).startPaymentFlow(
                paymentsBinding,
                dialogPaymentModel,
                this.customPaymentViewModel,
                this,
                this, null);
    }

    @Override
    public void dismissDialog() {
        // The null and isShowing checks make repeated calls harmless.
        if (this.pDialog != null && pDialog.isShowing()) {
            this.pDialog.dismiss();
        }
    }

    public void hideDialog() {
        if (this.bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
    }

    @Override
    public void hideOTPDialog() {
        // Requires openOTPDialog to have run, because checkOTPDialog is created there.
        checkOTPDialog.dismiss();
    }

    /**
     * Shows the blocking progress dialog and switches the payment sheet to its progress layout.
     * paymentsBinding must already exist, so this is valid only after showBottomPaymentDialog.
     */
    @Override
    public void showDialog() {
        this.pDialog.show();
        this.pDialog.setMessage(getResources().getString(R.string.please_wait));
        this.pDialog.setCancelable(false);
        this.paymentsBinding.progressLayout.setVisibility(View.VISIBLE);
        this.paymentsBinding.paymentLayout.setVisibility(View.GONE);
    }

    @Override
    public void showCouponMessage(DiscountModel discountModel, DiscountRequestModel requestModel) {
        // Closes the progress dialog first, then lets the inherited setDiscountView update the
        // same payment sheet that showDialog switched to progress.
        dismissDialog();
        super.setDiscountView(paymentsBinding, discountModel, requestModel);
    }

    /**
     * Saves the current map, then starts a new empty selection and shows the course's upsell items
     * with the bare course price as the starting total. Each item toggle calls updatePrice through
     * the adapter, and confirm goes to onUpSellConfirm.
     */
    private void showUpSellSelectionDialog(CourseModel courseModel) {
        UpSellUtils.saveUpSellItems(this.sharedPreferences, upSellSelectedItems);
        this.upSellBinding = UpsellDialogBinding.inflate(getLayoutInflater());
        UpSellAdapter upSellAdapter = new UpSellAdapter(this, courseModel, new ArrayMap<>());

        this.upSellDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(this.context, R.style.SheetDialog);
        this.upSellDialog.setContentView(upSellBinding.root);
        this.upSellDialog.setCanceledOnTouchOutside(true);
        upSellSelectedItems = new ArrayMap<>();

        PreferenceUtils.setupHorizontalList(upSellBinding.upSellRecycler);
        upSellBinding.upSellRecycler.setAdapter(upSellAdapter);
        List<CourseUpSellModel> upSellModelList = courseModel.getUpSellModelList();
        upSellAdapter.differ.submitList(upSellModelList, null);
        upSellBinding.totalPriceText.setText("Total Price : ₹ " + courseModel.getPrice());
        upSellBinding.confirmButton.setOnClickListener(this::onUpSellConfirm);
        if (!this.upSellDialog.isShowing()) {
            this.upSellDialog.show();
        }
    }

    /**
     * Takes the course price with "EMI - " stripped, or 0.0 if it does not parse, and lets
     * UpSellUtils combine it with the selection and the toggled item. The total is shown cast to
     * int, which drops the fraction: 999.9 shows as 999.
     */
    @Override
    public void updatePrice(CourseUpSellModel courseUpSellModel, boolean isChecked, CourseModel courseModel) {
        double courseAmount = 0.0;
        try {
            courseAmount = Double.parseDouble(courseModel.getPrice().replace("EMI - ", ""));
        } catch (Exception ex) {
        }
        double totalPrice = UpSellUtils.calculateTotalPrice(courseAmount, this.upSellSelectedItems, courseUpSellModel, isChecked);
        upSellBinding.totalPriceText.setText("Total Price : ₹ " + (int) totalPrice);
    }

    /**
     * Saves the tapped discount as JSON under SELECTED_DISCOUNT_MODEL, then enters the same path
     * as Buy now, but without the Sebi check or the analytics event.
     */
    @Override
    public void discountOnClick(FeaturedDiscountDataModel featuredDiscountModel) {
        if (AppUtils.isPaymentDisabled(this.courseModel)) {
            Toast.makeText(this.context, "Payment is disabled for this Course", Toast.LENGTH_SHORT).show();
        } else {
            sharedPreferences.edit().putString("SELECTED_DISCOUNT_MODEL", new Gson().toJson(featuredDiscountModel)).apply();
            this.initiatePayment();
        }
    }

    /**
     * Gatekeeper for every paid flow. A globally disabled buy button stops with a toast. A
     * mandatory Aadhaar not checked on view goes to checkForAadhaarVerification, and the flow
     * resumes in aadhaarVerified. Otherwise the broker dialog comes next, else payment with "-1"
     * when there are no plans, else the plans sheet.
     */
    private void initiatePayment() {
        if (AppConfig.isBuyButtonDisabled()) {
            Toast.makeText(this.context, "This option isn't available", Toast.LENGTH_SHORT).show();
        } else {
            if (!AppUtils.isNullOrEmpty(courseModel.getIsAadharMandatory()) && courseModel.getIsAadharMandatory().equals("1") && !AppConfig.isAadhaarCheckOnViewCourse()) {
                checkForAadhaarVerification(courseModel);
                return;
            }
            if (!AppUtils.isNullOrEmpty(courseModel.getEnableBrokerPurchase()) && courseModel.getEnableBrokerPurchase().equals("1")) {
                showBrokerDialog(courseModel);
            } else {
                if (AppUtils.isEmpty(courseModel.getPricingPlans())) {
                    proceedToPayment("-1");
                } else {
                    showPricingPlansDialog();
                }
            }
        }
    }

    /**
     * Needs the course to have a book model. The primary button declines and continues to payment;
     * the secondary button accepts and opens the book order. The price is shown plain, and the
     * discount price and hidden text stay hidden, though the hidden text is still filled.
     */
    public void showNormalBookSelectionPopup(CourseModel courseModel) {
        BookPopupBinding b = BookPopupBinding.inflate(getLayoutInflater());
        com.google.android.material.bottomsheet.BottomSheetDialog selectionDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(requireContext(), R.style.SheetDialog);
        selectionDialog.setContentView(b.rootView);
        selectionDialog.setCanceledOnTouchOutside(true);

        b.title.setText(courseModel.getBookModel().getTitle());
        b.price.setText(courseModel.getBookModel().getPrice());
        b.discountPrice.setVisibility(View.GONE);
        b.hiddenText.setVisibility(View.GONE);

        b.priceDetails.setText(AppUtils.getBookDetails(context, courseModel));
        b.hiddenText.setText(AppUtils.getBookDetails(context, courseModel));

        Glide.with(CourseDetailFragment.this).load(courseModel.getBookModel().getImage()).placeholder(getResources().getDrawable(R.drawable.sample_image_placeholder, requireActivity().getTheme())).error(getResources().getDrawable(R.drawable.sample_image_placeholder, requireActivity().getTheme())).into(b.image);

        b.primaryButton.setOnClickListener(v -> this.onNormalBookDeclined(selectionDialog, v));

        b.secondaryButton.setOnClickListener(v -> this.onNormalBookSelected(selectionDialog, courseModel, v));

        if (!selectionDialog.isShowing()) {
            selectionDialog.show();
        }
    }

    /**
     * Needs the course to have study material. The list price is struck through beside the
     * discount price. The primary button declines and the secondary button accepts, and both then
     * open the payment sheet.
     */
    public void showEBookSelectionPopup(CourseModel courseModel) {
        BookPopupBinding b = BookPopupBinding.inflate(getLayoutInflater());
        com.google.android.material.bottomsheet.BottomSheetDialog selectionDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(requireContext(), R.style.SheetDialog);
        selectionDialog.setContentView(b.rootView);
        selectionDialog.setCanceledOnTouchOutside(true);

        b.title.setText(courseModel.getStudyMaterial().getTitle());
        TextView priceText = b.price;
        priceText.setText(courseModel.getStudyMaterial().getPrice());
        // OR-ing the strike flag keeps whatever paint flags the text already had.
        priceText.setPaintFlags(priceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        b.discountPrice.setText(courseModel.getStudyMaterial().getDiscountPrice());

        Glide.with(CourseDetailFragment.this).load(courseModel.getStudyMaterial().getImage()).placeholder(getResources().getDrawable(R.drawable.sample_image_placeholder, requireActivity().getTheme())).error(getResources().getDrawable(R.drawable.sample_image_placeholder, requireActivity().getTheme())).into(b.image);

        b.primaryButton.setOnClickListener(v -> this.onEBookDeclined(selectionDialog, v));

        b.secondaryButton.setOnClickListener(v -> this.onEBookSelected(selectionDialog, v));

        if (!selectionDialog.isShowing()) {
            selectionDialog.show();
        }
    }

    @Override
    public void setFeaturedDiscounts(List<FeaturedDiscountDataModel> response) {
        // A non-empty list shows the horizontal offers row with this fragment as the tap listener,
        // which leads to discountOnClick. An empty or null list hides it.
        if (!AppUtils.isEmpty(response)) {
            this.binding.offers.setVisibility(View.VISIBLE);
            CourseSubjectAdapter courseAdapter = new CourseSubjectAdapter(this, response);
            PreferenceUtils.setupRecyclerView(RecyclerView.HORIZONTAL, false, this.binding.offers);
            this.binding.offers.setAdapter(courseAdapter);
        } else {
            this.binding.offers.setVisibility(View.GONE);
        }
    }

    @Override
    public void playBillingMessage(String message) {
        // With no context, no toast is shown.
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void playBillingPaymentStatus(boolean status, String message) {
        // Only the message is used; status is not checked, so success and failure give the same
        // toast.
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Marks the like row active and disabled, whatever res holds. It then adds one to this
     * course's like count and, through checkOldCounts, to the matching entry in the cached course
     * list, because the two are updated separately.
     */
    @Override
    public void setLikeDislike(String res) {
        ((ImageView) binding.likeParent.likeIcon).setImageResource(R.drawable.ic_like_active);
        ((ImageView) binding.likeParent.likeIcon).setColorFilter(ContextCompat.getColor(context, R.color.like_button_color), PorterDuff.Mode.SRC_IN);
        ((TextView) binding.likeParent.likeCount).setTextColor(ContextCompat.getColor(context, R.color.like_button_color));
        ((LinearLayout) binding.likeParent.likeLayout).setEnabled(false);
        ((LinearLayout) binding.likeParent.likeLayout).setClickable(false);
        // The row styling above runs before this check, so the row changes even when no course is
        // set.
        if (courseModel == null) return;
        // The count must parse as a long: for example, "41" becomes "42" both on screen and,
        // through checkOldCounts, in the cached list.
        long old = Long.parseLong(courseModel.getLikesCount());
        courseModel.setLikesCount(String.valueOf(old + 1));
        AppUtils.setLikesText((TextView) binding.likeParent.likeCount, courseModel);
        Toast.makeText(context, "Course Liked", Toast.LENGTH_SHORT).show();
        checkOldCounts(courseModel);
    }

}
