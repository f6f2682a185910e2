package fallback;

/**
 * The store DispatchWrapper kind 3 uses below API 24, sized at creation.
 */
public class BasicStore {
    public final int capacity;

    public BasicStore(int capacity) {
        this.capacity = capacity;
    }
}
