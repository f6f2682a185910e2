package com.tornevo.core.fragment;

import android.util.ArrayMap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/** The study pass tabs: each added under its title, in the order added. */
public final class StudyPassPagerAdapter extends FragmentStatePagerAdapter {
    public ArrayMap<String, Fragment> fragments = new ArrayMap<>();
    public ArrayList<String> titles = new ArrayList<>();

    public StudyPassPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    public void addFragment(String title, Fragment fragment) {
        titles.add(title);
        fragments.put(title, fragment);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(titles.get(position));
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
