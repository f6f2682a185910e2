package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import in.aabhasjindal.otptextview.OtpTextView;

public final class OtpDialogBinding2 {
    public final LinearLayout root;
    public final TextView cancel;
    public final TextView otpSubmit;
    public final OtpTextView otpView;
    public final TextView txtOtpNumber;

    public OtpDialogBinding2(LinearLayout root, TextView cancel, TextView otpSubmit, OtpTextView otpView, TextView txtOtpNumber) {
        this.root = root;
        this.cancel = cancel;
        this.otpSubmit = otpSubmit;
        this.otpView = otpView;
        this.txtOtpNumber = txtOtpNumber;
    }
}
