// Stand-in for MPAndroidChart (com.github.mikephil, not served by Maven): one value of a chart.
package com.github.mikephil.charting.data;

/** A chart value. */
public class Entry {
    private float y;

    public Entry(float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }
}
