package animationtype;

import animationdata.ScaleValues;
import animationlistener.ShapeUpdateListener;

/** A colour and scale animation of a shape. */
public class ScaleAnimationTarget {
    public final ScaleValues colorScaleValues = new ScaleValues();
    public final ShapeUpdateListener listener;

    public ScaleAnimationTarget(ShapeUpdateListener listener) {
        this.listener = listener;
    }
}
