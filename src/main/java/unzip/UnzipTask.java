package unzip;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.Future;

import app.media.TypedHolder;
import callbacks.CompletionCallback;

/**
 * Extracts one zip file on the unzipper's executor (a kind-28 TypedHolder), tells the listener and
 * callback on the main thread whether it worked, and then frees the file's path for a new run.
 */
public final class UnzipTask implements Runnable {
    private final TypedHolder unzipper;
    private final File zipFile;
    private final File targetFolder;
    private final Context context;
    private final String path;
    private final UnzipListener listener;
    private final CompletionCallback callback;

    public UnzipTask(TypedHolder unzipper, File zipFile, File targetFolder, Context context, String path,
                     UnzipListener listener, CompletionCallback callback) {
        this.unzipper = unzipper;
        this.zipFile = zipFile;
        this.targetFolder = targetFolder;
        this.context = context;
        this.path = path;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        boolean success;
        try {
            TypedHolder.extractZip(zipFile, targetFolder, context);
            success = true;
        } catch (IOException e) {
            success = false;
        } finally {
            ((Map<String, Future<?>>) unzipper.second).remove(path);
        }
        TypedHolder.postOnMainThread(listener, success, callback);
    }
}
