package fb;

/** The data of a line chart, as far as a fill needs it: a is its largest y value, b its smallest. */
public class h_2 {
    public float a = -Float.MAX_VALUE;
    public float b = Float.MAX_VALUE;
}
