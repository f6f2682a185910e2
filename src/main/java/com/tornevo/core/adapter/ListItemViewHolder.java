package com.tornevo.core.adapter;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

/** A list row whose container takes the clicks. */
public class ListItemViewHolder extends RecyclerView.ViewHolder {
    public final Views binding;

    public ListItemViewHolder(LinearLayout container) {
        super(container);
        this.binding = new Views(container);
    }

    /** The row's views. */
    public static final class Views {
        public final LinearLayout container;

        Views(LinearLayout container) {
            this.container = container;
        }
    }
}
