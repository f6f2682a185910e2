/*
 * Shows one teacher's paid courses in a vertical list with swipe-to-refresh, an empty-list panel
 * and a no-network panel. onCreateView restores the teacher id, finds the views and asks
 * CourseViewModel to fetch courses for that id, passing this fragment as the callback. It then
 * renders the list the view model already holds. The view model answers through setPaidCourses or
 * setLayoutForNoConnection. onResume and each swipe start the same fetch again, and a course
 * picked in the list is stored back in the view model.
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

import app.callback.PaidCoursesView;
import app.config.AppConfig;

import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.adapter.TeacherPaidCourseAdapter;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.classcast.studymantra.R;

import java.util.List;

public class TeacherCourseFragment extends CustomFragment implements PaidCoursesView {

    private RecyclerView courseList;
    private CourseViewModel courseViewModel;

    private LinearLayout noItemLayout;
    private LinearLayout noNetworkLayout;
    private LinearLayout mainLayout;
    private LinearLayout teacherLayout;
    private TeacherPaidCourseAdapter courseAdapter;

    private SwipeRefreshLayout courseSwipeRefresh;
    private TeacherCourseFragment courseFragment;
    public static final String TAG = "TeacherCourseFragment";
    private PaidCoursesView listListener;

    /**
     * Teacher id sent with every fetch; it is saved under the key "id" so it survives recreation
     * of the fragment.
     */
    private String id;

    /**
     * Used when the framework recreates the fragment. The id is then read back from the saved
     * instance state.
     */
    public TeacherCourseFragment(){}

    public TeacherCourseFragment(String id) {
        this.id = id;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The saved id is used only when no id was set by a constructor, which is the case after
        // the framework recreated the fragment with the no-argument constructor.
        if (this.id == null && savedInstanceState != null) {
            this.id = savedInstanceState.getString("id");
        }
        View view = inflater.inflate(R.layout.fragment_teacher_course, container, false);
        this.courseFragment = this;
        this.listListener = this;
        this.courseSwipeRefresh = view.findViewById(R.id.swipe_layout);
        this.mainLayout = view.findViewById(R.id.main_layout);
        // The layout is shared with the Google Drive course page, so the general section is hidden
        // and only the teacher section is shown.
        this.mainLayout.setVisibility(View.GONE);
        this.teacherLayout = view.findViewById(R.id.teacher_layout);
        this.teacherLayout.setVisibility(View.VISIBLE);
        this.noItemLayout = view.findViewById(R.id.no_course_layout);
        // Scoped to this fragment, so each instance has its own CourseViewModel, and that view
        // model survives configuration changes.
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        this.courseViewModel.fetchAllCoursesByTeacherId(this.listListener,id);
        this.courseList = view.findViewById(R.id.course_list);
        this.noNetworkLayout = view.findViewById(R.id.no_network_layout);
        // Runs only after courseList, noItemLayout and noNetworkLayout are found, because
        // setPaidCourses changes the visibility of all three.
        setPaidCourses(this.courseViewModel.getAllTeacherPaidCourse());
        this.courseSwipeRefresh.setOnRefreshListener(() -> this.courseViewModel.fetchAllCoursesByTeacherId(this.listListener, id));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the first display starts one fetch from onCreateView and
        // another from here.
        this.courseViewModel.fetchAllCoursesByTeacherId(this.listListener,id);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("id", this.id);
    }

    @Override
    public void setLayoutForNoConnection() {
        // Only the list is hidden; noItemLayout keeps whatever visibility it had before.
        this.courseSwipeRefresh.setRefreshing(false);
        this.courseList.setVisibility(View.GONE);
        this.noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPaidCourses(List<TeacherPaidCourseModel> courses) {
        this.courseSwipeRefresh.setRefreshing(false);
        // In the empty case noNetworkLayout is left as it was, so a panel shown by an earlier
        // failed fetch stays visible.
        if (courses.isEmpty()) {
            this.courseList.setVisibility(View.GONE);
            this.noItemLayout.setVisibility(View.VISIBLE);
            return;
        }
        this.courseList.setVisibility(View.VISIBLE);
        this.noItemLayout.setVisibility(View.GONE);
        this.noNetworkLayout.setVisibility(View.GONE);
        // A new adapter and layout manager are created on each call. The cast requires the host
        // activity to be a TeacherDetailsActivity, or a ClassCastException is thrown.
        courseAdapter = new TeacherPaidCourseAdapter(AppConfig.getBuyNowText(), courses, getActivity(),courseFragment, true,(TeacherDetailsActivity)getActivity());
        this.courseList.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        this.courseList.setAdapter(courseAdapter);
        courseAdapter.notifyDataSetChanged();
    }

    @Override
    public void setSelectedPaidCourse(TeacherPaidCourseModel course) {
        // The selected course is kept in the view model, which outlives the view.
        this.courseViewModel.setSelectedTeacherCourse(course);
    }
}
