package store;

/** The counter array every empty counter map shares, so that an empty map allocates none. */
public final class Counters {
    public static final long[] values = new long[0];

    private Counters() {
    }
}
