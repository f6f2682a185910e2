// Stand-in for the ruler picker (com.kevalpatel2106.rulerpicker, not served by Maven): a ruler of
// whole values that is dragged sideways under a fixed pointer in its middle.
package com.kevalpatel2106.rulerpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** Picks a whole value from min to max; every 5th tick is long and every 10th is labelled. */
public class RulerValuePicker extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float spacing;
    private int min = 0;
    private int max = 100;
    /** The value under the pointer, as a fraction while dragging. */
    private float position;
    private float lastX;
    private RulerValuePickerListener listener;

    public RulerValuePicker(Context context) {
        this(context, null);
    }

    public RulerValuePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        spacing = 10 * density;
        paint.setStrokeWidth(density);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setMinMaxValue(int min, int max) {
        this.min = Math.min(min, max);
        this.max = Math.max(min, max);
        position = clamp(position);
        invalidate();
    }

    /** Moves the ruler to the value (kept within min and max) and tells the listener. */
    public void selectValue(int value) {
        position = clamp(value);
        invalidate();
        if (listener != null) listener.onValueChange(getCurrentValue());
    }

    private int getCurrentValue() {
        return Math.round(position);
    }

    public void setValuePickerListener(RulerValuePickerListener listener) {
        this.listener = listener;
    }

    private float clamp(float value) {
        return Math.max(min, Math.min(max, value));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                int before = getCurrentValue();
                position = clamp(position - (event.getX() - lastX) / spacing);
                lastX = event.getX();
                invalidate();
                if (listener != null && getCurrentValue() != before) listener.onIntermediateValueChange(getCurrentValue());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                position = getCurrentValue();
                invalidate();
                if (listener != null) listener.onValueChange(getCurrentValue());
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centre = getWidth() / 2f;
        float height = getHeight();
        paint.setColor(Color.GRAY);
        int first = (int) Math.floor(position - centre / spacing) - 1;
        int last = (int) Math.ceil(position + centre / spacing) + 1;
        for (int v = Math.max(min, first); v <= Math.min(max, last); v++) {
            float x = centre + (v - position) * spacing;
            float length = v % 10 == 0 ? height * 0.5f : v % 5 == 0 ? height * 0.35f : height * 0.2f;
            canvas.drawLine(x, 0, x, length, paint);
            if (v % 10 == 0) canvas.drawText(String.valueOf(v), x, length + paint.getTextSize(), paint);
        }
        // The pointer.
        paint.setColor(Color.RED);
        canvas.drawLine(centre, 0, centre, height * 0.6f, paint);
    }
}
