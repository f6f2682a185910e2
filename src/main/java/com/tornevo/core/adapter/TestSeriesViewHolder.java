package com.tornevo.core.adapter;

import androidx.recyclerview.widget.RecyclerView;

/** A test series row; binding is the row the holder wraps. */
public class TestSeriesViewHolder extends RecyclerView.ViewHolder {
    public final RowViewHolder binding;

    public TestSeriesViewHolder(RowViewHolder binding) {
        super(binding.itemView);
        this.binding = binding;
    }
}
