/*
 * Shows one course category as a tabbed pager of its subcategories and lets the user pull to
 * refresh the Google Drive course list. An activity-scoped CourseViewModel supplies two LiveData
 * streams, observed once the view exists: the subcategory response builds the pager adapter, and
 * the course list response is stored and stops the refresh spinner. The views must be bound in
 * onCreateView before observe runs, because both handlers touch them. Pull-to-refresh is switched
 * off while the pager is being dragged or settling.
 */
package com.tornevo.core.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.adapter.CategoryPagerAdapter;
import com.tornevo.core.model.CourseSubCategoryResponse;
import com.tornevo.core.model.GoogleDriveCourseListResponse;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.classcast.studymantra.R;
import com.google.android.material.tabs.TabLayout;

public class GoogleDriveCategoryCourseFragment extends CustomFragment {

    public static final String TAG = "GDCategoryCourseFragment";

    private String category;
    private ViewPager viewPager;
    private CategoryPagerAdapter adapter;
    private CourseViewModel courseViewModel;
    private ProgressDialog pDialog;
    private SwipeRefreshLayout swipeContainer;
    /**
     * Latest non-null course list; stays null until the first response and keeps its old value
     * when a null arrives.
     */
    private GoogleDriveCourseListResponse courses;

    /**
     * The system recreates the fragment through this constructor; the category is read back from
     * the arguments.
     */
    public GoogleDriveCategoryCourseFragment() {
    }

    /**
     * The category goes into both the field and the arguments, so a recreated instance can recover
     * it in onCreateView.
     */
    public GoogleDriveCategoryCourseFragment(String category) {
        this.category = category;
        Bundle arguments = new Bundle();
        arguments.putString("category", category);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Overwrites the field from the arguments, which restores the category after recreation
        // through the empty constructor.
        if (getArguments() != null) category = getArguments().getString("category");
        View view = inflater.inflate(R.layout.fragment_teacher_course, container, false);
        viewPager = view.findViewById(R.id.subcategory_viewpager);
        TabLayout tabLayout = view.findViewById(R.id.test_series_tabs);
        swipeContainer = view.findViewById(R.id.swipe_layout);

        // Scoped to the activity, so this ViewModel instance is shared with anything else in the
        // same activity that asks for it.
        courseViewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);

        // The dialog closes after a fixed 1000 ms delay, whether or not any data has arrived.
        showPleaseWaitDialog();
        new Handler().postDelayed(() -> {
            dismissPleaseWaitDialog();
        }, 1000);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Pull-to-refresh only while the pager is not being swiped
                enableDisableSwipeRefresh(state == ViewPager.SCROLL_STATE_IDLE);
            }
        });
        // The spinner this starts is stopped only in handleCourseListResponse.
        swipeContainer.setOnRefreshListener(this::reloadCourses);
        tabLayout.setupWithViewPager(viewPager);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observe();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void onSuccessGettingSubCategories(CourseSubCategoryResponse response) {
        // Each subcategory response builds a new adapter that replaces the current one.
        adapter = new CategoryPagerAdapter(getChildFragmentManager(), response.getTypes(), category, Boolean.TRUE);
        viewPager.setAdapter(adapter);
    }

    private void reloadCourses() {
        // Passes true, where the first load in observe passes false; the returned value is not
        // used here.
        courseViewModel.getAllGDCourses(true);
    }

    private void observe() {
        // The view lifecycle owner stops these observers when the view is destroyed, so a
        // recreated view does not keep stale ones.
        courseViewModel.getAllGDCourses(false).observe(getViewLifecycleOwner(), this::handleCourseListResponse);

        courseViewModel.getGDCategory(category).observe(getViewLifecycleOwner(), this::handleSubCategoryResponse);
    }

    private void handleSubCategoryResponse(CourseSubCategoryResponse response) {
        if (response != null) {
            onSuccessGettingSubCategories(response);
        }
    }

    private void handleCourseListResponse(GoogleDriveCourseListResponse response) {
        if (response != null) {
            this.courses = response;
        }

        // Runs even for a null response, so the refresh spinner always stops once a result
        // arrives.
        swipeContainer.setRefreshing(false);
    }

    private void enableDisableSwipeRefresh(boolean enable) {
        // Only changes the enabled state when the swipe layout has been bound.
        if (swipeContainer != null) {
            swipeContainer.setEnabled(enable);
        }
    }
}
