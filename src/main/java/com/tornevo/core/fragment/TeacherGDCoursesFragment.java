/*
 * Shows one teacher's Google Drive courses, with swipe-to-refresh, an empty-list panel and a
 * no-network panel. It reuses the paid-course layout. onCreateView restores the teacher id, finds
 * the views, asks CourseViewModel to fetch the courses with this fragment as the callback, and
 * renders the list the view model already holds. Results come back through setGoogleDriveCourses,
 * setLayoutForNoConnection or stopRefreshing. onResume and each swipe fetch again, and a course
 * picked in the list is stored in the view model.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback.GoogleDriveListView;
import app.config.AppConfig;

import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.adapter.GoogleDriveCourseAdapter;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.classcast.studymantra.R;

import java.util.List;

public class TeacherGDCoursesFragment extends CustomFragment implements GoogleDriveListView {

    private RecyclerView courseList;
    private CourseViewModel courseViewModel;

    public static final String TAG = "AllCourseFragment";

    private LinearLayout noItemLayout;
    private LinearLayout noNetworkLayout;
    private LinearLayout mainLayout;
    private LinearLayout teacherLayout;
    private GoogleDriveCourseAdapter courseAdapter;
    private SwipeRefreshLayout courseSwipeRefresh;
    private TeacherGDCoursesFragment allCourseFragment;
    private GoogleDriveListView listListener;

    /**
     * Bundle key for the teacher id, written in onSaveInstanceState and read back in onCreateView.
     */
    private static final String KEY_ID = "teacher_gd_courses_id";

    private String id;

    public TeacherGDCoursesFragment(){}

    public TeacherGDCoursesFragment(String id) {
        this.id = id;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_ID, id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teacher_course, container, false);
        // Only fills the id when no constructor set it, which is the case after recreation through
        // the no-argument constructor.
        if (this.id == null && savedInstanceState != null) {
            this.id = savedInstanceState.getString(KEY_ID);
        }
        this.allCourseFragment = this;
        this.listListener = this;
        this.courseSwipeRefresh = view.findViewById(R.id.swipe_layout);
        this.mainLayout = view.findViewById(R.id.main_layout);
        // The shared layout's general section is hidden and its teacher section is shown.
        this.mainLayout.setVisibility(View.GONE);
        this.teacherLayout = view.findViewById(R.id.teacher_layout);
        this.teacherLayout.setVisibility(View.VISIBLE);
        this.noItemLayout = view.findViewById(R.id.no_course_layout);
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        this.courseViewModel.fetchAllGDCoursesbyTeacherId(this.listListener,id);
        this.courseList = view.findViewById(R.id.course_list);
        this.noNetworkLayout = view.findViewById(R.id.no_network_layout);
        // Runs after all the views that setGoogleDriveCourses changes have been found.
        setGoogleDriveCourses(this.courseViewModel.getAllTeacherGDCourse());
        this.courseSwipeRefresh.setOnRefreshListener(() -> this.courseViewModel.fetchAllGDCoursesbyTeacherId(this.listListener, id));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts a new fetch on every resume, on top of the one started when the view was created.
        this.courseViewModel.fetchAllGDCoursesbyTeacherId(this.listListener,id);
    }

    @Override
    public void setGoogleDriveCourses(List<GoogleDriveCourseModel> courses) {
        this.courseSwipeRefresh.setRefreshing(false);
        // When the list is empty, noNetworkLayout keeps its current visibility.
        if (courses.isEmpty()) {
            this.courseList.setVisibility(View.GONE);
            this.noItemLayout.setVisibility(View.VISIBLE);
            return;
        }
        this.courseList.setVisibility(View.VISIBLE);
        this.noItemLayout.setVisibility(View.GONE);
        this.noNetworkLayout.setVisibility(View.GONE);
        // The host activity is cast to TeacherDetailsActivity and passed twice, so this fragment
        // works only inside that activity; any other host throws ClassCastException.
        courseAdapter = new GoogleDriveCourseAdapter(AppConfig.getBuyNowText(), courses, (TeacherDetailsActivity)getActivity(),(TeacherDetailsActivity)getActivity(),this.allCourseFragment,true,true);
        this.courseList.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        this.courseList.setAdapter(courseAdapter);
        courseAdapter.notifyDataSetChanged();
    }

    @Override
    public void stopRefreshing() {
        // The swipe layout is null until onCreateView has run, so this call returns without doing
        // anything before then.
        if (this.courseSwipeRefresh != null) {
            this.courseSwipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void setLayoutForNoConnection() {
        // Unlike stopRefreshing, this needs the view to exist; noItemLayout is not changed here.
        this.courseSwipeRefresh.setRefreshing(false);
        this.courseList.setVisibility(View.GONE);
        this.noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setSelectedGoogleDriveCourse(GoogleDriveCourseModel course) {
        // The picked course is kept in the view model, which outlives the view.
        this.courseViewModel.setSelectedGDCourse(course);
    }
}
