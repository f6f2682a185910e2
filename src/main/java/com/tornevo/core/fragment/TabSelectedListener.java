package com.tornevo.core.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.classcast.studymantra.R;
import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.viewmodel.LiveClassesViewModel;

/**
 * Tab selection of a tabbed screen; kind names the owner: 0 MainHomeTabFragment's home tabs (the
 * chosen tab's view is drawn as selected, white on the selected background, the one left as a
 * plain tab), 2 LiveClassesFragment's section tabs (the chosen tab is drawn as selected and its
 * section's classes are listed).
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
        if (kind == 0) {
            drawHomeTab(tab, R.drawable.bg_main_home_tab_selected, R.color.white);
        } else if (kind == 2) {
            LiveClassesFragment fragment = (LiveClassesFragment) owner;
            fragment.setTabView(tab.getPosition());
            new ViewModelProvider(fragment).get(LiveClassesViewModel.class).getLiveClassBySection(fragment, tab.getPosition());
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (kind == 0) {
            drawHomeTab(tab, R.drawable.bg_main_home_tab, R.color.black);
        }
    }

    private void drawHomeTab(TabLayout.Tab tab, int background, int textColor) {
        Fragment fragment = (Fragment) owner;
        View customView = tab.getCustomView();
        if (customView == null || fragment.getContext() == null) return;
        customView.setBackgroundResource(background);
        TextView textView = customView.findViewById(R.id.tabText);
        textView.setTextColor(ContextCompat.getColor(fragment.requireContext(), textColor));
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
