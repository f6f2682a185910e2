package collections;

import java.util.Arrays;

/** An immutable list over the first count items of an array. */
public final class ImmutableList<E> extends Lists<E> {
    public static final ListType TYPE = new ListType("ImmutableList");

    private final Object[] items;

    private ImmutableList(Object[] items) {
        this.items = items;
    }

    /** Copies the first count items, so later changes to the array do not show in the list. */
    public static <E> ImmutableList<E> fromArray(int count, Object[] items) {
        return new ImmutableList<>(Arrays.copyOf(items, count));
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
