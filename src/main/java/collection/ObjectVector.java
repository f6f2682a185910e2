package collection;

import java.util.Arrays;

/** A growable array of objects; the first size entries of content are in use. */
public final class ObjectVector<T> {
    public T[] content;
    public int size;

    public ObjectVector(T[] content) {
        this.content = content;
    }

    public void add(T element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(1, content.length * 2));
        }
        content[size++] = element;
    }

    public T removeAt(int index) {
        T removed = content[index];
        if (index != size - 1) {
            System.arraycopy(content, index + 1, content, index, size - index - 1);
        }
        size--;
        content[size] = null;
        return removed;
    }
}
