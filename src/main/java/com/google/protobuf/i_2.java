package com.google.protobuf;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/** Input of a lite message; b keeps the reader made for it. */
public final class i_2 {

    final InputStream a;
    public j b;

    public i_2(InputStream stream) {
        this.a = stream;
    }

    i_2(byte[] bytes) {
        this(new ByteArrayInputStream(bytes));
    }
}
