package utils;

import java.util.List;

/** List helpers. */
public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    /** Removes the last count items; a shorter list is emptied. */
    public static void removeFromEnd(int count, List<?> items) {
        for (int i = 0; i < count && !items.isEmpty(); i++) {
            items.remove(items.size() - 1);
        }
    }
}
