package vh;

import q2.t_2;
import q2.y_2;

/** Builds resource fonts. */
public final class b_2 {
    private b_2() {
    }

    /**
     * Font from a resource. Bit 4 of defaults set means the style was left at its default
     * (normal); otherwise the font is the italic face.
     */
    public static y_2 a(int resId, t_2 weight, int defaults) {
        return new y_2(resId, weight, (defaults & 4) != 0 ? 0 : 1);
    }
}
