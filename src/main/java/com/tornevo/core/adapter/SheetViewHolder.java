package com.tornevo.core.adapter;

import android.app.Dialog;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** A row shown inside a bottom sheet; the click dispatcher dismisses the sheet. */
public class SheetViewHolder extends RecyclerView.ViewHolder {
    public final Dialog dialog;

    public SheetViewHolder(View itemView, Dialog dialog) {
        super(itemView);
        this.dialog = dialog;
    }
}
