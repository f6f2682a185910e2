package com.tornevo.core.adapter;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** A list row with an action view, which the click dispatcher presses for the row. */
public class ListViewHolder extends RecyclerView.ViewHolder {
    public final Views binding;

    public ListViewHolder(View itemView, View actionView) {
        super(itemView);
        this.binding = new Views(actionView);
    }

    /** The row's views. */
    public static final class Views {
        public final View actionView;

        Views(View actionView) {
            this.actionView = actionView;
        }
    }
}
