package v;

import java.util.Arrays;

/** A list of objects that can grow. */
public final class b0_2 extends c0_2 {
    public b0_2(int capacity) {
        super(capacity);
    }

    public b0_2() {
        this(16);
    }

    public void add(Object item) {
        if (b == a.length) {
            a = Arrays.copyOf(a, Math.max(16, a.length * 2));
        }
        a[b++] = item;
    }

    public boolean remove(Object item) {
        for (int i = 0; i < b; i++) {
            if (a[i] == item || (item != null && item.equals(a[i]))) {
                System.arraycopy(a, i + 1, a, i, b - i - 1);
                a[--b] = null;
                return true;
            }
        }
        return false;
    }
}
