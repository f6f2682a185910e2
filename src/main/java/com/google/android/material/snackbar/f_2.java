package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/**
 * A bar shown at the bottom of a screen. The snackbar queue shows it (message 0) and hides it
 * (message 1, arg1 the dismiss event) through n; g, h and i are the window's bottom, left and
 * right insets, added to the bar's own margins by f().
 */
public class f_2 {
    public static final Handler n = new Handler(Looper.getMainLooper(), message -> {
        switch (message.what) {
            case 0:
                ((f_2) message.obj).view.setVisibility(View.VISIBLE);
                return true;
            case 1:
                ((f_2) message.obj).view.setVisibility(View.GONE);
                return true;
            default:
                return false;
        }
    });

    public final View view;
    private final int bottomMargin;
    private final int leftMargin;
    private final int rightMargin;
    public int g;
    public int h;
    public int i;

    public f_2(View view) {
        this.view = view;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        ViewGroup.MarginLayoutParams margins = params instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) params : null;
        bottomMargin = margins == null ? 0 : margins.bottomMargin;
        leftMargin = margins == null ? 0 : margins.leftMargin;
        rightMargin = margins == null ? 0 : margins.rightMargin;
    }

    /** Applies the window insets to the bar's margins; a bar without margin parameters keeps its place. */
    public void f() {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
        margins.bottomMargin = bottomMargin + g;
        margins.leftMargin = leftMargin + h;
        margins.rightMargin = rightMargin + i;
        view.requestLayout();
    }
}
