package com.tornevo.core.utils;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands a search box's text to its screen's query step; the kind tells when (1: each change, once
 * the text is edited).
 */
public final class QueryTextWatcher implements TextWatcher {
    private final Function1<String, Unit> onQuery;
    private final int kind;

    public QueryTextWatcher(Function1<String, Unit> onQuery, int kind) {
        this.onQuery = onQuery;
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
            case 1:
                onQuery.invoke(s == null ? "" : s.toString());
                return;
            default:
                throw new IllegalArgumentException("QueryTextWatcher kind " + kind);
        }
    }
}
