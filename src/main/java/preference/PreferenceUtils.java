package preference;

import android.content.SharedPreferences;

/** Stored settings. */
public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    public static void savePreference(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
