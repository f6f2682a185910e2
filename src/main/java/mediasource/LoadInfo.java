package mediasource;

import android.net.Uri;

/** How a load went: what was requested, how long it took and how many bytes came back. */
public final class LoadInfo {
    public final Uri uri;
    public final long loadDurationMs;
    public final long bytesLoaded;

    public LoadInfo(Uri uri, long loadDurationMs, long bytesLoaded) {
        this.uri = uri;
        this.loadDurationMs = loadDurationMs;
        this.bytesLoaded = bytesLoaded;
    }
}
