/*
 * Holds a FrameLayout content area together with the nested ToolbarBinding, so callers reach the
 * toolbar's views through toolbarBinding.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class FrameContainerBinding {
  public final FrameLayout frameContainer;

  public final ToolbarBinding toolbarBinding;

  public FrameContainerBinding(LinearLayout rootLayout, FrameLayout frameContainer,
      ToolbarBinding toolbarBinding) {
    this.frameContainer = frameContainer;
    this.toolbarBinding = toolbarBinding;
  }
}
