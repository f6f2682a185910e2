/*
 * Fills one vertical list, once, when the view is created. onViewCreated finds the recycler and
 * the no-network layout, takes the CourseViewModel shared with the host activity and calls
 * observe. observe looks up the cached courses of the "category" argument. Only a non-empty result
 * sets an adapter and shows the list; otherwise the views stay as inflated.
 * setLayoutForNoConnection swaps the list for the no-network view.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.CourseView;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.adapter.CategorizedCourseAdapter;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.classcast.studymantra.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the courses of the "category" argument through a CategorizedCourseAdapter, passing it the "category" and
 * "sub_category" arguments.
 */
public class CourseSubCategoryFragment extends CustomFragment implements CourseView {

    private Context context;
    private RecyclerView categoriesRV;
    private CourseViewModel courseViewModel;
    private List<String> categories = new ArrayList<>();
    private List<CourseCategoryItem> namesList = new ArrayList<>();
    private LinearLayout noNetworkLayout;
    private String cat = "";

    private void observe() {
        // Both arguments must be supplied; if getArguments() returns null, these calls throw.
        final String temp = getArguments().getString("sub_category");
        this.cat = getArguments().getString("category");
        List<CourseModel> allCourse = this.courseViewModel.getCategoryCourses(this.cat);

        // A null or empty course list leaves the views untouched.
        if (allCourse != null && !allCourse.isEmpty()) {
            onSuccessGettingSubCategories(allCourse, temp);
        }
    }

    /**
     * Here cat is the sub-category argument; it hides the field of the same name, which holds the
     * category.
     */
    private void onSuccessGettingSubCategories(List<CourseModel> subCategoriesList, String cat) {
        this.categoriesRV.setVisibility(View.VISIBLE);
        this.noNetworkLayout.setVisibility(View.GONE);
        CategorizedCourseAdapter categoryAdapter;
        // "All", in any letter case, is passed on as an empty sub-category; any other value is
        // passed as given. The host must be a CategorizedCourseActivity for the cast to succeed.
        if (cat.equalsIgnoreCase("All")) {
            categoryAdapter = new CategorizedCourseAdapter((CategorizedCourseActivity) getActivity(), this, this, subCategoriesList, this.cat, "", this);
        } else {
            categoryAdapter = new CategorizedCourseAdapter((CategorizedCourseActivity) getActivity(), this, this, subCategoriesList, this.cat, cat, this);
        }
        this.categoriesRV.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        this.categoriesRV.setAdapter(categoryAdapter);
    }

    @Override
    public void hideDialog() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).dismissPleaseWaitDialog();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        // Cleared on detach so no reference to the host remains once the fragment leaves it.
        this.context = null;
        super.onDetach();
    }

    @Override
    public void setCourses(List<CourseModel> courses) {

    }

    @Override
    public void setCourseSubs(List<CourseModel> list) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.course_sub_category_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        categoriesRV = view.findViewById(R.id.recycler);
        // Scoped to the activity, so this fragment gets the same view model instance, and the
        // courses it holds, as every other user of that activity's scope.
        this.courseViewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);

        this.noNetworkLayout = view.findViewById(R.id.no_network_layout);
        observe();
    }

    @Override
    public void setSelectedCourse(CourseModel courseData) {
        this.courseViewModel.setSelectedCourse(courseData);
    }

    @Override
    public void setLayoutForNoConnection() {
        this.categoriesRV.setVisibility(View.GONE);
        this.noNetworkLayout.setVisibility(View.VISIBLE);
    }
}
