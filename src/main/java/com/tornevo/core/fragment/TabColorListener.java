package com.tornevo.core.fragment;

import android.graphics.Color;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

/**
 * The settings tabs' titles: the selected tab's title is drawn dark (#131b37), the others grey
 * (#818183), the colours the tabs start with.
 */
public final class TabColorListener implements TabLayout.OnTabSelectedListener {
    private final TextView[] titles;

    public TabColorListener(TextView tab0, TextView tab1, TextView tab2) {
        this.titles = new TextView[]{tab0, tab1, tab2};
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int selected = tab.getPosition();
        for (int i = 0; i < titles.length; i++) {
            titles[i].setTextColor(Color.parseColor(i == selected ? "#131b37" : "#818183"));
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
