package shared;

import java.util.Arrays;

/** A growable array of objects, starting at the given capacity. */
public final class ArrayStore {
    private Object[] items;
    private int size;

    public ArrayStore(int capacity) {
        this.items = new Object[capacity];
    }

    public void add(Object item) {
        if (size == items.length) {
            items = Arrays.copyOf(items, Math.max(1, items.length * 2));
        }
        items[size++] = item;
    }

    public Object get(int index) {
        if (index >= size) {
            throw new IndexOutOfBoundsException(index + " >= " + size);
        }
        return items[index];
    }

    public int size() {
        return size;
    }
}
