package ij;

import lj.n_2;

/** A cached database node: the node (a), whether it is complete (b) and whether it was filtered (c). */
public final class a_2 {
    public final n_2 a;
    public final boolean b;
    public final boolean c;

    public a_2(n_2 node, boolean fullyInitialized, boolean filtered) {
        this.a = node;
        this.b = fullyInitialized;
        this.c = filtered;
    }
}
