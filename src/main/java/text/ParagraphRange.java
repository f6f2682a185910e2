package text;

/** One paragraph of a styled text: its measurer and its [start, end) offsets. */
public final class ParagraphRange {
    public final TextIntrinsics intrinsics;
    public final int start;
    public final int end;

    public ParagraphRange(TextIntrinsics intrinsics, int start, int end) {
        this.intrinsics = intrinsics;
        this.start = start;
        this.end = end;
    }
}
