/*
 * Lists courses for a teacher, either by teacher id or by a param string, inside a
 * swipe-to-refresh list. Fields come from the constructor or from the fragment arguments. The
 * first load and each refresh choose the fetch by the same rule. Replies arrive through
 * setCourses, which builds a CourseAdapter2, or through setPaidCourses, which builds a
 * TeacherCourseAdapter; each reply swaps in a new adapter rather than updating the old one.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback.CourseView;
import app.callback.PaidCoursesView;
import app.config.AppConfig;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.adapter.CourseAdapter2;
import com.tornevo.core.adapter.TeacherCourseAdapter;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.classcast.studymantra.R;

import java.util.List;

public class AllUpCourseFragment extends CustomFragment implements CourseView, PaidCoursesView {

    public static final String TAG = "AllCourseFragment";
    private CourseViewModel courseViewModel;
    private CourseAdapter2 courseAdapter;
    private TeacherCourseAdapter teacherCourseAdapter;
    private TextView titleTv;
    private RecyclerView courseList;
    private SwipeRefreshLayout courseSwipeRefresh;
    private LinearLayout noNetworkLayout;
    private LinearLayout noItemLayout;

    /**
     * Set to this in onCreateView and given to both adapters as their listener.
     */
    private AllUpCourseFragment allCourseFragment;
    private String id;
    private String name;
    private String param;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_up_course, container, false);
        allCourseFragment = this;
        // When no arguments are set, the fields keep what the constructor gave them.
        if (getArguments() != null) {
            id = getArguments().getString("id");
            param = getArguments().getString("param");
            name = getArguments().getString("name");
        }
        courseList = view.findViewById(R.id.course_list);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        noItemLayout = view.findViewById(R.id.no_item_layout);

        courseList = view.findViewById(R.id.course_list);

        courseSwipeRefresh = view.findViewById(R.id.course_swipe_refresh);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);

        titleTv = view.findViewById(R.id.header);

        // The header reads "Courses By <name>:" only when a name is given; otherwise it keeps its
        // layout state.
        if(name != null){
            titleTv.setText("Courses By "+name + ":");
            titleTv.setVisibility(View.VISIBLE);
        }

        // Example: id "12" with param null fetches by teacher id; id "12" with param "x" fetches
        // by param. A null id, or a param of "", fetches nothing.
        if(id != null && param == null)
            courseViewModel.fetchAllCoursesByTeacherId(this, id);
        else if (id != null && param != null && !param.isEmpty()){
            courseViewModel.fetchAllCoursesByParam(this, param);
        }


        // A refresh repeats the same choice of fetch as the first load.
        courseSwipeRefresh.setOnRefreshListener(() -> {
             if(id != null && param == null)
                 courseViewModel.fetchAllCoursesByTeacherId(this, id);
            else if (id != null && param != null && !param.isEmpty()){
                 courseViewModel.fetchAllCoursesByParam(this, param);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The wait dialog is dismissed only when the host is a MainActivity.
     */
    @Override
    public void hideDialog() {
        if(getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).dismissPleaseWaitDialog();
        }
    }

    @Override
    public void setCourses(List<CourseModel> courses) {
        courseList.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);
        courseSwipeRefresh.setRefreshing(false);

        // A new adapter is built for each reply, so the whole list is replaced.
        courseAdapter = new CourseAdapter2(getActivity(), allCourseFragment, courses, true);
        courseList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        courseList.setAdapter(courseAdapter);
        courseAdapter.notifyDataSetChanged();
    }

    @Override
    public void setLayoutForNoConnection() {
        courseSwipeRefresh.setRefreshing(false);
        courseList.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setSelectedCourse(CourseModel course) {
        courseViewModel.setSelectedCourse(course);
    }

    @Override
    public void setPaidCourses(List<TeacherPaidCourseModel> paidCourseModelsList) {
        courseSwipeRefresh.setRefreshing(false);
        // An empty reply hides the header and the list and shows the no-item layout.
        if (paidCourseModelsList.isEmpty()){
            titleTv.setVisibility(View.GONE);
            courseList.setVisibility(View.GONE);
            noItemLayout.setVisibility(View.VISIBLE);
        }else {
            courseList.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);

            FragmentActivity activity = getActivity();
            // The host must be an UpTeacherDetailsActivity, or this cast throws
            // ClassCastException.
            UpTeacherDetailsActivity teacherActivity = (UpTeacherDetailsActivity) getActivity();
            // The adapter is set up through its fields after construction, with this fragment as
            // the listener.
            TeacherCourseAdapter adapter = new TeacherCourseAdapter();
            adapter.config = AppConfig.INSTANCE;
            adapter.courses = paidCourseModelsList;
            adapter.activity = activity;
            adapter.listener = allCourseFragment;
            adapter.fromTeacherPage = true;
            helpers.PreferenceUtils.getPreferences(activity);
            adapter.teacherActivity = teacherActivity;
            teacherCourseAdapter = adapter;

            courseList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            courseList.setAdapter(teacherCourseAdapter);
            teacherCourseAdapter.notifyDataSetChanged();
        }
    }
    @Override
    public void setSelectedPaidCourse(TeacherPaidCourseModel course) {
        courseViewModel.setSelectedTeacherCourse(course);
    }

    /**
     * The values are also kept in the arguments, from which onCreateView reads them back after the
     * framework recreates the fragment with the no-arg constructor.
     */
    public AllUpCourseFragment(String id, String param, String name) {
        this.id = id;
        this.param = param;
        this.name = name;
        Bundle arguments = new Bundle();
        arguments.putString("id", id);
        arguments.putString("param", param);
        arguments.putString("name", name);
        setArguments(arguments);
    }

    /**
     * With no arguments, every field stays null, so onCreateView fetches nothing.
     */
    public AllUpCourseFragment() {
    }

    /**
     * Course subscriptions are ignored here.
     */
    @Override
    public void setCourseSubs(List<CourseModel> courses) {
        //IGNORE
    }
}
