package com.tornevo.core.fragment;

import android.view.View;

/** The offline test form's buttons: 0 proceed (submits the form), 1 the date of birth field (date picker). */
public final class FormClickListener implements View.OnClickListener {
    private final OfflineTestFormFragment fragment;
    private final int kind;

    public FormClickListener(OfflineTestFormFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            OfflineTestFormFragment.onSubmitButtonClick(fragment, view);
        } else {
            OfflineTestFormFragment.onDateButtonClick(fragment, view);
        }
    }
}
