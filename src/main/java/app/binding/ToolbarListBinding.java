/*
 * Holds a relative-layout root, an action button and a nested toolbar binding, all assigned as
 * given.
 */
package app.binding;

import android.widget.Button;
import android.widget.RelativeLayout;

public final class ToolbarListBinding {
  public final RelativeLayout rootView;

  public final Button actionButton;

  public final ToolbarBinding toolbarBinding;

  public ToolbarListBinding(RelativeLayout rootView, Button actionButton,
      ToolbarBinding toolbarBinding) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.toolbarBinding = toolbarBinding;
  }

}
