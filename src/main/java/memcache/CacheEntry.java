package memcache;

import android.graphics.Bitmap;

import java.util.Map;

/** A bitmap held in the memory cache, its extras and its size in bytes. */
public final class CacheEntry {
    public final Bitmap bitmap;
    public final Map extras;
    public final int size;

    public CacheEntry(Bitmap bitmap, Map extras, int size) {
        this.bitmap = bitmap;
        this.extras = extras;
        this.size = size;
    }
}
