/*
 * Shows one course's details and lets the user request a demo, enter a coupon and start a payment.
 * onCreateView binds the views, then passes this fragment to CourseViewModel.getSelectedGDCourse;
 * setView, the GoogleDriveCourseView callback, stores the course and fills the screen. The stored
 * courseModel is shared state: the demo request, the coupon check, the demo code check and the
 * payment call all read it. Button clicks go through FragmentClickListener with an integer kind to
 * the static onClick switch. The dialog fields keep the views of the most recently built dialog,
 * and later callbacks such as showCouponMessage write into those views.
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.utils.ReadMoreUtils;
import com.tornevo.core.utils.YouTubeConfig;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.classcast.studymantra.R;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;

import de.hdodenhof.circleimageview.CircleImageView;

import in.aabhasjindal.otptextview.OtpTextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.callback.CouponView;
import app.callback.GoogleDriveCourseView;
import app.config.AppConfig;
import helpers.PreferenceUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import logging.DebugLog;
import player.ApiCallback;

public class GoogleDriveCourseDetailFragment extends CustomFragment implements GoogleDriveCourseView, CouponView {

    private static final String TAG = "CourseDetailFragment";

    private final AppConfig configHelper;
    /**
     * Decides which host activity getActivity() is cast to in onCreateView. It is set by the
     * one-argument constructor and read back from the arguments there.
     */
    private boolean isTeacher;

    private ProgressDialog pDialog;
    private BottomSheetDialog bottomSheetDialog;

    /**
     * Same object as this, assigned in onCreateView and handed to the view models as their
     * callback; it is null before the view is created.
     */
    private GoogleDriveCourseDetailFragment courseDetailFragment;
    private GoogleDriveCourseActivity courseActivity;
    private TeacherDetailsActivity teacherDetailsActivity;
    private CourseViewModel courseViewModel;
    private PaymentViewModel paymentViewModel;

    private LoginManager loginManager;

    private ImageButton playVideo;
    private YouTubePlayerSupportFragmentX youTubePlayerSupportFragmentX;
    private com.google.android.youtube.player.YouTubePlayer.OnInitializedListener onInitializedListener;
    private RelativeLayout ytPlayerView;
    private ImageView videoThumbnail;
    private TextView name, video, pdf, test, price, teacherName, description;
    private TextView feature1, feature2, feature3, feature4, feature5;
    private LinearLayout requestDemo;
    private LinearLayout buyCourse;
    private LinearLayout videoLayout, pdfLayout, testLayout;
    private CircleImageView teacherImage;
    /**
     * Null until setView runs. The demo request checks it for null; the coupon check, the demo
     * code and the payment call read it directly.
     */
    private GoogleDriveCourseModel courseModel;

    /**
     * These coupon views belong to the latest payment sheet; each showBottomPaymentDialog call
     * looks them up again from the new sheet.
     */
    private TextView applyCoupon;
    private LinearLayout couponLayout, submitCoupon, couponMessageLayout;
    private EditText couponText;

    private ImageView couponIcon;
    private TextView couponMessage;

    /**
     * A new dialog is built on each openOTPDialog call; hideOTPDialog and click kind 4 dismiss
     * whichever one was built last.
     */
    private Dialog checkOTPDialog;
    private TextView otpSubmit, cancelOtpDialog;
    private OtpTextView otpTextView;
    private TextView txtOTPNumber;

    private Dialog requestDialog;
    private EditText phoneNumber;
    private Button submit, cancel;

    /**
     * Used when the system recreates the fragment; isTeacher stays false until onCreateView reads
     * it from the arguments.
     */
    public GoogleDriveCourseDetailFragment() {
        this.configHelper = AppConfig.INSTANCE;
    }

    /**
     * Storing the flag in the arguments lets it survive recreation through the no-argument
     * constructor.
     */
    public GoogleDriveCourseDetailFragment(boolean isTeacher) {
        this.configHelper = AppConfig.INSTANCE;
        this.isTeacher = isTeacher;
        Bundle arguments = new Bundle();
        arguments.putBoolean("isTeacher", isTeacher);
        setArguments(arguments);
    }

    /**
     * Closes only the progress dialog; the isShowing guard makes repeated calls harmless.
     */
    @Override
    public void dismissDialog() {
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    /**
     * Closes the payment bottom sheet if one is up; onPause, onStop and onDestroy all call it, so
     * the sheet never stays open once the screen is no longer in front.
     */
    public void hideDialog() {
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
    }

    /**
     * Dismisses the demo code dialog and then finishes the host activity, so the whole course
     * screen closes. It expects openOTPDialog to have run first.
     */
    @Override
    public void hideOTPDialog() {
        checkOTPDialog.dismiss();
        getActivity().finish();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_google_drive_course_detail, container, false);
        // The player is a child fragment declared in this layout, so it is looked up through
        // getChildFragmentManager rather than the activity's manager.
        youTubePlayerSupportFragmentX = (YouTubePlayerSupportFragmentX) getChildFragmentManager().findFragmentById(R.id.youtube_player_view);
        courseDetailFragment = this;
        // A single progress dialog per view; showDialog and dismissDialog reuse it.
        pDialog = new ProgressDialog(getActivity());
        // A fragment the system recreates with the no-arg constructor reads the mode back.
        if (getArguments() != null) isTeacher = getArguments().getBoolean("isTeacher");
        // courseActivity is only set when isTeacher is false.
        if (!isTeacher) {
            courseActivity = (GoogleDriveCourseActivity) getActivity();
        } else {
            teacherDetailsActivity = (TeacherDetailsActivity) getActivity();
        }
        // Both view models are scoped to this fragment, so they are kept for as long as the
        // fragment instance lives.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);

        ytPlayerView = root.findViewById(R.id.yt_view);
        videoThumbnail = root.findViewById(R.id.thumbnail);
        // The thumbnail stays hidden unless setView finds no usable video id.
        videoThumbnail.setVisibility(View.GONE);
        name = root.findViewById(R.id.name);
        video = root.findViewById(R.id.video);
        pdf = root.findViewById(R.id.pdf);
        test = root.findViewById(R.id.test);
        price = root.findViewById(R.id.price);
        teacherImage = root.findViewById(R.id.teacher_image);
        teacherName = root.findViewById(R.id.teacher_name);
        feature1 = root.findViewById(R.id.feature_1);
        feature2 = root.findViewById(R.id.feature_2);
        feature3 = root.findViewById(R.id.feature_3);
        feature4 = root.findViewById(R.id.feature_4);
        feature5 = root.findViewById(R.id.feature_5);
        feature1.setVisibility(View.GONE);
        feature2.setVisibility(View.GONE);
        feature3.setVisibility(View.GONE);
        feature4.setVisibility(View.GONE);
        feature5.setVisibility(View.GONE);
        requestDemo = root.findViewById(R.id.request_demo);
        // Kind 0 in onClick opens the demo request dialog.
        requestDemo.setOnClickListener(new FragmentClickListener(this, 0));
        description = root.findViewById(R.id.description);
        buyCourse = root.findViewById(R.id.buy_course);
        videoLayout = root.findViewById(R.id.video_layout);
        pdfLayout = root.findViewById(R.id.pdf_layout);
        testLayout = root.findViewById(R.id.test_layout);
        // Starts the course lookup; the screen stays empty until setView receives the course.
        courseViewModel.getSelectedGDCourse(courseDetailFragment);
        loginManager = LoginManager.getInstance(requireContext());

        playVideo = root.findViewById(R.id.playVideo);

        buyCourse.setOnClickListener(v -> showBottomPaymentDialog());

        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
        hideDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the discount state in PaymentViewModel each time the fragment comes back to the
        // front, before any new payment sheet is opened.
        paymentViewModel.resetDiscountModel();
    }

    @Override
    public void onStop() {
        super.onStop();
        hideDialog();
    }

    /**
     * The dialog cannot be cancelled, so it closes only through the cancel button (kind 4) or
     * through hideOTPDialog. The submit button (kind 3) sends the entered code.
     */
    @Override
    public void openOTPDialog() {
        checkOTPDialog = new Dialog(getActivity());
        checkOTPDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        PreferenceUtils.setWindowFlags(checkOTPDialog.getWindow(), 0);
        checkOTPDialog.setContentView(R.layout.dialog_otp_check);
        checkOTPDialog.setCancelable(false);
        otpSubmit = checkOTPDialog.findViewById(R.id.otp_submit);
        otpTextView = checkOTPDialog.findViewById(R.id.otp_view);
        cancelOtpDialog = checkOTPDialog.findViewById(R.id.cancel);
        txtOTPNumber = checkOTPDialog.findViewById(R.id.txt_otp_number);
        txtOTPNumber.setText(getResources().getString(R.string.otp_message));
        checkOTPDialog.show();
        otpSubmit.setOnClickListener(new FragmentClickListener(this, 3));
        cancelOtpDialog.setOnClickListener(new FragmentClickListener(this, 4));
    }

    /**
     * Phone check: empty input gives one message. Exactly 10 characters, such as "9876543210",
     * sends the request. Any other length, such as the 5 characters of "98765", gives the 10-digit
     * message and keeps the dialog open.
     */
    public void openRequestDemoDialog() {
        requestDialog = new Dialog(getActivity());
        requestDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        PreferenceUtils.setWindowFlags(requestDialog.getWindow(), 0);
        requestDialog.setContentView(R.layout.dialog_request_demo);
        phoneNumber = requestDialog.findViewById(R.id.number);
        submit = requestDialog.findViewById(R.id.submit_request);
        cancel = requestDialog.findViewById(R.id.cancel_request);
        requestDialog.show();
        cancel.setOnClickListener(v -> requestDialog.dismiss());
        submit.setOnClickListener(v -> {
            if (PreferenceUtils.isEmpty(phoneNumber)) {
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_LONG).show();
                return;
            }
            if (PreferenceUtils.getTextLength(phoneNumber) == 10) {
                requestDialog.dismiss();
                // The dialog is already dismissed at this point, so if no course has arrived yet,
                // the request is dropped without any message.
                if (courseModel == null) return;
                courseViewModel.requestDemo(courseDetailFragment, courseModel.getId(), phoneNumber.getText().toString());
            } else {
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.please_enter_10_digit_number), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void setView(GoogleDriveCourseModel courseModel) {
        this.courseModel = courseModel;
        String demoUrl = courseModel.getDemoVideo() == null ? "" : courseModel.getDemoVideo();
        // The id is the text after the last "=": ".../watch?v=abc123" gives "abc123". With no "=",
        // lastIndexOf is -1 and substring(0) returns the whole URL, so the length check falls back
        // to the text after the last "/": ".../abc123" gives "abc123". A YouTube link instead gives
        // its video id, whatever parameters follow it.
        int lastIndex = demoUrl.lastIndexOf("=");
        String videoId = AppUtils.isYoutubeUrl(demoUrl) ? AppUtils.getYoutubeVideoId(demoUrl) : demoUrl.substring(lastIndex + 1);
        if (videoId.length() == demoUrl.length() || videoId.isEmpty()) {
            videoId = demoUrl.substring(demoUrl.lastIndexOf("/") + 1);
        }
        // Example: an empty demo URL gives lastIndex -1, and substring(0) returns "". Its length
        // equals the URL's, so the "/" fallback runs and also yields "". The player is hidden and
        // the course thumbnail is shown instead.
        if (videoId == null || videoId.isEmpty()) {
            ytPlayerView.setVisibility(View.GONE);
            videoThumbnail.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(courseModel.getThumbnail())
                    .into(videoThumbnail);
        }
        // The player is still initialized when the id is empty. The callback carries the video id,
        // and the listener field keeps a reference to it while initialize runs with the API key.
        UpdateProfileCallback callback = new UpdateProfileCallback(this, videoId, 6);
        onInitializedListener = callback;
        youTubePlayerSupportFragmentX.initialize(YouTubeConfig.API_KEY, callback);

        courseModel.getDemoVideo();
        DebugLog.debug();
        name.setText(courseModel.getTitle());
        boolean readMoreEnabled = ReadMoreUtils.ENABLED;
        // 500 is the length passed to ReadMoreUtils for the description text.
        ReadMoreUtils.setReadMoreText(courseModel.getDescription(), description, 500, null);
        // The price is the currency string, a space, then the course price, e.g. "<rs> 499".
        price.setText(getActivity().getResources().getString(R.string.rs) + " " + courseModel.getPrice());
        // The teacher image is cached on disk with DiskCacheStrategy.ALL.
        RequestBuilder bio = Glide.with(getActivity()).load(courseModel.getTeacherImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        bio.into(teacherImage);
        teacherName.setText(courseModel.getTeacherName());
    }

    /**
     * Builds a new sheet on every call and rebinds the coupon fields to it. The apply-coupon link
     * is shown only when PaymentViewModel reports discounts as enabled. Kind 1 reveals the coupon
     * entry, and kind 2 checks the coupon.
     */
    public void showBottomPaymentDialog() {
        bottomSheetDialog = new BottomSheetDialog(getActivity());
        bottomSheetDialog.setContentView(R.layout.dialog_payments);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        applyCoupon = bottomSheetDialog.findViewById(R.id.apply_coupon);
        couponLayout = bottomSheetDialog.findViewById(R.id.coupon_layout);
        couponText = bottomSheetDialog.findViewById(R.id.coupon_text);
        submitCoupon = bottomSheetDialog.findViewById(R.id.submit_coupon);
        couponMessageLayout = bottomSheetDialog.findViewById(R.id.coupon_message_layout);
        couponIcon = bottomSheetDialog.findViewById(R.id.coupon_icon);
        couponMessage = bottomSheetDialog.findViewById(R.id.coupon_message);
        if (paymentViewModel.isDiscountEnabled()) {
            applyCoupon.setVisibility(View.VISIBLE);
        } else {
            applyCoupon.setVisibility(View.GONE);
        }
        applyCoupon.setOnClickListener(new FragmentClickListener(this, 1));
        submitCoupon.setOnClickListener(new FragmentClickListener(this, 2));
        LinearLayout razorpayLayout = bottomSheetDialog.findViewById(R.id.razorpay_layout);
        // The payment option closes the sheet first, then passes the course with three zero values
        // to callPaymentApi.
        razorpayLayout.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            courseViewModel.callPaymentApi(courseDetailFragment, courseModel, 0, 0, 0);
        });
        if (!bottomSheetDialog.isShowing()) {
            bottomSheetDialog.show();
        }
    }

    /**
     * Both branches hide the coupon entry row and show the message row. A null discount shows the
     * red invalid-coupon text. Otherwise the text is the success string, " - ", and the coupon's
     * own message, shown in green.
     */
    @Override
    public void showCouponMessage(@Nullable DiscountModel discountModel, DiscountRequestModel discountRequestModel) {
        // Closes the progress dialog, whether the coupon was accepted or not.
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
        PreferenceUtils.setFormattedText(getResources().getString(R.string.coupon_applied_successfully), " - ", discountModel.getCouponMessage(), couponMessage);
    }

    /**
     * The progress dialog cannot be cancelled, so it stays up until dismissDialog is called.
     */
    @Override
    public void showDialog() {
        pDialog.show();
        pDialog.setMessage(getResources().getString(R.string.please_wait));
        pDialog.setCancelable(false);
    }

    /**
     * The clicks FragmentClickListener passes on: 0 request a demo, 1 show the coupon field,
     * 2 check the coupon entered, 3 submit the demo code, 4 close the demo code dialog.
     */
    static void onClick(GoogleDriveCourseDetailFragment fragment, int kind) {
        switch (kind) {
            case 0:
                fragment.openRequestDemoDialog();
                break;
            case 1:
                fragment.couponLayout.setVisibility(View.VISIBLE);
                break;
            case 2:
                // An empty coupon field only shows a short message; no request is made.
                if (PreferenceUtils.isEmpty(fragment.couponText)) {
                    Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The request carries the coupon text, an empty string, "1" and the course id.
                // This fragment is passed as the CouponView for the answer.
                fragment.paymentViewModel.discount(fragment, new DiscountRequestModel(fragment.couponText.getText().toString(), "", "1", fragment.courseModel.getId()));
                break;
            case 3:
                // Sends the code typed into the OTP view together with the course id for
                // verification.
                fragment.courseViewModel.requestDemoVerification(fragment, fragment.courseModel.getId(), fragment.otpTextView.getOTP());
                break;
            case 4:
                fragment.checkOTPDialog.dismiss();
                break;
            default:
                break;
        }
    }
}
