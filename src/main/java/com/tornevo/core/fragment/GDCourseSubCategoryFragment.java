/*
 * Lists Google Drive courses for one category and sub-category, both taken from the fragment
 * arguments. The list comes from a LiveData in the activity-scoped CourseViewModel, observed for
 * the life of the view. Each non-null emission rebuilds the adapter with the host activity. A
 * selected course is written back to the shared view model for the activity to use.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.adapter.GoogleDriveCourseAdapter;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.classcast.studymantra.R;

import app.callback.GoogleDriveListView;
import app.config.AppConfig;

import java.util.ArrayList;
import java.util.List;

public class GDCourseSubCategoryFragment extends CustomFragment implements GoogleDriveListView {

    /**
     * Holds the context from onAttach until onDetach clears it.
     */
    private Context context;
    private CourseViewModel courseViewModel;
    private RecyclerView categoriesRV;
    private LinearLayout noNetworkLayout;
    private String cat = "";

    private List<String> categories = new ArrayList<>();
    private List<CourseCategoryItem> namesList = new ArrayList<>();

    public GDCourseSubCategoryFragment() {

    }

    private void observe() {
        // The arguments must exist and hold "sub_category" and "category"; a missing bundle throws
        // NullPointerException.
        String sub_category = getArguments().getString("sub_category");
        cat = getArguments().getString("category");
        // Observing with the view lifecycle owner stops updates when the view is destroyed; null
        // lists are ignored.
        courseViewModel.getGDSubCategorizedList(cat).observe(getViewLifecycleOwner(), courses -> {
            if (courses != null) {
                onSuccessGettingSubCategories(courses, sub_category);
            }
        });
    }

    private void onSuccessGettingSubCategories(List<GoogleDriveCourseModel> list,String filterSubCategory) {
        // Any successful emission hides the no-network layout again.
        categoriesRV.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);
        // The host must be a GoogleDriveCourseActivity, which is passed to the adapter twice.
        GoogleDriveCourseActivity gdCourse = (GoogleDriveCourseActivity) getActivity();
        // "All", in any letter case, becomes an empty string; any other sub-category is passed as
        // given, so "Physics" stays "Physics".
        String category = filterSubCategory.equalsIgnoreCase("All")?"":filterSubCategory;
        GoogleDriveCourseAdapter adapter = new GoogleDriveCourseAdapter(AppConfig.getBuyNowText(),list, gdCourse, this, false, category, gdCourse);

        categoriesRV.setLayoutManager(new LinearLayoutManager(getContext()));
        categoriesRV.setAdapter(adapter);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.course_sub_category_fragment, container, false);
    }

    @Override
    public void onDetach() {
        this.context = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        categoriesRV = view.findViewById(R.id.recycler);
        // Scoped to the activity, so the selected course and the lists are shared with the
        // activity and with other fragments in it.
        courseViewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        observe();

    }

    @Override
    public void setLayoutForNoConnection() {
        // Swaps the course list for the no-network layout; a later emission from the observer
        // swaps them back.
        categoriesRV.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setSelectedGoogleDriveCourse(GoogleDriveCourseModel courseModel) {
        // Stores the tapped course in the activity-scoped view model.
        courseViewModel.setSelectedGDCourse(courseModel);
    }

    @Override
    public void setGoogleDriveCourses(List<GoogleDriveCourseModel> courses) {

    }

    @Override
    public void stopRefreshing() {

    }
}
