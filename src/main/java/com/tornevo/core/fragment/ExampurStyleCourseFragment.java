/*
 * Builds a tabbed course screen from a ViewPager and a TabLayout, with tab fragments in a map
 * keyed by title and the titles kept in a list. The steps run in this order: onViewCreated creates
 * the shared static adapter, and populateFragments adds the Home tab, shows a wait dialog and asks
 * CourseViewModel for all courses. Its setCourses callback adds an All Courses tab when courses
 * exist, posts attaching the adapter, and 1000 ms later adds one tab per cached category that has
 * courses, refreshes the adapter and dismisses the dialog. Static accessors expose the tabs map
 * and title list.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.callback.CourseView;
import androidx.collection.ArrayMap;
import app.config.AppConfig;
import app.binding.CourseTabsBinding;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.FragmentUtils;
import com.tornevo.core.utils.ViewPagerTabListener;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.classcast.studymantra.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ExampurStyleCourseFragment extends CustomFragment implements CourseView {
    /**
     * Static and shared by every instance; each initAdapter call replaces it.
     */
    public static CoursePagerAdapter2 mAdapter;

    private CourseTabsBinding binding;

    private Map<String, androidx.fragment.app.Fragment> tabs;
    /**
     * Title order gives each tab's index, which switchToCategory looks up.
     */
    private final List<String> tabTitleList = new ArrayList<>();
    private final boolean enableCustomTabLayout = AppConfig.isCustomTabLayoutEnabled();
    private final String getCustomTabLayoutType = AppConfig.getCustomTabLayoutType();

    private CourseViewModel courseViewModel;
    private ComboViewModel comboViewModel;

    private void initAdapter() {
        mAdapter = new CoursePagerAdapter2(this, getChildFragmentManager());
        // Listeners in both directions keep the selected page and the selected tab in step.
        binding.pager.addOnPageChangeListener(new com.google.android.material.tabs.TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
        binding.tabs.addOnTabSelectedListener(new ViewPagerTabListener(binding.pager, 1));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CourseTabsBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);
        initAdapter();

        populateFragments();
    }

    private void populateFragments() {
        showPleaseWaitDialog();
        CourseHomeFragment homeFragment = new CourseHomeFragment(this);
        // The map is recreated here, while tabTitleList is final and only appended to.
        tabs = new ArrayMap<>(0);
        tabs.put("Home", homeFragment);
        tabTitleList.add("Home");

        // The result comes back through setCourses on this fragment.
        courseViewModel.fetchAllCourses(this);
    }

    public static void invokeSetAdapter(ExampurStyleCourseFragment fragment) {
        fragment.binding.pager.setAdapter(mAdapter);
        // Keeps every other page in memory: 4 tabs give a limit of 3, and 0 or 1 tab give 1.
        int limit = (mAdapter.getCount() > 1 ? mAdapter.getCount() - 1 : 1);
        fragment.binding.pager.setOffscreenPageLimit(limit);
        fragment.binding.tabs.setupWithViewPager(fragment.binding.pager);
    }

    public static void invokeSetCourses(ExampurStyleCourseFragment fragment) {
        List<CourseCategoryItem> categories = fragment.courseViewModel.getCourseCategoriesFromCache();

        for (CourseCategoryItem item : categories) {
            // "For All" and "My Courses" are skipped, ignoring case, as are titles already present
            // and categories with no courses.
            if (item.getExamCategory().equalsIgnoreCase("For All") || item.getExamCategory().equalsIgnoreCase("My Courses")) continue;
            if (!fragment.tabTitleList.contains(item.getExamCategory())) {
                List<CourseModel> courses = fragment.courseViewModel.getCategoryCourses(item.getExamCategory());
                if (AppUtils.isEmpty(courses)) continue;
                fragment.tabs.put(item.getExamCategory(), new CategoryCourseFragment(item.getExamCategory()));
                fragment.tabTitleList.add(item.getExamCategory());
            }
        }

        // A single refresh covers all the tabs added in the loop.
        mAdapter.notifyDataSetChanged();

        fragment.dismissPleaseWaitDialog();
    }

    public static List<String> getTabTitleList(ExampurStyleCourseFragment fragment) {
        return fragment.tabTitleList;
    }

    private void setAdapter() {
        // The post runs after setCourses returns, on the main thread, before the delayed category
        // step.
        new Handler(Looper.getMainLooper()).post(() -> invokeSetAdapter(this));

        if (enableCustomTabLayout) {
            FragmentUtils.applyCustomTabLayout(binding.tabs, getCustomTabLayoutType);
        }
    }

    public static Map<String, androidx.fragment.app.Fragment> getTabs(ExampurStyleCourseFragment fragment) {
        return fragment.tabs;
    }

    @Override
    public void setCourses(List<CourseModel> courses) {
        if (!AppUtils.isEmpty(courses)) {
            tabs.put(AppUtils.getString(R.string.all_courses), new AllCourseFragment());
            tabTitleList.add(AppUtils.getString(R.string.all_courses));
        }

        setAdapter();

        // The 1000 ms delay puts this after the posted adapter attach, because both run on the
        // main looper.
        new Handler(Looper.getMainLooper()).postDelayed(() -> invokeSetCourses(this), 1000);

        if (enableCustomTabLayout) {
            FragmentUtils.applyCustomTabLayout(binding.tabs, getCustomTabLayoutType);
        }
    }

    public void switchToHomeCourse() {
        binding.pager.setCurrentItem(0);
    }

    public void switchToAllCourses() {
        // Index 1 is All Courses only when setCourses added that tab; otherwise it is the first
        // category tab.
        binding.pager.setCurrentItem(1);
    }

    public void switchToCategory(String category) {
        // An unknown category gives indexOf -1, which is passed on to the pager.
        binding.pager.setCurrentItem(tabTitleList.indexOf(category));
    }

    public int getCurrentTab() {
        return binding.pager.getCurrentItem();
    }

    @Override
    public void setSelectedCourse(CourseModel course) {

    }

    @Override
    public void setCourseSubs(List<CourseModel> itemList) {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void setLayoutForNoConnection() {

    }
}
