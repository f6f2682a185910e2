package fb;

/** A line chart data set, as far as its fill needs it: k is its largest y value, l its smallest. */
public class m_2 {
    public float k = -Float.MAX_VALUE;
    public float l = Float.MAX_VALUE;
}
