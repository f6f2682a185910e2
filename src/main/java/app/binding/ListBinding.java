package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding {
  public final RecyclerView recyclerView;

  // The screens read these views under these names too.
  public final RecyclerView quicklinksRecycler;

  /**
   * rootView is accepted but not stored, so only the list is reachable.
   */
  public ListBinding(LinearLayout rootView, RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
    this.quicklinksRecycler = recyclerView;
  }

}
