// Stand-in for MPAndroidChart (com.github.mikephil, not served by Maven): a pie or donut chart that
// draws the slices of its PieData and reports taps on them.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;
import java.util.Locale;

/**
 * Each entry gets a slice in proportion to its value, in the data set's colours, starting at the
 * rotation angle and spanning at most the max angle. With the hole on, the middle is cut out
 * (hole radius in percent of the chart radius) and ringed by a translucent circle.
 */
public class PieChart extends PieRadarChartBase<PieData> {
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private final RectF shifted = new RectF();
    private boolean usePercentValues;
    private boolean drawHole = true;
    private boolean drawCenterText = true;
    private boolean drawEntryLabels = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private float maxAngle = 360f;
    private float centerTextOffsetX, centerTextOffsetY;
    private CharSequence centerText = "";

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextSize(13 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
        invalidate();
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
        invalidate();
    }

    public void setHoleColor(int color) {
        holeColor = color;
        invalidate();
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
        invalidate();
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
        invalidate();
    }

    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
        invalidate();
    }

    public float getTransparentCircleRadius() {
        return transparentCircleRadius;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
        invalidate();
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
        invalidate();
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    /** Moves the centre text, in dp. */
    public void setCenterTextOffset(float x, float y) {
        float d = getResources().getDisplayMetrics().density;
        centerTextOffsetX = x * d;
        centerTextOffsetY = y * d;
        invalidate();
    }

    /** The angle the slices span together, 90 to 360 degrees (180 draws a half pie). */
    public void setMaxAngle(float angle) {
        maxAngle = Math.max(90f, Math.min(angle, 360f));
        invalidate();
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
        invalidate();
    }

    public void setEntryLabelColor(int color) {
        labelPaint.setColor(color);
        invalidate();
    }

    /** In sp. */
    public void setEntryLabelTextSize(float size) {
        labelPaint.setTextSize(size * getResources().getDisplayMetrics().scaledDensity);
        invalidate();
    }

    private float radius() {
        float w = getWidth() - getPaddingLeft() - getPaddingRight() - extraLeft - extraRight;
        float h = getHeight() - getPaddingTop() - getPaddingBottom() - extraTop - extraBottom;
        PieDataSet set = mData == null ? null : mData.getDataSet();
        float shift = set == null ? 0f : set.getSelectionShift() * getResources().getDisplayMetrics().density;
        return Math.max(0f, Math.min(w, h) / 2f - shift);
    }

    private float centerX() {
        return getPaddingLeft() + extraLeft + (getWidth() - getPaddingLeft() - getPaddingRight() - extraLeft - extraRight) / 2f;
    }

    private float centerY() {
        return getPaddingTop() + extraTop + (getHeight() - getPaddingTop() - getPaddingBottom() - extraTop - extraBottom) / 2f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        if (set == null) return;
        List<PieEntry> entries = set.getEntries();
        float sum = set.getYValueSum();
        float cx = centerX(), cy = centerY(), r = radius();
        box.set(cx - r, cy - r, cx + r, cy + r);
        float density = getResources().getDisplayMetrics().density;
        float start = rotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            float value = entries.get(i).getY();
            float sweep = sum <= 0f ? 0f : value / sum * maxAngle * phaseY;
            if (sweep <= 0f) continue;
            float space = Math.min(set.getSliceSpace(), sweep / 2f);
            slicePaint.setColor(set.getColor(i));
            RectF area = box;
            if (isHighlighted(i) && set.getSelectionShift() > 0f) {
                double mid = Math.toRadians(start + sweep / 2f);
                float s = set.getSelectionShift() * density;
                // A tapped slice moves out from the centre by the selection shift.
                shifted.set(box);
                shifted.offset((float) Math.cos(mid) * s, (float) Math.sin(mid) * s);
                area = shifted;
            }
            canvas.drawArc(area, start + space / 2f, sweep - space, true, slicePaint);
            start += sweep;
        }
        if (drawHole) {
            holePaint.setColor(transparentCircleColor);
            holePaint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, r * transparentCircleRadius / 100f, holePaint);
            holePaint.setColor(holeColor);
            holePaint.setAlpha(255);
            canvas.drawCircle(cx, cy, r * holeRadius / 100f, holePaint);
        }
        // Labels and values sit in the middle of each slice's ring.
        float inner = drawHole ? r * holeRadius / 100f : 0f;
        float labelRadius = (r + inner) / 2f;
        start = rotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            PieEntry entry = entries.get(i);
            float sweep = sum <= 0f ? 0f : entry.getY() / sum * maxAngle * phaseY;
            if (sweep <= 0f) continue;
            double mid = Math.toRadians(start + sweep / 2f);
            float x = cx + (float) Math.cos(mid) * labelRadius;
            float y = cy + (float) Math.sin(mid) * labelRadius;
            float shown = usePercentValues ? entry.getY() / sum * 100f : entry.getY();
            String value = mData.getValueFormatter() != null ? mData.getValueFormatter().getFormattedValue(shown)
                    : String.format(Locale.getDefault(), usePercentValues ? "%.1f %%" : "%.1f", shown);
            if (set.getDrawValues() && mData.getValueTextSize() > 0f) {
                int labelColor = labelPaint.getColor();
                float labelSize = labelPaint.getTextSize();
                labelPaint.setColor(mData.getValueTextColor());
                labelPaint.setTextSize(mData.getValueTextSize() * getResources().getDisplayMetrics().scaledDensity);
                canvas.drawText(value, x, y, labelPaint);
                labelPaint.setColor(labelColor);
                labelPaint.setTextSize(labelSize);
            }
            if (drawEntryLabels && entry.getLabel() != null) {
                canvas.drawText(entry.getLabel(), x, y + labelPaint.getTextSize(), labelPaint);
            }
            start += sweep;
        }
        if (drawCenterText && centerText.length() > 0) {
            canvas.drawText(centerText.toString(), cx + centerTextOffsetX, cy + centerTextOffsetY, textPaint);
        }
    }

    private boolean isHighlighted(int index) {
        if (highlighted == null) return false;
        for (Highlight h : highlighted) if ((int) h.getX() == index) return true;
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!highlightPerTapEnabled || mData == null || mData.getDataSet() == null) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN) return true;
        if (event.getAction() != MotionEvent.ACTION_UP) return super.onTouchEvent(event);
        int index = sliceAt(event.getX(), event.getY());
        if (index < 0) {
            highlightValues(null);
            if (selectionListener != null) selectionListener.onNothingSelected();
        } else {
            PieEntry entry = mData.getDataSet().getEntries().get(index);
            Highlight h = new Highlight(index, entry.getY());
            highlightValues(new Highlight[]{h});
            if (selectionListener != null) selectionListener.onValueSelected(entry, h);
        }
        performClick();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** The index of the slice under the point, or -1. */
    private int sliceAt(float x, float y) {
        float dx = x - centerX(), dy = y - centerY();
        float dist = (float) Math.hypot(dx, dy);
        float r = radius();
        if (dist > r || (drawHole && dist < r * holeRadius / 100f)) return -1;
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        angle = ((angle - rotationAngle) % 360f + 360f) % 360f;
        PieDataSet set = mData.getDataSet();
        float sum = set.getYValueSum();
        float start = 0f;
        List<PieEntry> entries = set.getEntries();
        for (int i = 0; i < entries.size(); i++) {
            float sweep = sum <= 0f ? 0f : entries.get(i).getY() / sum * maxAngle;
            if (angle >= start && angle < start + sweep) return i;
            start += sweep;
        }
        return -1;
    }
}
