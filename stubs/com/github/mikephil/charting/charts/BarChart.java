// Stand-in for MPAndroidChart (com.github.mikephil, not served by Maven): a bar chart. The app gives it its data
// through the chart library's own data classes, which the app does not name, so here it shows the
// no-data text.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/** A bar chart view. */
public class BarChart extends Chart<Object> {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, textPaint);
    }
}
