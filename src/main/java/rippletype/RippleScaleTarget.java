package rippletype;

import rippledata.RippleColorValues;
import ripplelistener.RippleUpdateListener;

/** A ripple animation that changes color and scale together. */
public class RippleScaleTarget {
    public static class ScaleValues extends RippleColorValues {
        public int scale;
        public int scaleReverse;
    }

    public final ScaleValues colorScaleValues = new ScaleValues();
    public final RippleUpdateListener listener;

    public RippleScaleTarget(RippleUpdateListener listener) {
        this.listener = listener;
    }
}
