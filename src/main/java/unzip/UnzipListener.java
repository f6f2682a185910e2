package unzip;

/** Told, on the main thread, when extracting a zip file has finished and whether it succeeded. */
public interface UnzipListener {
    void onFinished(boolean success);
}
