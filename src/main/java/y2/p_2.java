package y2;

/** A velocity in pixels per second, x and y packed as two floats in one long (a). */
public final class p_2 {
    public final long a;

    public p_2(long packedValue) {
        this.a = packedValue;
    }


}
