package com.tornevo.core.fragment;

import android.content.DialogInterface;

/** The vertical quiz's submit dialogs: 0 "Yes" to submitting, 1 "Submit Anyway" with questions left. */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    private final QuizVerticalFragment fragment;
    private final int kind;

    public DialogClickListener(QuizVerticalFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            QuizVerticalFragment.onSubmitConfirmed(fragment, dialog, which);
        } else {
            QuizVerticalFragment.onSubmitAnywayConfirmed(fragment, dialog, which);
        }
    }
}
