// Stand-in for MPAndroidChart (com.github.mikephil, not served by Maven): the description text of a chart.
package com.github.mikephil.charting.components;

/** The text drawn in the bottom right corner of a chart, when enabled. */
public class Description {
    private boolean enabled = true;
    private String text = "";

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }
}
