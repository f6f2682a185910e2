package animationdata;

/** Coordinates of both ends of a moving shape. */
public class CoordinateRangeValues extends CoordinateValue {
    public int coordinateReverse;
}
