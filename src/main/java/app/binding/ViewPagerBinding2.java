package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class ViewPagerBinding2 {
  public final ViewPager viewPager;

  public final TabLayout tabLayout;

  /**
   * The root is a ConstraintLayout but is not stored. Only the pager and the tabs are kept.
   */
  public ViewPagerBinding2(ConstraintLayout rootView, ViewPager viewPager,
      TabLayout tabLayout) {
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

}
