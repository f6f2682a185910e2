package text;

/** String helpers. */
public final class StringUtils {
    private StringUtils() {
    }

    /** Every occurrence of oldValue replaced with newValue. */
    public static String replace(String value, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(value, oldValue, newValue, false);
    }

    /** The number the text holds, or null when it is not a whole number. */
    public static Long toLongOrNull(String value) {
        return kotlin.text.StringsKt.toLongOrNull(value);
    }
}
