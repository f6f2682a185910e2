// Stand-in for MPAndroidChart (com.github.mikephil, not served by Maven): a bar chart that draws the bars of
// its BarData over its axes and reports taps on them.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;
import java.util.Locale;

/**
 * Each entry is a bar centred on its x value, bar width in x units, growing from the axis minimum.
 * The x axis labels the bars underneath; the left axis (or the right one) labels the values with
 * grid lines across. Values are written above the bars (or inside their tops) while the chart has
 * no more entries than the max visible value count.
 */
public class BarChart extends Chart<BarData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private final RectF bar = new RectF();
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private boolean drawGridBackground;
    private int maxVisibleValueCount = 100;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridPaint.setColor(Color.LTGRAY);
        gridPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        labelPaint.setColor(Color.DKGRAY);
        labelPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
        labelPaint.setTextAlign(Paint.Align.CENTER);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** A grey bar behind each bar, the full height of the chart. */
    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
        invalidate();
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
        invalidate();
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
        invalidate();
    }

    /** Values are written only while the chart has at most this many entries. */
    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
        invalidate();
    }

    public void setPinchZoom(boolean enabled) {
        // The bars here are always drawn whole; the chart offers no zoom to turn on or off.
    }

    private YAxis valueAxis() {
        return axisLeft.isEnabled() || !axisRight.isEnabled() ? axisLeft : axisRight;
    }

    private float[] xRange(BarData data) {
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (IBarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                min = Math.min(min, e.getX());
                max = Math.max(max, e.getX());
            }
        }
        if (min > max) min = max = 0f;
        return new float[]{min - 0.5f, max + 0.5f};
    }

    private void layoutContent() {
        float d = getResources().getDisplayMetrics().density;
        float label = labelPaint.getTextSize() + 4 * d;
        content.set(getPaddingLeft() + extraLeft + (axisLeft.isEnabled() ? 3 * label : 4 * d),
                getPaddingTop() + extraTop + label,
                getWidth() - getPaddingRight() - extraRight - (axisRight.isEnabled() ? 3 * label : 4 * d),
                getHeight() - getPaddingBottom() - extraBottom - (xAxis.isEnabled() ? label : 0f));
    }

    @Override
    protected void drawData(Canvas canvas) {
        BarData data = mData;
        layoutContent();
        if (content.width() <= 0 || content.height() <= 0) return;
        float[] xs = xRange(data);
        float[] ys = valueAxis().range(data.getYMin(), data.getYMax());
        float xScale = content.width() / (xs[1] - xs[0]);
        float yScale = content.height() / (ys[1] - ys[0]);

        if (drawGridBackground) {
            gridPaint.setStyle(Paint.Style.FILL);
            gridPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, gridPaint);
            gridPaint.setColor(Color.LTGRAY);
        }
        drawValueAxis(canvas, axisLeft, ys, yScale, content.left, Paint.Align.RIGHT);
        drawValueAxis(canvas, axisRight, ys, yScale, content.right, Paint.Align.LEFT);

        int entryCount = 0;
        for (IBarDataSet set : data.getDataSets()) entryCount += set.getEntries().size();
        labelPaint.setTextSize(data.getValueTextSize() * getResources().getDisplayMetrics().scaledDensity);
        float base = content.bottom - (Math.max(0f, ys[0]) - ys[0]) * yScale;
        float half = data.getBarWidth() / 2f * xScale;
        for (IBarDataSet set : data.getDataSets()) {
            List<BarEntry> entries = set.getEntries();
            for (int i = 0; i < entries.size(); i++) {
                BarEntry e = entries.get(i);
                float cx = content.left + (e.getX() - xs[0]) * xScale;
                if (drawBarShadow) {
                    barPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(cx - half, content.top, cx + half, content.bottom, barPaint);
                }
                float top = base - e.getY() * phaseY * yScale;
                bar.set(cx - half, Math.min(top, base), cx + half, Math.max(top, base));
                barPaint.setColor(set.getColor(i));
                if (isHighlighted(e.getX())) barPaint.setAlpha(120);
                canvas.drawRect(bar, barPaint);
                if (set.getDrawValues() && entryCount <= maxVisibleValueCount && data.getValueTextSize() > 0f) {
                    String text = data.getValueFormatter() != null ? data.getValueFormatter().getFormattedValue(e.getY())
                            : String.format(Locale.US, "%.1f", e.getY());
                    float y = drawValueAboveBar ? bar.top - 4 * getResources().getDisplayMetrics().density
                            : bar.top + labelPaint.getTextSize();
                    canvas.drawText(text, cx, y, labelPaint);
                }
            }
        }
        labelPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
        if (xAxis.isEnabled()) {
            float y = content.bottom + labelPaint.getTextSize() + 2 * getResources().getDisplayMetrics().density;
            float lastRight = -Float.MAX_VALUE;
            for (float x = (float) Math.ceil(xs[0]); x <= xs[1]; x += Math.max(1f, xAxis.getGranularity())) {
                float cx = content.left + (x - xs[0]) * xScale;
                String text = xAxis.getFormattedLabel(x);
                float w = labelPaint.measureText(text);
                if (cx - w / 2f < lastRight) continue;
                canvas.drawText(text, cx, y, labelPaint);
                lastRight = cx + w / 2f;
                if (xAxis.isDrawGridLinesEnabled()) canvas.drawLine(cx, content.top, cx, content.bottom, gridPaint);
            }
        }
    }

    private void drawValueAxis(Canvas canvas, YAxis axis, float[] ys, float yScale, float x, Paint.Align align) {
        if (!axis.isEnabled() && !axis.isDrawGridLinesEnabled()) return;
        int count = axis.getLabelCount();
        float step = (ys[1] - ys[0]) / (count - 1);
        if (axis.getGranularity() > 0f) step = Math.max(step, axis.getGranularity());
        labelPaint.setTextAlign(align);
        float gap = 4 * getResources().getDisplayMetrics().density;
        for (float v = ys[0]; v <= ys[1] + step / 1000f; v += step) {
            float y = content.bottom - (v - ys[0]) * yScale;
            if (axis.isDrawGridLinesEnabled()) canvas.drawLine(content.left, y, content.right, y, gridPaint);
            if (axis.isEnabled()) {
                canvas.drawText(axis.getFormattedLabel(v), align == Paint.Align.RIGHT ? x - gap : x + gap,
                        y + labelPaint.getTextSize() / 3f, labelPaint);
            }
        }
        labelPaint.setTextAlign(Paint.Align.CENTER);
    }

    private boolean isHighlighted(float x) {
        if (highlighted == null) return false;
        for (Highlight h : highlighted) if (h.getX() == x) return true;
        return false;
    }

    /** A tap on a bar marks it and tells the listener; a tap elsewhere clears the mark. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!highlightPerTapEnabled || mData == null) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN) return true;
        if (event.getAction() != MotionEvent.ACTION_UP) return super.onTouchEvent(event);
        layoutContent();
        float[] xs = xRange(mData);
        float xScale = content.width() / (xs[1] - xs[0]);
        float half = mData.getBarWidth() / 2f * xScale;
        for (IBarDataSet set : mData.getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                float cx = content.left + (e.getX() - xs[0]) * xScale;
                if (Math.abs(event.getX() - cx) <= half && event.getY() >= content.top && event.getY() <= content.bottom) {
                    Highlight h = new Highlight(e.getX(), e.getY());
                    highlightValues(new Highlight[]{h});
                    if (selectionListener != null) selectionListener.onValueSelected(e, h);
                    return true;
                }
            }
        }
        highlightValues(null);
        if (selectionListener != null) selectionListener.onNothingSelected();
        return true;
    }
}
