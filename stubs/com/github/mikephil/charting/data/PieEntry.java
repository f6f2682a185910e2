// Stand-in for MPAndroidChart (com.github.mikephil, not served by Maven): one slice of a pie chart.
package com.github.mikephil.charting.data;

/** The value of one pie slice, with an optional label. */
public class PieEntry extends Entry {
    private String label;

    public PieEntry(float value) {
        super(value);
    }

    public PieEntry(String label, float value) {
        super(value);
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
