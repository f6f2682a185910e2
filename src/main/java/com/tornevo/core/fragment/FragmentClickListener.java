package com.tornevo.core.fragment;

import android.view.View;

/** Clicks of a screen's buttons, passed on to the screen with the kind of button; the owner's type names the screen. */
public final class FragmentClickListener implements View.OnClickListener {
    private final Object owner;
    private final int kind;

    public FragmentClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (owner instanceof GoogleDriveCourseDetailFragment) {
            GoogleDriveCourseDetailFragment.onClick((GoogleDriveCourseDetailFragment) owner, kind);
        } else if (owner instanceof GeneralFragment) {
            GeneralFragment.onClick((GeneralFragment) owner, kind, view);
        }
    }
}
