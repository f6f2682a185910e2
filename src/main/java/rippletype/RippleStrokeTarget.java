package rippletype;

import rippledata.RippleColorValues;
import ripplelistener.RippleUpdateListener;

/** A ripple animation that changes color, radius and stroke width together. */
public class RippleStrokeTarget {
    public static class StrokeValues extends RippleColorValues {
        public int radius;
        public int radiusReverse;
        public int stroke;
        public int strokeReverse;
    }

    public final StrokeValues colorRadiusStrokeValues = new StrokeValues();
    public final RippleUpdateListener listener;

    public RippleStrokeTarget(RippleUpdateListener listener) {
        this.listener = listener;
    }
}
