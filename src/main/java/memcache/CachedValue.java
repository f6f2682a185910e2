package memcache;

import android.graphics.Bitmap;

import java.util.Map;

/** What a memory-cache lookup hands back: the bitmap and its extras. */
public final class CachedValue {
    public final Bitmap bitmap;
    public final Map extras;

    public CachedValue(Bitmap bitmap, Map extras) {
        this.bitmap = bitmap;
        this.extras = extras;
    }
}
