package com.tornevo.core.adapter;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** A row with one action button; the click dispatcher presses it for the row. */
public class ActionViewHolder extends RecyclerView.ViewHolder {
    public final View actionButton;

    public ActionViewHolder(View itemView, View actionButton) {
        super(itemView);
        this.actionButton = actionButton;
    }
}
