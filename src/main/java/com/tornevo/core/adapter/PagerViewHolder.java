package com.tornevo.core.adapter;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** A page row with a tab view that takes the clicks. */
public class PagerViewHolder extends RecyclerView.ViewHolder {
    public final Views binding;

    public PagerViewHolder(View itemView, View tabView) {
        super(itemView);
        this.binding = new Views(tabView);
    }

    /** The row's views. */
    public static final class Views {
        public final View tabView;

        Views(View tabView) {
            this.tabView = tabView;
        }
    }
}
