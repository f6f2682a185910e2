package c1;

/** A snapshot of state; g is its id. */
public abstract class h_2 {
    private final int id;

    protected h_2(int id) {
        this.id = id;
    }

    public int g() {
        return id;
    }
}
