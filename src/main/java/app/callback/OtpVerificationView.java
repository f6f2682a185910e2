/*
 * Declares callbacks for a verified OTPSignInResponse, an incorrect OTP, and a message once the
 * OTP is sent.
 */
package app.callback;

import com.tornevo.core.model.OTPSignInResponse;

public interface OtpVerificationView extends BaseView {
    void verifiedSuccessfully(OTPSignInResponse response);
    void inCorrectOTP();
    void OTPSentSuccessfully(String message);
}
