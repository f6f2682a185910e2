// Stand-in for RecordView (com.devlomi.record_view, not served by Maven): the padlock shown above the
// record button, which fades in and out (recordLockAlpha, 0 to 255).
package com.devlomi.record_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** Draws a padlock at the alpha recordLockAlpha. */
public class RecordLockView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int recordLockAlpha = 255;

    public RecordLockView(Context context) {
        this(context, null);
    }

    public RecordLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public int getRecordLockAlpha() {
        return recordLockAlpha;
    }

    public void setRecordLockAlpha(int alpha) {
        recordLockAlpha = Math.max(0, Math.min(255, alpha));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight();
        paint.setAlpha(recordLockAlpha);
        // The shackle: an arch over the upper half.
        paint.setStyle(Paint.Style.STROKE);
        rect.set(w * 0.3f, h * 0.1f, w * 0.7f, h * 0.6f);
        canvas.drawArc(rect, 180, 180, false, paint);
        canvas.drawLine(w * 0.3f, h * 0.35f, w * 0.3f, h * 0.5f, paint);
        canvas.drawLine(w * 0.7f, h * 0.35f, w * 0.7f, h * 0.5f, paint);
        // The body.
        paint.setStyle(Paint.Style.FILL);
        rect.set(w * 0.2f, h * 0.5f, w * 0.8f, h * 0.9f);
        canvas.drawRoundRect(rect, w * 0.05f, w * 0.05f, paint);
    }
}
