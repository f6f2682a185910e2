package f5;

public final class ClassNameUtils {
    private ClassNameUtils() {
    }

    /** Joins prefix, separator and value into one string, e.g. "Rs 499". */
    public static String concat(String prefix, String separator, Object value) {
        return prefix + separator + value;
    }
}
