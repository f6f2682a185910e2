package com.google.android.material.snackbar;

import java.lang.ref.WeakReference;

/**
 * One bar in the snackbar queue: its callback, the bar's handle (weak, so a screen that is gone is
 * not held), its duration (-2 without timeout, -1 short, 0 long, else milliseconds) and whether
 * its timeout is paused.
 */
public final class SnackbarRecord {
    public final WeakReference<SnackbarCallback> callback;
    public int duration;
    public boolean paused;

    public SnackbarRecord(int duration, SnackbarCallback callback) {
        this.callback = new WeakReference<>(callback);
        this.duration = duration;
    }
}
