// Stand-in for MPAndroidChart (com.github.mikephil, not served by Maven): the bars of a bar chart and their colours.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

/** Entries with their value range, recomputed by notifyDataSetChanged after the values change. */
public class BarDataSet extends BaseDataSet implements IBarDataSet {
    private List<BarEntry> entries;
    private int[] colors = {Color.rgb(0x42, 0x85, 0xF4)};
    private float yMin, yMax;

    /** The label would name the set in a legend; the bar chart here draws none. */
    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        notifyDataSetChanged();
    }

    public void setValues(List<BarEntry> values) {
        entries = values == null ? new ArrayList<>() : values;
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (BarEntry e : entries) {
            yMin = Math.min(yMin, e.getY());
            yMax = Math.max(yMax, e.getY());
        }
        if (entries.isEmpty()) yMin = yMax = 0f;
    }

    @Override
    public List<BarEntry> getEntries() {
        return entries;
    }

    public void setColors(int... colors) {
        if (colors != null && colors.length > 0) this.colors = colors.clone();
    }

    @Override
    public int getColor(int index) {
        return colors[index % colors.length];
    }

    public void setDrawIcons(boolean drawIcons) {
        // Bar entries here carry no icons, so there is nothing to show or hide.
    }

    @Override
    public float getYMin() {
        return yMin;
    }

    @Override
    public float getYMax() {
        return yMax;
    }
}
