package animationdata;

/** Current coordinate of a moving shape. */
public class CoordinateValue {
    public int coordinate;
}
