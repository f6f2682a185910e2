package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.NewDownloadModel;
import java.util.List;

/** The courses that have downloaded videos, one row per course. */
public class VideoCourseAdapter extends RecyclerView.Adapter<RowViewHolder> {
    private final Activity activity;
    private final List<NewDownloadModel> courses;

    public VideoCourseAdapter(Activity activity, List<NewDownloadModel> courses) {
        this.activity = activity;
        this.courses = courses;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        NewDownloadModel course = courses.get(position);
        RowViewHolder.show(holder.title, course.getCourseName());
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }
}
