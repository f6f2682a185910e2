package textstyle;

/** How extra line height is placed: alignment of the line within it and trimming at the first and last lines. */
public final class LineHeightSetting {
}
