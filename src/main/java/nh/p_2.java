package nh;

import q0.c1_2;
import q0.t0_2;

/**
 * A scroll state driven by a delta function (a), remembering whether the last scroll went
 * forward (e) or backward (f).
 */
public final class p_2 {
    public final Object a;
    public final c1_2 e = new t0_2(Boolean.FALSE);
    public final c1_2 f = new t0_2(Boolean.FALSE);

    public p_2(Object onDelta) {
        this.a = onDelta;
    }
}
