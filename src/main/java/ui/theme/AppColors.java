package ui.theme;

/**
 * The theme's key colours, as packed colour values (the ARGB colour in the upper 32 bits): the
 * purple, purple-grey and pink of the standard Material 3 palette, light and dark variants.
 */
public final class AppColors {
    public static final long darkPrimary = pack(0xFFD0BCFF);
    public static final long darkSecondary = pack(0xFFCCC2DC);
    public static final long darkTertiary = pack(0xFFEFB8C8);
    public static final long lightPrimary = pack(0xFF6650A4);
    public static final long lightSecondary = pack(0xFF625B71);
    public static final long lightTertiary = pack(0xFF7D5260);

    private AppColors() {
    }

    private static long pack(int argb) {
        return ((long) argb & 0xFFFFFFFFL) << 32;
    }
}
