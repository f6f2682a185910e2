package text;

import java.util.ArrayList;
import java.util.List;

/** Text with the ranges that style it: annotations for characters, paragraphRanges for paragraphs (null when none). */
public final class StyledText {
    public final String text;
    public final List annotations;
    public final ArrayList paragraphRanges;

    public StyledText(String text, List annotations) {
        this(text, annotations, null);
    }

    public StyledText(String text, List annotations, ArrayList paragraphRanges) {
        this.text = text;
        this.annotations = annotations;
        this.paragraphRanges = paragraphRanges;
    }
}
