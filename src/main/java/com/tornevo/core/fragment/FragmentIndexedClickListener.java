package com.tornevo.core.fragment;

import android.view.View;

/** The subjective result's buttons: 0 the solution video, 1 the top scorers. */
public final class FragmentIndexedClickListener implements View.OnClickListener {
    private final TestSubjectiveResultNewFragment fragment;
    private final int kind;

    public FragmentIndexedClickListener(TestSubjectiveResultNewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            TestSubjectiveResultNewFragment.playSolutionVideo(fragment, view);
        } else {
            TestSubjectiveResultNewFragment.openTopScorers(fragment, view);
        }
    }
}
