// Stand-in for MPAndroidChart (com.github.mikephil, not served by Maven): what every data set has.
package com.github.mikephil.charting.data;

/** Whether the values of the set are written on the chart. */
public abstract class BaseDataSet {
    private boolean drawValues = true;

    public boolean getDrawValues() {
        return drawValues;
    }

    public void setDrawValues(boolean drawValues) {
        this.drawValues = drawValues;
    }
}
