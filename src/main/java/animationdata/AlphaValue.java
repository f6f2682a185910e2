package animationdata;

/** Current alpha of a fading shape. */
public class AlphaValue {
    public int alpha;
}
