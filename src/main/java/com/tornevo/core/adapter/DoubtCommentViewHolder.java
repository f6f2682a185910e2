package com.tornevo.core.adapter;

import android.view.ViewGroup;

/** A comment row that knows its adapter, so a reply tap can find the comment at its position. */
public class DoubtCommentViewHolder extends RowViewHolder {
    public final DoubtCommentAdapter adapter;

    public DoubtCommentViewHolder(ViewGroup parent, DoubtCommentAdapter adapter) {
        super(parent);
        this.adapter = adapter;
    }
}
