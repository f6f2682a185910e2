package com.tornevo.core.adapter;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;

/** An image row; the click dispatcher clicks the rounded image for the row. */
public class ImageItemViewHolder extends RecyclerView.ViewHolder {
    public final Views binding;

    public ImageItemViewHolder(View itemView, RoundedImageView imageView) {
        super(itemView);
        this.binding = new Views(imageView);
    }

    /** The row's views. */
    public static final class Views {
        public final RoundedImageView imageView;

        Views(RoundedImageView imageView) {
            this.imageView = imageView;
        }
    }
}
