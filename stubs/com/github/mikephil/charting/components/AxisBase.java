// Stand-in for MPAndroidChart (com.github.mikephil, not served by Maven): what every axis of a bar chart has.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** Whether the axis and its grid lines are drawn, how many labels it shows and how they read. */
public abstract class AxisBase {
    private boolean enabled = true;
    private boolean drawGridLines = true;
    private int labelCount = 6;
    private float granularity;
    private ValueFormatter valueFormatter;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public int getLabelCount() {
        return labelCount;
    }

    /** At most this many labels (2 to 25). */
    public void setLabelCount(int count) {
        labelCount = Math.max(2, Math.min(count, 25));
    }

    public float getGranularity() {
        return granularity;
    }

    /** The smallest step between two labels; 0 for none. */
    public void setGranularity(float granularity) {
        this.granularity = Math.max(0f, granularity);
    }

    /** Formats the labels; null writes the value. */
    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public String getFormattedLabel(float value) {
        if (valueFormatter != null) return valueFormatter.getFormattedValue(value);
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }
}
