/*
 * Shows a teacher's course pages as tabs, with a ViewPager linked to a TabLayout. onCreateView
 * inflates the layout and calls initPager. initPager builds a TeacherCoursesPagerAdapter on the
 * child fragment manager and links the tabs and pager in both directions before it attaches the
 * adapter.
 */
package com.tornevo.core.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.utils.ViewPagerTabListener;
import com.classcast.studymantra.R;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public class TeacherCoursesFragment extends CustomFragment {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private TeacherCoursesPagerAdapter mAdapter;
    private Resources res;

    /**
     * Unlike the list fragments, this id is not saved, so it stays null when the framework
     * recreates this fragment with the no-argument constructor.
     */
    String id;

    public TeacherCoursesFragment(String id) {
        this.id = id;
    }

    public TeacherCoursesFragment(){}

    public void initPager(View view) {
        this.tabLayout = view.findViewById(R.id.course_tabs);
        this.viewPager = view.findViewById(R.id.course_tabs_viewPager);
        // The child fragment manager keeps the pages nested in this fragment.
        this.mAdapter = new TeacherCoursesPagerAdapter(this, getChildFragmentManager());
        // Keeps every page but the current one alive off-screen, so tabs don't reload when you
        // switch. With 4 pages the limit is 3; with 0 or 1 pages it stays 1.
        int PAGER_LIMIT = 1;
        if (mAdapter.pages.size() > 1) {
            PAGER_LIMIT = mAdapter.pages.size() - 1;
        }
        this.viewPager.setOffscreenPageLimit(PAGER_LIMIT);
        this.tabLayout.setupWithViewPager(this.viewPager);
        // Two listeners link both directions: swiping a page selects the matching tab, and
        // selecting a tab goes through ViewPagerTabListener with this pager.
        this.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.tabLayout));
        this.tabLayout.addOnTabSelectedListener(new ViewPagerTabListener(this.viewPager, 1));
        this.viewPager.setAdapter(this.mAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teacher_courses, container, false);
        this.res = getActivity().getResources();
        initPager(view);
        return view;
    }
}
