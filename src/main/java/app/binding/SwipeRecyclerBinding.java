/*
 * Holds an image, a RecyclerView, a RelativeLayout container and a SwipeRefreshLayout for a
 * refreshable list screen. Two of these views are also exposed under second names.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRecyclerBinding {
  public final ImageView imageView;

  public final RecyclerView recyclerView;

  public final RelativeLayout containerLayout;

  public final SwipeRefreshLayout swipeRefresh;

  // The screens read these views under these names too.
  public final RelativeLayout noDataLayout;
  public final RecyclerView recycler;

  public SwipeRecyclerBinding(LinearLayout rootLayout, RelativeLayout containerLayout,
      ImageView imageView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    this.containerLayout = containerLayout;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    // noDataLayout and recycler are set from the same arguments as containerLayout and
    // recyclerView. Each alias therefore points at the same view object, and a visibility change
    // made through one shows through the other.
    this.noDataLayout = containerLayout;
    this.recycler = recyclerView;
  }
}
