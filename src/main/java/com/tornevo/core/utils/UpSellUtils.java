package com.tornevo.core.utils;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.CourseUpSellModel;

import java.util.Map;

/**
 * The upsell items chosen with a course: a map of upsell id to price, kept under
 * COURSE_UPSELL_ITEMS while the payment sheet is built.
 */
public final class UpSellUtils {
    private static final String KEY = "COURSE_UPSELL_ITEMS";

    private UpSellUtils() {
    }

    public static void saveUpSellItems(SharedPreferences preferences, Map<String, String> selected) {
        preferences.edit().putString(KEY, new Gson().toJson(selected)).apply();
    }

    /** Puts the saved choices back into the given map. */
    public static void restoreUpSellItems(SharedPreferences preferences, Map<String, String> selected) {
        Map<String, String> saved = new Gson().fromJson(preferences.getString(KEY, null),
                new TypeToken<Map<String, String>>() { }.getType());
        if (saved != null) {
            selected.putAll(saved);
        }
    }

    /**
     * Adds the item to the choices (or takes it out) and returns the course price plus the prices
     * of all chosen items; a price that is not a number counts as 0.
     */
    public static double calculateTotalPrice(double basePrice, Map<String, String> selected, CourseUpSellModel item, boolean adding) {
        if (adding) {
            selected.put(item.getId(), item.getPrice());
        } else {
            selected.remove(item.getId());
        }
        double total = basePrice;
        for (String price : selected.values()) {
            try {
                total += Double.parseDouble(price);
            } catch (NumberFormatException | NullPointerException ignored) {
            }
        }
        return total;
    }
}
