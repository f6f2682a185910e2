/*
 * Pairs a title TextView with a nested toolbar binding; the constructor only assigns references
 * and checks nothing.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class TitleToolbarBinding {
  public TitleToolbarBinding(
      LinearLayout root,
      TextView title,
      ToolbarBinding toolbar) {
    this.titleText = title;
    this.toolbar = toolbar;
  }

  public final TextView titleText;

  public final ToolbarBinding toolbar;
}
