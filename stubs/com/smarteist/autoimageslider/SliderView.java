// Stand-in for the smarteist auto image slider (not served by Maven): a view that pages its adapter's
// views, cycles through them on a timer and draws page dots.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

/**
 * Pages the views of a {@link SliderViewAdapter}. {@link #startAutoCycle()} moves to the next page
 * every {@link #getScrollTimeInSec()} seconds, in the direction set by
 * {@link #setAutoCycleDirection(int)}.
 */
public class SliderView extends FrameLayout {
    public static final int AUTO_CYCLE_DIRECTION_RIGHT = 0;
    public static final int AUTO_CYCLE_DIRECTION_LEFT = 1;
    public static final int AUTO_CYCLE_DIRECTION_BACK_AND_FORTH = 2;

    private final SliderPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF dotRect = new RectF();
    private SliderViewAdapter<?> sliderAdapter;
    private IndicatorAnimationType indicatorAnimation = IndicatorAnimationType.WORM;
    private SliderAnimations transformAnimation = SliderAnimations.SIMPLETRANSFORMATION;
    private int autoCycleDirection = AUTO_CYCLE_DIRECTION_RIGHT;
    private int indicatorSelectedColor = Color.WHITE;
    private int indicatorUnselectedColor = Color.GRAY;
    private int scrollTimeInSec = 2;
    private boolean cycling;
    /** +1 or -1: where the back-and-forth cycle goes next. */
    private int step = 1;
    private int scrollPosition;
    private float scrollOffset;

    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            if (!cycling) return;
            slideToNextPosition();
            handler.postDelayed(this, scrollTimeInSec * 1000L);
        }
    };

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        pager = new SliderPager(context);
        pager.setId(generateViewId());
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                scrollPosition = position;
                scrollOffset = positionOffset;
                invalidate();
            }
        });
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        sliderAdapter = adapter;
        pager.setAdapter(adapter);
        scrollPosition = 0;
        scrollOffset = 0f;
        invalidate();
    }

    public SliderViewAdapter<?> getSliderAdapter() {
        return sliderAdapter;
    }

    public void setIndicatorAnimation(IndicatorAnimationType animation) {
        indicatorAnimation = animation;
        invalidate();
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
        transformAnimation = animation;
        // SIMPLETRANSFORMATION is the pager's own side-by-side slide: no transformer.
        pager.setPageTransformer(false, null);
    }

    public int getAutoCycleDirection() {
        return autoCycleDirection;
    }

    public void setAutoCycleDirection(int direction) {
        autoCycleDirection = direction;
        step = direction == AUTO_CYCLE_DIRECTION_LEFT ? -1 : 1;
    }

    public int getIndicatorSelectedColor() {
        return indicatorSelectedColor;
    }

    public void setIndicatorSelectedColor(int color) {
        indicatorSelectedColor = color;
        invalidate();
    }

    public int getIndicatorUnselectedColor() {
        return indicatorUnselectedColor;
    }

    public void setIndicatorUnselectedColor(int color) {
        indicatorUnselectedColor = color;
        invalidate();
    }

    public int getScrollTimeInSec() {
        return scrollTimeInSec;
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = seconds;
    }

    public void startAutoCycle() {
        handler.removeCallbacks(cycle);
        cycling = true;
        handler.postDelayed(cycle, scrollTimeInSec * 1000L);
    }

    private void slideToNextPosition() {
        int count = sliderAdapter == null ? 0 : sliderAdapter.getCount();
        if (count < 2) return;
        int current = pager.getCurrentItem();
        int next;
        if (autoCycleDirection == AUTO_CYCLE_DIRECTION_BACK_AND_FORTH) {
            if (current + step < 0 || current + step >= count) step = -step;
            next = current + step;
        } else {
            next = (current + step + count) % count;
        }
        pager.setCurrentItem(next, true);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (cycling) startAutoCycle();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = sliderAdapter == null ? 0 : sliderAdapter.getCount();
        if (count < 2) return;
        float density = getResources().getDisplayMetrics().density;
        float radius = 3 * density;
        float gap = 8 * density;
        float width = count * 2 * radius + (count - 1) * gap;
        float left = (getWidth() - width) / 2f;
        float cy = getHeight() - 12 * density;
        dotPaint.setColor(indicatorUnselectedColor);
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(left + radius + i * (2 * radius + gap), cy, radius, dotPaint);
        }
        // The worm: the selected dot stretches towards the next page while the pager is dragged,
        // then its tail catches up.
        float from = left + scrollPosition * (2 * radius + gap);
        float span = 2 * radius + gap;
        float head = from + Math.min(1f, scrollOffset * 2f) * span;
        float tail = from + Math.max(0f, scrollOffset * 2f - 1f) * span;
        if (indicatorAnimation != IndicatorAnimationType.WORM) {
            head = tail = from + scrollOffset * span;
        }
        dotRect.set(tail, cy - radius, head + 2 * radius, cy + radius);
        dotPaint.setColor(indicatorSelectedColor);
        canvas.drawRoundRect(dotRect, radius, radius, dotPaint);
    }
}
