package q2;

/** The platform's default font family. */
public final class j extends v_2 {
    public static final j a = new j();

    private j() {
    }

    @Override
    public String toString() {
        return "FontFamily.Default";
    }
}
