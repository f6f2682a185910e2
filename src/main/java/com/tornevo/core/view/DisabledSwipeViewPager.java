package com.tornevo.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import androidx.viewpager.widget.ViewPager;

/** A ViewPager that the user cannot swipe: pages change only when the code sets them. */
public class DisabledSwipeViewPager extends ViewPager {
    public DisabledSwipeViewPager(Context context) {
        super(context);
    }

    public DisabledSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
