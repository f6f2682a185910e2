package com.tornevo.core.fragment;

import android.view.View;

/** InstructorFragment's search bar: 0 the search button, 1 the clear button. */
public final class FragmentClickListener2 implements View.OnClickListener {
    private final InstructorFragment fragment;
    private final int kind;

    public FragmentClickListener2(InstructorFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            InstructorFragment.onSearchClick(fragment, view);
        } else {
            InstructorFragment.onClearSearchClick(fragment, view);
        }
    }
}
