package com.tornevo.core.adapter;

import android.view.ViewGroup;

/** A PDF notes row that knows its adapter. */
public class PdfNotesViewHolder extends RowViewHolder {
    public final PdfNotesAdapter adapter;

    public PdfNotesViewHolder(ViewGroup parent, PdfNotesAdapter adapter) {
        super(parent, adapter.horizontal);
        this.adapter = adapter;
    }
}
