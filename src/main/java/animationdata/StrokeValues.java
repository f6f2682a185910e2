package animationdata;

/** Colour, radius and stroke of a shape animation, each with its reverse. */
public class StrokeValues extends ColorValues {
    public int radius;
    public int radiusReverse;
    public int stroke;
    public int strokeReverse;
}
