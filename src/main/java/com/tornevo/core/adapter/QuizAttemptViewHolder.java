package com.tornevo.core.adapter;

import android.view.ViewGroup;

/** A question row of a quiz attempt that knows its adapter, so a tap opens the full solution of its question. */
public class QuizAttemptViewHolder extends RowViewHolder {
    public final QuizAttemptAdapter adapter;

    public QuizAttemptViewHolder(ViewGroup parent, QuizAttemptAdapter adapter) {
        super(parent);
        this.adapter = adapter;
    }
}
