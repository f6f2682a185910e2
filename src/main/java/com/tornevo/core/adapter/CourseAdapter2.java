package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.callback.CourseView;
import app.callback.StudyPassView;
import com.tornevo.core.model.CourseModel;
import java.util.List;

/**
 * Course cards. A tap goes to the course click listener when there is one, else to the action
 * listener's details, else to the view as the selected course; the buy button asks for the payment options.
 */
public class CourseAdapter2 extends RecyclerView.Adapter<RowViewHolder> {
    private final Activity activity;
    private final CourseView courseView;
    private final List<CourseModel> courses;
    private final String category;
    private final CourseClickListener clickListener;
    private final boolean subscription;
    private final CourseActionListener actionListener;
    private final CourseActionListener2 buyListener;

    private CourseAdapter2(Activity activity, CourseView courseView, List<CourseModel> courses, String category, CourseClickListener clickListener,
                           boolean subscription, CourseActionListener actionListener, CourseActionListener2 buyListener) {
        this.activity = activity;
        this.courseView = courseView;
        this.courses = courses;
        this.category = category;
        this.clickListener = clickListener;
        this.subscription = subscription;
        this.actionListener = actionListener;
        this.buyListener = buyListener;
    }

    public CourseAdapter2(Activity activity, CourseView courseView, List<CourseModel> courses, boolean subscription) {
        this(activity, courseView, courses, null, null, subscription, null, null);
    }

    public CourseAdapter2(Activity activity, CourseView courseView, List<CourseModel> courses, CourseClickListener clickListener, boolean subscription, StudyPassView studyPassView) {
        this(activity, courseView, courses, null, clickListener, subscription, null, null);
    }

    public CourseAdapter2(Activity activity, CourseView courseView, List<CourseModel> courses, String category, CourseClickListener clickListener, boolean subscription, StudyPassView studyPassView) {
        this(activity, courseView, courses, category, clickListener, subscription, null, null);
    }

    public CourseAdapter2(Activity activity, CourseView courseView, List<CourseModel> courses, CourseActionListener actionListener, boolean subscription, CourseActionListener2 buyListener) {
        this(activity, courseView, courses, null, null, subscription, actionListener, buyListener);
    }

    public CourseAdapter2(Activity activity, CourseView courseView, List<CourseModel> courses, CourseActionListener actionListener, CourseActionListener2 buyListener) {
        this(activity, courseView, courses, null, null, false, actionListener, buyListener);
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        CourseModel course = courses.get(position);
        CourseRowBinder.bind(holder, course, () -> {
            if (clickListener != null) {
                clickListener.onClick(course);
            } else if (actionListener != null) {
                actionListener.viewDetails(course);
            } else {
                courseView.setSelectedCourse(course);
            }
        }, buyListener == null || subscription ? null : () -> buyListener.paymentOptions(course));
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }
}
