/*
 * Holds two FrameLayouts and a ViewPager. frameTop becomes topFrame and fragment becomes
 * bottomFrame, so argument order alone decides which frame is which, since both share a type.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerFrameBinding {
  public ViewPagerFrameBinding(
      RelativeLayout rootLayout,
      FrameLayout frameTop,
      FrameLayout fragment,
      ViewPager viewPager) {
    this.topFrame = frameTop;
    this.bottomFrame = fragment;
    this.pager = viewPager;
  }

  public final FrameLayout topFrame;

  public final FrameLayout bottomFrame;

  public final ViewPager pager;
}
