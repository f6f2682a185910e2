package dk;

/** String building helpers. */
public final class d_2 {
    private d_2() {
    }

    /** A builder that starts with text. */
    public static StringBuilder u(String text) {
        StringBuilder sb = new StringBuilder();
        sb.append(text);
        return sb;
    }
}
