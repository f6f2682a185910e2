package util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** List helpers. */
public final class ListUtils {
    private ListUtils() {
    }

    /** A new list holding the given items in order. */
    @SafeVarargs
    public static <T> List<T> toList(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
