package dq;

/** A progression of ints from a first value to a last one. */
public class g_2 extends e_2 {
    public g_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
