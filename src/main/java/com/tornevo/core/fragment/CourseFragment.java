/*
 * Builds a course screen with up to two ViewPager tabs. An optional doubts tab appears when the
 * Telegram tab flag is on and isMyCoursePresent returns true, and the all courses tab always
 * follows it. refresh assembles a fresh adapter with a title list and a title-to-fragment map,
 * then wires the tabs to the pager, and switchToAllCourses jumps to the last page. The adapter is
 * stored in a static field, so all instances share it and it holds whichever refresh ran last. The
 * tab strip is hidden when there is only one tab.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.PagerAdapter;

import app.binding.CourseTabsBinding;
import app.config.AppConfig;
import com.tornevo.core.utils.ViewPagerTabListener;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.classcast.studymantra.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class CourseFragment extends CustomFragment {

    public static CourseTabsPagerAdapter mAdapter;
    private AppConfig configHelper = AppConfig.INSTANCE;
    /**
     * Read from AppConfig once, when the fragment is constructed.
     */
    private boolean telegramTab = AppConfig.isTelegramTab();

    private ComboViewModel comboViewModel;
    private CourseViewModel courseViewModel;
    private CourseTabsBinding binding;
    
    private Resources resources;
    private Context context;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = CourseTabsBinding.inflate(inflater);
        return this.binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        this.context = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View v, Bundle b) {
        super.onViewCreated(v, b);
        // Needs the context captured in onAttach, which the fragment lifecycle runs before
        // onViewCreated. The resources are kept for the tab titles that refresh reads.
        this.resources = this.context.getResources();
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        this.comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);
        this.refresh();
    }

    /**
     * Does nothing when the fragment has no activity. The titles list and fragmentMap must stay in
     * step: each tab puts its fragment under its title and then adds the title, in tab order.
     */
    public void refresh() {
        FragmentActivity activity = this.getActivity();
        if (activity == null) return;

        CourseTabsPagerAdapter adapter = new CourseTabsPagerAdapter(this.getChildFragmentManager(), 1);
        ArrayMap<String, Fragment> fragmentMap = new ArrayMap<>(0);
        adapter.fragmentMap = fragmentMap;
        ArrayList<String> titles = new ArrayList<>();
        adapter.titles = titles;

        // Doubts tab
        if (this.telegramTab && this.courseViewModel.isMyCoursePresent()) {
            fragmentMap.put(this.resources.getString(R.string.doubts), new TelegramFragment());
            titles.add(this.resources.getString(R.string.doubts));
        }

        // AllCourse fragment
        AllCourseFragment allCourseFragment = new AllCourseFragment();
        // The all courses page receives this fragment's own arguments Bundle.
        allCourseFragment.setArguments(this.getArguments());
        fragmentMap.put(this.resources.getString(R.string.all_courses), allCourseFragment);
        titles.add(this.resources.getString(R.string.all_courses));

        // Example: with the doubts tab the map has 2 entries and the tabs show; without it there
        // is 1 entry and the tabs are hidden.
        this.binding.tabs.setVisibility(fragmentMap.size() < 2 ? View.GONE : View.VISIBLE);
        mAdapter = adapter;
        // With two tabs the limit is 1, and with one tab it also stays at 1.
        this.binding.pager.setOffscreenPageLimit(titles.size() > 1 ? mAdapter.titles.size() - 1 : 1);
        // setupWithViewPager runs before setAdapter. The TabLayout listens for adapter changes on
        // the pager, so its tabs are built from the adapter set below.
        this.binding.tabs.setupWithViewPager(binding.pager);
        this.binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
        this.binding.tabs.addOnTabSelectedListener(new ViewPagerTabListener(binding.pager, 1));
        this.binding.pager.setAdapter(mAdapter);
    }

    public void switchToAllCourses() {
        // All Courses is always the last page.
        PagerAdapter pagerAdapter = this.binding.pager.getAdapter();
        this.binding.pager.setCurrentItem(pagerAdapter == null ? 0 : pagerAdapter.getCount() - 1);
    }
}
