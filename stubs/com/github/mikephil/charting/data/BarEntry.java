// Stand-in for MPAndroidChart (com.github.mikephil, not served by Maven): one bar of a bar chart.
package com.github.mikephil.charting.data;

/** The bar at x with height y. */
public class BarEntry extends Entry {
    private final float x;

    public BarEntry(float x, float y) {
        super(y);
        this.x = x;
    }

    public float getX() {
        return x;
    }
}
