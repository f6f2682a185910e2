package v;

/** A list of objects: the first b slots of a hold the items. */
public abstract class c0_2 {
    public Object[] a;
    public int b;

    protected c0_2(int capacity) {
        this.a = new Object[capacity];
    }

    /** True when the list holds at least one item. */
    public final boolean i() {
        return b != 0;
    }
}
