package rippletype;

import ripplelistener.RippleUpdateListener;

/** A ripple animation that fades. */
public class RippleAlphaTarget {
    public static class AlphaValue {
        public int alpha;
    }

    public final AlphaValue alphaValue = new AlphaValue();
    public final RippleUpdateListener listener;

    public RippleAlphaTarget(RippleUpdateListener listener) {
        this.listener = listener;
    }
}
