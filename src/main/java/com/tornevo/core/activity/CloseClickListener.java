package com.tornevo.core.activity;

import android.view.View;

/** A close button's click: kind 1 closes the ComingSoonActivity it was made for. */
public final class CloseClickListener implements View.OnClickListener {
    private final ComingSoonActivity activity;
    private final int kind;

    public CloseClickListener(ComingSoonActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 1) {
            ComingSoonActivity.onCloseClick(activity, v);
        }
    }
}
