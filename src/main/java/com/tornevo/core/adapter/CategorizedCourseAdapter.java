package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.callback.BaseView;
import app.callback.CourseView;
import com.tornevo.core.activity.FragmentHostActivity;
import com.tornevo.core.fragment.CourseDetailFragment;
import com.tornevo.core.model.CourseModel;
import java.util.List;

/** The courses of a category (and sub-category); a tap selects the course on the view and shows its detail over the list. */
public class CategorizedCourseAdapter extends RecyclerView.Adapter<RowViewHolder> {
    private final Activity activity;
    private final CourseView courseView;
    private final List<CourseModel> courses;
    private final String category;
    private final String subCategory;
    private final BaseView purchaseView;

    public CategorizedCourseAdapter(Activity activity, CourseView courseView, BaseView purchaseView, List<CourseModel> courses, String category, CourseView listener) {
        this(activity, courseView, purchaseView, courses, category, "", listener);
    }

    public CategorizedCourseAdapter(Activity activity, CourseView courseView, BaseView purchaseView, List<CourseModel> courses, String category, String subCategory, CourseView listener) {
        this.activity = activity;
        this.courseView = courseView;
        this.purchaseView = purchaseView;
        this.courses = courses;
        this.category = category;
        this.subCategory = subCategory;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        CourseModel course = courses.get(position);
        CourseRowBinder.bind(holder, course, () -> {
            courseView.setSelectedCourse(course);
            ((FragmentHostActivity) activity).moveToNextFragment(new CourseDetailFragment());
        }, null);
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }
}
