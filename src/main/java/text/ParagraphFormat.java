package text;

import textstyle.IndentSetting;
import textstyle.LineHeightSetting;
import textstyle.MotionSetting;

/**
 * Paragraph-level styling. 0 (or null) in a field means unspecified, so merge keeps the value
 * from the format merged into.
 */
public final class ParagraphFormat {
    public final int alignment;
    public final int direction;
    public final long lineHeight;
    public final IndentSetting indent;
    public final PlatformStyle platformStyle;
    public final LineHeightSetting lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final MotionSetting motion;

    public ParagraphFormat(int alignment, int direction, long lineHeight, IndentSetting indent, PlatformStyle platformStyle,
            LineHeightSetting lineHeightStyle, int lineBreak, int hyphens, MotionSetting motion) {
        this.alignment = alignment;
        this.direction = direction;
        this.lineHeight = lineHeight;
        this.indent = indent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.motion = motion;
    }

    /** This format with every specified field of other laid over it; a null other leaves it as is. */
    public ParagraphFormat merge(ParagraphFormat other) {
        if (other == null) {
            return this;
        }
        return new ParagraphFormat(
                other.alignment != 0 ? other.alignment : alignment,
                other.direction != 0 ? other.direction : direction,
                other.lineHeight != 0 ? other.lineHeight : lineHeight,
                other.indent != null ? other.indent : indent,
                other.platformStyle != null ? other.platformStyle : platformStyle,
                other.lineHeightStyle != null ? other.lineHeightStyle : lineHeightStyle,
                other.lineBreak != 0 ? other.lineBreak : lineBreak,
                other.hyphens != 0 ? other.hyphens : hyphens,
                other.motion != null ? other.motion : motion);
    }
}
