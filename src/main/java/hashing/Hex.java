package hashing;

/** Lower-case hex digits and a shared buffer for a SHA-256 digest (32 bytes, 64 characters). */
public final class Hex {
    public static final char[] digits = "0123456789abcdef".toCharArray();
    public static final char[] buffer = new char[64];

    private Hex() {
    }
}
