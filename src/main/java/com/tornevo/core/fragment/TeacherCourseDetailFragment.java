/*
 * Shows one paid course and lets the user buy it, apply a coupon or ask for a demo. onCreateView
 * binds the views, picks the host activity by isTeacher and asks CourseViewModel for the selected
 * course, which comes back through setView and fills the screen. The buy button opens a bottom
 * sheet: its coupon goes to PaymentViewModel.discount, whose reply comes through
 * showCouponMessage, and its pay row calls callPaymentApi. openOTPDialog sends the entered code to
 * verifyOtp, and hideOTPDialog closes the dialog and finishes the host activity. The bottom sheet
 * is closed on pause, stop and destroy.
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

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.callback.CouponView;
import app.callback.PaidCourseOtpView;
import app.config.AppConfig;
import uihelpers.PreferenceUtils;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.utils.ReadMoreUtils;
import com.tornevo.core.utils.YouTubeConfig;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.bumptech.glide.Glide;
import com.classcast.studymantra.R;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;

import logging.DebugLog;
import in.aabhasjindal.otptextview.OtpTextView;

import player.ApiCallback;

public class TeacherCourseDetailFragment extends CustomFragment implements PaidCourseOtpView, CouponView {

    private static final String TAG = "CourseDetailFragment";
    private CourseActivity courseActivity;
    private TeacherDetailsActivity teacherDetailsActivity;
    /**
     * Set to this in onCreateView and handed to the view model calls as the view that receives
     * their replies; it is null before then.
     */
    private TeacherCourseDetailFragment courseDetailFragment;
    private CourseViewModel courseViewModel;
    private PaymentViewModel paymentViewModel;
    private RelativeLayout ytPlayerView;
    private YouTubePlayerSupportFragmentX youTubePlayerSupportFragmentX;
    /**
     * Made anew by each setView call and given to the YouTube player fragment.
     */
    ApiCallback onInitializedListener;
    private TextView name;
    private TextView video;
    private TextView pdf;
    private TextView test;
    private TextView price;
    private TextView feature1;
    private TextView feature2;
    private TextView feature3;
    private TextView feature4;
    private TextView feature5;
    private TextView description;
    private Dialog checkOTPDialog;
    private ProgressDialog pDialog;
    private TextView otpSubmit;
    private OtpTextView otpTextView;
    private TextView cancelOtpDialog;
    private TextView txtOTPNumber;
    private LinearLayout buyCourse;
    private LinearLayout videoLayout;
    private LinearLayout pdfLayout;
    private LinearLayout testLayout;
    private final AppConfig configHelper = AppConfig.INSTANCE;
    /**
     * Null until setView runs; submitRequestDemo returns early while it is null.
     */
    private TeacherPaidCourseModel teacherPaidCourseModel;
    private LoginManager loginManager;
    private BottomSheetDialog bottomSheetDialog;
    private TextView applyCoupon;
    private LinearLayout couponLayout;
    private LinearLayout couponMessageLayout;
    private EditText couponText;
    private LinearLayout submitCoupon;
    private TextView couponMessage;
    private ImageView couponIcon;

    private LinearLayout requestDemo;
    private Dialog requestDialog;
    private EditText phoneNumber;
    private Button submit;
    private Button cancel;

    private ImageButton playVideo;
    private ImageView videoThumbnail;

    /**
     * Overwritten in onCreateView from the "isTeacher" argument whenever arguments exist.
     */
    boolean isTeacher;

    /**
     * Returns the given fragment's course, which is null before its setView has run.
     */
    public static TeacherPaidCourseModel getTeacherPaidCourseModel(TeacherCourseDetailFragment teacherCourseDetailFragment) {
        return teacherCourseDetailFragment.teacherPaidCourseModel;
    }

    /**
     * Leaves isTeacher false; onCreateView replaces it from any arguments present.
     */
    public TeacherCourseDetailFragment() { }

    /**
     * When isTeacher is true the host is cast to TeacherDetailsActivity, and courseActivity stays
     * null.
     */
    public TeacherCourseDetailFragment(boolean isTeacher) {
        this.isTeacher = isTeacher;
        Bundle arguments = new Bundle();
        arguments.putBoolean("isTeacher", isTeacher);
        setArguments(arguments);
    }

    /**
     * Click handler for the demo dialog's cancel button; the view argument is unused.
     */
    private void dismissRequestDialog(View view) {
        requestDialog.dismiss();
    }

    /**
     * An empty field gives one toast, text of length 10 sends the demo request, and any other
     * length gives the 10-digit toast: "98765" has length 5, so nothing is sent.
     */
    private void submitRequestDemo(View view) {

        if (PreferenceUtils.isEmpty(phoneNumber)) {
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_LONG).show();
            return;
        }
        if (PreferenceUtils.getTextLength(phoneNumber) == 10) {

            requestDialog.dismiss();
            // The dialog is already closed, so with no course loaded the request is dropped and
            // nothing is shown.
            if (this.teacherPaidCourseModel == null) return;
            courseViewModel.requestDemo(courseDetailFragment, this.teacherPaidCourseModel.getId(), phoneNumber.getText().toString());
        } else
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.please_enter_10_digit_number), Toast.LENGTH_LONG).show();

    }

    private void revealCouponLayout(View view) {
        couponLayout.setVisibility(View.VISIBLE);
    }

    private void applyCouponCode(View view) {
        if(PreferenceUtils.isEmpty(couponText)) {
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
            return;
        }
        // The coupon text and the course id go with the fixed values "" and "1"; the reply reaches
        // showCouponMessage.
        paymentViewModel.discount(courseDetailFragment, new DiscountRequestModel(couponText.getText().toString(), "", "1", teacherPaidCourseModel.getId()));
    }

    private void confirmPayment(View view) {
        bottomSheetDialog.dismiss();
        // The sheet is closed first, then the whole course model is sent with three zero values.
        courseViewModel.callPaymentApi(courseDetailFragment, this.teacherPaidCourseModel, 0, 0, 0);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_course_detail, container, false);
        // The player is a child fragment found by id in the inflated layout; setView initializes
        // it later.
        youTubePlayerSupportFragmentX = (YouTubePlayerSupportFragmentX) getChildFragmentManager().findFragmentById(R.id.youtube_player_view);
        courseDetailFragment = this;
        pDialog = new ProgressDialog(getActivity());
        // A fragment the system recreates with the no-arg constructor reads the mode back.
        if (getArguments() != null) isTeacher = getArguments().getBoolean("isTeacher");
        // The cast matches the mode, so a host of the other type makes it fail with
        // ClassCastException.
        if(!isTeacher)
            courseActivity = (CourseActivity) getActivity();
        else
            teacherDetailsActivity = (TeacherDetailsActivity) getActivity();
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);

        ytPlayerView = view.findViewById(R.id.yt_view);
        videoThumbnail = view.findViewById(R.id.thumbnail);
        // The thumbnail stays hidden unless setView finds no video id.
        videoThumbnail.setVisibility(View.GONE);
        name = view.findViewById(R.id.name);
        video = view.findViewById(R.id.video);
        pdf = view.findViewById(R.id.pdf);
        test = view.findViewById(R.id.test);
        price = view.findViewById(R.id.price);
        feature1 = view.findViewById(R.id.feature_1);
        feature2 = view.findViewById(R.id.feature_2);
        feature3 = view.findViewById(R.id.feature_3);
        feature4 = view.findViewById(R.id.feature_4);
        feature5 = view.findViewById(R.id.feature_5);
        // All five feature rows start hidden; setView shows only those with text.
        feature1.setVisibility(View.GONE);
        feature2.setVisibility(View.GONE);
        feature3.setVisibility(View.GONE);
        feature4.setVisibility(View.GONE);
        feature5.setVisibility(View.GONE);
        requestDemo = view.findViewById(R.id.request_demo);
        requestDemo.setOnClickListener(v -> openRequestDemoDialog());
        description = view.findViewById(R.id.description);
        buyCourse = view.findViewById(R.id.buy_course);
        videoLayout = view.findViewById(R.id.video_layout);
        pdfLayout = view.findViewById(R.id.pdf_layout);
        testLayout = view.findViewById(R.id.test_layout);

        // The course comes back asynchronously through setView; the views above must be bound
        // before this call.
        courseViewModel.getSelectedTeacherCourse(courseDetailFragment);

        loginManager = LoginManager.getInstance(requireContext());

        playVideo = view.findViewById(R.id.playVideo);

        // Each tap builds a new payment sheet.
        buyCourse.setOnClickListener(v -> showBottomPaymentDialog());

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // hideDialog closes only the bottom sheet; the progress, demo and OTP dialogs are left as
        // they are.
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
        // The discount state is reset on each resume and again each time the payment sheet opens.
        paymentViewModel.resetDiscountModel();
    }

    @Override
    public void onStop() {
        super.onStop();
        hideDialog();
    }

    @Override
    public void setView(TeacherPaidCourseModel teacherPaidCourseModel) {
        this.teacherPaidCourseModel = teacherPaidCourseModel;

        // The video id follows the last "=" of the link, or else its last "/"; a YouTube link gives
        // its video id, whatever parameters follow it
        String videoId = teacherPaidCourseModel.getCourseDemoVideo() == null ? "" : AppUtils.isYoutubeUrl(teacherPaidCourseModel.getCourseDemoVideo()) ? AppUtils.getYoutubeVideoId(teacherPaidCourseModel.getCourseDemoVideo()) : teacherPaidCourseModel.getCourseDemoVideo().substring(teacherPaidCourseModel.getCourseDemoVideo().lastIndexOf("=") + 1);

        if(teacherPaidCourseModel.getCourseDemoVideo() != null && (videoId.length() == teacherPaidCourseModel.getCourseDemoVideo().length() || videoId.isEmpty()))
            videoId = teacherPaidCourseModel.getCourseDemoVideo().substring(teacherPaidCourseModel.getCourseDemoVideo().lastIndexOf("/") + 1);

        // This holds for a null link and for a link ending in "/"; the course thumbnail replaces
        // the player.
        if(videoId == null || videoId.isEmpty()) {
            ytPlayerView.setVisibility(View.GONE);
            videoThumbnail.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(teacherPaidCourseModel.getCourseThumbnail()).into(videoThumbnail);
        }

        // A final copy is needed so the lambda below can capture the id.
        final String demoVideoId = videoId;
        onInitializedListener = new ApiCallback() {
            @Override
            public void callback() {
                // The play button is wired only once the player reports back, and it opens the id
                // through AppUtils.openMediaLink.
                playVideo.setOnClickListener(v -> AppUtils.openMediaLink(getActivity(), demoVideoId));
            }
        };

        // The player is initialized even when no video id was found.
        youTubePlayerSupportFragmentX.initialize(YouTubeConfig.API_KEY, onInitializedListener);
        teacherPaidCourseModel.getCourseDemoVideo();
        DebugLog.log();
        name.setText(teacherPaidCourseModel.getCourseName());
        // The description goes to ReadMoreUtils with a limit of 500.
        ReadMoreUtils.setReadMoreText(teacherPaidCourseModel.getCourseDescription(), description, 500, null);
        PreferenceUtils.setCountText(video, teacherPaidCourseModel.getVideoCount(), " Videos");
        PreferenceUtils.setCountText(pdf, teacherPaidCourseModel.getPdfCount(), " Course PDF");
        PreferenceUtils.setCountText(test, teacherPaidCourseModel.getTestCount(), " Tests");
        // The price reads as the currency string, a space, then the price.
        price.setText(getActivity().getResources().getString(R.string.rs) + " " + teacherPaidCourseModel.getPrice());
        // A feature row is shown only for non-null, non-empty text; otherwise it keeps the GONE
        // set in onCreateView.
        if(teacherPaidCourseModel.getCourseFeature1() != null && !teacherPaidCourseModel.getCourseFeature1().isEmpty()) {
            feature1.setVisibility(View.VISIBLE);
            feature1.setText(teacherPaidCourseModel.getCourseFeature1());
        }
        if(teacherPaidCourseModel.getCourseFeature2() != null && !teacherPaidCourseModel.getCourseFeature2().isEmpty()) {
            feature2.setVisibility(View.VISIBLE);
            feature2.setText(teacherPaidCourseModel.getCourseFeature2());
        }
        if(teacherPaidCourseModel.getCourseFeature3() != null && !teacherPaidCourseModel.getCourseFeature3().isEmpty()) {
            feature3.setVisibility(View.VISIBLE);
            feature3.setText(teacherPaidCourseModel.getCourseFeature3());
        }
        if(teacherPaidCourseModel.getCourseFeature4() != null && !teacherPaidCourseModel.getCourseFeature4().isEmpty()) {
            feature4.setVisibility(View.VISIBLE);
            feature4.setText(teacherPaidCourseModel.getCourseFeature4());
        }
        if(teacherPaidCourseModel.getCourseFeature5() != null && !teacherPaidCourseModel.getCourseFeature5().isEmpty()) {
            feature5.setVisibility(View.VISIBLE);
            feature5.setText(teacherPaidCourseModel.getCourseFeature5());
        }
        // Counts arrive as strings; parseInt throws NumberFormatException when a count is null or
        // not a whole number, so each must hold digits.
        if(Integer.parseInt(teacherPaidCourseModel.getPdfCount()) > 0)
            pdfLayout.setVisibility(View.VISIBLE);
        else
            pdfLayout.setVisibility(View.GONE);
        if(Integer.parseInt(teacherPaidCourseModel.getVideoCount()) > 0)
            videoLayout.setVisibility(View.VISIBLE);
        else
            videoLayout.setVisibility(View.GONE);
        if(Integer.parseInt(teacherPaidCourseModel.getTestCount()) > 0)
            testLayout.setVisibility(View.VISIBLE);
        else
            testLayout.setVisibility(View.GONE);
        // The request-demo button is hidden once a course is shown.
        requestDemo.setVisibility(View.GONE);
    }

    @Override
    public void showDialog() {
        // Shown before its message is set, and it cannot be cancelled by the user; dismissDialog
        // closes it.
        pDialog.show();
        pDialog.setMessage(getResources().getString(R.string.please_wait));
        pDialog.setCancelable(false);
    }

    public void showBottomPaymentDialog() {
        // The discount is reset before each new sheet, so a fresh sheet starts with no coupon.
        paymentViewModel.resetDiscountModel();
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
        // The coupon entry shows only when PaymentViewModel reports discounts as enabled.
        if(paymentViewModel.isDiscountEnabled())
            applyCoupon.setVisibility(View.VISIBLE);
        else
            applyCoupon.setVisibility(View.GONE);
        applyCoupon.setOnClickListener(this::revealCouponLayout);
        submitCoupon.setOnClickListener(this::applyCouponCode);
        // The row with id razorpay_layout starts payment through confirmPayment.
        LinearLayout buyC = bottomSheetDialog.findViewById(R.id.razorpay_layout);
        buyC.setOnClickListener(this::confirmPayment);
        // The sheet was just created, so this check only guards against showing it twice.
        if (!bottomSheetDialog.isShowing())
            bottomSheetDialog.show();
    }

    @Override
    public void showCouponMessage(DiscountModel discountModel, DiscountRequestModel discountRequestModel) {
        // The progress dialog is closed first. The coupon views come from the payment sheet, so
        // showBottomPaymentDialog must have run before this callback. A null model is shown as an
        // invalid coupon in red; otherwise the success text, " - " and the coupon message are
        // shown in green.
        dismissDialog();
        if(discountModel == null) {
            couponLayout.setVisibility(View.GONE);
            couponMessageLayout.setVisibility(View.VISIBLE);
            couponIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_clear_red));
            couponMessage.setTextColor(getActivity().getResources().getColor(R.color.red_900));
            couponMessage.setText(getActivity().getResources().getString(R.string.invalid_coupon));
        }
        else {
            couponLayout.setVisibility(View.GONE);
            couponMessageLayout.setVisibility(View.VISIBLE);
            couponIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_check_green));
            couponMessage.setTextColor(getActivity().getResources().getColor(R.color.success));
            PreferenceUtils.setColoredText(getResources().getString(R.string.coupon_applied_successfully), " - ", discountModel.getCouponMessage(), couponMessage);
        }
    }

    @Override
    public void dismissDialog() {
        // Calling this with no dialog shown does nothing.
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    public void openRequestDemoDialog() {
        // A new dialog is built on every call; the phone field is read later by submitRequestDemo.
        requestDialog = new Dialog(getActivity());
        requestDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        PreferenceUtils.setDialogWindow(requestDialog.getWindow(), 0);
        requestDialog.setContentView(R.layout.dialog_request_demo);
        phoneNumber = requestDialog.findViewById(R.id.number);
        submit = requestDialog.findViewById(R.id.submit_request);
        cancel = requestDialog.findViewById(R.id.cancel_request);
        requestDialog.show();
        // The buttons are wired after show, on views found from the dialog's content.
        cancel.setOnClickListener(this::dismissRequestDialog);
        submit.setOnClickListener(this::submitRequestDemo);
    }

    public void hideDialog() {
        // Closes only the payment sheet, and only while it is showing.
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing())
            bottomSheetDialog.dismiss();
    }

    @Override
    public void openOTPDialog() {
        checkOTPDialog = new Dialog(getActivity());
        checkOTPDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        PreferenceUtils.setDialogWindow(checkOTPDialog.getWindow(), 0);
        checkOTPDialog.setContentView(R.layout.dialog_otp_check);
        // The OTP dialog cannot be cancelled by the user; only its Cancel button or hideOTPDialog
        // closes it.
        checkOTPDialog.setCancelable(false);

        otpSubmit = checkOTPDialog.findViewById(R.id.otp_submit);
        otpTextView = checkOTPDialog.findViewById(R.id.otp_view);
        cancelOtpDialog = checkOTPDialog.findViewById(R.id.cancel);
        txtOTPNumber = checkOTPDialog.findViewById(R.id.txt_otp_number);
        txtOTPNumber.setText(getResources().getString(R.string.otp_message));
        checkOTPDialog.show();

        // The entered code goes to verifyOtp, and this fragment receives the outcome.
        otpSubmit.setOnClickListener(v -> courseViewModel.verifyOtp(courseDetailFragment, otpTextView.getOTP()));
        cancelOtpDialog.setOnClickListener(v -> checkOTPDialog.dismiss());
    }

    @Override
    public void hideOTPDialog() {
        // Needs openOTPDialog to have run first; it closes the dialog and finishes the host
        // activity.
        checkOTPDialog.dismiss();
        getActivity().finish();
    }

}
