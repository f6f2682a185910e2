package com.tornevo.core.activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * One page per section tab of a test. The test screen draws the current question itself, so a
 * section's page holds nothing of its own.
 */
public class TestSectionPagerAdapter extends FragmentStatePagerAdapter {
    public int tabCount;

    public TestSectionPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return new Fragment();
    }

    @Override
    public int getCount() {
        return tabCount;
    }
}
