/*
 * Pairs a RecyclerView with an empty-state binding and exposes each under a second name.
 * attemptRecycler and noData are the same objects as recyclerView and emptyState, so using either
 * name affects the same view.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import v9.EmptyStateBinding;

public final class RecyclerNoDataBinding {
  public final RecyclerView recyclerView;

  public final EmptyStateBinding emptyState;

  // The screens read these views under these names too.
  public final RecyclerView attemptRecycler;
  public final EmptyStateBinding noData;

  public RecyclerNoDataBinding(LinearLayout rootLayout, RecyclerView recyclerView,
      EmptyStateBinding emptyState) {
    this.recyclerView = recyclerView;
    this.emptyState = emptyState;
    this.attemptRecycler = recyclerView;
    this.noData = emptyState;
  }
}
