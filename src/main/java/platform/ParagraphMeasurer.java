package platform;

import android.text.Layout;
import android.text.TextPaint;

import java.util.List;

import text.TextIntrinsics;
import text.TextStyleSpec;
import units.Density;

/** Measures one paragraph of text with the platform's text layout. */
public final class ParagraphMeasurer implements TextIntrinsics {
    private static final float DEFAULT_FONT_SIZE_SP = 14f;

    public final String text;
    public final TextStyleSpec style;
    public final List spans;
    public final List placeholders;
    public final Object fontResolver;
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);

    public ParagraphMeasurer(String text, TextStyleSpec style, List spans, List placeholders, Object fontResolver,
            Density density) {
        this.text = text;
        this.style = style;
        this.spans = spans;
        this.placeholders = placeholders;
        this.fontResolver = fontResolver;
        paint.density = density.density;
        paint.setTextSize(DEFAULT_FONT_SIZE_SP * density.fontScale * density.density);
    }

    /** Fonts are resolved before measuring, so nothing is pending. */
    @Override
    public boolean isAnyBusy() {
        return false;
    }

    @Override
    public float getFraction() {
        return Layout.getDesiredWidth(text, paint);
    }

    /** The width of the longest word: the paragraph cannot wrap narrower. */
    public float getMinWidth() {
        float widest = 0f;
        for (String word : text.split("\\s+")) {
            widest = Math.max(widest, Layout.getDesiredWidth(word, paint));
        }
        return widest;
    }
}
