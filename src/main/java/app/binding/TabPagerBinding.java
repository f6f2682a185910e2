/*
 * Holds a TabLayout, a ViewPager, their LinearLayout container and an empty-state binding. The
 * container and tab bar also get second names: mainLayout and tabs refer to the same objects as
 * tabContainer and tabLayout.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import v9.EmptyStateBinding;

public final class TabPagerBinding {
  public final EmptyStateBinding emptyState;

  public final TabLayout tabLayout;

  public final LinearLayout tabContainer;

  public final ViewPager viewPager;

  // The screens read these views under these names too.
  public final LinearLayout mainLayout;
  public final TabLayout tabs;

  public TabPagerBinding(LinearLayout rootLayout, LinearLayout tabContainer,
      EmptyStateBinding emptyState, TabLayout tabLayout, ViewPager viewPager) {
    this.tabContainer = tabContainer;
    this.emptyState = emptyState;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.mainLayout = tabContainer;
    this.tabs = tabLayout;
  }
}
