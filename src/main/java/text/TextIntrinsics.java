package text;

/** Sizes a text wants before it is laid out. */
public interface TextIntrinsics {
    /** True while a font the text needs is still being loaded. */
    boolean isAnyBusy();

    /** The width the text takes on one line, in pixels. */
    float getFraction();
}
