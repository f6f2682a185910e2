package rg;

/** The resetter shared by pooled objects; kind tells which reset it applies. */
public final class e_2 {
    public final int a;

    public e_2(int a) {
        this.a = a;
    }
}
