package textstyle;

/** How far the first and following lines of a paragraph are indented, in packed text units. */
public final class IndentSetting {
}
