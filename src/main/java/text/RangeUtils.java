package text;

/** Offsets in styled text. */
public final class RangeUtils {
    /** The character that stands in the text for an inline placeholder. */
    public static final int MARKER = '\uFFFC';

    private RangeUtils() {
    }

    /**
     * Whether [lStart, lEnd) and [rStart, rEnd) share text. An empty range counts when it sits
     * inside the other one.
     */
    public static boolean intersects(int lStart, int lEnd, int rStart, int rEnd) {
        return Math.max(lStart, rStart) < Math.min(lEnd, rEnd)
                || contains(lStart, lEnd, rStart, rEnd)
                || contains(rStart, rEnd, lStart, lEnd);
    }

    private static boolean contains(int baseStart, int baseEnd, int targetStart, int targetEnd) {
        return baseStart <= targetStart && targetEnd <= baseEnd
                && (baseEnd != targetEnd || (targetStart == targetEnd) == (baseStart == baseEnd));
    }
}
