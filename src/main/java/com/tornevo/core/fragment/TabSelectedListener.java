package com.tornevo.core.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.viewmodel.LiveClassesViewModel;

/**
 * Tab selection of a tabbed screen; kind names the owner: 2 LiveClassesFragment's section tabs
 * (the chosen tab is drawn as selected and its section's classes are listed).
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    private final Object owner;
    private final int kind;

    public TabSelectedListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (kind == 2) {
            LiveClassesFragment fragment = (LiveClassesFragment) owner;
            fragment.setTabView(tab.getPosition());
            new ViewModelProvider(fragment).get(LiveClassesViewModel.class).getLiveClassBySection(fragment, tab.getPosition());
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
