package animationdata;

/** Current colour of a shape animation and the colour running the other way. */
public class ColorValues {
    public int color;
    public int colorReverse;
}
