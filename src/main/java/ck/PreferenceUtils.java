package ck;

import android.widget.TextView;

/** Text helpers for the score and price rows. */
public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    /** Shows first and second joined by separator, e.g. "7/10". */
    public static void setFractionText(Object first, String separator, Object second, TextView view) {
        view.setText(first + separator + second);
    }

    /** Shows prefix, separator and value, e.g. "Rs 250". */
    public static void setText(String prefix, String separator, Object value, TextView view) {
        view.setText(prefix + separator + value);
    }
}
