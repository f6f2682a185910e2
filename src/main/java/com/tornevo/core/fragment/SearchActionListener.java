package com.tornevo.core.fragment;

import android.view.KeyEvent;
import android.widget.TextView;

/** The search action of InstructorFragment's search field. */
public final class SearchActionListener implements TextView.OnEditorActionListener {
    private final InstructorFragment fragment;

    public SearchActionListener(InstructorFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        return InstructorFragment.onSearchEditorAction(fragment, view, actionId, event);
    }
}
