package d3;

/** A 3 x 3 matrix; values holds its 9 values row by row. */
public class Matrix3 {
    public final float[] values = new float[9];
}
