package f5;

/** Two-part string joins shared by the code (a message and its subject, a base URL and its closing "/"). */
public final class a_2 {
    private a_2() {
    }

    /** prefix followed by value. */
    public static String p(String prefix, Object value) {
        return prefix + value;
    }

    /** base followed by suffix. */
    public static String A(String base, String suffix) {
        return base + suffix;
    }
}
