package aead;

/** How an AES-GCM key marks its ciphertexts: no prefix, or a 5-byte prefix starting with 0 or 1 and the key id. */
public enum Variant {
    NONE,
    ZERO_PREFIX,
    ONE_PREFIX
}
