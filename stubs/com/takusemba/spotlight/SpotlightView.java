// Stand-in for Spotlight (com.takusemba.spotlight, not served by Maven): the shade laid over the
// screen while a spotlight tour runs.
package com.takusemba.spotlight;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Darkens everything under it; its children are drawn on top of the shade. */
public class SpotlightView extends FrameLayout {
    private static final int SHADE = 0x99000000;

    public SpotlightView(Context context) {
        this(context, null);
    }

    public SpotlightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(SHADE);
    }
}
