/*
 * Adds to BaseView success and error callbacks for sending and verifying an OTP.
 */
package app.callback;

public interface OtpView extends BaseView {
    void otpSent(String message);

    void otpSentError(String message);

    void otpVerified();

    void otpVerifyError(String message);
}
