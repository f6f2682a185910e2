package h0;

/** Holds the pager state (b) that page-step scrolling acts on. */
public final class j0_2 {
    public final e0_2 b;

    public j0_2(e0_2 state) {
        this.b = state;
    }
}
