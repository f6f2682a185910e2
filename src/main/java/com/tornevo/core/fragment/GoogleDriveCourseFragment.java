/*
 * Shows the list of course categories and opens a category's courses when one is tapped.
 * onViewCreated finds the list, starts CourseViewModel.fetchGDCategories with this fragment as the
 * AdapterSetupView, and builds the list at once from the JSON stored in shared preferences under
 * "ALL_GD_CATEGORIES_LIST". setupAdapter is then run again when the fetch answers. The context
 * passed to the adapter is held from onAttach to onDetach.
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

import com.tornevo.core.adapter.ItemClickListener;
import com.tornevo.core.adapter.TestSeriesAdapter4;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.classcast.studymantra.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.callback.AdapterSetupView;
import helpers.PreferenceUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GoogleDriveCourseFragment extends CustomFragment implements ItemClickListener, AdapterSetupView {

    /**
     * Non-null only between onAttach and onDetach; setupAdapter hands it to the adapter.
     */
    private Context context;
    private List<String> categories = new ArrayList<>();
    private List<CourseCategoryItem> namesList = new ArrayList<>();
    private RecyclerView categoriesRV;
    private CourseViewModel courseViewModel;

    public GoogleDriveCourseFragment() {
    }

    @Override
    public void setupAdapter() {
        Type type = new TypeToken<List<CourseCategoryItem>>() {}.getType();
        Gson gson = new Gson();
        namesList = new ArrayList<>();
        // Read through the list's own context, which the fetch's answer still has if the screen has gone.
        namesList = gson.fromJson(AppUtils.getSharedPreferences(categoriesRV.getContext()).getString("ALL_GD_CATEGORIES_LIST", ""), type);
        if (namesList == null) {
            namesList = new ArrayList<>();
        }
        categories.clear();
        TestSeriesAdapter4 adapter = new TestSeriesAdapter4(context, namesList, this);

        // The recycler view is set up before the adapter is attached, and every call builds a new
        // adapter from the fresh list.
        PreferenceUtils.setupRecyclerView(categoriesRV);
        categoriesRV.setHasFixedSize(true);
        categoriesRV.setAdapter(adapter);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.course_category_fragment, container, false);
    }

    @Override
    public void onDetach() {
        this.context = null;
        super.onDetach();
    }

    @Override
    public void onItemClicked(String categoryName) {
        // Replaces the container R.id.layout with the chosen category and adds the change to the
        // back stack, so Back returns to this list. commitAllowingStateLoss avoids the exception a
        // normal commit throws once the state has been saved.
        GoogleDriveCategoryCourseFragment fragment = new GoogleDriveCategoryCourseFragment(categoryName);
        FragmentManager manager = requireFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.addToBackStack("GOOGLE_DRIVE_COURSE_CATEGORY");
        transaction.replace(R.id.layout, fragment, "GOOGLE_DRIVE_COURSE_CATEGORY");
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be assigned before setupAdapter, which reads this view's context and sets its
        // adapter.
        categoriesRV = view.findViewById(R.id.course_category_rv);

        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // The cached categories show at once; the list is built again when the fetch has answered.
        courseViewModel.fetchGDCategories(this);
        setupAdapter();
    }
}
