/*
 * Groups a RecyclerView with nested bindings for its no-network and empty-state overlays; the
 * constructor only assigns them, and nothing here toggles which one is visible.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import v9.EmptyStateBinding;

public final class RecyclerBinding4 {
  public RecyclerBinding4(
      ConstraintLayout root,
      RecyclerView recyclerView,
      NoNetworkLayoutBinding noNetworkLayout,
      EmptyStateBinding emptyState) {
    this.emptyState = emptyState;
    this.noNetworkLayout = noNetworkLayout;
    this.recyclerView = recyclerView;
  }

  public final EmptyStateBinding emptyState;

  public final NoNetworkLayoutBinding noNetworkLayout;

  public final RecyclerView recyclerView;
}
