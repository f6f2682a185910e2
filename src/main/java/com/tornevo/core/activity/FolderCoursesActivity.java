package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.classcast.studymantra.R;
import com.tornevo.core.adapter.CourseActionListener;
import com.tornevo.core.adapter.CourseActionListener2;
import com.tornevo.core.adapter.FolderCourseAdapter;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

import java.util.List;

import app.callback.FolderFreeCoursesView;

/**
 * The folder courses of the exam a home tile stored under NEW_COURSE_FILTER (the "title" extra
 * names the screen), a page at a time as the list scrolls to its end. As on the free folder
 * courses screen, a tap opens the course's contents and its details open the detail screen.
 */
public class FolderCoursesActivity extends CustomAppCompatActivity
        implements FolderFreeCoursesView, CourseActionListener, CourseActionListener2 {

    private FolderCourseViewModel folderCourseViewModel;
    private FolderCourseAdapter courseAdapter;
    private RecyclerView recycler;
    private TextView noData;
    private String examId;
    private boolean isLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        examId = sharedpreferences.getString("NEW_COURSE_FILTER", "");
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);

        FrameLayout content = new FrameLayout(this);
        recycler = new RecyclerView(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);
        courseAdapter = new FolderCourseAdapter(this, true, false, this);
        recycler.setAdapter(courseAdapter);
        noData = new TextView(this);
        noData.setGravity(Gravity.CENTER);
        noData.setText(R.string.no_courses);
        noData.setVisibility(View.GONE);
        content.addView(recycler);
        content.addView(noData);
        setContentView(content);

        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && !isLoading
                        && layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
                    isLoading = true;
                    folderCourseViewModel.getFolderCourses(examId, courseAdapter.courseList.size(), FolderCoursesActivity.this);
                }
            }
        });
        isLoading = true;
        folderCourseViewModel.getFolderCourses(examId, 0, this);
    }

    @Override
    public void setFolderFreeCourses(List<CourseModel> list) {
        if (AppUtils.isEmpty(list)) {
            // An empty page ends the paging; the empty state shows only when nothing came at all.
            if (courseAdapter.courseList.isEmpty()) {
                recycler.setVisibility(View.GONE);
                noData.setVisibility(View.VISIBLE);
            }
            return;
        }
        recycler.setVisibility(View.VISIBLE);
        noData.setVisibility(View.GONE);
        courseAdapter.addCourses(list);
        isLoading = false;
    }

    @Override
    public void viewCourse(CourseModel model) {
        folderCourseViewModel.setSelectedCourse(model);
        startActivity(new Intent(this, FolderCourseTabContentsActivity.class));
    }

    @Override
    public void viewDemo(CourseModel model) {
        viewCourse(model);
    }

    @Override
    public void viewDetails(CourseModel model) {
        folderCourseViewModel.setSelectedCourse(model);
        startActivity(new Intent(this, FolderCourseDetailActivity.class));
    }

    /** A row's buy button opens the course's detail, whose buy button opens its payment sheet. */
    @Override
    public void paymentOptions(CourseModel model) {
        viewDetails(model);
    }
}
