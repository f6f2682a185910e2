package com.tornevo.core.adapter;

import android.view.ViewGroup;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.CourseModel;
import java.util.Objects;

/** The courses inside a combo course; a tap hands the course to the listener. */
public class SubCourseAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public final AsyncListDiffer<CourseModel> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<CourseModel>() {
        @Override
        public boolean areItemsTheSame(CourseModel oldItem, CourseModel newItem) {
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(CourseModel oldItem, CourseModel newItem) {
            return oldItem.equals(newItem);
        }
    });
    private final SubCourseClickListener listener;

    public SubCourseAdapter(SubCourseClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        CourseModel course = differ.getCurrentList().get(position);
        CourseRowBinder.bind(holder, course, () -> listener.subCourseOnClick(course), null);
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }
}
