package com.tornevo.core.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/** The pages of MainHomeTabFragment: one per enabled tab, in the order of tabs. */
public final class HomeTabPagerAdapter extends FragmentStateAdapter {
    public List<HomeTab> tabs;

    public HomeTabPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        return tabs.get(position).fragment;
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }
}
