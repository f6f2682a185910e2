package com.tornevo.core.fragment;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/** The course screen's tabs: the page of each title is looked up by that title. */
public class CourseTabsPagerAdapter extends FragmentStatePagerAdapter {
    public ArrayMap<String, Fragment> fragmentMap = new ArrayMap<>();
    public ArrayList<String> titles = new ArrayList<>();

    public CourseTabsPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentMap.get(titles.get(position));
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
