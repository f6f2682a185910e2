package rg;

/** The resetter shared by pooled objects; kind tells which reset it applies. */
public final class PoolResetter {
    public final int kind;

    public PoolResetter(int kind) {
        this.kind = kind;
    }
}
