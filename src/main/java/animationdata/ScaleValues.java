package animationdata;

/** Colour and scale of a shape animation, each with its reverse. */
public class ScaleValues extends ColorValues {
    public int scale;
    public int scaleReverse;
}
