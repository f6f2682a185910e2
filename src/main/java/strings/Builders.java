package strings;

/** StringBuilder helpers. */
public final class Builders {
    private Builders() {
    }

    /** A builder that starts with text. */
    public static StringBuilder start(String text) {
        return new StringBuilder(text);
    }

    /** Appends value and suffix to builder and returns the whole text. */
    public static String appendAll(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
