// Stand-in for CardSlider (com.github.islamkhsh, not served by Maven): a horizontal pager of cards in
// which the neighbouring cards peek in at the sides.
package com.github.islamkhsh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/** Pages the items of a RecyclerView adapter as cards; a {@link CardSliderIndicator} beside it follows the page. */
public class CardSliderViewPager extends FrameLayout {
    private final ViewPager2 pager;

    public CardSliderViewPager(Context context) {
        this(context, null);
    }

    public CardSliderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        pager.setId(View.generateViewId());
        pager.setOffscreenPageLimit(1);
        // The side padding lets the previous and next cards show at the edges.
        int peek = (int) (24 * getResources().getDisplayMetrics().density);
        View list = pager.getChildAt(0);
        if (list instanceof RecyclerView) {
            list.setPadding(peek, 0, peek, 0);
            ((RecyclerView) list).setClipToPadding(false);
        }
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return pager.getAdapter();
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        pager.setAdapter(adapter);
    }

    int getCurrentItem() {
        return pager.getCurrentItem();
    }

    void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        pager.registerOnPageChangeCallback(callback);
    }
}
