/*
 * Failure callback for a Google Play services Task, with a type code that picks the handling. Type
 * 0 treats the target as a String label and writes a log entry, type 1 treats it as a Function1
 * and calls it with null, and other codes return without acting.
 */
package app.config;

import com.google.android.gms.tasks.OnFailureListener;

import logging.DebugLog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class FailureListener implements OnFailureListener {
    public final int type;
    public final Object target;

    public FailureListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onFailure(Exception exc) {
        switch (this.type) {
            case 0:
                String label = (String) this.target;
                // Throws if the failure arrives as null, before any logging happens.
                Intrinsics.checkNotNullParameter(exc, "it");
                new StringBuilder("addOnFailureListener ").append(label).append(" ");
                exc.getLocalizedMessage();
                exc.getMessage();
                DebugLog.log();
                return;
            case 1:
                Function1 callback = (Function1) this.target;
                Intrinsics.checkNotNullParameter(exc, "it");
                // The callback receives null instead of a result, so it must accept a null
                // argument.
                callback.invoke(null);
                return;
            default:
                /* left out: Firebase Perf RemoteConfigManager's fetch-failure handler is private (a synthetic accessor); nothing creates this kind
                RemoteConfigManager.a((RemoteConfigManager) this.target, exc);
                */
                return;
        }
    }
}
