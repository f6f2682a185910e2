package rippletype;

import ripplelistener.RippleUpdateListener;

/**
 * A ripple animation whose frame values are held in values: color values for a color run,
 * a coordinate for a slide, a coordinate range for a worm.
 */
public class RippleColorTarget {
    public final Object values;
    public final RippleUpdateListener listener;

    public RippleColorTarget(Object values, RippleUpdateListener listener) {
        this.values = values;
        this.listener = listener;
    }
}
