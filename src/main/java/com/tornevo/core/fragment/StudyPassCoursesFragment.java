/*
 * Builds a tabbed course browser for the selected study pass. onViewCreated creates the view
 * models and an empty pager adapter, then reads the selected study pass from shared preferences as
 * JSON. populateFragments adds the fixed tabs and asks CourseViewModel for the pass's categories
 * from its API URL. setStudyPassCategories adds one tab per category and only then calls
 * initViewPager, so the page limit and tab mode are worked out from the final tab count.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.callback.StudyPassView;
import app.config.AppConfig;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.utils.FragmentUtils;
import com.tornevo.core.utils.ViewPagerTabListener;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.classcast.studymantra.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import app.binding.TabsPagerBinding;

import java.util.ArrayList;
import java.util.List;

public final class StudyPassCoursesFragment extends CustomFragment implements StudyPassView {
    private TabsPagerBinding binding;
    private ComboViewModel comboViewModel;
    private CourseViewModel courseViewModel;
    private StudyPassDataModel selectedStudyPass;
    private StudyPassPagerAdapter viewPagerAdapter;
    private final AppConfig configHelper = AppConfig.INSTANCE;
    private final boolean telegramTab = AppConfig.isTelegramTab();
    private final boolean enableCustomTabLayout = AppConfig.isCustomTabLayoutEnabled();
    private final String getCustomTabLayoutType = AppConfig.getCustomTabLayoutType();

    /**
     * Sets the off-screen limit to one less than the tab count, at least 1, so every page stays
     * alive. Five tabs give a limit of 4 and one tab gives 1. Three tabs or fewer are fixed and
     * more are scrollable.
     */
    private final void initViewPager() {
        int offScreenPageLimit;
        ViewPager viewPager = this.binding.viewPager;
        viewPager.setAdapter(this.viewPagerAdapter);
        if (this.viewPagerAdapter.fragments.size() > 1) {
            offScreenPageLimit = this.viewPagerAdapter.fragments.size() - 1;
        } else {
            offScreenPageLimit = 1;
        }
        if (this.viewPagerAdapter.fragments.size() <= 3) {
            this.binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            this.binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        this.binding.viewPager.setOffscreenPageLimit(offScreenPageLimit);
        TabLayout tabLayout = this.binding.tabLayout;
        // Linking with setupWithViewPager happens after the pager has its adapter, so tabs are
        // built from the adapter's pages.
        tabLayout.setupWithViewPager(this.binding.viewPager);
        ViewPager viewPager2 = this.binding.viewPager;
        viewPager2.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.binding.tabLayout));
        TabLayout tabLayout2 = this.binding.tabLayout;
        tabLayout2.addOnTabSelectedListener(new ViewPagerTabListener(this.binding.viewPager, 1));
    }

    private final void populateFragments() {
        // The doubts tab is added first, so it comes before all other tabs, and only when the flag
        // is set and a course is present in the view model.
        if (this.telegramTab) {
            CourseViewModel courseViewModel = this.courseViewModel;
            if (courseViewModel.isMyCoursePresent()) {
                StudyPassPagerAdapter studyPassPagerAdapter = this.viewPagerAdapter;
                String string = getResources().getString(R.string.doubts);
                studyPassPagerAdapter.addFragment(string, new TelegramFragment());
            }
        }
        AllCourseFragment allCourseFragment = new AllCourseFragment();
        // The all-courses tab gets this fragment's own arguments unchanged.
        allCourseFragment.setArguments(getArguments());
        StudyPassPagerAdapter studyPassPagerAdapter2 = this.viewPagerAdapter;
        String string2 = getResources().getString(R.string.all_courses);
        studyPassPagerAdapter2.addFragment(string2, allCourseFragment);
        // The wait dialog stays up until setStudyPassCategories dismisses it.
        showPleaseWaitDialog();
        CourseViewModel courseViewModel2 = this.courseViewModel;
        StudyPassDataModel studyPassDataModel = this.selectedStudyPass;
        courseViewModel2.fetchStackedCategories(studyPassDataModel.getApiUrl(), this);
        if (this.enableCustomTabLayout) {
            TabsPagerBinding tabsPagerBinding = this.binding;
            FragmentUtils.applyCustomTabLayout(tabsPagerBinding.tabLayout, this.getCustomTabLayoutType);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_stack_course_layout, null, false);
        // viewId tracks the view that is looked up, for the error message
        int viewId = R.id.tabs;
        TabLayout tabLayout = ViewBindings.findChildViewById(inflate, R.id.tabs);
        if (tabLayout != null) {
            viewId = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(inflate, R.id.view_pager);
            if (viewPager != null) {
                ConstraintLayout root = (ConstraintLayout) inflate;
                TabsPagerBinding tabsPagerBinding = new TabsPagerBinding(root, viewPager, tabLayout);
                this.binding = tabsPagerBinding;
                return root;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        this.comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);
        FragmentManager childFragmentManager = getChildFragmentManager();
        // The pager uses the child fragment manager, so page fragments are tied to this fragment's
        // lifecycle.
        StudyPassPagerAdapter studyPassPagerAdapter = new StudyPassPagerAdapter(childFragmentManager, 1);
        // Both collections are created before populateFragments calls addFragment on them.
        studyPassPagerAdapter.fragments = new ArrayMap<>();
        studyPassPagerAdapter.titles = new ArrayList<>();
        this.viewPagerAdapter = studyPassPagerAdapter;
        // The selected study pass is stored as JSON under this preferences key, and its API URL is
        // used by populateFragments.
        this.selectedStudyPass = new Gson()
                .fromJson(sharedPreferences.getString("SELECTED_STUDYPASS", null), StudyPassDataModel.class);
        populateFragments();
    }

    public void setBaseUrl(String url) {
    }

    @Override
    public void setStudyPassCategories(List<? extends CourseCategoryItem> stackCategories) {
        dismissPleaseWaitDialog();
        for (CourseCategoryItem courseCategoryItem : stackCategories) {
            // "For All" is already covered by the all-courses tab
            if (!kotlin.text.StringsKt.equals(courseCategoryItem.getExamCategory(), "For All", true)) {
                StudyPassPagerAdapter studyPassPagerAdapter = this.viewPagerAdapter;
                // Skips categories whose title is already a tab, so repeated names yield one tab
                // each.
                if (!studyPassPagerAdapter.titles.contains(courseCategoryItem.getExamCategory())) {
                    StudyPassPagerAdapter studyPassPagerAdapter2 = this.viewPagerAdapter;
                    String examCategory = courseCategoryItem.getExamCategory();
                    studyPassPagerAdapter2.addFragment(examCategory, new CategoryCourseFragment(courseCategoryItem.getExamCategory()));
                }
            }
        }
        // The pager is set up only while attached, since a late result could arrive after the
        // fragment has been removed.
        if (isAdded()) {
            initViewPager();
        }
    }

    @Override
    public void setStudyPassList(ArrayList<StudyPassDataModel> stackList) {
    }
}
