package com.tornevo.core.adapter;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.CourseModel;
import java.util.ArrayList;
import java.util.List;

/** Folder course cards; a null item is the loader row shown while the next page loads. */
public class FolderCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<CourseModel> courseList = new ArrayList<>();
    private final CourseActionListener listener;
    private final boolean showBuy;
    private final boolean horizontal;
    private final CourseActionListener2 buyListener;

    public FolderCourseAdapter(CourseActionListener listener, boolean showBuy, boolean horizontal, CourseActionListener2 buyListener) {
        this.listener = listener;
        this.showBuy = showBuy;
        this.horizontal = horizontal;
        this.buyListener = buyListener;
    }

    public void setCourseList(List<? extends CourseModel> courses) {
        courseList.clear();
        courseList.addAll(courses);
        notifyDataSetChanged();
    }

    public void setCourses(List<CourseModel> courses) {
        setCourseList(courses);
    }

    public void setItems(List<CourseModel> courses) {
        setCourseList(courses);
    }

    public void submitList(List<CourseModel> courses) {
        setCourseList(courses);
    }

    public void updateItems(List<CourseModel> courses) {
        setCourseList(courses);
    }

    public void updateCourses(List<? extends CourseModel> courses) {
        setCourseList(courses);
    }

    public void setFilterCourses(List<CourseModel> courses) {
        setCourseList(courses);
    }

    public void setFeaturedCourses(List<CourseModel> courses) {
        setCourseList(courses);
    }

    public void addCourses(List<CourseModel> courses) {
        int start = courseList.size();
        courseList.addAll(courses);
        notifyItemRangeInserted(start, courses.size());
    }

    @Override
    public int getItemViewType(int position) {
        return RowViewHolder.typeOf(courseList.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RowViewHolder.create(parent, viewType, horizontal);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RowViewHolder) {
            CourseRowBinder.bind((RowViewHolder) holder, courseList.get(position), listener, buyListener, showBuy);
        }
    }

    @Override
    public int getItemCount() {
        return courseList.size();
    }
}
