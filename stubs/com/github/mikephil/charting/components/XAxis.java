// Stand-in for MPAndroidChart (com.github.mikephil, not served by Maven): the x axis of a bar chart, drawn under the bars.
package com.github.mikephil.charting.components;

/** Labels each bar with its x value (through the value formatter). */
public class XAxis extends AxisBase {
}
