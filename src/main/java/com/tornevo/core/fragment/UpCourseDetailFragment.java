/*
 * Shows one paid course and drives its demo request, coupon and payment dialogs. onCreateView
 * binds the views, casts the host according to isTeacher and asks CourseViewModel for the selected
 * course; the course reaches the screen through setView, which stores it in teacherPaidCourseModel
 * and fills the views, choosing between the demo video player and a thumbnail. Button handlers
 * open dialogs whose widgets are kept in fields, and the view models call back through showDialog,
 * dismissDialog, showCouponMessage, openOTPDialog and hideOTPDialog to update them. The demo,
 * coupon and payment handlers all read teacherPaidCourseModel, so they depend on setView having
 * run.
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
import android.widget.FrameLayout;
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
import helpers.PreferenceUtils;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.CourseModel;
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

import com.google.android.youtube.player.YouTubePlayer.OnInitializedListener;

/**
 * Course detail screen. isTeacher decides which activity the host is cast to.
 */
public class UpCourseDetailFragment extends CustomFragment implements PaidCourseOtpView, CouponView {

    private static final String TAG = "CourseDetailFragment";

    /**
     * Picks the host cast in onCreateView; when arguments exist their value replaces this field.
     */
    boolean isTeacher;
    /**
     * Child fragment from the layout that plays the demo video; setView initializes it, so it has
     * to be looked up in onCreateView first.
     */
    private YouTubePlayerSupportFragmentX youTubePlayerSupportFragmentX;
    private MainActivity courseActivity;
    private UpTeacherDetailsActivity teacherDetailsActivity;
    private CourseViewModel courseViewModel;
    private PaymentViewModel paymentViewModel;
    /**
     * Set to this fragment in onCreateView and passed to the view models as their callback target.
     */
    private UpCourseDetailFragment courseDetailFragment;
    /**
     * Both are rebuilt on each opening, so the fields point only at the latest dialog.
     */
    private Dialog requestDialog, checkOTPDialog;
    /**
     * Created once in onCreateView and reused by showDialog and dismissDialog.
     */
    private ProgressDialog pDialog;
    private LoginManager loginManager;
    private EditText phoneNumber, couponText;
    private Button submit, cancel;
    /**
     * The coupon widgets here and below are bound in showBottomPaymentDialog, not onCreateView, so
     * showCouponMessage needs that sheet to have been opened.
     */
    private TextView otpSubmit, txtOTPNumber, name, price , feature1 , feature2 , feature3 , feature4 , feature5 ,video, pdf, test, description, cancelOtpDialog, applyCoupon, couponMessage;
    private LinearLayout requestDemo, buyCourse, demoVideos , videoLayout , pdfLayout , testLayout , couponLayout , submitCoupon, couponMessageLayout;
    private ImageView videoThumbnail, couponIcon;
    private RelativeLayout ytPlayerView;
    private FrameLayout imageLayout;
    private ImageButton playVideo;
    private OtpTextView otpTextView;
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Filled by setView and read by the demo, coupon and payment handlers; null until setView
     * runs.
     */
    private TeacherPaidCourseModel teacherPaidCourseModel;
    private CourseModel courseModel;

    /**
     * The framework re-creates fragments through the no-arg constructor; isTeacher is kept in the
     * arguments too, from which onCreateView reads it back.
     */
    public UpCourseDetailFragment(boolean isTeacher) {
        this.isTeacher = isTeacher;
        Bundle arguments = new Bundle();
        arguments.putBoolean("isTeacher", isTeacher);
        setArguments(arguments);
    }

    /**
     * Leaves isTeacher false; onCreateView restores the real value from the arguments when they
     * were set.
     */
    public UpCourseDetailFragment() {
    }

    // Static accessors used by the listener classes of this fragment
    public static CourseViewModel getCourseViewModel(UpCourseDetailFragment fragment) {
        return fragment.courseViewModel;
    }

    public static OtpTextView getOtpTextView(UpCourseDetailFragment fragment) {
        return fragment.otpTextView;
    }

    public static ImageButton getPlayVideo(UpCourseDetailFragment fragment) {
        return fragment.playVideo;
    }

    public static Dialog getCheckOTPDialog(UpCourseDetailFragment fragment) {
        return fragment.checkOTPDialog;
    }

    public static UpCourseDetailFragment getCourseDetailFragment(UpCourseDetailFragment fragment) {
        return fragment.courseDetailFragment;
    }

    public static CourseModel getCourseModel(UpCourseDetailFragment fragment) {
        return fragment.courseModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_course_detail, container, false);

        /* Initializing youtube player */
        youTubePlayerSupportFragmentX = (YouTubePlayerSupportFragmentX) getChildFragmentManager().findFragmentById(R.id.youtube_player_view);
        // Stored so lambdas and view-model calls can pass this fragment as the receiver of their
        // callbacks.
        courseDetailFragment = this;
        // Built once here; showDialog only shows it, so the progress callbacks must not arrive
        // before the view is created.
        pDialog = new ProgressDialog(getActivity());

        // With no arguments the field keeps whatever the constructor gave it.
        if (getArguments() != null) isTeacher = getArguments().getBoolean("isTeacher");
        // The host must be MainActivity when isTeacher is false and UpTeacherDetailsActivity when
        // true; any other host makes the cast throw ClassCastException.
        if (!isTeacher) {
            courseActivity = (MainActivity) getActivity();
        } else {
            teacherDetailsActivity = (UpTeacherDetailsActivity) getActivity();
        }

        /* Initializing view models */
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);

        // Both view models are scoped to this fragment through ViewModelProvider(this), so they
        // are not shared with the host activity.
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);

        /* Initializing views */
        ytPlayerView = view.findViewById(R.id.web_viewlayout);
        // The thumbnail frame and image start hidden; setView shows them only when no video code
        // is left.
        imageLayout = view.findViewById(R.id.image_outline);
        imageLayout.setVisibility(View.GONE);
        videoThumbnail = view.findViewById(R.id.thumbnail);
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
        // All five feature rows start hidden; setView reveals each one that has text.
        feature1.setVisibility(View.GONE);
        feature2.setVisibility(View.GONE);
        feature3.setVisibility(View.GONE);
        feature4.setVisibility(View.GONE);
        feature5.setVisibility(View.GONE);
        requestDemo = view.findViewById(R.id.request_demo);
        demoVideos = view.findViewById(R.id.demo_videos);
        requestDemo.setOnClickListener(v -> onRequestDemoClick(v));
        description = view.findViewById(R.id.description);
        buyCourse = view.findViewById(R.id.buy_course);
        videoLayout = view.findViewById(R.id.video_layout);
        pdfLayout = view.findViewById(R.id.pdf_layout);
        testLayout = view.findViewById(R.id.test_layout);

        // Asks for the course with this fragment as receiver; the views setView writes to are all
        // bound above this call.
        courseViewModel.getSelectedTeacherCourse(courseDetailFragment);

        /* Initializing loginmanager */
        loginManager = LoginManager.getInstance(requireContext());
        playVideo = view.findViewById(R.id.playVideo);

        buyCourse.setOnClickListener(v -> onBuyCourseClick(v));

        return view;
    }

    private void onRequestDemoClick(View v) {
        openRequestDemoDialog();
    }

    private void onBuyCourseClick(View v) {
        showBottomPaymentDialog();
    }

    /* Called when we need to open a dialog to get phone number from users (for request demo) */
    public void openRequestDemoDialog() {
        // A fresh dialog on each call; phoneNumber, submit and cancel are rebound to its views.
        requestDialog = new Dialog(getActivity());
        // It must be requested before setContentView.
        requestDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        PreferenceUtils.setDialogWindow(requestDialog.getWindow(), 0);
        requestDialog.setContentView(R.layout.dialog_request_demo);
        phoneNumber = requestDialog.findViewById(R.id.number);
        submit = requestDialog.findViewById(R.id.submit_request);
        cancel = requestDialog.findViewById(R.id.cancel_request);
        requestDialog.show();
        cancel.setOnClickListener(v -> onCancelRequestDemoClick(v));
        submit.setOnClickListener(v -> onSubmitRequestDemoClick(v));
    }

    /* Called when cancel button is clicked in demo video request dialog */
    private void onCancelRequestDemoClick(View v) {
        requestDialog.dismiss();
    }

    private void onSubmitRequestDemoClick(View v) {
        // Three outcomes: an empty field shows a prompt, exactly 10 characters sends the request,
        // and any other length such as 9 or 11 shows the ten-digit message and keeps the dialog
        // open.
        if (PreferenceUtils.isEmpty(phoneNumber)) {
            String theString = getActivity().getResources().getString(R.string.please_enter_your_phone_number_to_continue);
            Toast.makeText(getActivity(), theString, Toast.LENGTH_LONG).show();
        } else if (PreferenceUtils.getLength(phoneNumber) == 10) {
            /* Requesting demo video*/
            requestDialog.dismiss();
            // The dialog is already closed here, so without a loaded course the tap just closes it
            // and sends nothing.
            if (teacherPaidCourseModel == null) return;
            courseViewModel.requestDemo(courseDetailFragment, teacherPaidCourseModel.getId(), phoneNumber.getText().toString());
        } else {
            String tenDigit = getActivity().getResources().getString(R.string.please_enter_10_digit_number);
            Toast.makeText(getActivity(), tenDigit, Toast.LENGTH_LONG).show();
        }
    }

    // Handling payments on paid course details and applying coupon on it.
    public void showBottomPaymentDialog() {
        // The reset runs on each opening, before the coupon widgets are rebound to the new sheet.
        paymentViewModel.resetDiscountModel();
        // A new sheet per call; the coupon fields then refer to its views, which showCouponMessage
        // later updates.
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

        // Whether the coupon entry appears is asked of the payment view model each time the sheet
        // opens.
        if (paymentViewModel.isDiscountEnabled()) {
            applyCoupon.setVisibility(View.VISIBLE);
        } else {
            // The coupon entry stays hidden when discounts are off.
            applyCoupon.setVisibility(View.GONE);
        }

        applyCoupon.setOnClickListener(v -> onApplyCouponClick(v));
        submitCoupon.setOnClickListener(v -> onSubmitCouponClick(v));
        LinearLayout razorpayButton = bottomSheetDialog.findViewById(R.id.razorpay_layout);
        razorpayButton.setOnClickListener(v -> onPaymentClick(v));
        if (!bottomSheetDialog.isShowing()) {
            bottomSheetDialog.show();
        }
    }

    private void onApplyCouponClick(View v) {
        // Reveals the coupon input; showCouponMessage hides it again once a result comes back.
        couponLayout.setVisibility(View.VISIBLE);
    }
    // Calling APIs when we click on apply coupon
    private void onSubmitCouponClick(View v) {
        // An empty code shows a toast and sends no request.
        if (PreferenceUtils.isEmpty(couponText)) {
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
            return;
        }

        // The course id comes from teacherPaidCourseModel, which setView fills in both modes.
        if (!isTeacher) {
            // The request carries the typed code, an empty string, "1" and the course id; the
            // teacher branch builds the identical request.
            paymentViewModel.discount(courseDetailFragment, new DiscountRequestModel(couponText.getText().toString(), "", "1", teacherPaidCourseModel.getId()));
        } else {
            paymentViewModel.discount(courseDetailFragment, new DiscountRequestModel(couponText.getText().toString(), "", "1", teacherPaidCourseModel.getId()));
        }
    }

    private void onPaymentClick(View v) {
        // The sheet closes before the payment call, which gets the loaded course and three zero
        // values.
        bottomSheetDialog.dismiss();
        courseViewModel.callPaymentApi(courseDetailFragment, teacherPaidCourseModel, 0, 0, 0);
    }

    //Setting all the views , calling init methods
    @Override
    public void setView(TeacherPaidCourseModel teacherPaidCourseModel) {
        // Stored first so the button handlers see the course even if a later step throws.
        this.teacherPaidCourseModel = teacherPaidCourseModel;
        // The video code is taken from the demo URL. "watch?v=abc123" gives "abc123" after the
        // last "=". "host/abc123" has no "=", so lastIndexOf returns -1 and substring(0) returns
        // the whole string. That equal length triggers the fallback to the text after the last
        // "/", which gives "abc123". A YouTube link gives its video id, whatever parameters follow it.
        String ytCode = "";

        if (teacherPaidCourseModel.getCourseDemoVideo() != null)
            ytCode = AppUtils.isYoutubeUrl(teacherPaidCourseModel.getCourseDemoVideo()) ? AppUtils.getYoutubeVideoId(teacherPaidCourseModel.getCourseDemoVideo()) : teacherPaidCourseModel.getCourseDemoVideo().substring(teacherPaidCourseModel.getCourseDemoVideo().lastIndexOf("=") + 1);

        if (teacherPaidCourseModel.getCourseDemoVideo() != null
                && (ytCode.length() == teacherPaidCourseModel.getCourseDemoVideo().length() || ytCode.isEmpty())) {
            ytCode = teacherPaidCourseModel.getCourseDemoVideo().substring(teacherPaidCourseModel.getCourseDemoVideo().lastIndexOf("/") + 1);
        }
        // With no code left, the player area is hidden and Glide loads the course thumbnail into
        // the image instead.
        if (ytCode == null || ytCode.isEmpty()) {
            ytPlayerView.setVisibility(View.GONE);
            imageLayout.setVisibility(View.VISIBLE);
            videoThumbnail.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(teacherPaidCourseModel.getCourseThumbnail()).into(videoThumbnail);
        }

        // The listener gets this fragment, the code and 10, and is also kept in
        // onInitializedListener; the player is initialized even when ytCode is empty.
        ValuePickerChangeListener initializedListener = new ValuePickerChangeListener(this, ytCode, 10);
        onInitializedListener = initializedListener;

        // Initialization uses the key from YouTubeConfig and reports its result to the listener
        // built above.
        youTubePlayerSupportFragmentX.initialize(YouTubeConfig.API_KEY, initializedListener);

        teacherPaidCourseModel.getCourseDemoVideo();
        DebugLog.log();
        name.setText(teacherPaidCourseModel.getCourseName());
        boolean readMore = ReadMoreUtils.enabled;
        // The description goes through ReadMoreUtils with a limit of 500.
        ReadMoreUtils.setReadMoreText(teacherPaidCourseModel.getCourseDescription(), description, 500, null);
        // Each count string is passed together with its suffix, such as a video count with "
        // Videos".
        PreferenceUtils.setCountText(video, teacherPaidCourseModel.getVideoCount(), " Videos");
        PreferenceUtils.setCountText(pdf, teacherPaidCourseModel.getPdfCount(), " Course PDF");
        PreferenceUtils.setCountText(test, teacherPaidCourseModel.getTestCount(), " Tests");
        price.setText(teacherPaidCourseModel.getPrice());
        // A feature row is shown only for non-null, non-empty text; null or "" leaves the row
        // hidden as onCreateView set it.
        if (teacherPaidCourseModel.getCourseFeature1() != null && !teacherPaidCourseModel.getCourseFeature1().isEmpty()) {
            feature1.setVisibility(View.VISIBLE);
            feature1.setText(teacherPaidCourseModel.getCourseFeature1());
        }
        if (teacherPaidCourseModel.getCourseFeature2() != null && !teacherPaidCourseModel.getCourseFeature2().isEmpty()) {
            feature2.setVisibility(View.VISIBLE);
            feature2.setText(teacherPaidCourseModel.getCourseFeature2());
        }
        if (teacherPaidCourseModel.getCourseFeature3() != null && !teacherPaidCourseModel.getCourseFeature3().isEmpty()) {
            feature3.setVisibility(View.VISIBLE);
            feature3.setText(teacherPaidCourseModel.getCourseFeature3());
        }
        if (teacherPaidCourseModel.getCourseFeature4() != null && !teacherPaidCourseModel.getCourseFeature4().isEmpty()) {
            feature4.setVisibility(View.VISIBLE);
            feature4.setText(teacherPaidCourseModel.getCourseFeature4());
        }
        if (teacherPaidCourseModel.getCourseFeature5() != null && !teacherPaidCourseModel.getCourseFeature5().isEmpty()) {
            feature5.setVisibility(View.VISIBLE);
            feature5.setText(teacherPaidCourseModel.getCourseFeature5());
        }

        // Counts arrive as strings and are parsed: "0" hides the section, "3" shows it, and text
        // that is not an integer makes parseInt throw NumberFormatException.
        if (Integer.parseInt(teacherPaidCourseModel.getPdfCount()) > 0) {
            pdfLayout.setVisibility(View.VISIBLE);
        } else {
            pdfLayout.setVisibility(View.GONE);
        }

        if (Integer.parseInt(teacherPaidCourseModel.getVideoCount()) > 0) {
            videoLayout.setVisibility(View.VISIBLE);
        } else {
            videoLayout.setVisibility(View.GONE);
        }

        if (Integer.parseInt(teacherPaidCourseModel.getTestCount()) > 0) {
            testLayout.setVisibility(View.VISIBLE);
        } else {
            testLayout.setVisibility(View.GONE);
        }
        // The request-demo entry is hidden once a course is shown, so its dialog can only be
        // opened before setView runs.
        requestDemo.setVisibility(View.GONE);
        "0".equals(String.valueOf(teacherPaidCourseModel.getIsPaid()));
    }

    @Override
    public void openOTPDialog() {
        // Built on each call and not cancelable, so only the submit and cancel buttons close it.
        checkOTPDialog = new Dialog(getActivity());
        checkOTPDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        PreferenceUtils.setDialogWindow(checkOTPDialog.getWindow(), 0);
        checkOTPDialog.setContentView(R.layout.dialog_otp_check);
        checkOTPDialog.setCancelable(false);
        otpSubmit = checkOTPDialog.findViewById(R.id.otp_submit);
        otpTextView = checkOTPDialog.findViewById(R.id.otp_view);
        cancelOtpDialog = checkOTPDialog.findViewById(R.id.cancel);
        txtOTPNumber = checkOTPDialog.findViewById(R.id.txt_otp_number);

        String otpMessage = getResources().getString(R.string.otp_message);
        txtOTPNumber.setText(otpMessage);
        checkOTPDialog.show();

        // One listener class serves both buttons, told apart by 0 for submit and 1 for cancel.
        otpSubmit.setOnClickListener(new OtpDialogClickListener(this, 0));

        cancelOtpDialog.setOnClickListener(new OtpDialogClickListener(this, 1));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onPause, onStop and onDestroy all call hideDialog, so leaving the screen closes the
        // payment sheet.
        hideDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
        hideDialog();
    }

    @Override
    public void hideOTPDialog() {
        // Needs openOTPDialog to have run, since checkOTPDialog is only created there; after
        // dismissing, it finishes the host activity.
        checkOTPDialog.dismiss();
        getActivity().finish();
    }

    @Override
    public void showCouponMessage(DiscountModel discountModel, DiscountRequestModel discountModels) {
        // Closes the progress dialog first; a null discountModel means the coupon was rejected,
        // any other value means it was accepted.
        dismissDialog();
        if (discountModel == null) {
            // On rejection the input hides and the message row shows a red icon, red text and the
            // invalid-coupon string.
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
        String text = getResources().getString(R.string.coupon_applied_successfully);
        // The success text is joined with " - " and the coupon's own message from discountModel.
        PreferenceUtils.setSpannedText(text, " - ", discountModel.getCouponMessage(), couponMessage);
    }

    @Override
    public void onStop() {
        super.onStop();
        hideDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground resets the discount state, while the sheet itself was
        // already closed in onPause.
        paymentViewModel.resetDiscountModel();
    }

    @Override
    public void showDialog() {
        // Shows the dialog created in onCreateView, then sets its message and stops the user from
        // cancelling it.
        pDialog.show();
        pDialog.setMessage(getResources().getString(R.string.please_wait));
        pDialog.setCancelable(false);
    }

    @Override
    public void dismissDialog() {
        // The null and isShowing checks let this run at any time, as showCouponMessage does first.
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    public void hideDialog() {
        // Same guard as dismissDialog, so the lifecycle callbacks can call it before any sheet was
        // opened.
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
    }

    /**
     * Holds the listener built in setView; null before that.
     */
    OnInitializedListener onInitializedListener;
}
