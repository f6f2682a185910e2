package com.tornevo.core.adapter;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.CourseModel;
import java.util.List;

/** Courses linked to a course; a tap views the course, and an unbought one offers the payment options. */
public class LinkedCourseAdapter extends RecyclerView.Adapter<RowViewHolder> {
    private final List<CourseModel> courses;
    private final CourseItemCallback callback;

    public LinkedCourseAdapter(List<CourseModel> courses, CourseItemCallback callback) {
        this.courses = courses;
        this.callback = callback;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        CourseModel course = courses.get(position);
        boolean purchased = "1".equals(course.getIsPaid());
        CourseRowBinder.bind(holder, course, () -> callback.viewCourse(course, purchased), () -> callback.paymentOptions(course));
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }
}
