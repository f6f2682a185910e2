package com.tornevo.core.adapter;

import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.callback.TestSeriesSubjectView;
import com.tornevo.core.model.CourseTestSeriesDataModel;
import java.util.ArrayList;
import java.util.List;

/** The test series of a course; the host fills items, and a tap hands the series to the listener. */
public class CourseTestSeriesAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public final List<CourseTestSeriesDataModel> items = new ArrayList<>();
    private final Fragment fragment;
    private final CourseTestSeriesListener listener;
    private final TestSeriesSubjectView subjectView;

    public CourseTestSeriesAdapter(Fragment fragment, CourseTestSeriesListener listener, TestSeriesSubjectView subjectView) {
        this.fragment = fragment;
        this.listener = listener;
        this.subjectView = subjectView;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        CourseTestSeriesDataModel item = items.get(position);
        RowViewHolder.show(holder.title, item.getTitle());
        holder.card.setOnClickListener(v -> listener.adapterOnClick(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
