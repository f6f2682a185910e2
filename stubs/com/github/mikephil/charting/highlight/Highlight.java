// Stand-in for MPAndroidChart (com.github.mikephil, not served by Maven): which value was tapped.
package com.github.mikephil.charting.highlight;

/** The index of the tapped entry and its value. */
public class Highlight {
    private final float x;
    private final float y;

    public Highlight(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
