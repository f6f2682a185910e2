package text;

/** Joins strings and values into messages and names. */
public final class ClassNameUtils {

    private ClassNameUtils() {
    }

    /** first followed by second. */
    public static String concat(String first, String second) {
        return first + second;
    }

    /** A builder holding first, second and third, for callers that append more. */
    public static StringBuilder concat(String first, String second, String third) {
        return newBuilder(first, second, third);
    }

    /** A builder holding first, second and third, for callers that append more. */
    public static StringBuilder newBuilder(String first, String second, String third) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder;
    }

    /** prefix followed by value, e.g. "connection failed: unknown status code 1006". */
    public static String concatInt(int value, String prefix) {
        return prefix + value;
    }

    /** prefix followed by value, e.g. "Compressed_1700000000000". */
    public static String join(long value, String prefix) {
        return prefix + value;
    }
}
