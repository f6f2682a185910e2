package app.player.tracks;

import com.google.common.collect.Ordering;

/** Orderings of format values (bitrate, pixel count ...) used when ranking tracks. */
public final class TrackOrderings {
    /** Ascending, with an unknown value (-1) before every known one. */
    public static final Ordering<Integer> VALUE_ORDER = Ordering.from(new SortComparator(1));

    /** Ranks every pair equal. */
    public static final Ordering<Integer> NO_ORDER = Ordering.from(new SortComparator(2));

    private TrackOrderings() {
    }
}
