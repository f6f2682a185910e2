package com.google.protobuf;

/** The extension registry; the app's messages have no extensions, so it is always empty. */
public final class p_2 {

    private static final p_2 EMPTY = new p_2();

    private p_2() {
    }

    public static p_2 a() {
        return EMPTY;
    }
}
