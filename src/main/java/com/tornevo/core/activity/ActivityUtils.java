package com.tornevo.core.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.tornevo.core.model.TestAnalysisModel;

/** Small screen helpers: toasts from string resources, a saved preference, joined times. */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static void showToast(int messageId, int duration, Context context) {
        Toast.makeText(context, messageId, duration).show();
    }

    /** The first context shows the toast; the second only resolves the text. */
    public static void showToast(Context context, int messageId, Context resources, int duration) {
        Toast.makeText(context, resources.getString(messageId), duration).show();
    }

    public static void showMessage(Context context, int messageId, Context resources, int duration) {
        showToast(context, messageId, resources, duration);
    }

    public static void saveString(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** "first" + separator + "second", left open for a unit to be appended. */
    public static StringBuilder joinTimes(String separator, Object first, Object second) {
        return new StringBuilder().append(first).append(separator).append(second);
    }

    /** The index-th range of the marks distribution (a DataX). */
    public static Object getMarksDistEntry(TestAnalysisModel model, int index) {
        return model.getMarksDistData().getData().get(index);
    }
}
