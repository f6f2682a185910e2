package com.google.android.material.snackbar;

/** The snackbar queue's handle on one bar: the bar that is shown or hidden. */
public final class SnackbarCallback {
    public final BottomBar bar;

    public SnackbarCallback(BottomBar bar) {
        this.bar = bar;
    }
}
