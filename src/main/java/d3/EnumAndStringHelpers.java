package d3;

/**
 * Helpers for enums kept as ints (1 for the first constant, 2 for the second, ...; 0 for null),
 * and a string join.
 */
public final class EnumAndStringHelpers {
    private EnumAndStringHelpers() {
    }

    /** The constants of an enum with count constants: 1 .. count. */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** The ordinal of a constant; a null (0) constant throws. */
    public static int ordinal(int constant) {
        if (constant == 0) {
            throw new NullPointerException("null constant");
        }
        return constant - 1;
    }

    /** A builder holding first followed by second. */
    public static StringBuilder builderOf(String first, String second) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        return sb;
    }
}
