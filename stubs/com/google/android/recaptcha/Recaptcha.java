// Stand-in for reCAPTCHA Enterprise (com.google.android.recaptcha, not served by Maven): a plain client
// so the code runs. There is no reCAPTCHA service here, so every token request fails with
// RecaptchaException and the caller takes its failure path.
package com.google.android.recaptcha;

import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Recaptcha {
    private Recaptcha() {
    }

    public static Task<RecaptchaTasksClient> getTasksClient(Application application, String siteKey) {
        RecaptchaTasksClient client = action -> Tasks.forException(
                new RecaptchaException("reCAPTCHA is not available: no token for " + action + " (site key " + siteKey + ")"));
        return Tasks.forResult(client);
    }
}
