/*
 * Pairs a RecyclerView with a nested toolbar binding; the references are assigned as passed, so a
 * null argument stays null in its field.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ListWithToolbarBinding {
  public ListWithToolbarBinding(
      LinearLayout root,
      RecyclerView list,
      ToolbarBinding toolbar) {
    this.list = list;
    this.toolbar = toolbar;
  }

  public final RecyclerView list;

  public final ToolbarBinding toolbar;
}
