package aead;

/** Key size (bytes) and prefix variant of an AES-GCM key. */
public final class GcmParameters {
    public final int keySize;
    public final Variant variant;

    public GcmParameters(int keySize, Variant variant) {
        this.keySize = keySize;
        this.variant = variant;
    }
}
