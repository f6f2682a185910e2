/*
 * Holds a frame view and a nested toolbar binding, both passed in by the caller and kept in final
 * fields.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class FrameContainerBinding2 {
  public final FrameLayout frame;

  public final ToolbarBinding content;

  public FrameContainerBinding2(LinearLayout root, FrameLayout frame,
      ToolbarBinding content) {
    this.frame = frame;
    this.content = content;
  }
}
