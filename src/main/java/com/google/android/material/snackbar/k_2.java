package com.google.android.material.snackbar;

import java.lang.ref.WeakReference;

/**
 * One bar in the snackbar queue: a the bar's handle (weak, so a screen that is gone is not held),
 * b its duration (-2 without timeout, -1 short, 0 long, else milliseconds), c whether its timeout
 * is paused.
 */
public final class k_2 {
    public final WeakReference<e_2> a;
    public int b;
    public boolean c;

    public k_2(int duration, e_2 callback) {
        this.a = new WeakReference<>(callback);
        this.b = duration;
    }
}
