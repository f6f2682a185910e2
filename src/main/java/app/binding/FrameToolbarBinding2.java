/*
 * Pairs a FrameLayout container with a nested toolbar binding; the constructor just assigns the
 * references and does no lookup or null check.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class FrameToolbarBinding2 {
  public FrameToolbarBinding2(
      LinearLayout root,
      FrameLayout fragment,
      ToolbarBinding filterBottom) {
    this.frame = fragment;
    this.toolbar = filterBottom;
  }

  public final FrameLayout frame;

  public final ToolbarBinding toolbar;
}
