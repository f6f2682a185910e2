package com.tornevo.core.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The two tabs of SeparatePurchasesFragment, in the order the host appends their titles: the
 * purchased courses, then the purchased test series.
 */
public final class TitledPagerAdapter extends FragmentStatePagerAdapter {
    public List<String> titles = new ArrayList<>();

    public TitledPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new MyCourseFragment() : new MyTestSeriesFragment();
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
