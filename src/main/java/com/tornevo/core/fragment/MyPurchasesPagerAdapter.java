package com.tornevo.core.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/** The purchases tabs (courses, test series): the host's title list and its getFragment decide the pages. */
public final class MyPurchasesPagerAdapter extends FragmentStatePagerAdapter {
    private final MyPurchases fragment;

    public MyPurchasesPagerAdapter(MyPurchases fragment, FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragment = fragment;
    }

    @Override
    public Fragment getItem(int position) {
        return fragment.getFragment(position);
    }

    @Override
    public int getCount() {
        return fragment.fragments == null ? 0 : fragment.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragment.fragments.get(position);
    }
}
