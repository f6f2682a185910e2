package formatting;

/** String joining for error messages. */
public final class StringParts {
    private StringParts() {
    }

    /** Joins the parts into one string, e.g. join("the master key ", alias, " exists"). */
    public static String join(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
