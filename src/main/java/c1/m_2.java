package c1;

import java.util.Arrays;

/** An immutable set of snapshot ids; o returns a set that also holds the given id. */
public final class m_2 {
    public static final m_2 EMPTY = new m_2(new int[0]);

    private final int[] ids;

    private m_2(int[] sortedIds) {
        this.ids = sortedIds;
    }

    public boolean contains(int id) {
        return Arrays.binarySearch(ids, id) >= 0;
    }

    /** This set with id added (this same set when it already holds id). */
    public m_2 o(int id) {
        int at = Arrays.binarySearch(ids, id);
        if (at >= 0) {
            return this;
        }
        int insert = -at - 1;
        int[] next = new int[ids.length + 1];
        System.arraycopy(ids, 0, next, 0, insert);
        next[insert] = id;
        System.arraycopy(ids, insert, next, insert + 1, ids.length - insert);
        return new m_2(next);
    }
}
