/*
 * Groups a list screen's list view and empty-state binding, each exposed under two field names.
 * Each pair of names refers to one object.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import v9.EmptyStateBinding;

public final class SearchListBinding2 {
  public final EmptyStateBinding emptyState;

  public final RecyclerView recyclerView;

  // The screens read these views under these names too.
  public final RecyclerView quizListRecycler;
  /**
   * The same EmptyStateBinding as emptyState.
   */
  public final EmptyStateBinding noDataLayout;

  public SearchListBinding2(LinearLayout rootView, RecyclerView recyclerView,
      EmptyStateBinding emptyState) {
    this.emptyState = emptyState;
    this.recyclerView = recyclerView;
    // The aliases take the same arguments, so both names always reach one view.
    this.quizListRecycler = recyclerView;
    this.noDataLayout = emptyState;
  }

}
