package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.CourseModel;
import java.util.ArrayList;
import java.util.List;

/** Folder course cards of the new UI; a null item is the loader row shown while the next page loads. */
public class FolderNewCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<CourseModel> courseItems = new ArrayList<>();
    public final Activity activity;
    private final CourseActionListener listener;
    private final boolean showBuy;
    private final CourseActionListener2 buyListener;
    private final CourseActionListener detailsListener;

    public FolderNewCourseAdapter(Activity activity, CourseActionListener listener, boolean showBuy, CourseActionListener2 buyListener, CourseActionListener detailsListener) {
        this.activity = activity;
        this.listener = listener;
        this.showBuy = showBuy;
        this.buyListener = buyListener;
        this.detailsListener = detailsListener;
    }

    public void setCourses(List<? extends CourseModel> courses) {
        courseItems.clear();
        courseItems.addAll(courses);
        notifyDataSetChanged();
    }

    public void setItems(List<CourseModel> courses) {
        setCourses(courses);
    }

    public void setCourseList(List<? extends CourseModel> courses) {
        setCourses(courses);
    }

    public void updateCourses(List<? extends CourseModel> courses) {
        setCourses(courses);
    }

    public void setFeaturedCourses(List<CourseModel> courses) {
        setCourses(courses);
    }

    public void appendCourses(List<CourseModel> courses) {
        int start = courseItems.size();
        courseItems.addAll(courses);
        notifyItemRangeInserted(start, courses.size());
    }

    @Override
    public int getItemViewType(int position) {
        return RowViewHolder.typeOf(courseItems.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RowViewHolder.create(parent, viewType, false);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RowViewHolder) {
            CourseRowBinder.bind((RowViewHolder) holder, courseItems.get(position), detailsListener != null ? detailsListener : listener, buyListener, showBuy);
        }
    }

    @Override
    public int getItemCount() {
        return courseItems.size();
    }
}
