package trees;

/** Shared helpers of the data tree code: the digits used to write hashes in hex. */
public final class Utilities {
    public static final char[] HEX_CHARS = "0123456789abcdef".toCharArray();

    private Utilities() {
    }
}
