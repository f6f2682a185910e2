package extensions;

import android.content.SharedPreferences;
import android.widget.TextView;

import java.util.Arrays;

/** Preference and text helpers used by the profile and video home screens. */
public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /** Shows value followed by suffix, e.g. "170 CM". */
    public static void setTextWithSuffix(TextView view, Object value, String suffix) {
        view.setText(value + suffix);
    }

    /** Shows format filled with the first count of args. */
    public static void setFormattedText(Object[] args, int count, String format, TextView view) {
        view.setText(String.format(format, Arrays.copyOf(args, count)));
    }
}
