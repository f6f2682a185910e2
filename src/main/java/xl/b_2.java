package xl;

/** An inclusive range of ints, from h to i. */
public final class b_2 {
    public final int h;
    public final int i;

    public b_2(int first, int last) {
        this.h = first;
        this.i = last;
    }

    /** A copy of another range. */
    public b_2(b_2 other) {
        this(other.h, other.i);
    }
}
