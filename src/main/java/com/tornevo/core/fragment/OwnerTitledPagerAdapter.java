package com.tornevo.core.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Tabs whose host keeps the tab titles and builds each page: one page per title, titled by it.
 */
abstract class OwnerTitledPagerAdapter extends FragmentStatePagerAdapter {

    OwnerTitledPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    /** The host's tab titles; null counts as none. */
    abstract List<String> titles();

    /** The host's page for a position. */
    abstract Fragment page(int position);

    @Override
    public Fragment getItem(int position) {
        return page(position);
    }

    @Override
    public int getCount() {
        List<String> titles = titles();
        return titles == null ? 0 : titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        List<String> titles = titles();
        return titles == null ? null : titles.get(position);
    }
}
