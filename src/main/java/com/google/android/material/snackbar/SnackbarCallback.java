package com.google.android.material.snackbar;

/** The snackbar queue's handle on one bar: the bar that is shown or hidden. */
public final class SnackbarCallback {
    public final f_2 bar;

    public SnackbarCallback(f_2 bar) {
        this.bar = bar;
    }
}
