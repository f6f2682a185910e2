// Stand-in for MPAndroidChart (com.github.mikephil, not served by Maven): told when a value of a chart is tapped.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/** Both methods do nothing unless overridden. */
public interface OnChartValueSelectedListener {
    default void onValueSelected(Entry e, Highlight h) {
    }

    default void onNothingSelected() {
    }
}
