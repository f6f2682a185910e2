/*
 * Shows one course's detail screen and runs its purchase and demo-request flows. On each resume it
 * asks CourseViewModel for the selected course, and setView fills the screen from that course: the
 * demo video or thumbnail, the instructor, the price with a struck-out MRP, up to five features,
 * and the buy and view buttons. The buy button leads to an up-sell sheet, a study-material popup,
 * a book popup or the payment sheet. Those choices set isStudyMaterialSelected and isBookSelected,
 * which the Razorpay payment call and the book-order screen then read. Coupon checks, demo
 * requests and OTP verification go out through the view models with this fragment as the callback
 * target, and come back through the overridden view methods.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.adapter.InstructorAdapter;
import com.tornevo.core.adapter.UpSellAdapter;
import com.tornevo.core.adapter.UpSellPriceListener;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.utils.FragmentUtils;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.UpSellUtils;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.bumptech.glide.Glide;
import com.classcast.studymantra.R;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;

import app.binding.UpsellDialogBinding;
import app.callback.CourseOtpView;
import app.callback.CouponView;
import app.config.AppConfig;
import logging.DebugLog;
import app.popup.BookPopupBinding;
import helpers.PreferenceUtils;
import in.aabhasjindal.otptextview.OtpTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the OTP, coupon and up-sell price callbacks so the view models and UpSellAdapter can
 * report results back into this screen's dialogs.
 */
public class FitAppCourseDetailFragment extends CustomFragment implements CourseOtpView, CouponView, UpSellPriceListener {
    /**
     * Self-reference set in onCreateView and passed to every view-model call, so the results
     * arrive through this fragment's callback methods.
     */
    private FitAppCourseDetailFragment courseDetailFragment;
    private LinearLayout viewCourse, buyCourse, couponLayout, submitCoupon, requestDemo;
    private TextView name, applyCoupon, duration, instructor, price, mrp, description, rupeeMrp, discountRange, feature1,
            feature2, feature3, feature4, feature5, couponMessage, cancelOtpDialog, txtOTPNumber, pdf, video, test;
    private EditText couponText, phoneNumber;
    private RecyclerView instructors_recycler;
    private RelativeLayout header_view;
    private PlayerView simpleExoPlayerView;
    private ImageView courseLogo, couponIcon, videoThumbnail, icon1, icon2, icon3, icon4, icon5;
    private LinearLayout couponMessageLayout;
    private OtpTextView otpTextView;
    private InstructorAdapter instructorAdapter;
    private TextView otpSubmit;
    private Activity courseActivity;
    private ProgressDialog pDialog;
    private CourseViewModel courseViewModel;
    private PaymentViewModel paymentViewModel;
    private Dialog checkOTPDialog, requestDialog;
    private CourseModel courseModel;
    private com.google.android.material.bottomsheet.BottomSheetDialog upSellDialog, bottomSheetDialog;
    private com.google.android.exoplayer2.ExoPlayer player;
    private final String TAG = com.tornevo.core.fragment.FitAppCourseDetailFragment.class.getSimpleName();
    private ImageButton playVideo;
    private Button submit, cancel;
    /**
     * Flags that hold 0 or 1, set by the buy button and the book popups. The payment API call and
     * the book-order bundle read them. They are never reset here, so a choice stays in effect
     * until a later popup overwrites it.
     */
    private int isStudyMaterialSelected = 0, isBookSelected = 0;
    private AppConfig configHelper = AppConfig.INSTANCE;
    /**
     * Read once when the fragment is constructed, so a config change later on affects only new
     * instances of this screen.
     */
    private boolean viewCourseIfNotPurchased = AppConfig.isViewCourseIfNotPurchased();
    private UpsellDialogBinding upSellBinding;
    /**
     * Up-sell items the user has picked. It is null until the up-sell sheet first opens and is
     * replaced with an empty map on each opening. The proceed button stores it as JSON, and
     * updatePrice passes it to UpSellUtils to compute the running total.
     */
    private Map<String, String> upSellSelectedItems;


    /**
     * Builds a progressive (non-adaptive) media source for the demo video. Each HTTP request
     * carries a Referer header set to the configured player referral value.
     */
    private com.google.android.exoplayer2.source.MediaSource buildMediaSource(Uri uri) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Referer", AppConfig.getPlayerReferralCode());
        com.google.android.exoplayer2.upstream.DefaultHttpDataSource.Factory httpDataSourceFactory = new com.google.android.exoplayer2.upstream.DefaultHttpDataSource.Factory();
        httpDataSourceFactory.setDefaultRequestProperties(headers);
        Context context = getContext();
        com.google.android.exoplayer2.upstream.DefaultDataSource.Factory dataSourceFactory = new com.google.android.exoplayer2.upstream.DefaultDataSource.Factory(context, httpDataSourceFactory);

        // Create a progressive media source pointing to the demo. The factory's default DRM
        // provider builds a session manager only for items with a DRM configuration.
        com.google.android.exoplayer2.extractor.DefaultExtractorsFactory extractorsFactory = new com.google.android.exoplayer2.extractor.DefaultExtractorsFactory();
        // Retries a failed load up to 3 times before ExoPlayer reports the error.
        com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy(3);
        com.google.android.exoplayer2.MediaItem mediaItem = com.google.android.exoplayer2.MediaItem.fromUri(uri);
        // During buffering the player checks whether to keep loading after every 1048576 bytes (1
        // MiB) read.
        return new com.google.android.exoplayer2.source.ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
                .setContinueLoadingCheckIntervalBytes(1048576)
                .createMediaSource(mediaItem);
    }

    /**
     * Releases any existing player before building a new one, so repeated setView calls never
     * leave two players decoding at once. Playback starts as soon as the source is prepared,
     * because play-when-ready is set before prepare().
     */
    private void initializePlayer(String link) {
        DebugLog.clear();
        if (player != null) player.release();
        player = new com.google.android.exoplayer2.ExoPlayer.Builder(getContext()).build();
        simpleExoPlayerView.setPlayer(player);
        // First create a MediaSource.
        Uri videoUri = Uri.parse(link);
        com.google.android.exoplayer2.source.MediaSource mediaSource = buildMediaSource(videoUri);
        // Prepare the player with the source.
        player.setPlayWhenReady(true);
        simpleExoPlayerView.setUseController(true);
        // Passing false keeps the player's current position instead of resetting it; this makes no
        // difference for a freshly built player.
        player.setMediaSource(mediaSource, false);
        player.prepare();

        simpleExoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
    }

    /**
     * Opens BookOrderDetailFragment for this course with the book choice and amount.
     * Integer.parseInt throws NumberFormatException if the course id is not numeric. If the host
     * is neither CourseActivity nor MainActivity, the "activity" extra is left out and no
     * navigation happens.
     */
    private void redirectToDetailFragment() {
        Bundle bundle = new Bundle();
        bundle.putInt("id", Integer.parseInt(courseModel.getId()));
        bundle.putInt("itemType", 1);
        bundle.putInt("isBookSelected", isBookSelected);
        bundle.putString("courseName", courseModel.getCourseName());
        bundle.putString("amount", AppUtils.getCourseAmount(courseModel));
        if (courseActivity instanceof CourseActivity) {
            bundle.putString("activity", "CourseActivity");
        } else if (courseActivity instanceof MainActivity) {
            bundle.putString("activity", "MainActivity");
        }
        Fragment fragment = new BookOrderDetailFragment();
        fragment.setArguments(bundle);
        if (courseActivity instanceof CourseActivity) {
            ((CourseActivity) courseActivity).moveToNextFragment(fragment);
        } else if (courseActivity instanceof MainActivity) {
            ((MainActivity) courseActivity).moveToNextFragment(fragment);
        }
    }

    /**
     * Shows the up-sell bottom sheet, with its total starting at the course's base price. Ticking
     * items calls updatePrice through the adapter. Proceed stores the selection and opens the
     * payment sheet.
     */
    private void showUpSellSelectionDialog(CourseModel course) {
        UpSellUtils.saveUpSellItems(sharedPreferences, upSellSelectedItems);
        upSellBinding = UpsellDialogBinding.inflate(getLayoutInflater());
        UpSellAdapter upSellAdapter = new UpSellAdapter(this, course, new ArrayMap<>());
        upSellDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(context, R.style.SheetDialog);
        upSellDialog.setContentView(upSellBinding.rootView);
        upSellDialog.setCanceledOnTouchOutside(true);

        // A fresh map on each opening keeps picks from an earlier visit to the sheet out of the
        // new total.
        upSellSelectedItems = new ArrayMap<>();
        PreferenceUtils.setupRecycler(upSellBinding.upsellList);
        upSellBinding.upsellList.setAdapter(upSellAdapter);
        upSellAdapter.differ.submitList(course.getUpSellModelList(), null);
        // The first total shows the price string exactly as the course holds it. updatePrice later
        // replaces it with a whole-number total.
        upSellBinding.totalPriceText.setText("Total Price : ₹ " + course.getPrice());

        upSellBinding.proceedButton.setOnClickListener(v -> {
            if (upSellDialog.isShowing())
                upSellDialog.dismiss();
            SharedPreferences prefs = sharedPreferences;
            // Written under COURSE_UPSELL_ITEMS before the payment sheet opens, so the stored
            // selection already exists when the payment flow runs.
            prefs.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(upSellSelectedItems)).apply();
            showBottomPaymentDialog();
        });

        if (!upSellDialog.isShowing())
            upSellDialog.show();
    }

    /**
     * Closes the progress dialog only if it exists and is showing, so calling this when nothing is
     * open does nothing.
     */
    @Override
    public void dismissDialog() {
        if (pDialog != null) {
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
        }
    }

    /**
     * Called from onPause, onStop and onDestroy so that the payment sheet does not outlive the
     * visible screen.
     */
    public void hideDialog() {
        if (bottomSheetDialog != null) {
            if (bottomSheetDialog.isShowing()) {
                bottomSheetDialog.dismiss();
            }
        }
    }

    /**
     * Closes the OTP dialog and then finishes the host activity, which ends the whole screen.
     * openOTPDialog must have run first, or checkOTPDialog is null and the dismiss call throws.
     */
    @Override
    public void hideOTPDialog() {
        checkOTPDialog.dismiss();
        getActivity().finish();
    }

    /**
     * Binds the views and hides all five feature rows, so that only rows with text show up once
     * setView runs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fitapp_course_detail, container, false);
        courseDetailFragment = this;
        pDialog = new ProgressDialog(getActivity());
        courseActivity = getActivity();
        // Both view models are scoped to this fragment, so they live as long as the fragment and
        // not the host activity.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        header_view = view.findViewById(R.id.header_view);
        name = view.findViewById(R.id.name);
        duration = view.findViewById(R.id.duration);
        simpleExoPlayerView = view.findViewById(R.id.player_view);
        instructors_recycler = view.findViewById(R.id.instructor_recycler);
        instructor = view.findViewById(R.id.instructor);
        price = view.findViewById(R.id.price);
        mrp = view.findViewById(R.id.mrp);
        description = view.findViewById(R.id.description);
        rupeeMrp = view.findViewById(R.id.rupee_mrp);
        courseLogo = view.findViewById(R.id.course_logo);
        discountRange = view.findViewById(R.id.discount_range);
        feature1 = view.findViewById(R.id.feature_1);
        feature2 = view.findViewById(R.id.feature_2);
        feature3 = view.findViewById(R.id.feature_3);
        feature4 = view.findViewById(R.id.feature_4);
        feature5 = view.findViewById(R.id.feature_5);
        icon1 = view.findViewById(R.id.point_1);
        icon2 = view.findViewById(R.id.point_2);
        icon3 = view.findViewById(R.id.point_3);
        icon4 = view.findViewById(R.id.point_4);
        icon5 = view.findViewById(R.id.point_5);
        feature1.setVisibility(View.GONE);
        feature2.setVisibility(View.GONE);
        feature3.setVisibility(View.GONE);
        feature4.setVisibility(View.GONE);
        feature5.setVisibility(View.GONE);
        requestDemo = view.findViewById(R.id.request_demo);
        requestDemo.setOnClickListener(v -> openRequestDemoDialog());
        Glide.with(this).load(R.drawable.ic_muscle_ico).into(icon1);
        Glide.with(this).load(R.drawable.ic_muscle_ico).into(icon2);
        Glide.with(this).load(R.drawable.ic_muscle_ico).into(icon3);
        Glide.with(this).load(R.drawable.ic_muscle_ico).into(icon4);
        Glide.with(this).load(R.drawable.ic_muscle_ico).into(icon5);
        buyCourse = view.findViewById(R.id.buy_course);
        viewCourse = view.findViewById(R.id.view_course);


        // Decides the purchase path in priority order. Up-sell items come first. If there are
        // none, study material is next: compulsory ("1") goes straight to payment with the flag
        // set to 1, otherwise the user is asked. Books come after that, and compulsory books skip
        // the payment sheet for the book-order screen. Example: no up-sells, no study material, a
        // book with compulsory "1" gives isBookSelected = 1 and redirectToDetailFragment.
        buyCourse.setOnClickListener(v -> {
            if (AppUtils.isEmpty(courseModel.getUpSellModelList())) {
                if (AppUtils.hasStudyMaterial(courseModel)) {
                    if ((courseModel.getStudyMaterialCompulsory() != null && courseModel.getStudyMaterialCompulsory().equals("1"))) {
                        isStudyMaterialSelected = 1;
                        showBottomPaymentDialog();
                    } else showEBookSelectionPopup(courseModel);
                } else if (AppUtils.hasBook(courseModel)) {
                    if ((courseModel.getBookCompulsory() != null && courseModel.getBookCompulsory().equals("1"))) {
                        isBookSelected = 1;
                        redirectToDetailFragment();
                    } else showNormalBookSelectionPopup(courseModel);
                } else showBottomPaymentDialog();
            } else showUpSellSelectionDialog(courseModel);
        });

        // Runs before any up-sell sheet has opened, so at this point it is passed the field's
        // initial null.
        UpSellUtils.saveUpSellItems(sharedPreferences, upSellSelectedItems);

        return view;
    }

    /**
     * Clears the CURRENT_INSTRUCTOR preference to an empty string when the screen is destroyed,
     * along with closing the payment sheet and releasing the player.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AppUtils.getSharedPreferences(getActivity()).edit().putString("CURRENT_INSTRUCTOR", "").apply();
        hideDialog();
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /**
     * Releases the player and sets it to null, so the later onStop and onDestroy calls skip the
     * release. The next setView builds a new player.
     */
    @Override
    public void onPause() {
        super.onPause();
        hideDialog();
        if (player != null) {
            player.release();
            player = null;
        }
    }


    /**
     * Fetches the selected course again on every resume, and clears any discount, so that a coupon
     * applied before the pause is not carried over.
     */
    @Override
    public void onResume() {
        super.onResume();
        courseViewModel.getSelectedCourse(courseDetailFragment);
        paymentViewModel.resetDiscountModel();
    }

    @Override
    public void onStop() {
        super.onStop();
        hideDialog();
        if (player != null) {
            player.release();
            player = null;
        }

    }

    /**
     * Builds a title-less, non-cancelable OTP dialog over the host activity. Submit sends the
     * course id and the entered OTP for verification, and cancel only closes the dialog.
     */
    @Override
    public void openOTPDialog() {
        checkOTPDialog = new Dialog(courseActivity);
        checkOTPDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        PreferenceUtils.applyDialogStyle(checkOTPDialog.getWindow(), Color.TRANSPARENT);
        checkOTPDialog.setContentView(R.layout.dialog_otp_check);
        checkOTPDialog.setCancelable(false);
        otpSubmit = checkOTPDialog.findViewById(R.id.otp_submit);
        otpTextView = checkOTPDialog.findViewById(R.id.otp_view);
        cancelOtpDialog = checkOTPDialog.findViewById(R.id.cancel);
        txtOTPNumber = checkOTPDialog.findViewById(R.id.txt_otp_number);
        txtOTPNumber.setText(getResources().getString(R.string.otp_message));

        checkOTPDialog.show();

        otpSubmit.setOnClickListener(v -> courseViewModel.requestDemoVerification(courseDetailFragment, courseModel.getId(), otpTextView.getOTP()));
        cancelOtpDialog.setOnClickListener(v -> checkOTPDialog.dismiss());
    }

    /**
     * Asks for a phone number before requesting a demo. Empty input shows one toast. When
     * PreferenceUtils.getFieldLength reports exactly 10, the dialog closes and the request is
     * sent. Any other length, for example 9, shows the 10-digit toast and keeps the dialog open.
     */
    public void openRequestDemoDialog() {
        requestDialog = new Dialog(courseActivity);
        requestDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        PreferenceUtils.applyDialogStyle(requestDialog.getWindow(), Color.TRANSPARENT);
        requestDialog.setContentView(R.layout.dialog_request_demo);
        phoneNumber = requestDialog.findViewById(R.id.number);
        submit = requestDialog.findViewById(R.id.submit_request);
        cancel = requestDialog.findViewById(R.id.cancel_request);
        requestDialog.show();
        cancel.setOnClickListener(view1 -> requestDialog.dismiss());
        submit.setOnClickListener(view1 -> {
            if (PreferenceUtils.isFieldEmpty(phoneNumber)) {
                Toast.makeText(courseActivity, courseActivity.getResources().getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_LONG).show();
            } else if (PreferenceUtils.getFieldLength(phoneNumber) == 10) {
                requestDialog.dismiss();
                courseViewModel.requestDemo(courseDetailFragment, courseModel.getId(), phoneNumber.getText().toString());
            } else
                Toast.makeText(courseActivity, courseActivity.getResources().getString(R.string.please_enter_10_digit_number), Toast.LENGTH_LONG).show();
        });
    }

    /**
     * Fills the screen from the course the view model delivers and keeps it in courseModel, which
     * the buy, payment and demo handlers read later.
     */
    @Override
    public void setView(CourseModel course) {
        this.courseModel = course;
        // A blank demo-video value shows the thumbnail image instead of the player. Otherwise a
        // new player starts on the video link.
        if (AppUtils.isBlank(course.getCourseDemoVideo())) {
            simpleExoPlayerView.setVisibility(View.GONE);
            courseLogo.setVisibility(View.VISIBLE);
            Glide.with(this).load(course.getCourseThumbnail()).into(courseLogo);
        } else {
            simpleExoPlayerView.setVisibility(View.VISIBLE);
            courseLogo.setVisibility(View.GONE);
            initializePlayer(course.getCourseDemoVideo());        }

        name.setText(course.getCourseName());
        duration.setVisibility(View.GONE);

        // Create a list with a single InstructorDataItem
        List<InstructorDataItem> instructorList = new ArrayList<>();
        // The list always holds exactly one entry, built from the course's own teacher name, id
        // and image.
        instructorList.add(new InstructorDataItem(course.getTeacherName(), course.getTeacherId(),course.getTeacherImage()));
        // Set up the InstructorAdapter
        instructorAdapter = new InstructorAdapter(getActivity(), true);
        instructorAdapter.setItems(instructorList);
        instructors_recycler.setHasFixedSize(true);
        instructors_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        instructors_recycler.setAdapter(instructorAdapter);
        instructors_recycler.setVisibility(View.VISIBLE);

        instructor.setVisibility(View.VISIBLE);


        if (viewCourseIfNotPurchased) {
            viewCourse.setVisibility(View.VISIBLE);
        } else {
            viewCourse.setVisibility(View.GONE);
        }
        // Opens the course through whichever host activity this fragment is in. The listener is
        // attached even while the button is hidden.
        viewCourse.setOnClickListener(v -> {
            if (courseActivity instanceof CourseActivity) {
                ((CourseActivity) courseActivity).nextActivity(course);
            } else if (courseActivity instanceof MainActivity) {
                ((MainActivity) courseActivity).nextActivity(course);
            }
        });
        price.setText(course.getPrice());

        // The struck-out MRP and discount range appear only when both values are non-empty, both
        // are positive and the MRP exceeds the price. For example, MRP 999 and price 499 show
        // both, while MRP 499 and price 499 hide them. A value that does not parse as a number
        // counts as 0, so they stay hidden.
        if (!course.getMrp().isEmpty() && !course.getPrice().isEmpty()
                && FragmentUtils.parseDoubleOrZero(course.getMrp()) > FragmentUtils.parseDoubleOrZero(course.getPrice()) && FragmentUtils.parseDoubleOrZero(course.getMrp()) > 0
                && FragmentUtils.parseDoubleOrZero(course.getPrice()) > 0) {
            mrp.setVisibility(View.VISIBLE);
            rupeeMrp.setVisibility(View.VISIBLE);
            discountRange.setVisibility(View.VISIBLE);
            // The span covers the whole MRP string, from index 0 to its length, so every digit is
            // struck through.
            StrikethroughSpan STRIKE_THROUGH_SPAN = new StrikethroughSpan();
            mrp.setText(course.getMrp(), TextView.BufferType.SPANNABLE);
            Spannable spannable = (Spannable) mrp.getText();
            spannable.setSpan(STRIKE_THROUGH_SPAN, 0, course.getMrp().length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // AppUtils derives the percentage text from the MRP and price strings, which the check
            // above has confirmed are positive with MRP above price.
            discountRange.setText(AppUtils.getDiscountPercentage(course.getMrp(), course.getPrice()));
        } else {
            mrp.setVisibility(View.GONE);
            rupeeMrp.setVisibility(View.GONE);
            discountRange.setVisibility(View.GONE);
        }

        // Each feature row is shown only when its text is non-null and non-empty; rows without
        // text keep the visibility they had before.
        if (course.getCourseFeature1() != null && !course.getCourseFeature1().isEmpty()) {
            feature1.setVisibility(View.VISIBLE);
            feature1.setText(course.getCourseFeature1());
        }
        if (course.getCourseFeature2() != null && !course.getCourseFeature2().isEmpty()) {
            feature2.setVisibility(View.VISIBLE);
            feature2.setText(course.getCourseFeature2());
        }
        if (course.getCourseFeature3() != null && !course.getCourseFeature3().isEmpty()) {
            feature3.setVisibility(View.VISIBLE);
            feature3.setText(course.getCourseFeature3());
        }
        if (course.getCourseFeature4() != null && !course.getCourseFeature4().isEmpty()) {
            feature4.setVisibility(View.VISIBLE);
            feature4.setText(course.getCourseFeature4());
        }
        if (course.getCourseFeature5() != null && !course.getCourseFeature5().isEmpty()) {
            feature5.setVisibility(View.VISIBLE);
            feature5.setText(course.getCourseFeature5());
        }

        // A course whose isPaid is exactly "1" hides the buy button. Any other value, null
        // included, shows it.
        buyCourse.setVisibility("1".equals(course.getIsPaid()) ? View.GONE : View.VISIBLE);
    }

    /**
     * Builds a new payment sheet on each call and clears the previous discount first. The coupon
     * view fields are rebound to this sheet, so showCouponMessage updates the latest sheet.
     */
    public void showBottomPaymentDialog() {
        paymentViewModel.resetDiscountModel();
        bottomSheetDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(getActivity());
        bottomSheetDialog.setContentView(R.layout.dialog_payments);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        applyCoupon = bottomSheetDialog.findViewById(R.id.apply_coupon);
        couponLayout = bottomSheetDialog.findViewById(R.id.coupon_layout);
        couponText = bottomSheetDialog.findViewById(R.id.coupon_text);
        submitCoupon = bottomSheetDialog.findViewById(R.id.submit_coupon);
        couponMessageLayout = bottomSheetDialog.findViewById(R.id.coupon_message_layout);
        couponIcon = bottomSheetDialog.findViewById(R.id.coupon_icon);
        couponMessage = bottomSheetDialog.findViewById(R.id.coupon_message);
        // The apply-coupon link appears only when PaymentViewModel reports that discounts are
        // enabled. Tapping it reveals the coupon input.
        if (paymentViewModel.isDiscountEnabled())
            applyCoupon.setVisibility(View.VISIBLE);
        else applyCoupon.setVisibility(View.GONE);
        applyCoupon.setOnClickListener(v -> {
            couponLayout.setVisibility(View.VISIBLE);
        });

        submitCoupon.setOnClickListener(v -> {
            if (PreferenceUtils.isFieldEmpty(couponText)) {
                Toast.makeText(courseActivity, getActivity().getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                return;
            }
            // Sends the typed coupon code with this course's id. The answer arrives in
            // showCouponMessage.
            paymentViewModel.discount(courseDetailFragment, new DiscountRequestModel(couponText.getText().toString(), "", "1", courseModel.getId()));
        });
        LinearLayout razorPayLayout = bottomSheetDialog.findViewById(R.id.razorpay_layout);
        LinearLayout bharatxLayout = bottomSheetDialog.findViewById(R.id.bharatx_layout);

        String installmentAmount = courseModel.getInstallmentAmount();
        // The installment option appears only for a non-blank amount other than "-1" or "0". For
        // example, "499" shows it, while "0" or an empty value hides it.
        if (!AppUtils.isBlank(installmentAmount) && !kotlin.jvm.internal.Intrinsics.areEqual(installmentAmount, "-1") && !kotlin.jvm.internal.Intrinsics.areEqual(installmentAmount, "0"))
            bharatxLayout.setVisibility(View.VISIBLE);
        else bharatxLayout.setVisibility(View.GONE);

        // Razorpay is offered unless the app config disables it.
        razorPayLayout.setVisibility(AppUtils.isRazorpayDisabled() ? View.GONE : View.VISIBLE);

        razorPayLayout.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            // Dismisses the sheet before calling the payment API, with 0 and the current
            // study-material and book flags.
            courseViewModel.callPaymentApi(courseDetailFragment, courseModel, 0, isStudyMaterialSelected, isBookSelected);
        });
        bharatxLayout.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            // Long.parseLong and Integer.parseInt throw if the installment amount or the course id
            // is not numeric. The coupon field's current text is passed as typed, whether or not
            // it was validated.
            bharatXViewModel.initiatePayment(this, Long.parseLong(courseModel.getInstallmentAmount()), PurchaseType.Course.getKey(), Integer.parseInt(courseModel.getId()), couponText.getText().toString());
        });
        if (!bottomSheetDialog.isShowing()) bottomSheetDialog.show();
    }

    /**
     * Closes the progress dialog, then replaces the coupon input with a message. A null discount
     * shows the red invalid-coupon text. Otherwise the green success text is followed by " - " and
     * the server's coupon message.
     */
    @Override
    public void showCouponMessage(DiscountModel discountModel, DiscountRequestModel discountRequestModel) {
        dismissDialog();
        if (discountModel == null) {
            couponLayout.setVisibility(View.GONE);
            couponMessageLayout.setVisibility(View.VISIBLE);
            couponIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_clear_red));
            couponMessage.setTextColor(getActivity().getResources().getColor(R.color.red_900));
            couponMessage.setText(getActivity().getResources().getString(R.string.invalid_coupon));
            return;
        }
        couponLayout.setVisibility(View.GONE);
        couponMessageLayout.setVisibility(View.VISIBLE);
        couponIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_check_green));
        couponMessage.setTextColor(getActivity().getResources().getColor(R.color.success));
        PreferenceUtils.setColoredText(getResources().getString(R.string.coupon_applied_successfully), " - ", discountModel.getCouponMessage(), couponMessage);
    }

    /**
     * Shows a non-cancelable "please wait" progress dialog until dismissDialog is called.
     */
    @Override
    public void showDialog() {
        pDialog.show();
        pDialog.setMessage(getResources().getString(R.string.please_wait));
        pDialog.setCancelable(false);
    }

    /**
     * Offers the study material with its original price struck through next to the discounted
     * price. The primary button continues without it (flag 0) and the secondary adds it (flag 1).
     * Both go on to the payment sheet.
     */
    public void showEBookSelectionPopup(CourseModel courseModel) {
        BookPopupBinding bookPopUpBinding = BookPopupBinding.inflate(getLayoutInflater());
        com.google.android.material.bottomsheet.BottomSheetDialog eBookPopup = new com.google.android.material.bottomsheet.BottomSheetDialog(requireContext(), R.style.SheetDialog);
        eBookPopup.setContentView(bookPopUpBinding.rootView);
        eBookPopup.setCanceledOnTouchOutside(true);

        bookPopUpBinding.title.setText(courseModel.getStudyMaterial().getTitle());
        bookPopUpBinding.price.setText(courseModel.getStudyMaterial().getPrice());
        bookPopUpBinding.price.setPaintFlags(bookPopUpBinding.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        bookPopUpBinding.discountPrice.setText(courseModel.getStudyMaterial().getDiscountPrice());
        Glide.with(this)
                .load(courseModel.getStudyMaterial().getImage())
                .placeholder(getResources().getDrawable(R.drawable.sample_image_placeholder, requireActivity().getTheme()))
                .error(getResources().getDrawable(R.drawable.sample_image_placeholder, requireActivity().getTheme())).into(bookPopUpBinding.image);

        bookPopUpBinding.primaryButton.setOnClickListener(v -> {
            eBookPopup.dismiss();
            isStudyMaterialSelected = 0;
            showBottomPaymentDialog();
        });

        bookPopUpBinding.secondaryButton.setOnClickListener(v -> {
            eBookPopup.dismiss();
            isStudyMaterialSelected = 1;
            showBottomPaymentDialog();
        });

        if (!eBookPopup.isShowing()) eBookPopup.show();
    }

    /**
     * Offers the physical book. The primary button skips it (flag 0) and goes to the payment
     * sheet. The secondary takes it (flag 1) and opens the book-order screen instead of the
     * payment sheet.
     */
    public void showNormalBookSelectionPopup(CourseModel courseModel) {
        BookPopupBinding bookPopUpBinding = BookPopupBinding.inflate(getLayoutInflater());
        com.google.android.material.bottomsheet.BottomSheetDialog bookPopup = new com.google.android.material.bottomsheet.BottomSheetDialog(context, R.style.SheetDialog);
        bookPopup.setContentView(bookPopUpBinding.rootView);
        bookPopup.setCanceledOnTouchOutside(true);

        bookPopUpBinding.title.setText(courseModel.getBookModel().getTitle());
        bookPopUpBinding.price.setText(courseModel.getBookModel().getPrice());
        bookPopUpBinding.discountPrice.setVisibility(View.GONE);
        // The hidden text view still receives the same price text as priceDetails below, but stays
        // out of sight.
        bookPopUpBinding.hiddenText.setVisibility(View.GONE);
        bookPopUpBinding.priceDetails.setText(AppUtils.getBookPriceText(context, courseModel));
        bookPopUpBinding.hiddenText.setText(AppUtils.getBookPriceText(context, courseModel));
        Glide.with(this)
                .load(courseModel.getBookModel().getImage())
                .placeholder(getResources().getDrawable(R.drawable.sample_image_placeholder, requireActivity().getTheme()))
                .error(getResources().getDrawable(R.drawable.sample_image_placeholder, requireActivity().getTheme())).into(bookPopUpBinding.image);

        bookPopUpBinding.primaryButton.setOnClickListener(v -> {
            isBookSelected = 0;
            bookPopup.dismiss();
            showBottomPaymentDialog();
        });

        bookPopUpBinding.secondaryButton.setOnClickListener(v -> {
            isBookSelected = 1;
            bookPopup.dismiss();
            redirectToDetailFragment();
        });

        if (!bookPopup.isShowing()) bookPopup.show();
    }

    /**
     * Recomputes the up-sell total each time an item is ticked or unticked. A course price that
     * does not parse counts as a base of 0, and UpSellUtils adds the selected items to that base.
     */
    @Override
    public void updatePrice(CourseUpSellModel item, boolean isSelected, CourseModel course) {
        double courseBasePrice = 0;

        try {
            courseBasePrice = Double.parseDouble(course.getPrice());
        } catch (Exception ignored) {
        }

        double totalPrice = UpSellUtils.calculateTotalPrice(courseBasePrice, upSellSelectedItems, item, isSelected);
        // The cast to int truncates the total, so 2498.75 shows as 2498 with no rounding.
        upSellBinding.totalPriceText.setText("Total Price : ₹ " + (int) totalPrice);
    }
}
