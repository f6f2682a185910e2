package memcache;

import androidx.collection.LruCache;

/** The strong part of the memory cache: bitmaps by key, sized in bytes, least recently used dropped first. */
public final class BitmapLruCache extends LruCache<CacheKey, CacheEntry> {
    /** The cache this one belongs to. */
    public final MemoryCache owner;

    public BitmapLruCache(int maxSize, MemoryCache owner) {
        super(maxSize);
        this.owner = owner;
    }

    @Override
    protected int sizeOf(CacheKey key, CacheEntry value) {
        return value.size;
    }
}
