// Stand-in for CardSlider (com.github.islamkhsh, not served by Maven): the page dots under a
// CardSliderViewPager.
package com.github.islamkhsh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Draws one dot per page of the CardSliderViewPager that shares its parent, at most
 * {@link #setIndicatorsToShow(int)} of them, and marks the current page.
 */
public class CardSliderIndicator extends LinearLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int indicatorsToShow = -1;
    private CardSliderViewPager viewPager;

    public CardSliderIndicator(Context context) {
        this(context, null);
    }

    public CardSliderIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** How many dots are drawn at most; -1 draws one for every page. */
    public void setIndicatorsToShow(int count) {
        indicatorsToShow = count;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewPager == null && getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (child instanceof CardSliderViewPager) {
                    viewPager = (CardSliderViewPager) child;
                    viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                        @Override
                        public void onPageSelected(int position) {
                            invalidate();
                        }
                    });
                    break;
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewPager == null || viewPager.getAdapter() == null) return;
        int pages = viewPager.getAdapter().getItemCount();
        int dots = indicatorsToShow < 0 ? pages : Math.min(pages, indicatorsToShow);
        if (dots <= 0) return;
        float density = getResources().getDisplayMetrics().density;
        float radius = 4 * density;
        float gap = 8 * density;
        float width = dots * 2 * radius + (dots - 1) * gap;
        float left = (getWidth() - width) / 2f;
        int selected = Math.min(viewPager.getCurrentItem(), dots - 1);
        for (int i = 0; i < dots; i++) {
            paint.setColor(i == selected ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(left + radius + i * (2 * radius + gap), getHeight() / 2f, radius, paint);
        }
    }
}
