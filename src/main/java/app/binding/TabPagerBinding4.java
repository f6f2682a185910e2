package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds a ViewPager2 and a TabLayout. Nothing here links them to each other. root is not kept.
 */
public final class TabPagerBinding4 {
  public TabPagerBinding4(
      ConstraintLayout root,
      ViewPager2 pager,
      TabLayout tabs) {
    this.pager = pager;
    this.tabs = tabs;
  }

  public final ViewPager2 pager;

  public final TabLayout tabs;
}
