/*
 * Standalone download callback reporting progress against a max, the finished file with its name,
 * or an IOException.
 */
package app.callback;

import java.io.File;
import java.io.IOException;

public interface DownloadCallback {
    void onDownloadError(IOException e);

    void onFileDownloaded(File file, String fileName);

    void onProgressUpdate(int progress, int max);
}
