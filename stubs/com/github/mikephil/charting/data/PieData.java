// Stand-in for MPAndroidChart (com.github.mikephil, not served by Maven): the data a pie chart draws.
package com.github.mikephil.charting.data;

import android.graphics.Color;

/** One PieDataSet, and the colour of the value texts drawn on the slices. */
public class PieData {
    private final PieDataSet dataSet;
    private int valueTextColor = Color.BLACK;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }
}
