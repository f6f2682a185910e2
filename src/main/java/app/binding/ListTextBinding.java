/*
 * Groups a list screen's views: a text view, a list, and nested bindings for the toolbar and the
 * empty state.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import v9.EmptyStateBinding;

public final class ListTextBinding {
  public final RecyclerView recyclerView;

  public final EmptyStateBinding emptyState;

  public final ToolbarBinding toolbarBinding;

  public final TextView textView;

  /**
   * Parameter order differs from field order; callers pass text, list, toolbar and empty state by
   * position.
   */
  public ListTextBinding(LinearLayout rootView, TextView textView, RecyclerView recyclerView,
      ToolbarBinding toolbarBinding, EmptyStateBinding emptyState) {
    this.recyclerView = recyclerView;
    this.emptyState = emptyState;
    this.toolbarBinding = toolbarBinding;
    this.textView = textView;
  }

}
