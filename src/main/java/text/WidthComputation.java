package text;

import java.util.List;

import kotlin.jvm.functions.Function0;

import platform.ParagraphMeasurer;
import ui.settings.CategoryBinding;

/**
 * The intrinsic widths of a text split into paragraphs (the paragraph ranges CategoryBinding
 * keeps in executor): kind 0 the narrowest width the widest paragraph can wrap to, kind 1 the
 * width of the widest paragraph on one line.
 */
public final class WidthComputation implements Function0<Float> {
    public final CategoryBinding paragraphs;
    public final int kind;

    public WidthComputation(CategoryBinding paragraphs, int kind) {
        this.paragraphs = paragraphs;
        this.kind = kind;
    }

    @Override
    public Float invoke() {
        float widest = 0f;
        for (Object item : (List) paragraphs.executor) {
            TextIntrinsics intrinsics = ((ParagraphRange) item).intrinsics;
            float width = kind == 0 && intrinsics instanceof ParagraphMeasurer
                    ? ((ParagraphMeasurer) intrinsics).getMinWidth()
                    : intrinsics.getFraction();
            widest = Math.max(widest, width);
        }
        return widest;
    }
}
