/*
 * Groups the tab strip, pager and toolbar binding of a tabbed screen. The constructor stores each
 * argument in its field.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabsToolbarBinding {
  public final TabLayout tabLayout;

  public final ToolbarBinding toolbarBinding;

  public final ViewPager viewPager;

  /**
   * Takes the pager before the tabs, while the fields list the tabs first.
   */
  public TabsToolbarBinding(LinearLayout rootView, ViewPager viewPager, TabLayout tabLayout,
      ToolbarBinding toolbarBinding) {
    this.tabLayout = tabLayout;
    this.toolbarBinding = toolbarBinding;
    this.viewPager = viewPager;
  }

}
