package com.tornevo.core.adapter;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** A row that is one card; the click dispatcher presses the card for the row. */
public class CardViewHolder extends RecyclerView.ViewHolder {
    public final View card;

    public CardViewHolder(View card) {
        super(card);
        this.card = card;
    }
}
