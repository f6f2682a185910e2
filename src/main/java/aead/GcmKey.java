package aead;

/** An AES-GCM key built by the key builder. */
public final class GcmKey {
    public final GcmParameters parameters;
    public final com.google.crypto.tink.util.Bytes keyBytes;
    public final com.google.crypto.tink.util.Bytes outputPrefix;
    public final Integer idRequirement;

    public GcmKey(GcmParameters parameters, com.google.crypto.tink.util.Bytes keyBytes,
                  com.google.crypto.tink.util.Bytes outputPrefix, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }
}
