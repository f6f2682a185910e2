package com.tornevo.core.fragment;

import android.view.View;

/** The SSC terms dialog's buttons: 0 next (the dialog closes and the test goes on), 1 close (the test screen closes). */
public final class TermsClickListener implements View.OnClickListener {
    private final TestTermsDialogFragmentSSC fragment;
    private final int kind;

    public TermsClickListener(TestTermsDialogFragmentSSC fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            TestTermsDialogFragmentSSC.handleDismissClick(fragment, view);
        } else {
            TestTermsDialogFragmentSSC.handleCloseActivityClick(fragment, view);
        }
    }
}
