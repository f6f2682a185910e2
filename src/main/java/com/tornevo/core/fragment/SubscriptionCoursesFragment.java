/*
 * Shows subscription courses in tabs: one "All Courses" tab plus one per exam category that has
 * subscribed courses. onViewCreated creates the CourseViewModel, builds an empty pager adapter,
 * shows a wait dialog and starts the fetch with this fragment as callback. On success
 * setCourseSubs runs populateFragments, which adds tab titles and dismisses the dialog. On failure
 * setLayoutForNoConnection dismisses it and shows an empty-state message. The pager adapter and
 * view model must exist before either callback arrives, which the order in onViewCreated ensures.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.binding.TabsBinding;
import app.callback.CourseView;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.FragmentUtils;
import com.tornevo.core.utils.ViewPagerTabListener;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.classcast.studymantra.R;
import com.google.android.material.tabs.TabLayout;

import app.config.AppConfig;
import v9.EmptyStateBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class SubscriptionCoursesFragment extends CustomFragment implements CourseView {
    public static final int $stable = 8;

    private TabsBinding binding;
    private SubscriptionPagerAdapter viewPagerAdapter;
    private CourseViewModel courseViewModel;
    /**
     * Lower-cased exam categories of the subscription courses, rebuilt on each populateFragments
     * call and used only for the membership test.
     */
    private ArrayList<String> courseCategories;

    /**
     * Reads courses and cached categories from the view model, not from the list passed to the
     * callback.
     */
    private final void populateFragments() {
        binding.pager.setVisibility(View.VISIBLE);
        binding.tabs.setVisibility(View.VISIBLE);
        binding.emptyState.rootLayout.setVisibility(View.GONE);
        courseCategories = new ArrayList<>();
        SubscriptionPagerAdapter subscriptionPagerAdapter = viewPagerAdapter;
        subscriptionPagerAdapter.titles.add("All Courses");
        subscriptionPagerAdapter.notifyDataSetChanged();
        for (CourseModel courseModel : courseViewModel.getSubscriptionCourses()) {
            String examCategory = courseModel.getExamCategory();
            // Lower-casing with Locale.ROOT keeps the comparison independent of the device
            // language, for example of the Turkish dotless i.
            courseCategories.add(examCategory.toLowerCase(Locale.ROOT));
        }
        // Only categories that have at least one subscription course get a tab
        for (CourseCategoryItem item : courseViewModel.getCourseCategoriesFromCache()) {
            String category = item.getExamCategory().toLowerCase(Locale.ROOT);
            // Matching ignores case, but the tab keeps the cached spelling: a course category
            // "ssc" and a cached item "SSC" give a tab titled "SSC". Tabs follow the order of the
            // cached category list.
            if (courseCategories.contains(category)) {
                viewPagerAdapter.titles.add(item.getExamCategory());
                viewPagerAdapter.notifyDataSetChanged();
            }
        }
        dismissPleaseWaitDialog();
    }

    private final void setViewPager() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        int i = 1;
        // Pages are managed by the child fragment manager, so they live and die with this
        // fragment; titles start empty and are filled later by populateFragments.
        SubscriptionPagerAdapter pagerAdapter = new SubscriptionPagerAdapter(childFragmentManager, 1);
        pagerAdapter.titles = new ArrayList<>();
        viewPagerAdapter = pagerAdapter;
        binding.pager.setAdapter(pagerAdapter);

        // The titles list was just created empty, so at this point the limit stays 1; a list of 4
        // titles would give 3.
        if (viewPagerAdapter.titles.size() > 1) {
            i = viewPagerAdapter.titles.size() - 1;
        }

        binding.pager.setOffscreenPageLimit(i);
        binding.tabs.setupWithViewPager(binding.pager);
        ViewPager viewPager = binding.pager;
        TabLayout tabLayout = binding.tabs;
        // Listeners in both directions keep the selected tab and the visible page in step when
        // either one changes.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        binding.tabs.addOnTabSelectedListener(new ViewPagerTabListener(binding.pager, 1));
        if (AppConfig.isCustomTabLayoutEnabled()) {
            FragmentUtils.applyTabStyle(binding.tabs, AppConfig.getCustomTabLayoutType());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_subscription_courses_layout, (ViewGroup) null, false);
        // i tracks the id being checked so the exception names the first missing view; the root is
        // cast to LinearLayout, so the layout's root must be one.
        int i = R.id.no_data_layout;
        // Looks up a child view by id, returning null when it is absent
        View no_data_layout = ViewBindings.findChildViewById(inflate, R.id.no_data_layout);
        if (no_data_layout != null) {
            EmptyStateBinding emptyStateBinding = EmptyStateBinding.bind(no_data_layout);
            i = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(inflate, R.id.tab_layout);
            if (tabLayout != null) {
                i = R.id.view_pager;
                ViewPager viewPager = ViewBindings.findChildViewById(inflate, R.id.view_pager);
                if (viewPager != null) {
                    binding = new TabsBinding((LinearLayout) inflate, emptyStateBinding, tabLayout, viewPager);
                    LinearLayout root = binding.getRoot();
                    return root;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        setViewPager();
        showPleaseWaitDialog();
        courseViewModel.fetchSubscriptionCourses(this, false);
    }

    @Override
    public void setCourseSubs(List<CourseModel> courseSubs) {
        populateFragments();
    }

    @Override
    public void setCourses(List<CourseModel> list) {
    }

    @Override
    public void setLayoutForNoConnection() {
        dismissPleaseWaitDialog();
        binding.pager.setVisibility(View.GONE);
        binding.tabs.setVisibility(View.GONE);
        binding.emptyState.rootLayout.setVisibility(View.VISIBLE);
        // Hides the pager and tabs and shows the no-subscription-courses message; requireActivity
        // throws if the fragment is detached.
        binding.emptyState.messageText.setText(requireActivity().getResources().getString(R.string.no_sub_courses));
    }

    @Override
    public void hideDialog() {
    }

    @Override
    public void setSelectedCourse(CourseModel course) {
    }
}
