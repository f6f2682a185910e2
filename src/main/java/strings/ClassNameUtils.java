package strings;

/** Builds names from a prefix and a value. */
public final class ClassNameUtils {
    private ClassNameUtils() {
    }

    /** prefix followed by value, e.g. "Compressed_1700000000000". */
    public static String join(long value, String prefix) {
        return prefix + value;
    }
}
