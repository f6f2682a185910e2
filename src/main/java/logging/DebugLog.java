package logging;

import android.util.Log;

import java.util.ArrayDeque;

/**
 * The app's debug log. Its calls carry no message: each one records where it was made
 * (class, method and line of the caller) at its level, writes that to logcat and keeps the
 * last entries in a small buffer that {@link #dump()} prints and {@link #flush()} empties.
 */
public final class DebugLog {

    private static final String TAG = "DebugLog";
    private static final int BUFFER_SIZE = 100;
    private static final ArrayDeque<String> buffer = new ArrayDeque<>();

    private DebugLog() {
    }

    public static void log() { print(Log.DEBUG, null); }

    public static void log(String tag) { print(Log.DEBUG, tag); }

    public static void d() { print(Log.DEBUG, null); }

    public static void debug() { print(Log.DEBUG, null); }

    public static void logDebug() { print(Log.DEBUG, null); }

    public static void trace() { print(Log.VERBOSE, null); }

    public static void trace(String tag) { print(Log.VERBOSE, tag); }

    public static void mark() { print(Log.VERBOSE, null); }

    public static void tag(String tag) { print(Log.DEBUG, tag); }

    public static void info() { print(Log.INFO, null); }

    public static void logInfo() { print(Log.INFO, null); }

    public static void logCurrentState() { print(Log.INFO, null); }

    public static void warn() { print(Log.WARN, null); }

    public static void logUnhandledCase() { print(Log.WARN, null); }

    public static void logMissingTrack() { print(Log.WARN, null); }

    public static void e() { print(Log.ERROR, null); }

    public static void loge() { print(Log.ERROR, null); }

    public static void error() { print(Log.ERROR, null); }

    public static void logError() { print(Log.ERROR, null); }

    public static void logException() { print(Log.ERROR, null); }

    public static void logAddDoubt() { print(Log.DEBUG, null); }

    public static void logAudioSize() { print(Log.DEBUG, null); }

    /** Prints the buffered entries to logcat. */
    public static void dump() {
        synchronized (buffer) {
            for (String line : buffer) {
                Log.println(Log.DEBUG, TAG, line);
            }
        }
    }

    /** Prints the buffered entries and empties the buffer. */
    public static void flush() {
        synchronized (buffer) {
            dump();
            buffer.clear();
        }
    }

    /** Empties the buffer without printing it. */
    public static void clear() {
        synchronized (buffer) {
            buffer.clear();
        }
    }

    public static void c() { print(Log.DEBUG, null); }

    private static void print(int priority, String tag) {
        String where = caller();
        synchronized (buffer) {
            if (buffer.size() == BUFFER_SIZE) {
                buffer.removeFirst();
            }
            buffer.addLast(tag == null ? where : tag + " " + where);
        }
        Log.println(priority, tag == null ? TAG : tag, where);
    }

    private static String caller() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        // [0] caller(), [1] print(), [2] the public method, [3] its caller.
        if (stack.length > 3) {
            StackTraceElement el = stack[3];
            return el.getClassName() + "." + el.getMethodName() + ":" + el.getLineNumber();
        }
        return "?";
    }
}
