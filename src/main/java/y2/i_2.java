package y2;

/** A size or offset packed into one long (x or width in the high 32 bits). */
public final class i_2 {
    private i_2() {
    }

    /** Whether two packed values are the same. */
    public static boolean a(long first, long second) {
        return first == second;
    }
}
