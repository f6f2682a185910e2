package com.tornevo.core.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/** The purchases tabs (courses, test series): the host's title list and its getFragment decide the pages. */
public final class MyPurchasesPagerAdapter extends OwnerTitledPagerAdapter {
    private final MyPurchases fragment;

    public MyPurchasesPagerAdapter(MyPurchases fragment, FragmentManager fm) {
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
