package com.tornevo.core.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import com.tornevo.core.fragment.FragmentLiveClassAllClasses;
import com.tornevo.core.fragment.FragmentLiveClassesBank;
import com.tornevo.core.fragment.FragmentLiveClassesList;
import com.tornevo.core.fragment.FragmentLiveClassesUpsc;

/** The three live class tabs: all classes, UPSC and banking. The host sets the fragments, titles and itself as listener. */
public class LiveClassesPagerAdapter extends FragmentStatePagerAdapter {
    public String[] titles;
    public FragmentLiveClassAllClasses allClassesFragment;
    public FragmentLiveClassesUpsc upscFragment;
    public FragmentLiveClassesBank bankFragment;
    public FragmentLiveClassesList listener;

    public LiveClassesPagerAdapter(FragmentManager fm, int behavior) {
        // -1 asks for the default behaviour.
        super(fm, behavior < 0 ? BEHAVIOR_SET_USER_VISIBLE_HINT : behavior);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 1) {
            return upscFragment;
        }
        if (position == 2) {
            return bankFragment;
        }
        return allClassesFragment;
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
