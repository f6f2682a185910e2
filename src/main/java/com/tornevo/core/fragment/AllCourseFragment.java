/*
 * Shows a list of courses and picks where they come from when the view is created. If a study pass
 * is stored in shared preferences, stacked courses are fetched from its API URL. Otherwise a class
 * number, a subscription flag or a filter argument selects the view model fetch, or all courses
 * are used, and the cached all-course list is reused when it is not empty. The view model gets
 * this fragment as its callback, and results arrive through setCourses or setCourseSubs, which
 * choose the adapter. In Exampur style without a filter, courses are shown ten at a time, and the
 * next ten are loaded by a scroll listener, a placeholder row and a delayed page load.
 */
package com.tornevo.core.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.CourseExploreActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.adapter.CourseAdapter2;
import com.tornevo.core.adapter.CourseClickListener;
import com.tornevo.core.adapter.ExampurCourseAdapter;
import com.tornevo.core.adapter.FolderFilterOneAdapter;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseViewModel;
import app.binding.FragmentAllCourseBinding;
import app.callback.CourseView;
import app.callback.StudyPassView;
import collections.ListUtils;
import app.config.AppConfig;
import logging.DebugLog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the course, click and study pass callbacks so the view model and the adapters can
 * call back into this one fragment; the study pass list and category callbacks are left empty.
 */
public class AllCourseFragment extends CustomFragment implements CourseView, CourseClickListener, StudyPassView {
    private CourseViewModel courseViewModel;
    private CourseAdapter2 courseAdapter;
    private FragmentAllCourseBinding binding;
    /**
     * -1 means no class was chosen, which sends onViewCreated down the subscription, filter or
     * all-courses path and lets onResume redisplay cached lists.
     */
    private int classNumber = -1;
    private StudyPassDataModel studyPassDataModel;
    private boolean coursePlans;
    /**
     * Set to this in onViewCreated, so it is null until then; refresh fetches and adapters receive
     * it as the callback.
     */
    private AllCourseFragment allCourseFragment;
    /**
     * Full list from the last setCourses call; paging slices the next pages from it, so it must be
     * set before addData or loadNextPage run.
     */
    private List<CourseModel> totalCourseList;
    private ExampurCourseAdapter exampurStyleCourseAdapter;
    private final List<String> demoCourseIds = new ArrayList<>();
    /**
     * True from when the placeholder row is added until loadNextPage runs, so that repeated scroll
     * events do not queue a second page.
     */
    private Boolean isLoading = Boolean.FALSE;

    /**
     * Empty means no filter; filterCourseList replaces an empty value with
     * paidCoursesFilterOneKey.
     */
    private String filter = "";

    private final AppConfig configHelper = AppConfig.INSTANCE;
    /**
     * Read once when the fragment is constructed, not again on resume.
     */
    private final boolean exampurStylePaidCourse = AppConfig.isExampurStylePaidCourse();
    private final String paidCoursesFilterOneKey = AppConfig.getPaidCoursesFilterOneKey();

    /**
     * The no-argument constructor leaves classNumber at -1; onSaveInstanceState keeps the value so
     * that a fragment recreated through that constructor gets it back.
     */
    public AllCourseFragment(int classNumber) {
        this.classNumber = classNumber;
    }

    public AllCourseFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAllCourseBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read in onViewCreated.
        outState.putInt("class_number", classNumber);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A stored study pass takes priority, and its stacked courses are fetched again on every
        // resume.
        if (studyPassDataModel != null) {
            setBaseUrl(studyPassDataModel.getApiUrl());
            return;
        }
        if(coursePlans){
            // Redisplays the view model's cached list without a network call; the class-number
            // path is not reloaded here.
            setCourseSubs(courseViewModel.getSubscriptionCourses());
        } else if (classNumber == -1) {
            setCourses(courseViewModel.getAllCourse());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.allCourseFragment = this;
        // After recreation the saved value wins over the -1 left by the no-argument constructor.
        if (savedInstanceState != null) {
            classNumber = savedInstanceState.getInt("class_number", classNumber);
        }
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);

        // getArguments() can be null; the exception is swallowed, which leaves filter empty and
        // coursePlans false.
        try {
            filter = getArguments().getString("filter", "");
            coursePlans = getArguments().getBoolean("course_subscription", false);
        } catch (Exception ignored) {
        }

        // Gson returns null when no selection is stored, which selects the non-study-pass paths
        // below.
        StudyPassDataModel baseurl = new Gson().fromJson(sharedPreferences.getString("SELECTED_STUDYPASS", null), StudyPassDataModel.class);

        studyPassDataModel = baseurl;

        if (studyPassDataModel == null) {
            if (classNumber != -1) {
                DebugLog.log();
                showPleaseWaitDialog();
                courseViewModel.fetchAllCoursesByClass(this.classNumber, this);
                // Each branch binds swipe-to-refresh to the same fetch it started, so a refresh
                // reloads the same source.
                binding.courseSwipeRefresh.setOnRefreshListener(this::fetchCoursesByClass);
            } else {
                if(coursePlans){
                    // Shows the cached subscriptions at once, then fetches fresh ones that arrive
                    // through setCourseSubs.
                    setCourseSubs(courseViewModel.getSubscriptionCourses());
                    courseViewModel.fetchSubscriptionCourses(this, false);
                    binding.courseSwipeRefresh.setOnRefreshListener(this::fetchSubscriptionCourses);
                }else{
                    if (AppUtils.isNullOrEmpty(filter)) {
                        if(!AppUtils.isEmpty(courseViewModel.getAllCourse())) {
                            setCourses(courseViewModel.getAllCourse());
                        } else {
                            courseViewModel.fetchAllCourses(this);
                        }
                        binding.courseSwipeRefresh.setOnRefreshListener(this::fetchAllCourses);
                    } else {
                        courseViewModel.fetchFilteredCourses(this, filter);
                        binding.courseSwipeRefresh.setOnRefreshListener(this::fetchFilteredCourses);
                    }
                }

            }
        } else {
            setBaseUrl(studyPassDataModel.getApiUrl());
        }

        // Paging is wired up only in the same mode where setCourses builds the Exampur adapter.
        if(exampurStylePaidCourse && filter.isEmpty()){
            binding.courseList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // The cast holds because setCourses always installs a LinearLayoutManager
                    // before any list is shown.
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    assert linearLayoutManager != null;
                    int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                    // Loads the next page once the last loaded course is visible
                    if (!isLoading && exampurStyleCourseAdapter != null
                            && lastVisibleItem == exampurStyleCourseAdapter.courses.size() - 1) {
                        addData();
                    }
                }
            });
        }
    }

    private void fetchCoursesByClass() {
        courseViewModel.fetchAllCoursesByClass(this.classNumber, allCourseFragment);
    }
    private void fetchSubscriptionCourses() {
        courseViewModel.fetchSubscriptionCourses(allCourseFragment, false);
    }

    private void fetchAllCourses() {
        courseViewModel.fetchAllCourses(allCourseFragment);
    }

    private void fetchFilteredCourses() {
        courseViewModel.fetchFilteredCourses(allCourseFragment, filter);
    }

    private void addData() {
        // Pages only while fewer courses are shown than exist. With 25 total and 10 shown, a null
        // placeholder is appended and loadNextPage runs after 500 ms; once 25 are shown nothing
        // happens.
        if (exampurStyleCourseAdapter.courses.size() != totalCourseList.size()) {
            // A null entry stands for the loading row
            exampurStyleCourseAdapter.courses.add(null);

            // Posted so the adapter is notified after the current scroll callback, since
            // RecyclerView rejects structural changes made during one.
            binding.courseList.post(this::insertNewItem);

            isLoading = true;

            // The delay keeps the loading row visible briefly before the next page replaces it.
            new Handler(Looper.getMainLooper()).postDelayed(this::loadNextPage, 500);
        }
    }

    /**
     * Needs studyPassDataModel to be non-null for its id; the refresh lambda captures the same
     * URL.
     */
    public void setBaseUrl(String baseUrl) {
        courseViewModel.fetchStackedCourses(this, baseUrl, studyPassDataModel.getId());
        binding.courseSwipeRefresh.setOnRefreshListener(() -> fetchStackedCourses(baseUrl));
    }

    private void fetchStackedCourses(String baseUrl) {
        courseViewModel.fetchStackedCourses(allCourseFragment, baseUrl, studyPassDataModel.getId());
    }

    @Override
    public void setCourseSubs(List<CourseModel> courseModelList) {
        // Stops the refresh spinner whether or not data arrived.
        binding.courseSwipeRefresh.setRefreshing(false);
        if (courseModelList == null || courseModelList.isEmpty()) {
            binding.courseList.setVisibility(View.GONE);
            binding.noNetworkLayout.getRoot().setVisibility(View.GONE);
            binding.noDataLayout.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.courseList.setVisibility(View.VISIBLE);
            binding.noNetworkLayout.getRoot().setVisibility(View.GONE);
            binding.noDataLayout.getRoot().setVisibility(View.GONE);
            // A new layout manager and adapter are created on every call, replacing the previous
            // ones.
            binding.courseList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            courseAdapter = new CourseAdapter2(this.getActivity(), allCourseFragment, courseModelList, this, coursePlans, this);
            binding.courseList.setAdapter(courseAdapter);
            courseAdapter.notifyDataSetChanged();
        }
        dismissPleaseWaitDialog();
    }

    @Override
    public void setCourses(List<CourseModel> courseModelList) {
        // Stored even when empty, which makes addData compare against that list.
        this.totalCourseList = courseModelList;
        binding.courseSwipeRefresh.setRefreshing(false);
        if (AppUtils.isEmpty(courseModelList)) {
            binding.courseList.setVisibility(View.GONE);
            binding.noNetworkLayout.getRoot().setVisibility(View.GONE);
            binding.noDataLayout.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.courseList.setVisibility(View.VISIBLE);
            binding.noNetworkLayout.getRoot().setVisibility(View.GONE);
            binding.noDataLayout.getRoot().setVisibility(View.GONE);
            binding.courseList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            // Filter-one mode hands the folder adapter only the courses whose exam category does
            // not contain the filter.
            if (AppUtils.isFilterOneEnabled()) {
                final FolderFilterOneAdapter folderAdapter = new FolderFilterOneAdapter(FolderFilterOneAdapter.KIND_COURSES);
                binding.courseList.setAdapter(folderAdapter);
                folderAdapter.differ.submitList(filterCourseList(courseModelList, false), null);
            } else if (exampurStylePaidCourse && filter.isEmpty()) {
                // Over 10 courses, only the first 10 go in, and the rest come through paging. At
                // 10 or fewer the whole list is passed, so addData finds the sizes equal and never
                // pages.
                if (courseModelList.size() > 10) {
                    // The cast requires the host activity to be an ExampurStyleCourseActivity.
                    exampurStyleCourseAdapter = new ExampurCourseAdapter((ExampurStyleCourseActivity) getActivity(), allCourseFragment, this, demoCourseIds, this);
                    exampurStyleCourseAdapter.addCourses(courseModelList.subList(0, 10));
                } else {
                    exampurStyleCourseAdapter = new ExampurCourseAdapter((ExampurStyleCourseActivity) getActivity(), allCourseFragment, this, courseModelList, demoCourseIds, this);
                }
                binding.courseList.setAdapter(exampurStyleCourseAdapter);
            } else {
                if (!AppUtils.isNullOrEmpty(filter)) {
                    // With a filter set, only courses whose exam category contains it, ignoring
                    // case, are listed.
                    courseAdapter = new CourseAdapter2(this.getActivity(), allCourseFragment, filterCourseList(courseModelList, !AppUtils.isNullOrEmpty(filter)), this, coursePlans, this);
                } else {
                    courseAdapter = new CourseAdapter2(this.getActivity(), allCourseFragment, courseModelList, this, coursePlans, this);
                }
                binding.courseList.setAdapter(courseAdapter);
                courseAdapter.notifyDataSetChanged();
            }
        }
        dismissPleaseWaitDialog();
    }

    @Override
    public void setStudyPassList(ArrayList<StudyPassDataModel> studyPassDataModels) {

    }

    @Override
    public void setStudyPassCategories(List<? extends CourseCategoryItem> courseCategoryItems) {

    }

    @Override
    public void hideDialog() {
        // The dialog is only dismissed when the host is MainActivity.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).dismissPleaseWaitDialog();
        }
    }

    @Override
    public void setLayoutForNoConnection() {
        // Leaves the no-data layout as it was; only the list is hidden.
        binding.courseSwipeRefresh.setRefreshing(false);
        binding.courseList.setVisibility(View.GONE);
        binding.noNetworkLayout.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void setSelectedCourse(CourseModel courseModel) {
        courseViewModel.setSelectedCourse(courseModel);
    }

    @Override
    public void onClick(CourseModel courseModel) {
        courseViewModel.setSelectedCourse(courseModel);
        Intent intent;
        // A paid flag of "1" opens the purchased course screen with its ids; any other value opens
        // the explore screen with the whole model.
        if (courseModel.getIsPaid().equals("1")) {
            intent = new Intent(context, MyCourseActivity.class);
            intent.putExtra("courseid", courseModel.getId());
            intent.putExtra("testid", courseModel.getTest_series_id());
            intent.putExtra("isPurchased", "1");

        } else {
            intent = new Intent(context, CourseExploreActivity.class);
            intent.putExtra("courseModel", courseModel);
            intent.putExtra("isPurchased", "0");
        }
        startActivity(intent);
    }

    /**
     * Matches case-insensitively on a substring of the exam category. For example, filter "ssc"
     * matches "SSC CGL". With shouldContain true, matches are kept; with false, matches are
     * dropped. If both filter and the key are empty, every course is kept, because contains("") is
     * always true and the exclude branch checks for an empty filter.
     */
    private List<CourseModel> filterCourseList(List<CourseModel> list, boolean shouldContain) {
        List<CourseModel> filteredCourseList = new ArrayList<>();

        if (AppUtils.isNullOrEmpty(filter))
            filter = paidCoursesFilterOneKey;

        if (shouldContain) {
            for (CourseModel courseModel : list) {
                if (courseModel.getExamCategory().toUpperCase().contains(filter.toUpperCase()))
                    filteredCourseList.add(courseModel);
            }
        } else {
            for (CourseModel courseModel : list) {
                if (courseModel.getExamCategory().toUpperCase().contains(filter.toUpperCase()) && !filter.isEmpty())
                    continue;
                filteredCourseList.add(courseModel);
            }
        }

        DebugLog.log();
        return filteredCourseList;
    }

    private void insertNewItem() {
        // The placeholder was just appended, so it sits at the last index.
        exampurStyleCourseAdapter.notifyItemInserted(exampurStyleCourseAdapter.courses.size() - 1);
    }

    private void removeLastItem() {
        // Runs after the placeholder has been taken out of the list, so the current size is the
        // index that placeholder held. For example, 11 rows become 10 and position 10 is reported
        // removed.
        exampurStyleCourseAdapter.notifyItemRemoved(exampurStyleCourseAdapter.courses.size());
    }

    private void loadNextPage() {
        // The null placeholder from addData is removed from the data first.
        ListUtils.removeLastItems(1, exampurStyleCourseAdapter.courses);

        binding.courseList.post(this::removeLastItem);

        isLoading = false;

        // Pages of 10 start at the current count. With 25 total and 10 shown, this loads 10 to 20,
        // because 25 > 20. The next call, with 20 shown, loads 20 to 25.
        int startPosition = exampurStyleCourseAdapter.courses.size();
        int endPosition = startPosition + 10;

        if (totalCourseList.size() > endPosition) {
            DebugLog.log();
            exampurStyleCourseAdapter.addCourses(totalCourseList.subList(exampurStyleCourseAdapter.courses.size(), endPosition));
        } else {
            DebugLog.log();
            exampurStyleCourseAdapter.addCourses(totalCourseList.subList(exampurStyleCourseAdapter.courses.size(), totalCourseList.size()));
        }
    }
}
