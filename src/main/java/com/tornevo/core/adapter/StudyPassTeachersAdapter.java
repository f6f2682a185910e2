package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.fragment.StudyPassCoursesFragment;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.utils.AppUtils;
import helpers.PreferenceUtils;
import java.util.ArrayList;
import java.util.List;

/**
 * Study pass teachers (or, for purchases, the bought passes); the host adds pages with addItems. A
 * tapped pass opens its courses (StudyPassCoursesFragment) over the host, MainActivity.
 */
public class StudyPassTeachersAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public final List<StudyPassDataModel> items = new ArrayList<>();
    private final Activity activity;
    private final boolean purchased;

    public StudyPassTeachersAdapter(Activity activity, boolean purchased) {
        this.activity = activity;
        this.purchased = purchased;
    }

    public void addItems(List<StudyPassDataModel> teachers) {
        int start = items.size();
        items.addAll(teachers);
        notifyItemRangeInserted(start, teachers.size());
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowViewHolder holder = new RowViewHolder(parent);
        holder.image.setVisibility(View.VISIBLE);
        return holder;
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        StudyPassDataModel teacher = items.get(position);
        RowViewHolder.show(holder.title, teacher.getName());
        Glide.with(holder.image).load(teacher.getImage()).into(holder.image);
        // The pass is kept as the selected one, which its courses screen (and its course lists) read.
        holder.card.setOnClickListener(v -> {
            PreferenceUtils.saveObject(teacher, AppUtils.getSharedPreferences(activity).edit(), "SELECTED_STUDYPASS");
            ((MainActivity) activity).moveToNextFragment(new StudyPassCoursesFragment());
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
