// Stand-in for material-ripple (com.balysv.materialripple): wraps one child view, draws a ripple from
// the touch point and delivers the child's click when the ripple has spread. Maven serves
// material-ripple 1.0.2, but it keeps childView, prepressed, rippleHover, hasPerformedLongPress,
// rippleInAdapter, startHover() and findParentAdapterView() private, and the app's own press and
// click steps (ripple.tasks.RipplePressTask and RippleClickTask), which this class runs, use them.
package com.balysv.materialripple;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import ripple.tasks.RippleClickTask;
import ripple.tasks.RipplePressTask;

/**
 * The ripple is drawn over the child. A touch inside a scrolling list is held back for the tap
 * timeout ("prepressed") so a scroll does not light the child up.
 */
public class MaterialRippleLayout extends FrameLayout {
    private static final int RIPPLE_DURATION_MS = 250;

    public View childView;
    public boolean prepressed;
    public boolean rippleHover = true;
    public boolean hasPerformedLongPress;
    public boolean rippleInAdapter;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float touchX, touchY, radius;
    private ValueAnimator animator;
    private RipplePressTask pressTask;
    private final Runnable longPress = () -> {
        if (childView != null && childView.isPressed() && childView.isLongClickable()) {
            hasPerformedLongPress = childView.performLongClick();
        }
    };

    public MaterialRippleLayout(Context context) {
        this(context, null);
    }

    public MaterialRippleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setColor(Color.BLACK);
        paint.setAlpha(40);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (childView != null) throw new IllegalStateException("MaterialRippleLayout can host only one child");
        childView = child;
        super.addView(child, index, params);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Every touch goes through the ripple; the child gets its events from here.
        return childView != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (childView == null || !isEnabled() || !childView.isEnabled()) return super.onTouchEvent(event);
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                hasPerformedLongPress = false;
                rippleInAdapter = findParentAdapterView() != null;
                prepressed = inScrollingContainer();
                if (prepressed) {
                    pressTask = new RipplePressTask(this, MotionEvent.obtain(event));
                    postDelayed(pressTask, ViewConfiguration.getTapTimeout());
                } else {
                    childView.onTouchEvent(event);
                    childView.setPressed(true);
                    if (rippleHover) startHover();
                }
                postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (touchX < 0 || touchY < 0 || touchX > getWidth() || touchY > getHeight()) cancel(event);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                removeCallbacks(longPress);
                if (pressTask != null) {
                    removeCallbacks(pressTask);
                    pressTask = null;
                }
                prepressed = false;
                childView.setPressed(false);
                if (!hasPerformedLongPress) ripple(new RippleClickTask(this));
                return true;
            case MotionEvent.ACTION_CANCEL:
                cancel(event);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void cancel(MotionEvent event) {
        removeCallbacks(longPress);
        if (pressTask != null) removeCallbacks(pressTask);
        pressTask = null;
        prepressed = false;
        childView.onTouchEvent(MotionEvent.obtain(event.getDownTime(), event.getEventTime(), MotionEvent.ACTION_CANCEL, touchX, touchY, 0));
        childView.setPressed(false);
        if (animator != null) animator.cancel();
        radius = 0;
        invalidate();
    }

    /** Grows a small ripple under the finger while the child is held. */
    public void startHover() {
        animate(0f, 24 * getResources().getDisplayMetrics().density, null);
    }

    /** The AdapterView (list or grid) this layout is an item of, or null. */
    public AdapterView findParentAdapterView() {
        ViewParent parent = getParent();
        while (parent != null) {
            if (parent instanceof AdapterView) return (AdapterView) parent;
            parent = parent.getParent();
        }
        return null;
    }

    private boolean inScrollingContainer() {
        ViewParent parent = getParent();
        while (parent instanceof ViewGroup) {
            if (((ViewGroup) parent).shouldDelayChildPressedState()) return true;
            parent = parent.getParent();
        }
        return false;
    }

    private void ripple(Runnable whenSpread) {
        float far = (float) Math.hypot(Math.max(touchX, getWidth() - touchX), Math.max(touchY, getHeight() - touchY));
        animate(radius, far, whenSpread);
    }

    private void animate(float from, float to, Runnable end) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(RIPPLE_DURATION_MS);
        animator.addUpdateListener(a -> {
            radius = (Float) a.getAnimatedValue();
            invalidate();
        });
        if (end != null) {
            animator.addListener(new android.animation.AnimatorListenerAdapter() {
                private boolean cancelled;

                @Override
                public void onAnimationCancel(android.animation.Animator animation) {
                    cancelled = true;
                }

                @Override
                public void onAnimationEnd(android.animation.Animator animation) {
                    radius = 0;
                    invalidate();
                    if (!cancelled) end.run();
                }
            });
        }
        animator.start();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (radius > 0) canvas.drawCircle(touchX, touchY, radius, paint);
    }
}
