package com.tornevo.core.fragment;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touches on the bytes pager: the "swipe up" hint goes once the user starts swiping. The touch is
 * left to the pager.
 */
public final class CurrentAffairsTouchListener implements View.OnTouchListener {
    private final CurrentAffairsByteFragment fragment;

    public CurrentAffairsTouchListener(CurrentAffairsByteFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        fragment.swipeUp.setVisibility(View.GONE);
        return false;
    }
}
