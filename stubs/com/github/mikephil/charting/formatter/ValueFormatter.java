// Stand-in for MPAndroidChart (com.github.mikephil, not served by Maven): turns chart values into the
// texts drawn on the chart.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    /** The text shown for the value (with percent values on, the share in percent). */
    public abstract String getFormattedValue(float value);
}
