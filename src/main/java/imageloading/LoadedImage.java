/*
 * Holds the outcome of one image load: the Drawable, whether it came from a cache, its d7.e_2
 * source and the cache key. All four fields are final and set once by the constructor.
 */
package imageloading;

import android.graphics.drawable.Drawable;

public final class LoadedImage {
    public final String cacheKey;
    public final Drawable drawable;
    public final d7.e_2 source;
    public final boolean fromCache;

    public LoadedImage(final Drawable drawable, final boolean fromCache, final d7.e_2 source, final String cacheKey) {
        this.drawable = drawable;
        this.fromCache = fromCache;
        this.source = source;
        this.cacheKey = cacheKey;
    }
}
