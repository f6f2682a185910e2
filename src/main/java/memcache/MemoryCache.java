package memcache;

import android.graphics.Bitmap;

import java.util.Map;

/** An in-memory image cache. */
public interface MemoryCache {
    /** Frees memory for a trim level from ComponentCallbacks2. */
    void trimCache(int level);

    CachedValue getCachedValue(CacheKey key);

    void putBitmapCache(CacheKey key, Bitmap bitmap, Map extras);
}
