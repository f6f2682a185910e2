/*
 * Touch listener that either stops the parent from intercepting the gesture (type 0) or forwards
 * the view and event to the static OTP field touch handler of one of two screens, chosen by type
 * code.
 */
package app.config;

import android.view.MotionEvent;
import android.view.View;

import com.tornevo.core.activity.OTPAuthenticationActivity;
import com.tornevo.core.activity.OtpAuthenticationNewFlow;

public final class ForwardingTouchListener implements View.OnTouchListener {
    // Selects which touch handler this instance forwards to.
    public final int type;

    public ForwardingTouchListener(int type) {
        this.type = type;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.type) {
            case 0:
                // Returning false leaves the event for the view's own handling; getParent() must
                // not be null here.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            case 1:
                return OTPAuthenticationActivity.onOtpFieldTouch(view, event);
            default:
                return OtpAuthenticationNewFlow.onOtpFieldTouch(view, event);
        }
    }
}
