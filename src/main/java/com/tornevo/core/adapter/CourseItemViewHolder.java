package com.tornevo.core.adapter;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** A course row with a play button, which the click dispatcher presses for the row. */
public class CourseItemViewHolder extends RecyclerView.ViewHolder {
    public final Views binding;

    public CourseItemViewHolder(View itemView, View playButton) {
        super(itemView);
        this.binding = new Views(playButton);
    }

    /** The row's views. */
    public static final class Views {
        public final View playButton;

        Views(View playButton) {
            this.playButton = playButton;
        }
    }
}
