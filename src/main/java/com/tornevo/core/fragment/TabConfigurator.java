package com.tornevo.core.fragment;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

/** The tab views of a tabbed screen; kind 0: MainHomeTabFragment's home tabs, one per enabled tab. */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    private final int kind;
    private final List tabs;
    private final Object owner;

    public TabConfigurator(int kind, List tabs, Object owner) {
        this.kind = kind;
        this.tabs = tabs;
        this.owner = owner;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        if (kind == 0) {
            MainHomeTabFragment.runConfigureTab(tabs, (MainHomeTabFragment) owner, tab, position);
        }
    }
}
