package pr;

/** Hex digits. */
public final class HexDigits {
    private HexDigits() {
    }

    /** The value of a hex digit (0-9, a-f, A-F); anything else fails. */
    public static int valueOf(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            return c - 'a' + 10;
        }
        if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        }
        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }
}
