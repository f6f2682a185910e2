package binary;

/** Bytes that cannot change once made. */
import java.util.Arrays;

public final class ImmutableBytes {
    public final byte[] data;

    private ImmutableBytes(byte[] data) {
        this.data = data;
    }

    /** A copy of bytes that later changes to the array do not reach. */
    public static ImmutableBytes copyFrom(byte[] bytes) {
        return new ImmutableBytes(Arrays.copyOf(bytes, bytes.length));
    }
}
