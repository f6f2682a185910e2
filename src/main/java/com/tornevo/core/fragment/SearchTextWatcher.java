package com.tornevo.core.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Search box typing of a list screen; the kind tells whose list it filters
 * (0 all test series, 4 downloaded videos).
 */
public final class SearchTextWatcher implements TextWatcher {
    private final Object owner;
    private final int kind;

    public SearchTextWatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (kind) {
            case 0:
                ((AllTestSeriesFragment) owner).onSearchTextChanged(s.toString());
                break;
            case 4:
                ((NewDownloadVideoFragment) owner).setSearchTerm(s.toString());
                break;
            default:
                break;
        }
    }
}
