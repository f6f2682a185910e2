/*
 * Lists free and paid courses with pull-to-refresh, switching between the list, an empty-course
 * layout and a no-network layout. On view creation it binds the views, gets the course view model
 * and asks it for the free course list, passing itself as the callback; refresh repeats that
 * request. setCourses and setLayoutForNoConnection then decide which of the three layouts is
 * visible, and both stop the refresh spinner. hideDialog closes the host's wait dialog only when
 * the host is MainActivity.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback.CourseView;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.adapter.CourseAdapter3;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.classcast.studymantra.R;

import java.util.List;

public class CourseFreePaidFragment extends CustomFragment implements CourseView {

    public static final String TAG = "MyCourseFragment";

    private RecyclerView courseList;
    private LinearLayout noNetworkLayout, noCourseLayout;
    private SwipeRefreshLayout courseSwipeRefresh;
    private TextView browseCourse, titleTv;

    private CourseAdapter3 courseAdapter;
    private CourseFragment courseFragment;
    private int classNumber = -1;

    private CourseViewModel courseViewModel;

    private CourseFreePaidFragment myCourseFragment;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_free_paid, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setCourses(@NonNull final List<CourseModel> courses) {
        this.noNetworkLayout.setVisibility(View.GONE);
        this.courseSwipeRefresh.setRefreshing(false);

        if (courses.size() > 0) {
            this.courseList.setVisibility(View.VISIBLE);
            this.noCourseLayout.setVisibility(View.GONE);

            FragmentActivity activity = this.getActivity();

            this.courseAdapter = new CourseAdapter3(activity, courses, null, null, this);

            this.courseList.setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.VERTICAL, false));
            this.courseList.setAdapter(this.courseAdapter);
            this.courseAdapter.notifyDataSetChanged();

        } else {
            this.noCourseLayout.setVisibility(View.VISIBLE);
            this.courseList.setVisibility(View.GONE);
        }
    }

    @Override
    public void setCourseSubs(List<CourseModel> courses) {
        // No implementation needed
    }

    @Override
    public void hideDialog() {
        if(this.getActivity() instanceof MainActivity) {
            ((MainActivity)this.getActivity()).dismissPleaseWaitDialog();
        }
    }

    @Override
    public void setLayoutForNoConnection() {
        this.courseSwipeRefresh.setRefreshing(false);
        this.courseList.setVisibility(View.GONE);
        this.noCourseLayout.setVisibility(View.GONE);
        this.noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setSelectedCourse(@NonNull final CourseModel course) {
        this.courseViewModel.setSelectedCourse(course);
    }

    @Override
    public void onViewCreated(@NonNull View v, Bundle b) {
        super.onViewCreated(v, b);

        // Must be set before loadFreeCourses, which passes this field to the view model.
        this.myCourseFragment = this;
        this.courseList = v.findViewById(R.id.course_list);
        this.noNetworkLayout = v.findViewById(R.id.no_network_layout);
        this.courseSwipeRefresh = v.findViewById(R.id.course_swipe_refresh);
        this.noCourseLayout = v.findViewById(R.id.no_course_layout);
        this.browseCourse = v.findViewById(R.id.browse_course);
        this.titleTv = v.findViewById(R.id.title);

        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        this.loadFreeCourses();

        // Pull-to-refresh goes through the static helper, which ends in the same loadFreeCourses
        // call as the first load.
        this.courseSwipeRefresh.setOnRefreshListener(() -> fetchFreeCourses(this));
        this.titleTv.setText("Free Paid Course");
    }

    private void loadFreeCourses() {
        this.courseViewModel.fetchFreeCourseList(this.myCourseFragment);
    }

    /**
     * Static entry point for reloading a given instance's free courses; it only delegates to that
     * instance's loadFreeCourses.
     */
    public static void fetchFreeCourses(CourseFreePaidFragment myCourseFragment) {
        myCourseFragment.loadFreeCourses();
    }
}
