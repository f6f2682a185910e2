package com.tornevo.core.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.classcast.studymantra.R;
import com.tornevo.core.fragment.OnBoardingFragment;

/** The onboarding pages: one image page for each of the three onboarding steps. */
public class OnBoardingPagerAdapter extends FragmentStatePagerAdapter {
    private static final int PAGES = 3;

    public OnBoardingPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        Bundle arguments = new Bundle();
        arguments.putInt("param3", R.drawable.app_logo);
        arguments.putBoolean("isCampaign", false);
        OnBoardingFragment fragment = new OnBoardingFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getCount() {
        return PAGES;
    }
}
