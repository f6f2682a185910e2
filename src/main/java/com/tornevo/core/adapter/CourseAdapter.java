package com.tornevo.core.adapter;

import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.callback.CourseView;
import com.tornevo.core.model.CourseModel;
import java.util.ArrayList;
import java.util.List;

/** Course cards of the video course home; the host appends to courseList. A tap goes to the click listener. */
public class CourseAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public final List<CourseModel> courseList = new ArrayList<>();
    private final Fragment fragment;
    private final CourseView courseView;
    private final CourseClickListener listener;

    public CourseAdapter(Fragment fragment, CourseView courseView, CourseClickListener listener) {
        this.fragment = fragment;
        this.courseView = courseView;
        this.listener = listener;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        CourseModel course = courseList.get(position);
        CourseRowBinder.bind(holder, course, () -> listener.onClick(course), null);
    }

    @Override
    public int getItemCount() {
        return courseList.size();
    }
}
