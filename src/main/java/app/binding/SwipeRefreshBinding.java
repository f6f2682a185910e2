/*
 * Holds a refreshable list screen: an empty-state binding, a no-network binding exposed as
 * loadingState, the RecyclerView and the SwipeRefreshLayout around it. The ConstraintLayout root
 * passed in is not stored.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import v9.EmptyStateBinding;

public final class SwipeRefreshBinding {
   @NonNull
   public final EmptyStateBinding emptyState;
   /**
    * Typed NoNetworkLayoutBinding despite its field name, so use it through that type.
    */
   @NonNull
   public final NoNetworkLayoutBinding loadingState;
   @NonNull
   public final RecyclerView itemList;
   @NonNull
   public final SwipeRefreshLayout swipeRefresh;

   public SwipeRefreshBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyStateBinding emptyState, @NonNull NoNetworkLayoutBinding loadingState, @NonNull RecyclerView itemList, @NonNull SwipeRefreshLayout swipeRefresh) {
      this.emptyState = emptyState;
      this.loadingState = loadingState;
      this.itemList = itemList;
      this.swipeRefresh = swipeRefresh;
   }
}
