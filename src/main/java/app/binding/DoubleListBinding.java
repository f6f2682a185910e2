package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class DoubleListBinding {
  public final RecyclerView firstRecyclerView;

  public final RecyclerView secondRecyclerView;

  public final TextView textView;

  /**
   * rootView is not stored. The two lists share a type, so swapping firstRecyclerView and
   * secondRecyclerView still compiles.
   */
  public DoubleListBinding(LinearLayout rootView, TextView textView,
      RecyclerView firstRecyclerView, RecyclerView secondRecyclerView) {
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.textView = textView;
  }

}
