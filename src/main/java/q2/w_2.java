package q2;

import android.graphics.Typeface;

/** Makes platform typefaces for a family, weight and style (0 normal, 1 italic). */
public interface w_2 {
    Typeface d(v_2 fontFamily, t_2 fontWeight, int style);

    Typeface e(t_2 fontWeight, int style);
}
