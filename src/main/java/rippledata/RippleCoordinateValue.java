package rippledata;

/** The current coordinate of a moving ripple. */
public class RippleCoordinateValue {
    public int coordinate;
}
