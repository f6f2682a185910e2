package textutil;

/** StringBuilder helpers. */
public final class Concat {
    private Concat() {
    }

    /** A builder holding first followed by second, ready for more. */
    public static StringBuilder builder(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
