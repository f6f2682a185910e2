package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class SwipeTabsBinding {
  public final FrameLayout frameLayout;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  /**
   * rootView is not stored. The parameter order (frameLayout, viewPager, swipeRefreshLayout,
   * tabLayout) differs from the field order, so positional callers must follow it.
   */
  public SwipeTabsBinding(LinearLayout rootView, FrameLayout frameLayout,
      ViewPager viewPager, SwipeRefreshLayout swipeRefreshLayout,
      TabLayout tabLayout) {
    this.frameLayout = frameLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

}
