package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/**
 * A bar shown at the bottom of a screen. The snackbar queue shows it (message 0) and hides it
 * (message 1, arg1 the dismiss event) through handler; bottomInset, leftInset and rightInset are the
 * window's insets, added to the bar's own margins by updateMargins().
 */
public class BottomBar {
    public static final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        switch (message.what) {
            case 0:
                ((BottomBar) message.obj).view.setVisibility(View.VISIBLE);
                return true;
            case 1:
                ((BottomBar) message.obj).view.setVisibility(View.GONE);
                return true;
            default:
                return false;
        }
    });

    public final View view;
    private final int bottomMargin;
    private final int leftMargin;
    private final int rightMargin;
    public int bottomInset;
    public int leftInset;
    public int rightInset;

    public BottomBar(View view) {
        this.view = view;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        ViewGroup.MarginLayoutParams margins = params instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) params : null;
        bottomMargin = margins == null ? 0 : margins.bottomMargin;
        leftMargin = margins == null ? 0 : margins.leftMargin;
        rightMargin = margins == null ? 0 : margins.rightMargin;
    }

    /** Applies the window insets to the bar's margins; a bar without margin parameters keeps its place. */
    public void updateMargins() {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
        margins.bottomMargin = bottomMargin + bottomInset;
        margins.leftMargin = leftMargin + leftInset;
        margins.rightMargin = rightMargin + rightInset;
        view.requestLayout();
    }
}
