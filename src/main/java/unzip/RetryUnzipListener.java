package unzip;

import android.content.Context;
import android.content.DialogInterface;

import java.io.File;

import app.media.TypedHolder;
import callbacks.CompletionCallback;

/** The Retry button of the not-enough-space dialog: starts the same unzip again. */
public final class RetryUnzipListener implements DialogInterface.OnClickListener {
    private final TypedHolder unzipper;
    private final File zipFile;
    private final File targetFolder;
    private final UnzipListener listener;
    private final CompletionCallback callback;
    private final Context context;

    public RetryUnzipListener(TypedHolder unzipper, File zipFile, File targetFolder, UnzipListener listener,
                              CompletionCallback callback, Context context) {
        this.unzipper = unzipper;
        this.zipFile = zipFile;
        this.targetFolder = targetFolder;
        this.listener = listener;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        unzipper.startUnzip(zipFile, targetFolder, listener, callback, context);
    }
}
