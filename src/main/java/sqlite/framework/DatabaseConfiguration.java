package sqlite.framework;

import android.content.Context;

import callbacks.OpenHelperCallback;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseConfiguration {
    public final Context context;
    public final OpenHelperCallback callback;
    public final boolean allowDataLoss;
    public final boolean multiInstanceInvalidation;
    public final String name;

    /**
     * Holds the settings handed to OpenHelperFactory.create. name is the only reference argument
     * passed in without an Intrinsics.checkNotNullParameter call. All fields are final and set once here.
     */
    public DatabaseConfiguration(Context context, String name, OpenHelperCallback callback, boolean multiInstanceInvalidation, boolean allowDataLoss) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.multiInstanceInvalidation = multiInstanceInvalidation;
        this.allowDataLoss = allowDataLoss;
    }

}
