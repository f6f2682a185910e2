package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.callback.PaidCoursesView;
import app.config.AppConfig;
import com.tornevo.core.model.TeacherPaidCourseModel;
import java.util.ArrayList;
import java.util.List;

/** A teacher's paid courses on the teacher page; the host sets the fields. */
public class TeacherCourseAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public AppConfig config;
    public List<TeacherPaidCourseModel> courses = new ArrayList<>();
    public Activity activity;
    public PaidCoursesView listener;
    public boolean fromTeacherPage;
    public Activity teacherActivity;

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        TeacherPaidCourseRows.bind(holder, courses.get(position), listener, AppConfig.getBuyNowText(), teacherActivity);
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }
}
