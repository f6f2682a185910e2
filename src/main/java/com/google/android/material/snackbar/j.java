package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Message;

import app.api.AppCoordinator;

/**
 * Handler callback; kind 0 is the snackbar queue's timeout: when a record's time is up and it is
 * still the current or the next one, it is dismissed with event 2 (timeout).
 */
public final class j implements Handler.Callback {
    private final Object owner;
    private final int kind;

    public j(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (kind) {
            case 0: {
                if (message.what != 0) {
                    return false;
                }
                AppCoordinator queue = (AppCoordinator) owner;
                SnackbarRecord record = (SnackbarRecord) message.obj;
                synchronized (queue.primary) {
                    if (queue.owner == record || queue.store == record) {
                        queue.postSnackbarMessage(record, 2);
                    }
                }
                return true;
            }
            default:
                throw new IllegalStateException("Unknown handler kind " + kind);
        }
    }
}
