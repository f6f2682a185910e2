package oc;

/** String building helpers. */
public final class c_2 {
    private c_2() {
    }

    /** Appends value and then suffix to builder and returns the whole text. */
    public static String j(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
