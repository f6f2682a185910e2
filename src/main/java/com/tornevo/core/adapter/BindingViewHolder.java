/*
 * Holds a RecyclerView item view together with the AppCoordinator that
 * AppCoordinator.bindClickableArea builds from it once, when the holder is created.
 */
package com.tornevo.core.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.api.AppCoordinator;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final AppCoordinator binding;

    public BindingViewHolder(View view) {
        super(view);
        this.binding = AppCoordinator.bindClickableArea(view);
    }
}
