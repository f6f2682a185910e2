package com.tornevo.core.fragment;

import android.view.View;

/** The go-to-top control of the bytes pager: back to the first byte, and the control hides. */
public final class GoToTopClickListener implements View.OnClickListener {
    private final CurrentAffairsByteFragment fragment;
    private final int position;

    public GoToTopClickListener(CurrentAffairsByteFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        fragment.byteVerticalViewPager.setCurrentItem(position);
        fragment.goToTop.setVisibility(View.GONE);
    }
}
