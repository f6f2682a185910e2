/*
 * Pairs a list view with the binding for its empty-state view. Both come from the caller and stay
 * fixed once set.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import v9.EmptyStateBinding;

public final class RecyclerContainerBinding2 {
  public final RecyclerView list;

  public final EmptyStateBinding emptyState;

  public RecyclerContainerBinding2(LinearLayout root, RecyclerView list,
      EmptyStateBinding emptyState) {
    this.list = list;
    this.emptyState = emptyState;
  }
}
