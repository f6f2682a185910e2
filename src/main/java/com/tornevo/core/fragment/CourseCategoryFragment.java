/*
 * Shows course categories in a list and opens a category's courses when one is tapped. On view
 * creation it gets the course view model, starts a category fetch with itself as the callback, and
 * fills the list from the cached categories. setupAdapter also serves as its AdapterSetupView
 * callback, so the adapter can be rebuilt later. Tapping a category replaces the child container
 * with a category course fragment and records the change on the back stack.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.AdapterSetupView;
import helpers.PreferenceUtils;
import com.tornevo.core.adapter.CategoryClickListener;
import com.tornevo.core.adapter.TestSeriesAdapter4;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.classcast.studymantra.R;

public class CourseCategoryFragment extends CustomFragment implements CategoryClickListener, AdapterSetupView {

    private CourseCategoryFragment courseCategoryFragment;

    private Context context;

    private CourseViewModel courseViewModel;
    private RecyclerView categoriesRV;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.course_category_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.courseCategoryFragment = this;
        categoriesRV = view.findViewById(R.id.course_category_rv);

        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // The adapter below is filled from the cached categories now, and again when the fetch
        // has stored them.
        this.courseViewModel.fetchCategories(this);

        this.setupAdapter();
    }

    @Override
    public void setupAdapter() {

        TestSeriesAdapter4 adapter = new TestSeriesAdapter4(context, this.courseViewModel.getCourseCategoriesFromCache(), this);

        PreferenceUtils.prepareRecyclerView(this.categoriesRV);
        this.categoriesRV.setHasFixedSize(true);
        this.categoriesRV.setAdapter(adapter);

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
    public void onItemClicked(String category) {
        CategoryCourseFragment fragment = new CategoryCourseFragment(category);
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        transaction.addToBackStack("COURSE_CATEGORY");
        transaction.replace(R.id.layout, fragment, "COURSE_CATEGORY");
        transaction.commitAllowingStateLoss();
    }

}
