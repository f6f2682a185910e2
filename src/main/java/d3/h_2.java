package d3;

/** A 3 x 3 matrix; h holds its 9 values row by row. */
public class h_2 {
    public final float[] h = new float[9];
}
