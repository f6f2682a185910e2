package com.tornevo.core.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * ExampurStyleCourseFragment's tabs: the titles in the host's tab title list, each page the
 * fragment the host keeps under that title.
 */
public final class CoursePagerAdapter2 extends FragmentStatePagerAdapter {
    private final ExampurStyleCourseFragment fragment;

    public CoursePagerAdapter2(ExampurStyleCourseFragment fragment, FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragment = fragment;
    }

    @Override
    public Fragment getItem(int position) {
        return ExampurStyleCourseFragment.getTabs(fragment).get(ExampurStyleCourseFragment.getTabTitleList(fragment).get(position));
    }

    @Override
    public int getCount() {
        return ExampurStyleCourseFragment.getTabTitleList(fragment).size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return ExampurStyleCourseFragment.getTabTitleList(fragment).get(position);
    }
}
