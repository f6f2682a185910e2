/*
 * Groups a RecyclerView list, a text view, an empty-state binding and a toolbar binding for one
 * screen. The empty-state and toolbar views are reached through their own binding objects rather
 * than as direct fields.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import v9.EmptyStateBinding;

public final class ListWithTextBinding {
  public final EmptyStateBinding emptyState;

  public final TextView textView;

  public final RecyclerView recyclerView;

  public final ToolbarBinding toolbarBinding;

  public ListWithTextBinding(LinearLayout rootLayout, TextView textView,
      RecyclerView recyclerView, ToolbarBinding toolbarBinding, EmptyStateBinding emptyState) {
    this.recyclerView = recyclerView;
    this.emptyState = emptyState;
    this.textView = textView;
    this.toolbarBinding = toolbarBinding;
  }
}
