/*
 * Holds a LinearLayout container, a RecyclerView and the nested toolbar binding for a screen whose
 * root is a RelativeLayout. Each field is assigned once in the constructor.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerContainerBinding {
  public final LinearLayout containerLayout;

  public final ToolbarBinding toolbarBinding;

  public final RecyclerView recyclerView;

  public RecyclerContainerBinding(RelativeLayout rootLayout, LinearLayout containerLayout,
      ToolbarBinding toolbarBinding, RecyclerView recyclerView) {
    this.containerLayout = containerLayout;
    this.toolbarBinding = toolbarBinding;
    this.recyclerView = recyclerView;
  }
}
