// Stand-in for MPAndroidChart (com.github.mikephil, not served by Maven): a y axis of a bar chart (left or right).
package com.github.mikephil.charting.components;

/** The value range of the bars: from the minimum (the data's lowest value or 0 when not set) to the highest value plus the top space. */
public class YAxis extends AxisBase {
    private Float axisMinimum;
    private float spaceTop = 10f;

    /** Fixes the lowest value of the axis. */
    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    /** The space above the highest bar, in percent of the range. */
    public void setSpaceTop(float percent) {
        spaceTop = percent;
    }

    /** The range [min, max] the axis shows for data from dataMin to dataMax. */
    public float[] range(float dataMin, float dataMax) {
        float min = axisMinimum != null ? axisMinimum : Math.min(0f, dataMin);
        float max = Math.max(dataMax, min);
        float span = max - min;
        if (span == 0f) span = 1f;
        return new float[]{min, max + span * spaceTop / 100f};
    }
}
