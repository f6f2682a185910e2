/*
 * Converts colon-separated time text to whole seconds, and turns a seconds count into a two-digit
 * whole-minutes string.
 */
package com.tornevo.core.model;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class CompareTopperModelKt {
    public static final long convertTimeToSeconds(String time) {
        Intrinsics.checkNotNullParameter(time, "<this>");
        Iterable timeParts = (Iterable) StringsKt.split(time, new char[]{':'}, false, 0);
        ArrayList partValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(timeParts, 10));
        Iterator it = timeParts.iterator();
        while (it.hasNext()) {
            // A part that is not a whole number becomes 0, so "ab:30" yields parts 0 and 30 and
            // returns 30.
            Long longOrNull = StringsKt.toLongOrNull((String) it.next());
            partValues.add(Long.valueOf(longOrNull != null ? longOrNull.longValue() : 0L));
        }
        int size = partValues.size();
        // Two parts mean minutes:seconds, three mean hours:minutes:seconds, and any other count
        // returns 0; "1:02:03" gives 3600+120+3 = 3723.
        return size != 2 ? size != 3 ? 0L : (((Number) partValues.get(2)).longValue() * 1) + (((Number) partValues.get(1)).longValue() * 60) + (((Number) partValues.get(0)).longValue() * 3600) : (((Number) partValues.get(1)).longValue() * 1) + (((Number) partValues.get(0)).longValue() * 60);
    }

    public static final String toMinutesSecondsString(long seconds) {
        if (seconds < 0L) {
            return "00";
        }
        // Leftover seconds are dropped: 125 gives "02".
        return String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(seconds / 60)}, 1));
    }
}
