package com.tornevo.core.fragment;

import android.view.View;

/** UpCourseDetailFragment's demo code dialog: 0 submits the code entered, 1 closes the dialog. */
public final class OtpDialogClickListener implements View.OnClickListener {
    private final UpCourseDetailFragment fragment;
    private final int kind;

    public OtpDialogClickListener(UpCourseDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            UpCourseDetailFragment.getCourseViewModel(fragment).verifyOtp(UpCourseDetailFragment.getCourseDetailFragment(fragment),
                    UpCourseDetailFragment.getOtpTextView(fragment).getOTP());
        } else {
            UpCourseDetailFragment.getCheckOTPDialog(fragment).dismiss();
        }
    }
}
