// Stand-in for reCAPTCHA Enterprise (com.google.android.recaptcha, not served by Maven): a failed
// reCAPTCHA request.
package com.google.android.recaptcha;

public class RecaptchaException extends Exception {
    public RecaptchaException(String message) {
        super(message);
    }
}
