package com.tornevo.core.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.config.AppConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The book tabs of OnlyBooksFragment. The host appends the titles; each page is chosen by comparing
 * its title with the configured store, e-book and web-store names, ignoring case.
 */
public final class TitledPagerAdapter2 extends FragmentStatePagerAdapter {
    public List<String> titles = new ArrayList<>();

    public TitledPagerAdapter2(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        String title = titles.get(position);
        if (title.equalsIgnoreCase(AppConfig.getStoreStudyMaterialName())) {
            return new StoreFragment();
        } else if (title.equalsIgnoreCase(AppConfig.getWebStoreStudyMaterialName())) {
            return new ExternalBookFragment();
        }
        return new EBookFragment(false);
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
