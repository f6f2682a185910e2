package secrets;

/** The secret bytes of a key, kept apart so they are only read where a key is built. */
public final class KeyMaterial {
    public final Object bytes;

    public KeyMaterial(Object bytes) {
        this.bytes = bytes;
    }
}
