/*
 * Shows one instructor's profile and course list, and lets the user search among that instructor's
 * courses. onViewCreated reads the teacher id from the arguments and gets the course and search
 * view models. onResume then asks the course view model for the instructor's courses and the
 * selected instructor, and results come back through the CourseView, CourseListView and
 * InstructorView callbacks implemented here. The search and clear controls take turns: a search
 * result or no-result message hides search and shows clear, while clearing reloads the full list
 * and swaps them back. The binding built in onCreateView must exist before onViewCreated wires its
 * listeners.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.binding.FragmentInstructorBinding;
import app.callback.CourseListView;
import app.callback.CourseOtpView;
import app.callback.CourseView;
import app.callback.CouponView;
import app.callback.InstructorView;
import com.tornevo.core.adapter.CourseAdapter2;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.SearchRequestModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.core.viewmodel.SearchViewModel;
import com.bumptech.glide.Glide;
import com.classcast.studymantra.R;

import de.hdodenhof.circleimageview.CircleImageView;
import helpers.PreferenceUtils;
import logging.DebugLog;

import java.util.List;

public class InstructorFragment extends CustomFragment implements CourseOtpView, CouponView, CourseView, InstructorView, CourseListView {
    private ImageView couponIcon;
    /**
     * Set in onCreateView and holds only the root, clear layout, course search layout, header,
     * search layout and search text, so the other views are looked up with findViewById in
     * onViewCreated.
     */
    private FragmentInstructorBinding binding;
    private CourseAdapter2 courseAdapter;
    private CourseAdapter2 courseAdapter2;
    private RecyclerView courseRecycler;
    private CourseViewModel courseViewModel;
    private InstructorDataItem instructorDataItem;
    private TextView name;
    private CircleImageView picture;
    private TextView headline;
    private TextView duration;
    private TextView description;
    /**
     * Read from the "Teacher_ID" argument, then passed to every course load and as the last
     * argument of each search request.
     */
    private String teacherID;
    private Activity courseActivity;
    private TextView couponMessage;
    private EditText couponText;
    private TextView applyCoupon;
    private LinearLayout submitCoupon;
    private SearchViewModel searchViewModel;
    private PaymentViewModel paymentViewModel;
    private LoginManager loginManager;
    private ProgressDialog pDialog;
    private BottomSheetDialog bottomSheetDialog;
    private LinearLayout couponLayout;
    private LinearLayout couponMessageLayout;
    private InstructorFragment instructorFragment;
    private static final String TAG = "InstructorDetailFragment";


    public InstructorFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflated with no parent, so the root ScrollView is returned on its own for the fragment
        // system to attach.
        View view = inflater.inflate(R.layout.fragment_instructor, null, false);
        // id always names the view about to be checked, so when a lookup returns null the
        // exception at the end names that view; e.g. if header is missing, id is R.id.header and
        // the message ends with its resource name.
        int id = R.id.clear;
        FrameLayout clearLayout = ViewBindings.findChildViewById(view, R.id.clear);
        if (clearLayout != null) {
            id = R.id.course_recycler;
            // The recycler, features, headline, name, name_ll, picture and plans views are only
            // checked for presence here and are not stored in the binding.
            if ((RecyclerView) ViewBindings.findChildViewById(view, R.id.course_recycler) != null) {
                id = R.id.course_search_layout;
                LinearLayout courseSearchLayout = ViewBindings.findChildViewById(view, R.id.course_search_layout);
                if (courseSearchLayout != null) {
                    id = R.id.features;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.features) != null) {
                        id = R.id.header;
                        ImageView header = ViewBindings.findChildViewById(view, R.id.header);
                        if (header != null) {
                            id = R.id.headline;
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.headline) != null) {
                                id = R.id.name;
                                if ((TextView) ViewBindings.findChildViewById(view, R.id.name) != null) {
                                    id = R.id.name_ll;
                                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.name_ll) != null) {
                                        id = R.id.picture;
                                        if ((CircleImageView) ViewBindings.findChildViewById(view, R.id.picture) != null) {
                                            id = R.id.plans;
                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.plans) != null) {
                                                id = R.id.search;
                                                FrameLayout searchLayout = ViewBindings.findChildViewById(view, R.id.search);
                                                if (searchLayout != null) {
                                                    id = R.id.search_text;
                                                    EditText searchText = ViewBindings.findChildViewById(view, R.id.search_text);
                                                    if (searchText != null) {
                                                        // Reached only when every required view was found;
                                                        // the layout root must be a ScrollView or this cast
                                                        // throws.
                                                        ScrollView root = (ScrollView) view;
                                                        binding = new FragmentInstructorBinding(root, clearLayout,
                                                                courseSearchLayout, header, searchLayout, searchText);
                                                        return root;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup above returned null, and the exception names that view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // hideDialog is also called from onPause and onStop, so it runs at whichever teardown step
        // the fragment reaches.
        hideDialog();
    }

    @Override
    public void onDestroyView() {
        // Stores an empty string under CURRENT_INSTRUCTOR before the view is torn down, each time
        // that happens.
        AppUtils.getSharedPreferences(getContext()).edit().putString("CURRENT_INSTRUCTOR", "").apply();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        hideDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onViewCreated, so courseViewModel and teacherID are already set, and the list
        // and profile reload each time the fragment comes back to the foreground.
        courseViewModel.getInstructorCourses(this, teacherID);
        courseViewModel.getSelectedInstructor(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        hideDialog();
    }

    @Override
    public void onViewCreated(@NonNull View perentView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(perentView, savedInstanceState);
        instructorFragment = this;
        // Arguments are required: with none, getArguments() returns null and this line throws, and
        // a missing key leaves the teacher id null.
        teacherID = this.getArguments().getString("Teacher_ID");
        courseActivity = getActivity();
        courseRecycler = perentView.findViewById(R.id.course_recycler);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        name = perentView.findViewById(R.id.name);
        picture = perentView.findViewById(R.id.picture);
        headline = perentView.findViewById(R.id.headline);
        duration = perentView.findViewById(R.id.duration);
        description = perentView.findViewById(R.id.features);
        loginManager = LoginManager.getInstance(requireContext());

        // The course search layout starts hidden, while the search layout, clear layout and search
        // text each get a listener bound to this fragment.
        binding.courseSearchLayout.setVisibility(View.GONE);
        binding.searchLayout.setOnClickListener(new FragmentClickListener2(this, 0));
        binding.searchText.setOnEditorActionListener(new SearchActionListener(this, 1));
        binding.clearLayout.setOnClickListener(new FragmentClickListener2(this, 1));
    }

    private void performSearch() {
        // With no text entered, a toast is shown and no request is sent.
        if (PreferenceUtils.isEmpty(binding.searchText)) {
            Toast.makeText(courseActivity, getResources().getString(R.string.please_enter_text_to_search_), Toast.LENGTH_SHORT).show();
            return;
        }
        // Builds the request from the typed query, "Dashboard", three blank strings, 0 and the
        // teacher id.
        SearchRequestModel searchRequestModel = new SearchRequestModel(binding.searchText.getText().toString(), "Dashboard", "", "", "", 0, teacherID);
        searchRequestModel.toString();
        DebugLog.log();
        searchViewModel.search(this, searchRequestModel, true);
    }

    private boolean lambdaSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returns false for any other action so the text field keeps its default handling, and
        // true to mark the search action as handled.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }

        performSearch();

        return true;
    }

    /**
     * Static entry point that forwards to the private editor handler, so code outside the class
     * can reach it.
     */
    public static boolean onSearchEditorAction(InstructorFragment instructorFragment, TextView v, int actionId, KeyEvent event) {
        return instructorFragment.lambdaSearchEditorAction(v, actionId, event);
    }

    /**
     * Undoes a search: empties the text, reloads the instructor's full course list and shows the
     * search control again in place of clear.
     */
    private void lambdaClearSearch(View v) {
        binding.searchText.setText("");
        courseViewModel.getInstructorCourses(this, teacherID);
        this.binding.searchLayout.setVisibility(View.VISIBLE);
        this.binding.clearLayout.setVisibility(View.GONE);
        this.courseRecycler.setVisibility(View.VISIBLE);
    }

    /**
     * Static entry point that forwards to the private clear handler.
     */
    public static void onClearSearchClick(InstructorFragment instructorFragment, View v) {
        instructorFragment.lambdaClearSearch(v);
    }

    private void lambdaSearchClick(View v) {
        performSearch();
    }

    /**
     * Static entry point that forwards a search click to performSearch.
     */
    public static void onSearchClick(InstructorFragment instructorFragment, View v) {
        instructorFragment.lambdaSearchClick(v);
    }

    @Override
    public void setCourseList(List<CourseModel> list) {
        // Both search outcomes swap the search control for the clear control, so the user can get
        // back to the full list.
        binding.searchLayout.setVisibility(View.GONE);
        this.binding.clearLayout.setVisibility(View.VISIBLE);
        // A null or empty result shows a toast and hides the list, leaving the clear control
        // visible.
        if (AppUtils.isEmpty(list)) {
            Toast.makeText(courseActivity, "No Results Found", Toast.LENGTH_SHORT).show();
            courseRecycler.setVisibility(View.GONE);
            return;
        }
        courseRecycler.setVisibility(View.VISIBLE);
        // A new layout manager and adapter are built on each call; nested scrolling is off because
        // the list sits inside the ScrollView root, and up to 20 row views are cached off screen.
        courseRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        courseRecycler.setHasFixedSize(true);
        courseRecycler.setNestedScrollingEnabled(false);
        courseRecycler.setItemViewCacheSize(20);
        courseAdapter = new CourseAdapter2(getActivity(), this,list, false);
        courseRecycler.setAdapter(courseAdapter);
        courseAdapter.notifyDataSetChanged();
    }

    @Override
    public void setNoResultLayout(String msg) {
        binding.searchLayout.setVisibility(View.GONE);
        this.binding.clearLayout.setVisibility(View.VISIBLE);
        Toast.makeText(courseActivity, msg, Toast.LENGTH_SHORT).show();
        // Same swap as setCourseList, but the message comes from the caller instead of a fixed
        // text.
        courseRecycler.setVisibility(View.GONE);
    }

    /**
     * Full course-list callback. It leaves the search/clear buttons unchanged and shows the list,
     * which a lost connection or an empty search may have hidden.
     */
    @Override
    public void setCourses(List<CourseModel> list) {
        courseRecycler.setVisibility(View.VISIBLE);
        courseRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        courseRecycler.setHasFixedSize(true);
        courseRecycler.setNestedScrollingEnabled(false);
        courseRecycler.setItemViewCacheSize(20);
        courseAdapter = new CourseAdapter2(getActivity(), this,list, false);
        courseRecycler.setAdapter(courseAdapter);
        courseAdapter.notifyDataSetChanged();
    }

    @Override
    public void setCoursesWithFolder(List<CourseModel> list) {

    }

    @Override
    public void setCourseSubs(List<CourseModel> list) {

    }

    @Override
    public void setLayoutForNoConnection() {
        // Only hides the list; the next setCourses or lambdaClearSearch shows it again.
        courseRecycler.setVisibility(View.GONE);
    }

    public void openRequestDemoDialog() {

    }

    public void paidCourseActivity(String courseId, String otp, String transactionId) {

    }

    public void moveToCourseDetailFragment() {

    }

    public void showBottomPaymentDialog() {

    }

    @Override
    public void openOTPDialog() {

    }

    @Override
    public void hideOTPDialog() {

    }

    @Override
    public void setFreeRecords(List<AllRecordYoutubeClassModel> list) {

    }

    @Override
    public void setMyTest(boolean isAdmin) {

    }

    @Override
    public void setPaidRecords(List<AllRecordModel> list) {
        
    }

    @Override
    public void setFreeNotes(List<StudyModel> list) {
        
    }

    @Override
    public void setPaidNotes(List<PDFNotesDynamicListDataModel> list) {

    }

    @Override
    public void setQuizSeries(List<QuizTestSeriesDataModel> list) {
        
    }

    @Override
    public void setView(CourseModel courseModel) {

    }

    @Override
    public void setTestSeriesList(List<TestSeriesModel> list) {
        
    }

    @Override
    public void setStudyMaterialList(List<StudyModel> list) {
        
    }

    @Override
    public void setTestPassList(List<TestSeriesModel> list) {
        
    }

    @Override
    public void setProducts(List<ProductDataItem> list) {
        
    }

    @Override
    public void setSelectedTestSeries(TestSeriesModel testSeriesModel) {
        
    }

    @Override
    public void setSelectedQuizSeries(QuizTestSeriesDataModel testSeriesModel) {
        
    }

    @Override
    public void moveToTestTitleFragment() {

    }

    @Override
    public void showCouponMessage(DiscountModel discount, DiscountRequestModel discountRequestModel) {
        
    }

    @Override
    public void setSelectedCourse(CourseModel courseModel) {
        // Keeps the course picked in the list on the course view model, where other code reads it.
        this.courseViewModel.setSelectedCourse(courseModel);
    }

    @Override
    public void setView(InstructorDataItem instructorDataItem) {
        this.instructorDataItem = instructorDataItem;
        name.setText(instructorDataItem.getName());
        // The app logo is shown while the instructor picture loads.
        Glide.with(getActivity())
                .load(instructorDataItem.getPicture())
                .placeholder(R.drawable.app_logo)
                .into(picture);
        // Description and headline are hidden whatever the instructor data holds.
        description.setVisibility(View.GONE);
        headline.setVisibility(View.GONE);


        // Measures the characters currently in the features view: over 200, e.g. 250, collapses it
        // to 3 lines with a view-full-description toggle, while 200 or fewer leaves it as it is.
        if (description.length() > 200) {
            AppUtils.setExpandableText(description, 3, getString(R.string.view_full_description), true);
        }
    }

    @Override
    public void showDialog() {
        
    }

    @Override
    public void hideDialog() {
        
    }

    @Override
    public void dismissDialog() {
        
    }
}
