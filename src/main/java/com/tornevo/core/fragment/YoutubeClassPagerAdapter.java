package com.tornevo.core.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Tab pages of the tabbed screens. Built with an owner, the owner's title list decides the pages
 * and its getFragment builds each one; kind names the owner: 0 CombinedStudyFragment, 3
 * TestSeriesFragment, 4 YoutubeClassFragment, 5 YoutubeClassFragment2 (one "Content" page with the
 * exam's study content). Built without an owner, the pages are the fragments in fragmentList.
 */
public final class YoutubeClassPagerAdapter extends OwnerTitledPagerAdapter {
    public List<Fragment> fragmentList = new ArrayList<>();
    private final Fragment owner;
    private final int kind;

    public YoutubeClassPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
        this.owner = null;
        this.kind = -1;
    }

    public YoutubeClassPagerAdapter(Fragment owner, FragmentManager fm, int kind) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    List<String> titles() {
        switch (kind) {
            case 0:
                return ((CombinedStudyFragment) owner).fragments;
            case 3:
                return ((TestSeriesFragment) owner).fragments;
            case 4:
                return ((YoutubeClassFragment) owner).fragments;
            case 5:
                return Collections.singletonList("Content");
            default:
                return null;
        }
    }

    @Override
    Fragment page(int position) {
        switch (kind) {
            case 0:
                return ((CombinedStudyFragment) owner).getFragment(position);
            case 3:
                return ((TestSeriesFragment) owner).getFragment(position);
            case 4:
                return ((YoutubeClassFragment) owner).getFragment(position);
            case 5: {
                Fragment fragment = new YoutubeClassStudyFragment();
                Bundle bundle = new Bundle();
                bundle.putString("examid", owner.requireArguments().getString("examid"));
                fragment.setArguments(bundle);
                return fragment;
            }
            default:
                return fragmentList.get(position);
        }
    }

    @Override
    public int getCount() {
        return owner == null ? (fragmentList == null ? 0 : fragmentList.size()) : super.getCount();
    }
}
