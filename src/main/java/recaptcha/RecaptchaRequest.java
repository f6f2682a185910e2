package recaptcha;

import com.google.android.gms.tasks.Task;

/** A call that needs a reCAPTCHA token: proceed sends it with the token obtained ("NO_RECAPTCHA" when none was). */
public interface RecaptchaRequest {
    Task<?> proceed(String recaptchaToken);
}
