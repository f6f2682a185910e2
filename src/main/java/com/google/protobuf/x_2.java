package com.google.protobuf;

/** The parser a lite message hands out; messages are read through their schema (c1_2). */
public final class x_2 implements a1_2 {
}
