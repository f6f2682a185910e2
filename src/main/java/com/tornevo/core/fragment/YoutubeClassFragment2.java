/*
 * Shows a course's content as a tabbed pager titled with the exam name. onCreateView reads the
 * exam id and name from the arguments, which must be present. onViewCreated attaches a
 * YoutubeClassPagerAdapter built on the child fragment manager to the pager and tabs, then styles
 * the tabs when the configuration asks for a custom layout.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.config.AppConfig;

import com.tornevo.core.utils.ViewPagerTabListener;
import com.classcast.studymantra.R;
import com.google.android.material.tabs.TabLayout;

public class YoutubeClassFragment2 extends CustomFragment {

    private String examId;
    private String examName;

    private final AppConfig configHelper = AppConfig.INSTANCE;
    private final boolean enableCustomTabLayout = configHelper.isCustomTabLayoutEnabled();
    private final String getCustomTabLayoutType = configHelper.getCustomTabLayoutType();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        examId = getArguments().getString("examid");
        examName = getArguments().getString("examName");
        return inflater.inflate(R.layout.fragment_youtubeclass, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView pageTitle = view.findViewById(R.id.youTubeTitle);
        pageTitle.setText(examName);

        Fragment fragment = new YoutubeClassStudyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("examid", examId);
        fragment.setArguments(bundle);

        TabLayout tabLayout = view.findViewById(R.id.youtube_tabs);
        ViewPager viewPager = view.findViewById(R.id.youtube_tabs_viewPager);

        YoutubeClassPagerAdapter adapter = new YoutubeClassPagerAdapter(this, getChildFragmentManager(), 5);
        viewPager.setAdapter(adapter);
        // Keeps up to two pages on each side of the current one alive, so nearby tabs are not
        // rebuilt on each swipe.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new ViewPagerTabListener(viewPager, 1));
        // Applied last, once setupWithViewPager has created the tabs from the adapter.
        if (enableCustomTabLayout) com.tornevo.core.utils.FragmentUtils.applyCustomTabLayout(tabLayout, getCustomTabLayoutType);
    }

}
