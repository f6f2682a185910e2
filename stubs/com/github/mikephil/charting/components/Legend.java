// Stand-in for MPAndroidChart (com.github.mikephil, not served by Maven): the legend of a chart.
package com.github.mikephil.charting.components;

/** The colour key drawn under a chart, when enabled. */
public class Legend {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
