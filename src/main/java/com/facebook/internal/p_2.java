package com.facebook.internal;

/** Told whether a checked SDK feature is enabled. */
public interface p_2 {
    void g(boolean enabled);
}
