package com.tornevo.core.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import app.functions.Producer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** One tab per study material section; each page is made by the factory stored under its title. */
public class StudyMaterialPagerAdapter extends FragmentStatePagerAdapter {
    public Map<String, Producer> factories = new LinkedHashMap<>();
    public List<String> titles = new ArrayList<>();

    public StudyMaterialPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public Fragment getItem(int position) {
        return factories.get(titles.get(position)).produce();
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
