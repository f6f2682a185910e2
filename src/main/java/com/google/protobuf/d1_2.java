package com.google.protobuf;

/** The shared empty value of repeated fields. */
public final class d1_2 {

    public static final e0_2 d;

    static {
        b_2 empty = new b_2(0);
        empty.a = false;
        d = empty;
    }

    private d1_2() {
    }
}
