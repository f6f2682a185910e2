package memcache;

import java.util.Map;
import java.util.Objects;

/** Identifies a cached image: the request's key and the extras that change the result. */
public final class CacheKey {
    public final String key;
    public final Map<String, String> extras;

    public CacheKey(String key, Map<String, String> extras) {
        this.key = key;
        this.extras = extras;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CacheKey && ((CacheKey) other).key.equals(key) && Objects.equals(((CacheKey) other).extras, extras);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, extras);
    }
}
