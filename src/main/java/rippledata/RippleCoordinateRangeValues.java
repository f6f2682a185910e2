package rippledata;

/** The current coordinates of a ripple's leading and trailing edges. */
public class RippleCoordinateRangeValues extends RippleCoordinateValue {
    public int coordinateReverse;
}
