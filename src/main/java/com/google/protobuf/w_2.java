package com.google.protobuf;

/**
 * Builder of a lite message: b is the message being built. i() must run before b is changed, so
 * a message that was already built is copied first; g() builds it.
 */
public abstract class w_2 {

    private final y_2 defaultInstance;
    public y_2 b;

    protected w_2(y_2 defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.b = defaultInstance.s();
    }

    /** Copy on write: a built message is replaced by a changeable copy. */
    public final void i() {
        if (b.immutable) {
            y_2 copy = defaultInstance.s();
            c1_2.c.a(copy.getClass()).mergeFrom(copy, b);
            b = copy;
        }
    }

    /** Builds the message: it and its repeated fields become unchangeable. */
    public final y_2 g() {
        if (!b.immutable) {
            c1_2.c.a(b.getClass()).a(b);
        }
        return b;
    }
}
