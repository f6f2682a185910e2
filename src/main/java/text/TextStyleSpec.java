package text;

/** A text style split into its character part and its paragraph part. */
public final class TextStyleSpec {
    public static final TextStyleSpec DEFAULT =
            new TextStyleSpec(new SpanFormat(), new ParagraphFormat(0, 0, 0L, null, null, null, 0, 0, null));

    public final SpanFormat spanFormat;
    public final ParagraphFormat paragraphFormat;

    public TextStyleSpec(SpanFormat spanFormat, ParagraphFormat paragraphFormat) {
        this.spanFormat = spanFormat;
        this.paragraphFormat = paragraphFormat;
    }
}
