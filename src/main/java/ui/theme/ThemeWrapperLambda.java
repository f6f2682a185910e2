/*
 * Function2 stored by AppTheme.ProvideAppTheme on its scope; invoke calls ProvideAppTheme again
 * with the captured darkTheme, dynamicColor and modifier and flags from p_2.z(385), then returns
 * Unit.
 */
package ui.theme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.k_2;
import q0.p_2;

import y0.d_2;

public final class ThemeWrapperLambda implements Function2 {
    /**
     * Holds the values left after ProvideAppTheme's default step, not necessarily the caller's own
     * arguments.
     */
    public final boolean darkTheme;
    public final boolean dynamicColor;
    public final d_2 modifier;

    public ThemeWrapperLambda(boolean darkTheme, boolean dynamicColor, d_2 modifier, int i2) {
        this.darkTheme = darkTheme;
        this.dynamicColor = dynamicColor;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        k_2 currentComposer = (k_2) composer;
        int updatedFlags = p_2.z(385);
        AppTheme.ProvideAppTheme(this.darkTheme, this.dynamicColor, this.modifier, currentComposer, updatedFlags);
        return Unit.INSTANCE;
    }
}
