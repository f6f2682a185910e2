package app.api;

import android.util.Log;

/**
 * The debug log of a database connection: R() tells whether debug lines are written, C() writes
 * one, with its cause when there is one.
 */
public final class g_2 {
    private final String tag;
    private final boolean debug;

    public g_2(String tag, boolean debug) {
        this.tag = tag;
        this.debug = debug;
    }

    public boolean R() {
        return debug;
    }

    public void C(Throwable cause, String message) {
        if (debug) {
            Log.d(tag, message, cause);
        }
    }
}
