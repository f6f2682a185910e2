/*
 * Holds a tabbed screen inside a pull-to-refresh wrapper: a frame, a pager, the refresh layout and
 * the tabs. Each one is also exposed under a second field name holding the same object.
 */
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

  // The screens read these views under these names too.
  public final FrameLayout fragmentLayout;
  public final ViewPager subcategoryViewpager;
  public final SwipeRefreshLayout swipeLayout;
  public final TabLayout testSeriesTabs;

  /**
   * The pager comes before the refresh layout and the tabs in the parameters; field declaration
   * order does not match.
   */
  public SwipeTabsBinding(LinearLayout rootView, FrameLayout frameLayout,
      ViewPager viewPager, SwipeRefreshLayout swipeRefreshLayout,
      TabLayout tabLayout) {
    this.frameLayout = frameLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    // Each alias gets the same argument as its generic field, so the two names cannot refer to
    // different views.
    this.fragmentLayout = frameLayout;
    this.subcategoryViewpager = viewPager;
    this.swipeLayout = swipeRefreshLayout;
    this.testSeriesTabs = tabLayout;
  }

}
