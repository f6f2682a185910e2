package text;

/** Character-level styling of text: color, font, size and decorations. */
public final class SpanFormat {
}
