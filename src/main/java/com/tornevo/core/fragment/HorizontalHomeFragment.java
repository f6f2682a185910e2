/*
 * Builds a home screen of horizontal rows (banner slider, course categories, courses, subscription
 * courses, test series, study material, e-books, featured videos, free classes) and fills each row
 * from view-model data. onCreateView looks up every row's views and puts them in a binding.
 * onViewCreated creates the view models, wires the "view all" links, draws what the view models
 * already hold, then calls refresh to request new data. Results come back through the implemented
 * view interfaces, and each setter fills its row or hides it when the list is empty. Featured
 * videos load further pages as the user scrolls.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import app.binding.DashboardBinding3;
import app.media.TypedHolder;
import app.callback.CategoriesDialogView;
import app.callback.CourseView;
import app.callback.DataView;
import app.callback.LiveVideosView;
import app.callback.SliderView3;
import app.callback.StudyDataView;
import app.callback.StudyMaterialView;
import app.callback.TestSeriesSubjectView;
import app.callback.TestSeriesView;
import app.config.AppConfig;
import app.config.ContentType;
import app.dispatch.TypedDispatcher;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NavigationLiveClassActivity;
import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.SubscriptionCoursesActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.TestSeriesSubjectActivity;
import com.tornevo.core.adapter.AppCategoryAdapter;
import com.tornevo.core.adapter.CategoryAdapter;
import com.tornevo.core.adapter.CourseAdapter4;
import com.tornevo.core.adapter.LiveClassAdapter2;
import com.tornevo.core.adapter.PdfNotesAdapter;
import com.tornevo.core.adapter.SliderImageAdapter;
import com.tornevo.core.adapter.TestSeriesAdapter4;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel;
import com.tornevo.core.viewmodel.PDFNotesDynamicViewModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.classcast.studymantra.R;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance is the receiver for all seven view models, so a result can reach any setter at any
 * time after refresh. Several setters stop the pull-to-refresh spinner, so whichever of those runs
 * first ends it.
 */
public class HorizontalHomeFragment extends CustomFragment implements CategoriesDialogView, CourseView,  LiveVideosView, StudyMaterialView, TestSeriesView, SliderView3, StudyDataView, DataView, TestSeriesSubjectView {
    public static String TAG = "HorizontalHomeFragment";
    private DashboardViewModel dashboardViewModel;
    private TestSeriesViewModel testSeriesViewModel;
    private CourseViewModel courseViewModel;
    private NavigationLiveClassViewModel liveClassesViewModel;
    /**
     * Featured-video adapter kept across calls, so setLiveVideos can update it in place and
     * addData can notify it after requesting a page; it stays null until the first non-empty live
     * list arrives.
     */
    private LiveClassAdapter2 adapter;
    private FreeCoursesViewModel freeCoursesViewModel;
    private PDFNotesDynamicViewModel pdfViewModel;
    protected SharedPreferences sharedpreferences;
    private DashboardBinding3 binding;
    /**
     * Last slider list read from dashboardViewModel by setSlider; it is read again on every call.
     */
    private List<SliderModel> sliderList;
    private StudyMaterialViewModel studyMaterialViewModel;
    private AppConfig configHelper = AppConfig.INSTANCE;
    /**
     * Host activity captured in onViewCreated; setCourses, setTestSeriesSubject and the course
     * openers read this field instead of calling getActivity, so it must be set before they run.
     */
    private Activity activity;
    /**
     * Same object as this; set in onViewCreated and passed by refresh as the slider fetch
     * receiver.
     */
    private HorizontalHomeFragment horizontalHomeFragment;
    /**
     * Offset of the last featured-video page requested. -1 means none yet, so the first addData
     * call always sends a request; refresh puts it back to -1.
     */
    private int requestedLiveOffset = -1;
    private final String paidCoursesFilterOneKey = AppConfig.getPaidCoursesFilterOneKey();
    private final boolean cardTypeSlider = AppConfig.isCardTypeSlider();

    @Override
    public @NonNull View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the returned root is handed back to the
        // fragment framework, which attaches it.
        View view = inflater.inflate(R.layout.horizontal_home_fragment_layout, container, false);
        // Holds the ID of the view being looked up, so when a lookup fails, the code after the
        // block can name that exact view.
        int id;
        // Every child view is required; the first one missing is reported below
        bind:
        {
            id = R.id.card_slider_layout;
            // findChildViewById searches every descendant of the inflated root but not the root
            // itself.
            View cardSlider = ViewBindings.findChildViewById(view, id);
            if (cardSlider == null) break bind;
            TypedHolder cardSliderBinding = TypedHolder.createView(cardSlider);
            id = R.id.course_category_layout;
            LinearLayout courseCategoryLayout = ViewBindings.findChildViewById(view, id);
            if (courseCategoryLayout == null) break bind;
            id = R.id.course_category_recycler;
            RecyclerView courseCategoryRecycler = ViewBindings.findChildViewById(view, id);
            if (courseCategoryRecycler == null) break bind;
            id = R.id.course_category_title;
            // Checked for presence only. This view, like live_course_recycler, live_course_view,
            // slider_recycler and slider_view, must exist in the layout but is not passed into the
            // binding.
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break bind;
            id = R.id.course_category_view;
            TextView courseCategoryView = ViewBindings.findChildViewById(view, id);
            if (courseCategoryView == null) break bind;
            id = R.id.ebook_layout;
            LinearLayout ebookLayout = ViewBindings.findChildViewById(view, id);
            if (ebookLayout == null) break bind;
            id = R.id.ebook_recycler;
            RecyclerView ebookRecycler = ViewBindings.findChildViewById(view, id);
            if (ebookRecycler == null) break bind;
            id = R.id.ebook_view;
            TextView ebookView = ViewBindings.findChildViewById(view, id);
            if (ebookView == null) break bind;
            id = R.id.featured_video_layout;
            LinearLayout featuredVideoLayout = ViewBindings.findChildViewById(view, id);
            if (featuredVideoLayout == null) break bind;
            id = R.id.featured_video_recycler;
            RecyclerView featuredVideoRecycler = ViewBindings.findChildViewById(view, id);
            if (featuredVideoRecycler == null) break bind;
            id = R.id.featured_video_title;
            TextView featuredVideoTitle = ViewBindings.findChildViewById(view, id);
            if (featuredVideoTitle == null) break bind;
            id = R.id.featured_video_view;
            TextView featuredVideoView = ViewBindings.findChildViewById(view, id);
            if (featuredVideoView == null) break bind;
            id = R.id.free_video_layout;
            LinearLayout freeVideoLayout = ViewBindings.findChildViewById(view, id);
            if (freeVideoLayout == null) break bind;
            id = R.id.free_video_recycler;
            RecyclerView freeVideoRecycler = ViewBindings.findChildViewById(view, id);
            if (freeVideoRecycler == null) break bind;
            id = R.id.free_video_view;
            TextView freeVideoView = ViewBindings.findChildViewById(view, id);
            if (freeVideoView == null) break bind;
            id = R.id.live_course_layout;
            LinearLayout liveCourseLayout = ViewBindings.findChildViewById(view, id);
            if (liveCourseLayout == null) break bind;
            id = R.id.live_course_recycler;
            if ((RecyclerView) ViewBindings.findChildViewById(view, id) == null) break bind;
            id = R.id.live_course_view;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break bind;
            id = R.id.recorded_course_layout;
            LinearLayout recordedCourseLayout = ViewBindings.findChildViewById(view, id);
            if (recordedCourseLayout == null) break bind;
            id = R.id.recorded_course_recycler;
            RecyclerView recordedCourseRecycler = ViewBindings.findChildViewById(view, id);
            if (recordedCourseRecycler == null) break bind;
            id = R.id.recorded_course_view;
            TextView recordedCourseView = ViewBindings.findChildViewById(view, id);
            if (recordedCourseView == null) break bind;
            id = R.id.recorded_title;
            TextView recordedTitle = ViewBindings.findChildViewById(view, id);
            if (recordedTitle == null) break bind;
            id = R.id.slider;
            SliderView slider = ViewBindings.findChildViewById(view, id);
            if (slider == null) break bind;
            id = R.id.slider_layout;
            LinearLayout sliderLayout = ViewBindings.findChildViewById(view, id);
            if (sliderLayout == null) break bind;
            id = R.id.slider_recycler;
            if ((RecyclerView) ViewBindings.findChildViewById(view, id) == null) break bind;
            id = R.id.slider_view;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) break bind;
            id = R.id.sliding_layout;
            LinearLayout slidingLayout = ViewBindings.findChildViewById(view, id);
            if (slidingLayout == null) break bind;
            id = R.id.study_material_layout;
            LinearLayout studyMaterialLayout = ViewBindings.findChildViewById(view, id);
            if (studyMaterialLayout == null) break bind;
            id = R.id.study_material_recycler;
            RecyclerView studyMaterialRecycler = ViewBindings.findChildViewById(view, id);
            if (studyMaterialRecycler == null) break bind;
            id = R.id.study_material_view;
            TextView studyMaterialView = ViewBindings.findChildViewById(view, id);
            if (studyMaterialView == null) break bind;
            id = R.id.sub_course_layout;
            LinearLayout subCourseLayout = ViewBindings.findChildViewById(view, id);
            if (subCourseLayout == null) break bind;
            id = R.id.sub_course_recycler;
            RecyclerView subCourseRecycler = ViewBindings.findChildViewById(view, id);
            if (subCourseRecycler == null) break bind;
            id = R.id.sub_course_view;
            TextView subCourseView = ViewBindings.findChildViewById(view, id);
            if (subCourseView == null) break bind;
            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(view, id);
            if (swipeRefresh == null) break bind;
            id = R.id.test_series_layout;
            LinearLayout testSeriesLayout = ViewBindings.findChildViewById(view, id);
            if (testSeriesLayout == null) break bind;
            id = R.id.test_series_recycler;
            RecyclerView testSeriesRecycler = ViewBindings.findChildViewById(view, id);
            if (testSeriesRecycler == null) break bind;
            id = R.id.test_series_view;
            TextView testSeriesView = ViewBindings.findChildViewById(view, id);
            if (testSeriesView == null) break bind;

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            LinearLayout root = (LinearLayout) view;
            // Arguments are positional and must follow the constructor's parameter order. The
            // binding goes into the field that every setter below reads, so no setter may run
            // before this assignment.
            binding = new DashboardBinding3(root,
                    cardSliderBinding, courseCategoryLayout, courseCategoryRecycler, courseCategoryView, ebookLayout,
                    ebookRecycler, ebookView, featuredVideoLayout, featuredVideoRecycler, featuredVideoTitle,
                    featuredVideoView, freeVideoLayout, freeVideoRecycler, freeVideoView, liveCourseLayout,
                    recordedCourseLayout, recordedCourseRecycler, recordedCourseView, recordedTitle, slider,
                    sliderLayout, slidingLayout, studyMaterialLayout, studyMaterialRecycler,
                    studyMaterialView, subCourseLayout, subCourseRecycler, subCourseView,
                    swipeRefresh, testSeriesLayout, testSeriesRecycler, testSeriesView);
            return root;
        }
        // Reached only through a break, with id still naming the view that was not found; the
        // resource name turns that ID into a readable message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Preferences are loaded before refresh runs at the end of this method, because refresh
        // and openTestSeries both write to them.
        sharedpreferences = AppUtils.getSharedPreferences(getActivity());

        horizontalHomeFragment = this;
        activity = getActivity();
        // Each provider is scoped to this fragment, so the view models live as long as the
        // fragment and outlast recreation of its view.
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        pdfViewModel = new ViewModelProvider(this).get(PDFNotesDynamicViewModel.class);
        liveClassesViewModel = new ViewModelProvider(this).get(NavigationLiveClassViewModel.class);
        freeCoursesViewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        studyMaterialViewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);

        // Each "view all" text opens a full-screen list. The test series handler first clears a
        // preference flag.
        binding.testSeriesView.setOnClickListener(this::openTestSeries);
        binding.studyMaterialView.setOnClickListener(this::openPdfNotes);
        binding.featuredVideoView.setOnClickListener(this::openFeaturedVideos);
        binding.freeVideoView.setOnClickListener(this::openFreeClasses);
        binding.subCourseView.setOnClickListener(this::openSubscriptions);
        binding.courseCategoryView.setOnClickListener(this::openCategorizedCourses);
        binding.ebookView.setOnClickListener(this::openEbooks);
        // Loads the next page of featured videos when the list nears its end
        binding.featuredVideoRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // onScrolled fires on every scroll step, so addData is called many times near the
                // end of the list; its offset check turns those calls into one request per page.
                if (isLastItem(recyclerView)) {
                    addData();
                }
            }
        });
        binding.swipeRefresh.setOnRefreshListener(this::refresh);

        // Placeholder titles until data arrive; setCourses later replaces the recorded title with
        // the all-courses string.
        binding.recordedTitle.setText("Recorded Courses");
        binding.featuredVideoTitle.setText("Featured Videos");
        // Cached lists are drawn first so the rows appear at once. refresh then requests new data,
        // and the results are drawn through the same setters.
        getCachedData();
        refresh();
    }


    /**
     * Uses the same setters as the fetch results, so cached and new data pass through the same
     * show-or-hide logic. Free courses, e-books and study-material types get no cached pass here
     * and appear only after refresh.
     */
    private void getCachedData() {
        setSlider();
        setCourses(courseViewModel.getAllCourse());
        setCategories(courseViewModel.getCourseCategoriesFromCache());
        setTestSeries(testSeriesViewModel.getAllTestSeries());
        setCourseSubs(courseViewModel.getSubscriptionCourses());
        setCategory(pdfViewModel.getAllPDFNotesDynamicList());
        setLiveVideos(liveClassesViewModel.getLiveClassesList());
    }

    private void addData() {
        // The next page starts where the current list ends. Example: with 20 items held, the first
        // call requests offset 20. Later calls while the size is still 20 return at once, and once
        // the list grows to 30 the next call requests 30.
        int offset = liveClassesViewModel.getLiveClassesList().size();
        // If a page adds no items, the size stays the same, so no further page is requested until
        // refresh resets the marker.
        if (offset == requestedLiveOffset) {
            return;
        }
        // The offset is recorded before the fetch, so a scroll event during the request sees this
        // page as already requested.
        requestedLiveOffset = offset;
        liveClassesViewModel.fetchNavigationLiveClasses(this, offset);
        adapter.notifyDataSetChanged();
    }

    /**
     * Keeps the original order and the first copy of each entry. An entry is dropped when its
     * video count text equals "0", ignoring case, or when an equal entry (by equals) is already
     * kept. Example: [A "5", B "0", A "5"] gives [A].
     */
    private List<? extends YoutubeClassExamListModel> filterFreeCourses(List<? extends YoutubeClassExamListModel> freeCourse) {
        List<YoutubeClassExamListModel> tempList = new ArrayList<>();
        for(YoutubeClassExamListModel model: freeCourse) {
            if(!model.getTotalvideos().equalsIgnoreCase("0") && !tempList.contains(model)) {
                tempList.add(model);
            }
        }
        return tempList;
    }

    @Override
    public void loadingData(boolean show) {

    }

    @Override
    public void setSlider() {
        // Stops the spinner whether or not slider data exist.
        binding.swipeRefresh.setRefreshing(false);
        // Takes no argument and reads the current list from the view model on each call.
        sliderList = dashboardViewModel.getSliderData();
        if (AppUtils.isEmpty(sliderList)) {
            binding.sliderLayout.setVisibility(View.GONE);
            binding.slidingLayout.setVisibility(View.GONE);
            ((RelativeLayout)binding.cardSlider.first).setVisibility(View.GONE);
        } else {
            // Only slidingLayout is ever shown; sliderLayout and the card slider are hidden in
            // both branches.
            binding.sliderLayout.setVisibility(View.GONE);
            ((RelativeLayout)binding.cardSlider.first).setVisibility(View.GONE);
            binding.slidingLayout.setVisibility(View.VISIBLE);
            // A new adapter is built on each call and replaces the previous one.
            SliderImageAdapter adapter = new SliderImageAdapter(this.getActivity(), sliderList, false);
            binding.slider.setSliderAdapter(adapter);
            binding.slider.setIndicatorAnimation(IndicatorAnimationType.WORM);
            binding.slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
            binding.slider.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH);
            binding.slider.setIndicatorSelectedColor(Color.WHITE);
            binding.slider.setIndicatorUnselectedColor(Color.GRAY);
            // Auto-cycling moves every 10 seconds, running forward to the last image and then
            // back.
            binding.slider.setScrollTimeInSec(10); //set scroll delay in seconds :
            binding.slider.startAutoCycle();
        }
    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void setCategories(List<CourseCategoryItem> category) {
        // refresh hides this row before it fetches, so the row shows again only when this method
        // receives a non-empty list.
        if (AppUtils.isEmpty(category)) {
            binding.courseCategoryLayout.setVisibility(View.GONE);
        } else {
            binding.courseCategoryLayout.setVisibility(View.VISIBLE);
            // Horizontal, non-reversed list, as in every row below; setHasFixedSize lets the
            // RecyclerView skip re-measuring itself when its items change.
            binding.courseCategoryRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.courseCategoryRecycler.setHasFixedSize(true);
            CategoryAdapter categoryAdapter = new CategoryAdapter(getActivity(), category);
            binding.courseCategoryRecycler.setAdapter(categoryAdapter);
        }
    }


    @Override
    public void categorizedOnClick(String type) {

    }

    /**
     * Creates the adapter field when the row has none yet and otherwise updates it in place, so
     * later pages loaded by addData act on the adapter kept here.
     */
    @Override
    public void setLiveVideos(List<NavigationLiveClassDataModel> liveData) {
        binding.swipeRefresh.setRefreshing(false);
        if (AppUtils.isEmpty(liveData)) {
            binding.featuredVideoLayout.setVisibility(View.GONE);
        } else {
            binding.featuredVideoLayout.setVisibility(View.VISIBLE);
            // Reuses the adapter only while it is still attached to the current recycler. After
            // the view is recreated, the new recycler has no adapter, so a fresh one is made and
            // bound.
            if (adapter != null && binding.featuredVideoRecycler.getAdapter() == adapter) {
                // Replaces the whole list rather than appending to it, so the row shows exactly
                // the entries in liveData.
                adapter.dataList = liveData;
                adapter.notifyDataSetChanged();
            } else {
                binding.featuredVideoRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                binding.featuredVideoRecycler.setHasFixedSize(true);
                adapter = new LiveClassAdapter2();
                adapter.dataList = liveData;
                // The host activity must be a MainActivity, or the cast throws; the same holds for
                // every adapter below that is built with a (MainActivity) cast.
                adapter.activity = (MainActivity) getActivity();
                binding.featuredVideoRecycler.setAdapter(adapter);
            }
        }
    }

    @Override
    public void setStudyData(List<? extends YoutubeClassStudyModel> studyModels) {


    }


    /**
     * Emptiness is tested on the filtered list. If every entry has "0" videos, the row is
     * hidden.
     */
    @Override
    public void setFreeCourses(List<? extends YoutubeClassExamListModel> freeCourses) {
        binding.swipeRefresh.setRefreshing(false);
        // The filter runs here and again below for the adapter; both runs use the same input and
        // give equal lists.
        if (AppUtils.isEmpty(freeCourses) || AppUtils.isEmpty(filterFreeCourses(freeCourses))) {
            binding.freeVideoLayout.setVisibility(View.GONE);
        } else {
            binding.freeVideoLayout.setVisibility(View.VISIBLE);
            binding.freeVideoRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.freeVideoRecycler.setHasFixedSize(true);
            final List<? extends YoutubeClassExamListModel> processResultedVideos = filterFreeCourses(freeCourses);
            final AppCategoryAdapter adapter = new AppCategoryAdapter(processResultedVideos, 2);
            binding.freeVideoRecycler.setAdapter(adapter);
        }
    }

    @Override
    public void noData() {
        // Hides only the free video row; the other rows keep their content.
        binding.freeVideoLayout.setVisibility(View.GONE);
    }

    @Override
    public void setQuizTestSeries(List<QuizTestSeriesDataModel> quizTestSeries) {

    }

    @Override
    public void setNoDataLayout(boolean isShow) {

    }

    @Override
    public void setLayoutForNoConnection() {
        // Only stops the spinner; every row keeps what it last showed.
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void setLiveAndUpcomingData(List<? extends FreeClassModel> freeClasses) {

    }

    @Override
    public void setSelectedCourse(CourseModel course) {
        // Stores the course in the course view model; nothing here opens a screen.
        courseViewModel.setSelectedCourse(course);
    }

    @Override
    public void setCourses(List<CourseModel> course) {
        binding.swipeRefresh.setRefreshing(false);
        // The live course row is hidden on every call, whatever the list holds.
        binding.liveCourseLayout.setVisibility(View.GONE);
        if (AppUtils.isEmpty(course)) {
            binding.recordedCourseLayout.setVisibility(View.GONE);
        } else {
            binding.recordedCourseLayout.setVisibility(View.VISIBLE);
            // Overwrites the placeholder title set in onViewCreated. This line uses the activity
            // field, so onViewCreated must already have run.
            binding.recordedTitle.setText(activity.getResources().getString(R.string.all_courses));
            binding.recordedCourseRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.recordedCourseRecycler.setHasFixedSize(true);
            CourseAdapter4 adapter2 = new CourseAdapter4(course, (MainActivity) getActivity(), true);
            binding.recordedCourseRecycler.setAdapter(adapter2);
        }
        //recorded Courses open
        binding.recordedCourseView.setOnClickListener(this::openAllCoursesUnfiltered);
    }

    private List<CourseModel> filterCategory(List<CourseModel> allCourse, boolean neededCategory) {
        List<CourseModel> mList = new ArrayList<>();
        if (neededCategory) {
            for (CourseModel model : allCourse) {
                if (model.getExamCategory().toUpperCase().contains(paidCoursesFilterOneKey.toUpperCase())) {
                    mList.add(model);
                }
            }
        } else {
            for (CourseModel model : allCourse) {
                if (!model.getExamCategory().toUpperCase().contains(paidCoursesFilterOneKey.toUpperCase())) {
                    mList.add(model);
                }
            }
        }
        return mList;
    }

    @Override
    public void setStudyMaterialUniqueCategory(List<StudyMaterialUniqueCategoryData> list) {
        // Shares studyMaterialLayout and its recycler with setCategory; whichever of the two runs
        // last decides the row's visibility and adapter.
        if (AppUtils.isEmpty(list)) {
            binding.studyMaterialLayout.setVisibility(View.GONE);
        } else {
            binding.studyMaterialLayout.setVisibility(View.VISIBLE);
            binding.studyMaterialRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.studyMaterialRecycler.setHasFixedSize(true);
            // requireActivity throws IllegalStateException when the fragment is detached, whereas
            // the getActivity calls in the other setters would return null.
            PdfNotesAdapter pdfNotesAdapter = new PdfNotesAdapter(list, ((MainActivity) requireActivity()), 2);
            binding.studyMaterialRecycler.setAdapter(pdfNotesAdapter);
        }
    }

    @Override
    public void setData(List<StudyModel> studyModels) {
        if (AppUtils.isEmpty(studyModels)) {
            binding.ebookLayout.setVisibility(View.GONE);
        } else {
            binding.ebookLayout.setVisibility(View.VISIBLE);
            binding.ebookRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.ebookRecycler.setHasFixedSize(true);
            PdfNotesAdapter pdfNotesAdapter = new PdfNotesAdapter(studyModels, ((MainActivity) getActivity()), 0);
            binding.ebookRecycler.setAdapter(pdfNotesAdapter);
        }
    }

    @Override
    public void setTestSeries(List<TestSeriesModel> testSeries) {
        binding.swipeRefresh.setRefreshing(false);
        // Keeps only series with at least one test title or test PDF. Counts arrive as text: a
        // null title count counts as 0, and a null PDF count adds nothing. Example: "3" and null
        // give 3, so the series is kept; "0" and "0" give 0, so it is dropped. Text that is not a
        // whole number makes Integer.parseInt throw NumberFormatException.
        List<TestSeriesModel> mList = new ArrayList<>();

        for (TestSeriesModel model : testSeries) {
            int count;
            if (model.getTotalTestTitle() != null) {
                count = Integer.parseInt(model.getTotalTestTitle());
            } else {
                count = 0;
            }
            if (model.getTotaltestpdf() != null) {
                count += Integer.parseInt(model.getTotaltestpdf());
            }
            if (count > 0) {
                mList.add(model);
            }
        }

        if (AppUtils.isEmpty(mList)) {
            binding.testSeriesLayout.setVisibility(View.GONE);
        } else {
            binding.testSeriesLayout.setVisibility(View.VISIBLE);
            binding.testSeriesRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.testSeriesRecycler.setHasFixedSize(true);
            // Taps go to onClick below rather than straight to a new screen.
            TestSeriesAdapter4 adapter3 = new TestSeriesAdapter4(mList, ((MainActivity) getActivity()), this::onClick);
            binding.testSeriesRecycler.setAdapter(adapter3);
        }
    }

    /**
     * Order matters here. The flags and the selected series are stored in the view model before
     * the subject fetch, so they are already in place when setTestSeriesSubject opens the next
     * screen.
     */
    public void onClick(TestSeriesModel testSeries) {
        setMyTest();
        setSelectedTestSeries(testSeries);
        // Records whether the chosen series is paid, keyed by its content type and ID.
        new TypedDispatcher(context, 8).savePaidStatus(testSeries.getIsPaid(), ContentType.TestSeries, testSeries.getId());
        testSeriesViewModel.fetchTestSeriesSubject(this, testSeries.getId());

    }

    @Override
    public void setMyTest() {
        testSeriesViewModel.setMyTestSeries(false);
    }

    @Override
    public void setSelectedTestSeries(QuizTestSeriesDataModel quizTestSeriesDataModel) {

    }

    @Override
    public void setSelectedTestSeries(TestSeriesModel testSeries) {
        testSeriesViewModel.setHideSolution(false);
        testSeriesViewModel.setSelectedTestSeries(testSeries);
    }

    @Override
    public void setTestSeriesSubject(List<TestSeriesSubjectDataModel> subjects) {
        // Picks the next screen by subject count. No subjects opens the title list with testid -1
        // and no subject. Two or more open the subject picker with type "test". Exactly one skips
        // the picker and opens the title list for that subject's ID.
        if (AppUtils.isEmpty(subjects)) {
            Intent intent = new Intent(activity, NewTestTitleActivity.class);
            intent.putExtra("testid", -1);
            activity.startActivity(intent);
        } else {
            if (subjects.size() >= 2) {
                Intent intent = new Intent(activity, TestSeriesSubjectActivity.class);
                intent.putExtra("type", "test");
                activity.startActivity(intent);
            } else {
                Intent intent = new Intent(activity, NewTestTitleActivity.class);
                intent.putExtra("testid", -1);
                intent.putExtra("subjectId", subjects.get(0).getSubjectid());
                activity.startActivity(intent);
            }
        }
    }

    @Override
    public void setCourseSubs(List<CourseModel> subscriptionList) {
        // Unlike the course and test series setters, this one leaves the spinner as it is.
        if (AppUtils.isEmpty(subscriptionList)) {
            binding.subCourseLayout.setVisibility(View.GONE);
        } else {
            binding.subCourseLayout.setVisibility(View.VISIBLE);
            binding.subCourseRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.subCourseRecycler.setHasFixedSize(true);
            CourseAdapter4 adapter2 = new CourseAdapter4(subscriptionList, ((MainActivity) getActivity()), false);
            binding.subCourseRecycler.setAdapter(adapter2);
        }
    }

    @Override
    public void setCategory(List<PDFNotesDynamicDataModel> dynamicCategoryList) {
        // Builds the adapter with its empty constructor and sets the list and activity fields
        // directly, unlike setStudyMaterialUniqueCategory, which passes them to the constructor.
        if (AppUtils.isEmpty(dynamicCategoryList)) {
            binding.studyMaterialLayout.setVisibility(View.GONE);
        } else {
            binding.studyMaterialLayout.setVisibility(View.VISIBLE);
            binding.studyMaterialRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.studyMaterialRecycler.setHasFixedSize(true);
            PdfNotesAdapter pdfNotesAdapter = new PdfNotesAdapter();
            pdfNotesAdapter.dataList = dynamicCategoryList;
            pdfNotesAdapter.activity = ((MainActivity) getActivity());
            binding.studyMaterialRecycler.setAdapter(pdfNotesAdapter);
        }
    }

    private void openSubscriptions(View view) {
        startActivity(new Intent(getActivity(), SubscriptionCoursesActivity.class));
    }

    private void openCategorizedCourses(View view) {
        startActivity(new Intent(getActivity(), CategorizedCourseActivity.class));
    }

    private void openEbooks(View view) {
        Intent intent = new Intent(getActivity(), StudyMaterialActivity.class);
        intent.putExtra("isEBook", true);
        startActivity(intent);
    }

    private void openAllCourses(View view) {
        Intent intent = new Intent(getActivity(), CourseActivity.class);
        intent.putExtra("title", activity.getResources().getString(R.string.all_courses));
        intent.putExtra("filter", true);
        startActivity(intent);
    }

    private void openAllCoursesUnfiltered(View view) {
        Intent intent = new Intent(getActivity(), CourseActivity.class);
        intent.putExtra("title", activity.getResources().getString(R.string.all_courses));
        intent.putExtra("filter", false);
        startActivity(intent);
    }

    private void openRecordedCourses(View view) {
        Intent intent = new Intent(getActivity(), CourseActivity.class);
        intent.putExtra("title", "Recorded Courses");
        intent.putExtra("filter", false);
        startActivity(intent);
    }

    private void openFreeClasses(View view) {
        startActivity(new Intent(getActivity(), FreeClassActivity.class));
    }

    private void openPdfNotes(View view) {
        startActivity(new Intent(getActivity(), PDFNotesDynamicActivity.class));
    }

    private void openTestSeries(View view) {
        // Clears the pass-flow flag before opening the list; apply writes to disk in the
        // background but updates the in-memory preferences at once.
        sharedpreferences.edit().putBoolean("TEST_PASS_FLOW_ON", false).apply();
        startActivity(new Intent(getActivity(), TestSeriesActivity.class));
    }

    private void openFeaturedVideos(View view) {
        Intent intent = new Intent(getActivity(), NavigationLiveClassActivity.class);
        intent.putExtra("title", "Featured Videos");
        startActivity(intent);
    }

    private void refresh() {
        // Every fetch gets this fragment as its receiver. The category row is hidden before the
        // new data arrive.
        dashboardViewModel.fetchSliderData(horizontalHomeFragment, false);
        courseViewModel.fetchAllCourses(this);
        binding.courseCategoryLayout.setVisibility(View.GONE);
        pdfViewModel.getPDFNotesDynamic(this, false);
        testSeriesViewModel.fetchAllTestSeries(this, 0, "");
        // Reset before the first page is fetched, so scroll paging can request any offset again,
        // including one it requested before the refresh.
        requestedLiveOffset = -1;
        liveClassesViewModel.fetchNavigationLiveClasses(this, 0);
        freeCoursesViewModel.getFreeCourses(this);
        courseViewModel.fetchSubscriptionCourses(this, false);
        // The same type value "1" goes to the request and is saved under STUDY_MATERIAL_TYPE, so
        // both hold the same value after every refresh.
        studyMaterialViewModel.getStudyMaterialsByType(String.valueOf(1), this, "-1");
        sharedpreferences.edit().putString("STUDY_MATERIAL_TYPE", String.valueOf(1)).apply();
    }


    /**
     * Returns false while the adapter has no items. Otherwise it returns true once the last
     * visible position reaches the item count minus 3 or beyond, for example from position 7 when
     * the count is 10. A result of -1 never matches.
     */
    private boolean isLastItem(RecyclerView recyclerView) {
        if (recyclerView.getAdapter().getItemCount() == 0) {
            return false;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Throws NullPointerException when no layout manager is set; the cast that follows
        // requires a LinearLayoutManager, which setLiveVideos installs on the featured video list.
        Objects.requireNonNull(layoutManager);
        int lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        return lastVisibleItemPosition != -1 && lastVisibleItemPosition >= recyclerView.getAdapter().getItemCount() - 3;
    }

}
