// Stand-in for reCAPTCHA Enterprise (com.google.android.recaptcha, not served by Maven): asks for
// tokens.
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;

public interface RecaptchaTasksClient {
    /** A token for the action. */
    Task<String> executeTask(RecaptchaAction action);
}
