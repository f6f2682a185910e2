package com.tornevo.core.adapter;

import android.view.ViewGroup;

/** A test paper row that knows its adapter. */
public class TestPaperViewHolder extends RowViewHolder {
    public final TestPaperAdapter adapter;

    public TestPaperViewHolder(ViewGroup parent, TestPaperAdapter adapter) {
        super(parent);
        this.adapter = adapter;
    }
}
