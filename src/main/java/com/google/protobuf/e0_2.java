package com.google.protobuf;

import java.util.List;

/** A repeated field of a lite message. */
public interface e0_2 extends List {
}
