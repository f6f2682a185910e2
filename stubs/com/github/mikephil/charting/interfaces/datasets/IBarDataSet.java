// Stand-in for MPAndroidChart (com.github.mikephil, not served by Maven): a set of bars as the bar chart reads it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public interface IBarDataSet {
    List<BarEntry> getEntries();

    /** The colour of the bar at this index (the colours are used in turn). */
    int getColor(int index);

    boolean getDrawValues();

    float getYMin();

    float getYMax();
}
