/*
 * Shows a course home screen with two lists: a three-column grid of exam categories and a vertical
 * list of featured courses, both taken from a CourseViewModel scoped to this fragment.
 * onViewCreated builds the view model, reads an optional "filter" argument and keeps only courses
 * whose featured flag is "1". It then fills both lists. When pagination is configured and there
 * are more than ten featured courses, the list starts with ten and grows by up to ten each time
 * the user scrolls to the bottom. Each time, a null loading row is shown, and half a second later
 * it is removed and the next batch appended. Tapping a category hands it to the enclosing
 * ExampurStyleCourseFragment.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.callback.CourseView;
import app.config.AppConfig;
import databinding.CourseHomeBinding;
import helpers.PreferenceUtils;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.adapter.ExampurCourseAdapter;
import com.tornevo.core.adapter.FolderFilterOneAdapter;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.classcast.studymantra.R;
import logging.DebugLog;

import java.util.ArrayList;
import java.util.List;

public class CourseHomeFragment extends CustomFragment implements CourseView, com.tornevo.core.adapter.CategoryClickListener {

    private Context context;
    private CourseViewModel courseViewModel;
    private CourseHomeBinding binding;
    private ExampurCourseAdapter courseAdapter;
    /**
     * Featured courses only; this is the full source list that pagination cuts its batches from.
     */
    private List<CourseModel> newCourses;
    /**
     * Passed to each course adapter; this fragment never adds anything to it.
     */
    private List<String> demoCourseIds = new ArrayList<>();
    /**
     * Reused between calls: setExamCategories clears it before refilling, which is why the
     * reference can be final.
     */
    private final List<CourseCategoryItem> categories = new ArrayList<>();
    /**
     * Text matched against category names; it stays "" when there are no arguments, because the
     * lookup's exception is swallowed.
     */
    private String filter = "";
    /**
     * True from the moment a loading row is queued until appendNextBatch runs; while it is true,
     * scroll events start no new batch.
     */
    private Boolean isLoading = false;
    /**
     * Receives category taps; it is null when the no-argument constructor was used.
     */
    private ExampurStyleCourseFragment courseFragment;
    private AppConfig configHelper = AppConfig.INSTANCE;
    /**
     * Read once when the fragment is created; it decides whether the featured list is sliced into
     * batches.
     */
    private boolean paginationInCourseList = AppConfig.isPaginationInCourseList();

    public CourseHomeFragment() {

    }

    public CourseHomeFragment(ExampurStyleCourseFragment courseFragment) {
        this.courseFragment = courseFragment;
    }

    /**
     * In paginated mode it does nothing once the adapter lists as many rows as newCourses holds.
     * Otherwise it queues the loading row, blocks further loads and schedules the next batch 500
     * ms later on the main thread. The non-paginated branch replaces the adapter's rows with the
     * whole featured list.
     */
    private void addData(){
        if(!this.paginationInCourseList){
            this.courseAdapter.courseList.clear();
            this.courseAdapter.notifyDataSetChanged();

            this.courseAdapter.addItems(this.newCourses);
        }else {
            if(this.courseAdapter.courseList.size() != this.newCourses.size()){
                // Posted rather than run at once, so the adapter change happens after the current
                // scroll callback returns instead of inside it.
                this.binding.featuredVideosRecycler.post(this::addLoadingItem);

                // Set before the delay starts, so scroll events arriving in the next half second
                // do not queue a second loading row.
                this.isLoading = true;

                new Handler(Looper.getMainLooper()).postDelayed(this::appendNextBatch, 500);
            }
        }
    }

    @Override
    public void hideDialog() {
        // Only a MainActivity host has the wait dialog to dismiss; other hosts are left alone.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity)getActivity()).dismissPleaseWaitDialog();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped on detach so the fragment keeps no reference to a host it has left.
        this.context = null;
    }

    @Override
    public void setCourseSubs(List<CourseModel> list) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout parameters are not resolved against the
        // container.
        View view = inflater.inflate(R.layout.course_home_fragment_layout, null, false);
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int missingId = R.id.examCategoryRecycler;
        RecyclerView examCategoryRecycler = ViewBindings.findChildViewById(view, R.id.examCategoryRecycler);
        if (examCategoryRecycler != null) {
            missingId = R.id.examCategoryText;
            // The category heading and the retry text are only checked for presence; neither is
            // stored in the binding.
            if ((TextView) ViewBindings.findChildViewById(view, R.id.examCategoryText) != null) {
                missingId = R.id.featuredVideosRecycler;
                RecyclerView featuredVideosRecycler = ViewBindings.findChildViewById(view, R.id.featuredVideosRecycler);
                if (featuredVideosRecycler != null) {
                    missingId = R.id.featuredVideosText;
                    TextView featuredVideosText = ViewBindings.findChildViewById(view, R.id.featuredVideosText);
                    if (featuredVideosText != null) {
                        missingId = R.id.no_network_layout;
                        LinearLayout noNetworkLayout = ViewBindings.findChildViewById(view, R.id.no_network_layout);
                        if (noNetworkLayout != null) {
                            missingId = R.id.tap_to_retry;
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.tap_to_retry) != null) {
                                // The layout root must be a RelativeLayout, or this cast throws
                                // ClassCastException.
                                RelativeLayout root = (RelativeLayout) view;
                                this.binding = new CourseHomeBinding(root, examCategoryRecycler, featuredVideosRecycler, featuredVideosText, noNetworkLayout);
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds that view's id. For
        // example, it holds featuredVideosText when the first three views were found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment, so each instance gets its own view model instead of sharing one
        // with the activity.
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);

        try {
            // Missing arguments make this line throw; the exception is ignored and filter stays
            // "".
            this.filter = getArguments().getString("filter");
        } catch (Exception ignored){

        }

        this.binding.featuredVideosRecycler.setNestedScrollingEnabled(false);
        this.binding.examCategoryRecycler.setNestedScrollingEnabled(false);

        this.demoCourseIds = new ArrayList<>();
        this.newCourses = new ArrayList<>();

        this.courseViewModel.fetchCategories();
        // Featured courses are taken once here; every later batch is cut from this same list.
        this.newCourses = filterNewCourses(this.courseViewModel.getAllCourse());

        setNewCourses();
        setExamCategories();
        this.binding.featuredVideosRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls (dy > 0), in paginated mode, with no batch pending, can
                // trigger a load.
                if (paginationInCourseList && !isLoading && dy > 0) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // Counts the adapter's own rows, so the trigger fires when its last row is
                    // fully visible; with 10 rows listed, that is position 9.
                    int totalItemCount = courseAdapter.courseList.size();
                    int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();

                    if (lastVisibleItem == totalItemCount - 1) {
                        addData();
                    }
                }
            }
        });
    }

    /**
     * Keeps only categories for which the view model returns a non-empty course list, so empty
     * folders are hidden when no text filter is set.
     */
    private List<CourseCategoryItem> filter(List<CourseCategoryItem> categories) {
        List<CourseCategoryItem> filteredlist = new ArrayList<>();
        for (CourseCategoryItem category : categories) {
            if(!AppUtils.isEmpty(this.courseViewModel.getCategoryCourses(category.getExamCategory()))) {
                filteredlist.add(category);
            }
        }
        return filteredlist;
    }

    private List<CourseCategoryItem> filterCategory(List<CourseCategoryItem> categories, String text) {
        List<CourseCategoryItem> filteredlist = new ArrayList<>();
        for (CourseCategoryItem category : categories) {
            // Case-insensitive substring match: "bank" keeps a category named "Banking".
            if (category.getExamCategory().toUpperCase().contains(text.toUpperCase())) {
                filteredlist.add(category);
            }
        }
        return filteredlist;
    }

    private List<CourseModel> filterNewCourses(List<CourseModel> c) {
        List<CourseModel> filteredCourses = new ArrayList<>();
        for(CourseModel course : c) {
            // The constant comes first, so a course with a null flag is skipped instead of
            // throwing.
            if("1".equals(course.getIsFeatured())) {
                filteredCourses.add(course);
            }
        }
        return filteredCourses;
    }

    @Override
    public void setSelectedCourse(CourseModel courseData) {
        this.courseViewModel.setSelectedCourse(courseData);
    }

    /**
     * Drops the trailing loading row. After the removal, size() equals the index the row had,
     * which is the position reported as removed.
     */
    private void removeLastItem() {
        this.courseAdapter.courseList.remove(courseAdapter.courseList.size() - 1);
        this.courseAdapter.notifyItemRemoved(courseAdapter.courseList.size());
    }

    private void addLoadingItem(){
        // A null row stands for the loading indicator at the end of the list.
        this.courseAdapter.courseList.add(null);
        this.courseAdapter.notifyItemInserted(courseAdapter.courseList.size() - 1);
    }

    /**
     * The loading row is removed first, before the new items are added. The
     * sublist bounds below are taken from courseList as it is now.
     */
    private void appendNextBatch(){
        this.removeLastItem();

        isLoading = false;

        // Batches hold at most ten. With 25 featured courses and 10 rows listed, nextLimit is 20
        // and subList(10, 20) is appended.
        int nextLimit = this.courseAdapter.courseList.size() + 10;

        if(this.newCourses.size() > nextLimit){
            DebugLog.log();

            this.courseAdapter.addItems(this.newCourses.subList(this.courseAdapter.courseList.size(), nextLimit));
        } else {
            DebugLog.log();

            // The last batch takes whatever remains, e.g. subList(20, 25) with 20 rows listed.
            // When exactly ten remain, this branch also takes all ten.
            this.courseAdapter.addItems(this.newCourses.subList(this.courseAdapter.courseList.size(), this.newCourses.size()));
        }
    }

    /**
     * Rebuilds the category grid from the cached categories; the two fixed entries are dropped, in
     * any letter case, before any filtering.
     */
    private void setExamCategories() {
        this.categories.clear();
        for(CourseCategoryItem category : this.courseViewModel.getCourseCategoriesFromCache()) {
            if (!category.getExamCategory().equalsIgnoreCase("For All")
                    && !category.getExamCategory().equalsIgnoreCase("My Courses")) {
                this.categories.add(category);
            }
        }

        FolderFilterOneAdapter folderAdapter;

        // With a filter, categories are chosen by name only, so a matching category with no
        // courses still appears. Without a filter, only categories that have courses are shown.
        if (!AppUtils.isEmpty(this.filter)) {
            List<CourseCategoryItem> filteredCategories = filterCategory(this.categories, this.filter);
            folderAdapter = new FolderFilterOneAdapter(FolderFilterOneAdapter.KIND_CATEGORIES, filteredCategories, this);
        }else {
            List<CourseCategoryItem> filteredCategories = filter(this.categories);
            folderAdapter = new FolderFilterOneAdapter(FolderFilterOneAdapter.KIND_CATEGORIES, filteredCategories, this);
        }
        // Three columns; this fragment is given to the adapter as its CategoryClickListener.
        this.binding.examCategoryRecycler.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        this.binding.examCategoryRecycler.setAdapter(folderAdapter);
    }

    /**
     * With no featured courses, both the heading and the list are hidden, no adapter is created
     * and the no-network layout is left as it was.
     */
    private void setNewCourses() {
        if (!AppUtils.isEmpty(this.newCourses)) {
            this.binding.featuredVideosText.setVisibility(View.VISIBLE);
            this.binding.featuredVideosRecycler.setVisibility(View.VISIBLE);
            this.binding.noNetworkLayout.setVisibility(View.GONE);

            PreferenceUtils.setupRecyclerView(RecyclerView.VERTICAL, false, this.binding.featuredVideosRecycler);

            // For a paginated start, an adapter built without a list receives the first ten
            // courses. Otherwise the whole featured list goes to the adapter at once.
            if(newCourses.size() > 10 && this.paginationInCourseList){
                this.courseAdapter = new ExampurCourseAdapter((ExampurStyleCourseActivity)getActivity(), this, this, demoCourseIds, this);

                this.courseAdapter.addItems(this.newCourses.subList(0, 10));
            }else {
                this.courseAdapter = new ExampurCourseAdapter((ExampurStyleCourseActivity) getActivity(), this, this, newCourses, demoCourseIds, this);
            }

            this.binding.featuredVideosRecycler.setAdapter(this.courseAdapter);
            return;
        }
        this.binding.featuredVideosText.setVisibility(View.GONE);
        this.binding.featuredVideosRecycler.setVisibility(View.GONE);
    }

    @Override
    public void setCourses(List<CourseModel> list) {

    }

    /**
     * courseFragment is set by the one-argument constructor; a fragment the system recreates with
     * the no-argument constructor takes the tabs' fragment it sits in, its parent.
     */
    public void onItemClicked(String category) {
        if (this.courseFragment == null) this.courseFragment = (ExampurStyleCourseFragment) getParentFragment();
        this.courseFragment.switchToCategory(category);
    }

    @Override
    public void setLayoutForNoConnection() {
        // The featured heading is left as it is; only the two lists give way to the no-network
        // layout.
        this.binding.featuredVideosRecycler.setVisibility(View.GONE);
        this.binding.examCategoryRecycler.setVisibility(View.GONE);
        this.binding.noNetworkLayout.setVisibility(View.VISIBLE);
    }
}
