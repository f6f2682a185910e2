package v9;

import android.graphics.Typeface;

import q2.t_2;

/** Maps a font weight and style (0 normal, 1 italic) to a platform typeface style. */
public final class d_2 {
    private d_2() {
    }

    public static int j(t_2 fontWeight, int style) {
        boolean bold = fontWeight.a >= 600;
        boolean italic = style == 1;
        if (bold && italic) {
            return Typeface.BOLD_ITALIC;
        }
        if (bold) {
            return Typeface.BOLD;
        }
        return italic ? Typeface.ITALIC : Typeface.NORMAL;
    }
}
