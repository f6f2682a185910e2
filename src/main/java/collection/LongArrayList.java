package collection;

/** A growable list of longs: content holds the values, the first size of them in use. */
public final class LongArrayList {
    public long[] content;
    public int size;

    public LongArrayList(int initialCapacity) {
        this.content = new long[initialCapacity];
    }
}
