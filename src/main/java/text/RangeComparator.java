package text;

import java.util.Comparator;

/** Orders text ranges: kind 1 by start offset, any other kind by end offset. */
public final class RangeComparator implements Comparator<Object> {
    private final int kind;

    public RangeComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        TextRange left = (TextRange) first;
        TextRange right = (TextRange) second;
        return kind == 1 ? Integer.compare(left.start, right.start) : Integer.compare(left.end, right.end);
    }
}
