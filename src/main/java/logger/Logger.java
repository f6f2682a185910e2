package logger;

/** The work constraints' logger: one shared instance, and tags that carry the "WM-" prefix. */
public class Logger {

    private static final String TAG_PREFIX = "WM-";
    private static final int MAX_TAG_LENGTH = 23;
    private static final int MAX_PREFIXED_TAG_LENGTH = MAX_TAG_LENGTH - TAG_PREFIX.length();

    private static volatile Logger sLogger;

    public static Logger get() {
        if (sLogger == null) {
            synchronized (Logger.class) {
                if (sLogger == null) {
                    sLogger = new Logger();
                }
            }
        }
        return sLogger;
    }

    /** Prefixes the tag with "WM-", cutting it so the whole stays within logcat's 23 characters. */
    public static String tagWithPrefix(String tag) {
        int length = tag.length();
        StringBuilder withPrefix = new StringBuilder(MAX_TAG_LENGTH);
        withPrefix.append(TAG_PREFIX);
        if (length >= MAX_PREFIXED_TAG_LENGTH) {
            withPrefix.append(tag.substring(0, MAX_PREFIXED_TAG_LENGTH));
        } else {
            withPrefix.append(tag);
        }
        return withPrefix.toString();
    }
}
