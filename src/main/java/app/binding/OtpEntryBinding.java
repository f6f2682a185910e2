/*
 * Keeps the icon and OtpTextView of an OTP entry card as passed by the caller, and looks nothing
 * up itself.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import in.aabhasjindal.otptextview.OtpTextView;

/// Icon + OTP text input + submit button.
public final class OtpEntryBinding {

    public final OtpTextView otpView;
    public final ImageView icon;

    public OtpEntryBinding(CardView root, ImageView icon, OtpTextView otpView, Button submitButton) {
        this.icon = icon;
        this.otpView = otpView;
    }
}
