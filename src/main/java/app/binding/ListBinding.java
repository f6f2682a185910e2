package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding {
  public final RecyclerView recyclerView;

  /**
   * rootView is accepted but not stored, so only the list is reachable.
   */
  public ListBinding(LinearLayout rootView, RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

}
