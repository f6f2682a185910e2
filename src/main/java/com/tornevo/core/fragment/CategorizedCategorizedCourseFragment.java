/*
 * Shows the categorized course list that is stored as JSON in shared preferences, and opens a
 * course category screen when a name is tapped. onViewCreated finds the recycler, opens the
 * preferences and asks CourseViewModel to fetch the list, passing this fragment. setupAdapter is
 * the AdapterSetupView callback: it parses the stored JSON and binds an adapter. It uses both the
 * preferences and the context, so it only works after onViewCreated and before onDetach.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.AdapterSetupView;
import app.config.AppConfig;

import com.tornevo.core.adapter.CategorizedCategorizedCourseAdapter;
import com.tornevo.core.adapter.CategoryItemClickListener;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.classcast.studymantra.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ui.RecyclerViewUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CategorizedCategorizedCourseFragment extends CustomFragment implements CategoryItemClickListener, AdapterSetupView {
    /**
     * Cleared on every setupAdapter call; nothing shown here adds to it.
     */
    private List<String> categories = new ArrayList<>();
    private Context context;
    private List<CourseCategoryItem> namesList = new ArrayList<>();
    /**
     * Set in onViewCreated; setupAdapter reads it and fails with a NullPointerException if it is
     * called before then.
     */
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private CourseViewModel courseViewModel;
    private RecyclerView categoriesRV;
    /**
     * Self reference, set in onViewCreated and handed to the view model as the AdapterSetupView
     * receiver.
     */
    private CategorizedCategorizedCourseFragment fragment;

    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.categorized_course_fragment, container, false);
    }

    @Override
    public void onDetach() {
        // The context is cleared before super.onDetach, so a setupAdapter arriving afterwards
        // passes a null context to the adapter.
        this.context = null;
        super.onDetach();
    }

    @Override
    public void onItemClicked(String name) {
        // The category name goes through the constructor, not an arguments bundle.
        CategoryCourseFragment2 fragment = new CategoryCourseFragment2(name);
        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.addToBackStack("COURSE_CATEGORY2");
        // Replaces the R.id.layout container of the parent manager. The same tag names both the
        // back stack entry and the fragment, so it can be found again by tag.
        ft.replace(R.id.layout, fragment, "COURSE_CATEGORY2");
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragment = this;
        categoriesRV = (RecyclerView)view.findViewById(R.id.course_category_rv);
        this.sharedPreferences = AppUtils.getSharedPreferences(context);
        this.editor = this.sharedPreferences.edit();
        this.courseViewModel = (CourseViewModel) new ViewModelProvider(this).get(CourseViewModel.class);
        this.courseViewModel.fetchCategorizedCourseList(fragment);
    }

    @Override
    public void setupAdapter() {
        Gson gson = new Gson();
        // The TypeToken subclass keeps the generic List<CourseCategoryItem> type at runtime so
        // Gson can build typed elements.
        Type type = new TypeToken<List<CourseCategoryItem>>() {}.getType();
        this.namesList = new ArrayList<>();
        // When the key is absent, the empty-string default is parsed; the check below puts a fresh
        // list in place of an empty result so the adapter gets a list object.
        this.namesList = (List) gson.fromJson(this.sharedPreferences.getString("ALL_CATEGORIZED_COURSE_LIST", ""), type);
        if (AppUtils.isEmpty(this.namesList)) {
            this.namesList = new ArrayList<>();
        }
        this.categories.clear();
        Context context = this.context;
        List<CourseCategoryItem> list = this.namesList;
        CategorizedCategorizedCourseAdapter adapter = new CategorizedCategorizedCourseAdapter(0);
        // Circle-shaped logos unless the loaded configuration says otherwise
        adapter.circleShapeLogo = AppConfig.isConfigurationUpdated() ? "1".equals(AppConfig.getConfiguration().getCourse().getCIRCLE_SHAPE_LOGO_IN_CATEGORIZED_COURSES()) : true;
        adapter.context = context;
        adapter.items = list;
        adapter.listener = this;
        RecyclerViewUtils.setupRecyclerView(this.categoriesRV);
        this.categoriesRV.setHasFixedSize(true);
        this.categoriesRV.setAdapter(adapter);
    }
}
