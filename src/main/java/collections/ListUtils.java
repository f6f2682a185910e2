package collections;

import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    /** Removes the last count items of list (fewer if the list is shorter). */
    public static void removeLastItems(int count, List list) {
        for (int i = 0; i < count && !list.isEmpty(); i++) {
            list.remove(list.size() - 1);
        }
    }
}
