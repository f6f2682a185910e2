package q2;

/** A font weight from 1 to 1000; the constants are the standard named weights. */
public final class t_2 {
    public static final t_2 e = new t_2(100);
    public static final t_2 f = new t_2(300);
    public static final t_2 g = new t_2(400);
    public static final t_2 h = new t_2(500);
    public static final t_2 i = new t_2(600);
    public static final t_2 j = new t_2(700);
    public static final t_2 k = new t_2(900);

    public final int a;

    public t_2(int a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof t_2 && ((t_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + a + ")";
    }
}
