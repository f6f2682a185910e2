package com.tornevo.core.adapter;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** A row with one action view that handles its clicks. */
public class ItemViewHolder extends RecyclerView.ViewHolder {
    public final View actionView;

    public ItemViewHolder(View itemView, View actionView) {
        super(itemView);
        this.actionView = actionView;
    }
}
