package animationtype;

import animationdata.StrokeValues;
import animationlistener.ShapeUpdateListener;

/** A colour, radius and stroke animation of a shape. */
public class StrokeAnimationTarget {
    public final StrokeValues colorRadiusStrokeValues = new StrokeValues();
    public final ShapeUpdateListener listener;

    public StrokeAnimationTarget(ShapeUpdateListener listener) {
        this.listener = listener;
    }
}
