package com.tornevo.core.fragment;

import android.view.View;

/**
 * Shared click handler; kind names the owner and the view it was set on: 3 the browse-course text
 * of MyCourseFragment, 8 the submit button of QuizVerticalFragment, 14 the close button of the
 * symbols dialog.
 */
public final class ResultClickListener implements View.OnClickListener {
    private final Object owner;
    private final int kind;

    public ResultClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3:
                MyCourseFragment.callBrowseCourseClicked((MyCourseFragment) owner, view);
                return;
            case 14:
                ((SymbolsDialogFragment) owner).dismiss();
                return;
            case 8:
                QuizVerticalFragment.onSubmitButtonClicked((QuizVerticalFragment) owner, view);
                return;
            default:
                throw new IllegalStateException("Unknown click listener kind " + kind);
        }
    }
}
