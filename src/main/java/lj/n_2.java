package lj;

/** A database node wrapped for reading (a is the node). */
public final class n_2 {
    public final t_2 a;

    public n_2(t_2 node) {
        this.a = node;
    }
}
