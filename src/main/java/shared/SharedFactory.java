package shared;

import digest.DigestHolder;

/** Makes new objects for a pool; kind 16 makes SHA-256 digest holders. */
public final class SharedFactory {
    public final int kind;

    public SharedFactory(int kind) {
        this.kind = kind;
    }

    public Object create() {
        return new DigestHolder();
    }
}
