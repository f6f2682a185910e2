package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.tornevo.core.model.InstructorDataItem;
import java.util.ArrayList;
import java.util.List;

/** The instructors of a course with their picture. */
public class InstructorAdapter extends RecyclerView.Adapter<RowViewHolder> {
    private final Activity activity;
    private final boolean horizontal;
    private final List<InstructorDataItem> items = new ArrayList<>();

    public InstructorAdapter(Activity activity, boolean horizontal) {
        this.activity = activity;
        this.horizontal = horizontal;
    }

    public void setItems(List<InstructorDataItem> instructors) {
        items.clear();
        items.addAll(instructors);
        notifyDataSetChanged();
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowViewHolder holder = new RowViewHolder(parent, horizontal);
        holder.image.setVisibility(View.VISIBLE);
        return holder;
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        InstructorDataItem instructor = items.get(position);
        RowViewHolder.show(holder.title, instructor.getName());
        Glide.with(holder.image).load(instructor.getPicture()).into(holder.image);
        // The instructor's screen shows the instructor kept here and lists the courses of the id.
        holder.card.setOnClickListener(v -> {
            com.tornevo.core.utils.AppUtils.getSharedPreferences(activity).edit()
                    .putString(com.tornevo.core.viewmodel.CourseViewModel.KEY_CURRENT_INSTRUCTOR, new com.google.gson.Gson().toJson(instructor)).apply();
            activity.startActivity(new android.content.Intent(activity, com.tornevo.core.activity.TeacherDetailsActivity.class)
                    .putExtra("Teacher_ID", instructor.getId()));
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
