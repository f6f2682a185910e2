package motion;

import physics.FlingInfo;
import physics.SplineConstants;

/**
 * Fling distance and duration for a velocity in pixels per second, from the friction and the
 * physical coefficient of the screen (gravity, inches per metre, density and 160 dpi).
 */
public final class FlingMath {
    private static final float GRAVITY_EARTH = 9.80665f;
    private static final float INCHES_PER_METER = 39.37f;

    public final float friction;
    public final float coefficient;

    public FlingMath(float friction, float density) {
        this.friction = friction;
        this.coefficient = GRAVITY_EARTH * INCHES_PER_METER * density * 160f * 0.84f;
    }

    /** ln(inflexion * |velocity| / (friction * coefficient)). */
    public double deceleration(float velocity) {
        return Math.log(SplineConstants.INFLEXION * Math.abs(velocity) / (friction * coefficient));
    }

    public FlingInfo flingInfo(float velocity) {
        double l = deceleration(velocity);
        double rate = SplineConstants.decelerationRate;
        double decelMinusOne = rate - 1.0;
        float distance = (float) (friction * coefficient * Math.exp(rate / decelMinusOne * l));
        long duration = (long) (1000.0 * Math.exp(l / decelMinusOne));
        return new FlingInfo(velocity, distance, duration);
    }
}
