package physics;

/** Constants of the platform fling curve. */
public final class SplineConstants {
    /** ln(0.78) / ln(0.9): how fast a fling loses speed. */
    public static final double decelerationRate = Math.log(0.78) / Math.log(0.9);

    /** Where the fling curve turns from acceleration to deceleration. */
    public static final float INFLEXION = 0.35f;

    private SplineConstants() {
    }
}
