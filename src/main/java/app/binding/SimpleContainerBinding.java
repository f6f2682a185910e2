/*
 * Wraps only the nested toolbar binding of a screen whose root is a LinearLayout.
 */
package app.binding;

import android.widget.LinearLayout;

public final class SimpleContainerBinding {
  public final ToolbarBinding toolbarBinding;

  public SimpleContainerBinding(LinearLayout rootLayout, ToolbarBinding toolbarBinding) {
    this.toolbarBinding = toolbarBinding;
  }
}
