package util;

/** Enum constants passed as numbers count from 1; ordinal gives the 0-based position. */
public final class EnumSupport {
    private EnumSupport() {
    }

    public static int ordinal(int value) {
        return value - 1;
    }
}
