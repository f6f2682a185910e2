/*
 * Holds a LinearLayout root and a single TextView, both assigned once in the constructor.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class TwoViewBinding {
  public final LinearLayout rootLayout;

  public final TextView textView;

  public TwoViewBinding(LinearLayout rootLayout, TextView textView) {
    this.rootLayout = rootLayout;
    this.textView = textView;
  }
}
