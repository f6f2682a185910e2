package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.callback.PaidCoursesView;
import com.tornevo.core.model.TeacherPaidCourseModel;
import java.util.List;

/** A teacher's paid courses with the configured buy label; a tap selects the course on the view. */
public class TeacherPaidCourseAdapter extends RecyclerView.Adapter<RowViewHolder> {
    private final String buyText;
    private final List<TeacherPaidCourseModel> courses;
    private final Activity activity;
    private final PaidCoursesView view;
    private final boolean showBuy;
    private final Activity teacherActivity;

    public TeacherPaidCourseAdapter(String buyText, List<TeacherPaidCourseModel> courses, Activity activity, PaidCoursesView view,
                                    boolean showBuy, Activity teacherActivity) {
        this.buyText = buyText;
        this.courses = courses;
        this.activity = activity;
        this.view = view;
        this.showBuy = showBuy;
        this.teacherActivity = teacherActivity;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        TeacherPaidCourseRows.bind(holder, courses.get(position), view, showBuy ? buyText : null, teacherActivity);
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }
}
