package com.google.protobuf;

/** The parser type of a lite message (its PARSER field). */
public interface a1_2 {
}
