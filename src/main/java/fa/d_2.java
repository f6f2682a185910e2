package fa;

/** A WebView on screen: its id (a) and its bounds, left (b), top (c), right (d) and bottom (e). */
public final class d_2 {
    public final String a;
    public final int b;
    public final int c;
    public final int d;
    public final int e;

    public d_2(String id, int left, int top, int right, int bottom) {
        this.a = id;
        this.b = left;
        this.c = top;
        this.d = right;
        this.e = bottom;
    }

    @Override
    public String toString() {
        return a + " [" + b + "," + c + "][" + d + "," + e + "]";
    }
}
