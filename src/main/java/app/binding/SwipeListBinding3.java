/*
 * Holds a pull-to-refresh list screen: the list, its refresh wrapper, and nested bindings for the
 * empty and no-network states. The constructor only assigns the fields.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import v9.EmptyStateBinding;

public final class SwipeListBinding3 {
  public final EmptyStateBinding emptyState;

  /**
   * A nested binding for the no-network layout, rather than a plain view.
   */
  public final NoNetworkLayoutBinding noNetworkLayout;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The root parameter is first; the rest follow as empty state, no network, list, refresh layout.
   */
  public SwipeListBinding3(LinearLayout rootView, EmptyStateBinding emptyState,
      NoNetworkLayoutBinding noNetworkLayout, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    this.emptyState = emptyState;
    this.noNetworkLayout = noNetworkLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

}
