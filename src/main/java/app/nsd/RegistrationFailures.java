package app.nsd;

import android.util.Log;

/** Where NsdRegistrationListener sends a failed (or renamed) service registration. */
final class RegistrationFailures {
    private static final String TAG = "NsdRegistration";

    private RegistrationFailures() {
    }

    static void report(String message) {
        Log.w(TAG, message);
    }
}
