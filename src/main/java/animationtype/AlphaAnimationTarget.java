package animationtype;

import animationdata.AlphaValue;
import animationlistener.ShapeUpdateListener;

/** A fade animation of a shape. */
public class AlphaAnimationTarget {
    public final AlphaValue alphaValue = new AlphaValue();
    public final ShapeUpdateListener listener;

    public AlphaAnimationTarget(ShapeUpdateListener listener) {
        this.listener = listener;
    }
}
