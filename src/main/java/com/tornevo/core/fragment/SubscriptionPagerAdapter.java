package com.tornevo.core.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The tabs of SubscriptionCoursesFragment: the first ("All Courses") lists every subscription
 * course, each further tab the subscription courses of the category named by its title.
 */
public final class SubscriptionPagerAdapter extends FragmentStatePagerAdapter {
    public List<String> titles = new ArrayList<>();

    public SubscriptionPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = position == 0 ? new AllCourseFragment() : new CategoryCourseFragment(titles.get(position));
        Bundle bundle = new Bundle();
        bundle.putBoolean("course_subscription", true);
        fragment.setArguments(bundle);
        return fragment;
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
