/*
 * Shows a two-tab profile screen. onCreateView inflates the layout and builds the binding by hand,
 * failing if any of the three required child views is missing. onViewCreated builds the tab titles
 * and a title-to-fragment map, hands them to a pager adapter on the child fragment manager, links
 * the tabs to the pager, opens the second tab and shows the stored user name.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginManager;
import com.classcast.studymantra.R;
import com.google.android.material.tabs.TabLayout;

import app.binding.TabbedPagerBinding2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import pager.DownloadPagerAdapter;

public final class ProfileTabbedFragment extends CustomFragment {
    public static final int $stable = 8;
    private TabbedPagerBinding2 binding;
    private Map<String, Fragment> tabs;

    private List<String> titles;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, and the root is later cast to LinearLayout, so the layout's
        // root must be one.
        View inflate = inflater.inflate(R.layout.fragment_profile_tabbed_layout, null, false);
        // Holds the id currently being checked, so the exception names the first missing view.
        int i = R.id.tab_layout;
        TabLayout tabLayout = ViewBindings.findChildViewById(inflate, R.id.tab_layout);
        if (tabLayout != null) {
            i = R.id.user_name;
            TextView textView = ViewBindings.findChildViewById(inflate, R.id.user_name);
            if (textView != null) {
                i = R.id.view_pager;
                ViewPager viewPager = ViewBindings.findChildViewById(inflate, R.id.view_pager);
                if (viewPager != null) {
                    LinearLayout root = (LinearLayout) inflate;
                    this.binding = new TabbedPagerBinding2(root, tabLayout, textView, viewPager);
                    return root;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Rebuilt on every view creation, so the titles and tabs are never duplicated.
        this.titles = new ArrayList();
        this.tabs = new ArrayMap();
        List<String> list = this.titles;
        String string = AppUtils.getString(R.string.profile_tabbed_tab_1);
        list.add(string);
        List<String> list2 = this.titles;
        String string2 = AppUtils.getString(R.string.profile_tabbed_tab_2);
        list2.add(string2);
        MyCourseFragment myCourseFragment = new MyCourseFragment();
        Bundle bundle = new Bundle();
        // Only GeneralFragment receives the container id R.id.content; MyCourseFragment gets no
        // arguments.
        bundle.putInt("container", R.id.content);
        GeneralFragment generalFragment = new GeneralFragment();
        generalFragment.setArguments(bundle);
        Map<String, Fragment> map = this.tabs;
        // The map keys are the same strings as the titles.
        map.put(AppUtils.getString(R.string.profile_tabbed_tab_1), myCourseFragment);
        Map<String, Fragment> map2 = this.tabs;
        map2.put(AppUtils.getString(R.string.profile_tabbed_tab_2), generalFragment);
        FragmentManager childFragmentManager = getChildFragmentManager();
        DownloadPagerAdapter downloadPagerAdapter = new DownloadPagerAdapter(childFragmentManager);
        Map<String, Fragment> map3 = this.tabs;
        // This cast holds because tabs is created as an ArrayMap above.
        ArrayMap<String, Fragment> arrayMap = (ArrayMap) map3;
        List<String> list3 = this.titles;
        downloadPagerAdapter.setData(list3, arrayMap);
        TabbedPagerBinding2 tabbedPagerBinding = this.binding;
        TabLayout tabLayout = tabbedPagerBinding.tabs;
        tabLayout.setupWithViewPager(tabbedPagerBinding.pager);
        TabbedPagerBinding2 tabbedPagerBinding3 = this.binding;
        tabbedPagerBinding3.pager.setAdapter(downloadPagerAdapter);
        TabbedPagerBinding2 tabbedPagerBinding4 = this.binding;
        // With two pages, a limit of 2 keeps both pages alive while switching.
        tabbedPagerBinding4.pager.setOffscreenPageLimit(2);
        TabbedPagerBinding2 tabbedPagerBinding5 = this.binding;
        // Index 1 is the second title, so the screen opens on the GeneralFragment tab.
        tabbedPagerBinding5.pager.setCurrentItem(1);
        LoginManager manager = LoginManager.getInstance(requireContext());
        TabbedPagerBinding2 tabbedPagerBinding6 = this.binding;
        tabbedPagerBinding6.title.setText(manager.getName());
    }
}
