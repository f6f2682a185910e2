package storage;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.List;

/** Stored lists, kept as JSON under a key. */
public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    public static void removeKey(SharedPreferences preferences, String key) {
        preferences.edit().remove(key).apply();
    }

    public static void saveList(List<?> list, SharedPreferences.Editor editor, String key) {
        editor.putString(key, new Gson().toJson(list)).apply();
    }
}
