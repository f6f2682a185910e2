/*
 * Holds a tabbed screen's tab strip, pager and nested toolbar binding. The constructor assigns
 * each from its argument.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabsBinding2 {
  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  public final ToolbarBinding toolbarBinding;

  /**
   * Parameter order is root, pager, tabs, toolbar; the tabs field is declared first.
   */
  public TabsBinding2(LinearLayout rootView, ViewPager viewPager, TabLayout tabLayout,
      ToolbarBinding toolbarBinding) {
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.toolbarBinding = toolbarBinding;
  }

}
