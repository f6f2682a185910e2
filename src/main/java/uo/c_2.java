package uo;

/** The children of a data snapshot: an iterator over its child nodes (b) and the snapshot they belong to (c). */
public final class c_2 {
    public final Object b;
    public final Object c;

    public c_2(Object childIterator, Object snapshot) {
        this.b = childIterator;
        this.c = snapshot;
    }
}
