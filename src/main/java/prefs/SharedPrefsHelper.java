package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.tornevo.core.utils.AppUtils;

import java.util.List;

/** The app's preferences, with lists of strings stored as JSON. */
public final class SharedPrefsHelper {

    public final SharedPreferences preferences;

    public SharedPrefsHelper(Context context) {
        this.preferences = AppUtils.getSharedPreferences(context);
    }

    /** Stores the list as a JSON array under key, replacing what was there. */
    public void putStringList(String key, List<String> values) {
        preferences.edit().putString(key, new Gson().toJson(values)).apply();
    }
}
