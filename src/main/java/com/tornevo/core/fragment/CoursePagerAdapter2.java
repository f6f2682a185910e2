package com.tornevo.core.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * ExampurStyleCourseFragment's tabs: the titles in the host's tab title list, each page the
 * fragment the host keeps under that title.
 */
public final class CoursePagerAdapter2 extends OwnerTitledPagerAdapter {
    private final ExampurStyleCourseFragment fragment;

    public CoursePagerAdapter2(ExampurStyleCourseFragment fragment, FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragment = fragment;
    }

    @Override
    List<String> titles() {
        return ExampurStyleCourseFragment.getTabTitleList(fragment);
    }

    @Override
    Fragment page(int position) {
        return ExampurStyleCourseFragment.getTabs(fragment).get(titles().get(position));
    }
}
