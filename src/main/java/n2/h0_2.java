package n2;

import q2.t_2;
import q2.v_2;

/**
 * A text style. Sizes are packed text units (0 = unspecified); defaults is the mask of the
 * values the caller left at their defaults.
 */
public final class h0_2 {
    public final long fontSize;
    public final t_2 fontWeight;
    public final v_2 fontFamily;
    public final long letterSpacing;
    public final long lineHeight;
    public final int defaults;

    public h0_2(long fontSize, t_2 fontWeight, v_2 fontFamily, long letterSpacing, long lineHeight, int defaults) {
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.defaults = defaults;
    }
}
