/*
 * Pairs a LinearLayout root with the FrameLayout inside it, holding both as final references.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class FrameBinding2 {
  public final LinearLayout rootView;

  public final FrameLayout frameLayout;

  public FrameBinding2(LinearLayout rootView, FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

}
