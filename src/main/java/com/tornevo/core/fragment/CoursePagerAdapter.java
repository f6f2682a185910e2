package com.tornevo.core.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * The purchased course's tabs: the host's title list decides the pages, and its getFragment
 * builds the page for each position.
 */
public final class CoursePagerAdapter extends FragmentStatePagerAdapter {
    private final CompletePurchasedCourseFragment fragment;

    public CoursePagerAdapter(CompletePurchasedCourseFragment fragment, FragmentManager fm) {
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
