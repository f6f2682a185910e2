/*
 * Holds a RecyclerView, an EmptyStateBinding and a toolbar binding, all final and set by the
 * constructor. This EmptyStateBinding comes from package v9, a different class from the one
 * ChapterBinding imports from package state.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import v9.EmptyStateBinding;

public final class RecyclerListBinding {
    public final RecyclerView listView;

    public final EmptyStateBinding emptyBinding;

    public final ToolbarBinding toolbarBinding;

    public RecyclerListBinding(LinearLayout rootLayout, RecyclerView listView,
            EmptyStateBinding emptyBinding, ToolbarBinding toolbarBinding) {
        this.listView = listView;
        this.emptyBinding = emptyBinding;
        this.toolbarBinding = toolbarBinding;
    }
}
