package com.tornevo.core.adapter;

import android.view.ViewGroup;

/** A live video row of a folder course chat. */
public class FolderCourseChatViewHolder extends RowViewHolder {
    public FolderCourseChatViewHolder(ViewGroup parent) {
        super(parent);
    }
}
