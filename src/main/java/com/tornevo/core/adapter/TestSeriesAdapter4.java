package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.callback.CourseView;
import model.NotificationItem;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.TestSeriesModel;
import java.util.List;
import java.util.function.Consumer;

/**
 * Small pick lists of the home and category screens: courses (a tap opens the course), course
 * categories (a tap names the category to the listener), test series (a tap hands the series to
 * the screen) and notifications.
 */
public class TestSeriesAdapter4 extends RecyclerView.Adapter<RowViewHolder> {
    private final List<?> items;
    private final Context context;
    private final Object listener;

    public TestSeriesAdapter4(List<CourseModel> courses, Activity activity, CourseView courseView) {
        this.items = courses;
        this.context = activity;
        this.listener = courseView;
    }

    public TestSeriesAdapter4(List<TestSeriesModel> testSeries, Activity activity, Consumer<TestSeriesModel> onSeriesClick) {
        this.items = testSeries;
        this.context = activity;
        this.listener = onSeriesClick;
    }

    public TestSeriesAdapter4(Context context, List<CourseCategoryItem> categories, CategoryClickListener listener) {
        this.items = categories;
        this.context = context;
        this.listener = listener;
    }

    public TestSeriesAdapter4(Context context, List<CourseCategoryItem> categories, ItemClickListener listener) {
        this.items = categories;
        this.context = context;
        this.listener = listener;
    }

    public TestSeriesAdapter4(Activity activity, List<NotificationItem> notifications) {
        this.items = notifications;
        this.context = activity;
        this.listener = null;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent, listener instanceof CourseView || listener instanceof Consumer);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        Object item = items.get(position);
        if (item instanceof CourseModel) {
            CourseModel course = (CourseModel) item;
            CourseRowBinder.bind(holder, course, () -> ((CourseView) listener).setSelectedCourse(course), null);
        } else if (item instanceof TestSeriesModel) {
            TestSeriesModel series = (TestSeriesModel) item;
            TestSeriesRows.bind(holder, series);
            holder.card.setOnClickListener(v -> ((Consumer<TestSeriesModel>) listener).accept(series));
        } else if (item instanceof CourseCategoryItem) {
            String category = ((CourseCategoryItem) item).getExamCategory();
            RowViewHolder.show(holder.title, category);
            holder.card.setOnClickListener(v -> {
                if (listener instanceof CategoryClickListener) {
                    ((CategoryClickListener) listener).onItemClicked(category);
                } else {
                    ((ItemClickListener) listener).onItemClicked(category);
                }
            });
        } else {
            NotificationItem notification = (NotificationItem) item;
            RowViewHolder.show(holder.title, notification.title);
            RowViewHolder.show(holder.subtitle, notification.message);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
