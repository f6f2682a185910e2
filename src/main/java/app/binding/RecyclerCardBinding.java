/*
 * Holds the views of a searchable list screen: a RecyclerView, a search EditText, a
 * MaterialCardView, several text labels and an action button. It also holds nested empty-state and
 * toolbar bindings, all assigned once in the constructor.
 */
package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import v9.EmptyStateBinding;

public final class RecyclerCardBinding {
  public final MaterialCardView cardView;

  public final LinearLayout containerLayout;

  public final TextView countText;

  public final TextView labelText;

  /**
   * The binding only references this input. Text listeners or filtering are not set up here and
   * must be attached by whatever uses the binding.
   */
  public final EditText searchEditText;

  public final TextView footerText;

  public final RecyclerView recyclerView;

  public final TextView subtitleText;

  public final Button actionButton;

  public final ToolbarBinding toolbarBinding;

  public final TextView titleText;

  /**
   * A v9 EmptyStateBinding, reached as a nested binding object rather than a single view.
   */
  public final EmptyStateBinding emptyState;

  /**
   * Arguments come in a different order from the field declarations, so callers must follow this
   * signature exactly.
   */
  public RecyclerCardBinding(LinearLayout rootLayout, RecyclerView recyclerView,
      MaterialCardView cardView, EditText searchEditText, TextView countText,
      EmptyStateBinding emptyState, TextView labelText, LinearLayout containerLayout,
      Button actionButton, TextView footerText, TextView subtitleText,
      ToolbarBinding toolbarBinding, TextView titleText) {
    this.recyclerView = recyclerView;
    this.cardView = cardView;
    this.searchEditText = searchEditText;
    this.countText = countText;
    this.emptyState = emptyState;
    this.labelText = labelText;
    this.containerLayout = containerLayout;
    this.actionButton = actionButton;
    this.footerText = footerText;
    this.subtitleText = subtitleText;
    this.toolbarBinding = toolbarBinding;
    this.titleText = titleText;
  }
}
