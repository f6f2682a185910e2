/*
 * Adds to BaseView one call that hands over a downloaded file to save.
 */
package app.callback;

import download.DownloadedFile;

public interface FileSaveView extends BaseView {
    void saveFile(DownloadedFile downloadedFile);
}
