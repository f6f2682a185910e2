/*
 * Builds a settings screen of three tabs, general, security and preference, each a child fragment
 * in a ViewPager. The fragments go into a list that the adapter holds by reference, and the pager
 * and TabLayout are then linked. Each tab then gets a custom view from a separately inflated
 * layout. A TabColorListener receives that layout's three labels in tab order for selection
 * changes.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.classcast.studymantra.R;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

import java.util.ArrayList;

public class SettingFragment extends CustomFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_setting, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TabLayout tabLayout = view.findViewById(R.id.setting_tabs);
        ViewPager viewPager = view.findViewById(R.id.setting_tabs_viewPager);

        YoutubeClassPagerAdapter adapter = new YoutubeClassPagerAdapter(getChildFragmentManager(), 0);
        final ArrayList<Fragment> fragmentList = new ArrayList<>();
        // The adapter keeps this same list object, so the fragments added below reach it before it
        // is set on the pager.
        adapter.fragmentList = fragmentList;
        // Adding order fixes the tab positions: 0 general, 1 security, 2 preference. The custom
        // views below rely on these positions.
        // GeneralFragment reads the id of the frame it opens its screens in from its arguments (as
        // ProfileTabbedFragment gives it): the host's content frame.
        Bundle generalArguments = new Bundle();
        generalArguments.putInt("container", R.id.content);
        GeneralFragment generalFragment = new GeneralFragment();
        generalFragment.setArguments(generalArguments);
        fragmentList.add(generalFragment);
        fragmentList.add(new SecurityFragment());
        fragmentList.add(new PreferenceFragment());

        viewPager.setAdapter(adapter);
        // Keeps every page except the visible one alive off screen. With three fragments the limit
        // is 2, so none is destroyed when switching tabs; a list of one or none still gives the
        // minimum of 1.
        viewPager.setOffscreenPageLimit(fragmentList.size() > 1 ? fragmentList.size() - 1 : 1);
        // This must follow setAdapter, because the tabs that getTabAt reads below are created from
        // the adapter here.
        tabLayout.setupWithViewPager(viewPager);

        Context activity = getActivity();
        // Throws if the fragment is not attached to an activity at this point.
        Objects.requireNonNull(activity);
        LayoutInflater inflaterres = (LayoutInflater) Objects.requireNonNull(activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        View vs = inflaterres.inflate(R.layout.setting_tab, null, false);

        LinearLayout tabLayout1 = vs.findViewById(R.id.setting_tab_layout_1);
        LinearLayout tabLayout2 = vs.findViewById(R.id.setting_tab_layout_2);
        LinearLayout tabLayout3 = vs.findViewById(R.id.setting_tab_layout_3);
        final TextView tab0 = vs.findViewById(R.id.setting_tab_1);
        final TextView tab1 = vs.findViewById(R.id.setting_tab_2);
        final TextView tab2 = vs.findViewById(R.id.setting_tab_3);
        // The first label starts in a colour different from the other two, matching tab 0, which
        // is the one shown when the pager opens.
        tab0.setTextColor(Color.parseColor("#131b37"));
        tab1.setTextColor(Color.parseColor("#818183"));
        tab2.setTextColor(Color.parseColor("#818183"));
        // getTabAt returns null for a position that does not exist, so requireNonNull fails here
        // if the adapter produced fewer than three tabs.
        Objects.requireNonNull(tabLayout.getTabAt(0)).setCustomView(tabLayout1);
        Objects.requireNonNull(tabLayout.getTabAt(1)).setCustomView(tabLayout2);
        Objects.requireNonNull(tabLayout.getTabAt(2)).setCustomView(tabLayout3);

        tabLayout.addOnTabSelectedListener(new TabColorListener(tab0, tab1, tab2));
    }
}
