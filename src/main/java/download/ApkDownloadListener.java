package download;

/** Told once whether the app update finished downloading. */
public interface ApkDownloadListener {
    void onDownloadComplete(boolean success);
}
