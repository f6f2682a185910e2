/*
 * Provides one Comparator class whose sortKey, set at construction, chooses among many unrelated
 * orderings over formats, integers, option lists, views, files, byte arrays and model records.
 * Each branch casts both arguments to the type it expects, so a comparator must only be used on
 * elements of its key's type. Some keys build further SortComparator instances: key 3 uses keys 6
 * and 7 to pick and compare the best element of each list. BaseTrackSelection uses key 0 to order
 * its formats.
 */
package app.player.tracks;

import android.graphics.Rect;
import android.view.View;

import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Ordering;

import com.tornevo.core.model.SectionModel;

import entries.Entry;
import entries.NamedEntry;

import files.FileNames;

import maps.ViewBoundsMap;

import kotlin.comparisons.ComparisonsKt;
import com.google.android.exoplayer2.Format;

import nodes.PlaybackEntry;

import ordering.OrderedItem;

import ranked.RankedItem;

import records.RecordHolder;
import records.TimedRecord;

import scoring.ScoredItem;

import sorting.SortableItem;

import timing.TimedItem;

import tuples.ValuePair;

import views.ViewBounds;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class SortComparator implements Comparator {
    /**
     * Fixed for the object's life; it determines the element type compare expects.
     */
    public final int sortKey;

    public SortComparator(int sortKey) {
        this.sortKey = sortKey;
    }

    @Override
    public final int compare(Object first, Object second) {
        int sortKey = this.sortKey;
        // order starts at -1 and is used only by keys 1 and 23; delta starts at 0 and is used by
        // keys 14, 15 and 24.
        int order = -1;
        int delta = 0;
        switch (sortKey) {
            case 0:
                {
                    // highest bitrate first
                    Format left = (Format) first;
                    // Example: bitrates 500000 and 1000000 give a positive result, so the 1000000
                    // format sorts first.
                    return ((Format) second).bitrate - left.bitrate;
                }
            case 1:
                {
                    // -1 sorts before every other value
                    Integer left = (Integer) first;
                    Integer right = (Integer) second;
                    // Both -1 gives 0, only the left -1 keeps the initial -1, only the right -1
                    // gives 1, otherwise the plain difference: -1 versus 5 gives -1.
                    if (left.intValue() == -1) {
                        if (right.intValue() == -1) {
                            order = 0;
                        }
                    } else if (right.intValue() == -1) {
                        order = 1;
                    } else {
                        order = left.intValue() - right.intValue();
                    }
                    return order;
                }
            case 2:
                {
                    // every pair ranks equal
                    Integer left = (Integer) first;
                    Integer right = (Integer) second;
                    Ordering ordering = TrackOrderings.VALUE_ORDER;
                    // Since the result is always 0, a stable sort leaves the input order
                    // unchanged.
                    return 0;
                }
            case 3:
                {
                    List leftList = (List) first;
                    List rightList = (List) second;
                    // Compares lists of AppConfig by the sign of comparePreference between each
                    // list's best element under key 6, then by list size, then by each list's best
                    // element under key 7. Collections.max throws on an empty list, so both lists
                    // need at least one element.
                    return ComparisonChain.start().compare(AppConfig.comparePreference(
                            (AppConfig) Collections.max(leftList, new SortComparator(6)),
                            (AppConfig) Collections.max(rightList, new SortComparator(6))), 0)
                            .compare(leftList.size(), rightList.size())
                            .compare((AppConfig) Collections.max(leftList, new SortComparator(7)),
                                    (AppConfig) Collections.max(rightList, new SortComparator(7)),
                                    new SortComparator(7))
                            .result();
                }
            case 4:
                {
                    List leftList = (List) first;
                    List rightList = (List) second;
                    // Elements are maxed by their natural ordering, so they must be Comparable,
                    // and the lists must not be empty.
                    return ((Rank) Collections.max(leftList)).compareWith((Rank) Collections.max(rightList));
                }
            case 5:
                {
                    List leftList = (List) first;
                    List rightList = (List) second;
                    // Only the first element of each list counts; an empty list throws.
                    return ((SelectionOption) leftList.get(0)).compareWith((SelectionOption) rightList.get(0));
                }
            case 6:
                return AppConfig.comparePreference((AppConfig) first, (AppConfig) second);
            case 7:
                {
                    AppConfig left = (AppConfig) first;
                    AppConfig right = (AppConfig) second;
                    // The direction for pixel count and bitrate depends only on the left item:
                    // VALUE_ORDER when it is within limits and supported, its reverse otherwise.
                    // Before that, bitrate is compared in reverse VALUE_ORDER when the left item's
                    // settings prefer the lowest, and with NO_ORDER otherwise.
                    boolean withinLimits = left.withinLimits;
                    int bitrate = left.bitrate;
                    Ordering qualityOrder;
                    if (withinLimits && left.supported) {
                        qualityOrder = TrackOrderings.VALUE_ORDER;
                    } else {
                        qualityOrder = TrackOrderings.VALUE_ORDER.reverse();
                    }
                    Integer leftBitrate = bitrate;
                    Integer rightBitrate = right.bitrate;
                    Ordering bitrateOrder = left.settings.preferLowest
                            ? TrackOrderings.VALUE_ORDER.reverse()
                            : TrackOrderings.NO_ORDER;
                    return ComparisonChain.start().compare(leftBitrate, rightBitrate, bitrateOrder)
                            .compare(left.pixelCount, right.pixelCount, qualityOrder)
                            .compare(bitrate, right.bitrate, qualityOrder)
                            .result();
                }
            case 8:
                {
                    RankedItem left = (RankedItem) first;
                    RankedItem right = (RankedItem) second;
                    // Ascending rank.
                    return left.rank - right.rank;
                }
            case 9:
                {
                    RankedItem left = (RankedItem) first;
                    RankedItem right = (RankedItem) second;
                    // Ascending score; by Float.compare, NaN sorts after every number.
                    return Float.compare(left.score, right.score);
                }
            case 10:
                {
                    // larger sections first
                    SectionModel model = (SectionModel) first;
                    return Integer.compare(((SectionModel) second).getItemArrayList().size(),
                            model.getItemArrayList().size());
                }
            case 11:
                {
                    com.google.android.exoplayer2.ui.k_2 left = (com.google.android.exoplayer2.ui.k_2) first;
                    com.google.android.exoplayer2.ui.k_2 right = (com.google.android.exoplayer2.ui.k_2) second;
                    // Descending on b, then ascending on c, then on d.
                    int compare = Integer.compare(right.b, left.b);
                    if (compare == 0) {
                        compare = left.c.compareTo(right.c);
                        if (compare == 0) {
                            compare = left.d.compareTo(right.d);
                        }
                    }
                    return compare;
                }
            case 12:
                {
                    com.google.android.exoplayer2.ui.k_2 left = (com.google.android.exoplayer2.ui.k_2) first;
                    com.google.android.exoplayer2.ui.k_2 right = (com.google.android.exoplayer2.ui.k_2) second;
                    // Descending on a, with the c and d ties also broken in descending order,
                    // unlike key 11.
                    int compare = Integer.compare(right.a, left.a);
                    if (compare == 0) {
                        compare = right.c.compareTo(left.c);
                        if (compare == 0) {
                            compare = right.d.compareTo(left.d);
                        }
                    }
                    return compare;
                }
            case 13:
                {
                    PlaybackEntry left = (PlaybackEntry) first;
                    PlaybackEntry right = (PlaybackEntry) second;
                    float leftZ = left.chain.outer.zIndex;
                    float rightZ = right.chain.outer.zIndex;
                    // Ascending z-index first; equal z-index falls back to getPosition through
                    // compareValues, which places null before any value.
                    return leftZ == rightZ
                            ? ComparisonsKt.compareValues(left.getPosition(), right.getPosition())
                            : Float.compare(leftZ, rightZ);
                }
            case 14:
                {
                    View left = (View) first;
                    View right = (View) second;
                    if (left != right) {
                        // Rects come from the shared ViewBounds.cache, so both views must be
                        // present there. Order is by top edge, then bottom edge; the same view
                        // returns 0 without a lookup.
                        ViewBoundsMap cache = ViewBounds.cache;
                        Rect leftRect = (Rect) cache.get(left);
                        Rect rightRect = (Rect) cache.get(right);
                        delta = leftRect.top - rightRect.top;
                        if (delta == 0) {
                            delta = leftRect.bottom - rightRect.bottom;
                        }
                    }
                    return delta;
                }
            case 15:
                {
                    View left = (View) first;
                    View right = (View) second;
                    if (left != right) {
                        ViewBoundsMap cache = ViewBounds.cache;
                        Rect leftRect = (Rect) cache.get(left);
                        Rect rightRect = (Rect) cache.get(right);
                        int leftDelta = leftRect.left - rightRect.left;
                        if (leftDelta == 0) {
                            // Left edge first, then right edge, each difference multiplied by
                            // ViewBounds.density, so a negative density reverses the order.
                            delta = (leftRect.right - rightRect.right) * ViewBounds.density;
                        } else {
                            delta = leftDelta * ViewBounds.density;
                        }
                    }
                    return delta;
                }
            case 16:
                {
                    SortableItem left = (SortableItem) first;
                    SortableItem right = (SortableItem) second;
                    int compare = Integer.compare(left.order, right.order);
                    // Ascending order value, ties broken by the key's own compareTo.
                    return compare == 0 ? left.key.compareTo(right.key) : compare;
                }
            case 17:
                {
                    TimedItem left = (TimedItem) first;
                    TimedItem right = (TimedItem) second;
                    // Ascending by entry time; compareValues places null first.
                    return ComparisonsKt.compareValues(left.entry.time, right.entry.time);
                }
            case 18:
                {
                    // by span length
                    ValuePair left = (ValuePair) first;
                    ValuePair right = (ValuePair) second;
                    // Orders pairs by second minus first: (2,10) spans 8 and (0,5) spans 5, giving
                    // 3, so (0,5) sorts first.
                    return ((Number) left.second).intValue() - ((Number) left.first).intValue()
                            - (((Number) right.second).intValue() - ((Number) right.first).intValue());
                }
            case 19:
                {
                    // newest first
                    File file = (File) first;
                    // File.lastModified returns 0 for a missing file, which therefore sorts last.
                    return Long.compare(((File) second).lastModified(), file.lastModified());
                }
            case 20:
                {
                    Entry left = (Entry) first;
                    Entry right = (Entry) second;
                    // Each Entry is cast to NamedEntry and names are compared with
                    // String.compareTo, which is case-sensitive.
                    return ((NamedEntry) left).name.compareTo(((NamedEntry) right).name);
                }
            case 21:
                {
                    OrderedItem left = (OrderedItem) first;
                    OrderedItem right = (OrderedItem) second;
                    return ComparisonsKt.compareValues(left.order, right.order);
                }
            case 22:
                {
                    ScoredItem left = (ScoredItem) first;
                    // Descending score.
                    return Integer.compare(((ScoredItem) second).score, left.score);
                }
            case 23:
                {
                    byte[] left = (byte[]) first;
                    byte[] right = (byte[]) second;
                    // Null sorts before any array. Bytes compare as signed values, so -1 comes
                    // before 1 (result -2); when one array is a prefix of the other, the shorter
                    // comes first: {1,2} against {1,2,3} gives -1.
                    if (left != right) {
                        if (left == null) {
                            return order;
                        }
                        if (right == null) {
                            return 1;
                        }
                        for (int index = 0; index < Math.min(left.length, right.length); index++) {
                            byte leftByte = left[index];
                            byte rightByte = right[index];
                            if (leftByte != rightByte) {
                                return leftByte - rightByte;
                            }
                        }
                        if (left.length != right.length) {
                            return left.length - right.length;
                        }
                    }
                    return 0;
                }
            case 24:
                {
                    byte[] left = (byte[]) first;
                    byte[] right = (byte[]) second;
                    // Length decides first, so any shorter array sorts ahead whatever its bytes;
                    // bytes are compared, signed, only when lengths match. Null is not handled
                    // here.
                    if (left.length == right.length) {
                        for (int index = 0; index < left.length; index++) {
                            byte leftByte = left[index];
                            byte rightByte = right[index];
                            if (leftByte != rightByte) {
                                return leftByte - rightByte;
                            }
                        }
                        return delta;
                    }
                    delta = left.length - right.length;
                    return delta;
                }
            case 25:
                {
                    File file = (File) first;
                    // Descending by file name.
                    return ((File) second).getName().compareTo(file.getName());
                }
            case 26:
                {
                    File left = (File) first;
                    File right = (File) second;
                    String name = left.getName();
                    int prefixLength = FileNames.prefixLength;
                    // Only the first FileNames.prefixLength characters are compared; a shorter
                    // name makes substring throw.
                    return name.substring(0, prefixLength).compareTo(right.getName().substring(0, prefixLength));
                }
            case 27:
                {
                    RecordHolder left = (RecordHolder) first;
                    RecordHolder right = (RecordHolder) second;
                    // Ascending by the held record's index.
                    return Integer.compare(left.record.index, right.record.index);
                }
            default:
                {
                    TimedRecord left = (TimedRecord) first;
                    TimedRecord right = (TimedRecord) second;
                    // Any key not listed, such as 28 or a negative value, treats both items as
                    // TimedRecord and orders them by ascending timestamp.
                    return Long.compare(left.timestamp, right.timestamp);
                }
        }
    }
}
