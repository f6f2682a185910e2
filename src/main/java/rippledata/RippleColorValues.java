package rippledata;

/** The current color of a ripple animation and of its reverse run. */
public class RippleColorValues {
    public int color;
    public int colorReverse;
}
