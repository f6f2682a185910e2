package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.viewmodel.CourseViewModel;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.CourseModel;
import java.util.List;

/** Course cards in a home row; a tap makes the course the selected one and opens it. */
public class CourseAdapter4 extends RecyclerView.Adapter<RowViewHolder> {
    private final List<CourseModel> courses;
    private final Activity activity;
    private final boolean horizontal;

    public CourseAdapter4(List<CourseModel> courses, Activity activity, boolean horizontal) {
        this.courses = courses;
        this.activity = activity;
        this.horizontal = horizontal;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent, horizontal);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        CourseModel course = courses.get(position);
        CourseRowBinder.bind(holder, course, () -> open(activity, course), null);
    }

    /** Makes the course the selected one of the activity's course view model and opens it. */
    static void open(Context context, CourseModel course) {
        new ViewModelProvider((ViewModelStoreOwner) context).get(CourseViewModel.class).setSelectedCourse(course);
        context.startActivity(new Intent(context, CourseActivity.class));
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }
}
