package fonts;

/** Resolves the fonts that measured paragraphs use. */
public interface FontResolver {
}
