package sorting;

/** An item sorted by order, then by key. */
public class SortableItem {
    public final int order;
    public final String key;

    public SortableItem(int order, String key) {
        this.order = order;
        this.key = key;
    }
}
