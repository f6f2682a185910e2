package dk;

/** String building helpers. */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** A builder that starts with text. */
    public static StringBuilder startingWith(String text) {
        StringBuilder sb = new StringBuilder();
        sb.append(text);
        return sb;
    }
}
