// Stand-in for MPAndroidChart (com.github.mikephil, not served by Maven): a point, in pixels.
package com.github.mikephil.charting.utils;

/** A point given as x and y. */
public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
