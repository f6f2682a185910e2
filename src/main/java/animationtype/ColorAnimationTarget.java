package animationtype;

import animationlistener.ShapeUpdateListener;

/**
 * A colour or position animation of a shape: values is a ColorValues, CoordinateValue or
 * CoordinateRangeValues, matching the animator the target runs with.
 */
public class ColorAnimationTarget {
    public final Object values;
    public final ShapeUpdateListener listener;

    public ColorAnimationTarget(Object values, ShapeUpdateListener listener) {
        this.values = values;
        this.listener = listener;
    }
}
