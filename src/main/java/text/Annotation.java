package text;

/** An item attached to a range of text: a span style or a string tag. */
public class Annotation {
}
