package vector;

/** The values of an animation with one or more float components. */
public final class AnimVector {
    private final float[] values;

    public AnimVector(int size) {
        this.values = new float[size];
    }

    public int size() {
        return values.length;
    }

    public float get(int index) {
        return values[index];
    }

    public void set(float value, int index) {
        values[index] = value;
    }

    /** A new vector of the same size, all zeros. */
    public AnimVector newVector() {
        return new AnimVector(values.length);
    }
}
