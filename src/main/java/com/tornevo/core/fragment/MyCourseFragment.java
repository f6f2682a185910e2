/*
 * Shows the user's purchased courses in a RecyclerView, either for one class number or for all
 * classes, fetching through CourseViewModel and getting results back through the CourseView
 * callbacks. setCourses keeps the whole result in totalCourseList and first hands the adapter at
 * most ten items. addData and loadNextPage then append later pages of up to ten, sharing the
 * isLoading flag and the adapter's items list. onCreateView must run first because it builds the
 * binding every other method uses. onViewCreated picks the filtered or unfiltered fetch from
 * classNumber, which a saved instance state restores.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import app.binding.FragmentMyCourseBinding;
import app.callback.CourseView;
import app.config.AppConfig;
import helpers.PreferenceUtils;
import logging.DebugLog;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.adapter.CourseAdapter3;
import com.tornevo.core.adapter.ExampurCourseAdapter;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.MyCourseModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.classcast.studymantra.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import listener.RefreshListener;

public class MyCourseFragment extends CustomFragment implements CourseView {

    /**
     * Scoped to this fragment by the ViewModelProvider in onViewCreated, so it is null until that
     * runs.
     */
    private CourseViewModel courseViewModel;

    public static final String TAG = "MyCourseFragment";

    private FragmentMyCourseBinding binding;

    private MyCourseFragment myCourseFragment;

    /**
     * -1 means no class filter: onViewCreated then calls fetchMyCourses instead of
     * fetchMyCoursesByClass.
     */
    private int classNumber = -1;
    /**
     * Full list from the last non-empty setCourses; the adapter's items hold a leading slice of
     * it, and page bounds are indices into this list.
     */
    private List<CourseModel> totalCourseList;
    private CourseAdapter3 courseAdapter;
    /**
     * Set true when addData appends the loading row and cleared in loadNextPage; read from outside
     * through getIsLoading.
     */
    private Boolean isLoading = false;
    private ExampurCourseAdapter exampurAdapter;
    private CourseFragment courseFragment;

    /**
     * Limits the fetch to this class; the value also survives recreation through
     * onSaveInstanceState.
     */
    public MyCourseFragment(int classNumber) {
        this.classNumber = classNumber;
    }

    public MyCourseFragment() {
    }

    /**
     * courseFragment is only set by this constructor; a browse-course click calls into it, or
     * into a parent CourseFragment when it is not set.
     */
    public MyCourseFragment(CourseFragment courseFragment) {
        this.courseFragment = courseFragment;
    }

    /**
     * Runs only while the adapter shows fewer rows than the full list. With 25 courses and 10 rows
     * it appends a null, posts CourseListRunnable mode 0 on the list, and posts mode 1 on the main
     * looper one second later.
     */
    private void addData() {
        if ((this.courseAdapter.items.size()) != this.totalCourseList.size()) {
            // a null item stands for the loading row until the next page is added
            this.courseAdapter.items.add(null);
            this.binding.courseList.post(new CourseListRunnable(this, 0));
            this.isLoading = true;
            new Handler(Looper.getMainLooper()).postDelayed(new CourseListRunnable(this, 1), 1000);
        }
    }

    /**
     * Announces the row at size - 1, which is the placeholder just appended when called after
     * addData.
     */
    private void notifyLastItemInserted() {
        this.courseAdapter.notifyItemInserted(courseAdapter.items.size() - 1);
    }

    /**
     * Uses items.size() as the position, so it expects the last row to be removed already: the new
     * size equals that row's former index.
     */
    private void notifyLastItemRemoved() {
        this.courseAdapter.notifyItemRemoved(courseAdapter.items.size());
    }

    /**
     * Saves the current items under key 1, posts CourseListRunnable mode 2, then appends the next
     * slice from totalCourseList starting at the adapter's current size.
     */
    private void loadNextPage() {
        PreferenceUtils.saveList(1, courseAdapter.items);
        this.binding.courseList.post(new CourseListRunnable(this, 2));
        this.isLoading = false;
        // With 25 courses and 10 rows, start is 10 and end 20, so rows 10 to 19 are added. On the
        // next call start is 20 and end 30, and since 25 is not above 30 the else branch adds rows
        // 20 to 24.
        int start = courseAdapter.items.size();
        int end = start + 10;
        // Strict comparison: when the total equals end, the else branch adds the same range, so
        // both branches stay within the list's bounds.
        if (totalCourseList.size() > end) {
            DebugLog.log();
            courseAdapter.items.addAll(totalCourseList.subList(start, end));
            courseAdapter.notifyDataSetChanged();
        } else {
            DebugLog.log();
            courseAdapter.items.addAll(totalCourseList.subList(start, totalCourseList.size()));
            courseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Prefers the CourseFragment passed to the constructor and falls back to the parent fragment.
     * If neither is a CourseFragment, the click does nothing.
     */
    private void onBrowseCourseClicked(View view) {
        CourseFragment target = courseFragment != null ? courseFragment
                : (getParentFragment() instanceof CourseFragment ? (CourseFragment) getParentFragment() : null);
        if (target != null) {
            target.switchToAllCourses();
        }
    }

    private void fetchCoursesForClass() {
        courseViewModel.fetchMyCoursesByClass(classNumber, this);
    }

    private void fetchAllCourses() {
        courseViewModel.fetchMyCourses(this);
    }

    // Entry points used by the listener and runnable classes of this fragment
    public static void callNotifyLastItemInserted(MyCourseFragment fragment) {
        fragment.notifyLastItemInserted();
    }

    public static void callNotifyLastItemRemoved(MyCourseFragment fragment) {
        fragment.notifyLastItemRemoved();
    }

    public static void callBrowseCourseClicked(MyCourseFragment fragment, View view) {
        fragment.onBrowseCourseClicked(view);
    }

    public static void callLoadNextPage(MyCourseFragment fragment) {
        fragment.loadNextPage();
    }

    public static void callFetchCoursesForClass(MyCourseFragment fragment) {
        fragment.fetchCoursesForClass();
    }

    public static void callFetchAllCourses(MyCourseFragment fragment) {
        fragment.fetchAllCourses();
    }

    public static FragmentMyCourseBinding getBinding(MyCourseFragment fragment) {
        return fragment.binding;
    }

    public static Boolean getIsLoading(MyCourseFragment fragment) {
        return fragment.isLoading;
    }

    public static void callAddData(MyCourseFragment fragment) {
        fragment.addData();
    }

    /**
     * The payment dialog opens only if buying is enabled and the host is MainActivity; every other
     * case shows a toast instead.
     */
    public void extendValidity(CourseModel item) {
        if (AppConfig.isBuyButtonDisabled()) {
            Toast.makeText(context, "This option isn't available", Toast.LENGTH_SHORT).show();
            return;
        }
        if (getActivity() instanceof MainActivity) {
            // A null UhsPrice is replaced with "0" before the item reaches the payment dialog.
            item.setUhsPrice(item.getUhsPrice() != null ? item.getUhsPrice() : "0");
            ((MainActivity) getActivity()).showBottomPaymentDialog1(item);
            return;
        }
        Toast.makeText(context, "Can't proceed at the moment", Toast.LENGTH_SHORT).show();
    }

    /**
     * Groups courses by exam category. For categories A, B, A this gives two groups, with A
     * holding the first and third course in input order. Because the groups come from a HashMap,
     * their output order does not follow the input, and courses with a null category share one
     * group.
     */
    public List<MyCourseModel> getCollectionFromList(List<CourseModel> courseModels) {
        HashMap<String, ArrayList<CourseModel>> map = new HashMap<>();
        ArrayList<MyCourseModel> courseModelCollection = new ArrayList<>();
        for (int i = 0; i < courseModels.size(); i++) {
            if (!map.containsKey(courseModels.get(i).getExamCategory())) {
                map.put(courseModels.get(i).getExamCategory(), new ArrayList<>());
            }

            map.get(courseModels.get(i).getExamCategory()).add(courseModels.get(i));
        }
        for (Map.Entry<String, ArrayList<CourseModel>> item : map.entrySet()) {
            courseModelCollection.add(new MyCourseModel(item.getKey(), item.getValue()));
        }
        return courseModelCollection;
    }

    @Override
    public void hideDialog() {
        // The wait dialog is dismissed only when the host is MainActivity.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).dismissPleaseWaitDialog();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the container's layout parameters are not applied to the
        // root.
        View root = inflater.inflate(R.layout.fragment_my_course, null, false);
        // id always names the view currently being looked up, so when a lookup fails it is the
        // first missing one.
        int id = R.id.browse_course;
        TextView browseCourse = ViewBindings.findChildViewById(root, R.id.browse_course);
        if (browseCourse != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) root;
            id = R.id.course_list;
            RecyclerView courseList = ViewBindings.findChildViewById(root, R.id.course_list);
            if (courseList != null) {
                id = R.id.course_swipe_refresh;
                SwipeRefreshLayout courseSwipeRefresh = ViewBindings.findChildViewById(root, R.id.course_swipe_refresh);
                if (courseSwipeRefresh != null) {
                    id = R.id.no_corse_image;
                    ImageView noCorseImage = ViewBindings.findChildViewById(root, R.id.no_corse_image);
                    if (noCorseImage != null) {
                        id = R.id.no_course_layout;
                        LinearLayout noCourseLayout = ViewBindings.findChildViewById(root, R.id.no_course_layout);
                        if (noCourseLayout != null) {
                            id = R.id.no_network_layout;
                            LinearLayout noNetworkLayout = ViewBindings.findChildViewById(root, R.id.no_network_layout);
                            if (noNetworkLayout != null) {
                                id = R.id.ypu_have_no_purchase;
                                // This view must exist, but it is not stored in the binding.
                                TextView ypuHaveNoPurchase = ViewBindings.findChildViewById(root, R.id.ypu_have_no_purchase);
                                if (ypuHaveNoPurchase != null) {
                                    this.binding = new FragmentMyCourseBinding(constraintLayout, browseCourse, courseList, courseSwipeRefresh, noCorseImage, noCourseLayout, noNetworkLayout);
                                    return constraintLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the resource name of the first view that was not found.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removes SELECTED_STUDYPASS from shared preferences each time the fragment comes back to
        // the foreground.
        AppUtils.getSharedPreferences(context).edit().remove("SELECTED_STUDYPASS").apply();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("class_number", classNumber);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.myCourseFragment = this;
        if (savedInstanceState != null) {
            // Falls back to the current value when the bundle holds no class number.
            classNumber = savedInstanceState.getInt("class_number", classNumber);
        }
        courseViewModel = new ViewModelProvider(MyCourseFragment.this).get(CourseViewModel.class);
        binding.browseCourse.setOnClickListener(new ResultClickListener(this, 3));
        // Filtered mode fetches by class and uses refresh listener mode 0.
        if (classNumber != -1) {
            DebugLog.log();
            fetchCoursesForClass();
            binding.courseSwipeRefresh.setOnRefreshListener(new RefreshListener(this, 0));
        } else {
            // Unfiltered mode starts a fetch and also shows whatever getMyCourse returns right
            // away, then uses refresh listener mode 1.
            fetchAllCourses();
            setCourses(courseViewModel.getMyCourse());
            binding.courseSwipeRefresh.setOnRefreshListener(new RefreshListener(this, 1));
        }
        // Scroll paging for this list is driven by PagingScrollListener code 17.
        binding.courseList.addOnScrollListener(new androidx.recyclerview.widget.PagingScrollListener(this, 17));
    }

    @Override
    public void setCourseSubs(List<CourseModel> item) {

    }

    /**
     * Every call hides the no-network view, stops the refresh spinner, and builds a new layout
     * manager and adapter, so earlier paging progress is dropped.
     */
    @Override
    public void setCourses(List<CourseModel> courses) {
        binding.noNetworkLayout.setVisibility(View.GONE);
        binding.courseSwipeRefresh.setRefreshing(false);
        if (!AppUtils.isEmpty(courses)) {
            this.totalCourseList = courses;
            binding.courseList.setVisibility(View.VISIBLE);
            binding.noCourseLayout.setVisibility(View.GONE);
            binding.courseList.setLayoutManager(new LinearLayoutManager(getContext()));
            // Above ten courses, the adapter gets its own list holding the first ten, so later
            // page appends do not change totalCourseList. At ten or fewer, the adapter shares
            // totalCourseList itself, so addData's size check finds nothing left to load.
            if (totalCourseList.size() > 10) {
                DebugLog.log();
                courseAdapter = new CourseAdapter3(getActivity(), new ArrayList<>(), this, this, this, this);
                courseAdapter.items.addAll(totalCourseList.subList(0, 10));
                courseAdapter.notifyDataSetChanged();
            } else {
                courseAdapter = new CourseAdapter3(getActivity(), totalCourseList, this, this, this, this);
            }
            binding.courseList.setAdapter(courseAdapter);
        } else {
            binding.noCourseLayout.setVisibility(View.VISIBLE);
            binding.courseList.setVisibility(View.GONE);
        }
    }

    @Override
    public void setLayoutForNoConnection() {
        // Shows only the no-network view and stops the refresh spinner.
        binding.courseSwipeRefresh.setRefreshing(false);
        binding.courseList.setVisibility(View.GONE);
        binding.noCourseLayout.setVisibility(View.GONE);
        binding.noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setSelectedCourse(CourseModel courseModel) {
        // Passes the chosen course on to the view model.
        courseViewModel.setSelectedCourse(courseModel);
    }
}
