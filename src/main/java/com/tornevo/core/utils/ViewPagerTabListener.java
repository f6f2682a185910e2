package com.tornevo.core.utils;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Moves the pager to the tab the user selects. The mode chooses how: 1 scrolls smoothly, 0 jumps.
 */
public class ViewPagerTabListener implements TabLayout.OnTabSelectedListener {

    private final ViewPager viewPager;
    private final int mode;

    public ViewPagerTabListener(ViewPager viewPager, int mode) {
        this.viewPager = viewPager;
        this.mode = mode;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition(), mode == 1);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
