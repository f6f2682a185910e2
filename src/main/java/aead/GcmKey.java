package aead;

/** An AES-GCM key built by the key builder. */
public final class GcmKey {
}
