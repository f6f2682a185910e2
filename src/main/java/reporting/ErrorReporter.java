package reporting;

import android.util.Log;

/** Records errors the app caught and carried on after. */
public final class ErrorReporter {
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    private ErrorReporter() {
    }

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.e("ErrorReporter", message);
    }
}
