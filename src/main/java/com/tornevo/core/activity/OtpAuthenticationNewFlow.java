package com.tornevo.core.activity;

import android.view.MotionEvent;
import android.view.View;

/** The newer OTP screen: the same verification, with its own OTP-field touch handler. */
public class OtpAuthenticationNewFlow extends OTPAuthenticationActivity {

    @Override
    protected int touchListenerType() {
        return 2;
    }

    /** A tap on the OTP field focuses it and brings up the keyboard. */
    public static boolean onOtpFieldTouch(View view, MotionEvent event) {
        return OTPAuthenticationActivity.onOtpFieldTouch(view, event);
    }
}
