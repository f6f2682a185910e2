/*
 * Groups a RecyclerView, a SwipeRefreshLayout for pull-to-refresh, and nested bindings for a
 * no-network layout and the toolbar. The no-network views are reached through noNetworkLayout
 * rather than directly.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeListBinding {
  public final NoNetworkLayoutBinding noNetworkLayout;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public final ToolbarBinding toolbarBinding;

  public SwipeListBinding(LinearLayout rootLayout, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, NoNetworkLayoutBinding noNetworkLayout,
      ToolbarBinding toolbarBinding) {
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.noNetworkLayout = noNetworkLayout;
    this.toolbarBinding = toolbarBinding;
  }
}
