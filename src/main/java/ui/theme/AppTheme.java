/*
 * Chooses a color scheme and passes it, with AppTypography.typography and the given modifier, to
 * f0_2.b, but only when composer.O returns true. Unless bit 0 of $changed is set and composer.y()
 * is false, darkTheme comes from the system night mode and dynamicColor is forced on. With
 * dynamicColor on SDK 31 or later, the scheme is built from android.R.color.system_* resources on
 * API 34 and later, or from fields of w0_2.d's result below that; otherwise one of the two static
 * schemes is used. Finally a ThemeWrapperLambda holding the resolved arguments is stored on the
 * scope composer.r() returns.
 */
package ui.theme;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import androidx.compose.material3.f0_2;
import androidx.compose.material3.i_2;
import androidx.compose.material3.k_2;
import androidx.compose.material3.r2_2;
import androidx.compose.material3.w0_2;

import e2.m0_2;

import q0.o1_2;
import q0.o_2;

import y0.d_2;

/**
 * Holds only static members: the two fallback schemes, built once when the class is initialised,
 * and ProvideAppTheme.
 */
public abstract class AppTheme {
    /**
     * Fallback dark scheme from k_2.b, the same factory every dark branch below uses; the 1st, 6th
     * and 10th arguments are AppColors' dark primary, secondary and tertiary, and every other
     * color argument is 0L.
     */
    public static final i_2 darkColorScheme = k_2.b(AppColors.darkPrimary, 0L, 0L, 0L, 0L, AppColors.darkSecondary, 0L, 0L, 0L, AppColors.darkTertiary, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            -546, 65535);
    /**
     * Light counterpart built through k_2.e, the factory the light branches use, with AppColors'
     * light colors in the same three positions and 0L elsewhere.
     */
    public static final i_2 lightColorScheme = k_2.e(AppColors.lightPrimary, 0L, 0L, 0L, 0L, AppColors.lightSecondary, 0L, 0L, 0L, AppColors.lightTertiary, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            -546, 65535);

    /**
     * darkTheme and dynamicColor act as defaults that may be replaced, modifier goes through
     * unchanged to f0_2.b, and $changed is read bit by bit below; every path calls composer.Y
     * first and composer.r() last.
     */
    public static final void ProvideAppTheme(boolean darkTheme, boolean dynamicColor, d_2 modifier, q0.k_2 $composer, int $changed) {
        // A $composer that is not an o_2 fails here with ClassCastException.
        o_2 composer = (o_2) $composer;
        composer.Y(1760002941);
        // 0x32 sets bits 0x02, 0x10 and 0x20 on top of $changed, so only bits 0x01 and 0x80 of the
        // caller's flags can change the test on the next line; for example, $changed 0 gives dirty
        // 0x32.
        int dirty = $changed | 0x32;
        // dirty & 0x93 keeps bits 0x80, 0x10, 0x02 and 0x01, and with 0x10 and 0x02 forced on it
        // equals 146 (0x92) only when $changed has 0x80 set and 0x01 clear. Example: $changed 0x80
        // gives 0xB2 & 0x93 = 0x92, so the second argument is false; $changed 0 gives 0x12, so it
        // is true. The first argument equals $changed & 1.
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            composer.T();
            // The caller's values survive only when bit 0 of $changed is set and composer.y() is
            // false; in every other case both parameters are overwritten, so with $changed 0 the
            // darkTheme and dynamicColor passed in have no effect.
            if (($changed & 1) != 0 && !composer.y()) {
                composer.R();
            } else {
                // Defaults: follow the system night mode and use dynamic colors
                darkTheme = (((Configuration) composer.j(m0_2.a)).uiMode & 0x30) == 32;
                // Because this path forces dynamicColor on, a default run on SDK 31 or later
                // always takes the dynamic branch below.
                dynamicColor = true;
            }
            composer.q();
            int sdk;
            i_2 colorScheme;
            // sdk is assigned only when dynamicColor is true, because && skips its right side
            // after a false left side, and it is read only inside this branch. Example:
            // dynamicColor true, darkTheme true on SDK 33 reaches the dark w0_2.d fallback.
            if (dynamicColor && (sdk = Build.VERSION.SDK_INT) >= 31) {
                // Each of the three outer branches calls composer.W with its own constant and then
                // composer.p(false); here p(false) comes only after whichever of the four dynamic
                // sub-branches runs has set colorScheme.
                composer.W(-712831830);
                // The Context comes through composer.j with m0_2.b, the same call that reads the
                // Configuration above with m0_2.a.
                Context context = (Context) composer.j(m0_2.b);
                if (darkTheme) {
                    if (sdk >= 34) {
                        // The API 34 check keeps these android.R.color.system_* reads, each passed
                        // through w0_2.e, to API 34 and later; below that, the fallback reads
                        // fields of w0_2.d's result instead.
                        long primary = w0_2.e(context, android.R.color.system_primary_dark);
                        long onPrimary = w0_2.e(context, android.R.color.system_on_primary_dark);
                        long primaryContainer = w0_2.e(context, android.R.color.system_primary_container_dark);
                        long onPrimaryContainer = w0_2.e(context, android.R.color.system_on_primary_container_dark);
                        // The inverse roles read the opposite theme: inversePrimary takes
                        // system_primary_light here, and inverseSurface and inverseOnSurface take
                        // the _light surface ids.
                        long inversePrimary = w0_2.e(context, android.R.color.system_primary_light);
                        long secondary = w0_2.e(context, android.R.color.system_secondary_dark);
                        long onSecondary = w0_2.e(context, android.R.color.system_on_secondary_dark);
                        long secondaryContainer = w0_2.e(context, android.R.color.system_secondary_container_dark);
                        long onSecondaryContainer = w0_2.e(context, android.R.color.system_on_secondary_container_dark);
                        long tertiary = w0_2.e(context, android.R.color.system_tertiary_dark);
                        long onTertiary = w0_2.e(context, android.R.color.system_on_tertiary_dark);
                        long tertiaryContainer = w0_2.e(context, android.R.color.system_tertiary_container_dark);
                        long onTertiaryContainer = w0_2.e(context, android.R.color.system_on_tertiary_container_dark);
                        long background = w0_2.e(context, android.R.color.system_background_dark);
                        long onBackground = w0_2.e(context, android.R.color.system_on_background_dark);
                        long surface = w0_2.e(context, android.R.color.system_surface_dark);
                        long onSurface = w0_2.e(context, android.R.color.system_on_surface_dark);
                        long surfaceVariant = w0_2.e(context, android.R.color.system_surface_variant_dark);
                        long onSurfaceVariant = w0_2.e(context, android.R.color.system_on_surface_variant_dark);
                        long inverseSurface = w0_2.e(context, android.R.color.system_surface_light);
                        long inverseOnSurface = w0_2.e(context, android.R.color.system_on_surface_light);
                        long outline = w0_2.e(context, android.R.color.system_outline_dark);
                        long outlineVariant = w0_2.e(context, android.R.color.system_outline_variant_dark);
                        long surfaceBright = w0_2.e(context, android.R.color.system_surface_bright_dark);
                        long surfaceDim = w0_2.e(context, android.R.color.system_surface_dim_dark);
                        long surfaceContainer = w0_2.e(context, android.R.color.system_surface_container_dark);
                        long surfaceContainerHigh = w0_2.e(context, android.R.color.system_surface_container_high_dark);
                        long surfaceContainerHighest = w0_2.e(context, android.R.color.system_surface_container_highest_dark);
                        long surfaceContainerLow = w0_2.e(context, android.R.color.system_surface_container_low_dark);
                        long surfaceContainerLowest = w0_2.e(context, android.R.color.system_surface_container_lowest_dark);
                        // The argument order of k_2.b is shared by all four dynamic calls: the
                        // 20th argument re-reads system_primary_dark, the same resource as
                        // primary, the 25th is 0L, and the 33rd to 44th take the twelve *_fixed
                        // ids read inline.
                        colorScheme = k_2.b(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                                secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                                tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface,
                                surfaceVariant, onSurfaceVariant, w0_2.e(context, android.R.color.system_primary_dark),
                                inverseSurface, inverseOnSurface, outline, outlineVariant, 0L, surfaceBright,
                                surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow,
                                surfaceContainerLowest, surfaceDim, w0_2.e(context, android.R.color.system_primary_fixed),
                                w0_2.e(context, android.R.color.system_primary_fixed_dim),
                                w0_2.e(context, android.R.color.system_on_primary_fixed),
                                w0_2.e(context, android.R.color.system_on_primary_fixed_variant),
                                w0_2.e(context, android.R.color.system_secondary_fixed),
                                w0_2.e(context, android.R.color.system_secondary_fixed_dim),
                                w0_2.e(context, android.R.color.system_on_secondary_fixed),
                                w0_2.e(context, android.R.color.system_on_secondary_fixed_variant),
                                w0_2.e(context, android.R.color.system_tertiary_fixed),
                                w0_2.e(context, android.R.color.system_tertiary_fixed_dim),
                                w0_2.e(context, android.R.color.system_on_tertiary_fixed),
                                w0_2.e(context, android.R.color.system_on_tertiary_fixed_variant), 331350016, 0);
                    } else {
                        // Below API 34 every role comes from a field of w0_2.d(context), and which
                        // field depends on the theme: this dark branch reads palette.x for primary
                        // and palette.y for inversePrimary, while the light fallback reads them
                        // the other way round.
                        r2_2 palette = w0_2.d(context);
                        long primary = palette.x;
                        long onPrimary = palette.A;
                        long primaryContainer = palette.z;
                        long onPrimaryContainer = palette.w;
                        long inversePrimary = palette.y;
                        long secondary = palette.E;
                        long onSecondary = palette.H;
                        long secondaryContainer = palette.G;
                        long onSecondaryContainer = palette.D;
                        long tertiary = palette.L;
                        long onTertiary = palette.O;
                        long tertiaryContainer = palette.N;
                        long onTertiaryContainer = palette.K;
                        long background = palette.s;
                        long onBackground = palette.g;
                        long surfaceVariant = palette.l;
                        // Only sixteen locals exist here, so values are reused: background and
                        // onBackground also fill the 16th and 17th arguments, primary the 20th,
                        // onBackground the 21st, surfaceVariant the 24th, background the 32nd, and
                        // the 33rd to 44th come from the primary, secondary and tertiary locals
                        // plus palette.B, palette.I and palette.P.
                        colorScheme = k_2.b(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                                secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                                tertiaryContainer, onTertiaryContainer, background, onBackground, background, onBackground,
                                surfaceVariant, palette.i, primary, onBackground, palette.o, palette.j, surfaceVariant,
                                palette.u, palette.m, palette.q, palette.p, palette.n, palette.r, palette.t, background,
                                onPrimaryContainer, primary, palette.B, primaryContainer, onSecondaryContainer, secondary,
                                palette.I, secondaryContainer, onTertiaryContainer, tertiary, palette.P, tertiaryContainer,
                                62914560, 0);
                    }
                } else if (sdk >= 34) {
                    // Same shape as the dark API 34 branch, with every id switched to its _light
                    // form, while inversePrimary and the inverse surface pair read the _dark ids.
                    long primary = w0_2.e(context, android.R.color.system_primary_light);
                    long onPrimary = w0_2.e(context, android.R.color.system_on_primary_light);
                    long primaryContainer = w0_2.e(context, android.R.color.system_primary_container_light);
                    long onPrimaryContainer = w0_2.e(context, android.R.color.system_on_primary_container_light);
                    long inversePrimary = w0_2.e(context, android.R.color.system_primary_dark);
                    long secondary = w0_2.e(context, android.R.color.system_secondary_light);
                    long onSecondary = w0_2.e(context, android.R.color.system_on_secondary_light);
                    long secondaryContainer = w0_2.e(context, android.R.color.system_secondary_container_light);
                    long onSecondaryContainer = w0_2.e(context, android.R.color.system_on_secondary_container_light);
                    long tertiary = w0_2.e(context, android.R.color.system_tertiary_light);
                    long onTertiary = w0_2.e(context, android.R.color.system_on_tertiary_light);
                    long tertiaryContainer = w0_2.e(context, android.R.color.system_tertiary_container_light);
                    long onTertiaryContainer = w0_2.e(context, android.R.color.system_on_tertiary_container_light);
                    long background = w0_2.e(context, android.R.color.system_background_light);
                    long onBackground = w0_2.e(context, android.R.color.system_on_background_light);
                    long surface = w0_2.e(context, android.R.color.system_surface_light);
                    long onSurface = w0_2.e(context, android.R.color.system_on_surface_light);
                    long surfaceVariant = w0_2.e(context, android.R.color.system_surface_variant_light);
                    long onSurfaceVariant = w0_2.e(context, android.R.color.system_on_surface_variant_light);
                    long inverseSurface = w0_2.e(context, android.R.color.system_surface_dark);
                    long inverseOnSurface = w0_2.e(context, android.R.color.system_on_surface_dark);
                    long outline = w0_2.e(context, android.R.color.system_outline_light);
                    long outlineVariant = w0_2.e(context, android.R.color.system_outline_variant_light);
                    long surfaceBright = w0_2.e(context, android.R.color.system_surface_bright_light);
                    long surfaceDim = w0_2.e(context, android.R.color.system_surface_dim_light);
                    long surfaceContainer = w0_2.e(context, android.R.color.system_surface_container_light);
                    long surfaceContainerHigh = w0_2.e(context, android.R.color.system_surface_container_high_light);
                    long surfaceContainerHighest = w0_2.e(context, android.R.color.system_surface_container_highest_light);
                    long surfaceContainerLow = w0_2.e(context, android.R.color.system_surface_container_low_light);
                    long surfaceContainerLowest = w0_2.e(context, android.R.color.system_surface_container_lowest_light);
                    // Built through k_2.e like lightColorScheme, with the same argument order as
                    // the dark API 34 call, including the re-read primary as the 20th argument and
                    // 0L as the 25th.
                    colorScheme = k_2.e(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                            secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                            tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface,
                            surfaceVariant, onSurfaceVariant, w0_2.e(context, android.R.color.system_primary_light),
                            inverseSurface, inverseOnSurface, outline, outlineVariant, 0L, surfaceBright,
                            surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow,
                            surfaceContainerLowest, surfaceDim, w0_2.e(context, android.R.color.system_primary_fixed),
                            w0_2.e(context, android.R.color.system_primary_fixed_dim),
                            w0_2.e(context, android.R.color.system_on_primary_fixed),
                            w0_2.e(context, android.R.color.system_on_primary_fixed_variant),
                            w0_2.e(context, android.R.color.system_secondary_fixed),
                            w0_2.e(context, android.R.color.system_secondary_fixed_dim),
                            w0_2.e(context, android.R.color.system_on_secondary_fixed),
                            w0_2.e(context, android.R.color.system_on_secondary_fixed_variant),
                            w0_2.e(context, android.R.color.system_tertiary_fixed),
                            w0_2.e(context, android.R.color.system_tertiary_fixed_dim),
                            w0_2.e(context, android.R.color.system_on_tertiary_fixed),
                            w0_2.e(context, android.R.color.system_on_tertiary_fixed_variant), 331350016, 0);
                } else {
                    // This light fallback reads more roles from the palette object than the dark
                    // one: onSurfaceVariant, the inverse pair, outline, outlineVariant, scrim and
                    // surfaceDim each get their own field.
                    r2_2 palette = w0_2.d(context);
                    long primary = palette.y;
                    long onPrimary = palette.v;
                    long primaryContainer = palette.w;
                    long onPrimaryContainer = palette.B;
                    long inversePrimary = palette.x;
                    long secondary = palette.F;
                    long onSecondary = palette.C;
                    long secondaryContainer = palette.D;
                    long onSecondaryContainer = palette.I;
                    long tertiary = palette.M;
                    long onTertiary = palette.J;
                    long tertiaryContainer = palette.K;
                    long onTertiaryContainer = palette.P;
                    long background = palette.b;
                    long onBackground = palette.r;
                    long surfaceVariant = palette.g;
                    long onSurfaceVariant = palette.l;
                    long inverseSurface = palette.o;
                    long inverseOnSurface = palette.d;
                    long outline = palette.k;
                    long outlineVariant = palette.i;
                    // scrim (palette.u) goes into the 25th argument, the one both API 34 calls
                    // pass as 0L; the dark fallback also passes palette.u there.
                    long scrim = palette.u;
                    long surfaceDim = palette.h;
                    // Reused locals here: background fills the surface pair and the 26th argument,
                    // primary the 20th and surfaceVariant the 29th; the 33rd to 44th mix the
                    // container and on-container locals and inversePrimary with palette.z, E, G, L
                    // and N.
                    colorScheme = k_2.e(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                            secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                            tertiaryContainer, onTertiaryContainer, background, onBackground, background, onBackground,
                            surfaceVariant, onSurfaceVariant, primary, inverseSurface, inverseOnSurface, outline,
                            outlineVariant, scrim, background, palette.e, palette.f, surfaceVariant, palette.c, palette.a,
                            surfaceDim, primaryContainer, inversePrimary, onPrimaryContainer, palette.z,
                            secondaryContainer, palette.E, onSecondaryContainer, palette.G, tertiaryContainer, palette.L,
                            onTertiaryContainer, palette.N, 62914560, 0);
                }
                composer.p(false);
            } else if (darkTheme) {
                // Without dynamic colors, or below SDK 31, a static scheme is used; composer.W and
                // composer.p(false) run back to back before it is assigned.
                composer.W(-854273012);
                composer.p(false);
                colorScheme = darkColorScheme;
            } else {
                composer.W(-854271987);
                composer.p(false);
                colorScheme = lightColorScheme;
            }
            // Every branch above assigns colorScheme before this call, which passes it with
            // AppTypography.typography and modifier to f0_2.b; the second argument is null.
            f0_2.b(colorScheme, null, AppTypography.typography, modifier, composer, 3456);
        } else {
            // When composer.O returns false, no scheme is chosen or passed on; only composer.R()
            // runs, and the parameters keep the caller's values for the lambda below.
            composer.R();
        }

        // composer.r() runs on both paths; when it returns a scope, that scope's d field gets a
        // lambda that calls this method again.
        o1_2 scope = composer.r();
        if (scope != null) {
            // The lambda captures darkTheme and dynamicColor after any default reassignment above,
            // so it holds the resolved values, not necessarily the caller's, along with modifier.
            scope.d = new ThemeWrapperLambda(darkTheme, dynamicColor, modifier, $changed);
        }
    }
}
