package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.callback.BaseView;
import app.callback.CourseView;
import com.classcast.studymantra.R;
import com.tornevo.core.activity.FragmentHostActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.fragment.CourseDetailFragment;
import com.tornevo.core.model.CourseModel;
import java.util.ArrayList;
import java.util.List;

/**
 * Course cards of the Exampur style course screens; a null item is the loader row. A tap selects
 * the course on the view and opens a bought course's contents, or shows any other's detail over the list; courses whose id is in the demo list
 * get a demo button as well.
 */
public class ExampurCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<CourseModel> courses = new ArrayList<>();
    /** The same list as courses, under the name some hosts use. */
    public final List<CourseModel> courseList = courses;
    private final Activity activity;
    private final CourseView courseView;
    private final String category;
    private final List<String> demoCourseIds;
    private final CourseView listener;

    public ExampurCourseAdapter(Activity activity, CourseView courseView, BaseView purchaseView, List<String> demoCourseIds, CourseView listener) {
        this(activity, courseView, new ArrayList<>(), null, demoCourseIds, listener);
    }

    public ExampurCourseAdapter(Activity activity, CourseView courseView, BaseView purchaseView, List<CourseModel> courses, List<String> demoCourseIds, CourseView listener) {
        this(activity, courseView, courses, null, demoCourseIds, listener);
    }

    public ExampurCourseAdapter(Activity activity, CourseView courseView, List<CourseModel> courses, String category, BaseView purchaseView, List<String> demoCourseIds, CourseView listener) {
        this(activity, courseView, courses, category, demoCourseIds, listener);
    }

    private ExampurCourseAdapter(Activity activity, CourseView courseView, List<CourseModel> courses, String category, List<String> demoCourseIds, CourseView listener) {
        this.activity = activity;
        this.courseView = courseView;
        this.courses.addAll(courses);
        this.category = category;
        this.demoCourseIds = demoCourseIds;
        this.listener = listener;
    }

    public void addItems(List<CourseModel> items) {
        int start = courses.size();
        courses.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void addCourses(List<CourseModel> items) {
        addItems(items);
    }

    @Override
    public int getItemViewType(int position) {
        return RowViewHolder.typeOf(courses.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RowViewHolder.create(parent, viewType, false);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof RowViewHolder)) {
            return;
        }
        RowViewHolder row = (RowViewHolder) holder;
        CourseModel course = courses.get(position);
        CourseRowBinder.bind(row, course, () -> {
            courseView.setSelectedCourse(course);
            if ("1".equals(course.getIsPaid())) {
                MyCourseActivity.open(activity, course);
            } else {
                ((FragmentHostActivity) activity).moveToNextFragment(new CourseDetailFragment());
            }
        }, null);
        if (demoCourseIds != null && demoCourseIds.contains(course.getId())) {
            RowViewHolder.action(row.secondaryButton, row.itemView.getContext().getString(R.string.view_demo), v -> listener.setSelectedCourse(course));
        }
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }
}
