package com.tornevo.core.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * The purchased course's tabs: the host's title list decides the pages, and its getFragment
 * builds the page for each position.
 */
public final class CoursePagerAdapter extends OwnerTitledPagerAdapter {
    private final CompletePurchasedCourseFragment fragment;

    public CoursePagerAdapter(CompletePurchasedCourseFragment fragment, FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragment = fragment;
    }

    @Override
    List<String> titles() {
        return fragment.fragments;
    }

    @Override
    Fragment page(int position) {
        return fragment.getFragment(position);
    }
}
