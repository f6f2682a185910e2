package text;

/** An item covering [start, end) of a text, with an optional tag. */
public final class TextRange {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public TextRange(int start, int end, Object item) {
        this(item, start, end, "");
    }

    public TextRange(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }
}
