/*
 * Lists courses for one category, for a course subscription or for a stored study pass, and opens
 * the matching course screen when a course is tapped. onViewCreated restores the category, reads
 * the course_subscription argument and loads any study pass saved under SELECTED_STUDYPASS.
 * Without a pass it starts a fetch, renders what the view model already holds and ties
 * swipe-to-refresh to the same loader. With a pass it renders that pass's courses. onResume
 * renders again with the same precedence. setCourses picks an adapter from config flags in a fixed
 * order and, on an exception inside a CategorizedCourseActivity, falls back to
 * CategorizedCourseAdapter.
 */
package com.tornevo.core.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentAllCourseBinding;
import app.callback.CourseView;
import app.callback.StudyPassView;
import app.config.AppConfig;
import logging.DebugLog;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseExploreActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.adapter.CategorizedCourseAdapter;
import com.tornevo.core.adapter.CourseAdapter2;
import com.tornevo.core.adapter.CourseClickListener;
import com.tornevo.core.adapter.ExampurCourseAdapter;
import com.tornevo.core.adapter.FolderFilterOneAdapter;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class CategoryCourseFragment extends CustomFragment implements CourseView, CourseClickListener, StudyPassView {
    public static final String TAG = "CategoryCourseFragment";
    private FragmentAllCourseBinding binding;
    /**
     * An empty value means every course is loaded. It is written in onSaveInstanceState and read
     * back in onViewCreated.
     */
    private String category;
    /**
     * Self reference passed to the view model fetches and to every adapter.
     */
    private CategoryCourseFragment categoryCourseFragment;
    /**
     * Read from the arguments in onViewCreated; it stays false when there are no arguments.
     */
    private boolean courseSubscription;
    private CourseViewModel courseViewModel;
    /**
     * Only read by loadFitAppCourses and, unlike category, not kept in the saved state.
     */
    private CourseCategoryItem categoryItem;
    private List<String> demoCourseIds = new ArrayList<>();
    /**
     * Non-null when preferences hold a SELECTED_STUDYPASS JSON; it then takes precedence over
     * subscription and category loading.
     */
    private StudyPassDataModel studyPassDataModel;
    private AppConfig configHelper = AppConfig.INSTANCE;
    /**
     * Both flags are read once, as field initializers at construction, so a config change later
     * does not affect an existing instance.
     */
    private boolean exampurStylePaidCourse = AppConfig.isExampurStylePaidCourse();
    private boolean dynamicCourseFilterFix = AppConfig.isDynamicCoursesFilterFix();

    public CategoryCourseFragment() {}

    /**
     * A fragment recreated by the system uses the no-argument constructor, so values given here
     * survive only through the saved state.
     */
    public CategoryCourseFragment(CourseCategoryItem categoryItem) {
        this.categoryItem = categoryItem;
    }

    public CategoryCourseFragment(String category) {
        this.category = category;
    }

    /**
     * The load helpers below are what swipe-to-refresh and onResume call; each reads the view
     * model's current data and renders it at once.
     */
    private void loadFitAppCourses() {
        setCourses(this.courseViewModel.getFitAppCategoryCourses(this.categoryItem));
    }

    private void loadSubscriptionCourses() {
        setCourseSubs(this.courseViewModel.getSubcriptionCategoryCourses(this.category));
    }

    private void loadAllCourses() {
        setCourses(this.courseViewModel.getAllCourse());
    }

    private void loadCategoryCourses() {
        setCourses(this.courseViewModel.getCategoryCourses(this.category));
    }

    private void loadStudyPassCourses() {
        setCourses(this.courseViewModel.getStudyPassCategoryCourses(this.category));
    }

    /**
     * With a category, keeps courses whose exam category matches it ignoring case; for example,
     * "ssc" keeps a course in "SSC". With a blank category, keeps only courses whose featured flag
     * is "1". courseList and the fields compared must be non-null, since methods are called on
     * them.
     */
    public List<CourseModel> filterCourses(List<CourseModel> courseList, String category) {
        List<CourseModel> courses = new ArrayList<>();
        if (!AppUtils.isEmpty(category)) {
            for (CourseModel course : courseList) {
                if (course.getExamCategory().equalsIgnoreCase(category)) {
                    courses.add(course);
                }
            }
        } else {
            // Without a category only featured courses are kept
            for (CourseModel course : courseList) {
                if (course.getIsFeatured().equals("1")) {
                    courses.add(course);
                }
            }
        }
        courses.toString();
        DebugLog.log();
        return courses;
    }

    public void hideDialog() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).dismissPleaseWaitDialog();
        }
    }

    /**
     * The selected course goes to the view model before the screen changes. A paid flag of "1"
     * opens MyCourseActivity with the course and test series ids; anything else opens
     * CourseExploreActivity carrying the whole CourseModel as an extra, so CourseModel must be a
     * type putExtra accepts.
     */
    public void onClick(CourseModel course) {
        this.courseViewModel.setSelectedCourse(course);
        Intent intent;
        if (course.getIsPaid().equals("1")) {
            intent = new Intent(this.context, MyCourseActivity.class);
            intent.putExtra("courseid", course.getId());
            intent.putExtra("testid", course.getTest_series_id());
            intent.putExtra("isPurchased", "1");
        } else {
            intent = new Intent(this.context, CourseExploreActivity.class);
            intent.putExtra("courseModel", course);
            intent.putExtra("isPurchased", "0");
        }
        startActivity(intent);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the layout's root layout params are not applied against the
        // container.
        this.binding = FragmentAllCourseBinding.inflate(inflater);
        return this.binding.root;
    }

    /**
     * Re-renders on each resume with this precedence: a stored study pass first, then subscription
     * courses, then the category's courses, or all courses when there is no category.
     */
    public void onResume() {
        super.onResume();
        if (this.studyPassDataModel != null) {
            setCourses(this.courseViewModel.getStudyPassCategoryCourses(this.category));
        } else if (this.courseSubscription) {
            loadSubscriptionCourses();
        } else if (AppUtils.isEmpty(this.category)) {
            loadAllCourses();
        } else {
            loadCategoryCourses();
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the category across recreation, because a fragment recreated through the
        // no-argument constructor would otherwise lose it.
        outState.putString("category", this.category);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            // A saved category wins; the current value is only the fallback when the key is
            // missing.
            this.category = savedInstanceState.getString("category", this.category);
        }
        // getArguments is null for an instance built without arguments; the exception is swallowed
        // and courseSubscription stays false.
        try {
            this.courseSubscription = getArguments().getBoolean("course_subscription", false);
        } catch (Exception e) {
        }
        this.categoryCourseFragment = this;
        // The title ends up GONE.
        this.binding.title.setVisibility(View.VISIBLE);
        this.binding.title.setVisibility(View.GONE);
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        this.sharedPreferences = AppUtils.getSharedPreferences(getActivity());
        this.demoCourseIds = new ArrayList<>();
        // A missing key gives null, which Gson parses to null, so the non-study-pass path runs.
        this.studyPassDataModel = new Gson().fromJson(this.sharedPreferences.getString("SELECTED_STUDYPASS", null), StudyPassDataModel.class);
        if (this.studyPassDataModel == null) {
            if (this.courseSubscription) {
                // The fetch starts here, and the lines below render whatever the view model holds
                // at that moment.
                this.courseViewModel.fetchSubscriptionCourses(this.categoryCourseFragment, false);
            } else {
                this.courseViewModel.fetchAllCourses(this.categoryCourseFragment);
            }
            if (this.courseSubscription) {
                setCourseSubs(this.courseViewModel.getSubcriptionCategoryCourses(this.category));
                // Each branch ties refresh to the same loader that did the first render, so a pull
                // reloads the same kind of list.
                this.binding.courseSwipeRefresh.setOnRefreshListener(() -> loadSubscriptionCourses());
            } else if (AppUtils.isEmpty(this.category)) {
                setCourses(this.courseViewModel.getAllCourse());
                this.binding.courseSwipeRefresh.setOnRefreshListener(() -> loadAllCourses());
            } else {
                setCourses(this.courseViewModel.getCategoryCourses(this.category));
                this.binding.courseSwipeRefresh.setOnRefreshListener(() -> loadCategoryCourses());
            }
        } else {
            setBaseUrl(this.studyPassDataModel.getApiUrl());
        }
    }

    public void setBaseUrl(String url) {
        // The url argument is not read; the courses come from the view model by category.
        setCourses(this.courseViewModel.getStudyPassCategoryCourses(this.category));
        this.binding.courseSwipeRefresh.setOnRefreshListener(() -> loadStudyPassCourses());
    }

    public void setCourseSubs(List<CourseModel> courseList) {
        // Subscription lists always use CourseAdapter2, with the subscription flag passed through,
        // regardless of the config flags that setCourses checks.
        this.binding.courseSwipeRefresh.setRefreshing(false);
        this.binding.courseList.setLayoutManager(new LinearLayoutManager(this.binding.courseList.getContext(), RecyclerView.VERTICAL, false));
        RecyclerView.Adapter adapter = new CourseAdapter2(getActivity(), this.categoryCourseFragment, courseList, this.category, this, this.courseSubscription, this);
        this.binding.courseList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public void setCourses(List<CourseModel> courseList) {
        this.binding.courseSwipeRefresh.setRefreshing(false);
        try {
            this.binding.courseList.setLayoutManager(new LinearLayoutManager(this.binding.courseList.getContext(), RecyclerView.VERTICAL, false));
            // Precedence is filter-one, then the style flag, then the dynamic filter flag, then
            // featured filtering. With filter-one and a blank category, only featured courses are
            // submitted. AsyncListDiffer computes the list diff off the main thread, and the null
            // argument means no commit callback.
            if (AppUtils.isFilterOneEnabled()) {
                FolderFilterOneAdapter adapter2 = new FolderFilterOneAdapter(FolderFilterOneAdapter.KIND_COURSES);
                this.binding.courseList.setAdapter(adapter2);
                ((AsyncListDiffer) adapter2.differ).submitList(filterCourses(courseList, this.category), null);
            } else if (this.exampurStylePaidCourse) {
                // The host is cast to ExampurStyleCourseActivity; any other host throws
                // ClassCastException, which lands in the catch below.
                RecyclerView.Adapter adapter3 = new ExampurCourseAdapter((ExampurStyleCourseActivity) getActivity(), this.categoryCourseFragment, courseList, this.category, this, this.demoCourseIds, this);
                this.binding.courseList.setAdapter(adapter3);
                adapter3.notifyDataSetChanged();
            } else if (this.dynamicCourseFilterFix) {
                RecyclerView.Adapter courseAdapter = new CourseAdapter2(getActivity(), this.categoryCourseFragment, courseList, this.category, this, this.courseSubscription, this);
                this.binding.courseList.setAdapter(courseAdapter);
                courseAdapter.notifyDataSetChanged();
            } else if (AppUtils.isEmpty(filterCourses(courseList, ""))) {
                RecyclerView.Adapter adapter4 = new CourseAdapter2(getActivity(), this.categoryCourseFragment, courseList, this.category, this, this.courseSubscription, this);
                this.binding.courseList.setAdapter(adapter4);
                adapter4.notifyDataSetChanged();
            } else {
                RecyclerView.Adapter courseAdapter2 = new CourseAdapter2(getActivity(), this.categoryCourseFragment, filterCourses(courseList, ""), this, this.courseSubscription, this);
                this.binding.courseList.setAdapter(courseAdapter2);
                courseAdapter2.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // The fallback adapter is used only under CategorizedCourseActivity. Other hosts keep
            // whatever the list showed before the exception.
            if (getActivity() instanceof CategorizedCourseActivity) {
                RecyclerView.Adapter adapter5 = new CategorizedCourseAdapter((CategorizedCourseActivity) getActivity(), this.categoryCourseFragment, this, courseList, this.category, this);
                this.binding.courseList.setLayoutManager(new LinearLayoutManager(this.binding.courseList.getContext(), RecyclerView.VERTICAL, false));
                this.binding.courseList.setAdapter(adapter5);
                adapter5.notifyDataSetChanged();
            }
            e.printStackTrace();
        }
    }

    public void setLayoutForNoConnection() {
        this.binding.courseSwipeRefresh.setRefreshing(false);
        this.binding.courseList.setVisibility(View.GONE);
        // setCourses does not make the list visible again, so after this the list stays hidden
        // until something else resets its visibility.
        this.binding.noNetworkLayout.root.setVisibility(View.VISIBLE);
    }

    public void setSelectedCourse(CourseModel course) {
        this.courseViewModel.setSelectedCourse(course);
    }

    public void setStudyPassCategories(List<? extends CourseCategoryItem> categories) {
    }

    public void setStudyPassList(ArrayList<StudyPassDataModel> studyPasses) {
    }
}
