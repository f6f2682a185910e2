package lj;

/** A database node wrapped for reading (a is the node). */
public final class n_2 {
    public final t_2 a;

    public n_2(t_2 node) {
        this.a = node;
    }

    /** Wraps a node. */
    public static n_2 h(t_2 node) {
        return new n_2(node);
    }
}
