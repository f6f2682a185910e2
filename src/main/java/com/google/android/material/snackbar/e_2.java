package com.google.android.material.snackbar;

/** The snackbar queue's handle on one bar: a names the bar that is shown or hidden. */
public final class e_2 {
    public final f_2 a;

    public e_2(f_2 bar) {
        this.a = bar;
    }
}
