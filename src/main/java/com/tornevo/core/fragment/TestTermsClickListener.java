package com.tornevo.core.fragment;

import android.view.View;

/** The test terms' agree button: 0 agrees at once, 1 agrees when the device is online. */
public final class TestTermsClickListener implements View.OnClickListener {
    private final TestTermsFragment fragment;
    private final int kind;

    public TestTermsClickListener(TestTermsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            TestTermsFragment.agree(fragment, view);
        } else {
            TestTermsFragment.agreeIfOnline(fragment, view);
        }
    }
}
